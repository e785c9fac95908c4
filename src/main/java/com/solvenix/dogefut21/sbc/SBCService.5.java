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
 * Builds squad builder challenge definitions, one method per challenge, and hands each to addSBC
 * along with the caller's map. Group challenges carry their detail challenges in childSBCs and are
 * returned to the caller. Detail and standalone challenges return nothing.
 */
public class SBCService {


    /**
     * The three DAOs are never read here directly. They are passed into the league, nation and
     * club requirements that the builders create, so every such requirement holds this service's
     * instances.
     */
    private final LeagueDao leagueDao;
    private final NationDao nationDao;
    private final ClubDao clubDao;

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

}
