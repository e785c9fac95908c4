/*
 * Plain holder for a position with its have and all counts. It has no logic.
 */
package com.solvenix.dogefut21.cards;

public class PositionInfo {
    public String position;
    public int have;
    public int all;
}
