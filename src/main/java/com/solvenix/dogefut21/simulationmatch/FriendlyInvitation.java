/*
 * Plain data document that Firestore maps through its public fields and default constructor; the
 * sender fills every field but timestamp, which the server sets on write while it is null.
 */
package com.solvenix.dogefut21.simulationmatch;

import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

/**
 * An invitation to a friendly match or a trade, stored under the invited player: who invites
 * (uid, name, badge), the response document he listens on, his app's protocol version and when
 * it was written.
 */
public class FriendlyInvitation {
    public String responseKey;
    public String uid;
    public String name;
    public int badgeId;
    public int version;
    @ServerTimestamp
    public Date timestamp;
}
