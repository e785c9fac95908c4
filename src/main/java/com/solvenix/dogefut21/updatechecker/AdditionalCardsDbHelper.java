/*
 * Defines the schema of the update payload database and creates its single table when the file is
 * first opened. Column names in Entry are the ones the payload DAO queries, so they must stay in
 * step with it.
 */
package com.solvenix.dogefut21.updatechecker;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class AdditionalCardsDbHelper extends SQLiteOpenHelper {

    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "addcards9.db";

    public AdditionalCardsDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    private static final String STRING_TYPE = " TEXT NOT NULL ";
    private static final String STRING_TYPE_NULL = " TEXT NULL ";
    private static final String INT_TYPE = " INTEGER NOT NULL ";
    private static final String COMMA_SEP = ",";
    /**
     * UNIQUE(version) allows one payload per version, which is what makes replace calls overwrite;
     * data may be NULL while the control sum may not.
     */
    private static final String SQL_CREATE_CARD_TABLE =
            "CREATE TABLE " + Entry.TABLE_NAME + " (" +
                    Entry._ID + " INTEGER NOT NULL PRIMARY KEY," +
                    Entry.COLUMN_VERSION + INT_TYPE + COMMA_SEP +
                    Entry.COLUMN_DATA + STRING_TYPE_NULL + COMMA_SEP +
                    Entry.COLUMN_CONTROL_SUM + INT_TYPE + COMMA_SEP +
                    " UNIQUE(" + Entry.COLUMN_VERSION + ") " +
                    ")";


    public static abstract class Entry implements BaseColumns {
        public static final String TABLE_NAME = "entry";

        public static final String COLUMN_VERSION = "version";
        public static final String COLUMN_DATA = "data";

        public static final String COLUMN_CONTROL_SUM = "sc";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_CARD_TABLE);
    }

    /**
     * Deletes all rows but keeps the table and its constraint.
     */
    public void resetTable() {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(Entry.TABLE_NAME, null, null);
        db.close();
    }

    /**
     * Neither callback alters the schema, so edits to the create statement only take effect in a
     * newly created database file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
