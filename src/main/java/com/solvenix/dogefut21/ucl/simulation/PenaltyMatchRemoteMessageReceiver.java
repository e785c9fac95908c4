/*
 * Callbacks for an online cup match: the connection with the opponent's player data, the opponent
 * leaving the room, the opponent's shot or save, and progress text to show.
 */
package com.solvenix.dogefut21.ucl.simulation;

import com.solvenix.dogefut21.simulationmatch.PlayedPlayer;

/**
 * Receives what the opponent of an online cup match does.
 */
public interface PenaltyMatchRemoteMessageReceiver {

    /**
     * role differs between the two players; randomRoomBits is the same for both.
     */
    void onConnected(String role, PlayedPlayer enemy, int randomRoomBits);

    void secondPlayerDisconnectedFromRoom();

    void opponentShoot(int chance, int rand);

    void opponentSave(int chance, int rand);

    void onProgress(String progressInfo);
}
