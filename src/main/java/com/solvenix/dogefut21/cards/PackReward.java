/*
 * Maps each reward pack constant to the string pack code returned by getPackCode. The codes are
 * short lowercase tokens that do not always follow the constant name; for example, RED_PICK_83_86
 * maps to "red_pick" and PRIME_OR_MEDIUM_ICON_PICK maps to "pick_prime_medium_icon3". The string,
 * not the constant name, is what getPackCode returns, so renaming a constant leaves its code
 * unchanged, while editing a string changes the code returned.
 */
package com.solvenix.dogefut21.cards;

public enum  PackReward {
    BIRTHDAY("birthday"), RTTF("rttf"), HEADLINERS("head"), OTW("otw"),
    PLUS_91("91+"), PLUS_90("90+"), PLUS_89("89+"), PLUS_88("88+"), PLUS_87("87+"), PLUS_86("86+"), PLUS_85("85+"), PLUS_84("84+"),
    PLUS_83("83+"), PLUS_82("82+"), PLUS_81("81+"), PLUS_80("80+"), ALLGOLD("allgold"), BRONZE("bronze"), SILVER("silver"), GOLD("gold"),
    CLUB("club"), CLUB_BRONZE("bronze_club"), CLUB_SILVER("silver_club"), CLUB_GOLD("gold_club"),
    ALL_RED("allred"), TWO_RED("twored"), THREE_RED("threered"), RED("red"),
    PICK("pick"), PICK_2("pick2"), PICK_3("pick3"), PICK_4("pick4"), PICK_5("pick5"), PICK_6("pick6"),
    EVENT("event"), TOTY5("toty5"), TOTY1("toty1"), TOTY("toty"), PICK_TOTW2("pick_totw2"), PICK_HEAD2("pick_headliners2"), PICK_FREEZE2("pick_freeze2"),
    PICK_ICON2("pick_icon2"), RED_PICK86("red_pick86"), BASE_PACK_ICON3("base_pick_icon3"), FUTURE_STARS("future"),
    CHANGE_POS("pos_pack_code"), BIRTH_CASE("birth_case"), PICK_CODE("pick_code"), ICON_PACK("icon_pack"), ICON_ATTACK("icon_attak"),
    ICON_MOMENTS_PACK("moments_icon"), BASE_ICON_PACK("base_icon"), MID_ICON_PACK("mid_icon"),
    PRIME_ICON_PACK("prime_icon"), RED_PICK_83_86("red_pick"), RULEBREAKERS("rulebreakers"),
    JUMBO_GOLD("jumbo_gold"), RED_PICK_83("red_pick83"), PRIME_OR_MEDIUM_ICON_PICK("pick_prime_medium_icon3"),
    WHAT_IF("what"), TOTS_PICK2("pick_tots_2"), TOTS_PACK("tots"), COMMUNITY_TOTS_PACK("community_tots"),
    SAUDI_TOTS_PACK("saudi_tots"), TURKISH_LEAGUE_TOTS_PACK("turkish_tots"), PL_TOTS_PACK("pl_tots"),
    LALIGA_TOTS_PACK("laliga_tots"), BUNDES_TOTS_PACK("bundes_tots"), ERE_CSL_TOTS_PACK("eredivisie_tots"), SERIEA_TOTS_PACK("seriea_tots"),
    NOS_TOTS_PACK("nos_tots"), LIGUE1_TOTS_PACK("ligue1_tots"), ROW_MLS_TOTS_PACK("mls_tots"), GER_SPA_BRA_ICON_PACK("ger_bra_spa_icon"),

    EFL_TOTS_PACK("efl_tots"), SUMMER_STARS_PACK("summer_stars"), PTG_PACK("ptg"), PTG_PICK("pick_ptg_3"),
    FUTTIES_PACK("futties"), FUTTIES_PICK("pick_futties_2"), MOMENTS_PICK("moments_3"), TOTS_ULTIMATE("tots_ultimate");


    /**
     * Set once by the constructor and never reassigned.
     */
    private String packCode;

    PackReward(String packCode) {
        this.packCode = packCode;
    }

    public String getPackCode() {
        return packCode;
    }
}
