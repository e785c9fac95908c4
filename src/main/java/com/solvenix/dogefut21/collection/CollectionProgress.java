/*
 * Holds owned and total counts for each collection category, and combines the badge, card and kit
 * totals into one ratio.
 */
package com.solvenix.dogefut21.collection;

public class CollectionProgress {
    public int nations;
    public int nationsAll;
    public int leagues;
    public int leaguesAll;
    public int overalls;
    public int overallsAll;
    public int positions;
    public int positionsAll;
    public int players;
    public int playersAll;
    public int cards;
    public int cardsAll;
    public int badges;
    public int badgesAll;
    public int kits;
    public int kitsAll;
    public int cardTypes;
    public int cardTypesAll;

    /**
     * Returns the combined ratio in tenths of a percent, truncated. For example, badges 10/100,
     * cards 50/400 and kits 40/500 give 100*1000/1000 = 100, which is 10.0%.
     */
    public int getCardProgress() {
        int have = badges + cards + kits;
        int all = badgesAll + cardsAll + kitsAll;
        return have * 1000 / all;
    }
}
