/*
 * Builds the app's fixed set of season and milestone objectives. getSeasonGroupObjectives and
 * getMilestoneObjectivesGroups return the group headers that a screen lists. getSeasonObjectives
 * returns the individual objectives, optionally narrowed to one season and one group key. The
 * string constants are the group keys that join the two sides: a caller expands a group by passing
 * its key back as objectiveGroup, and each per-season builder compares it with String.equals.
 * Daily groups use a key made of a prefix plus the day number from getCurrentDay, and their
 * objectives come from DailyObjectivesDao rather than from fixed lists.
 */
package com.solvenix.dogefut21.seasonsobjectives.model;

import android.app.Activity;
import android.util.Log;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.seasonsobjectives.SeasonObjective;
import com.solvenix.dogefut21.seasonsobjectives.SeasonObjectiveGroup;
import com.solvenix.dogefut21.seasonsobjectives.SeasonsService;
import com.solvenix.dogefut21.seasonsobjectives.events.LeagueSquadWinChecker;
import com.solvenix.dogefut21.seasonsobjectives.events.MatchType;
import com.solvenix.dogefut21.seasonsobjectives.events.NationSquadPlayChecker;
import com.solvenix.dogefut21.seasonsobjectives.events.OneLeagueWinCheckiner;
import com.solvenix.dogefut21.seasonsobjectives.events.OneNationPlayCheckiner;
import com.solvenix.dogefut21.seasonsobjectives.events.OneNationWinCheckiner;
import com.solvenix.dogefut21.seasonsobjectives.events.SeasonObjectiveHelper;
import com.solvenix.dogefut21.seasonsobjectives.events.SquadEventChecker;
import com.solvenix.dogefut21.seasonsobjectives.relocators.DraftMasterRelocator;
import com.solvenix.dogefut21.seasonsobjectives.relocators.DraftRelocator;
import com.solvenix.dogefut21.seasonsobjectives.relocators.FriendlyMatchRelocator;
import com.solvenix.dogefut21.seasonsobjectives.relocators.FutChampionsRelocator;
import com.solvenix.dogefut21.seasonsobjectives.relocators.FutQuizRelocator;
import com.solvenix.dogefut21.seasonsobjectives.relocators.MemoryRelocator;
import com.solvenix.dogefut21.seasonsobjectives.relocators.PackAndPlayRelocator;
import com.solvenix.dogefut21.seasonsobjectives.relocators.PacksRelocator;
import com.solvenix.dogefut21.seasonsobjectives.relocators.TournamentRelocator;
import com.solvenix.dogefut21.seasonsobjectives.relocators.UCLRelocator;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CardRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;
import com.solvenix.dogefut21.utils.TrueTimeHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Every member is static and the class keeps no fields besides constants. Each call builds new
 * ArrayList instances and new objective objects, so a caller can change a returned list without
 * affecting later calls. Titles and descriptions are resolved through the passed activity while
 * the list is built, so they use whatever resources that activity resolves at that moment.
 */
public class SeasonsDataManager {

    /**
     * These are the prefixes of the daily group keys, one per season. The key actually built is
     * the prefix followed by the decimal day number from getCurrentDay; for example, "daily8" with
     * day 1500 gives "daily81500". Because at least one digit is always appended, a bare prefix
     * such as "daily4" can never equal the season 4 daily key built from it. That is why other
     * constants below can reuse those bare strings without colliding with the daily group.
     */
    public static final String DAILY_GROUP = "daily";
    public static final String DAILY_GROUP_SEASON_2 = "daily2";
    public static final String DAILY_GROUP_SEASON_3 = "daily3";
    public static final String DAILY_GROUP_SEASON_4 = "daily4";
    public static final String DAILY_GROUP_SEASON_5 = "daily5";
    public static final String DAILY_GROUP_SEASON_6 = "daily6";
    public static final String DAILY_GROUP_SEASON_7 = "daily7";
    public static final String DAILY_GROUP_SEASON_8 = "daily8";

    public static final String SEASON1_PLAY_ONLINE_I = "play_online_i";
    public static final String SEASON1_FUT_CHAMP_I = "fut_champ_I";

    /**
     * These are the season 1 card and pack group keys. Only the stored string value takes part in
     * matching; the constant name does not. For example, SEASON_VYDRA is compared as
     * "season_wydra" in both getSeasonGroupObjectives and getSeason1Objectives. A key must be
     * unique among the keys checked within its season's builder, because a group with a shared key
     * would pull in both sets of objectives.
     */
    public static final String SEASON_CORREA = "season_correa";
    public static final String SEASON_ADAMS = "season_adams";
    public static final String SEASON_KOUNDE = "season_kounde";
    public static final String SEASON_MLS = "season_mls";
    public static final String SEASON_OKAFOR = "season_okafor";
    public static final String SEASON_AKINFENWA = "season_akinfenwa";
    public static final String SEASON_MOLLET = "season_mollet";
    public static final String SEASON_KEAN = "season_kean";
    public static final String SEASON_MUKIELE = "season_mukiele";
    public static final String SEASON_MUTHIR = "season_muthir";
    public static final String SEASON_VYDRA = "season_wydra";
    public static final String SEASON_JOTA = "season_jota";

    /**
     * These are the season 2 group keys. The "play_online_ii" series is matched in
     * getSeason2Objectives through the literal string, while getSeasonGroupObjectives uses this
     * constant. Both spellings must change together to keep the header and its five tiers linked.
     */
    public static final String SEASON2_PLAY_ONLINE_II = "play_online_ii";
    public static final String SEASON_DAMM = "season_damm";
    public static final String SEASON_VOLLAND = "season_volland";
    public static final String SEASON_WAMAGUTKA = "season_wamagutka";
    public static final String SEASON_BOLASIE = "season_bolasie";
    public static final String SEASON_ROMERO = "season_romero";
    public static final String SEASON_COMAN = "season_coman";
    public static final String SEASON_EREDIVISE = "season_eredivise";
    public static final String SEASON_SAMBIA = "season_sambia";
    public static final String SEASON_ADEYEMI = "season_adeyemi";
    public static final String SEASON_RODRYGO = "season_rodrygo";
    public static final String SEASON_DEULOFEU = "season_deulofeu";
    public static final String SEASON_BALLERIN = "season_ballerin";
    public static final String SEASON_CHAMPIONSHIP = "season_championship";

    /**
     * These are the season 3 group keys. SEASON3_PLAY_OFFLINE_III holds "play_online_iii", and
     * getSeason3Objectives matches its offline draft tiers with that same literal. The group
     * header here uses the offline strings, so the visible text and the key spelling differ; only
     * the key takes part in matching.
     */
    public static final String SEASON3_PLAY_OFFLINE_III = "play_online_iii";
    public static final String SEASON_TONALI = "season_tonali";
    public static final String SEASON_KITTEL = "season_kittel";
    public static final String SEASON_GREALISH = "season_grealish";
    public static final String SEASON_JAHANBAKHSH = "season_jahanbakhsh";
    public static final String SEASON_SUAREZ = "season_suarez";
    public static final String SEASON_TORREGROSSA = "season_toregrossa";
    public static final String SEASON_SINKGRAVEN = "season_sinkgraven";
    public static final String SEASON_ANDRICH = "season_andrich";
    public static final String SEASON_GUEDES = "season_guedes";
    public static final String SEASON_ROMARINHO = "season_romarinho";
    public static final String SEASON_CUNHA = "season_cunha";


    /**
     * These are the season 4 group keys. SEASON4_PLAY_ONLINE_IV holds "daily4", the same string as
     * DAILY_GROUP_SEASON_4. The two stay apart only because the daily key always has the day
     * number appended. getSeason4Objectives matches this series with the literal "daily4".
     */
    public static final String SEASON4_PLAY_ONLINE_IV = "daily4";
    public static final String SEASON_MLS2 = "season_mls2new";
    public static final String SEASON_GIROUD = "season_giroud";
    public static final String SEASON_MCGEADY = "season_mcgeady";
    public static final String SEASON_IRELAND = "season_ireland";
    public static final String SEASON_PASTORE = "season_pastore";
    public static final String SEASON_SINGH = "season_singh";
    public static final String SEASON_CHAMPIONSHIP2 = "season_championship2";
    public static final String SEASON_GUENDOUZI = "season_guendouzi";
    public static final String SEASON_NEVES = "season_neves";
    public static final String SEASON_WEAH = "season_weah";
    public static final String SEASON_DUTCH = "season_dutch";
    public static final String SEASON_CAPUTO = "season_caputo";
    public static final String SEASON_CLAUSS = "season_clauss";
    public static final String SEASON_BENEDETTO = "season_benedetto";
    public static final String SEASON_FOFANA = "season_fofana";
    public static final String SEASON_REACH = "season_reach";
    public static final String SEASON_CUCURELLA = "season_cucurella";
    public static final String SEASON_RANIER = "season_ranir";

    /**
     * These are the season 5 group keys. SEASON5_PLAY_ONLINE_V holds "daily5", the same text as
     * DAILY_GROUP_SEASON_5, and it is matched in getSeason5Objectives by the literal "daily5". The
     * daily key "daily5" followed by the day never equals it. Constants such as SEASON_KUWAYKIBI
     * and SEASON_VREDE hold values with a trailing 2, and that stored value is what must stay in
     * step with the builder.
     */
    public static final String SEASON5_PLAY_ONLINE_V = "daily5";
    public static final String SEASON_KUWAYKIBI = "season_kuwaykibi2";
    public static final String SEASON_VREDE = "season_vrede2";
    public static final String SEASON_RODRI = "season_rodri";
    public static final String SEASON_BAMFORD = "season_bamford";
    public static final String SEASON_PEDRO = "season_pedro";
    public static final String SEASON_CORREA2 = "season_correa2";
    public static final String SEASON_POWELL = "season_powell";
    public static final String SEASON_LIROLA = "season_lirola";
    public static final String SEASON_NIEDERLECHNER = "season_niederlechner";
    public static final String SEASON_DALLAS = "season_dallas";
    public static final String SEASON_ASENSIO = "season_asensio";
    public static final String SEASON_WALACE = "season_walace";
    public static final String SEASON_MANDANDA = "season_mandanda";
    public static final String SEASON_CHOUDHURY = "season_choudhury";
    public static final String SEASON_DANN = "season_dann";
    public static final String SEASON_BRAZIL = "season_brazil";
    public static final String SEASON_HUNTELAR = "season_huntelar";

    /**
     * These are the season 6 group keys. Unlike the seasons 2 to 5 play series,
     * SEASON6_PLAY_OFFLINE_VI is compared through the constant itself in getSeason6Objectives, so
     * renaming its value updates both sides at once.
     */
    public static final String SEASON6_PLAY_OFFLINE_VI = "play_online_vi";
    public static final String SEASON_WIRTZ = "season_wirtz";
    public static final String SEASON_ERIKSEN = "season_eriksen";
    public static final String SEASON_KIMPEBE = "season_kimpebe";
    public static final String SEASON_LANZINI = "season_lanzini";
    public static final String SEASON_MEDRAN = "season_medran";
    public static final String SEASON_RODRIGUEZ = "season_rodriguez";
    public static final String SEASON_ANTONY = "season_antony";
    public static final String SEASON_LARSON = "season_larson";
    public static final String SEASON_BARELLA = "season_barella";
    public static final String SEASON_CAICEDO = "season_caicedo";
    public static final String SEASON_PINHO = "season_pinho";
    public static final String SEASON_CORONA = "season_corona";
    public static final String SEASON_ROUSSILLON = "season_rousillon";
    public static final String SEASON_MAKSIM = "season_maksim";
    public static final String SEASON_SOSA = "season_sosa";
    public static final String SEASON_AMIRI = "season_amiri";
    public static final String SEASON_CARVALHO = "season_carvalho";
    public static final String SEASON_ISAK = "season_isak2";




    /**
     * These are the season 7 group keys. getSeason7Objectives compares the play series through
     * SEASON7_PLAY_ONLINE_VII directly, so the header and the tiers always share one value.
     */
    public static final String SEASON7_PLAY_ONLINE_VII = "play_online_vii";
    public static final String SEASON_ADAMA = "season_adama";
    public static final String SEASON_ROWE = "season_rowe";
    public static final String SEASON_NDICKA = "season_ndicka";
    public static final String SEASON_NKETIAH = "season_nketiah";
    public static final String SEASON_MACHEDA = "season_macheda";
    public static final String SEASON_TAVERNIER = "season_tavernier";
    public static final String SEASON_ALESSANDRINI = "season_alessandrini";
    public static final String SEASON_DOKU = "season_doku";
    public static final String SEASON_MINA = "season_mina";
    public static final String SEASON_JESUS = "season_jesus";
    public static final String SEASON_GOSSENS = "season_gossens";
    public static final String SEASON_MESLIER = "season_meslier";
    public static final String SEASON_BELOTTI = "season_belotii";
    public static final String SEASON_SILVA = "season_silva";
    public static final String SEASON_HERNANDEZ = "season_hernandez";

    /**
     * This is the season 8 play series key. It is compared through the constant in
     * getSeason8Objectives, and the header in getSeasonGroupObjectives reuses the season 3 offline
     * text for it.
     */
    public static final String SEASON8_PLAY_OFFLINE_VIII = "play_online_viii";

    /**
     * These are the season 8 card group keys. SEASON_TONALI2 holds "season_tonali_2", which
     * differs from the season 3 key "season_tonali", so the two seasons' groups never match each
     * other's objectives.
     */
    public static final String SEASON_AMAVI = "season_amavi";
    public static final String SEASON_TONALI2 = "season_tonali_2";
    public static final String SEASON_MARTINELLI = "season_martineli";
    public static final String SEASON_MEUNIER = "season_meunier";
    public static final String SEASON_WITSEL = "season_witesel";
    public static final String SEASON_AKANJI = "season_akanji";
    public static final String SEASON_PINAMONTI = "season_pinamonti";


    /**
     * These are the milestone group keys. getMilestoneObjectivesGroups uses them for the headers
     * and getMilestones uses them to select objectives. getSeasonObjectives appends getMilestones
     * for every season, so these keys also work as objectiveGroup whatever season is passed.
     */
    public static final String MIL_TOURNAMENT_GROUP = "century";
    public static final String MIL_UCL_TOUR_GROUP = "tour_master";

    /**
     * Returns the group headers for one season, in the order they are added below, after the list
     * has been handed to SeasonsService.setFinishedInfo. A season outside 1 to 8 matches no
     * branch, so it yields an empty list, which is still passed to setFinishedInfo. Each group
     * gets the season number, its key, a localized title, an integer argument (1200 for every
     * daily group and 500 to 2000 for the others), a localized description and one reward item.
     */
    public static List<SeasonObjectiveGroup> getSeasonGroupObjectives(MainActivity activity, int season) {
        // The day is read once so that the single daily key built in the chosen branch uses one
        // consistent value. Each getSeasonXObjectives builder reads the day again on its own. A
        // key obtained here only selects the daily objectives if the lookup runs on the same day
        // number; after the day changes, the old key no longer equals the rebuilt one.
        Integer currentDay = getCurrentDay();
        List<SeasonObjectiveGroup> objectives = new ArrayList<>();
        if(season == 1) {
            // Season 1 lists its daily group first. Its key is "daily" followed by the day, so day
            // 1500 gives "daily1500". getSeason1Objectives rebuilds exactly that string before it
            // asks DailyObjectivesDao for the day's objectives.
            objectives.add(new SeasonObjectiveGroup(season, DAILY_GROUP + currentDay, activity.getString(R.string.seasons_daily), 1200, activity.getString(R.string.seasons_daily_desc), new PackRewardItem(PackReward.PLUS_82)));
            // Card groups carry a CardRewardItem built from a numeric id, passed through
            // unchanged. Pack groups carry a PackRewardItem built from a PackReward constant. The
            // group's own reward is separate from the rewards of the objectives listed under it in
            // getSeason1Objectives.
            objectives.add(new SeasonObjectiveGroup(season, SEASON_CORREA, activity.getString(R.string.season_correa), 500, activity.getString(R.string.season_correa_desc), new CardRewardItem(217930)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_ADAMS, activity.getString(R.string.season_adams), 500, activity.getString(R.string.season_adams_desc), new CardRewardItem(217806)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_KOUNDE, activity.getString(R.string.season_kounde), 500, activity.getString(R.string.season_kounde_desc), new CardRewardItem(217784)));
            // This group rewards a pack rather than a card, while its three objectives in
            // getSeason1Objectives each reward a card. A group's reward type does not have to
            // match the reward types of its objectives.
            objectives.add(new SeasonObjectiveGroup(season, SEASON_MLS, activity.getString(R.string.season_mls), 500, activity.getString(R.string.season_mls_desc), new PackRewardItem(PackReward.ALLGOLD)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_OKAFOR, activity.getString(R.string.season_okafor), 500, activity.getString(R.string.season_okafor_desc), new CardRewardItem(217660)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_AKINFENWA, activity.getString(R.string.season_akinfenwa), 500, activity.getString(R.string.season_akinfenwa_desc), new CardRewardItem(217538)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_MOLLET, activity.getString(R.string.season_mollet), 500, activity.getString(R.string.season_mollet_desc), new CardRewardItem(217551)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_KEAN, activity.getString(R.string.season_kean), 500, activity.getString(R.string.season_kean_desc), new CardRewardItem(217513)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_MUKIELE, activity.getString(R.string.season_mukiele), 500, activity.getString(R.string.season_mukiele_desc), new CardRewardItem(217352)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_MUTHIR, activity.getString(R.string.season_muthir), 500, activity.getString(R.string.season_muthir_desc), new CardRewardItem(217223)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_VYDRA, activity.getString(R.string.season_vydra), 500, activity.getString(R.string.season_vydra_desc), new CardRewardItem(216567)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_JOTA, activity.getString(R.string.season_jota), 500, activity.getString(R.string.season_jota_desc), new CardRewardItem(215054)));
            // The last two season 1 groups hold the tiered scoring series. Their keys are matched
            // by literal strings in getSeason1Objectives, where each key expands into four tiers.
            objectives.add(new SeasonObjectiveGroup(season, SEASON1_PLAY_ONLINE_I, activity.getString(R.string.season_play_online_i), 500, activity.getString(R.string.season_play_online_i_desc), new PackRewardItem(PackReward.PLUS_82)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON1_FUT_CHAMP_I, activity.getString(R.string.season_fut_champ_i), 500, activity.getString(R.string.season_fut_champ_i_desc), new PackRewardItem(PackReward.PLUS_82)));
        } else if(season == 2) {
            // From season 2 on, the daily group is not always first. In seasons 2 to 6 it comes
            // after most other groups, and in seasons 7 and 8 it comes first again. Callers
            // receive the groups in exactly this insertion order.
            objectives.add(new SeasonObjectiveGroup(season, SEASON_DAMM, activity.getString(R.string.season_damm), 500, activity.getString(R.string.season_damm_desc), new CardRewardItem(219650)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_VOLLAND, activity.getString(R.string.season_volland), 500, activity.getString(R.string.season_volland_desc), new CardRewardItem(219627)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_WAMAGUTKA, activity.getString(R.string.season_wamagutka), 500, activity.getString(R.string.season_wamagutka_desc), new CardRewardItem(219463)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_BOLASIE, activity.getString(R.string.season_bolasie), 500, activity.getString(R.string.season_bolasie_desc), new CardRewardItem(219426)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_ROMERO, activity.getString(R.string.season_romero), 500, activity.getString(R.string.season_romero_desc), new CardRewardItem(219325)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_COMAN, activity.getString(R.string.season_coman), 500, activity.getString(R.string.season_coman_desc), new CardRewardItem(219201)));
            // This is a pack group placed among card groups. Its key SEASON_EREDIVISE is distinct
            // from SEASON_DUTCH in season 4, even though both use the same string resources, so
            // each season's builder claims only its own objectives.
            objectives.add(new SeasonObjectiveGroup(season, SEASON_EREDIVISE, activity.getString(R.string.season_eredivise), 500, activity.getString(R.string.season_eredivise), new PackRewardItem(PackReward.PICK_3)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_ADEYEMI, activity.getString(R.string.season_adeyemi), 500, activity.getString(R.string.season_adeyemi_desc), new CardRewardItem(219023)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_RODRYGO, activity.getString(R.string.season_rodrygo), 500, activity.getString(R.string.season_rodrygo_desc), new CardRewardItem(218330)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_DEULOFEU, activity.getString(R.string.season_deulofeu), 500, activity.getString(R.string.season_deulofeu_desc), new CardRewardItem(218329)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_BALLERIN, activity.getString(R.string.season_bellerin), 500, activity.getString(R.string.season_bellerin_desc), new CardRewardItem(218134)));
            // Like the eredivise group above, this pack group uses one resource for both title and
            // description. Its key "season_championship" is distinct from season 4's
            // "season_championship2".
            objectives.add(new SeasonObjectiveGroup(season, SEASON_CHAMPIONSHIP, activity.getString(R.string.season_championship), 500, activity.getString(R.string.season_championship), new PackRewardItem(PackReward.PICK_3)));
            // SEASON_SAMBIA is added after the championship group. getSeason2Objectives gives this
            // key a single draft master objective.
            objectives.add(new SeasonObjectiveGroup(season, SEASON_SAMBIA, activity.getString(R.string.season_sambia), 500, activity.getString(R.string.season_sambia), new CardRewardItem(218223)));
            // The season 2 daily key is "daily2" plus the day. getSeason2Objectives is the only
            // builder that passes the unshifted day to DailyObjectivesDao.
            objectives.add(new SeasonObjectiveGroup(season, DAILY_GROUP_SEASON_2 + currentDay, activity.getString(R.string.seasons_daily), 1200, activity.getString(R.string.seasons_daily_desc), new PackRewardItem(PackReward.PLUS_83)));
            // The play series header for season 2. Its key "play_online_ii" expands into five
            // online draft scoring tiers in getSeason2Objectives.
            objectives.add(new SeasonObjectiveGroup(season, SEASON2_PLAY_ONLINE_II, activity.getString(R.string.season_play_online_ii), 500, activity.getString(R.string.season_play_online_ii_desc), new PackRewardItem(PackReward.PLUS_83)));
        } else if(season == 3) {
            // Season 3 card groups use 1500 as the integer argument, except SEASON_CUNHA (1000)
            // and the two series groups (1200 and 500). The value is stored per group and never
            // computed.
            objectives.add(new SeasonObjectiveGroup(season, SEASON_TONALI, activity.getString(R.string.season_tonali), 1500, activity.getString(R.string.season_tonali_desc), new CardRewardItem(245000)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_KITTEL, activity.getString(R.string.season_kittel), 1500, activity.getString(R.string.season_kittel_desc), new CardRewardItem(243030)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_GREALISH, activity.getString(R.string.season_grealish), 1500, activity.getString(R.string.season_grealish_desc), new CardRewardItem(243001)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_JAHANBAKHSH, activity.getString(R.string.season_jahanbakhsh), 1500, activity.getString(R.string.season_jahanbakhsh_desc), new CardRewardItem(240500)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_SUAREZ, activity.getString(R.string.season_suarez), 1500, activity.getString(R.string.season_suarez_desc), new CardRewardItem(222127)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_TORREGROSSA, activity.getString(R.string.season_torregrossa), 1500, activity.getString(R.string.season_torregrossa_desc), new CardRewardItem(222023)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_SINKGRAVEN, activity.getString(R.string.season_sinkgraven), 1500, activity.getString(R.string.season_sinkgraven_desc), new CardRewardItem(221526)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_ANDRICH, activity.getString(R.string.season_andrich), 1500, activity.getString(R.string.season_andrich_desc), new CardRewardItem(221340)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_GUEDES, activity.getString(R.string.season_guedes), 1500, activity.getString(R.string.season_guedes_desc), new CardRewardItem(221324)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_ROMARINHO, activity.getString(R.string.season_romarinho), 1500, activity.getString(R.string.season_romarinho_desc), new CardRewardItem(221223)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_CUNHA, activity.getString(R.string.season_cunha), 1000, activity.getString(R.string.season_cunha_desc), new CardRewardItem(221171)));
            // The season 3 daily key is "daily3" plus the day. getSeason3Objectives adds 200 to
            // the day only after the key has been matched.
            objectives.add(new SeasonObjectiveGroup(season, DAILY_GROUP_SEASON_3 + currentDay, activity.getString(R.string.seasons_daily), 1200, activity.getString(R.string.seasons_daily_desc), new PackRewardItem(PackReward.PLUS_83)));
            // The key is "play_online_iii" while the texts are the offline draft ones.
            // getSeason3Objectives matches this key by its literal to add five offline scoring
            // tiers.
            objectives.add(new SeasonObjectiveGroup(season, SEASON3_PLAY_OFFLINE_III, activity.getString(R.string.season_play_offline_iii), 500, activity.getString(R.string.season_play_offline_iii_desc), new PackRewardItem(PackReward.PLUS_85)));
        } else if(season == 4) {
            // This group reuses season 1's title and description resources but has its own key,
            // "season_mls2new". The SEASON_MLS2 check in getSeason4Objectives matches it, while
            // getSeason1Objectives, which checks "season_mls", never does.
            objectives.add(new SeasonObjectiveGroup(season, SEASON_MLS2, activity.getString(R.string.season_mls), 500, activity.getString(R.string.season_mls_desc), new PackRewardItem(PackReward.PLUS_86)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_GIROUD, activity.getString(R.string.season_giroud), 500, activity.getString(R.string.season_giroud_desc), new CardRewardItem(319104)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_MCGEADY, activity.getString(R.string.season_mcgeady), 500, activity.getString(R.string.season_mcgeady_desc), new CardRewardItem(318102)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_IRELAND, activity.getString(R.string.season_ireland), 500, activity.getString(R.string.season_ireland_desc), new PackRewardItem(PackReward.PLUS_86)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_PASTORE, activity.getString(R.string.season_pastore), 500, activity.getString(R.string.season_pastore_desc), new CardRewardItem(318024)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_SINGH, activity.getString(R.string.season_singh), 500, activity.getString(R.string.season_singh_desc), new CardRewardItem(317023)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_CHAMPIONSHIP2, activity.getString(R.string.season_championship), 500, activity.getString(R.string.season_championship), new PackRewardItem(PackReward.PLUS_86)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_GUENDOUZI, activity.getString(R.string.season_guendouzi), 500, activity.getString(R.string.season_guendouzi_desc), new CardRewardItem(316088)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_NEVES, activity.getString(R.string.season_neves), 500, activity.getString(R.string.season_neves_desc), new CardRewardItem(316023)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_WEAH, activity.getString(R.string.season_weah), 500, activity.getString(R.string.season_weah_desc), new CardRewardItem(314073)));
            // SEASON_DUTCH borrows the season 2 eredivise text and rewards a pack. Its objectives,
            // with ids such as "season1_eredivise12", come from getSeason4Objectives under this
            // key only.
            objectives.add(new SeasonObjectiveGroup(season, SEASON_DUTCH, activity.getString(R.string.season_eredivise), 500, activity.getString(R.string.season_eredivise), new PackRewardItem(PackReward.PICK_FREEZE2)));
            // From here on, season 4 card groups use 2000 as the integer argument, where the
            // earlier season 4 groups used 500.
            objectives.add(new SeasonObjectiveGroup(season, SEASON_CAPUTO, activity.getString(R.string.season_caputo), 2000, activity.getString(R.string.season_caputo_desc), new CardRewardItem(312036)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_CLAUSS, activity.getString(R.string.season_clauss), 2000, activity.getString(R.string.season_clauss_desc), new CardRewardItem(311023)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_BENEDETTO, activity.getString(R.string.season_benedetto), 2000, activity.getString(R.string.season_benedetto_desc), new CardRewardItem(310128)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_FOFANA, activity.getString(R.string.season_fofana), 2000, activity.getString(R.string.season_fofana_desc), new CardRewardItem(246227)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_REACH, activity.getString(R.string.season_reach), 2000, activity.getString(R.string.season_reach_desc), new CardRewardItem(246223)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_CUCURELLA, activity.getString(R.string.season_cucurella), 2000, activity.getString(R.string.season_cucurella_desc), new CardRewardItem(246164)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_RANIER, activity.getString(R.string.season_ranier), 2000, activity.getString(R.string.season_ranier_desc), new CardRewardItem(246133)));
            // The season 4 daily key is "daily4" plus the day, so with day 1500 it is
            // "daily41500". That can never equal the bare "daily4" used by the play series below.
            objectives.add(new SeasonObjectiveGroup(season, DAILY_GROUP_SEASON_4 + currentDay, activity.getString(R.string.seasons_daily), 1200, activity.getString(R.string.seasons_daily_desc), new PackRewardItem(PackReward.PLUS_84)));
            // This play series group has key "daily4" via SEASON4_PLAY_ONLINE_IV.
            // getSeason4Objectives matches it with the literal "daily4" and adds five
            // friendly-match tiers.
            objectives.add(new SeasonObjectiveGroup(season, SEASON4_PLAY_ONLINE_IV, activity.getString(R.string.season_play_online_iv), 1000, activity.getString(R.string.season_play_online_iv), new PackRewardItem(PackReward.PLUS_85)));
        } else if(season == 5) {
            // Season 5 groups mostly use 1000 as the integer argument. SEASON_HUNTELAR and the
            // play series use 2000, and the daily group uses 1200.
            objectives.add(new SeasonObjectiveGroup(season, SEASON_KUWAYKIBI, activity.getString(R.string.season_kuwaykibi), 1000, activity.getString(R.string.season_kuwaykibi_desc), new CardRewardItem(340101)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_VREDE, activity.getString(R.string.season_vrede), 1000, activity.getString(R.string.season_vrede_desc), new CardRewardItem(339517)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_RODRI, activity.getString(R.string.season_rodri), 1000, activity.getString(R.string.season_rodri_desc), new CardRewardItem(339120)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_BAMFORD, activity.getString(R.string.season_bamford), 1000, activity.getString(R.string.season_bamford_desc), new CardRewardItem(339121)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_PEDRO, activity.getString(R.string.season_pedro), 1000, activity.getString(R.string.season_pedro_desc), new CardRewardItem(338023)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_CORREA2, activity.getString(R.string.season_correa2), 1000, activity.getString(R.string.season_correa2_desc), new CardRewardItem(337002)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_POWELL, activity.getString(R.string.season_powell), 1000, activity.getString(R.string.season_powell_desc), new CardRewardItem(337001)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_LIROLA, activity.getString(R.string.season_lirola), 1000, activity.getString(R.string.season_lirola_desc), new CardRewardItem(334225)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_NIEDERLECHNER, activity.getString(R.string.season_niederlechner), 1000, activity.getString(R.string.season_niederlechner_desc), new CardRewardItem(334100)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_DALLAS, activity.getString(R.string.season_dallas), 1000, activity.getString(R.string.season_dallas_desc), new CardRewardItem(330370)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_ASENSIO, activity.getString(R.string.season_asensio), 1000, activity.getString(R.string.season_asensio_desc), new CardRewardItem(330297)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_WALACE, activity.getString(R.string.season_walace), 1000, activity.getString(R.string.season_walace_desc), new CardRewardItem(330193)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_MANDANDA, activity.getString(R.string.season_mandanda), 1000, activity.getString(R.string.season_mandanda_desc), new CardRewardItem(320424)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_CHOUDHURY, activity.getString(R.string.season_choudhury), 1000, activity.getString(R.string.season_choudhury_desc), new CardRewardItem(320427)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_DANN, activity.getString(R.string.season_dann), 1000, activity.getString(R.string.season_dann_desc), new CardRewardItem(320265)));
            // This is the one pack group of season 5. Its three objectives in getSeason5Objectives
            // each reward a card and differ only in match type.
            objectives.add(new SeasonObjectiveGroup(season, SEASON_BRAZIL, activity.getString(R.string.season_brazil), 1000, activity.getString(R.string.season_brazil_desc), new PackRewardItem(PackReward.PLUS_86)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_HUNTELAR, activity.getString(R.string.season_huntelar), 2000, activity.getString(R.string.season_huntelar_desc), new CardRewardItem(320129)));
            // The season 5 daily key is "daily5" plus the day. It stays distinct from the "daily5"
            // play series key on the next line because the day is always appended.
            objectives.add(new SeasonObjectiveGroup(season, DAILY_GROUP_SEASON_5 + currentDay, activity.getString(R.string.seasons_daily), 1200, activity.getString(R.string.seasons_daily_desc), new PackRewardItem(PackReward.PLUS_84)));
            // The play series group's key is "daily5". Its tiers count tournament matches in
            // getSeason5Objectives.
            objectives.add(new SeasonObjectiveGroup(season, SEASON5_PLAY_ONLINE_V, activity.getString(R.string.season_play_online_v), 2000, activity.getString(R.string.season_play_online_v), new PackRewardItem(PackReward.PLUS_86)));
        } else if(season == 6) {
            // Season 6 groups use 1000 except the daily group (1200) and the offline series (500).
            // The daily group is inserted between SEASON_SOSA and SEASON_CARVALHO, so it is
            // neither first nor last in the returned list.
            objectives.add(new SeasonObjectiveGroup(season, SEASON_WIRTZ, activity.getString(R.string.season_wirtz), 1000, activity.getString(R.string.season_wirtz_desc), new CardRewardItem(397138)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_ERIKSEN, activity.getString(R.string.season_eriksen), 1000, activity.getString(R.string.season_eriksen_desc), new CardRewardItem(397015)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_KIMPEBE, activity.getString(R.string.season_kimpembe), 1000, activity.getString(R.string.season_kimpembe_desc), new CardRewardItem(393016)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_LANZINI, activity.getString(R.string.season_lanzini), 1000, activity.getString(R.string.season_lanzini_desc), new CardRewardItem(395022)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_MEDRAN, activity.getString(R.string.season_medran), 1000, activity.getString(R.string.season_medran_desc), new CardRewardItem(394023)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_RODRIGUEZ, activity.getString(R.string.season_rodriguez), 1000, activity.getString(R.string.season_rodriguez_desc), new CardRewardItem(393019)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_ANTONY, activity.getString(R.string.season_antony), 1000, activity.getString(R.string.season_antony_desc), new CardRewardItem(380053)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_LARSON, activity.getString(R.string.season_larsson), 1000, activity.getString(R.string.season_larsson_desc), new CardRewardItem(390022)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_BARELLA, activity.getString(R.string.season_barella), 1000, activity.getString(R.string.season_barella_desc), new CardRewardItem(370016)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_CAICEDO, activity.getString(R.string.season_caicedo), 1000, activity.getString(R.string.season_caicedo_desc), new CardRewardItem(370015)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_PINHO, activity.getString(R.string.season_pinho), 1000, activity.getString(R.string.season_pinho_desc), new CardRewardItem(350014)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_CORONA, activity.getString(R.string.season_corona), 1000, activity.getString(R.string.season_corona_desc), new CardRewardItem(348018)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_AMIRI, activity.getString(R.string.season_amiri), 1000, activity.getString(R.string.season_amiri_desc), new CardRewardItem(347002)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_ROUSSILLON, activity.getString(R.string.season_roussillon), 1000, activity.getString(R.string.season_roussillon_desc), new CardRewardItem(347003)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_MAKSIM, activity.getString(R.string.season_maksim), 1000, activity.getString(R.string.season_maksim_desc), new CardRewardItem(345023)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_SOSA, activity.getString(R.string.season_sosa), 1000, activity.getString(R.string.season_sosa_desc), new CardRewardItem(343200)));
            // The season 6 daily key is "daily6" plus the day. getSeason6Objectives checks it
            // first, before any card group.
            objectives.add(new SeasonObjectiveGroup(season, DAILY_GROUP_SEASON_6 + currentDay, activity.getString(R.string.seasons_daily), 1200, activity.getString(R.string.seasons_daily_desc), new PackRewardItem(PackReward.PLUS_84)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_CARVALHO, activity.getString(R.string.season_carvalho), 1000, activity.getString(R.string.season_carvalho_desc), new CardRewardItem(341021)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_ISAK, activity.getString(R.string.season_isak), 1000, activity.getString(R.string.season_isak_desc), new CardRewardItem(341022)));
            // The season 6 offline series header reuses the season 3 offline texts. Its key
            // "play_online_vi" expands to five offline draft tiers, 10 to 50.
            objectives.add(new SeasonObjectiveGroup(season, SEASON6_PLAY_OFFLINE_VI, activity.getString(R.string.season_play_offline_iii), 500, activity.getString(R.string.season_play_offline_iii_desc), new PackRewardItem(PackReward.PLUS_87)));
        } else if(season == 7) {
            // Season 7 puts its daily group first again, with key "daily7" plus the day.
            objectives.add(new SeasonObjectiveGroup(season, DAILY_GROUP_SEASON_7 + currentDay, activity.getString(R.string.seasons_daily), 1200, activity.getString(R.string.seasons_daily_desc), new PackRewardItem(PackReward.PLUS_87)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_ADAMA, activity.getString(R.string.season_adama), 1000, activity.getString(R.string.season_adama_desc), new CardRewardItem(399243)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_ROWE, activity.getString(R.string.season_rowe), 1000, activity.getString(R.string.season_rowe_desc), new CardRewardItem(399228)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_NDICKA, activity.getString(R.string.season_ndicka), 1000, activity.getString(R.string.season_ndicka_desc), new CardRewardItem(399245)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_NKETIAH, activity.getString(R.string.season_nketiah), 1000, activity.getString(R.string.season_nketiah_desc), new CardRewardItem(399229)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_MACHEDA, activity.getString(R.string.season_macheda), 1000, activity.getString(R.string.season_macheda_desc), new CardRewardItem(399239)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_TAVERNIER, activity.getString(R.string.season_tavernier), 1000, activity.getString(R.string.season_tavernier_desc), new CardRewardItem(399221)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_ALESSANDRINI, activity.getString(R.string.season_alessandrini), 1000, activity.getString(R.string.season_alessandrini_desc), new CardRewardItem(399227)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_DOKU, activity.getString(R.string.season_doku), 1000, activity.getString(R.string.season_doku_desc), new CardRewardItem(399224)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_MINA, activity.getString(R.string.season_mina), 1000, activity.getString(R.string.season_mina_desc), new CardRewardItem(399123)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_JESUS, activity.getString(R.string.season_jesus), 1000, activity.getString(R.string.season_jesus_desc), new CardRewardItem(399122)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_GOSSENS, activity.getString(R.string.season_gosens), 1000, activity.getString(R.string.season_gosens_desc), new CardRewardItem(399022)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_MESLIER, activity.getString(R.string.season_meslier), 1000, activity.getString(R.string.season_meslier_desc), new CardRewardItem(399114)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_BELOTTI, activity.getString(R.string.season_belloti), 1000, activity.getString(R.string.season_belotti_desc), new CardRewardItem(399010)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_SILVA, activity.getString(R.string.season_silva), 1000, activity.getString(R.string.season_silva_desc), new CardRewardItem(399013)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_HERNANDEZ, activity.getString(R.string.season_hernandez), 1000, activity.getString(R.string.season_hernandez_desc), new CardRewardItem(397200)));

            // The season 7 play series header reuses the season 5 online text for both title and
            // description. Its key "play_online_vii" expands to five tournament tiers.
            objectives.add(new SeasonObjectiveGroup(season, SEASON7_PLAY_ONLINE_VII, activity.getString(R.string.season_play_online_v), 2000, activity.getString(R.string.season_play_online_v), new PackRewardItem(PackReward.PLUS_87)));
        } else if(season == 8) {
            // Season 8 also starts with its daily group, "daily8" plus the day. All card groups
            // here use 1000 as the integer argument.
            objectives.add(new SeasonObjectiveGroup(season, DAILY_GROUP_SEASON_8 + currentDay, activity.getString(R.string.seasons_daily), 1200, activity.getString(R.string.seasons_daily_desc), new PackRewardItem(PackReward.PLUS_87)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_TONALI2, activity.getString(R.string.season_tonali2), 1000, activity.getString(R.string.season_tonali2_desc), new CardRewardItem(400187)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_MARTINELLI, activity.getString(R.string.season_martinelli), 1000, activity.getString(R.string.season_martinelli_desc), new CardRewardItem(400186)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_AMAVI, activity.getString(R.string.season_amavi), 1000, activity.getString(R.string.season_amavi_desc), new CardRewardItem(400194)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_MEUNIER, activity.getString(R.string.season_meunier), 1000, activity.getString(R.string.season_meunier_desc), new CardRewardItem(399262)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_WITSEL, activity.getString(R.string.season_witsel), 1000, activity.getString(R.string.season_witsel_desc), new CardRewardItem(399261)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_AKANJI, activity.getString(R.string.season_akanji), 1000, activity.getString(R.string.season_akanji_desc), new CardRewardItem(399264)));
            objectives.add(new SeasonObjectiveGroup(season, SEASON_PINAMONTI, activity.getString(R.string.season_pinamonti), 1000, activity.getString(R.string.season_pinamonti_desc), new CardRewardItem(399257)));
            // The season 8 offline series header reuses the season 3 offline texts. Its key
            // "play_online_viii" expands to five tiers, 10 to 50, in getSeason8Objectives.
            objectives.add(new SeasonObjectiveGroup(season, SEASON8_PLAY_OFFLINE_VIII, activity.getString(R.string.season_play_offline_iii), 500, activity.getString(R.string.season_play_offline_iii_desc), new PackRewardItem(PackReward.PLUS_90)));
        }

        // This runs once every group for the season is in the list, so
        // SeasonsService.setFinishedInfo receives the complete list. The same list object is then
        // returned to the caller.
        SeasonsService.setFinishedInfo(activity, objectives);

        return objectives;
    }

    /**
     * Returns the two milestone group headers. Both carry season number 1, 0 as the integer
     * argument and a PLUS_85 pack. Neither depends on the current day, and unlike
     * getSeasonGroupObjectives this method does not call SeasonsService.setFinishedInfo.
     */
    public static List<SeasonObjectiveGroup> getMilestoneObjectivesGroups(MainActivity activity) {
        List<SeasonObjectiveGroup> objectives = new ArrayList<>();
        objectives.add(new SeasonObjectiveGroup(1, MIL_TOURNAMENT_GROUP, activity.getString(R.string.milestone_tournament_master), 0, activity.getString(R.string.milestone_tournament_master_desc), new PackRewardItem(PackReward.PLUS_85)));
        objectives.add(new SeasonObjectiveGroup(1, MIL_UCL_TOUR_GROUP, activity.getString(R.string.milestone_ucl_tour), 0, activity.getString(R.string.milestone_ucl_tour_desc), new PackRewardItem(PackReward.PLUS_85)));
        return objectives;
    }

    /**
     * Collects individual objectives. A null season takes every season 1 to 8, and a null
     * objectiveGroup takes every group within them. Results come in season order, followed by
     * milestones. For example, season 5 with "season_brazil" gives the three brazil objectives and
     * no milestones. Season 2 with "century" gives no season 2 objectives but the ten tournament
     * milestones. When the daily group is included (null group or today's daily key), activity
     * must be a MainActivity, because the daily branches cast it.
     */
    public static List<SeasonObjective> getSeasonObjectives(Activity activity, String objectiveGroup, Integer season) {
        List<SeasonObjective> objectives = new ArrayList<>();
        // The null test has to come first. Comparing an Integer with an int literal unboxes it, so
        // a null season reaching season == 1 would throw a NullPointerException; the short-circuit
        // || avoids that. A value outside 1 to 8 passes none of these checks.
        if(season == null || season == 1) {
            objectives.addAll(getSeason1Objectives(activity, objectiveGroup));
        }
        if(season == null || season == 2) {
            objectives.addAll(getSeason2Objectives(activity, objectiveGroup));
        }
        if(season == null || season == 3) {
            objectives.addAll(getSeason3Objectives(activity, objectiveGroup));
        }
        if(season == null || season == 4) {
            objectives.addAll(getSeason4Objectives(activity, objectiveGroup));
        }
        if(season == null || season == 5) {
            objectives.addAll(getSeason5Objectives(activity, objectiveGroup));
        }
        if(season == null || season == 6) {
            objectives.addAll(getSeason6Objectives(activity, objectiveGroup));
        }
        if(season == null || season == 7) {
            objectives.addAll(getSeason7Objectives(activity, objectiveGroup));
        }
        if(season == null || season == 8) {
            objectives.addAll(getSeason8Objectives(activity, objectiveGroup));
        }

        // Milestones are appended without any season test, so they appear for every season value.
        // Only objectiveGroup narrows them: a season group key matches neither milestone key, so
        // getMilestones then adds nothing.
        objectives.addAll(getMilestones(activity, objectiveGroup));

        return objectives;
    }

    /**
     * Builds the season 8 objectives. Each block is added when objectiveGroup is null or equals
     * that block's key. Many titles and descriptions reuse string resources named after earlier
     * seasons' groups, and the resource name has no effect on which group an objective belongs to.
     */
    private static List<SeasonObjective> getSeason8Objectives(Activity activity, String objectiveGroup) {
        List<SeasonObjective> objectives = new ArrayList<>();

        if( objectiveGroup == null || SEASON_AMAVI.equals(objectiveGroup)) {
            // The arguments are, in order: season number, objective id, an integer (2000 here),
            // title, reward, a count, description, the event checker and a relocator. This
            // objective passes a method reference as the checker and null as the relocator. The id
            // "amavi" is a separate string from the group key it is filed under.
            objectives.add(new SeasonObjective(8, "amavi", 2000, activity.getString(R.string.season_mukiele_2), new PackRewardItem(PackReward.PLUS_84), 2, activity.getString(R.string.season_mukiele_desc2), SeasonObjectiveHelper::isMbabu4Objective, null));
        }
        if( objectiveGroup == null || SEASON_TONALI2.equals(objectiveGroup)) {
            // The checker is a SquadEventChecker wrapping a OneNationWinCheckiner with
            // MatchType.FRIENDLY and 27. The same construction appears in seasons 1, 3, 6, 7 and
            // 8, and each call creates new checker and relocator instances.
            objectives.add(new SeasonObjective(8, "tonali2_1", 2000, activity.getString(R.string.season_kean_2), new PackRewardItem(PackReward.PLUS_87), 5, activity.getString(R.string.season_kean_desc2), new SquadEventChecker(new OneNationWinCheckiner(MatchType.FRIENDLY, 27)), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_MARTINELLI.equals(objectiveGroup)) {
            // The id "silva1" is the same as the id of the season 7 SEASON_SILVA objective; the
            // two objectives differ in season number and reward. The checker wraps a method
            // reference in SquadEventChecker rather than passing it directly as other objectives
            // do.
            objectives.add(new SeasonObjective(8, "silva1", 2000, activity.getString(R.string.season_romarinho_1), new PackRewardItem(PackReward.PLUS_87), 10, activity.getString(R.string.season_romarinho_desc_1), new SquadEventChecker(SeasonObjectiveHelper::isWinFriendly2SilverInSquad), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_MEUNIER.equals(objectiveGroup)) {
            // The objective id here is the constant SEASON_MEUNIER itself, "season_meunier", so it
            // equals its group key. The description comes from a season 7 resource and the count
            // is 3.
            objectives.add(new SeasonObjective(8, SEASON_MEUNIER, 2000, activity.getString(R.string.season_mukiele_2), new PackRewardItem(PackReward.PLUS_85), 3, activity.getString(R.string.season_tavernier_desc2), SeasonObjectiveHelper::isMbabu4Objective, null));
        }
        if( objectiveGroup == null || SEASON_WITSEL.equals(objectiveGroup)) {
            // One group can hold several objectives. SEASON_WITSEL adds a quiz objective and a
            // draft master objective, with ids "season_witsel" and "season_witsel2". The 10 passed
            // to getString fills the description's placeholder, while the count argument stays 1.
            objectives.add(new SeasonObjective(8, "season_witsel", 2000, activity.getString(R.string.season_okafor_1), new PackRewardItem(PackReward.PLUS_86), 1, activity.getString(R.string.season_okafor_desc_1, 10), SeasonObjectiveHelper::isFutQuizEvent10, new FutQuizRelocator()));
            objectives.add(new SeasonObjective(8, "season_witsel2", 2000, activity.getString(R.string.season_vydra_1), new PackRewardItem(PackReward.PLUS_83), 2, activity.getString(R.string.season_vydra_desc_1, 2), SeasonObjectiveHelper::isDraftMasterObjective, new DraftMasterRelocator()));
        }
        if( objectiveGroup == null || SEASON_AKANJI.equals(objectiveGroup)) {
            // The count is 15. The checker is a plain method reference, paired with a
            // FriendlyMatchRelocator.
            objectives.add(new SeasonObjective(8, "akanji", 2000, activity.getString(R.string.season_mukiele_1), new PackRewardItem(PackReward.PLUS_87), 15, activity.getString(R.string.season_mukiele_desc1), SeasonObjectiveHelper::isRousulion2Objective, new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_PINAMONTI.equals(objectiveGroup)) {
            // SEASON_PINAMONTI pairs a nation-win objective with a league-squad-win objective. The
            // checker values 27, 3 and 7 pass through unchanged to the checker constructors.
            objectives.add(new SeasonObjective(8, "pinamonti1", 2000, activity.getString(R.string.season_kean_2), new PackRewardItem(PackReward.PLUS_87), 5, activity.getString(R.string.season_kean_desc2), new SquadEventChecker(new OneNationWinCheckiner(MatchType.FRIENDLY, 27)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(8, "pinamonti2", 2000, activity.getString(R.string.season_correa_1), new PackRewardItem(PackReward.PLUS_88), 3, activity.getString(R.string.season_desc5), new SquadEventChecker(new LeagueSquadWinChecker(3, 7, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
        }

        // The daily block reads the day on its own and tests the unshifted key first. With day
        // 1500, the key "daily81500" matches, and the DAO is then asked for season 8 with 10500. A
        // null objectiveGroup also selects today's daily objectives.
        Integer currentDay = getCurrentDay();
        if((objectiveGroup == null || (DAILY_GROUP_SEASON_8 + currentDay).equals(objectiveGroup))) {
            // The cast requires the caller to have passed a MainActivity whenever this branch
            // runs. Any other Activity subclass throws a ClassCastException here, while the fixed
            // objectives above need only an Activity.
            DailyObjectivesDao dailyObjectivesDao = new DailyObjectivesDao((MainActivity) activity);
            // The offset is added only after the key comparison, because adding it first would
            // break the equals check. The offsets are 1000, none, 200, 300, 1800, 3000, 5000 and
            // 9000 for seasons 1 to 8, so one calendar day gives each season a different number to
            // pass to the DAO.
            currentDay += 9000;
            objectives.addAll(dailyObjectivesDao.getOneDailyRewards(8, currentDay));
        }

        // Five offline draft scoring tiers, 10 to 50 in steps of 10. All five share the same
        // checker method and a DraftRelocator, and their ids run "play_offline8_1" to
        // "play_offline8_5".
        if((objectiveGroup == null || (SEASON8_PLAY_OFFLINE_VIII).equals(objectiveGroup))) {
            // The count argument equals the number formatted into both title and description (10
            // here). That keeps the shown target and the stored count in step; change all three
            // together.
            objectives.add(new SeasonObjective(8, "play_offline8_1", 1000, activity.getString(R.string.season_play_offline_3, 10), new PackRewardItem(PackReward.PLUS_88), 10, activity.getString(R.string.season_play_offline_3_desc, 10), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), new DraftRelocator()));
            objectives.add(new SeasonObjective(8, "play_offline8_2", 1000, activity.getString(R.string.season_play_offline_3, 20), new PackRewardItem(PackReward.PLUS_88), 20, activity.getString(R.string.season_play_offline_3_desc, 20), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), new DraftRelocator()));
            objectives.add(new SeasonObjective(8, "play_offline8_3", 1000, activity.getString(R.string.season_play_offline_3, 30), new PackRewardItem(PackReward.PLUS_88), 30, activity.getString(R.string.season_play_offline_3_desc, 30), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), new DraftRelocator()));
            objectives.add(new SeasonObjective(8, "play_offline8_4", 1000, activity.getString(R.string.season_play_offline_3, 40), new PackRewardItem(PackReward.PLUS_88), 40, activity.getString(R.string.season_play_offline_3_desc, 40), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), new DraftRelocator()));
            objectives.add(new SeasonObjective(8, "play_offline8_5", 1000, activity.getString(R.string.season_play_offline_3, 50), new PackRewardItem(PackReward.PLUS_88), 50, activity.getString(R.string.season_play_offline_3_desc, 50), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), new DraftRelocator()));
        }
        return objectives;
    }

    /**
     * Builds the season 7 objectives in the same filter-per-block pattern. Titles often come from
     * other seasons' resources, for example the offline draft text for SEASON_ADAMA and
     * R.string.england for SEASON_ROWE.
     */
    private static List<SeasonObjective> getSeason7Objectives(Activity activity, String objectiveGroup) {
        List<SeasonObjective> objectives = new ArrayList<>();

        if( objectiveGroup == null || SEASON_ADAMA.equals(objectiveGroup)) {
            // The group uses the offline draft scoring checker with 15 as both the formatted
            // number and the count, the same checker as the play series tiers.
            objectives.add(new SeasonObjective(7, "season_adama", 2000, activity.getString(R.string.season_play_offline_3, 15), new PackRewardItem(PackReward.PLUS_87), 15, activity.getString(R.string.season_play_offline_3_desc, 15), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), new DraftRelocator()));
        }
        if( objectiveGroup == null || SEASON_ROWE.equals(objectiveGroup)) {
            // The title comes from R.string.england and the description from a championship
            // resource. The count is 4, checked by isEnglandGoal with no relocator.
            objectives.add(new SeasonObjective(7, "season_rowe1", 2000, activity.getString(R.string.england), new PackRewardItem(PackReward.PLUS_86), 4, activity.getString(R.string.season_championship_desc_3), SeasonObjectiveHelper::isEnglandGoal, null));
            objectives.add(new SeasonObjective(7, "season_rowe2", 2000, activity.getString(R.string.season_okafor_1), new PackRewardItem(PackReward.PLUS_86), 1, activity.getString(R.string.season_okafor_desc_1, 10), SeasonObjectiveHelper::isFutQuizEvent10, new FutQuizRelocator()));
        }
        if( objectiveGroup == null || SEASON_NDICKA.equals(objectiveGroup)) {
            objectives.add(new SeasonObjective(7, "ndicka", 2000, activity.getString(R.string.season_mukiele_1), new PackRewardItem(PackReward.PLUS_87), 15, activity.getString(R.string.season_mukiele_desc1), SeasonObjectiveHelper::isRousulion2Objective, new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_NKETIAH.equals(objectiveGroup)) {
            objectives.add(new SeasonObjective(7, "season_nketiah", 2000, activity.getString(R.string.season_name3), new PackRewardItem(PackReward.PLUS_86), 3, activity.getString(R.string.season_fofana_desc_4), new SquadEventChecker(new OneLeagueWinCheckiner(MatchType.FRIENDLY, 1)), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_MACHEDA.equals(objectiveGroup)) {
            objectives.add(new SeasonObjective(7, "macheda", 2000, activity.getString(R.string.season_bamford_1), new PackRewardItem(PackReward.PLUS_86), 10, activity.getString(R.string.season_ranier_desc_1), SeasonObjectiveHelper::isStGoalObjective, new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_TAVERNIER.equals(objectiveGroup)) {
            // The id is the SEASON_TAVERNIER constant, equal to its group key. It uses the same
            // checker as SEASON_MEUNIER in season 8, with count 3.
            objectives.add(new SeasonObjective(7, SEASON_TAVERNIER, 2000, activity.getString(R.string.season_mukiele_2), new PackRewardItem(PackReward.PLUS_85), 3, activity.getString(R.string.season_tavernier_desc2), SeasonObjectiveHelper::isMbabu4Objective, null));
        }
        if( objectiveGroup == null || SEASON_ALESSANDRINI.equals(objectiveGroup)) {
            // The id "season_allesandrini" is spelled differently from the group key
            // "season_alessandrini". Ids and keys are independent strings, and only the key is
            // compared here.
            objectives.add(new SeasonObjective(7, "season_allesandrini", 2000, activity.getString(R.string.season_kounde_1), new PackRewardItem(PackReward.PLUS_87), 10, activity.getString(R.string.season_alessandrini_desc_1), SeasonObjectiveHelper::isFrenchGoal, null));

        }
        if( objectiveGroup == null || SEASON_DOKU.equals(objectiveGroup)) {
            // A winger-goal objective with count 8. Its text comes from season 2 and season 1
            // resources, and the same arguments appear in seasons 2, 3 and 6.
            objectives.add(new SeasonObjective(7, "season_doku1", 2000, activity.getString(R.string.season_rodrygo_2), new PackRewardItem(PackReward.PLUS_85), 8, activity.getString(R.string.season_jota_desc_3), SeasonObjectiveHelper::wingerGoalObjective, new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_MINA.equals(objectiveGroup)) {
            // SEASON_MINA lists two objectives sharing 4 as the count: a goal-based one without
            // relocator and a league-win one with a FriendlyMatchRelocator.
            objectives.add(new SeasonObjective(7, "mina1", 2000, activity.getString(R.string.season_bolasie_1), new PackRewardItem(PackReward.PLUS_87), 4, activity.getString(R.string.season_bolasie_desc_1), SeasonObjectiveHelper::isGbamin1Objective, null));
            objectives.add(new SeasonObjective(7, "mina2", 2000, activity.getString(R.string.season_bolasie_2), new PackRewardItem(PackReward.PLUS_88), 4, activity.getString(R.string.season_jota_desc_2), new SquadEventChecker(new OneLeagueWinCheckiner(MatchType.FRIENDLY, 1)), new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_JESUS.equals(objectiveGroup)) {
            objectives.add(new SeasonObjective(7, "jesus", 2000, activity.getString(R.string.season_okafor_1), new PackRewardItem(PackReward.PLUS_85), 1, activity.getString(R.string.season_okafor_desc_1, 10), SeasonObjectiveHelper::isFutQuizEvent10, new FutQuizRelocator()));
        }
        if( objectiveGroup == null || SEASON_GOSSENS.equals(objectiveGroup)) {
            // SEASON_GOSSENS pairs a nation-play objective (21, count 10) with a league-squad-win
            // objective (3, 7, count 3). Both use the friendly-match relocator.
            objectives.add(new SeasonObjective(7, "gosens1", 2000, activity.getString(R.string.season_amiri_1), new PackRewardItem(PackReward.PLUS_88), 10, activity.getString(R.string.season_amiri_desc_1), new SquadEventChecker(new OneNationPlayCheckiner(MatchType.FRIENDLY, 21)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(7, "gossens2", 2000, activity.getString(R.string.season_correa_1), new PackRewardItem(PackReward.PLUS_88), 3, activity.getString(R.string.season_desc5), new SquadEventChecker(new LeagueSquadWinChecker(3, 7, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_MESLIER.equals(objectiveGroup)) {
            // SEASON_MESLIER pairs a French-goal objective, count 6, with a league-squad-win
            // objective on 1 and 7.
            objectives.add(new SeasonObjective(7, "meslier1", 2000, activity.getString(R.string.season_kounde_1), new PackRewardItem(PackReward.PLUS_87), 6, activity.getString(R.string.season_kounde_desc_1), SeasonObjectiveHelper::isFrenchGoal, null));
            objectives.add(new SeasonObjective(7, "meslier2", 2000, activity.getString(R.string.season_bellerin_1), new PackRewardItem(PackReward.PLUS_87), 3, activity.getString(R.string.season_bellerin_1_desc), new SquadEventChecker(new LeagueSquadWinChecker(1, 7, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_BELOTTI.equals(objectiveGroup)) {
            // This objective has the same checker arguments, count and strings as season 8's
            // "tonali2_1" and "pinamonti1"; only the ids and season number differ.
            objectives.add(new SeasonObjective(7, "belotti1", 2000, activity.getString(R.string.season_kean_2), new PackRewardItem(PackReward.PLUS_87), 5, activity.getString(R.string.season_kean_desc2), new SquadEventChecker(new OneNationWinCheckiner(MatchType.FRIENDLY, 27)), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_SILVA.equals(objectiveGroup)) {
            objectives.add(new SeasonObjective(7, "silva1", 2000, activity.getString(R.string.season_romarinho_1), new PackRewardItem(PackReward.PLUS_85), 10, activity.getString(R.string.season_romarinho_desc_1), new SquadEventChecker(SeasonObjectiveHelper::isWinFriendly2SilverInSquad), new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_HERNANDEZ.equals(objectiveGroup)) {
            // The ids "hernandez7" and "hernandez8" are plain literals. The second objective
            // reuses the draft master setup found in seasons 1 and 3 to 8, with 2 as both count
            // and formatted number.
            objectives.add(new SeasonObjective(7, "hernandez7", 2000, activity.getString(R.string.season_kounde_1), new PackRewardItem(PackReward.PLUS_86), 6, activity.getString(R.string.season_kounde_desc_1), SeasonObjectiveHelper::isFrenchGoal, null));
            objectives.add(new SeasonObjective(7, "hernandez8", 2000, activity.getString(R.string.season_vydra_1), new PackRewardItem(PackReward.PLUS_83), 2, activity.getString(R.string.season_vydra_desc_1, 2), SeasonObjectiveHelper::isDraftMasterObjective, new DraftMasterRelocator()));

        }

        // The season 7 daily key is "daily7" plus the unshifted day; with day 1500 it is
        // "daily71500".
        Integer currentDay = getCurrentDay();
        if((objectiveGroup == null || (DAILY_GROUP_SEASON_7 + currentDay).equals(objectiveGroup))) {
            DailyObjectivesDao dailyObjectivesDao = new DailyObjectivesDao((MainActivity) activity);
            // After the key matches, 5000 is added, so day 1500 is sent to the DAO as 6500.
            currentDay += 5000;
            objectives.addAll(dailyObjectivesDao.getOneDailyRewards(7, currentDay));
        }

        // Five tournament match tiers, 10 to 50. The first id, "play_online_7_1", has an extra
        // underscore compared with "play_online7_2" onward; each id is used exactly as written.
        if((objectiveGroup == null || (SEASON7_PLAY_ONLINE_VII).equals(objectiveGroup))) {
            // The integer argument is 1500 for every tier, and the count equals the formatted
            // number in title and description.
            objectives.add(new SeasonObjective(7, "play_online_7_1", 1500, activity.getString(R.string.season_play_online_5, 10), new PackRewardItem(PackReward.PLUS_87), 10, activity.getString(R.string.season_play_online_5_desc, 10), new SquadEventChecker(SeasonObjectiveHelper::getCountIfPlayedTournamentMatch), new TournamentRelocator()));
            objectives.add(new SeasonObjective(7, "play_online7_2", 1500, activity.getString(R.string.season_play_online_5, 20), new PackRewardItem(PackReward.PLUS_87), 20, activity.getString(R.string.season_play_online_5_desc, 20), new SquadEventChecker(SeasonObjectiveHelper::getCountIfPlayedTournamentMatch), new TournamentRelocator()));
            objectives.add(new SeasonObjective(7, "play_online7_3", 1500, activity.getString(R.string.season_play_online_5, 30), new PackRewardItem(PackReward.PLUS_87), 30, activity.getString(R.string.season_play_online_5_desc, 30), new SquadEventChecker(SeasonObjectiveHelper::getCountIfPlayedTournamentMatch), new TournamentRelocator()));
            objectives.add(new SeasonObjective(7, "play_online7_4", 1500, activity.getString(R.string.season_play_online_5, 40), new PackRewardItem(PackReward.PLUS_87), 40, activity.getString(R.string.season_play_online_5_desc, 40), new SquadEventChecker(SeasonObjectiveHelper::getCountIfPlayedTournamentMatch), new TournamentRelocator()));
            objectives.add(new SeasonObjective(7, "play_online7_5", 1500, activity.getString(R.string.season_play_online_5, 50), new PackRewardItem(PackReward.PLUS_87), 50, activity.getString(R.string.season_play_online_5_desc, 50), new SquadEventChecker(SeasonObjectiveHelper::getCountIfPlayedTournamentMatch), new TournamentRelocator()));
        }

        return objectives;
    }

    /**
     * Builds the season 6 objectives. This is the only builder that checks its daily block before
     * the fixed groups, so with a null objectiveGroup the daily objectives come first in its part
     * of the result.
     */
    private static List<SeasonObjective> getSeason6Objectives(Activity activity, String objectiveGroup) {
        List<SeasonObjective> objectives = new ArrayList<>();

        Integer currentDay = getCurrentDay();
        // With day 1500, the key checked is "daily61500", and the DAO then receives 4500 after the
        // 3000 offset on the next lines.
        if((objectiveGroup == null || (DAILY_GROUP_SEASON_6 + currentDay).equals(objectiveGroup))) {
            DailyObjectivesDao dailyObjectivesDao = new DailyObjectivesDao((MainActivity) activity);
            currentDay += 3000;
            objectives.addAll(dailyObjectivesDao.getOneDailyRewards(6, currentDay));
        }

        if( objectiveGroup == null || SEASON_WIRTZ.equals(objectiveGroup)) {
            // The group key is SEASON_WIRTZ, "season_wirtz". The objective is the same
            // silver-squad friendly win setup with count 10 that seasons 3, 4, 5, 7 and 8 use.
            objectives.add(new SeasonObjective(6, "wirtz1", 2000, activity.getString(R.string.season_romarinho_1), new PackRewardItem(PackReward.PLUS_84), 10, activity.getString(R.string.season_romarinho_desc_1), new SquadEventChecker(SeasonObjectiveHelper::isWinFriendly2SilverInSquad), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_ERIKSEN.equals(objectiveGroup)) {
            // SEASON_ERIKSEN holds a nation-play objective (13, count 10) and a league-squad-win
            // objective (3, 7, count 3). Both are friendly-match based.
            objectives.add(new SeasonObjective(6, "eriksen1", 2000, activity.getString(R.string.season_eriksen_1), new PackRewardItem(PackReward.PLUS_87), 10, activity.getString(R.string.season_eriksen_desc_1), new SquadEventChecker(new OneNationPlayCheckiner(MatchType.FRIENDLY, 13)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(6, "eriksen2", 2000, activity.getString(R.string.season_name5), new PackRewardItem(PackReward.PLUS_87), 3, activity.getString(R.string.season_eriksen_desc_2), new SquadEventChecker(new LeagueSquadWinChecker(3, 7, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_KIMPEBE.equals(objectiveGroup)) {
            // The group key constant is SEASON_KIMPEBE, and its stored value "season_kimpebe" is
            // what matches. The nation-play arguments 18 and FRIENDLY come from season 4's
            // guendouzi objective.
            objectives.add(new SeasonObjective(6, "kimpebe1", 2000, activity.getString(R.string.season_guendouzi_1), new PackRewardItem(PackReward.PLUS_86), 10, activity.getString(R.string.season_guendouzi_desc_1), new SquadEventChecker(new OneNationPlayCheckiner(MatchType.FRIENDLY, 18)), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_LANZINI.equals(objectiveGroup)) {
            // SEASON_LANZINI pairs a midfielder-goal objective, count 8, with a memory game
            // objective, count 10. The memory one passes 10 into the description's placeholder.
            objectives.add(new SeasonObjective(6, "lanzini1", 2000, activity.getString(R.string.season_deulofeu_2), new PackRewardItem(PackReward.PLUS_86), 8, activity.getString(R.string.season_deulofeu_2_desc), SeasonObjectiveHelper::isMifielderGoalObjective, null));
            objectives.add(new SeasonObjective(6, "lanzini2", 2000, activity.getString(R.string.season_vydra_2), new PackRewardItem(PackReward.PLUS_86), 10, activity.getString(R.string.season_vydra_desc_2, 10), SeasonObjectiveHelper::isMemoryPlayEvent, new MemoryRelocator()));
        }
        if( objectiveGroup == null || SEASON_MEDRAN.equals(objectiveGroup)) {
            // A nation-win objective with 45 and count 3, matching the setup of season 2's
            // "ballerin2" and season 5's "asensio2".
            objectives.add(new SeasonObjective(6, "medran1", 2000, activity.getString(R.string.season_bellerin_2), new PackRewardItem(PackReward.PLUS_86), 3, activity.getString(R.string.season_bellerin_2_desc), new SquadEventChecker(new OneNationWinCheckiner(MatchType.FRIENDLY, 45)), new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_RODRIGUEZ.equals(objectiveGroup)) {
            // The count is 1, with nation-win arguments 52 and FRIENDLY; the same pair appears in
            // seasons 1, 4, 5 and 6.
            objectives.add(new SeasonObjective(6, "rodrigez1", 2000, activity.getString(R.string.season_correa_2), new PackRewardItem(PackReward.PLUS_86), 1, activity.getString(R.string.season_correa_2_desc), new SquadEventChecker(new OneNationWinCheckiner(MatchType.FRIENDLY, 52)), new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_ANTONY.equals(objectiveGroup)) {
            // A league-squad-win objective on 10 and 5 with count 3. It reuses the eredivise
            // description resource while taking its title from SEASON_ANTONY's own resource.
            objectives.add(new SeasonObjective(6, "season_antony1", 2000, activity.getString(R.string.season_antony_1), new PackRewardItem(PackReward.PLUS_86), 3, activity.getString(R.string.season_eredivise_desc_1), new SquadEventChecker(new LeagueSquadWinChecker(10, 5, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_LARSON.equals(objectiveGroup)) {
            // The title and description are taken from season 2 and season 1 resources. The
            // winger-goal checker is a direct method reference.
            objectives.add(new SeasonObjective(6, "season_larson1", 2000, activity.getString(R.string.season_rodrygo_2), new PackRewardItem(PackReward.PLUS_85), 8, activity.getString(R.string.season_jota_desc_3), SeasonObjectiveHelper::wingerGoalObjective, new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_CAICEDO.equals(objectiveGroup)) {
            // A pack-and-play objective: count 3, with 3 also formatted into the description, and
            // a PackAndPlayRelocator.
            objectives.add(new SeasonObjective(6, "caicedo1", 2000, activity.getString(R.string.season_choudhury_1), new PackRewardItem(PackReward.PLUS_84), 3, activity.getString(R.string.season_choudhury_desc_1, 3), SeasonObjectiveHelper::isPackAndPlayEvent, new PackAndPlayRelocator()));
        }
        if( objectiveGroup == null || SEASON_BARELLA.equals(objectiveGroup)) {
            // SEASON_BARELLA holds two objectives, a central-midfield goal objective with count 4
            // and no relocator, and a nation-win objective with count 5.
            objectives.add(new SeasonObjective(6, "barella1", 2000, activity.getString(R.string.season_dallas_1), new PackRewardItem(PackReward.PLUS_85), 4, activity.getString(R.string.season_dallas_desc_1), SeasonObjectiveHelper::isCmGoalObjective, null));
            objectives.add(new SeasonObjective(6, "barella2", 2000, activity.getString(R.string.season_kean_2), new PackRewardItem(PackReward.PLUS_83), 5, activity.getString(R.string.season_kean_desc2), new SquadEventChecker(new OneNationWinCheckiner(MatchType.FRIENDLY, 27)), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_PINHO.equals(objectiveGroup)) {
            // A nation-squad-play objective with 54, 5 and FRIENDLY, count 10. Season 5's pedro
            // and brazil objectives use the same arguments.
            objectives.add(new SeasonObjective(6, "pinho1", 2000, activity.getString(R.string.season_pedro_name1), new PackRewardItem(PackReward.PLUS_84), 10, activity.getString(R.string.season_brazil_desc_1), new SquadEventChecker(new NationSquadPlayChecker(54, 5, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_CORONA.equals(objectiveGroup)) {
            // The draft master objective with count 2 and DraftMasterRelocator.
            objectives.add(new SeasonObjective(6, "corona1", 2000, activity.getString(R.string.season_vydra_1), new PackRewardItem(PackReward.PLUS_83), 2, activity.getString(R.string.season_vydra_desc_1, 2), SeasonObjectiveHelper::isDraftMasterObjective, new DraftMasterRelocator()));
        }
        if( objectiveGroup == null || SEASON_ROUSSILLON.equals(objectiveGroup)) {
            // SEASON_ROUSSILLON's key value is "season_rousillon". The block adds a French-goal
            // objective (count 6) and a memory game objective (count 10).
            objectives.add(new SeasonObjective(6, "roussillon1", 2000, activity.getString(R.string.season_kounde_1), new PackRewardItem(PackReward.PLUS_85), 6, activity.getString(R.string.season_kounde_desc_1), SeasonObjectiveHelper::isFrenchGoal, null));
            objectives.add(new SeasonObjective(6, "roussillon2", 2000, activity.getString(R.string.season_vydra_2), new PackRewardItem(PackReward.PLUS_85), 10, activity.getString(R.string.season_vydra_desc_2, 10), SeasonObjectiveHelper::isMemoryPlayEvent, new MemoryRelocator()));
        }
        if( objectiveGroup == null || SEASON_AMIRI.equals(objectiveGroup)) {
            // SEASON_AMIRI holds a league-win objective (4, count 3) and a nation-play objective
            // (21, count 10), both friendly based.
            objectives.add(new SeasonObjective(6, "amiri1", 2000, activity.getString(R.string.season_name7), new PackRewardItem(PackReward.PLUS_85), 3, activity.getString(R.string.season_ranier_desc_4), new SquadEventChecker(new OneLeagueWinCheckiner(MatchType.FRIENDLY, 4)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(6, "amiri2", 2000, activity.getString(R.string.season_amiri_1), new PackRewardItem(PackReward.PLUS_85), 10, activity.getString(R.string.season_amiri_desc_1), new SquadEventChecker(new OneNationPlayCheckiner(MatchType.FRIENDLY, 21)), new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_MAKSIM.equals(objectiveGroup)) {
            // The quiz objective: count 1, with 10 formatted into the description, and a
            // FutQuizRelocator.
            objectives.add(new SeasonObjective(6, "maksim", 2000, activity.getString(R.string.season_okafor_1), new PackRewardItem(PackReward.PLUS_84), 1, activity.getString(R.string.season_okafor_desc_1, 10), SeasonObjectiveHelper::isFutQuizEvent10, new FutQuizRelocator()));
        }
        if( objectiveGroup == null || SEASON_SOSA.equals(objectiveGroup)) {
            // SEASON_SOSA pairs a central-midfield goal objective with a nation-win objective on
            // 52, count 1.
            objectives.add(new SeasonObjective(6, "sosa1", 2000, activity.getString(R.string.season_dallas_1), new PackRewardItem(PackReward.PLUS_85), 4, activity.getString(R.string.season_dallas_desc_1), SeasonObjectiveHelper::isCmGoalObjective, null));
            objectives.add(new SeasonObjective(6, "sosa2", 2000, activity.getString(R.string.season_correa_2), new PackRewardItem(PackReward.PLUS_85), 1, activity.getString(R.string.season_correa_2_desc), new SquadEventChecker(new OneNationWinCheckiner(MatchType.FRIENDLY, 52)), new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_CARVALHO.equals(objectiveGroup)) {
            // SEASON_CARVALHO pairs a nation-play objective on 38 (count 10) with a
            // defensive-midfield objective (count 4) that has no relocator.
            objectives.add(new SeasonObjective(6, "carvalho1", 2000, activity.getString(R.string.season_guedes_1), new PackRewardItem(PackReward.PLUS_85), 10, activity.getString(R.string.season_jota_desc_1), new SquadEventChecker(new OneNationPlayCheckiner(MatchType.FRIENDLY, 38)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(6, "carvalho2", 2000, activity.getString(R.string.season_walace_1), new PackRewardItem(PackReward.PLUS_85), 4, activity.getString(R.string.season_walace_desc_1), SeasonObjectiveHelper::isCDMObjective, null));
        }
        if( objectiveGroup == null || SEASON_ISAK.equals(objectiveGroup)) {
            // The group key value is "season_isak2". The block adds a league-squad-win objective
            // on 2 and 7 and a striker-goal objective with count 10.
            objectives.add(new SeasonObjective(6, "isak1", 2000, activity.getString(R.string.season_rodrygo_1), new PackRewardItem(PackReward.PLUS_85), 3, activity.getString(R.string.season_rodrygo_1_desc), new SquadEventChecker(new LeagueSquadWinChecker(2, 7, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(6, "isak2", 2000, activity.getString(R.string.season_bamford_1), new PackRewardItem(PackReward.PLUS_84), 10, activity.getString(R.string.season_ranier_desc_1), SeasonObjectiveHelper::isStGoalObjective, new FriendlyMatchRelocator()));

        }


        // Five offline draft scoring tiers with the same structure as season 8's: counts 10 to 50,
        // each with DraftRelocator and a PLUS_86 pack.
        if((objectiveGroup == null || (SEASON6_PLAY_OFFLINE_VI).equals(objectiveGroup))) {
            objectives.add(new SeasonObjective(6, "play_offline6_1", 1000, activity.getString(R.string.season_play_offline_3, 10), new PackRewardItem(PackReward.PLUS_86), 10, activity.getString(R.string.season_play_offline_3_desc, 10), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), new DraftRelocator()));
            objectives.add(new SeasonObjective(6, "play_offline6_2", 1000, activity.getString(R.string.season_play_offline_3, 20), new PackRewardItem(PackReward.PLUS_86), 20, activity.getString(R.string.season_play_offline_3_desc, 20), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), new DraftRelocator()));
            objectives.add(new SeasonObjective(6, "play_offline6_3", 1000, activity.getString(R.string.season_play_offline_3, 30), new PackRewardItem(PackReward.PLUS_86), 30, activity.getString(R.string.season_play_offline_3_desc, 30), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), new DraftRelocator()));
            objectives.add(new SeasonObjective(6, "play_offline6_4", 1000, activity.getString(R.string.season_play_offline_3, 40), new PackRewardItem(PackReward.PLUS_86), 40, activity.getString(R.string.season_play_offline_3_desc, 40), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), new DraftRelocator()));
            objectives.add(new SeasonObjective(6, "play_offline6_5", 1000, activity.getString(R.string.season_play_offline_3, 50), new PackRewardItem(PackReward.PLUS_86), 50, activity.getString(R.string.season_play_offline_3_desc, 50), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), new DraftRelocator()));
        }

        return objectives;
    }

    /**
     * Builds the season 5 objectives. The day is read at the top but used only in the daily block
     * near the end; the fixed groups never depend on it.
     */
    private static List<SeasonObjective> getSeason5Objectives(Activity activity, String objectiveGroup) {
        List<SeasonObjective> objectives = new ArrayList<>();
        Integer currentDay = getCurrentDay();

        if( objectiveGroup == null || SEASON_KUWAYKIBI.equals(objectiveGroup)) {
            // Several season 5 objectives are split across lines but take the same nine arguments
            // in the same order as elsewhere.
            objectives.add(new SeasonObjective(5, "kuwaykibi1", 2000, activity.getString(R.string.season_vydra_1),
                    new PackRewardItem(PackReward.PLUS_83), 2, activity.getString(R.string.season_vydra_desc_1, 2),
                    SeasonObjectiveHelper::isDraftMasterObjective,
                    new DraftMasterRelocator()));
        }
        if( objectiveGroup == null || SEASON_VREDE.equals(objectiveGroup)) {
            // The title uses a season 5 specific resource, and isHollandGoal checks the event with
            // count 10 and no relocator.
            objectives.add(new SeasonObjective(5, "vrede1", 2000, activity.getString(R.string.season_vrede_name_1),
                    new PackRewardItem(PackReward.PLUS_83), 10, activity.getString(R.string.season_vrede_desc_1),
                    SeasonObjectiveHelper::isHollandGoal, null));
        }
        if( objectiveGroup == null || SEASON_BAMFORD.equals(objectiveGroup)) {
            // SEASON_BAMFORD pairs a striker-goal objective (count 10) with a quiz objective
            // (count 1). Both reward PLUS_84 packs.
            objectives.add(new SeasonObjective(5, "bamford1", 2000, activity.getString(R.string.season_bamford_1),
                    new PackRewardItem(PackReward.PLUS_84), 10, activity.getString(R.string.season_ranier_desc_1),
                    SeasonObjectiveHelper::isStGoalObjective, new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(5, "bamford2", 2000, activity.getString(R.string.season_okafor_1),
                    new PackRewardItem(PackReward.PLUS_84), 1, activity.getString(R.string.season_okafor_desc_1, 10),
                    SeasonObjectiveHelper::isFutQuizEvent10,
                    new FutQuizRelocator()));
        }
        if( objectiveGroup == null || SEASON_RODRI.equals(objectiveGroup)) {
            // SEASON_RODRI pairs a defensive-midfield goal objective (count 4) with a memory game
            // objective. Here the count and the formatted number are both 5, where most other
            // memory objectives use 10.
            objectives.add(new SeasonObjective(5, "rodri1", 2000, activity.getString(R.string.season_walace_1),
                    new PackRewardItem(PackReward.PLUS_84), 4, activity.getString(R.string.season_walace_desc_1),
                    SeasonObjectiveHelper::isCDMObjective, null));
            objectives.add(new SeasonObjective(5, "rodri2", 2000, activity.getString(R.string.season_vydra_2),
                    new PackRewardItem(PackReward.PLUS_84), 5, activity.getString(R.string.season_vydra_desc_2, 5),
                    SeasonObjectiveHelper::isMemoryPlayEvent,
                    new MemoryRelocator()));
        }
        if( objectiveGroup == null || SEASON_PEDRO.equals(objectiveGroup)) {
            // This repeats the nation-squad-play setup (54, 5, FRIENDLY, count 10) of the brazil
            // friendly objective below, but rewards a pack instead of a card.
            objectives.add(new SeasonObjective(5, "pedro", 2000, activity.getString(R.string.season_pedro_name1),
                    new PackRewardItem(PackReward.PLUS_84), 10, activity.getString(R.string.season_brazil_desc_1),
                    new SquadEventChecker(new NationSquadPlayChecker(54, 5, MatchType.FRIENDLY)),
                    new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_POWELL.equals(objectiveGroup)) {
            // The SEASON_POWELL and SEASON_CORREA2 objectives use 3000 as the integer argument,
            // where most of season 5 uses 2000.
            objectives.add(new SeasonObjective(5, "powell1", 3000, activity.getString(R.string.season_powell_1),
                    new PackRewardItem(PackReward.PLUS_84), 3, activity.getString(R.string.season_powell_1_desc),
                    new SquadEventChecker(new LeagueSquadWinChecker(31, 3, MatchType.FRIENDLY)),
                    new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(5, "powell2", 3000, activity.getString(R.string.season_powell_2),
                    new PackRewardItem(PackReward.PLUS_84), 1, activity.getString(R.string.season_powell_2_desc),
                    new SquadEventChecker(new OneNationWinCheckiner(MatchType.FRIENDLY, 14)),
                    new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_CORREA2.equals(objectiveGroup)) {
            // SEASON_CORREA2 holds two objectives with ids "correa51" and "correa52". The second
            // is the nation-win setup on 52 also used in season 1's "correa2".
            objectives.add(new SeasonObjective(5, "correa51", 3000, activity.getString(R.string.season_correa2_1),
                    new PackRewardItem(PackReward.PLUS_84), 3, activity.getString(R.string.season_correa2_1_desc),
                    new SquadEventChecker(new LeagueSquadWinChecker(2, 7, MatchType.FRIENDLY)),
                    new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(5, "correa52", 3000, activity.getString(R.string.season_correa_2),
                    new PackRewardItem(PackReward.PLUS_84), 1, activity.getString(R.string.season_correa_2_desc),
                    new SquadEventChecker(new OneNationWinCheckiner(MatchType.FRIENDLY, 52)),
                    new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_LIROLA.equals(objectiveGroup)) {
            // The silver-squad friendly win objective with count 10, filed under SEASON_LIROLA.
            objectives.add(new SeasonObjective(5, "lirola1", 2000, activity.getString(R.string.season_romarinho_1), new PackRewardItem(PackReward.PLUS_84), 10, activity.getString(R.string.season_romarinho_desc_1), new SquadEventChecker(SeasonObjectiveHelper::isWinFriendly2SilverInSquad), new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_NIEDERLECHNER.equals(objectiveGroup)) {
            // The checker used for count 15 here is the same method reference used by season 1's
            // mukiele1 and the later SEASON_NDICKA and SEASON_AKANJI objectives.
            objectives.add(new SeasonObjective(5, "niederlechner1", 2000, activity.getString(R.string.season_mukiele_1), new PackRewardItem(PackReward.PLUS_84), 15, activity.getString(R.string.season_mukiele_desc1), SeasonObjectiveHelper::isRousulion2Objective, new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_DALLAS.equals(objectiveGroup)) {
            // A central-midfield goal objective with count 4. It has no relocator.
            objectives.add(new SeasonObjective(5, "dallas1", 2000, activity.getString(R.string.season_dallas_1), new PackRewardItem(PackReward.PLUS_84), 4, activity.getString(R.string.season_dallas_desc_1), SeasonObjectiveHelper::isCmGoalObjective, null));
        }
        if( objectiveGroup == null || SEASON_ASENSIO.equals(objectiveGroup)) {
            // SEASON_ASENSIO pairs a league-squad-win objective (2, 7) with a nation-win objective
            // (45), each with count 3 and a PLUS_83 pack.
            objectives.add(new SeasonObjective(5, "asensio1", 2000, activity.getString(R.string.season_asensio_1), new PackRewardItem(PackReward.PLUS_83), 3, activity.getString(R.string.season_asensio_1_desc), new SquadEventChecker(new LeagueSquadWinChecker(2, 7, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(5, "asensio2", 2000, activity.getString(R.string.season_asensio_2), new PackRewardItem(PackReward.PLUS_83), 3, activity.getString(R.string.season_asensio_2_desc), new SquadEventChecker(new OneNationWinCheckiner(MatchType.FRIENDLY, 45)), new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_WALACE.equals(objectiveGroup)) {
            // The defensive-midfield goal objective, here with 3000 as the integer argument and
            // count 4.
            objectives.add(new SeasonObjective(5, "walace1", 3000, activity.getString(R.string.season_walace_1), new PackRewardItem(PackReward.PLUS_84), 4, activity.getString(R.string.season_walace_desc_1), SeasonObjectiveHelper::isCDMObjective, null));
        }
        if( objectiveGroup == null || SEASON_MANDANDA.equals(objectiveGroup)) {
            // The count is 40, and 40 is also formatted into the description. The checker
            // isLlamaOrCaseEvent pairs with a PacksRelocator, and this is the only objective here
            // using that relocator.
            objectives.add(new SeasonObjective(5, "mandanda1", 3000, activity.getString(R.string.season_mandanda_1), new PackRewardItem(PackReward.PLUS_84), 40, activity.getString(R.string.season_mandanda_desc_1, 40), SeasonObjectiveHelper::isLlamaOrCaseEvent, new PacksRelocator()));

        }
        if( objectiveGroup == null || SEASON_CHOUDHURY.equals(objectiveGroup)) {
            // A pack-and-play objective with count 3, using the 3000 integer argument.
            objectives.add(new SeasonObjective(5, "choudhury1", 3000, activity.getString(R.string.season_choudhury_1), new PackRewardItem(PackReward.PLUS_84), 3, activity.getString(R.string.season_choudhury_desc_1, 3), SeasonObjectiveHelper::isPackAndPlayEvent, new PackAndPlayRelocator()));

        }
        if( objectiveGroup == null || SEASON_DANN.equals(objectiveGroup)) {
            // The quiz objective with count 1 and 10 formatted into the description.
            objectives.add(new SeasonObjective(5, "dann1", 2000, activity.getString(R.string.season_okafor_1), new PackRewardItem(PackReward.PLUS_84), 1, activity.getString(R.string.season_okafor_desc_1, 10), SeasonObjectiveHelper::isFutQuizEvent10, new FutQuizRelocator()));
        }
        if( objectiveGroup == null || SEASON_BRAZIL.equals(objectiveGroup)) {
            // The three brazil objectives share the checker arguments 54 and 5 and differ only by
            // MatchType: FRIENDLY, TOURNAMENT and DRAFT_OFFLINE. Each pairs with the matching
            // relocator, and each rewards a different card id instead of a pack.
            objectives.add(new SeasonObjective(5, "season5_brazil1", 2000, activity.getString(R.string.season_brazil_name1), new CardRewardItem(320260), 10, activity.getString(R.string.season_brazil_desc_1), new SquadEventChecker(new NationSquadPlayChecker(54, 5, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(5, "season5_brazil2", 2000, activity.getString(R.string.season_brazil_name2), new CardRewardItem(320261), 10, activity.getString(R.string.season_brazil_desc_2), new SquadEventChecker(new NationSquadPlayChecker(54, 5, MatchType.TOURNAMENT)), new TournamentRelocator()));
            objectives.add(new SeasonObjective(5, "season5_brazil3", 2000, activity.getString(R.string.season_brazil_name3), new CardRewardItem(320262), 10, activity.getString(R.string.season_brazil_desc_3), new SquadEventChecker(new NationSquadPlayChecker(54, 5, MatchType.DRAFT_OFFLINE)), new DraftRelocator()));
        }
        if( objectiveGroup == null || SEASON_HUNTELAR.equals(objectiveGroup)) {
            // SEASON_HUNTELAR holds three objectives: a memory game objective (count 10), a
            // league-win objective (4, count 4) and a Holland-goal objective (count 4).
            objectives.add(new SeasonObjective(5, "huntelar1", 2000, activity.getString(R.string.season_vydra_2),
                    new PackRewardItem(PackReward.PLUS_84), 10, activity.getString(R.string.season_vydra_desc_2, 10),
                    SeasonObjectiveHelper::isMemoryPlayEvent, new MemoryRelocator()));
            objectives.add(new SeasonObjective(5, "huntelar2", 2000, activity.getString(R.string.season_wamagutka_1),
                    new PackRewardItem(PackReward.PLUS_85), 4, activity.getString(R.string.swap2_desc_8),
                    new SquadEventChecker(new OneLeagueWinCheckiner(MatchType.FRIENDLY, 4)),
                    new FriendlyMatchRelocator()));
            // The title argument here is the resource season_huntelar_desc_3, while the
            // description is the eredivise description resource.
            objectives.add(new SeasonObjective(5, "huntelar3", 2000, activity.getString(R.string.season_huntelar_desc_3),
                    new PackRewardItem(PackReward.PLUS_86), 4, activity.getString(R.string.season_eredivise_desc_3),
                    SeasonObjectiveHelper::isHollandGoal, null));

        }

        // With day 1500 the key is "daily51500", and 1800 is added on the next lines, so the DAO
        // receives 3300.
        if((objectiveGroup == null || (DAILY_GROUP_SEASON_5 + currentDay).equals(objectiveGroup))) {
            DailyObjectivesDao dailyObjectivesDao = new DailyObjectivesDao((MainActivity) activity);
            currentDay += 1800;
            objectives.addAll(dailyObjectivesDao.getOneDailyRewards(5, currentDay));
        }

        // The literal "daily5" equals SEASON5_PLAY_ONLINE_V. It never matches the daily key above,
        // which always ends with at least one more digit.
        if((objectiveGroup == null || ("daily5").equals(objectiveGroup))) {
            // Five tournament match tiers, 10 to 50. Each uses 1500 as the integer argument and a
            // PLUS_85 pack.
            objectives.add(new SeasonObjective(5, "play_online_5_1", 1500, activity.getString(R.string.season_play_online_5, 10), new PackRewardItem(PackReward.PLUS_85), 10, activity.getString(R.string.season_play_online_5_desc, 10), new SquadEventChecker(SeasonObjectiveHelper::getCountIfPlayedTournamentMatch), new TournamentRelocator()));
            objectives.add(new SeasonObjective(5, "play_online5_2", 1500, activity.getString(R.string.season_play_online_5, 20), new PackRewardItem(PackReward.PLUS_85), 20, activity.getString(R.string.season_play_online_5_desc, 20), new SquadEventChecker(SeasonObjectiveHelper::getCountIfPlayedTournamentMatch), new TournamentRelocator()));
            objectives.add(new SeasonObjective(5, "play_online5_3", 1500, activity.getString(R.string.season_play_online_5, 30), new PackRewardItem(PackReward.PLUS_85), 30, activity.getString(R.string.season_play_online_5_desc, 30), new SquadEventChecker(SeasonObjectiveHelper::getCountIfPlayedTournamentMatch), new TournamentRelocator()));
            objectives.add(new SeasonObjective(5, "play_online5_4", 1500, activity.getString(R.string.season_play_online_5, 40), new PackRewardItem(PackReward.PLUS_85), 40, activity.getString(R.string.season_play_online_5_desc, 40), new SquadEventChecker(SeasonObjectiveHelper::getCountIfPlayedTournamentMatch), new TournamentRelocator()));
            objectives.add(new SeasonObjective(5, "play_online5_5", 1500, activity.getString(R.string.season_play_online_5, 50), new PackRewardItem(PackReward.PLUS_85), 50, activity.getString(R.string.season_play_online_5_desc, 50), new SquadEventChecker(SeasonObjectiveHelper::getCountIfPlayedTournamentMatch), new TournamentRelocator()));
        }

        return objectives;
    }

    /**
     * Builds the season 4 objectives. Three-part league groups (SEASON_MLS2, SEASON_IRELAND,
     * SEASON_CHAMPIONSHIP2, SEASON_DUTCH) pair a friendly league-squad win, a tournament
     * league-squad win and a goal check, each rewarding a card.
     */
    private static List<SeasonObjective> getSeason4Objectives(Activity activity, String objectiveGroup) {
        List<SeasonObjective> objectives = new ArrayList<>();

        if( objectiveGroup == null || SEASON_MLS2.equals(objectiveGroup)) {
            // The LeagueSquadWinChecker arguments change per tier: 11 and 5 for FRIENDLY with
            // count 3, then 11 and 2 for TOURNAMENT with count 5.
            objectives.add(new SeasonObjective(4, "season4_mls1", 2000, activity.getString(R.string.season_mls_2_1), new CardRewardItem(319123), 3, activity.getString(R.string.season_mls_desc_1), new SquadEventChecker(new LeagueSquadWinChecker(11, 5, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(4, "season4_mls2", 2000, activity.getString(R.string.season_mls_2_2), new CardRewardItem(319121), 5, activity.getString(R.string.season_mls_desc_2), new SquadEventChecker(new LeagueSquadWinChecker(11, 2, MatchType.TOURNAMENT)), new TournamentRelocator()));
            objectives.add(new SeasonObjective(4, "season4_mls3", 2000, activity.getString(R.string.season_mls_2_3), new CardRewardItem(319122), 4, activity.getString(R.string.season_mls_desc_3), SeasonObjectiveHelper::isUSAGoal, null));

        }
        if( objectiveGroup == null || SEASON_GIROUD.equals(objectiveGroup)) {
            // SEASON_GIROUD holds a French-goal objective (count 6) and a memory game objective
            // (count 10).
            objectives.add(new SeasonObjective(4, "giroud1", 2000, activity.getString(R.string.season_kounde_1), new PackRewardItem(PackReward.PLUS_83), 6, activity.getString(R.string.season_kounde_desc_1), SeasonObjectiveHelper::isFrenchGoal, null));
            objectives.add(new SeasonObjective(4, "giroud2", 2000, activity.getString(R.string.season_vydra_2), new PackRewardItem(PackReward.PLUS_82), 10, activity.getString(R.string.season_vydra_desc_2, 10), SeasonObjectiveHelper::isMemoryPlayEvent, new MemoryRelocator()));
        }
        if( objectiveGroup == null || SEASON_MCGEADY.equals(objectiveGroup)) {
            // The quiz objective: count 1, 10 formatted into the description, and
            // FutQuizRelocator.
            objectives.add(new SeasonObjective(4, "mcgeady1", 2000, activity.getString(R.string.season_okafor_1), new PackRewardItem(PackReward.PLUS_83), 1, activity.getString(R.string.season_okafor_desc_1, 10), SeasonObjectiveHelper::isFutQuizEvent10, new FutQuizRelocator()));
        }
        if( objectiveGroup == null || SEASON_IRELAND.equals(objectiveGroup)) {
            // The ireland tiers use 1 as the first LeagueSquadWinChecker argument, with 5 for the
            // friendly tier and 2 for the tournament tier. The goal tier needs 2, checked by
            // isIrelandGoal.
            objectives.add(new SeasonObjective(4, "season4_ireland1", 2000, activity.getString(R.string.season_ireland1), new CardRewardItem(318101), 3, activity.getString(R.string.season_ireland_desc_1), new SquadEventChecker(new LeagueSquadWinChecker(1, 5, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(4, "season4_ireland2", 2000, activity.getString(R.string.season_ireland2), new CardRewardItem(318100), 5, activity.getString(R.string.season_ireland_desc_2), new SquadEventChecker(new LeagueSquadWinChecker(1, 2, MatchType.TOURNAMENT)), new TournamentRelocator()));
            objectives.add(new SeasonObjective(4, "season4_ireland3", 2000, activity.getString(R.string.season_ireland3), new CardRewardItem(318099), 2, activity.getString(R.string.season_ireland_desc_3), SeasonObjectiveHelper::isIrelandGoal, null));

        }
        if( objectiveGroup == null || SEASON_PASTORE.equals(objectiveGroup)) {
            // SEASON_PASTORE uses 3000 as the integer argument. It pairs a league-squad-win
            // objective (5, 7) with the nation-win objective on 52.
            objectives.add(new SeasonObjective(4, "pastore1", 3000, activity.getString(R.string.season_name4), new PackRewardItem(PackReward.PLUS_83), 3, activity.getString(R.string.season_desc4), new SquadEventChecker(new LeagueSquadWinChecker(5, 7, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(4, "pastore2", 3000, activity.getString(R.string.season_correa_2), new PackRewardItem(PackReward.PLUS_83), 1, activity.getString(R.string.season_correa_2_desc), new SquadEventChecker(new OneNationWinCheckiner(MatchType.FRIENDLY, 52)), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_SINGH.equals(objectiveGroup)) {
            // The id is "sigh1" under the SEASON_SINGH key. Only the key takes part in matching
            // here.
            objectives.add(new SeasonObjective(4, "sigh1", 2000, activity.getString(R.string.season_okafor_1), new PackRewardItem(PackReward.PLUS_83), 1, activity.getString(R.string.season_okafor_desc_1, 10), SeasonObjectiveHelper::isFutQuizEvent10, new FutQuizRelocator()));
        }

        if( objectiveGroup == null || SEASON_CHAMPIONSHIP2.equals(objectiveGroup)) {
            // The championship tiers use 31 for the league checker. Only the SEASON_CHAMPIONSHIP2
            // key selects them, so season 2's championship objectives stay under their own key.
            objectives.add(new SeasonObjective(4, "season4_championship1", 2000, activity.getString(R.string.season_championship_41), new CardRewardItem(316202), 3, activity.getString(R.string.season_championship_desc_1), new SquadEventChecker(new LeagueSquadWinChecker(31, 5, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(4, "season4_championship2", 2000, activity.getString(R.string.season_championship_42), new CardRewardItem(316201), 5, activity.getString(R.string.season_championship_desc_2), new SquadEventChecker(new LeagueSquadWinChecker(31, 2, MatchType.TOURNAMENT)), new TournamentRelocator()));
            objectives.add(new SeasonObjective(4, "season4_championship3", 2000, activity.getString(R.string.season_championship_43), new CardRewardItem(316200), 4, activity.getString(R.string.season_championship_desc_3), SeasonObjectiveHelper::isEnglandGoal, null));
        }

        if( objectiveGroup == null || SEASON_GUENDOUZI.equals(objectiveGroup)) {
            // A nation-play objective on 18 with count 10 and a friendly relocator.
            objectives.add(new SeasonObjective(4, "guendouzi1", 2000, activity.getString(R.string.season_guendouzi_1), new PackRewardItem(PackReward.PLUS_84), 10, activity.getString(R.string.season_guendouzi_desc_1), new SquadEventChecker(new OneNationPlayCheckiner(MatchType.FRIENDLY, 18)), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_NEVES.equals(objectiveGroup)) {
            // A nation-play objective on 38 with count 10. The same setup appears in seasons 1, 3
            // and 6.
            objectives.add(new SeasonObjective(4, "neves1", 2000, activity.getString(R.string.season_guedes_1), new PackRewardItem(PackReward.PLUS_84), 10, activity.getString(R.string.season_jota_desc_1), new SquadEventChecker(new OneNationPlayCheckiner(MatchType.FRIENDLY, 38)), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_WEAH.equals(objectiveGroup)) {
            // The silver-squad friendly win objective with count 10.
            objectives.add(new SeasonObjective(4, "weah1", 2000, activity.getString(R.string.season_romarinho_1), new PackRewardItem(PackReward.PLUS_84), 10, activity.getString(R.string.season_romarinho_desc_1), new SquadEventChecker(SeasonObjectiveHelper::isWinFriendly2SilverInSquad), new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_DUTCH.equals(objectiveGroup)) {
            // The ids "season1_eredivise12", "season1_eredivise22" and "season1_eredivise32" are
            // distinct from season 2's "season1_eredivise1" to "season1_eredivise3". The checker
            // arguments (10 and 5, 10 and 2, then Holland goals) match season 2's.
            objectives.add(new SeasonObjective(4, "season1_eredivise12", 2000, activity.getString(R.string.season_eredivise_12), new CardRewardItem(314070), 3, activity.getString(R.string.season_eredivise_desc_1), new SquadEventChecker(new LeagueSquadWinChecker(10, 5, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(4, "season1_eredivise22", 2000, activity.getString(R.string.season_eredivise_22), new CardRewardItem(314069), 5, activity.getString(R.string.season_eredivise_desc_2), new SquadEventChecker(new LeagueSquadWinChecker(10, 2, MatchType.TOURNAMENT)), new TournamentRelocator()));
            objectives.add(new SeasonObjective(4, "season1_eredivise32", 2000, activity.getString(R.string.season_eredivise_32), new CardRewardItem(314068), 4, activity.getString(R.string.season_eredivise_desc_3), SeasonObjectiveHelper::isHollandGoal, null));

        }

        if( objectiveGroup == null || SEASON_CAPUTO.equals(objectiveGroup)) {
            // The online draft scoring checker with count 7, with 7 also formatted into the
            // description. The title is the group's own SEASON_CAPUTO resource.
            objectives.add(new SeasonObjective(4, "caputo", 2000, activity.getString(R.string.season_caputo), new PackRewardItem(PackReward.PLUS_83), 7, activity.getString(R.string.season_play_online_2_desc, 7), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOnline), new DraftRelocator()));

        }
        if( objectiveGroup == null || SEASON_BENEDETTO.equals(objectiveGroup)) {
            // SEASON_BENEDETTO pairs a league-squad-win objective (5, 7) with a memory game
            // objective (count 10).
            objectives.add(new SeasonObjective(4, "benedetto1", 2000, activity.getString(R.string.season_benedetto_1), new PackRewardItem(PackReward.PLUS_83), 3, activity.getString(R.string.season_benedetto_1_desc), new SquadEventChecker(new LeagueSquadWinChecker(5, 7, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(4, "benedetto2", 2000, activity.getString(R.string.season_vydra_2), new PackRewardItem(PackReward.PLUS_82), 10, activity.getString(R.string.season_vydra_desc_2, 10), SeasonObjectiveHelper::isMemoryPlayEvent, new MemoryRelocator()));

        }
        if( objectiveGroup == null || SEASON_CLAUSS.equals(objectiveGroup)) {
            // The draft master objective, count 2.
            objectives.add(new SeasonObjective(4, "clauss1", 2000, activity.getString(R.string.season_vydra_1), new PackRewardItem(PackReward.PLUS_83), 2, activity.getString(R.string.season_vydra_desc_1, 2), SeasonObjectiveHelper::isDraftMasterObjective, new DraftMasterRelocator()));

        }
        if( objectiveGroup == null || SEASON_REACH.equals(objectiveGroup)) {
            // The quiz objective, count 1.
            objectives.add(new SeasonObjective(4, "reach1", 2000, activity.getString(R.string.season_okafor_1), new PackRewardItem(PackReward.PLUS_83), 1, activity.getString(R.string.season_okafor_desc_1, 10), SeasonObjectiveHelper::isFutQuizEvent10, new FutQuizRelocator()));
        }
        if( objectiveGroup == null || SEASON_FOFANA.equals(objectiveGroup)) {
            // The SEASON_FOFANA objectives use 1500 as the integer argument. Three of the four
            // reward cards and the last one a pack; the ids are "fofana1", "fofana22", "fofana3"
            // and "fofana4".
            objectives.add(new SeasonObjective(4, "fofana1", 1500, activity.getString(R.string.season_play_offline_3, 5), new CardRewardItem(246224), 5, activity.getString(R.string.season_play_offline_3_desc, 5), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), new DraftRelocator()));
            objectives.add(new SeasonObjective(4, "fofana22", 1500, activity.getString(R.string.season_fofana_2), new CardRewardItem(246225), 5, activity.getString(R.string.season_fofana_desc_2), SeasonObjectiveHelper::isfofana2Objective, new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(4, "fofana3", 1500, activity.getString(R.string.season_fofana_3), new CardRewardItem(246226), 3, activity.getString(R.string.season_fofana_desc_3), SeasonObjectiveHelper::isfofana3Objective, new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(4, "fofana4", 1500, activity.getString(R.string.season_fofana_4), new PackRewardItem(PackReward.PLUS_84), 3, activity.getString(R.string.season_fofana_desc_4), new SquadEventChecker(new OneLeagueWinCheckiner(MatchType.FRIENDLY, 1)), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_CUCURELLA.equals(objectiveGroup)) {
            // SEASON_CUCURELLA follows the same four-part shape as SEASON_FOFANA and
            // SEASON_RANIER: three card-reward objectives, then a league-win objective with a
            // PLUS_84 pack.
            objectives.add(new SeasonObjective(4, "cucurella1", 1500, activity.getString(R.string.season_cucurella_1), new CardRewardItem(246161), 2, activity.getString(R.string.season_mukiele_desc2), SeasonObjectiveHelper::isMbabu4Objective, null));
            objectives.add(new SeasonObjective(4, "cucurella2",  1500, activity.getString(R.string.season_cucurella_2), new CardRewardItem(246162), 2, activity.getString(R.string.season_cucurella_desc_2), SeasonObjectiveHelper::iscucurella2Objective, new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(4, "cucurella3",  1500, activity.getString(R.string.season_cucurella_3), new CardRewardItem(246163), 3, activity.getString(R.string.season_cucurella_desc_3), SeasonObjectiveHelper::iscucurella3Objective, new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(4, "cucurella4", 1500, activity.getString(R.string.season_cucurella_4), new PackRewardItem(PackReward.PLUS_84), 3, activity.getString(R.string.season_cucurella_desc_4), new SquadEventChecker(new OneLeagueWinCheckiner(MatchType.FRIENDLY, 2)), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_RANIER.equals(objectiveGroup)) {
            // The first SEASON_RANIER tier is the striker-goal objective with count 10. Later
            // seasons reuse its description resource for other striker-goal objectives.
            objectives.add(new SeasonObjective(4, "ranier1", 1500, activity.getString(R.string.season_ranier_1), new CardRewardItem(246130), 10, activity.getString(R.string.season_ranier_desc_1), SeasonObjectiveHelper::isStGoalObjective, new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(4, "ranier2",  1500, activity.getString(R.string.season_ranier_2), new CardRewardItem(246131), 4, activity.getString(R.string.season_ranier_desc_2), SeasonObjectiveHelper::isranier2Objective, new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(4, "ranier3",  1500, activity.getString(R.string.season_ranier_3), new CardRewardItem(246132), 5, activity.getString(R.string.season_ranier_desc_3), SeasonObjectiveHelper::isranier3Objective, new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(4, "ranier4", 1500, activity.getString(R.string.season_ranier_4), new PackRewardItem(PackReward.PLUS_84), 3, activity.getString(R.string.season_ranier_desc_4), new SquadEventChecker(new OneLeagueWinCheckiner(MatchType.FRIENDLY, 4)), new FriendlyMatchRelocator()));
        }

        // The season 4 daily key is "daily4" plus the unshifted day, so day 1500 checks
        // "daily41500". After the match, 300 is added and the DAO receives 1800.
        Integer currentDay = getCurrentDay();
        if((objectiveGroup == null || (DAILY_GROUP_SEASON_4 + currentDay).equals(objectiveGroup))) {
            DailyObjectivesDao dailyObjectivesDao = new DailyObjectivesDao((MainActivity) activity);
            currentDay += 300;
            objectives.addAll(dailyObjectivesDao.getOneDailyRewards(4, currentDay));
        }

        // The literal "daily4" is the play series key, not the daily one. Its five tiers count
        // friendly matches played, 10 to 50, using getCountIfPlayedFriendlyMatch.
        if((objectiveGroup == null || ("daily4").equals(objectiveGroup))) {
            objectives.add(new SeasonObjective(4, "play_online_4_1", 1000, activity.getString(R.string.season_play_online_4, 10), new PackRewardItem(PackReward.PLUS_85), 10, activity.getString(R.string.season_play_online_4_desc, 10), new SquadEventChecker(SeasonObjectiveHelper::getCountIfPlayedFriendlyMatch), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(4, "play_online4_2", 1000, activity.getString(R.string.season_play_online_4, 20), new PackRewardItem(PackReward.PLUS_85), 20, activity.getString(R.string.season_play_online_4_desc, 20), new SquadEventChecker(SeasonObjectiveHelper::getCountIfPlayedFriendlyMatch), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(4, "play_online4_3", 1000, activity.getString(R.string.season_play_online_4, 30), new PackRewardItem(PackReward.PLUS_85), 30, activity.getString(R.string.season_play_online_4_desc, 30), new SquadEventChecker(SeasonObjectiveHelper::getCountIfPlayedFriendlyMatch), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(4, "play_online4_4", 1000, activity.getString(R.string.season_play_online_4, 40), new PackRewardItem(PackReward.PLUS_85), 40, activity.getString(R.string.season_play_online_4_desc, 40), new SquadEventChecker(SeasonObjectiveHelper::getCountIfPlayedFriendlyMatch), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(4, "play_online4_5", 1000, activity.getString(R.string.season_play_online_4, 50), new PackRewardItem(PackReward.PLUS_85), 50, activity.getString(R.string.season_play_online_4_desc, 50), new SquadEventChecker(SeasonObjectiveHelper::getCountIfPlayedFriendlyMatch), new FriendlyMatchRelocator()));
        }

        return objectives;
    }

    /**
     * Builds the season 3 objectives. Some groups here use 3000 as the integer argument
     * (SEASON_TONALI, SEASON_KITTEL, SEASON_GUEDES) and SEASON_CUNHA uses 1000.
     */
    private static List<SeasonObjective> getSeason3Objectives(Activity activity, String objectiveGroup) {
        List<SeasonObjective> objectives = new ArrayList<>();

        if( objectiveGroup == null || SEASON_TONALI.equals(objectiveGroup)) {
            // The nation-win objective on 27 with count 5.
            objectives.add(new SeasonObjective(3, "tonali1", 3000, activity.getString(R.string.season_kean_2), new PackRewardItem(PackReward.PLUS_83), 5, activity.getString(R.string.season_kean_desc2), new SquadEventChecker(new OneNationWinCheckiner(MatchType.FRIENDLY, 27)), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_KITTEL.equals(objectiveGroup)) {
            // The draft master checker and relocator, with the title and description taken from
            // season 2's sambia resources, and 2 as both count and formatted number.
            objectives.add(new SeasonObjective(3, "kittel1", 3000, activity.getString(R.string.season_sambia_1), new PackRewardItem(PackReward.PLUS_81), 2, activity.getString(R.string.season_sambia_desc_1, 2), SeasonObjectiveHelper::isDraftMasterObjective, new DraftMasterRelocator()));
        }
        if( objectiveGroup == null || SEASON_GREALISH.equals(objectiveGroup)) {
            // SEASON_GREALISH pairs a league-win objective on 1 with an England-goal objective.
            // Both have count 4.
            objectives.add(new SeasonObjective(3, "grealish1", 2000, activity.getString(R.string.season_bolasie_2), new PackRewardItem(PackReward.PLUS_83), 4, activity.getString(R.string.season_jota_desc_2), new SquadEventChecker(new OneLeagueWinCheckiner(MatchType.FRIENDLY, 1)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(3, "grealish2", 2000, activity.getString(R.string.england), new PackRewardItem(PackReward.PLUS_83), 4, activity.getString(R.string.season_championship_desc_3), SeasonObjectiveHelper::isEnglandGoal, null));

        }
        if( objectiveGroup == null || SEASON_JAHANBAKHSH.equals(objectiveGroup)) {
            // The winger-goal objective with count 8.
            objectives.add(new SeasonObjective(3, "season_jahanbakhsh1", 2000, activity.getString(R.string.season_rodrygo_2), new PackRewardItem(PackReward.PLUS_83), 8, activity.getString(R.string.season_jota_desc_3), SeasonObjectiveHelper::wingerGoalObjective, new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_SUAREZ.equals(objectiveGroup)) {
            // SEASON_SUAREZ pairs a league-squad-win objective (2, 7) with a draft master
            // objective (count 2).
            objectives.add(new SeasonObjective(3, "suarez1", 2000, activity.getString(R.string.season_rodrygo_1), new PackRewardItem(PackReward.PLUS_83), 3, activity.getString(R.string.season_rodrygo_1_desc), new SquadEventChecker(new LeagueSquadWinChecker(2, 7, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(3, "suarez2", 2000, activity.getString(R.string.season_vydra_1), new PackRewardItem(PackReward.PLUS_81), 2, activity.getString(R.string.season_vydra_desc_1, 2), SeasonObjectiveHelper::isDraftMasterObjective, new DraftMasterRelocator()));
        }
        if( objectiveGroup == null || SEASON_TORREGROSSA.equals(objectiveGroup)) {
            // The French-goal objective with count 6 and no relocator.
            objectives.add(new SeasonObjective(3, "torregrossa1", 2000, activity.getString(R.string.season_kounde_1), new PackRewardItem(PackReward.PLUS_83), 6, activity.getString(R.string.season_kounde_desc_1), SeasonObjectiveHelper::isFrenchGoal, null));
        }
        if( objectiveGroup == null || SEASON_SINKGRAVEN.equals(objectiveGroup)) {
            // The ids are "singraven1" and "singraven2", while the key is "season_sinkgraven". The
            // counts are 15 and 2.
            objectives.add(new SeasonObjective(3, "singraven1", 2000, activity.getString(R.string.season_mukiele_1), new PackRewardItem(PackReward.PLUS_84), 15, activity.getString(R.string.season_mukiele_desc1), SeasonObjectiveHelper::isRousulion2Objective, new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(3, "singraven2", 2000, activity.getString(R.string.season_mukiele_2), new PackRewardItem(PackReward.PLUS_84), 2, activity.getString(R.string.season_mukiele_desc2), SeasonObjectiveHelper::isMbabu4Objective, null));
        }
        if( objectiveGroup == null || SEASON_ANDRICH.equals(objectiveGroup)) {
            // The quiz objective with count 1.
            objectives.add(new SeasonObjective(3, "andrich1", 2000, activity.getString(R.string.season_okafor_1), new PackRewardItem(PackReward.PLUS_83), 1, activity.getString(R.string.season_okafor_desc_1, 10), SeasonObjectiveHelper::isFutQuizEvent10, new FutQuizRelocator()));

        }
        if( objectiveGroup == null || SEASON_GUEDES.equals(objectiveGroup)) {
            // SEASON_GUEDES holds a nation-play objective on 38 and a league-squad-win objective
            // on 2 and 7.
            objectives.add(new SeasonObjective(3, "guedes1", 3000, activity.getString(R.string.season_guedes_1), new PackRewardItem(PackReward.PLUS_84), 10, activity.getString(R.string.season_jota_desc_1), new SquadEventChecker(new OneNationPlayCheckiner(MatchType.FRIENDLY, 38)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(3, "guedes2", 3000, activity.getString(R.string.season_guedes_2), new PackRewardItem(PackReward.PLUS_84), 3, activity.getString(R.string.season_rodrygo_1_desc), new SquadEventChecker(new LeagueSquadWinChecker(2, 7, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_ROMARINHO.equals(objectiveGroup)) {
            // The silver-squad friendly win objective with count 10.
            objectives.add(new SeasonObjective(3, "romarinho1", 2000, activity.getString(R.string.season_romarinho_1), new PackRewardItem(PackReward.PLUS_84), 10, activity.getString(R.string.season_romarinho_desc_1), new SquadEventChecker(SeasonObjectiveHelper::isWinFriendly2SilverInSquad), new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_CUNHA.equals(objectiveGroup)) {
            // SEASON_CUNHA uses 1000 as the integer argument for both its midfielder-goal (count
            // 8) and memory game (count 10) objectives.
            objectives.add(new SeasonObjective(3, "cunha1", 1000, activity.getString(R.string.season_deulofeu_2), new PackRewardItem(PackReward.PLUS_83), 8, activity.getString(R.string.season_deulofeu_2_desc), SeasonObjectiveHelper::isMifielderGoalObjective, null));
            objectives.add(new SeasonObjective(3, "cunha2", 1000, activity.getString(R.string.season_vydra_2), new PackRewardItem(PackReward.PLUS_82), 10, activity.getString(R.string.season_vydra_desc_2, 10), SeasonObjectiveHelper::isMemoryPlayEvent, new MemoryRelocator()));

        }

        // The season 3 daily key is "daily3" plus the day. For day 1500 the DAO receives 1700
        // after the 200 offset.
        Integer currentDay = getCurrentDay();
        if((objectiveGroup == null || (DAILY_GROUP_SEASON_3 + currentDay).equals(objectiveGroup))) {
            DailyObjectivesDao dailyObjectivesDao = new DailyObjectivesDao((MainActivity) activity);
            currentDay += 200;
            objectives.addAll(dailyObjectivesDao.getOneDailyRewards(3, currentDay));
        }

        // The literal "play_online_iii" must stay equal to SEASON3_PLAY_OFFLINE_III. The tiers are
        // 10, 20, 40, 60 and 90, unlike the evenly spaced tiers of seasons 6 and 8.
        if((objectiveGroup == null || ("play_online_iii").equals(objectiveGroup))) {
            objectives.add(new SeasonObjective(3, "play_offline3_1", 1000, activity.getString(R.string.season_play_offline_3, 10), new PackRewardItem(PackReward.PLUS_84), 10, activity.getString(R.string.season_play_offline_3_desc, 10), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), new DraftRelocator()));
            objectives.add(new SeasonObjective(3, "play_offline3_2", 1000, activity.getString(R.string.season_play_offline_3, 20), new PackRewardItem(PackReward.PLUS_84), 20, activity.getString(R.string.season_play_offline_3_desc, 20), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), new DraftRelocator()));
            objectives.add(new SeasonObjective(3, "play_offline3_3", 1000, activity.getString(R.string.season_play_offline_3, 40), new PackRewardItem(PackReward.PLUS_84), 40, activity.getString(R.string.season_play_offline_3_desc, 40), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), new DraftRelocator()));
            objectives.add(new SeasonObjective(3, "play_offline3_4", 1000, activity.getString(R.string.season_play_offline_3, 60), new PackRewardItem(PackReward.PLUS_84), 60, activity.getString(R.string.season_play_offline_3_desc, 60), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), new DraftRelocator()));
            objectives.add(new SeasonObjective(3, "play_offline3_5", 1000, activity.getString(R.string.season_play_offline_3, 90), new PackRewardItem(PackReward.PLUS_84), 90, activity.getString(R.string.season_play_offline_3_desc, 90), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), new DraftRelocator()));
        }

        return objectives;
    }

    /**
     * Builds the season 2 objectives. It is the only builder that adds its play series before the
     * daily block and passes the unshifted day to the DAO.
     */
    private static List<SeasonObjective> getSeason2Objectives(Activity activity, String objectiveGroup) {
        List<SeasonObjective> objectives = new ArrayList<>();

        if( objectiveGroup == null || SEASON_DAMM.equals(objectiveGroup)) {
            // A league-squad-win objective on 11 and 4 with count 3, matched by SEASON_DAMM.
            objectives.add(new SeasonObjective(2, "damm1", 2000, activity.getString(R.string.season_damm_1), new PackRewardItem(PackReward.PLUS_82), 3,
                    activity.getString(R.string.season_damm_desc1), new SquadEventChecker(new LeagueSquadWinChecker(11, 4, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_VOLLAND.equals(objectiveGroup)) {
            // This uses the same checker as the count 2 and count 3 objectives elsewhere, but here
            // with count 6 and no relocator.
            objectives.add(new SeasonObjective(2, "volland1", 2000, activity.getString(R.string.season_volland_1), new PackRewardItem(PackReward.PLUS_83), 6, activity.getString(R.string.season_volland_desc1),
                            SeasonObjectiveHelper::isMbabu4Objective,
                    null));
        }
        if( objectiveGroup == null || SEASON_WAMAGUTKA.equals(objectiveGroup)) {
            // The description uses the swap2_desc_8 resource. The checker wraps a league-win check
            // on 4 with count 4.
            objectives.add(new SeasonObjective(2, "wamagutka1", 2000, activity.getString(R.string.season_wamagutka_1), new PackRewardItem(PackReward.PLUS_83), 4,
                    activity.getString(R.string.swap2_desc_8),
                    new SquadEventChecker(new OneLeagueWinCheckiner(MatchType.FRIENDLY, 4)),
                    new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_BOLASIE.equals(objectiveGroup)) {
            // SEASON_BOLASIE pairs a goal-based objective without relocator (count 4) with a
            // league-win objective on 1 (count 4).
            objectives.add(new SeasonObjective(2, "bolasie1", 2000, activity.getString(R.string.season_bolasie_1), new PackRewardItem(PackReward.PLUS_83), 4,
                    activity.getString(R.string.season_bolasie_desc_1),
                    SeasonObjectiveHelper::isGbamin1Objective, null));
            objectives.add(new SeasonObjective(2, "bolasie2", 2000, activity.getString(R.string.season_bolasie_2), new PackRewardItem(PackReward.PLUS_82), 4,
                    activity.getString(R.string.season_jota_desc_2), new SquadEventChecker(new OneLeagueWinCheckiner(MatchType.FRIENDLY, 1)), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_ROMERO.equals(objectiveGroup)) {
            // The silver-squad friendly win checker, here with count 4 rather than the 10 used in
            // later seasons.
            objectives.add(new SeasonObjective(2, "romero1", 2000, activity.getString(R.string.season_romero_1), new PackRewardItem(PackReward.PLUS_83), 4,
                    activity.getString(R.string.season_romero_desc_1), new SquadEventChecker(SeasonObjectiveHelper::isWinFriendly2SilverInSquad), new FriendlyMatchRelocator()));
        }
        if( objectiveGroup == null || SEASON_COMAN.equals(objectiveGroup)) {
            // The ids "coman2" and "coman1" are added in that order, so the list order does not
            // follow the id numbering.
            objectives.add(new SeasonObjective(2, "coman2", 2000, activity.getString(R.string.season_kounde_1), new PackRewardItem(PackReward.PLUS_83), 6,
                    activity.getString(R.string.season_kounde_desc_1),
                            SeasonObjectiveHelper::isFrenchGoal,
                            null));
            objectives.add(new SeasonObjective(2, "coman1", 2000, activity.getString(R.string.season_vydra_2), new PackRewardItem(PackReward.PLUS_82), 10, activity.getString(R.string.season_vydra_desc_2, 10), SeasonObjectiveHelper::isMemoryPlayEvent, new MemoryRelocator()));
        }
        if( objectiveGroup == null || SEASON_EREDIVISE.equals(objectiveGroup)) {
            // The season 2 eredivise tiers use league checker arguments 10 and 5 (friendly), then
            // 10 and 2 (tournament), then Holland goals. Each rewards a different card id.
            objectives.add(new SeasonObjective(2, "season1_eredivise1", 2000, activity.getString(R.string.season_eredivise_1), new CardRewardItem(219124), 3, activity.getString(R.string.season_eredivise_desc_1), new SquadEventChecker(new LeagueSquadWinChecker(10, 5, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(2, "season1_eredivise2", 2000, activity.getString(R.string.season_eredivise_2), new CardRewardItem(219125), 5, activity.getString(R.string.season_eredivise_desc_2), new SquadEventChecker(new LeagueSquadWinChecker(10, 2, MatchType.TOURNAMENT)), new TournamentRelocator()));
            objectives.add(new SeasonObjective(2, "season1_eredivise3", 2000, activity.getString(R.string.season_eredivise_3), new CardRewardItem(219126), 4, activity.getString(R.string.season_eredivise_desc_3), SeasonObjectiveHelper::isHollandGoal, null));
        }

        if( objectiveGroup == null || SEASON_ADEYEMI.equals(objectiveGroup)) {
            // The quiz objective with count 1.
            objectives.add(new SeasonObjective(2, "adeyemi1", 2000, activity.getString(R.string.season_okafor_1), new PackRewardItem(PackReward.PLUS_83), 1, activity.getString(R.string.season_okafor_desc_1, 10), SeasonObjectiveHelper::isFutQuizEvent10, new FutQuizRelocator()));

        }
        if( objectiveGroup == null || SEASON_RODRYGO.equals(objectiveGroup)) {
            // SEASON_RODRYGO pairs a league-squad-win objective (2, 7) with a winger-goal
            // objective (count 8).
            objectives.add(new SeasonObjective(2, "rodrygo1", 2000, activity.getString(R.string.season_rodrygo_1), new PackRewardItem(PackReward.PLUS_83), 3, activity.getString(R.string.season_rodrygo_1_desc), new SquadEventChecker(new LeagueSquadWinChecker(2, 7, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(2, "rodrygo2", 2000, activity.getString(R.string.season_rodrygo_2), new PackRewardItem(PackReward.PLUS_82), 8, activity.getString(R.string.season_jota_desc_3), SeasonObjectiveHelper::wingerGoalObjective, new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_DEULOFEU.equals(objectiveGroup)) {
            // SEASON_DEULOFEU pairs a league-squad-win objective (3, 7) with a midfielder-goal
            // objective (count 8, no relocator).
            objectives.add(new SeasonObjective(2, "deulofeu1", 2000, activity.getString(R.string.season_deulofeu_1), new PackRewardItem(PackReward.PLUS_83), 3, activity.getString(R.string.season_deulofeu_1_desc), new SquadEventChecker(new LeagueSquadWinChecker(3, 7, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(2, "deulofeu2", 2000, activity.getString(R.string.season_deulofeu_2), new PackRewardItem(PackReward.PLUS_83), 8, activity.getString(R.string.season_deulofeu_2_desc), SeasonObjectiveHelper::isMifielderGoalObjective, null));

        }
        if( objectiveGroup == null || SEASON_CHAMPIONSHIP.equals(objectiveGroup)) {
            // The championship tiers use league 31 with the same friendly/tournament/goal shape as
            // the season 4 tiers, but have ids "season1_championship1" to "season1_championship3".
            objectives.add(new SeasonObjective(2, "season1_championship1", 2000, activity.getString(R.string.season_championship_1), new CardRewardItem(218131), 3, activity.getString(R.string.season_championship_desc_1), new SquadEventChecker(new LeagueSquadWinChecker(31, 5, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(2, "season1_championship2", 2000, activity.getString(R.string.season_championship_2), new CardRewardItem(218133), 5, activity.getString(R.string.season_championship_desc_2), new SquadEventChecker(new LeagueSquadWinChecker(31, 2, MatchType.TOURNAMENT)), new TournamentRelocator()));
            objectives.add(new SeasonObjective(2, "season1_championship3", 2000, activity.getString(R.string.season_championship_3), new CardRewardItem(218132), 4, activity.getString(R.string.season_championship_desc_3), SeasonObjectiveHelper::isEnglandGoal, null));
        }

        if( objectiveGroup == null || SEASON_BALLERIN.equals(objectiveGroup)) {
            // The key constant is SEASON_BALLERIN; its ids are "ballerin1" and "ballerin2", with
            // bellerin string resources.
            objectives.add(new SeasonObjective(2, "ballerin1", 2000, activity.getString(R.string.season_bellerin_1), new PackRewardItem(PackReward.PLUS_83), 3, activity.getString(R.string.season_bellerin_1_desc), new SquadEventChecker(new LeagueSquadWinChecker(1, 7, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(2, "ballerin2", 2000, activity.getString(R.string.season_bellerin_2), new PackRewardItem(PackReward.PLUS_83), 3, activity.getString(R.string.season_bellerin_2_desc), new SquadEventChecker(new OneNationWinCheckiner(MatchType.FRIENDLY, 45)), new FriendlyMatchRelocator()));

        }
        if( objectiveGroup == null || SEASON_SAMBIA.equals(objectiveGroup)) {
            // The draft master objective with count 2, under the SEASON_SAMBIA key.
            objectives.add(new SeasonObjective(2, "sambia1", 2000, activity.getString(R.string.season_sambia_1), new PackRewardItem(PackReward.PLUS_81), 2, activity.getString(R.string.season_sambia_desc_1, 2), SeasonObjectiveHelper::isDraftMasterObjective, new DraftMasterRelocator()));

        }

        // The literal "play_online_ii" must stay equal to SEASON2_PLAY_ONLINE_II. The tiers are
        // 10, 20, 40, 60 and 90 online draft scores, each using 500 as the integer argument.
        if((objectiveGroup == null || ("play_online_ii").equals(objectiveGroup))) {
            objectives.add(new SeasonObjective(2, "play_online2_1", 500, activity.getString(R.string.season_play_online_2, 10), new PackRewardItem(PackReward.PLUS_83), 10, activity.getString(R.string.season_play_online_2_desc, 10), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOnline), new DraftRelocator()));
            objectives.add(new SeasonObjective(2, "play_online2_2", 500, activity.getString(R.string.season_play_online_2, 20), new PackRewardItem(PackReward.PLUS_83), 20, activity.getString(R.string.season_play_online_2_desc, 20), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOnline), new DraftRelocator()));
            objectives.add(new SeasonObjective(2, "play_online2_3", 500, activity.getString(R.string.season_play_online_2, 40), new PackRewardItem(PackReward.PLUS_83), 40, activity.getString(R.string.season_play_online_2_desc, 40), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOnline), new DraftRelocator()));
            objectives.add(new SeasonObjective(2, "play_online2_4", 500, activity.getString(R.string.season_play_online_2, 60), new PackRewardItem(PackReward.PLUS_83), 60, activity.getString(R.string.season_play_online_2_desc, 60), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOnline), new DraftRelocator()));
            objectives.add(new SeasonObjective(2, "play_online2_5", 500, activity.getString(R.string.season_play_online_2, 90), new PackRewardItem(PackReward.PLUS_83), 90, activity.getString(R.string.season_play_online_2_desc, 90), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOnline), new DraftRelocator()));
        }

        // The season 2 daily key is "daily2" plus the day. No offset is added, so for day 1500 the
        // DAO receives 1500 itself.
        Integer currentDay = getCurrentDay();
        if((objectiveGroup == null || (DAILY_GROUP_SEASON_2 + currentDay).equals(objectiveGroup))) {
            DailyObjectivesDao dailyObjectivesDao = new DailyObjectivesDao((MainActivity) activity);
            objectives.addAll(dailyObjectivesDao.getOneDailyRewards(2, currentDay));
        }

        return objectives;
    }

    /**
     * Builds the milestone objectives from two loops instead of fixed lists. All carry season
     * number 1 and 0 as the integer argument, and neither loop depends on the day.
     */
    private static List<SeasonObjective> getMilestones(Activity activity, String objectiveGroup) {
        List<SeasonObjective> objectives = new ArrayList<>();

        if( objectiveGroup == null || MIL_TOURNAMENT_GROUP.equals(objectiveGroup)) {
            // Ten tournament tiers: i from 1 to 10 gives counts 5, 10, up to 50, with ids
            // "mil_tour1" to "mil_tour10". The count is formatted into both the title and
            // description.
            for(int i=1; i<=10; i++) {
                int count = i * 5;
                SeasonObjective objective = new SeasonObjective(1, "mil_tour"+i, 0, activity.getString(R.string.season_name14, count), new PackRewardItem(PackReward.PLUS_82), count,
                        activity.getString(R.string.season_desc14, count), SeasonObjectiveHelper::isTournamentFinishedEvent, new TournamentRelocator());

                objectives.add(objective);
            }
        }
        if( objectiveGroup == null || MIL_UCL_TOUR_GROUP.equals(objectiveGroup)) {
            // Ten UCL tiers: counts of 25 times i, from 25 to 250, with ids "mil_ucl1" to
            // "mil_ucl10". The checker is wrapped in SquadEventChecker, unlike the tournament
            // tiers above.
            for(int i=1; i<=10; i++) {
                int count = i * 25;
                SeasonObjective objective = new SeasonObjective(1, "mil_ucl"+i, 0, activity.getString(R.string.season_name16, count), new PackRewardItem(PackReward.PLUS_83), count,
                        activity.getString(R.string.season_desc16, count), new SquadEventChecker(SeasonObjectiveHelper::isUCLMatch), new UCLRelocator());

                objectives.add(objective);
            }
        }

        return objectives;
    }

    /**
     * Builds the season 1 objectives. Most use 3000 as the integer argument, while the two scoring
     * series use 500.
     */
    private static List<SeasonObjective> getSeason1Objectives(Activity activity, String objectiveGroup) {
        List<SeasonObjective> objectives = new ArrayList<>();

        if(objectiveGroup == null || SEASON_CORREA.equals(objectiveGroup)) {
            // SEASON_CORREA pairs a league-squad-win objective (3, 7, count 3) with a nation-win
            // objective (52, count 1).
            objectives.add(new SeasonObjective(1, "correa1", 3000, activity.getString(R.string.season_correa_1), new PackRewardItem(PackReward.PLUS_83), 3,
                    activity.getString(R.string.season_desc5), new SquadEventChecker(new LeagueSquadWinChecker(3, 7, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(1, "correa2", 3000, activity.getString(R.string.season_correa_2), new PackRewardItem(PackReward.PLUS_83), 1, activity.getString(R.string.season_correa_2_desc), new SquadEventChecker(new OneNationWinCheckiner(MatchType.FRIENDLY, 52)), new FriendlyMatchRelocator()));

        }
        if(objectiveGroup == null || SEASON_ADAMS.equals(objectiveGroup)) {
            // A club-based goal objective with count 6 and no relocator.
            objectives.add(new SeasonObjective(1, "adams1", 3000, activity.getString(R.string.season_adams_1), new PackRewardItem(PackReward.PLUS_83), 6,
                    activity.getString(R.string.season_adams_desc_1), SeasonObjectiveHelper::isSouthamptonObjective, null));

        }
        if(objectiveGroup == null || SEASON_KOUNDE.equals(objectiveGroup)) {
            objectives.add(new SeasonObjective(1, "kounde1", 3000, activity.getString(R.string.season_kounde_1), new PackRewardItem(PackReward.PLUS_83), 6,
                    activity.getString(R.string.season_kounde_desc_1), SeasonObjectiveHelper::isFrenchGoal, null));
        }
        if(objectiveGroup == null || SEASON_MLS.equals(objectiveGroup)) {
            // The season 1 league tiers use 11, matching season 4's SEASON_MLS2 tiers, but have
            // their own ids and card ids.
            objectives.add(new SeasonObjective(1, "season1_mls1", 3000, activity.getString(R.string.season_mls_1), new CardRewardItem(217657), 3, activity.getString(R.string.season_mls_desc_1), new SquadEventChecker(new LeagueSquadWinChecker(11, 5, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(1, "season1_mls2", 3000, activity.getString(R.string.season_mls_2), new CardRewardItem(217658), 5, activity.getString(R.string.season_mls_desc_2), new SquadEventChecker(new LeagueSquadWinChecker(11, 2, MatchType.TOURNAMENT)), new TournamentRelocator()));
            objectives.add(new SeasonObjective(1, "season1_mls3", 3000, activity.getString(R.string.season_mls_3), new CardRewardItem(217659), 4, activity.getString(R.string.season_mls_desc_3), SeasonObjectiveHelper::isUSAGoal, null));

        }
        if(objectiveGroup == null || SEASON_OKAFOR.equals(objectiveGroup)) {
            // The quiz objective with count 1 and 10 formatted into the description.
            objectives.add(new SeasonObjective(1, "okafor1", 3000, activity.getString(R.string.season_okafor_1), new PackRewardItem(PackReward.PLUS_83), 1, activity.getString(R.string.season_okafor_desc_1, 10), SeasonObjectiveHelper::isFutQuizEvent10, new FutQuizRelocator()));

        }
        if(objectiveGroup == null || SEASON_AKINFENWA.equals(objectiveGroup)) {
            // A league-squad-win objective on 31 and 4 with count 5.
            objectives.add(new SeasonObjective(1, "akinfenwa1", 3000, activity.getString(R.string.season_akinfenwa_1), new PackRewardItem(PackReward.PLUS_83), 5, activity.getString(R.string.season_akinfenwa_desc1), new SquadEventChecker(new LeagueSquadWinChecker(31, 4, MatchType.FRIENDLY)), new FriendlyMatchRelocator()));

        }
        if(objectiveGroup == null || SEASON_MOLLET.equals(objectiveGroup)) {
            // The rousulion4 checker with count 4 and a friendly relocator. The other rousulion
            // checker is used with count 15.
            objectives.add(new SeasonObjective(1, "mollet1", 3000, activity.getString(R.string.season_mollet_1), new PackRewardItem(PackReward.PLUS_83), 4, activity.getString(R.string.season_mollet_desc1), SeasonObjectiveHelper::isRousulion4Objective, new FriendlyMatchRelocator()));

        }
        if(objectiveGroup == null || SEASON_KEAN.equals(objectiveGroup)) {
            // SEASON_KEAN pairs a club objective (count 6) with the nation-win objective on 27
            // (count 5).
            objectives.add(new SeasonObjective(1, "kean1", 3000, activity.getString(R.string.season_kean_1), new PackRewardItem(PackReward.PLUS_83), 6, activity.getString(R.string.season_kean_desc1), SeasonObjectiveHelper::isPSGObjective, null));
            objectives.add(new SeasonObjective(1, "kean2", 3000, activity.getString(R.string.season_kean_2), new PackRewardItem(PackReward.PLUS_83), 5, activity.getString(R.string.season_kean_desc2), new SquadEventChecker(new OneNationWinCheckiner(MatchType.FRIENDLY, 27)), new FriendlyMatchRelocator()));

        }
        if(objectiveGroup == null || SEASON_MUKIELE.equals(objectiveGroup)) {
            // SEASON_MUKIELE holds count 15 and count 2 objectives. Their description resources
            // are reused by later seasons.
            objectives.add(new SeasonObjective(1, "mukiele1", 3000, activity.getString(R.string.season_mukiele_1), new PackRewardItem(PackReward.PLUS_83), 15, activity.getString(R.string.season_mukiele_desc1), SeasonObjectiveHelper::isRousulion2Objective, new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(1, "mukiele2", 3000, activity.getString(R.string.season_mukiele_2), new PackRewardItem(PackReward.PLUS_83), 2, activity.getString(R.string.season_mukiele_desc2), SeasonObjectiveHelper::isMbabu4Objective, null));

        }
        if(objectiveGroup == null || SEASON_MUTHIR.equals(objectiveGroup)) {
            // Counts FUT Champions online match wins toward 9, with a FutChampionsRelocator.
            objectives.add(new SeasonObjective(1, "muthir1", 3000, activity.getString(R.string.season_muthir_1), new PackRewardItem(PackReward.PLUS_83), 9,
                    activity.getString(R.string.season_desc1), new SquadEventChecker(SeasonObjectiveHelper::isMatchWinFutChampionsOnline), new FutChampionsRelocator()));

        }
        if(objectiveGroup == null || SEASON_VYDRA.equals(objectiveGroup)) {
            // SEASON_VYDRA, with key value "season_wydra", pairs a draft master objective (count
            // 2) with a memory objective (count 5).
            objectives.add(new SeasonObjective(1, "vydra1", 3000, activity.getString(R.string.season_vydra_1), new PackRewardItem(PackReward.PLUS_81), 2, activity.getString(R.string.season_vydra_desc_1, 2), SeasonObjectiveHelper::isDraftMasterObjective, new DraftMasterRelocator()));
            objectives.add(new SeasonObjective(1, "vydra2", 3000, activity.getString(R.string.season_vydra_2), new PackRewardItem(PackReward.PLUS_82), 5, activity.getString(R.string.season_vydra_desc_2, 5), SeasonObjectiveHelper::isMemoryPlayEvent, new MemoryRelocator()));
        }
        if(objectiveGroup == null || SEASON_JOTA.equals(objectiveGroup)) {
            // SEASON_JOTA holds three objectives: nation play on 38 (count 10), league win on 1
            // (count 4) and winger goals (count 8).
            objectives.add(new SeasonObjective(1, "jota1", 3000, activity.getString(R.string.season_jota_1), new PackRewardItem(PackReward.PLUS_81), 10, activity.getString(R.string.season_jota_desc_1), new SquadEventChecker(new OneNationPlayCheckiner(MatchType.FRIENDLY, 38)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(1, "jota2", 3000, activity.getString(R.string.season_jota_2), new PackRewardItem(PackReward.PLUS_82), 4, activity.getString(R.string.season_jota_desc_2), new SquadEventChecker(new OneLeagueWinCheckiner(MatchType.FRIENDLY, 1)), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(1, "jota3", 3000, activity.getString(R.string.season_jota_3), new PackRewardItem(PackReward.PLUS_81), 8, activity.getString(R.string.season_jota_desc_3), SeasonObjectiveHelper::wingerGoalObjective, new FriendlyMatchRelocator()));
        }

        // The season 1 daily key is "daily" plus the day, with no season digit. For day 1500 it
        // checks "daily1500", and the DAO then receives 2500 after the 1000 offset.
        Integer currentDay = getCurrentDay();
        if((objectiveGroup == null || (DAILY_GROUP + currentDay).equals(objectiveGroup))) {
            DailyObjectivesDao dailyObjectivesDao = new DailyObjectivesDao((MainActivity) activity);
            currentDay += 1000;
            objectives.addAll(dailyObjectivesDao.getOneDailyRewards(1, currentDay));
        }

        // The literal "play_online_i" must stay equal to SEASON1_PLAY_ONLINE_I. The four tiers
        // count friendly match scores at 10, 20, 40 and 60.
        if((objectiveGroup == null || ("play_online_i").equals(objectiveGroup))) {
            objectives.add(new SeasonObjective(1, "play_online_1", 500, activity.getString(R.string.season_play_online_1, 10), new PackRewardItem(PackReward.PLUS_81), 10, activity.getString(R.string.season_play_online_1_desc, 10), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInFriendlyMatch), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(1, "play_online_2", 500, activity.getString(R.string.season_play_online_1, 20), new PackRewardItem(PackReward.PLUS_81), 20, activity.getString(R.string.season_play_online_1_desc, 20), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInFriendlyMatch), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(1, "play_online_3", 500, activity.getString(R.string.season_play_online_1, 40), new PackRewardItem(PackReward.PLUS_82), 40, activity.getString(R.string.season_play_online_1_desc, 40), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInFriendlyMatch), new FriendlyMatchRelocator()));
            objectives.add(new SeasonObjective(1, "play_online_4", 500, activity.getString(R.string.season_play_online_1, 60), new PackRewardItem(PackReward.PLUS_82), 60, activity.getString(R.string.season_play_online_1_desc, 60), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInFriendlyMatch), new FriendlyMatchRelocator()));
        }

        // The literal "fut_champ_I" is compared case-sensitively with SEASON1_FUT_CHAMP_I. The
        // four tiers count FUT Champions scores at 10, 20, 40 and 60.
        if((objectiveGroup == null || ("fut_champ_I").equals(objectiveGroup))) {
            objectives.add(new SeasonObjective(1, "fut_champ_1", 500, activity.getString(R.string.season_fut_champ_1, 10), new PackRewardItem(PackReward.PLUS_81), 10, activity.getString(R.string.season_fut_champ_1_desc, 10), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInChampionsMatch), new FutChampionsRelocator()));
            objectives.add(new SeasonObjective(1, "fut_champ_2", 500, activity.getString(R.string.season_fut_champ_1, 20), new PackRewardItem(PackReward.PLUS_81), 20, activity.getString(R.string.season_fut_champ_1_desc, 20), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInChampionsMatch), new FutChampionsRelocator()));
            objectives.add(new SeasonObjective(1, "fut_champ_3", 500, activity.getString(R.string.season_fut_champ_1, 40), new PackRewardItem(PackReward.PLUS_82), 40, activity.getString(R.string.season_fut_champ_1_desc, 40), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInChampionsMatch), new FutChampionsRelocator()));
            objectives.add(new SeasonObjective(1, "fut_champ_4", 500, activity.getString(R.string.season_fut_champ_1, 60), new PackRewardItem(PackReward.PLUS_82), 60, activity.getString(R.string.season_fut_champ_1_desc, 60), new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInChampionsMatch), new FutChampionsRelocator()));
        }

        return objectives;
    }

    // Number of days since the fixed start date, never less than 1.
    private static int getCurrentDay() {
        // The current instant comes from TrueTimeHelper.getCurrentDate and is only used through
        // getTime, so only its millisecond value matters.
        Date currentDate = TrueTimeHelper.getCurrentDate();
        // The pattern reads day, month, then year. The parse uses the device's default time zone,
        // so the start is local midnight and the day number changes at local midnight.
        SimpleDateFormat myFormat = new SimpleDateFormat(
                "dd MM yyyy");

        Date startDate = null;
        // This starts at 0 so that a failed parse leaves a value that the clamp below turns into
        // 1.
        int dayCount = 0;
        try {
            startDate = myFormat.parse("21 10 2019");
            // The difference in milliseconds is negative when the current instant is before the
            // start, for example when the device clock is set earlier.
            long diff = currentDate.getTime() - startDate.getTime();

            // The conversion truncates toward zero: 36 hours gives 1 day and 23 hours gives 0. The
            // long is cast to int, which holds day counts far beyond any realistic value.
            dayCount =(int) TimeUnit.DAYS.convert(diff,TimeUnit.MILLISECONDS);
        } catch (ParseException e) {
            // A parse failure is logged and the method continues with dayCount still 0, so callers
            // still get a usable day.
            Log.i("warn", "parse error");
        }

        // Zero and negative results both become 1. The first partial day after the start, any
        // instant before it, and a failed parse all give the same day, and so the same daily keys.
        if(dayCount < 1) {
            dayCount = 1;
        }
        return dayCount;
    }

    /**
     * Returns the whole days from d1 to d2, negative when d2 is earlier, with no clamping. The
     * subtraction is d2 minus d1, so swapping the arguments flips the sign. Both dates are
     * dereferenced, so neither may be null. For example, 47 hours apart gives 1, because TimeUnit
     * conversion truncates toward zero.
     */
    public static long getDifferenceDays(Date d1, Date d2) {
        long diff = d2.getTime() - d1.getTime();
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }
}
