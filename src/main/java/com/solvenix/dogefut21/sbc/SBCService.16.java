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
 * Builds squad builder challenges. Each add method fills in one SquadBuilderChallange and passes
 * it to addSBC; the group builders also return the challenge they create. Every code string in
 * this class is distinct, and group codes end in _group while their parts end in _detailN.
 */
public class SBCService {
    /**
     * In the methods shown, these DAOs are passed into club, nation and league requirement objects
     * rather than queried directly.
     */
    private final ClubDao clubDao;
    private final NationDao nationDao;
    private final LeagueDao leagueDao;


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

}
