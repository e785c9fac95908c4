/*
 * Maps a card's overall to one of five rarity tiers, each with a draw background and a weight; the
 * five weights add up to 1000. DropPresenter uses forOverall to tag each case item.
 */
package com.solvenix.dogefut21.drop;

import com.solvenix.dogefut21.R;

/**
 * How rare a drop item is. The weight is the per mille chance that a draw lands on this rarity
 * when the case holds items of every rarity.
 */
public enum Rarity {
    COMMON(R.drawable.drop_rarity_common, 600),
    UNCOMMON(R.drawable.drop_rarity_uncommon, 250),
    RARE(R.drawable.drop_rarity_rare, 100),
    EPIC(R.drawable.drop_rarity_epic, 40),
    LEGENDARY(R.drawable.drop_rarity_legendary, 10);

    private final int gradientResIdForDraw;
    private final int weight;

    Rarity(int gradientResIdForDraw, int weight) {
        this.gradientResIdForDraw = gradientResIdForDraw;
        this.weight = weight;
    }

    public int getGradientResIdForDraw() {
        return gradientResIdForDraw;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Cards rank by overall: below 75 common, 75-79 uncommon, 80-83 rare, 84-87 epic, 88 and up
     * legendary.
     */
    public static Rarity forOverall(int overall) {
        // Checked from the top down, so the first bound met wins: 83 fails 88 and 84 and returns
        // RARE.
        if (overall >= 88) return LEGENDARY;
        if (overall >= 84) return EPIC;
        if (overall >= 80) return RARE;
        if (overall >= 75) return UNCOMMON;
        return COMMON;
    }
}
