/*
 * Opens the MyCases.db SQLite file, creating on first use the single table whose names
 * MyPacksDao.InventoryEntry defines, and offers resetTable to empty it.
 */
package com.solvenix.dogefut21.mycases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyPacksDbHelper extends SQLiteOpenHelper {

    /**
     * Passed to SQLiteOpenHelper; onCreate runs only when the database file does not exist yet.
     */
    public static final int DATABASE_VERSION = 1;

    private static final String STRING_TYPE = " TEXT NOT NULL ";
    private static final String INT_TYPE = " INTEGER NOT NULL ";
    private static final String COMMA_SEP = ",";

    public static final String DATABASE_NAME = "MyCases.db";

    /**
     * Produces _id INTEGER NOT NULL PRIMARY KEY, case_code TEXT NOT NULL, guid TEXT NOT NULL, sc
     * INTEGER NOT NULL. An INTEGER PRIMARY KEY is SQLite's rowid alias, so inserts that omit _ID
     * get the next id.
     */
    private static final String SQL_CREATE_PACK_TABLE =
            "CREATE TABLE " + MyPacksDao.InventoryEntry.TABLE_NAME + " (" +
                    MyPacksDao.InventoryEntry._ID + INT_TYPE + "PRIMARY KEY" + COMMA_SEP +
                    MyPacksDao.InventoryEntry.COLUMN_NAME_CASE_CODE + STRING_TYPE +
                    COMMA_SEP +
                    MyPacksDao.InventoryEntry.COLUMN_NAME_GUID + STRING_TYPE +
                    COMMA_SEP +
                    MyPacksDao.InventoryEntry.COLUMN_NAME_CONTROL_SUM + INT_TYPE +
                    " )";

    public MyPacksDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_PACK_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    @Override
    public void onDowngrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Deletes every row but keeps the table, so later inserts work without recreating it.
     */
    public void resetTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(MyPacksDao.InventoryEntry.TABLE_NAME, null, null);
        db.close();
    }

}
