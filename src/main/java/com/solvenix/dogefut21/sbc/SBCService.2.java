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
 * Builds squad-builder challenge definitions and registers each one in a map the caller supplies.
 * Requirements that look up clubs, nations or leagues receive the matching DAO held here.
 */
public class SBCService {

    /**
     * These DAOs are only passed into requirement constructors. No method here queries them
     * directly.
     */
    private final NationDao nationDao;
    private final LeagueDao leagueDao;
    private final ClubDao clubDao;

    /**
     * A group challenge's only requirement is the ComplexSBCRequirement. The childSBCs map is
     * stored by reference, so entries added to it after this call are still visible through
     * sbc.childSBCs. The group is returned as well as registered so the caller can keep working
     * with it.
     */
    private SquadBuilderChallange addKelechiGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "kelechi_group";
        sbc.descriptionResId = R.string.sbc_desc_kelechi;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_kelechi;
        sbc.shieldResId = R.drawable.sbc_shield_potm_pl;
        sbc.rewardItem = new CardRewardItem(320264);
        // This is the only group challenge here typed POTM. The others use EVENT or PLAYERS.
        sbc.sbcSubType = SBCSubType.POTM;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(result, sbc);
        return sbc;
    }

    /**
     * A detail challenge has no childSBCs and gives a pack reward. In every detail challenge in
     * this class, the pack tier equals the team rating minimum: MinTeamRatingRequirement(84) pairs
     * with PLUS_84. Change both together to keep that pairing.
     */
    private void addKelechi1DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "kelechi_detail1";
        sbc2.descriptionResId = R.string.sbc_desc_bvb;
        sbc2.shieldResId = R.drawable.sbc_shield_small_bvb;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        // Each challenge gets its own new list, so adding a requirement to one challenge never
        // changes another.
        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinClubRequirement(22, 1, clubDao));
        sbc2.requirements.add(new MinTeamRatingRequirement(84));
        sbc2.requirements.add(new MinTeamChemistryRequirement(70));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc2.nameResId = R.string.sbc_name_bvb;

        addSBC(result, sbc2);
    }

    private void addKelechi2DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "kelechi_detail2";
        sbc2.descriptionResId = R.string.sbc_desc_germany;
        sbc2.shieldResId = R.drawable.sbc_shield_small_germany;
        sbc2.sbcSubType = SBCSubType.OTHERS;


        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinCountryRequirement(21, 1, nationDao));
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(85));
        sbc2.requirements.add(new MinTeamChemistryRequirement(65));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc2.nameResId = R.string.germany;

        addSBC(result, sbc2);
    }

    private void addKelechi3DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "kelechi_detail3";
        sbc2.descriptionResId = R.string.sbc_desc_bundes;
        sbc2.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc2.requirements.add(new MinTeamRatingRequirement(87));
        sbc2.requirements.add(new MinTeamChemistryRequirement(50));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        sbc2.nameResId = R.string.sbc_name_bundes;

        addSBC(result, sbc2);
    }

    /**
     * This is a standalone challenge with no childSBCs and no ComplexSBCRequirement. It gives a
     * card directly, so its rating minimum of 85 has no pack tier to match.
     */
    private void addGervinhoSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_birthday_player_dribbling_15;
        sbc.descriptionResId = R.string.sbc_desc_gervinho;
        sbc.code = "doherty";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.nameResId = R.string.sbc_name_gervinho;
        sbc.rewardItem = new CardRewardItem(319102);
        addSBC(result, sbc);
    }

    /**
     * This group challenge is typed EVENT, unlike the POTM type of kelechi_group.
     */
    private SquadBuilderChallange addReusGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "reus_group";
        sbc.descriptionResId = R.string.sbc_desc_reus;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_reus;
        sbc.shieldResId = R.drawable.sbc_shield_birthday_player_standing_14;
        sbc.rewardItem = new CardRewardItem(320264);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(result, sbc);
        return sbc;
    }

    /**
     * The requirements, reward, name, description and shield match kelechi_detail1 field for
     * field; only the code differs. An edit to one is not carried over to the other.
     */
    private void addReus1DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "reus_detail1";
        sbc2.descriptionResId = R.string.sbc_desc_bvb;
        sbc2.shieldResId = R.drawable.sbc_shield_small_bvb;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinClubRequirement(22, 1, clubDao));
        sbc2.requirements.add(new MinTeamRatingRequirement(84));
        sbc2.requirements.add(new MinTeamChemistryRequirement(70));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc2.nameResId = R.string.sbc_name_bvb;

        addSBC(result, sbc2);
    }

    /**
     * This matches kelechi_detail2 except for the code. That includes the name R.string.germany,
     * where most details use an sbc_name_ string.
     */
    private void addReus2DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "reus_detail2";
        sbc2.descriptionResId = R.string.sbc_desc_germany;
        sbc2.shieldResId = R.drawable.sbc_shield_small_germany;
        sbc2.sbcSubType = SBCSubType.OTHERS;


        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinCountryRequirement(21, 1, nationDao));
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(85));
        sbc2.requirements.add(new MinTeamChemistryRequirement(65));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc2.nameResId = R.string.germany;

        addSBC(result, sbc2);
    }

    /**
     * This matches kelechi_detail3 except for the code. The rating minimum of 87 is the highest of
     * any challenge in this class, paired with the lowest chemistry minimum of 50.
     */
    private void addReus3DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "reus_detail3";
        sbc2.descriptionResId = R.string.sbc_desc_bundes;
        sbc2.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc2.requirements.add(new MinTeamRatingRequirement(87));
        sbc2.requirements.add(new MinTeamChemistryRequirement(50));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        sbc2.nameResId = R.string.sbc_name_bundes;

        addSBC(result, sbc2);
    }

    /**
     * This group challenge is registered like the other groups. Its children come only from the
     * childSBCs map passed in.
     */
    private SquadBuilderChallange addMangalaGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "mangala_group";
        sbc.descriptionResId = R.string.sbc_desc_mangala;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_mangala;
        sbc.shieldResId = R.drawable.sbc_shield_player_standing_birthday_13;
        sbc.rewardItem = new CardRewardItem(320263);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(result, sbc);
        return sbc;
    }

    /**
     * Besides the club requirement, this one asks for a TOTW player, a rating of 83 and a
     * chemistry of 75. The 75 chemistry bar is the highest used in this class.
     */
    private void addMangala1DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "mangala_detail1";
        sbc2.descriptionResId = R.string.sbc_desc_porto_malanga;
        sbc2.shieldResId = R.drawable.sbc_shield_small_porto;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinClubRequirement(236, 1, clubDao));
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(83));
        sbc2.requirements.add(new MinTeamChemistryRequirement(75));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc2.nameResId = R.string.sbc_name_porto;

        addSBC(result, sbc2);
    }

    /**
     * There is no club, nation or league requirement here. Only MinTotwRequirement narrows the
     * squad beyond rating and chemistry.
     */
    private void addMangala2DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "mangala_detail2";
        sbc2.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc2.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(85));
        sbc2.requirements.add(new MinTeamChemistryRequirement(70));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc2.nameResId = R.string.sbc_name_top_form;

        addSBC(result, sbc2);
    }

    /**
     * This group challenge follows the same layout as the other groups: one ComplexSBCRequirement
     * and a card reward.
     */
    private SquadBuilderChallange addVidalGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "vidal_group";
        sbc.descriptionResId = R.string.sbc_desc_vidal;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_vidal;
        sbc.shieldResId = R.drawable.sbc_shield_birthday_player_standing_12;
        sbc.rewardItem = new CardRewardItem(320259);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(result, sbc);
        return sbc;
    }

    /**
     * Chemistry 75 with rating 84 matches the bar of the other club-based details that also
     * require a TOTW player.
     */
    private void addVidal1DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "vidal_detail1";
        sbc2.descriptionResId = R.string.sbc_desc_piemonte;
        sbc2.shieldResId = R.drawable.sbc_shield_small_piemonte;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinClubRequirement(114153, 1, clubDao));
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(84));
        sbc2.requirements.add(new MinTeamChemistryRequirement(75));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc2.nameResId = R.string.sbc_name_piemonte;

        addSBC(result, sbc2);
    }

    /**
     * This uses the same MinLeagueRequirement arguments as the standalone challenge in
     * addGervinhoSBC, with a chemistry bar of 70 instead of 50.
     */
    private void addVidal2DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "vidal_detail2";
        sbc2.descriptionResId = R.string.sbc_desc_serie_a;
        sbc2.shieldResId = R.drawable.sbc_shield_small_serie_a;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(85));
        sbc2.requirements.add(new MinTeamChemistryRequirement(70));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc2.nameResId = R.string.sbc_name_serie_a;

        addSBC(result, sbc2);
    }

    /**
     * This shares its description, shield and name with mangala_detail2. It differs only by rating
     * 86 instead of 85, chemistry 65 instead of 70, and a PLUS_86 pack.
     */
    private void addVidal3DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "vidal_detail3";
        sbc2.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc2.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        sbc2.sbcSubType = SBCSubType.OTHERS;


        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(86));
        sbc2.requirements.add(new MinTeamChemistryRequirement(65));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc2.nameResId = R.string.sbc_name_top_form;

        addSBC(result, sbc2);
    }

    /**
     * This group challenge follows the same layout as the other groups.
     */
    private SquadBuilderChallange addOzilGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "ozil_group";
        sbc.descriptionResId = R.string.sbc_desc_ozil;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_ozil;
        sbc.shieldResId = R.drawable.sbc_shield_birthday_player_dribbling_11;
        sbc.rewardItem = new CardRewardItem(320151);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(result, sbc);
        return sbc;
    }

    /**
     * This has the same TOTW, rating 83 and chemistry 75 bars as mangala_detail1; only the club
     * argument differs.
     */
    private void addOzil1DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "ozil_detail1";
        sbc2.descriptionResId = R.string.sbc_desc_real_madrid;
        sbc2.shieldResId = R.drawable.sbc_shield_small_real;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinClubRequirement(243, 1, clubDao));
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(83));
        sbc2.requirements.add(new MinTeamChemistryRequirement(75));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc2.nameResId = R.string.sbc_name_real_madrid;

        addSBC(result, sbc2);
    }

    /**
     * This uses the same nation requirement as the germany details but has no MinTotwRequirement.
     * Its rating bar is 84 instead of 85, and it takes the national duty name.
     */
    private void addOzil2DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "ozil_detail2";
        sbc2.descriptionResId = R.string.sbc_desc_germany;
        sbc2.shieldResId = R.drawable.sbc_shield_small_germany;
        sbc2.sbcSubType = SBCSubType.OTHERS;


        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinCountryRequirement(21, 1, nationDao));
        sbc2.requirements.add(new MinTeamRatingRequirement(84));
        sbc2.requirements.add(new MinTeamChemistryRequirement(65));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc2.nameResId = R.string.sbc_name_national_duty;

        addSBC(result, sbc2);
    }

    /**
     * This group challenge follows the same layout as the other groups.
     */
    private SquadBuilderChallange addPalacioGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "palacio_group";
        sbc.descriptionResId = R.string.sbc_desc_palacio;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_palacio;
        sbc.shieldResId = R.drawable.sbc_shield_birthday_player_standing_10;
        sbc.rewardItem = new CardRewardItem(320152);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(result, sbc);
        return sbc;
    }

    /**
     * This has the same league requirement as vidal_detail2 but no TOTW requirement and a lower
     * rating bar of 83.
     */
    private void addPalacio1DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "palacio_detail1";
        sbc2.descriptionResId = R.string.sbc_desc_serie_a;
        sbc2.shieldResId = R.drawable.sbc_shield_small_serie_a;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc2.requirements.add(new MinTeamRatingRequirement(83));
        sbc2.requirements.add(new MinTeamChemistryRequirement(70));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc2.nameResId = R.string.sbc_name_serie_a;

        addSBC(result, sbc2);
    }

    /**
     * At 60, this has the lowest chemistry bar among the nation-based details in this class.
     */
    private void addPalacio2DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "palacio_detail2";
        sbc2.descriptionResId = R.string.sbc_desc_argentina;
        sbc2.shieldResId = R.drawable.sbc_shield_small_argentina;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinCountryRequirement(52, 1, nationDao));
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(85));
        sbc2.requirements.add(new MinTeamChemistryRequirement(60));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc2.nameResId = R.string.argentina;

        addSBC(result, sbc2);
    }

    /**
     * This group challenge follows the same layout as the other groups.
     */
    private SquadBuilderChallange addPodolskiGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "podolski_group";
        sbc.descriptionResId = R.string.sbc_desc_podolski;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_podolski;
        sbc.shieldResId = R.drawable.sbc_shield_player_standing_09;
        sbc.rewardItem = new CardRewardItem(320130);
        sbc.sbcSubType = SBCSubType.EVENT;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(result, sbc);
        return sbc;
    }

    /**
     * At 82, this has the lowest rating minimum in the class, and its PLUS_82 pack matches it.
     */
    private void addPodolski1DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "podolski_detail1";
        sbc2.descriptionResId = R.string.sbc_desc_bayern;
        sbc2.shieldResId = R.drawable.sbc_shield_small_bayern;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinClubRequirement(21, 1, clubDao));
        sbc2.requirements.add(new MinTotwRequirement(1));
        sbc2.requirements.add(new MinTeamRatingRequirement(82));
        sbc2.requirements.add(new MinTeamChemistryRequirement(75));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc2.nameResId = R.string.sbc_name_bayern;

        addSBC(result, sbc2);
    }

    /**
     * Compared with ozil_detail2, this has the same nation requirement and name but rating 85 and
     * chemistry 70 instead of 84 and 65.
     */
    private void addPodolski2DetailSBC(Map<String, SquadBuilderChallange> result) {
        SquadBuilderChallange sbc2 = new SquadBuilderChallange();
        sbc2.code = "podolski_detail2";
        sbc2.descriptionResId = R.string.sbc_desc_germany;
        sbc2.shieldResId = R.drawable.sbc_shield_small_germany;
        sbc2.sbcSubType = SBCSubType.OTHERS;

        sbc2.requirements = new ArrayList<>();
        sbc2.requirements.add(new MinCountryRequirement(21, 1, nationDao));
        sbc2.requirements.add(new MinTeamRatingRequirement(85));
        sbc2.requirements.add(new MinTeamChemistryRequirement(70));
        sbc2.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc2.nameResId = R.string.sbc_name_national_duty;

        addSBC(result, sbc2);
    }

    /**
     * This group challenge is typed PLAYERS, the same as the standalone challenge in
     * addGervinhoSBC, rather than EVENT.
     */
    private SquadBuilderChallange addMachisGroupSBC(Map<String, SquadBuilderChallange> result, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "machis_group";
        sbc.descriptionResId = R.string.sbc_desc_machis;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_machis;
        sbc.shieldResId = R.drawable.sbc_shield_europe_player_standing_wide;
        sbc.rewardItem = new CardRewardItem(320023);
        sbc.sbcSubType = SBCSubType.PLAYERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(result, sbc);
        return sbc;
    }
}
