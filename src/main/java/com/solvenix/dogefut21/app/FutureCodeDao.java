/*
 * Reads and writes pairs of a code and its generated code in the database opened through
 * FutureCodeHelper. Each method opens the database, does one operation and closes it, so no
 * connection is held between calls. resetTable clears all rows, insertFutureCode adds one row, and
 * getFutureCodes returns every row as a set.
 */
package com.solvenix.dogefut21.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

public class FutureCodeDao {

    private FutureCodeHelper mDbHelper;

    public FutureCodeDao(Context context) {
        mDbHelper = new FutureCodeHelper(context);
    }

    public void resetTable() {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // A null where clause deletes every row. The table itself is kept.
        db.delete(FutureCodeContract.InventoryEntry.TABLE_NAME, null, null);
        db.close();
    }

    public int insertFutureCode(String code, String generatedCode) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(FutureCodeContract.InventoryEntry.COLUMN_NAME_GENERATED_CODE, generatedCode);
        values.put(FutureCodeContract.InventoryEntry.COLUMN_NAME_CODE, code);
        // insertOrThrow throws on failure instead of returning -1. Both columns are NOT NULL, so a
        // null code or generatedCode fails here.
        long result = db.insertOrThrow(FutureCodeContract.InventoryEntry.TABLE_NAME, null, values);
        db.close();
        // The row id is narrowed from long to int.
        return (int) result;
    }

    public Set<FutureGeneratedCode> getFutureCodes() {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String[] projection = {
                FutureCodeContract.InventoryEntry.COLUMN_NAME_CODE,
                FutureCodeContract.InventoryEntry.COLUMN_NAME_GENERATED_CODE
        };

        Cursor cursor = db.query(FutureCodeContract.InventoryEntry.TABLE_NAME, projection, null, null, null, null, null);

        // A HashSet keeps no row order, so callers cannot rely on insertion order.
        Set<FutureGeneratedCode> codeSet = new HashSet<>();

        // moveToFirst returns false on an empty table, and the method then returns an empty set.
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                FutureGeneratedCode futureGeneratedCode = new FutureGeneratedCode();
                // The column indexes are looked up again for each row from the projection's column
                // names.
                String code = cursor.getString(cursor.getColumnIndex(FutureCodeContract.InventoryEntry.COLUMN_NAME_CODE));
                String generatedCode = cursor.getString(cursor.getColumnIndex(FutureCodeContract.InventoryEntry.COLUMN_NAME_GENERATED_CODE));
                futureGeneratedCode.code = code;
                futureGeneratedCode.generatedCode = generatedCode;
                codeSet.add(futureGeneratedCode);
                cursor.moveToNext();
            }
        }
        // The cursor is closed before the database, once all rows have been copied into the set.
        cursor.close();
        db.close();
        return codeSet;
    }
}
