/*
 * Holds one player card's data and derives display values from it: the short or disguised name,
 * the flag file, tier tests by card type or by overall, and spark and grain ids with a fallback by
 * tier. Behaviour that depends on the kind of card is delegated to cardType. The six attribute
 * getters read vals through the fixed order of attributes.
 */
package com.solvenix.dogefut21.gamemodel;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * One player card as read from the players file. vals holds the six attributes keyed by the names
 * in attributes, whose order is pac, dri, sho, def, pas, phy.
 */
public class Card {
    /**
     * Order matters: getPac reads index 0 and getPhy reads index 5, so reordering this list
     * changes what every getter returns.
     */
    public static final List<String> attributes = Arrays.asList("PAC", "DRI", "SHO", "DEF", "PAS", "PHY");

    /**
     * Overall tiers, as the players file assigns them: below 65 is bronze, 65 to 74 is silver, 75
     * and up is gold.
     */
    private static final int SILVER_OVERALL = 65;
    private static final int GOLD_OVERALL = 75;

    /**
     * Without the true name the first two letters of the short name are replaced, so the player
     * has to guess them.
     */
    private static final String DOGE_PREFIX = "Do";

    public int id;
    public String name;
    public String cleanName;
    public String position;
    public int overall;
    public Map<String, Integer> vals;
    public CardType cardType;
    public int playerId;
    public int nationId;
    public Nation nation;
    public int clubId;
    public Club club;
    public int leagueId;
    public League league;
    public int price;
    public boolean undroppable;
    public boolean ancient;

    /**
     * The last word of the name, so "Robert Nowak" gives "Nowak". Without the true name the first
     * two letters are replaced by DOGE_PREFIX: "Nowak" gives "Dowak".
     */
    public String getShortName(boolean trueName) {
        // Trimming first keeps trailing spaces from leaving an empty last word. A one-word name is
        // kept whole.
        String shortName = name.trim();
        int space = shortName.lastIndexOf(' ');
        if (space >= 0) {
            shortName = shortName.substring(space + 1);
        }
        if (trueName) {
            return shortName;
        }
        // Math.min keeps short names from failing: "Li" and "X" both become "Do".
        return DOGE_PREFIX + shortName.substring(Math.min(2, shortName.length()));
    }

    /**
     * Flags are stored under the nation id, as flags/{nationId}.png.
     */
    public String getFlagFileName() {
        return String.valueOf(nationId);
    }

    public boolean isGoalkeeper() {
        return "GK".equals(position);
    }

    public boolean isRegular() {
        return cardType.isRegular();
    }

    public boolean isInform() {
        return cardType.isInform();
    }

    public boolean isTradable() {
        return cardType.isTradable();
    }

    /**
     * Plain bronze, silver or gold: one of the regular types of that tier.
     */
    public boolean isStdBronze() {
        // These compare the card type, not the overall, so a card of any other type with overall
        // 80 is not std gold, while isGoldOvr is true for it.
        return cardType == CardType.RARE_BRONZE || cardType == CardType.NONRARE_BRONZE;
    }

    public boolean isStdSilver() {
        return cardType == CardType.RARE_SILVER || cardType == CardType.NONRARE_SILVER;
    }

    public boolean isStdGold() {
        return cardType == CardType.RARE_GOLD || cardType == CardType.NONRARE_GOLD;
    }

    /**
     * Tier by overall alone, whatever the card type.
     */
    public boolean isBronzeOvr() {
        return overall < SILVER_OVERALL;
    }

    public boolean isSilverOvr() {
        return overall >= SILVER_OVERALL && overall < GOLD_OVERALL;
    }

    public boolean isGoldOvr() {
        return overall >= GOLD_OVERALL;
    }

    /**
     * The card type's spark, or for a type without one that of the rare type of its overall tier.
     */
    public int getSparkId() {
        int sparkId = cardType.getSparkId();
        // 0 means the type has no spark of its own. For example, such a type on an overall of 70
        // takes RARE_SILVER's spark.
        return sparkId != 0 ? sparkId : getTierType().getSparkId();
    }

    /**
     * Same fallback as getSparkId.
     */
    public int getGrainId() {
        int grainId = cardType.getGrainId();
        return grainId != 0 ? grainId : getTierType().getGrainId();
    }

    private CardType getTierType() {
        // Bronze is tested first, so the remaining check only has to split silver from gold.
        if (isBronzeOvr()) {
            return CardType.RARE_BRONZE;
        }
        return isSilverOvr() ? CardType.RARE_SILVER : CardType.RARE_GOLD;
    }

    public int getPac() {
        // vals must hold every name in attributes. A missing one makes the unboxing throw
        // NullPointerException.
        return vals.get(attributes.get(0));
    }

    public int getDri() {
        return vals.get(attributes.get(1));
    }

    public int getSho() {
        return vals.get(attributes.get(2));
    }

    public int getDef() {
        return vals.get(attributes.get(3));
    }

    public int getPas() {
        return vals.get(attributes.get(4));
    }

    public int getPhy() {
        return vals.get(attributes.get(5));
    }
}
