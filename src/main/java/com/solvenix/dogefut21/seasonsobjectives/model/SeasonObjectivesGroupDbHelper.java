/*
 * Keeps one row per objective group code, with a claimed flag, in a local SQLite database. The
 * framework calls onCreate the first time the database is opened, and that builds the single table
 * from the SQL string assembled out of the ObjectivesEntry names. resetTable later empties that
 * table but keeps its schema.
 */
package com.solvenix.dogefut21.seasonsobjectives.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class SeasonObjectivesGroupDbHelper extends SQLiteOpenHelper {

    private static final String STRING_TYPE = " TEXT NOT NULL ";
    private static final String INT_TYPE = " INTEGER NOT NULL ";
    private static final String COMMA_SEP = ",";
    /**
     * UNIQUE on group_code allows only one row per group, so a second insert of the same code hits
     * a conflict. The claimed column holds 0 whenever an insert leaves it out.
     */
    private static final String SQL_CREATE_CARD_TABLE =
            "CREATE TABLE " + ObjectivesEntry.TABLE_NAME + " (" +
                    ObjectivesEntry._ID + " INTEGER NOT NULL PRIMARY KEY" + COMMA_SEP +
                    ObjectivesEntry.COLUMN_NAME_GROUP_CODE + STRING_TYPE + COMMA_SEP +
                    ObjectivesEntry.COLUMN_NAME_REWARD_CLAIMED + INT_TYPE + " DEFAULT(0) , " +
                    "UNIQUE(" + ObjectivesEntry.COLUMN_NAME_GROUP_CODE + ") )";

    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "ObjectiveGroups.db";

    public SeasonObjectivesGroupDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_CARD_TABLE);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * The _ID column is inherited from BaseColumns, and the table and column names used in every
     * query come from here.
     */
    public abstract static class ObjectivesEntry implements BaseColumns {

        public static final String TABLE_NAME = "entry";

        public static final String COLUMN_NAME_GROUP_CODE = "group_code";
        public static final String COLUMN_NAME_REWARD_CLAIMED = "claimed";

    }

    /**
     * A delete with a null where clause removes every row. The connection is closed afterwards, so
     * later work must open the database again.
     */
    public void resetTable() {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(ObjectivesEntry.TABLE_NAME, null, null);

        db.close();
    }
}
