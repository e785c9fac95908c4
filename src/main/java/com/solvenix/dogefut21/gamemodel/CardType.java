/*
 * Defines every card type the game model knows, each carrying a display name, four colour strings
 * for text drawn on the card, and drawable ids for the full card and the mini card. Many types
 * also carry ids for banner, grain, spark and smoke artwork plus a banner caption, and the getters
 * swap in default drawables where those ids are 0. Each constant is a single shared instance, so
 * updateValues overwrites its name, colours and image bytes for every caller at once. The static
 * image helpers use the packaged drawable id when it is non-zero and otherwise decode those bytes.
 * getStandardCardList fixes the rank order that compare reads, and the boolean predicates group
 * types by fixed membership.
 */
package com.solvenix.dogefut21.gamemodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.updatechecker.AdditionalCardType;
import com.solvenix.dogefut21.utils.CollectionUtils;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Four constructors fill the constants: seven arguments for colours plus both card drawables, five
 * for colours only, nine adding grain and spark, and fourteen adding banners, banner text colour,
 * smoke and banner text. Arguments left out stay 0 or null, and the getters and image helpers rely
 * on that.
 */
public enum CardType {
    /**
     * Seven-argument form: name, name colour, overall and position colour, properties colour,
     * mini-card position colour, big card drawable, mini card drawable. Banner, grain, spark and
     * smoke ids stay 0 and textColorBanner and bannerText stay null.
     */
    CONCEPT("CONCEPT", "#d4e6fe", "#d4e6fe", "#aebcd2", "#d4e6fe", R.drawable.card_special_concept, R.drawable.mini_special_concept),
    CONCEPT_RARE("CONCEPT NON-RARE", "#d4e6fe", "#d4e6fe", "#aebcd2", "#d4e6fe", R.drawable.card_nonrare_concept, R.drawable.mini_nonrare_concept),
    CONCEPT_NONRARE("CONCEPT RARE", "#d4e6fe", "#d4e6fe", "#aebcd2", "#d4e6fe", R.drawable.mini_rare_concept, R.drawable.mini_rare_concept),
    CONCEPT_ICON("CONCEPT ICONS", "#d4e6fe", "#d4e6fe", "#aebcd2", "#d4e6fe", R.drawable.mini_rare_concept, R.drawable.mini_rare_concept),
    CONCEPT_ICON_MOMENTS("CONCEPT ICONS MOMENTS", "#d4e6fe", "#d4e6fe", "#aebcd2", "#d4e6fe", R.drawable.mini_rare_concept, R.drawable.mini_rare_concept),

    /**
     * Fourteen-argument form: after the two card drawables come upper banner, lower banner, banner
     * text colour, grain, spark, smoke and banner text. Grain comes before spark in the argument
     * list, so R.drawable.ziarenko lands in grainId and R.drawable.kulka in sparkId.
     */
    RARE_GOLD("RARE GOLD", "#46390c", "#46390c", "#645215", "#000000", R.drawable.card_rare_gold, R.drawable.mini_rare_gold, R.drawable.banner_gold_left, R.drawable.gold_banner_background, "#938744",
            R.drawable.ziarenko, R.drawable.kulka, R.drawable.yellow_smoke2, ""),
    NONRARE_GOLD("NON-RARE GOLD", "#443a22", "#443a22", "#574a2b", "#000000", R.drawable.card_nonrare_gold, R.drawable.mini_nonrare_gold),
    /**
     * Nine-argument form: the eighth argument is stored as grainId and the ninth as sparkId, so
     * here spark_silver becomes the grain id and kulka_silver the spark id. No banner or smoke ids
     * are set, so getBannerId, getLowerBannerId and getSmokeId return their defaults for this
     * type.
     */
    RARE_SILVER("RARE SILVER", "#26292a", "#26292a", "#393d3f", "#26292a", R.drawable.card_rare_silver, R.drawable.mini_rare_silver, R.drawable.spark_silver, R.drawable.kulka_silver),
    NONRARE_SILVER("NON-RARE SILVER", "#26292a", "#26292a", "#343839", "#26292a", R.drawable.card_nonrare_silver, R.drawable.mini_nonrare_silver, R.drawable.spark_silver, R.drawable.kulka_silver),
    RARE_BRONZE("RARE BRONZE", "#3a2717", "#3a2717", "#4e331c", "#412b18", R.drawable.card_rare_bronze, R.drawable.mini_rare_bronze, R.drawable.spark_silver, R.drawable.kulka_silver),
    NONRARE_BRONZE("NON-RARE BRONZE", "#2b2217", "#2b2217", "#403322", "#412b18", R.drawable.card_nonrare_bronze, R.drawable.mini_nonrare_bronze, R.drawable.spark_silver, R.drawable.kulka_silver),
    OTW("OTW", "#f3de4f", "#f3de4f", "#f3de4f", "#f3de4f", R.drawable.card_otw, R.drawable.mini_otw, R.drawable.banner_otw, R.drawable.otw_banner_background, "#f3de4f",
            R.drawable.otw_spark, R.drawable.kulka, R.drawable.orange_smoke, "ONES TO WATCH"),

    LEGEND("ICON", "#625217", "#625217", "#625217", "#685834", R.drawable.card_icon, R.drawable.mini_icon,
            R.drawable.banner_gold_left, R.drawable.gold_banner_background, "#938744", R.drawable.spark_white, R.drawable.kulka,
            R.drawable.white_smoke, "ICON"),

    TOTW_GOLD("TOTW GOLD", "#e9cc74", "#e9cc74", "#e9cc74", "#e9cc74", R.drawable.card_in_form_gold, R.drawable.mini_in_form_gold, R.drawable.banner_gold_left, R.drawable.gold_banner_background, "#938744",
            R.drawable.ziarenko, R.drawable.kulka, R.drawable.yellow_smoke2, "TEAM OF THE WEEK"),
    TOTW_SILVER("TOTW SILVER", "#b0bcc8", "#b0bcc8", "#b0bcc8", "#b0bcc8", R.drawable.card_in_form_silver, R.drawable.mini_in_form_silver, R.drawable.spark_silver, R.drawable.kulka_silver),
    TOTW_BRONZE("TOTW BRONZE", "#ca945f", "#ca945f", "#8f6944", "#ca945f", R.drawable.card_in_form_bronze, R.drawable.mini_in_form_bronze, R.drawable.spark_silver, R.drawable.kulka_silver),

    LIB_SUDA("SUDAMERICANA", "#D8D8D8", "#D8D8D8", "#D8D8D8", "#D8D8D8", R.drawable.card_lib_silver, R.drawable.mini_lib_silver),
    LIB("LIBERTADORES", "#b8b3b4", "#b8b3b4", "#b8b3b4", "#b8b3b4", R.drawable.card_lib_gold, R.drawable.mini_lib_gold),

    SEASON_REWARD("SEASON REWARD", "#fafa20", "#fafa20", "#fafa20", "#fafa20", R.drawable.card_season_reward, R.drawable.mini_season_reward, R.drawable.banner_gold_left, R.drawable.gold_banner_background, "#938744",
            R.drawable.ziarenko, R.drawable.kulka, R.drawable.yellow_smoke2, "TEAM OF THE WEEK"),
    RED_GOLD("FUT CHAMPS GOLD", "#e9cc74", "#e9cc74", "#e9cc74", "#e9cc74", R.drawable.card_red_gold, R.drawable.mini_red_gold, R.drawable.red_upper_banerek, R.drawable.red_lower_banerek, "#e9cc74",
            R.drawable.spark_red, R.drawable.kulka, R.drawable.yellow_smoke2, "CHAMPIONS"),
    RED_SILVER("FUT CHAMPS SILVER", "#b0bcc8", "#b0bcc8", "#b0bcc8", "#b0bcc8", R.drawable.card_red_silver, R.drawable.mini_red_silver, R.drawable.spark_red, R.drawable.kulka_silver),
    RED_BRONZE("FUT CHAMPS BRONZE", "#ca945f", "#ca945f", "#8f6944", "#ca945f", R.drawable.card_red_bronze, R.drawable.mini_red_bronze, R.drawable.spark_red, R.drawable.kulka_silver),
    FLASH("FLASHBACK", "#ebffb0", "#ebffb0", "#ebffb0", "#ebffb0", R.drawable.card_flashback, R.drawable.mini_flashback, R.drawable.flashback_upper_banerek, R.drawable.flashback_lower_banerek, "#ebffb0",
            R.drawable.spark_flashback, R.drawable.kulka, R.drawable.flashback_smoke, "FLASHBACK"),
    HERO("HERO", "#f9e500", "#f9e500", "#f9e500", "#f9e500", R.drawable.card_hero, R.drawable.mini_hero, R.drawable.award_upper_banerek, R.drawable.award_lower_banerek, "#d27fbb",
            R.drawable.spark_award, R.drawable.kulka, R.drawable.pink_smoke, "HERO"),
    POTM("EPL POTM", "#05f1ff", "#05f1ff", "#05f1ff", "#05f1ff", R.drawable.card_potm_pl, R.drawable.mini_potm_pl, R.drawable.award_upper_banerek, R.drawable.award_lower_banerek, "#a7c2f4",
            R.drawable.spark_award, R.drawable.kulka, R.drawable.white_smoke, "POTM PREMIER LEAGUE"),
    POTMB("BUNDESLIGA POTM", "#f5f5f5", "#f5f5f5", "#f5f5f5", "#f5f5f5", R.drawable.card_potm_bundes, R.drawable.mini_potm_bundes, R.drawable.bundes_upper_banerek,
            R.drawable.bundes_lower_banerek, "#f9ecec",
            R.drawable.spark_light_red, R.drawable.kulka, R.drawable.white_smoke, "POTM BUNDESLIGA"),
    PRO("PRO", "#ffffff", "#ffffff", "#ffffff", "#ffffff", R.drawable.card_pro, R.drawable.mini_pro, R.drawable.flashback_upper_banerek, R.drawable.flashback_lower_banerek, "#ffffff",
            R.drawable.spark_flashback, R.drawable.kulka, R.drawable.white_smoke, "PRO"),
    RB("RECORD BREAKER", "#beff0d", "#beff0d", "#beff0d", "#beff0d", R.drawable.card_record_breaker, R.drawable.mini_record_breaker, R.drawable.red_upper_banerek, R.drawable.red_lower_banerek, "#beff0d", R.drawable.spark_red, R.drawable.kulka, R.drawable.potm_smoke, "RECORD BREAKER"),
    SBC("SBC", "#00fcff", "#00fcff", "#00fcff", "#00fcff", R.drawable.card_sbc, R.drawable.mini_sbc, R.drawable.sbc_upper_banerek, R.drawable.sbc_lower_banerek, "#00fcff", R.drawable.ziarenko, R.drawable.kulka, R.drawable.potm_smoke, "SBC"),
    SBCP("SBC PREMIUM", "#00fcff", "#00fcff", "#00fcff", "#00fcff", R.drawable.sbc_premium_big, R.drawable.mini_sbc_premium, R.drawable.sbc_upper_banerek, R.drawable.sbc_lower_banerek, "#00fcff", R.drawable.ziarenko_rttf, R.drawable.kulka, R.drawable.pink_smoke, "SBC PREMIUM"),
    UCL_SBC("UCL SBC", "#ffffff", "#ffffff", "#ffffff", "#ffffff", R.drawable.card_champions_special, R.drawable.mini_champions_special, R.drawable.flashback_upper_banerek,
            R.drawable.flashback_lower_banerek, "#ffffff",
            R.drawable.ziarenko, R.drawable.kulka, R.drawable.potm_smoke, "UCL"),
    POTMS("POTM LALIGA", "#ffffff", "#ffffff", "#ffffff", "#ffffff", R.drawable.card_la_liga_big, R.drawable.mini_la_liga_small, R.drawable.blue_upper_banerek, R.drawable.blue_lower_banerek, "#ffffff",
            R.drawable.spark_white, R.drawable.kulka, R.drawable.white_smoke, "POTM LALIGA"),
    RARE_CHAMP("UCL RARE", "#f5f5f5", "#f5f5f5", "#f5f5f5", "#f5f5f5", R.drawable.card_ucl_rare, R.drawable.mini_champ_rare, R.drawable.blue_upper_banerek,
            R.drawable.blue_lower_banerek, "#f5f5f5",
            R.drawable.ziarenko_blue, R.drawable.kulka, R.drawable.white_smoke, "UCL RARE"),
    NONRARE_CHAMP("UCL", "#f5f5f5", "#f5f5f5", "#f5f5f5", "#f5f5f5", R.drawable.card_ucl_nonrare_big, R.drawable.mini_champ_nonrare, R.drawable.blue_upper_banerek,
            R.drawable.blue_lower_banerek, "#f5f5f5",
            R.drawable.ziarenko_blue, R.drawable.kulka, R.drawable.white_smoke, "UCL"),

    POTML("LIGUE 1 POTM", "#dbe120", "#dbe120", "#dbe120", "#dbe120", R.drawable.cardd_ligue1, R.drawable.mini_ligue1, R.drawable.blue_upper_banerek,
            R.drawable.blue_lower_banerek, "#ea7363", R.drawable.ziarenko_blue, R.drawable.kulka, R.drawable.white_smoke, "POTM LIGUE 1"),

    RULEBREAKERS("RULEBREAKERS", "#dbe120", "#dbe120", "#dbe120", "#dbe120", R.drawable.card_rulebreakers, R.drawable.mini_rulebreakers, R.drawable.light_green_upper_banerek,
            R.drawable.light_green_lower_banerek, "#cd56aa", R.drawable.ziarenko_light_green, R.drawable.kulka, R.drawable.white_smoke, "RULEBREAKERS"),

    SWAP("FGS SWAP", "#00fdab", "#00fdab", "#00fdab", "#00fdab", R.drawable.card_fgs_swap, R.drawable.mini_fgs_swap, R.drawable.blue_upper_banerek,
            R.drawable.blue_lower_banerek, "#00fdab", R.drawable.ziarenko_blue, R.drawable.kulka, R.drawable.white_smoke, "FGS SWAP"),

    LP("LEAGUE PLAYER", "#d1cad9", "#d1cad9", "#d1cad9", "#d1cad9", R.drawable.card_lp, R.drawable.mini_lp, R.drawable.blue_upper_banerek,
            R.drawable.blue_lower_banerek, "#00fdab", R.drawable.ziarenko_blue, R.drawable.kulka, R.drawable.white_smoke, "LEAGUE PLAYER"),
    PLAYER_MOMENT("PLAYER MOMENTS", "#fffe02", "#fffe02", "#fffe02", "#fffe02", R.drawable.card_moments, R.drawable.mini_moments, R.drawable.moments_upper_banerek, R.drawable.moments_banerek, "#fffe02",
            R.drawable.ziarenko, R.drawable.kulka, R.drawable.yellow_smoke2, "PLAYER MOMENTS"),
    LEAGUE_OBJECTIVE("LEAGUE OBJECTIVE", "#adc0ba", "#adc0ba", "#adc0ba", "#adc0ba", R.drawable.card_objective, R.drawable.mini_objective, R.drawable.blue_upper_banerek,
            R.drawable.blue_lower_banerek, "#00fdab", R.drawable.ziarenko, R.drawable.kulka, R.drawable.white_smoke, "LEAGUE OBJECTIVE"),

    RTTF("RTTF", "#7dedee", "#7dedee", "#7dedee", "#7dedee", R.drawable.card_rttf, R.drawable.mini_rttf, R.drawable.rttf_upper_banerek,
            R.drawable.rttf_lower_banerek, "#0331fa", R.drawable.ziarenko_rttf, R.drawable.kulka, R.drawable.blue_smoke, "UCL RTTF"),

    EURORTTF("EUROPE RTTF", "#030303", "#030303", "#030303", "#030303", R.drawable.card_rttf_europe, R.drawable.mini_rttf_europe, R.drawable.banner_gold_left,
            R.drawable.europe_lower_banerek, "#ffd055",
            R.drawable.ziarenko_europe_rttf, R.drawable.kulka, R.drawable.golden_smoke, "EUROPE RTTF"),

    EUROPA_TOTGS("EUROPE TOTGS", "#d8d8d8", "#d8d8d8", "#d8d8d8", "#d8d8d8", R.drawable.card_europa_league_motm, R.drawable.mini_europa_league_motm, R.drawable.banner_gold_left,
            R.drawable.europe_lower_banerek, "#ffd055",
            R.drawable.ziarenko_europe_rttf, R.drawable.kulka, R.drawable.golden_smoke, "EUROPE TOTGS"),

    UCL_TOTGS("UCL TOTGS", "#d8d8d8", "#d8d8d8", "#d8d8d8", "#d8d8d8", R.drawable.card_rttf_motm, R.drawable.mini_rttf_motm, R.drawable.blue_upper_banerek,
            R.drawable.blue_lower_banerek, "#ffd055",
            R.drawable.ziarenko_rttf, R.drawable.kulka, R.drawable.blue_smoke, "UCL TOTGS"),

    LIB_MOTM("LIBERTADORES MOTM", "#1f1f1f", "#cfa066", "#1f1f1f", "#cfa066", R.drawable.card_libertadores_motm, R.drawable.mini_libertadores_motm, R.drawable.banner_gold_left,
            R.drawable.europe_lower_banerek, "#ffd055",
            R.drawable.ziarenko_europe_rttf, R.drawable.kulka, R.drawable.golden_smoke, "LIBERTADORES MOTM"),

    SUD_MOTM("SUDAMERICANA MOTM", "#1f1f1f", "#D8D8D8", "#1f1f1f", "#D8D8D8", R.drawable.card_sudamericana_motm, R.drawable.mini_sudamericana_motm, R.drawable.banner_gold_left,
            R.drawable.europe_lower_banerek, "#ffd055",
            R.drawable.ziarenko_europe_rttf, R.drawable.kulka, R.drawable.golden_smoke, "SUDAMERICANA MOTM"),

    RED_NEXT("DUAL", "#ffffff", "#ffffff", "#ffffff", "#ffffff", R.drawable.card_red, R.drawable.mini_red, R.drawable.bundes_upper_banerek,
            R.drawable.blue_lower_banerek, "#ffffff",
            R.drawable.spark_light_red, R.drawable.kulka, R.drawable.white_smoke, "DUAL ENTITLEMENT"),
    SWAP2("ICON SWAPS I", "#463c25", "#463c25", "#463c25", "#463c25", R.drawable.card_swap_1, R.drawable.mini_swap_1, R.drawable.banner_gold_left, R.drawable.gold_banner_background, "#ffffff",
            R.drawable.ziarenko, R.drawable.kulka, R.drawable.white_smoke, "ICON SWAPS I"),

    SWAP3("ICON SWAPS II", "#463c25", "#463c25", "#463c25", "#463c25", R.drawable.card_swap2, R.drawable.mini_swap2, R.drawable.banner_gold_left, R.drawable.gold_banner_background, "#ffffff",
            R.drawable.ziarenko, R.drawable.kulka, R.drawable.white_smoke, "ICON SWAPS II"),
    FUTMAS("FREEZE", "#fcfcfa", "#fcfcfa", "#fcfcfa", "#fcfcfa", R.drawable.card_freeze, R.drawable.mini_freeze, R.drawable.freeze_upper_banerek, R.drawable.freeze_lower_banerek, "#fcfcfa",
            R.drawable.ziarenko_freeze, R.drawable.kulka, R.drawable.white_smoke, "FREEZE"),
    BECKS("BECKS", "#ffffff", "#000000", "#ffffff", "#000000", R.drawable.card_becks, R.drawable.mini_becks, R.drawable.becks_upper_banerek,
            R.drawable.becks_lower_banerek, "#ff2427",
            R.drawable.spark_red, R.drawable.kulka, R.drawable.white_smoke, "BECKHAM"),
    SHOWDOWN_NOMINEE("SHOWDOWN NOMINEE", "#ffffff", "#ffffff", "#ffffff", "#ffffff", R.drawable.card_shodown_normal, R.drawable.mini_shodown_normal, R.drawable.black_upper_banerek,
            R.drawable.black_lower_banerek, "#e1f483",
            R.drawable.spark_white, R.drawable.kulka, R.drawable.white_smoke, "SHOWDOWN NOMINEE"),
    SHOWDOWN_UPGRADED("SHOWDOWN BOOST", "#e6ff00", "#e6ff00", "#e6ff00", "#e6ff00", R.drawable.card_shodown_upgraded, R.drawable.mini_shodown_upgraded, R.drawable.black_upper_banerek,
            R.drawable.black_lower_banerek, "#e1f483",
            R.drawable.spark_light_showdown, R.drawable.kulka, R.drawable.showdown_smoke, "SHOWDOWN BOOST"),
    HEAD("HEADLINERS", "#e9e602", "#e9e602", "#e9e602", "#e9e602", R.drawable.card_hedliners_normal, R.drawable.mini_hedliners_normal,
            R.drawable.headliners_upper_banerek, R.drawable.headliners_lower_banerek, "#e9e602",
            R.drawable.spark_orange, R.drawable.kulka, R.drawable.headliners_smoke, "HEADLINERS"),
    HEAD2("HEADLINERS UPGRADED", "#e9e602", "#e9e602", "#e9e602", "#e9e602", R.drawable.card_hedliners_streak, R.drawable.mini_hedliners_streak,
            R.drawable.headliners_upper_banerek, R.drawable.headliners_lower_banerek, "#e9e602",
            R.drawable.spark_orange, R.drawable.kulka, R.drawable.headliners_smoke, "HEADLINERS UPGRADED"),
    TOTY("TOTY", "#e1e199", "#e1e199", "#e1e199", "#e1e199", R.drawable.card_toty, R.drawable.mini_toty,
            R.drawable.toty_upper_banerek, R.drawable.toty_lower_banerek, "#e1e199", R.drawable.spark_toty, R.drawable.kulka,
            R.drawable.yellow_smoke2, "TEAM OF THE YEAR"),
    MOTM("MOTM", "#e6e6e6", "#e6e6e6", "#e6e6e6", "#e6e6e6", R.drawable.cards_motm, R.drawable.mini_motm,
            R.drawable.headliners_upper_banerek, R.drawable.headliners_lower_banerek, "#e9e602",
            R.drawable.spark_orange, R.drawable.kulka, R.drawable.white_smoke, "MAN OF THE MATCH"),

    TOTYN("TOTY NOMINEE", "#e1e199", "#e1e199", "#e1e199", "#e1e199", R.drawable.card_toty_nominees, R.drawable.mini_toty_nominees,
            R.drawable.toty_upper_banerek, R.drawable.toty_lower_banerek, "#e1e199",
            R.drawable.spark_toty, R.drawable.kulka, R.drawable.yellow_smoke2, "TOTY NOMINEE"),

    FS("FUTURE STARS", "#46e1e0", "#46e1e0", "#46e1e0", "#46e1e0", R.drawable.card_future, R.drawable.mini_future, R.drawable.future_upper_banerek, R.drawable.future_lower_banerek, "#e9f559",
            R.drawable.ziarenko_future, R.drawable.kulka, R.drawable.smoke_future, "FUTURE STARS"),

    LEGENDP("ICON MOMENTS", "#625217", "#625217", "#625217", "#685834", R.drawable.card_icon_moment, R.drawable.mini_icon_moment, R.drawable.optimus_upper_banerek,
            R.drawable.optimus_lower_banerek, "#938744", R.drawable.spark_optimus, R.drawable.kulka,
            R.drawable.optimus_smoke, "ICON MOMENTS"),

    WHATIF("WHAT IF", "#ffffff", "#ffffff", "#ffffff", "#ffffff", R.drawable.card_what, R.drawable.mini_what, R.drawable.whatif_upper_banerek, R.drawable.whatif_lower_banerek, "#ffffff",
            R.drawable.ziarenko_whatif, R.drawable.kulka, R.drawable.white_smoke, "WHAT IF"),
    WHATIFPLUS("WHAT IF PLUS", "#ffffff", "#ffffff", "#ffffff", "#ffffff", R.drawable.card_what_plus, R.drawable.mini_what_plus, R.drawable.whatif_upper_banerek, R.drawable.whatif_lower_banerek, "#ffffff",
            R.drawable.ziarenko_whatif, R.drawable.kulka, R.drawable.white_smoke, "WHAT IF PLUS"),
    EUROPA_MOTM("EUROPE MOTM", "#2a1f10", "#f5f5f5", "#2a1f10", "#f5f5f5", R.drawable.card_europamotm, R.drawable.mini_europamotm, R.drawable.banner_gold_left,
            R.drawable.europe_lower_banerek, "#f5f5f5",
            R.drawable.ziarenko_europe_rttf, R.drawable.kulka, R.drawable.white_smoke, "EUROPE MOTM"),
    UCL_MOTM("UCL MOTM", "#f5f5f5", "#f5f5f5", "#f5f5f5", "#f5f5f5", R.drawable.uclmotm, R.drawable.mini_uclmotm, R.drawable.blue_upper_banerek,
            R.drawable.blue_lower_banerek, "#f5f5f5",
            R.drawable.ziarenko_blue, R.drawable.kulka, R.drawable.white_smoke, "UCL MOTM"),
    BIR("FUT BIRTHDAY", "#fffeff", "#fffeff", "#fffeff", "#fffeff", R.drawable.card_birthday, R.drawable.mini_birthday, R.drawable.birthday_upper_banerek,
            R.drawable.birthday_lower_banerek, "#fffeff",
            R.drawable.ziarenko_birthday, R.drawable.kulka, R.drawable.white_smoke, "FUT BIRTHDAY"),
    TOTS_GOLD("TOTS", "#fefe6b", "#fefe6b", "#fefe6b", "#fefe6b", R.drawable.card_tots, R.drawable.mini_tots, R.drawable.tots_upper_banerek,
            R.drawable.tots_lower_banerek, "#fefe6b",
            R.drawable.spark_tots, R.drawable.kulka, R.drawable.tots_smoke, "TEAM OF THE SEASON"),

    TOTS_MOMENTS("TOTS MOMENTS", "#fefe6b", "#fefe6b", "#fefe6b", "#fefe6b", R.drawable.card_tots_moment, R.drawable.mini_tots_moment, R.drawable.tots_upper_banerek,
            R.drawable.tots_lower_banerek, "#fefe6b",
            R.drawable.spark_tots, R.drawable.kulka, R.drawable.tots_smoke, "TOTS MOMENTS"),

    SWAP4("ICON SWAPS III", "#cdc6ab", "#665836", "#cdc6ab", "#665836", R.drawable.card_swap3, R.drawable.mini_swap3, R.drawable.banner_gold_left, R.drawable.gold_banner_background, "#ffffff",
            R.drawable.ziarenko, R.drawable.kulka, R.drawable.white_smoke, "ICON SWAPS III"),

    IMOTM("AWARD WINNER", "#c4fa4b", "#c4fa4b", "#c4fa4b", "#c4fa4b", R.drawable.card_award, R.drawable.mini_award, R.drawable.award_upper_banerek, R.drawable.award_lower_banerek, "#c4fa4b",
            R.drawable.spark_award, R.drawable.kulka, R.drawable.potm_smoke, "AWARD WINNER"),
    CONEMBOL_TOTGS("CONEMBOL TOTGS", "#ffffff", "#ffffff", "#ffffff", "#ffffff", R.drawable.card_conembol_totgs, R.drawable.mini_conembol_totgs, R.drawable.black_upper_banerek, R.drawable.black_lower_banerek, "#ffffff",
            R.drawable.spark_black, R.drawable.kulka, R.drawable.white_smoke, "CONEMBOL TOTGS"),
    SUDAMERICANA_TOTGS("SUDAMERICANA TOTGS", "#bfc3c9", "#bfc3c9", "#bfc3c9", "#bfc3c9", R.drawable.card_sudamericana_totgs, R.drawable.mini_sudamericana_totgs, R.drawable.black_upper_banerek, R.drawable.black_lower_banerek, "#bfc3c9",
            R.drawable.spark_grey, R.drawable.kulka, R.drawable.white_smoke, "SUDAMERICANA TOTGS"),

    PTG("PATH TO GLORY", "#000000", "#000000", "#000000", "#000000", R.drawable.card_fof, R.drawable.mini_fof, R.drawable.fof_upper_banerek, R.drawable.fof_lower_banerek, "#000000",
            R.drawable.ziarenko_green, R.drawable.kulka, R.drawable.black_smoke, "FESTIVAL OF FOOTBALL"),
    NATION_PLAYER("NATION PLAYER", "#f0ff00", "#f0ff00", "#f0ff00", "#f0ff00", R.drawable.card_nation_player, R.drawable.mini_nation, R.drawable.nation_upper_banerek, R.drawable.national_lower_banerek, "#f0ff00",
            R.drawable.ziarenko_national, R.drawable.kulka, R.drawable.black_smoke, "NATION PLAYER"),

    PTGS("SUMMER STARS", "#f0ff00", "#f0ff00", "#f0ff00", "#f0ff00", R.drawable.card_summer_stars, R.drawable.mini_summer_stars, R.drawable.summer_stars_upper_banerek, R.drawable.summer_stars_lower_banerek, "#f0ff00",
            R.drawable.ziarenko_summer_stars, R.drawable.kulka, R.drawable.yellow_smoke, "SUMMER STARS"),
    FUTTIE("FUTTIE", "#ffdb95", "#ffdb95", "#ffdb95", "#ffdb95", R.drawable.card_futties, R.drawable.mini_futties, R.drawable.futties_upper_banerek, R.drawable.futties_lower_banerek, "#ffdb95",
            R.drawable.ziarenko_futties, R.drawable.kulka, R.drawable.yellow_smoke2, "FUTTIE"),
    FUTTIE2("FUTTIE WINNER", "#ffdb95", "#ffdb95", "#ffdb95", "#ffdb95", R.drawable.card_futtie_winner, R.drawable.mini_futtie_winner, R.drawable.futties_upper_banerek, R.drawable.futties_lower_banerek, "#ffdb95",
            R.drawable.ziarenko_futties, R.drawable.kulka, R.drawable.yellow_smoke2, "FUTTIE WINNER"),

    /**
     * These three types pass the icon card drawables as their own artwork, so setCardImage shows
     * the icon image for them unless those resource ids change.
     */
    SHAPES("SHAPESHIFTERS", "#fafafa", "#fafafa", "#fafafa", "#fafafa", R.drawable.card_icon, R.drawable.mini_icon),

    TOTW_MOMENTS("TOTW MOMENTS", "#eedc82", "#eedc82", "#eedc82", "#eedc82", R.drawable.card_icon, R.drawable.mini_icon),

    TOTW_MOMENTS_SILVER("TOTW MOMENTS SILVER", "#E8E8E9", "#E8E8E9", "#E8E8E9", "#E8E8E9", R.drawable.card_icon, R.drawable.mini_icon),

    /**
     * Five-argument form from here to the end: both resource ids stay 0, so setCardImage and
     * setSBCardImage can only draw these types after updateValues has supplied image bytes, and
     * getSBDrawable throws for them.
     */
    POTMM("MLS POTM", "#f5f5f5", "#f5f5f5", "#f5f5f5", "#f5f5f5"),
    SCREAM("SCREAM", "#f98131", "#f98131", "#f98131", "#f98131"),
    SWAP_REWARD("SWAP REWARD", "#ffffff", "#ffffff", "#ffffff", "#ffffff"),
    EUROPA_MOMENTS("EUROPE MOMENTS", "#0c0c0c", "#0c0c0c", "#0c0c0c", "#0c0c0c"),
    UCL_MOMENTS("UCL MOMENTS", "#f5f5f5", "#f5f5f5", "#f5f5f5", "#f5f5f5"),
    FS2("FUTURE STARS", "#fafa20", "#fafa20", "#fafa20", "#fafa20"),
    WINTER("WINTER REFRESH", "#42ff94", "#42ff94", "#42ff94", "#42ff94"),
    SUMMER("SUMMER HEAT", "#cf0234", "#cf0234", "#cf0234", "#cf0234"),
    SUMMER_NOMINEE("SUMMER HEAT NOMINEE", "#cf0234", "#cf0234", "#cf0234", "#cf0234"),
    POTY("POTY", "#c0ff36", "#c0ff36", "#c0ff36", "#c0ff36"),
    GREEN("ST. PATRICK", "#ffffff", "#ffffff", "#ffffff", "#ffffff"),
    TOTS_SILVER("SILVER TOTS", "#ffffff", "#ffffff", "#ffffff", "#ffffff"),
    TOTS_BRONZE("BRONZE TOTS", "#ffffff", "#ffffff", "#ffffff", "#ffffff"),
    ORANGE("MOTM", "#ffffff", "#ffffff", "#ffffff", "#ffffff"),
    PINK("FUTTIE WINNER", "#ffffff", "#ffffff", "#ffffff", "#ffffff"),
    LIB_KO("LIBERTADORES", "#E4E4E4", "#E4E4E4", "#E4E4E4", "#E4E4E4"),
    CAREER_NONRARE_BROZNE("NON-BRONZE CAREER", "#ffffff", "#ffffff", "#ffffff", "#ffffff"),
    CAREER_RARE_BROZNE("RARE BRONZE CAREER", "#ffffff", "#ffffff", "#ffffff", "#ffffff"),
    CAREER_TOTW_BROZNE("TOTW CAREER", "#ffffff", "#ffffff", "#ffffff", "#ffffff"),;

    /**
     * Display name, replaceable at runtime through updateValues.
     */
    private String name;
    /**
     * The four colour fields hold strings in "#rrggbb" form exactly as passed; nothing here parses
     * or checks them.
     */
    private String nameColor;
    private String overallAndPositionColor;
    private String propertiesColor;
    private String sbPositionColor;

    /**
     * Packaged drawable ids; 0 means the type has no packaged artwork of that size.
     */
    private int resourceId;
    private int miniResourceId;

    /**
     * Stays 0 for every constant built with the five- or seven-argument constructor, and
     * getSparkId returns it without a default.
     */
    private int sparkId;
    private int grainId;
    private int bannerId;
    private int lowerBannerId;
    /**
     * Null unless the fourteen-argument constructor set it; getTextColorBanner then falls back to
     * overallAndPositionColor.
     */
    private String textColorBanner;
    private int smokeId;
    /**
     * Null for every constant built without the fourteen-argument constructor.
     */
    private String bannerText;

    /**
     * Encoded image bytes, null until updateValues runs. The image helpers read them only when the
     * matching resource id is 0.
     */
    private byte[] bigCard;
    private byte[] miniCard;

    /**
     * Leaves the banner, grain, spark and smoke ids at 0 and both banner strings null.
     */
    CardType(String name, String nameColor, String overallAndPositionColor, String propertiesColor, String sbPositionColor, int resourceId, int miniResourceId) {
        this.name = name;
        this.nameColor = nameColor;
        this.overallAndPositionColor = overallAndPositionColor;
        this.propertiesColor = propertiesColor;
        this.sbPositionColor = sbPositionColor;

        this.resourceId = resourceId;
        this.miniResourceId = miniResourceId;
    }

    /**
     * Takes grainId before sparkId in its parameter list; the assignment order below has no
     * effect.
     */
    CardType(String name, String nameColor, String overallAndPositionColor, String propertiesColor, String sbPositionColor, int resourceId, int miniResourceId, int bannerId, int lowerBannerId, String textColorBanner, int grainId, int sparkId, int smokeId, String bannerText) {
        this.name = name;
        this.nameColor = nameColor;
        this.overallAndPositionColor = overallAndPositionColor;
        this.propertiesColor = propertiesColor;
        this.sbPositionColor = sbPositionColor;

        this.resourceId = resourceId;
        this.miniResourceId = miniResourceId;
        this.bannerId = bannerId;
        this.lowerBannerId = lowerBannerId;
        this.textColorBanner = textColorBanner;
        this.sparkId = sparkId;
        this.grainId = grainId;
        this.smokeId = smokeId;
        this.bannerText = bannerText;
    }

    /**
     * Sets grainId from the eighth argument and sparkId from the ninth. Banner and smoke ids stay
     * 0 and bannerText stays null.
     */
    CardType(String name, String nameColor, String overallAndPositionColor, String propertiesColor, String sbPositionColor, int resourceId, int miniResourceId, int grainId, int sparkId) {
        this.name = name;
        this.nameColor = nameColor;
        this.overallAndPositionColor = overallAndPositionColor;
        this.propertiesColor = propertiesColor;
        this.sbPositionColor = sbPositionColor;

        this.resourceId = resourceId;
        this.miniResourceId = miniResourceId;
        this.sparkId = sparkId;
        this.grainId = grainId;
    }


    /**
     * Sets only the name and colours. Both resource ids stay 0, so this type has artwork only
     * after updateValues provides bytes.
     */
    CardType(String name, String nameColor, String overallAndPositionColor, String propertiesColor, String sbPositionColor) {
        this.name = name;
        this.nameColor = nameColor;
        this.overallAndPositionColor = overallAndPositionColor;
        this.propertiesColor = propertiesColor;
        this.sbPositionColor = sbPositionColor;
    }

    /**
     * Overwrites the name, all four colours and both byte arrays of this shared constant, copying
     * each value as given. Resource ids are left alone, so a type with a non-zero resourceId keeps
     * showing its packaged drawable and the new bigCard is never read. The banner, grain, spark
     * and smoke fields are also unchanged.
     */
    public void updateValues(AdditionalCardType additionalCardType) {
        this.name = additionalCardType.name;
        this.nameColor = additionalCardType.nameColor;
        this.overallAndPositionColor = additionalCardType.overallAndPositionColor;
        this.propertiesColor = additionalCardType.propertiesColor;
        this.sbPositionColor = additionalCardType.sbPositionColor;

        // The arrays are stored by reference, so later changes to them show up through this
        // constant.
        this.miniCard = additionalCardType.miniCard;
        this.bigCard = additionalCardType.bigCard;
    }

    /**
     * Colour for the position label on the mini card.
     */
    public String getSBPositionColor() {
        return sbPositionColor;
    }

    public String getColorForCardName() {
        return nameColor;
    }

    public String getOverallAndPositionColor() {
        return overallAndPositionColor;
    }

    public String getPropertiesColor() {
        return propertiesColor;
    }

    /**
     * Ranks this type against o2 by their positions in getStandardCardList, where position 0 is
     * the first entry. FUTTIE sits at index 0 and RARE_GOLD at index 46, so comparing them passes
     * 0 and 46 to CollectionUtils.compareInts.
     */
    public int compare(CardType o2) {
        // A new list is built on every call, so sorting a large collection with this method
        // rebuilds it for each comparison.
        List<CardType> list = getStandardCardList();
        // indexOf gives -1 for types missing from the list, such as SBC, PRO, HEAD2 or any CONCEPT
        // type. Two missing types therefore get equal positions.
        int i1 = list.indexOf(this);
        int i2 = list.indexOf(o2);
        return CollectionUtils.compareInts(i1, i2);
    }

    /**
     * Returns a fresh, modifiable list in rank order, so callers can change it without affecting
     * other calls. Position in this list is the only input compare uses, so moving an entry
     * changes how every comparison involving that type comes out.
     */
    public static List<CardType> getStandardCardList() {
        List<CardType> rarityList = new ArrayList<>();
        rarityList.add(FUTTIE);
        rarityList.add(FUTTIE2);
        rarityList.add(LEGENDP);
        rarityList.add(TOTY);
        rarityList.add(PTGS);
        rarityList.add(PTG);
        rarityList.add(NATION_PLAYER);

        // The order continues through event and promo types, then the standard and champions
        // types, and ends with the silver, swap and bronze types.
        rarityList.add(TOTS_GOLD);
        rarityList.add(TOTS_MOMENTS);
        rarityList.add(TOTYN);
        rarityList.add(LEGEND);
        rarityList.add(CONEMBOL_TOTGS);
        rarityList.add(BIR);
        rarityList.add(WHATIF);
        rarityList.add(UCL_MOTM);
        rarityList.add(EUROPA_MOTM);
        rarityList.add(FS);
        rarityList.add(SBCP);
        rarityList.add(HEAD);
        rarityList.add(FUTMAS);
        rarityList.add(MOTM);
        rarityList.add(UCL_TOTGS);
        rarityList.add(RED_NEXT);
        rarityList.add(EUROPA_TOTGS);
        rarityList.add(SHOWDOWN_NOMINEE);
        rarityList.add(SHOWDOWN_UPGRADED);
        rarityList.add(RB);
        rarityList.add(RTTF);
        rarityList.add(EURORTTF);
        rarityList.add(BECKS);
        rarityList.add(POTM);
        rarityList.add(POTMB);
        rarityList.add(POTMS);
        rarityList.add(POTML);
        rarityList.add(FLASH);
        rarityList.add(PLAYER_MOMENT);
        rarityList.add(LEAGUE_OBJECTIVE);
        rarityList.add(RULEBREAKERS);
        rarityList.add(LP);
        rarityList.add(HERO);
        rarityList.add(OTW);
        rarityList.add(RED_GOLD);
        rarityList.add(TOTW_GOLD);
        rarityList.add(SEASON_REWARD);
        rarityList.add(RARE_CHAMP);
        rarityList.add(NONRARE_CHAMP);
        rarityList.add(RARE_GOLD);
        rarityList.add(NONRARE_GOLD);
        rarityList.add(LIB_MOTM);
        rarityList.add(SUD_MOTM);
        rarityList.add(LIB);
        rarityList.add(LIB_SUDA);
        rarityList.add(TOTW_SILVER);
        rarityList.add(RED_SILVER);
        rarityList.add(RARE_SILVER);
        rarityList.add(NONRARE_SILVER);
        rarityList.add(SWAP);
        rarityList.add(SWAP2);
        rarityList.add(SWAP3);
        rarityList.add(SWAP4);
        rarityList.add(RED_BRONZE);
        rarityList.add(TOTW_BRONZE);
        rarityList.add(RARE_BRONZE);
        rarityList.add(NONRARE_BRONZE);
        // NONRARE_BRONZE, added last, has the highest index of any listed type.
        return rarityList;
    }

    /**
     * Returns the constructor name, or the name copied in by updateValues; this differs from the
     * constant's identifier, as with LEGEND, whose name is "ICON".
     */
    public String getName() {
        return name;
    }

    /**
     * True for every type except the twelve listed here. Any constant added later is tradable
     * unless it is added to this check.
     */
    public boolean isTradable() {
        return this != PLAYER_MOMENT && this != SBC && this != SBCP && this != PRO && this != POTM && this != POTMM && this != POTML && this != POTMB && this != POTMS && this != FLASH && this != SEASON_REWARD && this != LP;
    }

    /**
     * True only for the six base gold, silver and bronze types, rare and non-rare.
     */
    public boolean isRegular() {
        return this == RARE_BRONZE || this == NONRARE_BRONZE || this == RARE_SILVER || this == NONRARE_SILVER || this == RARE_GOLD || this == NONRARE_GOLD;
    }

    /**
     * The TOTW types plus RB; isTotw below is the same set without RB.
     */
    public boolean isInform() {
        return this == TOTW_BRONZE || this == TOTW_GOLD || this == TOTW_SILVER || this == RB || this == TOTW_MOMENTS || this == TOTW_MOMENTS_SILVER;
    }

    /**
     * LEGEND and LEGENDP plus the two concept icon types.
     */
    public boolean isLegend() {
        return this == LEGEND || this == LEGENDP || this == CONCEPT_ICON || this == CONCEPT_ICON_MOMENTS;
    }

    public boolean isRed() {
        return this == RED_BRONZE || this == RED_SILVER || this == RED_GOLD;
    }

    /**
     * Also decides hasBigFace, so adding a type here changes both results.
     */
    public boolean isTotw() {
        return this == TOTW_BRONZE || this == TOTW_GOLD || this == TOTW_SILVER || this == TOTW_MOMENTS || this == TOTW_MOMENTS_SILVER;
    }

    public boolean hasBigFace() {
        return isTotw();
    }

    public boolean isLegendChemistry() {
        return isLegend();
    }

    /**
     * Works by exclusion: every type other than the three non-rare base types and NONRARE_CHAMP
     * counts as rare, including types such as SBC, PRO and the concept types.
     */
    public boolean isRare() {
        return this != NONRARE_BRONZE && this != NONRARE_SILVER && this != NONRARE_GOLD && this != NONRARE_CHAMP;
    }

    /**
     * True only for the two standard champions types, rare and non-rare.
     */
    public boolean isStdUCL() {
        return this == RARE_CHAMP || this == NONRARE_CHAMP;
    }

    /**
     * Shares most of its members with the non-tradable set in isTradable, but also includes POTY,
     * TOTS_MOMENTS and LEAGUE_OBJECTIVE and leaves out PRO.
     */
    public boolean isUnDropable() {
        return this == LP || this == PLAYER_MOMENT || this == SEASON_REWARD || this == SBC || this == SBCP || this == FLASH || this == POTM || this == POTMB || this == POTML || this == POTMM || this == POTMS || this == POTY || this == TOTS_MOMENTS || this == LEAGUE_OBJECTIVE;
    }

    /**
     * Delegates to isRed, so it is true only for the three red types.
     */
    public boolean isAncient() {
        return isRed();
    }

    /**
     * True only for the ten types listed, including HEAD2 and WHATIFPLUS, which are missing from
     * getStandardCardList.
     */
    public boolean isDynamic() {
        return this == LP || this == OTW || this == EURORTTF || this == RTTF || this == HEAD || this == HEAD2 || this == SHOWDOWN_NOMINEE || this == SHOWDOWN_UPGRADED || this == WHATIF || this == WHATIFPLUS;
    }

    /**
     * Draws the full-size card. The packaged drawable wins whenever resourceId is non-zero;
     * otherwise the bytes from updateValues are decoded. When both are absent, such as SCREAM
     * before any update, the view is not touched and keeps whatever it showed before.
     */
    public static void setCardImage(ImageView view, CardType type) {
        if (type.resourceId != 0) {
            view.setImageResource(type.resourceId);
        } else if (type.bigCard != null) {
            try {
                // createFromStream receives a null source name, and the byte array is wrapped
                // without copying.
                Drawable drawable = Drawable.createFromStream(new ByteArrayInputStream(type.bigCard), null);
                view.setImageDrawable(drawable);
            } catch (Exception e) {
                Log.e("smok", "Exception createFromStream mini " + e);
            }
        }
    }

    /**
     * Same order as setCardImage, but for the mini card: miniResourceId first, then the miniCard
     * bytes, and no change to the view if neither exists.
     */
    public static void setSBCardImage(ImageView view, CardType type) {
        if (type.miniResourceId != 0) {
            view.setImageResource(type.miniResourceId);
        } else if (type.miniCard != null) {
            try {
                Drawable drawable = Drawable.createFromStream(new ByteArrayInputStream(type.miniCard), null);
                view.setImageDrawable(drawable);
            } catch (Exception e) {
                Log.e("smok", "Exception createFromStream mini " + e);
            }
        }
    }

    /**
     * Returns 0 for types with no packaged mini drawable, including those whose mini image came
     * only from updateValues bytes.
     */
    public int getSBClubResourceId() {
        return miniResourceId;
    }

    /**
     * Returns 0 for the five-argument types even after updateValues has given them bigCard bytes.
     */
    public int getClubResourceId() {
        return resourceId;
    }

    /**
     * Uses resourceId directly with no fallback to bigCard. For a type whose resourceId is 0,
     * setBackgroundResource(0) removes the view's background instead of showing a card.
     */
    public static void setCardBackgroundImage(View view, CardType type) {
        view.setBackgroundResource(type.resourceId);
    }

    /**
     * Only packaged mini drawables are supported: the miniCard bytes are ignored and a type
     * without a mini resource fails fast.
     */
    public static Drawable getSBDrawable(Activity activity, CardType type) {
        if (type.miniResourceId == 0) {
            // The message contains the constant's name from toString, for example "CardType :
            // SCREAM", not the display name.
            throw new RuntimeException("CardType : " + type);
        }
        // AppCompatResources resolves the id against the activity's theme and resources.
        return AppCompatResources.getDrawable(activity, type.miniResourceId);
    }

    /**
     * Falls back to the overall and position colour when no banner text colour was set.
     * RARE_SILVER has none, so this returns its "#26292a".
     */
    public String getTextColorBanner() {
        return textColorBanner == null ? overallAndPositionColor : textColorBanner;
    }

    /**
     * A 0 id means the type did not set an upper banner, so the gold left banner is used. For
     * example, RARE_SILVER gets R.drawable.banner_gold_left.
     */
    public int getBannerId() {
        return bannerId == 0 ? R.drawable.banner_gold_left : bannerId;
    }

    /**
     * Same fallback pattern as getBannerId, with the gold banner background as the default lower
     * banner.
     */
    public int getLowerBannerId() {
        return lowerBannerId == 0 ? R.drawable.gold_banner_background : lowerBannerId;
    }

    /**
     * Types without their own smoke drawable get the white one; for example, TOTW_SILVER returns
     * R.drawable.white_smoke.
     */
    public int getSmokeId() {
        return smokeId == 0 ? R.drawable.white_smoke : smokeId;
    }

    /**
     * No default applies here: 0 comes back for types built with the five- or seven-argument
     * constructor, so callers must handle 0 themselves.
     */
    public int getSparkId() {
        return sparkId;
    }

    /**
     * Also returns 0 when unset, with no default drawable substituted.
     */
    public int getGrainId() {
        return grainId;
    }

    /**
     * Null for every type not built with the fourteen-argument constructor; updateValues never
     * sets it.
     */
    public String getBannerText() {
        return bannerText;
    }
}
