/*
 * Gives the fields that a trade response document is read into, one public field each.
 */
package com.solvenix.dogefut21.trading.model;

/**
 * Response document that pairs two traders: the trade id, the other trader's uid and this player's
 * number in the trade.
 */
public class TradeResponse {
    public String matchId;
    public String uid;
    public int num;
}
