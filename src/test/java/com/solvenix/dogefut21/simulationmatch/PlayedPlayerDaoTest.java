/*
 * Checks the store of recently met players through PlayedPlayerDao on the Robolectric application
 * context. Players are inserted, and getLastPlayedList is read back to check the order, the
 * handling of a uid inserted twice, the cap of twenty, and the separation of the store returned by
 * createForIos.
 */
package com.solvenix.dogefut21.simulationmatch;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The players met recently, offered for invitations: newest first, each uid once, at most twenty,
 * and iOS trade partners kept apart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayedPlayerDaoTest {

    /**
     * Sets only uid and name, the fields these checks need.
     */
    private static PlayedPlayer player(String uid) {
        PlayedPlayer player = new PlayedPlayer();
        player.uid = uid;
        player.name = "name " + uid;
        return player;
    }

    @Test
    public void meetingAgainMovesThePlayerToTheTopOnce() {
        PlayedPlayerDao dao = new PlayedPlayerDao(RuntimeEnvironment.getApplication());
        dao.insertPlayedPlayer(player("a"));
        dao.insertPlayedPlayer(player("b"));
        // Inserting a uid already present must move it to the front instead of adding a second
        // row.
        dao.insertPlayedPlayer(player("a"));

        List<PlayedPlayer> list = dao.getLastPlayedList();
        // Three inserts but two entries, because the second "a" replaces the first.
        assertEquals(2, list.size());
        assertEquals("a", list.get(0).uid);
        assertEquals("b", list.get(1).uid);
    }

    @Test
    public void onlyTheTwentyNewestAreKeptAndIosPartnersApart() {
        PlayedPlayerDao dao = new PlayedPlayerDao(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 25; i++) {
            dao.insertPlayedPlayer(player("p" + i));
        }
        // The iOS store is reached only through createForIos; its one insert must not appear in
        // the normal list.
        PlayedPlayerDao.createForIos(RuntimeEnvironment.getApplication()).insertPlayedPlayer(player("ios"));

        List<PlayedPlayer> list = dao.getLastPlayedList();
        assertEquals(20, list.size());
        assertEquals("p24", list.get(0).uid);
        // Twenty-five inserted, the twenty newest kept: p24 down to p5, with p0 to p4 dropped.
        assertEquals("p5", list.get(19).uid);
        // A fresh createForIos instance still sees the single iOS entry, so that store is shared
        // between instances rather than held per object.
        assertEquals(1, PlayedPlayerDao.createForIos(RuntimeEnvironment.getApplication()).getLastPlayedList().size());
    }
}
