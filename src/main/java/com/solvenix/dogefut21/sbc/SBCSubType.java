/*
 * Challenge categories, each with a string resource label. SBCTabsFragment makes one tab per value
 * in declaration order and maps each tab index back through values(), and list state keys use
 * name().
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;

public enum SBCSubType {
    PLAYERS(R.string.subtype_players),
    LEAGUES(R.string.leagues),
    SWAP_ICONS(R.string.subtype_swap_icons),
    ULTIMATE_SCREAM(R.string.subtype_scream),
    OTHERS(R.string.others),
    FUTMAS(R.string.subtype_futmas),
    SWAP_ICONS_II(R.string.subtype_swap_icons_2),
    SWAP_ICONS_III(R.string.subtype_swap_icons_3),
    EVENT(R.string.event),
    POTM(R.string.potm);

    private int resId;

    SBCSubType(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
