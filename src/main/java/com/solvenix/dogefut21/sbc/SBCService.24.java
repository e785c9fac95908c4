package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CardRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.KitRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds squad-building challenge definitions and registers each one through addSBC. Every builder
 * creates a fresh SquadBuilderChallange and a fresh requirements list, so no two challenges share
 * a list. The group builders also return their object so the caller keeps a handle on it.
 */
public class SBCService {

    /**
     * Of all the requirements built here, only MinCountryRequirement and MinLeagueRequirement
     * receive a DAO; the other requirement types are built from plain numbers.
     */
    private final NationDao nationDao;
    private final LeagueDao leagueDao;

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

}
