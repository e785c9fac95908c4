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
 * Builds the fixed catalogue of squad building challenges. Each add method fills in a new
 * SquadBuilderChallange and passes it to addSBC along with the map it received. Nothing here reads
 * the map back. Every code string used in this file is distinct, so no two methods register under
 * the same code.
 */
public class SBCService {
    private final ClubDao clubDao;
    private final LeagueDao leagueDao;
    private final NationDao nationDao;

    /**
     * The machis details are plain rating-and-chemistry challenges at 75 chemistry. The first also
     * carries a league requirement; the second has none.
     */
    private void addMachis1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "machis_detail1";
        sbc.descriptionResId = R.string.sbc_desc_la_liga;
        sbc.shieldResId = R.drawable.sbc_shield_small_la_liga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        // Each challenge gets its own new list, so appending a requirement to one challenge never
        // alters another.
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        // Throughout this file, the pack tier matches the team rating minimum: 83 pays PLUS_83, 84
        // pays PLUS_84, 86 pays PLUS_86, and so on up to 88. Change the rating and the reward
        // together.
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_la_liga;
        addSBC(sbcs, sbc);
    }

    private void addMachis2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "machis_detail2";
        sbc.descriptionResId = R.string.sbc_desc_84;
        sbc.shieldResId = R.drawable.sbc_shield_small_84;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_84;
        addSBC(sbcs, sbc);
    }

    /**
     * The TOTY group pays a TOTY pack, where the javier and makalele groups pay a single card. Its
     * subtype stays OTHERS for that reason, while those two use PLAYERS.
     */
    private SquadBuilderChallange addTotyGuaranteedGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_group";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed;
        // The caller's map is stored by reference, not copied, so children added to childSbcs
        // after this call are still visible through the group. Passing null leaves childSBCs null.
        sbc.childSBCs = childSbcs;
        sbc.nameResId = R.string.sbc_name_toty_guaranteed;
        sbc.shieldResId = R.drawable.sbc_shield_toty;
        sbc.rewardItem = new PackRewardItem(PackReward.TOTY);
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Unlike the detail challenges, a group has no rating, chemistry, nation, club or league
        // rule of its own. This is its only requirement.
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        // addSBC is called last so that every field, including childSBCs, is already set when the
        // challenge is registered. Keep new field assignments above this call.
        addSBC(sbcs, sbc);
        // Returns the same instance that was registered, so changes made through it also affect
        // the registered challenge.
        return sbc;
    }

    /**
     * All TOTY detail challenges share one shape. Each has one nation, one club and one league
     * requirement, at least one TOTW card, a rating minimum equal to its reward tier, and 100
     * chemistry. Only the ids, the rating, the texts and the shield differ between them.
     */
    private void addTotyGuaranteed1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail1";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed1;
        sbc.shieldResId = R.drawable.sbc_shield_small_germany;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(21, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(21, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        // 100 is the highest chemistry any challenge here asks for, and every TOTY detail requires
        // it. The other details ask for 50 to 80.
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed1;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail2";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed2;
        sbc.shieldResId = R.drawable.sbc_shield_small_netherlands;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(34, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(9, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed2;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed3DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail3";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed3;
        sbc.shieldResId = R.drawable.sbc_shield_small_spain;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(45, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(243, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed3;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed4DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail4";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed4;
        sbc.shieldResId = R.drawable.sbc_shield_small_canada;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(70, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(21, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        // This detail asks for 83 and pays PLUS_83, lower than the 84 to 88 of its siblings. The
        // rating and the pack tier still move together.
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed4;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed5DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail5";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed5;
        sbc.shieldResId = R.drawable.sbc_shield_small_england;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(14, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(9, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed5;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed6DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail6";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed6;
        sbc.shieldResId = R.drawable.sbc_shield_small_germany;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(21, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(21, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed6;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed7DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail7";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed7;
        sbc.shieldResId = R.drawable.sbc_shield_small_belgium;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(7, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(10, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed7;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed8DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail8";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed8;
        sbc.shieldResId = R.drawable.sbc_shield_small_portugal;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(38, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(11, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(87));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed8;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed9DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail9";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed9;
        sbc.shieldResId = R.drawable.sbc_shield_small_france;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(73, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 5, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(87));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed9;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed10DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail10";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed10;
        sbc.shieldResId = R.drawable.sbc_shield_small_argentina;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(52, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(241, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(88));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_88);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed10;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed11DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail11";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed11;
        sbc.shieldResId = R.drawable.sbc_shield_small_poland;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(37, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(21, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(88));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_88);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed11;
        addSBC(sbcs, sbc);
    }

    private void addTotyGuaranteed12DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "toty_guaranteed_detail12";
        sbc.descriptionResId = R.string.sbc_desc_toty_guaranteed12;
        sbc.shieldResId = R.drawable.sbc_shield_small_portugal;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(38, 1, nationDao));
        sbc.requirements.add(new MinClubRequirement(114153, 1, clubDao));
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(88));
        sbc.requirements.add(new MinTeamChemistryRequirement(100));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_88);
        sbc.nameResId = R.string.sbc_name_toty_guaranteed12;
        addSBC(sbcs, sbc);
    }

    /**
     * Same layout as the TOTY group, but the reward is one specific card chosen by this id instead
     * of a pack. The subtype is therefore PLAYERS.
     */
    private SquadBuilderChallange addJavierGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "javier_group";
        sbc.descriptionResId = R.string.sbc_desc_javier;
        sbc.childSBCs = childSbcs;
        sbc.nameResId = R.string.sbc_name_javier;
        sbc.shieldResId = R.drawable.sbc_shield_flashback;
        sbc.rewardItem = new CardRewardItem(319124);
        // Only the card-reward groups use PLAYERS. The TOTY group and every detail challenge use
        // OTHERS.
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, sbc);
        return sbc;
    }

    /**
     * The lightest of the rated details: one nation requirement, 80 rating and 80 chemistry, paid
     * with PLUS_80.
     */
    private void addJavier1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "javier_detail1";
        sbc.descriptionResId = R.string.sbc_desc_mexico;
        sbc.shieldResId = R.drawable.sbc_shield_small_mexico;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(83, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(80));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        // Name resources are shared between challenges; makalele_detail2 uses this same name. Only
        // the code tells the two apart.
        sbc.nameResId = R.string.sbc_name_rising_star;
        addSBC(sbcs, sbc);
    }

    private void addJavier2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "javier_detail2";
        sbc.descriptionResId = R.string.sbc_desc_bundes;
        sbc.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Unlike the TOTY details, this one combines a league requirement with a TOTW card but has
        // no nation or club requirement, and it asks for only 75 chemistry.
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_league_finesse;
        addSBC(sbcs, sbc);
    }

    /**
     * Third group with the same layout. It differs only in code, texts, shield and the card id of
     * its reward.
     */
    private SquadBuilderChallange addMakaleleGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSbcs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "makalele_group";
        sbc.descriptionResId = R.string.sbc_desc_makalele;
        sbc.childSBCs = childSbcs;
        sbc.nameResId = R.string.sbc_name_makalele;
        sbc.shieldResId = R.drawable.sbc_shield_makalele;
        sbc.rewardItem = new CardRewardItem(300032);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, sbc);
        return sbc;
    }

    /**
     * Makalele details start from non-gold squads. The first two pay a plain GOLD pack instead of
     * a rated tier, and only the third uses a rating minimum.
     */
    private void addMakalele1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "makalele_detail1";
        sbc.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // There is no rating minimum here. The squad is bounded only by the bronze rule and 50
        // chemistry, the lowest chemistry threshold in this file.
        sbc.requirements.add(new ExactlyBronzeRequirement());
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_born_legend;
        addSBC(sbcs, sbc);
    }

    private void addMakalele2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "makalele_detail2";
        sbc.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Sits in the same list as the rare rule below and the 50 chemistry minimum, again with no
        // rating minimum.
        sbc.requirements.add(new ExactlySilverRequirement());
        sbc.requirements.add(new ExactlyRareRequirement(11));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_rising_star;
        addSBC(sbcs, sbc);
    }

    private void addMakalele3DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "makalele_detail3";
        sbc.descriptionResId = R.string.sbc_desc_makalele1;
        // The france shield is also used by toty_guaranteed_detail9. Shields, like names, are not
        // unique per challenge.
        sbc.shieldResId = R.drawable.sbc_shield_small_france;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        // This combined TOTW-and-FUT-Champions requirement takes the place of the
        // MinTotwRequirement used by the other rated details.
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        // 83 rating pays PLUS_83, the same pairing as machis_detail1 and javier_detail2.
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_les_bleus;
        addSBC(sbcs, sbc);
    }

}
