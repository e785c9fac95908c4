/*
 * Names the SQLite table and columns that store code pairs. InventoryEntry inherits the _ID column
 * name from BaseColumns.
 */
package com.solvenix.dogefut21.app;

import android.provider.BaseColumns;

public final class FutureCodeContract {

    public static abstract class InventoryEntry implements BaseColumns {

        public static final String TABLE_NAME = "entry";
        public static final String COLUMN_NAME_GENERATED_CODE = "generated_code";
        public static final String COLUMN_NAME_CODE = "code";
    }

}
