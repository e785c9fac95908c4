/*
 * Copies a finished draw into fixed arrays of ids that can be sent, compared or rebuilt without
 * holding Card objects.
 */
package com.solvenix.dogefut21.draftmaster;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.squadbuilder.DraftDrawer;

import java.util.List;

/**
 * One draft as plain ids, so two players (or a fixed challenge) get the same picks: five manager
 * ids, five captain card ids and 23 rows of five card ids, one row per squad slot.
 */
public class OneDraftDrawer {
    public int[] managers;
    public int[] captains;
    public int[][] cards;

    /**
     * Takes the picks of a drawer that has already drawn, e.g. a DraftDrawerImpl built from the
     * match seed, which gives every player of the match the same draft.
     */
    public static OneDraftDrawer fromDraftDrawer(DraftDrawer draftDrawer) {
        OneDraftDrawer oneDraftDrawer = new OneDraftDrawer();
        oneDraftDrawer.managers = new int[5];
        oneDraftDrawer.captains = new int[5];
        List<Card> capitans = draftDrawer.getCapitans();
        // Managers and captains share one loop, so the drawer must offer at least five of each.
        for (int i = 0; i < 5; i++) {
            oneDraftDrawer.managers[i] = draftDrawer.getManager(i).id;
            oneDraftDrawer.captains[i] = capitans.get(i).id;
        }
        oneDraftDrawer.cards = new int[23][5];
        // Row i holds the five choices for squad slot i, so every draw list must have at least
        // five cards.
        for (int i = 0; i < 23; i++) {
            List<Card> draw = draftDrawer.getDrawAtIndex(i);
            for (int j = 0; j < 5; j++) {
                oneDraftDrawer.cards[i][j] = draw.get(j).id;
            }
        }
        return oneDraftDrawer;
    }
}
