package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.CardLookupProvider;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.gamemodel.Nation;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.gamemodel.SimpleCardDao;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CardRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.KitRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Service that provides SBCs.
 */
public class SBCService {
    /**
     * Entries keep insertion order, so whatever ends up here is iterated in the order getAllSBCs
     * and its helpers add it. Reordering the calls below reorders the listing; a plain HashMap
     * would lose that order. The field initializer runs before the constructor body, so the map
     * already exists when getAllSBCs fills it.
     */
    private Map<String, SquadBuilderChallange> allSBCs = new LinkedHashMap<>();

    /**
     * Every code that has passed through addSBC on this service, across all maps it was given, so
     * a parent code can be registered only once per service.
     */
    private HashSet<String> uniqueCodes = new HashSet<>();

    private final NationDao nationDao;

    private final LeagueDao leagueDao;

    private final ClubDao clubDao;

    /**
     * Named context but typed StringsProvider. getAllSBCs reads this field directly for
     * context.getString in the swap blocks, so it must be assigned before getAllSBCs runs.
     */
    private final StringsProvider context;

    /**
     * Typed as the CardLookupProvider interface, so the main constructor accepts any lookup and
     * the convenience constructor can pass a SimpleCardDao.
     */
    private final CardLookupProvider simpleCardDao;

    private final SBCServiceCollector sbcCollector;

    /**
     * Builds the whole catalogue eagerly. Every instance repeats all the definitions in
     * getAllSBCs, so constructing the service always pays for the full build. collectNearHitSBC is
     * only forwarded to the collector.
     */
    public SBCService(StringsProvider context, NationDao nationDao, LeagueDao leagueDao, ClubDao clubDao, CardLookupProvider simpleCardDao, boolean collectNearHitSBC) {
        this.nationDao = nationDao;
        this.leagueDao = leagueDao;
        this.clubDao = clubDao;
        this.context = context;
        this.simpleCardDao = simpleCardDao;
        // The collector receives this before the constructor returns. At that point allSBCs is
        // still empty and is only filled two lines later.
        sbcCollector = new SBCServiceCollector(this, collectNearHitSBC);
        // The factory gets the same collaborators as the fields, passed straight from the
        // parameters rather than read back from the fields.
        SBCBuilderFactory factory = new SBCBuilderFactory(context, sbcCollector, nationDao, leagueDao, clubDao, simpleCardDao);
        // Fills the field map in place. This is the only call shown, so inside getAllSBCs the
        // sbcMap parameter and allSBCs are the same object.
        getAllSBCs(allSBCs, factory);
    }

    /**
     * Convenience form with collectNearHitSBC fixed to false. It takes a SimpleCardDao where the
     * main constructor expects a CardLookupProvider, which compiles only because a SimpleCardDao
     * can be used as one.
     */
    public SBCService(StringsProvider context, NationDao nationDao, LeagueDao leagueDao, ClubDao clubDao, SimpleCardDao simpleCardDao) {
        this(context, nationDao, leagueDao, clubDao, simpleCardDao, false);
    }

    /**
     * Despite the get prefix, nothing is returned: every challenge is appended to sbcMap in one
     * fixed sequence. The method mixes two shapes: inline builder blocks finished with buildAdd,
     * and helper calls. The helpers either take sbcMap directly or fill a private detail map that
     * a Group helper then receives. The blocks do not refer to each other, so order matters only
     * for where entries fall in the listing and, inside a detail/group section, for filling the
     * details before the group call.
     */
    private void getAllSBCs(Map<String, SquadBuilderChallange> sbcMap, SBCBuilderFactory factory) {
        // Pattern used by every parent block. createParent takes a code, a sub type, the parent
        // reward and a shield drawable. Each createChild takes a code, two numbers, the child
        // reward, a shield drawable that may be null, and a child type. Child codes here are the
        // parent code plus a 1-based index, "pierre1" to "pierre10". The first two children pass
        // null as the first number and are described by exactlyGold and exactlyRare(11) instead.
        final SBCBuilder pierre = factory
                .createParent("pierre", SBCSubType.EVENT, new CardRewardItem(400195), R.drawable.sbc_shield_futties_player_standing_wide)
                .descResId(R.string.sbc_desc_pierre)
                .addChildren(
                        factory.createChild("pierre1", null, 30, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_players, SBCChildType.TOTW)
                                .descResId(R.string.sbc_desc_11_players)
                                .nameResId(R.string.sbc_name_gold_squad)
                                .exactlyGold(),
                        factory.createChild("pierre2", null, 30, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_players, SBCChildType.TOTW)
                                .descResId(R.string.sbc_desc_11_players_gold)
                                .nameResId(R.string.sbc_name_rare_gold_squad)
                                .exactlyRare(11)
                                .exactlyGold(),
                        factory.createChild("pierre3", 80, 80, new PackRewardItem(PackReward.PLUS_80), null, SBCChildType.OVERALL),
                        factory.createChild("pierre4", 81, 80, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.OVERALL),
                        factory.createChild("pierre5", 82, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.OVERALL),
                        factory.createChild("pierre6", 84, 70, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.CLUB).club(1, 1),
                        factory.createChild("pierre7", 85, 65, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(1, 1),
                        factory.createChild("pierre8", 86, 60, new PackRewardItem(PackReward.PLUS_88), R.drawable.sbc_shield_small_player_shooting, SBCChildType.TOTW).totw(1),
                        factory.createChild("pierre9", 87, 55, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL).totw(1),
                        factory.createChild("pierre10", 88, 50, new PackRewardItem(PackReward.PLUS_90), null, SBCChildType.OVERALL)

                );
        // Each block ends with one buildAdd on the parent, after every child has been configured
        // inside addChildren.
        pierre.buildAdd();

        final SBCBuilder chris = factory
                .createParent("chris", SBCSubType.EVENT, new CardRewardItem(400196), R.drawable.sbc_shield_futties_player_tackle_whatif)
                .descResId(R.string.sbc_desc_chris)
                .addChildren(
                        factory.createChild("chris1", 84, 70, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(3, 1),
                        factory.createChild("chris2", 85, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.NATION).nation(14, 1).totw(1),
                        factory.createChild("chris3", 87, 55, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL)

                );
        chris.buildAdd();

        final SBCBuilder fabregas = factory
                .createParent("fabregas", SBCSubType.EVENT, new CardRewardItem(400193), R.drawable.sbc_shield_futties_duo)
                .descResId(R.string.sbc_desc_fabregas)
                .addChildren(
                        factory.createChild("fabregas1", 82, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.LEAGUE).league(5, 1),
                        factory.createChild("fabregas2", 84, 70, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.NATION).nation(45, 1).totw(1)

                );
        fabregas.buildAdd();

        // The two leading children reuse the same string resources as pierre, stephan, memphis,
        // daniel, paulo and zaha (sbc_desc_11_players, sbc_name_gold_squad,
        // sbc_desc_11_players_gold, sbc_name_rare_gold_squad). Editing those strings changes every
        // one of those groups at once.
        final SBCBuilder martins = factory
                .createParent("martins", SBCSubType.EVENT, new CardRewardItem(400192), R.drawable.sbc_shield_futties_duo)
                .descResId(R.string.sbc_desc_martins)
                .addChildren(
                        factory.createChild("martins1", null, 30, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_players, SBCChildType.TOTW)
                                .descResId(R.string.sbc_desc_11_players)
                                .nameResId(R.string.sbc_name_gold_squad)
                                .exactlyGold(),
                        factory.createChild("martins2", null, 30, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_players, SBCChildType.TOTW)
                                .descResId(R.string.sbc_desc_11_players_gold)
                                .nameResId(R.string.sbc_name_rare_gold_squad)
                                .exactlyRare(11)
                                .exactlyGold(),
                        factory.createChild("martins3", 80, 75, new PackRewardItem(PackReward.PLUS_82), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(69, 1),
                        factory.createChild("martins4", 81, 70, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.LEAGUE).league(5, 1),
                        factory.createChild("martins5", 82, 65, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.NATION).nation(38, 1),
                        factory.createChild("martins6", 83, 60, new PackRewardItem(PackReward.PLUS_85), R.drawable.sbc_shield_small_player_shooting, SBCChildType.TOTW).totw(1)

                );
        martins.buildAdd();

        // Shape shared by the *_icon and other PLAYERS parents. The first child is exactlyRare(11)
        // with exactlyBronze and the second is exactlyRare(11) with exactlySilver, both with a
        // null first number and 50 as the second. Next come named club or nation children, then a
        // long run of OVERALL children. Across that run the first number climbs from 85 to 90
        // while the second falls from 70 to 30. The suffixes run from pele_icon1 to pele_icon29
        // with no gaps.
        final SBCBuilder pele = factory
                .createParent("pele_icon", SBCSubType.PLAYERS, new CardRewardItem(300092), R.drawable.sbc_shield_pele)
                .descResId(R.string.sbc_desc_pele)
                .addChildren(
                        factory.createChild("pele_icon1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("pele_icon2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("pele_icon3", 84, 75, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.NATION).nation(54, 1)
                                .descResId(R.string.sbc_desc_pele1)
                                .nameResId(R.string.sbc_name_bonito),
                        factory.createChild("pele_icon4", 85, 70, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL),
                        factory.createChild("pele_icon5", 85, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL),
                        factory.createChild("pele_icon6", 85, 60, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("pele_icon7", 85, 60, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL).totwAndChampions(2),
                        factory.createChild("pele_icon8", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL),
                        factory.createChild("pele_icon9", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL),
                        factory.createChild("pele_icon10", 86, 55, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL).totwAndChampions(2),
                        factory.createChild("pele_icon11", 86, 55, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("pele_icon12", 87, 55, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL),
                        factory.createChild("pele_icon13", 87, 55, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL),
                        factory.createChild("pele_icon14", 87, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("pele_icon15", 87, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL).totwAndChampions(2),
                        factory.createChild("pele_icon16", 87, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL).totwAndChampions(2),
                        factory.createChild("pele_icon17", 88, 45, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL),
                        factory.createChild("pele_icon18", 88, 45, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL),
                        factory.createChild("pele_icon19", 88, 45, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("pele_icon20", 88, 40, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL).totwAndChampions(2),
                        factory.createChild("pele_icon21", 88, 40, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL).totwAndChampions(2),
                        factory.createChild("pele_icon22", 89, 40, new PackRewardItem(PackReward.PLUS_90), null, SBCChildType.OVERALL),
                        factory.createChild("pele_icon23", 89, 40, new PackRewardItem(PackReward.PLUS_90), null, SBCChildType.OVERALL),
                        factory.createChild("pele_icon24", 89, 35, new PackRewardItem(PackReward.PLUS_90), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("pele_icon25", 89, 35, new PackRewardItem(PackReward.PLUS_90), null, SBCChildType.OVERALL).totwAndChampions(2),
                        factory.createChild("pele_icon26", 89, 35, new PackRewardItem(PackReward.PLUS_90), null, SBCChildType.OVERALL).totwAndChampions(2),
                        factory.createChild("pele_icon27", 90, 30, new PackRewardItem(PackReward.PLUS_91), null, SBCChildType.OVERALL),
                        factory.createChild("pele_icon28", 90, 30, new PackRewardItem(PackReward.PLUS_91), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("pele_icon29", 90, 30, new PackRewardItem(PackReward.PLUS_91), null, SBCChildType.OVERALL).totwAndChampions(2)

                );
        pele.buildAdd();

        final SBCBuilder cuadrado = factory
                .createParent("cuadrado", SBCSubType.EVENT, new CardRewardItem(400188), R.drawable.sbc_shield_futties_player_shooting)
                .descResId(R.string.sbc_desc_cuadrado)
                .addChildren(
                        factory.createChild("cuadrado1", 83, 75, new PackRewardItem(PackReward.PLUS_85), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB)
                                .club(114153, 1).totw(1),
                        factory.createChild("cuadrado2", 85, 70, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(3, 1),
                        factory.createChild("cuadrado3", 86, 60, new PackRewardItem(PackReward.PLUS_88), R.drawable.sbc_shield_small_player_shooting, SBCChildType.TOTW).totw(1)
                                .nameResId(R.string.sbc_name_top_form),
                        factory.createChild("cuadrado4", 87, 55, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL)

                );
        cuadrado.buildAdd();

        final SBCBuilder rutter = factory
                .createParent("rutter", SBCSubType.EVENT, new CardRewardItem(400189), R.drawable.sbc_shield_futties_gem)
                .descResId(R.string.sbc_desc_rutter)
                .addChildren(
                        factory.createChild("rutter1", 84, 70, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(4, 1).totw(1),
                        factory.createChild("rutter2", 85, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.NATION).nation(18, 1)

                );
        rutter.buildAdd();

        final SBCBuilder jones = factory
                .createParent("jones", SBCSubType.EVENT, new CardRewardItem(400185), R.drawable.sbc_shield_futties_player_dribble_future_stars)
                .descResId(R.string.sbc_desc_jones)
                .addChildren(
                        factory.createChild("jones1", 81, 80, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(9, 1),
                        factory.createChild("jones2", 83, 75, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.LEAGUE).league(1, 1).totw(1),
                        factory.createChild("jones3", 85, 65, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.NATION).nation(14, 1)

                );
        jones.buildAdd();

        final SBCBuilder stephan = factory
                .createParent("stephan", SBCSubType.EVENT, new CardRewardItem(399260), R.drawable.sbc_shield_futties_player_standing_wide_flashback)
                .descResId(R.string.sbc_desc_stephan)
                .addChildren(
                        factory.createChild("stephan1", null, 30, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_players, SBCChildType.TOTW)
                                .descResId(R.string.sbc_desc_11_players)
                                .nameResId(R.string.sbc_name_gold_squad)
                                .exactlyGold(),
                        factory.createChild("stephan2", null, 30, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_players, SBCChildType.TOTW)
                                .descResId(R.string.sbc_desc_11_players_gold)
                                .nameResId(R.string.sbc_name_rare_gold_squad)
                                .exactlyRare(11)
                                .exactlyGold(),
                        factory.createChild("stephan3", 79, 70, new PackRewardItem(PackReward.PLUS_81), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(114912, 1),
                        factory.createChild("stephan4", 80, 65, new PackRewardItem(PackReward.PLUS_82), null, SBCChildType.LEAGUE).league(3, 1)

                );
        stephan.buildAdd();

        final SBCBuilder sane = factory
                .createParent("sane", SBCSubType.EVENT, new CardRewardItem(399265), R.drawable.sbc_shield_futties_player_standing)
                .descResId(R.string.sbc_desc_sane)
                .addChildren(
                        factory.createChild("sane1", 84, 75, new PackRewardItem(PackReward.PLUS_85), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(21, 1).totw(1),
                        factory.createChild("sane2", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(4, 1).totw(1)

                );
        sane.buildAdd();

        final SBCBuilder memphis = factory
                .createParent("memphis", SBCSubType.EVENT, new CardRewardItem(399266), R.drawable.sbc_shield_futties_transfer)
                .descResId(R.string.sbc_desc_memphis)
                .addChildren(
                        factory.createChild("memphis1", null, 30, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_players, SBCChildType.TOTW)
                                .descResId(R.string.sbc_desc_11_players)
                                .nameResId(R.string.sbc_name_gold_squad)
                                .exactlyGold(),
                        factory.createChild("memphis2", null, 30, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_players, SBCChildType.TOTW)
                                .descResId(R.string.sbc_desc_11_players_gold)
                                .nameResId(R.string.sbc_name_rare_gold_squad)
                                .exactlyRare(11)
                                .exactlyGold(),
                        factory.createChild("memphis3", 80, 80, new PackRewardItem(PackReward.PLUS_81), null, SBCChildType.OVERALL),
                        factory.createChild("memphis4", 82, 75, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.OVERALL).totw(1),
                        factory.createChild("memphis5", 83, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.OVERALL).totw(1),
                        factory.createChild("memphis6", 83, 70, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.NATION).nation(34, 1).totw(1),
                        factory.createChild("memphis7", 84, 65, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB).club(241, 1).totw(1),
                        factory.createChild("memphis8", 85, 65, new PackRewardItem(PackReward.PLUS_86), R.drawable.sbc_shield_small_player_shooting, SBCChildType.TOTW).totw(1)
                                .nameResId(R.string.sbc_name_top_form)
                                .descResId(R.string.sbc_desc_featuring_totw),
                        factory.createChild("memphis9", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(2, 1).totw(1),
                        factory.createChild("memphis10", 87, 55, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL),
                        factory.createChild("memphis11", 88, 50, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL)

                );
        memphis.buildAdd();

        final SBCBuilder cruyff = factory
                .createParent("cruyff_icon", SBCSubType.PLAYERS, new CardRewardItem(300073), R.drawable.sbc_shield_cruyff)
                .descResId(R.string.sbc_desc_cruyff)
                .addChildren(
                        factory.createChild("cruyff_icon1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("cruyff_icon2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("cruyff_icon3", 81, 80, new PackRewardItem(PackReward.PLUS_82), null, SBCChildType.CLUB).club(245, 1)
                                .descResId(R.string.sbc_desc_cruyff1)
                                .nameResId(R.string.sbc_name_godendozen)
                                .totwAndChampions(1),
                        factory.createChild("cruyff_icon4", 84, 75, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.NATION).nation(34, 1)
                                .descResId(R.string.sbc_desc_cruyff2)
                                .nameResId(R.string.sbc_name_national_idol),
                        factory.createChild("cruyff_icon5", 84, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB).club(241, 1)
                                .nameResId(R.string.sbc_name_blaugrana)
                                .descResId(R.string.sbc_desc_cruyff3)
                                .totwAndChampions(1),
                        factory.createChild("cruyff_icon6", 85, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL),
                        factory.createChild("cruyff_icon7", 85, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("cruyff_icon8", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL),
                        factory.createChild("cruyff_icon9", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL),
                        factory.createChild("cruyff_icon10", 87, 55, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL),
                        factory.createChild("cruyff_icon11", 87, 55, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("cruyff_icon12", 88, 50, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL),
                        factory.createChild("cruyff_icon13", 88, 45, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("cruyff_icon14", 89, 40, new PackRewardItem(PackReward.PLUS_90), null, SBCChildType.OVERALL),
                        factory.createChild("cruyff_icon15", 89, 35, new PackRewardItem(PackReward.PLUS_90), null, SBCChildType.OVERALL).totwAndChampions(2)

                );
        cruyff.buildAdd();

        final SBCBuilder arjen = factory
                .createParent("arjen", SBCSubType.EVENT, new CardRewardItem(399267), R.drawable.sbc_shield_futties_player_shooting_flashback)
                .descResId(R.string.sbc_desc_arjen)
                .addChildren(
                        factory.createChild("arjen1", 82, 80, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.NATION).nation(34, 1),
                        factory.createChild("arjen2", 84, 70, new PackRewardItem(PackReward.PLUS_85), R.drawable.sbc_shield_small_player_shooting, SBCChildType.TOTW).totw(1),
                        factory.createChild("arjen3", 86, 55, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL)

                );
        arjen.buildAdd();

        final SBCBuilder daniel = factory
                .createParent("daniel", SBCSubType.EVENT, new CardRewardItem(399259), R.drawable.sbc_shield_futties_player_dribbling)
                .descResId(R.string.sbc_desc_daniel)
                .addChildren(
                        factory.createChild("daniel1", null, 30, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_players, SBCChildType.TOTW)
                                .descResId(R.string.sbc_desc_11_players)
                                .nameResId(R.string.sbc_name_gold_squad)
                                .exactlyGold(),
                        factory.createChild("daniel2", null, 30, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_players, SBCChildType.TOTW)
                                .descResId(R.string.sbc_desc_11_players_gold)
                                .nameResId(R.string.sbc_name_rare_gold_squad)
                                .exactlyRare(11)
                                .exactlyGold(),
                        factory.createChild("daniel3", 78, 80, new PackRewardItem(PackReward.PLUS_80), null, SBCChildType.OVERALL),
                        factory.createChild("daniel4", 79, 75, new PackRewardItem(PackReward.PLUS_80), null, SBCChildType.OVERALL),
                        factory.createChild("daniel5", 80, 70, new PackRewardItem(PackReward.PLUS_81), null, SBCChildType.CLUB).club(11, 1),
                        factory.createChild("daniel6", 83, 65, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.LEAGUE).league(1, 1).totw(1)

                );
        daniel.buildAdd();

        final SBCBuilder paulo = factory
                .createParent("paulo", SBCSubType.EVENT, new CardRewardItem(399258), R.drawable.sbc_shield_futties_player_dribble_moments)
                .descResId(R.string.sbc_desc_paulo)
                .addChildren(
                        factory.createChild("paulo1", null, 30, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_players, SBCChildType.TOTW)
                                .descResId(R.string.sbc_desc_11_players)
                                .nameResId(R.string.sbc_name_gold_squad)
                                .exactlyGold(),
                        factory.createChild("paulo2", null, 30, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_players, SBCChildType.TOTW)
                                .descResId(R.string.sbc_desc_11_players_gold)
                                .nameResId(R.string.sbc_name_rare_gold_squad)
                                .exactlyRare(11)
                                .exactlyGold(),
                        factory.createChild("paulo3", 78, 80, new PackRewardItem(PackReward.PLUS_80), null, SBCChildType.OVERALL),
                        factory.createChild("paulo4", 78, 80, new PackRewardItem(PackReward.PLUS_80), null, SBCChildType.OVERALL),
                        factory.createChild("paulo5", 79, 80, new PackRewardItem(PackReward.PLUS_80), null, SBCChildType.OVERALL),
                        factory.createChild("paulo6", 80, 75, new PackRewardItem(PackReward.PLUS_81), null, SBCChildType.OVERALL),
                        factory.createChild("paulo7", 83, 70, new PackRewardItem(PackReward.PLUS_82), R.drawable.sbc_shield_small_player_shooting, SBCChildType.TOTW).totw(1)
                                .nameResId(R.string.sbc_name_top_form),
                        factory.createChild("paulo8", 84, 65, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(114153, 1).totw(1),
                        factory.createChild("paulo9", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.NATION).nation(52, 1).totw(1),
                        factory.createChild("paulo10", 87, 55, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.LEAGUE).league(3, 1)

                );
        paulo.buildAdd();

        final SBCBuilder zaha = factory
                .createParent("zaha", SBCSubType.EVENT, new CardRewardItem(399246), R.drawable.sbc_shield_futties_player_shooting)
                .descResId(R.string.sbc_desc_zaha)
                .addChildren(
                        factory.createChild("zaha1", null, 30, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_players, SBCChildType.TOTW)
                                .descResId(R.string.sbc_desc_11_players)
                                .nameResId(R.string.sbc_name_gold_squad)
                                .exactlyGold(),
                        factory.createChild("zaha2", null, 30, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_players, SBCChildType.TOTW)
                                .descResId(R.string.sbc_desc_11_players_gold)
                                .nameResId(R.string.sbc_name_rare_gold_squad)
                                .exactlyRare(11)
                                .exactlyGold(),
                        factory.createChild("zaha3", 77, 80, new PackRewardItem(PackReward.PLUS_80), null, SBCChildType.OVERALL),
                        factory.createChild("zaha4", 78, 75, new PackRewardItem(PackReward.PLUS_80), null, SBCChildType.OVERALL),
                        factory.createChild("zaha5", 78, 75, new PackRewardItem(PackReward.PLUS_80), null, SBCChildType.OVERALL),
                        factory.createChild("zaha6", 79, 75, new PackRewardItem(PackReward.PLUS_80), null, SBCChildType.OVERALL),
                        factory.createChild("zaha7", 80, 70, new PackRewardItem(PackReward.PLUS_81), null, SBCChildType.OVERALL),
                        factory.createChild("zaha8", 80, 70, new PackRewardItem(PackReward.PLUS_81), null, SBCChildType.OVERALL),
                        factory.createChild("zaha9", 81, 65, new PackRewardItem(PackReward.PLUS_82), null, SBCChildType.OVERALL),
                        factory.createChild("zaha10", 82, 60, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.OVERALL),
                        factory.createChild("zaha11", 83, 55, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.OVERALL),
                        factory.createChild("zaha12", 85, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.LEAGUE).league(1, 1).totw(1)

                );
        zaha.buildAdd();

        // A single has no children. Its two numbers go straight to createSingle, and constraints
        // such as club(73, 1) are chained onto the single itself.
        final SBCBuilder hakimi = factory
                .createSingle("hakimi", SBCSubType.EVENT, 85, 65, new CardRewardItem(399249), R.drawable.sbc_shield_futties_transfer)
                .descResId(R.string.sbc_desc_hakimi)
                .club(73, 1);
        hakimi.buildAdd();

        final SBCBuilder ronaldinho = factory
                .createParent("ronaldinho_icon", SBCSubType.PLAYERS, new CardRewardItem(300023), R.drawable.sbc_shield_ronaldinho)
                .descResId(R.string.sbc_desc_ronaldinho)
                .addChildren(
                        factory.createChild("ronaldinho_icon1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("ronaldinho_icon2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("ronaldinho_icon3", 82, 80, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.CLUB).club(47, 1)
                                .descResId(R.string.sbc_desc_ronaldinho1)
                                .nameResId(R.string.sbc_name_rossoneri)
                                .totwAndChampions(1),
                        factory.createChild("ronaldinho_icon4", 83, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.CLUB).club(73, 1).totwAndChampions(1)
                                .descResId(R.string.sbc_desc_ronaldinho2)
                                .nameResId(R.string.sbc_name_paris_finesse),
                        factory.createChild("ronaldinho_icon5", 84, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB).club(241, 1)
                                .nameResId(R.string.sbc_name_blaugrana)
                                .descResId(R.string.sbc_desc_ronaldinho3),
                        factory.createChild("ronaldinho_icon6", 84, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.NATION).nation(54, 1).totwAndChampions(1)
                                .nameResId(R.string.sbc_name_bonito)
                                .descResId(R.string.sbc_desc_ronaldinho4),
                        factory.createChild("ronaldinho_icon7", 85, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(5, 1)
                                .nameResId(R.string.sbc_name_league_finesse)
                                .descResId(R.string.sbc_desc_ronaldinho5),
                        factory.createChild("ronaldinho_icon8", 85, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(2, 1)
                                .nameResId(R.string.sbc_name_league_legend)
                                .descResId(R.string.sbc_desc_ronaldinho6)
                                .totwAndChampions(1),
                        factory.createChild("ronaldinho_icon9", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(5, 1)
                                .nameResId(R.string.sbc_name_serie_a_experience)
                                .descResId(R.string.sbc_desc_ronaldinho7)
                                .totwAndChampions(1),
                        factory.createChild("ronaldinho_icon10", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL).totwAndChampions(2),
                        factory.createChild("ronaldinho_icon11", 87, 55, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL),
                        factory.createChild("ronaldinho_icon12", 87, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("ronaldinho_icon13", 87, 45, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL).totwAndChampions(2),
                        factory.createChild("ronaldinho_icon14", 88, 45, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL),
                        factory.createChild("ronaldinho_icon15", 88, 40, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("ronaldinho_icon16", 88, 40, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL).totwAndChampions(2),
                        factory.createChild("ronaldinho_icon17", 89, 35, new PackRewardItem(PackReward.PLUS_90), null, SBCChildType.OVERALL),
                        factory.createChild("ronaldinho_icon18", 89, 30, new PackRewardItem(PackReward.PLUS_90), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("ronaldinho_icon19", 89, 30, new PackRewardItem(PackReward.PLUS_90), null, SBCChildType.OVERALL).totwAndChampions(2),
                        factory.createChild("ronaldinho_icon20", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("ronaldinho_icon21", 87, 55, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL),
                        factory.createChild("ronaldinho_icon22", 88, 45, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL)

                );
        ronaldinho.buildAdd();

        final SBCBuilder marqinhos = factory
                .createParent("marqinhos", SBCSubType.EVENT, new CardRewardItem(399250), R.drawable.sbc_shield_futties_player_tackle_freeze)
                .descResId(R.string.sbc_desc_marqinhos)
                .addChildren(
                        factory.createChild("marqinhos1", 84, 80, new PackRewardItem(PackReward.PLUS_85), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(73, 1).totwAndChampions(1),
                        factory.createChild("marqinhos2", 86, 65, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(5, 1).totwAndChampions(1),
                        factory.createChild("marqinhos3", 87, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.NATION).nation(54, 1).totwAndChampions(1)

                );
        marqinhos.buildAdd();

        final SBCBuilder peres = factory
                .createParent("peres", SBCSubType.EVENT, new CardRewardItem(399230), R.drawable.sbc_shield_futties_player_shooting_europa)
                .descResId(R.string.sbc_desc_peres)
                .addChildren(
                        factory.createChild("peres1", 83, 80, new PackRewardItem(PackReward.PLUS_84), R.drawable.sbc_shield_small_player_shooting, SBCChildType.TOTW)
                                .descResId(R.string.sbc_desc_totw_or_champions)
                                .totwAndChampions(1)
                                .nameResId(R.string.sbc_name_top_form),
                        factory.createChild("peres2", 84, 75, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.NATION).nation(54, 1).totwAndChampions(1)

                );
        peres.buildAdd();

        final SBCBuilder coman = factory
                .createParent("coman", SBCSubType.EVENT, new CardRewardItem(399231), R.drawable.sbc_shield_futties_player_shooting)
                .descResId(R.string.sbc_desc_coman)
                .addChildren(
                        factory.createChild("coman1", 86, 65, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.NATION).nation(18, 1).totwAndChampions(1),
                        factory.createChild("coman2", 87, 55, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.LEAGUE).league(4, 1),
                        factory.createChild("coman3", 83, 80, new PackRewardItem(PackReward.PLUS_84), R.drawable.sbc_shield_small_player_shooting, SBCChildType.TOTW)
                                .descResId(R.string.sbc_desc_totw_or_champions)
                                .totwAndChampions(1)
                                .nameResId(R.string.sbc_name_top_form)

                );
        coman.buildAdd();

        final SBCBuilder allan = factory
                .createParent("allan", SBCSubType.EVENT, new CardRewardItem(399232), R.drawable.sbc_shield_futties_duo)
                .descResId(R.string.sbc_desc_allan)
                .addChildren(
                        factory.createChild("allan1", 84, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.NATION).nation(54, 1).totwAndChampions(1),
                        factory.createChild("allan2", 86, 65, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(1, 1).totwAndChampions(1)

                );
        allan.buildAdd();

        final SBCBuilder bernard = factory
                .createSingle("bernard", SBCSubType.EVENT, 85, 60, new CardRewardItem(399233), R.drawable.sbc_shield_futties_duo)
                .descResId(R.string.sbc_desc_bernard)
                .totwAndChampions(1)
                .league(1, 1);
        bernard.buildAdd();

        final SBCBuilder koke = factory
                .createParent("koke", SBCSubType.EVENT, new CardRewardItem(399238), R.drawable.sbc_shield_futties_player_dribbling)
                .descResId(R.string.sbc_desc_koke)
                .addChildren(
                        factory.createChild("koke1", 82, 80, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(240, 1).totwAndChampions(1),
                        factory.createChild("koke2", 86, 65, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(2, 1).totwAndChampions(1)

                );
        koke.buildAdd();

        // A single with no constraint beyond its two numbers and the description.
        final SBCBuilder miura = factory
                .createSingle("miura", SBCSubType.EVENT, 83, 80, new CardRewardItem(399240), R.drawable.sbc_shield_futties_gem)
                .descResId(R.string.sbc_desc_miura);
        miura.buildAdd();

        final SBCBuilder gullit = factory
                .createParent("gullit_icon", SBCSubType.PLAYERS, new CardRewardItem(300039), R.drawable.sbc_shield_gullit)
                .descResId(R.string.sbc_desc_gullit)
                .addChildren(
                        factory.createChild("gullit_icon1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("gullit_icon2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("gullit_icon3", 83, 80, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.CLUB).club(47, 1)
                                .descResId(R.string.sbc_desc_gullit1)
                                .nameResId(R.string.sbc_name_rossoneri),
                        factory.createChild("gullit_icon4", 84, 75, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.NATION).nation(34, 1).totwAndChampions(1)
                                .descResId(R.string.sbc_desc_gullit2)
                                .nameResId(R.string.sbc_name_national_idol),
                        factory.createChild("gullit_icon5", 84, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB).club(5, 1)
                                .nameResId(R.string.sbc_name_blues)
                                .descResId(R.string.sbc_desc_gullit3)
                                .totwAndChampions(1),
                        factory.createChild("gullit_icon6", 85, 70, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(3, 1)
                                .nameResId(R.string.sbc_name_league_legend)
                                .descResId(R.string.sbc_desc_gullit4),
                        factory.createChild("gullit_icon7", 85, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(1, 1)
                                .nameResId(R.string.sbc_name_league_finesse)
                                .descResId(R.string.sbc_desc_gullit5),
                        factory.createChild("gullit_icon8", 85, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("gullit_icon9", 85, 60, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("gullit_icon10", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("gullit_icon11", 86, 55, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL),
                        factory.createChild("gullit_icon12", 86, 55, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("gullit_icon13", 86, 55, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("gullit_icon14", 87, 55, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL),
                        factory.createChild("gullit_icon15", 87, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL),
                        factory.createChild("gullit_icon16", 87, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("gullit_icon17", 87, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("gullit_icon18", 88, 45, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL),
                        factory.createChild("gullit_icon19", 88, 45, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL),
                        factory.createChild("gullit_icon20", 88, 40, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("gullit_icon21", 88, 40, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("gullit_icon22", 89, 40, new PackRewardItem(PackReward.PLUS_90), null, SBCChildType.OVERALL),
                        factory.createChild("gullit_icon23", 89, 40, new PackRewardItem(PackReward.PLUS_90), null, SBCChildType.OVERALL),
                        factory.createChild("gullit_icon24", 89, 35, new PackRewardItem(PackReward.PLUS_90), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("gullit_icon25", 89, 30, new PackRewardItem(PackReward.PLUS_91), null, SBCChildType.OVERALL).totwAndChampions(1)

                );
        gullit.buildAdd();

        // A parent whose reward is a PackRewardItem rather than a player card. Like the other
        // pack-reward parents in this method, it sets nameResId explicitly.
        final SBCBuilder momentsPick = factory
                .createParent("moments_pick", SBCSubType.OTHERS, new PackRewardItem(PackReward.MOMENTS_PICK), R.drawable.sbc_shield_icon_three_players)
                .descResId(R.string.sbc_desc_moments_pick)
                .nameResId(R.string.sbc_name_moments_pick)
                .addChildren(
                        factory.createChild("moments_pick1", 85, 55, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL).totw(1),
                        factory.createChild("moments_pick2", 86, 50, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL),
                        factory.createChild("moments_pick3", 87, 45, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL)

                );
        momentsPick.buildAdd();

        final SBCBuilder telles = factory
                .createParent("telles", SBCSubType.EVENT, new CardRewardItem(399226), R.drawable.sbc_shield_otw_futties_player_dribble)
                .descResId(R.string.sbc_desc_telles)
                .addChildren(
                        factory.createChild("telles1", 82, 70, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.NATION).nation(54, 1),
                        factory.createChild("telles2", 84, 60, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.LEAGUE).league(1, 1)

                );
        telles.buildAdd();

        // Pack-reward single under OTHERS. It sets nameResId as well as descResId, as the other
        // pack-reward entries do.
        final SBCBuilder futtiesPick = factory
                .createSingle("futties_pick", SBCSubType.OTHERS, 84, 30, new PackRewardItem(PackReward.FUTTIES_PICK), R.drawable.sbc_shield_futties_three_players)
                .nameResId(R.string.sbc_name_futties_pick)
                .descResId(R.string.sbc_desc_futties_pick);
        futtiesPick.buildAdd();

        final SBCBuilder maximin = factory
                .createParent("maximin", SBCSubType.EVENT, new CardRewardItem(399219), R.drawable.sbc_shield_totw_futties_player_dribble)
                .descResId(R.string.sbc_desc_maximin)
                .addChildren(
                        factory.createChild("maximin1", 84, 70, new PackRewardItem(PackReward.PLUS_85), R.drawable.sbc_shield_small_player_dribbling, SBCChildType.TOTW).totw(1)
                                .nameResId(R.string.sbc_name_top_form),
                        factory.createChild("maximin2", 85, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(1, 1),
                        factory.createChild("maximin3", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.NATION).nation(18, 1),
                        factory.createChild("maximin4", 87, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL)

                );
        maximin.buildAdd();

        final SBCBuilder carvajal = factory
                .createParent("carvajal", SBCSubType.EVENT, new CardRewardItem(399220), R.drawable.sbc_shield_futties_player_standing_wide)
                .descResId(R.string.sbc_desc_carvajal)
                .addChildren(
                        factory.createChild("carvajal1", 84, 75, new PackRewardItem(PackReward.PLUS_85), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(243, 1),
                        factory.createChild("carvajal2", 85, 70, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(2, 1)

                );
        carvajal.buildAdd();

        final SBCBuilder bonucci = factory
                .createParent("bonucci", SBCSubType.EVENT, new CardRewardItem(399225), R.drawable.sbc_shield_summer_star_player_standing)
                .descResId(R.string.sbc_desc_bonucci)
                .addChildren(
                        factory.createChild("bonucci1", 82, 80, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.NATION).nation(27, 1)
                                .nameResId(R.string.sbc_name_national_duty),
                        factory.createChild("bonucci2", 84, 75, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.LEAGUE).league(3, 1)

                );
        bonucci.buildAdd();

        final SBCBuilder maria = factory
                .createParent("maria", SBCSubType.EVENT, new CardRewardItem(399216), R.drawable.sbc_shield_summer_stars_player_dribble)
                .descResId(R.string.sbc_desc_maria)
                .addChildren(
                        factory.createChild("maria1", 84, 75, new PackRewardItem(PackReward.PLUS_85), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(73, 1),
                        factory.createChild("maria2", 85, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.NATION).nation(52, 1)
                                .nameResId(R.string.sbc_name_national_duty),
                        factory.createChild("maria3", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(5, 1),
                        factory.createChild("maria4", 87, 55, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL)

                );
        maria.buildAdd();

        final SBCBuilder eusebio = factory
                .createParent("eusebio_icon", SBCSubType.PLAYERS, new CardRewardItem(300042), R.drawable.sbc_shield_eusebio)
                .descResId(R.string.sbc_desc_eusebio)
                .addChildren(
                        factory.createChild("eusebio_icon1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("eusebio_icon2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("eusebio_icon3", 82, 80, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.CLUB).club(234, 1)
                                .descResId(R.string.sbc_desc_eusebio1)
                                .nameResId(R.string.sbc_name_benficas_pearl),
                        factory.createChild("eusebio_icon4", 83, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.NATION).nation(38, 1).totwAndChampions(1)
                                .descResId(R.string.sbc_desc_eusebio2)
                                .nameResId(R.string.sbc_name_rei_portugal),
                        factory.createChild("eusebio_icon5", 84, 75, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.OVERALL),
                        factory.createChild("eusebio_icon6", 84, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("eusebio_icon7", 85, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL),
                        factory.createChild("eusebio_icon8", 85, 60, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("eusebio_icon9", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL),
                        factory.createChild("eusebio_icon10", 86, 55, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("eusebio_icon11", 87, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL),
                        factory.createChild("eusebio_icon12", 87, 40, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("eusebio_icon13", 88, 35, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL),
                        factory.createChild("eusebio_icon14", 88, 35, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("eusebio_icon15", 89, 35, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL),
                        factory.createChild("eusebio_icon16", 89, 35, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL),
                        factory.createChild("eusebio_icon17", 89, 30, new PackRewardItem(PackReward.PLUS_90), null, SBCChildType.OVERALL).totwAndChampions(1)

                );
        eusebio.buildAdd();

        final SBCBuilder paqueta = factory
                .createParent("paqueta", SBCSubType.EVENT, new CardRewardItem(399215), R.drawable.sbc_shield_summer_stars_player_running)
                .descResId(R.string.sbc_desc_paqueta)
                .addChildren(
                        factory.createChild("paqueta1", 85, 60, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(5, 1),
                        factory.createChild("paqueta2", 87, 55, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.NATION).nation(54, 1)
                                .nameResId(R.string.sbc_name_national_duty)

                );
        paqueta.buildAdd();

        final SBCBuilder dolberg = factory
                .createSingle("dolberg", SBCSubType.EVENT, 84, 80, new CardRewardItem(399214), R.drawable.sbc_shield_summer_stars_player_dribble)
                .descResId(R.string.sbc_desc_dolberg)
                .league(5, 1);
        dolberg.buildAdd();

        final SBCBuilder declan = factory
                .createParent("declan", SBCSubType.EVENT, new CardRewardItem(399124), R.drawable.sbc_shield_shodown_player_standing_wide)
                .descResId(R.string.sbc_desc_declan)
                .addChildren(
                        factory.createChild("declan1", 82, 80, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.NATION).nation(14, 1),
                        factory.createChild("declan2", 85, 50, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(1, 1)

                );
        declan.buildAdd();

        final SBCBuilder jorginho = factory
                .createSingle("jorginho", SBCSubType.EVENT, 86, 50, new CardRewardItem(399125), R.drawable.sbc_shield_shodown_player_standing)
                .descResId(R.string.sbc_desc_jorginho)
                .nation(27, 1);
        jorginho.buildAdd();

        final SBCBuilder summerStarsUpgrade = factory
                .createSingle("summer_stars_upgrade", SBCSubType.OTHERS, 86, 30, new PackRewardItem(PackReward.SUMMER_STARS_PACK), R.drawable.sbc_shield_summer_stars)
                .nameResId(R.string.sbc_name_summer_stars_upgrade)
                .descResId(R.string.sbc_desc_summer_stars_upgrade);
        summerStarsUpgrade.buildAdd();

        final SBCBuilder ptgPick = factory
                .createSingle("ptg_pick", SBCSubType.OTHERS, 85, 35, new PackRewardItem(PackReward.PTG_PICK), R.drawable.sbc_shield_ptg_pick)
                .nameResId(R.string.sbc_name_ptg_pick)
                .descResId(R.string.sbc_desc_ptg_pick)
                .totw(1);
        ptgPick.buildAdd();

        final SBCBuilder ptgUpgrade = factory
                .createSingle("ptg_upgrade", SBCSubType.OTHERS, 85, 30, new PackRewardItem(PackReward.PTG_PACK), R.drawable.sbc_shield_ptg)
                .nameResId(R.string.sbc_name_ptg_upgrade)
                .descResId(R.string.sbc_desc_ptg_upgrade);
        ptgUpgrade.buildAdd();

        final SBCBuilder correa = factory
                .createParent("correa", SBCSubType.EVENT, new CardRewardItem(399120), R.drawable.sbc_shield_shodown_player_standing_wide)
                .descResId(R.string.sbc_desc_correa)
                .addChildren(
                        factory.createChild("correa1", 83, 75, new PackRewardItem(PackReward.PLUS_84), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(240, 1),
                        factory.createChild("correa2", 86, 50, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.NATION).nation(52, 1)
                                .nameResId(R.string.sbc_name_national_duty)

                );
        correa.buildAdd();

        final SBCBuilder thiago = factory
                .createParent("thiago", SBCSubType.EVENT, new CardRewardItem(399121), R.drawable.sbc_shield_shodown_player_standing)
                .descResId(R.string.sbc_desc_thiago)
                .addChildren(
                        factory.createChild("thiago1", 83, 75, new PackRewardItem(PackReward.PLUS_84), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(5, 1),
                        factory.createChild("thiago2", 87, 40, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.NATION).nation(54, 1)
                                .nameResId(R.string.sbc_name_national_duty)

                );
        thiago.buildAdd();

        // The rewards are inverted compared with most groups: the parent gives a PLUS_86 pack and
        // each child gives a CardRewardItem. For that reason every child carries its own nameResId
        // and descResId.
        final SBCBuilder nationalThreeDenmark = factory
                .createParent("national_three_denmark", SBCSubType.EVENT, new PackRewardItem(PackReward.PLUS_86), R.drawable.sbc_shielf_national_three_players_standing)
                .descResId(R.string.sbc_desc_denmark_national)
                .nameResId(R.string.sbc_name_denmark_national)
                .addChildren(
                        factory.createChild("national_three_denmark1", 83, 80, new CardRewardItem(399119), R.drawable.sbc_shield_small_player_dribbling, SBCChildType.LEAGUE).league(3, 1)
                                .nameResId(R.string.sbc_name_larsen)
                                .descResId(R.string.sbc_desc_larsen),
                        factory.createChild("national_three_denmark2", 85, 55, new CardRewardItem(399118), R.drawable.sbc_shield_small_player_shooting, SBCChildType.LEAGUE).league(2, 1)
                                .nameResId(R.string.sbc_name_braithwaite)
                                .descResId(R.string.sbc_desc_braithwaite),
                        factory.createChild("national_three_denmark3", 86, 55, new CardRewardItem(399117), R.drawable.sbc_shield_small_player_falling, SBCChildType.LEAGUE).league(4, 1)
                                .nameResId(R.string.sbc_name_delaney)
                                .descResId(R.string.sbc_desc_delaney)

                );
        nationalThreeDenmark.buildAdd();

        final SBCBuilder eto = factory
                .createParent("eto", SBCSubType.PLAYERS, new CardRewardItem(300075), R.drawable.sbc_shield_eto)
                .descResId(R.string.sbc_desc_eto)
                .addChildren(
                        factory.createChild("eto1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("eto2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("eto3", 82, 80, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.CLUB).club(44, 1)
                                .descResId(R.string.sbc_desc_eto1)
                                .nameResId(R.string.sbc_name_nerazzuri),
                        factory.createChild("eto4", 83, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.CLUB).club(241, 1)
                                .descResId(R.string.sbc_desc_eto2)
                                .nameResId(R.string.sbc_name_blaugrana),
                        factory.createChild("eto5", 85, 55, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.CLUB).club(5, 1)
                                .descResId(R.string.sbc_desc_eto3)
                                .nameResId(R.string.sbc_name_blues),
                        factory.createChild("eto6", 86, 50, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(2, 1)
                                .descResId(R.string.sbc_desc_eto4)
                                .nameResId(R.string.sbc_name_league_finesse),
                        factory.createChild("eto7", 87, 45, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.LEAGUE).league(3, 1)
                                .descResId(R.string.sbc_desc_eto5),
                        factory.createChild("eto8", 88, 40, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.LEAGUE).league(1, 1)
                                .descResId(R.string.sbc_desc_eto6)

                );
        eto.buildAdd();

        final SBCBuilder matthaus = factory
                .createParent("matthaus", SBCSubType.PLAYERS, new CardRewardItem(300007), R.drawable.sbc_shield_matthaus)
                .descResId(R.string.sbc_desc_matthaus)
                .addChildren(
                        factory.createChild("matthaus1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("matthaus2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("matthaus3", 80, 80, new PackRewardItem(PackReward.PLUS_81), null, SBCChildType.CLUB).club(23, 1)
                                .descResId(R.string.sbc_desc_matthaus1)
                                .nameResId(R.string.sbc_name_fohlen),
                        factory.createChild("matthaus4", 83, 70, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.CLUB).club(21, 1)
                                .descResId(R.string.sbc_desc_matthaus2)
                                .nameResId(R.string.sbc_name_bavarian_engine),
                        factory.createChild("matthaus5", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.NATION).nation(21, 1)
                                .descResId(R.string.sbc_desc_matthaus3)
                                .nameResId(R.string.sbc_name_national_idol),
                        factory.createChild("matthaus6", 87, 45, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.LEAGUE).league(4, 1)
                                .descResId(R.string.sbc_desc_matthaus4)
                                .nameResId(R.string.sbc_name_league_legend),
                        factory.createChild("matthaus7", 88, 35, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL)

                );
        matthaus.buildAdd();

        final SBCBuilder schick = factory
                .createParent("schick", SBCSubType.EVENT, new CardRewardItem(399115), R.drawable.sbc_shield_summer_star_player_standing)
                .descResId(R.string.sbc_desc_schick)
                .addChildren(
                        factory.createChild("schick1", 81, 80, new PackRewardItem(PackReward.PLUS_82), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(32, 1),
                        factory.createChild("schick2", 85, 50, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(4, 1)

                );
        schick.buildAdd();

        final SBCBuilder kimmich = factory
                .createParent("kimmich", SBCSubType.EVENT, new CardRewardItem(399116), R.drawable.sbc_shield_summer_star_player_standing)
                .descResId(R.string.sbc_desc_kimmich)
                .addChildren(
                        factory.createChild("kimmich1", 83, 80, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.CLUB).club(21, 1),
                        factory.createChild("kimmich2", 84, 75, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.NATION).nation(21, 1)
                                .nameResId(R.string.sbc_name_national_duty),
                        factory.createChild("kimmich3", 86, 70, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(4, 1),
                        factory.createChild("kimmich4", 87, 55, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL)

                );
        kimmich.buildAdd();

        final SBCBuilder shaqiri = factory
                .createParent("shaqiri", SBCSubType.EVENT, new CardRewardItem(399023), R.drawable.sbc_shield_summer_stars_player_dribble)
                .descResId(R.string.sbc_desc_shaqiri)
                .addChildren(
                        factory.createChild("shaqiri1", 82, 80, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.NATION).nation(47, 1)
                                .nameResId(R.string.sbc_name_national_duty),
                        factory.createChild("shaqiri2", 84, 65, new PackRewardItem(PackReward.PLUS_85), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(9, 1),
                        factory.createChild("shaqiri3", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(1, 1)

                );
        shaqiri.buildAdd();

        // Same inverted shape as the Denmark group: pack on the parent, a card on each child, and
        // per-child names.
        final SBCBuilder nationalThreeUsa = factory
                .createParent("national_three_usa", SBCSubType.EVENT, new PackRewardItem(PackReward.PLUS_86), R.drawable.sbc_shielf_national_three_players_standing)
                .descResId(R.string.sbc_desc_usa_national)
                .nameResId(R.string.sbc_name_usa_national)
                .addChildren(
                        factory.createChild("national_three_usa1", 83, 75, new CardRewardItem(399018), R.drawable.sbc_shield_small_player_shooting, SBCChildType.OVERALL)
                                .nameResId(R.string.sbc_name_altidore)
                                .descResId(R.string.sbc_desc_altidore),
                        factory.createChild("national_three_usa2", 85, 60, new CardRewardItem(399017), R.drawable.sbc_shield_small_player_falling, SBCChildType.LEAGUE).league(4, 1)
                                .nameResId(R.string.sbc_name_brooks)
                                .descResId(R.string.sbc_desc_brooks),
                        factory.createChild("national_three_usa3", 86, 55, new CardRewardItem(399016), R.drawable.sbc_shield_small_player_dribbling, SBCChildType.LEAGUE).league(3, 1)
                                .nameResId(R.string.sbc_name_kennie)
                                .descResId(R.string.sbc_desc_kennie)

                );
        nationalThreeUsa.buildAdd();

        final SBCBuilder james = factory
                .createParent("james", SBCSubType.PLAYERS, new CardRewardItem(399019), R.drawable.sbc_shield_player_moments)
                .descResId(R.string.sbc_desc_james)
                .addChildren(
                        factory.createChild("james1", 81, 80, new PackRewardItem(PackReward.PLUS_82), null, SBCChildType.NATION).nation(56, 1),
                        factory.createChild("james2", 82, 75, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.LEAGUE).league(1, 1),
                        factory.createChild("james3", 83, 70, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.OVERALL),
                        factory.createChild("james4", 84, 65, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.OVERALL)

                );
        james.buildAdd();

        final SBCBuilder arthur = factory
                .createParent("arthur", SBCSubType.PLAYERS, new CardRewardItem(399020), R.drawable.sbc_shield_nation_player_standing)
                .descResId(R.string.sbc_desc_arthur)
                .nameResId(R.string.sbc_name_arthur)
                .addChildren(
                        factory.createChild("arthur1", 83, 70, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.NATION).nation(54, 1),
                        factory.createChild("arthur2", 86, 50, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL).league(3, 1)

                );
        arthur.buildAdd();

        final SBCBuilder eder = factory
                .createParent("eder", SBCSubType.PLAYERS, new CardRewardItem(399021), R.drawable.sbc_shield_player_moments)
                .descResId(R.string.sbc_desc_eder)
                .addChildren(
                        factory.createChild("eder1", 81, 75, new PackRewardItem(PackReward.PLUS_82), null, SBCChildType.NATION).nation(38, 1)
                                .nameResId(R.string.sbc_name_national_duty),
                        factory.createChild("eder2", 84, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.OVERALL).league(2, 1)

                );
        eder.buildAdd();

        // The child codes do not start with the parent code. ramos98 uses ramos1 to ramos6 and
        // ramos96 uses ramos11 to ramos16. The separate numeric ranges are the only thing keeping
        // the two groups' child codes apart, so a seventh child here must not take a number from
        // 11 to 16.
        final SBCBuilder ramos98 = factory
                .createParent("ramos98", SBCSubType.EVENT, new CardRewardItem(399012), R.drawable.sbc_shield_ramos)
                .descResId(R.string.sbc_desc_ramos98)
                .addChildren(
                        factory.createChild("ramos1", 83, 80, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.CLUB).club(481, 1).nameResId(R.string.sbc_name_rising_star),
                        factory.createChild("ramos2", 84, 75, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB).club(243, 1).nameResId(R.string.sbc_name_idolo_bernabeu),
                        factory.createChild("ramos3", 86, 65, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.NATION).nation(45, 1).nameResId(R.string.sbc_name_furia_roja),
                        factory.createChild("ramos4", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(2, 1).nameResId(R.string.sbc_name_league_legend),
                        factory.createChild("ramos5", 87, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL),
                        factory.createChild("ramos6", 89, 45, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL)

                );
        ramos98.buildAdd();

        // Same children as ramos98, only with a different parent card and description. The codes
        // ramos11 to ramos16 are what tell these children apart from ramos98's.
        final SBCBuilder ramos96 = factory
                .createParent("ramos96", SBCSubType.EVENT, new CardRewardItem(399011), R.drawable.sbc_shield_ramos)
                .descResId(R.string.sbc_desc_ramos96)
                .addChildren(
                        factory.createChild("ramos11", 83, 80, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.CLUB).club(481, 1).nameResId(R.string.sbc_name_rising_star),
                        factory.createChild("ramos12", 84, 75, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB).club(243, 1).nameResId(R.string.sbc_name_idolo_bernabeu),
                        factory.createChild("ramos13", 86, 65, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.NATION).nation(45, 1).nameResId(R.string.sbc_name_furia_roja),
                        factory.createChild("ramos14", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(2, 1).nameResId(R.string.sbc_name_league_legend),
                        factory.createChild("ramos15", 87, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL),
                        factory.createChild("ramos16", 89, 45, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL)

                );
        ramos96.buildAdd();

        // Third group with the national-three shape: pack on the parent, a card on each child.
        final SBCBuilder nationalThreeScotland = factory
                .createParent("national_three_scotland", SBCSubType.EVENT, new PackRewardItem(PackReward.PLUS_86), R.drawable.sbc_shielf_national_three_players_standing)
                .descResId(R.string.sbc_desc_scotland_national)
                .nameResId(R.string.sbc_name_scotland_national)
                .addChildren(
                        factory.createChild("national_three_scotland1", 84, 70, new CardRewardItem(399007), R.drawable.sbc_shield_small_player_shooting, null)
                                .nameResId(R.string.sbc_name_mc_gregor)
                                .descResId(R.string.sbc_desc_mc_gregor),
                        factory.createChild("national_three_scotland2", 85, 70, new CardRewardItem(399015), R.drawable.sbc_shield_small_player_dribbling, SBCChildType.LEAGUE).league(1, 1)
                                .nameResId(R.string.sbc_name_fraser)
                                .descResId(R.string.sbc_desc_fraser),
                        factory.createChild("national_three_scotland3", 88, 50, new CardRewardItem(399006), R.drawable.sbc_shield_small_player_falling, SBCChildType.LEAGUE).league(1, 1)
                                .nameResId(R.string.sbc_name_tierney)
                                .descResId(R.string.sbc_desc_tierney)

                );
        nationalThreeScotland.buildAdd();

        final SBCBuilder rakitic = factory
                .createParent("rakitic", SBCSubType.PLAYERS, new CardRewardItem(399014), R.drawable.sbc_shield_flashback)
                .descResId(R.string.sbc_desc_rakitic)
                .addChildren(
                        factory.createChild("rakitic1", 84, 75, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.NATION)
                                .nation(10, 1)
                                .nameResId(R.string.sbc_name_national_duty),
                        factory.createChild("rakitic2", 85, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(2, 1)

                );
        rakitic.buildAdd();

        final SBCBuilder maradona = factory
                .createParent("maradona_icon", SBCSubType.PLAYERS, new CardRewardItem(300054), R.drawable.sbc_shield_maradona)
                .descResId(R.string.sbc_desc_maradona_icon)
                .addChildren(
                        factory.createChild("maradona_icon1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("maradona_icon2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("maradona_icon3", 83, 80, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.CLUB).club(48, 1)
                                .descResId(R.string.sbc_desc_maradona_icon1)
                                .nameResId(R.string.sbc_name_d10s_naples)
                                .totwAndChampions(1),
                        factory.createChild("maradona_icon4", 84, 75, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.NATION).nation(52, 1).totwAndChampions(1)
                                .descResId(R.string.sbc_desc_maradona_icon2)
                                .nameResId(R.string.sbc_name_el_pibe),
                        factory.createChild("maradona_icon5", 85, 70, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.CLUB).club(241, 1).totwAndChampions(1)
                                .descResId(R.string.sbc_desc_maradona_icon3)
                                .nameResId(R.string.sbc_name_blaugrana),
                        factory.createChild("maradona_icon6", 86, 65, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(3, 1)
                                .nameResId(R.string.sbc_name_league_legend)
                                .descResId(R.string.sbc_desc_maradona_icon4),
                        factory.createChild("maradona_icon7", 86, 65, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(2, 1)
                                .nameResId(R.string.sbc_name_league_finesse)
                                .descResId(R.string.sbc_desc_maradona_icon5)
                                .totwAndChampions(1),
                        factory.createChild("maradona_icon8", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL).totwAndChampions(2),
                        factory.createChild("maradona_icon9", 87, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL),
                        factory.createChild("maradona_icon10", 87, 55, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("maradona_icon11", 87, 55, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL).totwAndChampions(2),
                        factory.createChild("maradona_icon12", 88, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL),
                        factory.createChild("maradona_icon13", 88, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("maradona_icon14", 88, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL).totwAndChampions(2),
                        factory.createChild("maradona_icon15", 89, 45, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL),
                        factory.createChild("maradona_icon16", 89, 45, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("maradona_icon17", 89, 40, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL).totwAndChampions(1)

                );
        maradona.buildAdd();

        final SBCBuilder henry = factory
                .createParent("henry", SBCSubType.PLAYERS, new CardRewardItem(300060), R.drawable.sbc_shield_henry)
                .descResId(R.string.sbc_desc_henry)
                .addChildren(
                        factory.createChild("henry1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("henry2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("henry3", 81, 80, new PackRewardItem(PackReward.PLUS_82), null, SBCChildType.TOTW)
                                .descResId(R.string.sbc_desc_henry1)
                                .nameResId(R.string.sbc_name_les_monasques)
                                .totwAndChampions(1),
                        factory.createChild("henry4", 84, 75, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB).club(1, 1).totwAndChampions(1)
                                .descResId(R.string.sbc_desc_henry2)
                                .nameResId(R.string.sbc_name_highburys_legend),
                        factory.createChild("henry5", 85, 70, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.CLUB).club(241, 1).totwAndChampions(1)
                                .descResId(R.string.sbc_desc_henry3)
                                .nameResId(R.string.sbc_name_blaugrana),
                        factory.createChild("henry6", 87, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.NATION).nation(18, 1)
                                .descResId(R.string.sbc_desc_henry4)
                                .nameResId(R.string.sbc_name_les_bleus),
                        factory.createChild("henry7", 88, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.LEAGUE).league(1, 1)
                                .descResId(R.string.sbc_desc_henry5)
                                .nameResId(R.string.sbc_name_league_legend),
                        factory.createChild("henry8", 89, 45, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.LEAGUE).league(2, 1)
                                .descResId(R.string.sbc_desc_henry6)
                                .nameResId(R.string.sbc_name_league_finesse)

                );
        henry.buildAdd();

        final SBCBuilder hateboer = factory
                .createSingle("hateboer", SBCSubType.EVENT, 86, 55, new CardRewardItem(399008), R.drawable.sbc_shield_player_running_national)
                .descResId(R.string.sbc_desc_hateboer)
                .nation(34, 1);
        hateboer.buildAdd();

        final SBCBuilder batshuayi_399009 = factory
                .createParent("batshuayi", SBCSubType.EVENT, new CardRewardItem(399009), R.drawable.sbc_shield_standing_wide)
                .descResId(R.string.sbc_desc_batshuayi)
                .addChildren(
                        factory.createChild("batshuayi1", 84, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.LEAGUE).league(1, 1),
                        factory.createChild("batshuayi2", 84, 75, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.NATION).nation(14, 1)
                                .nameResId(R.string.sbc_name_national_duty)

                );
        batshuayi_399009.buildAdd();

        // Helper calls are placed between inline blocks. Their position here fixes where their
        // entries fall in the insertion order.
        addAmericasSBC(sbcMap);
        addAfricaSBC(sbcMap);

        final SBCBuilder grealish = factory
                .createParent("grealish", SBCSubType.EVENT, new CardRewardItem(397201), R.drawable.sbc_shield_fof_player_running)
                .descResId(R.string.sbc_desc_grealish)
                .addChildren(
                        factory.createChild("grealish1", 83, 80, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.LEAGUE).league(1, 1),
                        factory.createChild("grealish2", 84, 75, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.NATION).nation(14, 1)
                                .nameResId(R.string.sbc_name_national_duty),
                        factory.createChild("grealish3", 85, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL)

                );
        grealish.buildAdd();

        final SBCBuilder iniesta = factory
                .createSingle("iniesta", SBCSubType.PLAYERS, 86, 65, new CardRewardItem(397202), R.drawable.sbc_shield_player_moments)
                .descResId(R.string.sbc_desc_iniesta)
                .nation(45, 1);
        iniesta.buildAdd();

        final SBCBuilder nationalThreeSweden = factory
                .createParent("national_three_sweden", SBCSubType.EVENT, new PackRewardItem(PackReward.PLUS_86), R.drawable.sbc_shielf_national_three_players_standing)
                .descResId(R.string.sbc_desc_sweden_national)
                .nameResId(R.string.sbc_name_sweden_national)
                .addChildren(
                        factory.createChild("national_three_sweden1", 84, 75, new CardRewardItem(397141), R.drawable.sbc_shield_small_player_shooting, SBCChildType.LEAGUE).league(5, 1).totw(1)
                                .nameResId(R.string.sbc_name_elliason)
                                .descResId(R.string.sbc_desc_elliason),
                        factory.createChild("national_three_sweden2", 85, 60, new CardRewardItem(397140), R.drawable.sbc_shield_small_player_dribbling, SBCChildType.LEAGUE).league(4, 1).totw(1)
                                .nameResId(R.string.sbc_name_forsberg)
                                .descResId(R.string.sbc_desc_forsberg),
                        factory.createChild("national_three_sweden3", 86, 65, new CardRewardItem(397139), R.drawable.sbc_shield_small_player_falling, SBCChildType.LEAGUE).league(1, 1).totw(2)
                                .nameResId(R.string.sbc_name_lindelof)
                                .descResId(R.string.sbc_desc_lindelof)

                );
        nationalThreeSweden.buildAdd();

        final SBCBuilder iconGerBraSpa = factory
                .createParent("icon_ger_bra_spa", SBCSubType.OTHERS, new PackRewardItem(PackReward.GER_SPA_BRA_ICON_PACK), R.drawable.sbc_shield_icon)
                .descResId(R.string.sbc_desc_icon_ger_bra_spa)
                .nameResId(R.string.sbc_name_icon_ger_bra_spa)
                .addChildren(
                        factory.createChild("icon_ger_bra_spa1", 84, 60, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.OVERALL),
                        factory.createChild("icon_ger_bra_spa2", 85, 55, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.OVERALL).totw(1),
                        factory.createChild("icon_ger_bra_spa3", 86, 50, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL).totw(1),
                        factory.createChild("icon_ger_bra_spa4", 88, 45, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL).totw(1)

                );
        iconGerBraSpa.buildAdd();

        final SBCBuilder piszczek = factory
                .createParent("piszczek", SBCSubType.PLAYERS, new CardRewardItem(397142), R.drawable.sbc_shield_piszczek)
                .descResId(R.string.sbc_desc_piszczek)
                .addChildren(
                        factory.createChild("piszczek1", 84, 70, new PackRewardItem(PackReward.PLUS_84), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(22, 1),
                        factory.createChild("piszczek2", 86, 60, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(4, 1)

                );
        piszczek.buildAdd();

        final SBCBuilder xavi = factory
                .createParent("xavi", SBCSubType.PLAYERS, new CardRewardItem(300068), R.drawable.sbc_shield_xavi)
                .descResId(R.string.sbc_desc_xavi)
                .addChildren(
                        factory.createChild("xavi1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("xavi2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("xavi3", 81, 80, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_player_gold_volley, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_totw_or_champions)
                                .nameResId(R.string.sbc_name_top_notch)
                                .totwAndChampions(1),
                        factory.createChild("xavi4", 82, 75, new PackRewardItem(PackReward.PLUS_82), null, SBCChildType.CLUB).club(241, 1).totwAndChampions(1)
                                .nameResId(R.string.sbc_name_puppet_master),
                        factory.createChild("xavi5", 83, 70, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.NATION).nation(45, 1).totwAndChampions(1)
                                .nameResId(R.string.sbc_name_national_idol),
                        factory.createChild("xavi6", 84, 65, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.LEAGUE).league(2, 1).totwAndChampions(1)
                                .nameResId(R.string.sbc_name_league_finesse),
                        factory.createChild("xavi7", 85, 60, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("xavi8", 87, 55, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL).totwAndChampions(1)

                );
        xavi.buildAdd();

        final SBCBuilder garrincha = factory
                .createParent("garrincha", SBCSubType.PLAYERS, new CardRewardItem(300058), R.drawable.sbc_shield_garrincha)
                .descResId(R.string.sbc_desc_garrincha)
                .addChildren(
                        factory.createChild("garrincha1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("garrincha2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("garrincha3", 83, 80, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_player_gold_volley, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_totw_or_champions)
                                .nameResId(R.string.sbc_name_top_notch)
                                .totwAndChampions(1),
                        factory.createChild("garrincha4", 84, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.NATION).nation(54, 1)
                                .nameResId(R.string.sbc_name_alegria_do_povo),
                        factory.createChild("garrincha5", 85, 65, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("garrincha6", 86, 60, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL),
                        factory.createChild("garrincha7", 86, 60, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("garrincha8", 87, 55, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL),
                        factory.createChild("garrincha9", 87, 55, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("garrincha10", 88, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL),
                        factory.createChild("garrincha11", 88, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("garrincha12", 89, 45, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL),
                        factory.createChild("garrincha13", 89, 45, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("garrincha14", 84, 70, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.OVERALL).totwAndChampions(1)

                );
        garrincha.buildAdd();

        final SBCBuilder gimenez = factory
                .createParent("gimenez", SBCSubType.EVENT, new CardRewardItem(397143), R.drawable.sbc_shield_nation_player_standing)
                .descResId(R.string.sbc_desc_uruguay_nation_player)
                .nameResId(R.string.sbc_name_uruguay_nation_player)
                .addChildren(
                        factory.createChild("gimenez1", 83, 75, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.NATION).nation(60, 1).totw(1)
                                .nameResId(R.string.sbc_name_national_duty),
                        factory.createChild("gimenez2", 84, 65, new PackRewardItem(PackReward.PLUS_84), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(240, 1),
                        factory.createChild("gimenez3", 85, 60, new PackRewardItem(PackReward.PLUS_87), R.drawable.sbc_shield_small_player_shooting, SBCChildType.TOTW).totw(1)
                                .nameResId(R.string.sbc_name_top_form)

                );
        gimenez.buildAdd();

        // Like every helper call, this sits at a fixed point in the sequence, so moving the line
        // moves its entries in the listing.
        addEuroSBC(sbcMap);

        addAsiaSBC(sbcMap);

        final SBCBuilder florenzi = factory
                .createParent("florenzi", SBCSubType.EVENT, new CardRewardItem(397017), R.drawable.sbc_shield_fof_player_dribble)
                .descResId(R.string.sbc_desc_florenzi)
                .addChildren(
                        factory.createChild("florenzi1", 84, 70, new PackRewardItem(PackReward.PLUS_84), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(73, 1).totw(1),
                        factory.createChild("florenzi2", 86, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.NATION).nation(27, 1)
                                .nameResId(R.string.sbc_name_national_duty)
                                .totw(1),
                        factory.createChild("florenzi3", 87, 55, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(5, 1)

                );
        florenzi.buildAdd();

        final SBCBuilder jota = factory
                .createParent("jota", SBCSubType.EVENT, new CardRewardItem(397014), R.drawable.sbc_shield_fof_player_running)
                .descResId(R.string.sbc_desc_jota)
                .addChildren(
                        factory.createChild("jota1", 86, 60, new PackRewardItem(PackReward.PLUS_86), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(9, 1),
                        factory.createChild("jota2", 87, 55, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.NATION).nation(38, 1)
                                .nameResId(R.string.sbc_name_national_duty)

                );
        jota.buildAdd();

        final SBCBuilder gotze = factory
                .createParent("gotze", SBCSubType.PLAYERS, new CardRewardItem(397016), R.drawable.sbc_shield_player_moments)
                .descResId(R.string.sbc_desc_gotze)
                .addChildren(
                        factory.createChild("gotze1", 83, 80, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_player_shooting, SBCChildType.TOTW).totw(1)
                                .nameResId(R.string.sbc_name_top_form),
                        factory.createChild("gotze2", 86, 70, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.NATION).nation(21, 1)

                );
        gotze.buildAdd();

        final SBCBuilder tevez = factory
                .createParent("tevez", SBCSubType.EVENT, new CardRewardItem(396033), R.drawable.sbc_shield_flashback)
                .descResId(R.string.sbc_desc_tevez)
                .addChildren(
                        factory.createChild("tevez1", 84, 60, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.NATION).nation(52, 1).totw(1)
                                .nameResId(R.string.sbc_name_apache),
                        factory.createChild("tevez2", 86, 50, new PackRewardItem(PackReward.PLUS_86), R.drawable.sbc_shield_small_trophies, SBCChildType.TOTW).totw(1)
                                .nameResId(R.string.sbc_name_top_performance)

                );
        tevez.buildAdd();

        final SBCBuilder javi = factory
                .createParent("javi", SBCSubType.EVENT, new CardRewardItem(396015), R.drawable.sbc_shield_javi)
                .descResId(R.string.sbc_desc_javier)
                .addChildren(
                        factory.createChild("javi1", 85, 65, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB).club(21, 1).totw(1),
                        factory.createChild("javi2", 86, 60, new PackRewardItem(PackReward.PLUS_86), R.drawable.sbc_shield_small_player_standing, SBCChildType.TOTW).league(4, 1).totw(1)

                );
        javi.buildAdd();

        final SBCBuilder dembele = factory
                .createParent("dembele", SBCSubType.EVENT, new CardRewardItem(395023), R.drawable.sbc_shield_flashback)
                .descResId(R.string.sbc_desc_dembele)
                .addChildren(
                        factory.createChild("dembele1", 83, 75, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.CLUB).club(22, 1).totw(1),
                        factory.createChild("dembele2", 85, 65, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB).club(9, 1).totw(1),
                        factory.createChild("dembele3", 86, 60, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.NATION).nation(18, 1)
                                .nameResId(R.string.sbc_name_les_bleus),
                        factory.createChild("dembele4", 87, 55, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(4, 1),
                        factory.createChild("dembele5", 89, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.LEAGUE).league(2, 1)

                );
        dembele.buildAdd();

        final SBCBuilder rowMLSTotsChallenge = factory
                .createSingle("row_mls_tots_challenge", SBCSubType.OTHERS, 82, 70, new PackRewardItem(PackReward.ROW_MLS_TOTS_PACK), R.drawable.sbc_shield_row_mls_guaranteed)
                .nameResId(R.string.sbc_name_tots_row_mls)
                .descResId(R.string.sbc_desc_tots_row_mls);
        rowMLSTotsChallenge.buildAdd();

        final SBCBuilder ligue1TotsChallenge = factory
                .createSingle("ligue1_tots_challenge", SBCSubType.OTHERS, 86, 55, new PackRewardItem(PackReward.LIGUE1_TOTS_PACK), R.drawable.sbc_shield_ligue1_guaranteed)
                .nameResId(R.string.sbc_name_tots_ligue1)
                .descResId(R.string.sbc_desc_tots_ligue1);
        ligue1TotsChallenge.buildAdd();

        final SBCBuilder volland = factory
                .createSingle("volland", SBCSubType.EVENT, 86, 75, new CardRewardItem(394022), R.drawable.sbc_shield_player_tots_shooting)
                .descResId(R.string.sbc_desc_volland)
                .league(5, 1);
        volland.buildAdd();

        final SBCBuilder blaise = factory
                .createParent("blaise", SBCSubType.EVENT, new CardRewardItem(393020), R.drawable.sbc_shield_tots_player_dribbling)
                .descResId(R.string.sbc_desc_blaise)
                .addChildren(
                        factory.createChild("blaise1", 81, 80, new PackRewardItem(PackReward.PLUS_81), R.drawable.sbc_shield_small_player_dribbling, SBCChildType.TOTW).totw(1),
                        factory.createChild("blaise2", 84, 65, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.NATION).nation(18, 1)
                                .nameResId(R.string.sbc_name_national_duty)

                );
        blaise.buildAdd();

        final SBCBuilder joegomez = factory
                .createParent("joegomez", SBCSubType.EVENT, new CardRewardItem(393017), R.drawable.sbc_shield_player_moments)
                .descResId(R.string.sbc_desc_joe_gomez)
                .addChildren(
                        factory.createChild("joegomez1", 85, 70, new PackRewardItem(PackReward.PLUS_85), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(9, 1).totw(1),
                        factory.createChild("joegomez2", 87, 50, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.NATION).nation(14, 1)
                                .nameResId(R.string.sbc_name_national_duty)
                                .totw(1),
                        factory.createChild("joegomez3", 88, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.LEAGUE).league(1, 1)

                );
        joegomez.buildAdd();

        final SBCBuilder willock = factory
                .createSingle("willock", SBCSubType.POTM, 80, 80, new CardRewardItem(393018), R.drawable.sbc_shield_potm_pl)
                .descResId(R.string.sbc_desc_willock)
                .league(1, 1)
                .totw(1);
        willock.buildAdd();

        final SBCBuilder aquar = factory
                .createParent("aquar", SBCSubType.EVENT, new CardRewardItem(393015), R.drawable.sbc_shield_tots_player_standing_narrow)
                .descResId(R.string.sbc_desc_aquar)
                .addChildren(
                        factory.createChild("aquar1", 85, 60, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(5, 1),
                        factory.createChild("aquar2", 87, 40, new PackRewardItem(PackReward.PLUS_88), R.drawable.sbc_shield_small_player_standing, SBCChildType.TOTW).totw(1)

                );
        aquar.buildAdd();

        final SBCBuilder oblak = factory
                .createParent("oblak", SBCSubType.POTM, new CardRewardItem(392022), R.drawable.sbc_shield_potm_la_liga)
                .descResId(R.string.sbc_desc_oblak)
                .addChildren(
                        factory.createChild("oblak1", 82, 75, new PackRewardItem(PackReward.PLUS_82), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(240, 1),
                        factory.createChild("oblak2", 84, 55, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.LEAGUE).league(2, 1).totw(1)

                );
        oblak.buildAdd();

        final SBCBuilder werner = factory
                .createParent("werner", SBCSubType.EVENT, new CardRewardItem(390023), R.drawable.sbc_shield_shodown_player_standing)
                .descResId(R.string.sbc_desc_werner)
                .addChildren(
                        factory.createChild("werner1", 83, 60, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(5, 1),
                        factory.createChild("werner2", 85, 50, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.NATION).nation(21, 1)
                                .nameResId(R.string.sbc_name_national_duty)
                                .totw(1),
                        factory.createChild("werner3", 86, 40, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(1, 1).totw(1)

                );
        werner.buildAdd();

        final SBCBuilder walker = factory
                .createParent("walker", SBCSubType.EVENT, new CardRewardItem(390024), R.drawable.sbc_shield_shodown_player_standing_wide)
                .descResId(R.string.sbc_desc_walker)
                .addChildren(
                        factory.createChild("walker1", 83, 65, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(10, 1),
                        factory.createChild("walker2", 84, 60, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.NATION).nation(14, 1).totw(1),
                        factory.createChild("walker3", 86, 40, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(1, 1).totw(1)

                );
        walker.buildAdd();

        final SBCBuilder gerrard = factory
                .createParent("gerrard", SBCSubType.PLAYERS, new CardRewardItem(300050), R.drawable.sbc_shield_gerrard)
                .descResId(R.string.sbc_desc_gerrard)
                .addChildren(
                        factory.createChild("gerrard1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("gerrard2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("gerrard3", 83, 80, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_player_gold_volley, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_totw_or_champions)
                                .nameResId(R.string.sbc_name_top_notch)
                                .totwAndChampions(1),
                        factory.createChild("gerrard4", 84, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_gerrard1)
                                .nameResId(R.string.sbc_name_anfield_engine)
                                .club(9, 1)
                                .totwAndChampions(1),
                        factory.createChild("gerrard5", 86, 60, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_gerrard2)
                                .nameResId(R.string.sbc_name_three_lions)
                                .nation(14, 1)
                                .totwAndChampions(1)

                );
        gerrard.buildAdd();

        final SBCBuilder yashin = factory
                .createParent("yashin", SBCSubType.PLAYERS, new CardRewardItem(300081), R.drawable.sbc_shield_carlos_alberto_yashin)
                .descResId(R.string.sbc_desc_yashin)
                .addChildren(
                        factory.createChild("yashin1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("yashin2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("yashin3", 80, 80, new PackRewardItem(PackReward.PLUS_80), null, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_yashin1)
                                .nameResId(R.string.sbc_name_sp)
                                .nation(40, 1)
                                .totwAndChampions(1),
                        factory.createChild("yashin4", 83, 75, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("yashin5", 84, 70, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("yashin6", 86, 60, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL).totwAndChampions(1)

                );
        yashin.buildAdd();

        final SBCBuilder carlosAlbertoTorres = factory
                .createParent("carlos_alberto_torres", SBCSubType.PLAYERS, new CardRewardItem(300066), R.drawable.sbc_shield_carlos_alberto_torres)
                .descResId(R.string.sbc_desc_carlos_alberto_torres)
                .addChildren(
                        factory.createChild("carlos_alberto_torres1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("carlos_alberto_torres2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("carlos_alberto_torres3", 83, 80, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_player_gold_volley, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_totw_or_champions)
                                .nameResId(R.string.sbc_name_top_notch)
                                .totwAndChampions(1),
                        factory.createChild("carlos_alberto_torres4", 85, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_carlos_alberto_torres1)
                                .nameResId(R.string.sbc_name_capitao_do_tri)
                                .nation(54, 1)
                                .totwAndChampions(1),
                        factory.createChild("carlos_alberto_torres5", 86, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("carlos_alberto_torres6", 87, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("carlos_alberto_torres7", 87, 55, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("carlos_alberto_torres8", 88, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("carlos_alberto_torres9", 89, 45, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL).totwAndChampions(1)

                );
        carlosAlbertoTorres.buildAdd();

        final SBCBuilder cantona = factory
                .createParent("cantona", SBCSubType.PLAYERS, new CardRewardItem(300011), R.drawable.sbc_shield_cantona)
                .descResId(R.string.sbc_desc_cantona)
                .addChildren(
                        factory.createChild("cantona1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("cantona2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("cantona3", 85, 80, new PackRewardItem(PackReward.PLUS_85), R.drawable.sbc_shield_small_player_gold_volley, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_totw_or_champions)
                                .nameResId(R.string.sbc_name_top_notch)
                                .totwAndChampions(1),
                        factory.createChild("cantona4", 86, 75, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_cantona1)
                                .nameResId(R.string.sbc_name_king_eric)
                                .club(11, 1)
                                .totwAndChampions(1),
                        factory.createChild("cantona5", 86, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_cantona2)
                                .nameResId(R.string.sbc_name_national_idol)
                                .nation(18, 1)
                                .totwAndChampions(2),
                        factory.createChild("cantona6", 87, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE)
                                .descResId(R.string.sbc_desc_cantona3)
                                .nameResId(R.string.sbc_name_league_finesse)
                                .league(5, 1),
                        factory.createChild("cantona7", 87, 55, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE)
                                .descResId(R.string.sbc_desc_cantona4)
                                .nameResId(R.string.sbc_name_league_legend)
                                .league(1, 1)
                                .totwAndChampions(1),
                        factory.createChild("cantona8", 87, 50, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL).totwAndChampions(2),
                        factory.createChild("cantona9", 88, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL),
                        factory.createChild("cantona10", 88, 45, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("cantona11", 88, 45, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL).totwAndChampions(2),
                        factory.createChild("cantona12", 89, 45, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL),
                        factory.createChild("cantona13", 89, 40, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL).totwAndChampions(1)

                );
        cantona.buildAdd();

        final SBCBuilder desailly = factory
                .createParent("desailly", SBCSubType.PLAYERS, new CardRewardItem(300002), R.drawable.sbc_shield_desailly)
                .descResId(R.string.sbc_desc_desailly)
                .addChildren(
                        factory.createChild("desailly1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("desailly2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("desailly3", 83, 80, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_player_gold_volley, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_totw_or_champions)
                                .nameResId(R.string.sbc_name_top_notch)
                                .totwAndChampions(1),
                        factory.createChild("desailly4", 84, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_desailly1)
                                .nameResId(R.string.sbc_name_rossoneri)
                                .club(47, 1),
                        factory.createChild("desailly5", 85, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_desailly2)
                                .nameResId(R.string.sbc_name_rock)
                                .totwAndChampions(1)
                                .club(5, 1),
                        factory.createChild("desailly6", 86, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_desailly3)
                                .nameResId(R.string.sbc_name_national_idol)
                                .nation(18, 1),
                        factory.createChild("desailly7", 87, 50, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE)
                                .descResId(R.string.sbc_desc_desailly4)
                                .nameResId(R.string.sbc_name_league_finesse)
                                .league(3, 1),
                        factory.createChild("desailly8", 87, 50, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE)
                                .descResId(R.string.sbc_desc_desailly5)
                                .nameResId(R.string.sbc_name_league_legend)
                                .league(1, 1)
                                .totwAndChampions(1),
                        factory.createChild("desailly9", 88, 45, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL)

                );
        desailly.buildAdd();

        final SBCBuilder raul = factory
                .createParent("raul", SBCSubType.PLAYERS, new CardRewardItem(300094), R.drawable.sbc_shield_raul)
                .descResId(R.string.sbc_desc_raul)
                .addChildren(
                        factory.createChild("raul1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("raul2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("raul3", 80, 80, new PackRewardItem(PackReward.PLUS_80), null, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_raul1)
                                .nameResId(R.string.sbc_name_knappen)
                                .club(34, 1)
                                .totwAndChampions(1),
                        factory.createChild("raul4", 85, 75, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_raul2)
                                .nameResId(R.string.sbc_name_el_capitan)
                                .club(243, 1),
                        factory.createChild("raul5", 85, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_raul3)
                                .nameResId(R.string.sbc_name_national_idol)
                                .totwAndChampions(1)
                                .nation(45, 1),
                        factory.createChild("raul6", 86, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE)
                                .descResId(R.string.sbc_desc_raul4)
                                .nameResId(R.string.sbc_name_league_finesse)
                                .totwAndChampions(1)
                                .league(4, 1),
                        factory.createChild("raul7", 87, 50, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE)
                                .descResId(R.string.sbc_desc_raul5)
                                .nameResId(R.string.sbc_name_league_legend)
                                .totwAndChampions(1)
                                .league(2, 1)

                );
        raul.buildAdd();

        final SBCBuilder cslEreTotsChallenge = factory
                .createSingle("csl_ere_tots_challenge", SBCSubType.OTHERS, 83, 40, new PackRewardItem(PackReward.ERE_CSL_TOTS_PACK), R.drawable.sbc_shield_eredivisie_csl)
                .nameResId(R.string.sbc_name_tots_ere_csl)
                .descResId(R.string.sbc_desc_tots_ere_csl);
        cslEreTotsChallenge.buildAdd();

        final SBCBuilder seriaATotsChallenge = factory
                .createSingle("seriea_tots_challenge", SBCSubType.OTHERS, 86, 55, new PackRewardItem(PackReward.SERIEA_TOTS_PACK), R.drawable.sbc_shield_seriea)
                .nameResId(R.string.sbc_name_tots_seriea)
                .descResId(R.string.sbc_desc_tots_seriea);
        seriaATotsChallenge.buildAdd();

        final SBCBuilder fellaini = factory
                .createSingle("fellaini", SBCSubType.EVENT, 84, 60, new CardRewardItem(380054), R.drawable.sbc_shield_tots_player_standing_on_ball)
                .descResId(R.string.sbc_desc_fellaini)
                .nation(7, 1)
                .totw(1);
        fellaini.buildAdd();

        final SBCBuilder immobileTots = factory
                .createParent("immobile_tots", SBCSubType.EVENT, new CardRewardItem(380052), R.drawable.sbc_shield_player_tots_shooting)
                .descResId(R.string.sbc_desc_immobile_tots)
                .addChildren(
                        factory.createChild("immobile_tots1", 83, 75, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.NATION).nation(27, 1)
                                .nameResId(R.string.sbc_name_national_duty),
                        factory.createChild("immobile_tots2", 84, 70, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.LEAGUE).league(3, 1)
                                .totw(1)

                );
        immobileTots.buildAdd();

        final SBCBuilder naiggolan = factory
                .createParent("naiggolan", SBCSubType.EVENT, new CardRewardItem(380015), R.drawable.sbc_shield_flashback)
                .descResId(R.string.sbc_desc_naiggolan)
                .addChildren(
                        factory.createChild("naiggolan1", 82, 80, new PackRewardItem(PackReward.PLUS_82), null, SBCChildType.CLUB).totw(1).club(114912, 1)
                                .nameResId(R.string.sbc_name_gialorossi),
                        factory.createChild("naiggolan2", 83, 75, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.NATION).totw(1).nation(7, 1)
                                .nameResId(R.string.sbc_name_red_devils),
                        factory.createChild("naiggolan3", 87, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).totw(1).league(3, 1)
                                .nameResId(R.string.sbc_name_league_finesse)

                );
        naiggolan.buildAdd();

        final SBCBuilder fred = factory
                .createParent("fred", SBCSubType.EVENT, new CardRewardItem(370017), R.drawable.sbc_shield_shodown_player_standing)
                .descResId(R.string.sbc_desc_fred)
                .addChildren(
                        factory.createChild("fred1", 83, 75, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.CLUB).club(11, 1),
                        factory.createChild("fred2", 84, 65, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.LEAGUE).league(1, 1).totw(1)

                );
        fred.buildAdd();

        final SBCBuilder alcacer = factory
                .createSingle("alcacer", SBCSubType.EVENT, 86, 50, new CardRewardItem(370018), R.drawable.sbc_shield_shodown_player_standing_wide)
                .descResId(R.string.sbc_desc_alcacer)
                .league(2, 1)
                .totw(1);
        alcacer.buildAdd();

        final SBCBuilder lozano = factory
                .createParent("lozano", SBCSubType.EVENT, new CardRewardItem(370019), R.drawable.sbc_shield_tots_player_dribbling)
                .descResId(R.string.sbc_desc_lozano)
                .addChildren(
                        factory.createChild("lozano1", 84, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.LEAGUE).league(3, 1).totw(1),
                        factory.createChild("lozano2", 86, 70, new PackRewardItem(PackReward.PLUS_86), R.drawable.sbc_shield_small_player_dribbling, SBCChildType.TOTW).totw(1)

                );
        lozano.buildAdd();

        final SBCBuilder kosticTots = factory
                .createParent("kostic_tots", SBCSubType.EVENT, new CardRewardItem(360024), R.drawable.shield_tots_player_running)
                .descResId(R.string.sbc_desc_kostic_tots)
                .addChildren(
                        factory.createChild("kostic_tots1", 81, 80, new PackRewardItem(PackReward.PLUS_81), null, SBCChildType.NATION).nation(51, 1).totw(1),
                        factory.createChild("kostic_tots2", 85, 60, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.LEAGUE).league(4, 1).totw(1)

                );
        kosticTots.buildAdd();

        final SBCBuilder yilmaz = factory
                .createSingle("yilmaz", SBCSubType.POTM, 81, 80, new CardRewardItem(360023), R.drawable.sbc_shield_potm_ligue1)
                .descResId(R.string.sbc_desc_yilmaz)
                .league(5, 1)
                .totw(1);
        yilmaz.buildAdd();

        final SBCBuilder olmo = factory
                .createSingle("olmo", SBCSubType.EVENT, 86, 60, new CardRewardItem(350015), R.drawable.sbc_shield_tots_moments_u23)
                .descResId(R.string.sbc_desc_olmo)
                .league(4, 1)
                .totw(1);
        olmo.buildAdd();

        final SBCBuilder nosTotsChallenge = factory
                .createSingle("nos_tots_challenge", SBCSubType.OTHERS, 83, 40, new PackRewardItem(PackReward.NOS_TOTS_PACK), R.drawable.sbc_shield_tots_guaranteed_nos)
                .nameResId(R.string.sbc_name_tots_nos)
                .descResId(R.string.sbc_desc_tots_nos);
        nosTotsChallenge.buildAdd();

        final SBCBuilder bundesTotsChallenge = factory
                .createSingle("bundes_tots_challenge", SBCSubType.OTHERS, 86, 55, new PackRewardItem(PackReward.BUNDES_TOTS_PACK), R.drawable.sbc_shield_tots_guaranteed_bundes)
                .nameResId(R.string.sbc_name_tots_bundes)
                .descResId(R.string.sbc_desc_tots_bundes);
        bundesTotsChallenge.buildAdd();

        final SBCBuilder gray = factory
                .createParent("gray", SBCSubType.EVENT, new CardRewardItem(350012), R.drawable.sbc_shield_shodown_player_standing)
                .descResId(R.string.sbc_desc_zagadou)
                .addChildren(
                        factory.createChild("gray1", 83, 75, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.CLUB).club(32, 1).totw(1),
                        factory.createChild("gray2", 84, 65, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.LEAGUE).league(4, 1).totw(1)

                );
        gray.buildAdd();

        final SBCBuilder zagadou = factory
                .createParent("zagadou", SBCSubType.EVENT, new CardRewardItem(350013), R.drawable.sbc_shield_shodown_player_standing_wide)
                .descResId(R.string.sbc_desc_zagadou)
                .addChildren(
                        factory.createChild("zagadou1", 83, 75, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.CLUB).club(22, 1).totw(1),
                        factory.createChild("zagadou2", 84, 65, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.LEAGUE).league(4, 1).totw(1)

                );
        zagadou.buildAdd();

        final SBCBuilder jude = factory
                .createParent("jude", SBCSubType.EVENT, new CardRewardItem(350011), R.drawable.sbc_shield_tots_moments_u23)
                .descResId(R.string.sbc_desc_jude)
                .addChildren(
                        factory.createChild("jude1", 80, 70, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).totw(1).club(22, 1),
                        factory.createChild("jude2", 84, 65, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.NATION).totw(1).nation(14, 1),
                        factory.createChild("jude3", 85, 60, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.LEAGUE).totw(1).league(4, 1)

                );
        jude.buildAdd();

        final SBCBuilder mbabu = factory
                .createParent("mbabu", SBCSubType.EVENT, new CardRewardItem(348019), R.drawable.sbc_shield_flashback)
                .descResId(R.string.sbc_desc_mbabu)
                .addChildren(
                        factory.createChild("mbabu1", 83, 80, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.LEAGUE).league(4, 1),
                        factory.createChild("mbabu2", 84, 75, new PackRewardItem(PackReward.PLUS_84), R.drawable.sbc_shield_small_player_falling, SBCChildType.TOTW).totw(1),
                        factory.createChild("mbabu3", 86, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL).totw(1)

                );
        mbabu.buildAdd();

        final SBCBuilder pepe = factory
                .createSingle("pepe", SBCSubType.EVENT, 84, 75, new CardRewardItem(348020), R.drawable.shield_player_tots_standing_wide)
                .descResId(R.string.sbc_desc_pepe)
                .nation(38, 1)
                .totw(1);
        pepe.buildAdd();

        final SBCBuilder wamangituka = factory
                .createParent("wamangituka", SBCSubType.EVENT, new CardRewardItem(348015), R.drawable.sbc_shield_tots_player_standing_narrow)
                .descResId(R.string.sbc_desc_wamangituka)
                .addChildren(
                        factory.createChild("wamangituka1", 84, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.LEAGUE).league(4, 1),
                        factory.createChild("wamangituka2", 85, 65, new PackRewardItem(PackReward.PLUS_85), R.drawable.sbc_shield_small_player_shooting, SBCChildType.TOTW).totw(1)

                );
        wamangituka.buildAdd();

        final SBCBuilder lazaro = factory
                .createParent("lazaro", SBCSubType.EVENT, new CardRewardItem(348017), R.drawable.sbc_shield_tots_moments)
                .descResId(R.string.sbc_desc_lazaroa)
                .addChildren(
                        factory.createChild("lazaro1", 83, 80, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.LEAGUE).league(4, 1),
                        factory.createChild("lazaro2", 84, 75, new PackRewardItem(PackReward.PLUS_84), R.drawable.sbc_shield_small_player_falling, SBCChildType.TOTW).totw(1)

                );
        lazaro.buildAdd();

        final SBCBuilder tapsoba = factory
                .createParent("tapsoba", SBCSubType.EVENT, new CardRewardItem(348016), R.drawable.sbc_shield_tots_player_standing_on_ball)
                .descResId(R.string.sbc_desc_tapsoba)
                .addChildren(
                        factory.createChild("tapsoba1", 85, 65, new PackRewardItem(PackReward.PLUS_85), R.drawable.sbc_shield_small_player_falling, SBCChildType.TOTW).totw(1),
                        factory.createChild("tapsoba2", 86, 50, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(4, 1)

                );
        tapsoba.buildAdd();

        final SBCBuilder douglas = factory
                .createParent("douglas", SBCSubType.EVENT, new CardRewardItem(347000), R.drawable.sbc_shield_flashback)
                .descResId(R.string.sbc_desc_douglas)
                .addChildren(
                        factory.createChild("douglas1", 83, 80, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(114153, 1)
                                .nameResId(R.string.sbc_name_bianconeri),
                        factory.createChild("douglas2", 84, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.NATION).nation(54, 1).totw(1),
                        factory.createChild("douglas3", 86, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(3, 1).totw(1)

                );
        douglas.buildAdd();

        final SBCBuilder kruse = factory
                .createParent("kruse", SBCSubType.EVENT, new CardRewardItem(347001), R.drawable.sbc_shield_tots_moments)
                .descResId(R.string.sbc_desc_kruse)
                .addChildren(
                        factory.createChild("kruse1", 83, 80, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_tactics, SBCChildType.LEAGUE).league(4, 1).totw(1),
                        factory.createChild("kruse2", 85, 70, new PackRewardItem(PackReward.PLUS_85), R.drawable.sbc_shield_small_player_shooting, SBCChildType.TOTW).totw(1)

                );
        kruse.buildAdd();

        final SBCBuilder laligaTotsChallenge = factory
                .createSingle("laliga_tots_challenge", SBCSubType.OTHERS, 87, 50, new PackRewardItem(PackReward.LALIGA_TOTS_PACK), R.drawable.sbc_shield_tots_la_liga)
                .nameResId(R.string.sbc_name_tots_laliga)
                .descResId(R.string.sbc_desc_tots_laliga);
        laligaTotsChallenge.buildAdd();

        final SBCBuilder superLigTotsChallenge = factory
                .createSingle("super_lig_tots_challenge", SBCSubType.OTHERS, 82, 45, new PackRewardItem(PackReward.TURKISH_LEAGUE_TOTS_PACK), R.drawable.sbc_shield_tots_super_liga)
                .nameResId(R.string.sbc_name_tots_super_lig)
                .descResId(R.string.sbc_desc_tots_super_lig);
        superLigTotsChallenge.buildAdd();

        // In swap children both leading numbers are 0, and one count appears in four places that
        // must agree. For swap_vieira1 it is 8: exactlySwap3(8), players(8), the
        // sbc_shield_small_8 drawable, and 8 as the format argument of sbc_desc_swap_3.
        // swap_vieira2 uses 9 in all four places. Changing one of them without the others leaves
        // the shield or text out of step with the rule. The names are literal strings, not
        // resource ids.
        final SBCBuilder swapVieira = factory
                .createParent("swap_vieira", SBCSubType.PLAYERS, new CardRewardItem(200099), R.drawable.sbc_shield_swap_17)
                .descResId(R.string.sbc_desc_vieira)
                .addChildren(
                        factory.createChild("swap_vieira1", 0, 0, new PackRewardItem(PackReward.GOLD), R.drawable.sbc_shield_small_8, SBCChildType.LEAGUE).exactlySwap3(8)
                                .players(8)
                                .name("Patrick Vieira I")
                                .description(context.getString(R.string.sbc_desc_swap_3, 8)),
                        factory.createChild("swap_vieira2", 0, 0, new PackRewardItem(PackReward.GOLD), R.drawable.sbc_shield_small_9, SBCChildType.LEAGUE).exactlySwap3(9)
                                .players(9)
                                .name("Patrick Vieira II")
                                .description(context.getString(R.string.sbc_desc_swap_3, 9))

                );
        swapVieira.buildAdd();

        // Same swap shape, counting 7 and then 8. Each count appears in exactlySwap3, players, the
        // small shield drawable and the description argument.
        final SBCBuilder swapFerdinand = factory
                .createParent("swap_ferdinand", SBCSubType.PLAYERS, new CardRewardItem(300093), R.drawable.sbc_shield_swap_15)
                .descResId(R.string.sbc_desc_ferdinand)
                .addChildren(
                        factory.createChild("swap_ferdinand1", 0, 0, new PackRewardItem(PackReward.GOLD), R.drawable.sbc_shield_small_7, SBCChildType.LEAGUE).exactlySwap3(7)
                                .players(7)
                                .name("Rio Ferdinand I")
                                .description(context.getString(R.string.sbc_desc_swap_3, 7)),
                        factory.createChild("swap_ferdinand2", 0, 0, new PackRewardItem(PackReward.GOLD), R.drawable.sbc_shield_small_8, SBCChildType.LEAGUE).exactlySwap3(8)
                                .players(8)
                                .name("Rio Ferdinand II")
                                .description(context.getString(R.string.sbc_desc_swap_3, 8))

                );
        swapFerdinand.buildAdd();

        final SBCBuilder swapPuskasMid = factory
                .createParent("swap_puskas", SBCSubType.PLAYERS, new CardRewardItem(200052), R.drawable.sbc_shield_swap_13)
                .descResId(R.string.sbc_desc_puskas)
                .addChildren(
                        factory.createChild("swap_puskas1", 0, 0, new PackRewardItem(PackReward.GOLD), R.drawable.sbc_shield_small_6, SBCChildType.LEAGUE).exactlySwap3(6)
                                .players(6)
                                .name("Ferenc Pusk\u00e1s I")
                                .description(context.getString(R.string.sbc_desc_swap_3, 6)),
                        factory.createChild("swap_puskas2", 0, 0, new PackRewardItem(PackReward.GOLD), R.drawable.sbc_shield_small_7, SBCChildType.LEAGUE).exactlySwap3(7)
                                .players(7)
                                .name("Ferenc Pusk\u00e1s II")
                                .description(context.getString(R.string.sbc_desc_swap_3, 7))

                );
        swapPuskasMid.buildAdd();

        // A swap single. The leading numbers are 0, and exactlySwap3(11) matches players(11).
        // Unlike the swap groups, its code has no swap_ prefix.
        final SBCBuilder swapBest = factory
                .createSingle("best", SBCSubType.PLAYERS, 0, 0, new CardRewardItem(200041), R.drawable.sbc_shield_swap_11)
                .descResId(R.string.sbc_desc_best)
                .exactlySwap3(11)
                .players(11);
        swapBest.buildAdd();

        // Swap single with the count 8 in both exactlySwap3 and players.
        final SBCBuilder swapStoichkov = factory
                .createSingle("stoichkov", SBCSubType.PLAYERS, 0, 0, new CardRewardItem(300013), R.drawable.sbc_shield_swap_8)
                .descResId(R.string.sbc_desc_stoichkov)
                .exactlySwap3(8)
                .players(8);
        swapStoichkov.buildAdd();

        // Swap single with the count 6 in both exactlySwap3 and players.
        final SBCBuilder swapSchweinsteiger = factory
                .createSingle("schweinsteiger", SBCSubType.PLAYERS, 0, 0, new CardRewardItem(300084), R.drawable.sbc_shield_icon_swap_6)
                .descResId(R.string.sbc_desc_schweinsteiger)
                .exactlySwap3(6)
                .players(6);
        swapSchweinsteiger.buildAdd();

        final SBCBuilder lingard = factory
                .createSingle("lingard", SBCSubType.POTM, 85, 70, new CardRewardItem(345044), R.drawable.sbc_shield_potm_pl)
                .descResId(R.string.sbc_desc_lingard)
                .league(1, 1);
        lingard.buildAdd();

        final SBCBuilder camilo = factory
                .createParent("camilo", SBCSubType.EVENT, new CardRewardItem(345045), R.drawable.sbc_shield_tots_moments_u23)
                .descResId(R.string.sbc_desc_camilo)
                .addChildren(
                        factory.createChild("camilo1", 83, 80, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.LEAGUE).league(2, 1),
                        factory.createChild("camilo2", 85, 60, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.OVERALL).totw(1)

                );
        camilo.buildAdd();

        final SBCBuilder curtois = factory
                .createParent("curtois", SBCSubType.EVENT, new CardRewardItem(345024), R.drawable.sbc_shield_tots_player_standing_on_ball)
                .descResId(R.string.sbc_desc_curtois)
                .addChildren(
                        factory.createChild("curtois1", 80, 70, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(243, 1).totw(1),
                        factory.createChild("curtois2", 84, 65, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.LEAGUE).league(2, 1).totw(1)

                );
        curtois.buildAdd();

        final SBCBuilder ander = factory
                .createParent("ander", SBCSubType.EVENT, new CardRewardItem(344012), R.drawable.sbc_shield_tots_moments_u23)
                .descResId(R.string.sbc_desc_ander)
                .addChildren(
                        factory.createChild("ander1", 84, 65, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.LEAGUE).league(2, 1),
                        factory.createChild("ander2", 85, 60, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.OVERALL)

                );
        ander.buildAdd();

        final SBCBuilder pique = factory
                .createParent("pique", SBCSubType.EVENT, new CardRewardItem(344011), R.drawable.sbc_shield_flashback)
                .descResId(R.string.sbc_desc_pique)
                .addChildren(
                        factory.createChild("pique1", 85, 60, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB).club(241, 1).totw(1),
                        factory.createChild("pique2", 86, 50, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.NATION).nation(45, 1).totw(1)
                                .nameResId(R.string.sbc_name_furia_roja)

                );
        pique.buildAdd();

        final SBCBuilder joaquin = factory
                .createParent("joaquin", SBCSubType.PLAYERS, new CardRewardItem(343202), R.drawable.sbc_shield_flashback)
                .descResId(R.string.sbc_desc_joaquin)
                .addChildren(
                        factory.createChild("joaquin1", 80, 70, new PackRewardItem(PackReward.PLUS_80), null, SBCChildType.CLUB).club(449, 1).totw(1)
                                .nameResId(R.string.sbc_name_verdiciblancos),
                        factory.createChild("joaquin2", 86, 50, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.NATION).nation(45, 1)

                );
        joaquin.buildAdd();

        final SBCBuilder caulker = factory
                .createParent("caulker", SBCSubType.EVENT, new CardRewardItem(343201), R.drawable.shield_player_tots_standing_wide)
                .descResId(R.string.sbc_desc_caulker)
                .addChildren(
                        factory.createChild("caulker1", 80, 80, new PackRewardItem(PackReward.PLUS_80), null, SBCChildType.NATION).nation(14, 1).totw(1),
                        factory.createChild("caulker2", 84, 75, new PackRewardItem(PackReward.PLUS_84), R.drawable.sbc_shield_small_player_shooting, SBCChildType.TOTW).totw(1)

                );
        caulker.buildAdd();

        final SBCBuilder racic = factory
                .createSingle("racic", SBCSubType.EVENT, 85, 65, new CardRewardItem(343024), R.drawable.sbc_shield_tots_moments)
                .descResId(R.string.sbc_desc_racic)
                .league(2, 1)
                .totw(2);
        racic.buildAdd();

        final SBCBuilder trippier = factory
                .createParent("trippier", SBCSubType.EVENT, new CardRewardItem(343023), R.drawable.sbc_shield_shodown_player_standing)
                .descResId(R.string.sbc_desc_trippier)
                .addChildren(
                        factory.createChild("trippier1", 81, 80, new PackRewardItem(PackReward.PLUS_81), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(240, 1),
                        factory.createChild("trippier2", 86, 55, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.NATION).nation(14, 1).totw(1)

                );
        trippier.buildAdd();

        final SBCBuilder coutinho = factory
                .createParent("coutinho", SBCSubType.EVENT, new CardRewardItem(343022), R.drawable.sbc_shield_flashback)
                .descResId(R.string.sbc_desc_coutinho)
                .addChildren(
                        factory.createChild("coutinho1", 84, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.CLUB).club(21, 1).totw(1)
                                .nameResId(R.string.sbc_name_bayern),
                        factory.createChild("coutinho2", 86, 60, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.NATION).nation(54, 1).totw(1)
                                .nameResId(R.string.sbc_name_selecao),
                        factory.createChild("coutinho3", 87, 50, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE).league(4, 1)

                );
        coutinho.buildAdd();

        final SBCBuilder jong = factory
                .createParent("jong", SBCSubType.EVENT, new CardRewardItem(341023), R.drawable.sbc_shield_shodown_player_standing)
                .descResId(R.string.sbc_desc_jong)
                .addChildren(
                        factory.createChild("jong1", 84, 80, new PackRewardItem(PackReward.PLUS_84), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(481, 1),
                        factory.createChild("jong2", 85, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.LEAGUE).league(2, 1).totw(1)

                );
        jong.buildAdd();

        final SBCBuilder rodrygo = factory
                .createParent("rodrygo", SBCSubType.EVENT, new CardRewardItem(341024), R.drawable.sbc_shield_shodown_player_standing_wide)
                .descResId(R.string.sbc_desc_rodrygo)
                .addChildren(
                        factory.createChild("rodrygo1", 84, 75, new PackRewardItem(PackReward.PLUS_84), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(243, 1),
                        factory.createChild("rodrygo2", 86, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(2, 1)

                );
        rodrygo.buildAdd();

        final SBCBuilder marcelo = factory
                .createParent("marcelo", SBCSubType.EVENT, new CardRewardItem(341025), R.drawable.sbc_shield_flashback)
                .descResId(R.string.sbc_desc_marcelo)
                .addChildren(
                        factory.createChild("marcelo1", 84, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.NATION).nation(54, 1).totw(1),
                        factory.createChild("marcelo2", 85, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB).club(243, 1).totw(1)
                                .nameResId(R.string.sbc_name_blancos),
                        factory.createChild("marcelo3", 86, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(2, 1).totw(1),
                        factory.createChild("marcelo4", 87, 55, new PackRewardItem(PackReward.PLUS_87), R.drawable.sbc_shield_small_player_shooting, SBCChildType.TOTW).totw(1),
                        factory.createChild("marcelo5", 88, 40, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL)

                );
        marcelo.buildAdd();

        final SBCBuilder potmLAFernando = factory
                .createParent("fernando", SBCSubType.POTM, new CardRewardItem(340102), R.drawable.sbc_shield_potm_la_liga)
                .descResId(R.string.sbc_desc_fernando)
                .addChildren(
                        factory.createChild("fernando1", 80, 80, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB).club(481, 1).totw(1),
                        factory.createChild("fernando2", 84, 75, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(2, 1).totw(1)

                );
        potmLAFernando.buildAdd();

        final SBCBuilder PLTotsChallenge = factory
                .createSingle("pl_tots_challenge", SBCSubType.OTHERS, 87, 40, new PackRewardItem(PackReward.PL_TOTS_PACK), R.drawable.sbc_shield_tots_pl)
                .nameResId(R.string.sbc_name_tots_pl)
                .descResId(R.string.sbc_desc_tots_pl);
        PLTotsChallenge.buildAdd();

        final SBCBuilder saudiTotsChallenge = factory
                .createSingle("saudi_tots_challenge", SBCSubType.OTHERS, 82, 35, new PackRewardItem(PackReward.SAUDI_TOTS_PACK), R.drawable.sbc_shield_tots_saudi)
                .nameResId(R.string.sbc_name_tots_saudi)
                .descResId(R.string.sbc_desc_tots_saudi);
        saudiTotsChallenge.buildAdd();

        final SBCBuilder tielmans = factory
                .createParent("tielmans", SBCSubType.EVENT, new CardRewardItem(340100), R.drawable.sbc_shield_tots_player_standing_on_ball)
                .descResId(R.string.sbc_desc_tielmans)
                .addChildren(
                        factory.createChild("tielmans1", 85, 65, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.NATION).nation(7, 1)
                                .nameResId(R.string.sbc_name_national_duty),
                        factory.createChild("tielmans2", 86, 60, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(1, 1)

                );
        tielmans.buildAdd();

        final SBCBuilder potmBundesLigaHaalanApril = factory
                .createParent("haaland_april", SBCSubType.POTM, new CardRewardItem(340011), R.drawable.sbc_shield_potm_bundes)
                .descResId(R.string.sbc_desc_haaland_april)
                .addChildren(
                        factory.createChild("haaland_april1", 83, 80, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.CLUB).club(22, 1).totw(1),
                        factory.createChild("haaland_april2", 84, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.LEAGUE).league(4, 1),
                        factory.createChild("haaland_april3", 85, 65, new PackRewardItem(PackReward.PLUS_85), R.drawable.sbc_shield_small_player_shooting, SBCChildType.TOTW).totw(1),
                        factory.createChild("haaland_april4", 86, 55, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL)

                );
        potmBundesLigaHaalanApril.buildAdd();

        final SBCBuilder petros = factory
                .createSingle("petros", SBCSubType.EVENT, 84, 80, new CardRewardItem(339518), R.drawable.sbc_shield_tots_player_dribbling)
                .descResId(R.string.sbc_desc_petros)
                .nation(54, 1)
                .totw(1);
        petros.buildAdd();

        final SBCBuilder alonso = factory
                .createParent("alonso", SBCSubType.EVENT, new CardRewardItem(339515), R.drawable.sbc_shield_shodown_player_standing)
                .descResId(R.string.sbc_desc_alonso)
                .addChildren(
                        factory.createChild("alonso1", 84, 70, new PackRewardItem(PackReward.PLUS_84), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(5, 1),
                        factory.createChild("alonso2", 85, 60, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.LEAGUE).league(1, 1).totw(1)

                );
        alonso.buildAdd();

        final SBCBuilder mariano = factory
                .createParent("mariano", SBCSubType.EVENT, new CardRewardItem(339516), R.drawable.sbc_shield_shodown_player_standing_wide)
                .descResId(R.string.sbc_desc_mariano)
                .addChildren(
                        factory.createChild("mariano1", 84, 70, new PackRewardItem(PackReward.PLUS_84), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(243, 1),
                        factory.createChild("mariano2", 85, 60, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.LEAGUE).league(2, 1).totw(1)

                );
        mariano.buildAdd();

        final SBCBuilder bale = factory
                .createParent("bale", SBCSubType.EVENT, new CardRewardItem(339122), R.drawable.sbc_shield_flashback)
                .descResId(R.string.sbc_desc_bale)
                .addChildren(
                        factory.createChild("bale1", 83, 80, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .nameResId(R.string.sbc_name_rising_star)
                                .club(18, 1),
                        factory.createChild("bale2", 84, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.LEAGUE).league(1, 1).totw(1),
                        factory.createChild("bale3", 85, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB).nameResId(R.string.sbc_name_blancos).club(243, 1).totw(1),
                        factory.createChild("bale4", 86, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).nameResId(R.string.sbc_name_league_finesse).league(2, 1).totw(1)

                );
        bale.buildAdd();

        final SBCBuilder boulaya2 = factory
                .createSingle("boulaya2", SBCSubType.EVENT, 86, 60, new CardRewardItem(338026), R.drawable.sbc_shield_tots_moments)
                .descResId(R.string.sbc_desc_boulaya_tots)
                .league(5, 1)
                .totw(1);
        boulaya2.buildAdd();

        final SBCBuilder EFLTotsChallenge = factory
                .createSingle("efl_tots_challenge", SBCSubType.OTHERS, 82, 30, new PackRewardItem(PackReward.EFL_TOTS_PACK), R.drawable.sbc_shield_tots_efl)
                .nameResId(R.string.sbc_name_tots_efl)
                .descResId(R.string.sbc_desc_tots_efl)
                .nation(14, 1);
        EFLTotsChallenge.buildAdd();

        final SBCBuilder digne = factory
                .createParent("digne", SBCSubType.EVENT, new CardRewardItem(337004), R.drawable.sbc_shield_tots_moments)
                .descResId(R.string.sbc_desc_digne)
                .addChildren(
                        factory.createChild("digne1", 84, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.NATION).nation(18, 1).totw(1),
                        factory.createChild("digne2", 86, 70, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(1, 1).totw(1)

                );
        digne.buildAdd();

        final SBCBuilder iconAttacker = factory
                .createParent("icon_attacker", SBCSubType.OTHERS, new PackRewardItem(PackReward.ICON_ATTACK), R.drawable.sbc_shield_attacker_icon)
                .descResId(R.string.sbc_desc_icon_attacker)
                .nameResId(R.string.sbc_name_icon_attacker)
                .addChildren(
                        factory.createChild("icon_attacker1", 84, 65, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.OVERALL).totw(2),
                        factory.createChild("icon_attacker2", 85, 60, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.OVERALL).totw(1),
                        factory.createChild("icon_attacker3", 86, 50, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.OVERALL),
                        factory.createChild("icon_attacker4", 87, 45, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL)

                );
        iconAttacker.buildAdd();

        final SBCBuilder ismaila = factory
                .createParent("ismaila", SBCSubType.EVENT, new CardRewardItem(337005), R.drawable.sbc_shield_player_tots_shooting)
                .descResId(R.string.sbc_desc_ismaila)
                .addChildren(
                        factory.createChild("ismaila1", 82, 80, new PackRewardItem(PackReward.PLUS_82), R.drawable.sbc_shield_small_player_shooting, SBCChildType.TOTW).totw(1),
                        factory.createChild("ismaila2", 84, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.OVERALL)

                );
        ismaila.buildAdd();

        // The only entry here that uses minRare, minClubs, maxSameLeague and maxSameClub, and the
        // only one whose second number is 95. The four limits are chained together and apply to
        // the same single.
        final SBCBuilder communityTots = factory
                .createSingle("community_tots_challenge", SBCSubType.OTHERS, 80, 95, new PackRewardItem(PackReward.COMMUNITY_TOTS_PACK), R.drawable.sbc_shield_tots)
                .nameResId(R.string.sbc_name_tots_community)
                .descResId(R.string.sbc_desc_tots_community)
                .minRare(9)
                .minClubs(5)
                .maxSameLeague(8)
                .maxSameClub(7);
        communityTots.buildAdd();

        final SBCBuilder zapata = factory
                .createSingle("zapata", SBCSubType.EVENT, 85, 75, new CardRewardItem(337006), R.drawable.shield_tots_player_running)
                .descResId(R.string.sbc_desc_zapata)
                .league(3, 1)
                .totw(1);
        zapata.buildAdd();

        final SBCBuilder chiesa = factory
                .createParent("chiesa", SBCSubType.EVENT, new CardRewardItem(337003), R.drawable.shield_player_tots_standing_wide)
                .descResId(R.string.sbc_desc_chiesa)
                .addChildren(
                        factory.createChild("chiesa1", 83, 80, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(114153, 1),
                        factory.createChild("chiesa2", 86, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(3, 1)

                );
        chiesa.buildAdd();

        final SBCBuilder potmKeylor = factory
                .createParent("keylor", SBCSubType.POTM, new CardRewardItem(337000), R.drawable.sbc_shield_potm_ligue1)
                .descResId(R.string.sbc_desc_keylor)
                .addChildren(
                        factory.createChild("keylor1", 83, 80, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(73, 1),
                        factory.createChild("keylor2", 84, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.LEAGUE).league(5, 1)

                );
        potmKeylor.buildAdd();

        final SBCBuilder ake = factory
                .createParent("ake", SBCSubType.EVENT, new CardRewardItem(334116), R.drawable.sbc_shield_shodown_player_standing)
                .descResId(R.string.sbc_desc_ake)
                .addChildren(
                        factory.createChild("ake1", 84, 75, new PackRewardItem(PackReward.PLUS_84), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(10, 1).totw(1),
                        factory.createChild("ake2", 85, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.LEAGUE).league(1, 1).totw(1)

                );
        ake.buildAdd();

        final SBCBuilder celso = factory
                .createParent("celso", SBCSubType.EVENT, new CardRewardItem(334117), R.drawable.sbc_shield_shodown_player_standing_wide)
                .descResId(R.string.sbc_desc_celso)
                .addChildren(
                        factory.createChild("celso1", 83, 75, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(18, 1).totw(1),
                        factory.createChild("celso2", 85, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.LEAGUE).league(1, 1).totw(1)

                );
        celso.buildAdd();

        final SBCBuilder essien = factory
                .createParent("essien", SBCSubType.PLAYERS, new CardRewardItem(300029), R.drawable.sbc_shield_essien)
                .descResId(R.string.sbc_desc_essien)
                .addChildren(
                        factory.createChild("essien1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("essien2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("essien3", 82, 80, new PackRewardItem(PackReward.PLUS_82), R.drawable.sbc_shield_small_player_gold_volley, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_totw_or_champions)
                                .nameResId(R.string.sbc_name_top_notch)
                                .totwAndChampions(1),
                        factory.createChild("essien4", 83, 75, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_essien1)
                                .nameResId(R.string.sbc_name_bison)
                                .club(5, 1)
                                .totwAndChampions(1),
                        factory.createChild("essien5", 85, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_essien2)
                                .nameResId(R.string.sbc_name_blancos)
                                .club(243, 1)
                                .totwAndChampions(1),
                        factory.createChild("essien6", 86, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE)
                                .descResId(R.string.sbc_desc_essien3)
                                .league(5, 1)
                                .totwAndChampions(1),
                        factory.createChild("essien7", 87, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.LEAGUE)
                                .descResId(R.string.sbc_desc_essien4)
                                .nameResId(R.string.sbc_name_league_legend)
                                .league(1, 1),
                        factory.createChild("essien8", 88, 45, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.LEAGUE)
                                .descResId(R.string.sbc_desc_essien5)
                                .nameResId(R.string.sbc_name_league_legend)
                                .league(2, 1)

                );
        essien.buildAdd();

        final SBCBuilder piero = factory
                .createParent("piero", SBCSubType.PLAYERS, new CardRewardItem(300037), R.drawable.sbc_shield_piero)
                .descResId(R.string.sbc_desc_piero)
                .addChildren(
                        factory.createChild("piero1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("piero2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("piero3", 83, 75, new PackRewardItem(PackReward.PLUS_82), R.drawable.sbc_shield_small_player_gold_volley, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_totw_or_champions)
                                .nameResId(R.string.sbc_name_top_notch)
                                .totwAndChampions(1),
                        factory.createChild("piero4", 85, 65, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_piero1)
                                .nameResId(R.string.sbc_name_azzura)
                                .nation(27, 1),
                        factory.createChild("piero5", 86, 60, new PackRewardItem(PackReward.PLUS_86), R.drawable.sbc_shield_small_trophies, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_piero2)
                                .nameResId(R.string.sbc_name_pinturichio)
                                .totwAndChampions(1)
                                .club(114153, 1),
                        factory.createChild("piero6", 87, 50, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE)
                                .descResId(R.string.sbc_desc_piero3)
                                .nameResId(R.string.sbc_name_league_legend)
                                .league(3, 1)

                );
        piero.buildAdd();

        final SBCBuilder dalglish = factory
                .createParent("dalglish", SBCSubType.PLAYERS, new CardRewardItem(300014), R.drawable.sbc_shield_dalglish)
                .descResId(R.string.sbc_desc_dalglish)
                .addChildren(
                        factory.createChild("dalglish1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("dalglish2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("dalglish3", 80, 80, new PackRewardItem(PackReward.PLUS_80), null, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_dalglish1)
                                .nameResId(R.string.sbc_name_celts)
                                .club(78, 1),
                        factory.createChild("dalglish4", 84, 75, new PackRewardItem(PackReward.PLUS_84), R.drawable.sbc_shield_small_trophies, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_dalglish2)
                                .nameResId(R.string.sbc_name_king_kenny)
                                .club(9, 1)
                                .totwAndChampions(1),
                        factory.createChild("dalglish5", 85, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.LEAGUE)
                                .descResId(R.string.sbc_desc_dalglish3)
                                .nameResId(R.string.sbc_name_league_legend)
                                .totwAndChampions(1)
                                .league(1, 1),
                        factory.createChild("dalglish6", 87, 55, new PackRewardItem(PackReward.PLUS_86), R.drawable.sbc_shield_small_trophies, SBCChildType.OVERALL).totwAndChampions(1),
                        factory.createChild("dalglish7", 88, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL),
                        factory.createChild("dalglish8", 89, 45, new PackRewardItem(PackReward.PLUS_89), null, SBCChildType.OVERALL)

                );
        dalglish.buildAdd();

        final SBCBuilder serieALegacyAguero = factory
                .createParent("aguero_legacy", SBCSubType.PLAYERS, new CardRewardItem(334101), R.drawable.sbc_shield_aguero)
                .descResId(R.string.sbc_desc_aguero_legacy)
                .addChildren(
                        factory.createChild("aguero_legacy1", 84, 75, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.NATION).nation(52, 1).nameResId(R.string.sbc_name_albiceleste),
                        factory.createChild("aguero_legacy2", 85, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB).club(10, 1).descResId(R.string.sbc_desc_aguero_legacy1).nameResId(R.string.sbc_name_dynasty),
                        factory.createChild("aguero_legacy3", 86, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(1, 1).descResId(R.string.sbc_desc_aguero_legacy2).nameResId(R.string.sbc_name_hat_trick_king),
                        factory.createChild("aguero_legacy4", 89, 55, new PackRewardItem(PackReward.PLUS_88), R.drawable.sbc_shield_small_player_shooting, SBCChildType.LEAGUE).totw(1).descResId(R.string.sbc_desc_featuring_totw).nameResId(R.string.sbc_name_top_form)

                );
        serieALegacyAguero.buildAdd();

        final SBCBuilder potmkostic = factory
                .createParent("kostic", SBCSubType.POTM, new CardRewardItem(334102), R.drawable.sbc_shield_potm_bundes)
                .descResId(R.string.sbc_desc_kostic)
                .addChildren(
                        factory.createChild("kostic1", 80, 80, new PackRewardItem(PackReward.PLUS_80), null, SBCChildType.LEAGUE).league(4, 1),
                        factory.createChild("kostic2", 83, 75, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_player_shooting, SBCChildType.TOTW).totw(1)

                );
        potmkostic.buildAdd();

        final SBCBuilder atleticoNiguez = factory
                .createParent("niguez", SBCSubType.PLAYERS, new CardRewardItem(330298), R.drawable.sbc_shield_player_moments)
                .descResId(R.string.sbc_desc_niguez)
                .addChildren(
                        factory.createChild("niguez1", 85, 65, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB).club(240, 1).totw(1),
                        factory.createChild("niguez2", 86, 60, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(2, 1)

                );
        atleticoNiguez.buildAdd();

        final SBCBuilder campbell = factory
                .createParent("campbell", SBCSubType.PLAYERS, new CardRewardItem(300077), R.drawable.sbc_shield_campbell)
                .descResId(R.string.sbc_desc_campbell)
                .addChildren(
                        factory.createChild("campbell1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("campbell2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("campbell3", 82, 80, new PackRewardItem(PackReward.PLUS_82), R.drawable.sbc_shield_small_player_gold_volley, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_totw_or_champions)
                                .nameResId(R.string.sbc_name_top_notch)
                                .totwAndChampions(1),
                        factory.createChild("campbell4", 83, 75, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_campbell1)
                                .nameResId(R.string.sbc_name_sentinel)
                                .club(18, 1),
                        factory.createChild("campbell5", 84, 70, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_campbell2)
                                .nameResId(R.string.sbc_name_invincibles)
                                .totwAndChampions(1)
                                .club(1, 1),
                        factory.createChild("campbell6", 86, 60, new PackRewardItem(PackReward.PLUS_86), R.drawable.sbc_shield_small_trophies, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_campbell3)
                                .nameResId(R.string.sbc_name_three_lions)
                                .nation(14, 1)
                                .totwAndChampions(1),
                        factory.createChild("campbell7", 88, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.LEAGUE)
                                .descResId(R.string.sbc_desc_campbell4)
                                .nameResId(R.string.sbc_name_league_legend)
                                .league(1, 1)

                );
        campbell.buildAdd();

        final SBCBuilder drogba = factory
                .createParent("drogba", SBCSubType.PLAYERS, new CardRewardItem(300088), R.drawable.sbc_shield_drogba)
                .descResId(R.string.sbc_desc_drogba)
                .addChildren(
                        factory.createChild("drogba1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("drogba2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("drogba3", 83, 80, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_player_gold_volley, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_totw_or_champions)
                                .nameResId(R.string.sbc_name_top_notch)
                                .totwAndChampions(1),
                        factory.createChild("drogba4", 85, 70, new PackRewardItem(PackReward.PLUS_85), R.drawable.sbc_shield_small_trophies, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_drogba1)
                                .nameResId(R.string.sbc_name_blues)
                                .totwAndChampions(1)
                                .club(5, 1),
                        factory.createChild("drogba5", 86, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE)
                                .descResId(R.string.sbc_desc_drogba2)
                                .nameResId(R.string.sbc_name_league_finesse)
                                .totwAndChampions(1)
                                .league(5, 1),
                        factory.createChild("drogba6", 87, 55, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.LEAGUE)
                                .descResId(R.string.sbc_desc_drogba3)
                                .nameResId(R.string.sbc_name_league_legend)
                                .league(1, 1)
                                .totwAndChampions(1),
                        factory.createChild("drogba7", 89, 50, new PackRewardItem(PackReward.PLUS_88), null, SBCChildType.OVERALL).totwAndChampions(1)

                );
        drogba.buildAdd();

        final SBCBuilder pirlo = factory
                .createParent("pirlo", SBCSubType.PLAYERS, new CardRewardItem(300004), R.drawable.sbc_shield_pirlo)
                .descResId(R.string.sbc_desc_pirlo)
                .addChildren(
                        factory.createChild("pirlo1", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_bronze_standing, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_bronze_squad)
                                .nameResId(R.string.sbc_name_born_legend)
                                .exactlyRare(11)
                                .exactlyBronze(),
                        factory.createChild("pirlo2", null, 50, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_player_silver_dribble, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_rare_silver_squad)
                                .nameResId(R.string.sbc_name_rising_star)
                                .exactlyRare(11)
                                .exactlySilver(),
                        factory.createChild("pirlo3", 82, 80, new PackRewardItem(PackReward.PLUS_82), null, SBCChildType.NATION)
                                .descResId(R.string.sbc_desc_pirlo1)
                                .nameResId(R.string.sbc_name_azzura)
                                .totwAndChampions(1)
                                .nation(27, 1),
                        factory.createChild("pirlo4", 83, 70, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_pirlo2)
                                .nameResId(R.string.sbc_name_arquitecto)
                                .totwAndChampions(1)
                                .club(47, 1),
                        factory.createChild("pirlo5", 85, 60, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB)
                                .descResId(R.string.sbc_desc_pirlo3)
                                .nameResId(R.string.sbc_name_maestro)
                                .club(114153, 1),
                        factory.createChild("pirlo6", 86, 50, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE)
                                .descResId(R.string.sbc_desc_pirlo4)
                                .nameResId(R.string.sbc_name_league_legend)
                                .league(3, 1)
                );
        pirlo.buildAdd();

        final SBCBuilder neres = factory
                .createParent("neres", SBCSubType.EVENT, new CardRewardItem(330296), R.drawable.sbc_shield_shodown_player_standing)
                .descResId(R.string.sbc_desc_neres)
                .addChildren(
                        factory.createChild("neres1", 80, 80, new PackRewardItem(PackReward.PLUS_80), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(245, 1).totw(1),
                        factory.createChild("neres2", 85, 65, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.NATION).nation(54, 1).totw(1)

                );
        neres.buildAdd();

        final SBCBuilder dzeko = factory
                .createParent("dzeko", SBCSubType.EVENT, new CardRewardItem(330295), R.drawable.sbc_shield_shodown_player_standing_wide)
                .descResId(R.string.sbc_desc_dzeko)
                .addChildren(
                        factory.createChild("dzeko1", 83, 80, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(114912, 1).totw(1),
                        factory.createChild("dzeko2", 84, 60, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.LEAGUE).league(3, 1).totw(1)

                );
        dzeko.buildAdd();

        final SBCBuilder tolisso = factory
                .createParent("tolisso", SBCSubType.EVENT, new CardRewardItem(330293), R.drawable.sbc_shield_shodown_player_standing)
                .descResId(R.string.sbc_desc_tolisso)
                .addChildren(
                        factory.createChild("tolisso1", 83, 70, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(21, 1),
                        factory.createChild("tolisso2", 85, 65, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.NATION).nation(18, 1).totw(1)

                );
        tolisso.buildAdd();

        final SBCBuilder kehrer = factory
                .createParent("kehrer", SBCSubType.EVENT, new CardRewardItem(330294), R.drawable.sbc_shield_shodown_player_standing_wide)
                .descResId(R.string.sbc_desc_kehrer)
                .addChildren(
                        factory.createChild("kehrer1", 83, 70, new PackRewardItem(PackReward.PLUS_83), R.drawable.sbc_shield_small_tactics, SBCChildType.CLUB).club(73, 1),
                        factory.createChild("kehrer2", 85, 65, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.NATION).nation(21, 1).totw(1)

                );
        kehrer.buildAdd();

        final SBCBuilder juste = factory
                .createParent("juste", SBCSubType.EVENT, new CardRewardItem(320512), R.drawable.sbc_shield_birthday_20)
                .descResId(R.string.sbc_desc_juste)
                .addChildren(
                        factory.createChild("juste1", 83, 75, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.NATION).nation(34, 1),
                        factory.createChild("juste2", 84, 70, new PackRewardItem(PackReward.PLUS_84), null, SBCChildType.LEAGUE).league(4, 1).totw(1),
                        factory.createChild("juste3", 86, 60, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.OVERALL)

                );
        juste.buildAdd();

        final SBCBuilder birthdayBag = factory
                .createSingle("birthday_bag", SBCSubType.OTHERS, 84, 50, new PackRewardItem(PackReward.EVENT), R.drawable.sbc_shield_birthday_party_bag)
                .nameResId(R.string.birthday_bag)
                .descResId(R.string.sbc_desc_freeze_bag)
                .totw(1);
        birthdayBag.buildAdd();

        final SBCBuilder kondogbia = factory
                .createParent("kondogbia", SBCSubType.EVENT, new CardRewardItem(320513), R.drawable.sbc_shield_birthday_19)
                .descResId(R.string.sbc_desc_kondogbia)
                .addChildren(
                        factory.createChild("kondogbia1", 83, 80, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.CLUB).club(461, 1).totw(1),
                        factory.createChild("kondogbia2", 85, 75, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.LEAGUE).league(2, 1)

                );
        kondogbia.buildAdd();

        final SBCBuilder bailly = factory
                .createSingle("bailly", SBCSubType.EVENT, 86, 50, new CardRewardItem(320514), R.drawable.sbc_shield_birthday_18)
                .descResId(R.string.sbc_desc_bailly)
                .league(1, 1)
                .totw(1);
        bailly.buildAdd();

        final SBCBuilder sanches = factory
                .createParent("sanches", SBCSubType.EVENT, new CardRewardItem(320511), R.drawable.sbc_shield__birthday_17)
                .descResId(R.string.sbc_desc_sanches)
                .addChildren(
                        factory.createChild("sanches1", 85, 70, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.CLUB).club(21, 1),
                        factory.createChild("sanches2", 86, 65, new PackRewardItem(PackReward.PLUS_86), null, SBCChildType.LEAGUE).league(4, 1).totw(1),
                        factory.createChild("sanches3", 87, 50, new PackRewardItem(PackReward.PLUS_87), null, SBCChildType.NATION).nation(38, 1)

                );
        sanches.buildAdd();

        final SBCBuilder pajet = factory
                .createSingle("pajet", SBCSubType.EVENT, 86, 70, new CardRewardItem(320428), R.drawable.sbc_shield_birthday_player_standing_16)
                .descResId(R.string.sbc_desc_pajet)
                .nation(18, 1);
        pajet.buildAdd();

        final SBCBuilder potmBenzema = factory
                .createParent("benzema", SBCSubType.POTM, new CardRewardItem(320426), R.drawable.sbc_shield_potm_la_liga)
                .descResId(R.string.sbc_desc_benzema)
                .addChildren(
                        factory.createChild("benzema1", 83, 80, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.CLUB).club(243, 1),
                        factory.createChild("benzema2", 85, 75, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.LEAGUE).league(2, 1)

                );
        potmBenzema.buildAdd();

        final SBCBuilder potmWorldKelechi = factory
                .createParent("kelechi", SBCSubType.POTM, new CardRewardItem(320423), R.drawable.sbc_shield_potm_pl)
                .descResId(R.string.sbc_desc_kelechi)
                .addChildren(
                        factory.createChild("kelechi1", 80, 80, new PackRewardItem(PackReward.PLUS_80), null, SBCChildType.NATION).nation(133, 1),
                        factory.createChild("kelechi2", 83, 70, new PackRewardItem(PackReward.PLUS_83), null, SBCChildType.CLUB).club(95, 1),
                        factory.createChild("kelechi3", 85, 65, new PackRewardItem(PackReward.PLUS_85), null, SBCChildType.LEAGUE).league(1, 1).totw(1)

                );
        potmWorldKelechi.buildAdd();

        final SBCBuilder gervinho = factory
                .createSingle("gervinho", SBCSubType.EVENT, 85, 50, new CardRewardItem(320425), R.drawable.sbc_shield_birthday_player_dribbling_15)
                .descResId(R.string.sbc_desc_gervinho)
                .league(3, 1)
                .totw(1);
        gervinho.buildAdd();

        // A run of helper groups that take sbcMap directly, in a fixed order, before the
        // detail/group sections start.
        addSerieASBC(sbcMap);

        addEredivisieSBC(sbcMap);

        addChinaLeagueSBC(sbcMap);

        addSuperLigLeagueSBC(sbcMap);

        // Pattern for every detail/group section that follows. A fresh LinkedHashMap receives the
        // details in call order (detail 1, 2, 3), and only then does the Group helper get both
        // sbcMap and the filled detail map. The details are never passed sbcMap themselves.
        // Calling the Group helper first would hand it an empty detail map.
        LinkedHashMap<String, SquadBuilderChallange> reusDetails = new LinkedHashMap<>();
        addReus1DetailSBC(reusDetails);
        addReus2DetailSBC(reusDetails);
        addReus3DetailSBC(reusDetails);
        addReusGroupSBC(sbcMap, reusDetails);

        LinkedHashMap<String, SquadBuilderChallange> mangalaDetails = new LinkedHashMap<>();
        addMangala1DetailSBC(mangalaDetails);
        addMangala2DetailSBC(mangalaDetails);
        addMangalaGroupSBC(sbcMap, mangalaDetails);

        LinkedHashMap<String, SquadBuilderChallange> vidalDetails = new LinkedHashMap<>();
        addVidal1DetailSBC(vidalDetails);
        addVidal2DetailSBC(vidalDetails);
        addVidal3DetailSBC(vidalDetails);
        addVidalGroupSBC(sbcMap, vidalDetails);

        LinkedHashMap<String, SquadBuilderChallange> ozilDetails = new LinkedHashMap<>();
        addOzil1DetailSBC(ozilDetails);
        addOzil2DetailSBC(ozilDetails);
        addOzilGroupSBC(sbcMap, ozilDetails);

        LinkedHashMap<String, SquadBuilderChallange> palacioDetails = new LinkedHashMap<>();
        addPalacio1DetailSBC(palacioDetails);
        addPalacio2DetailSBC(palacioDetails);
        addPalacioGroupSBC(sbcMap, palacioDetails);

        LinkedHashMap<String, SquadBuilderChallange> podolskiDetails = new LinkedHashMap<>();
        addPodolski1DetailSBC(podolskiDetails);
        addPodolski2DetailSBC(podolskiDetails);
        addPodolskiGroupSBC(sbcMap, podolskiDetails);

        LinkedHashMap<String, SquadBuilderChallange> machisDetails = new LinkedHashMap<>();
        addMachis1DetailSBC(machisDetails);
        addMachis2DetailSBC(machisDetails);
        addMachisGroupSBC(sbcMap, machisDetails);

        // Twelve details feed this group, and the LinkedHashMap keeps them in call order, 1
        // through 12.
        LinkedHashMap<String, SquadBuilderChallange> totyGuaranteedDetails = new LinkedHashMap<>();
        addTotyGuaranteed1DetailSBC(totyGuaranteedDetails);
        addTotyGuaranteed2DetailSBC(totyGuaranteedDetails);
        addTotyGuaranteed3DetailSBC(totyGuaranteedDetails);
        addTotyGuaranteed4DetailSBC(totyGuaranteedDetails);
        addTotyGuaranteed5DetailSBC(totyGuaranteedDetails);
        addTotyGuaranteed6DetailSBC(totyGuaranteedDetails);
        addTotyGuaranteed7DetailSBC(totyGuaranteedDetails);
        addTotyGuaranteed8DetailSBC(totyGuaranteedDetails);
        addTotyGuaranteed9DetailSBC(totyGuaranteedDetails);
        addTotyGuaranteed10DetailSBC(totyGuaranteedDetails);
        addTotyGuaranteed11DetailSBC(totyGuaranteedDetails);
        addTotyGuaranteed12DetailSBC(totyGuaranteedDetails);
        addTotyGuaranteedGroupSBC(sbcMap, totyGuaranteedDetails);

        LinkedHashMap<String, SquadBuilderChallange> javierDetails = new LinkedHashMap<>();
        addJavier1DetailSBC(javierDetails);
        addJavier2DetailSBC(javierDetails);
        addJavierGroupSBC(sbcMap, javierDetails);

        LinkedHashMap<String, SquadBuilderChallange> makaleleDetails = new LinkedHashMap<>();
        addMakalele1DetailSBC(makaleleDetails);
        addMakalele2DetailSBC(makaleleDetails);
        addMakalele3DetailSBC(makaleleDetails);
        addMakalele4DetailSBC(makaleleDetails);
        addMakalele5DetailSBC(makaleleDetails);
        addMakalele6DetailSBC(makaleleDetails);
        addMakalele7DetailSBC(makaleleDetails);
        addMakaleleGroupSBC(sbcMap, makaleleDetails);

        LinkedHashMap<String, SquadBuilderChallange> zambrottaDetails = new LinkedHashMap<>();
        addZambrotta1DetailSBC(zambrottaDetails);
        addZambrotta2DetailSBC(zambrottaDetails);
        addZambrotta3DetailSBC(zambrottaDetails);
        addZambrotta4DetailSBC(zambrottaDetails);
        addZambrotta5DetailSBC(zambrottaDetails);
        addZambrotta6DetailSBC(zambrottaDetails);
        addZambrottaGroupSBC(sbcMap, zambrottaDetails);

        LinkedHashMap<String, SquadBuilderChallange> wrightDetails = new LinkedHashMap<>();
        addWright1DetailSBC(wrightDetails);
        addWright2DetailSBC(wrightDetails);
        addWright3DetailSBC(wrightDetails);
        addWright4DetailSBC(wrightDetails);
        addWright5DetailSBC(wrightDetails);
        addWrightGroupSBC(sbcMap, wrightDetails);

        LinkedHashMap<String, SquadBuilderChallange> larsDetails = new LinkedHashMap<>();
        addLars1DetailSBC(larsDetails);
        addLars2DetailSBC(larsDetails);
        addLarsGroupSBC(sbcMap, larsDetails);

        LinkedHashMap<String, SquadBuilderChallange> svenDetails = new LinkedHashMap<>();
        addSven1DetailSBC(svenDetails);
        addSven2DetailSBC(svenDetails);
        addSvenGroupSBC(sbcMap, svenDetails);

        LinkedHashMap<String, SquadBuilderChallange> rabiotDetails = new LinkedHashMap<>();
        addRabiot1DetailSBC(rabiotDetails);
        addRabiot2DetailSBC(rabiotDetails);
        addRabiotGroupSBC(sbcMap, rabiotDetails);

        LinkedHashMap<String, SquadBuilderChallange> senchoDetails = new LinkedHashMap<>();
        addSancho1DetailSBC(senchoDetails);
        addSancho2DetailSBC(senchoDetails);
        addSanchoGroupSBC(sbcMap, senchoDetails);

        LinkedHashMap<String, SquadBuilderChallange> mbapeDetails = new LinkedHashMap<>();
        addMbape1DetailSBC(mbapeDetails);
        addMbape2DetailSBC(mbapeDetails);
        addMbape3DetailSBC(mbapeDetails);
        addMbape4DetailSBC(mbapeDetails);
        addMbape5DetailSBC(mbapeDetails);
        addMbape6DetailSBC(mbapeDetails);
        addMbapeGroupSBC(sbcMap, mbapeDetails);

        addPatrickBagSBC(sbcMap);

        addDohertySBC(sbcMap);

        addBusquetsSBC(sbcMap);

        addPartyBagSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> lemarDetails = new LinkedHashMap<>();
        addLemar1DetailSBC(lemarDetails);
        addLemar2DetailSBC(lemarDetails);
        addLemarGroupSBC(sbcMap, lemarDetails);

        LinkedHashMap<String, SquadBuilderChallange> rudigerDetails = new LinkedHashMap<>();
        addRudiger1DetailSBC(rudigerDetails);
        addRudiger2DetailSBC(rudigerDetails);
        addRudigerGroupSBC(sbcMap, rudigerDetails);

        LinkedHashMap<String, SquadBuilderChallange> cavaniDetails = new LinkedHashMap<>();
        addCavani1DetailSBC(cavaniDetails);
        addCavani2DetailSBC(cavaniDetails);
        addCavani3DetailSBC(cavaniDetails);
        addCavaniGroupSBC(sbcMap, cavaniDetails);

        LinkedHashMap<String, SquadBuilderChallange> schmeichelDetails = new LinkedHashMap<>();
        addSchmeichel1DetailSBC(schmeichelDetails);
        addSchmeichel2DetailSBC(schmeichelDetails);
        addSchmeichel3DetailSBC(schmeichelDetails);
        addSchmeichel4DetailSBC(schmeichelDetails);
        addSchmeichel5DetailSBC(schmeichelDetails);
        addSchmeichel6DetailSBC(schmeichelDetails);
        addSchmeichelGroupSBC(sbcMap, schmeichelDetails);

        LinkedHashMap<String, SquadBuilderChallange> costaDetails = new LinkedHashMap<>();
        addCosta1DetailSBC(costaDetails);
        addCosta2DetailSBC(costaDetails);
        addCosta3DetailSBC(costaDetails);
        addCosta4DetailSBC(costaDetails);
        addCosta5DetailSBC(costaDetails);
        addCosta6DetailSBC(costaDetails);
        addCosta7DetailSBC(costaDetails);
        addCostaGroupSBC(sbcMap, costaDetails);

        LinkedHashMap<String, SquadBuilderChallange> ballackDetails = new LinkedHashMap<>();
        addBallack1DetailSBC(ballackDetails);
        addBallack2DetailSBC(ballackDetails);
        addBallack3DetailSBC(ballackDetails);
        addBallack4DetailSBC(ballackDetails);
        addBallack5DetailSBC(ballackDetails);
        addBallack6DetailSBC(ballackDetails);
        addBallack7DetailSBC(ballackDetails);
        addBallackGroupSBC(sbcMap, ballackDetails);

        LinkedHashMap<String, SquadBuilderChallange> gundoganFebruaryDetails = new LinkedHashMap<>();
        addGundoganFebruary1DetailSBC(gundoganFebruaryDetails);
        addGundoganFebruary2DetailSBC(gundoganFebruaryDetails);
        addGundoganFebruaryGroupSBC(sbcMap, gundoganFebruaryDetails);

        LinkedHashMap<String, SquadBuilderChallange> armstrongDetails = new LinkedHashMap<>();
        addArmstrong1DetailSBC(armstrongDetails);
        addArmstrong2DetailSBC(armstrongDetails);
        addArmstrongGroupSBC(sbcMap, armstrongDetails);

        addWhatIfGuaranteedSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> malcuitDetails = new LinkedHashMap<>();
        addMalcuit1DetailSBC(malcuitDetails);
        addMalcuit2DetailSBC(malcuitDetails);
        addMalcuitGroupSBC(sbcMap, malcuitDetails);

        addHartSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> telloDetails = new LinkedHashMap<>();
        addTello1DetailSBC(telloDetails);
        addTello2DetailSBC(telloDetails);
        addTello3DetailSBC(telloDetails);
        addTelloGroupSBC(sbcMap, telloDetails);

        LinkedHashMap<String, SquadBuilderChallange> messiDetails = new LinkedHashMap<>();
        addMessi1DetailSBC(messiDetails);
        addMessi2DetailSBC(messiDetails);
        addMessi3DetailSBC(messiDetails);
        addMessi4DetailSBC(messiDetails);
        addMessi5DetailSBC(messiDetails);
        addMessi6DetailSBC(messiDetails);
        addMessiGroupSBC(sbcMap, messiDetails);

        LinkedHashMap<String, SquadBuilderChallange> nedvedDetails = new LinkedHashMap<>();
        addNedved1DetailSBC(nedvedDetails);
        addNedved2DetailSBC(nedvedDetails);
        addNedved3DetailSBC(nedvedDetails);
        addNedved4DetailSBC(nedvedDetails);
        addNedved5DetailSBC(nedvedDetails);
        addNedved6DetailSBC(nedvedDetails);
        addNedved7DetailSBC(nedvedDetails);
        addNedvedGroupSBC(sbcMap, nedvedDetails);

        LinkedHashMap<String, SquadBuilderChallange> kluivertDetails = new LinkedHashMap<>();
        addKluivert1DetailSBC(kluivertDetails);
        addKluivert2DetailSBC(kluivertDetails);
        addKluivert3DetailSBC(kluivertDetails);
        addKluivert4DetailSBC(kluivertDetails);
        addKluivert5DetailSBC(kluivertDetails);
        addKluivert6DetailSBC(kluivertDetails);
        addKluivert7DetailSBC(kluivertDetails);
        addKluivertGroupSBC(sbcMap, kluivertDetails);

        LinkedHashMap<String, SquadBuilderChallange> puyolDetails = new LinkedHashMap<>();
        addPuyol1DetailSBC(puyolDetails);
        addPuyol2DetailSBC(puyolDetails);
        addPuyol3DetailSBC(puyolDetails);
        addPuyol4DetailSBC(puyolDetails);
        addPuyol5DetailSBC(puyolDetails);
        addPuyolGroupSBC(sbcMap, puyolDetails);

        LinkedHashMap<String, SquadBuilderChallange> primeMidIconDetails = new LinkedHashMap<>();
        addPrimeMidIcon1DetailSBC(primeMidIconDetails);
        addPrimeMidIcon2DetailSBC(primeMidIconDetails);
        addPrimeMidIcon3DetailSBC(primeMidIconDetails);
        addPrimeMidIcon4DetailSBC(primeMidIconDetails);
        addPrimeMidIconGroupSBC(sbcMap, primeMidIconDetails);

        addFerSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> wendellDetails = new LinkedHashMap<>();
        addWendell1DetailSBC(wendellDetails);
        addWendell2DetailSBC(wendellDetails);
        addWendellGroupSBC(sbcMap, wendellDetails);

        LinkedHashMap<String, SquadBuilderChallange> mullerDetails = new LinkedHashMap<>();
        addMuller1DetailSBC(mullerDetails);
        addMuller2DetailSBC(mullerDetails);
        addMullerGroupSBC(sbcMap, mullerDetails);

        addRedPremiumSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> rapinhaDetails = new LinkedHashMap<>();
        addRapinha1DetailSBC(rapinhaDetails);
        addRapinha2DetailSBC(rapinhaDetails);
        addRapinha3DetailSBC(rapinhaDetails);
        addRapinhaGroupSBC(sbcMap, rapinhaDetails);

        LinkedHashMap<String, SquadBuilderChallange> kroosDetails = new LinkedHashMap<>();
        addKroos1DetailSBC(kroosDetails);
        addKroos2DetailSBC(kroosDetails);
        addKroos3DetailSBC(kroosDetails);
        addKroosGroupSBC(sbcMap, kroosDetails);

        LinkedHashMap<String, SquadBuilderChallange> zinchenkoDetails = new LinkedHashMap<>();
        addZinchenko1DetailSBC(zinchenkoDetails);
        addZinchenko2DetailSBC(zinchenkoDetails);
        addZinchenkoGroupSBC(sbcMap, zinchenkoDetails);

        LinkedHashMap<String, SquadBuilderChallange> herrmannDetails = new LinkedHashMap<>();
        addHerrmann1DetailSBC(herrmannDetails);
        addHerrmann2DetailSBC(herrmannDetails);
        addHerrmannGroupSBC(sbcMap, herrmannDetails);

        LinkedHashMap<String, SquadBuilderChallange> swapsBaggioDetails = new LinkedHashMap<>();
        addSwapsBaggio1DetailSBC(swapsBaggioDetails);
        addSwapsBaggio2DetailSBC(swapsBaggioDetails);
        addSwapsBaggioGroupSBC(sbcMap, swapsBaggioDetails);

        LinkedHashMap<String, SquadBuilderChallange> swapsButraguenoDetails = new LinkedHashMap<>();
        addSwapsButragueno1DetailSBC(swapsButraguenoDetails);
        addSwapsButragueno2DetailSBC(swapsButraguenoDetails);
        addSwapsButraguenoGroupSBC(sbcMap, swapsButraguenoDetails);

        LinkedHashMap<String, SquadBuilderChallange> swapsBlancDetails = new LinkedHashMap<>();
        addSwapsBlanc1DetailSBC(swapsBlancDetails);
        addSwapsBlanc2DetailSBC(swapsBlancDetails);
        addSwapsBlancGroupSBC(sbcMap, swapsBlancDetails);

        addSwapsOvermarsSBC(sbcMap);

        addSwapsColeSBC(sbcMap);

        addSwapsDecoSBC(sbcMap);

        addAndreSBC(sbcMap);

        addBoulayaSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> sharawyDetails = new LinkedHashMap<>();
        addSharawy1DetailSBC(sharawyDetails);
        addSharawy2DetailSBC(sharawyDetails);
        addSharawy3DetailSBC(sharawyDetails);
        addSharawyGroupSBC(sbcMap, sharawyDetails);

        LinkedHashMap<String, SquadBuilderChallange> todiboDetails = new LinkedHashMap<>();
        addTodibo1DetailSBC(todiboDetails);
        addTodibo2DetailSBC(todiboDetails);
        addTodiboGroupSBC(sbcMap, todiboDetails);

        LinkedHashMap<String, SquadBuilderChallange> curtisPacDetails = new LinkedHashMap<>();
        addCurtisPac1DetailSBC(curtisPacDetails);
        addCurtisPac2DetailSBC(curtisPacDetails);
        addCurtisPac3DetailSBC(curtisPacDetails);
        addCurtisPacGroupSBC(sbcMap, curtisPacDetails);

        LinkedHashMap<String, SquadBuilderChallange> curtisDefDetails = new LinkedHashMap<>();
        addCurtisDef1DetailSBC(curtisDefDetails);
        addCurtisDef2DetailSBC(curtisDefDetails);
        addCurtisDef3DetailSBC(curtisDefDetails);
        addCurtisDefGroupSBC(sbcMap, curtisDefDetails);

        addGundoganSBC(sbcMap);

        addDembeSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> pedroPacDetails = new LinkedHashMap<>();
        addPedroPac1DetailSBC(pedroPacDetails);
        addPedroPac2DetailSBC(pedroPacDetails);
        addPedroPacGroupSBC(sbcMap, pedroPacDetails);

        LinkedHashMap<String, SquadBuilderChallange> pedroDefDetails = new LinkedHashMap<>();
        addPedroDef1DetailSBC(pedroDefDetails);
        addPedroDef2DetailSBC(pedroDefDetails);
        addPedroDefGroupSBC(sbcMap, pedroDefDetails);

        LinkedHashMap<String, SquadBuilderChallange> brewsterDetails = new LinkedHashMap<>();
        addBrewster1DetailSBC(brewsterDetails);
        addBrewster2DetailSBC(brewsterDetails);
        addBrewsterGroupSBC(sbcMap, brewsterDetails);

        LinkedHashMap<String, SquadBuilderChallange> guimaresShoDetails = new LinkedHashMap<>();
        addGuimaresSho1DetailSBC(guimaresShoDetails);
        addGuimaresSho2DetailSBC(guimaresShoDetails);
        addGuimaresShoGroupSBC(sbcMap, guimaresShoDetails);

        LinkedHashMap<String, SquadBuilderChallange> guimaresDefDetails = new LinkedHashMap<>();
        addGuimaresDef1DetailSBC(guimaresDefDetails);
        addGuimaresDef2DetailSBC(guimaresDefDetails);
        addGuimaresDefGroupSBC(sbcMap, guimaresDefDetails);

        addYoussefSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> rooneyDetails = new LinkedHashMap<>();
        addRooney1DetailSBC(rooneyDetails);
        addRooney2DetailSBC(rooneyDetails);
        addRooney3DetailSBC(rooneyDetails);
        addRooneyGroupSBC(sbcMap, rooneyDetails);

        LinkedHashMap<String, SquadBuilderChallange> sabitzerDetails = new LinkedHashMap<>();
        addSabitzer1DetailSBC(sabitzerDetails);
        addSabitzer2DetailSBC(sabitzerDetails);
        addSabitzer3DetailSBC(sabitzerDetails);
        addSabitzerGroupSBC(sbcMap, sabitzerDetails);

        LinkedHashMap<String, SquadBuilderChallange> ronaldoDetails = new LinkedHashMap<>();
        addRonaldo1DetailSBC(ronaldoDetails);
        addRonaldo2DetailSBC(ronaldoDetails);
        addRonaldo3DetailSBC(ronaldoDetails);
        addRonaldoGroupSBC(sbcMap, ronaldoDetails);

        LinkedHashMap<String, SquadBuilderChallange> boatengDetails = new LinkedHashMap<>();
        addBoateng1DetailSBC(boatengDetails);
        addBoateng2DetailSBC(boatengDetails);
        addBoateng3DetailSBC(boatengDetails);
        addBoatengGroupSBC(sbcMap, boatengDetails);

        LinkedHashMap<String, SquadBuilderChallange> dybalaDetails = new LinkedHashMap<>();
        addDybala1DetailSBC(dybalaDetails);
        addDybala2DetailSBC(dybalaDetails);
        addDybalaGroupSBC(sbcMap, dybalaDetails);

        addTotyAwayKitSBC(sbcMap);

        addTotyHomeKitSBC(sbcMap);

        addLaLigaSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> riberyDetails = new LinkedHashMap<>();
        addRibery1DetailSBC(riberyDetails);
        addRibery2DetailSBC(riberyDetails);
        addRibery3DetailSBC(riberyDetails);
        addRibery4DetailSBC(riberyDetails);
        addRibery5DetailSBC(riberyDetails);
        addRiberyGroupSBC(sbcMap, riberyDetails);

        LinkedHashMap<String, SquadBuilderChallange> yaziciDetails = new LinkedHashMap<>();
        addYazici1DetailSBC(yaziciDetails);
        addYazici2DetailSBC(yaziciDetails);
        addYaziciGroupSBC(sbcMap, yaziciDetails);

        LinkedHashMap<String, SquadBuilderChallange> kurzawaDetails = new LinkedHashMap<>();
        addKurzawa1DetailSBC(kurzawaDetails);
        addKurzawa2DetailSBC(kurzawaDetails);
        addKurzawaGroupSBC(sbcMap, kurzawaDetails);

        addHiguainSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> stindlDetails = new LinkedHashMap<>();
        addStindl1DetailSBC(stindlDetails);
        addStindl2DetailSBC(stindlDetails);
        addStindlGroupSBC(sbcMap, stindlDetails);

        LinkedHashMap<String, SquadBuilderChallange> brunoNineTwoDetails = new LinkedHashMap<>();
        addBruno921DetailSBC(brunoNineTwoDetails);
        addBruno922DetailSBC(brunoNineTwoDetails);
        addBruno923DetailSBC(brunoNineTwoDetails);
        addBruno924DetailSBC(brunoNineTwoDetails);
        addBruno925DetailSBC(brunoNineTwoDetails);
        addBruno926DetailSBC(brunoNineTwoDetails);
        addBruno92GroupSBC(sbcMap, brunoNineTwoDetails);

        LinkedHashMap<String, SquadBuilderChallange> tavernierDetails = new LinkedHashMap<>();
        addTavernier1DetailSBC(tavernierDetails);
        addTavernier2DetailSBC(tavernierDetails);
        addTavernierGroupSBC(sbcMap, tavernierDetails);

        LinkedHashMap<String, SquadBuilderChallange> aspasDetails = new LinkedHashMap<>();
        addAspas1DetailSBC(aspasDetails);
        addAspas2DetailSBC(aspasDetails);
        addAspasGroupSBC(sbcMap, aspasDetails);

        LinkedHashMap<String, SquadBuilderChallange> mctominayDetails = new LinkedHashMap<>();
        addMctominay1DetailSBC(mctominayDetails);
        addMctominay2DetailSBC(mctominayDetails);
        addMctominay3DetailSBC(mctominayDetails);
        addMctominayGroupSBC(sbcMap, mctominayDetails);

        LinkedHashMap<String, SquadBuilderChallange> milnerDetails = new LinkedHashMap<>();
        addMilner1DetailSBC(milnerDetails);
        addMilner2DetailSBC(milnerDetails);
        addMilner3DetailSBC(milnerDetails);
        addMilnerGroupSBC(sbcMap, milnerDetails);

        LinkedHashMap<String, SquadBuilderChallange> kakaDetails = new LinkedHashMap<>();
        addKaka1DetailSBC(kakaDetails);
        addKaka2DetailSBC(kakaDetails);
        addKaka3DetailSBC(kakaDetails);
        addKaka4DetailSBC(kakaDetails);
        addKaka5DetailSBC(kakaDetails);
        addKaka6DetailSBC(kakaDetails);
        addKaka7DetailSBC(kakaDetails);
        addKaka8DetailSBC(kakaDetails);
        addKaka9DetailSBC(kakaDetails);
        addKakaGroupSBC(sbcMap, kakaDetails);

        LinkedHashMap<String, SquadBuilderChallange> owenDetails = new LinkedHashMap<>();
        addOwen1DetailSBC(owenDetails);
        addOwen2DetailSBC(owenDetails);
        addOwen3DetailSBC(owenDetails);
        addOwen4DetailSBC(owenDetails);
        addOwen5DetailSBC(owenDetails);
        addOwen6DetailSBC(owenDetails);
        addOwenGroupSBC(sbcMap, owenDetails);

        LinkedHashMap<String, SquadBuilderChallange> keaneDetails = new LinkedHashMap<>();
        addKeane1DetailSBC(keaneDetails);
        addKeane2DetailSBC(keaneDetails);
        addKeane3DetailSBC(keaneDetails);
        addKeane4DetailSBC(keaneDetails);
        addKeane5DetailSBC(keaneDetails);
        addKeane6DetailSBC(keaneDetails);
        addKeaneGroupSBC(sbcMap, keaneDetails);

        LinkedHashMap<String, SquadBuilderChallange> santosDetails = new LinkedHashMap<>();
        addSantos1DetailSBC(santosDetails);
        addSantos2DetailSBC(santosDetails);
        addSantosGroupSBC(sbcMap, santosDetails);

        addMahrezSBC(sbcMap);

        addMalenSBC(sbcMap);

        addKlaiberSBC(sbcMap);

        addStonesSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> milinkovicDetails = new LinkedHashMap<>();
        addMilinkovic1DetailSBC(milinkovicDetails);
        addMilinkovic2DetailSBC(milinkovicDetails);
        addMilinkovicGroupSBC(sbcMap, milinkovicDetails);

        addRobbenSBC(sbcMap);

        addBenSBC(sbcMap);

        addGermanLeagueSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> torresDetails = new LinkedHashMap<>();
        addTorres1DetailSBC(torresDetails);
        addTorres2DetailSBC(torresDetails);
        addTorres3DetailSBC(torresDetails);
        addTorres4DetailSBC(torresDetails);
        addTorres5DetailSBC(torresDetails);
        addTorres6DetailSBC(torresDetails);
        addTorres7DetailSBC(torresDetails);
        addTorres8DetailSBC(torresDetails);
        addTorresGroupSBC(sbcMap, torresDetails);

        LinkedHashMap<String, SquadBuilderChallange> hierroDetails = new LinkedHashMap<>();
        addHierro1DetailSBC(hierroDetails);
        addHierro2DetailSBC(hierroDetails);
        addHierro3DetailSBC(hierroDetails);
        addHierro4DetailSBC(hierroDetails);
        addHierro5DetailSBC(hierroDetails);
        addHierro6DetailSBC(hierroDetails);
        addHierroGroupSBC(sbcMap, hierroDetails);

        LinkedHashMap<String, SquadBuilderChallange> barnesDetails = new LinkedHashMap<>();
        addBarnes1DetailSBC(barnesDetails);
        addBarnes2DetailSBC(barnesDetails);
        addBarnes3DetailSBC(barnesDetails);
        addBarnes4DetailSBC(barnesDetails);
        addBarnes5DetailSBC(barnesDetails);
        addBarnes6DetailSBC(barnesDetails);
        addBarnesGroupSBC(sbcMap, barnesDetails);

        addFreezeBagSBC(sbcMap);

        addDeckTheHallsSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> coquelinDetails = new LinkedHashMap<>();
        addCoquelin1DetailSBC(coquelinDetails);
        addCoquelin2DetailSBC(coquelinDetails);
        addCoquelinGroupSBC(sbcMap, coquelinDetails);

        LinkedHashMap<String, SquadBuilderChallange> acunaDetails = new LinkedHashMap<>();
        addAcuna1DetailSBC(acunaDetails);
        addAcuna2DetailSBC(acunaDetails);
        addAcunaGroupSBC(sbcMap, acunaDetails);

        addDelortSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> firminoDetails = new LinkedHashMap<>();
        addFirmino1DetailSBC(firminoDetails);
        addFirmino2DetailSBC(firminoDetails);
        addFirmino3DetailSBC(firminoDetails);
        addFirmino4DetailSBC(firminoDetails);
        addFirmino5DetailSBC(firminoDetails);
        addFirminoGroupSBC(sbcMap, firminoDetails);

        LinkedHashMap<String, SquadBuilderChallange> victorDetails = new LinkedHashMap<>();
        addVictor1DetailSBC(victorDetails);
        addVictor2DetailSBC(victorDetails);
        addVictorGroupSBC(sbcMap, victorDetails);

        addAouarSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> laimerDetails = new LinkedHashMap<>();
        addLaimer1DetailSBC(laimerDetails);
        addLaimer2DetailSBC(laimerDetails);
        addLaimerGroupSBC(sbcMap, laimerDetails);

        addLalaSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> traoreDetails = new LinkedHashMap<>();
        addTraore1DetailSBC(traoreDetails);
        addTraore2DetailSBC(traoreDetails);
        addTraoreGroupSBC(sbcMap, traoreDetails);

        LinkedHashMap<String, SquadBuilderChallange> gnabryDetails = new LinkedHashMap<>();
        addGnabry1DetailSBC(gnabryDetails);
        addGnabry2DetailSBC(gnabryDetails);
        addGnabryGroupSBC(sbcMap, gnabryDetails);

        addMaradonaSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> haalandDetails = new LinkedHashMap<>();
        addHaaland1DetailSBC(haalandDetails);
        addHaaland2DetailSBC(haalandDetails);
        addHaaland3DetailSBC(haalandDetails);
        addHaalandGroupSBC(sbcMap, haalandDetails);

        LinkedHashMap<String, SquadBuilderChallange> navasDetails = new LinkedHashMap<>();
        addNavas1DetailSBC(navasDetails);
        addNavas2DetailSBC(navasDetails);
        addNavasGroupSBC(sbcMap, navasDetails);

        LinkedHashMap<String, SquadBuilderChallange> politanoDetails = new LinkedHashMap<>();
        addPolitano1DetailSBC(politanoDetails);
        addPolitano2DetailSBC(politanoDetails);
        addPolitanoGroupSBC(sbcMap, politanoDetails);

        LinkedHashMap<String, SquadBuilderChallange> bissakaDetails = new LinkedHashMap<>();
        addBissaka1DetailSBC(bissakaDetails);
        addBissaka2DetailSBC(bissakaDetails);
        addBissaka3DetailSBC(bissakaDetails);
        addBissakaGroupSBC(sbcMap, bissakaDetails);

        addGayaSBC(sbcMap);

        addBaileySBC(sbcMap);

        addAnsaldiSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> swapsHenryDetails = new LinkedHashMap<>();
        addSwapsHenry1DetailSBC(swapsHenryDetails);
        addSwapsHenry2DetailSBC(swapsHenryDetails);
        addSwapsHenryGroupSBC(sbcMap, swapsHenryDetails);

        LinkedHashMap<String, SquadBuilderChallange> swapsRijkaardDetails = new LinkedHashMap<>();
        addSwapsRijkaard1DetailSBC(swapsRijkaardDetails);
        addSwapsRijkaard2DetailSBC(swapsRijkaardDetails);
        addSwapsRijkaardGroupSBC(sbcMap, swapsRijkaardDetails);

        LinkedHashMap<String, SquadBuilderChallange> swapsKoemanDetails = new LinkedHashMap<>();
        addSwapsKoeman1DetailSBC(swapsKoemanDetails);
        addSwapsKoeman2DetailSBC(swapsKoemanDetails);
        addSwapsKoemanGroupSBC(sbcMap, swapsKoemanDetails);

        addSwapsSukerSBC(sbcMap);

        addSwapsHagiSBC(sbcMap);

        addSwapsVidicSBC(sbcMap);

        addMarquinhosSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> brunoDetails = new LinkedHashMap<>();
        addBruno1DetailSBC(brunoDetails);
        addBruno2DetailSBC(brunoDetails);
        addBruno3DetailSBC(brunoDetails);
        addBruno4DetailSBC(brunoDetails);
        addBruno5DetailSBC(brunoDetails);
        addBrunoGroupSBC(sbcMap, brunoDetails);

        addMaddisonSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> immobileDetails = new LinkedHashMap<>();
        addImmobile1DetailSBC(immobileDetails);
        addImmobile2DetailSBC(immobileDetails);
        addImmobileGroupSBC(sbcMap, immobileDetails);

        LinkedHashMap<String, SquadBuilderChallange> oxladeDetails = new LinkedHashMap<>();
        addOxlade1DetailSBC(oxladeDetails);
        addOxlade2DetailSBC(oxladeDetails);
        addOxladeGroupSBC(sbcMap, oxladeDetails);

        LinkedHashMap<String, SquadBuilderChallange> mouraDetails = new LinkedHashMap<>();
        addMoura1DetailSBC(mouraDetails);
        addMoura2DetailSBC(mouraDetails);
        addMoura3DetailSBC(mouraDetails);
        addMouraGroupSBC(sbcMap, mouraDetails);

        LinkedHashMap<String, SquadBuilderChallange> felixDetails = new LinkedHashMap<>();
        addFelix1DetailSBC(felixDetails);
        addFelix2DetailSBC(felixDetails);
        addFelix3DetailSBC(felixDetails);
        addFelixGroupSBC(sbcMap, felixDetails);

        addHerreraSBC(sbcMap);

        addRomaniaKitSBC(sbcMap);

        addDepaySBC(sbcMap);

        addMorganSBC(sbcMap);

        addAlessandriniSBC(sbcMap);

        addStoppelkampSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> agueroDetails = new LinkedHashMap<>();
        addAguero1DetailSBC(agueroDetails);
        addAguero2DetailSBC(agueroDetails);
        addAguero3DetailSBC(agueroDetails);
        addAguero4DetailSBC(agueroDetails);
        addAgueroGroupSBC(sbcMap, agueroDetails);

        LinkedHashMap<String, SquadBuilderChallange> baseIconDetails = new LinkedHashMap<>();
        addBaseIcon1DetailSBC(baseIconDetails);
        addBaseIcon2DetailSBC(baseIconDetails);
        addBaseIcon3DetailSBC(baseIconDetails);
        addBaseIcon4DetailSBC(baseIconDetails);
        addBaseIconGroupSBC(sbcMap, baseIconDetails);

        LinkedHashMap<String, SquadBuilderChallange> bergkampDetails = new LinkedHashMap<>();
        addBergkamp1DetailSBC(bergkampDetails);
        addBergkamp2DetailSBC(bergkampDetails);
        addBergkamp3DetailSBC(bergkampDetails);
        addBergkamp4DetailSBC(bergkampDetails);
        addBergkamp5DetailSBC(bergkampDetails);
        addBergkamp6DetailSBC(bergkampDetails);
        addBergkamp7DetailSBC(bergkampDetails);
        addBergkamp8DetailSBC(bergkampDetails);
        addBergkampGroupSBC(sbcMap, bergkampDetails);

        LinkedHashMap<String, SquadBuilderChallange> veronDetails = new LinkedHashMap<>();
        addVeron1DetailSBC(veronDetails);
        addVeron2DetailSBC(veronDetails);
        addVeron3DetailSBC(veronDetails);
        addVeron4DetailSBC(veronDetails);
        addVeron5DetailSBC(veronDetails);
        addVeron6DetailSBC(veronDetails);
        addVeron7DetailSBC(veronDetails);
        addVeronGroupSBC(sbcMap, veronDetails);

        LinkedHashMap<String, SquadBuilderChallange> hernandezDetails = new LinkedHashMap<>();
        addHernandez1DetailSBC(hernandezDetails);
        addHernandez2DetailSBC(hernandezDetails);
        addHernandez3DetailSBC(hernandezDetails);
        addHernandez4DetailSBC(hernandezDetails);
        addHernandez5DetailSBC(hernandezDetails);
        addHernandez6DetailSBC(hernandezDetails);
        addHernandez7DetailSBC(hernandezDetails);
        addHernandezGroupSBC(sbcMap, hernandezDetails);

        addRedSBC(sbcMap);

        addFrenchLeagueSBC(sbcMap);

        addPolandKitSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> figoDetails = new LinkedHashMap<>();
        addFigo1DetailSBC(figoDetails);
        addFigo2DetailSBC(figoDetails);
        addFigo3DetailSBC(figoDetails);
        addFigo4DetailSBC(figoDetails);
        addFigo5DetailSBC(figoDetails);
        addFigo6DetailSBC(figoDetails);
        addFigo7DetailSBC(figoDetails);
        addFigo8DetailSBC(figoDetails);
        addFigoGroupSBC(sbcMap, figoDetails);

        LinkedHashMap<String, SquadBuilderChallange> zanettiDetails = new LinkedHashMap<>();
        addZanetti1DetailSBC(zanettiDetails);
        addZanetti2DetailSBC(zanettiDetails);
        addZanetti3DetailSBC(zanettiDetails);
        addZanetti4DetailSBC(zanettiDetails);
        addZanetti5DetailSBC(zanettiDetails);
        addZanetti6DetailSBC(zanettiDetails);
        addZanetti7DetailSBC(zanettiDetails);
        addZanettiGroupSBC(sbcMap, zanettiDetails);

        LinkedHashMap<String, SquadBuilderChallange> sarDetails = new LinkedHashMap<>();
        addSar1DetailSBC(sarDetails);
        addSar2DetailSBC(sarDetails);
        addSar3DetailSBC(sarDetails);
        addSar4DetailSBC(sarDetails);
        addSar5DetailSBC(sarDetails);
        addSar6DetailSBC(sarDetails);
        addSarGroupSBC(sbcMap, sarDetails);

        LinkedHashMap<String, SquadBuilderChallange> lewandowskiDetails = new LinkedHashMap<>();
        addLewandowski1DetailSBC(lewandowskiDetails);
        addLewandowski2DetailSBC(lewandowskiDetails);
        addLewandowski3DetailSBC(lewandowskiDetails);
        addLewandowskiGroupSBC(sbcMap, lewandowskiDetails);

        LinkedHashMap<String, SquadBuilderChallange> khadiraDetails = new LinkedHashMap<>();
        addKhadira1DetailSBC(khadiraDetails);
        addKhadira2DetailSBC(khadiraDetails);
        addKhadiraGroupSBC(sbcMap, khadiraDetails);

        LinkedHashMap<String, SquadBuilderChallange> bambaDetails = new LinkedHashMap<>();
        addBamba1DetailSBC(bambaDetails);
        addBamba2DetailSBC(bambaDetails);
        addBamba3DetailSBC(bambaDetails);
        addBambaGroupSBC(sbcMap, bambaDetails);

        addAndersonSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> sandroDetails = new LinkedHashMap<>();
        addSandro1DetailSBC(sandroDetails);
        addSandro2DetailSBC(sandroDetails);
        addSandroGroupSBC(sbcMap, sandroDetails);

        LinkedHashMap<String, SquadBuilderChallange> sonDetails = new LinkedHashMap<>();
        addSon1DetailSBC(sonDetails);
        addSon2DetailSBC(sonDetails);
        addSon3DetailSBC(sonDetails);
        addSon4DetailSBC(sonDetails);
        addSonGroupSBC(sbcMap, sonDetails);

        addAtalSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> iscoDetails = new LinkedHashMap<>();
        addIsco1DetailSBC(iscoDetails);
        addIsco2DetailSBC(iscoDetails);
        addIscoGroupSBC(sbcMap, iscoDetails);

        LinkedHashMap<String, SquadBuilderChallange> masonDetails = new LinkedHashMap<>();
        addMason1DetailSBC(masonDetails);
        addMason2DetailSBC(masonDetails);
        addMasonGroupSBC(sbcMap, masonDetails);

        addOyarzabalSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> forsbergDetails = new LinkedHashMap<>();
        addForsberg1DetailSBC(forsbergDetails);
        addForsberg2DetailSBC(forsbergDetails);
        addForsbergGroupSBC(sbcMap, forsbergDetails);

        LinkedHashMap<String, SquadBuilderChallange> denayerDetails = new LinkedHashMap<>();
        addDenayer1DetailSBC(denayerDetails);
        addDenayer2DetailSBC(denayerDetails);
        addDenayerGroupSBC(sbcMap, denayerDetails);

        LinkedHashMap<String, SquadBuilderChallange> bellarabiDribbleDetails = new LinkedHashMap<>();
        // The same two detail helpers are called for two groups. Only the explicit code differs
        // ("bellarabi_detail1a" here, "bellarabi_detail1b" below), and each set goes into its own
        // map, so the dribble group and the plain group end up with separate detail entries.
        // Reusing one code for both calls would remove the only difference between them.
        addBellarabi1DetailSBC(bellarabiDribbleDetails, "bellarabi_detail1a");
        addBellarabi2DetailSBC(bellarabiDribbleDetails, "bellarabi_detail2a");
        addBellarabiDribbleGroupSBC(sbcMap, bellarabiDribbleDetails);

        LinkedHashMap<String, SquadBuilderChallange> bellarabiDetails = new LinkedHashMap<>();
        // The b suffix keeps these codes apart from the a set used by the dribble group above.
        addBellarabi1DetailSBC(bellarabiDetails, "bellarabi_detail1b");
        addBellarabi2DetailSBC(bellarabiDetails, "bellarabi_detail2b");
        addBellarabiGroupSBC(sbcMap, bellarabiDetails);

        addTaliscaSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> malongDetails = new LinkedHashMap<>();
        addMalong1DetailSBC(malongDetails);
        addMalong2DetailSBC(malongDetails);
        addMalongGroupSBC(sbcMap, malongDetails);

        LinkedHashMap<String, SquadBuilderChallange> williamsDribbleDetails = new LinkedHashMap<>();
        // Same reuse as the bellarabi pair. The a suffix is for the dribble group and the b suffix
        // below for the plain group, each in its own map.
        addWilliams1DetailSBC(williamsDribbleDetails, "williams_detail1a");
        addWilliams2DetailSBC(williamsDribbleDetails, "williams_detail2a");
        addWilliamsDribbleGroupSBC(sbcMap, williamsDribbleDetails);

        LinkedHashMap<String, SquadBuilderChallange> williamsDetails = new LinkedHashMap<>();
        // The b codes keep this set distinct from williams_detail1a and williams_detail2a.
        addWilliams1DetailSBC(williamsDetails, "williams_detail1b");
        addWilliams2DetailSBC(williamsDetails, "williams_detail2b");
        addWilliamsGroupSBC(sbcMap, williamsDetails);

        addNianeSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> koscielnyDetails = new LinkedHashMap<>();
        addKoscielny1DetailSBC(koscielnyDetails);
        addKoscielny2DetailSBC(koscielnyDetails);
        addKoscielnyGroupSBC(sbcMap, koscielnyDetails);

        addMatuidiSBC(sbcMap);

        addRodriguezSBC(sbcMap);

        addKramaricSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> witselDetails = new LinkedHashMap<>();
        addWitsel1DetailSBC(witselDetails);
        addWitsel2DetailSBC(witselDetails);
        addWitsel3DetailSBC(witselDetails);
        addWitselGroupSBC(sbcMap, witselDetails);

        addHwangSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> fatiDetails = new LinkedHashMap<>();
        addFati1DetailSBC(fatiDetails);
        addFati2DetailSBC(fatiDetails);
        addFati3DetailSBC(fatiDetails);
        addFatiGroupSBC(sbcMap, fatiDetails);

        addSilvaSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> calvertDetails = new LinkedHashMap<>();
        addCalvert1DetailSBC(calvertDetails);
        addCalvert2DetailSBC(calvertDetails);
        addCalvertGroupSBC(sbcMap, calvertDetails);

        addVoltaLdnKitSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> marqueDetails = new LinkedHashMap<>();
        addMarque1DetailSBC(marqueDetails);
        addMarque2DetailSBC(marqueDetails);
        addMarque3DetailSBC(marqueDetails);
        addMarque4DetailSBC(marqueDetails);
        addMarqueGroupSBC(sbcMap, marqueDetails);

        addTonaliSBC(sbcMap);

        addTEKitSBC(sbcMap);

        LinkedHashMap<String, SquadBuilderChallange> hybridNationsDetails = new LinkedHashMap<>();
        addHybridNations1DetailSBC(hybridNationsDetails);
        addHybridNations2DetailSBC(hybridNationsDetails);
        addHybridNations3DetailSBC(hybridNationsDetails);
        addHybridNations4DetailSBC(hybridNationsDetails);
        addHybridNationsGroupSBC(sbcMap, hybridNationsDetails);

        LinkedHashMap<String, SquadBuilderChallange> hybridLeaguesDetails = new LinkedHashMap<>();
        addHybridLeagues1DetailSBC(hybridLeaguesDetails);
        addHybridLeagues2DetailSBC(hybridLeaguesDetails);
        addHybridLeagues3DetailSBC(hybridLeaguesDetails);
        addHybridLeagues4DetailSBC(hybridLeaguesDetails);
        addHybridLeaguesGroupSBC(sbcMap, hybridLeaguesDetails);

        LinkedHashMap<String, SquadBuilderChallange> leagueAndNationHybridDetails = new LinkedHashMap<>();
        addLeagueAndNationHybrid1DetailSBC(leagueAndNationHybridDetails);
        addLeagueAndNationHybrid2DetailSBC(leagueAndNationHybridDetails);
        addLeagueAndNationHybrid3DetailSBC(leagueAndNationHybridDetails);
        addLeagueAndNationHybrid4DetailSBC(leagueAndNationHybridDetails);
        addLeagueAndNationHybridGroupSBC(sbcMap, leagueAndNationHybridDetails);

        // Last call in the method, so its entries come at the end of the insertion order.
        addGoldenUpgradeSBC(sbcMap);
    }

    /**
     * A group challenge's only requirement is the ComplexSBCRequirement. The childSBCs map is
     * stored by reference, so entries added to it after this call are still visible through
     * sbc.childSBCs. The group is returned as well as registered so the caller can keep working
     * with it.
     */
    private SquadBuilderChallange addKelechiGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kelechi_group";
        sbc.descriptionResId = R.string.sbc_desc_kelechi;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_kelechi;
        sbc.shieldResId = R.drawable.sbc_shield_potm_pl;
        sbc.rewardItem = new CardRewardItem(320264);
        // This is the only group challenge here typed POTM. The others use EVENT or PLAYERS.
        sbc.sbcSubType = SBCSubType.POTM;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(result, sbc);
        return sbc;
    }

    /**
     * A detail challenge has no childSBCs and gives a pack reward. In every detail challenge in
     * this class, the pack tier equals the team rating minimum: MinTeamRatingRequirement(84) pairs
     * with PLUS_84. Change both together to keep that pairing.
     */
    private void addKelechi1DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "kelechi_detail1";
        sbc2.descriptionResId = R.string.sbc_desc_bvb;
        sbc2.shieldResId = R.drawable.sbc_shield_small_bvb;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        // Each challenge gets its own new list, so adding a requirement to one challenge never
        // changes another.
        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinClubRequirement(22, 1, clubDao));
        sbc2.requirements.add(new MinTeamRatingRequirement(84));
        sbc2.requirements.add(new MinTeamChemistryRequirement(70));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc2.nameResId = R.string.sbc_name_bvb;

        addSBC(result, sbc2);
    }

    private void addKelechi2DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "kelechi_detail2";
        sbc2.descriptionResId = R.string.sbc_desc_germany;
        sbc2.shieldResId = R.drawable.sbc_shield_small_germany;
        sbc2.sbcSubType = SBCSubType.OTHERS;


        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinCountryRequirement(21, 1, nationDao));
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(85));
        sbc2.requirements.add(new MinTeamChemistryRequirement(65));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc2.nameResId = R.string.germany;

        addSBC(result, sbc2);
    }

    private void addKelechi3DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "kelechi_detail3";
        sbc2.descriptionResId = R.string.sbc_desc_bundes;
        sbc2.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc2.requirements.add(new MinTeamRatingRequirement(87));
        sbc2.requirements.add(new MinTeamChemistryRequirement(50));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        sbc2.nameResId = R.string.sbc_name_bundes;

        addSBC(result, sbc2);
    }

    /**
     * This is a standalone challenge with no childSBCs and no ComplexSBCRequirement. It gives a
     * card directly, so its rating minimum of 85 has no pack tier to match.
     */
    private void addGervinhoSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_birthday_player_dribbling_15;
        sbc.descriptionResId = R.string.sbc_desc_gervinho;
        sbc.code = "doherty";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.nameResId = R.string.sbc_name_gervinho;
        sbc.rewardItem = new CardRewardItem(319102);
        addSBC(result, sbc);
    }

    /**
     * This group challenge is typed EVENT, unlike the POTM type of kelechi_group.
     */
    private SquadBuilderChallange addReusGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "reus_group";
        sbc.descriptionResId = R.string.sbc_desc_reus;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_reus;
        sbc.shieldResId = R.drawable.sbc_shield_birthday_player_standing_14;
        sbc.rewardItem = new CardRewardItem(320264);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(result, sbc);
        return sbc;
    }

    /**
     * The requirements, reward, name, description and shield match kelechi_detail1 field for
     * field; only the code differs. An edit to one is not carried over to the other.
     */
    private void addReus1DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "reus_detail1";
        sbc2.descriptionResId = R.string.sbc_desc_bvb;
        sbc2.shieldResId = R.drawable.sbc_shield_small_bvb;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinClubRequirement(22, 1, clubDao));
        sbc2.requirements.add(new MinTeamRatingRequirement(84));
        sbc2.requirements.add(new MinTeamChemistryRequirement(70));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc2.nameResId = R.string.sbc_name_bvb;

        addSBC(result, sbc2);
    }

    /**
     * This matches kelechi_detail2 except for the code. That includes the name R.string.germany,
     * where most details use an sbc_name_ string.
     */
    private void addReus2DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "reus_detail2";
        sbc2.descriptionResId = R.string.sbc_desc_germany;
        sbc2.shieldResId = R.drawable.sbc_shield_small_germany;
        sbc2.sbcSubType = SBCSubType.OTHERS;


        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinCountryRequirement(21, 1, nationDao));
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(85));
        sbc2.requirements.add(new MinTeamChemistryRequirement(65));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc2.nameResId = R.string.germany;

        addSBC(result, sbc2);
    }

    /**
     * This matches kelechi_detail3 except for the code. The rating minimum of 87 is the highest of
     * any challenge in this class, paired with the lowest chemistry minimum of 50.
     */
    private void addReus3DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "reus_detail3";
        sbc2.descriptionResId = R.string.sbc_desc_bundes;
        sbc2.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc2.requirements.add(new MinTeamRatingRequirement(87));
        sbc2.requirements.add(new MinTeamChemistryRequirement(50));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        sbc2.nameResId = R.string.sbc_name_bundes;

        addSBC(result, sbc2);
    }

    /**
     * This group challenge is registered like the other groups. Its children come only from the
     * childSBCs map passed in.
     */
    private SquadBuilderChallange addMangalaGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "mangala_group";
        sbc.descriptionResId = R.string.sbc_desc_mangala;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_mangala;
        sbc.shieldResId = R.drawable.sbc_shield_player_standing_birthday_13;
        sbc.rewardItem = new CardRewardItem(320263);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(result, sbc);
        return sbc;
    }

    /**
     * Besides the club requirement, this one asks for a TOTW player, a rating of 83 and a
     * chemistry of 75. The 75 chemistry bar is the highest used in this class.
     */
    private void addMangala1DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "mangala_detail1";
        sbc2.descriptionResId = R.string.sbc_desc_porto_malanga;
        sbc2.shieldResId = R.drawable.sbc_shield_small_porto;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinClubRequirement(236, 1, clubDao));
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(83));
        sbc2.requirements.add(new MinTeamChemistryRequirement(75));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc2.nameResId = R.string.sbc_name_porto;

        addSBC(result, sbc2);
    }

    /**
     * There is no club, nation or league requirement here. Only MinTotwRequirement narrows the
     * squad beyond rating and chemistry.
     */
    private void addMangala2DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "mangala_detail2";
        sbc2.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc2.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(85));
        sbc2.requirements.add(new MinTeamChemistryRequirement(70));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc2.nameResId = R.string.sbc_name_top_form;

        addSBC(result, sbc2);
    }

    /**
     * This group challenge follows the same layout as the other groups: one ComplexSBCRequirement
     * and a card reward.
     */
    private SquadBuilderChallange addVidalGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "vidal_group";
        sbc.descriptionResId = R.string.sbc_desc_vidal;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_vidal;
        sbc.shieldResId = R.drawable.sbc_shield_birthday_player_standing_12;
        sbc.rewardItem = new CardRewardItem(320259);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(result, sbc);
        return sbc;
    }

    /**
     * Chemistry 75 with rating 84 matches the bar of the other club-based details that also
     * require a TOTW player.
     */
    private void addVidal1DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "vidal_detail1";
        sbc2.descriptionResId = R.string.sbc_desc_piemonte;
        sbc2.shieldResId = R.drawable.sbc_shield_small_piemonte;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinClubRequirement(114153, 1, clubDao));
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(84));
        sbc2.requirements.add(new MinTeamChemistryRequirement(75));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc2.nameResId = R.string.sbc_name_piemonte;

        addSBC(result, sbc2);
    }

    /**
     * This uses the same MinLeagueRequirement arguments as the standalone challenge in
     * addGervinhoSBC, with a chemistry bar of 70 instead of 50.
     */
    private void addVidal2DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "vidal_detail2";
        sbc2.descriptionResId = R.string.sbc_desc_serie_a;
        sbc2.shieldResId = R.drawable.sbc_shield_small_serie_a;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(85));
        sbc2.requirements.add(new MinTeamChemistryRequirement(70));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc2.nameResId = R.string.sbc_name_serie_a;

        addSBC(result, sbc2);
    }

    /**
     * This shares its description, shield and name with mangala_detail2. It differs only by rating
     * 86 instead of 85, chemistry 65 instead of 70, and a PLUS_86 pack.
     */
    private void addVidal3DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "vidal_detail3";
        sbc2.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc2.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        sbc2.sbcSubType = SBCSubType.OTHERS;


        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(86));
        sbc2.requirements.add(new MinTeamChemistryRequirement(65));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc2.nameResId = R.string.sbc_name_top_form;

        addSBC(result, sbc2);
    }

    /**
     * This group challenge follows the same layout as the other groups.
     */
    private SquadBuilderChallange addOzilGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "ozil_group";
        sbc.descriptionResId = R.string.sbc_desc_ozil;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_ozil;
        sbc.shieldResId = R.drawable.sbc_shield_birthday_player_dribbling_11;
        sbc.rewardItem = new CardRewardItem(320151);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(result, sbc);
        return sbc;
    }

    /**
     * This has the same TOTW, rating 83 and chemistry 75 bars as mangala_detail1; only the club
     * argument differs.
     */
    private void addOzil1DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "ozil_detail1";
        sbc2.descriptionResId = R.string.sbc_desc_real_madrid;
        sbc2.shieldResId = R.drawable.sbc_shield_small_real;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinClubRequirement(243, 1, clubDao));
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(83));
        sbc2.requirements.add(new MinTeamChemistryRequirement(75));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc2.nameResId = R.string.sbc_name_real_madrid;

        addSBC(result, sbc2);
    }

    /**
     * This uses the same nation requirement as the germany details but has no MinTotwRequirement.
     * Its rating bar is 84 instead of 85, and it takes the national duty name.
     */
    private void addOzil2DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "ozil_detail2";
        sbc2.descriptionResId = R.string.sbc_desc_germany;
        sbc2.shieldResId = R.drawable.sbc_shield_small_germany;
        sbc2.sbcSubType = SBCSubType.OTHERS;


        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinCountryRequirement(21, 1, nationDao));
        sbc2.requirements.add(new MinTeamRatingRequirement(84));
        sbc2.requirements.add(new MinTeamChemistryRequirement(65));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc2.nameResId = R.string.sbc_name_national_duty;

        addSBC(result, sbc2);
    }

    /**
     * This group challenge follows the same layout as the other groups.
     */
    private SquadBuilderChallange addPalacioGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "palacio_group";
        sbc.descriptionResId = R.string.sbc_desc_palacio;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_palacio;
        sbc.shieldResId = R.drawable.sbc_shield_birthday_player_standing_10;
        sbc.rewardItem = new CardRewardItem(320152);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(result, sbc);
        return sbc;
    }

    /**
     * This has the same league requirement as vidal_detail2 but no TOTW requirement and a lower
     * rating bar of 83.
     */
    private void addPalacio1DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "palacio_detail1";
        sbc2.descriptionResId = R.string.sbc_desc_serie_a;
        sbc2.shieldResId = R.drawable.sbc_shield_small_serie_a;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc2.requirements.add(new MinTeamRatingRequirement(83));
        sbc2.requirements.add(new MinTeamChemistryRequirement(70));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc2.nameResId = R.string.sbc_name_serie_a;

        addSBC(result, sbc2);
    }

    /**
     * At 60, this has the lowest chemistry bar among the nation-based details in this class.
     */
    private void addPalacio2DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "palacio_detail2";
        sbc2.descriptionResId = R.string.sbc_desc_argentina;
        sbc2.shieldResId = R.drawable.sbc_shield_small_argentina;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinCountryRequirement(52, 1, nationDao));
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(85));
        sbc2.requirements.add(new MinTeamChemistryRequirement(60));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc2.nameResId = R.string.argentina;

        addSBC(result, sbc2);
    }

    /**
     * This group challenge follows the same layout as the other groups.
     */
    private SquadBuilderChallange addPodolskiGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "podolski_group";
        sbc.descriptionResId = R.string.sbc_desc_podolski;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_podolski;
        sbc.shieldResId = R.drawable.sbc_shield_player_standing_09;
        sbc.rewardItem = new CardRewardItem(320130);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(result, sbc);
        return sbc;
    }

    /**
     * At 82, this has the lowest rating minimum in the class, and its PLUS_82 pack matches it.
     */
    private void addPodolski1DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "podolski_detail1";
        sbc2.descriptionResId = R.string.sbc_desc_bayern;
        sbc2.shieldResId = R.drawable.sbc_shield_small_bayern;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinClubRequirement(21, 1, clubDao));
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(82));
        sbc2.requirements.add(new MinTeamChemistryRequirement(75));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc2.nameResId = R.string.sbc_name_bayern;

        addSBC(result, sbc2);
    }

    /**
     * Compared with ozil_detail2, this has the same nation requirement and name but rating 85 and
     * chemistry 70 instead of 84 and 65.
     */
    private void addPodolski2DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "podolski_detail2";
        sbc2.descriptionResId = R.string.sbc_desc_germany;
        sbc2.shieldResId = R.drawable.sbc_shield_small_germany;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinCountryRequirement(21, 1, nationDao));
        sbc2.requirements.add(new MinTeamRatingRequirement(85));
        sbc2.requirements.add(new MinTeamChemistryRequirement(70));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc2.nameResId = R.string.sbc_name_national_duty;

        addSBC(result, sbc2);
    }

    /**
     * This group challenge is typed PLAYERS, the same as the standalone challenge in
     * addGervinhoSBC, rather than EVENT.
     */
    private SquadBuilderChallange addMachisGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "machis_group";
        sbc.descriptionResId = R.string.sbc_desc_machis;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_machis;
        sbc.shieldResId = R.drawable.sbc_shield_europe_player_standing_wide;
        sbc.rewardItem = new CardRewardItem(320023);
        sbc.sbcSubType = SBCSubType.PLAYERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(result, sbc);
        return sbc;
    }

    /**
     * The machis details are plain rating-and-chemistry challenges at 75 chemistry. The first also
     * carries a league requirement; the second has none.
     */
    private void addMachis1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "machis_detail1";
        sbc.descriptionResId = R.string.sbc_desc_la_liga;
        sbc.shieldResId = R.drawable.sbc_shield_small_la_liga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        // Each challenge gets its own new list, so appending a requirement to one challenge never
        // alters another.
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        // Throughout this file, the pack tier matches the team rating minimum: 83 pays PLUS_83, 84
        // pays PLUS_84, 86 pays PLUS_86, and so on up to 88. Change the rating and the reward
        // together.
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_la_liga;
        addSBC(sbcs, sbc);
    }

    private void addMachis2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "machis_detail2";
        sbc.descriptionResId = R.string.sbc_desc_84;
        sbc.shieldResId = R.drawable.sbc_shield_small_84;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_84;
        addSBC(sbcs, sbc);
    }

    /**
     * The TOTY group pays a TOTY pack, where the javier and makalele groups pay a single card. Its
     * subtype stays OTHERS for that reason, while those two use PLAYERS.
     */
    private SquadBuilderChallange addTotyGuaranteedGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_group";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed;
        // The caller's map is stored by reference, not copied, so children added to childSbcs
        // after this call are still visible through the group. Passing null leaves childSBCs null.
        sbc.childSBCs = childSbcs;
        sbc.nameResId = R.string.sbc_name_toty_guaranteed;
        sbc.shieldResId = R.drawable.sbc_shield_toty;
        sbc.rewardItem = new PackRewardItem(PackReward.TOTY);
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Unlike the detail challenges, a group has no rating, chemistry, nation, club or league
        // rule of its own. This is its only requirement.
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        // addSBC is called last so that every field, including childSBCs, is already set when the
        // challenge is registered. Keep new field assignments above this call.
        addSBC(sbcs, sbc);
        // Returns the same instance that was registered, so changes made through it also affect
        // the registered challenge.
        return sbc;
    }

    /**
     * All TOTY detail challenges share one shape. Each has one nation, one club and one league
     * requirement, at least one TOTW card, a rating minimum equal to its reward tier, and 100
     * chemistry. Only the ids, the rating, the texts and the shield differ between them.
     */
    private void addTotyGuaranteed1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail1";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed1;
        sbc.shieldResId = R.drawable.sbc_shield_small_germany;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(21, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(21, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        // 100 is the highest chemistry any challenge here asks for, and every TOTY detail requires
        // it. The other details ask for 50 to 80.
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed1;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail2";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed2;
        sbc.shieldResId = R.drawable.sbc_shield_small_netherlands;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(34, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(9, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed2;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed3DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail3";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed3;
        sbc.shieldResId = R.drawable.sbc_shield_small_spain;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(45, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(243, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed3;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed4DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail4";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed4;
        sbc.shieldResId = R.drawable.sbc_shield_small_canada;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(70, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(21, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        // This detail asks for 83 and pays PLUS_83, lower than the 84 to 88 of its siblings. The
        // rating and the pack tier still move together.
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed4;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed5DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail5";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed5;
        sbc.shieldResId = R.drawable.sbc_shield_small_england;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(14, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(9, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed5;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed6DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail6";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed6;
        sbc.shieldResId = R.drawable.sbc_shield_small_germany;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(21, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(21, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed6;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed7DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail7";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed7;
        sbc.shieldResId = R.drawable.sbc_shield_small_belgium;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(7, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(10, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed7;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed8DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail8";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed8;
        sbc.shieldResId = R.drawable.sbc_shield_small_portugal;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(38, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(11, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(87));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed8;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed9DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail9";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed9;
        sbc.shieldResId = R.drawable.sbc_shield_small_france;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(73, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 5, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(87));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed9;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed10DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail10";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed10;
        sbc.shieldResId = R.drawable.sbc_shield_small_argentina;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(52, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(241, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(88));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_88);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed10;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed11DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail11";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed11;
        sbc.shieldResId = R.drawable.sbc_shield_small_poland;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(37, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(21, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(88));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_88);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed11;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed12DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail12";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed12;
        sbc.shieldResId = R.drawable.sbc_shield_small_portugal;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(38, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(114153, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(88));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_88);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed12;
        addSBC(sbcs, sbc);
    }

    /**
     * Same layout as the TOTY group, but the reward is one specific card chosen by this id instead
     * of a pack. The subtype is therefore PLAYERS.
     */
    private SquadBuilderChallange addJavierGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "javier_group";
        sbc.descriptionResId = R.string.sbc_desc_javier;
        sbc.childSBCs = childSbcs;
        sbc.nameResId = R.string.sbc_name_javier;
        sbc.shieldResId = R.drawable.sbc_shield_flashback;
        sbc.rewardItem = new CardRewardItem(319124);
        // Only the card-reward groups use PLAYERS. The TOTY group and every detail challenge use
        // OTHERS.
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, sbc);
        return sbc;
    }

    /**
     * The lightest of the rated details: one nation requirement, 80 rating and 80 chemistry, paid
     * with PLUS_80.
     */
    private void addJavier1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "javier_detail1";
        sbc.descriptionResId = R.string.sbc_desc_mexico;
        sbc.shieldResId = R.drawable.sbc_shield_small_mexico;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(83, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(80));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        // Name resources are shared between challenges; makalele_detail2 uses this same name. Only
        // the code tells the two apart.
        sbc.nameResId = R.string.sbc_name_rising_star;
        addSBC(sbcs, sbc);
    }

    private void addJavier2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "javier_detail2";
        sbc.descriptionResId = R.string.sbc_desc_bundes;
        sbc.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Unlike the TOTY details, this one combines a league requirement with a TOTW card but has
        // no nation or club requirement, and it asks for only 75 chemistry.
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_league_finesse;
        addSBC(sbcs, sbc);
    }

    /**
     * Third group with the same layout. It differs only in code, texts, shield and the card id of
     * its reward.
     */
    private SquadBuilderChallange addMakaleleGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "makalele_group";
        sbc.descriptionResId = R.string.sbc_desc_makalele;
        sbc.childSBCs = childSbcs;
        sbc.nameResId = R.string.sbc_name_makalele;
        sbc.shieldResId = R.drawable.sbc_shield_makalele;
        sbc.rewardItem = new CardRewardItem(300032);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, sbc);
        return sbc;
    }

    /**
     * Makalele details start from non-gold squads. The first two pay a plain GOLD pack instead of
     * a rated tier, and only the third uses a rating minimum.
     */
    private void addMakalele1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "makalele_detail1";
        sbc.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // There is no rating minimum here. The squad is bounded only by the bronze rule and 50
        // chemistry, the lowest chemistry threshold in this file.
        sbc.requirements.add(new ExactlyBronzeRequirement());
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_born_legend;
        addSBC(sbcs, sbc);
    }

    private void addMakalele2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "makalele_detail2";
        sbc.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Sits in the same list as the rare rule below and the 50 chemistry minimum, again with no
        // rating minimum.
        sbc.requirements.add(new ExactlySilverRequirement());
        sbc.requirements.add(new ExactlyRareRequirement(11));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_rising_star;
        addSBC(sbcs, sbc);
    }

    private void addMakalele3DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "makalele_detail3";
        sbc.descriptionResId = R.string.sbc_desc_makalele1;
        // The france shield is also used by toty_guaranteed_detail9. Shields, like names, are not
        // unique per challenge.
        sbc.shieldResId = R.drawable.sbc_shield_small_france;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        // This combined TOTW-and-FUT-Champions requirement takes the place of the
        // MinTotwRequirement used by the other rated details.
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        // 83 rating pays PLUS_83, the same pairing as machis_detail1 and javier_detail2.
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_les_bleus;
        addSBC(sbcs, sbc);
    }

    /**
     * Every detail builder follows one order: identity and display resources, then a fresh
     * requirement list, then the reward and name, and addSBC last. Because addSBC comes last, the
     * object passed to it has every field set.
     */
    private void addMakalele4DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "makalele_detail4";
        challange.descriptionResId = R.string.sbc_desc_makalele2;
        challange.shieldResId = R.drawable.sbc_shield_small_chelsea;
        challange.sbcSubType = SBCSubType.OTHERS;
        // Each challenge gets its own new list, so requirements added here never appear in another
        // challenge.
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(5, 1, clubDao));

        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        // The rating floor matches the reward tier: 84 here pays PLUS_84. Across this series the
        // pairs run 84/PLUS_84, 85/PLUS_85, 86/PLUS_86 and 87/PLUS_87, so a changed floor usually
        // needs a changed pack.
        challange.requirements.add(new MinTeamRatingRequirement(84));
        // In this series the chemistry floor falls as the rating floor rises: 75 at 84, 70 at 85,
        // 65 at 86 and 50 at 87.
        challange.requirements.add(new MinTeamChemistryRequirement(75));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_makalele_role;
        addSBC(challanges, challange);
    }

    private void addMakalele5DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "makalele_detail5";
        challange.descriptionResId = R.string.sbc_desc_makalele3;
        challange.shieldResId = R.drawable.sbc_shield_small_real;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(243, 1, clubDao));
        challange.requirements.add(new MinTeamRatingRequirement(85));
        challange.requirements.add(new MinTeamChemistryRequirement(70));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        // This step has no TOTW-type requirement, unlike the steps on either side of it in this
        // series.
        challange.nameResId = R.string.sbc_name_real_madrid;
        addSBC(challanges, challange);
    }

    private void addMakalele6DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "makalele_detail6";
        challange.descriptionResId = R.string.sbc_desc_makalele4;
        challange.shieldResId = R.drawable.sbc_shield_small_psg;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(73, 1, clubDao));

        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(86));
        challange.requirements.add(new MinTeamChemistryRequirement(65));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        challange.nameResId = R.string.sbc_name_psg_backbone;
        addSBC(challanges, challange);
    }

    private void addMakalele7DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "makalele_detail7";
        challange.descriptionResId = R.string.sbc_desc_makalele5;
        challange.shieldResId = R.drawable.sbc_shield_small_pl;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));

        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(87));
        challange.requirements.add(new MinTeamChemistryRequirement(50));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        challange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(challanges, challange);
    }

    /**
     * Builds the parent of a group. Its only requirement is a ComplexSBCRequirement, and its
     * reward is one card rather than a pack. The same instance is passed to addSBC and returned,
     * so the caller holds the object that was registered.
     */
    private SquadBuilderChallange addWrightGroupSBC(Map<String, SquadBuilderChallange> challanges, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "wright_group";
        challange.descriptionResId = R.string.sbc_desc_wright;
        // The childSBCs map is stored by reference, not copied. Children put into that map after
        // this call are still visible through the group.
        challange.childSBCs = childSBCs;
        challange.nameResId = R.string.sbc_name_wright;
        challange.shieldResId = R.drawable.sbc_shield_wright;
        challange.rewardItem = new CardRewardItem(300018);
        // Groups are PLAYERS while every child built in this class is OTHERS. Keep that split when
        // adding a new group or child.
        challange.sbcSubType = SBCSubType.PLAYERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        // Registration happens only after childSBCs and every other field are set, so the
        // registered group is already complete.
        addSBC(challanges, challange);
        return challange;
    }

    /**
     * Apart from code, this builds the same challenge as addZambrotta1DetailSBC: same description,
     * shield, requirements, reward and name. The differing code string is the only field that
     * tells the two apart.
     */
    private void addWright1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "wright_detail1";
        challange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        challange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // There is no rating floor here or in the silver step. These steps pay GOLD instead of a
        // PLUS tier.
        challange.requirements.add(new ExactlyBronzeRequirement());

        challange.requirements.add(new MinTeamChemistryRequirement(50));

        challange.rewardItem = new PackRewardItem(PackReward.GOLD);
        challange.nameResId = R.string.sbc_name_born_legend;
        addSBC(challanges, challange);
    }

    /**
     * Apart from code, this matches addZambrotta2DetailSBC field for field.
     */
    private void addWright2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "wright_detail2";
        challange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        challange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ExactlySilverRequirement());
        // This step adds ExactlyRareRequirement(11) on top of ExactlySilverRequirement. The bronze
        // step has no counterpart.
        challange.requirements.add(new ExactlyRareRequirement(11));

        challange.requirements.add(new MinTeamChemistryRequirement(50));

        challange.rewardItem = new PackRewardItem(PackReward.GOLD);
        challange.nameResId = R.string.sbc_name_rising_star;
        addSBC(challanges, challange);
    }

    private void addWright3DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "wright_detail3";
        challange.descriptionResId = R.string.sbc_desc_wright1;
        challange.shieldResId = R.drawable.sbc_shield_small_arsenal;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(1, 1, clubDao));

        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));

        // Rating 83 pays PLUS_83. This challenge has the strictest chemistry floor in its group,
        // at 80.
        challange.requirements.add(new MinTeamRatingRequirement(83));
        challange.requirements.add(new MinTeamChemistryRequirement(80));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        challange.nameResId = R.string.sbc_name_wright_on_highbury;
        addSBC(challanges, challange);
    }

    private void addWright4DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "wright_detail4";
        challange.descriptionResId = R.string.sbc_desc_wright2;
        challange.shieldResId = R.drawable.sbc_shield_small_england;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // A country requirement, which needs nationDao. Club requirements take clubDao and league
        // requirements take leagueDao, and each builder passes the field matching the requirement
        // type.
        challange.requirements.add(new MinCountryRequirement(14, 1, nationDao));

        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(84));
        challange.requirements.add(new MinTeamChemistryRequirement(75));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_three_lions;
        addSBC(challanges, challange);
    }

    private void addWright5DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "wright_detail5";
        challange.descriptionResId = R.string.sbc_desc_wright3;
        challange.shieldResId = R.drawable.sbc_shield_small_pl;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // No TOTW-type requirement here, unlike addMakalele7DetailSBC, which passes the same
        // league arguments and shield. Rating 86 pays PLUS_86.
        challange.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));

        challange.requirements.add(new MinTeamRatingRequirement(86));
        challange.requirements.add(new MinTeamChemistryRequirement(50));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        challange.nameResId = R.string.sbc_name_league_legend;
        addSBC(challanges, challange);
    }

    /**
     * Same shape as addWrightGroupSBC: one ComplexSBCRequirement, a CardRewardItem, PLAYERS
     * subtype and the shared childSBCs reference.
     */
    private SquadBuilderChallange addZambrottaGroupSBC(Map<String, SquadBuilderChallange> challanges,
                                                       Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "zambrotta_group";
        challange.descriptionResId = R.string.sbc_desc_zambrotta;
        challange.childSBCs = childSBCs;
        challange.nameResId = R.string.sbc_name_zambrotta;
        challange.shieldResId = R.drawable.sbc_shield_zambrotta;
        challange.rewardItem = new CardRewardItem(300048);
        challange.sbcSubType = SBCSubType.PLAYERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(challanges, challange);
        return challange;
    }

    /**
     * Identical to addWright1DetailSBC except for code. Change both together if the bronze step
     * should stay the same in each group.
     */
    private void addZambrotta1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "zambrotta_detail1";
        challange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        challange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ExactlyBronzeRequirement());

        challange.requirements.add(new MinTeamChemistryRequirement(50));

        challange.rewardItem = new PackRewardItem(PackReward.GOLD);
        challange.nameResId = R.string.sbc_name_born_legend;
        addSBC(challanges, challange);
    }

    /**
     * Identical to addWright2DetailSBC except for code.
     */
    private void addZambrotta2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "zambrotta_detail2";
        challange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        challange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ExactlySilverRequirement());
        challange.requirements.add(new ExactlyRareRequirement(11));

        challange.requirements.add(new MinTeamChemistryRequirement(50));

        challange.rewardItem = new PackRewardItem(PackReward.GOLD);
        challange.nameResId = R.string.sbc_name_rising_star;
        addSBC(challanges, challange);
    }

    private void addZambrotta3DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "zambrotta_detail3";
        challange.descriptionResId = R.string.sbc_desc_zambrotta1;
        challange.shieldResId = R.drawable.sbc_shield_small_milan;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(47, 1, clubDao));

        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(84));
        challange.requirements.add(new MinTeamChemistryRequirement(70));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_milan_scudetto;
        addSBC(challanges, challange);
    }

    private void addZambrotta4DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "zambrotta_detail4";
        challange.descriptionResId = R.string.sbc_desc_zambrotta2;
        challange.shieldResId = R.drawable.sbc_shield_small_italy;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinCountryRequirement(27, 1, nationDao));

        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(85));
        challange.requirements.add(new MinTeamChemistryRequirement(65));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        challange.nameResId = R.string.sbc_name_azzura;
        addSBC(challanges, challange);
    }

    private void addZambrotta5DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "zambrotta_detail5";
        challange.descriptionResId = R.string.sbc_desc_zambrotta3;
        challange.shieldResId = R.drawable.sbc_shield_small_barca;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(241, 1, clubDao));

        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(86));
        challange.requirements.add(new MinTeamChemistryRequirement(60));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        challange.nameResId = R.string.sbc_name_blaugrana;
        addSBC(challanges, challange);
    }

    private void addZambrotta6DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "zambrotta_detail6";
        challange.descriptionResId = R.string.sbc_desc_zambrotta4;
        challange.shieldResId = R.drawable.sbc_shield_small_serie_a;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // The second MinLeagueRequirement argument is 3 here and in addRabiot2DetailSBC, and 1 in
        // every other league requirement in this class.
        challange.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));

        // Rating 88 paired with PLUS_88 is the highest floor and pack in this class.
        challange.requirements.add(new MinTeamRatingRequirement(88));
        challange.requirements.add(new MinTeamChemistryRequirement(50));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_88);
        challange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(challanges, challange);
    }

    /**
     * Same shape as addWrightGroupSBC. The shield here is the left-hand variant, and
     * addSvenGroupSBC uses the right-hand one.
     */
    private SquadBuilderChallange addLarsGroupSBC(Map<String, SquadBuilderChallange> challanges,
                                                       Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "lars_group";
        challange.descriptionResId = R.string.sbc_desc_lars;
        challange.childSBCs = childSBCs;
        challange.nameResId = R.string.sbc_name_lars;
        challange.shieldResId = R.drawable.sbc_shield_red_twoplayers_white_left;
        challange.rewardItem = new CardRewardItem(319120);
        challange.sbcSubType = SBCSubType.PLAYERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(challanges, challange);
        return challange;
    }

    private void addLars1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "lars_detail1";
        challange.descriptionResId = R.string.sbc_desc_germany;
        challange.shieldResId = R.drawable.sbc_shield_small_germany;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinCountryRequirement(21, 1, nationDao));

        challange.requirements.add(new MinTeamRatingRequirement(84));
        challange.requirements.add(new MinTeamChemistryRequirement(65));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_mannschaft;
        addSBC(challanges, challange);
    }

    /**
     * Shares club argument, description, shield, name and reward with addSven2DetailSBC. Only code
     * and the chemistry floor differ: 60 here and 65 there.
     */
    private void addLars2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "lars_detail2";
        challange.descriptionResId = R.string.sbc_desc_leverkusen;
        challange.shieldResId = R.drawable.sbc_shield_small_leverkusen;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(32, 1, clubDao));

        // This uses MinTotwRequirement, a different class from the
        // MinTotwAndFutChampionsRequirement used in the other series. Swapping one for the other
        // changes the rule set, not just a label.
        challange.requirements.add(new MinTotwRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(84));
        challange.requirements.add(new MinTeamChemistryRequirement(60));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_twin_defense;
        addSBC(challanges, challange);
    }


    /**
     * Same shape as addWrightGroupSBC, with the right-hand shield matching the left-hand one in
     * addLarsGroupSBC.
     */
    private SquadBuilderChallange addSvenGroupSBC(Map<String, SquadBuilderChallange> challanges,
                                                        Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "sven_group";
        challange.descriptionResId = R.string.sbc_desc_sven;
        challange.childSBCs = childSBCs;
        challange.nameResId = R.string.sbc_name_sven;
        challange.shieldResId = R.drawable.sbc_shield_red_twoplayers_white_right;
        challange.rewardItem = new CardRewardItem(319119);
        challange.sbcSubType = SBCSubType.PLAYERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(challanges, challange);
        return challange;
    }

    private void addSven1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "sven_detail1";
        challange.descriptionResId = R.string.sbc_desc_der_bvb;
        challange.shieldResId = R.drawable.sbc_shield_small_bvb;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(22, 1, clubDao));

        challange.requirements.add(new MinTeamRatingRequirement(84));
        challange.requirements.add(new MinTeamChemistryRequirement(70));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_der_bvb;
        addSBC(challanges, challange);
    }

    /**
     * Same challenge as addLars2DetailSBC apart from code and a chemistry floor of 65 instead of
     * 60.
     */
    private void addSven2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "sven_detail2";
        challange.descriptionResId = R.string.sbc_desc_leverkusen;
        challange.shieldResId = R.drawable.sbc_shield_small_leverkusen;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(32, 1, clubDao));

        challange.requirements.add(new MinTotwRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(84));
        challange.requirements.add(new MinTeamChemistryRequirement(65));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_twin_defense;
        addSBC(challanges, challange);
    }

    /**
     * Same shape as addWrightGroupSBC.
     */
    private SquadBuilderChallange addRabiotGroupSBC(Map<String, SquadBuilderChallange> challanges,
                                                        Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "rabiot_group";
        challange.descriptionResId = R.string.sbc_desc_rabiot;
        challange.childSBCs = childSBCs;
        challange.nameResId = R.string.sbc_name_rabiot;
        challange.shieldResId = R.drawable.sbc_shield_player_moments;
        challange.rewardItem = new CardRewardItem(319103);
        challange.sbcSubType = SBCSubType.PLAYERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(challanges, challange);
        return challange;
    }

    private void addRabiot1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "rabiot_detail1";
        challange.descriptionResId = R.string.sbc_desc_piemonte;
        challange.shieldResId = R.drawable.sbc_shield_small_tactics;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // The club argument here is far larger than any other in this class. It is passed to
        // MinClubRequirement with clubDao like the rest.
        challange.requirements.add(new MinClubRequirement(114153, 1, clubDao));

        challange.requirements.add(new MinTotwRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(84));
        challange.requirements.add(new MinTeamChemistryRequirement(70));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_piemonte;
        addSBC(challanges, challange);
    }

    private void addRabiot2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "rabiot_detail2";
        challange.descriptionResId = R.string.sbc_desc_serie_a;
        challange.shieldResId = R.drawable.sbc_shield_small_serie_a;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // Same league arguments as addZambrotta6DetailSBC, but with rating 85 paying PLUS_85 and a
        // higher chemistry floor of 65.
        challange.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));

        challange.requirements.add(new MinTeamRatingRequirement(85));
        challange.requirements.add(new MinTeamChemistryRequirement(65));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        challange.nameResId = R.string.sbc_name_serie_a;
        addSBC(challanges, challange);
    }

    /**
     * Group challenge. Its only requirement is a ComplexSBCRequirement, and its reward is a single
     * card rather than a pack. The returned object is the same instance given to addSBC.
     */
    private SquadBuilderChallange addSanchoGroupSBC(Map<String, SquadBuilderChallange> sbcList, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "sancho_group";
        sbc.descriptionResId = R.string.sbc_desc_sancho;
        // This stores the caller's map itself, not a copy, so entries added to childSBCs after
        // this call are still seen through the group.
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_sancho;
        sbc.shieldResId = R.drawable.sbc_shield_potm_bundes;
        sbc.rewardItem = new CardRewardItem(319105);
        sbc.sbcSubType = SBCSubType.POTM;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcList, sbc);
        return sbc;
    }

    /**
     * Detail challenge listed under the sancho group. Like every builder here, it sets its
     * requirement list before handing the challenge to addSBC.
     */
    private void addSancho1DetailSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "sancho_detail1";
        sbc.descriptionResId = R.string.sbc_desc_bvb;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(22, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_bvb;
        addSBC(sbcList, sbc);
    }

    private void addSancho2DetailSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "sancho_detail2";
        sbc.descriptionResId = R.string.sbc_desc_bundes;
        sbc.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The league requirement comes first, then TOTW, rating and chemistry. The other detail
        // builders follow the same order.
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_bundes;
        addSBC(sbcList, sbc);
    }

    private SquadBuilderChallange addMbapeGroupSBC(Map<String, SquadBuilderChallange> sbcList, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "mbape_group";
        sbc.descriptionResId = R.string.sbc_desc_mbape;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_mbape;
        sbc.shieldResId = R.drawable.sbc_shield_potm_ligue1;
        sbc.rewardItem = new CardRewardItem(319106);
        sbc.sbcSubType = SBCSubType.POTM;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcList, sbc);
        return sbc;
    }

    /**
     * This is the first of six mbape detail steps. Across them the team rating minimum rises by
     * one per step while the chemistry minimum falls: 84/75, 85/70, 86/65, 87/55, 88/45, then
     * 89/35. Changing one step's numbers breaks that progression.
     */
    private void addMbape1DetailSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "mbape_detail1";
        sbc.descriptionResId = R.string.sbc_desc_france;
        sbc.shieldResId = R.drawable.sbc_shield_small_france;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.france;
        addSBC(sbcList, sbc);
    }

    private void addMbape2DetailSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "mbape_detail2";
        sbc.descriptionResId = R.string.sbc_desc_psg;
        // This step reuses the small tactics shield that sancho_detail1 and lemar_detail1 also
        // use, so a change to that drawable shows on all three.
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // These are the same club requirement arguments as cavani_detail2, which also shares the
        // description resource sbc_desc_psg. Editing that string changes the text of both
        // challenges.
        sbc.requirements.add(new MinClubRequirement(73, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc.nameResId = R.string.sbc_name_psg;
        addSBC(sbcList, sbc);
    }

    private void addMbape3DetailSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "mbape_detail3";
        sbc.descriptionResId = R.string.sbc_desc_ligue1;
        sbc.shieldResId = R.drawable.sbc_shield_small_ligue1;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 5, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_ligue1;
        addSBC(sbcList, sbc);
    }

    private void addMbape4DetailSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "mbape_detail4";
        sbc.descriptionResId = R.string.sbc_desc_87;
        sbc.shieldResId = R.drawable.sbc_shield_small_87;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // From this step on, no nation, club or league constraint applies. This step still keeps
        // MinTotwRequirement(1), while detail5 and detail6 drop it and rely on rating and
        // chemistry alone.
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(87));
        sbc.requirements.add(new MinTeamChemistryRequirement(55));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_87;
        addSBC(sbcList, sbc);
    }

    /**
     * This step has only two requirements. Rating 88 with chemistry 45 continues the mbape
     * progression.
     */
    private void addMbape5DetailSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "mbape_detail5";
        sbc.descriptionResId = R.string.sbc_desc_88;
        sbc.shieldResId = R.drawable.sbc_shield_small_88;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTeamRatingRequirement(88));
        sbc.requirements.add(new MinTeamChemistryRequirement(45));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_88);
        sbc.nameResId = R.string.sbc_name_88;
        addSBC(sbcList, sbc);
    }

    private void addMbape6DetailSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "mbape_detail6";
        sbc.descriptionResId = R.string.sbc_desc_89;
        sbc.shieldResId = R.drawable.sbc_shield_small_89;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTeamRatingRequirement(89));
        sbc.requirements.add(new MinTeamChemistryRequirement(35));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_88);
        sbc.nameResId = R.string.sbc_name_89;
        addSBC(sbcList, sbc);
    }

    /**
     * Despite the method name, this challenge's code is "party_bag2". It sits next to "party_bag"
     * from addPartyBagSBC, and both go through addSBC into the same map.
     */
    private void addPatrickBagSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_st_patrick;
        sbc.descriptionResId = R.string.sbc_desc_patrick;
        sbc.code = "party_bag2";
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(25, 1, nationDao));
        // This is the only challenge in this class that adds SameClubMaxRequirement. It is paired
        // here with a nation requirement and equal rating and chemistry minimums of 75.
        sbc.requirements.add(new SameClubMaxRequirement(4));
        sbc.requirements.add(new MinTeamRatingRequirement(75));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.nameResId = R.string.sbc_name_patrick;
        sbc.rewardItem = new PackRewardItem(PackReward.EVENT);
        addSBC(sbcList, sbc);
    }

    /**
     * Standalone player challenge: it has no group and no childSBCs, and pays a card directly. Its
     * league requirement uses the same arguments as rudiger_detail2 and cavani_detail3.
     */
    private void addDohertySBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_player_moments;
        sbc.descriptionResId = R.string.sbc_desc_doherty;
        sbc.code = "doherty";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.nameResId = R.string.sbc_name_doherty;
        sbc.rewardItem = new CardRewardItem(319102);
        addSBC(sbcList, sbc);
    }

    private void addPartyBagSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_party_bag;
        sbc.descriptionResId = R.string.sbc_desc_party_bag;
        sbc.code = "party_bag";
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // This is the only challenge in this class with MinTotwRequirement(2). The others use 1 or
        // have no TOTW requirement at all.
        sbc.requirements.add(new MinTotwRequirement(2));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));
        sbc.nameResId = R.string.sbc_name_party_bag;
        sbc.rewardItem = new PackRewardItem(PackReward.EVENT);
        addSBC(sbcList, sbc);
    }


    /**
     * Standalone player challenge with a card reward. It has the same shape as addDohertySBC, but
     * it is constrained by a club requirement instead of a league requirement.
     */
    private void addBusquetsSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_player_moments;
        sbc.descriptionResId = R.string.sbc_desc_busquets;
        sbc.code = "busquets";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(241,1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.nameResId = R.string.sbc_name_busquets;
        sbc.rewardItem = new CardRewardItem(318029);
        addSBC(sbcList, sbc);
    }

    /**
     * Apart from code, resources and reward card, the group builders are set up the same way and
     * differ only in sub type. Lemar and Rudiger use EVENT, Sancho and Mbape use POTM, and Cavani
     * and Schmeichel use PLAYERS.
     */
    private SquadBuilderChallange addLemarGroupSBC(Map<String, SquadBuilderChallange> sbcList, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "lemar_group";
        sbc.descriptionResId = R.string.sbc_desc_lemar;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_lemar;
        sbc.shieldResId = R.drawable.sbc_shield_shodown_player_standing;
        sbc.rewardItem = new CardRewardItem(318027);
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcList, sbc);
        return sbc;
    }

    private void addLemar1DetailSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "lemar_detail1";
        sbc.descriptionResId = R.string.sbc_desc_atletico;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(240, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_atletico;
        addSBC(sbcList, sbc);
    }

    private void addLemar2DetailSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "lemar_detail2";
        sbc.descriptionResId = R.string.sbc_desc_la_liga;
        sbc.shieldResId = R.drawable.sbc_shield_small_la_liga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc.nameResId = R.string.sbc_name_la_liga;
        addSBC(sbcList, sbc);
    }

    private SquadBuilderChallange addRudigerGroupSBC(Map<String, SquadBuilderChallange> sbcList, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "rudiger_group";
        sbc.descriptionResId = R.string.sbc_desc_rudiger;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_rudiger;
        sbc.shieldResId = R.drawable.sbc_shield_shodown_player_standing_wide;
        sbc.rewardItem = new CardRewardItem(318028);
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcList, sbc);
        return sbc;
    }

    private void addRudiger1DetailSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "rudiger_detail1";
        sbc.descriptionResId = R.string.sbc_desc_chelsea;
        sbc.shieldResId = R.drawable.sbc_shield_small_chelsea;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(5, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_chelsea;
        addSBC(sbcList, sbc);
    }

    private void addRudiger2DetailSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "rudiger_detail2";
        sbc.descriptionResId = R.string.sbc_desc_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The description resource sbc_desc_pl is shared with cavani_detail3, but the name
        // resource differs: sbc_name_league_finesse here and sbc_name_pl there.
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc.nameResId = R.string.sbc_name_league_finesse;
        addSBC(sbcList, sbc);
    }

    /**
     * This group's reward card and requirement follow the pattern of the other group builders.
     * Only its sub type, PLAYERS, matches Schmeichel's.
     */
    private SquadBuilderChallange addCavaniGroupSBC(Map<String, SquadBuilderChallange> sbcList, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "cavani_group";
        sbc.descriptionResId = R.string.sbc_desc_cavani;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_cavani;
        sbc.shieldResId = R.drawable.sbc_shield_flashback;
        sbc.rewardItem = new CardRewardItem(318025);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcList, sbc);
        return sbc;
    }

    private void addCavani1DetailSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "cavani_detail1";
        sbc.descriptionResId = R.string.sbc_desc_napoli;
        sbc.shieldResId = R.drawable.sbc_shield_small_napoli;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(48, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_matador;
        addSBC(sbcList, sbc);
    }

    private void addCavani2DetailSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "cavani_detail2";
        sbc.descriptionResId = R.string.sbc_desc_psg;
        sbc.shieldResId = R.drawable.sbc_shield_small_psg;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(73, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_goleador_paris;
        addSBC(sbcList, sbc);
    }

    private void addCavani3DetailSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "cavani_detail3";
        sbc.descriptionResId = R.string.sbc_desc_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Same league requirement and description as rudiger_detail2, but with a stricter rating
        // (86 against 85) and a looser chemistry (50 against 60).
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_pl;
        addSBC(sbcList, sbc);
    }

    private SquadBuilderChallange addSchmeichelGroupSBC(Map<String, SquadBuilderChallange> sbcList, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "schmeichel_group";
        sbc.descriptionResId = R.string.sbc_desc_schmeichel;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_schmeichel;
        sbc.shieldResId = R.drawable.sbc_shield_schmeichel;
        sbc.rewardItem = new CardRewardItem(300010);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcList, sbc);
        return sbc;
    }

    /**
     * Neither Schmeichel detail sets a team rating minimum. Only the card tier rules and chemistry
     * 50 apply, and both pay a GOLD pack.
     */
    private void addSchmeichel1DetailSBC(Map<String, SquadBuilderChallange> sbcList) {
        // The bronze step sets no rating minimum because the tier rule already limits the squad.
        // Chemistry 50 is the only numeric threshold.
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "schmeichel_detail1";
        sbc.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlyBronzeRequirement());
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_born_legend;
        addSBC(sbcList, sbc);
    }

    private void addSchmeichel2DetailSBC(Map<String, SquadBuilderChallange> sbcList) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "schmeichel_detail2";
        sbc.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlySilverRequirement());
        // This sits alongside ExactlySilverRequirement, so a squad has to pass both checks as well
        // as the chemistry minimum.
        sbc.requirements.add(new ExactlyRareRequirement(11));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_rising_star;
        addSBC(sbcList, sbc);
    }

    /**
     * Each call builds a new challenge and a new requirement list, so no two challenges share a
     * list. Calling a method twice gives two objects with the same code.
     */
    private void addSchmeichel3DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        // The code is what separates challenges whose other settings match. The bronze and silver
        // steps of the Costa and Ballack series differ in nothing else.
        challenge.code ="schmeichel_detail3";
        challenge.descriptionResId =  R.string.sbc_desc_schmeichel1;
        challenge.shieldResId =  R.drawable.sbc_shield_small_denmark;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        // These arguments pass unchanged to MinCountryRequirement, which reads them with
        // nationDao. The club and league requirements below work the same way with clubDao and
        // leagueDao.
        challenge.requirements.add(new MinCountryRequirement(13, 1, nationDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        // In this series the rating floor rises while the chemistry floor drops: 80/80 here, then
        // 84/75, 85/70 and 85/65. A harder rating step comes with a looser chemistry bar.
        challenge.requirements.add(new MinTeamRatingRequirement(80));
        challenge.requirements.add(new MinTeamChemistryRequirement(80));
        // In the Schmeichel and Costa steps the pack tier repeats the team rating floor: 80 and
        // PLUS_80 here. Changing one of them usually means revisiting the other.
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        challenge.nameResId = R.string.sbc_name_great_dane;
        addSBC(challengeMap, challenge);
    }

    private void addSchmeichel4DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="schmeichel_detail4";
        challenge.descriptionResId =  R.string.sbc_desc_schmeichel2;
        challenge.shieldResId =  R.drawable.sbc_shield_small_trophies;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinClubRequirement(11, 1, clubDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(84));
        challenge.requirements.add(new MinTeamChemistryRequirement(75));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challenge.nameResId = R.string.sbc_name_oldtfafords_wall;
        addSBC(challengeMap, challenge);
    }

    private void addSchmeichel5DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="schmeichel_detail5";
        challenge.descriptionResId =  R.string.sbc_desc_schmeichel3;
        challenge.shieldResId =  R.drawable.sbc_shield_small_city;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinClubRequirement(10, 1, clubDao));
        // Unlike the steps before and after it, this step has no TOTW or FUT Champions
        // requirement. Only club, rating and chemistry decide it.
        challenge.requirements.add(new MinTeamRatingRequirement(85));
        challenge.requirements.add(new MinTeamChemistryRequirement(70));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        challenge.nameResId = R.string.sbc_name_city_days;
        addSBC(challengeMap, challenge);
    }

    private void addSchmeichel6DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="schmeichel_detail6";
        challenge.descriptionResId =  R.string.sbc_desc_schmeichel4;
        challenge.shieldResId =  R.drawable.sbc_shield_small_pl;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(85));
        challenge.requirements.add(new MinTeamChemistryRequirement(65));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        // This name resource is also used by costa_detail7 and ballack_detail7. Editing the string
        // renames all three challenges.
        challenge.nameResId = R.string.sbc_name_league_finesse;
        addSBC(challengeMap, challenge);
    }

    /**
     * Builds the parent of a series. Its reward is a single card, and its only requirement is the
     * group marker. The squad conditions live in the child challenges. The challenge is returned
     * so the caller can keep using it after it has been registered.
     */
    private SquadBuilderChallange addCostaGroupSBC(Map<String,SquadBuilderChallange> challengeMap, Map<String, SquadBuilderChallange> squadBuilderChallangeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="costa_group";
        challenge.descriptionResId =  R.string.sbc_desc_costa;
        // This stores a reference to the caller's map, not a copy. Detail challenges put into that
        // map after this call still show up as children of this group.
        challenge.childSBCs = squadBuilderChallangeMap;
        challenge.nameResId = R.string.sbc_name_costa;
        challenge.shieldResId = R.drawable.sbc_shield_costa;
        challenge.rewardItem = new CardRewardItem(300012);
        // Group subtypes differ by series: PLAYERS here and for Ballack, POTM for Gundogan, EVENT
        // for Armstrong. Every detail step uses OTHERS.
        challenge.sbcSubType = SBCSubType.PLAYERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        // The group is registered in challengeMap and returned. challengeMap and the child map are
        // separate parameters, so the group does not have to sit in its own child map.
        addSBC(challengeMap, challenge);
        return challenge;
    }

    private void addCosta1DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="costa_detail1";
        // The description, shield and name resources are shared with ballack_detail1, and the
        // requirements are identical. Only the code tells the two apart, and an edit to the shared
        // strings shows in both.
        challenge.descriptionResId =  R.string.sbc_desc_rare_bronze_squad;
        challenge.shieldResId =  R.drawable.sbc_shield_small_player_bronze_standing;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        // The bronze step has no rarity requirement, while the silver step adds
        // ExactlyRareRequirement(11).
        challenge.requirements.add(new ExactlyBronzeRequirement());
        challenge.requirements.add(new MinTeamChemistryRequirement(50));
        challenge.rewardItem = new PackRewardItem(PackReward.GOLD);
        challenge.nameResId = R.string.sbc_name_born_legend;
        addSBC(challengeMap, challenge);
    }

    private void addCosta2DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="costa_detail2";
        // This is identical to ballack_detail2 in resources, requirements and reward, so only the
        // code separates them.
        challenge.descriptionResId =  R.string.sbc_desc_rare_silver_squad;
        challenge.shieldResId =  R.drawable.sbc_shield_small_player_silver_dribble;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new ExactlySilverRequirement());
        // This is checked alongside ExactlySilverRequirement. A squad has to meet both, as well as
        // the chemistry floor of 50.
        challenge.requirements.add(new ExactlyRareRequirement(11));
        challenge.requirements.add(new MinTeamChemistryRequirement(50));
        challenge.rewardItem = new PackRewardItem(PackReward.GOLD);
        challenge.nameResId = R.string.sbc_name_rising_star;
        addSBC(challengeMap, challenge);
    }
    private void addCosta3DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="costa_detail3";
        challenge.descriptionResId =  R.string.sbc_desc_costa1;
        challenge.shieldResId =  R.drawable.sbc_shield_small_fiorentina;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinClubRequirement(110374, 1, clubDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(80));
        challenge.requirements.add(new MinTeamChemistryRequirement(80));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        challenge.nameResId = R.string.sbc_name_violas;
        addSBC(challengeMap, challenge);
    }

    private void addCosta4DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="costa_detail4";
        challenge.descriptionResId =  R.string.sbc_desc_costa2;
        challenge.shieldResId =  R.drawable.sbc_shield_small_benfica;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinClubRequirement(234, 1, clubDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(82));
        challenge.requirements.add(new MinTeamChemistryRequirement(75));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        challenge.nameResId = R.string.sbc_name_benficas_finesse;
        addSBC(challengeMap, challenge);
    }
    private void addCosta5DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="costa_detail5";
        challenge.descriptionResId =  R.string.sbc_desc_costa3;
        challenge.shieldResId =  R.drawable.sbc_shield_small_milan;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinClubRequirement(47, 1, clubDao));
        challenge.requirements.add(new MinTeamRatingRequirement(84));
        challenge.requirements.add(new MinTeamChemistryRequirement(70));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challenge.nameResId = R.string.sbc_name_musagete;
        addSBC(challengeMap, challenge);
    }

    private void addCosta6DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="costa_detail6";
        challenge.descriptionResId =  R.string.sbc_desc_costa4;
        challenge.shieldResId =  R.drawable.sbc_shield_small_trophies;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        // The two-country form takes four arguments plus nationDao, unlike the single-country
        // form. They pass unchanged to the requirement.
        challenge.requirements.add(new MinTwoCountriesRequirement(1,38,14,nationDao));
        challenge.requirements.add(new MinTeamRatingRequirement(86));
        challenge.requirements.add(new MinTeamChemistryRequirement(60));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        challenge.nameResId = R.string.sbc_name_selecaos_maestro;
        addSBC(challengeMap, challenge);
    }
    private void addCosta7DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="costa_detail7";
        challenge.descriptionResId =  R.string.sbc_desc_costa5;
        challenge.shieldResId =  R.drawable.sbc_shield_small_pl;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(86));
        // This step has the highest rating floor and the lowest chemistry floor in the Costa
        // series: 86 and 55.
        challenge.requirements.add(new MinTeamChemistryRequirement(55));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        challenge.nameResId = R.string.sbc_name_league_finesse;
        addSBC(challengeMap, challenge);
    }


    private SquadBuilderChallange addBallackGroupSBC(Map<String,SquadBuilderChallange> challengeMap, Map<String, SquadBuilderChallange> squadBuilderChallangeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="ballack_group";
        challenge.descriptionResId =  R.string.sbc_desc_ballack;
        challenge.childSBCs = squadBuilderChallangeMap;
        challenge.nameResId = R.string.sbc_name_ballack;
        challenge.shieldResId = R.drawable.sbc_shield_ballack;
        challenge.rewardItem = new CardRewardItem(300091);
        challenge.sbcSubType = SBCSubType.PLAYERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(challengeMap, challenge);
        return challenge;
    }

    private void addBallack1DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="ballack_detail1";
        challenge.descriptionResId =  R.string.sbc_desc_rare_bronze_squad;
        challenge.shieldResId =  R.drawable.sbc_shield_small_player_bronze_standing;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new ExactlyBronzeRequirement());
        challenge.requirements.add(new MinTeamChemistryRequirement(50));
        challenge.rewardItem = new PackRewardItem(PackReward.GOLD);
        challenge.nameResId = R.string.sbc_name_born_legend;
        addSBC(challengeMap, challenge);
    }

    private void addBallack2DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="ballack_detail2";
        challenge.descriptionResId =  R.string.sbc_desc_rare_silver_squad;
        challenge.shieldResId =  R.drawable.sbc_shield_small_player_silver_dribble;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new ExactlySilverRequirement());
        challenge.requirements.add(new ExactlyRareRequirement(11));
        challenge.requirements.add(new MinTeamChemistryRequirement(50));
        challenge.rewardItem = new PackRewardItem(PackReward.GOLD);
        challenge.nameResId = R.string.sbc_name_rising_star;
        addSBC(challengeMap, challenge);
    }
    private void addBallack3DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="ballack_detail3";
        challenge.descriptionResId =  R.string.sbc_desc_ballack1;
        challenge.shieldResId =  R.drawable.sbc_shield_small_leverkusen;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        // The Ballack club steps keep the 85/70 pairing for rating and chemistry. The harder steps
        // further down raise the rating and loosen chemistry.
        challenge.requirements.add(new MinClubRequirement(32, 1, clubDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(85));
        challenge.requirements.add(new MinTeamChemistryRequirement(70));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        challenge.nameResId = R.string.sbc_name_little_kaiser;
        addSBC(challengeMap, challenge);
    }

    private void addBallack4DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="ballack_detail4";
        challenge.descriptionResId =  R.string.sbc_desc_ballack2;
        challenge.shieldResId =  R.drawable.sbc_shield_small_trophies;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinClubRequirement(21, 1, clubDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(85));
        challenge.requirements.add(new MinTeamChemistryRequirement(70));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        challenge.nameResId = R.string.sbc_name_bavarian_engine;
        addSBC(challengeMap, challenge);
    }
    private void addBallack5DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="ballack_detail5";
        challenge.descriptionResId =  R.string.sbc_desc_ballack3;
        challenge.shieldResId =  R.drawable.sbc_shield_small_chelsea;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinClubRequirement(5, 1, clubDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(86));
        challenge.requirements.add(new MinTeamChemistryRequirement(65));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        challenge.nameResId = R.string.sbc_name_blues_glory;
        addSBC(challengeMap, challenge);
    }

    private void addBallack6DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="ballack_detail6";
        challenge.descriptionResId =  R.string.sbc_desc_ballack4;
        challenge.shieldResId =  R.drawable.sbc_shield_small_bundesliga;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(87));
        challenge.requirements.add(new MinTeamChemistryRequirement(50));
        // The pack tier here is passed as PLUS_86 while the rating floor is 87. Rating and reward
        // are set on their own, so each has to be checked separately.
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        challenge.nameResId = R.string.sbc_name_league_legend;
        addSBC(challengeMap, challenge);
    }
    private void addBallack7DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="ballack_detail7";
        challenge.descriptionResId =  R.string.sbc_desc_ballack5;
        challenge.shieldResId =  R.drawable.sbc_shield_small_pl;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        // This step has the highest rating floor of all the challenges here, at 88, with the
        // lowest chemistry floor, at 45. It has no TOTW or FUT Champions requirement.
        challenge.requirements.add(new MinTeamRatingRequirement(88));
        challenge.requirements.add(new MinTeamChemistryRequirement(45));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_88);
        challenge.nameResId = R.string.sbc_name_league_finesse;
        addSBC(challengeMap, challenge);
    }

    /**
     * The group uses the POTM subtype, and its children are the two steps below. Both are plain
     * club or league squads with a rating and a chemistry floor.
     */
    private SquadBuilderChallange addGundoganFebruaryGroupSBC(Map<String,SquadBuilderChallange> challengeMap, Map<String, SquadBuilderChallange> squadBuilderChallangeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="gundogan_february_group";
        challenge.descriptionResId =  R.string.sbc_desc_gundogan_february;
        challenge.childSBCs = squadBuilderChallangeMap;
        challenge.nameResId = R.string.sbc_name_gundogan;
        challenge.shieldResId = R.drawable.sbc_shield_potm_pl;
        challenge.rewardItem = new CardRewardItem(318026);
        challenge.sbcSubType = SBCSubType.POTM;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(challengeMap, challenge);
        return challenge;
    }

    private void addGundoganFebruary1DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="gundogan_february_detail1";
        challenge.descriptionResId =  R.string.sbc_desc_man_city;
        challenge.shieldResId =  R.drawable.sbc_shield_small_tactics;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        // These are the same arguments and club DAO as in schmeichel_detail5, but with a lower
        // rating floor and a higher chemistry floor. The two challenges stay independent because
        // each call builds its own requirement list.
        challenge.requirements.add(new MinClubRequirement(10, 1, clubDao));
        challenge.requirements.add(new MinTeamRatingRequirement(80));
        challenge.requirements.add(new MinTeamChemistryRequirement(75));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        challenge.nameResId = R.string.sbc_name_man_city;
        addSBC(challengeMap, challenge);
    }

    private void addGundoganFebruary2DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="gundogan_february_detail2";
        challenge.descriptionResId =  R.string.sbc_desc_pl;
        challenge.shieldResId =  R.drawable.sbc_shield_small_pl;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        challenge.requirements.add(new MinTeamRatingRequirement(84));
        challenge.requirements.add(new MinTeamChemistryRequirement(70));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challenge.nameResId = R.string.sbc_name_pl;
        addSBC(challengeMap, challenge);
    }

    /**
     * The group uses the EVENT subtype. Its reward, like every group's, is a single card instead
     * of a pack.
     */
    private SquadBuilderChallange addArmstrongGroupSBC(Map<String,SquadBuilderChallange> challengeMap, Map<String, SquadBuilderChallange> squadBuilderChallangeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="armstrong_group";
        challenge.descriptionResId =  R.string.sbc_desc_armstrong;
        challenge.childSBCs = squadBuilderChallangeMap;
        challenge.nameResId = R.string.sbc_name_armstrong;
        challenge.shieldResId = R.drawable.sbc_shield_what_player_dribbling;
        challenge.rewardItem = new CardRewardItem(316203);
        challenge.sbcSubType = SBCSubType.EVENT;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(challengeMap, challenge);
        return challenge;
    }

    private void addArmstrong1DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="armstrong_detail1";
        challenge.descriptionResId =  R.string.sbc_desc_england;
        challenge.shieldResId =  R.drawable.sbc_shield_small_england;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinCountryRequirement(14, 1, nationDao));
        // This step uses MinTotwRequirement, not the MinTotwAndFutChampionsRequirement used by the
        // other series, so it is a different class of requirement and not a renamed one.
        challenge.requirements.add(new MinTotwRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(83));
        challenge.requirements.add(new MinTeamChemistryRequirement(75));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        challenge.nameResId = R.string.england;
        addSBC(challengeMap, challenge);
    }

    private void addArmstrong2DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="armstrong_detail2";
        challenge.descriptionResId =  R.string.sbc_desc_84;
        challenge.shieldResId =  R.drawable.sbc_shield_small_84;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        // This is the only step here with no nation, club, league or special-card requirement.
        // Rating and chemistry alone decide it, and the rating and pack tier are both 84.
        challenge.requirements.add(new MinTeamRatingRequirement(84));
        challenge.requirements.add(new MinTeamChemistryRequirement(70));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challenge.nameResId = R.string.sbc_name_84;
        addSBC(challengeMap, challenge);
    }

    /**
     * Builds the group challenge, which pays out a player card once its child challenges are done.
     * The group is returned so the caller keeps a reference to it after addSBC has registered it.
     */
    private SquadBuilderChallange addMalcuitGroupSBC(final Map<String, SquadBuilderChallange> seriesSbcMap, final Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "malcuit_group";
        sbc.descriptionResId = R.string.sbc_desc_malcuit;
        // The map is stored by reference, not copied, so children added to childSBCs after this
        // call still belong to the group.
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_malcuit;
        sbc.shieldResId = R.drawable.sbc_shield_what_player_standing_on_ball;
        // The reward is a card given by numeric id rather than by a named constant. Change the id
        // only together with the card it refers to.
        sbc.rewardItem = new CardRewardItem(316204);
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        // A group has only this one requirement and sets no rating or chemistry. Its real squad
        // rules live in the child challenges held in childSBCs.
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        // Every field is set before addSBC is called, so anything addSBC reads at that point is
        // already filled in. Keep new fields above this call.
        addSBC(seriesSbcMap, sbc);
        // Returning the same object that was just registered lets the caller link it to other
        // challenges without looking it up again.
        return sbc;
    }

    /**
     * Child challenges share one pattern: subtype OTHERS, a set of squad requirements and a pack
     * reward rather than a card.
     */
    private void addMalcuit1DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "malcuit_detail1";
        sbc.descriptionResId = R.string.sbc_desc_france;
        sbc.shieldResId = R.drawable.sbc_shield_small_france;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.france;
        addSBC(seriesSbcMap, sbc);
    }

    private void addMalcuit2DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "malcuit_detail2";
        sbc.descriptionResId = R.string.sbc_desc_serie_a;
        sbc.shieldResId = R.drawable.sbc_shield_small_serie_a;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(55));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc.nameResId = R.string.sbc_name_serie_a;
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * This is a standalone challenge. It has no childSBCs and is not returned, and it awards a
     * player card directly once its own three requirements are met.
     */
    private void addHartSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_flashback;
        sbc.descriptionResId = R.string.sbc_desc_hart;
        sbc.code = "hart";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // The club rule pairs with a rating of 85 and chemistry of 60. With no nation or league
        // rule, the other slots are free.
        sbc.requirements.add(new MinClubRequirement(10, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));
        sbc.nameResId = R.string.sbc_name_hart;
        sbc.rewardItem = new CardRewardItem(316205);
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * The Tello group is built like the Malcuit group. Only the code, texts, shield and card id
     * differ, and the subtype is EVENT.
     */
    private SquadBuilderChallange addTelloGroupSBC(final Map<String, SquadBuilderChallange> seriesSbcMap, final Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "tello_group";
        sbc.descriptionResId = R.string.sbc_desc_tello;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_tello;
        sbc.shieldResId = R.drawable.sbc_shield_what_player_standing;
        sbc.rewardItem = new CardRewardItem(316089);
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(seriesSbcMap, sbc);
        return sbc;
    }

    private void addTello1DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        // All three Tello children require one team-of-the-week card. Only the nation, club or
        // league rule and the rating/chemistry floors change.
        sbc.code = "tello_detail1";
        sbc.descriptionResId = R.string.sbc_desc_betis;
        sbc.shieldResId = R.drawable.sbc_shield_small_betis;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(449, 1, clubDao)); //betis
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(80));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        sbc.nameResId = R.string.sbc_name_betis;
        addSBC(seriesSbcMap, sbc);
    }

    private void addTello2DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "tello_detail2";
        sbc.descriptionResId = R.string.sbc_desc_spain;
        sbc.shieldResId = R.drawable.sbc_shield_small_spain;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(45, 1, nationDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_spain;
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * This shares its name, description, shield and league requirement with messi_detail3. Only
     * the code, the rating/chemistry floors (84/70 against 85/55) and the pack tell the two apart.
     */
    private void addTello3DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "tello_detail3";
        sbc.descriptionResId = R.string.sbc_desc_la_liga;
        sbc.shieldResId = R.drawable.sbc_shield_small_la_liga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_la_liga;
        addSBC(seriesSbcMap, sbc);
    }

    private SquadBuilderChallange addMessiGroupSBC(final Map<String, SquadBuilderChallange> seriesSbcMap, final Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "messi_group";
        sbc.descriptionResId = R.string.sbc_desc_messi;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_messi;
        sbc.shieldResId = R.drawable.sbc_shield_potm_la_liga;
        sbc.rewardItem = new CardRewardItem(316087);
        // This is the only group here with subtype POTM. The Malcuit and Tello groups use EVENT,
        // and Puyol and Nedved use PLAYERS.
        sbc.sbcSubType = SBCSubType.POTM;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(seriesSbcMap, sbc);
        return sbc;
    }

    /**
     * Across the Messi children the rating floor rises while the chemistry floor falls: 84/70,
     * 85/60, 85/55, 86/45, 88/40, 89/30. The later steps ask for a stronger squad but allow weaker
     * links.
     */
    private void addMessi1DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "messi_detail1";
        sbc.descriptionResId = R.string.sbc_desc_argentina;
        sbc.shieldResId = R.drawable.sbc_shield_small_argentina;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(52, 1, nationDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.argentina;
        addSBC(seriesSbcMap, sbc);
    }

    private void addMessi2DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "messi_detail2";
        sbc.descriptionResId = R.string.sbc_desc_tactic;
        sbc.shieldResId = R.drawable.sbc_shield_small_barca;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // This is the same club id that puyol_detail4 requires, and both challenges use the same
        // shield.
        sbc.requirements.add(new MinClubRequirement(241, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc.nameResId = R.string.sbc_name_tactic;
        addSBC(seriesSbcMap, sbc);
    }

    private void addMessi3DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "messi_detail3";
        sbc.descriptionResId = R.string.sbc_desc_la_liga;
        sbc.shieldResId = R.drawable.sbc_shield_small_la_liga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(55));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc.nameResId = R.string.sbc_name_la_liga;
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * The team-of-the-week card is the only player restriction in this step. Nation, league and
     * club are open.
     */
    private void addMessi4DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "messi_detail4";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(45));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_top_form;
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * Only rating and chemistry are checked here. There is no nation, league, club or
     * team-of-the-week rule, so any squad of rating 88 with chemistry 40 qualifies.
     */
    private void addMessi5DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "messi_detail5";
        sbc.descriptionResId = R.string.sbc_desc_88;
        sbc.shieldResId = R.drawable.sbc_shield_small_88;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTeamRatingRequirement(88));
        sbc.requirements.add(new MinTeamChemistryRequirement(40));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        sbc.nameResId = R.string.sbc_name_88;
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * Like messi_detail5, this step checks only rating and chemistry, here with a rating floor of
     * 89 and a chemistry floor of 30.
     */
    private void addMessi6DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "messi_detail6";
        sbc.descriptionResId = R.string.sbc_desc_89;
        sbc.shieldResId = R.drawable.sbc_shield_small_89;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTeamRatingRequirement(89));
        sbc.requirements.add(new MinTeamChemistryRequirement(30));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_88);
        sbc.nameResId = R.string.sbc_name_89;
        addSBC(seriesSbcMap, sbc);
    }

    private SquadBuilderChallange addPuyolGroupSBC(final Map<String, SquadBuilderChallange> seriesSbcMap, final Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "puyol_group";
        sbc.descriptionResId = R.string.sbc_desc_puyol;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_puyol;
        sbc.shieldResId = R.drawable.sbc_shield_puyol;
        sbc.rewardItem = new CardRewardItem(300079);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(seriesSbcMap, sbc);
        return sbc;
    }

    /**
     * This has the same requirements, shield, name and reward as nedved_detail1. Only the code
     * keeps the two challenges apart.
     */
    private void addPuyol1DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "puyol_detail1";
        sbc.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // There is no rating floor here, only the card-colour rule and chemistry 50.
        sbc.requirements.add(new ExactlyBronzeRequirement());
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_born_legend;
        addSBC(seriesSbcMap, sbc);
    }

    private void addPuyol2DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "puyol_detail2";
        sbc.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlySilverRequirement());
        // The silver step adds a rarity count next to the card-colour rule. The bronze step has no
        // rarity entry.
        sbc.requirements.add(new ExactlyRareRequirement(11));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_rising_star;
        addSBC(seriesSbcMap, sbc);
    }

    private void addPuyol3DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "puyol_detail3";
        sbc.descriptionResId = R.string.sbc_desc_puyol1;
        sbc.shieldResId = R.drawable.sbc_shield_small_trophies;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // MinTwoCountriesRequirement takes three numbers before the DAO, where
        // MinCountryRequirement takes two. Keep the argument order when editing.
        sbc.requirements.add(new MinTwoCountriesRequirement(1, 45, 21, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_national_idol;
        addSBC(seriesSbcMap, sbc);
    }

    private void addPuyol4DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "puyol_detail4";
        sbc.descriptionResId = R.string.sbc_desc_puyol2;
        sbc.shieldResId = R.drawable.sbc_shield_small_barca;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(241, 1, clubDao));
        // Unlike the Messi and Tello children, which use MinTotwRequirement, the Puyol and Nedved
        // children use MinTotwAndFutChampionsRequirement.
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_tiburon;
        addSBC(seriesSbcMap, sbc);
    }

    private void addPuyol5DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "puyol_detail5";
        sbc.descriptionResId = R.string.sbc_desc_puyol3;
        sbc.shieldResId = R.drawable.sbc_shield_small_la_liga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_league_legend;
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * The Nedved group has three children where Puyol has five, and the first two of each are
     * identical apart from their codes.
     */
    private SquadBuilderChallange addNedvedGroupSBC(final Map<String, SquadBuilderChallange> seriesSbcMap, final Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "nedved_group";
        sbc.descriptionResId = R.string.sbc_desc_nedved;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_nedved;
        sbc.shieldResId = R.drawable.sbc_shield_nedved;
        sbc.rewardItem = new CardRewardItem(300061);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(seriesSbcMap, sbc);
        return sbc;
    }

    /**
     * This matches puyol_detail1 in every field except the code.
     */
    private void addNedved1DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "nedved_detail1";
        sbc.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlyBronzeRequirement());
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_born_legend;
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * This matches puyol_detail2 in every field except the code.
     */
    private void addNedved2DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "nedved_detail2";
        sbc.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlySilverRequirement());
        sbc.requirements.add(new ExactlyRareRequirement(11));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_rising_star;
        addSBC(seriesSbcMap, sbc);
    }

    private void addNedved3DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "nedved_detail3";
        sbc.descriptionResId = R.string.sbc_desc_nedved1;
        sbc.shieldResId = R.drawable.sbc_shield_small_czech;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(12, 1, nationDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(80));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        sbc.nameResId = R.string.sbc_name_little_bear;
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * This is a standalone challenge with no children. A squad of rating 85 and chemistry 30 earns
     * a WHAT_IF pack.
     */
    private void addWhatIfGuaranteedSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_what_layer_shooting;
        sbc.descriptionResId = R.string.sbc_desc_what_if_guaranteed;
        sbc.code = "guaranteed_what_if";
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(30));
        sbc.nameResId = R.string.sbc_name_what_if_guaranteed;
        // This is the one reward in this class that uses the WHAT_IF pack. Every other pack here
        // is a rated PLUS_ tier or GOLD.
        sbc.rewardItem = new PackRewardItem(PackReward.WHAT_IF);
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * Group for the prime-or-medium icon pick, the only group here whose reward is a pack rather
     * than a single card. The group is returned as well as registered, so the caller keeps a
     * handle on the same object that went into sbcs.
     */
    private SquadBuilderChallange addPrimeMidIconGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSBCs) {


        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "prime_mid_group_rep";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_prime_or_medium;
        // The caller's map is stored by reference, not copied. Anything the caller later adds to
        // or removes from childSBCs is seen through this group.
        squadBuilderChallange.childSBCs = childSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_prime_or_medium;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_icon_players_standing;
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PRIME_OR_MEDIUM_ICON_PICK);
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        // This is the only challenge in this class that sets reusable. Every other one keeps
        // whatever default SquadBuilderChallange gives the field.
        squadBuilderChallange.reusable = true;

        // Groups have no rating or chemistry rule of their own. Their single requirement is built
        // from the group_sbc_player string alone.
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Detail challenges follow a pattern: the reward pack's number matches the minimum team
     * rating, so an 85 rating pays PLUS_85. Change both together.
     */
    private void addPrimeMidIcon1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "prime_mid_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_85;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_85;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_85;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * This shares its description, shield, name and PLUS_85 reward with prime_mid_detail1, so only
     * the code and the requirements tell them apart. It asks for one more TOTW player (2 instead
     * of 1) in exchange for 5 less chemistry (50 instead of 55).
     */
    private void addPrimeMidIcon2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "prime_mid_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_85;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_85;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(2));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_85;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * Across the four prime-mid details, the chemistry floor drops as the rating rises: 85/55,
     * 85/50, 86/45, then 87/40 with no TOTW requirement.
     */
    private void addPrimeMidIcon3DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "prime_mid_detail3";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_86;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_86;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(45));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        squadBuilderChallange.nameResId = R.string.sbc_name_86;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * This is the only prime-mid detail with no TOTW requirement.
     */
    private void addPrimeMidIcon4DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "prime_mid_detail4";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_87;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_87;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(87));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(40));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        squadBuilderChallange.nameResId = R.string.sbc_name_87;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * The group reward is one card, chosen by its numeric id. Every group in this class follows
     * the same shape: a fresh requirements list with one ComplexSBCRequirement, registered, then
     * returned.
     */
    private SquadBuilderChallange addRapinhaGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSBCs) {


        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "rapinha_group";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rapinha;
        squadBuilderChallange.childSBCs = childSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_rapinha;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_what_player_standing;
        squadBuilderChallange.rewardItem = new CardRewardItem(312035);
        squadBuilderChallange.sbcSubType = SBCSubType.EVENT;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Only detail registered for this group in this class. It pairs a low rating (83) with a high
     * chemistry floor (80), and PLUS_83 follows the rating.
     */
    private void addRapinha1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "rapinha_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * Standalone challenge: it has no childSBCs and rewards a single card directly, unlike the
     * detail challenges, which reward packs.
     */
    private void addFerSBC(Map<String, SquadBuilderChallange> sbcs) {


        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();

        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_what_player_dribbling;
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_fer;
        squadBuilderChallange.code = "fer";
        squadBuilderChallange.sbcSubType = SBCSubType.EVENT;

        squadBuilderChallange.requirements = new ArrayList<>();

        // It uses the same country id and count as kluivert_detail4. Changing the id here does not
        // change it there.
        squadBuilderChallange.requirements.add(new MinCountryRequirement(34, 1, nationDao));

        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));

        squadBuilderChallange.nameResId = R.string.sbc_name_fer;
        squadBuilderChallange.rewardItem = new CardRewardItem(314071);

        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * EVENT subtype, as for rapinha_group. The muller and kluivert groups use PLAYERS instead,
     * while every detail stays OTHERS.
     */
    private SquadBuilderChallange addWendellGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSBCs) {


        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "wendell_group";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_wendell;
        squadBuilderChallange.childSBCs = childSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_wendell;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_what_player_standing_on_ball;
        squadBuilderChallange.rewardItem = new CardRewardItem(314072);
        squadBuilderChallange.sbcSubType = SBCSubType.EVENT;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * A club requirement takes the id first, then the minimum count (1), then clubDao.
     */
    private void addMuller1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "muller_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bayern;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_tactics;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(21, 1, clubDao));

        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_bayern;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * It shares description, shield, name and league requirement with wendell_detail2, but with a
     * higher rating (86 vs 85) and a lower chemistry floor (55 vs 70). Its reward is PLUS_86 to
     * match.
     */
    private void addMuller2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "muller_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bundes;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        // Unlike the club and country requirements, where the first argument is the id and the
        // second is 1, the league requirements here keep the first argument at 1 and change the
        // second (4, 3, 1). Check the constructor's parameter order before copying values between
        // these two styles.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));

        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        squadBuilderChallange.nameResId = R.string.sbc_name_bundes;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * The card reward id differs from the wendell group's by one. These ids are separate cards, so
     * keep each with its own group.
     */
    private SquadBuilderChallange addMullerGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSBCs) {


        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "muller_group";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_muller;
        squadBuilderChallange.childSBCs = childSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_muller;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_player_moments;
        squadBuilderChallange.rewardItem = new CardRewardItem(314067);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, squadBuilderChallange);
        return squadBuilderChallange;
    }


    /**
     * Same shape as rapinha_detail1: rating 83, chemistry 80 and a PLUS_83 reward, but with a
     * country requirement instead of a TOTW count.
     */
    private void addWendell1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "wendell_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_brazil;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_brazil;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();

        squadBuilderChallange.requirements.add(new MinCountryRequirement(54, 1, nationDao));

        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_brazil;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * Only the code, rating, chemistry and reward separate this from muller_detail2. All of its
     * visible text and its shield are the same.
     */
    private void addWendell2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "wendell_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bundes;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));

        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_bundes;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * This one has four requirements: club, at least one TOTW-or-FUT-Champions player, rating 84
     * and chemistry 65.
     */
    private void addNedved4DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "nedved_detail4";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_nedved2;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_trophies;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(46, 1, clubDao));

        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_little_blancocelsesti;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * The club id here is far larger than the others in this class, so a lookup by a two- or
     * three-digit id will not find it. Copy it exactly.
     */
    private void addNedved5DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "nedved_detail5";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_nedved3;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_piemonte;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(114153, 1, clubDao));

        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_little_lu_furia;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * It shares the league_finesse name with kluivert_detail7. The description and shield keep the
     * two apart on screen.
     */
    private void addNedved6DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "nedved_detail6";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_nedved4;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_serie_a;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));

        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        squadBuilderChallange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * This challenge is identical to prime_mid_detail4 in every field except its code: rating 87,
     * chemistry 40, the 87 shield and text, and a PLUS_87 pack. Keep the two codes distinct, or
     * the two challenges cannot be told apart.
     */
    private void addNedved7DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "nedved_detail7";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_87;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_87;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(87));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(40));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        squadBuilderChallange.nameResId = R.string.sbc_name_87;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * Group with seven detail challenges. Only this group's details use the Exactly* requirements.
     */
    private SquadBuilderChallange addKluivertGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSBCs) {


        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kluivert_group";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_kluivert;
        squadBuilderChallange.childSBCs = childSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_kluivert;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_kluivert;
        squadBuilderChallange.rewardItem = new CardRewardItem(300051);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * There is no rating requirement: the squad is limited by tier alone, with chemistry 50, and
     * it pays a GOLD pack rather than a rating-matched one.
     */
    private void addKluivert1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kluivert_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        // Unlike kluivert_detail2, there is no rare-count requirement next to the tier
        // requirement.
        squadBuilderChallange.requirements.add(new ExactlyBronzeRequirement());

        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_born_legend;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * Tier and rare count are two separate requirements, so each can fail on its own. The GOLD
     * reward does not follow any rating.
     */
    private void addKluivert2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kluivert_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlySilverRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));

        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_rising_star;
        addSBC(sbcs, squadBuilderChallange);
    }


    /**
     * It sits at the lowest rating of any detail here (80), with a matching PLUS_80 reward, but
     * asks for 80 chemistry and a TOTW-or-FUT-Champions player.
     */
    private void addKluivert3DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kluivert_detail3";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_kluivert1;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_ajax;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(245, 1, clubDao));

        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(80));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        squadBuilderChallange.nameResId = R.string.sbc_name_golden_generation;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * Same country requirement as the fer challenge, but the extra TOTW-or-FUT-Champions rule and
     * the lower rating (83 vs 84) make it a different squad target.
     */
    private void addKluivert4DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kluivert_detail4";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_kluivert2;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_netherlands;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();

        squadBuilderChallange.requirements.add(new MinCountryRequirement(34, 1, nationDao));

        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_oranje;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * A single club requirement followed by rating 85 and chemistry 70, with PLUS_85 following the
     * rating.
     */
    private void addKluivert5DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kluivert_detail5";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_kluivert3;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_milan;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(47, 1, clubDao));

        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_rossoneri;
        addSBC(sbcs, squadBuilderChallange);
    }


    /**
     * Like nedved_detail6, it pairs rating 86 with a low chemistry floor (55), and PLUS_86 follows
     * the rating.
     */
    private void addKluivert6DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kluivert_detail6";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_kluivert4;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_barca;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(241, 1, clubDao));

        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        squadBuilderChallange.nameResId = R.string.sbc_name_blaugrana;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * This is the only league requirement here whose second argument is 1. The other two calls
     * pass 4 and 3.
     */
    private void addKluivert7DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kluivert_detail7";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_kluivert5;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_pl;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));

        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        squadBuilderChallange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(sbcs, squadBuilderChallange);
    }

    private void addRapinha2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange rapinha2DetailSbc = new SquadBuilderChallange();
        rapinha2DetailSbc.code = "rapinha_detail2";
        rapinha2DetailSbc.descriptionResId = R.string.sbc_desc_brazil;
        rapinha2DetailSbc.shieldResId = R.drawable.sbc_shield_small_brazil;
        rapinha2DetailSbc.sbcSubType = SBCSubType.OTHERS;

        rapinha2DetailSbc.requirements = new ArrayList<>();
        rapinha2DetailSbc.requirements.add(new MinCountryRequirement(54, 1, nationDao));
        rapinha2DetailSbc.requirements.add(new MinTotwRequirement(1));
        rapinha2DetailSbc.requirements.add(new MinTeamRatingRequirement(85));
        rapinha2DetailSbc.requirements.add(new MinTeamChemistryRequirement(65));
        rapinha2DetailSbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        rapinha2DetailSbc.nameResId = R.string.sbc_name_brazil;
        addSBC(map, rapinha2DetailSbc);
    }

    private void addRapinha3DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange rapinha3DetailSbc = new SquadBuilderChallange();
        rapinha3DetailSbc.code = "rapinha_detail3";
        rapinha3DetailSbc.descriptionResId = R.string.sbc_desc_pl;
        rapinha3DetailSbc.shieldResId = R.drawable.sbc_shield_small_pl;
        rapinha3DetailSbc.sbcSubType = SBCSubType.OTHERS;

        rapinha3DetailSbc.requirements = new ArrayList<>();
        rapinha3DetailSbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        rapinha3DetailSbc.requirements.add(new MinTeamRatingRequirement(86));
        rapinha3DetailSbc.requirements.add(new MinTeamChemistryRequirement(65));
        rapinha3DetailSbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        rapinha3DetailSbc.nameResId = R.string.sbc_name_pl;
        addSBC(map, rapinha3DetailSbc);
    }

    private SquadBuilderChallange addKroosGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange kroosSbc = new SquadBuilderChallange();
        kroosSbc.code = "kroos_group";
        kroosSbc.descriptionResId = R.string.sbc_desc_kroos;
        kroosSbc.childSBCs = childSBCs;
        kroosSbc.nameResId = R.string.sbc_name_kroos;
        kroosSbc.shieldResId = R.drawable.sbc_shield_flashback;
        kroosSbc.rewardItem = new CardRewardItem(310123);
        kroosSbc.sbcSubType = SBCSubType.PLAYERS;

        kroosSbc.requirements = new ArrayList<>();
        kroosSbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, kroosSbc);
        return kroosSbc;
    }

    private void addKroos1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange kroos1DetailSbc = new SquadBuilderChallange();
        kroos1DetailSbc.code = "kroos_detail1";
        kroos1DetailSbc.descriptionResId = R.string.sbc_desc_bundes;
        kroos1DetailSbc.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        kroos1DetailSbc.sbcSubType = SBCSubType.OTHERS;

        kroos1DetailSbc.requirements = new ArrayList<>();
        kroos1DetailSbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        kroos1DetailSbc.requirements.add(new MinTotwRequirement(1));
        kroos1DetailSbc.requirements.add(new MinTeamRatingRequirement(83));
        kroos1DetailSbc.requirements.add(new MinTeamChemistryRequirement(80));
        kroos1DetailSbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        kroos1DetailSbc.nameResId = R.string.sbc_name_bundes;
        addSBC(map, kroos1DetailSbc);
    }

    private void addKroos2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange kroos2DetailSbc = new SquadBuilderChallange();
        kroos2DetailSbc.code = "kroos_detail2";
        kroos2DetailSbc.descriptionResId = R.string.sbc_desc_la_liga;
        kroos2DetailSbc.shieldResId = R.drawable.sbc_shield_small_la_liga;
        kroos2DetailSbc.sbcSubType = SBCSubType.OTHERS;

        kroos2DetailSbc.requirements = new ArrayList<>();
        kroos2DetailSbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        kroos2DetailSbc.requirements.add(new MinTeamRatingRequirement(84));
        kroos2DetailSbc.requirements.add(new MinTeamChemistryRequirement(75));
        kroos2DetailSbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        kroos2DetailSbc.nameResId = R.string.sbc_name_la_liga;
        addSBC(map, kroos2DetailSbc);
    }

    private void addKroos3DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange kroos3DetailSbc = new SquadBuilderChallange();
        kroos3DetailSbc.code = "kroos_detail3";
        kroos3DetailSbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        kroos3DetailSbc.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        kroos3DetailSbc.sbcSubType = SBCSubType.OTHERS;

        kroos3DetailSbc.requirements = new ArrayList<>();
        kroos3DetailSbc.requirements.add(new MinTotwRequirement(1));
        kroos3DetailSbc.requirements.add(new MinTeamRatingRequirement(85));
        kroos3DetailSbc.requirements.add(new MinTeamChemistryRequirement(70));
        kroos3DetailSbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        kroos3DetailSbc.nameResId = R.string.sbc_name_top_form;
        addSBC(map, kroos3DetailSbc);
    }

    private SquadBuilderChallange addZinchenkoGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange zinchenkoSbc = new SquadBuilderChallange();
        zinchenkoSbc.code = "zinchenko_group";
        zinchenkoSbc.descriptionResId = R.string.sbc_desc_zinchenko;
        zinchenkoSbc.childSBCs = childSBCs;
        zinchenkoSbc.nameResId = R.string.sbc_name_zinchenko;
        zinchenkoSbc.shieldResId = R.drawable.sbc_shield_shodown_player_standing;
        zinchenkoSbc.rewardItem = new CardRewardItem(310019);
        zinchenkoSbc.sbcSubType = SBCSubType.EVENT;

        zinchenkoSbc.requirements = new ArrayList<>();
        zinchenkoSbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, zinchenkoSbc);
        return zinchenkoSbc;
    }

    private void addZinchenko1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange zinchenko1DetailSbc = new SquadBuilderChallange();
        zinchenko1DetailSbc.code = "zinchenko_detail1";
        zinchenko1DetailSbc.descriptionResId = R.string.sbc_desc_man_city;
        zinchenko1DetailSbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        zinchenko1DetailSbc.sbcSubType = SBCSubType.OTHERS;

        zinchenko1DetailSbc.requirements = new ArrayList<>();
        zinchenko1DetailSbc.requirements.add(new MinClubRequirement(10, 1, clubDao));
        zinchenko1DetailSbc.requirements.add(new MinTotwRequirement(1));
        zinchenko1DetailSbc.requirements.add(new MinTeamRatingRequirement(84));
        zinchenko1DetailSbc.requirements.add(new MinTeamChemistryRequirement(75));
        zinchenko1DetailSbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        zinchenko1DetailSbc.nameResId = R.string.sbc_name_man_city;
        addSBC(map, zinchenko1DetailSbc);
    }

    private void addZinchenko2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange zinchenko2DetailSbc = new SquadBuilderChallange();
        zinchenko2DetailSbc.code = "zinchenko_detail2";
        zinchenko2DetailSbc.descriptionResId = R.string.sbc_desc_pl;
        zinchenko2DetailSbc.shieldResId = R.drawable.sbc_shield_small_pl;
        zinchenko2DetailSbc.sbcSubType = SBCSubType.OTHERS;

        zinchenko2DetailSbc.requirements = new ArrayList<>();
        zinchenko2DetailSbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        zinchenko2DetailSbc.requirements.add(new MinTeamRatingRequirement(86));
        zinchenko2DetailSbc.requirements.add(new MinTeamChemistryRequirement(70));
        zinchenko2DetailSbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        zinchenko2DetailSbc.nameResId = R.string.sbc_name_pl;
        addSBC(map, zinchenko2DetailSbc);
    }

    private SquadBuilderChallange addHerrmannGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange herrmannSbc = new SquadBuilderChallange();
        herrmannSbc.code = "herrmann_group";
        herrmannSbc.descriptionResId = R.string.sbc_desc_herrmann;
        herrmannSbc.childSBCs = childSBCs;
        herrmannSbc.nameResId = R.string.sbc_name_herrmann;
        herrmannSbc.shieldResId = R.drawable.sbc_shield_shodown_player_standing_wide;
        herrmannSbc.rewardItem = new CardRewardItem(310020);
        herrmannSbc.sbcSubType = SBCSubType.EVENT;

        herrmannSbc.requirements = new ArrayList<>();
        herrmannSbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, herrmannSbc);
        return herrmannSbc;
    }

    private void addHerrmann1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange herrmann1DetailSbc = new SquadBuilderChallange();
        herrmann1DetailSbc.code = "herrmann_detail1";
        herrmann1DetailSbc.descriptionResId = R.string.sbc_desc_bundes;
        herrmann1DetailSbc.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        herrmann1DetailSbc.sbcSubType = SBCSubType.OTHERS;

        herrmann1DetailSbc.requirements = new ArrayList<>();
        herrmann1DetailSbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        herrmann1DetailSbc.requirements.add(new MinTotwRequirement(1));
        herrmann1DetailSbc.requirements.add(new MinTeamRatingRequirement(83));
        herrmann1DetailSbc.requirements.add(new MinTeamChemistryRequirement(75));
        herrmann1DetailSbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        herrmann1DetailSbc.nameResId = R.string.sbc_name_bundes;
        addSBC(map, herrmann1DetailSbc);
    }

    private void addHerrmann2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange herrmann2DetailSbc = new SquadBuilderChallange();
        herrmann2DetailSbc.code = "herrmann_detail2";
        herrmann2DetailSbc.descriptionResId = R.string.sbc_desc_germany;
        herrmann2DetailSbc.shieldResId = R.drawable.sbc_shield_small_germany;
        herrmann2DetailSbc.sbcSubType = SBCSubType.OTHERS;

        herrmann2DetailSbc.requirements = new ArrayList<>();
        herrmann2DetailSbc.requirements.add(new MinCountryRequirement(21, 1, nationDao));
        herrmann2DetailSbc.requirements.add(new MinTeamRatingRequirement(84));
        herrmann2DetailSbc.requirements.add(new MinTeamChemistryRequirement(70));
        herrmann2DetailSbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        herrmann2DetailSbc.nameResId = R.string.sbc_name_national_duty;
        addSBC(map, herrmann2DetailSbc);
    }

    private SquadBuilderChallange addSwapsBaggioGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCs){
        SquadBuilderChallange swapsBaggioSBC = new SquadBuilderChallange();
        swapsBaggioSBC.shieldResId = R.drawable.sbc_shield_swap_17;
        swapsBaggioSBC.descriptionResId = R.string.sbc_desc_swap_baggio;
        swapsBaggioSBC.name = "Roberto Baggio";
        swapsBaggioSBC.code = "swaps_baggio_group";
        swapsBaggioSBC.childSBCs = childSBCs;
        swapsBaggioSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsBaggioSBC.requirements = new ArrayList<>();
        swapsBaggioSBC.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        swapsBaggioSBC.rewardItem = new CardRewardItem(300035);
        addSBC(map, swapsBaggioSBC);
        return swapsBaggioSBC;
    }

    private void addSwapsBaggio1DetailSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange swapsBaggioSBC = new SquadBuilderChallange();
        swapsBaggioSBC.shieldResId = R.drawable.sbc_shield_small_9;
        swapsBaggioSBC.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        swapsBaggioSBC.code = "swaps_baggio_1";
        swapsBaggioSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsBaggioSBC.requirements = new ArrayList<>();
        swapsBaggioSBC.requirements.add(new ExactlyCountIconSwap2Requirement(9));
        swapsBaggioSBC.requirements.add(new ExactlyPlayersRequirement(9));
        swapsBaggioSBC.name = "Roberto Baggio I";
        swapsBaggioSBC.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, swapsBaggioSBC, false);
    }

    private void addSwapsBaggio2DetailSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange swapsBaggioSBC = new SquadBuilderChallange();
        swapsBaggioSBC.shieldResId = R.drawable.sbc_shield_small_8;
        swapsBaggioSBC.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        swapsBaggioSBC.code = "swaps_baggio_2";
        swapsBaggioSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsBaggioSBC.requirements = new ArrayList<>();
        swapsBaggioSBC.requirements.add(new ExactlyCountIconSwap2Requirement(8));
        swapsBaggioSBC.requirements.add(new ExactlyPlayersRequirement(8));
        swapsBaggioSBC.name = "Roberto Baggio II";
        swapsBaggioSBC.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, swapsBaggioSBC, false);
    }

    private SquadBuilderChallange addSwapsButraguenoGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCs){
        SquadBuilderChallange swapsButraguenoSBC = new SquadBuilderChallange();
        swapsButraguenoSBC.shieldResId = R.drawable.sbc_shield_swap_15;
        swapsButraguenoSBC.descriptionResId = R.string.sbc_desc_swap_butragueno;
        swapsButraguenoSBC.name = "Emilio Butragueño";
        swapsButraguenoSBC.code = "swaps_butragueno_group";
        swapsButraguenoSBC.childSBCs = childSBCs;
        swapsButraguenoSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsButraguenoSBC.requirements = new ArrayList<>();
        swapsButraguenoSBC.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        swapsButraguenoSBC.rewardItem = new CardRewardItem(200292);
        addSBC(map, swapsButraguenoSBC);
        return swapsButraguenoSBC;
    }

    private void addSwapsButragueno1DetailSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange swapsButraguenoSBC = new SquadBuilderChallange();
        swapsButraguenoSBC.shieldResId = R.drawable.sbc_shield_small_7;
        swapsButraguenoSBC.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        swapsButraguenoSBC.code = "swaps_butragueno_1";
        swapsButraguenoSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsButraguenoSBC.requirements = new ArrayList<>();
        swapsButraguenoSBC.requirements.add(new ExactlyCountIconSwap2Requirement(7));
        swapsButraguenoSBC.requirements.add(new ExactlyPlayersRequirement(7));
        swapsButraguenoSBC.name = "Emilio Butragueño I";
        swapsButraguenoSBC.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, swapsButraguenoSBC, false);
    }

    private void addSwapsButragueno2DetailSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange swapsButraguenoSBC = new SquadBuilderChallange();
        swapsButraguenoSBC.shieldResId = R.drawable.sbc_shield_small_8;
        swapsButraguenoSBC.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        swapsButraguenoSBC.code = "swaps_butragueno_2";
        swapsButraguenoSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsButraguenoSBC.requirements = new ArrayList<>();
        swapsButraguenoSBC.requirements.add(new ExactlyCountIconSwap2Requirement(8));
        swapsButraguenoSBC.requirements.add(new ExactlyPlayersRequirement(8));
        swapsButraguenoSBC.name = "Emilio Butragueño II";
        swapsButraguenoSBC.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, swapsButraguenoSBC, false);
    }

    private SquadBuilderChallange addSwapsBlancGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCs){
        SquadBuilderChallange swapsBlancSBC = new SquadBuilderChallange();
        swapsBlancSBC.shieldResId = R.drawable.sbc_shield_swap_13;
        swapsBlancSBC.descriptionResId = R.string.sbc_desc_swap_blanc;
        swapsBlancSBC.name = "Laurent Blanc";
        swapsBlancSBC.code = "swaps_blanc_group";
        swapsBlancSBC.childSBCs = childSBCs;
        swapsBlancSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsBlancSBC.requirements = new ArrayList<>();
        swapsBlancSBC.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        swapsBlancSBC.rewardItem = new CardRewardItem(200164);
        addSBC(map, swapsBlancSBC);
        return swapsBlancSBC;
    }

    private void addSwapsBlanc1DetailSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange swapsBlancSBC = new SquadBuilderChallange();
        swapsBlancSBC.shieldResId = R.drawable.sbc_shield_small_7;
        swapsBlancSBC.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        swapsBlancSBC.code = "swaps_blanc_1";
        swapsBlancSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsBlancSBC.requirements = new ArrayList<>();
        swapsBlancSBC.requirements.add(new ExactlyCountIconSwap2Requirement(7));
        swapsBlancSBC.requirements.add(new ExactlyPlayersRequirement(7));
        swapsBlancSBC.name = "Laurent Blanc I";
        swapsBlancSBC.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, swapsBlancSBC, false);
    }

    private void addSwapsBlanc2DetailSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange swapsBlancSBC = new SquadBuilderChallange();
        swapsBlancSBC.shieldResId = R.drawable.sbc_shield_small_6;
        swapsBlancSBC.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        swapsBlancSBC.code = "swaps_blanc_2";
        swapsBlancSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsBlancSBC.requirements = new ArrayList<>();
        swapsBlancSBC.requirements.add(new ExactlyCountIconSwap2Requirement(6));
        swapsBlancSBC.requirements.add(new ExactlyPlayersRequirement(6));
        swapsBlancSBC.name = "Laurent Blanc II";
        swapsBlancSBC.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, swapsBlancSBC, false);
    }

    private void addSwapsColeSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange swapsColeSBC = new SquadBuilderChallange();
        swapsColeSBC.shieldResId = R.drawable.sbc_shield_swap_9;
        swapsColeSBC.descriptionResId = R.string.sbc_desc_swap_cole;
        swapsColeSBC.code = "swaps2_cole";
        swapsColeSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsColeSBC.requirements = new ArrayList<>();
        swapsColeSBC.requirements.add(new ExactlyCountIconSwap2Requirement(9));
        swapsColeSBC.requirements.add(new ExactlyPlayersRequirement(9));
        swapsColeSBC.name = "Ashley Cole";
        swapsColeSBC.rewardItem = new CardRewardItem(200214);
        addSBC(map, swapsColeSBC, false);
    }

    private void addSwapsOvermarsSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange swapsSBC = new SquadBuilderChallange();
        swapsSBC.shieldResId = R.drawable.sbc_shield_swap_11;
        swapsSBC.descriptionResId = R.string.sbc_desc_swap_overmars;
        swapsSBC.code = "swaps2_overmars";
        swapsSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsSBC.requirements = new ArrayList<>();
        swapsSBC.requirements.add(new ExactlyCountIconSwap2Requirement(11));
        swapsSBC.requirements.add(new ExactlyPlayersRequirement(11));
        swapsSBC.name = "Marc Overmars";
        swapsSBC.rewardItem = new CardRewardItem(300083);
        addSBC(map, swapsSBC, false);
    }

    private void addSwapsDecoSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange swapsSBC = new SquadBuilderChallange();
        swapsSBC.shieldResId = R.drawable.sbc_shield_swap_7;
        swapsSBC.descriptionResId = R.string.sbc_desc_swap_deco;
        swapsSBC.code = "swaps2_deco";
        swapsSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsSBC.requirements = new ArrayList<>();
        swapsSBC.requirements.add(new ExactlyCountIconSwap2Requirement(7));
        swapsSBC.requirements.add(new ExactlyPlayersRequirement(7));
        swapsSBC.name = "Deco";
        swapsSBC.rewardItem = new CardRewardItem(300096);
        addSBC(map, swapsSBC, false);
    }


    private void addAndreSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange bg = new SquadBuilderChallange();
        bg.shieldResId = R.drawable.sbc_shield_potm_bundes;
        bg.descriptionResId = R.string.sbc_desc_andre;
        bg.code = "andre";
        bg.sbcSubType = SBCSubType.POTM;

        bg.requirements = new ArrayList<>();
        bg.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        bg.requirements.add(new MinTotwRequirement(1));
        bg.requirements.add(new MinTeamRatingRequirement(83));
        bg.requirements.add(new MinTeamChemistryRequirement(80));
        bg.nameResId = R.string.sbc_name_andre;
        bg.rewardItem = new CardRewardItem(246325);
        addSBC(map, bg);
    }


    private void addBoulayaSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange bg = new SquadBuilderChallange();
        bg.shieldResId = R.drawable.sbc_shield_potm_ligue1;
        bg.descriptionResId = R.string.sbc_desc_boulaya;
        bg.code = "boulaya";
        bg.sbcSubType = SBCSubType.POTM;

        bg.requirements = new ArrayList<>();
        bg.requirements.add(new MinLeagueRequirement(1, 5, leagueDao));
        bg.requirements.add(new MinTotwRequirement(1));
        bg.requirements.add(new MinTeamRatingRequirement(80));
        bg.requirements.add(new MinTeamChemistryRequirement(80));
        bg.nameResId = R.string.sbc_name_ligue1;
        bg.rewardItem = new CardRewardItem(246324);
        addSBC(map, bg);
    }

    private SquadBuilderChallange addSharawyGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "sharawy_group";
        sbc.descriptionResId = R.string.sbc_desc_sharawy;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_sharawy;
        sbc.shieldResId = R.drawable.sbc_shield_flashback;
        sbc.rewardItem = new CardRewardItem(246165);
        sbc.sbcSubType = SBCSubType.PLAYERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, sbc);
        return sbc;
    }

    /**
     * In the sharawy chain, each later step raises the rating floor and lowers the chemistry
     * floor, and the pack improves. For example, detail1 is 80/75 for PLUS_80, detail2 is 84/70
     * for PLUS_83, and detail3 is 85/65 for PLUS_84.
     */
    private void addSharawy1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "sharawy_detail1";

        sbc.descriptionResId = R.string.sbc_desc_milan;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_dribbling;
        // Detail challenges that belong to a group use SBCSubType.OTHERS. The group itself uses
        // EVENT.
        sbc.sbcSubType = SBCSubType.OTHERS;

        // Each challenge gets its own new list, so adding a requirement here never affects another
        // challenge.
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(47, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(80));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        // In every detail challenge in this class, the pack reward rises with the rating floor.
        // The reward is PLUS_82 at 83, PLUS_83 at 84, PLUS_84 at 85 and PLUS_85 at 86. Sharawy
        // detail1 pairs PLUS_80 with 80.
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        sbc.nameResId = R.string.sbc_name_rising_star;

        addSBC(sbcMap, sbc);
    }

    private void addSharawy2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "sharawy_detail2";

        sbc.descriptionResId = R.string.sbc_desc_italy;
        sbc.shieldResId = R.drawable.sbc_shield_small_italy;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(27, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_faraone;

        addSBC(sbcMap, sbc);
    }

    private void addSharawy3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "sharawy_detail3";

        sbc.descriptionResId = R.string.sbc_desc_serie_a;
        sbc.shieldResId = R.drawable.sbc_shield_small_serie_a;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_serie_a;

        addSBC(sbcMap, sbc);
    }

    private SquadBuilderChallange addTodiboGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> subSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "todibo_group";

        sbc.descriptionResId = R.string.sbc_desc_todibo;
        // This stores a reference to the caller's map, not a copy. Entries added to or removed
        // from subSbcMap after this call still show up in childSBCs.
        sbc.childSBCs = subSbcMap;
        sbc.nameResId = R.string.sbc_name_todibo;
        sbc.shieldResId = R.drawable.sbc_shield_future_stars_player_standing_onball;
        // Group challenges reward one card, given by id. The detail challenges in this class
        // always reward a PackRewardItem instead.
        sbc.rewardItem = new CardRewardItem(246160);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        // A group's only requirement is the ComplexSBCRequirement, built from a string resource
        // alone. Group methods set no rating, chemistry or club/nation/league requirement.
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcMap, sbc);
        // This returns the same instance just handed to addSBC, so the caller holds the object
        // that went into sbcMap rather than a separate copy.
        return sbc;
    }

    private void addTodibo1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "todibo_detail1";

        sbc.descriptionResId = R.string.sbc_desc_ligue1;
        sbc.shieldResId = R.drawable.sbc_shield_small_ligue1;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 5, leagueDao));
        // Among the todibo details, both steps carry MinTotwRequirement(1) on top of the league or
        // country requirement. The curtis details carry none.
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_ligue1;

        addSBC(sbcMap, sbc);
    }

    private void addTodibo2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "todibo_detail2";

        sbc.descriptionResId = R.string.sbc_desc_france;
        sbc.shieldResId = R.drawable.sbc_shield_small_france;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        // The name here uses R.string.france where the other details use an sbc_name resource.
        // Renaming string resources has to cover this reference too.
        sbc.nameResId = R.string.france;

        addSBC(sbcMap, sbc);
    }

    private SquadBuilderChallange addCurtisPacGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> subSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "curtispac_group";

        sbc.descriptionResId = R.string.sbc_desc_curtis;
        sbc.childSBCs = subSbcMap;
        sbc.nameResId = R.string.sbc_name_curtis;
        sbc.shieldResId = R.drawable.sbc_shield_future_stars_dribble;
        sbc.rewardItem = new CardRewardItem(246134);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcMap, sbc);
        return sbc;
    }

    /**
     * This follows the same pattern as the other chains. Detail1 is 83/80 for PLUS_82, detail2 is
     * 85/70 for PLUS_84, and detail3 is 86/65 for PLUS_85.
     */
    private void addCurtisPac1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "curtispac_detail1";

        sbc.descriptionResId = R.string.sbc_desc_liverpool;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(9, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_liverpool;

        addSBC(sbcMap, sbc);
    }

    private void addCurtisPac2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "curtispac_detail2";

        sbc.descriptionResId = R.string.sbc_desc_england;
        sbc.shieldResId = R.drawable.sbc_shield_small_england;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(14, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_eng;

        addSBC(sbcMap, sbc);
    }

    private void addCurtisPac3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "curtispac_detail3";

        sbc.descriptionResId = R.string.sbc_desc_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc.nameResId = R.string.sbc_name_pl;

        addSBC(sbcMap, sbc);
    }

    /**
     * The description, name and shield are the same as the curtispac group. Only the code and the
     * reward card id (246135 vs 246134) tell the two groups apart.
     */
    private SquadBuilderChallange addCurtisDefGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> subSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "curtisdef_group";

        sbc.descriptionResId = R.string.sbc_desc_curtis;
        sbc.childSBCs = subSbcMap;
        sbc.nameResId = R.string.sbc_name_curtis;
        sbc.shieldResId = R.drawable.sbc_shield_future_stars_dribble;
        sbc.rewardItem = new CardRewardItem(246135);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcMap, sbc);
        return sbc;
    }

    /**
     * This is identical to curtispac_detail1: same club requirement, rating 83, chemistry 80,
     * PLUS_82 pack and name. Only the code string differs, so a change to one is not picked up by
     * the other.
     */
    private void addCurtisDef1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "curtisdef_detail1";

        sbc.descriptionResId = R.string.sbc_desc_liverpool;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(9, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_liverpool;

        addSBC(sbcMap, sbc);
    }

    /**
     * This matches curtispac_detail2 in every field except the code.
     */
    private void addCurtisDef2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "curtisdef_detail2";

        sbc.descriptionResId = R.string.sbc_desc_england;
        sbc.shieldResId = R.drawable.sbc_shield_small_england;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(14, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_eng;

        addSBC(sbcMap, sbc);
    }

    /**
     * This matches curtispac_detail3 in every field except the code.
     */
    private void addCurtisDef3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "curtisdef_detail3";

        sbc.descriptionResId = R.string.sbc_desc_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc.nameResId = R.string.sbc_name_pl;

        addSBC(sbcMap, sbc);
    }

    /**
     * This is a standalone challenge with subtype POTM. It has no childSBCs, and its reward is a
     * card rather than a pack.
     */
    private void addGundoganSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_potm_pl;
        sbc.descriptionResId = R.string.sbc_desc_gundogan;
        sbc.code = "gundogan";
        sbc.sbcSubType = SBCSubType.POTM;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(10, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.nameResId = R.string.sbc_name_gundogan;
        sbc.rewardItem = new CardRewardItem(246123);
        addSBC(sbcMap, sbc);
    }

    /**
     * This is a standalone challenge with subtype PLAYERS. It has a league requirement, rating 86
     * and chemistry 65, and a card reward.
     */
    private void addDembeSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_player_moments;
        sbc.descriptionResId = R.string.sbc_desc_dembe;
        sbc.code = "dembe";
        sbc.sbcSubType = SBCSubType.PLAYERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));

        sbc.nameResId = R.string.sbc_name_dembe;
        sbc.rewardItem = new CardRewardItem(245873);
        addSBC(sbcMap, sbc);
    }

    private SquadBuilderChallange addPedroDefGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> subSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "pedrodef_group";

        sbc.descriptionResId = R.string.sbc_desc_pedro;
        sbc.childSBCs = subSbcMap;
        sbc.nameResId = R.string.sbc_name_pedro;
        sbc.shieldResId = R.drawable.sbc_shield_future_stars_player_standing_onball;
        sbc.rewardItem = new CardRewardItem(245023);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcMap, sbc);
        return sbc;
    }

    /**
     * This requires a nation, TOTW, rating 83 and chemistry 80, the same floors as todibo_detail1.
     */
    private void addPedroDef1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "pedrodef_detail1";

        sbc.descriptionResId = R.string.sbc_desc_portugal;
        sbc.shieldResId = R.drawable.sbc_shield_small_portugal;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(38, 1, nationDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_national_duty;

        addSBC(sbcMap, sbc);
    }

    private void addPedroDef2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "pedrodef_detail2";

        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;

        // This step has no club, nation or league requirement. Only TOTW, rating 84 and chemistry
        // 75 apply.
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_top_form;

        addSBC(sbcMap, sbc);
    }

    /**
     * The description, name and shield are the same as the pedrodef group. Only the code and the
     * reward card id (245022 vs 245023) differ.
     */
    private SquadBuilderChallange addPedroPacGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> subSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "pedropac_group";

        sbc.descriptionResId = R.string.sbc_desc_pedro;
        sbc.childSBCs = subSbcMap;
        sbc.nameResId = R.string.sbc_name_pedro;
        sbc.shieldResId = R.drawable.sbc_shield_future_stars_player_standing_onball;
        sbc.rewardItem = new CardRewardItem(245022);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcMap, sbc);
        return sbc;
    }

    /**
     * This matches pedrodef_detail1 in every field except the code.
     */
    private void addPedroPac1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "pedropac_detail1";

        sbc.descriptionResId = R.string.sbc_desc_portugal;
        sbc.shieldResId = R.drawable.sbc_shield_small_portugal;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(38, 1, nationDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_national_duty;

        addSBC(sbcMap, sbc);
    }

    /**
     * This matches pedrodef_detail2 in every field except the code.
     */
    private void addPedroPac2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "pedropac_detail2";

        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_top_form;

        addSBC(sbcMap, sbc);
    }

    private SquadBuilderChallange addBrewsterGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> subSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "brewster_group";

        sbc.descriptionResId = R.string.sbc_desc_brewster;
        sbc.childSBCs = subSbcMap;
        sbc.nameResId = R.string.sbc_name_brewster;
        sbc.shieldResId = R.drawable.sbc_shield_future_stars_dribble;
        sbc.rewardItem = new CardRewardItem(245015);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcMap, sbc);
        return sbc;
    }

    /**
     * Both brewster steps require TOTW. Detail1 is 84/70 for PLUS_83 and detail2 is 85/65 for
     * PLUS_84.
     */
    private void addBrewster1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "brewster_detail1";

        sbc.descriptionResId = R.string.sbc_desc_england;
        sbc.shieldResId = R.drawable.sbc_shield_small_england;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(14, 1, nationDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_eng;

        addSBC(sbcMap, sbc);
    }

    private void addBrewster2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "brewster_detail2";

        sbc.descriptionResId = R.string.sbc_desc_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_pl;

        addSBC(sbcMap, sbc);
    }

    /**
     * The code here has an underscore before "def" ("guimares_def_group"), unlike
     * "curtisdef_group" and "pedrodef_group". Any lookup by code must use this exact spelling.
     */
    private SquadBuilderChallange addGuimaresDefGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> subSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "guimares_def_group";

        sbc.descriptionResId = R.string.sbc_desc_guimares;
        sbc.childSBCs = subSbcMap;
        sbc.nameResId = R.string.sbc_name_guimares;
        // This uses the standing shield, not the standing_onball shield that the todibo and pedro
        // groups use.
        sbc.shieldResId = R.drawable.sbc_shield_future_stars_player_standing;
        sbc.rewardItem = new CardRewardItem(245002);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcMap, sbc);
        return sbc;
    }

    /**
     * Apart from its code, this builds exactly what addGuimaresSho1DetailSBC builds. A change
     * meant for both has to be made in both places.
     */
    private void addGuimaresDef1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "guimares_def_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_brazil;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_brazil;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        // Every challenge gets a fresh list, so adding a requirement here never changes another
        // challenge.
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(54, 1, nationDao));
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        // With an 84 rating and 75 chemistry this pays PLUS_83. The same 84/75 to PLUS_83 pairing
        // recurs in several detail challenges below.
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_national_duty;
        // Registration comes last, so the challenge is fully populated when it reaches addSBC.
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Apart from its code, this is identical to addGuimaresSho2DetailSBC. Keep the two in step if
     * they are meant to stay alike.
     */
    private void addGuimaresDef2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "guimares_def_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_ligue1;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_ligue1;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // League requirements here always pass 1 first and vary the second argument (5, 4, 7, 1,
        // 3). Country and club requirements vary the first and pass 1 second, so keep the order
        // when copying a line between kinds.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 5, leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        // One rating point higher and five chemistry lower than detail1, matched by a pack one
        // step larger: 85/70 gives PLUS_84, against 84/75 giving PLUS_83.
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_ligue1;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Builds the parent challenge of a group. It is registered like any other challenge and also
     * returned, so the caller keeps a handle on it.
     */
    private SquadBuilderChallange addGuimaresShoGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> playerSBCs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "guimares_sho_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_guimares;
        // The map is stored by reference, not copied, so children the caller puts into playerSBCs
        // after this call are still seen through childSBCs.
        squadBuilderChallange.childSBCs = playerSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_guimares;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_future_stars_player_standing;
        squadBuilderChallange.rewardItem = new CardRewardItem(245001);
        // Group parents in this class use EVENT or PLAYERS, while their detail challenges use
        // OTHERS.
        squadBuilderChallange.sbcSubType = SBCSubType.EVENT;
        squadBuilderChallange.requirements = new ArrayList<>();
        // This ComplexSBCRequirement is the group's only requirement. The group sets no rating,
        // chemistry, TOTW or nation, league or club targets of its own.
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Same requirements and reward as guimares_def_detail1; only the code differs, so the two
     * exist as separate entries.
     */
    private void addGuimaresSho1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "guimares_sho_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_brazil;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_brazil;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(54, 1, nationDao));
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_national_duty;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Same requirements and reward as guimares_def_detail2; only the code differs.
     */
    private void addGuimaresSho2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "guimares_sho_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_ligue1;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_ligue1;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 5, leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_ligue1;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * A standalone POTM challenge with no childSBCs and no ComplexSBCRequirement. Its card reward
     * comes from this one squad directly.
     */
    private void addYoussefSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_potm_la_liga;
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_youssef;
        squadBuilderChallange.code = "youssef";
        squadBuilderChallange.sbcSubType = SBCSubType.POTM;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Asks for a club, a rating and chemistry only; unlike most detail challenges it needs no
        // TOTW player.
        squadBuilderChallange.requirements.add(new MinClubRequirement(481, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));
        squadBuilderChallange.nameResId = R.string.sbc_name_youssef;
        squadBuilderChallange.rewardItem = new CardRewardItem(245003);
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Same shape as the other group builders. Only code, texts, shield, reward card and subtype
     * change between them.
     */
    private SquadBuilderChallange addRooneyGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> playerSBCs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "rooney_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rooney;
        squadBuilderChallange.childSBCs = playerSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_rooney;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_rooney;
        squadBuilderChallange.rewardItem = new CardRewardItem(243028);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, squadBuilderChallange);
        return squadBuilderChallange;
    }

    private void addRooney1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "rooney_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_man_united;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_man_utd;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_rising_star;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Same requirements and reward as ronaldo_detail2 (club 11, one TOTW, 84 rating, 75 chemistry,
     * PLUS_83); they differ in code, texts and shield.
     */
    private void addRooney2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "rooney_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_dribbling;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(11, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_legend_in_the_making;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * The top step of the Rooney set: 86 rating with chemistry relaxed to 65, paying PLUS_85.
     */
    private void addRooney3DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "rooney_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_england;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_england;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(14, 1, nationDao));
        // Each rating point above 84 in this set comes with five less chemistry: 84/80 and 84/75
        // in the first two details, then 86/65 here.
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_three_lions_king;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Sabitzer's group is typed EVENT, like Guimares', while the Rooney, Ronaldo, Boateng and
     * Dybala groups are PLAYERS.
     */
    private SquadBuilderChallange addSabitzerGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> playerSBCs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "sabitzer_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_sabitzer;
        squadBuilderChallange.childSBCs = playerSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_sabitzer;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_toty_player_standing;
        squadBuilderChallange.rewardItem = new CardRewardItem(243029);
        squadBuilderChallange.sbcSubType = SBCSubType.EVENT;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, squadBuilderChallange);
        return squadBuilderChallange;
    }

    private void addSabitzer1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "sabitzer_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_leipzig;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_tactics;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(112172, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_leipzig;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * No nation, league or club filter. Any squad with one TOTW player that reaches 86 rating and
     * 65 chemistry qualifies.
     */
    private void addSabitzer2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "sabitzer_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_dribbling;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * The highest rating target in this class, 87, offset by the lowest chemistry, 55, and the
     * largest pack, PLUS_86.
     */
    private void addSabitzer3DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "sabitzer_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bundes;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        // Raising this target without lowering chemistry would break the pattern used elsewhere
        // here, where 85/70, 86/65 and 87/55 step down together.
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(87));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        squadBuilderChallange.nameResId = R.string.sbc_name_bundes;
        addSBC(map, squadBuilderChallange);
    }

    private SquadBuilderChallange addRonaldoGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> playerSBCs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "ronaldo_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_ronaldo;
        squadBuilderChallange.childSBCs = playerSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_ronaldo;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_flashback;
        squadBuilderChallange.rewardItem = new CardRewardItem(243020);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * The easiest detail challenge here and the only one whose chemistry target equals its rating
     * target: 80 and 80, paying PLUS_80.
     */
    private void addRonaldo1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "ronaldo_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_nos;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 7, leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(80));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        squadBuilderChallange.nameResId = R.string.sbc_name_rising_star;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Identical targets and reward to rooney_detail2; both rely on the same club id with clubDao.
     */
    private void addRonaldo2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "ronaldo_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_man_united;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_man_utd;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(11, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_traford_glory;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Same 86 rating, 65 chemistry and PLUS_85 reward as rooney_detail3, but filtered by league
     * instead of nation.
     */
    private void addRonaldo3DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "ronaldo_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_pl;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_pl;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(map, squadBuilderChallange);
    }

    private SquadBuilderChallange addBoatengGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> playerSBCs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "boateng_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_boateng;
        squadBuilderChallange.childSBCs = playerSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_boateng;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_player_moments;
        squadBuilderChallange.rewardItem = new CardRewardItem(240488);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * One rating point below the usual 84/75 detail challenges, and one pack step smaller: 83/75
     * gives PLUS_82.
     */
    private void addBoateng1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "boateng_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bayern;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_tactics;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(21, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_bayern;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Shares the sbc_name_top_form name with boateng_detail3 and sabitzer_detail2. Only the code
     * tells these challenges apart.
     */
    private void addBoateng2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "boateng_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bundes;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * A TOTW-only challenge like sabitzer_detail2, one step easier: 85/65 gives PLUS_84, where
     * 86/65 gives PLUS_85.
     */
    private void addBoateng3DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "boateng_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Same shield as the Boateng group; the code and reward card keep them distinct.
     */
    private SquadBuilderChallange addDybalaGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> playerSBCs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "dybala_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_dybala;
        squadBuilderChallange.childSBCs = playerSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_dybala;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_player_moments;
        squadBuilderChallange.rewardItem = new CardRewardItem(240487);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Same 84 rating and 75 chemistry as several other detail challenges, yet the reward is
     * PLUS_81 rather than PLUS_83. Rewards are set by hand for each challenge and are not derived
     * from the targets.
     */
    private void addDybala1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "dybala_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_piemonte;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_tactics;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(114153, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        squadBuilderChallange.nameResId = R.string.sbc_name_bianconeri;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Same 85 rating, 70 chemistry and PLUS_84 reward as the Guimares league challenges, with a
     * different league argument.
     */
    private void addDybala2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "dybala_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_serie_a;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_serie_a;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_serie_a;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Builds the only challenge in this class with no player filter at all and a kit rather than a
     * card or pack as its reward.
     */
    private void addTotyAwayKitSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_toty_kit_away;
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_toty_kit_away;
        squadBuilderChallange.code = "toty_away_kit";
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(82));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.nameResId = R.string.sbc_name_toty_kit_away;
        // The kit reward comes from a static factory on KitRewardItem, while card and pack rewards
        // here are built with constructors.
        squadBuilderChallange.rewardItem = KitRewardItem.getCustomKitReward(8);
        addSBC(map, squadBuilderChallange);
    }

    /**
     * TOTY home kit is a standalone challenge: no childSBCs and no ComplexSBCRequirement. Its
     * reward is a custom kit rather than a card or pack, and 7 is passed to getCustomKitReward as
     * it stands.
     */
    private void addTotyHomeKitSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_toty_home_kit;
        sbc.descriptionResId = R.string.sbc_desc_toty_kit_home;
        sbc.code = "toty_home_kit";
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();

        sbc.requirements.add(new MinTeamRatingRequirement(82));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.nameResId = R.string.sbc_name_toty_kit_home;

        // The reward is built before addSBC so the challenge is complete when handed over.
        sbc.rewardItem = KitRewardItem.getCustomKitReward(7);
        addSBC(sbcMap, sbc);
    }

    /**
     * Builds the Ribery group challenge and registers it. It is returned so the caller keeps a
     * handle on the group after the children are set up. Its only requirement is a
     * ComplexSBCRequirement, unlike the detail challenges, which carry rating and chemistry
     * floors.
     */
    private SquadBuilderChallange addRiberyGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> childSBCMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "ribery_group";
        sbc.descriptionResId = R.string.sbc_desc_ribery;
        // childSBCs keeps the caller's map itself, not a copy. Detail challenges put into
        // childSBCMap after this call still appear under the group.
        sbc.childSBCs = childSBCMap;
        sbc.nameResId = R.string.sbc_name_ribery;
        sbc.shieldResId = R.drawable.sbc_shield_flashback;

        // The group pays out a player card, while every detail challenge below pays out a pack.
        // The id is passed to CardRewardItem as it stands.
        sbc.rewardItem = new CardRewardItem(222128);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // There is no rating or chemistry floor on the group itself. The ComplexSBCRequirement
        // with group_sbc_player is its only entry.
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        // Every field is assigned before addSBC. Only the reference is passed, so a field set
        // after this call would still land on the registered object.
        addSBC(sbcMap, sbc);
        return sbc;
    }

    /**
     * Ribery detail ladder: rating 84/chem 75 gives PLUS_83, 84/70 gives PLUS_83, 86/65 gives
     * PLUS_85, 87/55 gives PLUS_86 and 88/50 gives PLUS_87. As the rating floor rises, the
     * chemistry floor drops and the pack tier climbs.
     */
    private void addRibery1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "ribery_detail1";
        sbc.descriptionResId = R.string.sbc_desc_ribery_past_and_present;
        sbc.shieldResId = R.drawable.sbc_shield_small_players;
        sbc.sbcSubType = SBCSubType.OTHERS;
        // Each challenge gets its own new list, so adding requirements here never changes another
        // challenge's list.
        sbc.requirements = new ArrayList<>();

        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_top_form;
        addSBC(sbcMap, sbc);
    }

    private void addRibery2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "ribery_detail2";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // TOTW detail challenges ask for at least one TOTW player, then add rating and chemistry
        // floors on top.
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_top_form;
        addSBC(sbcMap, sbc);
    }

    private void addRibery3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "ribery_detail3";
        sbc.descriptionResId = R.string.sbc_desc_bayern;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();

        // The club id and count are passed straight to MinClubRequirement, which looks them up
        // through clubDao.
        sbc.requirements.add(new MinClubRequirement(21, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc.nameResId = R.string.sbc_name_bayerns_idol;
        addSBC(sbcMap, sbc);
    }

    private void addRibery4DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "ribery_detail4";
        sbc.descriptionResId = R.string.sbc_desc_france;
        sbc.shieldResId = R.drawable.sbc_shield_small_france;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();

        // The country id and count are passed straight to MinCountryRequirement, which uses
        // nationDao.
        sbc.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(87));
        sbc.requirements.add(new MinTeamChemistryRequirement(55));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_les_bleus;
        addSBC(sbcMap, sbc);
    }

    /**
     * This is the top step of the Ribery ladder. It has no league, club, country or TOTW
     * condition, only rating 88 and chemistry 50.
     */
    private void addRibery5DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "ribery_detail5";
        sbc.descriptionResId = R.string.sbc_desc_88;
        sbc.shieldResId = R.drawable.sbc_shield_small_88;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();

        sbc.requirements.add(new MinTeamRatingRequirement(88));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        sbc.nameResId = R.string.sbc_name_88;
        addSBC(sbcMap, sbc);
    }

    /**
     * Yazici group: the same shape as the other groups, but with the POTM subtype and the Ligue 1
     * POTM shield. Both of its detail challenges pay out a pack one tier below their rating floor
     * (82 gives PLUS_81, 83 gives PLUS_82).
     */
    private SquadBuilderChallange addYaziciGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> childSBCMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "yazici_group";
        sbc.descriptionResId = R.string.sbc_desc_yazici;
        sbc.childSBCs = childSBCMap;
        sbc.nameResId = R.string.sbc_name_yazici;
        sbc.shieldResId = R.drawable.sbc_shield_potm_ligue1;

        sbc.rewardItem = new CardRewardItem(222123);
        sbc.sbcSubType = SBCSubType.POTM;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, sbc);
        return sbc;
    }

    private void addYazici1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "yazici_detail1";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The TOTW condition comes first here, ahead of the rating and chemistry floors, the same
        // order as the other "featuring totw" details.
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(82));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.sbc_name_top_form;
        addSBC(sbcMap, sbc);
    }

    private void addYazici2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "yazici_detail2";
        sbc.descriptionResId = R.string.sbc_desc_ligue1;
        sbc.shieldResId = R.drawable.sbc_shield_small_ligue1;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();

        sbc.requirements.add(new MinLeagueRequirement(1, 5, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_ligue1;
        addSBC(sbcMap, sbc);
    }

    /**
     * Kurzawa group: PLAYERS subtype, like Ribery, with two detail challenges set up below.
     */
    private SquadBuilderChallange addKurzawaGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> childSBCMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kurzawa_group";
        sbc.descriptionResId = R.string.sbc_desc_kurzawa;
        sbc.childSBCs = childSBCMap;
        sbc.nameResId = R.string.sbc_name_kurzawa;
        sbc.shieldResId = R.drawable.sbc_shield_player_moments;

        sbc.rewardItem = new CardRewardItem(221527);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, sbc);
        return sbc;
    }

    private void addKurzawa1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kurzawa_detail1";
        sbc.descriptionResId = R.string.sbc_desc_psg;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();

        // This detail mixes a club condition with a TOTW condition. A squad must meet all four
        // entries, not one of them.
        sbc.requirements.add(new MinClubRequirement(73, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(82));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.sbc_name_psg;
        addSBC(sbcMap, sbc);
    }

    private void addKurzawa2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kurzawa_detail2";
        sbc.descriptionResId = R.string.sbc_desc_france;
        sbc.shieldResId = R.drawable.sbc_shield_small_france;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();

        sbc.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_national_duty;
        addSBC(sbcMap, sbc);
    }

    /**
     * Higuain is a standalone player challenge. It has the PLAYERS subtype and a card reward like
     * a group, but no childSBCs and no ComplexSBCRequirement, so its club, rating and chemistry
     * conditions apply directly. Unlike the group builders, it returns nothing.
     */
    private void addHiguainSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_flashback;
        sbc.descriptionResId = R.string.sbc_desc_higuain;
        sbc.code = "higuain";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();

        sbc.requirements.add(new MinClubRequirement(243, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));
        sbc.nameResId = R.string.sbc_name_higuain;

        sbc.rewardItem = new CardRewardItem(221528);
        addSBC(sbcMap, sbc);
    }

    /**
     * Stindl group: POTM subtype with the Bundesliga POTM shield. Its two details step from 82/70
     * with PLUS_81 to 83/65 with PLUS_82.
     */
    private SquadBuilderChallange addStindlGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> childSBCMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "stindl_group";
        sbc.descriptionResId = R.string.sbc_desc_stindl;
        sbc.childSBCs = childSBCMap;
        sbc.nameResId = R.string.sbc_name_stindl;
        sbc.shieldResId = R.drawable.sbc_shield_potm_bundes;

        sbc.rewardItem = new CardRewardItem(221523);
        sbc.sbcSubType = SBCSubType.POTM;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, sbc);
        return sbc;
    }

    private void addStindl1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "stindl_detail1";
        sbc.descriptionResId = R.string.sbc_desc_borussia_mgl;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();

        sbc.requirements.add(new MinClubRequirement(23, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(82));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.sbc_name_borussia_mgl;
        addSBC(sbcMap, sbc);
    }

    private void addStindl2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "stindl_detail2";
        sbc.descriptionResId = R.string.sbc_desc_bundes;
        sbc.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();

        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_bundes;
        addSBC(sbcMap, sbc);
    }

    /**
     * Bruno group: POTM subtype with six detail challenges, the longest ladder in this file. The
     * rating floors run 84, 84, 85, 86, 87, 88 while the chemistry floors fall to 50.
     */
    private SquadBuilderChallange addBruno92GroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> childSBCMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno92_group";
        sbc.descriptionResId = R.string.sbc_desc_fernandes92;
        sbc.childSBCs = childSBCMap;
        sbc.nameResId = R.string.sbc_name_bruno;
        sbc.shieldResId = R.drawable.sbc_shield_potm_pl;

        sbc.rewardItem = new CardRewardItem(221524);
        sbc.sbcSubType = SBCSubType.POTM;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, sbc);
        return sbc;
    }

    private void addBruno921DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno92_detail1";
        sbc.descriptionResId = R.string.sbc_desc_portugal;
        sbc.shieldResId = R.drawable.sbc_shield_small_portugal;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();

        sbc.requirements.add(new MinCountryRequirement(38, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_national_duty;
        addSBC(sbcMap, sbc);
    }

    private void addBruno922DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno92_detail2";
        sbc.descriptionResId = R.string.sbc_desc_man_united;
        sbc.shieldResId = R.drawable.sbc_shield_small_man_utd;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();

        sbc.requirements.add(new MinClubRequirement(11, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_man_united;
        addSBC(sbcMap, sbc);
    }

    private void addBruno923DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno92_detail3";
        sbc.descriptionResId = R.string.sbc_desc_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();

        // The league id and count go straight to MinLeagueRequirement, which uses leagueDao.
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_pl;
        addSBC(sbcMap, sbc);
    }

    private void addBruno924DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno92_detail4";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();

        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc.nameResId = R.string.sbc_name_top_form;
        addSBC(sbcMap, sbc);
    }

    /**
     * Here the TOTW condition is kept alongside an 87 rating floor, while the 88 step after it
     * drops every condition except rating and chemistry.
     */
    private void addBruno925DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno92_detail5";
        sbc.descriptionResId = R.string.sbc_desc_87;
        sbc.shieldResId = R.drawable.sbc_shield_small_87;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();

        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(87));
        sbc.requirements.add(new MinTeamChemistryRequirement(55));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_87;
        addSBC(sbcMap, sbc);
    }

    private void addBruno926DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno92_detail6";
        sbc.descriptionResId = R.string.sbc_desc_88;
        sbc.shieldResId = R.drawable.sbc_shield_small_88;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();

        sbc.requirements.add(new MinTeamRatingRequirement(88));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_88;
        addSBC(sbcMap, sbc);
    }

    /**
     * Tavernier group: EVENT subtype, the only group in this file with that subtype.
     */
    private SquadBuilderChallange addTavernierGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> childSBCMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "tavernier_group";
        sbc.descriptionResId = R.string.sbc_desc_tavernier;
        sbc.childSBCs = childSBCMap;
        sbc.nameResId = R.string.sbc_name_tavernier;
        sbc.shieldResId = R.drawable.sbc_shield_headliners_player_standing;

        sbc.rewardItem = new CardRewardItem(221525);
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, sbc);
        return sbc;
    }

    private void addTavernier1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "tavernier_detail1";
        sbc.descriptionResId = R.string.sbc_desc_england;
        sbc.shieldResId = R.drawable.sbc_shield_small_england;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();

        // Four conditions must all hold: the country count, one TOTW player, rating 83 and
        // chemistry 77.
        sbc.requirements.add(new MinCountryRequirement(14, 1, nationDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(77));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        // The name comes from the plain england string rather than an sbc_name_ resource.
        sbc.nameResId = R.string.england;
        addSBC(sbcMap, sbc);
    }

    private void addTavernier2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "tavernier_detail2";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_top_form;
        addSBC(sbcMap, sbc);
    }

    /**
     * Group challenge that holds the aspas child challenges. It is registered in the shared map
     * like any other challenge and also returned to the caller. Its reward is a single card,
     * separate from the pack rewards of its children.
     */
    private SquadBuilderChallange addAspasGroupSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges, Map<String, SquadBuilderChallange> aspasSBCs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "aspas_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_aspas;
        // The caller's map is stored by reference, not copied. Children added to aspasSBCs after
        // this call still show up under this group.
        squadBuilderChallange.childSBCs = aspasSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_aspas;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_potm_la_liga;
        squadBuilderChallange.rewardItem = new CardRewardItem(221341);
        squadBuilderChallange.sbcSubType = SBCSubType.POTM;
        // Every method builds a new list, so no two challenges share a requirements list.
        // Appending to one never changes another.
        squadBuilderChallange.requirements = new ArrayList<>();
        // A group's only requirement is this ComplexSBCRequirement. The same pattern is used for
        // every group in this class.
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        // The group is registered under allSquadBuilderChallanges as well as being returned, so it
        // sits alongside its own children in that map.
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
        return squadBuilderChallange;
    }

    private void addAspas1DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "aspas_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_la_liga;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_la_liga;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // The argument pair (1, 2) is the same one owen_detail6 uses, which also shows the la_liga
        // shield. Change both together if they must stay in step.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        // Rewards here run one step below the required team rating: a rating of 83 pays PLUS_82.
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_la_liga;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addAspas2DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "aspas_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_spain;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_spain;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Country id 45 appears only in this challenge within this class.
        squadBuilderChallange.requirements.add(new MinCountryRequirement(45, 1, nationDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_spain;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    /**
     * Group challenge for the mctominay children. It uses the EVENT subtype, whereas the aspas
     * group is POTM and the owen, keane and kaka groups are PLAYERS.
     */
    private SquadBuilderChallange addMctominayGroupSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges, Map<String, SquadBuilderChallange> mctominaySBCs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "mctominay_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_mctominay;
        squadBuilderChallange.childSBCs = mctominaySBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_mctominay;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_shodown_player_standing;
        squadBuilderChallange.rewardItem = new CardRewardItem(221337);
        squadBuilderChallange.sbcSubType = SBCSubType.EVENT;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
        return squadBuilderChallange;
    }

    private void addMctominay1DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "mctominay_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_man_united;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_tactics;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Club id 11 with the same second argument is also used by keane_detail4. That challenge
        // pairs it with a different description and shield.
        squadBuilderChallange.requirements.add(new MinClubRequirement(11, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_man_united;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addMctominay2DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "mctominay_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_pl;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_pl;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // The pair (1, 1) is also used by keane_detail5, which shows the same pl shield. The pair
        // (1, 2) used elsewhere is paired with the la_liga shield.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_pl;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    /**
     * Shares its name, description and shield with milner_detail3. Only the chemistry minimum
     * differs: 70 here, 65 there.
     */
    private void addMctominay3DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "mctominay_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        // The reward follows the same offset as the other details: rating 84 pays PLUS_83.
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    /**
     * Group challenge for the milner children, using the EVENT subtype like the mctominay group.
     * The child map is kept by reference.
     */
    private SquadBuilderChallange addMilnerGroupSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges, Map<String, SquadBuilderChallange> milnerSBCs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "milner_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_milner;
        squadBuilderChallange.childSBCs = milnerSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_milner;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_shodown_player_standing_wide;
        squadBuilderChallange.rewardItem = new CardRewardItem(221338);
        squadBuilderChallange.sbcSubType = SBCSubType.EVENT;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
        return squadBuilderChallange;
    }

    private void addMilner1DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "milner_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_liverpool;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_tactics;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Club id 9 with a count of 1 is also required by owen_detail4.
        squadBuilderChallange.requirements.add(new MinClubRequirement(9, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_liverpool;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addMilner2DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "milner_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_england;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_england;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Country id 14 is also used by owen_detail5. That challenge asks for rating 85 rather
        // than 84 and pays PLUS_84.
        squadBuilderChallange.requirements.add(new MinCountryRequirement(14, 1, nationDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        // The name comes from R.string.england, while the description uses sbc_desc_england.
        squadBuilderChallange.nameResId = R.string.england;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addMilner3DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "milner_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        // Chemistry minimum is 65 here but 70 in mctominay_detail3, even though the two share a
        // name and description.
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    /**
     * Group challenge for the owen children, using the PLAYERS subtype. Its six children are built
     * by addOwen1DetailSBC through addOwen6DetailSBC.
     */
    private SquadBuilderChallange addOwenGroupSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges, Map<String, SquadBuilderChallange> owenSBCs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "owen_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_owen;
        squadBuilderChallange.childSBCs = owenSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_owen;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_owen;
        squadBuilderChallange.rewardItem = new CardRewardItem(200074);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Same requirements, reward, name and shield as keane_detail1 and kaka_detail1; only the code
     * differs. Because each is built separately, an edit here does not carry over to the others.
     */
    private void addOwen1DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "owen_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // No team-rating minimum is set, only ExactlyBronzeRequirement and chemistry. The reward
        // is therefore the plain GOLD pack rather than a rating-based one.
        squadBuilderChallange.requirements.add(new ExactlyBronzeRequirement());
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement( 50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_born_legend;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    /**
     * Same as keane_detail2 apart from the code. Edits must be repeated there if the two should
     * stay the same.
     */
    private void addOwen2DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "owen_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlySilverRequirement());
        // ExactlyRareRequirement is added alongside ExactlySilverRequirement. The bronze variant
        // in owen_detail1 has no rare requirement.
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement( 50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_rising_star;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addOwen3DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "owen_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_totw_or_champions;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // MinTotwAndFutChampionsRequirement is a different class from the MinTotwRequirement used
        // in the aspas, mctominay and milner details. Swapping one for the other changes which
        // cards count.
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(82));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));
        // Rating 82 pays PLUS_81, one step below, with the highest chemistry minimum among the
        // owen details at 80.
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_notch;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addOwen4DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "owen_detail4";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_owen_club;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_liverpool;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // This pairs the club requirement with the combined requirement, which milner_detail1 does
        // not. So this challenge is stricter than that one, though both use club id 9.
        squadBuilderChallange.requirements.add(new MinClubRequirement(9, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_wonder_boy;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addOwen5DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "owen_detail5";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_owen_country;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_england;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // The top rating of 85 is paired with PLUS_84, matching owen_detail6 and keane_detail5.
        squadBuilderChallange.requirements.add(new MinCountryRequirement(14, 1, nationDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_national_idol;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addOwen6DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "owen_detail6";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_owen_league;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_la_liga;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // The (1, 2) pair is the same one aspas_detail1 uses. Here it is combined with the
        // combined requirement and a higher rating.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_la_liga;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }


    /**
     * Group challenge for the keane children, using the PLAYERS subtype. It has six children, like
     * the owen group.
     */
    private SquadBuilderChallange addKeaneGroupSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges, Map<String, SquadBuilderChallange> keaneSBCs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "keane_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_keane;
        squadBuilderChallange.childSBCs = keaneSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_keane;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_keane;
        squadBuilderChallange.rewardItem = new CardRewardItem(200138);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Identical to owen_detail1 and kaka_detail1 except for the code.
     */
    private void addKeane1DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "keane_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlyBronzeRequirement());
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement( 50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_born_legend;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    /**
     * Identical to owen_detail2 except for the code.
     */
    private void addKeane2DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "keane_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlySilverRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement( 50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_rising_star;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addKeane3DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "keane_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_totw_or_champions;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Unlike the other rated details, the rating of 80 here is paired with PLUS_80, not a pack
        // one step lower.
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(80));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_notch;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addKeane4DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "keane_detail4";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_keane_club;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_man_utd;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Club id 11 is shared with mctominay_detail1. This challenge also adds the combined
        // requirement and keeps the same 83 rating and 75 chemistry minimums.
        squadBuilderChallange.requirements.add(new MinClubRequirement(11, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_gladiator;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addKeane5DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "keane_detail5";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_keane_league;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_pl;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // The (1, 1) pair is shared with mctominay_detail2. No card-type requirement is added
        // here, only rating and chemistry.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_league_powerhouse;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addKeane6DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "keane_detail6";
        // Only rating and chemistry are checked. At 86 this is the highest rating asked for in
        // this class, and it pays PLUS_85.
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_86;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_86;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_86;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    /**
     * Group challenge for the kaka children, using the PLAYERS subtype. The child map is stored by
     * reference like the other groups.
     */
    private SquadBuilderChallange addKakaGroupSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges, Map<String, SquadBuilderChallange> kakaSBCs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kaka_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_kaka;
        squadBuilderChallange.childSBCs = kakaSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_kaka;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_kaka;
        squadBuilderChallange.rewardItem = new CardRewardItem(200093);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Identical to owen_detail1 and keane_detail1 except for the code.
     */
    private void addKaka1DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kaka_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlyBronzeRequirement());
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement( 50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_born_legend;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    /**
     * Requirements, reward, description, shield and name match hierro_detail2 exactly; only the
     * code differs. Editing one of the two does not change the other.
     */
    private void addKaka2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kaka_detail2";
        sbc.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Silver-only and exactly 11 rares are two separate requirements. Dropping either one
        // loosens the challenge without touching the other.
        sbc.requirements.add(new ExactlySilverRequirement());
        sbc.requirements.add(new ExactlyRareRequirement(11));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));

        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_rising_star;

        addSBC(sbcs, sbc);
    }

    /**
     * From kaka_detail3 to kaka_detail9 the rating floor climbs 83, 84, 85, 86, 86, 87, 88 while
     * the chemistry floor falls 80, 75, 70, 65, 60, 50, 50. The pack reward rises from PLUS_82 to
     * PLUS_87 along the way. Moving one step out of line breaks that progression.
     */
    private void addKaka3DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kaka_detail3";
        sbc.descriptionResId = R.string.sbc_desc_totw_or_champions;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_top_notch;

        addSBC(sbcs, sbc);
    }

    private void addKaka4DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kaka_detail4";
        sbc.descriptionResId = R.string.sbc_desc_milan;
        sbc.shieldResId = R.drawable.sbc_shield_small_milan;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Club and country requirements take the varying number first and 1 second. League
        // requirements take 1 first and the varying number second. Keep each constructor's own
        // argument order when copying a requirement between methods.
        sbc.requirements.add(new MinClubRequirement(47, 1, clubDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_rossoneri;

        addSBC(sbcs, sbc);
    }

    private void addKaka5DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kaka_detail5";
        sbc.descriptionResId = R.string.sbc_desc_kaka_real;
        sbc.shieldResId = R.drawable.sbc_shield_small_real;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The same club number is used in hierro_detail4, so both challenges test the same club.
        sbc.requirements.add(new MinClubRequirement(243, 1, clubDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_blancos;

        addSBC(sbcs, sbc);
    }

    private void addKaka6DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kaka_detail6";
        sbc.descriptionResId = R.string.sbc_desc_kaka_country;
        sbc.shieldResId = R.drawable.sbc_shield_small_brazil;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(54, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));

        // The reward stays at PLUS_84, the same as kaka_detail5, even though the rating floor here
        // is one point higher.
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_brazil;

        addSBC(sbcs, sbc);
    }

    private void addKaka7DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kaka_detail7";
        sbc.descriptionResId = R.string.sbc_desc_kaka_serie_a;
        sbc.shieldResId = R.drawable.sbc_shield_small_serie_a;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The same league arguments, (1, 3), appear in milinkovic_detail2.
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc.nameResId = R.string.sbc_name_league_legend;

        addSBC(sbcs, sbc);
    }

    private void addKaka8DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kaka_detail8";
        sbc.descriptionResId = R.string.sbc_desc_kaka_la_liga;
        sbc.shieldResId = R.drawable.sbc_shield_small_la_liga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(87));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_league_finesse;

        addSBC(sbcs, sbc);
    }

    private void addKaka9DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kaka_detail9";
        sbc.descriptionResId = R.string.sbc_desc_88;
        sbc.shieldResId = R.drawable.sbc_shield_small_88;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTeamRatingRequirement(88));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        sbc.nameResId = R.string.sbc_name_88;

        addSBC(sbcs, sbc);
    }

    /**
     * Returns the group so the caller can keep a handle on it after it has been passed to addSBC.
     * Unlike the detail challenges, the group rewards a card rather than a pack.
     */
    private SquadBuilderChallange addSantosGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "santos_group";
        sbc.descriptionResId = R.string.sbc_desc_santos;
        // The map is stored by reference, not copied. Entries put into childSBCs after this call
        // are therefore visible through the group.
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_santos;
        sbc.shieldResId = R.drawable.sbc_shield_player_moments;
        sbc.rewardItem = new CardRewardItem(221339);
        sbc.sbcSubType = SBCSubType.PLAYERS;

        sbc.requirements = new ArrayList<>();
        // The group's only requirement is a ComplexSBCRequirement built from a string resource. In
        // this code it carries no rating, chemistry or squad numbers of its own.
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, sbc);

        return sbc;
    }

    private void addSantos1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "santos_detail1";
        sbc.descriptionResId = R.string.sbc_desc_mexico;
        sbc.shieldResId = R.drawable.sbc_shield_small_mexico;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(83, 1, nationDao));
        // The Santos children use MinTotwRequirement, while the Kaka and Hierro children use
        // MinTotwAndFutChampionsRequirement. The two are separate types and should not be swapped.
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(82));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        // Both Santos children reward PLUS_82, although santos_detail2 needs a rating one point
        // higher and chemistry five points lower.
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.mexico;

        addSBC(sbcs, sbc);
    }

    private void addSantos2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "santos_detail2";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_top_form;

        addSBC(sbcs, sbc);
    }

    /**
     * Event challenges assign their fields in a different order from the detail challenges. Each
     * line sets a separate field, so the order has no effect.
     */
    private void addKlaiberSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_shodown_player_standing_wide;
        sbc.descriptionResId = R.string.sbc_desc_klaiber;
        sbc.code = "klaiber";
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        // The same country number is required by the robben challenge.
        sbc.requirements.add(new MinCountryRequirement(34, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));

        sbc.nameResId = R.string.sbc_name_klaiber;
        sbc.rewardItem = new CardRewardItem(221180);

        addSBC(sbcs, sbc);
    }

    private void addMahrezSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_headliners_player_dribbling;
        sbc.descriptionResId = R.string.sbc_desc_mahrez;
        sbc.code = "mahrez";
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        // The same league arguments, (1, 1), are required by the stones challenge. Stones
        // additionally needs one TOTW player and higher floors of rating 85 and chemistry 75.
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.nameResId = R.string.sbc_name_mahrez;
        sbc.rewardItem = new CardRewardItem(221325);

        addSBC(sbcs, sbc);
    }

    private void addMalenSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_shodown_player_standing;
        sbc.descriptionResId = R.string.sbc_desc_malen;
        sbc.code = "malen";
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        // Here the second league argument is 10. The first stays 1, as in every league requirement
        // in this class.
        sbc.requirements.add(new MinLeagueRequirement(1, 10, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));

        sbc.nameResId = R.string.sbc_name_malen;
        sbc.rewardItem = new CardRewardItem(221179);

        addSBC(sbcs, sbc);
    }

    private void addStonesSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_player_moments;
        sbc.descriptionResId = R.string.sbc_desc_stones;
        sbc.code = "stones";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.nameResId = R.string.sbc_name_stones;
        sbc.rewardItem = new CardRewardItem(221224);

        addSBC(sbcs, sbc);
    }

    /**
     * This group is typed EVENT, whereas the Santos and Hierro groups are typed PLAYERS.
     */
    private SquadBuilderChallange addMilinkovicGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "milinkovic_group";
        sbc.descriptionResId = R.string.sbc_desc_milinkovic;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_milinkovic;
        sbc.shieldResId = R.drawable.sbc_shield_headliners_player_standing_wide;
        sbc.rewardItem = new CardRewardItem(221225);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, sbc);

        return sbc;
    }

    private void addMilinkovic1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "milinkovic_detail1";
        sbc.descriptionResId = R.string.sbc_desc_lazio;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The Lazio child pairs the highest chemistry floor of the pair, 80, with the lowest
        // rating floor, 82. Its sibling asks for 85 and 75 and pays PLUS_84 instead of PLUS_81.
        sbc.requirements.add(new MinClubRequirement(46, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(82));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.sbc_name_lazio;

        addSBC(sbcs, sbc);
    }

    private void addMilinkovic2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "milinkovic_detail2";
        sbc.descriptionResId = R.string.sbc_desc_serie_a;
        sbc.shieldResId = R.drawable.sbc_shield_small_serie_a;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_serie_a;

        addSBC(sbcs, sbc);
    }

    private void addRobbenSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_flashback;
        sbc.descriptionResId = R.string.sbc_desc_robben;
        sbc.code = "robben";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // Robben and Ben Arfa differ only in country number, name, description, card and their
        // floors: rating 85 with chemistry 75 versus rating 86 with chemistry 65.
        sbc.requirements.add(new MinCountryRequirement(34, 1, nationDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.nameResId = R.string.sbc_name_robben;
        sbc.rewardItem = new CardRewardItem(221172);

        addSBC(sbcs, sbc);
    }

    private void addBenSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_flashback;
        sbc.descriptionResId = R.string.sbc_desc_ben_arfa;
        sbc.code = "ben";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));

        sbc.nameResId = R.string.sbc_name_ben_arfa;
        sbc.rewardItem = new CardRewardItem(221050);

        addSBC(sbcs, sbc);
    }

    private SquadBuilderChallange addHierroGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "hierro_group";
        sbc.descriptionResId = R.string.sbc_desc_hierro;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_hierro;
        sbc.shieldResId = R.drawable.sbc_shield_hierro;
        sbc.rewardItem = new CardRewardItem(200108);
        sbc.sbcSubType = SBCSubType.PLAYERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, sbc);

        return sbc;
    }

    /**
     * Unlike hierro_detail2, this bronze challenge adds no rare count and no rating floor. Its
     * only other requirement is chemistry 50.
     */
    private void addHierro1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "hierro_detail1";
        sbc.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlyBronzeRequirement());
        sbc.requirements.add(new MinTeamChemistryRequirement(50));

        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_born_legend;

        addSBC(sbcs, sbc);
    }

    private void addHierro2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "hierro_detail2";
        sbc.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlySilverRequirement());
        sbc.requirements.add(new ExactlyRareRequirement(11));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));

        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_rising_star;

        addSBC(sbcs, sbc);
    }

    /**
     * Across hierro_detail3 to hierro_detail5 the rating floor rises 80, 84, 85 while chemistry
     * falls 80, 75, 70. Rewards step from PLUS_80 to PLUS_83 to PLUS_84.
     */
    private void addHierro3DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "hierro_detail3";
        sbc.descriptionResId = R.string.sbc_desc_totw_or_champions;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(80));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        sbc.nameResId = R.string.sbc_name_top_notch;

        addSBC(sbcs, sbc);
    }

    private void addHierro4DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "hierro_detail4";
        sbc.descriptionResId = R.string.sbc_desc_hierro_madrid;
        sbc.shieldResId = R.drawable.sbc_shield_small_real;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The same club requirement, on the same club number, is used in kaka_detail5. That
        // challenge pairs it with a rating floor of 85, one point higher than here.
        sbc.requirements.add(new MinClubRequirement(243, 1, clubDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_galacticos;

        addSBC(sbcs, sbc);
    }

    private void addHierro5DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "hierro_detail5";
        sbc.descriptionResId = R.string.sbc_desc_hierro_spain;
        sbc.shieldResId = R.drawable.sbc_shield_small_spain;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(45, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_national_idol;

        addSBC(sbcs, sbc);
    }

    /**
     * hierro_detail6 has the same TOTW/Champions minimum of 1, rating 86, chemistry 65, PLUS_85
     * pack and name resource as barnes_detail6. Only the league arguments (1, 2 instead of 1, 1),
     * the shield and the description differ.
     */
    private void addHierro6DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "hierro_detail6";
        challange.descriptionResId = R.string.sbc_desc_hierro_league;
        challange.shieldResId = R.drawable.sbc_shield_small_la_liga;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // These league arguments (1, 2) match coquelin_detail2 and acuna_detail1, which carry the
        // same La Liga shield. Change them together so the shield and the rule stay in step.
        challange.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(86));
        challange.requirements.add(new MinTeamChemistryRequirement(65));
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        challange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(challangesToAdd, challange);
    }

    /**
     * Builds the Barnes group entry, registers it and returns it so the caller keeps a handle on
     * the same object that went into challangesToAdd.
     */
    private SquadBuilderChallange addBarnesGroupSBC(Map<String, SquadBuilderChallange> challangesToAdd,
                                                    Map<String, SquadBuilderChallange> internalChallanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "barnes_group";
        challange.descriptionResId = R.string.sbc_desc_barnes;
        // childSBCs holds the caller's map itself, not a copy. Detail SBCs the caller puts into
        // internalChallanges after this call still appear under the group.
        challange.childSBCs = internalChallanges;
        challange.nameResId = R.string.sbc_name_barnes;
        challange.shieldResId = R.drawable.sbc_shield_barnes;
        challange.rewardItem = new CardRewardItem(200191);
        challange.sbcSubType = SBCSubType.PLAYERS;
        challange.requirements = new ArrayList<>();
        // The group's only requirement is the composite group requirement. The squad rules
        // themselves sit on the barnes_detail steps.
        challange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        // Registration comes after every field is set, including childSBCs and the reward.
        // Anything addSBC reads from the object is therefore already filled in.
        addSBC(challangesToAdd, challange);

        return challange;
    }

    /**
     * barnes_detail1 and torres_detail1 are built the same way apart from the code. They share the
     * description and name strings, so editing those resources changes both challenges.
     */
    private void addBarnes1DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "barnes_detail1";
        challange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        challange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ExactlyBronzeRequirement());
        challange.requirements.add(new MinTeamChemistryRequirement(50));
        challange.rewardItem = new PackRewardItem(PackReward.GOLD);
        challange.nameResId = R.string.sbc_name_born_legend;
        addSBC(challangesToAdd, challange);
    }

    /**
     * barnes_detail2 and torres_detail2 are built the same way apart from the code. They share the
     * rare-silver description and rising-star name, so a resource edit affects both.
     */
    private void addBarnes2DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "barnes_detail2";
        challange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        challange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ExactlySilverRequirement());
        challange.requirements.add(new ExactlyRareRequirement(11));
        challange.requirements.add(new MinTeamChemistryRequirement(50));
        challange.rewardItem = new PackRewardItem(PackReward.GOLD);
        challange.nameResId = R.string.sbc_name_rising_star;
        addSBC(challangesToAdd, challange);
    }

    /**
     * In the Barnes chain, steps 3 to 6 raise the minimum team rating 82, 84, 85, 86 while the
     * chemistry floor drops 80, 75, 70, 65. The pack rises PLUS_81, PLUS_83, PLUS_84, PLUS_85.
     * Keep that shape when retuning one step.
     */
    private void addBarnes3DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "barnes_detail3";
        challange.descriptionResId = R.string.sbc_desc_totw_or_champions;
        challange.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(82));
        challange.requirements.add(new MinTeamChemistryRequirement(80));
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        challange.nameResId = R.string.sbc_name_top_notch;
        addSBC(challangesToAdd, challange);
    }

    private void addBarnes4DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "barnes_detail4";
        challange.descriptionResId = R.string.sbc_desc_barnes_liv;
        challange.shieldResId = R.drawable.sbc_shield_small_liverpool;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // The club arguments (9, 1) are the same as in torres_detail5, which also uses the
        // Liverpool shield. A change to one should be mirrored in the other.
        challange.requirements.add(new MinClubRequirement(9, 1, clubDao));
        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(84));
        challange.requirements.add(new MinTeamChemistryRequirement(75));
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        challange.nameResId = R.string.sbc_name_digger;
        addSBC(challangesToAdd, challange);
    }

    private void addBarnes5DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "barnes_detail5";
        challange.descriptionResId = R.string.sbc_desc_barnes_england;
        challange.shieldResId = R.drawable.sbc_shield_small_england;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinCountryRequirement(14, 1, nationDao));
        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(85));
        challange.requirements.add(new MinTeamChemistryRequirement(70));
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_national_idol;
        addSBC(challangesToAdd, challange);
    }

    private void addBarnes6DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "barnes_detail6";
        challange.descriptionResId = R.string.sbc_desc_barnes_league;
        challange.shieldResId = R.drawable.sbc_shield_small_pl;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // The league arguments (1, 1) differ from the (1, 2) used with the La Liga shield and the
        // (1, 3) used with the Serie A shield. The first argument is 1 in every league requirement
        // here.
        challange.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(86));
        challange.requirements.add(new MinTeamChemistryRequirement(65));
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        challange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(challangesToAdd, challange);
    }

    private SquadBuilderChallange addTorresGroupSBC(Map<String, SquadBuilderChallange> challangesToAdd,
                                                    Map<String, SquadBuilderChallange> internalChallanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "torres_group";
        challange.descriptionResId = R.string.sbc_desc_torres;
        // Same sharing as the other groups: the caller's map is stored as is, so later additions
        // to it become children of torres_group.
        challange.childSBCs = internalChallanges;
        challange.nameResId = R.string.sbc_name_torres;
        challange.shieldResId = R.drawable.sbc_shield_torres;
        challange.rewardItem = new CardRewardItem(200264);
        challange.sbcSubType = SBCSubType.PLAYERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(challangesToAdd, challange);

        return challange;
    }

    private void addTorres1DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "torres_detail1";
        challange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        challange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ExactlyBronzeRequirement());
        challange.requirements.add(new MinTeamChemistryRequirement(50));
        challange.rewardItem = new PackRewardItem(PackReward.GOLD);
        challange.nameResId = R.string.sbc_name_born_legend;
        addSBC(challangesToAdd, challange);
    }

    private void addTorres2DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "torres_detail2";
        challange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        challange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ExactlySilverRequirement());
        challange.requirements.add(new ExactlyRareRequirement(11));
        challange.requirements.add(new MinTeamChemistryRequirement(50));
        challange.rewardItem = new PackRewardItem(PackReward.GOLD);
        challange.nameResId = R.string.sbc_name_rising_star;
        addSBC(challangesToAdd, challange);
    }

    /**
     * Torres steps 3 to 8 run rating 83, 84, 85, 86, 86, 87 with chemistry 80, 75, 70, 65, 60, 50.
     * Packs go PLUS_82, PLUS_83, PLUS_84, PLUS_84, PLUS_85, PLUS_86. Each step is one point of
     * rating above the matching Barnes step where both exist.
     */
    private void addTorres3DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "torres_detail3";
        challange.descriptionResId = R.string.sbc_desc_totw_or_champions;
        challange.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(83));
        challange.requirements.add(new MinTeamChemistryRequirement(80));
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        challange.nameResId = R.string.sbc_name_top_notch;
        addSBC(challangesToAdd, challange);
    }

    private void addTorres4DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "torres_detail4";
        challange.descriptionResId = R.string.sbc_desc_torres_atl;
        challange.shieldResId = R.drawable.sbc_shield_small_atletico;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(240, 1, clubDao));
        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(84));
        challange.requirements.add(new MinTeamChemistryRequirement(75));
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        challange.nameResId = R.string.sbc_name_nino;
        addSBC(challangesToAdd, challange);
    }

    private void addTorres5DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "torres_detail5";
        challange.descriptionResId = R.string.sbc_desc_torres_liv;
        challange.shieldResId = R.drawable.sbc_shield_small_liverpool;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // The club arguments (9, 1) are the same as in barnes_detail4, which shares this Liverpool
        // shield.
        challange.requirements.add(new MinClubRequirement(9, 1, clubDao));
        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(85));
        challange.requirements.add(new MinTeamChemistryRequirement(70));
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_liverpool;
        addSBC(challangesToAdd, challange);
    }

    private void addTorres6DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "torres_detail6";
        challange.descriptionResId = R.string.sbc_desc_torres_che;
        // The shield, description and name are all Chelsea-specific resources. They have to be
        // changed together with the club arguments (5, 1).
        challange.shieldResId = R.drawable.sbc_shield_small_chelsea;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(5, 1, clubDao));
        challange.requirements.add(new MinTeamRatingRequirement(86));
        challange.requirements.add(new MinTeamChemistryRequirement(65));
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_chelsea;
        addSBC(challangesToAdd, challange);
    }

    private void addTorres7DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "torres_detail7";
        challange.descriptionResId = R.string.sbc_desc_torres_spain;
        challange.shieldResId = R.drawable.sbc_shield_small_spain;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinCountryRequirement(45, 1, nationDao));
        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(86));
        challange.requirements.add(new MinTeamChemistryRequirement(60));
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        challange.nameResId = R.string.sbc_name_national_idol;
        addSBC(challangesToAdd, challange);
    }

    private void addTorres8DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "torres_detail8";
        challange.descriptionResId = R.string.sbc_desc_torres_league;
        // Serie A shield paired with league arguments (1, 3). This is the highest Torres step,
        // with rating 87 and a PLUS_86 pack.
        challange.shieldResId = R.drawable.sbc_shield_small_serie_a;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(87));
        challange.requirements.add(new MinTeamChemistryRequirement(50));
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        challange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(challangesToAdd, challange);
    }

    private void addDeckTheHallsSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.shieldResId = R.drawable.sbc_shield_freeze_present;
        challange.descriptionResId = R.string.sbc_desc_freeze_present;
        challange.code = "deck_the_halls";
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinDifferentClubsRequirement(5));
        challange.requirements.add(new SameLeagueMaxRequirement(4));
        challange.requirements.add(new SameNationMaxRequirement(3));
        challange.requirements.add(new MinTeamChemistryRequirement(70));
        challange.requirements.add(new MinTeamRatingRequirement(82));
        challange.nameResId = R.string.sbc_name_freeze_present;
        // Only deck_the_halls and freeze_bag set reusable in this file. Every other challenge here
        // leaves the field as the class initialises it.
        challange.reusable = true;
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);

        addSBC(challangesToAdd, challange);
    }

    private void addFreezeBagSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.shieldResId = R.drawable.sbc_shield_freeze_bag;
        challange.descriptionResId = R.string.sbc_desc_freeze_bag;
        challange.code = "freeze_bag";
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // freeze_bag counts only TOTW cards through MinTotwRequirement. It does not use the
        // TOTW-and-Champions requirement that the Barnes and Torres steps use.
        challange.requirements.add(new MinTotwRequirement(2));
        challange.requirements.add(new MinTeamRatingRequirement(84));
        challange.requirements.add(new MinTeamChemistryRequirement(50));
        // Reusable like deck_the_halls. The reward is an EVENT pack rather than a rated PLUS pack.
        challange.reusable = true;
        challange.nameResId = R.string.sbc_name_freeze_bag;
        challange.rewardItem = new PackRewardItem(PackReward.EVENT);

        addSBC(challangesToAdd, challange);
    }

    private SquadBuilderChallange addCoquelinGroupSBC(
            Map<String, SquadBuilderChallange> challangesToAdd,
            Map<String, SquadBuilderChallange> internalChallanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "coquelin_group";
        challange.descriptionResId = R.string.sbc_desc_coquelin;
        // Stores the caller's map itself; detail SBCs added to it afterwards show up as children
        // of coquelin_group.
        challange.childSBCs = internalChallanges;
        challange.nameResId = R.string.sbc_name_coquelin;
        challange.shieldResId = R.drawable.sbc_shield_shodown_player_standing;
        challange.rewardItem = new CardRewardItem(221026);
        // The Coquelin and Acuna groups use the EVENT subtype, while the Barnes and Torres groups
        // use PLAYERS. All detail steps in this file use OTHERS.
        challange.sbcSubType = SBCSubType.EVENT;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(challangesToAdd, challange);

        return challange;
    }

    private void addCoquelin1DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "coquelin_detail1";
        challange.descriptionResId = R.string.sbc_desc_france;
        challange.shieldResId = R.drawable.sbc_shield_small_france;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        challange.requirements.add(new MinTeamRatingRequirement(84));
        challange.requirements.add(new MinTeamChemistryRequirement(70));
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        challange.nameResId = R.string.sbc_name_national_duty;
        addSBC(challangesToAdd, challange);
    }

    /**
     * coquelin_detail2 and acuna_detail1 share sbc_desc_la_liga, sbc_name_la_liga and the league
     * arguments (1, 2). They differ in rating (86 against 83), chemistry (50 against 80), the TOTW
     * rule and the pack (PLUS_84 against PLUS_81).
     */
    private void addCoquelin2DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "coquelin_detail2";
        challange.descriptionResId = R.string.sbc_desc_la_liga;
        challange.shieldResId = R.drawable.sbc_shield_small_la_liga;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        challange.requirements.add(new MinTeamRatingRequirement(86));
        challange.requirements.add(new MinTeamChemistryRequirement(50));
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_la_liga;
        addSBC(challangesToAdd, challange);
    }

    private SquadBuilderChallange addAcunaGroupSBC(Map<String, SquadBuilderChallange> challangesToAdd,
                                                   Map<String, SquadBuilderChallange> internalChallanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "acuna_group";
        challange.descriptionResId = R.string.sbc_desc_acuna;
        // Stores the caller's map itself; detail SBCs added to it afterwards show up as children
        // of acuna_group.
        challange.childSBCs = internalChallanges;
        challange.nameResId = R.string.sbc_name_acuna;
        challange.shieldResId = R.drawable.sbc_shield_shodown_player_standing_wide;
        challange.rewardItem = new CardRewardItem(221025);
        challange.sbcSubType = SBCSubType.EVENT;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(challangesToAdd, challange);

        return challange;
    }

    /**
     * The Acuna steps go from rating 83 with chemistry 80 and PLUS_81 to rating 85 with chemistry
     * 70 and PLUS_83.
     */
    private void addAcuna1DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "acuna_detail1";
        challange.descriptionResId = R.string.sbc_desc_la_liga;
        challange.shieldResId = R.drawable.sbc_shield_small_la_liga;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        // The Acuna steps also use MinTotwRequirement rather than the TOTW-and-Champions variant.
        // Swapping the class changes which cards count.
        challange.requirements.add(new MinTotwRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(83));
        challange.requirements.add(new MinTeamChemistryRequirement(80));
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        challange.nameResId = R.string.sbc_name_la_liga;
        addSBC(challangesToAdd, challange);
    }

    private void addAcuna2DetailSBC(Map<String, SquadBuilderChallange> challangesToAdd) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "acuna_detail2";
        challange.descriptionResId = R.string.sbc_desc_argentina;
        challange.shieldResId = R.drawable.sbc_shield_small_argentina;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinCountryRequirement(52, 1, nationDao));
        challange.requirements.add(new MinTotwRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(85));
        challange.requirements.add(new MinTeamChemistryRequirement(70));
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        // The title comes from the general R.string.argentina resource rather than an sbc_name_
        // string. Editing that string also renames this challenge.
        challange.nameResId = R.string.argentina;
        addSBC(challangesToAdd, challange);
    }


    /**
     * Delort is a standalone POTM challenge. No childSBCs is set, so unlike the Haaland POTM group
     * it has no detail challenges. It is the only challenge here whose MinTotwRequirement count is
     * above 1.
     */
    private void addDelortSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_potm_ligue1;
        sbc.descriptionResId = R.string.sbc_desc_delort;
        sbc.code = "delort";
        sbc.sbcSubType = SBCSubType.POTM;
        // Every builder in this class allocates its own list. If challenges shared one list, a
        // requirement added to one would appear on all of them.
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 5, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(2));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.nameResId = R.string.sbc_name_delort;
        sbc.rewardItem = new CardRewardItem(221024);
        addSBC(sbcSet, sbc);
    }

    /**
     * Builds the parent of the Firmino set. It is registered in sbcSet, wraps the given child map,
     * and is returned to the caller. The parent pays a player card, while every detail challenge
     * pays a pack.
     */
    private SquadBuilderChallange addFirminoGroupSBC(Map<String, SquadBuilderChallange> sbcSet, Map<String, SquadBuilderChallange> sbc) {
        SquadBuilderChallange sbcCoin = new SquadBuilderChallange();
        sbcCoin.code = "firmino_group";
        sbcCoin.descriptionResId = R.string.sbc_desc_firmino;
        // childSBCs takes the caller's map itself, not a copy. Challenges put into that map after
        // this call are still reached through the group, and clearing or reusing the map changes
        // the group as well.
        sbcCoin.childSBCs = sbc;
        sbcCoin.nameResId = R.string.sbc_name_firmino;
        sbcCoin.shieldResId = R.drawable.sbc_shield_freeze_player_dribbling;
        sbcCoin.rewardItem = new CardRewardItem(221023);
        sbcCoin.sbcSubType = SBCSubType.EVENT;
        sbcCoin.requirements = new ArrayList<>();
        // The group's only requirement is a ComplexSBCRequirement built from a string resource.
        // Unlike the detail challenges, it sets no rating, chemistry, league or club minimum.
        sbcCoin.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcSet, sbcCoin);
        return sbcCoin;
    }

    /**
     * First step of the firmino_detail1..5 ladder. Minimum rating climbs 84, 85, 86, 86, 88 while
     * minimum chemistry falls 80, 75, 70, 60, 50, and the pack rises from PLUS_82 to PLUS_84. Keep
     * that trade-off when retuning a single step.
     */
    private void addFirmino1DetailSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "firmino_detail1";
        sbc.descriptionResId = R.string.sbc_desc_liverpool;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(9, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_liverpool;
        addSBC(sbcSet, sbc);
    }

    private void addFirmino2DetailSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "firmino_detail2";
        sbc.descriptionResId = R.string.sbc_desc_brazil;
        sbc.shieldResId = R.drawable.sbc_shield_small_brazil;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(54, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.brazil;
        addSBC(sbcSet, sbc);
    }

    private void addFirmino3DetailSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "firmino_detail3";
        sbc.descriptionResId = R.string.sbc_desc_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_pl;
        addSBC(sbcSet, sbc);
    }

    private void addFirmino4DetailSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "firmino_detail4";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_dribbling;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_top_form;
        addSBC(sbcSet, sbc);
    }

    /**
     * Lowest chemistry in the Firmino ladder, 50, paired with its highest rating, 88. This step
     * has no league, club, nation or TOTW rule at all.
     */
    private void addFirmino5DetailSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "firmino_detail5";
        sbc.descriptionResId = R.string.sbc_desc_88;
        sbc.shieldResId = R.drawable.sbc_shield_small_88;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTeamRatingRequirement(88));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_88;
        addSBC(sbcSet, sbc);
    }

    /**
     * Same shape as addFirminoGroupSBC; only the code, text, shield and reward card differ.
     */
    private SquadBuilderChallange addVictorGroupSBC(Map<String, SquadBuilderChallange> sbcSet, Map<String, SquadBuilderChallange> sbc) {
        SquadBuilderChallange sbcCoin = new SquadBuilderChallange();
        sbcCoin.code = "victor_group";
        sbcCoin.descriptionResId = R.string.sbc_desc_victor;
        sbcCoin.childSBCs = sbc;
        sbcCoin.nameResId = R.string.sbc_name_victor;
        sbcCoin.shieldResId = R.drawable.sbc_shield_freeze_player_dribbling;
        sbcCoin.rewardItem = new CardRewardItem(219651);
        sbcCoin.sbcSubType = SBCSubType.EVENT;
        sbcCoin.requirements = new ArrayList<>();
        sbcCoin.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcSet, sbcCoin);
        return sbcCoin;
    }

    /**
     * victor_detail1 asks for 82 rating and 80 chemistry for PLUS_81. victor_detail2 raises rating
     * to 85 and drops chemistry to 75 for PLUS_83. Both also require one card through
     * MinTotwAndFutChampionsRequirement.
     */
    private void addVictor1DetailSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "victor_detail1";
        sbc.descriptionResId = R.string.sbc_desc_brazil;
        sbc.shieldResId = R.drawable.sbc_shield_small_brazil;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(54, 1, nationDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(82));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.brazil;
        addSBC(sbcSet, sbc);
    }

    private void addVictor2DetailSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "victor_detail2";
        sbc.descriptionResId = R.string.sbc_desc_bundes;
        sbc.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Same league arguments, 1 and 4, and the same name text as laimer_detail2, gnabry_detail2
        // and haaland_detail2.
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_bundes;
        addSBC(sbcSet, sbc);
    }


    private void addAouarSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_freeze_player_standing_ball;
        sbc.descriptionResId = R.string.sbc_desc_aouar;
        sbc.code = "aouar";
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        // Same league arguments, 1 and 5, as delort and lala.
        sbc.requirements.add(new MinLeagueRequirement(1, 5, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.nameResId = R.string.sbc_name_aouar;
        sbc.rewardItem = new CardRewardItem(219648);
        addSBC(sbcSet, sbc);
    }

    /**
     * Same shape as the other group builders, typed EVENT like them.
     */
    private SquadBuilderChallange addLaimerGroupSBC(Map<String, SquadBuilderChallange> sbcSet, Map<String, SquadBuilderChallange> sbc) {
        SquadBuilderChallange sbcCoin = new SquadBuilderChallange();
        sbcCoin.code = "laimer_group";
        sbcCoin.descriptionResId = R.string.sbc_desc_laimer;
        sbcCoin.childSBCs = sbc;
        sbcCoin.nameResId = R.string.sbc_name_laimer;
        sbcCoin.shieldResId = R.drawable.sbc_shield_freeze_player_standing_wide;
        sbcCoin.rewardItem = new CardRewardItem(219649);
        sbcCoin.sbcSubType = SBCSubType.EVENT;
        sbcCoin.requirements = new ArrayList<>();
        sbcCoin.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcSet, sbcCoin);
        return sbcCoin;
    }

    /**
     * laimer_detail1 asks for 83 rating and 80 chemistry for PLUS_81. laimer_detail2 trades up to
     * 85 rating with 70 chemistry for PLUS_83.
     */
    private void addLaimer1DetailSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "laimer_detail1";
        sbc.descriptionResId = R.string.sbc_desc_leipzig;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(112172, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.sbc_name_leipzig;
        addSBC(sbcSet, sbc);
    }

    private void addLaimer2DetailSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "laimer_detail2";
        sbc.descriptionResId = R.string.sbc_desc_bundes;
        sbc.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_bundes;
        addSBC(sbcSet, sbc);
    }

    /**
     * Same league rule and 85 rating as aouar, but chemistry drops from 80 to 75 in exchange for
     * one card through MinTotwAndFutChampionsRequirement.
     */
    private void addLalaSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_freeze_player_standing_narrow;
        sbc.descriptionResId = R.string.sbc_desc_lala;
        sbc.code = "lala";
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 5, leagueDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.nameResId = R.string.sbc_name_lala;
        sbc.rewardItem = new CardRewardItem(219641);
        addSBC(sbcSet, sbc);
    }

    /**
     * Same shape as the other group builders.
     */
    private SquadBuilderChallange addTraoreGroupSBC(Map<String, SquadBuilderChallange> sbcSet, Map<String, SquadBuilderChallange> sbc) {
        SquadBuilderChallange sbcCoin = new SquadBuilderChallange();
        sbcCoin.code = "traore_group";
        sbcCoin.descriptionResId = R.string.sbc_desc_traore;
        sbcCoin.childSBCs = sbc;
        sbcCoin.nameResId = R.string.sbc_name_traore;
        sbcCoin.shieldResId = R.drawable.sbc_shield_freeze_player_dribbling;
        sbcCoin.rewardItem = new CardRewardItem(219640);
        sbcCoin.sbcSubType = SBCSubType.EVENT;
        sbcCoin.requirements = new ArrayList<>();
        sbcCoin.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcSet, sbcCoin);
        return sbcCoin;
    }

    /**
     * traore_detail1 asks for 83 rating, 80 chemistry and one card through
     * MinTotwAndFutChampionsRequirement for PLUS_81. traore_detail2 asks for 86 rating and 65
     * chemistry for PLUS_84.
     */
    private void addTraore1DetailSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "traore_detail1";
        sbc.descriptionResId = R.string.sbc_desc_wolves;
        sbc.shieldResId = R.drawable.sbc_shield_small_wolves;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(110, 1, clubDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.sbc_name_wolves;
        addSBC(sbcSet, sbc);
    }

    private void addTraore2DetailSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "traore_detail2";
        sbc.descriptionResId = R.string.sbc_desc_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_pl;
        addSBC(sbcSet, sbc);
    }


    /**
     * Same shape as the other group builders.
     */
    private SquadBuilderChallange addGnabryGroupSBC(Map<String, SquadBuilderChallange> sbcSet, Map<String, SquadBuilderChallange> sbc) {
        SquadBuilderChallange sbcCoin = new SquadBuilderChallange();
        sbcCoin.code = "gnabry_group";
        sbcCoin.descriptionResId = R.string.sbc_desc_gnabry;
        sbcCoin.childSBCs = sbc;
        sbcCoin.nameResId = R.string.sbc_name_gnabry;
        sbcCoin.shieldResId = R.drawable.sbc_shield_freeze_player_standing_ball;
        sbcCoin.rewardItem = new CardRewardItem(219628);
        sbcCoin.sbcSubType = SBCSubType.EVENT;
        sbcCoin.requirements = new ArrayList<>();
        sbcCoin.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcSet, sbcCoin);
        return sbcCoin;
    }

    /**
     * gnabry_detail1 asks for 84 rating and 70 chemistry for PLUS_82. gnabry_detail2 asks for 86
     * rating and 60 chemistry for PLUS_83.
     */
    private void addGnabry1DetailSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "gnabry_detail1";
        sbc.descriptionResId = R.string.sbc_desc_bayern;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(21, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_bayern;
        addSBC(sbcSet, sbc);
    }

    private void addGnabry2DetailSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "gnabry_detail2";
        sbc.descriptionResId = R.string.sbc_desc_bundes;
        sbc.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_bundes;
        addSBC(sbcSet, sbc);
    }

    private void addMaradonaSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_marad;
        sbc.descriptionResId = R.string.sbc_desc_maradona;
        sbc.code = "maradona";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // Maradona is the only PLAYERS-typed challenge here and the only one using
        // MinTwoLeagueRequirement. Its rating minimum of 87 is the highest among the challenges
        // that have no children.
        sbc.requirements.add(new MinTwoLeagueRequirement(2, 3, 1, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(87));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));
        sbc.nameResId = R.string.sbc_name_maradona;
        sbc.rewardItem = new CardRewardItem(200097);
        addSBC(sbcSet, sbc);
    }

    /**
     * Same shape as the other group builders, but typed POTM instead of EVENT.
     */
    private SquadBuilderChallange addHaalandGroupSBC(Map<String, SquadBuilderChallange> sbcSet, Map<String, SquadBuilderChallange> sbc) {
        SquadBuilderChallange sbcCoin = new SquadBuilderChallange();
        sbcCoin.code = "haaland_group";
        sbcCoin.descriptionResId = R.string.sbc_desc_haaland;
        sbcCoin.childSBCs = sbc;
        sbcCoin.nameResId = R.string.sbc_name_haaland;
        sbcCoin.shieldResId = R.drawable.sbc_shield_potm_bundes;
        sbcCoin.rewardItem = new CardRewardItem(219626);
        sbcCoin.sbcSubType = SBCSubType.POTM;
        sbcCoin.requirements = new ArrayList<>();
        sbcCoin.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcSet, sbcCoin);
        return sbcCoin;
    }

    /**
     * The Haaland steps ask for 84/80 with one TOTW card for PLUS_82, then 85/75 for PLUS_83, then
     * 85/70 with one TOTW card for PLUS_83.
     */
    private void addHaaland1DetailSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "haaland_detail1";
        sbc.descriptionResId = R.string.sbc_desc_bvb;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(22, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_bvb;
        addSBC(sbcSet, sbc);
    }

    private void addHaaland2DetailSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "haaland_detail2";
        sbc.descriptionResId = R.string.sbc_desc_bundes;
        sbc.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_bundes;
        addSBC(sbcSet, sbc);
    }

    /**
     * Same rating and pack as haaland_detail2. Chemistry is five lower here, and one card through
     * MinTotwRequirement is required instead of the league rule.
     */
    private void addHaaland3DetailSBC(Map<String, SquadBuilderChallange> sbcSet) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "haaland_detail3";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_dribbling;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_top_form;
        addSBC(sbcSet, sbc);
    }

    private void addAnsaldiSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_freeze_player_standing_ball;
        sbc.descriptionResId = R.string.sbc_desc_ansaldi;
        sbc.code = "ansaldi";
        sbc.sbcSubType = SBCSubType.EVENT;
        // Each challenge gets its own new list, so requirement lists are never shared between
        // challenges.
        sbc.requirements = new ArrayList<>();
        // MinLeagueRequirement takes 1 as its first argument, while MinClubRequirement and
        // MinCountryRequirement take 1 as their second. Keep the order in mind when copying a
        // requirement from one type to another.
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));
        sbc.nameResId = R.string.sbc_name_ansaldi;
        sbc.rewardItem = new CardRewardItem(219462);
        addSBC(map, sbc);
    }

    private SquadBuilderChallange addNavasGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCMap) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "navas_group";
        sbc.descriptionResId = R.string.sbc_desc_navas;
        // The group keeps a reference to the caller's map, not a copy. Children put into
        // childSBCMap after this call still show up under the group.
        sbc.childSBCs = childSBCMap;
        sbc.nameResId = R.string.sbc_name_navas;
        sbc.shieldResId = R.drawable.sbc_shield_freeze_player_standing_wide;
        sbc.rewardItem = new CardRewardItem(219625);
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        // A group's only requirement is ComplexSBCRequirement with the shared group_sbc_player
        // text. The squad rules are set on the detail challenges instead.
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, sbc);
        // The group is returned after it is registered, so the caller holds the same instance that
        // went into the map.
        return sbc;
    }

    private void addNavas1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "navas_detail1";
        sbc.descriptionResId = R.string.sbc_desc_la_liga;
        sbc.shieldResId = R.drawable.sbc_shield_small_la_liga;
        // Detail challenges are tagged OTHERS, while their group is tagged EVENT.
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        // The first detail of each of these groups pays PLUS_81, and the second pays PLUS_83.
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.sbc_name_la_liga;
        addSBC(map, sbc);
    }

    private void addNavas2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "navas_detail2";
        sbc.descriptionResId = R.string.sbc_desc_spain;
        sbc.shieldResId = R.drawable.sbc_shield_small_spain;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The argument order is the reverse of MinLeagueRequirement. Here 1 comes second.
        sbc.requirements.add(new MinCountryRequirement(45, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_spain;
        addSBC(map, sbc);
    }

    private SquadBuilderChallange addPolitanoGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCMap) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "politano_group";
        sbc.descriptionResId = R.string.sbc_desc_politano;
        // This holds the same kind of live reference to the caller's map as the other groups.
        sbc.childSBCs = childSBCMap;
        sbc.nameResId = R.string.sbc_name_politano;
        sbc.shieldResId = R.drawable.sbc_shield_freeze_player_dribbling;
        sbc.rewardItem = new CardRewardItem(219464);
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, sbc);
        return sbc;
    }

    private void addPolitano1DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "politano_detail1";
        sbc.descriptionResId = R.string.sbc_desc_napoli;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The argument order matches MinCountryRequirement, with 1 second, not
        // MinLeagueRequirement.
        sbc.requirements.add(new MinClubRequirement(48, 1, clubDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.sbc_name_napoli;
        addSBC(map, sbc);
    }

    private void addPolitano2DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "politano_detail2";
        sbc.descriptionResId = R.string.sbc_desc_serie_a;
        sbc.shieldResId = R.drawable.sbc_shield_small_serie_a;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_serie_a;
        addSBC(map, sbc);
    }

    private SquadBuilderChallange addBissakaGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCMap) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bissaka_group";
        sbc.descriptionResId = R.string.sbc_desc_bissaka;
        // This holds the same kind of live reference to the caller's map as the other groups.
        sbc.childSBCs = childSBCMap;
        sbc.nameResId = R.string.sbc_name_bissaka;
        sbc.shieldResId = R.drawable.sbc_shield_freeze_player_standing_wide;
        sbc.rewardItem = new CardRewardItem(219458);
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, sbc);
        return sbc;
    }

    private void addBissaka1DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bissaka_detail1";
        sbc.descriptionResId = R.string.sbc_desc_man_united;
        sbc.shieldResId = R.drawable.sbc_shield_small_man_utd;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(11, 1, clubDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        // The reward steps up across the Bissaka details: PLUS_82 here, then PLUS_83 for the two
        // later steps.
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_man_united;
        addSBC(map, sbc);
    }

    private void addBissaka2DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bissaka_detail2";
        sbc.descriptionResId = R.string.sbc_desc_england;
        sbc.shieldResId = R.drawable.sbc_shield_small_england;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // This step has the same 1 count as the other detail steps but the strictest chemistry
        // floor of the three Bissaka details, except the third.
        sbc.requirements.add(new MinCountryRequirement(14, 1, nationDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_national_duty;
        addSBC(map, sbc);
    }

    private void addBissaka3DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bissaka_detail3";
        sbc.descriptionResId = R.string.sbc_desc_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        // The third step has the highest rating floor here, 86, and the lowest chemistry floor,
        // 65, and no TOTW requirement.
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_pl;
        addSBC(map, sbc);
    }

    private void addGayaSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_freeze_player_standing_narrow;
        sbc.descriptionResId = R.string.sbc_desc_gaya;
        sbc.code = "gaya";
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.nameResId = R.string.sbc_name_gaya;
        sbc.rewardItem = new CardRewardItem(219460);
        addSBC(map, sbc);
    }

    private void addBaileySBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_freeze_player_dribbling;
        sbc.descriptionResId = R.string.sbc_desc_bailey;
        sbc.code = "bailey";
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        // Unlike the other single event challenges here, no TOTW requirement is added. The squad
        // is bound only by league, rating and chemistry.
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.nameResId = R.string.sbc_name_bailey;
        sbc.rewardItem = new CardRewardItem(219461);
        addSBC(map, sbc);
    }

    private void addSwapsVidicSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_swap_7;
        sbc.descriptionResId = R.string.sbc_desc_swap_vidic;
        sbc.code = "swaps3_vidic";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // The icon swap count and the exact player count are both 7 and match the swap_7 shield.
        // Change all three together.
        sbc.requirements.add(new ExactlyCountIconSwapRequirement(7, 1));
        sbc.requirements.add(new ExactlyPlayersRequirement(7));
        // The name is set as literal text instead of through nameResId, so it does not come from
        // string resources.
        sbc.name = "Nemanja Vidic";
        sbc.rewardItem = new CardRewardItem(200440);
        // Single swap challenges and swap details pass false to addSBC. The swap groups and the
        // event challenges use the two-argument form, so keep that split when adding one.
        addSBC(map, sbc, false);
    }

    private void addSwapsHagiSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_swap_9;
        sbc.descriptionResId = R.string.sbc_desc_swap_hagi;
        sbc.code = "swaps3_hagi";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // Both counts are 9 here, matching the swap_9 shield, and they must move together.
        sbc.requirements.add(new ExactlyCountIconSwapRequirement(9, 1));
        sbc.requirements.add(new ExactlyPlayersRequirement(9));
        sbc.name = "Gheorghe Hagi";
        sbc.rewardItem = new CardRewardItem(200180);
        addSBC(map, sbc, false);
    }

    private void addSwapsSukerSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_swap_11;
        sbc.descriptionResId = R.string.sbc_desc_swap_suker;
        sbc.code = "swaps3_suker";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // Both counts are 11 here, matching the swap_11 shield, and they must move together.
        sbc.requirements.add(new ExactlyCountIconSwapRequirement(11, 1));
        sbc.requirements.add(new ExactlyPlayersRequirement(11));
        sbc.name = "Davor Suker";
        sbc.rewardItem = new CardRewardItem(200327);
        addSBC(map, sbc, false);
    }

    private SquadBuilderChallange addSwapsKoemanGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_swap_13;
        sbc.descriptionResId = R.string.sbc_desc_swap_koeman;
        sbc.name = "Ronald Koeman";
        sbc.code = "swaps_koeman_group";
        // This is a live reference to the caller's map. Swap groups also set a literal name,
        // unlike the event groups.
        sbc.childSBCs = childSBCMap;
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        sbc.rewardItem = new CardRewardItem(200109);
        addSBC(map, sbc);
        return sbc;
    }

    private void addSwapsKoeman1DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_small_7;
        sbc.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        sbc.code = "swaps_koeman_1";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlyCountIconSwapRequirement(7, 1));
        sbc.requirements.add(new ExactlyPlayersRequirement(7));
        sbc.name = "Ronald Koeman I";
        // Each swap detail step pays a GOLD pack. The icon card is only the reward of the group
        // challenge.
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, sbc, false);
    }

    private void addSwapsKoeman2DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_small_6;
        sbc.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        sbc.code = "swaps_koeman_2";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // This step drops to 6 for both counts, matching the small_6 shield, while the first step
        // uses 7.
        sbc.requirements.add(new ExactlyCountIconSwapRequirement(6, 1));
        sbc.requirements.add(new ExactlyPlayersRequirement(6));
        sbc.name = "Ronald Koeman II";
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, sbc, false);
    }

    private SquadBuilderChallange addSwapsRijkaardGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_swap_14;
        sbc.descriptionResId = R.string.sbc_desc_swap_rijkaard;
        sbc.name = "Frank Rijkaard";
        sbc.code = "swaps_rijkaard_group";
        sbc.childSBCs = childSBCMap;
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        sbc.rewardItem = new CardRewardItem(200132);
        addSBC(map, sbc);
        return sbc;
    }

    private void addSwapsRijkaard1DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_small_7;
        sbc.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        sbc.code = "swaps_rijkaard_1";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlyCountIconSwapRequirement(7, 1));
        sbc.requirements.add(new ExactlyPlayersRequirement(7));
        sbc.name = "Frank Rijkaard I";
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, sbc, false);
    }

    private void addSwapsRijkaard2DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_small_7;
        sbc.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        sbc.code = "swaps_rijkaard_2";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlyCountIconSwapRequirement(7, 1));
        sbc.requirements.add(new ExactlyPlayersRequirement(7));
        // The requirements and reward are identical to the first Rijkaard step. Only the code and
        // the name tell the two apart.
        sbc.name = "Frank Rijkaard II";
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, sbc, false);
    }

    private SquadBuilderChallange addSwapsHenryGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_swap_17;
        sbc.descriptionResId = R.string.sbc_desc_swap_henry;
        sbc.name = "Thierry Henry";
        sbc.code = "swaps_henry_group";
        sbc.childSBCs = childSBCMap;
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        sbc.rewardItem = new CardRewardItem(200133);
        addSBC(map, sbc);
        return sbc;
    }

    private void addSwapsHenry1DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_small_8;
        sbc.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        sbc.code = "swaps_henry_1";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // Both counts are 8 here, matching the small_8 shield.
        sbc.requirements.add(new ExactlyCountIconSwapRequirement(8, 1));
        sbc.requirements.add(new ExactlyPlayersRequirement(8));
        sbc.name = "Thierry Henry I";
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, sbc, false);
    }

    private void addSwapsHenry2DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_small_9;
        sbc.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        sbc.code = "swaps_henry_2";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // Both counts are 9 here, matching the small_9 shield, so the two steps differ in size.
        sbc.requirements.add(new ExactlyCountIconSwapRequirement(9, 1));
        sbc.requirements.add(new ExactlyPlayersRequirement(9));
        sbc.name = "Thierry Henry II";
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, sbc, false);
    }

    private void addMarquinhosSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_freeze_player_standing_wide;
        sbc.descriptionResId = R.string.sbc_desc_marquinhos;
        sbc.code = "maddison";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(73, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.nameResId = R.string.sbc_name_marquinhos;
        sbc.rewardItem = new CardRewardItem(219427);
        addSBC(map, sbc);
    }

    private SquadBuilderChallange addBrunoGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCMap) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno_group";
        sbc.descriptionResId = R.string.sbc_desc_bruno;
        // The caller's map is stored by reference, as in the other groups.
        sbc.childSBCs = childSBCMap;
        sbc.nameResId = R.string.sbc_name_bruno;
        sbc.shieldResId = R.drawable.sbc_shield_potm_pl;
        sbc.rewardItem = new CardRewardItem(219424);
        // This group uses subtype POTM, unlike the EVENT and PLAYERS groups above.
        sbc.sbcSubType = SBCSubType.POTM;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, sbc);
        return sbc;
    }

    /**
     * Each builder creates a new challenge and a new requirement list, so no two challenges share
     * mutable state built here. Every code string in this class is distinct.
     */
    private void addBruno1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno_detail1";
        sbc.descriptionResId = R.string.sbc_desc_portugal;
        sbc.shieldResId = R.drawable.sbc_shield_small_portugal;
        // Single detail challenges are all typed OTHERS. Group parents and stand-alone player
        // challenges use PLAYERS, POTM or EVENT.
        sbc.sbcSubType = SBCSubType.OTHERS;
        // A fresh list for each challenge, so adding a requirement here never changes another
        // challenge's list.
        sbc.requirements = new ArrayList<>();
        // The dao goes into the requirement object alongside the two numbers; the same nationDao
        // instance serves every country requirement in this class.
        sbc.requirements.add(new MinCountryRequirement(38, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_national_duty;
        // addSBC is the last step, so the object it receives already has every field set,
        // rewardItem included.
        addSBC(sbcMap, sbc);
    }

    private void addBruno2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno_detail2";
        sbc.descriptionResId = R.string.sbc_desc_man_united;
        sbc.shieldResId = R.drawable.sbc_shield_small_man_utd;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(11, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_man_united;
        addSBC(sbcMap, sbc);
    }

    private void addBruno3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno_detail3";
        sbc.descriptionResId = R.string.sbc_desc_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_pl;
        addSBC(sbcMap, sbc);
    }

    private void addBruno4DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno_detail4";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // No nation, club or league requirement, only rating and chemistry. detail5 keeps
        // chemistry 50 and the PLUS_84 reward and raises the rating from 87 to 88.
        sbc.requirements.add(new MinTeamRatingRequirement(87));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_top_form;
        addSBC(sbcMap, sbc);
    }

    private void addBruno5DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno_detail5";
        sbc.descriptionResId = R.string.sbc_desc_88;
        sbc.shieldResId = R.drawable.sbc_shield_small_88;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The highest rating requirement in this class; chemistry is only 50.
        sbc.requirements.add(new MinTeamRatingRequirement(88));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_88;
        addSBC(sbcMap, sbc);
    }

    private void addMaddisonSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_europe_tott_player_standing;
        sbc.descriptionResId = R.string.sbc_desc_maddison;
        sbc.code = "marquinhos";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // Uses the same club requirement arguments (95, 1) as the Morgan challenge, which asks for
        // a lower rating (82 against 86) and lower chemistry (70 against 75).
        sbc.requirements.add(new MinClubRequirement(95, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.nameResId = R.string.sbc_name_maddison;
        // Card rewards take a numeric id that is passed to CardRewardItem unchanged.
        sbc.rewardItem = new CardRewardItem(219425);
        addSBC(sbcMap, sbc);
    }

    /**
     * Builds the parent of a group challenge, registers it and returns it to the caller. The card
     * reward sits on the group itself, while each child challenge carries its own pack reward.
     */
    private SquadBuilderChallange addImmobileGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> childsMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "immobile_group";
        sbc.descriptionResId = R.string.sbc_desc_immobile;
        // The group keeps this exact map, not a copy, so children put into childsMap after this
        // call still show up under the group. Passing one map to two groups would make them share
        // the same children.
        sbc.childSBCs = childsMap;
        sbc.nameResId = R.string.sbc_name_immobile;
        sbc.shieldResId = R.drawable.sbc_shield_tott_player_standing;
        sbc.rewardItem = new CardRewardItem(219219);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // The group's only requirement is this ComplexSBCRequirement. It sets no rating or
        // chemistry threshold of its own, unlike every single challenge in this class.
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, sbc);
        return sbc;
    }

    private void addImmobile1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "immobile_detail1";
        sbc.descriptionResId = R.string.sbc_desc_lazio;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(46, 1, clubDao));
        // Three of the Immobile, Oxlade and Moura children and all three Felix children add
        // MinTotwRequirement(1) to their nation, club or league condition. The Bruno children
        // never do.
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.sbc_name_lazio;
        addSBC(sbcMap, sbc);
    }

    private void addImmobile2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "immobile_detail2";
        sbc.descriptionResId = R.string.sbc_desc_serie_a;
        sbc.shieldResId = R.drawable.sbc_shield_small_serie_a;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Same requirement type as the Premier League children but with a different second
        // argument (3 instead of 1). The values are passed through unchanged.
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_serie_a;
        addSBC(sbcMap, sbc);
    }

    private SquadBuilderChallange addOxladeGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> childsMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "oxlade_group";
        sbc.descriptionResId = R.string.sbc_desc_oxlade;
        // Same reference rule as the Immobile group: later changes to childsMap show up here.
        sbc.childSBCs = childsMap;
        sbc.nameResId = R.string.sbc_name_oxlade;
        sbc.shieldResId = R.drawable.sbc_shield_player_moments;
        sbc.rewardItem = new CardRewardItem(219205);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, sbc);
        return sbc;
    }

    private void addOxlade1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "oxlade_detail1";
        sbc.descriptionResId = R.string.sbc_desc_liverpool;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(9, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_liverpool;
        addSBC(sbcMap, sbc);
    }

    private void addOxlade2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "oxlade_detail2";
        sbc.descriptionResId = R.string.sbc_desc_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Requirements, reward, texts and shield match bruno_detail3 exactly: league (1, 1),
        // rating 86, chemistry 70, PLUS_83. The code string is the only field that tells these two
        // objects apart.
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_pl;
        addSBC(sbcMap, sbc);
    }

    private SquadBuilderChallange addMouraGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> childsMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "moura_group";
        sbc.descriptionResId = R.string.sbc_desc_moura;
        // Same reference rule as the other groups: this group shows whatever childsMap holds when
        // it is read.
        sbc.childSBCs = childsMap;
        sbc.nameResId = R.string.sbc_name_moura;
        sbc.shieldResId = R.drawable.sbc_shield_europe_tott_player_standing;
        sbc.rewardItem = new CardRewardItem(219200);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, sbc);
        return sbc;
    }

    private void addMoura1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "moura_detail1";
        sbc.descriptionResId = R.string.sbc_desc_spurs;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Chemistry 80 here is the highest of the club-based children; the Immobile and Oxlade
        // club children ask for 75.
        sbc.requirements.add(new MinClubRequirement(18, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_spurs;
        addSBC(sbcMap, sbc);
    }

    private void addMoura2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "moura_detail2";
        sbc.descriptionResId = R.string.sbc_desc_brazil;
        sbc.shieldResId = R.drawable.sbc_shield_small_brazil;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(54, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.brazil;
        addSBC(sbcMap, sbc);
    }

    private void addMoura3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "moura_detail3";
        sbc.descriptionResId = R.string.sbc_desc_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The same league requirement as bruno_detail3 and oxlade_detail2, but with a TOTW
        // requirement added, rating 85 instead of 86 and chemistry 65 instead of 70. The reward
        // stays PLUS_83.
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_pl;
        addSBC(sbcMap, sbc);
    }

    private SquadBuilderChallange addFelixGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> childsMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "felix_group";
        sbc.descriptionResId = R.string.sbc_desc_felix;
        // Same reference rule as the other groups.
        sbc.childSBCs = childsMap;
        sbc.nameResId = R.string.sbc_name_felix;
        sbc.shieldResId = R.drawable.sbc_shield_potm_la_liga;
        sbc.rewardItem = new CardRewardItem(219199);
        // The only group here typed POTM; the other three groups use PLAYERS.
        sbc.sbcSubType = SBCSubType.POTM;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, sbc);
        return sbc;
    }

    private void addFelix1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "felix_detail1";
        sbc.descriptionResId = R.string.sbc_desc_portugal;
        sbc.shieldResId = R.drawable.sbc_shield_small_portugal;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(38, 1, nationDao));
        // Compared with bruno_detail1, which uses the same country requirement and reward (38,
        // chemistry 80, PLUS_82), this adds a TOTW requirement and lowers the rating from 85 to
        // 84.
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_national_duty;
        addSBC(sbcMap, sbc);
    }

    private void addFelix2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "felix_detail2";
        sbc.descriptionResId = R.string.sbc_desc_atletico;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(240, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_atletico;
        addSBC(sbcMap, sbc);
    }

    private void addFelix3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "felix_detail3";
        sbc.descriptionResId = R.string.sbc_desc_la_liga;
        sbc.shieldResId = R.drawable.sbc_shield_small_la_liga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Herrera's challenge reuses these league arguments (1, 2), adds a TOTW requirement,
        // lowers the rating to 85 and raises chemistry to 80.
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(87));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_la_liga;
        addSBC(sbcMap, sbc);
    }

    private void addHerreraSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_rttf_player_standing;
        sbc.descriptionResId = R.string.sbc_desc_herrera;
        sbc.code = "herrera";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.nameResId = R.string.sbc_name_herrera;
        // Stand-alone player challenges register directly, with no child map. Their card reward is
        // granted by this one challenge.
        sbc.rewardItem = new CardRewardItem(219127);
        addSBC(sbcMap, sbc);
    }

    private void addRomaniaKitSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_romania;
        sbc.descriptionResId = R.string.sbc_desc_romania;
        sbc.code = "romania_kit";
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(39, 1, nationDao));
        // This challenge has no rating requirement. It needs only the country requirement,
        // MinGoldRequirement(1) and chemistry 60.
        sbc.requirements.add(new MinGoldRequirement(1));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));
        sbc.nameResId = R.string.sbc_name_romania;
        // The only reward here built through a static factory rather than a constructor, and the
        // only kit reward. The argument is passed straight to getCustomKitReward.
        sbc.rewardItem = KitRewardItem.getCustomKitReward(6);
        addSBC(sbcMap, sbc);
    }

    private void addDepaySBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_player_moments;
        sbc.descriptionResId = R.string.sbc_desc_depay;
        sbc.code = "depay";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // The only challenge that passes 5 as the second league argument.
        sbc.requirements.add(new MinLeagueRequirement(1, 5, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.nameResId = R.string.sbc_name_depay;
        sbc.rewardItem = new CardRewardItem(218335);
        addSBC(sbcMap, sbc);
    }

    private void addMorganSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_player_moments;
        sbc.descriptionResId = R.string.sbc_desc_morgan;
        sbc.code = "morgan";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(95, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(82));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.nameResId = R.string.sbc_name_morgan;
        sbc.rewardItem = new CardRewardItem(218334);
        addSBC(sbcMap, sbc);
    }

    private void addAlessandriniSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_flashback;
        sbc.descriptionResId = R.string.sbc_desc_alessandrini;
        sbc.code = "alessandrini";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.nameResId = R.string.sbc_name_alessandrini;
        sbc.rewardItem = new CardRewardItem(218341);
        addSBC(sbcMap, sbc);
    }

    private void addStoppelkampSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_rulebreakers_player_standing;
        sbc.descriptionResId = R.string.sbc_desc_stoppelkamp;
        sbc.code = "stoppelkamp";
        // The only challenge typed EVENT in this class.
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        // Like the other stand-alone player challenges, this one pairs a single nation, club or
        // league requirement with rating and chemistry thresholds. Here that is rating 82 and
        // chemistry 80.
        sbc.requirements.add(new MinCountryRequirement(21, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(82));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.nameResId = R.string.sbc_name_stoppelkamp;
        sbc.rewardItem = new CardRewardItem(218332);
        addSBC(sbcMap, sbc);
    }

    /**
     * First of four Aguero steps. Each later step raises the minimum team rating by one, lowers
     * the chemistry floor and pays a larger pack: 84/75 for PLUS_82, 85/65 for PLUS_83, 86/60 for
     * PLUS_84 and 87/50 for PLUS_85.
     */
    private void addAguero1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "aguero_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        // Every challenge gets a fresh list, so adding to one challenge's requirements never
        // changes another's.
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_performance;
        // addSBC runs only after every field is set, so the challenge it receives is complete.
        addSBC(sbcMap, squadBuilderChallange);
    }
    private void addAguero2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "aguero_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_argentina;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_argentina;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(52,1, nationDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_albiceleste;
        addSBC(sbcMap, squadBuilderChallange);
    }

    private void addAguero3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "aguero_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_city;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_tactics;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(10, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(60));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_man_city;
        addSBC(sbcMap, squadBuilderChallange);
    }

    private void addAguero4DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "aguero_detail4";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_pl;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_pl;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(87));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_pl;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Returns the group after registering it, so the caller can keep working with the same object
     * that addSBC received.
     */
    private SquadBuilderChallange addAgueroGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> aguero) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "aguero_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_aguero;
        // The caller's map is stored by reference, not copied. Children put into it after this
        // call still show up through childSBCs, and removing an entry from that map also removes
        // it from the group.
        squadBuilderChallange.childSBCs = aguero;
        squadBuilderChallange.nameResId = R.string.sbc_name_aguero;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_flashback;
        // Unlike the detail challenges, the group rewards a card rather than a pack. The number is
        // handed to CardRewardItem as is.
        squadBuilderChallange.rewardItem = new CardRewardItem(218331);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // This is the group's only requirement. It sets no rating, chemistry, nation, club or
        // league limit of its own, unlike its child challenges.
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }


    /**
     * Base icon steps: 85/75 for PLUS_83, then 85/70 for PLUS_83, 86/60 for PLUS_84 and 87/50 for
     * PLUS_85. The last three also need MinTotwRequirement(1).
     */
    private void addBaseIcon1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "base_icon_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_85;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_85;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_85;
        addSBC(sbcMap, squadBuilderChallange);
    }
    /**
     * Shares its description, shield and name resources with base_icon_detail1. Only the code, the
     * extra MinTotwRequirement and the lower chemistry floor (70 vs 75) tell the two apart.
     */
    private void addBaseIcon2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "base_icon_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_85;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_85;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_85;
        addSBC(sbcMap, squadBuilderChallange);
    }
    private void addBaseIcon3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "base_icon_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_86;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_86;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(60));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_86;
        addSBC(sbcMap, squadBuilderChallange);
    }

    private void addBaseIcon4DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "base_icon_detail4";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_87;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_87;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(87));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_87;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Unlike the Aguero, Hernandez and Bergkamp groups, this group pays a pack and is filed under
     * SBCSubType.OTHERS rather than PLAYERS.
     */
    private SquadBuilderChallange addBaseIconGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> baseIcons) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "base_icon_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_base_icon;
        squadBuilderChallange.childSBCs = baseIcons;
        squadBuilderChallange.nameResId = R.string.sbc_name_base_icon;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_icon;
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.BASE_ICON_PACK);
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }
    /**
     * Hernandez steps: two rare squads of one exact tier (bronze, then silver), each for GOLD.
     * Then 80/75 for PLUS_80, 81/70 for PLUS_80, 85/65 for PLUS_83, 86/60 for PLUS_84 and 86/55
     * for PLUS_85.
     */
    private void addHernandez1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "hernandez_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Bronze here, silver in the next step. The rest of the requirement list is identical
        // between the two.
        squadBuilderChallange.requirements.add(new ExactlyBronzeRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_born_legend;
        addSBC(sbcMap, squadBuilderChallange);
    }

    private void addHernandez2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "hernandez_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlySilverRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_rising_star;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Matches bergkamp_detail3 except for the minimum team rating, which is 80 here and 82 there.
     * Both pay PLUS_80.
     */
    private void addHernandez3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "hernandez_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_totw_or_champions;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(80));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_notch;
        addSBC(sbcMap, squadBuilderChallange);
    }
    /**
     * Pays the same PLUS_80 as hernandez_detail3. In exchange for the extra country requirement,
     * the rating rises by one (81 vs 80) and the chemistry floor drops by five (70 vs 75).
     */
    private void addHernandez4DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "hernandez_detail4";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_hernandez_nation;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_mexico;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(83,1, nationDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(81));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        squadBuilderChallange.nameResId = R.string.sbc_name_matador;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Same resources and rating as base_icon_detail1, but the chemistry floor is 65 instead of 75.
     * Both pay PLUS_83.
     */
    private void addHernandez5DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "hernandez_detail5";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_85;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_85;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_85;
        addSBC(sbcMap, squadBuilderChallange);
    }
    private void addHernandez6DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "hernandez_detail6";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_86;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_86;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(60));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_86;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Same resources and rating as hernandez_detail6. This step adds
     * MinTotwAndFutChampionsRequirement(1), drops chemistry from 60 to 55 and pays PLUS_85 instead
     * of PLUS_84.
     */
    private void addHernandez7DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "hernandez_detail7";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_86;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_86;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_86;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Returns the group after registering it, so the caller can keep working with the same object
     * that addSBC received.
     */
    private SquadBuilderChallange addHernandezGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> hernandez) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "hernandez_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_hernandez;
        squadBuilderChallange.childSBCs = hernandez;
        squadBuilderChallange.nameResId = R.string.sbc_name_hernandez;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_hernandez;
        squadBuilderChallange.rewardItem = new CardRewardItem(200381);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Apart from its code, this is identical to hernandez_detail1: same resources, requirements
     * and GOLD reward. Only the code separates the two.
     */
    private void addBergkamp1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bergkamp_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlyBronzeRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_born_legend;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Apart from its code, this is identical to hernandez_detail2.
     */
    private void addBergkamp2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bergkamp_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlySilverRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_rising_star;
        addSBC(sbcMap, squadBuilderChallange);
    }

    private void addBergkamp3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bergkamp_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_totw_or_champions;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(82));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_notch;
        addSBC(sbcMap, squadBuilderChallange);
    }
    /**
     * Bergkamp steps after the two tier squads: 82/75 for PLUS_80, 84/70 for PLUS_82, 85/65 for
     * PLUS_83, 86/60 for PLUS_84, 86/55 for PLUS_84 and 87/50 for PLUS_86.
     */
    private void addBergkamp4DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bergkamp_detail4";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bergkamp_club;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_arsenal;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // The club requirement is checked through the shared clubDao, as in aguero_detail3, but
        // with a different first argument (1 vs 10).
        squadBuilderChallange.requirements.add(new MinClubRequirement(1,1, clubDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_iceman;
        addSBC(sbcMap, squadBuilderChallange);
    }

    private void addBergkamp5DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bergkamp_detail5";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bergkamp_nation;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_netherlands;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(34,1, nationDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_national_idol;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Same league requirement arguments (1, 1) as aguero_detail4, but here the rating is one lower
     * (86 vs 87) and the chemistry floor higher (60 vs 50).
     */
    private void addBergkamp6DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bergkamp_detail6";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bergkamp_league_pl;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_pl;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1,1, leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(60));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Pays the same PLUS_84 as bergkamp_detail6. The differences are the second
     * MinLeagueRequirement argument (3 vs 1), the added MinTotwAndFutChampionsRequirement(1) and a
     * chemistry floor of 55 instead of 60.
     */
    private void addBergkamp7DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bergkamp_detail7";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bergkamp_league_seriea;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_serie_a;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1,3, leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_artist;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Asks only for rating 87 and chemistry 50, yet it carries the only PLUS_86 reward in this
     * class.
     */
    private void addBergkamp8DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bergkamp_detail8";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_87;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_87;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(87));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        squadBuilderChallange.nameResId = R.string.sbc_name_87;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Returns the group after registering it, so the caller can keep working with the same object
     * that addSBC received.
     */
    private SquadBuilderChallange addBergkampGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> bergkamp) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bergkamp_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bergkamp;
        squadBuilderChallange.childSBCs = bergkamp;
        squadBuilderChallange.nameResId = R.string.sbc_name_bergkamp;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_bergkamp;
        squadBuilderChallange.rewardItem = new CardRewardItem(200142);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }


    /**
     * A standalone challenge with no childSBCs. It is filed under OTHERS and rewards a kit instead
     * of a pack or a card.
     */
    private void addPolandKitSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_polish_independence;
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_pol_independence;
        squadBuilderChallange.code = "poland_kit";
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        // A fresh list for each challenge means no two challenges share a requirements list.
        // Adding to one never alters another.
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(37, 1, nationDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(50));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.nameResId = R.string.sbc_name_pol_independence;
        squadBuilderChallange.rewardItem = KitRewardItem.getCustomKitReward(5);
        // addSBC is always the last step, so it receives the challenge with every field already
        // set. The same holds in every builder below.
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Builds the parent entry of the sar details and returns it so the caller keeps a handle on
     * the group. The only requirement added is ComplexSBCRequirement, with the group_sbc_player
     * text.
     */
    private SquadBuilderChallange addSarGroupSBC(Map<String, SquadBuilderChallange> map,
                                                 Map<String, SquadBuilderChallange> detailSBC) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "sar_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_van_der_saar;
        // The passed map itself becomes childSBCs, not a copy. Details added to detailSBC before
        // or after this call are all visible from the group.
        squadBuilderChallange.childSBCs = detailSBC;
        squadBuilderChallange.nameResId = R.string.sbc_name_van_der_saar;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_sar;
        // The group pays out a single card, while each of its detail steps pays a pack.
        squadBuilderChallange.rewardItem = new CardRewardItem(200271);
        // Only the three group entries use PLAYERS. Every detail step and the kit challenge use
        // OTHERS.
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Requirements, reward, texts and shield are identical to zanetti_detail1 and figo_detail1.
     * Only code tells the three apart.
     */
    private void addSar1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "sar_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Bronze and silver steps set no rating threshold, only the exact-type requirements plus
        // chemistry 50, and they pay a GOLD pack.
        squadBuilderChallange.requirements.add(new ExactlyBronzeRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_born_legend;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Identical to zanetti_detail2 and figo_detail2 apart from code. A change to one of these
     * silver steps has to be repeated in the other two if they are meant to stay alike.
     */
    private void addSar2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "sar_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlySilverRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_rising_star;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * sar_detail3, zanetti_detail3 and figo_detail3 share description, name and shield. They
     * differ only in rating (82, 80, 81) and pack (PLUS_81, PLUS_80, PLUS_80).
     */
    private void addSar3DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "sar_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_totw_or_champions;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(82));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_notch;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * From sar_detail3 through sar_detail6, each step raises the rating threshold and lowers
     * chemistry: 82/75, 84/70, 85/65, 86/60. Rewards climb from PLUS_81 to PLUS_84.
     */
    private void addSar5DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "sar_detail5";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_sar_nation;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_netherlands;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(34, 1, nationDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_national_idol;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Built after sar_detail5 in the file, but its tier sits between sar_detail3 (rating 82,
     * chemistry 75, PLUS_81) and sar_detail5 (85, 65, PLUS_83), at 84, 70 and PLUS_82.
     */
    private void addSar4DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "sar_detail4";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_sar_club;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_trophies;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // This is the only step that uses MinTwoClubsRequirement. The club steps in the other
        // groups use MinClubRequirement with three arguments instead.
        squadBuilderChallange.requirements.add(new MinTwoClubsRequirement(1, 245, 11, clubDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_silverware_days;
        addSBC(map, squadBuilderChallange);
    }

    private void addSar6DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "sar_detail6";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_sar_league;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_pl;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // The league requirement's second argument is 1 here. zanetti_detail6 and figo_detail7
        // pass 3, and those two also share the sbc_shield_small_serie_a shield.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(60));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Same layout as addSarGroupSBC. It returns the group so the caller can hold it after
     * registration.
     */
    private SquadBuilderChallange addZanettiGroupSBC(Map<String, SquadBuilderChallange> map,
                                                     Map<String, SquadBuilderChallange> detailSBC) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "zanetti_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_zanetti;
        // As with sar_group, the group holds a reference to detailSBC rather than a copy, so later
        // entries added to that map still show up here.
        squadBuilderChallange.childSBCs = detailSBC;
        squadBuilderChallange.nameResId = R.string.sbc_name_zanetti;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_zanetti;
        squadBuilderChallange.rewardItem = new CardRewardItem(200224);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Copy of the sar and figo bronze step under its own code.
     */
    private void addZanetti1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "zanetti_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlyBronzeRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_born_legend;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Copy of the sar and figo silver step under its own code.
     */
    private void addZanetti2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "zanetti_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlySilverRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_rising_star;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * The lowest rating threshold, 80, among the three totw_or_champions steps.
     */
    private void addZanetti3DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "zanetti_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_totw_or_champions;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(80));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_notch;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Rating 85, chemistry 65 and PLUS_83 match sar_detail5. Only the nation argument, the texts
     * and the shield differ.
     */
    private void addZanetti5DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "zanetti_detail5";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_zanetti_nation;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_smal_argentina;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(52, 1, nationDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_el_tractor;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * The rating, chemistry and pack (84, 70, PLUS_82) mirror sar_detail4, but this step uses
     * MinClubRequirement with a single club argument.
     */
    private void addZanetti4DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "zanetti_detail4";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_zanetti_club;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_inter;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(44, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_club_legend;
        addSBC(map, squadBuilderChallange);
    }

    private void addZanetti6DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "zanetti_detail6";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_zanetti_league;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_serie_a;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Same MinLeagueRequirement arguments and shield as figo_detail7. Figo's step asks for
        // rating 88 and chemistry 50 against 86/60 here, and both pay PLUS_85.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(60));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Same rating as zanetti_detail6 (86), but with lower chemistry (55 against 60) and a smaller
     * pack (PLUS_84 against PLUS_85).
     */
    private void addZanetti7DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "zanetti_detail7";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_86;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_smal_86;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_86;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Same layout as the other two group builders, with its own code, texts, shield and card
     * reward.
     */
    private SquadBuilderChallange addFigoGroupSBC(Map<String, SquadBuilderChallange> map,
                                                  Map<String, SquadBuilderChallange> detailSBC) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "figo_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_figo;
        // childSBCs is the caller's map itself; filling detailSBC after this call still populates
        // the group.
        squadBuilderChallange.childSBCs = detailSBC;
        squadBuilderChallange.nameResId = R.string.sbc_name_figo;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_figo;
        squadBuilderChallange.rewardItem = new CardRewardItem(200151);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * From figo_detail3 on, the steps run 81/75, 82/70, 86/65, 87/55, 88/50 and 89/50 for rating
     * and chemistry, paying PLUS_80, PLUS_80, PLUS_83, PLUS_84, PLUS_85 and PLUS_86.
     */
    private void addFigo1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "figo_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlyBronzeRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_born_legend;
        addSBC(map, squadBuilderChallange);
    }

    private void addFigo2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "figo_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlySilverRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_rising_star;
        addSBC(map, squadBuilderChallange);
    }

    private void addFigo3DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "figo_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_totw_or_champions;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(81));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_notch;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Pays PLUS_80 like figo_detail3, even though its rating threshold is one higher, 82 against
     * 81.
     */
    private void addFigo4DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "figo_detail4";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_figo_nation;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_portugal;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(38, 1, nationDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(82));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        squadBuilderChallange.nameResId = R.string.sbc_name_national_idol;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * figo_detail5 and figo_detail6 are both club steps with different club arguments, 241 and
     * 243. figo_detail6 asks for higher rating and lower chemistry (87/55 against 86/65).
     */
    private void addFigo5DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "figo_detail5";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_figo_club_barca;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_barca;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(241, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_lion_king;
        addSBC(map, squadBuilderChallange);
    }

    private void addFigo6DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "figo_detail6";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_figo_club_real;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_real;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(243, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(87));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_galacticos;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Shares league arguments and shield with zanetti_detail6 but asks for rating 88 and chemistry
     * 50.
     */
    private void addFigo7DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "figo_detail7";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_figo_league;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_serie_a;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(88));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Unlike figo_detail3 to figo_detail7, there is no MinTotwAndFutChampionsRequirement here. The
     * step rests on rating 89 and chemistry 50 alone.
     */
    private void addFigo8DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "figo_detail8";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_89;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_89;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(89));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        squadBuilderChallange.nameResId = R.string.sbc_name_89;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Group challenge: its only requirement is a ComplexSBCRequirement, and it rewards a single
     * card rather than a pack. The detail challenges it is made of arrive through childSBCs. It
     * returns the created object as well as registering it, so the caller can keep working with
     * the group.
     */
    private SquadBuilderChallange addLewandowskiGroupSBC(Map<String, SquadBuilderChallange> challanges, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "lewandowski_group";
        sbc.descriptionResId = R.string.sbc_desc_lewandwoski;
        // This stores the caller's map reference itself, not a copy, so later changes to childSBCs
        // by the caller are visible through the group.
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_lewandwoski;
        sbc.shieldResId = R.drawable.sbc_shield_potm_bundes;
        // Group challenges reward a CardRewardItem built from a numeric id. Detail challenges
        // reward a PackRewardItem instead.
        sbc.rewardItem = new CardRewardItem(218083);
        sbc.sbcSubType = SBCSubType.POTM;

        sbc.requirements = new ArrayList<>();
        // The group carries this one requirement and no rating or chemistry rule of its own. Those
        // live in the detail challenges.
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        // Every field must be set before this call. A field assigned after it would still change
        // the same object, but addSBC would not see it at the moment it runs.
        addSBC(challanges, sbc);

        return sbc;
    }

    /**
     * Detail challenge: it takes only the challenge map, not a childSBCs map. Which group it ends
     * up under is decided by the caller, not here.
     */
    private void addLewandowski1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "lewandowski_detail1";
        sbc.descriptionResId = R.string.sbc_desc_bayern;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        // Every detail challenge uses OTHERS. The subtype that sorts a set of challenges (POTM,
        // PLAYERS, EVENT) is set only on the group.
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(21, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);

        // Several challenges share the same name string, for example sbc_name_top_form in three
        // places. The code field is what sets them apart.
        sbc.nameResId = R.string.sbc_name_bayern;

        addSBC(challanges, sbc);
    }

    private void addLewandowski2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "lewandowski_detail2";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);

        sbc.nameResId = R.string.sbc_name_top_form;

        addSBC(challanges, sbc);
    }

    private void addLewandowski3DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "lewandowski_detail3";
        sbc.descriptionResId = R.string.sbc_desc_bundes;
        sbc.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);

        sbc.nameResId = R.string.sbc_name_bundes;

        addSBC(challanges, sbc);
    }

    /**
     * Same shape as the other group builders, but with subtype PLAYERS instead of POTM.
     */
    private SquadBuilderChallange addKhadiraGroupSBC(Map<String, SquadBuilderChallange> challanges, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "khadira_group";
        sbc.descriptionResId = R.string.sbc_desc_khadira;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_khadira;
        sbc.shieldResId = R.drawable.sbc_shield_flashback;
        sbc.rewardItem = new CardRewardItem(218085);
        sbc.sbcSubType = SBCSubType.PLAYERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(challanges, sbc);

        return sbc;
    }

    private void addKhadira1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "khadira_detail1";
        sbc.descriptionResId = R.string.sbc_desc_khedira_past_and_present;
        sbc.shieldResId = R.drawable.sbc_shield_small_players;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        // Only this builder and addVeron5DetailSBC use MinTwoClubsRequirement. Its three numbers
        // are passed through as they stand, together with clubDao.
        sbc.requirements.add(new MinTwoClubsRequirement(1, 243, 114153, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);

        sbc.nameResId = R.string.sbc_name_past_and_present;

        addSBC(challanges, sbc);
    }

    private void addKhadira2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "khadira_detail2";
        sbc.descriptionResId = R.string.sbc_desc_germany;
        sbc.shieldResId = R.drawable.sbc_shield_small_germany;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        // Each MinCountryRequirement, MinClubRequirement and MinLeagueRequirement gets the
        // matching DAO alongside its numbers. The challenge holds no lookup of its own.
        sbc.requirements.add(new MinCountryRequirement(21, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);

        sbc.nameResId = R.string.germany;

        addSBC(challanges, sbc);
    }


    /**
     * Group builder with subtype POTM. Its details are the three addBamba*DetailSBC builders.
     */
    private SquadBuilderChallange addBambaGroupSBC(Map<String, SquadBuilderChallange> challanges, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bamba_group";
        sbc.descriptionResId = R.string.sbc_desc_bamba;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_bamba;
        sbc.shieldResId = R.drawable.sbc_shield_potm_ligue1;
        sbc.rewardItem = new CardRewardItem(218084);
        sbc.sbcSubType = SBCSubType.POTM;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(challanges, sbc);

        return sbc;
    }

    private void addBamba1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bamba_detail1";
        sbc.descriptionResId = R.string.sbc_desc_ligue1;
        sbc.shieldResId = R.drawable.sbc_shield_small_ligue1;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 5, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);

        sbc.nameResId = R.string.sbc_name_ligue1;

        addSBC(challanges, sbc);
    }


    private void addBamba2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bamba_detail2";
        sbc.descriptionResId = R.string.sbc_desc_france;
        sbc.shieldResId = R.drawable.sbc_shield_small_france;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);

        sbc.nameResId = R.string.sbc_name_national_duty;

        addSBC(challanges, sbc);
    }

    private void addBamba3DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bamba_detail3";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_dribbling;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);

        sbc.nameResId = R.string.sbc_name_top_form;

        addSBC(challanges, sbc);
    }


    /**
     * One of only two builders in this class that set reusable to true. Every other challenge
     * keeps whatever default SquadBuilderChallange starts with.
     */
    private void addRedPremiumSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_fut_champions_premium;
        sbc.descriptionResId = R.string.sbc_desc_red_premium;
        sbc.code = "red_premium22";
        sbc.reusable = true;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        // This needs eleven red cards, which is more than the six addRedSBC asks for. It also adds
        // rating and chemistry floors and pays a different pack.
        sbc.requirements.add(new MinRedRequirement(11));
        sbc.requirements.add(new MinTeamRatingRequirement(81));
        // The chemistry floor is 20, far below the 50 to 80 used by the other challenges here.
        sbc.requirements.add(new MinTeamChemistryRequirement(20));

        sbc.nameResId = R.string.sbc_name_red_premium;
        sbc.rewardItem = new PackRewardItem(PackReward.RED_PICK86);

        addSBC(challanges, sbc);
    }

    /**
     * Group builder with subtype PLAYERS. Seven detail builders carry the veron prefix.
     */
    private SquadBuilderChallange addVeronGroupSBC(Map<String, SquadBuilderChallange> challanges, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "veron_group";
        sbc.descriptionResId = R.string.sbc_desc_veron;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_veron;
        sbc.shieldResId = R.drawable.sbc_shield_veron;
        sbc.rewardItem = new CardRewardItem(200217);
        sbc.sbcSubType = SBCSubType.PLAYERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(challanges, sbc);

        return sbc;
    }

    private void addVeron1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "veron_detail1";
        sbc.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        // This challenge sets no MinTeamRatingRequirement. The squad is limited by the Exactly
        // rules plus chemistry alone, and addVeron2DetailSBC follows the same pattern with silver.
        sbc.requirements.add(new ExactlyBronzeRequirement());
        // ExactlyRareRequirement takes a count of 11. ExactlyBronzeRequirement takes no argument.
        sbc.requirements.add(new ExactlyRareRequirement(11));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));

        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);

        sbc.nameResId = R.string.sbc_name_born_legend;

        addSBC(challanges, sbc);
    }

    private void addVeron2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "veron_detail2";
        sbc.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlySilverRequirement());
        sbc.requirements.add(new ExactlyRareRequirement(11));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));

        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);

        sbc.nameResId = R.string.sbc_name_rising_star;

        addSBC(challanges, sbc);
    }

    private void addVeron3DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "veron_detail3";
        sbc.descriptionResId = R.string.sbc_desc_totw_or_champions;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        // The Veron details use MinTotwAndFutChampionsRequirement, while the other challenges use
        // MinTotwRequirement.
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(81));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_80);

        sbc.nameResId = R.string.sbc_name_top_notch;

        addSBC(challanges, sbc);
    }

    private void addVeron4DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "veron_detail4";
        sbc.descriptionResId = R.string.sbc_desc_veron_nation;
        sbc.shieldResId = R.drawable.sbc_shield_small_argentina;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(52, 1, nationDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);

        sbc.nameResId = R.string.sbc_name_brutija;

        addSBC(challanges, sbc);
    }

    private void addVeron5DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "veron_detail5";
        sbc.descriptionResId = R.string.sbc_desc_veron_club;
        sbc.shieldResId = R.drawable.sbc_shield_small_barca;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTwoClubsRequirement(1, 46, 44, clubDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);

        sbc.nameResId = R.string.sbc_name_scudetto;

        addSBC(challanges, sbc);
    }

    private void addVeron6DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "veron_detail6";
        sbc.descriptionResId = R.string.sbc_desc_veron_league_seriea;
        sbc.shieldResId = R.drawable.sbc_shield_small_serie_a;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);

        sbc.nameResId = R.string.sbc_name_arquitecto;

        addSBC(challanges, sbc);
    }

    private void addVeron7DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "veron_detail7";
        sbc.descriptionResId = R.string.sbc_desc_veron_league_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));

        // This is the highest pack reward among the detail challenges shown (PLUS_85). It pairs
        // with the lowest chemistry floor of the Veron details, 50.
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);

        sbc.nameResId = R.string.sbc_name_league_finesse;

        addSBC(challanges, sbc);
    }

    /**
     * Reusable challenge whose only rule is a red-card count. It has no rating or chemistry
     * requirement.
     */
    private void addRedSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_fut_champions;
        sbc.descriptionResId = R.string.sbc_desc_red;
        sbc.code = "red";
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinRedRequirement(6));

        // Here reusable is set after the requirements rather than before them. The position does
        // not matter, because all of it happens before addSBC.
        sbc.reusable = true;

        sbc.nameResId = R.string.sbc_name_red;
        sbc.rewardItem = new PackRewardItem(PackReward.RED_PICK_83_86);

        addSBC(challanges, sbc);
    }

    /**
     * Standalone EVENT challenge: it has no childSBCs and is not returned. It still rewards a card
     * directly, like a group does.
     */
    private void addAndersonSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_rttf_player_dribbling;
        sbc.descriptionResId = R.string.sbc_desc_anderson;
        sbc.code = "anderson";
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(1, 1, nationDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.nameResId = R.string.sbc_name_anderson;

        sbc.rewardItem = new CardRewardItem(217944);

        addSBC(challanges, sbc);
    }

    /**
     * Group builder with subtype EVENT, unlike the POTM and PLAYERS groups.
     */
    private SquadBuilderChallange addSandroGroupSBC(Map<String, SquadBuilderChallange> challanges, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "sandro_group";
        sbc.descriptionResId = R.string.sbc_desc_sandro;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_sandro;
        sbc.shieldResId = R.drawable.sbc_shield_rttf_player_standing2;
        sbc.rewardItem = new CardRewardItem(217931);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(challanges, sbc);

        return sbc;
    }

    private void addSandro1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "sandro_detail1";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_falling;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);

        sbc.nameResId = R.string.sbc_name_top_form;

        addSBC(challanges, sbc);
    }

    private void addSandro2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "sandro_detail2";
        sbc.descriptionResId = R.string.sbc_desc_calcio;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        // The same club id appears in addKhadira1DetailSBC's MinTwoClubsRequirement. Here it is
        // the first argument.
        sbc.requirements.add(new MinClubRequirement(114153, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);

        sbc.nameResId = R.string.sbc_name_tactic;

        addSBC(challanges, sbc);
    }

    /**
     * Group builder with subtype POTM. It follows the same pattern as the other groups: one
     * ComplexSBCRequirement, a card reward, and a return of the created challenge.
     */
    private SquadBuilderChallange addSonGroupSBC(Map<String, SquadBuilderChallange> challanges, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "son_group";
        sbc.descriptionResId = R.string.sbc_desc_son;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_son;
        sbc.shieldResId = R.drawable.sbc_shield_potm_pl;
        sbc.rewardItem = new CardRewardItem(217943);
        sbc.sbcSubType = SBCSubType.POTM;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(challanges, sbc);

        return sbc;
    }

    /**
     * This is the first of four son_detail challenges that get harder step by step. Rating rises
     * 85, 86, 87, 88 while chemistry falls 75, 70, 55, 55. Only the fourth pays PLUS_83; the other
     * three pay PLUS_82.
     */
    private void addSon1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "son_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_spurs;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_tactics;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        // Every challenge gets its own new list, so adding a requirement to one challenge never
        // changes another.
        squadBuilderChallange.requirements = new ArrayList<>();
        // These numbers go to MinClubRequirement unchanged, and that class decides what they mean.
        // Reusing a pair here picks the same club rule that other challenges use.
        squadBuilderChallange.requirements.add(new MinClubRequirement(18, 1, this.clubDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_spurs;

        // addSBC is called last, after every field is set, so whatever it reads from the challenge
        // is already filled in.
        this.addSBC(sbcMap, squadBuilderChallange);
    }
    private void addSon2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "son_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_pl;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_pl;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // This uses the league form of the requirement and passes leagueDao, not clubDao. Each
        // requirement type must get the DAO that matches its own lookup.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 1, this.leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_pl;

        this.addSBC(sbcMap, squadBuilderChallange);
    }
    private void addSon3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "son_detail3";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // A challenge with a MinTotwRequirement keeps it next to the rating and chemistry limits;
        // it does not replace them.
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(87));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;

        this.addSBC(sbcMap, squadBuilderChallange);
    }

    private void addSon4DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "son_detail4";

        // Only rating and chemistry are checked here, with no club, league or nation filter. That
        // is why the 88 threshold carries the larger PLUS_83 reward.
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_88;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_88;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(88));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_88;

        this.addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * This is a standalone EVENT challenge with no child challenges. It grants a card directly,
     * not a pack, and stacks four requirements: league, TOTW, rating 83 and chemistry 80.
     */
    private void addAtalSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_europe_player_standing;
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_atal;
        squadBuilderChallange.code = "atal";
        squadBuilderChallange.sbcSubType = SBCSubType.EVENT;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 5, this.leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));
        squadBuilderChallange.nameResId = R.string.sbc_name_atal;
        squadBuilderChallange.rewardItem = new CardRewardItem(217800);
        this.addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * This builds the parent of a group. It registers the group and also returns it, so the caller
     * can keep the reference. The group's own rating and chemistry rules live on its child
     * challenges.
     */
    private SquadBuilderChallange addIscoGroupSBC(Map<String, SquadBuilderChallange> sbcMap,  Map<String, SquadBuilderChallange> childs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "isco_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_isco;
        // childSBCs points to the same map the caller passed in, not a copy. Entries the caller
        // adds to or removes from childs later show up through this group.
        squadBuilderChallange.childSBCs = childs;
        squadBuilderChallange.nameResId = R.string.sbc_name_isco;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_rttf_player_dribbling;
        squadBuilderChallange.rewardItem = new CardRewardItem(217798);
        squadBuilderChallange.sbcSubType = SBCSubType.EVENT;
        squadBuilderChallange.requirements = new ArrayList<>();
        // The only requirement on a group is a ComplexSBCRequirement that shows the
        // group_sbc_player text. There are no rating or chemistry limits at this level.
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        this.addSBC(sbcMap, squadBuilderChallange);
        // The group is returned only after addSBC has been called, so a caller holding the
        // reference has an object that is already registered.
        return squadBuilderChallange;
    }

    /**
     * This is an OTHERS-subtype child with a club requirement. It asks for the lowest rating (84)
     * of the club-based children shown, paired with high chemistry (80).
     */
    private void addIsco1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "isco_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_real_madrid;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_tactics;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(243, 1, this.clubDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_real_madrid;

        this.addSBC(sbcMap, squadBuilderChallange);
    }
    private void addIsco2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "isco_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_dribbling;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // This is the only Isco child that combines a league requirement with TOTW. Rating 84 and
        // chemistry 70 are lower than in the single-filter children to make up for it.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 2, this.leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        // Several challenges share the sbc_name_top_form name and the featuring_totw description.
        // Their code is the only field that tells them apart.
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;

        this.addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * This follows the same group pattern as Isco: EVENT subtype, a single ComplexSBCRequirement,
     * and a card reward set by a numeric id.
     */
    private SquadBuilderChallange addMasonGroupSBC(Map<String, SquadBuilderChallange> sbcMap,  Map<String, SquadBuilderChallange> childs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "mason_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_mason;
        squadBuilderChallange.childSBCs = childs;
        squadBuilderChallange.nameResId = R.string.sbc_name_mason;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_rttf_player_standing;
        squadBuilderChallange.rewardItem = new CardRewardItem(217785);
        squadBuilderChallange.sbcSubType = SBCSubType.EVENT;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        this.addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }

    private void addMason1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "mason_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 1, this.leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        // This child pays PLUS_81, not PLUS_82, while asking rating 83 with chemistry 75.
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;

        this.addSBC(sbcMap, squadBuilderChallange);
    }

    private void addMason2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "mason_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_chelsea;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_tactics;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // This pairs a high rating (85) with the lowest chemistry shown (50), so squads can be
        // mixed. The same 85/50 pairing appears in the Oyarzabal challenge.
        squadBuilderChallange.requirements.add(new MinClubRequirement(5, 1, this.clubDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_chelsea;

        this.addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * POTM is used only here among the challenges shown. It is a standalone challenge with a
     * league requirement and a direct card reward.
     */
    private void addOyarzabalSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_potm_la_liga;
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_oyarzabal;
        squadBuilderChallange.code = "oyarzabal";
        squadBuilderChallange.sbcSubType = SBCSubType.POTM;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 2, this.leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.nameResId = R.string.sbc_name_oyarzabal;
        squadBuilderChallange.rewardItem = new CardRewardItem(217797);
        this.addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * This group uses the PLAYERS subtype, while the Isco and Mason groups use EVENT. Its
     * structure is otherwise identical to theirs.
     */
    private SquadBuilderChallange addForsbergGroupSBC(Map<String, SquadBuilderChallange> sbcMap,  Map<String, SquadBuilderChallange> childs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "forsberg_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_forsberg;
        squadBuilderChallange.childSBCs = childs;
        squadBuilderChallange.nameResId = R.string.sbc_name_forsberg;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_player_moments;
        squadBuilderChallange.rewardItem = new CardRewardItem(217555);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        this.addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }

    private void addForsberg1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "forsberg_detail1";

        // Forsberg, Bellarabi and Malong all have a Bundesliga child with the same league
        // requirement and shield. Only their codes, thresholds and sometimes rewards differ.
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bundes;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 4, this.leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_bundes;

        this.addSBC(sbcMap, squadBuilderChallange);
    }
    private void addForsberg2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "forsberg_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Here TOTW is paired with rating 85 and chemistry 65, stricter than the Bellarabi TOTW
        // child (84/60).
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;

        this.addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * This is the Denayer group. It has the same structure as Forsberg: PLAYERS subtype, one
     * ComplexSBCRequirement, and a card reward.
     */
    private SquadBuilderChallange addDenayerGroupSBC(Map<String, SquadBuilderChallange> sbcMap,  Map<String, SquadBuilderChallange> childs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "denayer_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_denayer;
        squadBuilderChallange.childSBCs = childs;
        squadBuilderChallange.nameResId = R.string.sbc_name_denayer;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_player_standing2;
        squadBuilderChallange.rewardItem = new CardRewardItem(217554);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        this.addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }

    private void addDenayer1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "denayer_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_ligue1;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_ligue1;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 5, this.leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_ligue1;

        this.addSBC(sbcMap, squadBuilderChallange);
    }

    private void addDenayer2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "denayer_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_belgium;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_belgium;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // This is a nation requirement, so it takes nationDao. The numbers are passed through
        // unchanged, just as in the club and league requirements.
        squadBuilderChallange.requirements.add(new MinCountryRequirement(7, 1, this.nationDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        // The name comes from a plain country string, not an sbc_name_ resource. Changing that
        // string changes every screen that uses it.
        squadBuilderChallange.nameResId = R.string.belgium;

        this.addSBC(sbcMap, squadBuilderChallange);
    }
    /**
     * This has the same description, name and shield as the bellarabi_group challenge. Only the
     * code and the reward card differ, so both can be registered side by side.
     */
    private SquadBuilderChallange addBellarabiDribbleGroupSBC(Map<String, SquadBuilderChallange> sbcMap,  Map<String, SquadBuilderChallange> childs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bellarabi_group_drib";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bellarabi;
        squadBuilderChallange.childSBCs = childs;
        squadBuilderChallange.nameResId = R.string.sbc_name_bellarabi;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_rulebreakers_player_standing;
        squadBuilderChallange.rewardItem = new CardRewardItem(217552);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        this.addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * This is the non-dribble Bellarabi group. Its reward card is different from the _drib group,
     * though the text and shield are the same.
     */
    private SquadBuilderChallange addBellarabiGroupSBC(Map<String, SquadBuilderChallange> sbcMap,  Map<String, SquadBuilderChallange> childs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bellarabi_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bellarabi;
        squadBuilderChallange.childSBCs = childs;
        squadBuilderChallange.nameResId = R.string.sbc_name_bellarabi;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_rulebreakers_player_standing;
        squadBuilderChallange.rewardItem = new CardRewardItem(217553);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        this.addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * The code is a parameter, not a literal. This lets one definition be registered more than
     * once, for example under each Bellarabi group, with a different code on each call.
     */
    private void addBellarabi1DetailSBC(Map<String, SquadBuilderChallange> sbcMap, String code) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = code;

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(60));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;

        this.addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * This takes a code parameter for the same reason as the first Bellarabi child. The Bundesliga
     * requirement here asks rating 85 with chemistry 55.
     */
    private void addBellarabi2DetailSBC(Map<String, SquadBuilderChallange> sbcMap, String code) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = code;

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bundes;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 4, this.leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_bundes;

        this.addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * This is a standalone PLAYERS challenge with no group. A single nation requirement, rating 85
     * and chemistry 60 lead straight to a card reward.
     */
    private void addTaliscaSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_rulebrakers_player_dribbling;
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_talisca;
        squadBuilderChallange.code = "talisca";
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(54, 1, this.nationDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(60));
        squadBuilderChallange.nameResId = R.string.sbc_name_talisca;
        squadBuilderChallange.rewardItem = new CardRewardItem(217511);
        this.addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * This is the Malong group. It has the same pattern as the other PLAYERS groups, and its
     * childSBCs shares the caller's map.
     */
    private SquadBuilderChallange addMalongGroupSBC(Map<String, SquadBuilderChallange> sbcMap,  Map<String, SquadBuilderChallange> childs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "malong_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_malong;
        squadBuilderChallange.childSBCs = childs;
        squadBuilderChallange.nameResId = R.string.sbc_name_malong;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_rulebreakers_player_standing;
        squadBuilderChallange.rewardItem = new CardRewardItem(217512);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        this.addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }

    private void addMalong1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "malong_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bundes;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 4, this.leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));
        // This child pays PLUS_81 for rating 83 and chemistry 80. It has the same league filter as
        // the Forsberg Bundesliga child, which asks rating 84 and pays PLUS_82.
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        squadBuilderChallange.nameResId = R.string.sbc_name_bundes;

        this.addSBC(sbcMap, squadBuilderChallange);
    }
    /**
     * Like son_detail4, this checks only rating and chemistry. At 85/75 it pays PLUS_82.
     */
    private void addMalong2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "malong_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_85;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_85;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_85;

        this.addSBC(sbcMap, squadBuilderChallange);
    }
    /**
     * This is the Williams group registered under the _drib code. Its structure matches the
     * Bellarabi _drib group, with its own reward card.
     */
    private SquadBuilderChallange addWilliamsDribbleGroupSBC(Map<String, SquadBuilderChallange> sbcMap,  Map<String, SquadBuilderChallange> childs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "williams_group_drib";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_williams;
        squadBuilderChallange.childSBCs = childs;
        squadBuilderChallange.nameResId = R.string.sbc_name_williams;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_rulebreakers_player_standing;
        squadBuilderChallange.rewardItem = new CardRewardItem(217351);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        this.addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Builds a group entry and registers it in result, while its detail SBCs go into the separate
     * sbcs map. The registered instance is returned so the caller can keep using it.
     */
    private SquadBuilderChallange addWilliamsGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = "williams_group";
        sbc.descriptionResId = R.string.sbc_desc_williams;
        // The group keeps a reference to the caller's map, not a copy. Detail SBCs added to sbcs
        // after this call therefore still show up as children of this group.
        sbc.childSBCs = sbcs;
        sbc.nameResId = R.string.sbc_name_williams;
        sbc.shieldResId = R.drawable.sbc_shield_rulebreakers_player_standing;
        sbc.rewardItem = new CardRewardItem(217350);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // A group carries one ComplexSBCRequirement with the group_sbc_player text instead of
        // squad rules. The squad rules are on the child SBCs.
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        // Every field is filled in before addSBC, so the entry is complete when it is handed over.
        addSBC(result, sbc);
        return sbc;
    }

    /**
     * Unlike the other detail builders, the code comes from the caller, so the caller decides
     * which code this entry is registered under.
     */
    private void addWilliams1DetailSBC(Map<String, SquadBuilderChallange> sbcs, String code) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = code;
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_top_form;
        addSBC(sbcs, sbc);
    }

    /**
     * Also takes its code from the caller. It shares the Spain description, shield, name and
     * requirement types with addFati2DetailSBC. The differences are chemistry 55 here against 60
     * there, and reward PLUS_82 against PLUS_81.
     */
    private void addWilliams2DetailSBC(Map<String, SquadBuilderChallange> sbcs, String code) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = code;
        sbc.descriptionResId = R.string.sbc_desc_spain;
        sbc.shieldResId = R.drawable.sbc_shield_small_spain;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(45, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(55));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.spain;
        addSBC(sbcs, sbc);
    }

    /**
     * A standalone POTM entry with no children. Its requirements match addWilliams1DetailSBC
     * except for the second MinLeagueRequirement argument, 5 here and 2 there. It also pays a card
     * instead of a PLUS_82 pack.
     */
    private void addNianeSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_potm_ligue1;
        sbc.descriptionResId = R.string.sbc_desc_niane;
        sbc.code = "niane";
        sbc.sbcSubType = SBCSubType.POTM;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 5, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));
        sbc.nameResId = R.string.sbc_name_niane;
        sbc.rewardItem = new CardRewardItem(217324);
        addSBC(sbcs, sbc);
    }

    /**
     * The same group pattern as Williams. It is registered in result and points at the sbcs map
     * that holds its two detail SBCs.
     */
    private SquadBuilderChallange addKoscielnyGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = "koscielny_group";
        sbc.descriptionResId = R.string.sbc_desc_koscielny;
        // A shared reference, so later additions to sbcs count as children too.
        sbc.childSBCs = sbcs;
        sbc.nameResId = R.string.sbc_name_koscielny;
        sbc.shieldResId = R.drawable.sbc_shield_flashback;
        sbc.rewardItem = new CardRewardItem(216682);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(result, sbc);
        return sbc;
    }

    private void addKoscielny1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = "koscielny_detail1";
        sbc.descriptionResId = R.string.sbc_desc_koscielny_past_and_present;
        sbc.shieldResId = R.drawable.shield_small_pl_ligue1;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        // Two separate MinLeagueRequirement entries are added. They have the same first argument
        // and different second arguments, and each stays its own item in the list.
        sbc.requirements.add(new MinLeagueRequirement(1, 5, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_past_and_present;
        addSBC(sbcs, sbc);
    }

    private void addKoscielny2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = "koscielny_detail2";
        sbc.descriptionResId = R.string.sbc_desc_france;
        sbc.shieldResId = R.drawable.sbc_shield_small_france;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_les_bleus;
        addSBC(sbcs, sbc);
    }

    /**
     * A standalone player SBC: no childSBCs is set, and it goes straight into the map passed in
     * with a card reward.
     */
    private void addMatuidiSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_otw_player_standing;
        sbc.descriptionResId = R.string.sbc_desc_matuidi;
        sbc.code = "matuidi";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // Uses the same MinCountryRequirement arguments as koscielny_detail2, but with a lower
        // rating (83 against 85).
        sbc.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));
        sbc.nameResId = R.string.sbc_name_matuidi;
        sbc.rewardItem = new CardRewardItem(216679);
        addSBC(sbcs, sbc);
    }

    private void addRodriguezSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_otw_player_dribbling;
        sbc.descriptionResId = R.string.sbc_desc_rodriguez;
        sbc.code = "rodriguez";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(82));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));
        sbc.nameResId = R.string.sbc_name_rodriguez;
        sbc.rewardItem = new CardRewardItem(216681);
        addSBC(sbcs, sbc);
    }

    private void addKramaricSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_potm_bundes;
        sbc.descriptionResId = R.string.sbc_desc_kramaric;
        sbc.code = "kramaric";
        sbc.sbcSubType = SBCSubType.POTM;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.nameResId = R.string.sbc_name_kramaric;
        sbc.rewardItem = new CardRewardItem(216680);
        addSBC(sbcs, sbc);
    }

    /**
     * The group for the three witsel_detail entries. Its reward is a card, while each detail SBC
     * pays a PLUS_81 pack.
     */
    private SquadBuilderChallange addWitselGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = "witsel_group";
        sbc.descriptionResId = R.string.sbc_desc_witsel;
        // A shared reference to the caller's map, not a copy.
        sbc.childSBCs = sbcs;
        sbc.nameResId = R.string.sbc_name_witsel;
        sbc.shieldResId = R.drawable.sbc_shield_flashback;
        sbc.rewardItem = new CardRewardItem(216543);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(result, sbc);
        return sbc;
    }

    private void addWitsel1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = "witsel_detail1";
        sbc.descriptionResId = R.string.sbc_desc_bvb;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(22, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.sbc_name_bvb;
        addSBC(sbcs, sbc);
    }

    private void addWitsel2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = "witsel_detail2";
        sbc.descriptionResId = R.string.sbc_desc_bundes;
        sbc.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.sbc_name_bundes;
        addSBC(sbcs, sbc);
    }

    private void addWitsel3DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = "witsel_detail3";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_dribbling;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Uses the same MinClubRequirement arguments as fati_detail3. The rating is 85 here
        // against 86 there, and both ask for chemistry 50.
        sbc.requirements.add(new MinClubRequirement(241, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.sbc_name_top_form;
        addSBC(sbcs, sbc);
    }

    private void addHwangSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_otw_player_dribbling;
        sbc.descriptionResId = R.string.sbc_desc_hwang;
        sbc.code = "hwang";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(82));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));
        sbc.nameResId = R.string.sbc_name_hwang;
        sbc.rewardItem = new CardRewardItem(216541);
        addSBC(sbcs, sbc);
    }

    /**
     * The only group typed POTM besides Calvert. The other card groups are PLAYERS, and the Marque
     * group is OTHERS.
     */
    private SquadBuilderChallange addFatiGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = "fati_group";
        sbc.descriptionResId = R.string.sbc_desc_fati;
        // A shared reference to the caller's map, not a copy.
        sbc.childSBCs = sbcs;
        sbc.nameResId = R.string.sbc_name_fati;
        sbc.shieldResId = R.drawable.sbc_shield_potm_la_liga;
        sbc.rewardItem = new CardRewardItem(216542);
        sbc.sbcSubType = SBCSubType.POTM;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(result, sbc);
        return sbc;
    }

    private void addFati1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = "fati_detail1";
        sbc.descriptionResId = R.string.sbc_desc_la_liga;
        sbc.shieldResId = R.drawable.sbc_shield_small_la_liga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        // The lowest pack in the Fati set. This detail pays PLUS_80, while its two siblings pay
        // PLUS_81.
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        sbc.nameResId = R.string.sbc_name_la_liga;
        addSBC(sbcs, sbc);
    }

    private void addFati2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = "fati_detail2";
        sbc.descriptionResId = R.string.sbc_desc_spain;
        sbc.shieldResId = R.drawable.sbc_shield_small_spain;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(45, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.spain;
        addSBC(sbcs, sbc);
    }

    private void addFati3DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = "fati_detail3";
        sbc.descriptionResId = R.string.sbc_desc_tactic;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(241, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.sbc_name_tactic;
        addSBC(sbcs, sbc);
    }

    private void addSilvaSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_otw_player_standing;
        sbc.descriptionResId = R.string.sbc_desc_silva;
        sbc.code = "silva";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(82));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.nameResId = R.string.sbc_name_silva;
        sbc.rewardItem = new CardRewardItem(215056);
        addSBC(sbcs, sbc);
    }

    /**
     * A POTM group whose two detail SBCs pay GOLD packs rather than a PLUS_ pack.
     */
    private SquadBuilderChallange addCalvertGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = "calvert_group";
        sbc.descriptionResId = R.string.sbc_desc_calvert_levin;
        // A shared reference to the caller's map, not a copy.
        sbc.childSBCs = sbcs;
        sbc.nameResId = R.string.sbc_name_calvert_levin;
        sbc.shieldResId = R.drawable.sbc_shield_potm_pl;
        sbc.rewardItem = new CardRewardItem(215055);
        sbc.sbcSubType = SBCSubType.POTM;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(result, sbc);
        return sbc;
    }

    private void addCalvert1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = "calvert_detail1";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // This is the only requirement list here with no league, nation or club requirement. It
        // has TOTW, rating and chemistry only.
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_top_form;
        addSBC(sbcs, sbc);
    }

    private void addCalvert2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = "calvert_detail2";
        sbc.descriptionResId = R.string.sbc_desc_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_pl;
        addSBC(sbcs, sbc);
    }

    /**
     * The only group whose reward is a pack (PLUS_83) instead of a card, and it is typed OTHERS.
     */
    private SquadBuilderChallange addMarqueGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = "marque1_group";
        sbc.descriptionResId = R.string.sbc_desc_marque1;
        // A shared reference to the caller's map, not a copy.
        sbc.childSBCs = sbcs;
        sbc.nameResId = R.string.sbc_name_marque1;
        sbc.shieldResId = R.drawable.sbc_shield_marque1;
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(result, sbc);
        return sbc;
    }

    private void addMarque1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = "marque1_detail1";
        sbc.descriptionResId = R.string.sbc_desc_fra_por;
        sbc.shieldResId = R.drawable.sbc_shield_small_fra_por;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The Marque detail SBCs add no MinTeamRatingRequirement. Their rules are nation or league
        // spread, a MinSilverRequirement count and chemistry.
        sbc.requirements.add(new MinTwoCountriesRequirement(1, 18, 38, nationDao));
        sbc.requirements.add(new MinDifferentCountryRequirement(5));
        sbc.requirements.add(new SameNationMaxRequirement(3));
        sbc.requirements.add(new MinSilverRequirement(7));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_fra_por;
        addSBC(sbcs, sbc);
    }

    private void addMarque2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc;
        sbc = new SquadBuilderChallange();
        sbc.code = "marque1_detail2";
        sbc.descriptionResId = R.string.sbc_desc_ita_net;
        sbc.shieldResId = R.drawable.sbc_shield_small_ita_net;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Compared with marque1_detail1, this one asks for more silver (10 against 7) and more
        // chemistry (77 against 75). It swaps the country-spread rules for a league cap and a club
        // minimum.
        sbc.requirements.add(new MinTwoCountriesRequirement(1, 27, 34, nationDao));
        sbc.requirements.add(new MaxDifferentLeaguesRequirement(3));
        sbc.requirements.add(new MinDifferentClubsRequirement(4));
        sbc.requirements.add(new MinSilverRequirement(10));
        sbc.requirements.add(new MinTeamChemistryRequirement(77));
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_ita_net;
        addSBC(sbcs, sbc);
    }

    /* =======================
       NATION + LEAGUE HYBRID – THE CHALLENGER
       ======================= */
private void addLeagueAndNationHybrid1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "the_challenger";
        challange.descriptionResId = R.string.sbc_desc_hybrid1;
        challange.shieldResId = R.drawable.shield_small_2_3;
        challange.sbcSubType = SBCSubType.OTHERS;

        challange.requirements = new ArrayList<>();
        // For an eleven-player squad, two nations capped at six each force a split of 6 and 5, so
        // each nation supplies at least five players. Three leagues capped at six leave more room,
        // for example 6, 4 and 1.
        challange.requirements.add(new ExactlyCountryNumberRequirement(2));
        challange.requirements.add(new ExactlyLeagueNumberRequirement(3));
        challange.requirements.add(new SameNationMaxRequirement(6));
        challange.requirements.add(new SameLeagueMaxRequirement(6));
        challange.requirements.add(new ExactlyGoldRequirement());
        challange.requirements.add(new MinTeamChemistryRequirement(100));

        challange.rewardItem = new PackRewardItem(PackReward.GOLD);
        challange.name = "The Challenger";
        challange.nameResId = R.string.sbc_name_league_nation_hybrid1;

        addSBC(map, challange);
    }


    /* =======================
       NATION + LEAGUE HYBRID – ADVANCED
       ======================= */
private void addLeagueAndNationHybrid2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "advanced";
        challange.descriptionResId = R.string.sbc_desc_hybrid2;
        challange.shieldResId = R.drawable.shield_small_3_5;
        challange.sbcSubType = SBCSubType.OTHERS;

        challange.requirements = new ArrayList<>();
        // With three nations and at most five from any one, eleven players must be spread as 5, 5,
        // 1 or 5, 4, 2 or 5, 3, 3 or 4, 4, 3. The same arithmetic governs the five leagues capped
        // at five.
        challange.requirements.add(new ExactlyCountryNumberRequirement(3));
        challange.requirements.add(new ExactlyLeagueNumberRequirement(5));
        challange.requirements.add(new SameNationMaxRequirement(5));
        challange.requirements.add(new SameLeagueMaxRequirement(5));
        challange.requirements.add(new MinTeamRatingRequirement(79));
        challange.requirements.add(new MinTeamChemistryRequirement(100));

        challange.rewardItem = new PackRewardItem(PackReward.PICK);
        challange.nameResId = R.string.sbc_name_league_nation_hybrid2;

        addSBC(map, challange);
    }

    /* =======================
       NATION + LEAGUE HYBRID – FIENDISH
       ======================= */
private void addLeagueAndNationHybrid3DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "fiendish";
        challange.descriptionResId = R.string.sbc_desc_hybrid3;
        challange.shieldResId = R.drawable.shield_small_6_6;
        challange.sbcSubType = SBCSubType.OTHERS;

        challange.requirements = new ArrayList<>();
        // Six nations and six leagues, each capped at three, still fit eleven players, for example
        // as 3, 2, 2, 2, 1, 1.
        challange.requirements.add(new ExactlyCountryNumberRequirement(6));
        challange.requirements.add(new ExactlyLeagueNumberRequirement(6));
        challange.requirements.add(new SameNationMaxRequirement(3));
        challange.requirements.add(new SameLeagueMaxRequirement(3));
        challange.requirements.add(new MinTeamRatingRequirement(81));
        challange.requirements.add(new MinTeamChemistryRequirement(90));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        challange.nameResId = R.string.sbc_name_league_nation_hybrid3;

        addSBC(map, challange);
    }

    /* =======================
       NATION + LEAGUE HYBRID – PUZZLE MASTER
       ======================= */
private void addLeagueAndNationHybrid4DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "Puzzle Master";
        challange.descriptionResId = R.string.sbc_desc_hybrid4;
        challange.shieldResId = R.drawable.shield_small_9_7;
        challange.sbcSubType = SBCSubType.OTHERS;

        challange.requirements = new ArrayList<>();
        // Spread is limited here only per club (three); no per-nation or per-league cap is set, so
        // the exact counts of nine nations and seven leagues are the only limits on those.
        challange.requirements.add(new ExactlyCountryNumberRequirement(9));
        challange.requirements.add(new ExactlyLeagueNumberRequirement(7));
        challange.requirements.add(new SameClubMaxRequirement(3));
        challange.requirements.add(new MinTeamRatingRequirement(82));
        challange.requirements.add(new MinTeamChemistryRequirement(85));

        challange.rewardItem = new PackRewardItem(PackReward.OTW);
        challange.nameResId = R.string.sbc_name_league_nation_hybrid4;

        addSBC(map, challange);
    }

    /* =======================
       GROUP SBC
       ======================= */
private SquadBuilderChallange addLeagueAndNationHybridGroupSBC(
            Map<String, SquadBuilderChallange> map,
            Map<String, SquadBuilderChallange> sbcs
    ) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "league_and_nation_hybrid";
        challange.descriptionResId = R.string.sbc_desc_hybrid_group;
        // childSBCs holds the caller's map itself, not a copy. Entries the caller adds to that map
        // after this call also appear as children of this group.
        challange.childSBCs = sbcs;
        challange.nameResId = R.string.sbc_name_league_nation_hybrid_group;
        challange.shieldResId = R.drawable.shield_league_and_nation_hybrid;
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.sbcSubType = SBCSubType.OTHERS;

        challange.requirements = new ArrayList<>();
        // A group carries a single ComplexSBCRequirement in place of squad rules of its own. The
        // hybrid groups all pass R.string.group_sbc_player.
        challange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(map, challange);
        return challange;
    }

    private void addGoldenUpgradeSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.shieldResId = R.drawable.shield_gold_upgrade;
        challange.descriptionResId = R.string.sbc_desc_golden_upgrade;
        challange.code = "gold";
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ExactlyGoldRequirement());
        challange.requirements.add(new MinTeamChemistryRequirement(50));
        // Among the challenges built here, only this one sets reusable; the rest keep the field's
        // default.
        challange.reusable = true;
        challange.rewardItem = new PackRewardItem(PackReward.ALLGOLD);
        challange.nameResId = R.string.sbc_name_golden_upgrade;
        addSBC(map, challange);
    }

    private void addTonaliSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.shieldResId = R.drawable.sbc_shield_otw_player_standing;
        challange.descriptionResId = R.string.sbc_desc_tonali;
        challange.code = "toanli";
        challange.sbcSubType = SBCSubType.PLAYERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        challange.requirements.add(new MinTeamRatingRequirement(80));
        challange.requirements.add(new MinTeamChemistryRequirement(75));

        challange.nameResId = R.string.sbc_name_tonali;
        // This reward is a single card chosen by number rather than a pack, unlike every other
        // challenge here.
        challange.rewardItem = new CardRewardItem(215018);
        addSBC(map, challange);
    }

    private void addTEKitSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.shieldResId = R.drawable.sbc_shield_te_kit;
        challange.descriptionResId = R.string.sbc_desc_te_kit;
        challange.code = "te_kit";
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinCountryRequirement(95, 1, nationDao));
        challange.requirements.add(new MinTeamRatingRequirement(76));
        challange.requirements.add(new MinTeamChemistryRequirement(40));

        challange.nameResId = R.string.sbc_name_te_kit;
        // Each kit challenge passes its own number to getCustomKitReward: 3 here, 4 in
        // addVoltaLdnKitSBC.
        challange.rewardItem = KitRewardItem.getCustomKitReward(3);
        addSBC(map, challange);
    }

    private void addVoltaLdnKitSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.shieldResId = R.drawable.sbc_shield_ldn_volta;
        challange.descriptionResId = R.string.sbc_desc_volta_ldn;
        challange.code = "volta_ldn_kit";
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // Uses the same MinCountryRequirement arguments as addMarque4DetailSBC, but each challenge
        // builds its own instance, so editing one leaves the other unchanged.
        challange.requirements.add(new MinCountryRequirement(14, 1, nationDao));
        challange.requirements.add(new MinTeamRatingRequirement(76));
        challange.requirements.add(new MinTeamChemistryRequirement(40));

        challange.nameResId = R.string.sbc_name_volta_ldn;
        challange.rewardItem = KitRewardItem.getCustomKitReward(4);
        addSBC(map, challange);
    }

    private void addMarque4DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "marque1_detail4";
        challange.descriptionResId = R.string.sbc_desc_eng_bel;
        challange.shieldResId = R.drawable.sbc_shield_small_eng_bel8;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinCountryRequirement(14, 1, nationDao));
        challange.requirements.add(new MinCountryRequirement(7, 1, nationDao));
        // With at most two players per nation, eleven players already need at least six nations,
        // because five nations give only 5 × 2 = 10 places.
        challange.requirements.add(new MinDifferentCountryRequirement(6));
        challange.requirements.add(new SameNationMaxRequirement(2));
        challange.requirements.add(new MinTeamRatingRequirement(75));
        challange.requirements.add(new MinTeamChemistryRequirement(85));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        challange.nameResId = R.string.sbc_name_eng_bel;
        addSBC(map, challange);
    }

    private void addMarque3DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "marque1_detail3";
        challange.descriptionResId = R.string.sbc_desc_spa_swi;
        challange.shieldResId = R.drawable.sbc_shield_small_spa_swi;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinCountryRequirement(45, 1, nationDao));
        challange.requirements.add(new MinCountryRequirement(47, 1, nationDao));
        challange.requirements.add(new SameClubMaxRequirement(3));
        challange.requirements.add(new MinGoldRequirement(9));
        challange.requirements.add(new MinTeamChemistryRequirement(80));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        challange.nameResId = R.string.sbc_name_spa_swi;
        addSBC(map, challange);
    }

    /**
     * Returns the registered group object; the detail challenges are not attached here but arrive
     * through sbcMap.
     */
    private SquadBuilderChallange addHybridNationsGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "hybrid_nations";
        challange.descriptionResId = R.string.sbc_desc_hybrid_group3;
        // As in the other group builders, the passed map is stored by reference, so later changes
        // to sbcMap are visible through childSBCs.
        challange.childSBCs = sbcMap;
        challange.nameResId = R.string.sbc_name_nationHybridGroup;
        challange.shieldResId = R.drawable.shield_hybrid_nations;
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(map, challange);
        return challange;
    }

    private void addHybridNations4DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "around_the_world";
        challange.descriptionResId = R.string.sbc_desc_hybrid_nation4;
        challange.shieldResId = R.drawable.shield_small_flag10;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // Only rarity, rating and chemistry are constrained here; no nation count or nation cap is
        // set.
        challange.requirements.add(new MinRareRequirement(8));
        challange.requirements.add(new MinTeamRatingRequirement(81));
        challange.requirements.add(new MinTeamChemistryRequirement(100));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        challange.nameResId = R.string.sbc_name_nationHybrid4;
        addSBC(map, challange);
    }

    private void addHybridNations3DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "elite_eight";
        challange.descriptionResId = R.string.sbc_desc_hybrid_nation3;
        challange.shieldResId = R.drawable.shield_small_flag8;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // Eight nations capped at two each admit exactly one shape for an eleven-player squad:
        // three nations hold two players and five hold one (3 × 2 + 5 × 1 = 11).
        challange.requirements.add(new ExactlyCountryNumberRequirement(8));
        challange.requirements.add(new SameNationMaxRequirement(2));
        challange.requirements.add(new SameClubMaxRequirement(3));
        challange.requirements.add(new MinRareRequirement(5));
        challange.requirements.add(new ExactlyGoldRequirement());
        challange.requirements.add(new MinTeamChemistryRequirement(88));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        challange.nameResId = R.string.sbc_name_nationHybrid3;
        addSBC(map, challange);
    }

    private void addHybridNations2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "six_of_the_best";
        challange.descriptionResId = R.string.sbc_desc_hybrid_nation2;
        challange.shieldResId = R.drawable.shield_small_flag6;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ExactlyCountryNumberRequirement(6));
        challange.requirements.add(new SameNationMaxRequirement(3));
        challange.requirements.add(new SameClubMaxRequirement(3));
        challange.requirements.add(new MinTeamRatingRequirement(75));
        challange.requirements.add(new MinTeamChemistryRequirement(85));

        challange.rewardItem = new PackRewardItem(PackReward.GOLD);
        challange.nameResId = R.string.sbc_name_nationHybrid2;
        addSBC(map, challange);
    }

    private void addHybridNations1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "the_final_four";
        challange.descriptionResId = R.string.sbc_desc_hybrid_nation1;
        challange.shieldResId = R.drawable.shield_small_flag4;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // Four nations capped at four still fit eleven players, for example as 4, 4, 2, 1; no
        // nation is forced above one player.
        challange.requirements.add(new ExactlyCountryNumberRequirement(4));
        challange.requirements.add(new SameNationMaxRequirement(4));
        challange.requirements.add(new SameClubMaxRequirement(4));
        challange.requirements.add(new MinRareRequirement(4));
        challange.requirements.add(new MinTeamRatingRequirement(70));
        challange.requirements.add(new MinTeamChemistryRequirement(80));

        challange.rewardItem = new PackRewardItem(PackReward.GOLD);
        challange.nameResId = R.string.sbc_name_nationHybrid1;
        addSBC(map, challange);
    }

    private SquadBuilderChallange addHybridLeaguesGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "hybrid_leagues";
        challange.descriptionResId = R.string.sbc_desc_hybrid_group2;
        challange.childSBCs = sbcMap;
        challange.name = "Hybrid Leagues";
        challange.nameResId = R.string.sbc_name_leagueHybridGroup;
        challange.shieldResId = R.drawable.shield_hybrid_leagues;
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(map, challange);
        return challange;
    }

    private void addHybridLeagues4DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "first_XI";
        challange.descriptionResId = R.string.sbc_desc_hybrid_leagues4;
        challange.shieldResId = R.drawable.shield_small_11leagues;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // Eleven leagues for an eleven-player squad mean every player comes from a different
        // league, so each league holds exactly one player.
        challange.requirements.add(new ExactlyLeagueNumberRequirement(11));
        challange.requirements.add(new SameLeagueMaxRequirement(2));
        challange.requirements.add(new SameClubMaxRequirement(2));
        challange.requirements.add(new MinRareRequirement(8));
        challange.requirements.add(new ExactlyGoldRequirement());
        challange.requirements.add(new MinTeamChemistryRequirement(100));

        challange.rewardItem = new PackRewardItem(PackReward.OTW);
        challange.nameResId = R.string.sbc_name_leagueHybrid4;
        addSBC(map, challange);
    }

    private void addHybridLeagues3DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "the_whole_nine_yards";
        challange.descriptionResId = R.string.sbc_desc_hybrid_leagues3;
        challange.shieldResId = R.drawable.shield_small_9leagues;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // Nine leagues capped at two each mean that, for eleven players, two leagues hold two
        // players and the other seven hold one.
        challange.requirements.add(new ExactlyLeagueNumberRequirement(9));
        challange.requirements.add(new SameLeagueMaxRequirement(2));
        challange.requirements.add(new SameClubMaxRequirement(2));
        challange.requirements.add(new MinRareRequirement(6));
        challange.requirements.add(new MinTeamRatingRequirement(80));
        challange.requirements.add(new MinTeamChemistryRequirement(99));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        challange.nameResId = R.string.sbc_name_leagueHybrid3;
        addSBC(map, challange);
    }

    private void addHybridLeagues2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "seven_league_boots";
        challange.descriptionResId = R.string.sbc_desc_hybrid_leagues2;
        challange.shieldResId = R.drawable.shield_small_7leagues;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // Seven leagues capped at three fit eleven players, for example as 3, 2, 2, 1, 1, 1, 1.
        challange.requirements.add(new ExactlyLeagueNumberRequirement(7));
        challange.requirements.add(new SameLeagueMaxRequirement(3));
        challange.requirements.add(new SameClubMaxRequirement(3));
        challange.requirements.add(new MinTeamRatingRequirement(78));
        challange.requirements.add(new MinTeamChemistryRequirement(85));

        challange.rewardItem = new PackRewardItem(PackReward.GOLD);
        challange.nameResId = R.string.sbc_name_leagueHybrid2;
        addSBC(map, challange);
    }

    private void addHybridLeagues1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "give_me_five";
        challange.descriptionResId = R.string.sbc_desc_hybrid_leagues1;
        challange.shieldResId = R.drawable.shield_small_5leagues;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // Five leagues capped at four fit eleven players, for example as 4, 4, 1, 1, 1.
        challange.requirements.add(new ExactlyLeagueNumberRequirement(5));
        challange.requirements.add(new SameLeagueMaxRequirement(4));
        challange.requirements.add(new SameClubMaxRequirement(4));
        challange.requirements.add(new MinRareRequirement(6));
        challange.requirements.add(new MinTeamRatingRequirement(69));
        challange.requirements.add(new MinTeamChemistryRequirement(80));

        challange.rewardItem = new PackRewardItem(PackReward.GOLD);
        challange.nameResId = R.string.sbc_name_leagueHybrid1;
        addSBC(map, challange);
    }

    public void addChinaLeagueSBC(Map<String, SquadBuilderChallange> map) {
        // LinkedHashMap keeps insertion order, so the child challenges stay in the order of the
        // calls below. Some first arguments repeat (62 twice, 60 three times, 58 four times),
        // while every second argument differs. The four-argument form is used for four entries and
        // the three-argument form for the rest.
        Map<String, SquadBuilderChallange> sbcMap = new LinkedHashMap<>();
        addLeagueSBC(sbcMap, 62, 111768);
        addLeagueSBC(sbcMap, 54, 112165);
        addLeagueSBC(sbcMap, 62, 111839);
        addLeagueSBC(sbcMap, 65, 112429, 6);
        addLeagueSBC(sbcMap, 55, 112978);
        addLeagueSBC(sbcMap, 58, 111779);
        addLeagueSBC(sbcMap, 57, 112162);
        addLeagueSBC(sbcMap, 60, 112961, 6);
        addLeagueSBC(sbcMap, 61, 110955);
        addLeagueSBC(sbcMap, 60, 112540);
        addLeagueSBC(sbcMap, 58, 111773);
        addLeagueSBC(sbcMap, 60, 112985, 5);
        addLeagueSBC(sbcMap, 58, 111774);
        addLeagueSBC(sbcMap, 58, 112541);
        addLeagueSBC(sbcMap, 64, 112378, 5);
        addLeagueSBC(sbcMap, 60, 111724);


        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "leagues_china";
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.childSBCs = sbcMap;
        challange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        // Unlike the hybrid groups, no ComplexSBCRequirement is added, so this group's
        // requirements list stays empty rather than null.
        challange.requirements = new ArrayList<>();
        challange.shieldResId = R.drawable.sbc_shield_group_csl;
        challange.nameResId = R.string.sbc_name_csl;
        challange.descriptionResId = R.string.sbc_desc_csl;
        addSBC(map, challange);
    }

    /**
     * Children are built into their own map first, then attached to the parent. A repeated clubId
     * in one group would overwrite the earlier child under the same code without an error.
     */
    public void addSerieASBC(Map<String, SquadBuilderChallange> sbcs) {
        Map<String, SquadBuilderChallange> ligueSBCs = new LinkedHashMap<>();
        addLeagueSBC(ligueSBCs, 65, 112026, 10);
        addLeagueSBC(ligueSBCs, 64, 189, 10);
        addLeagueSBC(ligueSBCs, 62, 1842, 10);
        addLeagueSBC(ligueSBCs, 60, 110734, 9);
        addLeagueSBC(ligueSBCs, 67, 110374, 10);
        addLeagueSBC(ligueSBCs, 66, 110556, 10);
        addLeagueSBC(ligueSBCs, 75, 44, 6);
        addLeagueSBC(ligueSBCs, 75, 46, 6);
        addLeagueSBC(ligueSBCs, 70, 47, 7);
        addLeagueSBC(ligueSBCs, 73, 48, 10);
        // With no fourth argument the club requirement defaults to 11 cards.
        addLeagueSBC(ligueSBCs, 71, 50);
        addLeagueSBC(ligueSBCs, 80, 114153, 5);
        addLeagueSBC(ligueSBCs, 68, 114912, 10);
        addLeagueSBC(ligueSBCs, 70, 1837);
        addLeagueSBC(ligueSBCs, 70, 111974);
        addLeagueSBC(ligueSBCs, 65, 113974, 3);
        addLeagueSBC(ligueSBCs, 70, 54);
        addLeagueSBC(ligueSBCs, 69, 55);
        addLeagueSBC(ligueSBCs, 65, 206, 6);
        addLeagueSBC(ligueSBCs, 74, 39, 6);


        // The empty requirements list lets addSBC append the 11-player requirement to this parent.
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "leagues_serie_a";
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.childSBCs = ligueSBCs;
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.requirements = new ArrayList<>();
        sbc.shieldResId = R.drawable.sbc_shield_group_seriea;
        sbc.nameResId = R.string.sbc_name_serie_a;
        sbc.descriptionResId = R.string.sbc_desc_serie_a;

        addSBC(sbcs, sbc);
    }

    public void addEredivisieSBC(Map<String, SquadBuilderChallange> sbcs) {
        Map<String, SquadBuilderChallange> ligueSBCs = new LinkedHashMap<>();
        addLeagueSBC(ligueSBCs, 61, 650, 10);
        addLeagueSBC(ligueSBCs, 70, 245, 6);
        addLeagueSBC(ligueSBCs, 65, 1906, 6);
        addLeagueSBC(ligueSBCs, 65, 100628, 6);
        addLeagueSBC(ligueSBCs, 62, 1915);
        addLeagueSBC(ligueSBCs, 65, 1908, 5);
        addLeagueSBC(ligueSBCs, 66, 1903, 6);
        addLeagueSBC(ligueSBCs, 65, 246, 10);
        addLeagueSBC(ligueSBCs, 63, 634, 4);
        addLeagueSBC(ligueSBCs, 60, 100634, 10);
        addLeagueSBC(ligueSBCs, 64, 1914);
        addLeagueSBC(ligueSBCs, 70, 247);
        addLeagueSBC(ligueSBCs, 59, 1905, 10);
        addLeagueSBC(ligueSBCs, 58, 1913, 9);
        addLeagueSBC(ligueSBCs, 62, 100646);
        addLeagueSBC(ligueSBCs, 65, 1909, 5);
        addLeagueSBC(ligueSBCs, 65, 100651, 6);
        addLeagueSBC(ligueSBCs, 65, 1907, 6);

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "leagues_erdevisie";
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.childSBCs = ligueSBCs;
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.requirements = new ArrayList<>();
        sbc.shieldResId = R.drawable.sbc_shield_group_eredivisie;
        sbc.nameResId = R.string.sbc_name_eredivisie;
        sbc.descriptionResId = R.string.sbc_desc_eredivisie;

        addSBC(sbcs, sbc);
    }

    public void addSuperLigLeagueSBC(Map<String, SquadBuilderChallange> sbcs) {
        Map<String, SquadBuilderChallange> ligueSBCs = new LinkedHashMap<>();
        addLeagueSBC(ligueSBCs, 65, 113142, 5);
        addLeagueSBC(ligueSBCs, 66, 741, 5);
        addLeagueSBC(ligueSBCs, 65, 749, 4);
        addLeagueSBC(ligueSBCs, 68, 327);
        addLeagueSBC(ligueSBCs, 66, 101037);
        addLeagueSBC(ligueSBCs, 65, 1457, 5);
        addLeagueSBC(ligueSBCs, 68, 326);
        addLeagueSBC(ligueSBCs, 67, 325);
        addLeagueSBC(ligueSBCs, 61, 110776, 10);
        addLeagueSBC(ligueSBCs, 63, 101025, 10);
        addLeagueSBC(ligueSBCs, 65, 101026, 4);
        addLeagueSBC(ligueSBCs, 64, 101028, 4);
        addLeagueSBC(ligueSBCs, 59, 111117, 10);
        addLeagueSBC(ligueSBCs, 58, 111339, 10);
        addLeagueSBC(ligueSBCs, 57, 101020, 10);
        addLeagueSBC(ligueSBCs, 65, 101007, 5);
        addLeagueSBC(ligueSBCs, 65, 436, 5);
        addLeagueSBC(ligueSBCs, 63, 113259, 5);

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "leagues_superleague";
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.childSBCs = ligueSBCs;
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.requirements = new ArrayList<>();
        sbc.shieldResId = R.drawable.sbc_shield_group_superlig;
        sbc.nameResId = R.string.sbc_name_superlig;
        sbc.descriptionResId = R.string.sbc_desc_superlig;
        addSBC(sbcs, sbc);
    }


    public void addLaLigaSBC(Map<String, SquadBuilderChallange> sbcs) {
        Map<String, SquadBuilderChallange> ligueSBCs = new LinkedHashMap<>();
        addLeagueSBC(ligueSBCs, 71, 448);
        addLeagueSBC(ligueSBCs, 75, 240);
        addLeagueSBC(ligueSBCs, 71, 479);
        addLeagueSBC(ligueSBCs, 71, 1968);
        addLeagueSBC(ligueSBCs, 69, 463);
        addLeagueSBC(ligueSBCs, 69, 468);
        addLeagueSBC(ligueSBCs, 75, 241);
        addLeagueSBC(ligueSBCs, 71, 1860);
        addLeagueSBC(ligueSBCs, 69, 110832);
        addLeagueSBC(ligueSBCs, 71, 1853);
        addLeagueSBC(ligueSBCs, 68, 462);
        addLeagueSBC(ligueSBCs, 70, 450);
        addLeagueSBC(ligueSBCs, 71, 449);
        addLeagueSBC(ligueSBCs, 75, 243);
        addLeagueSBC(ligueSBCs, 71, 457);
        addLeagueSBC(ligueSBCs, 72, 467);
        addLeagueSBC(ligueSBCs, 74, 110839);
        addLeagueSBC(ligueSBCs, 75, 481);
        addLeagueSBC(ligueSBCs, 71, 461);
        addLeagueSBC(ligueSBCs, 73, 483);

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "leagues_spain";
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.childSBCs = ligueSBCs;
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.requirements = new ArrayList<>();
        sbc.shieldResId = R.drawable.sbc_shield_laliga_league;
        sbc.nameResId = R.string.sbc_name_la_liga;
        sbc.descriptionResId = R.string.sbc_desc_leagues_spain;
        addSBC(sbcs, sbc);
    }

    public void addFrenchLeagueSBC(Map<String, SquadBuilderChallange> sbcs) {
        Map<String, SquadBuilderChallange> ligueSBCs = new LinkedHashMap<>();
        addLeagueSBC(ligueSBCs, 68, 1530);
        addLeagueSBC(ligueSBCs, 75, 69);
        addLeagueSBC(ligueSBCs, 68, 1819);
        addLeagueSBC(ligueSBCs, 75, 59);
        addLeagueSBC(ligueSBCs, 67, 110569);
        addLeagueSBC(ligueSBCs, 67, 64);
        addLeagueSBC(ligueSBCs, 68, 68);
        addLeagueSBC(ligueSBCs, 67, 71);
        addLeagueSBC(ligueSBCs, 69, 65);
        addLeagueSBC(ligueSBCs, 67, 70);
        addLeagueSBC(ligueSBCs, 66, 224);
        addLeagueSBC(ligueSBCs, 69, 72);
        addLeagueSBC(ligueSBCs, 75, 66);
        addLeagueSBC(ligueSBCs, 67, 219);
        addLeagueSBC(ligueSBCs, 80, 73);
        addLeagueSBC(ligueSBCs, 68, 217);
        addLeagueSBC(ligueSBCs, 73, 74);
        addLeagueSBC(ligueSBCs, 70, 378);
        addLeagueSBC(ligueSBCs, 66, 379);
        addLeagueSBC(ligueSBCs, 71, 76);

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "leagues_french";
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.childSBCs = ligueSBCs;
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.requirements = new ArrayList<>();
        sbc.shieldResId = R.drawable.sbc_shield_league_ligue1;
        sbc.nameResId = R.string.sbc_name_ligue1;
        sbc.descriptionResId = R.string.sbc_desc_leagues_ligue1;
        addSBC(sbcs, sbc);
    }

    public void addGermanLeagueSBC(Map<String, SquadBuilderChallange> sbcs) {
        Map<String, SquadBuilderChallange> ligueSBCs = new LinkedHashMap<>();
        addLeagueSBC(ligueSBCs, 70, 31);
        addLeagueSBC(ligueSBCs, 68, 169);
        addLeagueSBC(ligueSBCs, 66, 159);
        addLeagueSBC(ligueSBCs, 75, 22);
        addLeagueSBC(ligueSBCs, 69, 100409);
        addLeagueSBC(ligueSBCs, 80, 21);
        addLeagueSBC(ligueSBCs, 69, 34);
        addLeagueSBC(ligueSBCs, 69, 1824);
        addLeagueSBC(ligueSBCs, 66, 166);
        addLeagueSBC(ligueSBCs, 75, 32);
        addLeagueSBC(ligueSBCs, 70, 23);
        addLeagueSBC(ligueSBCs, 74, 112172);
        addLeagueSBC(ligueSBCs, 69, 25);
        addLeagueSBC(ligueSBCs, 71, 10029);
        addLeagueSBC(ligueSBCs, 68, 1831);
        addLeagueSBC(ligueSBCs, 65, 36);
        addLeagueSBC(ligueSBCs, 69, 38);
        addLeagueSBC(ligueSBCs, 71, 175);

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "leagues_german";
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.childSBCs = ligueSBCs;
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.requirements = new ArrayList<>();
        sbc.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        sbc.nameResId = R.string.sbc_name_bundes;
        sbc.descriptionResId = R.string.sbc_desc_leagues_bundes;
        addSBC(sbcs, sbc);
    }

    /**
     * Same as the four-argument form with goodClubCardRequirement set to 11.
     */
    private void addLeagueSBC(Map<String, SquadBuilderChallange> sbcs, int clubSugestionRating, int clubId) {
        addLeagueSBC(sbcs, clubSugestionRating, clubId, 11);
    }

    /**
     * Children go straight into the group map with put, not through addSBC. They skip the
     * uniqueCodes check and add their own 11-player requirement below. Codes are
     * "leagues_sbc_<clubId>", so they are unique only within one group's map.
     */
    private void addLeagueSBC(Map<String, SquadBuilderChallange> sbcs, int clubSugestionRating, int clubId, int goodClubCardRequirement) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "leagues_sbc_" + clubId;
        sbc.clubId = clubId;
        sbc.shieldResId = R.drawable.sbc_shield_small_empty;

        sbc.requirements = new ArrayList<>();

        sbc.requirements.add(new MinClubRequirement(clubId, goodClubCardRequirement, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(clubSugestionRating));
        sbc.requirements.add(new MinTeamChemistryRequirement(95));
        // clubId must resolve through clubDao, because its shortName is read directly.
        sbc.name = clubDao.findById(clubId).shortName;
        sbc.description = context.getString(R.string.sbc_desc_league, sbc.name);
        sbc.formation = null;
        // Reward tiers: above 75 gives PLUS_84, 73 to 75 gives PLUS_83, 72 and below gives
        // PLUS_82. For example, 80 gives PLUS_84, 75 gives PLUS_83 and 72 gives PLUS_82.
        if (clubSugestionRating > 75) {
            sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        } else if (clubSugestionRating > TOTS_INDEX) {
            sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        } else {
            sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        }

        // Added here because these children never pass through addSBC, which would otherwise add
        // it.
        sbc.requirements.add(new ExactlyPlayersRequirement(11));

        sbcs.put(sbc.code, sbc);
    }

    /**
     * Lower bound of the middle reward tier in both addLeagueSBC and addNationSBC; a value must be
     * strictly greater to qualify.
     */
    private static final int TOTS_INDEX = 72;

    /**
     * Same shape as addLeagueSBC, but keyed "nation_sbc_<nationId>" and with higher reward packs.
     * Children are put directly, so a repeated nationId overwrites silently.
     */
    private void addNationSBC(Map<String, SquadBuilderChallange> sbcs, int nationSuggestionRating, int nationId) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "nation_sbc_" + nationId;
        sbc.nationId = nationId;
        sbc.shieldResId = R.drawable.sbc_shield_small_empty;

        sbc.requirements = new ArrayList<>();

        sbc.requirements.add(new ExactlyCountryRequirement(nationId, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(nationSuggestionRating));
        sbc.requirements.add(new MinTeamChemistryRequirement(95));
        // nationId must resolve to a Nation through nationDao; the displayed name comes from
        // context.getNation on that Nation's name.
        sbc.name = context.getNation(((Nation) nationDao.findById(nationId)).name);
        sbc.description = context.getString(R.string.sbc_desc_league, sbc.name);
        sbc.formation = null;
        // Reward tiers: above 75 gives PLUS_87, 73 to 75 gives PLUS_86, 72 and below gives
        // PLUS_85. For example, 78 gives PLUS_87 and 75 gives PLUS_86.
        if (nationSuggestionRating > 75) {
            sbc.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        } else if (nationSuggestionRating > TOTS_INDEX) {
            sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        } else {
            sbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        }

        sbc.requirements.add(new ExactlyPlayersRequirement(11));

        sbcs.put(sbc.code, sbc);
    }

    /**
     * Registers a challenge and always appends the 11-player requirement when requirements is
     * non-null.
     */
    public void addSBC(Map<String, SquadBuilderChallange> sbcs, SquadBuilderChallange sbc) {
        addSBC(sbcs, sbc, true);
    }

    /**
     * Both checks run before anything is changed, so a rejected challenge leaves the map,
     * uniqueCodes and its requirements untouched. A null requirements list skips the extra
     * requirement instead of failing.
     */
    public void addSBC(Map<String, SquadBuilderChallange> sbcs, SquadBuilderChallange sbc, boolean addExactPlayers) {
        if (sbc.code == null) {
            throw new RuntimeException("Empty code in SBCService");
        }
        if (uniqueCodes.contains(sbc.code)) {
            throw new RuntimeException("Duplicate code in SBCService: [" + sbc.code + "]");
        }

        if (sbc.requirements != null && addExactPlayers) {
            sbc.requirements.add(new ExactlyPlayersRequirement(11));
        }

        // The code is recorded even when the target map is not allSBCs, so the same code cannot be
        // registered again through another map.
        this.uniqueCodes.add(sbc.code);
        sbcs.put(sbc.code, sbc);
    }

    /**
     * Startup check: fails on the first reward card whose id cardDao cannot find. It covers
     * top-level challenges and their direct children only, not deeper levels.
     */
    public void checkSBCs(CardDao cardDao) {

        Collection<SquadBuilderChallange> cards = getSBCs(null).values();
        for (SquadBuilderChallange sbc : cards) {
            if (sbc.rewardItem instanceof CardRewardItem) {
                CardRewardItem cardRewardItem = (CardRewardItem) sbc.rewardItem;
                if (cardDao.findById(cardRewardItem.getCardId()) == null) {
                    throw new RuntimeException("Reward SBC player not found, rewardPlayerId: " + cardRewardItem.getCardId());
                }
            }

            if (sbc.childSBCs != null) {
                for (SquadBuilderChallange childSbc : sbc.childSBCs.values()) {
                    if (childSbc.rewardItem instanceof CardRewardItem) {
                        CardRewardItem cardRewardItem = (CardRewardItem) childSbc.rewardItem;
                        if (cardDao.findById(cardRewardItem.getCardId()) == null) {
                            throw new RuntimeException("Reward SBC player not found, rewardPlayerId: " + cardRewardItem.getCardId());
                        }
                    }

                }
            }
        }
    }

    /**
     * Collects the card ids given as rewards by top-level challenges and their direct children.
     * The set merges repeated ids; pack rewards are ignored.
     */
    public Set<Integer> getUsedPlayersCardIds() {
        Set<Integer> cardIds = new HashSet<>();
        Collection<SquadBuilderChallange> cards = getSBCs(null).values();
        for (SquadBuilderChallange sbc : cards) {
            if (sbc.rewardItem instanceof CardRewardItem) {
                CardRewardItem cardRewardItem = (CardRewardItem) sbc.rewardItem;
                cardIds.add(cardRewardItem.getCardId());
            }

            if (sbc.childSBCs != null) {
                for (SquadBuilderChallange childSbc : sbc.childSBCs.values()) {
                    if (childSbc.rewardItem instanceof CardRewardItem) {
                        CardRewardItem cardRewardItem = (CardRewardItem) childSbc.rewardItem;
                        cardIds.add(cardRewardItem.getCardId());
                    }

                }
            }
        }

        return cardIds;
    }


    /**
     * A null parent returns all top-level challenges. Otherwise the parent is looked up again by
     * its code in allSBCs, so it must be a top-level challenge. The stored entry's childSBCs is
     * returned, which is null for a challenge without children.
     */
    public Map<String, SquadBuilderChallange> getSBCs(SquadBuilderChallange parent) {
        if (parent != null) {
            return allSBCs.get(parent.code).childSBCs;
        } else {
            return allSBCs;
        }
    }

    /**
     * Only top-level codes are found here; child codes are stored in their parent's childSBCs.
     */
    public SquadBuilderChallange getSBC(String code) {
        return allSBCs.get(code);
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, SquadBuilderChallange> getAllSBCs() {
        return allSBCs;
    }

    public Map<String, SBCBuilder> getBuildersMap() {
        return sbcCollector.getBuildersMap();
    }

    /**
     * Existing entries are copied into the caller's map, so on a shared code the one already held
     * wins. The caller's map then becomes the store, so later changes to it show up here. If that
     * map keeps insertion order, its own entries come first and the previously held ones follow.
     */
    public void addChallenges(Map<String, SquadBuilderChallange> sbcs) {
        sbcs.putAll(allSBCs);
        allSBCs = sbcs;
    }

    /**
     * Nation groups use the same pattern as the league groups. Children with a rating above 75 get
     * the top nation pack.
     */
    public void addAmericasSBC(Map<String, SquadBuilderChallange> sbcs) {
        Map<String, SquadBuilderChallange> leagueSBCs = new LinkedHashMap<>();
        addNationSBC(leagueSBCs, 75, 52);
        addNationSBC(leagueSBCs, 60, 53);
        addNationSBC(leagueSBCs, 75, 54);
        addNationSBC(leagueSBCs, 62, 70);
        addNationSBC(leagueSBCs, 63, 55);
        addNationSBC(leagueSBCs, 65, 56);
        addNationSBC(leagueSBCs, 60, 57);
        addNationSBC(leagueSBCs, 68, 83);
        addNationSBC(leagueSBCs, 62, 58);
        addNationSBC(leagueSBCs, 63, 59);
        addNationSBC(leagueSBCs, 75, 95);
        addNationSBC(leagueSBCs, 63, 60);
        addNationSBC(leagueSBCs, 75, 61);
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "nations_americas";
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.childSBCs = leagueSBCs;
        // The whole group pays TOTS_ULTIMATE, unlike the league groups' PLUS_86.
        sbc.rewardItem = new PackRewardItem(PackReward.TOTS_ULTIMATE);
        sbc.requirements = new ArrayList<>();
        sbc.shieldResId = R.drawable.sbc_shield_fof_americas;
        sbc.nameResId = R.string.sbc_name_fof_americas;
        sbc.descriptionResId = R.string.sbc_desc_fof_americas;

        addSBC(sbcs, sbc);

    }

    public void addAfricaSBC(Map<String, SquadBuilderChallange> sbcs) {
        Map<String, SquadBuilderChallange> leagueSBCs = new LinkedHashMap<>();
        addNationSBC(leagueSBCs, 66, 97);
        addNationSBC(leagueSBCs, 65, 103);
        addNationSBC(leagueSBCs, 62, 110);
        addNationSBC(leagueSBCs, 63, 111);
        addNationSBC(leagueSBCs, 60, 117);
        addNationSBC(leagueSBCs, 61, 108);
        addNationSBC(leagueSBCs, 65, 129);
        addNationSBC(leagueSBCs, 63, 133);
        addNationSBC(leagueSBCs, 63, 136);
        addNationSBC(leagueSBCs, 62, 140);

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "nations_africa";
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.childSBCs = leagueSBCs;
        sbc.rewardItem = new PackRewardItem(PackReward.TOTS_ULTIMATE);
        sbc.requirements = new ArrayList<>();
        sbc.shieldResId = R.drawable.sbc_shield_fof_africa;
        sbc.nameResId = R.string.sbc_name_fof_africa;
        sbc.descriptionResId = R.string.sbc_desc_fof_africa;

        addSBC(sbcs, sbc);
    }

    public void addEuroSBC(Map<String, SquadBuilderChallange> sbcs) {
        Map<String, SquadBuilderChallange> leagueSBCs = new LinkedHashMap<>();

        addNationSBC(leagueSBCs, 60, 4);
        addNationSBC(leagueSBCs, 62, 7);
        addNationSBC(leagueSBCs, 60, 10);
        addNationSBC(leagueSBCs, 63, 12);
        addNationSBC(leagueSBCs, 55, 13);
        // 77 and 78 are above 75, so these children get PLUS_87.
        addNationSBC(leagueSBCs, 77, 14);
        addNationSBC(leagueSBCs, 55, 17);
        addNationSBC(leagueSBCs, 78, 18);
        addNationSBC(leagueSBCs, 75, 21);

        addNationSBC(leagueSBCs, 60, 23);
        addNationSBC(leagueSBCs, 75, 27);
        addNationSBC(leagueSBCs, 63, 19);
        addNationSBC(leagueSBCs, 75, 34);
        addNationSBC(leagueSBCs, 63, 37);
        addNationSBC(leagueSBCs, 75, 38);

        addNationSBC(leagueSBCs, 67, 40);
        addNationSBC(leagueSBCs, 65, 42);
        addNationSBC(leagueSBCs, 64, 43);
        addNationSBC(leagueSBCs, 77, 45);
        addNationSBC(leagueSBCs, 65, 46);
        addNationSBC(leagueSBCs, 67, 47);
        addNationSBC(leagueSBCs, 68, 48);

        addNationSBC(leagueSBCs, 62, 49);
        addNationSBC(leagueSBCs, 62, 50);
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "nations_euro";
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.childSBCs = leagueSBCs;
        sbc.rewardItem = new PackRewardItem(PackReward.TOTS_ULTIMATE);
        sbc.requirements = new ArrayList<>();
        sbc.shieldResId = R.drawable.sbc_shield_fof_europe;
        sbc.nameResId = R.string.sbc_name_fof_europe;
        sbc.descriptionResId = R.string.sbc_desc_fof_europe;

        addSBC(sbcs, sbc);
    }


    public void addAsiaSBC(Map<String, SquadBuilderChallange> sbcs) {
        Map<String, SquadBuilderChallange> leagueSBCs = new LinkedHashMap<>();
        addNationSBC(leagueSBCs, 62, 195);
        addNationSBC(leagueSBCs, 60, 155);
        addNationSBC(leagueSBCs, 67, 163);
        addNationSBC(leagueSBCs, 66, 167);
        addNationSBC(leagueSBCs, 65, 183);
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "nations_asia";
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.childSBCs = leagueSBCs;
        // This group pays PLUS_87 instead of TOTS_ULTIMATE.
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        sbc.requirements = new ArrayList<>();
        sbc.shieldResId = R.drawable.sbc_shield_fof_asia;
        sbc.nameResId = R.string.sbc_name_fof_asia;
        sbc.descriptionResId = R.string.sbc_desc_fof_asia;

        addSBC(sbcs, sbc);
    }

}
