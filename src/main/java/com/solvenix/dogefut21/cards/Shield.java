/*
 * Pairs a shield type with a count that is shown either as a plain number or, for chance shields,
 * as a percentage. The two factories set that mode.
 */
package com.solvenix.dogefut21.cards;

public class Shield {
    private int count;
    private boolean forChance;
    private ShieldType shieldType;

    private Shield(int count, boolean forChance, ShieldType shieldType) {
        this.count = count;
        this.forChance = forChance;
        this.shieldType = shieldType;
    }

    public static Shield newCountShield(ShieldType shieldType, int count) {
        return new Shield(count, false, shieldType);
    }

    public static Shield newChanceShield(ShieldType shieldType, int count) {
        return new Shield(count, true, shieldType);
    }

    public ShieldType getShieldType() {
        return shieldType;
    }

    public String getShieldText() {
        // For example, a chance shield with count 15 shows "15%", while a count shield shows "15".
        if (forChance) return count + "%";

        return String.valueOf(count);
    }
}
