/*
 * Stores squad drafts as rows of an SQLite table named entry, through a DraftDbHelper built from
 * the context. Each row holds a name, score, formation, manager id and twenty-three card ids in
 * columns card_id1 to card_id23. saveDraft inserts a row and returns its id. getSavedDrafts reads
 * all rows newest first into SavedDraft objects, and removeSavedDraft deletes one by id. Each
 * method opens the database and closes it before returning.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.solvenix.dogefut21.gamemodel.CardDao;

import java.util.ArrayList;
import java.util.List;

public class SavedDraftDao {

    /**
     * Non-static inner class, so instances are created from a SavedDraftDao, as getSavedDrafts
     * does.
     */
    public class SavedDraft {
        public String name;
        public List<Integer> cards;
        public int score;
        public String formation;
        public int managerId;
        public int id;
    }

    private DraftDbHelper mDbHelper;
    private CardDao cardDao;

    public SavedDraftDao(Context context, CardDao cardDao) {
        mDbHelper = new DraftDbHelper(context);
        this.cardDao = cardDao;
    }

    /**
     * cards9 must hold at least 23 entries; element i goes to column card_id(i+1), so element 0 is
     * card_id1. Fewer entries make get throw.
     */
    public int saveDraft(String name, int score, List<Integer> cards9, String formation, int managerId) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("score", score);
        values.put("formation", formation);
        values.put("manager_id", managerId);
        for(int i = 0;i < 23;i++) {
            values.put("card_id" + (i + 1), cards9.get(i));
        }

        // Insert the new row, returning the primary key value of the new row
        long id = db.insertOrThrow("entry", null, values);
        db.close();
        return (int) id;
    }


    public List<SavedDraft> getSavedDrafts() {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String[] projection = {
                BaseColumns._ID,
                "name",
                "score",
                "formation",
                "manager_id",
                "card_id" + (1),
                "card_id" + (2),
                "card_id" + (3),
                "card_id" + (4),
                "card_id" + (5),
                "card_id" + (6),
                "card_id" + (7),
                "card_id" + (8),
                "card_id" + (9),
                "card_id" + (10),
                "card_id" + (11),
                "card_id" + (12),
                "card_id" + (13),
                "card_id" + (14),
                "card_id" + (15),
                "card_id" + (16),
                "card_id" + (17),
                "card_id" + (18),
                "card_id" + (19),
                "card_id" + (20),
                "card_id" + (21),
                "card_id" + (22),
                "card_id" + (23)
        };
        // Descending id puts the most recently inserted draft first.
        String sortOrder = BaseColumns._ID + " DESC";
        Cursor cursor = db.query("entry", projection,
                null, null, null, null, sortOrder);
        List<SavedDraft> savedDrafts = new ArrayList<>();
        // moveToFirst is false for an empty table, which yields an empty list.
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                int id = cursor.getInt(cursor.getColumnIndex(BaseColumns._ID));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String formation = cursor.getString(cursor.getColumnIndex("formation"));
                int score = cursor.getInt(cursor.getColumnIndex("score"));
                int managerId = cursor.getInt(cursor.getColumnIndex("manager_id"));
                SavedDraft savedDraft = new SavedDraft();
                savedDraft.cards = new ArrayList<>();
                // Rebuilds the card list in column order, so index 0 is card_id1, matching the
                // order saveDraft wrote.
                for(int i = 1;i <= 23;i++) {
                    savedDraft.cards.add(cursor.getInt(cursor.getColumnIndex("card_id" + i)));
                }
                savedDraft.name = name;
                savedDraft.score = score;
                savedDraft.id = id;
                savedDraft.formation = formation;
                savedDraft.managerId = managerId;
                savedDrafts.add(savedDraft);
                cursor.moveToNext();
            }
        }
        cursor.close();
        db.close();
        return savedDrafts;
    }

    public boolean removeSavedDraft(int id) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        int result = db.delete("entry", BaseColumns._ID + " = ? " , new String[] {String.valueOf(id)});
        db.close();
        // True only when exactly one row matched the id; an unknown id gives false.
        return result == 1;
    }
}
