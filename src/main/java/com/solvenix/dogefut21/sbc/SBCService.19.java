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
 * Builds squad building challenge definitions. Each add*DetailSBC method creates one challenge
 * with its own requirements and reward and passes it to addSBC. Each add*GroupSBC method wraps a
 * caller-supplied map of such challenges behind a single group challenge.
 */
public class SBCService {

    /**
     * Each dao field holds a single instance that is passed to every requirement built here that
     * takes one.
     */
    private final NationDao nationDao;

    private final ClubDao clubDao;
    private final LeagueDao leagueDao;

    /**
     * First of four Aguero steps. Each later step raises the minimum team rating by one, lowers
     * the chemistry floor and pays a larger pack: 84/75 for PLUS_82, 85/65 for PLUS_83, 86/60 for
     * PLUS_84 and 87/50 for PLUS_85.
     */
    private void addAguero1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "aguero_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        // Every challenge gets a fresh list, so adding to one challenge's requirements never
        // changes another's.
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_performance;
        // addSBC runs only after every field is set, so the challenge it receives is complete.
        addSBC(sbcMap, squadBuilderChallange);
    }
    private void addAguero2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "aguero_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_argentina;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_argentina;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(52,1, nationDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_albiceleste;
        addSBC(sbcMap, squadBuilderChallange);
    }

    private void addAguero3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "aguero_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_city;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_tactics;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(10, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(60));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_man_city;
        addSBC(sbcMap, squadBuilderChallange);
    }

    private void addAguero4DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "aguero_detail4";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_pl;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_pl;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(87));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_pl;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Returns the group after registering it, so the caller can keep working with the same object
     * that addSBC received.
     */
    private SquadBuilderChallange addAgueroGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> aguero) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "aguero_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_aguero;
        // The caller's map is stored by reference, not copied. Children put into it after this
        // call still show up through childSBCs, and removing an entry from that map also removes
        // it from the group.
        squadBuilderChallange.childSBCs = aguero;
        squadBuilderChallange.nameResId = R.string.sbc_name_aguero;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_flashback;
        // Unlike the detail challenges, the group rewards a card rather than a pack. The number is
        // handed to CardRewardItem as is.
        squadBuilderChallange.rewardItem = new CardRewardItem(218331);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // This is the group's only requirement. It sets no rating, chemistry, nation, club or
        // league limit of its own, unlike its child challenges.
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }


    /**
     * Base icon steps: 85/75 for PLUS_83, then 85/70 for PLUS_83, 86/60 for PLUS_84 and 87/50 for
     * PLUS_85. The last three also need MinTotwRequirement(1).
     */
    private void addBaseIcon1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "base_icon_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_85;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_85;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_85;
        addSBC(sbcMap, squadBuilderChallange);
    }
    /**
     * Shares its description, shield and name resources with base_icon_detail1. Only the code, the
     * extra MinTotwRequirement and the lower chemistry floor (70 vs 75) tell the two apart.
     */
    private void addBaseIcon2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "base_icon_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_85;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_85;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_85;
        addSBC(sbcMap, squadBuilderChallange);
    }
    private void addBaseIcon3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "base_icon_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_86;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_86;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(60));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_86;
        addSBC(sbcMap, squadBuilderChallange);
    }

    private void addBaseIcon4DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "base_icon_detail4";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_87;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_87;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(87));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_87;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Unlike the Aguero, Hernandez and Bergkamp groups, this group pays a pack and is filed under
     * SBCSubType.OTHERS rather than PLAYERS.
     */
    private SquadBuilderChallange addBaseIconGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> baseIcons) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "base_icon_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_base_icon;
        squadBuilderChallange.childSBCs = baseIcons;
        squadBuilderChallange.nameResId = R.string.sbc_name_base_icon;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_icon;
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.BASE_ICON_PACK);
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }
    /**
     * Hernandez steps: two rare squads of one exact tier (bronze, then silver), each for GOLD.
     * Then 80/75 for PLUS_80, 81/70 for PLUS_80, 85/65 for PLUS_83, 86/60 for PLUS_84 and 86/55
     * for PLUS_85.
     */
    private void addHernandez1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "hernandez_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Bronze here, silver in the next step. The rest of the requirement list is identical
        // between the two.
        squadBuilderChallange.requirements.add(new ExactlyBronzeRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_born_legend;
        addSBC(sbcMap, squadBuilderChallange);
    }

    private void addHernandez2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "hernandez_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlySilverRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_rising_star;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Matches bergkamp_detail3 except for the minimum team rating, which is 80 here and 82 there.
     * Both pay PLUS_80.
     */
    private void addHernandez3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "hernandez_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_totw_or_champions;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(80));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_notch;
        addSBC(sbcMap, squadBuilderChallange);
    }
    /**
     * Pays the same PLUS_80 as hernandez_detail3. In exchange for the extra country requirement,
     * the rating rises by one (81 vs 80) and the chemistry floor drops by five (70 vs 75).
     */
    private void addHernandez4DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "hernandez_detail4";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_hernandez_nation;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_mexico;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(83,1, nationDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(81));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        squadBuilderChallange.nameResId = R.string.sbc_name_matador;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Same resources and rating as base_icon_detail1, but the chemistry floor is 65 instead of 75.
     * Both pay PLUS_83.
     */
    private void addHernandez5DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "hernandez_detail5";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_85;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_85;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_85;
        addSBC(sbcMap, squadBuilderChallange);
    }
    private void addHernandez6DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "hernandez_detail6";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_86;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_86;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(60));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_86;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Same resources and rating as hernandez_detail6. This step adds
     * MinTotwAndFutChampionsRequirement(1), drops chemistry from 60 to 55 and pays PLUS_85 instead
     * of PLUS_84.
     */
    private void addHernandez7DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "hernandez_detail7";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_86;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_86;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_86;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Returns the group after registering it, so the caller can keep working with the same object
     * that addSBC received.
     */
    private SquadBuilderChallange addHernandezGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> hernandez) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "hernandez_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_hernandez;
        squadBuilderChallange.childSBCs = hernandez;
        squadBuilderChallange.nameResId = R.string.sbc_name_hernandez;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_hernandez;
        squadBuilderChallange.rewardItem = new CardRewardItem(200381);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Apart from its code, this is identical to hernandez_detail1: same resources, requirements
     * and GOLD reward. Only the code separates the two.
     */
    private void addBergkamp1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bergkamp_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlyBronzeRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_born_legend;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Apart from its code, this is identical to hernandez_detail2.
     */
    private void addBergkamp2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bergkamp_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlySilverRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_rising_star;
        addSBC(sbcMap, squadBuilderChallange);
    }

    private void addBergkamp3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bergkamp_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_totw_or_champions;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(82));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_notch;
        addSBC(sbcMap, squadBuilderChallange);
    }
    /**
     * Bergkamp steps after the two tier squads: 82/75 for PLUS_80, 84/70 for PLUS_82, 85/65 for
     * PLUS_83, 86/60 for PLUS_84, 86/55 for PLUS_84 and 87/50 for PLUS_86.
     */
    private void addBergkamp4DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bergkamp_detail4";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bergkamp_club;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_arsenal;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // The club requirement is checked through the shared clubDao, as in aguero_detail3, but
        // with a different first argument (1 vs 10).
        squadBuilderChallange.requirements.add(new MinClubRequirement(1,1, clubDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_iceman;
        addSBC(sbcMap, squadBuilderChallange);
    }

    private void addBergkamp5DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bergkamp_detail5";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bergkamp_nation;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_netherlands;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(34,1, nationDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_national_idol;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Same league requirement arguments (1, 1) as aguero_detail4, but here the rating is one lower
     * (86 vs 87) and the chemistry floor higher (60 vs 50).
     */
    private void addBergkamp6DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bergkamp_detail6";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bergkamp_league_pl;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_pl;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1,1, leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(60));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Pays the same PLUS_84 as bergkamp_detail6. The differences are the second
     * MinLeagueRequirement argument (3 vs 1), the added MinTotwAndFutChampionsRequirement(1) and a
     * chemistry floor of 55 instead of 60.
     */
    private void addBergkamp7DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bergkamp_detail7";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bergkamp_league_seriea;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_serie_a;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1,3, leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_artist;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Asks only for rating 87 and chemistry 50, yet it carries the only PLUS_86 reward in this
     * class.
     */
    private void addBergkamp8DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bergkamp_detail8";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_87;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_87;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(87));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        squadBuilderChallange.nameResId = R.string.sbc_name_87;
        addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * Returns the group after registering it, so the caller can keep working with the same object
     * that addSBC received.
     */
    private SquadBuilderChallange addBergkampGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> bergkamp) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bergkamp_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bergkamp;
        squadBuilderChallange.childSBCs = bergkamp;
        squadBuilderChallange.nameResId = R.string.sbc_name_bergkamp;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_bergkamp;
        squadBuilderChallange.rewardItem = new CardRewardItem(200142);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }
}
