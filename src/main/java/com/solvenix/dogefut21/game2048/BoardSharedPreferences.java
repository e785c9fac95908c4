/*
 * Saves one 4x4 board in private shared preferences and restores it behind a checksum.
 * serializeBoard writes the 16 cells, the points, the next seed and a CRC32 of all three in one
 * commit. deserializeBoard reads them back and recomputes the CRC with the same crc method. It
 * returns null when no save exists or the sums differ.
 */
package com.solvenix.dogefut21.game2048;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvenix.dogefut21.game2048.logic.Board;

import java.util.zip.CRC32;

public class BoardSharedPreferences {
    private static final String PREF_BOARD = "board";
    private static final String PREF_SEED = "seed";
    private static final String PREF_NAME = "board_file";
    private Context context;
    private static final String PREF_CRC = "player";

    public BoardSharedPreferences(Context context) {
        this.context = context;
    }

    private void saveList(int[][] board, SharedPreferences.Editor editor) {
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                // The key is built by string concatenation, so row 0, column 1 becomes "board01".
                // Cell keys therefore never clash with the bare "board" key that holds the points.
                editor.putInt(PREF_BOARD+i+j, board[i][j]);
            }
        }
    }

    public void serializeBoard(Board board) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        saveList(board.getBoard(), editor);
        editor.putInt(PREF_BOARD, board.getPoints());
        editor.putInt(PREF_SEED, board.getNextSeedTwoOrFour());
        editor.putLong(PREF_CRC, crc(board.getBoard(), board.getPoints(), board.getNextSeedTwoOrFour()));
        editor.commit();
    }

    public void clearBoard() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // The cell, seed and checksum entries stay. deserializeBoard checks only this key, so it
        // returns null after this call.
        editor.remove(PREF_BOARD);
        editor.commit();
    }

    public Board deserializeBoard() {
        Board board = new Board();
        SharedPreferences prefs = getSharedPreferences();
        if (prefs.contains(PREF_BOARD)) {
            int[][] loadedBoard = new int[4][4];
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 4; j++) {
                    loadedBoard[i][j]= prefs.getInt(PREF_BOARD+i+j, 0);
                }
            }
            int points = prefs.getInt(PREF_BOARD, 0);
            int seed = prefs.getInt(PREF_SEED, 0);

            long crc = prefs.getLong(PREF_CRC, 0);
            // Changing any cell, the points or the seed changes the rebuilt string, so the stored
            // checksum no longer matches and the save is rejected.
            if (crc != crc(loadedBoard, points, seed)) {
                return null;
            }

            board.setState(loadedBoard, points, seed);
            return board;
        } else {
            return null;
        }

    }

    public static long crc(int[][] board, int points, int seed) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                sb.append(board[i][j]).append(",");
            }
        }
        sb.append(points).append(",");
        // For an empty board with 0 points and seed 2, the text is sixteen "0," entries followed
        // by "0,2&".
        sb.append(seed).append("&");

        CRC32 crc32 = new CRC32();
        crc32.update(sb.toString().getBytes());
        return crc32.getValue();
    }

    private SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(PREF_NAME, 0);
    }
}
