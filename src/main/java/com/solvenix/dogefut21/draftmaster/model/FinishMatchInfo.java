/*
 * Filled by FirestoreDraftMasterDao from the opponent's squad document and handed to the match
 * service.
 */
package com.solvenix.dogefut21.draftmaster.model;

import java.util.List;

/**
 * The opponent's finished draft: card ids by slot (0 empty), manager and time in seconds.
 */
public class FinishMatchInfo {
    public List<Integer> opponentPlayers;
    public int opponentManagerId;
    public int opponentTime;
}
