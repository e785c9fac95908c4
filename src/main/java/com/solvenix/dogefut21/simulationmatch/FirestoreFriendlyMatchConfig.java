/*
 * Same contract as the draft config, but with its own collections and functions, so friendly and
 * draft documents are kept apart.
 */
package com.solvenix.dogefut21.simulationmatch;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderFactory;

/**
 * Online friendly matches, played with the friendly-match squad. Invitations go to the "Friendly"
 * collection that ShowFriendlyInvitationsPresenter reads.
 */
public class FirestoreFriendlyMatchConfig implements FirestoreMatchConfig {

    @Override
    public String getResponseCollection() {
        return "FResp";
    }

    @Override
    public String getMatchCollection() {
        return "FriendlyMatch";
    }

    @Override
    public String getInvitationCollection() {
        return "Friendly";
    }

    @Override
    public String getAddToQueueFunction() {
        return "addToQueueFriendly";
    }

    @Override
    public String getCancelAddToQueueFunction() {
        return "cancelAddToQueueFriendly";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public boolean isDrawAllowed() {
        // The simulator is told that a level score is a valid end.
        return true;
    }

    @Override
    public SquadBuilder getSquadBuilder(MainActivity mainActivity) {
        // Fetched each time the DAO starts a search, an invitation or an acceptance.
        return SquadBuilderFactory.getFriendlyMatchSquadBuilder(mainActivity);
    }
}
