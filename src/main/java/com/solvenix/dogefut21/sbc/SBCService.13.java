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
 * Builds the challenge definitions and registers each one into the map the caller passes in. Every
 * method fills a fresh SquadBuilderChallange and hands it to addSBC, so the caller's map is
 * changed as a side effect. The group methods also return the instance they register.
 */
public class SBCService {
    private final NationDao nationDao;
    private final LeagueDao leagueDao;
    private final ClubDao clubDao;

    /**
     * Group challenge that holds the aspas child challenges. It is registered in the shared map
     * like any other challenge and also returned to the caller. Its reward is a single card,
     * separate from the pack rewards of its children.
     */
    private SquadBuilderChallange addAspasGroupSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges, Map<String, SquadBuilderChallange> aspasSBCs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "aspas_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_aspas;
        // The caller's map is stored by reference, not copied. Children added to aspasSBCs after
        // this call still show up under this group.
        squadBuilderChallange.childSBCs = aspasSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_aspas;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_potm_la_liga;
        squadBuilderChallange.rewardItem = new CardRewardItem(221341);
        squadBuilderChallange.sbcSubType = SBCSubType.POTM;
        // Every method builds a new list, so no two challenges share a requirements list.
        // Appending to one never changes another.
        squadBuilderChallange.requirements = new ArrayList<>();
        // A group's only requirement is this ComplexSBCRequirement. The same pattern is used for
        // every group in this class.
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        // The group is registered under allSquadBuilderChallanges as well as being returned, so it
        // sits alongside its own children in that map.
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
        return squadBuilderChallange;
    }

    private void addAspas1DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "aspas_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_la_liga;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_la_liga;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // The argument pair (1, 2) is the same one owen_detail6 uses, which also shows the la_liga
        // shield. Change both together if they must stay in step.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        // Rewards here run one step below the required team rating: a rating of 83 pays PLUS_82.
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_la_liga;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addAspas2DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "aspas_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_spain;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_spain;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Country id 45 appears only in this challenge within this class.
        squadBuilderChallange.requirements.add(new MinCountryRequirement(45, 1, nationDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_spain;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    /**
     * Group challenge for the mctominay children. It uses the EVENT subtype, whereas the aspas
     * group is POTM and the owen, keane and kaka groups are PLAYERS.
     */
    private SquadBuilderChallange addMctominayGroupSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges, Map<String, SquadBuilderChallange> mctominaySBCs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "mctominay_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_mctominay;
        squadBuilderChallange.childSBCs = mctominaySBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_mctominay;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_shodown_player_standing;
        squadBuilderChallange.rewardItem = new CardRewardItem(221337);
        squadBuilderChallange.sbcSubType = SBCSubType.EVENT;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
        return squadBuilderChallange;
    }

    private void addMctominay1DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "mctominay_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_man_united;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_tactics;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Club id 11 with the same second argument is also used by keane_detail4. That challenge
        // pairs it with a different description and shield.
        squadBuilderChallange.requirements.add(new MinClubRequirement(11, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_man_united;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addMctominay2DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "mctominay_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_pl;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_pl;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // The pair (1, 1) is also used by keane_detail5, which shows the same pl shield. The pair
        // (1, 2) used elsewhere is paired with the la_liga shield.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_pl;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    /**
     * Shares its name, description and shield with milner_detail3. Only the chemistry minimum
     * differs: 70 here, 65 there.
     */
    private void addMctominay3DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "mctominay_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        // The reward follows the same offset as the other details: rating 84 pays PLUS_83.
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    /**
     * Group challenge for the milner children, using the EVENT subtype like the mctominay group.
     * The child map is kept by reference.
     */
    private SquadBuilderChallange addMilnerGroupSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges, Map<String, SquadBuilderChallange> milnerSBCs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "milner_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_milner;
        squadBuilderChallange.childSBCs = milnerSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_milner;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_shodown_player_standing_wide;
        squadBuilderChallange.rewardItem = new CardRewardItem(221338);
        squadBuilderChallange.sbcSubType = SBCSubType.EVENT;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
        return squadBuilderChallange;
    }

    private void addMilner1DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "milner_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_liverpool;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_tactics;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Club id 9 with a count of 1 is also required by owen_detail4.
        squadBuilderChallange.requirements.add(new MinClubRequirement(9, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_liverpool;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addMilner2DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "milner_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_england;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_england;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Country id 14 is also used by owen_detail5. That challenge asks for rating 85 rather
        // than 84 and pays PLUS_84.
        squadBuilderChallange.requirements.add(new MinCountryRequirement(14, 1, nationDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        // The name comes from R.string.england, while the description uses sbc_desc_england.
        squadBuilderChallange.nameResId = R.string.england;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addMilner3DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "milner_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        // Chemistry minimum is 65 here but 70 in mctominay_detail3, even though the two share a
        // name and description.
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    /**
     * Group challenge for the owen children, using the PLAYERS subtype. Its six children are built
     * by addOwen1DetailSBC through addOwen6DetailSBC.
     */
    private SquadBuilderChallange addOwenGroupSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges, Map<String, SquadBuilderChallange> owenSBCs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "owen_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_owen;
        squadBuilderChallange.childSBCs = owenSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_owen;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_owen;
        squadBuilderChallange.rewardItem = new CardRewardItem(200074);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Same requirements, reward, name and shield as keane_detail1 and kaka_detail1; only the code
     * differs. Because each is built separately, an edit here does not carry over to the others.
     */
    private void addOwen1DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "owen_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // No team-rating minimum is set, only ExactlyBronzeRequirement and chemistry. The reward
        // is therefore the plain GOLD pack rather than a rating-based one.
        squadBuilderChallange.requirements.add(new ExactlyBronzeRequirement());
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement( 50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_born_legend;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    /**
     * Same as keane_detail2 apart from the code. Edits must be repeated there if the two should
     * stay the same.
     */
    private void addOwen2DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "owen_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlySilverRequirement());
        // ExactlyRareRequirement is added alongside ExactlySilverRequirement. The bronze variant
        // in owen_detail1 has no rare requirement.
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement( 50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_rising_star;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addOwen3DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "owen_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_totw_or_champions;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // MinTotwAndFutChampionsRequirement is a different class from the MinTotwRequirement used
        // in the aspas, mctominay and milner details. Swapping one for the other changes which
        // cards count.
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(82));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));
        // Rating 82 pays PLUS_81, one step below, with the highest chemistry minimum among the
        // owen details at 80.
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_notch;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addOwen4DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "owen_detail4";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_owen_club;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_liverpool;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // This pairs the club requirement with the combined requirement, which milner_detail1 does
        // not. So this challenge is stricter than that one, though both use club id 9.
        squadBuilderChallange.requirements.add(new MinClubRequirement(9, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_wonder_boy;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addOwen5DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "owen_detail5";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_owen_country;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_england;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // The top rating of 85 is paired with PLUS_84, matching owen_detail6 and keane_detail5.
        squadBuilderChallange.requirements.add(new MinCountryRequirement(14, 1, nationDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_national_idol;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addOwen6DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "owen_detail6";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_owen_league;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_la_liga;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // The (1, 2) pair is the same one aspas_detail1 uses. Here it is combined with the
        // combined requirement and a higher rating.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_la_liga;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }


    /**
     * Group challenge for the keane children, using the PLAYERS subtype. It has six children, like
     * the owen group.
     */
    private SquadBuilderChallange addKeaneGroupSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges, Map<String, SquadBuilderChallange> keaneSBCs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "keane_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_keane;
        squadBuilderChallange.childSBCs = keaneSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_keane;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_keane;
        squadBuilderChallange.rewardItem = new CardRewardItem(200138);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Identical to owen_detail1 and kaka_detail1 except for the code.
     */
    private void addKeane1DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "keane_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlyBronzeRequirement());
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement( 50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_born_legend;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    /**
     * Identical to owen_detail2 except for the code.
     */
    private void addKeane2DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "keane_detail2";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlySilverRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement( 50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_rising_star;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addKeane3DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "keane_detail3";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_totw_or_champions;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Unlike the other rated details, the rating of 80 here is paired with PLUS_80, not a pack
        // one step lower.
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(80));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_notch;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addKeane4DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "keane_detail4";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_keane_club;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_man_utd;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Club id 11 is shared with mctominay_detail1. This challenge also adds the combined
        // requirement and keeps the same 83 rating and 75 chemistry minimums.
        squadBuilderChallange.requirements.add(new MinClubRequirement(11, 1, clubDao));
        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_gladiator;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addKeane5DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "keane_detail5";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_keane_league;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_pl;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // The (1, 1) pair is shared with mctominay_detail2. No card-type requirement is added
        // here, only rating and chemistry.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_league_powerhouse;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    private void addKeane6DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "keane_detail6";
        // Only rating and chemistry are checked. At 86 this is the highest rating asked for in
        // this class, and it pays PLUS_85.
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_86;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_86;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_86;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

    /**
     * Group challenge for the kaka children, using the PLAYERS subtype. The child map is stored by
     * reference like the other groups.
     */
    private SquadBuilderChallange addKakaGroupSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges, Map<String, SquadBuilderChallange> kakaSBCs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kaka_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_kaka;
        squadBuilderChallange.childSBCs = kakaSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_kaka;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_kaka;
        squadBuilderChallange.rewardItem = new CardRewardItem(200093);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Identical to owen_detail1 and keane_detail1 except for the code.
     */
    private void addKaka1DetailSBC(Map<String, SquadBuilderChallange> allSquadBuilderChallanges) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kaka_detail1";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlyBronzeRequirement());
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement( 50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_born_legend;
        addSBC(allSquadBuilderChallanges, squadBuilderChallange);
    }

}
