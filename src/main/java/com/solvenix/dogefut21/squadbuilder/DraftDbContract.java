/*
 * Names the single table and its columns; InventoryEntry inherits _ID from BaseColumns, and
 * card_id is a prefix that DraftDbHelper suffixes with 1 to 23.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.provider.BaseColumns;

public final class DraftDbContract {

    public static abstract class InventoryEntry implements BaseColumns {
        public static final String TABLE_NAME = "entry";

        public static final String COLUMN_NAME_NAME = "name";
        public static final String COLUMN_NAME_CARD_ID = "card_id";
        public static final String COLUMN_NAME_MANAGER_ID = "manager_id";
        public static final String COLUMN_NAME_FORMATION = "formation";
        public static final String COLUMN_NAME_SCORE = "score";


    }
}
