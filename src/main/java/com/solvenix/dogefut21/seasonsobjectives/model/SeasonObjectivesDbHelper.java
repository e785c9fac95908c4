/*
 * Creates and opens the SQLite file Objectives.db, which holds one table of progress per objective
 * code, read and written by SeasonObjectivesDao.
 */
package com.solvenix.dogefut21.seasonsobjectives.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class SeasonObjectivesDbHelper  extends SQLiteOpenHelper {

    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "Objectives.db";
    private static final String STRING_TYPE = " TEXT NOT NULL ";
    private static final String INT_TYPE = " INTEGER NOT NULL ";
    private static final String COMMA_SEP = ",";
    /* Inner class that defines the table contents */

    public abstract static class ObjectivesEntry implements BaseColumns {
        public static final String TABLE_NAME = "entry";
        public static final String COLUMN_NAME_OBJECTIVE_CODE = "obj_code";
        public static final String COLUMN_NAME_COUNT = "cnt";
        public static final String COLUMN_NAME_REWARD_CLAIMED = "claimed";
    }

    /**
     * obj_code is UNIQUE, so each code has at most one row and a second insertOrThrow for it
     * fails. claimed defaults to 0, so rows inserted with only a code and a count start unclaimed.
     * The table name matches SeasonDbHelper's, but the two tables live in separate database files.
     */
    private static final String SQL_CREATE_CARD_TABLE =
            "CREATE TABLE " + ObjectivesEntry.TABLE_NAME + " (" +
                    ObjectivesEntry._ID + INT_TYPE + "PRIMARY KEY," +
                    ObjectivesEntry.COLUMN_NAME_OBJECTIVE_CODE + STRING_TYPE + COMMA_SEP +
                    ObjectivesEntry.COLUMN_NAME_REWARD_CLAIMED + INT_TYPE + " DEFAULT(0) " +
                    COMMA_SEP +
                    ObjectivesEntry.COLUMN_NAME_COUNT + INT_TYPE + COMMA_SEP +
                    " UNIQUE("+ ObjectivesEntry.COLUMN_NAME_OBJECTIVE_CODE +") )";

    public SeasonObjectivesDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_CARD_TABLE);
    }
    /**
     * Empty, so a higher DATABASE_VERSION would not alter the table.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
    /**
     * Overridden empty so that opening with a lower version no longer throws, as the base class
     * does by default.
     */
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Deletes all progress rows, keeping the table, then closes the connection.
     */
    public void resetTable() {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(ObjectivesEntry.TABLE_NAME, null, null);
        db.close();
    }}
