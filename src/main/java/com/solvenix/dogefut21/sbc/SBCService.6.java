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
 * Builds squad-building challenges: detail and group challenges for several named
 * series, each registered through the shared add method.
 */
public class SBCService {

    /**
     * The three DAOs are only handed to the requirements built below; this class never reads from
     * them itself.
     */
    private final NationDao nationDao;
    private final ClubDao clubDao;
    private final LeagueDao leagueDao;

    /**
     * Each call builds a new challenge and a new requirement list, so no two challenges share a
     * list. Calling a method twice gives two objects with the same code.
     */
    private void addSchmeichel3DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        // The code is what separates challenges whose other settings match. The bronze and silver
        // steps of the Costa and Ballack series differ in nothing else.
        challenge.code ="schmeichel_detail3";
        challenge.descriptionResId =  R.string.sbc_desc_schmeichel1;
        challenge.shieldResId =  R.drawable.sbc_shield_small_denmark;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        // These arguments pass unchanged to MinCountryRequirement, which reads them with
        // nationDao. The club and league requirements below work the same way with clubDao and
        // leagueDao.
        challenge.requirements.add(new MinCountryRequirement(13, 1, nationDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        // In this series the rating floor rises while the chemistry floor drops: 80/80 here, then
        // 84/75, 85/70 and 85/65. A harder rating step comes with a looser chemistry bar.
        challenge.requirements.add(new MinTeamRatingRequirement(80));
        challenge.requirements.add(new MinTeamChemistryRequirement(80));
        // In the Schmeichel and Costa steps the pack tier repeats the team rating floor: 80 and
        // PLUS_80 here. Changing one of them usually means revisiting the other.
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        challenge.nameResId = R.string.sbc_name_great_dane;
        addSBC(challengeMap, challenge);
    }

    private void addSchmeichel4DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="schmeichel_detail4";
        challenge.descriptionResId =  R.string.sbc_desc_schmeichel2;
        challenge.shieldResId =  R.drawable.sbc_shield_small_trophies;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinClubRequirement(11, 1, clubDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(84));
        challenge.requirements.add(new MinTeamChemistryRequirement(75));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challenge.nameResId = R.string.sbc_name_oldtfafords_wall;
        addSBC(challengeMap, challenge);
    }

    private void addSchmeichel5DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="schmeichel_detail5";
        challenge.descriptionResId =  R.string.sbc_desc_schmeichel3;
        challenge.shieldResId =  R.drawable.sbc_shield_small_city;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinClubRequirement(10, 1, clubDao));
        // Unlike the steps before and after it, this step has no TOTW or FUT Champions
        // requirement. Only club, rating and chemistry decide it.
        challenge.requirements.add(new MinTeamRatingRequirement(85));
        challenge.requirements.add(new MinTeamChemistryRequirement(70));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        challenge.nameResId = R.string.sbc_name_city_days;
        addSBC(challengeMap, challenge);
    }

    private void addSchmeichel6DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="schmeichel_detail6";
        challenge.descriptionResId =  R.string.sbc_desc_schmeichel4;
        challenge.shieldResId =  R.drawable.sbc_shield_small_pl;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(85));
        challenge.requirements.add(new MinTeamChemistryRequirement(65));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        // This name resource is also used by costa_detail7 and ballack_detail7. Editing the string
        // renames all three challenges.
        challenge.nameResId = R.string.sbc_name_league_finesse;
        addSBC(challengeMap, challenge);
    }

    /**
     * Builds the parent of a series. Its reward is a single card, and its only requirement is the
     * group marker. The squad conditions live in the child challenges. The challenge is returned
     * so the caller can keep using it after it has been registered.
     */
    private SquadBuilderChallange addCostaGroupSBC(Map<String,SquadBuilderChallange> challengeMap, Map<String, SquadBuilderChallange> squadBuilderChallangeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="costa_group";
        challenge.descriptionResId =  R.string.sbc_desc_costa;
        // This stores a reference to the caller's map, not a copy. Detail challenges put into that
        // map after this call still show up as children of this group.
        challenge.childSBCs = squadBuilderChallangeMap;
        challenge.nameResId = R.string.sbc_name_costa;
        challenge.shieldResId = R.drawable.sbc_shield_costa;
        challenge.rewardItem = new CardRewardItem(300012);
        // Group subtypes differ by series: PLAYERS here and for Ballack, POTM for Gundogan, EVENT
        // for Armstrong. Every detail step uses OTHERS.
        challenge.sbcSubType = SBCSubType.PLAYERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        // The group is registered in challengeMap and returned. challengeMap and the child map are
        // separate parameters, so the group does not have to sit in its own child map.
        addSBC(challengeMap, challenge);
        return challenge;
    }

    private void addCosta1DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="costa_detail1";
        // The description, shield and name resources are shared with ballack_detail1, and the
        // requirements are identical. Only the code tells the two apart, and an edit to the shared
        // strings shows in both.
        challenge.descriptionResId =  R.string.sbc_desc_rare_bronze_squad;
        challenge.shieldResId =  R.drawable.sbc_shield_small_player_bronze_standing;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        // The bronze step has no rarity requirement, while the silver step adds
        // ExactlyRareRequirement(11).
        challenge.requirements.add(new ExactlyBronzeRequirement());
        challenge.requirements.add(new MinTeamChemistryRequirement(50));
        challenge.rewardItem = new PackRewardItem(PackReward.GOLD);
        challenge.nameResId = R.string.sbc_name_born_legend;
        addSBC(challengeMap, challenge);
    }

    private void addCosta2DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="costa_detail2";
        // This is identical to ballack_detail2 in resources, requirements and reward, so only the
        // code separates them.
        challenge.descriptionResId =  R.string.sbc_desc_rare_silver_squad;
        challenge.shieldResId =  R.drawable.sbc_shield_small_player_silver_dribble;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new ExactlySilverRequirement());
        // This is checked alongside ExactlySilverRequirement. A squad has to meet both, as well as
        // the chemistry floor of 50.
        challenge.requirements.add(new ExactlyRareRequirement(11));
        challenge.requirements.add(new MinTeamChemistryRequirement(50));
        challenge.rewardItem = new PackRewardItem(PackReward.GOLD);
        challenge.nameResId = R.string.sbc_name_rising_star;
        addSBC(challengeMap, challenge);
    }
    private void addCosta3DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="costa_detail3";
        challenge.descriptionResId =  R.string.sbc_desc_costa1;
        challenge.shieldResId =  R.drawable.sbc_shield_small_fiorentina;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinClubRequirement(110374, 1, clubDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(80));
        challenge.requirements.add(new MinTeamChemistryRequirement(80));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        challenge.nameResId = R.string.sbc_name_violas;
        addSBC(challengeMap, challenge);
    }

    private void addCosta4DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="costa_detail4";
        challenge.descriptionResId =  R.string.sbc_desc_costa2;
        challenge.shieldResId =  R.drawable.sbc_shield_small_benfica;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinClubRequirement(234, 1, clubDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(82));
        challenge.requirements.add(new MinTeamChemistryRequirement(75));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        challenge.nameResId = R.string.sbc_name_benficas_finesse;
        addSBC(challengeMap, challenge);
    }
    private void addCosta5DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="costa_detail5";
        challenge.descriptionResId =  R.string.sbc_desc_costa3;
        challenge.shieldResId =  R.drawable.sbc_shield_small_milan;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinClubRequirement(47, 1, clubDao));
        challenge.requirements.add(new MinTeamRatingRequirement(84));
        challenge.requirements.add(new MinTeamChemistryRequirement(70));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challenge.nameResId = R.string.sbc_name_musagete;
        addSBC(challengeMap, challenge);
    }

    private void addCosta6DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="costa_detail6";
        challenge.descriptionResId =  R.string.sbc_desc_costa4;
        challenge.shieldResId =  R.drawable.sbc_shield_small_trophies;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        // The two-country form takes four arguments plus nationDao, unlike the single-country
        // form. They pass unchanged to the requirement.
        challenge.requirements.add(new MinTwoCountriesRequirement(1,38,14,nationDao));
        challenge.requirements.add(new MinTeamRatingRequirement(86));
        challenge.requirements.add(new MinTeamChemistryRequirement(60));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        challenge.nameResId = R.string.sbc_name_selecaos_maestro;
        addSBC(challengeMap, challenge);
    }
    private void addCosta7DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="costa_detail7";
        challenge.descriptionResId =  R.string.sbc_desc_costa5;
        challenge.shieldResId =  R.drawable.sbc_shield_small_pl;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(86));
        // This step has the highest rating floor and the lowest chemistry floor in the Costa
        // series: 86 and 55.
        challenge.requirements.add(new MinTeamChemistryRequirement(55));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        challenge.nameResId = R.string.sbc_name_league_finesse;
        addSBC(challengeMap, challenge);
    }


    private SquadBuilderChallange addBallackGroupSBC(Map<String,SquadBuilderChallange> challengeMap, Map<String, SquadBuilderChallange> squadBuilderChallangeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="ballack_group";
        challenge.descriptionResId =  R.string.sbc_desc_ballack;
        challenge.childSBCs = squadBuilderChallangeMap;
        challenge.nameResId = R.string.sbc_name_ballack;
        challenge.shieldResId = R.drawable.sbc_shield_ballack;
        challenge.rewardItem = new CardRewardItem(300091);
        challenge.sbcSubType = SBCSubType.PLAYERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(challengeMap, challenge);
        return challenge;
    }

    private void addBallack1DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="ballack_detail1";
        challenge.descriptionResId =  R.string.sbc_desc_rare_bronze_squad;
        challenge.shieldResId =  R.drawable.sbc_shield_small_player_bronze_standing;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new ExactlyBronzeRequirement());
        challenge.requirements.add(new MinTeamChemistryRequirement(50));
        challenge.rewardItem = new PackRewardItem(PackReward.GOLD);
        challenge.nameResId = R.string.sbc_name_born_legend;
        addSBC(challengeMap, challenge);
    }

    private void addBallack2DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="ballack_detail2";
        challenge.descriptionResId =  R.string.sbc_desc_rare_silver_squad;
        challenge.shieldResId =  R.drawable.sbc_shield_small_player_silver_dribble;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new ExactlySilverRequirement());
        challenge.requirements.add(new ExactlyRareRequirement(11));
        challenge.requirements.add(new MinTeamChemistryRequirement(50));
        challenge.rewardItem = new PackRewardItem(PackReward.GOLD);
        challenge.nameResId = R.string.sbc_name_rising_star;
        addSBC(challengeMap, challenge);
    }
    private void addBallack3DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="ballack_detail3";
        challenge.descriptionResId =  R.string.sbc_desc_ballack1;
        challenge.shieldResId =  R.drawable.sbc_shield_small_leverkusen;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        // The Ballack club steps keep the 85/70 pairing for rating and chemistry. The harder steps
        // further down raise the rating and loosen chemistry.
        challenge.requirements.add(new MinClubRequirement(32, 1, clubDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(85));
        challenge.requirements.add(new MinTeamChemistryRequirement(70));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        challenge.nameResId = R.string.sbc_name_little_kaiser;
        addSBC(challengeMap, challenge);
    }

    private void addBallack4DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="ballack_detail4";
        challenge.descriptionResId =  R.string.sbc_desc_ballack2;
        challenge.shieldResId =  R.drawable.sbc_shield_small_trophies;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinClubRequirement(21, 1, clubDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(85));
        challenge.requirements.add(new MinTeamChemistryRequirement(70));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        challenge.nameResId = R.string.sbc_name_bavarian_engine;
        addSBC(challengeMap, challenge);
    }
    private void addBallack5DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="ballack_detail5";
        challenge.descriptionResId =  R.string.sbc_desc_ballack3;
        challenge.shieldResId =  R.drawable.sbc_shield_small_chelsea;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinClubRequirement(5, 1, clubDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(86));
        challenge.requirements.add(new MinTeamChemistryRequirement(65));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        challenge.nameResId = R.string.sbc_name_blues_glory;
        addSBC(challengeMap, challenge);
    }

    private void addBallack6DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="ballack_detail6";
        challenge.descriptionResId =  R.string.sbc_desc_ballack4;
        challenge.shieldResId =  R.drawable.sbc_shield_small_bundesliga;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        challenge.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(87));
        challenge.requirements.add(new MinTeamChemistryRequirement(50));
        // The pack tier here is passed as PLUS_86 while the rating floor is 87. Rating and reward
        // are set on their own, so each has to be checked separately.
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        challenge.nameResId = R.string.sbc_name_league_legend;
        addSBC(challengeMap, challenge);
    }
    private void addBallack7DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="ballack_detail7";
        challenge.descriptionResId =  R.string.sbc_desc_ballack5;
        challenge.shieldResId =  R.drawable.sbc_shield_small_pl;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        // This step has the highest rating floor of all the challenges here, at 88, with the
        // lowest chemistry floor, at 45. It has no TOTW or FUT Champions requirement.
        challenge.requirements.add(new MinTeamRatingRequirement(88));
        challenge.requirements.add(new MinTeamChemistryRequirement(45));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_88);
        challenge.nameResId = R.string.sbc_name_league_finesse;
        addSBC(challengeMap, challenge);
    }

    /**
     * The group uses the POTM subtype, and its children are the two steps below. Both are plain
     * club or league squads with a rating and a chemistry floor.
     */
    private SquadBuilderChallange addGundoganFebruaryGroupSBC(Map<String,SquadBuilderChallange> challengeMap, Map<String, SquadBuilderChallange> squadBuilderChallangeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="gundogan_february_group";
        challenge.descriptionResId =  R.string.sbc_desc_gundogan_february;
        challenge.childSBCs = squadBuilderChallangeMap;
        challenge.nameResId = R.string.sbc_name_gundogan;
        challenge.shieldResId = R.drawable.sbc_shield_potm_pl;
        challenge.rewardItem = new CardRewardItem(318026);
        challenge.sbcSubType = SBCSubType.POTM;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(challengeMap, challenge);
        return challenge;
    }

    private void addGundoganFebruary1DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="gundogan_february_detail1";
        challenge.descriptionResId =  R.string.sbc_desc_man_city;
        challenge.shieldResId =  R.drawable.sbc_shield_small_tactics;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        // These are the same arguments and club DAO as in schmeichel_detail5, but with a lower
        // rating floor and a higher chemistry floor. The two challenges stay independent because
        // each call builds its own requirement list.
        challenge.requirements.add(new MinClubRequirement(10, 1, clubDao));
        challenge.requirements.add(new MinTeamRatingRequirement(80));
        challenge.requirements.add(new MinTeamChemistryRequirement(75));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        challenge.nameResId = R.string.sbc_name_man_city;
        addSBC(challengeMap, challenge);
    }

    private void addGundoganFebruary2DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="gundogan_february_detail2";
        challenge.descriptionResId =  R.string.sbc_desc_pl;
        challenge.shieldResId =  R.drawable.sbc_shield_small_pl;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        challenge.requirements.add(new MinTeamRatingRequirement(84));
        challenge.requirements.add(new MinTeamChemistryRequirement(70));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challenge.nameResId = R.string.sbc_name_pl;
        addSBC(challengeMap, challenge);
    }

    /**
     * The group uses the EVENT subtype. Its reward, like every group's, is a single card instead
     * of a pack.
     */
    private SquadBuilderChallange addArmstrongGroupSBC(Map<String,SquadBuilderChallange> challengeMap, Map<String, SquadBuilderChallange> squadBuilderChallangeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="armstrong_group";
        challenge.descriptionResId =  R.string.sbc_desc_armstrong;
        challenge.childSBCs = squadBuilderChallangeMap;
        challenge.nameResId = R.string.sbc_name_armstrong;
        challenge.shieldResId = R.drawable.sbc_shield_what_player_dribbling;
        challenge.rewardItem = new CardRewardItem(316203);
        challenge.sbcSubType = SBCSubType.EVENT;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(challengeMap, challenge);
        return challenge;
    }

    private void addArmstrong1DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="armstrong_detail1";
        challenge.descriptionResId =  R.string.sbc_desc_england;
        challenge.shieldResId =  R.drawable.sbc_shield_small_england;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        challenge.requirements.add(new MinCountryRequirement(14, 1, nationDao));
        // This step uses MinTotwRequirement, not the MinTotwAndFutChampionsRequirement used by the
        // other series, so it is a different class of requirement and not a renamed one.
        challenge.requirements.add(new MinTotwRequirement(1));
        challenge.requirements.add(new MinTeamRatingRequirement(83));
        challenge.requirements.add(new MinTeamChemistryRequirement(75));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        challenge.nameResId = R.string.england;
        addSBC(challengeMap, challenge);
    }

    private void addArmstrong2DetailSBC(Map<String, SquadBuilderChallange> challengeMap) {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        challenge.code ="armstrong_detail2";
        challenge.descriptionResId =  R.string.sbc_desc_84;
        challenge.shieldResId =  R.drawable.sbc_shield_small_84;
        challenge.sbcSubType = SBCSubType.OTHERS;
        challenge.requirements = new ArrayList<>();
        // This is the only step here with no nation, club, league or special-card requirement.
        // Rating and chemistry alone decide it, and the rating and pack tier are both 84.
        challenge.requirements.add(new MinTeamRatingRequirement(84));
        challenge.requirements.add(new MinTeamChemistryRequirement(70));
        challenge.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challenge.nameResId = R.string.sbc_name_84;
        addSBC(challengeMap, challenge);
    }
}
