/*
 * Public-field holder for a match squad: name, formation, manager id, SquadBuilder, two image
 * URLs, an Integer players list, a String positions list and a Card.
 */
package com.solvenix.dogefut21.match;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import java.util.List;

public class MatchSquad {
    public String teamName;
    public String formation;
    public int managerId;
    public SquadBuilder squadBuilder;
    public String localImgUrl;
    public String avatarUrl;
    public List<Integer> players;
    public List<String> positions;
    public Card proCard;
}
