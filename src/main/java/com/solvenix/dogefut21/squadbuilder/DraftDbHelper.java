/*
 * Opens the Drafts.db SQLite database and, on first creation, builds one table named entry with an
 * integer _ID key, a name, a score, a manager id, a formation name and 23 integer card id columns,
 * card_id1 through card_id23. SQLiteOpenHelper decides when onCreate, onUpgrade and onDowngrade
 * run by comparing the stored version with DATABASE_VERSION.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DraftDbHelper extends SQLiteOpenHelper {



    // If you change the database schema, you must increment the database version.
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "Drafts.db";

    /**
     * The type fragments carry spaces on both sides, so name + STRING_TYPE + COMMA_SEP yields name
     * TEXT NOT NULL , as valid SQL.
     */
    private static final String COMMA_SEP = ",";
    private static final String INT_TYPE = " INTEGER NOT NULL ";
    private static final String STRING_TYPE = " TEXT NOT NULL ";
    /**
     * Each card column name is COLUMN_NAME_CARD_ID plus a numeric suffix, e.g. card_id7, and only
     * the last one lacks a trailing comma before the closing parenthesis. Every column is NOT NULL
     * with no default, so an insert must supply all 23 card ids; that count matches the 23 draft
     * slots DraftDrawerImpl fills.
     */
    private static final String SQL_CREATE_DRAFT_TABLE =
            "CREATE TABLE " + DraftDbContract.InventoryEntry.TABLE_NAME + " (" +
                    DraftDbContract.InventoryEntry._ID + " INTEGER NOT NULL PRIMARY KEY," +
                    DraftDbContract.InventoryEntry.COLUMN_NAME_NAME + STRING_TYPE + COMMA_SEP +
                    DraftDbContract.InventoryEntry.COLUMN_NAME_SCORE + INT_TYPE + COMMA_SEP +
                    DraftDbContract.InventoryEntry.COLUMN_NAME_MANAGER_ID + INT_TYPE + COMMA_SEP +
                    DraftDbContract.InventoryEntry.COLUMN_NAME_FORMATION + STRING_TYPE + COMMA_SEP +

                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "1" + INT_TYPE + COMMA_SEP+
                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "2" + INT_TYPE + COMMA_SEP+
                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "3" + INT_TYPE + COMMA_SEP+
                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "4" + INT_TYPE + COMMA_SEP+
                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "5" + INT_TYPE + COMMA_SEP+
                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "6" + INT_TYPE + COMMA_SEP+

                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "7" + INT_TYPE + COMMA_SEP+
                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "8" + INT_TYPE + COMMA_SEP+
                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "9" + INT_TYPE + COMMA_SEP+
                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "10" + INT_TYPE + COMMA_SEP+
                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "11" + INT_TYPE + COMMA_SEP+
                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "12" + INT_TYPE + COMMA_SEP+

                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "13" + INT_TYPE + COMMA_SEP+
                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "14" + INT_TYPE + COMMA_SEP+
                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "15" + INT_TYPE + COMMA_SEP+
                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "16" + INT_TYPE + COMMA_SEP+
                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "17" + INT_TYPE + COMMA_SEP+
                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "18" + INT_TYPE + COMMA_SEP+

                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "19" + INT_TYPE + COMMA_SEP+
                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "20" + INT_TYPE + COMMA_SEP+
                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "21" + INT_TYPE + COMMA_SEP+
                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "22" + INT_TYPE + COMMA_SEP+

                    DraftDbContract.InventoryEntry.COLUMN_NAME_CARD_ID + "23" + INT_TYPE +

                    " )";


    public DraftDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    /**
     * Runs only when Drafts.db does not yet exist, creating the single table.
     */
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_DRAFT_TABLE);
    }
    /**
     * Left empty, so raising DATABASE_VERSION leaves the existing table and rows as they are.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
    /**
     * Overriding with an empty body replaces SQLiteOpenHelper's default, which throws on a
     * downgrade, so a lower DATABASE_VERSION opens the newer file unchanged.
     */
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


}
