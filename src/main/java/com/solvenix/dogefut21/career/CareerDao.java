/*
 * Reads and rewrites the career_players table of Career.db through CareerDbHelper. Each public
 * method opens its own database handle and closes it before returning, so callers hold nothing
 * open between calls. finalizeMatch loads a division's rows into memory with the same readStats
 * that getStatsForDivision uses, changes them, deletes the division's rows and writes back only
 * players with something left to record. clearStats drops a division outright.
 */
package com.solvenix.dogefut21.career;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Injuries and cards of the squad's players, kept per division (0 is FUT Champions).
 */
public class CareerDao {

    /**
     * Also read by CareerSquadPlayer.isSuspended, so the suspension check and the wipe in
     * finalizeMatch use the same threshold.
     */
    public static final int YELLOWS_FOR_SUSPENSION = 2;

    private CareerDbHelper dbHelper;

    public CareerDao(Context context) {
        dbHelper = new CareerDbHelper(context);
    }

    public List<CareerSquadPlayer> getStatsForDivision(int division) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<CareerSquadPlayer> result = readStats(db, division);
        db.close();
        return result;
    }

    /**
     * The column order of the query fixes the indexes 0 to 3 read below; a division with no rows
     * gives an empty list.
     */
    private List<CareerSquadPlayer> readStats(SQLiteDatabase db, int division) {
        Cursor c = db.query(CareerDbHelper.TABLE_NAME,
                new String[]{CareerDbHelper.COLUMN_INVENTORY_ID, CareerDbHelper.COLUMN_INJURY,
                        CareerDbHelper.COLUMN_RED, CareerDbHelper.COLUMN_YELLOWS},
                CareerDbHelper.COLUMN_DIVISION + " = ?", new String[]{String.valueOf(division)},
                null, null, null);
        List<CareerSquadPlayer> result = new ArrayList<>();
        while (c.moveToNext()) {
            CareerSquadPlayer player = new CareerSquadPlayer();
            player.inventoryId = c.getInt(0);
            player.injury = c.getInt(1);
            player.red = c.getInt(2);
            player.yellows = c.getInt(3);
            result.add(player);
        }
        c.close();
        return result;
    }

    /**
     * Books one match of the division. First every squad member serves a match: injuries and red
     * card suspensions go down by one and a suspension for two yellows is wiped. Then the match's
     * events are added: an injury sets the matches out, a red card (two yellows come as a red
     * too) suspends for the next match, a yellow adds to the player's yellows.
     */
    public void finalizeMatch(int division, List<Integer> squad, Map<Integer, Integer> injuries,
                              List<Integer> yellowsInventoryIds, List<Integer> redsInventoryIds) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Map<Integer, CareerSquadPlayer> players = new HashMap<>();
        for (CareerSquadPlayer player : readStats(db, division)) {
            players.put(player.inventoryId, player);
        }
        // Only players who already have a record and are in this squad serve the match; everyone
        // else keeps their counts.
        Set<Integer> squadIds = new HashSet<>(squad);
        for (CareerSquadPlayer player : players.values()) {
            if (squadIds.contains(player.inventoryId)) {
                // The floor at 0 keeps a healthy player at 0; example: injury 2 becomes 1, and 1
                // becomes 0, fit again.
                player.injury = Math.max(0, player.injury - 1);
                player.red = Math.max(0, player.red - 1);
                // Example: 2 yellows were the suspension just served, so they drop to 0 before
                // this match's yellows are added; a single yellow is kept.
                if (player.yellows >= YELLOWS_FOR_SUSPENSION) {
                    player.yellows = 0;
                }
            }
        }
        // Events run after the decrements, so an injury of 3 given in this match is stored as 3,
        // not 2; getPlayer creates a record for a player who had none.
        for (Map.Entry<Integer, Integer> injury : injuries.entrySet()) {
            getPlayer(players, injury.getKey()).injury = injury.getValue();
        }
        for (int inventoryId : redsInventoryIds) {
            // Set rather than added: a red always means exactly one match out, even for a player
            // already suspended.
            getPlayer(players, inventoryId).red = 1;
        }
        for (int inventoryId : yellowsInventoryIds) {
            // Example: 1 stored yellow plus one here makes 2, and isSuspended stays true until the
            // player's next booked match.
            getPlayer(players, inventoryId).yellows++;
        }

        // The division's rows all go before the reinsert, so insertOrThrow cannot clash with the
        // division and inventory_id primary key. All-zero players are left out, so only players
        // with a count are stored.
        db.delete(CareerDbHelper.TABLE_NAME, CareerDbHelper.COLUMN_DIVISION + " = ?", new String[]{String.valueOf(division)});
        for (CareerSquadPlayer player : players.values()) {
            if (player.injury > 0 || player.red > 0 || player.yellows > 0) {
                ContentValues values = new ContentValues();
                values.put(CareerDbHelper.COLUMN_DIVISION, division);
                values.put(CareerDbHelper.COLUMN_INVENTORY_ID, player.inventoryId);
                values.put(CareerDbHelper.COLUMN_INJURY, player.injury);
                values.put(CareerDbHelper.COLUMN_RED, player.red);
                values.put(CareerDbHelper.COLUMN_YELLOWS, player.yellows);
                db.insertOrThrow(CareerDbHelper.TABLE_NAME, null, values);
            }
        }
        db.close();
    }

    private static CareerSquadPlayer getPlayer(Map<Integer, CareerSquadPlayer> players, int inventoryId) {
        CareerSquadPlayer player = players.get(inventoryId);
        if (player == null) {
            player = new CareerSquadPlayer();
            player.inventoryId = inventoryId;
            players.put(inventoryId, player);
        }
        return player;
    }

    public void clearStats(int division) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(CareerDbHelper.TABLE_NAME, CareerDbHelper.COLUMN_DIVISION + " = ?", new String[]{String.valueOf(division)});
        db.close();
    }
}
