/*
 * Lists the reactions a trader can put on an offered card.
 */
package com.solvenix.dogefut21.trading;

/**
 * Reaction a trader puts on a card of the other trader's offer. It travels as its ordinal, so the
 * order must stay the same on both peers.
 */
public enum Emoticon {
    HAPPY
}
