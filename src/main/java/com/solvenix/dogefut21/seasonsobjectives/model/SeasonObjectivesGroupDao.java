package com.solvenix.dogefut21.seasonsobjectives.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * Records claimed objective groups, using literal table and column names. A row is written only
 * when a group is claimed, always with claimed set to 1.
 */
public class SeasonObjectivesGroupDao {

    private SeasonObjectivesGroupDbHelper mDbHelper;

    public SeasonObjectivesGroupDao(Context context) {
        mDbHelper = new SeasonObjectivesGroupDbHelper(context);
    }

    /**
     * Returns the group codes whose claimed flag is nonzero. The set is empty when there are no
     * rows.
     */
    public Set<String> getClaimed() {
        // Gets the data repository in read mode
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        Cursor cursor = db.query(
                "entry",   // The table to query
                new String[]{
                        "group_code",
                        "claimed"}, // The array of columns to return (pass null to get all)
                null,
                null,
                null, // don't group the rows
                null, // don't filter by row groups
                null // The sort order
        );

        Set<String> set = new HashSet<>();

        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                String groupCode = cursor.getString(cursor.getColumnIndex("group_code"));

                int claimed = cursor.getInt(cursor.getColumnIndex("claimed"));
                if(claimed != 0) {
                    set.add(groupCode);
                }
                cursor.moveToNext();
            }
        }

        cursor.close();
        db.close();

        return set;
    }

    /**
     * The argument is used as the group code. The check comes first so a repeat claim inserts no
     * second row. The check and the insert open the database separately.
     */
    public void updateSeasonObjectiveGroupClaimed(String objectiveCode) {
        if(!getClaimed(objectiveCode)) {
            // Gets the data repository in write mode
            SQLiteDatabase db = mDbHelper.getWritableDatabase();

            try{
                // Create a new map of values, where column names are the keys
                ContentValues values = new ContentValues();
                values.put("group_code", objectiveCode);
                values.put("claimed", 1);

                // Insert the new row
                db.insertOrThrow("entry", null, values);
            }finally {
                db.close();
            }
        }
    }

    /**
     * Deletes every group row, so every group reads as unclaimed afterwards.
     */
    public void removeAllProgress() {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        db.delete(
                "entry",
                null,
                null);
    }

    /**
     * Returns false when the group has no row.
     */
    public boolean getClaimed(String code) {
        // Gets the data repository in read mode
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        Cursor cursor = db.query(
                "entry",   // The table to query
                new String[]{"claimed"}, // The array of columns to return (pass null to get all)
                "group_code = ? ", // The columns for the WHERE clause
                new String[]{code}, // The values for the WHERE clause
                null, // don't group the rows
                null, // don't filter by row groups
                null // The sort order
        );

        try {
            if (cursor.moveToFirst() && !cursor.isAfterLast()) {
                int claimedInt = cursor.getInt(cursor.getColumnIndex("claimed"));
                boolean claimed = claimedInt != 0;
                return claimed;
            }
            return false;
        } finally {
            cursor.close();
            db.close();
        }
    }

    /**
     * Deletes one group's row, so getClaimed returns false for it and it can be claimed again.
     */
    public void removeProgress(String code) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        // Which row to delete, based on the code
        String selection = "group_code = ? ";
        String[] selectionArgs = {code};
        db.delete("entry", selection, selectionArgs);
    }
}
