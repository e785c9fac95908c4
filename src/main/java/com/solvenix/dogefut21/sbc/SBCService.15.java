package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CardRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;

import java.util.ArrayList;
import java.util.Map;

/**
 * Builds squad-builder challenges and registers each one through addSBC into the map the caller
 * passes in. The DAOs are handed to the league, club and nation requirements that need them.
 */
public class SBCService {
    private final LeagueDao leagueDao;
    private final ClubDao clubDao;
    private final NationDao nationDao;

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

}
