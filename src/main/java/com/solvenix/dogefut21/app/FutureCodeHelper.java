/*
 * Opens the FutureCodes.db SQLite database at version 1. On first open, onCreate builds the single
 * entry table from SQL_CREATE_ENTRIES. Upgrade and downgrade do nothing, so the existing schema
 * stays as it is whenever the version differs.
 */
package com.solvenix.dogefut21.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FutureCodeHelper extends SQLiteOpenHelper {

    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "FutureCodes.db";
    /**
     * These type fragments are padded with spaces so they can be appended directly after a column
     * name.
     */
    private static final String STRING_TYPE = " TEXT NOT NULL ";
    private static final String INT_TYPE = " INTEGER NOT NULL ";
    private static final String COMMA_SEP = ",";
    /**
     * Builds a table with an integer primary key _id and two text columns, code and
     * generated_code, both NOT NULL.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + FutureCodeContract.InventoryEntry.TABLE_NAME + " (" +
                    FutureCodeContract.InventoryEntry._ID + " INTEGER NOT NULL PRIMARY KEY" + COMMA_SEP +
                    FutureCodeContract.InventoryEntry.COLUMN_NAME_CODE + STRING_TYPE + COMMA_SEP +
                    FutureCodeContract.InventoryEntry.COLUMN_NAME_GENERATED_CODE + STRING_TYPE + " )";

    public FutureCodeHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);

    }

    /**
     * The empty body leaves the table untouched on a version increase.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

    }

    /**
     * Overriding this with an empty body replaces SQLiteOpenHelper's default, which throws on a
     * downgrade. Opening with a lower version therefore keeps the existing schema.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
