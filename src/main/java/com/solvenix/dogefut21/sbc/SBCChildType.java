/*
 * Each constant carries the string resource of its default description, and getShieldResId picks
 * the shield a child falls back to. Only the TOTW constant gets the small players shield; every
 * other constant gets the small empty one.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;

/**
 * What a child challenge of a group is about. It gives the child its default name, description
 * and shield, and decides what the list row shows over the shield.
 */
public enum SBCChildType {
    CLUB(R.string.sbc_desc_child_club),
    LEAGUE(R.string.sbc_desc_child_league),
    NATION(R.string.sbc_desc_child_nation),
    OVERALL(R.string.sbc_desc_child_overall),
    TOTW(R.string.sbc_desc_child_totw);

    private int descResId;

    SBCChildType(int descResId) {
        this.descResId = descResId;
    }

    public int getDescResId() {
        return descResId;
    }

    /**
     * Shield of a child given none of its own.
     */
    public int getShieldResId() {
        // A constant added later gets the empty shield unless this test is changed to name it.
        return this == TOTW ? R.drawable.sbc_shield_small_players : R.drawable.sbc_shield_small_empty;
    }
}
