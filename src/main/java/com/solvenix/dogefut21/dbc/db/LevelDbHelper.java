/*
 * Creates and opens Levels.db at version 1 and names its tables and columns for LevelDao and
 * LevelLogoDao, which each build their own helper on the same file.
 */
package com.solvenix.dogefut21.dbc.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Levels.db: the draft challenge levels reached (levels) and the challenges completed in each
 * level (level_logos).
 */
public class LevelDbHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "Levels.db";

    public static final String LEVELS_TABLE = "levels";
    public static final String LOGOS_TABLE = "level_logos";
    public static final String COLUMN_LEVEL = "level";
    public static final String COLUMN_NUMBER = "number";

    public LevelDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + LEVELS_TABLE + " (" + COLUMN_LEVEL + " INTEGER NOT NULL PRIMARY KEY)");
        // The composite key lets a challenge number repeat across levels but only once within a
        // level, which the ignore-on-conflict inserts rely on.
        db.execSQL("CREATE TABLE " + LOGOS_TABLE + " (" + COLUMN_LEVEL + " INTEGER NOT NULL, "
                + COLUMN_NUMBER + " INTEGER NOT NULL, PRIMARY KEY (" + COLUMN_LEVEL + ", " + COLUMN_NUMBER + "))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Empties the given table and keeps its schema; package-private, so only the DAOs of this
     * package can reset their tables.
     */
    void deleteAll(String table) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(table, null, null);
        db.close();
    }
}
