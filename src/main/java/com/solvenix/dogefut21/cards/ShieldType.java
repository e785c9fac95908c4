/*
 * Lists the shield kinds, each tied to a cell drawable, a name string resource and a color written
 * as a hex string. Getters expose these three values without any logic.
 */
package com.solvenix.dogefut21.cards;

import com.solvenix.dogefut21.R;

public enum ShieldType {
    /**
     * Several kinds share a drawable. BASE, MID and PRIME reuse the icon cell, and SUDAMERICANA,
     * LIBERTADORES, TOTW and RARE share the rare cell. The drawable alone therefore does not tell
     * which kind it is.
     */
    GOLD(R.drawable.gold_pack_cell, R.string.shield_gold, "#000000"),
    SILVER(R.drawable.silver_pack_cell, R.string.shield_silver, "#5c5c5c"),
    BRONZE(R.drawable.bronze_pack_cell, R.string.shield_bronze, "#412b18"),
    TOTY(R.drawable.toty_pack_cell, R.string.shield_toty, "#EFD668"),
    TOTS(R.drawable.cell_tots, R.string.shield_tots, "#29f7d9"),
    HEAD(R.drawable.cell_headliners, R.string.shield_headliners, "#e9e602"),
    FUTURE(R.drawable.future_pack_cell, R.string.shield_future, "#fafa20"),
    WHAT(R.drawable.cell_what, R.string.shield_what, "#8031da"),
    WINTER(R.drawable.cell_freeze, R.string.shield_winter, "#fcfcfa"),
    MOTM(R.drawable.motm_cell, R.string.shield_motm, "#FFFFFF"),

    RTTF(R.drawable.rttf_pack_cell, R.string.shield_rttf, "#FFFFFF"),
    UCL(R.drawable.ucl_pack_cell, R.string.shield_ucl, "#FFFFFF"),
    ICON(R.drawable.icon_pack_cell, R.string.shield_icon, "#625217"),
    BASE(R.drawable.icon_pack_cell, R.string.shield_base, "#625217"),
    EVENT(R.drawable.event_cell, R.string.shield_event, "#FFFFFF"),
    SUDAMERICANA(R.drawable.rare_pack_cell, R.string.shield_sudamericana, "#E4E4E4"),
    LIBERTADORES(R.drawable.rare_pack_cell, R.string.shield_libertadores, "#E4E4E4"),
    MID(R.drawable.icon_pack_cell, R.string.shield_mid, "#625217"),
    PRIME(R.drawable.icon_pack_cell, R.string.shield_prime, "#625217"),
    MOMENTS(R.drawable.moments_cell, R.string.shield_moments, "#625217"),
    TOTW(R.drawable.rare_pack_cell, R.string.shield_totw, "#e1c775"),
    OTW(R.drawable.otw_pack_cell, R.string.shield_otw, "#625217"),
    RARE(R.drawable.rare_pack_cell, R.string.shield_rare, "#FFFFFF"),
    RULEBREAKERS(R.drawable.rulebrakers_pack_cell, R.string.shield_rulebreakers, "#c54faa"),
    PTG(R.drawable.cell_ptg, R.string.shield_ptg, "#000000"),
    SUMMER_STARS(R.drawable.cell_summer_stars, R.string.shield_summer_stars, "#f0ff00"),
    FUTTIES(R.drawable.cell_futties, R.string.shield_futties, "#ffdb95"),
    /**
     * Java allows a comma before the semicolon that ends the constants.
     */
    BIRTHDAY(R.drawable.cell_birthday, R.string.shield_birthday, "#5a3896"),;

    private int drawableId;
    private int stringId;
    /**
     * Holds a color as a hex string in #RRGGBB form, not as a resource id.
     */
    private String colorResId;

    /**
     * Enum constructors are implicitly private, so only the constants above can set these values.
     */
    ShieldType(int drawableId, int stringId, String colorResId) {
        this.drawableId = drawableId;
        this.stringId = stringId;
        this.colorResId = colorResId;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getStringId() {
        return stringId;
    }

    public String getColorResId() {
        return colorResId;
    }


}
