/*
 * Persists the player's collection in three SQLite tables through InventoryDbHelper: owned cards,
 * owned items and the player ids whose true names are known. Inserts store the new row id back on
 * the model object, so later update and remove calls can address that row. Reads rebuild model
 * objects by resolving stored ids through CardDao, ClubDao, ClubKitDao and ChangePositionCardDao,
 * in row id order for cards and items. Every database method holds this object's lock, directly or
 * through delete.
 */
package com.solvenix.dogefut21.inventory;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.util.Pair;

import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.cards.InventoryItem;
import com.solvenix.dogefut21.cards.InventoryItemKind;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.ChangePositionCardDao;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.gamemodel.ClubKitDao;
import com.solvenix.dogefut21.gamemodel.PositionChangeCard;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads and writes the owned cards, owned items and revealed true names. Rows whose card, club or
 * kit is no longer in the data are skipped on read.
 * Each call opens and closes the database, so calls from the menu's background work and the
 * main thread take turns.
 */
public class InventoryDao {
    private InventoryDbHelper mDbHelper;
    /**
     * These are used only on reads, to turn stored ids back into Card, Club and ClubKit objects.
     */
    private CardDao cardDao;
    private ClubDao clubDao;
    private ClubKitDao clubKitDao;

    public InventoryDao(Context context, CardDao cardDao, ClubDao clubDao, ClubKitDao clubKitDao) {
        mDbHelper = new InventoryDbHelper(context);
        this.cardDao = cardDao;
        this.clubDao = clubDao;
        this.clubKitDao = clubKitDao;
    }

    /**
     * Inserts all cards in one transaction and sets each one's inventoryId to its new row id.
     */
    public synchronized void insertCards(List<InventoryCard> inventoryCards) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // One transaction makes the batch all or nothing. If insertOrThrow throws, endTransaction
        // runs without setTransactionSuccessful and every row of the batch is rolled back.
        db.beginTransaction();
        try {
            for (InventoryCard inventoryCard : inventoryCards) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(CardEntry.COLUMN_NAME_CARD_ID, inventoryCard.card.id);
                contentValues.put(CardEntry.COLUMN_NAME_GUID, inventoryCard.guid);
                // Booleans are stored as 1 or 0, and reads treat only 1 as true.
                contentValues.put(CardEntry.COLUMN_NAME_ON_SALE, inventoryCard.onSale ? 1 : 0);
                contentValues.put(CardEntry.COLUMN_NAME_FAVORITE, inventoryCard.favorite ? 1 : 0);
                contentValues.put(CardEntry.COLUMN_NAME_CHANGED_POSITION, inventoryCard.changedPosition);
                // The long row id is narrowed to int. It is the _ID that updateCard and removeCard
                // match later.
                inventoryCard.inventoryId = (int) db.insertOrThrow(CardEntry.TABLE_NAME, null, contentValues);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        db.close();
    }

    public synchronized List<InventoryCard> getCards() {
        List<InventoryCard> result = new ArrayList<>();
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        // Sorted by _ID, the same id that insertCards stored on each card.
        Cursor c = db.query(CardEntry.TABLE_NAME, null, null, null, null, null, CardEntry._ID);
        while (c.moveToNext()) {
            // A card id that cardDao does not know leaves the row in the table untouched and only
            // leaves it out of the result.
            Card card = cardDao.findById(c.getInt(c.getColumnIndex(CardEntry.COLUMN_NAME_CARD_ID)));
            if (card != null) {
                InventoryCard inventoryCard = new InventoryCard();
                inventoryCard.card = card;
                inventoryCard.inventoryId = c.getInt(c.getColumnIndex(CardEntry._ID));
                inventoryCard.guid = c.getString(c.getColumnIndex(CardEntry.COLUMN_NAME_GUID));
                inventoryCard.onSale = c.getInt(c.getColumnIndex(CardEntry.COLUMN_NAME_ON_SALE)) == 1;
                inventoryCard.favorite = c.getInt(c.getColumnIndex(CardEntry.COLUMN_NAME_FAVORITE)) == 1;
                inventoryCard.changedPosition = c.getString(c.getColumnIndex(CardEntry.COLUMN_NAME_CHANGED_POSITION));
                result.add(inventoryCard);
            }
        }
        c.close();
        db.close();
        return result;
    }

    /**
     * Writes the on-sale, favourite and changed-position state of a stored card.
     */
    public synchronized void updateCard(InventoryCard inventoryCard) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(CardEntry.COLUMN_NAME_ON_SALE, inventoryCard.onSale ? 1 : 0);
        contentValues.put(CardEntry.COLUMN_NAME_FAVORITE, inventoryCard.favorite ? 1 : 0);
        contentValues.put(CardEntry.COLUMN_NAME_CHANGED_POSITION, inventoryCard.changedPosition);
        // Only the three changeable columns are written, so card_id and guid keep their inserted
        // values. An id with no row updates nothing and raises no error.
        db.update(CardEntry.TABLE_NAME, contentValues, CardEntry._ID + " = ? ",
                new String[]{String.valueOf(inventoryCard.inventoryId)});
        db.close();
    }

    /**
     * True only when exactly one row was deleted.
     */
    public boolean removeCard(int inventoryId) {
        // Not synchronized itself, but delete is, so the call still takes the lock.
        return delete(CardEntry.TABLE_NAME, CardEntry._ID, inventoryId);
    }

    /**
     * Sets the item's inventoryItemId to its new row id.
     */
    public synchronized void insertItem(InventoryItem inventoryItem) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(ItemEntry.COLUMN_NAME_TYPE_ID, inventoryItem.getTypeId());
        contentValues.put(ItemEntry.COLUMN_NAME_ITEM_ID, inventoryItem.getItemId());
        contentValues.put(ItemEntry.COLUMN_NAME_ON_SALE, inventoryItem.onSale ? 1 : 0);
        // The new row id is kept on the item, so updateItem and removeItem can find the row.
        inventoryItem.inventoryItemId = (int) db.insertOrThrow(ItemEntry.TABLE_NAME, null, contentValues);
        db.close();
    }

    public synchronized List<InventoryItem> getItems() {
        List<InventoryItem> result = new ArrayList<>();
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor c = db.query(ItemEntry.TABLE_NAME, null, null, null, null, null, ItemEntry._ID);
        while (c.moveToNext()) {
            int typeId = c.getInt(c.getColumnIndex(ItemEntry.COLUMN_NAME_TYPE_ID));
            int itemId = c.getInt(c.getColumnIndex(ItemEntry.COLUMN_NAME_ITEM_ID));
            InventoryItem inventoryItem = new InventoryItem();
            inventoryItem.inventoryItemId = c.getInt(c.getColumnIndex(ItemEntry._ID));
            inventoryItem.onSale = c.getInt(c.getColumnIndex(ItemEntry.COLUMN_NAME_ON_SALE)) == 1;
            // The type id chooses which source resolves itemId: a club, a position change card,
            // or, for any other type, a club kit.
            if (typeId == InventoryItemKind.CLUB.itemKindToTypeId()) {
                inventoryItem.club = clubDao.findById(itemId);
                // continue drops the item already built for this row, and nothing is added to the
                // result.
                if (inventoryItem.club == null) continue;
            } else if (typeId == InventoryItemKind.CHANGE_POS.itemKindToTypeId()) {
                // The position change card is rebuilt from the static lookup: itemId is its
                // number, and the pair gives the from and to positions.
                Pair<String, String> positions = ChangePositionCardDao.getCardByNum(itemId);
                if (positions == null) continue;
                PositionChangeCard positionChangeCard = new PositionChangeCard();
                positionChangeCard.id = itemId;
                positionChangeCard.positionFrom = positions.first;
                positionChangeCard.positionTo = positions.second;
                inventoryItem.positionChangeCard = positionChangeCard;
            } else {
                inventoryItem.clubKit = clubKitDao.findById(itemId);
                if (inventoryItem.clubKit == null) continue;
            }
            result.add(inventoryItem);
        }
        c.close();
        db.close();
        return result;
    }

    public synchronized void updateItem(InventoryItem inventoryItem) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // on_sale is the only column written here, so an item's type and item id stay as they were
        // inserted.
        contentValues.put(ItemEntry.COLUMN_NAME_ON_SALE, inventoryItem.onSale ? 1 : 0);
        db.update(ItemEntry.TABLE_NAME, contentValues, ItemEntry._ID + " = ? ",
                new String[]{String.valueOf(inventoryItem.inventoryItemId)});
        db.close();
    }

    public boolean removeItem(int inventoryItemId) {
        return delete(ItemEntry.TABLE_NAME, ItemEntry._ID, inventoryItemId);
    }

    public synchronized Set<Integer> getTrueNames() {
        Set<Integer> result = new HashSet<>();
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        // No order is asked for, since the result is a set.
        Cursor c = db.query(TrueNameEntry.TABLE_NAME, null, null, null, null, null, null);
        while (c.moveToNext()) {
            result.add(c.getInt(c.getColumnIndex(TrueNameEntry.COLUMN_NAME_PLAYER_ID)));
        }
        c.close();
        db.close();
        return result;
    }

    public synchronized void insertTrueName(int playerId) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(TrueNameEntry.COLUMN_NAME_PLAYER_ID, playerId);
        // With CONFLICT_IGNORE, a row that breaks a table constraint is skipped instead of raising
        // an error, and the call returns normally.
        db.insertWithOnConflict(TrueNameEntry.TABLE_NAME, null, contentValues, SQLiteDatabase.CONFLICT_IGNORE);
        db.close();
    }

    private synchronized boolean delete(String table, String idColumn, int id) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        int deletedRows = db.delete(table, idColumn + " = ? ", new String[]{String.valueOf(id)});
        db.close();
        // A count of 0, which means no such id, gives false, and so does any count above 1.
        return deletedRows == 1;
    }

    /**
     * Column names must match InventoryDbHelper's CREATE TABLE statements.
     */
    public static abstract class CardEntry implements BaseColumns {
        public static final String TABLE_NAME = "inventory";
        public static final String COLUMN_NAME_CARD_ID = "card_id";
        public static final String COLUMN_NAME_GUID = "guid";
        public static final String COLUMN_NAME_ON_SALE = "on_sale";
        public static final String COLUMN_NAME_FAVORITE = "favorite";
        public static final String COLUMN_NAME_CHANGED_POSITION = "changed_position";
    }

    public static abstract class ItemEntry implements BaseColumns {
        public static final String TABLE_NAME = "inventory_items";
        public static final String COLUMN_NAME_TYPE_ID = "type_id";
        public static final String COLUMN_NAME_ITEM_ID = "item_id";
        public static final String COLUMN_NAME_ON_SALE = "on_sale";
    }

    public static abstract class TrueNameEntry implements BaseColumns {
        public static final String TABLE_NAME = "true_names";
        public static final String COLUMN_NAME_PLAYER_ID = "player_id";
    }
}
