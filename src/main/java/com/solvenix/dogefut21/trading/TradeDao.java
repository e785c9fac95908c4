/*
 * Stores two ordered lists of integer ids in a local SQLite database, with one table for wanted
 * card ids and one for chosen inventory ids. The public methods pick a table and share three
 * private helpers that read, insert or delete by item id. An autoincrement _id column records
 * insertion order in each table, and getIds sorts by it.
 */
package com.solvenix.dogefut21.trading;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers the cards picked in trades: the wanted card ids and the chosen inventory ids, each list
 * in the order they were added. Each method opens and closes its own database handle.
 */
public class TradeDao {

    private static final String WANTED_TABLE = "wanted";
    private static final String CHOSEN_TABLE = "chosen";
    private static final String COLUMN_ITEM_ID = "item_id";

    private TradeDbHelper mDbHelper;

    public TradeDao(Context context) {
        mDbHelper = new TradeDbHelper(context);
    }

    public List<Integer> getWantedCards() {
        return getIds(WANTED_TABLE);
    }

    public void insertWantedCard(int cardId) {
        insert(WANTED_TABLE, cardId);
    }

    public void deleteFromWanted(int cardId) {
        delete(WANTED_TABLE, cardId);
    }

    public List<Integer> getChosenCards() {
        return getIds(CHOSEN_TABLE);
    }

    public void insertChosenCard(int inventoryId) {
        insert(CHOSEN_TABLE, inventoryId);
    }

    public void deleteFromChosen(int inventoryId) {
        delete(CHOSEN_TABLE, inventoryId);
    }

    private List<Integer> getIds(String table) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        // Ordering by _id returns the ids oldest first; without an ORDER BY, SQLite guarantees no
        // order.
        Cursor cursor = db.query(table, new String[]{COLUMN_ITEM_ID}, null, null, null, null, BaseColumns._ID);
        List<Integer> ids = new ArrayList<>();
        while (cursor.moveToNext()) {
            ids.add(cursor.getInt(0));
        }
        cursor.close();
        db.close();
        return ids;
    }

    private void insert(String table, int id) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_ITEM_ID, id);
        // Duplicates are not checked, so inserting the same id twice stores two rows.
        db.insert(table, null, values);
        db.close();
    }

    private void delete(String table, int id) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // Deletes every row with this id, so duplicates are removed together; an absent id deletes
        // nothing.
        db.delete(table, COLUMN_ITEM_ID + " = ?", new String[]{String.valueOf(id)});
        db.close();
    }

    /**
     * Creates both tables the first time the database is opened.
     */
    private static class TradeDbHelper extends SQLiteOpenHelper {

        private static final int DATABASE_VERSION = 1;
        private static final String DATABASE_NAME = "Trade.db";

        TradeDbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(createTable(WANTED_TABLE));
            db.execSQL(createTable(CHOSEN_TABLE));
        }

        private static String createTable(String table) {
            // For example, "wanted" yields a table with an autoincrement _id primary key and a
            // non-null integer item_id column.
            return "CREATE TABLE " + table + " (" + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_ITEM_ID + " INTEGER NOT NULL )";
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
