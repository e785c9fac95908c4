/*
 * Holds the table and column names for stored squad entries. The nested class also inherits the
 * _ID and _COUNT column names from BaseColumns.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.provider.BaseColumns;

public final class SquadDbContract {


    public static abstract class InventoryEntry implements BaseColumns {
        public static final String TABLE_NAME = "entry";
        public static final String COLUMN_NAME_NAME = "name";
        public static final String COLUMN_NAME_CARD_ID = "card_id";
        public static final String COLUMN_NAME_SCORE = "score";
        public static final String COLUMN_NAME_FORMATION = "formation";


    }
}
