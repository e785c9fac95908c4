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
 * Each add method builds one challenge from a fresh SquadBuilderChallange and hands it to addSBC.
 * Nothing is shared between challenges except the three DAOs, which only the club, country and
 * league requirements receive.
 */
public class SBCService {

    /**
     * Every club, league and country requirement built below holds a reference to one of these
     * same DAO instances rather than looking its data up itself.
     */
    private final LeagueDao leagueDao;
    private final ClubDao clubDao;
    private final NationDao nationDao;

    /**
     * Requirements, reward, description, shield and name match hierro_detail2 exactly; only the
     * code differs. Editing one of the two does not change the other.
     */
    private void addKaka2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kaka_detail2";
        sbc.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Silver-only and exactly 11 rares are two separate requirements. Dropping either one
        // loosens the challenge without touching the other.
        sbc.requirements.add(new ExactlySilverRequirement());
        sbc.requirements.add(new ExactlyRareRequirement(11));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));

        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_rising_star;

        addSBC(sbcs, sbc);
    }

    /**
     * From kaka_detail3 to kaka_detail9 the rating floor climbs 83, 84, 85, 86, 86, 87, 88 while
     * the chemistry floor falls 80, 75, 70, 65, 60, 50, 50. The pack reward rises from PLUS_82 to
     * PLUS_87 along the way. Moving one step out of line breaks that progression.
     */
    private void addKaka3DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kaka_detail3";
        sbc.descriptionResId = R.string.sbc_desc_totw_or_champions;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_top_notch;

        addSBC(sbcs, sbc);
    }

    private void addKaka4DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kaka_detail4";
        sbc.descriptionResId = R.string.sbc_desc_milan;
        sbc.shieldResId = R.drawable.sbc_shield_small_milan;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Club and country requirements take the varying number first and 1 second. League
        // requirements take 1 first and the varying number second. Keep each constructor's own
        // argument order when copying a requirement between methods.
        sbc.requirements.add(new MinClubRequirement(47, 1, clubDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_rossoneri;

        addSBC(sbcs, sbc);
    }

    private void addKaka5DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kaka_detail5";
        sbc.descriptionResId = R.string.sbc_desc_kaka_real;
        sbc.shieldResId = R.drawable.sbc_shield_small_real;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The same club number is used in hierro_detail4, so both challenges test the same club.
        sbc.requirements.add(new MinClubRequirement(243, 1, clubDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_blancos;

        addSBC(sbcs, sbc);
    }

    private void addKaka6DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kaka_detail6";
        sbc.descriptionResId = R.string.sbc_desc_kaka_country;
        sbc.shieldResId = R.drawable.sbc_shield_small_brazil;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(54, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));

        // The reward stays at PLUS_84, the same as kaka_detail5, even though the rating floor here
        // is one point higher.
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_brazil;

        addSBC(sbcs, sbc);
    }

    private void addKaka7DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kaka_detail7";
        sbc.descriptionResId = R.string.sbc_desc_kaka_serie_a;
        sbc.shieldResId = R.drawable.sbc_shield_small_serie_a;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The same league arguments, (1, 3), appear in milinkovic_detail2.
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc.nameResId = R.string.sbc_name_league_legend;

        addSBC(sbcs, sbc);
    }

    private void addKaka8DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kaka_detail8";
        sbc.descriptionResId = R.string.sbc_desc_kaka_la_liga;
        sbc.shieldResId = R.drawable.sbc_shield_small_la_liga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(87));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_league_finesse;

        addSBC(sbcs, sbc);
    }

    private void addKaka9DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kaka_detail9";
        sbc.descriptionResId = R.string.sbc_desc_88;
        sbc.shieldResId = R.drawable.sbc_shield_small_88;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTeamRatingRequirement(88));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        sbc.nameResId = R.string.sbc_name_88;

        addSBC(sbcs, sbc);
    }

    /**
     * Returns the group so the caller can keep a handle on it after it has been passed to addSBC.
     * Unlike the detail challenges, the group rewards a card rather than a pack.
     */
    private SquadBuilderChallange addSantosGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "santos_group";
        sbc.descriptionResId = R.string.sbc_desc_santos;
        // The map is stored by reference, not copied. Entries put into childSBCs after this call
        // are therefore visible through the group.
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_santos;
        sbc.shieldResId = R.drawable.sbc_shield_player_moments;
        sbc.rewardItem = new CardRewardItem(221339);
        sbc.sbcSubType = SBCSubType.PLAYERS;

        sbc.requirements = new ArrayList<>();
        // The group's only requirement is a ComplexSBCRequirement built from a string resource. In
        // this code it carries no rating, chemistry or squad numbers of its own.
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, sbc);

        return sbc;
    }

    private void addSantos1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "santos_detail1";
        sbc.descriptionResId = R.string.sbc_desc_mexico;
        sbc.shieldResId = R.drawable.sbc_shield_small_mexico;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(83, 1, nationDao));
        // The Santos children use MinTotwRequirement, while the Kaka and Hierro children use
        // MinTotwAndFutChampionsRequirement. The two are separate types and should not be swapped.
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(82));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        // Both Santos children reward PLUS_82, although santos_detail2 needs a rating one point
        // higher and chemistry five points lower.
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.mexico;

        addSBC(sbcs, sbc);
    }

    private void addSantos2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "santos_detail2";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_top_form;

        addSBC(sbcs, sbc);
    }

    /**
     * Event challenges assign their fields in a different order from the detail challenges. Each
     * line sets a separate field, so the order has no effect.
     */
    private void addKlaiberSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_shodown_player_standing_wide;
        sbc.descriptionResId = R.string.sbc_desc_klaiber;
        sbc.code = "klaiber";
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        // The same country number is required by the robben challenge.
        sbc.requirements.add(new MinCountryRequirement(34, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));

        sbc.nameResId = R.string.sbc_name_klaiber;
        sbc.rewardItem = new CardRewardItem(221180);

        addSBC(sbcs, sbc);
    }

    private void addMahrezSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_headliners_player_dribbling;
        sbc.descriptionResId = R.string.sbc_desc_mahrez;
        sbc.code = "mahrez";
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        // The same league arguments, (1, 1), are required by the stones challenge. Stones
        // additionally needs one TOTW player and higher floors of rating 85 and chemistry 75.
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.nameResId = R.string.sbc_name_mahrez;
        sbc.rewardItem = new CardRewardItem(221325);

        addSBC(sbcs, sbc);
    }

    private void addMalenSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_shodown_player_standing;
        sbc.descriptionResId = R.string.sbc_desc_malen;
        sbc.code = "malen";
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        // Here the second league argument is 10. The first stays 1, as in every league requirement
        // in this class.
        sbc.requirements.add(new MinLeagueRequirement(1, 10, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));

        sbc.nameResId = R.string.sbc_name_malen;
        sbc.rewardItem = new CardRewardItem(221179);

        addSBC(sbcs, sbc);
    }

    private void addStonesSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_player_moments;
        sbc.descriptionResId = R.string.sbc_desc_stones;
        sbc.code = "stones";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.nameResId = R.string.sbc_name_stones;
        sbc.rewardItem = new CardRewardItem(221224);

        addSBC(sbcs, sbc);
    }

    /**
     * This group is typed EVENT, whereas the Santos and Hierro groups are typed PLAYERS.
     */
    private SquadBuilderChallange addMilinkovicGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "milinkovic_group";
        sbc.descriptionResId = R.string.sbc_desc_milinkovic;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_milinkovic;
        sbc.shieldResId = R.drawable.sbc_shield_headliners_player_standing_wide;
        sbc.rewardItem = new CardRewardItem(221225);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, sbc);

        return sbc;
    }

    private void addMilinkovic1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "milinkovic_detail1";
        sbc.descriptionResId = R.string.sbc_desc_lazio;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The Lazio child pairs the highest chemistry floor of the pair, 80, with the lowest
        // rating floor, 82. Its sibling asks for 85 and 75 and pays PLUS_84 instead of PLUS_81.
        sbc.requirements.add(new MinClubRequirement(46, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(82));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.sbc_name_lazio;

        addSBC(sbcs, sbc);
    }

    private void addMilinkovic2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "milinkovic_detail2";
        sbc.descriptionResId = R.string.sbc_desc_serie_a;
        sbc.shieldResId = R.drawable.sbc_shield_small_serie_a;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_serie_a;

        addSBC(sbcs, sbc);
    }

    private void addRobbenSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_flashback;
        sbc.descriptionResId = R.string.sbc_desc_robben;
        sbc.code = "robben";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // Robben and Ben Arfa differ only in country number, name, description, card and their
        // floors: rating 85 with chemistry 75 versus rating 86 with chemistry 65.
        sbc.requirements.add(new MinCountryRequirement(34, 1, nationDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.nameResId = R.string.sbc_name_robben;
        sbc.rewardItem = new CardRewardItem(221172);

        addSBC(sbcs, sbc);
    }

    private void addBenSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_flashback;
        sbc.descriptionResId = R.string.sbc_desc_ben_arfa;
        sbc.code = "ben";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));

        sbc.nameResId = R.string.sbc_name_ben_arfa;
        sbc.rewardItem = new CardRewardItem(221050);

        addSBC(sbcs, sbc);
    }

    private SquadBuilderChallange addHierroGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "hierro_group";
        sbc.descriptionResId = R.string.sbc_desc_hierro;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_hierro;
        sbc.shieldResId = R.drawable.sbc_shield_hierro;
        sbc.rewardItem = new CardRewardItem(200108);
        sbc.sbcSubType = SBCSubType.PLAYERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, sbc);

        return sbc;
    }

    /**
     * Unlike hierro_detail2, this bronze challenge adds no rare count and no rating floor. Its
     * only other requirement is chemistry 50.
     */
    private void addHierro1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "hierro_detail1";
        sbc.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlyBronzeRequirement());
        sbc.requirements.add(new MinTeamChemistryRequirement(50));

        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_born_legend;

        addSBC(sbcs, sbc);
    }

    private void addHierro2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "hierro_detail2";
        sbc.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlySilverRequirement());
        sbc.requirements.add(new ExactlyRareRequirement(11));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));

        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_rising_star;

        addSBC(sbcs, sbc);
    }

    /**
     * Across hierro_detail3 to hierro_detail5 the rating floor rises 80, 84, 85 while chemistry
     * falls 80, 75, 70. Rewards step from PLUS_80 to PLUS_83 to PLUS_84.
     */
    private void addHierro3DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "hierro_detail3";
        sbc.descriptionResId = R.string.sbc_desc_totw_or_champions;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(80));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        sbc.nameResId = R.string.sbc_name_top_notch;

        addSBC(sbcs, sbc);
    }

    private void addHierro4DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "hierro_detail4";
        sbc.descriptionResId = R.string.sbc_desc_hierro_madrid;
        sbc.shieldResId = R.drawable.sbc_shield_small_real;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The same club requirement, on the same club number, is used in kaka_detail5. That
        // challenge pairs it with a rating floor of 85, one point higher than here.
        sbc.requirements.add(new MinClubRequirement(243, 1, clubDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_galacticos;

        addSBC(sbcs, sbc);
    }

    private void addHierro5DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "hierro_detail5";
        sbc.descriptionResId = R.string.sbc_desc_hierro_spain;
        sbc.shieldResId = R.drawable.sbc_shield_small_spain;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(45, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_national_idol;

        addSBC(sbcs, sbc);
    }
}
