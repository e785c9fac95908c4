/*
 * Plain data holder with public fields and no behaviour.
 */
package com.solvenix.dogefut21.tournaments;

/**
 * A tournament definition as stored: its name and the card type code allowed in it.
 */
public class TournamentFirebaseBean {
    public String name;
    public String cardType;
}
