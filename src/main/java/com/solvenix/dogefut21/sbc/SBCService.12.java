package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CardRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.KitRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;

import java.util.ArrayList;
import java.util.Map;

/*
 * Builds and registers individual squad builder challenges and the group
 * challenges that contain them.
 */
public class SBCService {
    /**
     * The DAOs are used only by the league, club and country requirements created below. Rating,
     * chemistry and TOTW requirements take no DAO.
     */
    private final NationDao nationDao;
    private final LeagueDao leagueDao;
    private final ClubDao clubDao;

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

}
