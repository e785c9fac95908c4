/*
 * Opens the Seasons.db SQLite file at schema version 1 and creates the single seasons table when
 * the file is first made. SeasonsDao takes its handles from this helper. A version change in
 * either direction runs an empty hook, so the existing table is kept as it is.
 */
package com.solvenix.dogefut21.career;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SeasonsDbHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "Seasons.db";
    private static final String COMMA_SEP = ",";
    private static final String INT_TYPE = " INTEGER NOT NULL ";

    /**
     * AUTOINCREMENT stops SQLite from reusing ids of deleted rows. Ordering by match_num therefore
     * keeps following insertion order even after clearStats.
     */
    private static final String SQL_CREATE_DRAFT_TABLE =
            "CREATE TABLE " + SeasonsDbContract.SeasonMatchEntry.TABLE_NAME + " ("
                    + SeasonsDbContract.SeasonMatchEntry.COLUMN_MATCH_NUM_NAME + " INTEGER PRIMARY KEY  AUTOINCREMENT NOT NULL,"
                    + SeasonsDbContract.SeasonMatchEntry.COLUMN_SEASON_NAME + INT_TYPE + COMMA_SEP
                    + SeasonsDbContract.SeasonMatchEntry.COLUMN_SCORED_NAME + INT_TYPE + COMMA_SEP
                    + SeasonsDbContract.SeasonMatchEntry.COLUMN_LOST_NAME + INT_TYPE
                    + " )";


    public SeasonsDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_DRAFT_TABLE);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Overriding this replaces SQLiteOpenHelper's default, which throws when the stored version is
     * newer than DATABASE_VERSION.
     */
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
