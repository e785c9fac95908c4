/*
 * Runs the 2048 game on a grid of levels. newGame places two tiles. move folds each row or column
 * towards a wall, scores the merges and adds the tile drawn in advance. isGameOver checks whether
 * any move is left. move reads every line through get, so one slide routine that always pushes
 * towards index 0 serves all four directions, and set writes the result back in the same order.
 * The board array, the points and the pending seed are shared by these steps, and setState
 * replaces all three at once.
 */
package com.solvenix.dogefut21.game2048.logic;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The 4x4 board of the 2048 game. A cell holds a level, not the tile value: 0 is empty and level n
 * is the tile 2^n (1 is 2, 11 is 2048). Merging two tiles of level n gives one of level n + 1 and
 * scores its value, 2^(n + 1). The level of the next new tile (1 or 2) is drawn in advance and kept
 * with the board, so a saved board always brings the same next tile back.
 */
public class Board {

    public static final int SIZE = 4;

    /**
     * One new tile in ten is a 4 (level 2), the others are a 2 (level 1).
     */
    private static final int FOUR_CHANCE_PERCENT = 10;

    public enum Direction {
        LEFT, RIGHT, UP, DOWN
    }

    /**
     * Indexed as board[row][col]. getBoard hands out this array itself, so a caller's changes to
     * it land on the board.
     */
    private int[][] board = new int[SIZE][SIZE];
    private int points;
    /**
     * Level of the tile addTile places next, 1 or 2. The constructor draws it, so it exists before
     * the first tile is placed.
     */
    private int nextSeedTwoOrFour;
    /**
     * The same Random picks both the empty cell and the seed, so a seeded Random passed to the
     * constructor makes a game repeatable.
     */
    private final Random random;

    public Board() {
        this(new Random());
    }

    public Board(Random random) {
        this.random = random;
        this.nextSeedTwoOrFour = drawSeed();
    }

    public int[][] getBoard() {
        return board;
    }

    public int getPoints() {
        return points;
    }

    public int getNextSeedTwoOrFour() {
        return nextSeedTwoOrFour;
    }

    /**
     * The given array becomes the live board itself, so it must be SIZE by SIZE and hold levels
     * from 0 up.
     */
    public void setState(int[][] board, int points, int nextSeedTwoOrFour) {
        this.board = board;
        this.points = points;
        this.nextSeedTwoOrFour = nextSeedTwoOrFour;
    }

    /**
     * Clears the board and the points and puts the two starting tiles on it.
     */
    public void newGame() {
        // This builds a fresh array instead of clearing in place, so an array taken from getBoard
        // or given to setState keeps its old contents.
        board = new int[SIZE][SIZE];
        points = 0;
        addTile();
        addTile();
    }

    /**
     * Slides every tile as far as it goes in the direction, merging equal neighbours once per move,
     * the pair nearest the wall first: a row 2 2 2 moved left gives 4 2. When anything moved a new
     * tile is added on an empty cell.
     *
     * @return the levels the merges made, in board order (empty when tiles only slid), or null when
     * the move changes nothing and so is not a move
     */
    public List<Integer> move(Direction direction) {
        List<Integer> mergedLevels = new ArrayList<>();
        boolean moved = false;

        // line is the row for LEFT and RIGHT and the column for UP and DOWN.
        for (int line = 0; line < SIZE; line++) {
            int[] cells = new int[SIZE];
            for (int i = 0; i < SIZE; i++) {
                cells[i] = get(direction, line, i);
            }

            // slide adds to points and mergedLevels as it goes. A merge always changes the line,
            // so when move returns null no points were added.
            int[] result = slide(cells, mergedLevels);

            for (int i = 0; i < SIZE; i++) {
                // Both arrays are in the same orientation, so any difference means a tile moved:
                // [1,0,0,0] moved left is unchanged, while [0,1,0,0] becomes [1,0,0,0] and counts.
                if (result[i] != cells[i]) {
                    moved = true;
                }
                set(direction, line, i, result[i]);
            }
        }

        // Without a change no tile is added and the pending seed is kept.
        if (!moved) {
            return null;
        }
        addTile();
        return mergedLevels;
    }

    /**
     * True when no move is left: every cell is taken and no two neighbours are equal.
     */
    public boolean isGameOver() {
        // Checking only the right and the lower neighbour of each cell covers every adjacent pair
        // exactly once.
        for (int row = 0; row < SIZE; row++) {
            for (int col = 0; col < SIZE; col++) {
                int level = board[row][col];
                if (level == 0) {
                    return false;
                }
                if (col + 1 < SIZE && board[row][col + 1] == level) {
                    return false;
                }
                if (row + 1 < SIZE && board[row + 1][col] == level) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The highest level on the board, 0 for an empty one.
     */
    public int getMaxLevel() {
        int max = 0;
        for (int[] row : board) {
            for (int level : row) {
                max = Math.max(max, level);
            }
        }
        return max;
    }

    /**
     * Tile value of a level: 0 for an empty cell, otherwise 2^level.
     */
    public static int getValue(int level) {
        // Level 11 gives 1 << 11 = 2048. Results stay positive only up to level 30.
        return level == 0 ? 0 : 1 << level;
    }

    /**
     * Moves the cells of one line towards index 0, merging each pair once, and scores the merges.
     */
    private int[] slide(int[] cells, List<Integer> mergedLevels) {
        int[] result = new int[SIZE];
        // target is the next free index of result. canMerge says whether result[target - 1] was
        // placed by this slide as a tile that has not merged yet.
        int target = 0;
        boolean canMerge = false;

        for (int level : cells) {
            if (level == 0) {
                continue;
            }
            // Clearing canMerge keeps a new tile from merging again. For 1 1 1, the first 1 goes
            // to index 0, the second merges it into 2, and the third goes to index 1, giving 2 1
            // (tiles 4 2). Likewise 1 1 2 gives 2 2, not 3.
            if (canMerge && result[target - 1] == level) {
                result[target - 1] = level + 1;
                // Merging two level-1 tiles adds 4 points.
                points += getValue(level + 1);
                mergedLevels.add(level + 1);
                canMerge = false;
            } else {
                result[target++] = level;
                canMerge = true;
            }
        }
        return result;
    }

    /**
     * The i-th cell of a line seen from the wall the tiles move to. For LEFT line is the row and i
     * counts from the left; for UP line is the column and i counts from the top.
     */
    private int get(Direction direction, int line, int i) {
        switch (direction) {
            case LEFT:
                return board[line][i];
            case RIGHT:
                return board[line][SIZE - 1 - i];
            case UP:
                return board[i][line];
            // DOWN: i counts up from the bottom row.
            default:
                return board[SIZE - 1 - i][line];
        }
    }

    /**
     * Must mirror get exactly, or a line would be written back to cells it was not read from.
     */
    private void set(Direction direction, int line, int i, int level) {
        switch (direction) {
            case LEFT:
                board[line][i] = level;
                break;
            case RIGHT:
                board[line][SIZE - 1 - i] = level;
                break;
            case UP:
                board[i][line] = level;
                break;
            default:
                board[SIZE - 1 - i][line] = level;
                break;
        }
    }

    /**
     * Puts the drawn next tile on a random empty cell and draws the one after it.
     */
    private void addTile() {
        List<int[]> empty = new ArrayList<>();
        for (int row = 0; row < SIZE; row++) {
            for (int col = 0; col < SIZE; col++) {
                if (board[row][col] == 0) {
                    empty.add(new int[]{row, col});
                }
            }
        }
        // On a full board nothing is placed and the seed stays as drawn. After a real move a cell
        // is always free, because a full board can only change through a merge.
        if (empty.isEmpty()) {
            return;
        }
        int[] cell = empty.get(random.nextInt(empty.size()));
        board[cell[0]][cell[1]] = nextSeedTwoOrFour;
        nextSeedTwoOrFour = drawSeed();
    }

    private int drawSeed() {
        // nextInt(100) gives 0 to 99, so 0 to 9 give level 2, a chance of 10 in 100.
        return random.nextInt(100) < FOUR_CHANCE_PERCENT ? 2 : 1;
    }
}
