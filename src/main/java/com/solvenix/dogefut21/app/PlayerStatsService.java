/*
 * Keeps running match totals for inventory cards. saveStats builds one PlayerStats per inventory
 * card in the first eleven from a finished MatchSimulationResult. It then adds each one to the
 * stored row inside a single transaction through addStats, which reads the current row with
 * findStats and writes either an insert or an update. getStatsForPlayer reads a single row back.
 * Each public call opens the database and closes it before returning.
 */
package com.solvenix.dogefut21.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solvenix.dogefut21.app.PlayerStatsDbHelper.PlayerStatsEntry;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.simulation.engine.MatchEvent;
import com.solvenix.dogefut21.simulation.engine.MatchEventType;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.simulation.engine.OneMatchMinute;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds the result of each played match to the totals of the inventory cards in the first eleven.
 */
public class PlayerStatsService {
    private final PlayerStatsDbHelper dbHelper;

    public PlayerStatsService(Context context) {
        this.dbHelper = new PlayerStatsDbHelper(context);
    }

    /**
     * Every card of the first eleven that comes from the inventory gets an appearance and the
     * goals conceded; goals and cards are counted from the match events of the first team. A
     * second yellow counts as a red as well.
     */
    public void saveStats(SquadBuilder squadBuilder, MatchSimulationResult result) {
        // Keyed by inventory id; a card that appears twice in the eleven keeps only one entry and
        // is counted once.
        Map<Integer, PlayerStats> matchStats = new LinkedHashMap<>();
        for (int i = 0; i < SquadBuilder.PITCH_SIZE; i++) {
            SBCard card = squadBuilder.getCardAt(i);
            // Cards whose inventory id is not above 0 are skipped, so they never get a row.
            if (card != null && card.getInventoryId() > 0) {
                PlayerStats stats = new PlayerStats();
                stats.inventoryId = card.getInventoryId();
                stats.appearances = 1;
                // Every starter gets the whole goals2 total of the match; for example, goals2 of 3
                // adds 3 goals conceded to each of them.
                stats.goalsLost = result.goals2;
                matchStats.put(stats.inventoryId, stats);
            }
        }
        for (OneMatchMinute minute : result.list) {
            for (MatchEvent event : minute.matchEvents) {
                // Events of the other team, events without a player and players not in the map are
                // all skipped. Only GOAL and YELLOW_CARD are counted here, so a starter who scores
                // twice and is booked once gets goals 2 and yellows 1.
                PlayerStats stats = event.forFirstTeam && event.player != null
                        ? matchStats.get(event.player.getInventoryId()) : null;
                if (stats == null) {
                    continue;
                }
                if (event.matchEventType == MatchEventType.GOAL) {
                    stats.goals++;
                } else if (event.matchEventType == MatchEventType.YELLOW_CARD) {
                    stats.yellows++;
                }
            }
        }
        // Reds come from the result's own list of inventory ids rather than from the events; ids
        // not in the first eleven are ignored.
        for (int inventoryId : result.getRedsInventoryIds()) {
            PlayerStats stats = matchStats.get(inventoryId);
            if (stats != null) {
                stats.reds++;
            }
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The whole match is written in one transaction. If any addStats throws, endTransaction
        // runs without setTransactionSuccessful and no row of this match is kept.
        db.beginTransaction();
        try {
            for (PlayerStats stats : matchStats.values()) {
                addStats(db, stats);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Null when the card has not played yet.
     */
    public PlayerStats getStatsForPlayer(int inventoryId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            // The database is closed in the finally block, even when the query throws.
            return findStats(db, inventoryId);
        } finally {
            db.close();
        }
    }

    private void addStats(SQLiteDatabase db, PlayerStats stats) {
        // The read and the write use the same db, so inside saveStats the read sees the
        // transaction's own earlier writes.
        PlayerStats saved = findStats(db, stats.inventoryId);
        ContentValues values = new ContentValues();
        // Totals are read, added and written back; for example, a saved row with 4 appearances and
        // 3 goals plus a match with 1 and 2 becomes 5 and 5.
        values.put(PlayerStatsEntry.COLUMN_APPEARANCES, stats.appearances + (saved != null ? saved.appearances : 0));
        values.put(PlayerStatsEntry.COLUMN_GOALS, stats.goals + (saved != null ? saved.goals : 0));
        values.put(PlayerStatsEntry.COLUMN_GOALS_LOST, stats.goalsLost + (saved != null ? saved.goalsLost : 0));
        values.put(PlayerStatsEntry.COLUMN_YELLOWS, stats.yellows + (saved != null ? saved.yellows : 0));
        values.put(PlayerStatsEntry.COLUMN_REDS, stats.reds + (saved != null ? saved.reds : 0));
        if (saved == null) {
            // The id is put in only for a new row; an update matches on it through the where
            // clause instead.
            values.put(PlayerStatsEntry.COLUMN_INVENTORY_ID, stats.inventoryId);
            db.insert(PlayerStatsEntry.TABLE_NAME, null, values);
        } else {
            db.update(PlayerStatsEntry.TABLE_NAME, values, PlayerStatsEntry.COLUMN_INVENTORY_ID + " = ?",
                    new String[]{String.valueOf(stats.inventoryId)});
        }
    }

    private PlayerStats findStats(SQLiteDatabase db, int inventoryId) {
        // A null column list selects every column, and the id is bound as an argument.
        Cursor cursor = db.query(PlayerStatsEntry.TABLE_NAME, null, PlayerStatsEntry.COLUMN_INVENTORY_ID + " = ?",
                new String[]{String.valueOf(inventoryId)}, null, null, null);
        try {
            // No row for this id gives null, which addStats treats as all zeros.
            if (!cursor.moveToFirst()) {
                return null;
            }
            PlayerStats stats = new PlayerStats();
            stats.inventoryId = inventoryId;
            stats.appearances = cursor.getInt(cursor.getColumnIndexOrThrow(PlayerStatsEntry.COLUMN_APPEARANCES));
            stats.goals = cursor.getInt(cursor.getColumnIndexOrThrow(PlayerStatsEntry.COLUMN_GOALS));
            stats.goalsLost = cursor.getInt(cursor.getColumnIndexOrThrow(PlayerStatsEntry.COLUMN_GOALS_LOST));
            stats.yellows = cursor.getInt(cursor.getColumnIndexOrThrow(PlayerStatsEntry.COLUMN_YELLOWS));
            stats.reds = cursor.getInt(cursor.getColumnIndexOrThrow(PlayerStatsEntry.COLUMN_REDS));
            return stats;
        } finally {
            cursor.close();
        }
    }
}
