/*
 * Stores each squad as one SQLite row whose card ids are a single comma-joined string, and
 * rebuilds SavedSquad objects from such rows. The protected insert, query and delete take a table
 * name, so SavedSquadDao runs them on its own table. Each call opens the database from
 * SquadDbHelper and closes it before returning.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.solvenix.dogefut21.gamemodel.CardDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved squads with bench, each kept under the squad prefix of its screen (challenge code, "" for
 * the player's own squad). A squad keeps its ids by slot, as given.
 */
public class SavedSquadMultiDao {

    protected SquadDbHelper dbHelper;
    protected CardDao cardDao;

    public SavedSquadMultiDao(Context context, CardDao cardDao) {
        this.dbHelper = new SquadDbHelper(context);
        this.cardDao = cardDao;
    }

    /**
     * These rows differ from SavedSquadDao's only by the prefix column, which
     * getSavedSquads(prefix) filters on.
     */
    public int saveSquad(String prefix, String name, int score, List<Integer> cards, String formation) {
        ContentValues values = new ContentValues();
        values.put(SquadDbHelper.COLUMN_NAME_PREFIX, prefix);
        return insert(SquadDbHelper.MULTI_TABLE_NAME, values, name, score, cards, formation);
    }

    protected int insert(String table, ContentValues values, String name, int score, List<Integer> cards, String formation) {
        values.put(SquadDbContract.InventoryEntry.COLUMN_NAME_NAME, name);
        values.put(SquadDbContract.InventoryEntry.COLUMN_NAME_SCORE, score);
        values.put(SquadDbContract.InventoryEntry.COLUMN_NAME_FORMATION, formation);
        // For example [12, 0, -1] is stored as "12,0,-1", and query reads 0 and -1 back unchanged.
        values.put(SquadDbContract.InventoryEntry.COLUMN_NAME_CARD_ID, TextUtils.join(",", cards));
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // insertOrThrow throws SQLException when the row cannot be added, instead of returning -1;
        // the row id is cast to int.
        long id = db.insertOrThrow(table, null, values);
        db.close();
        return (int) id;
    }

    /**
     * Newest first.
     */
    public List<SavedSquad> getSavedSquads(String prefix) {
        return query(SquadDbHelper.MULTI_TABLE_NAME, SquadDbHelper.COLUMN_NAME_PREFIX + " = ?", new String[]{prefix});
    }

    protected List<SavedSquad> query(String table, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The projection fixes the column order that the indexes 0 to 4 below depend on; sorting
        // by _ID descending puts higher ids, the later inserts, first.
        Cursor cursor = db.query(table, new String[]{SquadDbContract.InventoryEntry._ID,
                        SquadDbContract.InventoryEntry.COLUMN_NAME_NAME, SquadDbContract.InventoryEntry.COLUMN_NAME_SCORE,
                        SquadDbContract.InventoryEntry.COLUMN_NAME_FORMATION, SquadDbContract.InventoryEntry.COLUMN_NAME_CARD_ID},
                selection, selectionArgs, null, null, SquadDbContract.InventoryEntry._ID + " DESC");
        List<SavedSquad> savedSquads = new ArrayList<>();
        while (cursor.moveToNext()) {
            SavedSquad savedSquad = new SavedSquad();
            savedSquad.id = cursor.getInt(0);
            savedSquad.name = cursor.getString(1);
            savedSquad.score = cursor.getInt(2);
            savedSquad.formation = cursor.getString(3);
            savedSquad.cards = new ArrayList<>();
            // An empty string, from saving an empty list, splits into no ids, so the squad gets an
            // empty list.
            for (String id : TextUtils.split(cursor.getString(4), ",")) {
                // A part that is not an integer throws NumberFormatException.
                savedSquad.cards.add(Integer.valueOf(id));
            }
            savedSquads.add(savedSquad);
        }
        cursor.close();
        db.close();
        return savedSquads;
    }

    public boolean removeSavedSquad(int id) {
        return delete(SquadDbHelper.MULTI_TABLE_NAME, id);
    }

    protected boolean delete(String table, int id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int result = db.delete(table, SquadDbContract.InventoryEntry._ID + " = ?", new String[]{String.valueOf(id)});
        db.close();
        // True only when exactly one row with this id was deleted; an unknown id gives false.
        return result == 1;
    }
}
