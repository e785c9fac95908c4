/*
 * Keeps update payloads as JSON text in SQLite, one row per version, each guarded by a control
 * sum. insertData computes the sum from the text and version. getAdditionalCardsAndSBC recomputes
 * it on every row and parses only rows that still match into UpgradePack objects. getMaxVersion
 * and deleteCards let callers find the newest stored version and prune old ones, and every method
 * opens and closes its own database.
 */
package com.solvenix.dogefut21.updatechecker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.solvenix.dogefut21.utils.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdditionalCardsDao {

    private AdditionalCardsDbHelper mDbHelper;

    public AdditionalCardsDao(Context context) {
        mDbHelper = new AdditionalCardsDbHelper(context);
    }

    private Gson gson = new Gson();

    /**
     * Returns packs with version strictly greater than from, in ascending version order because
     * the query sorts on that column. A row whose stored sum differs from the recomputed one is
     * logged and left out, not thrown.
     */
    public List<UpgradePack> getAdditionalCardsAndSBC(int from) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String sel = AdditionalCardsDbHelper.Entry.COLUMN_VERSION + " > ? ";
        String[] selectionArgs = {String.valueOf(from)};

        Cursor cursor = db.query(AdditionalCardsDbHelper.Entry.TABLE_NAME, new String[]{
                AdditionalCardsDbHelper.Entry.COLUMN_VERSION,
                AdditionalCardsDbHelper.Entry.COLUMN_DATA,
                AdditionalCardsDbHelper.Entry.COLUMN_CONTROL_SUM
        }, sel, selectionArgs, null, null, AdditionalCardsDbHelper.Entry.COLUMN_VERSION);

        List<UpgradePack> result = new ArrayList<>();
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                int version = cursor.getInt(cursor.getColumnIndex(AdditionalCardsDbHelper.Entry.COLUMN_VERSION));
                String data = cursor.getString(cursor.getColumnIndex(AdditionalCardsDbHelper.Entry.COLUMN_DATA));
                int cs = cursor.getInt(cursor.getColumnIndex(AdditionalCardsDbHelper.Entry.COLUMN_CONTROL_SUM));

                // Recomputed from the same text and version used at insert, so any change to
                // either column after writing shows up as a mismatch.
                int expectedCs = getControlSum(version, data);

                if (cs == expectedCs) {
                    UpgradePack card = new Gson().fromJson(data, UpgradePack.class);
                    result.add(card);
                } else {
                    Log.e("onthefly", "Wrong cs");
                }
                cursor.moveToNext();
            }
        }
        cursor.close();

        db.close();
        return result;
    }

    /**
     * Hashes the data, a space and the version together, so identical JSON stored under versions
     * 540 and 541 gets different sums; a null data string is concatenated as the text null.
     */
    private int getControlSum(int version, String data) {
        return StringUtils.deterministicHashCode(data + " " + version);
    }

    private String isNull(String nation, String s) {
        return nation == null ? s : nation;
    }

    private String isNull(int[] nation, String s) {
        return nation != null ? Arrays.toString(nation) : s;
    }

    /**
     * Because the table is unique on version, inserting an existing version replaces that row
     * together with its sum.
     */
    public void insertData(int version, String data) {

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(AdditionalCardsDbHelper.Entry.COLUMN_VERSION, version);
            values.put(AdditionalCardsDbHelper.Entry.COLUMN_DATA, data);
            values.put(AdditionalCardsDbHelper.Entry.COLUMN_CONTROL_SUM, getControlSum(version, data));

            db.replaceOrThrow(AdditionalCardsDbHelper.Entry.TABLE_NAME, null, values);
        } finally {
            db.close();
        }
    }

    /**
     * Deletes rows strictly below version, keeping the given version itself.
     */
    public void deleteCards(int version) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String sel = AdditionalCardsDbHelper.Entry.COLUMN_VERSION + " < ? ";
        String[] selectionArgs = {String.valueOf(version)};
        db.delete(AdditionalCardsDbHelper.Entry.TABLE_NAME, sel, selectionArgs);

        db.close();
    }

    /**
     * Returns the highest stored version. On an empty table MAX yields a single row holding NULL,
     * which getInt reads as 0, so callers get 0 in that case too.
     */
    public int getMaxVersion() {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        int maxVersion = 0;

        String query = "SELECT MAX(" + AdditionalCardsDbHelper.Entry.COLUMN_VERSION + ") as res FROM " + AdditionalCardsDbHelper.Entry.TABLE_NAME;

        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            maxVersion = cursor.getInt(cursor.getColumnIndex("res"));
        }
        cursor.close();

        db.close();
        return maxVersion;
    }
}
