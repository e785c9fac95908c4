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

/**
 * Private builders that each create one squad builder challenge (with its requirements
 * and reward) and register it through addSBC.
 */
public class SBCService {

    /**
     * Only requirements that match players against a nation, league or club are given a DAO.
     * Rating, chemistry and TOTW requirements are built from plain numbers.
     */
    private final NationDao nationDao;
    private final LeagueDao leagueDao;
    private final ClubDao clubDao;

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
}
