/*
 * Plain Firestore data object; the public fields and empty constructor let Firestore map documents
 * onto it.
 */
package com.solvenix.dogefut21.draftmaster.model;

/**
 * A Draft Master player as stored in the queue and match documents.
 */
public class DraftMasterPlayer {
    public String uid;
    public String name;
    public int badgeId;
    public int eloRating;
    public int form;

    public DraftMasterPlayer() {
    }
}
