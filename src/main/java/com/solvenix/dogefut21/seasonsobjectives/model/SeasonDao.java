package com.solvenix.dogefut21.seasonsobjectives.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * Stores which season levels have had their reward claimed, as at most one row per season and
 * level in sea.db.
 */
public class SeasonDao {

    private SeasonDbHelper mDbHelper;

    public SeasonDao(Context context) {
        mDbHelper = new SeasonDbHelper(context);
    }

    /**
     * Returns the levels in the season whose claimed flag is nonzero. The set is empty when there
     * are no rows. Each call opens and closes the database.
     */
    public Set<Integer> getClaimedLevels(int season) {
        // Gets the data repository in read mode
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        Cursor cursor = db.query(
                SeasonDbHelper.ObjectivesEntry.TABLE_NAME,   // The table to query
                new String[]{SeasonDbHelper.ObjectivesEntry.COLUMN_NAME_LEVEL,
                        SeasonDbHelper.ObjectivesEntry.COLUMN_NAME_REWARD_CLAIMED}, // The array of columns to return (pass null to get all)
                SeasonDbHelper.ObjectivesEntry.COLUMN_NAME_SEASON + " = ? ", // The columns for the WHERE clause
                new String[]{String.valueOf(season)}, // The values for the WHERE clause
                null, // don't group the rows
                null, // don't filter by row groups
                null // The sort order
        );

        Set<Integer> set = new HashSet<>();

        // moveToFirst returns false on an empty result, so the loop is skipped.
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                int level = cursor.getInt(cursor.getColumnIndex(SeasonDbHelper.ObjectivesEntry.COLUMN_NAME_LEVEL));
                int claimed = cursor.getInt(cursor.getColumnIndex(SeasonDbHelper.ObjectivesEntry.COLUMN_NAME_REWARD_CLAIMED));
                if (claimed != 0) {
                    set.add(level);
                }
                cursor.moveToNext();
            }
        }

        cursor.close();
        db.close();

        return set;
    }

    /**
     * The check comes first so that a repeat claim writes nothing. Otherwise the UNIQUE(season,
     * lvl) constraint would make insertOrThrow throw. The check and the insert use separate
     * database openings.
     */
    public void insertClaimed(int season, int level) {
        if(!getClaimed(season, level)) {
            // Gets the data repository in write mode
            SQLiteDatabase db = mDbHelper.getWritableDatabase();

            try{
                // Create a new map of values, where column names are the keys
                ContentValues values = new ContentValues();
                values.put(SeasonDbHelper.ObjectivesEntry.COLUMN_NAME_SEASON, season);
                values.put(SeasonDbHelper.ObjectivesEntry.COLUMN_NAME_REWARD_CLAIMED, 1);
                values.put(SeasonDbHelper.ObjectivesEntry.COLUMN_NAME_LEVEL, level);

                // Insert the new row
                db.insertOrThrow(SeasonDbHelper.ObjectivesEntry.TABLE_NAME, null, values);
            }finally {
                db.close();
            }
        }
    }

    /**
     * Returns true only if a row exists for this season and level with a nonzero flag. A missing
     * row gives false.
     */
    public boolean getClaimed(int season, int level) {// Gets the data repository in read mode
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        Cursor cursor = db.query(
                SeasonDbHelper.ObjectivesEntry.TABLE_NAME,   // The table to query
                new String[]{
                        SeasonDbHelper.ObjectivesEntry.COLUMN_NAME_REWARD_CLAIMED}, // The array of columns to return (pass null to get all)
                SeasonDbHelper.ObjectivesEntry.COLUMN_NAME_LEVEL + " = ? AND " + SeasonDbHelper.ObjectivesEntry.COLUMN_NAME_SEASON + " = ? ", // The columns for the WHERE clause
                new String[]{
                        String.valueOf(level), String.valueOf(season)}, // The values for the WHERE clause
                null, // don't group the rows
                null, // don't filter by row groups
                null // The sort order
        );

        try {
            if (cursor.moveToFirst() && !cursor.isAfterLast()) {
                int claimedInt = cursor.getInt(cursor.getColumnIndex(SeasonDbHelper.ObjectivesEntry.COLUMN_NAME_REWARD_CLAIMED));
                boolean claimed = claimedInt != 0;
                return claimed;
            }
            return false;
        } finally {
            cursor.close();
            db.close();
        }
    }


}
