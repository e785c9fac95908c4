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
 * Builds and registers squad builder challenges, each with its requirements, reward and display settings.
 */
public class SBCService {
    /**
     * These are final, so each is assigned exactly once when the service is built. Every
     * lookup-based requirement made here gets one of these same shared instances.
     */
    private final NationDao nationDao;
    private final LeagueDao leagueDao;
    private final ClubDao clubDao;

    /**
     * Each builder creates a new challenge and a new requirement list, so no two challenges share
     * mutable state built here. Every code string in this class is distinct.
     */
    private void addBruno1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno_detail1";
        sbc.descriptionResId = R.string.sbc_desc_portugal;
        sbc.shieldResId = R.drawable.sbc_shield_small_portugal;
        // Single detail challenges are all typed OTHERS. Group parents and stand-alone player
        // challenges use PLAYERS, POTM or EVENT.
        sbc.sbcSubType = SBCSubType.OTHERS;
        // A fresh list for each challenge, so adding a requirement here never changes another
        // challenge's list.
        sbc.requirements = new ArrayList<>();
        // The dao goes into the requirement object alongside the two numbers; the same nationDao
        // instance serves every country requirement in this class.
        sbc.requirements.add(new MinCountryRequirement(38, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_national_duty;
        // addSBC is the last step, so the object it receives already has every field set,
        // rewardItem included.
        addSBC(sbcMap, sbc);
    }

    private void addBruno2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno_detail2";
        sbc.descriptionResId = R.string.sbc_desc_man_united;
        sbc.shieldResId = R.drawable.sbc_shield_small_man_utd;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(11, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_man_united;
        addSBC(sbcMap, sbc);
    }

    private void addBruno3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno_detail3";
        sbc.descriptionResId = R.string.sbc_desc_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_pl;
        addSBC(sbcMap, sbc);
    }

    private void addBruno4DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno_detail4";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // No nation, club or league requirement, only rating and chemistry. detail5 keeps
        // chemistry 50 and the PLUS_84 reward and raises the rating from 87 to 88.
        sbc.requirements.add(new MinTeamRatingRequirement(87));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_top_form;
        addSBC(sbcMap, sbc);
    }

    private void addBruno5DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno_detail5";
        sbc.descriptionResId = R.string.sbc_desc_88;
        sbc.shieldResId = R.drawable.sbc_shield_small_88;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The highest rating requirement in this class; chemistry is only 50.
        sbc.requirements.add(new MinTeamRatingRequirement(88));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_88;
        addSBC(sbcMap, sbc);
    }

    private void addMaddisonSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_europe_tott_player_standing;
        sbc.descriptionResId = R.string.sbc_desc_maddison;
        sbc.code = "marquinhos";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // Uses the same club requirement arguments (95, 1) as the Morgan challenge, which asks for
        // a lower rating (82 against 86) and lower chemistry (70 against 75).
        sbc.requirements.add(new MinClubRequirement(95, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.nameResId = R.string.sbc_name_maddison;
        // Card rewards take a numeric id that is passed to CardRewardItem unchanged.
        sbc.rewardItem = new CardRewardItem(219425);
        addSBC(sbcMap, sbc);
    }

    /**
     * Builds the parent of a group challenge, registers it and returns it to the caller. The card
     * reward sits on the group itself, while each child challenge carries its own pack reward.
     */
    private SquadBuilderChallange addImmobileGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> childsMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "immobile_group";
        sbc.descriptionResId = R.string.sbc_desc_immobile;
        // The group keeps this exact map, not a copy, so children put into childsMap after this
        // call still show up under the group. Passing one map to two groups would make them share
        // the same children.
        sbc.childSBCs = childsMap;
        sbc.nameResId = R.string.sbc_name_immobile;
        sbc.shieldResId = R.drawable.sbc_shield_tott_player_standing;
        sbc.rewardItem = new CardRewardItem(219219);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // The group's only requirement is this ComplexSBCRequirement. It sets no rating or
        // chemistry threshold of its own, unlike every single challenge in this class.
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, sbc);
        return sbc;
    }

    private void addImmobile1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "immobile_detail1";
        sbc.descriptionResId = R.string.sbc_desc_lazio;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(46, 1, clubDao));
        // Three of the Immobile, Oxlade and Moura children and all three Felix children add
        // MinTotwRequirement(1) to their nation, club or league condition. The Bruno children
        // never do.
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.sbc_name_lazio;
        addSBC(sbcMap, sbc);
    }

    private void addImmobile2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "immobile_detail2";
        sbc.descriptionResId = R.string.sbc_desc_serie_a;
        sbc.shieldResId = R.drawable.sbc_shield_small_serie_a;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Same requirement type as the Premier League children but with a different second
        // argument (3 instead of 1). The values are passed through unchanged.
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_serie_a;
        addSBC(sbcMap, sbc);
    }

    private SquadBuilderChallange addOxladeGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> childsMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "oxlade_group";
        sbc.descriptionResId = R.string.sbc_desc_oxlade;
        // Same reference rule as the Immobile group: later changes to childsMap show up here.
        sbc.childSBCs = childsMap;
        sbc.nameResId = R.string.sbc_name_oxlade;
        sbc.shieldResId = R.drawable.sbc_shield_player_moments;
        sbc.rewardItem = new CardRewardItem(219205);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, sbc);
        return sbc;
    }

    private void addOxlade1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "oxlade_detail1";
        sbc.descriptionResId = R.string.sbc_desc_liverpool;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(9, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_liverpool;
        addSBC(sbcMap, sbc);
    }

    private void addOxlade2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "oxlade_detail2";
        sbc.descriptionResId = R.string.sbc_desc_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Requirements, reward, texts and shield match bruno_detail3 exactly: league (1, 1),
        // rating 86, chemistry 70, PLUS_83. The code string is the only field that tells these two
        // objects apart.
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_pl;
        addSBC(sbcMap, sbc);
    }

    private SquadBuilderChallange addMouraGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> childsMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "moura_group";
        sbc.descriptionResId = R.string.sbc_desc_moura;
        // Same reference rule as the other groups: this group shows whatever childsMap holds when
        // it is read.
        sbc.childSBCs = childsMap;
        sbc.nameResId = R.string.sbc_name_moura;
        sbc.shieldResId = R.drawable.sbc_shield_europe_tott_player_standing;
        sbc.rewardItem = new CardRewardItem(219200);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, sbc);
        return sbc;
    }

    private void addMoura1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "moura_detail1";
        sbc.descriptionResId = R.string.sbc_desc_spurs;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Chemistry 80 here is the highest of the club-based children; the Immobile and Oxlade
        // club children ask for 75.
        sbc.requirements.add(new MinClubRequirement(18, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_spurs;
        addSBC(sbcMap, sbc);
    }

    private void addMoura2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "moura_detail2";
        sbc.descriptionResId = R.string.sbc_desc_brazil;
        sbc.shieldResId = R.drawable.sbc_shield_small_brazil;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(54, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.brazil;
        addSBC(sbcMap, sbc);
    }

    private void addMoura3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "moura_detail3";
        sbc.descriptionResId = R.string.sbc_desc_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The same league requirement as bruno_detail3 and oxlade_detail2, but with a TOTW
        // requirement added, rating 85 instead of 86 and chemistry 65 instead of 70. The reward
        // stays PLUS_83.
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_pl;
        addSBC(sbcMap, sbc);
    }

    private SquadBuilderChallange addFelixGroupSBC(Map<String, SquadBuilderChallange> sbcMap, Map<String, SquadBuilderChallange> childsMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "felix_group";
        sbc.descriptionResId = R.string.sbc_desc_felix;
        // Same reference rule as the other groups.
        sbc.childSBCs = childsMap;
        sbc.nameResId = R.string.sbc_name_felix;
        sbc.shieldResId = R.drawable.sbc_shield_potm_la_liga;
        sbc.rewardItem = new CardRewardItem(219199);
        // The only group here typed POTM; the other three groups use PLAYERS.
        sbc.sbcSubType = SBCSubType.POTM;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(sbcMap, sbc);
        return sbc;
    }

    private void addFelix1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "felix_detail1";
        sbc.descriptionResId = R.string.sbc_desc_portugal;
        sbc.shieldResId = R.drawable.sbc_shield_small_portugal;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(38, 1, nationDao));
        // Compared with bruno_detail1, which uses the same country requirement and reward (38,
        // chemistry 80, PLUS_82), this adds a TOTW requirement and lowers the rating from 85 to
        // 84.
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_national_duty;
        addSBC(sbcMap, sbc);
    }

    private void addFelix2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "felix_detail2";
        sbc.descriptionResId = R.string.sbc_desc_atletico;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(240, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_atletico;
        addSBC(sbcMap, sbc);
    }

    private void addFelix3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "felix_detail3";
        sbc.descriptionResId = R.string.sbc_desc_la_liga;
        sbc.shieldResId = R.drawable.sbc_shield_small_la_liga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // Herrera's challenge reuses these league arguments (1, 2), adds a TOTW requirement,
        // lowers the rating to 85 and raises chemistry to 80.
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(87));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_la_liga;
        addSBC(sbcMap, sbc);
    }

    private void addHerreraSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_rttf_player_standing;
        sbc.descriptionResId = R.string.sbc_desc_herrera;
        sbc.code = "herrera";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.nameResId = R.string.sbc_name_herrera;
        // Stand-alone player challenges register directly, with no child map. Their card reward is
        // granted by this one challenge.
        sbc.rewardItem = new CardRewardItem(219127);
        addSBC(sbcMap, sbc);
    }

    private void addRomaniaKitSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_romania;
        sbc.descriptionResId = R.string.sbc_desc_romania;
        sbc.code = "romania_kit";
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(39, 1, nationDao));
        // This challenge has no rating requirement. It needs only the country requirement,
        // MinGoldRequirement(1) and chemistry 60.
        sbc.requirements.add(new MinGoldRequirement(1));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));
        sbc.nameResId = R.string.sbc_name_romania;
        // The only reward here built through a static factory rather than a constructor, and the
        // only kit reward. The argument is passed straight to getCustomKitReward.
        sbc.rewardItem = KitRewardItem.getCustomKitReward(6);
        addSBC(sbcMap, sbc);
    }

    private void addDepaySBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_player_moments;
        sbc.descriptionResId = R.string.sbc_desc_depay;
        sbc.code = "depay";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // The only challenge that passes 5 as the second league argument.
        sbc.requirements.add(new MinLeagueRequirement(1, 5, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.nameResId = R.string.sbc_name_depay;
        sbc.rewardItem = new CardRewardItem(218335);
        addSBC(sbcMap, sbc);
    }

    private void addMorganSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_player_moments;
        sbc.descriptionResId = R.string.sbc_desc_morgan;
        sbc.code = "morgan";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(95, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(82));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.nameResId = R.string.sbc_name_morgan;
        sbc.rewardItem = new CardRewardItem(218334);
        addSBC(sbcMap, sbc);
    }

    private void addAlessandriniSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_flashback;
        sbc.descriptionResId = R.string.sbc_desc_alessandrini;
        sbc.code = "alessandrini";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.nameResId = R.string.sbc_name_alessandrini;
        sbc.rewardItem = new CardRewardItem(218341);
        addSBC(sbcMap, sbc);
    }

    private void addStoppelkampSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_rulebreakers_player_standing;
        sbc.descriptionResId = R.string.sbc_desc_stoppelkamp;
        sbc.code = "stoppelkamp";
        // The only challenge typed EVENT in this class.
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        // Like the other stand-alone player challenges, this one pairs a single nation, club or
        // league requirement with rating and chemistry thresholds. Here that is rating 82 and
        // chemistry 80.
        sbc.requirements.add(new MinCountryRequirement(21, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(82));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.nameResId = R.string.sbc_name_stoppelkamp;
        sbc.rewardItem = new CardRewardItem(218332);
        addSBC(sbcMap, sbc);
    }
}
