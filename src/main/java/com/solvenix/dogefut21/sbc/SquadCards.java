/*
 * Static helpers that the squad rules and the objective checkers share. getPitchCards collects the
 * filled pitch slots. The three colour tests split cards by overall into ranges that never overlap
 * and together cover every value.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * How the squad rules read a squad: the cards on the pitch and their colour by rating.
 */
public class SquadCards {
    /**
     * The cards on the pitch, empty slots left out.
     */
    public static List<SBCard> getPitchCards(SquadBuilder squadBuilder) {
        List<SBCard> cards = new ArrayList<>();
        // Slots 0 to PITCH_SIZE - 1 are read in order, and a new list is built on each call, so
        // adding to or removing from it does not alter the squad.
        for (int i = 0; i < SquadBuilder.PITCH_SIZE; i++) {
            SBCard card = squadBuilder.getCardAt(i);
            if (card != null) {
                cards.add(card);
            }
        }
        return cards;
    }

    public static boolean isGold(SBCard card) {
        // Boundaries: 75 is gold, 74 and 65 are silver, and 64 is bronze.
        return card.getOverall() >= 75;
    }

    public static boolean isSilver(SBCard card) {
        return card.getOverall() >= 65 && card.getOverall() < 75;
    }

    public static boolean isBronze(SBCard card) {
        return card.getOverall() < 65;
    }
}
