/*
 * Exercises the Firestore storage and query behind the invitations screen. Seven
 * FriendlyInvitation objects are written under one invited player; then the screen's newest-first,
 * five-item query is listened to, and the listed items are checked before and after a deletion.
 * The test relies on each stored invitation carrying a timestamp, which is asserted to be
 * non-null. Snapshot callbacks run on the main looper, so it is idled before each check.
 */
package com.solvenix.dogefut21.simulationmatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Invitations as the friendly and trade screens store and list them: written under the invited
 * player with the time of the write, and listed newest first, five at most, by the same query the
 * invitations screen runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FriendlyInvitationStoreTest {

    @Test
    public void theInvitationsScreenListsTheFiveNewest() throws Exception {
        CollectionReference invitations = FirebaseFirestore.getInstance().collection("Invitations")
                .document("invited-player").collection("Friendly");
        for (int i = 0; i < 7; i++) {
            FriendlyInvitation invitation = new FriendlyInvitation();
            invitation.uid = "inviter" + i;
            invitation.name = "Inviter " + i;
            invitation.badgeId = i;
            invitation.responseKey = "resp" + i;
            // The write is not awaited; the listener attached later sees whatever has been stored
            // by then.
            invitations.document(invitation.uid).set(invitation);
            // The pause keeps the writes apart in time, so their timestamps differ and ordering by
            // timestamp follows the loop order.
            Thread.sleep(2);
        }

        Query query = invitations.orderBy("timestamp", Query.Direction.DESCENDING).limit(5);
        final List<FriendlyInvitation> shown = new ArrayList<>();
        query.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                // Each snapshot holds the whole current result, so the list is rebuilt rather than
                // appended to; after the deletion it again holds exactly five items.
                shown.clear();
                for (DocumentSnapshot snapshot : value.getDocuments()) {
                    shown.add(snapshot.toObject(FriendlyInvitation.class));
                }
            }
        });
        // Firestore delivers listener events on the main thread by default, so the queued snapshot
        // arrives only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, shown.size());
        assertEquals("inviter6", shown.get(0).uid);
        // Seven writes, newest first, limited to five: inviter6 down to inviter2, while inviter1
        // and inviter0 fall outside the window.
        assertEquals("inviter2", shown.get(4).uid);
        assertEquals(6, shown.get(0).badgeId);
        assertNotNull(shown.get(0).timestamp);

        // Rejecting deletes the invitation, and the list follows.
        invitations.document("inviter6").delete();
        shadowOf(Looper.getMainLooper()).idle();
        // With inviter6 gone, the limit of five pulls inviter1 into the window: inviter5 down to
        // inviter1.
        assertEquals("inviter5", shown.get(0).uid);
        assertEquals("inviter1", shown.get(4).uid);
    }
}
