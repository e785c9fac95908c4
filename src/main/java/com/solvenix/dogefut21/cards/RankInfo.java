/*
 * Plain holder for a rank with its have and all counts. It has no logic.
 */
package com.solvenix.dogefut21.cards;

public class RankInfo {
    public int rank;
    public int have;
    public int all;
}
