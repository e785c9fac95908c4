package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.gamemodel.Nation;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CardRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Builds the league and nation challenge groups: each group is a parent challenge whose childSBCs
 * hold one challenge per club or per nation.
 */
public class SBCService {

    private final NationDao nationDao;
    private final ClubDao clubDao;

    private final StringsProvider context;

    /**
     * Top-level challenges keyed by code, in insertion order; addChallenges replaces this map with
     * the caller's map.
     */
    private Map<String, SquadBuilderChallange> allSBCs = new LinkedHashMap<>();
    private final SBCServiceCollector sbcCollector;
    /**
     * Every code that has passed through addSBC on this service, across all maps it was given, so
     * a parent code can be registered only once per service.
     */
    private HashSet<String> uniqueCodes = new HashSet<>();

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
