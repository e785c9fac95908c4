/*
 * Tests the tournament DAO against the database under Robolectric. setUp builds the main activity,
 * signs in anonymously, creates the DAO and logs in a fresh player, and the login callback stores
 * its result in loggedIn. Each test writes nodes straight into the database and calls one retrieve
 * method. Its callback stores the argument in a one-element array. The test then idles the main
 * looper so the callback has run before the asserts read the array.
 */
package com.solvenix.dogefut21.tournaments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.solvenix.dogefut21.adapter.Trophy;
import com.solvenix.dogefut21.app.MainActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tournament data as the tournament screens read it from the database: children come in the
 * database's key order, whole-number keys by value, so a "0" definition stops the list and
 * trophies come by tournament number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirebaseTournamentDaoTest {

    private FirebaseTournamentDao dao;
    private String uid;
    private boolean loggedIn;

    @Before
    public void setUp() {
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class).get();
        FirebaseAuth.getInstance().signInAnonymously();
        dao = new FirebaseTournamentDao(mainActivity);
        // A uid from nanoTime gives each run its own player node, so trophy counts written by
        // earlier runs do not mix in.
        uid = "player-" + System.nanoTime();
        dao.login(uid, "Player", new FirebaseTournamentDao.LoginCallBack() {
            @Override
            public void onLogin(boolean success) {
                loggedIn = success;
            }
        });
    }

    @Test
    public void aZeroDefinitionStopsTheTournamentList() {
        // loggedIn is true only if the login callback ran with success during setUp, so this
        // guards the test against an unlogged DAO.
        assertTrue(loggedIn);
        Map<String, Object> definition = new HashMap<>();
        definition.put("name", "Gold");
        definition.put("cardType", "GOLD");
        // Definition "5" is written as well as "0". A null result then shows the list stopped at
        // "0", which sorts first as a whole number, and was not merely empty.
        FirebaseDatabase.getInstance().getReference("z7").child("5").setValue(definition);
        FirebaseDatabase.getInstance().getReference("z7").child("0").setValue(definition);

        // One-element arrays let the anonymous callback write results that the test method reads,
        // because captured locals must be effectively final.
        final boolean[] called = {false};
        final List<?>[] received = {null};
        dao.retrieveTournamentsList(new FirebaseTournamentDao.RetrieveTournamentsCallBack() {
            @Override
            public void onRetrieveTournaments(List<ActiveTournament> activeTournaments) {
                called[0] = true;
                received[0] = activeTournaments;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(called[0]);
        assertNull(received[0]);
        // The z7 node is removed so later tests do not see these definitions.
        FirebaseDatabase.getInstance().getReference("z7").removeValue();
    }

    @Test
    public void trophiesComeByTournamentNumber() {
        // "12" is written before "3". Read as strings "12" would come first; read as whole numbers
        // 3 comes first, which is the order the asserts below expect.
        FirebaseDatabase.getInstance().getReference("t").child(uid).child("12").setValue(2);
        FirebaseDatabase.getInstance().getReference("t").child(uid).child("3").setValue(1);

        // Generic arrays cannot be created with a type argument, so this raw array is an unchecked
        // holder for the callback's list.
        final List<Trophy>[] received = new List[1];
        dao.retrieveTrophies(new FirebaseTournamentDao.RetrieveTrophiesCallBack() {
            @Override
            public void onRetrieveTrophies(List<Trophy> trophies) {
                received[0] = trophies;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, received[0].size());
        // trophyFile is "t" followed by the key, and cnt is the value stored under it. Key 3 holds
        // 1, so the first trophy is "t3" with a count of 1.
        assertEquals("t3", received[0].get(0).trophyFile);
        assertEquals(1, received[0].get(0).cnt);
        assertEquals("t12", received[0].get(1).trophyFile);
        assertEquals("Italy Tournament", received[0].get(1).trophyName);
        assertEquals(2, received[0].get(1).cnt);
    }
}
