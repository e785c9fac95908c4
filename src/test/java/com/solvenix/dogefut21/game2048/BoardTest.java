/*
 * Checks the 2048 board's move logic on hand-built grids whose cells hold levels: 1 stands for the
 * tile 2, 2 for 4 and so on, and 0 is an empty cell. Every board starts through setState with zero
 * points, next seed level 1 and a fixed Random, so new tiles land the same way on every run. move
 * returns the levels of the newly merged tiles, or null when nothing moved, and adds one random
 * tile after a real move; assertAfterMove allows for that tile.
 */
package com.solvenix.dogefut21.game2048;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solvenix.dogefut21.game2048.logic.Board;
import com.solvenix.dogefut21.game2048.logic.Board.Direction;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class BoardTest {

    private static Board board(int[][] cells) {
        Board board = new Board(new Random(1));
        board.setState(cells, 0, 1);
        return board;
    }

    /** The new tile lands on one of the cells the move left empty; everything else is as given. */
    private static void assertAfterMove(int[][] expected, int[][] actual) {
        // Counts the cells that the expected grid has empty but the board has filled. Every other
        // cell must match exactly, so any stray change fails.
        int added = 0;
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                if (expected[r][c] == 0 && actual[r][c] != 0) {
                    added++;
                } else {
                    assertEquals("cell " + r + "," + c, expected[r][c], actual[r][c]);
                }
            }
        }
        assertEquals(1, added);
    }

    @Test
    public void mergesEachPairOnceFromTheWallAndScoresTheNewTile() {
        Board board = board(new int[][]{
                {1, 1, 1, 0},
                {2, 2, 2, 2},
                {1, 0, 0, 1},
                {3, 2, 1, 0}});

        // Each merge adds 2 raised to the new level to the points, so a new level 3 scores 8.
        List<Integer> merged = board.move(Direction.LEFT);

        // Merged levels are listed row by row. In row 0, the pair of 1s at the wall becomes 2 and
        // the third 1 slides beside it unmerged. Row 1's four 2s make two 3s, and row 2's two
        // separated 1s meet and make a 2.
        assertEquals(Arrays.asList(2, 3, 3, 2), merged);
        assertAfterMove(new int[][]{
                {2, 1, 0, 0},
                {3, 3, 0, 0},
                {2, 0, 0, 0},
                {3, 2, 1, 0}}, board.getBoard());
        // 4 + 8 + 8 + 4
        assertEquals(24, board.getPoints());
    }

    @Test
    public void movesInEveryDirection() {
        Board right = board(new int[][]{{1, 1, 2, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}});
        // 2 2 4 _ moved right is _ _ 4 4: the new 4 does not merge again in the same move
        assertEquals(Arrays.asList(2), right.move(Direction.RIGHT));
        assertEquals(2, right.getBoard()[0][3]);
        assertEquals(2, right.getBoard()[0][2]);

        Board up = board(new int[][]{{0, 0, 0, 0}, {4, 0, 0, 0}, {4, 0, 0, 0}, {1, 0, 0, 0}});
        // In column 0, the two 4s merge to 5 at the top wall and the 1 follows directly under it.
        assertEquals(Arrays.asList(5), up.move(Direction.UP));
        assertEquals(5, up.getBoard()[0][0]);
        assertEquals(1, up.getBoard()[1][0]);

        Board down = board(new int[][]{{2, 0, 0, 0}, {0, 0, 0, 0}, {2, 0, 0, 0}, {0, 0, 0, 0}});
        down.move(Direction.DOWN);
        assertEquals(3, down.getBoard()[3][0]);
        // The two level-2 tiles meet at the bottom as level 3, which scores 2³ = 8.
        assertEquals(8, down.getPoints());
    }

    @Test
    public void aMoveThatChangesNothingIsNoMove() {
        int[][] cells = {{1, 2, 0, 0}, {3, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}};
        Board board = board(cells);

        // No tile can slide or merge left, so move returns null, adds no tile and scores nothing.
        assertNull(board.move(Direction.LEFT));
        assertArrayEquals(new int[]{1, 2, 0, 0}, board.getBoard()[0]);
        assertEquals(0, board.getPoints());
    }

    @Test
    public void theGameIsOverOnlyWhenFullWithNoEqualNeighbours() {
        int[][] full = {{1, 2, 1, 2}, {2, 1, 2, 1}, {1, 2, 1, 2}, {2, 1, 2, 1}};
        // A checkerboard of 1s and 2s is full and has no equal neighbours.
        assertTrue(board(full).isGameOver());

        int[][] pair = {{1, 2, 1, 2}, {2, 1, 2, 1}, {1, 2, 1, 2}, {2, 1, 2, 2}};
        // The last two cells of the bottom row are the only equal pair, and that is enough to
        // allow a move.
        assertFalse(board(pair).isGameOver());

        int[][] hole = {{1, 2, 1, 2}, {2, 1, 2, 1}, {1, 2, 1, 2}, {2, 1, 2, 0}};
        // A single empty cell keeps the game going even with no equal pairs.
        assertFalse(board(hole).isGameOver());
    }

    @Test
    public void theDrawnSeedIsTheNextTileAndANewGameStartsWithTwoTiles() {
        Board board = new Board(new Random(7));
        // newGame places two tiles, each of level 1 or 2, on an empty board.
        board.newGame();
        int tiles = 0;
        for (int[] row : board.getBoard()) {
            for (int level : row) {
                if (level != 0) {
                    tiles++;
                    assertTrue(level == 1 || level == 2);
                }
            }
        }
        assertEquals(2, tiles);

        Board seeded = board(new int[][]{{1, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}});
        // Passing the board's own cells to setState changes only the next seed, to level 2, so the
        // tile added after the move must be level 2.
        seeded.setState(seeded.getBoard(), 0, 2);
        seeded.move(Direction.RIGHT);
        int sum = 0;
        for (int[] row : seeded.getBoard()) {
            for (int level : row) {
                sum += level;
            }
        }
        // the moved 2 plus the seeded 4
        assertEquals(3, sum);
    }
}
