/*
 * Records which challenge numbers have been completed in each level, in the level_logos table of
 * Levels.db, and answers per-level sets and an overall count. Every method opens and closes its
 * own database handle, so calls can come in any order.
 */
package com.solvenix.dogefut21.dbc.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * The completed draft challenges ("logos"), by level and challenge number.
 */
public class LevelLogoDao {

    private LevelDbHelper dbHelper;

    public LevelLogoDao(Context context) {
        dbHelper = new LevelDbHelper(context);
    }

    /**
     * Completing a challenge twice keeps one logo.
     */
    public void insertLogoCompleted(int number, int level) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(LevelDbHelper.COLUMN_LEVEL, level);
        values.put(LevelDbHelper.COLUMN_NUMBER, number);
        // With the (level, number) key, CONFLICT_IGNORE drops the repeated row rather than
        // failing.
        db.insertWithOnConflict(LevelDbHelper.LOGOS_TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        db.close();
    }

    public Set<Integer> getLevelLogos(int level) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The level is passed as a bound argument; a level with no completed challenges gives an
        // empty set.
        Cursor c = db.query(LevelDbHelper.LOGOS_TABLE, new String[]{LevelDbHelper.COLUMN_NUMBER},
                LevelDbHelper.COLUMN_LEVEL + " = ?", new String[]{String.valueOf(level)}, null, null, null);
        Set<Integer> result = new HashSet<>();
        while (c.moveToNext()) {
            result.add(c.getInt(0));
        }
        c.close();
        db.close();
        return result;
    }

    public int getAllLogosCount() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + LevelDbHelper.LOGOS_TABLE, null);
        // The count spans every level; the 0 fallback covers a cursor with no first row.
        int count = c.moveToFirst() ? c.getInt(0) : 0;
        c.close();
        db.close();
        return count;
    }

    public void resetTable() {
        dbHelper.deleteAll(LevelDbHelper.LOGOS_TABLE);
    }
}
