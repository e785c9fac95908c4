/*
 * Creates the SQLite database that PlayerStatsService reads and writes. It holds one player_stats
 * table with an integer primary key on the inventory id and five counters that default to 0.
 * PlayerStatsEntry holds the table and column names that both classes share. resetTable empties
 * the table while keeping it.
 */
package com.solvenix.dogefut21.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

/**
 * Holds one row of match totals per inventory card.
 */
public class PlayerStatsDbHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "PlayerStats.db";
    private static final String COMMA_SEP = ",";
    private static final String INT_TYPE = " INTEGER NOT NULL DEFAULT 0 ";

    /**
     * Builds a statement starting "CREATE TABLE player_stats (inventory_id INTEGER PRIMARY KEY NOT
     * NULL,appearances INTEGER NOT NULL DEFAULT 0 ,goals ..."; the primary key allows one row per
     * inventory id, so a second insert for the same id fails.
     */
    private static final String SQL_CREATE_TABLE =
            "CREATE TABLE " + PlayerStatsEntry.TABLE_NAME + " ("
                    + PlayerStatsEntry.COLUMN_INVENTORY_ID + " INTEGER PRIMARY KEY NOT NULL,"
                    + PlayerStatsEntry.COLUMN_APPEARANCES + INT_TYPE + COMMA_SEP
                    + PlayerStatsEntry.COLUMN_GOALS + INT_TYPE + COMMA_SEP
                    + PlayerStatsEntry.COLUMN_GOALS_LOST + INT_TYPE + COMMA_SEP
                    + PlayerStatsEntry.COLUMN_YELLOWS + INT_TYPE + COMMA_SEP
                    + PlayerStatsEntry.COLUMN_REDS + INT_TYPE
                    + " )";

    public PlayerStatsDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_TABLE);
    }

    /**
     * Called only when DATABASE_VERSION is raised above the version stored on the device.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void resetTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row; the table itself remains, so later inserts need
        // no onCreate.
        db.delete(PlayerStatsEntry.TABLE_NAME, null, null);
        db.close();
    }

    public static abstract class PlayerStatsEntry implements BaseColumns {
        public static final String TABLE_NAME = "player_stats";
        public static final String COLUMN_INVENTORY_ID = "inventory_id";
        public static final String COLUMN_APPEARANCES = "appearances";
        public static final String COLUMN_GOALS = "goals";
        public static final String COLUMN_GOALS_LOST = "goals_lost";
        public static final String COLUMN_YELLOWS = "yellows";
        public static final String COLUMN_REDS = "reds";
    }
}
