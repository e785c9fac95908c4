/*
 * Carries the greeting fields that trading and penalty matches both exchange.
 */
package com.solvenix.dogefut21.trading.model;

/**
 * First message each player sends the other: its name and badge. Only this message has a "name".
 */
public class HelloMessage {
    public String name;
    public int badgeId;
}
