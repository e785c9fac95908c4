/*
 * Keeps the set of opened levels in the levels table of Levels.db, where the level number is the
 * primary key. Each call opens its own database through a LevelDbHelper and closes it before
 * returning, so calls need no order and hold no connection between them.
 */
package com.solvenix.dogefut21.dbc.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * The draft challenge levels the player has opened, so a level stays open once reached.
 */
public class LevelDao {

    private LevelDbHelper dbHelper;

    public LevelDao(Context context) {
        dbHelper = new LevelDbHelper(context);
    }

    public Set<Integer> getUnlockedLevels() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Only the level column is selected, so column 0 of each row is a level number.
        Cursor c = db.query(LevelDbHelper.LEVELS_TABLE, new String[]{LevelDbHelper.COLUMN_LEVEL}, null, null, null, null, null);
        Set<Integer> result = new HashSet<>();
        while (c.moveToNext()) {
            result.add(c.getInt(0));
        }
        c.close();
        db.close();
        return result;
    }

    public void unlockLevel(int level) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(LevelDbHelper.COLUMN_LEVEL, level);
        // CONFLICT_IGNORE makes unlocking an already open level a no-op instead of a primary-key
        // error.
        db.insertWithOnConflict(LevelDbHelper.LEVELS_TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        db.close();
    }

    public void resetTable() {
        dbHelper.deleteAll(LevelDbHelper.LEVELS_TABLE);
    }
}
