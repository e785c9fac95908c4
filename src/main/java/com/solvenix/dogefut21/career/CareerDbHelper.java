/*
 * Opens Career.db through SQLiteOpenHelper and creates its single table on first use; CareerDao
 * uses the column constants to read and write it. The composite primary key allows one row per
 * division and inventory card. Every counter column is NOT NULL, so each insert must supply all
 * three.
 */
package com.solvenix.dogefut21.career;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Career.db with one table of injuries and cards per division and inventory card.
 */
public class CareerDbHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "Career.db";

    public static final String TABLE_NAME = "career_players";
    public static final String COLUMN_DIVISION = "division";
    public static final String COLUMN_INVENTORY_ID = "inventory_id";
    public static final String COLUMN_INJURY = "injury";
    public static final String COLUMN_RED = "red";
    public static final String COLUMN_YELLOWS = "yellows";

    /**
     * A second row for the same division and inventory_id is rejected, which is why CareerDao
     * deletes a division's rows before writing them back.
     */
    private static final String SQL_CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + " ("
                    + COLUMN_DIVISION + " INTEGER NOT NULL,"
                    + COLUMN_INVENTORY_ID + " INTEGER NOT NULL,"
                    + COLUMN_INJURY + " INTEGER NOT NULL,"
                    + COLUMN_RED + " INTEGER NOT NULL,"
                    + COLUMN_YELLOWS + " INTEGER NOT NULL,"
                    + " PRIMARY KEY (" + COLUMN_DIVISION + "," + COLUMN_INVENTORY_ID + "))";

    public CareerDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Forgets every injury and card of every division.
     */
    public void resetTable() {
        // Unlike CareerDao.clearStats, which deletes one division, the null where-clause removes
        // every row.
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_NAME, null, null);
        db.close();
    }
}
