/*
 * Plain holder of a season's text resource, card id and number.
 */
package com.solvenix.dogefut21.seasonsobjectives;

public class Season {
    int seasonTextResId;
    int cardId;
    int seasonNum;
}
