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
 * Defines squad-builder challenges. Each add method builds one SquadBuilderChallange, sets its
 * code, text and shield resources, subtype, requirements and reward, and then registers it in the
 * map it is given. The DAOs are passed to the requirements that need league, nation or club
 * lookups.
 */
public class SBCService {

    private final ClubDao clubDao;
    private final NationDao nationDao;
    private final LeagueDao leagueDao;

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

}
