/*
 * Creates the SQLite file that holds the player's inventory and builds its three tables from
 * constant SQL strings. The string constants are put together once, and onCreate runs them the
 * first time a handle is opened on a new file. resetTable empties all three tables through a
 * writable handle and closes it, so callers don't manage that handle.
 */
package com.solvenix.dogefut21.inventory;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the player's inventory: one table of owned cards, one of owned items (badges, position
 * change cards and kits) and one of players whose true name has been revealed.
 */
public class InventoryDbHelper extends SQLiteOpenHelper {

    /**
     * Passed to the superclass; while it stays 1, the empty onUpgrade and onDowngrade are never
     * called and the tables keep the shape onCreate gave them.
     */
    public static final int DATABASE_VERSION = 1;

    /**
     * Each type fragment has spaces on both sides so that plain concatenation gives valid SQL, for
     * example "_id INTEGER NOT NULL PRIMARY KEY,".
     */
    private static final String STRING_TYPE = " TEXT NOT NULL ";
    private static final String NULLABLE_STRING_TYPE = " TEXT ";
    private static final String INT_TYPE = " INTEGER NOT NULL ";
    private static final String COMMA_SEP = ",";

    public static final String DATABASE_NAME = "Inventory.db";

    /**
     * _ID is INTEGER PRIMARY KEY, so it aliases the rowid and the inserts get increasing ids back.
     */
    private static final String SQL_CREATE_CARD_TABLE =
            "CREATE TABLE " + InventoryDao.CardEntry.TABLE_NAME + " (" +
                    InventoryDao.CardEntry._ID + INT_TYPE + "PRIMARY KEY" + COMMA_SEP +
                    InventoryDao.CardEntry.COLUMN_NAME_CARD_ID + INT_TYPE + COMMA_SEP +
                    InventoryDao.CardEntry.COLUMN_NAME_GUID + STRING_TYPE + COMMA_SEP +
                    InventoryDao.CardEntry.COLUMN_NAME_ON_SALE + INT_TYPE + COMMA_SEP +
                    InventoryDao.CardEntry.COLUMN_NAME_FAVORITE + INT_TYPE + COMMA_SEP +
                    InventoryDao.CardEntry.COLUMN_NAME_CHANGED_POSITION + NULLABLE_STRING_TYPE +
                    " )";

    /**
     * The item table's _ID is also INTEGER PRIMARY KEY, so its ids come from the rowid in the same
     * way as the card table's.
     */
    private static final String SQL_CREATE_ITEM_TABLE =
            "CREATE TABLE " + InventoryDao.ItemEntry.TABLE_NAME + " (" +
                    InventoryDao.ItemEntry._ID + INT_TYPE + "PRIMARY KEY" + COMMA_SEP +
                    InventoryDao.ItemEntry.COLUMN_NAME_TYPE_ID + INT_TYPE + COMMA_SEP +
                    InventoryDao.ItemEntry.COLUMN_NAME_ITEM_ID + INT_TYPE + COMMA_SEP +
                    InventoryDao.ItemEntry.COLUMN_NAME_ON_SALE + INT_TYPE +
                    " )";

    /**
     * The player id is the only column and the primary key, so inserting the same player twice
     * breaks the key constraint instead of adding a second row.
     */
    private static final String SQL_CREATE_TRUE_NAME_TABLE =
            "CREATE TABLE " + InventoryDao.TrueNameEntry.TABLE_NAME + " (" +
                    InventoryDao.TrueNameEntry.COLUMN_NAME_PLAYER_ID + INT_TYPE + "PRIMARY KEY" +
                    " )";

    public InventoryDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The three tables are created in this order only when the database file does not exist yet.
     */
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_CARD_TABLE);
        db.execSQL(SQL_CREATE_ITEM_TABLE);
        db.execSQL(SQL_CREATE_TRUE_NAME_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    @Override
    public void onDowngrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Removes every row of the three tables but keeps the tables.
     */
    public void resetTable() {
        // getWritableDatabase runs onCreate first if needed, so a reset on a new install still
        // finds the tables.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(InventoryDao.CardEntry.TABLE_NAME, null, null);
        db.delete(InventoryDao.ItemEntry.TABLE_NAME, null, null);
        db.delete(InventoryDao.TrueNameEntry.TABLE_NAME, null, null);
        db.close();
    }

}
