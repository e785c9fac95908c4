package com.solvenix.dogefut21.squadbuilder;

/**
 * Public mutable segment from (x1, y1) to (x2, y2) with a color value.
 */
public class CardLine {
    public int x1;
    public int x2;
    public int y1;
    public int y2;
    public int color;
}
