package com.solvenix.dogefut21.squadbuilder;

/**
 * Public mutable pair of fromPos and toPos values, set once by the constructor.
 */
public class CardLink {
    public CardLink(int fromPos, int toPos) {
        this.fromPos = fromPos;
        this.toPos = toPos;
    }
    public int fromPos;
    public int toPos;
}
