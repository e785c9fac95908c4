/*
 * Stores the wish list in its own SQLite file, apart from the inventory database. Every method
 * opens a handle from the nested helper, does one query, insert or delete, and closes the handle
 * before returning, so callers keep no connection open. Rows keep their order through an
 * AUTOINCREMENT key, and getWishList returns ids sorted by that key.
 */
package com.solvenix.dogefut21.market;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.List;

/**
 * The market wish list: card and club ids in the order they were added. Each method opens and
 * closes its own database handle.
 */
public class WishListDao {

    /**
     * Used both by the DAO's statements and by the helper's CREATE TABLE, so both always refer to
     * the same table.
     */
    private static final String TABLE_NAME = "wish_list";
    private static final String COLUMN_ITEM_ID = "item_id";

    private WishListDbHelper mDbHelper;

    public WishListDao(Context context) {
        mDbHelper = new WishListDbHelper(context);
    }

    public List<Integer> getWishList() {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        // Sorting by _ID returns the ids in the order they were inserted.
        Cursor cursor = db.query(TABLE_NAME, new String[]{COLUMN_ITEM_ID}, null, null, null, null, BaseColumns._ID);
        List<Integer> ids = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Index 0 is item_id, the only column selected.
            ids.add(cursor.getInt(0));
        }
        cursor.close();
        db.close();
        return ids;
    }

    public void insertCard(int id) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_ITEM_ID, id);
        // Nothing checks for an existing row, so adding the same id twice gives two rows.
        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    public void deleteFromWishList(int id) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // Removes every row holding that id, duplicates included.
        db.delete(TABLE_NAME, COLUMN_ITEM_ID + " = ?", new String[]{String.valueOf(id)});
        db.close();
    }

    public void resetTable() {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.delete(TABLE_NAME, null, null);
        db.close();
    }

    private static class WishListDbHelper extends SQLiteOpenHelper {

        private static final int DATABASE_VERSION = 1;
        private static final String DATABASE_NAME = "WishList.db";

        WishListDbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT never reuses ids, so a new item sorts after all earlier ones even
            // after deletions.
            db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_ITEM_ID + " INTEGER NOT NULL )");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
