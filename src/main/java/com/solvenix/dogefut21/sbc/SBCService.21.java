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
 * Builds the squad-building challenge definitions and hands each one to addSBC with the map the
 * caller passes in. Every builder follows the same order: create the object, fill every field,
 * then call addSBC last, so addSBC always receives a fully populated challenge.
 */
public class SBCService {

    private final NationDao nationDao;
    private final LeagueDao leagueDao;
    private final ClubDao clubDao;

    /**
     * Group challenge: its only requirement is a ComplexSBCRequirement, and it rewards a single
     * card rather than a pack. The detail challenges it is made of arrive through childSBCs. It
     * returns the created object as well as registering it, so the caller can keep working with
     * the group.
     */
    private SquadBuilderChallange addLewandowskiGroupSBC(Map<String, SquadBuilderChallange> challanges, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "lewandowski_group";
        sbc.descriptionResId = R.string.sbc_desc_lewandwoski;
        // This stores the caller's map reference itself, not a copy, so later changes to childSBCs
        // by the caller are visible through the group.
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_lewandwoski;
        sbc.shieldResId = R.drawable.sbc_shield_potm_bundes;
        // Group challenges reward a CardRewardItem built from a numeric id. Detail challenges
        // reward a PackRewardItem instead.
        sbc.rewardItem = new CardRewardItem(218083);
        sbc.sbcSubType = SBCSubType.POTM;

        sbc.requirements = new ArrayList<>();
        // The group carries this one requirement and no rating or chemistry rule of its own. Those
        // live in the detail challenges.
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        // Every field must be set before this call. A field assigned after it would still change
        // the same object, but addSBC would not see it at the moment it runs.
        addSBC(challanges, sbc);

        return sbc;
    }

    /**
     * Detail challenge: it takes only the challenge map, not a childSBCs map. Which group it ends
     * up under is decided by the caller, not here.
     */
    private void addLewandowski1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "lewandowski_detail1";
        sbc.descriptionResId = R.string.sbc_desc_bayern;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        // Every detail challenge uses OTHERS. The subtype that sorts a set of challenges (POTM,
        // PLAYERS, EVENT) is set only on the group.
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(21, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);

        // Several challenges share the same name string, for example sbc_name_top_form in three
        // places. The code field is what sets them apart.
        sbc.nameResId = R.string.sbc_name_bayern;

        addSBC(challanges, sbc);
    }

    private void addLewandowski2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "lewandowski_detail2";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);

        sbc.nameResId = R.string.sbc_name_top_form;

        addSBC(challanges, sbc);
    }

    private void addLewandowski3DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "lewandowski_detail3";
        sbc.descriptionResId = R.string.sbc_desc_bundes;
        sbc.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);

        sbc.nameResId = R.string.sbc_name_bundes;

        addSBC(challanges, sbc);
    }

    /**
     * Same shape as the other group builders, but with subtype PLAYERS instead of POTM.
     */
    private SquadBuilderChallange addKhadiraGroupSBC(Map<String, SquadBuilderChallange> challanges, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "khadira_group";
        sbc.descriptionResId = R.string.sbc_desc_khadira;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_khadira;
        sbc.shieldResId = R.drawable.sbc_shield_flashback;
        sbc.rewardItem = new CardRewardItem(218085);
        sbc.sbcSubType = SBCSubType.PLAYERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(challanges, sbc);

        return sbc;
    }

    private void addKhadira1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "khadira_detail1";
        sbc.descriptionResId = R.string.sbc_desc_khedira_past_and_present;
        sbc.shieldResId = R.drawable.sbc_shield_small_players;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        // Only this builder and addVeron5DetailSBC use MinTwoClubsRequirement. Its three numbers
        // are passed through as they stand, together with clubDao.
        sbc.requirements.add(new MinTwoClubsRequirement(1, 243, 114153, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);

        sbc.nameResId = R.string.sbc_name_past_and_present;

        addSBC(challanges, sbc);
    }

    private void addKhadira2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "khadira_detail2";
        sbc.descriptionResId = R.string.sbc_desc_germany;
        sbc.shieldResId = R.drawable.sbc_shield_small_germany;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        // Each MinCountryRequirement, MinClubRequirement and MinLeagueRequirement gets the
        // matching DAO alongside its numbers. The challenge holds no lookup of its own.
        sbc.requirements.add(new MinCountryRequirement(21, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);

        sbc.nameResId = R.string.germany;

        addSBC(challanges, sbc);
    }


    /**
     * Group builder with subtype POTM. Its details are the three addBamba*DetailSBC builders.
     */
    private SquadBuilderChallange addBambaGroupSBC(Map<String, SquadBuilderChallange> challanges, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bamba_group";
        sbc.descriptionResId = R.string.sbc_desc_bamba;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_bamba;
        sbc.shieldResId = R.drawable.sbc_shield_potm_ligue1;
        sbc.rewardItem = new CardRewardItem(218084);
        sbc.sbcSubType = SBCSubType.POTM;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(challanges, sbc);

        return sbc;
    }

    private void addBamba1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bamba_detail1";
        sbc.descriptionResId = R.string.sbc_desc_ligue1;
        sbc.shieldResId = R.drawable.sbc_shield_small_ligue1;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 5, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);

        sbc.nameResId = R.string.sbc_name_ligue1;

        addSBC(challanges, sbc);
    }


    private void addBamba2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bamba_detail2";
        sbc.descriptionResId = R.string.sbc_desc_france;
        sbc.shieldResId = R.drawable.sbc_shield_small_france;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);

        sbc.nameResId = R.string.sbc_name_national_duty;

        addSBC(challanges, sbc);
    }

    private void addBamba3DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bamba_detail3";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_dribbling;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);

        sbc.nameResId = R.string.sbc_name_top_form;

        addSBC(challanges, sbc);
    }


    /**
     * One of only two builders in this class that set reusable to true. Every other challenge
     * keeps whatever default SquadBuilderChallange starts with.
     */
    private void addRedPremiumSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_fut_champions_premium;
        sbc.descriptionResId = R.string.sbc_desc_red_premium;
        sbc.code = "red_premium22";
        sbc.reusable = true;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        // This needs eleven red cards, which is more than the six addRedSBC asks for. It also adds
        // rating and chemistry floors and pays a different pack.
        sbc.requirements.add(new MinRedRequirement(11));
        sbc.requirements.add(new MinTeamRatingRequirement(81));
        // The chemistry floor is 20, far below the 50 to 80 used by the other challenges here.
        sbc.requirements.add(new MinTeamChemistryRequirement(20));

        sbc.nameResId = R.string.sbc_name_red_premium;
        sbc.rewardItem = new PackRewardItem(PackReward.RED_PICK86);

        addSBC(challanges, sbc);
    }

    /**
     * Group builder with subtype PLAYERS. Seven detail builders carry the veron prefix.
     */
    private SquadBuilderChallange addVeronGroupSBC(Map<String, SquadBuilderChallange> challanges, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "veron_group";
        sbc.descriptionResId = R.string.sbc_desc_veron;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_veron;
        sbc.shieldResId = R.drawable.sbc_shield_veron;
        sbc.rewardItem = new CardRewardItem(200217);
        sbc.sbcSubType = SBCSubType.PLAYERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(challanges, sbc);

        return sbc;
    }

    private void addVeron1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "veron_detail1";
        sbc.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        // This challenge sets no MinTeamRatingRequirement. The squad is limited by the Exactly
        // rules plus chemistry alone, and addVeron2DetailSBC follows the same pattern with silver.
        sbc.requirements.add(new ExactlyBronzeRequirement());
        // ExactlyRareRequirement takes a count of 11. ExactlyBronzeRequirement takes no argument.
        sbc.requirements.add(new ExactlyRareRequirement(11));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));

        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);

        sbc.nameResId = R.string.sbc_name_born_legend;

        addSBC(challanges, sbc);
    }

    private void addVeron2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "veron_detail2";
        sbc.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlySilverRequirement());
        sbc.requirements.add(new ExactlyRareRequirement(11));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));

        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);

        sbc.nameResId = R.string.sbc_name_rising_star;

        addSBC(challanges, sbc);
    }

    private void addVeron3DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "veron_detail3";
        sbc.descriptionResId = R.string.sbc_desc_totw_or_champions;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_gold_volley;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        // The Veron details use MinTotwAndFutChampionsRequirement, while the other challenges use
        // MinTotwRequirement.
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(81));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_80);

        sbc.nameResId = R.string.sbc_name_top_notch;

        addSBC(challanges, sbc);
    }

    private void addVeron4DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "veron_detail4";
        sbc.descriptionResId = R.string.sbc_desc_veron_nation;
        sbc.shieldResId = R.drawable.sbc_shield_small_argentina;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(52, 1, nationDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);

        sbc.nameResId = R.string.sbc_name_brutija;

        addSBC(challanges, sbc);
    }

    private void addVeron5DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "veron_detail5";
        sbc.descriptionResId = R.string.sbc_desc_veron_club;
        sbc.shieldResId = R.drawable.sbc_shield_small_barca;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTwoClubsRequirement(1, 46, 44, clubDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);

        sbc.nameResId = R.string.sbc_name_scudetto;

        addSBC(challanges, sbc);
    }

    private void addVeron6DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "veron_detail6";
        sbc.descriptionResId = R.string.sbc_desc_veron_league_seriea;
        sbc.shieldResId = R.drawable.sbc_shield_small_serie_a;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);

        sbc.nameResId = R.string.sbc_name_arquitecto;

        addSBC(challanges, sbc);
    }

    private void addVeron7DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "veron_detail7";
        sbc.descriptionResId = R.string.sbc_desc_veron_league_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));

        // This is the highest pack reward among the detail challenges shown (PLUS_85). It pairs
        // with the lowest chemistry floor of the Veron details, 50.
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);

        sbc.nameResId = R.string.sbc_name_league_finesse;

        addSBC(challanges, sbc);
    }

    /**
     * Reusable challenge whose only rule is a red-card count. It has no rating or chemistry
     * requirement.
     */
    private void addRedSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_fut_champions;
        sbc.descriptionResId = R.string.sbc_desc_red;
        sbc.code = "red";
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinRedRequirement(6));

        // Here reusable is set after the requirements rather than before them. The position does
        // not matter, because all of it happens before addSBC.
        sbc.reusable = true;

        sbc.nameResId = R.string.sbc_name_red;
        sbc.rewardItem = new PackRewardItem(PackReward.RED_PICK_83_86);

        addSBC(challanges, sbc);
    }

    /**
     * Standalone EVENT challenge: it has no childSBCs and is not returned. It still rewards a card
     * directly, like a group does.
     */
    private void addAndersonSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_rttf_player_dribbling;
        sbc.descriptionResId = R.string.sbc_desc_anderson;
        sbc.code = "anderson";
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(1, 1, nationDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.nameResId = R.string.sbc_name_anderson;

        sbc.rewardItem = new CardRewardItem(217944);

        addSBC(challanges, sbc);
    }

    /**
     * Group builder with subtype EVENT, unlike the POTM and PLAYERS groups.
     */
    private SquadBuilderChallange addSandroGroupSBC(Map<String, SquadBuilderChallange> challanges, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "sandro_group";
        sbc.descriptionResId = R.string.sbc_desc_sandro;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_sandro;
        sbc.shieldResId = R.drawable.sbc_shield_rttf_player_standing2;
        sbc.rewardItem = new CardRewardItem(217931);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(challanges, sbc);

        return sbc;
    }

    private void addSandro1DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "sandro_detail1";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_falling;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);

        sbc.nameResId = R.string.sbc_name_top_form;

        addSBC(challanges, sbc);
    }

    private void addSandro2DetailSBC(Map<String, SquadBuilderChallange> challanges) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "sandro_detail2";
        sbc.descriptionResId = R.string.sbc_desc_calcio;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;

        sbc.requirements = new ArrayList<>();
        // The same club id appears in addKhadira1DetailSBC's MinTwoClubsRequirement. Here it is
        // the first argument.
        sbc.requirements.add(new MinClubRequirement(114153, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));

        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);

        sbc.nameResId = R.string.sbc_name_tactic;

        addSBC(challanges, sbc);
    }

    /**
     * Group builder with subtype POTM. It follows the same pattern as the other groups: one
     * ComplexSBCRequirement, a card reward, and a return of the created challenge.
     */
    private SquadBuilderChallange addSonGroupSBC(Map<String, SquadBuilderChallange> challanges, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "son_group";
        sbc.descriptionResId = R.string.sbc_desc_son;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_son;
        sbc.shieldResId = R.drawable.sbc_shield_potm_pl;
        sbc.rewardItem = new CardRewardItem(217943);
        sbc.sbcSubType = SBCSubType.POTM;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(challanges, sbc);

        return sbc;
    }

}
