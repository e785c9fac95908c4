/*
 * Creates and opens the local SQLite file sea.db, which holds one table of claimed season levels
 * used by SeasonDao, and can empty that table.
 */
package com.solvenix.dogefut21.seasonsobjectives.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class SeasonDbHelper extends SQLiteOpenHelper {

    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "sea.db";
    private static final String STRING_TYPE = " TEXT NOT NULL ";
    private static final String INT_TYPE = " INTEGER NOT NULL ";
    private static final String COMMA_SEP = ",";


    public abstract static class ObjectivesEntry implements BaseColumns {
        public static final String TABLE_NAME = "entry";
        public static final String COLUMN_NAME_LEVEL = "lvl";
        public static final String COLUMN_NAME_SEASON = "season";
        public static final String COLUMN_NAME_REWARD_CLAIMED = "claimed";

    }

    /**
     * Each row is one level of one season; UNIQUE(season, lvl) rejects a second row for the same
     * pair, which would make insertOrThrow fail. _ID is an INTEGER primary key, so SQLite assigns
     * it when an insert leaves it out.
     */
    private static final String SQL_CREATE_CARD_TABLE =
            "CREATE TABLE " + ObjectivesEntry.TABLE_NAME + " (" +
                    ObjectivesEntry._ID + INT_TYPE + "PRIMARY KEY," +
                    ObjectivesEntry.COLUMN_NAME_SEASON + INT_TYPE + COMMA_SEP +
                    ObjectivesEntry.COLUMN_NAME_REWARD_CLAIMED + INT_TYPE + COMMA_SEP +
                    ObjectivesEntry.COLUMN_NAME_LEVEL + INT_TYPE + COMMA_SEP +
                    " UNIQUE("+ ObjectivesEntry.COLUMN_NAME_SEASON +"," + ObjectivesEntry.COLUMN_NAME_LEVEL+
                    ") )";

    public SeasonDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_CARD_TABLE);
    }
    /**
     * Empty, so raising DATABASE_VERSION would leave the existing table unchanged.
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
     * Deletes every row but keeps the table, then closes the connection.
     */
    public void resetTable() {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(ObjectivesEntry.TABLE_NAME, null, null);
        db.close();
    }}
