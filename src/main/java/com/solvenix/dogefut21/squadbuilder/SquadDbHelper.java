/*
 * Creates the SQLite file Squads.db with two tables built from one shared column list: the squad
 * builder's entry table, and multi_entry, which adds a prefix column. SQLiteOpenHelper calls
 * onCreate only when the file does not exist yet, so both tables are made together in one pass.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Squads.db: saved squads of the squad builder (table entry, SquadDbContract) and saved squads
 * with bench, kept per squad prefix (table multi_entry). Card ids are stored comma separated.
 */
public class SquadDbHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "Squads.db";
    public static final String MULTI_TABLE_NAME = "multi_entry";
    public static final String COLUMN_NAME_PREFIX = "prefix";

    /**
     * Shared by both tables, so a column added here appears in each; all card ids of a squad sit
     * in one TEXT column.
     */
    private static final String COLUMNS =
            SquadDbContract.InventoryEntry._ID + " INTEGER NOT NULL PRIMARY KEY,"
                    + SquadDbContract.InventoryEntry.COLUMN_NAME_NAME + " TEXT NOT NULL,"
                    + SquadDbContract.InventoryEntry.COLUMN_NAME_SCORE + " INTEGER NOT NULL,"
                    + SquadDbContract.InventoryEntry.COLUMN_NAME_FORMATION + " TEXT NOT NULL,"
                    + SquadDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + " TEXT NOT NULL";

    public SquadDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + SquadDbContract.InventoryEntry.TABLE_NAME + " (" + COLUMNS + ")");
        // Appends the prefix column after the shared ones, so every multi_entry row carries all
        // entry columns plus its prefix.
        db.execSQL("CREATE TABLE " + MULTI_TABLE_NAME + " (" + COLUMNS + ","
                + COLUMN_NAME_PREFIX + " TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
