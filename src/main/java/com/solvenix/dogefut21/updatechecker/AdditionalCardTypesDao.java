/*
 * Stores card type records in their own SQLite database and reads them back keyed by version
 * number. Each public method opens a database through the shared helper and closes it before
 * returning, so no connection is held between calls. Reading returns only versions above a
 * threshold. Inserting replaces any row with the same code. Deleting drops versions below a
 * threshold.
 */
package com.solvenix.dogefut21.updatechecker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public class AdditionalCardTypesDao {

    private AdditionalCardTypesDbHelper mDbHelper;

    public AdditionalCardTypesDao(Context context) {
        mDbHelper = new AdditionalCardTypesDbHelper(context);
    }

    /**
     * Returns one AdditionalCardType per version strictly greater than from; with from 10, rows of
     * versions 11 and 12 are returned but not 10. The version values are compared as numbers
     * because the column has integer affinity, even though the argument is bound as text.
     */
    public Map<Integer, AdditionalCardType> getAdditionalCardTypes(int from) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String sel = AdditionalCardTypesDbHelper.Entry.COLUMN_VERSION + " > ? ";
        String[] selectionArgs = {String.valueOf(from)};

        Cursor cursor = db.query(AdditionalCardTypesDbHelper.Entry.TABLE_NAME, new String[]{
                AdditionalCardTypesDbHelper.Entry.COLUMN_VERSION,
                AdditionalCardTypesDbHelper.Entry.COLUMN_CODE,
                AdditionalCardTypesDbHelper.Entry.COLUMN_NAME,
                AdditionalCardTypesDbHelper.Entry.COLUMN_NAME_COLOR,
                AdditionalCardTypesDbHelper.Entry.COLUMN_OVR_AND_POS_COLOR,
                AdditionalCardTypesDbHelper.Entry.COLUMN_PROP_COLOR,
                AdditionalCardTypesDbHelper.Entry.COLUMN_POS_COLOR,
                AdditionalCardTypesDbHelper.Entry.COLUMN_CARD_BLOB,
                AdditionalCardTypesDbHelper.Entry.COLUMN_MINI_BLOB,
        }, sel, selectionArgs, null, null, null);

        // Keyed by version, so when several rows share one version (the table is unique only on
        // code) the row read last wins, and with no ORDER BY that order is not fixed.
        Map<Integer, AdditionalCardType> result = new HashMap<>();
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                // Columns are looked up by name, so the order of the projection list above does
                // not matter.
                int version = cursor.getInt(cursor.getColumnIndex(AdditionalCardTypesDbHelper.Entry.COLUMN_VERSION));
                AdditionalCardType additionalCardType = new AdditionalCardType();
                additionalCardType.code = cursor.getString(cursor.getColumnIndex(AdditionalCardTypesDbHelper.Entry.COLUMN_CODE));
                additionalCardType.name = cursor.getString(cursor.getColumnIndex(AdditionalCardTypesDbHelper.Entry.COLUMN_NAME));
                additionalCardType.nameColor = cursor.getString(cursor.getColumnIndex(AdditionalCardTypesDbHelper.Entry.COLUMN_NAME_COLOR));
                additionalCardType.overallAndPositionColor = cursor.getString(cursor.getColumnIndex(AdditionalCardTypesDbHelper.Entry.COLUMN_OVR_AND_POS_COLOR));
                additionalCardType.sbPositionColor = cursor.getString(cursor.getColumnIndex(AdditionalCardTypesDbHelper.Entry.COLUMN_POS_COLOR));
                additionalCardType.propertiesColor = cursor.getString(cursor.getColumnIndex(AdditionalCardTypesDbHelper.Entry.COLUMN_PROP_COLOR));

                additionalCardType.miniCard = cursor.getBlob(cursor.getColumnIndex(AdditionalCardTypesDbHelper.Entry.COLUMN_MINI_BLOB));
                additionalCardType.bigCard = cursor.getBlob(cursor.getColumnIndex(AdditionalCardTypesDbHelper.Entry.COLUMN_CARD_BLOB));

                result.put(version, additionalCardType);
                cursor.moveToNext();
            }
        }
        cursor.close();

        db.close();
        return result;
    }

    /**
     * Every column is NOT NULL, so a null field makes the insert fail and replaceOrThrow throws.
     * When a row with the same code exists, SQLite's REPLACE removes it and inserts the new row,
     * so a code sent again under a new version moves to that version.
     */
    public void insertCardType(int version, AdditionalCardType additionalCardType) {

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(AdditionalCardTypesDbHelper.Entry.COLUMN_VERSION, version);
            values.put(AdditionalCardTypesDbHelper.Entry.COLUMN_CODE, additionalCardType.code);
            values.put(AdditionalCardTypesDbHelper.Entry.COLUMN_NAME, additionalCardType.name);
            values.put(AdditionalCardTypesDbHelper.Entry.COLUMN_NAME_COLOR, additionalCardType.nameColor);
            values.put(AdditionalCardTypesDbHelper.Entry.COLUMN_OVR_AND_POS_COLOR, additionalCardType.overallAndPositionColor);
            values.put(AdditionalCardTypesDbHelper.Entry.COLUMN_PROP_COLOR, additionalCardType.propertiesColor);
            values.put(AdditionalCardTypesDbHelper.Entry.COLUMN_POS_COLOR, additionalCardType.sbPositionColor);
            values.put(AdditionalCardTypesDbHelper.Entry.COLUMN_CARD_BLOB, additionalCardType.bigCard);
            values.put(AdditionalCardTypesDbHelper.Entry.COLUMN_MINI_BLOB, additionalCardType.miniCard);

            db.replaceOrThrow(AdditionalCardTypesDbHelper.Entry.TABLE_NAME, null, values);
        } finally {
            // Closed in finally so a failed insert still releases the database.
            db.close();
        }
    }

    /**
     * Removes every row whose version is strictly below the given one; with version 10, rows 1 to
     * 9 go and row 10 stays.
     */
    public void deleteCardTypes(int version) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String sel = AdditionalCardTypesDbHelper.Entry.COLUMN_VERSION + " < ? ";
        String[] selectionArgs = {String.valueOf(version)};
        db.delete(AdditionalCardTypesDbHelper.Entry.TABLE_NAME, sel, selectionArgs);

        db.close();
    }

}
