/*
 * Holds the table and column names shared by SeasonsDbHelper, which creates the table, and
 * SeasonsDao, which reads and writes it.
 */
package com.solvenix.dogefut21.career;

import android.provider.BaseColumns;

public final class SeasonsDbContract {

    /**
     * BaseColumns supplies an _ID name, but the created table does not use it; match_num is its
     * key instead.
     */
    public static abstract class SeasonMatchEntry implements BaseColumns {
        public static final String TABLE_NAME = "seasons";

        public static final String COLUMN_MATCH_NUM_NAME = "match_num";
        public static final String COLUMN_SEASON_NAME = "season";
        public static final String COLUMN_SCORED_NAME = "scored";
        public static final String COLUMN_LOST_NAME = "lost";

    }
}
