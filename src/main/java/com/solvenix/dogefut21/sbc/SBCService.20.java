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
 * Builds the predefined squad builder challenges and registers each one through addSBC.
 */
public class SBCService {

    /**
     * The three DAOs are only handed to the nation, league and club requirement objects. None of
     * the builders queries them directly.
     */
    private final NationDao nationDao;
    private final LeagueDao leagueDao;
    private final ClubDao clubDao;


    /**
     * A standalone challenge with no childSBCs. It is filed under OTHERS and rewards a kit instead
     * of a pack or a card.
     */
    private void addPolandKitSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_polish_independence;
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_pol_independence;
        squadBuilderChallange.code = "poland_kit";
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        // A fresh list for each challenge means no two challenges share a requirements list.
        // Adding to one never alters another.
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(37, 1, nationDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(50));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.nameResId = R.string.sbc_name_pol_independence;
        squadBuilderChallange.rewardItem = KitRewardItem.getCustomKitReward(5);
        // addSBC is always the last step, so it receives the challenge with every field already
        // set. The same holds in every builder below.
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Builds the parent entry of the sar details and returns it so the caller keeps a handle on
     * the group. The only requirement added is ComplexSBCRequirement, with the group_sbc_player
     * text.
     */
    private SquadBuilderChallange addSarGroupSBC(Map<String, SquadBuilderChallange> map,
                                                 Map<String, SquadBuilderChallange> detailSBC) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "sar_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_van_der_saar;
        // The passed map itself becomes childSBCs, not a copy. Details added to detailSBC before
        // or after this call are all visible from the group.
        squadBuilderChallange.childSBCs = detailSBC;
        squadBuilderChallange.nameResId = R.string.sbc_name_van_der_saar;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_sar;
        // The group pays out a single card, while each of its detail steps pays a pack.
        squadBuilderChallange.rewardItem = new CardRewardItem(200271);
        // Only the three group entries use PLAYERS. Every detail step and the kit challenge use
        // OTHERS.
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Requirements, reward, texts and shield are identical to zanetti_detail1 and figo_detail1.
     * Only code tells the three apart.
     */
    private void addSar1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "sar_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Bronze and silver steps set no rating threshold, only the exact-type requirements plus
        // chemistry 50, and they pay a GOLD pack.
        squadBuilderChallange.requirements.add(new ExactlyBronzeRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_born_legend;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Identical to zanetti_detail2 and figo_detail2 apart from code. A change to one of these
     * silver steps has to be repeated in the other two if they are meant to stay alike.
     */
    private void addSar2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "sar_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlySilverRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_rising_star;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * sar_detail3, zanetti_detail3 and figo_detail3 share description, name and shield. They
     * differ only in rating (82, 80, 81) and pack (PLUS_81, PLUS_80, PLUS_80).
     */
    private void addSar3DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "sar_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_totw_or_champions;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(82));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_notch;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * From sar_detail3 through sar_detail6, each step raises the rating threshold and lowers
     * chemistry: 82/75, 84/70, 85/65, 86/60. Rewards climb from PLUS_81 to PLUS_84.
     */
    private void addSar5DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "sar_detail5";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_sar_nation;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_netherlands;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(34, 1, nationDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_national_idol;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Built after sar_detail5 in the file, but its tier sits between sar_detail3 (rating 82,
     * chemistry 75, PLUS_81) and sar_detail5 (85, 65, PLUS_83), at 84, 70 and PLUS_82.
     */
    private void addSar4DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "sar_detail4";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_sar_club;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_trophies;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // This is the only step that uses MinTwoClubsRequirement. The club steps in the other
        // groups use MinClubRequirement with three arguments instead.
        squadBuilderChallange.requirements.add(new MinTwoClubsRequirement(1, 245, 11, clubDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_silverware_days;
        addSBC(map, squadBuilderChallange);
    }

    private void addSar6DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "sar_detail6";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_sar_league;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_pl;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // The league requirement's second argument is 1 here. zanetti_detail6 and figo_detail7
        // pass 3, and those two also share the sbc_shield_small_serie_a shield.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(60));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Same layout as addSarGroupSBC. It returns the group so the caller can hold it after
     * registration.
     */
    private SquadBuilderChallange addZanettiGroupSBC(Map<String, SquadBuilderChallange> map,
                                                     Map<String, SquadBuilderChallange> detailSBC) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "zanetti_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_zanetti;
        // As with sar_group, the group holds a reference to detailSBC rather than a copy, so later
        // entries added to that map still show up here.
        squadBuilderChallange.childSBCs = detailSBC;
        squadBuilderChallange.nameResId = R.string.sbc_name_zanetti;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_zanetti;
        squadBuilderChallange.rewardItem = new CardRewardItem(200224);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Copy of the sar and figo bronze step under its own code.
     */
    private void addZanetti1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "zanetti_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlyBronzeRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_born_legend;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Copy of the sar and figo silver step under its own code.
     */
    private void addZanetti2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "zanetti_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlySilverRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_rising_star;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * The lowest rating threshold, 80, among the three totw_or_champions steps.
     */
    private void addZanetti3DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "zanetti_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_totw_or_champions;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(80));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_notch;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Rating 85, chemistry 65 and PLUS_83 match sar_detail5. Only the nation argument, the texts
     * and the shield differ.
     */
    private void addZanetti5DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "zanetti_detail5";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_zanetti_nation;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_smal_argentina;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(52, 1, nationDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_el_tractor;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * The rating, chemistry and pack (84, 70, PLUS_82) mirror sar_detail4, but this step uses
     * MinClubRequirement with a single club argument.
     */
    private void addZanetti4DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "zanetti_detail4";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_zanetti_club;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_inter;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(44, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_club_legend;
        addSBC(map, squadBuilderChallange);
    }

    private void addZanetti6DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "zanetti_detail6";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_zanetti_league;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_serie_a;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Same MinLeagueRequirement arguments and shield as figo_detail7. Figo's step asks for
        // rating 88 and chemistry 50 against 86/60 here, and both pay PLUS_85.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(60));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Same rating as zanetti_detail6 (86), but with lower chemistry (55 against 60) and a smaller
     * pack (PLUS_84 against PLUS_85).
     */
    private void addZanetti7DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "zanetti_detail7";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_86;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_smal_86;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_86;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Same layout as the other two group builders, with its own code, texts, shield and card
     * reward.
     */
    private SquadBuilderChallange addFigoGroupSBC(Map<String, SquadBuilderChallange> map,
                                                  Map<String, SquadBuilderChallange> detailSBC) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "figo_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_figo;
        // childSBCs is the caller's map itself; filling detailSBC after this call still populates
        // the group.
        squadBuilderChallange.childSBCs = detailSBC;
        squadBuilderChallange.nameResId = R.string.sbc_name_figo;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_figo;
        squadBuilderChallange.rewardItem = new CardRewardItem(200151);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * From figo_detail3 on, the steps run 81/75, 82/70, 86/65, 87/55, 88/50 and 89/50 for rating
     * and chemistry, paying PLUS_80, PLUS_80, PLUS_83, PLUS_84, PLUS_85 and PLUS_86.
     */
    private void addFigo1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "figo_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlyBronzeRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_born_legend;
        addSBC(map, squadBuilderChallange);
    }

    private void addFigo2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "figo_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlySilverRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_rising_star;
        addSBC(map, squadBuilderChallange);
    }

    private void addFigo3DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "figo_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_totw_or_champions;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(81));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_notch;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Pays PLUS_80 like figo_detail3, even though its rating threshold is one higher, 82 against
     * 81.
     */
    private void addFigo4DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "figo_detail4";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_figo_nation;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_portugal;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(38, 1, nationDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(82));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        squadBuilderChallange.nameResId = R.string.sbc_name_national_idol;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * figo_detail5 and figo_detail6 are both club steps with different club arguments, 241 and
     * 243. figo_detail6 asks for higher rating and lower chemistry (87/55 against 86/65).
     */
    private void addFigo5DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "figo_detail5";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_figo_club_barca;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_barca;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(241, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_lion_king;
        addSBC(map, squadBuilderChallange);
    }

    private void addFigo6DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "figo_detail6";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_figo_club_real;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_real;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(243, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(87));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_galacticos;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Shares league arguments and shield with zanetti_detail6 but asks for rating 88 and chemistry
     * 50.
     */
    private void addFigo7DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "figo_detail7";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_figo_league;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_serie_a;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(88));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(map, squadBuilderChallange);
    }

    /**
     * Unlike figo_detail3 to figo_detail7, there is no MinTotwAndFutChampionsRequirement here. The
     * step rests on rating 89 and chemistry 50 alone.
     */
    private void addFigo8DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "figo_detail8";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_89;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_89;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(89));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        squadBuilderChallange.nameResId = R.string.sbc_name_89;
        addSBC(map, squadBuilderChallange);
    }
}
