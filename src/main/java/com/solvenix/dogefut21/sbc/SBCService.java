package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.gamemodel.CardLookupProvider;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.gamemodel.SimpleCardDao;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CardRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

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

}
