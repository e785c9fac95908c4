/*
 * Plain data holder with public fields only; players and positions are read as parallel lists,
 * index i of each describing one card.
 */
package com.solvenix.dogefut21.tournaments;

import java.util.List;

/**
 * A team entered for a tournament, as stored in the queue and in its room: card ids and the
 * position index of each, formation, name and flag.
 */
public class QueuePlayer {
    public String uid;
    public String teamName;
    public String formation;
    public List<Integer> players;
    public List<Integer> positions;
    public int tournamentNum;
    public int flag;
}
