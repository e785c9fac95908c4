/*
 * Gives FirestoreMatchSimulationDao the collection names, server function names and protocol
 * version for draft matches, plus the squad they are played with.
 */
package com.solvenix.dogefut21.simulationmatch;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.squadbuilder.DraftPrizeProgressPresenter;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

/**
 * Online draft matches, played with the current draft squad.
 */
public class FirestoreDraftMatchConfig implements FirestoreMatchConfig {

    @Override
    public String getResponseCollection() {
        return "DResp";
    }

    @Override
    public String getMatchCollection() {
        return "DraftMatch";
    }

    @Override
    public String getInvitationCollection() {
        return "Draft";
    }

    @Override
    public String getAddToQueueFunction() {
        return "addToQueueDraft";
    }

    @Override
    public String getCancelAddToQueueFunction() {
        return "cancelAddToQueueDraft";
    }

    @Override
    public int getVersion() {
        // Sent as "version" with queue requests and stored in invitations.
        return 1;
    }

    @Override
    public boolean isDrawAllowed() {
        // The simulator is asked for a result with a winner.
        return false;
    }

    @Override
    public SquadBuilder getSquadBuilder(MainActivity mainActivity) {
        // Uses the squad of the draft in progress, so the match is played with whatever the player
        // has drafted.
        return DraftPrizeProgressPresenter.getDraftSquad(mainActivity).squadBuilder;
    }
}
