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
 * Defines squad-building challenges. Each add method builds one SquadBuilderChallange, fills its
 * fields and passes it to addSBC with the caller's map. Group methods also take the map of child
 * challenges and return the group they built.
 */
public class SBCService {
    /**
     * Each DAO goes only to its matching requirement type. clubDao goes to MinClubRequirement,
     * nationDao to MinCountryRequirement, and leagueDao to MinLeagueRequirement. Requirements on
     * rating, chemistry and TOTW take no DAO.
     */
    private final ClubDao clubDao;
    private final NationDao nationDao;
    private final LeagueDao leagueDao;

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

}
