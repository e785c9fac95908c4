package com.solvenix.dogefut21.seasonsobjectives.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps progress for each objective code in Objectives.db. Each code has one row holding a running
 * count and a claimed flag.
 */
public class SeasonObjectivesDao {

    private SeasonObjectivesDbHelper mDbHelper;

    public SeasonObjectivesDao(Context context) {
        mDbHelper = new SeasonObjectivesDbHelper(context);
    }

    /**
     * Returns every row in no set order. The list is empty when the table is empty.
     */
    public List<SeasonObjectiveRecord> getObjectivesList() {
        // Gets the data repository in read mode
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        Cursor cursor = db.query(
                SeasonObjectivesDbHelper.ObjectivesEntry.TABLE_NAME,   // The table to query
                new String[]{SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_COUNT,
                        SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_OBJECTIVE_CODE,
                        SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_REWARD_CLAIMED}, // The array of columns to return (pass null to get all)
                null, // The columns for the WHERE clause
                null, // The values for the WHERE clause
                null, // don't group the rows
                null, // don't filter by row groups
                null // The sort order
        );
        List<SeasonObjectiveRecord> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                int count = cursor.getInt(cursor.getColumnIndex(SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_COUNT));
                String objCode = cursor.getString(cursor.getColumnIndex(SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_OBJECTIVE_CODE));
                int claimed = cursor.getInt(cursor.getColumnIndex(SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_REWARD_CLAIMED));

                SeasonObjectiveRecord record = new SeasonObjectiveRecord();
                record.cnt = count;
                record.code = objCode;
                record.claimed = claimed != 0;

                list.add(record);
                cursor.moveToNext();
            }
        }

        cursor.close();
        db.close();

        return list;
    }

    /**
     * The first call for a code inserts add as the count, and later calls add to it. For example,
     * a stored 4 plus add 2 stores 6. The read and the write use separate database openings.
     */
    public void increaseObjectiveCount(String objectiveCode, int add) {
        Integer cnt = getObjectiveCountOrNull(objectiveCode);
        if (cnt == null) {
            insertObjectiveCount(objectiveCode, add);
        } else {
            updateObjectiveCount(objectiveCode, cnt+add);
        }
    }

    /**
     * Returns 0 when no row exists, so a missing row and a zero count look the same.
     */
    public int getObjectiveCount(String objectiveCode){
        Integer count = getObjectiveCountOrNull(objectiveCode);
        if(count==null){
            return 0;
        }else{
            return count;
        }

    }
    /**
     * Returns null when no row exists. UNIQUE(obj_code) means at most one row can match.
     */
    private Integer getObjectiveCountOrNull(String objectiveCode) {
        // Gets the data repository in read mode
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        Cursor cursor = db.query(
                SeasonObjectivesDbHelper.ObjectivesEntry.TABLE_NAME,   // The table to query
                new String[]{
                        SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_COUNT}, // The array of columns to return (pass null to get all)
                SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_OBJECTIVE_CODE + " = ? ", // The columns for the WHERE clause
                new String[]{
                        objectiveCode}, // The values for the WHERE clause
                null, // don't group the rows
                null, // don't filter by row groups
                null // The sort order
        );

        try {
            if (cursor.moveToFirst() && !cursor.isAfterLast()) {
                int count = cursor.getInt(cursor.getColumnIndex(SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_COUNT));
                return count;
            }
            return null;
        } finally {
            cursor.close();
            db.close();
        }
    }
    /**
     * Returns false when the code has no row.
     */
    public boolean getClaimed(String objectiveCode) {
        // Gets the data repository in read mode
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        Cursor cursor = db.query(
                SeasonObjectivesDbHelper.ObjectivesEntry.TABLE_NAME,   // The table to query
                new String[]{
                        SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_REWARD_CLAIMED}, // The array of columns to return (pass null to get all)
                SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_OBJECTIVE_CODE + " = ? ", // The columns for the WHERE clause
                new String[]{
                        objectiveCode}, // The values for the WHERE clause
                null, // don't group the rows
                null, // don't filter by row groups
                null // The sort order
        );

        try {
            if (cursor.moveToFirst() && !cursor.isAfterLast()) {
                int claimedInt = cursor.getInt(cursor.getColumnIndex(SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_REWARD_CLAIMED));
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
     * The claimed column is left out, so it takes the schema default of 0. If the code already
     * exists, insertOrThrow throws, which is why increaseObjectiveCount checks first.
     */
    private void insertObjectiveCount(String objectiveCode, int add) {
        // Gets the data repository in write mode
        SQLiteDatabase db = mDbHelper.getWritableDatabase();

        try{
            // Create a new map of values, where column names are the keys
            ContentValues values = new ContentValues();
            values.put(SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_COUNT, add);
            values.put(SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_OBJECTIVE_CODE, objectiveCode);

            // Insert the new row
            db.insertOrThrow(SeasonObjectivesDbHelper.ObjectivesEntry.TABLE_NAME, null, values);
        }finally {
            db.close();
        }
    }

    /**
     * Overwrites the stored count with cnt as a total, not a delta.
     */
    private void updateObjectiveCount(String objectiveCode, int cnt){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        // New value for one column
        ContentValues values = new ContentValues();
        values.put(SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_COUNT, cnt);

        // Which row to update, based on the objective code
        String selection = SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_OBJECTIVE_CODE + " = ? ";
        String[] selectionArgs = {objectiveCode};

        db.update(
                SeasonObjectivesDbHelper.ObjectivesEntry.TABLE_NAME,
                values,
                selection,
                selectionArgs);

    }

    /**
     * Only changes an existing row. A code with no progress row gets nothing written, so its claim
     * is not recorded.
     */
    public void updateSeasonObjectiveClaimed(String objectiveCode) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        // New value for one column
        ContentValues values = new ContentValues();
        values.put(SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_REWARD_CLAIMED, 1);

        // Which row to update, based on the objective code
        String selection = SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_OBJECTIVE_CODE + " = ? ";
        String[] selectionArgs = {objectiveCode};

        db.update(
                SeasonObjectivesDbHelper.ObjectivesEntry.TABLE_NAME,
                values,
                selection,
                selectionArgs);
    }

    /**
     * Deletes every row, including counts and claimed flags.
     */
    public void removeAllProgress() {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put(SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_REWARD_CLAIMED, 1);

        db.delete(
                SeasonObjectivesDbHelper.ObjectivesEntry.TABLE_NAME,
                null,
                null);
    }

    /**
     * Deletes one code's row. A later increase starts again from its add value, unclaimed.
     */
    public void removeProgress(String code) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        // Which row to delete, based on the code
        String selection = SeasonObjectivesDbHelper.ObjectivesEntry.COLUMN_NAME_OBJECTIVE_CODE + " = ? ";
        String[] selectionArgs = {code};
        db.delete(SeasonObjectivesDbHelper.ObjectivesEntry.TABLE_NAME,
                selection,selectionArgs);
    }
}
