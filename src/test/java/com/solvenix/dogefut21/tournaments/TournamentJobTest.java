/*
 * Drives a whole online tournament through the UI with GameServerRule, writing the server's nodes
 * straight into the database. z7 holds the definitions by number, y7 the player's room seat per
 * tournament, and v7 each room's teams and scores. Clicks move through the screens and pass
 * advances time. openRow asserts that a tournament screen opened, and back leaves one screen. The
 * @After method removes all three nodes so later tests start without them.
 */
package com.solvenix.dogefut21.tournaments;

import static com.solvenix.dogefut21.app.AppStarter.navigation;
import static com.solvenix.dogefut21.app.AppStarter.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppStarter;
import com.solvenix.dogefut21.app.GameServerRule;
import com.solvenix.dogefut21.app.MainActivity;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A tournament from the Online menu: the game's server (here its database, written as the server
 * writes it) lists the tournament, seats the player in a room of sixteen teams and posts the room's
 * results; the player watches and plays his matches round by round.
 */
@RunWith(RobolectricTestRunner.class)
public class TournamentJobTest {

    @Rule
    public final GameServerRule server = new GameServerRule();

    /**
     * The reference points at the root, so child paths such as "v7/2/room-1/0" address nodes from
     * the top.
     */
    private final DatabaseReference database = FirebaseDatabase.getInstance().getReference("");

    @After
    public void removeTournaments() {
        for (String node : new String[]{"z7", "y7", "v7"}) {
            database.child(node).removeValue();
        }
    }

    // The user loses his first-round match in a tournament, looks into another tournament and
    // opens the first again: they see the reward button, not an endless spinner.
    @Test
    public void aLostRoundShowsTheRewardsWhenTheTournamentIsOpenedAgain() throws Exception {
        MainActivity main = AppStarter.startSignedIn();
        // The server lists two tournaments and seats the player in a room of each. The results of
        // the first room are in: slot 1 beats him (slot 0), the first side wins every other tie.
        String uid = main.getStateService().getPlayerId();
        // Scores are a flat list of pairs, one pair per tie. Tie 0 is 0-1, so slot 1 beats slot 0.
        // The fourteen other ties are 2-0, giving 30 numbers for the room's fifteen ties.
        List<Integer> scores = new ArrayList<>(Arrays.asList(0, 1));
        for (int tie = 1; tie < 15; tie++) {
            scores.addAll(Arrays.asList(2, 0));
        }
        for (int slot = 0; slot < 16; slot++) {
            // Slot 0 holds the signed-in player's uid, and the other slots hold uids "p1" to
            // "p15".
            database.child("v7/2/room-1/" + slot).setValue(team(slot == 0 ? uid : "p" + slot, "Team " + slot));
        }
        database.child("v7/2/room-1/s").setValue(scores);
        seat(uid, 2, "Open Tournament", "room-1");
        // Tournament 23's room-2 gets no teams or scores, so its screen has no results to show.
        seat(uid, 23, "Bronze Tournament", "room-2");

        main.findViewById(R.id.menu_tournaments).performClick();
        pass(500);
        View tournament = openRow(main, 0);
        // Before the match is played, the next-opponent group is shown.
        assertTrue(tournament.findViewById(R.id.next_opponent_group).isShown());
        tournament.findViewById(R.id.ok_button).performClick();
        pass(100);
        TextView verdict = navigation(main).getCurrentFragment().getView().findViewById(R.id.small_info);
        // The match result takes time to arrive, so this polls up to 600 times, calling pass(1000)
        // each time, until small_info holds any text.
        for (int i = 0; i < 600 && verdict.getText().length() == 0; i++) {
            pass(1000);
        }
        // The player lost tie 0, so the verdict is the not_this_time string.
        assertEquals(main.getString(R.string.not_this_time), verdict.getText().toString());
        back(main); // to the tournament
        back(main); // to the list
        // Visiting the tournament with no results in between is the step that the final asserts
        // check the first tournament's screen recovers from.
        openRow(main, 1); // the other tournament, its results not in yet
        back(main);

        tournament = openRow(main, 0);
        // A GONE progress bar together with a shown ok_button and reward text means the reward
        // state was reached and no spinner remains.
        assertEquals("the spinner still runs", View.GONE, tournament.findViewById(R.id.progress_bar).getVisibility());
        assertTrue("no reward button", tournament.findViewById(R.id.ok_button).isShown());
        assertTrue(tournament.findViewById(R.id.reward_text_view).isShown());
    }

    private static void back(MainActivity main) {
        main.onBackPressed();
        pass(100);
    }

    /** Taps the row at position in the tournament list; returns the tournament's screen. */
    private static View openRow(MainActivity main, int position) {
        RecyclerView list = navigation(main).getCurrentFragment().getView().findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // position must be on screen after the previous pass.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        pass(500);
        // Asserting the presenter first makes a wrong screen fail here, not later with a missing
        // view.
        assertEquals(TournamentPresenter.class, navigation(main).getCurrentPresenter().getClass());
        return navigation(main).getCurrentFragment().getView();
    }

    /** The server's tournament definition num, and the player's seat in one of its rooms. */
    private void seat(String uid, int num, String name, String room) {
        database.child("z7/" + num + "/name").setValue(name);
        // Both definitions use the "OPEN" card type. The seat stores the status as the enum's
        // ordinal, an int.
        database.child("z7/" + num + "/cardType").setValue("OPEN");
        RoomStatus seat = new RoomStatus();
        seat.room = room;
        seat.status = TournamentStatus.WAIT_FOR_PLAYERS.ordinal();
        // The seat lives under y7/uid/num, so the tournament number ties it to its z7 definition.
        database.child("y7/" + uid + "/" + num).setValue(seat);
    }

    /** A team of eleven cards in 4-4-2, as the queue keeps it. */
    private static QueuePlayer team(String uid, String name) {
        QueuePlayer team = new QueuePlayer();
        team.uid = uid;
        team.teamName = name;
        team.formation = "4-4-2";
        // Eleven card ids pair with eleven position values. tournamentNum 2 matches the v7/2 room
        // these teams are written to.
        team.players = Arrays.asList(10001, 10002, 10003, 10004, 10005, 10006, 10007, 10008, 10009, 10010, 10011);
        team.positions = Arrays.asList(0, 4, 3, 3, 2, 9, 8, 8, 7, 15, 15);
        team.tournamentNum = 2;
        return team;
    }
}
