/*
 * Stores and reads per-match goal records (scored and lost) in a SQLite table, keyed by a season
 * number, using handles from SeasonsDbHelper. FUT_CHAMPIONS_SEASON_NUM is one such key that gets
 * its own read and delete methods. Each database method opens its own handle and closes it before
 * returning, so calls need no particular order. Reads list matches newest first, using the
 * auto-increment match number.
 */
package com.solvenix.dogefut21.career;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SeasonsDao {

    /**
     * Rows stored under this value are what getFutChampionsMatches returns and what
     * clearStatsFutChampions deletes; any other season value is left alone by those two methods.
     */
    public static int FUT_CHAMPIONS_SEASON_NUM = -1; //special season number for FUT Champions matches

    private SeasonsDbHelper mDbHelper;

    public SeasonsDao(Context context) {
        mDbHelper = new SeasonsDbHelper(context);
    }

    /**
     * match_num is not set here, so SQLite assigns the next auto-increment value. insertOrThrow
     * throws an SQLException on failure.
     */
    public void addMatch(int season, int scored, int lost) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(SeasonsDbContract.SeasonMatchEntry.COLUMN_SEASON_NAME, season);
        values.put(SeasonsDbContract.SeasonMatchEntry.COLUMN_SCORED_NAME, scored);
        values.put(SeasonsDbContract.SeasonMatchEntry.COLUMN_LOST_NAME, lost);
        db.insertOrThrow(SeasonsDbContract.SeasonMatchEntry.TABLE_NAME, null, values);
        db.close();
    }

    public List<SeasonMatch> getFutChampionsMatches() {
        return getSeasonMatches(FUT_CHAMPIONS_SEASON_NUM);
    }

    /**
     * The season is passed as a bound string argument, and results are sorted by match_num
     * descending. For example, inserts A then B for season 2 come back as [B, A]. A season with no
     * rows yields an empty list.
     */
    public List<SeasonMatch> getSeasonMatches(int season) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor c = db.query(
                SeasonsDbContract.SeasonMatchEntry.TABLE_NAME,  // The table to query
                new String[]{
                        SeasonsDbContract.SeasonMatchEntry.COLUMN_MATCH_NUM_NAME,
                        SeasonsDbContract.SeasonMatchEntry.COLUMN_SCORED_NAME,
                        SeasonsDbContract.SeasonMatchEntry.COLUMN_LOST_NAME,
                },
                SeasonsDbContract.SeasonMatchEntry.COLUMN_SEASON_NAME + " = ? ",
                new String[]{String.valueOf(season)},
                null,
                null,
                SeasonsDbContract.SeasonMatchEntry.COLUMN_MATCH_NUM_NAME + " DESC"
        );

        List<SeasonMatch> result = new ArrayList<>();
        // moveToFirst returns false when no row matched, which leaves the result empty.
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                int scored = c.getInt(c.getColumnIndex(SeasonsDbContract.SeasonMatchEntry.COLUMN_SCORED_NAME));
                int lost = c.getInt(c.getColumnIndex(SeasonsDbContract.SeasonMatchEntry.COLUMN_LOST_NAME));

                SeasonMatch seasonMatch = new SeasonMatch();
                seasonMatch.scored = scored;
                seasonMatch.lost = lost;
                result.add(seasonMatch);

                c.moveToNext();
            }
        }
        c.close();
        db.close();
        return result;
    }

    /**
     * The null where-clause removes every row of every season, including the
     * FUT_CHAMPIONS_SEASON_NUM rows.
     */
    public void clearStats() {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        db.delete(SeasonsDbContract.SeasonMatchEntry.TABLE_NAME, null, null);
        db.close();
    }

    public void clearStatsFutChampions() {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        db.delete(
                SeasonsDbContract.SeasonMatchEntry.TABLE_NAME,
                SeasonsDbContract.SeasonMatchEntry.COLUMN_SEASON_NAME + " = ? ",
                new String[]{String.valueOf(FUT_CHAMPIONS_SEASON_NUM)});
        db.close();
    }

}
