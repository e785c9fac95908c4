/*
 * Saves a Board through BoardSharedPreferences, loads it back and compares its cells, points and
 * next seed. It then edits the stored data directly and checks that loading refuses it, and
 * finally checks that clearBoard leaves nothing to load.
 */
package com.solvenix.dogefut21.game2048;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.solvenix.dogefut21.game2048.logic.Board;
import com.solvenix.dogefut21.game2048.logic.Board.Direction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoardSharedPreferencesTest {

    @Test
    public void aSavedBoardLoadsBackAndAnEditedOneDoesNot() {
        Context context = RuntimeEnvironment.getApplication();
        BoardSharedPreferences preferences = new BoardSharedPreferences(context);
        Board board = new Board(new Random(1));
        board.setState(new int[][]{{1, 1, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 3}}, 0, 1);
        // The move merges tiles, adds points and places a seeded tile, so the saved state differs
        // from the one passed to setState.
        board.move(Direction.LEFT);

        preferences.serializeBoard(board);
        Board loaded = preferences.deserializeBoard();
        assertArrayEquals(board.getBoard(), loaded.getBoard());
        assertEquals(board.getPoints(), loaded.getPoints());
        assertEquals(board.getNextSeedTwoOrFour(), loaded.getNextSeedTwoOrFour());

        // Writes one value straight into the preference file BoardSharedPreferences uses,
        // bypassing serializeBoard. deserializeBoard then returns null instead of a changed board.
        context.getSharedPreferences("board_file", 0).edit().putInt("board00", 11).commit();
        assertNull(preferences.deserializeBoard());

        // After clearBoard there is nothing stored, and loading again gives null.
        preferences.clearBoard();
        assertNull(preferences.deserializeBoard());
    }
}
