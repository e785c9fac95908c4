/*
 * Defines the schema of the card type database and creates its single table the first time the
 * file is opened. The Entry column names here are the ones the card type DAO reads and writes, so
 * both must change together. One row is kept per card type code through a UNIQUE constraint.
 */
package com.solvenix.dogefut21.updatechecker;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class AdditionalCardTypesDbHelper extends SQLiteOpenHelper {

    /**
     * onUpgrade and onDowngrade leave the database as it is, so changing this number or the create
     * statement does not alter a table that already exists on a device.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "addcardtypes.db";

    public AdditionalCardTypesDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    private static final String STRING_TYPE = " TEXT NOT NULL ";
    private static final String INT_TYPE = " INTEGER NOT NULL ";
    private static final String BLOB_TYPE = " BLOB NOT NULL ";
    private static final String COMMA_SEP = ",";
    /**
     * Every column except _ID is declared NOT NULL, including both image blobs; UNIQUE(code) is
     * what lets replace calls swap an older row for a newer one with the same code.
     */
    private static final String SQL_CREATE_CARD_TABLE =
            "CREATE TABLE " + Entry.TABLE_NAME + " (" +
                    Entry._ID + " INTEGER NOT NULL PRIMARY KEY," +
                    Entry.COLUMN_VERSION + INT_TYPE + COMMA_SEP +
                    Entry.COLUMN_CODE + STRING_TYPE + COMMA_SEP +
                    Entry.COLUMN_NAME + STRING_TYPE + COMMA_SEP +
                    Entry.COLUMN_NAME_COLOR + STRING_TYPE + COMMA_SEP +
                    Entry.COLUMN_OVR_AND_POS_COLOR + STRING_TYPE + COMMA_SEP +
                    Entry.COLUMN_PROP_COLOR + STRING_TYPE + COMMA_SEP +
                    Entry.COLUMN_POS_COLOR + STRING_TYPE + COMMA_SEP +
                    Entry.COLUMN_MINI_BLOB + BLOB_TYPE + COMMA_SEP +
                    Entry.COLUMN_CARD_BLOB + BLOB_TYPE + COMMA_SEP +
                    " UNIQUE(" + Entry.COLUMN_CODE + ") " +
                    ")";


    /**
     * Entry inherits _ID from BaseColumns, which the create statement uses as the integer primary
     * key.
     */
    public static abstract class Entry implements BaseColumns {
        public static final String TABLE_NAME = "entry";

        public static final String COLUMN_VERSION = "version";
        public static final String COLUMN_CODE = "code";
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_NAME_COLOR = "name_color";
        public static final String COLUMN_OVR_AND_POS_COLOR = "ovr_color";
        public static final String COLUMN_PROP_COLOR = "prop_color";
        public static final String COLUMN_POS_COLOR = "pos_position";
        public static final String COLUMN_CARD_BLOB = "big_card";
        public static final String COLUMN_MINI_BLOB = "mini_card";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_CARD_TABLE);
    }

    /**
     * Empties the table without dropping it, so the schema and UNIQUE constraint remain for later
     * inserts.
     */
    public void resetTable() {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(Entry.TABLE_NAME, null, null);
        db.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
