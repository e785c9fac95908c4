/*
 * Reuses the insert, query and delete of SavedSquadMultiDao on the inventory table, which has no
 * prefix column, so every squad in it is listed together.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.content.ContentValues;
import android.content.Context;

import com.solvenix.dogefut21.gamemodel.CardDao;

import java.util.List;

/**
 * Saved squads of the squad builder (the eleven, by inventory id), newest first.
 */
public class SavedSquadDao extends SavedSquadMultiDao {

    public SavedSquadDao(Context context, CardDao cardDao) {
        super(context, cardDao);
    }

    public int saveSquad(String name, int score, List<Integer> cards, String formation) {
        // The empty ContentValues leaves the prefix out; insert adds the other columns.
        return insert(SquadDbContract.InventoryEntry.TABLE_NAME, new ContentValues(), name, score, cards, formation);
    }

    public List<SavedSquad> getSavedSquads() {
        // A null selection matches every row.
        return query(SquadDbContract.InventoryEntry.TABLE_NAME, null, null);
    }

    @Override
    public boolean removeSavedSquad(int id) {
        return delete(SquadDbContract.InventoryEntry.TABLE_NAME, id);
    }
}
