/*
 * Implemented by the draft and friendly configs; FirestoreMatchSimulationDao reads every name and
 * setting through it, so a new match kind needs only one more implementation.
 */
package com.solvenix.dogefut21.simulationmatch;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

/**
 * What sets one kind of online match apart: where its documents live, the server functions that
 * queue for it, its protocol version and the squad it is played with.
 */
public interface FirestoreMatchConfig {

    String getResponseCollection();

    String getMatchCollection();

    /**
     * Name of the subcollection under Invitations/{opponentUid}.
     */
    String getInvitationCollection();

    String getAddToQueueFunction();

    String getCancelAddToQueueFunction();

    /**
     * Sent as "version" with queue requests and stored in invitations.
     */
    int getVersion();

    /**
     * False for matches that must have a winner: a level match goes to extra time.
     */
    boolean isDrawAllowed();

    SquadBuilder getSquadBuilder(MainActivity mainActivity);
}
