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

/*
 * Private helpers that build individual squad builder challenges (and some group
 * challenges that wrap child challenges) and register each one into a map through addSBC.
 */
public class SBCService {

    private final ClubDao clubDao;
    private final NationDao nationDao;
    private final LeagueDao leagueDao;

    private void addRapinha2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange rapinha2DetailSbc = new SquadBuilderChallange();
        rapinha2DetailSbc.code = "rapinha_detail2";
        rapinha2DetailSbc.descriptionResId = R.string.sbc_desc_brazil;
        rapinha2DetailSbc.shieldResId = R.drawable.sbc_shield_small_brazil;
        rapinha2DetailSbc.sbcSubType = SBCSubType.OTHERS;

        rapinha2DetailSbc.requirements = new ArrayList<>();
        rapinha2DetailSbc.requirements.add(new MinCountryRequirement(54, 1, nationDao));
        rapinha2DetailSbc.requirements.add(new MinTotwRequirement(1));
        rapinha2DetailSbc.requirements.add(new MinTeamRatingRequirement(85));
        rapinha2DetailSbc.requirements.add(new MinTeamChemistryRequirement(65));
        rapinha2DetailSbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        rapinha2DetailSbc.nameResId = R.string.sbc_name_brazil;
        addSBC(map, rapinha2DetailSbc);
    }

    private void addRapinha3DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange rapinha3DetailSbc = new SquadBuilderChallange();
        rapinha3DetailSbc.code = "rapinha_detail3";
        rapinha3DetailSbc.descriptionResId = R.string.sbc_desc_pl;
        rapinha3DetailSbc.shieldResId = R.drawable.sbc_shield_small_pl;
        rapinha3DetailSbc.sbcSubType = SBCSubType.OTHERS;

        rapinha3DetailSbc.requirements = new ArrayList<>();
        rapinha3DetailSbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        rapinha3DetailSbc.requirements.add(new MinTeamRatingRequirement(86));
        rapinha3DetailSbc.requirements.add(new MinTeamChemistryRequirement(65));
        rapinha3DetailSbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        rapinha3DetailSbc.nameResId = R.string.sbc_name_pl;
        addSBC(map, rapinha3DetailSbc);
    }

    private SquadBuilderChallange addKroosGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange kroosSbc = new SquadBuilderChallange();
        kroosSbc.code = "kroos_group";
        kroosSbc.descriptionResId = R.string.sbc_desc_kroos;
        kroosSbc.childSBCs = childSBCs;
        kroosSbc.nameResId = R.string.sbc_name_kroos;
        kroosSbc.shieldResId = R.drawable.sbc_shield_flashback;
        kroosSbc.rewardItem = new CardRewardItem(310123);
        kroosSbc.sbcSubType = SBCSubType.PLAYERS;

        kroosSbc.requirements = new ArrayList<>();
        kroosSbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, kroosSbc);
        return kroosSbc;
    }

    private void addKroos1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange kroos1DetailSbc = new SquadBuilderChallange();
        kroos1DetailSbc.code = "kroos_detail1";
        kroos1DetailSbc.descriptionResId = R.string.sbc_desc_bundes;
        kroos1DetailSbc.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        kroos1DetailSbc.sbcSubType = SBCSubType.OTHERS;

        kroos1DetailSbc.requirements = new ArrayList<>();
        kroos1DetailSbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        kroos1DetailSbc.requirements.add(new MinTotwRequirement(1));
        kroos1DetailSbc.requirements.add(new MinTeamRatingRequirement(83));
        kroos1DetailSbc.requirements.add(new MinTeamChemistryRequirement(80));
        kroos1DetailSbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        kroos1DetailSbc.nameResId = R.string.sbc_name_bundes;
        addSBC(map, kroos1DetailSbc);
    }

    private void addKroos2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange kroos2DetailSbc = new SquadBuilderChallange();
        kroos2DetailSbc.code = "kroos_detail2";
        kroos2DetailSbc.descriptionResId = R.string.sbc_desc_la_liga;
        kroos2DetailSbc.shieldResId = R.drawable.sbc_shield_small_la_liga;
        kroos2DetailSbc.sbcSubType = SBCSubType.OTHERS;

        kroos2DetailSbc.requirements = new ArrayList<>();
        kroos2DetailSbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        kroos2DetailSbc.requirements.add(new MinTeamRatingRequirement(84));
        kroos2DetailSbc.requirements.add(new MinTeamChemistryRequirement(75));
        kroos2DetailSbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        kroos2DetailSbc.nameResId = R.string.sbc_name_la_liga;
        addSBC(map, kroos2DetailSbc);
    }

    private void addKroos3DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange kroos3DetailSbc = new SquadBuilderChallange();
        kroos3DetailSbc.code = "kroos_detail3";
        kroos3DetailSbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        kroos3DetailSbc.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        kroos3DetailSbc.sbcSubType = SBCSubType.OTHERS;

        kroos3DetailSbc.requirements = new ArrayList<>();
        kroos3DetailSbc.requirements.add(new MinTotwRequirement(1));
        kroos3DetailSbc.requirements.add(new MinTeamRatingRequirement(85));
        kroos3DetailSbc.requirements.add(new MinTeamChemistryRequirement(70));
        kroos3DetailSbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        kroos3DetailSbc.nameResId = R.string.sbc_name_top_form;
        addSBC(map, kroos3DetailSbc);
    }

    private SquadBuilderChallange addZinchenkoGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange zinchenkoSbc = new SquadBuilderChallange();
        zinchenkoSbc.code = "zinchenko_group";
        zinchenkoSbc.descriptionResId = R.string.sbc_desc_zinchenko;
        zinchenkoSbc.childSBCs = childSBCs;
        zinchenkoSbc.nameResId = R.string.sbc_name_zinchenko;
        zinchenkoSbc.shieldResId = R.drawable.sbc_shield_shodown_player_standing;
        zinchenkoSbc.rewardItem = new CardRewardItem(310019);
        zinchenkoSbc.sbcSubType = SBCSubType.EVENT;

        zinchenkoSbc.requirements = new ArrayList<>();
        zinchenkoSbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, zinchenkoSbc);
        return zinchenkoSbc;
    }

    private void addZinchenko1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange zinchenko1DetailSbc = new SquadBuilderChallange();
        zinchenko1DetailSbc.code = "zinchenko_detail1";
        zinchenko1DetailSbc.descriptionResId = R.string.sbc_desc_man_city;
        zinchenko1DetailSbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        zinchenko1DetailSbc.sbcSubType = SBCSubType.OTHERS;

        zinchenko1DetailSbc.requirements = new ArrayList<>();
        zinchenko1DetailSbc.requirements.add(new MinClubRequirement(10, 1, clubDao));
        zinchenko1DetailSbc.requirements.add(new MinTotwRequirement(1));
        zinchenko1DetailSbc.requirements.add(new MinTeamRatingRequirement(84));
        zinchenko1DetailSbc.requirements.add(new MinTeamChemistryRequirement(75));
        zinchenko1DetailSbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        zinchenko1DetailSbc.nameResId = R.string.sbc_name_man_city;
        addSBC(map, zinchenko1DetailSbc);
    }

    private void addZinchenko2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange zinchenko2DetailSbc = new SquadBuilderChallange();
        zinchenko2DetailSbc.code = "zinchenko_detail2";
        zinchenko2DetailSbc.descriptionResId = R.string.sbc_desc_pl;
        zinchenko2DetailSbc.shieldResId = R.drawable.sbc_shield_small_pl;
        zinchenko2DetailSbc.sbcSubType = SBCSubType.OTHERS;

        zinchenko2DetailSbc.requirements = new ArrayList<>();
        zinchenko2DetailSbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        zinchenko2DetailSbc.requirements.add(new MinTeamRatingRequirement(86));
        zinchenko2DetailSbc.requirements.add(new MinTeamChemistryRequirement(70));
        zinchenko2DetailSbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        zinchenko2DetailSbc.nameResId = R.string.sbc_name_pl;
        addSBC(map, zinchenko2DetailSbc);
    }

    private SquadBuilderChallange addHerrmannGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange herrmannSbc = new SquadBuilderChallange();
        herrmannSbc.code = "herrmann_group";
        herrmannSbc.descriptionResId = R.string.sbc_desc_herrmann;
        herrmannSbc.childSBCs = childSBCs;
        herrmannSbc.nameResId = R.string.sbc_name_herrmann;
        herrmannSbc.shieldResId = R.drawable.sbc_shield_shodown_player_standing_wide;
        herrmannSbc.rewardItem = new CardRewardItem(310020);
        herrmannSbc.sbcSubType = SBCSubType.EVENT;

        herrmannSbc.requirements = new ArrayList<>();
        herrmannSbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, herrmannSbc);
        return herrmannSbc;
    }

    private void addHerrmann1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange herrmann1DetailSbc = new SquadBuilderChallange();
        herrmann1DetailSbc.code = "herrmann_detail1";
        herrmann1DetailSbc.descriptionResId = R.string.sbc_desc_bundes;
        herrmann1DetailSbc.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        herrmann1DetailSbc.sbcSubType = SBCSubType.OTHERS;

        herrmann1DetailSbc.requirements = new ArrayList<>();
        herrmann1DetailSbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        herrmann1DetailSbc.requirements.add(new MinTotwRequirement(1));
        herrmann1DetailSbc.requirements.add(new MinTeamRatingRequirement(83));
        herrmann1DetailSbc.requirements.add(new MinTeamChemistryRequirement(75));
        herrmann1DetailSbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        herrmann1DetailSbc.nameResId = R.string.sbc_name_bundes;
        addSBC(map, herrmann1DetailSbc);
    }

    private void addHerrmann2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange herrmann2DetailSbc = new SquadBuilderChallange();
        herrmann2DetailSbc.code = "herrmann_detail2";
        herrmann2DetailSbc.descriptionResId = R.string.sbc_desc_germany;
        herrmann2DetailSbc.shieldResId = R.drawable.sbc_shield_small_germany;
        herrmann2DetailSbc.sbcSubType = SBCSubType.OTHERS;

        herrmann2DetailSbc.requirements = new ArrayList<>();
        herrmann2DetailSbc.requirements.add(new MinCountryRequirement(21, 1, nationDao));
        herrmann2DetailSbc.requirements.add(new MinTeamRatingRequirement(84));
        herrmann2DetailSbc.requirements.add(new MinTeamChemistryRequirement(70));
        herrmann2DetailSbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        herrmann2DetailSbc.nameResId = R.string.sbc_name_national_duty;
        addSBC(map, herrmann2DetailSbc);
    }

    private SquadBuilderChallange addSwapsBaggioGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCs){
        SquadBuilderChallange swapsBaggioSBC = new SquadBuilderChallange();
        swapsBaggioSBC.shieldResId = R.drawable.sbc_shield_swap_17;
        swapsBaggioSBC.descriptionResId = R.string.sbc_desc_swap_baggio;
        swapsBaggioSBC.name = "Roberto Baggio";
        swapsBaggioSBC.code = "swaps_baggio_group";
        swapsBaggioSBC.childSBCs = childSBCs;
        swapsBaggioSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsBaggioSBC.requirements = new ArrayList<>();
        swapsBaggioSBC.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        swapsBaggioSBC.rewardItem = new CardRewardItem(300035);
        addSBC(map, swapsBaggioSBC);
        return swapsBaggioSBC;
    }

    private void addSwapsBaggio1DetailSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange swapsBaggioSBC = new SquadBuilderChallange();
        swapsBaggioSBC.shieldResId = R.drawable.sbc_shield_small_9;
        swapsBaggioSBC.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        swapsBaggioSBC.code = "swaps_baggio_1";
        swapsBaggioSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsBaggioSBC.requirements = new ArrayList<>();
        swapsBaggioSBC.requirements.add(new ExactlyCountIconSwap2Requirement(9));
        swapsBaggioSBC.requirements.add(new ExactlyPlayersRequirement(9));
        swapsBaggioSBC.name = "Roberto Baggio I";
        swapsBaggioSBC.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, swapsBaggioSBC, false);
    }

    private void addSwapsBaggio2DetailSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange swapsBaggioSBC = new SquadBuilderChallange();
        swapsBaggioSBC.shieldResId = R.drawable.sbc_shield_small_8;
        swapsBaggioSBC.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        swapsBaggioSBC.code = "swaps_baggio_2";
        swapsBaggioSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsBaggioSBC.requirements = new ArrayList<>();
        swapsBaggioSBC.requirements.add(new ExactlyCountIconSwap2Requirement(8));
        swapsBaggioSBC.requirements.add(new ExactlyPlayersRequirement(8));
        swapsBaggioSBC.name = "Roberto Baggio II";
        swapsBaggioSBC.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, swapsBaggioSBC, false);
    }

    private SquadBuilderChallange addSwapsButraguenoGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCs){
        SquadBuilderChallange swapsButraguenoSBC = new SquadBuilderChallange();
        swapsButraguenoSBC.shieldResId = R.drawable.sbc_shield_swap_15;
        swapsButraguenoSBC.descriptionResId = R.string.sbc_desc_swap_butragueno;
        swapsButraguenoSBC.name = "Emilio Butragueño";
        swapsButraguenoSBC.code = "swaps_butragueno_group";
        swapsButraguenoSBC.childSBCs = childSBCs;
        swapsButraguenoSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsButraguenoSBC.requirements = new ArrayList<>();
        swapsButraguenoSBC.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        swapsButraguenoSBC.rewardItem = new CardRewardItem(200292);
        addSBC(map, swapsButraguenoSBC);
        return swapsButraguenoSBC;
    }

    private void addSwapsButragueno1DetailSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange swapsButraguenoSBC = new SquadBuilderChallange();
        swapsButraguenoSBC.shieldResId = R.drawable.sbc_shield_small_7;
        swapsButraguenoSBC.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        swapsButraguenoSBC.code = "swaps_butragueno_1";
        swapsButraguenoSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsButraguenoSBC.requirements = new ArrayList<>();
        swapsButraguenoSBC.requirements.add(new ExactlyCountIconSwap2Requirement(7));
        swapsButraguenoSBC.requirements.add(new ExactlyPlayersRequirement(7));
        swapsButraguenoSBC.name = "Emilio Butragueño I";
        swapsButraguenoSBC.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, swapsButraguenoSBC, false);
    }

    private void addSwapsButragueno2DetailSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange swapsButraguenoSBC = new SquadBuilderChallange();
        swapsButraguenoSBC.shieldResId = R.drawable.sbc_shield_small_8;
        swapsButraguenoSBC.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        swapsButraguenoSBC.code = "swaps_butragueno_2";
        swapsButraguenoSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsButraguenoSBC.requirements = new ArrayList<>();
        swapsButraguenoSBC.requirements.add(new ExactlyCountIconSwap2Requirement(8));
        swapsButraguenoSBC.requirements.add(new ExactlyPlayersRequirement(8));
        swapsButraguenoSBC.name = "Emilio Butragueño II";
        swapsButraguenoSBC.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, swapsButraguenoSBC, false);
    }

    private SquadBuilderChallange addSwapsBlancGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCs){
        SquadBuilderChallange swapsBlancSBC = new SquadBuilderChallange();
        swapsBlancSBC.shieldResId = R.drawable.sbc_shield_swap_13;
        swapsBlancSBC.descriptionResId = R.string.sbc_desc_swap_blanc;
        swapsBlancSBC.name = "Laurent Blanc";
        swapsBlancSBC.code = "swaps_blanc_group";
        swapsBlancSBC.childSBCs = childSBCs;
        swapsBlancSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsBlancSBC.requirements = new ArrayList<>();
        swapsBlancSBC.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        swapsBlancSBC.rewardItem = new CardRewardItem(200164);
        addSBC(map, swapsBlancSBC);
        return swapsBlancSBC;
    }

    private void addSwapsBlanc1DetailSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange swapsBlancSBC = new SquadBuilderChallange();
        swapsBlancSBC.shieldResId = R.drawable.sbc_shield_small_7;
        swapsBlancSBC.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        swapsBlancSBC.code = "swaps_blanc_1";
        swapsBlancSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsBlancSBC.requirements = new ArrayList<>();
        swapsBlancSBC.requirements.add(new ExactlyCountIconSwap2Requirement(7));
        swapsBlancSBC.requirements.add(new ExactlyPlayersRequirement(7));
        swapsBlancSBC.name = "Laurent Blanc I";
        swapsBlancSBC.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, swapsBlancSBC, false);
    }

    private void addSwapsBlanc2DetailSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange swapsBlancSBC = new SquadBuilderChallange();
        swapsBlancSBC.shieldResId = R.drawable.sbc_shield_small_6;
        swapsBlancSBC.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        swapsBlancSBC.code = "swaps_blanc_2";
        swapsBlancSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsBlancSBC.requirements = new ArrayList<>();
        swapsBlancSBC.requirements.add(new ExactlyCountIconSwap2Requirement(6));
        swapsBlancSBC.requirements.add(new ExactlyPlayersRequirement(6));
        swapsBlancSBC.name = "Laurent Blanc II";
        swapsBlancSBC.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, swapsBlancSBC, false);
    }

    private void addSwapsColeSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange swapsColeSBC = new SquadBuilderChallange();
        swapsColeSBC.shieldResId = R.drawable.sbc_shield_swap_9;
        swapsColeSBC.descriptionResId = R.string.sbc_desc_swap_cole;
        swapsColeSBC.code = "swaps2_cole";
        swapsColeSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsColeSBC.requirements = new ArrayList<>();
        swapsColeSBC.requirements.add(new ExactlyCountIconSwap2Requirement(9));
        swapsColeSBC.requirements.add(new ExactlyPlayersRequirement(9));
        swapsColeSBC.name = "Ashley Cole";
        swapsColeSBC.rewardItem = new CardRewardItem(200214);
        addSBC(map, swapsColeSBC, false);
    }

    private void addSwapsOvermarsSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange swapsSBC = new SquadBuilderChallange();
        swapsSBC.shieldResId = R.drawable.sbc_shield_swap_11;
        swapsSBC.descriptionResId = R.string.sbc_desc_swap_overmars;
        swapsSBC.code = "swaps2_overmars";
        swapsSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsSBC.requirements = new ArrayList<>();
        swapsSBC.requirements.add(new ExactlyCountIconSwap2Requirement(11));
        swapsSBC.requirements.add(new ExactlyPlayersRequirement(11));
        swapsSBC.name = "Marc Overmars";
        swapsSBC.rewardItem = new CardRewardItem(300083);
        addSBC(map, swapsSBC, false);
    }

    private void addSwapsDecoSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange swapsSBC = new SquadBuilderChallange();
        swapsSBC.shieldResId = R.drawable.sbc_shield_swap_7;
        swapsSBC.descriptionResId = R.string.sbc_desc_swap_deco;
        swapsSBC.code = "swaps2_deco";
        swapsSBC.sbcSubType = SBCSubType.PLAYERS;

        swapsSBC.requirements = new ArrayList<>();
        swapsSBC.requirements.add(new ExactlyCountIconSwap2Requirement(7));
        swapsSBC.requirements.add(new ExactlyPlayersRequirement(7));
        swapsSBC.name = "Deco";
        swapsSBC.rewardItem = new CardRewardItem(300096);
        addSBC(map, swapsSBC, false);
    }


    private void addAndreSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange bg = new SquadBuilderChallange();
        bg.shieldResId = R.drawable.sbc_shield_potm_bundes;
        bg.descriptionResId = R.string.sbc_desc_andre;
        bg.code = "andre";
        bg.sbcSubType = SBCSubType.POTM;

        bg.requirements = new ArrayList<>();
        bg.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        bg.requirements.add(new MinTotwRequirement(1));
        bg.requirements.add(new MinTeamRatingRequirement(83));
        bg.requirements.add(new MinTeamChemistryRequirement(80));
        bg.nameResId = R.string.sbc_name_andre;
        bg.rewardItem = new CardRewardItem(246325);
        addSBC(map, bg);
    }


    private void addBoulayaSBC(Map<String, SquadBuilderChallange> map){
        SquadBuilderChallange bg = new SquadBuilderChallange();
        bg.shieldResId = R.drawable.sbc_shield_potm_ligue1;
        bg.descriptionResId = R.string.sbc_desc_boulaya;
        bg.code = "boulaya";
        bg.sbcSubType = SBCSubType.POTM;

        bg.requirements = new ArrayList<>();
        bg.requirements.add(new MinLeagueRequirement(1, 5, leagueDao));
        bg.requirements.add(new MinTotwRequirement(1));
        bg.requirements.add(new MinTeamRatingRequirement(80));
        bg.requirements.add(new MinTeamChemistryRequirement(80));
        bg.nameResId = R.string.sbc_name_ligue1;
        bg.rewardItem = new CardRewardItem(246324);
        addSBC(map, bg);
    }

    private SquadBuilderChallange addSharawyGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "sharawy_group";
        sbc.descriptionResId = R.string.sbc_desc_sharawy;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_sharawy;
        sbc.shieldResId = R.drawable.sbc_shield_flashback;
        sbc.rewardItem = new CardRewardItem(246165);
        sbc.sbcSubType = SBCSubType.PLAYERS;

        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, sbc);
        return sbc;
    }
}
