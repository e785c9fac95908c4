/*
 * Keeps an SQLite inventory of owned packs, one row per pack, each with a random GUID and a
 * control sum computed from that GUID and the pack code. insertCase writes rows. getMyCasesList
 * reads them back, drops rows whose control sum does not match or whose code the PackDao cannot
 * resolve, folds the rest by code into MyPack counts and sorts them by pack price. removeCase and
 * getPackGuid address single rows by the _ID that insertCase returns or that MyPack.id carries.
 * Each method opens and closes its own database handle.
 */
package com.solvenix.dogefut21.mycases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.cards.PackDao;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MyPacksDao {
    private MyPacksDbHelper mDbHelper;
    /**
     * Used to check that a stored code still names a known pack, and to look up prices for
     * sorting.
     */
    private PackDao caseDao;

    public MyPacksDao(Context context, PackDao caseDao) {
        mDbHelper = new MyPacksDbHelper(context);
        this.caseDao = caseDao;
    }

    public int insertCase(PackReward packReward) {
        return insertCase(packReward.getPackCode());
    }

    /**
     * Returns the new row's _ID narrowed to int; insertOrThrow raises an SQLException instead of
     * returning -1 when the insert fails.
     */
    public int insertCase(String caseName) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        String guid = generateGuid();
        ContentValues contentValues = new ContentValues();
        contentValues.put(InventoryEntry.COLUMN_NAME_GUID, guid);
        contentValues.put(InventoryEntry.COLUMN_NAME_CASE_CODE, caseName);
        // The control sum ties the GUID to the pack code, so a row whose code or GUID no longer
        // matches its sum fails isGuidOK and is hidden by getMyCasesList.
        contentValues.put(InventoryEntry.COLUMN_NAME_CONTROL_SUM, hashGuid(guid, caseName));
        long newRowId = db.insertOrThrow(InventoryEntry.TABLE_NAME,
                null,
                contentValues);

        db.close();
        return (int) newRowId;
    }

    public List<MyPack> getMyCasesList() {
        List<MyPack> myCaseList = new ArrayList<>();
        List<String> guidList = new ArrayList<>();

        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String[] projection = {
                InventoryEntry._ID,
                InventoryEntry.COLUMN_NAME_GUID,
                InventoryEntry.COLUMN_NAME_CASE_CODE,
                InventoryEntry.COLUMN_NAME_CONTROL_SUM
        };

        // Newest rows come first, so for each code the first entry met has the highest _ID.
        String sortOrder =
                InventoryEntry._ID + " DESC";

        Cursor c = db.query(
                InventoryEntry.TABLE_NAME,
                projection,
                null,
                null,
                null,
                null,
                sortOrder
        );

        if (c.moveToFirst()) {
            while (c.isAfterLast() == false) {
                int id = c.getInt(c.getColumnIndex(InventoryEntry._ID));
                String caseCode = c.getString(c.getColumnIndex(InventoryEntry.COLUMN_NAME_CASE_CODE));
                String inventoryGuid = c.getString(c.getColumnIndex(InventoryEntry.COLUMN_NAME_GUID));
                int controlGuid = c.getInt(c.getColumnIndex(InventoryEntry.COLUMN_NAME_CONTROL_SUM));

                // guidList and myCaseList stay index-aligned: each accepted row adds one entry to
                // both, and a repeat removes the matching pair at the same index.
                if (isGuidOK(caseCode, inventoryGuid, controlGuid)) {
                    // A GUID seen again cancels the earlier row instead of adding a second one:
                    // two rows with the same GUID yield nothing, and three yield one.
                    int idx = guidList.indexOf(inventoryGuid);
                    if (idx != -1) {
                        guidList.remove(idx);
                        myCaseList.remove(idx);
                    } else {
                        // Rows whose code the PackDao cannot resolve are skipped entirely.
                        Pack pack = caseDao.findByKey(caseCode);
                        if (pack != null) {
                            guidList.add(inventoryGuid);

                            MyPack myPack = new MyPack();
                            myPack.id = id;
                            myPack.caseCode = caseCode;
                            myPack.count = 1;
                            myCaseList.add(myPack);
                        }
                    }
                }

                c.moveToNext();
            }
        }
        c.close();
        db.close();

        // Folds entries by code. For example, accepted rows with _IDs 9, 6 and 2 for one code
        // become a single MyPack with count 3 and id 9, so removeCase on that id deletes the
        // newest copy.
        Map<String, MyPack> map = new HashMap<>();

        for (MyPack myPack : myCaseList) {
            MyPack prevPack = map.get(myPack.caseCode);
            if (prevPack != null) {
                prevPack.count++;

                // Keeps the largest _ID; with the DESC order the first entry already has it.
                if (prevPack.id < myPack.id) {
                    prevPack.id = myPack.id;
                }
            } else {
                map.put(myPack.caseCode, myPack);
            }
        }

        List<MyPack> valuesList = new ArrayList<MyPack>(map.values());

        // Highest price first. Codes with equal prices have no defined order, because they come
        // out of a HashMap.
        Collections.sort(valuesList, new Comparator<MyPack>() {
            @Override
            public int compare(MyPack o1, MyPack o2) {
                Pack pack1 = caseDao.findByKey(o1.caseCode);
                Pack pack2 = caseDao.findByKey(o2.caseCode);

                return -CollectionUtils.compareInts(pack1.getPrice(), pack2.getPrice());
            }
        });

        return valuesList;
    }

    /**
     * Looks up the GUID stored for one row. If no row has that _ID, a fresh random UUID is
     * returned and nothing is written, so that GUID matches no row.
     */
    public String getPackGuid(int packId) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = db.query(
                InventoryEntry.TABLE_NAME,
                new String[]{InventoryEntry.COLUMN_NAME_GUID},
                InventoryEntry._ID + " = ? ",
                new String[]{String.valueOf(packId)},
                null,
                null,
                null);
        String guid = UUID.randomUUID().toString();

        if (cursor.moveToFirst() && !cursor.isAfterLast()) {
            guid = cursor.getString(cursor.getColumnIndex(InventoryEntry.COLUMN_NAME_GUID));
        }

        cursor.close();
        db.close();

        return guid;
    }

    /**
     * Deletes one row by _ID; returns false when no row matched, as happens for an id already
     * removed.
     */
    public boolean removeCase(int id) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        // Define 'where' part of query.
        String selection = InventoryEntry._ID + " = ? ";
        // Specify arguments in placeholder order.
        String[] selectionArgs = {String.valueOf(id)};
        // Issue SQL statement.
        int deletedRows = db.delete(InventoryEntry.TABLE_NAME, selection, selectionArgs);

        db.close();
        return deletedRows == 1;
    }

    private String generateGuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Uses String.hashCode of the concatenation, so the same GUID and code always give the same
     * sum across runs, and it fits the INTEGER column.
     */
    private int hashGuid(String guid, String caseName) {
        return (guid + caseName).hashCode();
    }

    /**
     * Takes the code before the GUID, the reverse of hashGuid's parameter order; it recomputes the
     * sum and compares it with the stored value.
     */
    public boolean isGuidOK(String caseName, String guid, int counterSum) {
        return hashGuid(guid, caseName) == counterSum;
    }

    /**
     * Table and column names shared with the CREATE statement in MyPacksDbHelper; _ID comes from
     * BaseColumns.
     */
    public static abstract class InventoryEntry implements BaseColumns {
        public static final String TABLE_NAME = "mycases";
        public static final String COLUMN_NAME_CASE_CODE = "case_code";
        public static final String COLUMN_NAME_CONTROL_SUM = "sc";
        public static final String COLUMN_NAME_GUID = "guid";
    }
}
