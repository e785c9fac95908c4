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
 * Builder methods that create individual and group squad challenges and register them in a map.
 */
public class SBCService {

    private final NationDao nationDao;
    private final ClubDao clubDao;
    private final LeagueDao leagueDao;

    /**
     * Every detail builder follows one order: identity and display resources, then a fresh
     * requirement list, then the reward and name, and addSBC last. Because addSBC comes last, the
     * object passed to it has every field set.
     */
    private void addMakalele4DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "makalele_detail4";
        challange.descriptionResId = R.string.sbc_desc_makalele2;
        challange.shieldResId = R.drawable.sbc_shield_small_chelsea;
        challange.sbcSubType = SBCSubType.OTHERS;
        // Each challenge gets its own new list, so requirements added here never appear in another
        // challenge.
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(5, 1, clubDao));

        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        // The rating floor matches the reward tier: 84 here pays PLUS_84. Across this series the
        // pairs run 84/PLUS_84, 85/PLUS_85, 86/PLUS_86 and 87/PLUS_87, so a changed floor usually
        // needs a changed pack.
        challange.requirements.add(new MinTeamRatingRequirement(84));
        // In this series the chemistry floor falls as the rating floor rises: 75 at 84, 70 at 85,
        // 65 at 86 and 50 at 87.
        challange.requirements.add(new MinTeamChemistryRequirement(75));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_makalele_role;
        addSBC(challanges, challange);
    }

    private void addMakalele5DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "makalele_detail5";
        challange.descriptionResId = R.string.sbc_desc_makalele3;
        challange.shieldResId = R.drawable.sbc_shield_small_real;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(243, 1, clubDao));
        challange.requirements.add(new MinTeamRatingRequirement(85));
        challange.requirements.add(new MinTeamChemistryRequirement(70));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        // This step has no TOTW-type requirement, unlike the steps on either side of it in this
        // series.
        challange.nameResId = R.string.sbc_name_real_madrid;
        addSBC(challanges, challange);
    }

    private void addMakalele6DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "makalele_detail6";
        challange.descriptionResId = R.string.sbc_desc_makalele4;
        challange.shieldResId = R.drawable.sbc_shield_small_psg;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(73, 1, clubDao));

        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(86));
        challange.requirements.add(new MinTeamChemistryRequirement(65));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        challange.nameResId = R.string.sbc_name_psg_backbone;
        addSBC(challanges, challange);
    }

    private void addMakalele7DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "makalele_detail7";
        challange.descriptionResId = R.string.sbc_desc_makalele5;
        challange.shieldResId = R.drawable.sbc_shield_small_pl;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));

        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(87));
        challange.requirements.add(new MinTeamChemistryRequirement(50));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        challange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(challanges, challange);
    }

    /**
     * Builds the parent of a group. Its only requirement is a ComplexSBCRequirement, and its
     * reward is one card rather than a pack. The same instance is passed to addSBC and returned,
     * so the caller holds the object that was registered.
     */
    private SquadBuilderChallange addWrightGroupSBC(Map<String, SquadBuilderChallange> challanges, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "wright_group";
        challange.descriptionResId = R.string.sbc_desc_wright;
        // The childSBCs map is stored by reference, not copied. Children put into that map after
        // this call are still visible through the group.
        challange.childSBCs = childSBCs;
        challange.nameResId = R.string.sbc_name_wright;
        challange.shieldResId = R.drawable.sbc_shield_wright;
        challange.rewardItem = new CardRewardItem(300018);
        // Groups are PLAYERS while every child built in this class is OTHERS. Keep that split when
        // adding a new group or child.
        challange.sbcSubType = SBCSubType.PLAYERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        // Registration happens only after childSBCs and every other field are set, so the
        // registered group is already complete.
        addSBC(challanges, challange);
        return challange;
    }

    /**
     * Apart from code, this builds the same challenge as addZambrotta1DetailSBC: same description,
     * shield, requirements, reward and name. The differing code string is the only field that
     * tells the two apart.
     */
    private void addWright1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "wright_detail1";
        challange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        challange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // There is no rating floor here or in the silver step. These steps pay GOLD instead of a
        // PLUS tier.
        challange.requirements.add(new ExactlyBronzeRequirement());

        challange.requirements.add(new MinTeamChemistryRequirement(50));

        challange.rewardItem = new PackRewardItem(PackReward.GOLD);
        challange.nameResId = R.string.sbc_name_born_legend;
        addSBC(challanges, challange);
    }

    /**
     * Apart from code, this matches addZambrotta2DetailSBC field for field.
     */
    private void addWright2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "wright_detail2";
        challange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        challange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ExactlySilverRequirement());
        // This step adds ExactlyRareRequirement(11) on top of ExactlySilverRequirement. The bronze
        // step has no counterpart.
        challange.requirements.add(new ExactlyRareRequirement(11));

        challange.requirements.add(new MinTeamChemistryRequirement(50));

        challange.rewardItem = new PackRewardItem(PackReward.GOLD);
        challange.nameResId = R.string.sbc_name_rising_star;
        addSBC(challanges, challange);
    }

    private void addWright3DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "wright_detail3";
        challange.descriptionResId = R.string.sbc_desc_wright1;
        challange.shieldResId = R.drawable.sbc_shield_small_arsenal;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(1, 1, clubDao));

        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));

        // Rating 83 pays PLUS_83. This challenge has the strictest chemistry floor in its group,
        // at 80.
        challange.requirements.add(new MinTeamRatingRequirement(83));
        challange.requirements.add(new MinTeamChemistryRequirement(80));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        challange.nameResId = R.string.sbc_name_wright_on_highbury;
        addSBC(challanges, challange);
    }

    private void addWright4DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "wright_detail4";
        challange.descriptionResId = R.string.sbc_desc_wright2;
        challange.shieldResId = R.drawable.sbc_shield_small_england;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // A country requirement, which needs nationDao. Club requirements take clubDao and league
        // requirements take leagueDao, and each builder passes the field matching the requirement
        // type.
        challange.requirements.add(new MinCountryRequirement(14, 1, nationDao));

        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(84));
        challange.requirements.add(new MinTeamChemistryRequirement(75));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_three_lions;
        addSBC(challanges, challange);
    }

    private void addWright5DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "wright_detail5";
        challange.descriptionResId = R.string.sbc_desc_wright3;
        challange.shieldResId = R.drawable.sbc_shield_small_pl;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // No TOTW-type requirement here, unlike addMakalele7DetailSBC, which passes the same
        // league arguments and shield. Rating 86 pays PLUS_86.
        challange.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));

        challange.requirements.add(new MinTeamRatingRequirement(86));
        challange.requirements.add(new MinTeamChemistryRequirement(50));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        challange.nameResId = R.string.sbc_name_league_legend;
        addSBC(challanges, challange);
    }

    /**
     * Same shape as addWrightGroupSBC: one ComplexSBCRequirement, a CardRewardItem, PLAYERS
     * subtype and the shared childSBCs reference.
     */
    private SquadBuilderChallange addZambrottaGroupSBC(Map<String, SquadBuilderChallange> challanges,
                                                       Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "zambrotta_group";
        challange.descriptionResId = R.string.sbc_desc_zambrotta;
        challange.childSBCs = childSBCs;
        challange.nameResId = R.string.sbc_name_zambrotta;
        challange.shieldResId = R.drawable.sbc_shield_zambrotta;
        challange.rewardItem = new CardRewardItem(300048);
        challange.sbcSubType = SBCSubType.PLAYERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(challanges, challange);
        return challange;
    }

    /**
     * Identical to addWright1DetailSBC except for code. Change both together if the bronze step
     * should stay the same in each group.
     */
    private void addZambrotta1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "zambrotta_detail1";
        challange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        challange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ExactlyBronzeRequirement());

        challange.requirements.add(new MinTeamChemistryRequirement(50));

        challange.rewardItem = new PackRewardItem(PackReward.GOLD);
        challange.nameResId = R.string.sbc_name_born_legend;
        addSBC(challanges, challange);
    }

    /**
     * Identical to addWright2DetailSBC except for code.
     */
    private void addZambrotta2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "zambrotta_detail2";
        challange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        challange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ExactlySilverRequirement());
        challange.requirements.add(new ExactlyRareRequirement(11));

        challange.requirements.add(new MinTeamChemistryRequirement(50));

        challange.rewardItem = new PackRewardItem(PackReward.GOLD);
        challange.nameResId = R.string.sbc_name_rising_star;
        addSBC(challanges, challange);
    }

    private void addZambrotta3DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "zambrotta_detail3";
        challange.descriptionResId = R.string.sbc_desc_zambrotta1;
        challange.shieldResId = R.drawable.sbc_shield_small_milan;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(47, 1, clubDao));

        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(84));
        challange.requirements.add(new MinTeamChemistryRequirement(70));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_milan_scudetto;
        addSBC(challanges, challange);
    }

    private void addZambrotta4DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "zambrotta_detail4";
        challange.descriptionResId = R.string.sbc_desc_zambrotta2;
        challange.shieldResId = R.drawable.sbc_shield_small_italy;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinCountryRequirement(27, 1, nationDao));

        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(85));
        challange.requirements.add(new MinTeamChemistryRequirement(65));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        challange.nameResId = R.string.sbc_name_azzura;
        addSBC(challanges, challange);
    }

    private void addZambrotta5DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "zambrotta_detail5";
        challange.descriptionResId = R.string.sbc_desc_zambrotta3;
        challange.shieldResId = R.drawable.sbc_shield_small_barca;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(241, 1, clubDao));

        challange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(86));
        challange.requirements.add(new MinTeamChemistryRequirement(60));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        challange.nameResId = R.string.sbc_name_blaugrana;
        addSBC(challanges, challange);
    }

    private void addZambrotta6DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "zambrotta_detail6";
        challange.descriptionResId = R.string.sbc_desc_zambrotta4;
        challange.shieldResId = R.drawable.sbc_shield_small_serie_a;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // The second MinLeagueRequirement argument is 3 here and in addRabiot2DetailSBC, and 1 in
        // every other league requirement in this class.
        challange.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));

        // Rating 88 paired with PLUS_88 is the highest floor and pack in this class.
        challange.requirements.add(new MinTeamRatingRequirement(88));
        challange.requirements.add(new MinTeamChemistryRequirement(50));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_88);
        challange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(challanges, challange);
    }

    /**
     * Same shape as addWrightGroupSBC. The shield here is the left-hand variant, and
     * addSvenGroupSBC uses the right-hand one.
     */
    private SquadBuilderChallange addLarsGroupSBC(Map<String, SquadBuilderChallange> challanges,
                                                       Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "lars_group";
        challange.descriptionResId = R.string.sbc_desc_lars;
        challange.childSBCs = childSBCs;
        challange.nameResId = R.string.sbc_name_lars;
        challange.shieldResId = R.drawable.sbc_shield_red_twoplayers_white_left;
        challange.rewardItem = new CardRewardItem(319120);
        challange.sbcSubType = SBCSubType.PLAYERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(challanges, challange);
        return challange;
    }

    private void addLars1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "lars_detail1";
        challange.descriptionResId = R.string.sbc_desc_germany;
        challange.shieldResId = R.drawable.sbc_shield_small_germany;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinCountryRequirement(21, 1, nationDao));

        challange.requirements.add(new MinTeamRatingRequirement(84));
        challange.requirements.add(new MinTeamChemistryRequirement(65));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_mannschaft;
        addSBC(challanges, challange);
    }

    /**
     * Shares club argument, description, shield, name and reward with addSven2DetailSBC. Only code
     * and the chemistry floor differ: 60 here and 65 there.
     */
    private void addLars2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "lars_detail2";
        challange.descriptionResId = R.string.sbc_desc_leverkusen;
        challange.shieldResId = R.drawable.sbc_shield_small_leverkusen;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(32, 1, clubDao));

        // This uses MinTotwRequirement, a different class from the
        // MinTotwAndFutChampionsRequirement used in the other series. Swapping one for the other
        // changes the rule set, not just a label.
        challange.requirements.add(new MinTotwRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(84));
        challange.requirements.add(new MinTeamChemistryRequirement(60));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_twin_defense;
        addSBC(challanges, challange);
    }


    /**
     * Same shape as addWrightGroupSBC, with the right-hand shield matching the left-hand one in
     * addLarsGroupSBC.
     */
    private SquadBuilderChallange addSvenGroupSBC(Map<String, SquadBuilderChallange> challanges,
                                                        Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "sven_group";
        challange.descriptionResId = R.string.sbc_desc_sven;
        challange.childSBCs = childSBCs;
        challange.nameResId = R.string.sbc_name_sven;
        challange.shieldResId = R.drawable.sbc_shield_red_twoplayers_white_right;
        challange.rewardItem = new CardRewardItem(319119);
        challange.sbcSubType = SBCSubType.PLAYERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(challanges, challange);
        return challange;
    }

    private void addSven1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "sven_detail1";
        challange.descriptionResId = R.string.sbc_desc_der_bvb;
        challange.shieldResId = R.drawable.sbc_shield_small_bvb;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(22, 1, clubDao));

        challange.requirements.add(new MinTeamRatingRequirement(84));
        challange.requirements.add(new MinTeamChemistryRequirement(70));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_der_bvb;
        addSBC(challanges, challange);
    }

    /**
     * Same challenge as addLars2DetailSBC apart from code and a chemistry floor of 65 instead of
     * 60.
     */
    private void addSven2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "sven_detail2";
        challange.descriptionResId = R.string.sbc_desc_leverkusen;
        challange.shieldResId = R.drawable.sbc_shield_small_leverkusen;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new MinClubRequirement(32, 1, clubDao));

        challange.requirements.add(new MinTotwRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(84));
        challange.requirements.add(new MinTeamChemistryRequirement(65));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_twin_defense;
        addSBC(challanges, challange);
    }

    /**
     * Same shape as addWrightGroupSBC.
     */
    private SquadBuilderChallange addRabiotGroupSBC(Map<String, SquadBuilderChallange> challanges,
                                                        Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "rabiot_group";
        challange.descriptionResId = R.string.sbc_desc_rabiot;
        challange.childSBCs = childSBCs;
        challange.nameResId = R.string.sbc_name_rabiot;
        challange.shieldResId = R.drawable.sbc_shield_player_moments;
        challange.rewardItem = new CardRewardItem(319103);
        challange.sbcSubType = SBCSubType.PLAYERS;
        challange.requirements = new ArrayList<>();
        challange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(challanges, challange);
        return challange;
    }

    private void addRabiot1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "rabiot_detail1";
        challange.descriptionResId = R.string.sbc_desc_piemonte;
        challange.shieldResId = R.drawable.sbc_shield_small_tactics;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // The club argument here is far larger than any other in this class. It is passed to
        // MinClubRequirement with clubDao like the rest.
        challange.requirements.add(new MinClubRequirement(114153, 1, clubDao));

        challange.requirements.add(new MinTotwRequirement(1));
        challange.requirements.add(new MinTeamRatingRequirement(84));
        challange.requirements.add(new MinTeamChemistryRequirement(70));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        challange.nameResId = R.string.sbc_name_piemonte;
        addSBC(challanges, challange);
    }

    private void addRabiot2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange challange = new SquadBuilderChallange();
        challange.code = "rabiot_detail2";
        challange.descriptionResId = R.string.sbc_desc_serie_a;
        challange.shieldResId = R.drawable.sbc_shield_small_serie_a;
        challange.sbcSubType = SBCSubType.OTHERS;
        challange.requirements = new ArrayList<>();
        // Same league arguments as addZambrotta6DetailSBC, but with rating 85 paying PLUS_85 and a
        // higher chemistry floor of 65.
        challange.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));

        challange.requirements.add(new MinTeamRatingRequirement(85));
        challange.requirements.add(new MinTeamChemistryRequirement(65));

        challange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        challange.nameResId = R.string.sbc_name_serie_a;
        addSBC(challanges, challange);
    }

}
