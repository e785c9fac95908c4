/*
 * Plain record pairing an id with a from-position and a to-position string.
 */
package com.solvenix.dogefut21.gamemodel;

public class PositionChangeCard {
    public int id;
    public String positionFrom;
    public String positionTo;
}
