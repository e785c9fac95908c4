/*
 * Holds the name and badge id given to the constructor and returns them unchanged through the
 * interface getters. All fields are final, so an instance never changes.
 */
package com.solvenix.dogefut21.googlegames;

public class SimpleParticipantImpl implements SimpleParticipant {
    private final String displayName;
    private final int badgeId;
    private final String participantId;

    public SimpleParticipantImpl(String displayName, int badgeId, String participantId) {
        this.displayName = displayName;
        this.badgeId = badgeId;
        this.participantId = participantId;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int getBadgeId() {
        return badgeId;
    }
}
