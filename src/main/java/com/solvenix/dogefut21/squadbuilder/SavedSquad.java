/*
 * Holds one saved squad's name, card ids, score, formation and id.
 */
package com.solvenix.dogefut21.squadbuilder;

import java.util.List;

public class SavedSquad {

    public String name;
    public List<Integer> cards;
    public int score;
    public String formation;
    public int id;
}
