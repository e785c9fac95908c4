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

// Builds squad builder challenges for the SBC groups and their detail challenges,
// and registers each one with the map.
public class SBCService {
    /**
     * These fields are final and are handed to requirements as each challenge is built. They are
     * set once during construction, before any builder method can run.
     */
    private final NationDao nationDao;
    private final LeagueDao leagueDao;
    private final ClubDao clubDao;

    private void addAnsaldiSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_freeze_player_standing_ball;
        sbc.descriptionResId = R.string.sbc_desc_ansaldi;
        sbc.code = "ansaldi";
        sbc.sbcSubType = SBCSubType.EVENT;
        // Each challenge gets its own new list, so requirement lists are never shared between
        // challenges.
        sbc.requirements = new ArrayList<>();
        // MinLeagueRequirement takes 1 as its first argument, while MinClubRequirement and
        // MinCountryRequirement take 1 as their second. Keep the order in mind when copying a
        // requirement from one type to another.
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));
        sbc.nameResId = R.string.sbc_name_ansaldi;
        sbc.rewardItem = new CardRewardItem(219462);
        addSBC(map, sbc);
    }

    private SquadBuilderChallange addNavasGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCMap) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "navas_group";
        sbc.descriptionResId = R.string.sbc_desc_navas;
        // The group keeps a reference to the caller's map, not a copy. Children put into
        // childSBCMap after this call still show up under the group.
        sbc.childSBCs = childSBCMap;
        sbc.nameResId = R.string.sbc_name_navas;
        sbc.shieldResId = R.drawable.sbc_shield_freeze_player_standing_wide;
        sbc.rewardItem = new CardRewardItem(219625);
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        // A group's only requirement is ComplexSBCRequirement with the shared group_sbc_player
        // text. The squad rules are set on the detail challenges instead.
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, sbc);
        // The group is returned after it is registered, so the caller holds the same instance that
        // went into the map.
        return sbc;
    }

    private void addNavas1DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "navas_detail1";
        sbc.descriptionResId = R.string.sbc_desc_la_liga;
        sbc.shieldResId = R.drawable.sbc_shield_small_la_liga;
        // Detail challenges are tagged OTHERS, while their group is tagged EVENT.
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        // The first detail of each of these groups pays PLUS_81, and the second pays PLUS_83.
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.sbc_name_la_liga;
        addSBC(map, sbc);
    }

    private void addNavas2DetailSBC(Map<String, SquadBuilderChallange> map) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "navas_detail2";
        sbc.descriptionResId = R.string.sbc_desc_spain;
        sbc.shieldResId = R.drawable.sbc_shield_small_spain;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The argument order is the reverse of MinLeagueRequirement. Here 1 comes second.
        sbc.requirements.add(new MinCountryRequirement(45, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_spain;
        addSBC(map, sbc);
    }

    private SquadBuilderChallange addPolitanoGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCMap) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "politano_group";
        sbc.descriptionResId = R.string.sbc_desc_politano;
        // This holds the same kind of live reference to the caller's map as the other groups.
        sbc.childSBCs = childSBCMap;
        sbc.nameResId = R.string.sbc_name_politano;
        sbc.shieldResId = R.drawable.sbc_shield_freeze_player_dribbling;
        sbc.rewardItem = new CardRewardItem(219464);
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, sbc);
        return sbc;
    }

    private void addPolitano1DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "politano_detail1";
        sbc.descriptionResId = R.string.sbc_desc_napoli;
        sbc.shieldResId = R.drawable.sbc_shield_small_tactics;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // The argument order matches MinCountryRequirement, with 1 second, not
        // MinLeagueRequirement.
        sbc.requirements.add(new MinClubRequirement(48, 1, clubDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        sbc.nameResId = R.string.sbc_name_napoli;
        addSBC(map, sbc);
    }

    private void addPolitano2DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "politano_detail2";
        sbc.descriptionResId = R.string.sbc_desc_serie_a;
        sbc.shieldResId = R.drawable.sbc_shield_small_serie_a;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_serie_a;
        addSBC(map, sbc);
    }

    private SquadBuilderChallange addBissakaGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCMap) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bissaka_group";
        sbc.descriptionResId = R.string.sbc_desc_bissaka;
        // This holds the same kind of live reference to the caller's map as the other groups.
        sbc.childSBCs = childSBCMap;
        sbc.nameResId = R.string.sbc_name_bissaka;
        sbc.shieldResId = R.drawable.sbc_shield_freeze_player_standing_wide;
        sbc.rewardItem = new CardRewardItem(219458);
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, sbc);
        return sbc;
    }

    private void addBissaka1DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bissaka_detail1";
        sbc.descriptionResId = R.string.sbc_desc_man_united;
        sbc.shieldResId = R.drawable.sbc_shield_small_man_utd;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(11, 1, clubDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        // The reward steps up across the Bissaka details: PLUS_82 here, then PLUS_83 for the two
        // later steps.
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        sbc.nameResId = R.string.sbc_name_man_united;
        addSBC(map, sbc);
    }

    private void addBissaka2DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bissaka_detail2";
        sbc.descriptionResId = R.string.sbc_desc_england;
        sbc.shieldResId = R.drawable.sbc_shield_small_england;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // This step has the same 1 count as the other detail steps but the strictest chemistry
        // floor of the three Bissaka details, except the third.
        sbc.requirements.add(new MinCountryRequirement(14, 1, nationDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_national_duty;
        addSBC(map, sbc);
    }

    private void addBissaka3DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bissaka_detail3";
        sbc.descriptionResId = R.string.sbc_desc_pl;
        sbc.shieldResId = R.drawable.sbc_shield_small_pl;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));
        // The third step has the highest rating floor here, 86, and the lowest chemistry floor,
        // 65, and no TOTW requirement.
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_pl;
        addSBC(map, sbc);
    }

    private void addGayaSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_freeze_player_standing_narrow;
        sbc.descriptionResId = R.string.sbc_desc_gaya;
        sbc.code = "gaya";
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.nameResId = R.string.sbc_name_gaya;
        sbc.rewardItem = new CardRewardItem(219460);
        addSBC(map, sbc);
    }

    private void addBaileySBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_freeze_player_dribbling;
        sbc.descriptionResId = R.string.sbc_desc_bailey;
        sbc.code = "bailey";
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        // Unlike the other single event challenges here, no TOTW requirement is added. The squad
        // is bound only by league, rating and chemistry.
        sbc.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.nameResId = R.string.sbc_name_bailey;
        sbc.rewardItem = new CardRewardItem(219461);
        addSBC(map, sbc);
    }

    private void addSwapsVidicSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_swap_7;
        sbc.descriptionResId = R.string.sbc_desc_swap_vidic;
        sbc.code = "swaps3_vidic";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // The icon swap count and the exact player count are both 7 and match the swap_7 shield.
        // Change all three together.
        sbc.requirements.add(new ExactlyCountIconSwapRequirement(7, 1));
        sbc.requirements.add(new ExactlyPlayersRequirement(7));
        // The name is set as literal text instead of through nameResId, so it does not come from
        // string resources.
        sbc.name = "Nemanja Vidic";
        sbc.rewardItem = new CardRewardItem(200440);
        // Single swap challenges and swap details pass false to addSBC. The swap groups and the
        // event challenges use the two-argument form, so keep that split when adding one.
        addSBC(map, sbc, false);
    }

    private void addSwapsHagiSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_swap_9;
        sbc.descriptionResId = R.string.sbc_desc_swap_hagi;
        sbc.code = "swaps3_hagi";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // Both counts are 9 here, matching the swap_9 shield, and they must move together.
        sbc.requirements.add(new ExactlyCountIconSwapRequirement(9, 1));
        sbc.requirements.add(new ExactlyPlayersRequirement(9));
        sbc.name = "Gheorghe Hagi";
        sbc.rewardItem = new CardRewardItem(200180);
        addSBC(map, sbc, false);
    }

    private void addSwapsSukerSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_swap_11;
        sbc.descriptionResId = R.string.sbc_desc_swap_suker;
        sbc.code = "swaps3_suker";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // Both counts are 11 here, matching the swap_11 shield, and they must move together.
        sbc.requirements.add(new ExactlyCountIconSwapRequirement(11, 1));
        sbc.requirements.add(new ExactlyPlayersRequirement(11));
        sbc.name = "Davor Suker";
        sbc.rewardItem = new CardRewardItem(200327);
        addSBC(map, sbc, false);
    }

    private SquadBuilderChallange addSwapsKoemanGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_swap_13;
        sbc.descriptionResId = R.string.sbc_desc_swap_koeman;
        sbc.name = "Ronald Koeman";
        sbc.code = "swaps_koeman_group";
        // This is a live reference to the caller's map. Swap groups also set a literal name,
        // unlike the event groups.
        sbc.childSBCs = childSBCMap;
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        sbc.rewardItem = new CardRewardItem(200109);
        addSBC(map, sbc);
        return sbc;
    }

    private void addSwapsKoeman1DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_small_7;
        sbc.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        sbc.code = "swaps_koeman_1";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlyCountIconSwapRequirement(7, 1));
        sbc.requirements.add(new ExactlyPlayersRequirement(7));
        sbc.name = "Ronald Koeman I";
        // Each swap detail step pays a GOLD pack. The icon card is only the reward of the group
        // challenge.
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, sbc, false);
    }

    private void addSwapsKoeman2DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_small_6;
        sbc.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        sbc.code = "swaps_koeman_2";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // This step drops to 6 for both counts, matching the small_6 shield, while the first step
        // uses 7.
        sbc.requirements.add(new ExactlyCountIconSwapRequirement(6, 1));
        sbc.requirements.add(new ExactlyPlayersRequirement(6));
        sbc.name = "Ronald Koeman II";
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, sbc, false);
    }

    private SquadBuilderChallange addSwapsRijkaardGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_swap_14;
        sbc.descriptionResId = R.string.sbc_desc_swap_rijkaard;
        sbc.name = "Frank Rijkaard";
        sbc.code = "swaps_rijkaard_group";
        sbc.childSBCs = childSBCMap;
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        sbc.rewardItem = new CardRewardItem(200132);
        addSBC(map, sbc);
        return sbc;
    }

    private void addSwapsRijkaard1DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_small_7;
        sbc.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        sbc.code = "swaps_rijkaard_1";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlyCountIconSwapRequirement(7, 1));
        sbc.requirements.add(new ExactlyPlayersRequirement(7));
        sbc.name = "Frank Rijkaard I";
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, sbc, false);
    }

    private void addSwapsRijkaard2DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_small_7;
        sbc.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        sbc.code = "swaps_rijkaard_2";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlyCountIconSwapRequirement(7, 1));
        sbc.requirements.add(new ExactlyPlayersRequirement(7));
        // The requirements and reward are identical to the first Rijkaard step. Only the code and
        // the name tell the two apart.
        sbc.name = "Frank Rijkaard II";
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, sbc, false);
    }

    private SquadBuilderChallange addSwapsHenryGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_swap_17;
        sbc.descriptionResId = R.string.sbc_desc_swap_henry;
        sbc.name = "Thierry Henry";
        sbc.code = "swaps_henry_group";
        sbc.childSBCs = childSBCMap;
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        sbc.rewardItem = new CardRewardItem(200133);
        addSBC(map, sbc);
        return sbc;
    }

    private void addSwapsHenry1DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_small_8;
        sbc.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        sbc.code = "swaps_henry_1";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // Both counts are 8 here, matching the small_8 shield.
        sbc.requirements.add(new ExactlyCountIconSwapRequirement(8, 1));
        sbc.requirements.add(new ExactlyPlayersRequirement(8));
        sbc.name = "Thierry Henry I";
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, sbc, false);
    }

    private void addSwapsHenry2DetailSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_small_9;
        sbc.descriptionResId = R.string.sbc_desc_icon_swap_detail;
        sbc.code = "swaps_henry_2";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // Both counts are 9 here, matching the small_9 shield, so the two steps differ in size.
        sbc.requirements.add(new ExactlyCountIconSwapRequirement(9, 1));
        sbc.requirements.add(new ExactlyPlayersRequirement(9));
        sbc.name = "Thierry Henry II";
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        addSBC(map, sbc, false);
    }

    private void addMarquinhosSBC(Map<String, SquadBuilderChallange> map) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_freeze_player_standing_wide;
        sbc.descriptionResId = R.string.sbc_desc_marquinhos;
        sbc.code = "maddison";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(73, 1, clubDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.nameResId = R.string.sbc_name_marquinhos;
        sbc.rewardItem = new CardRewardItem(219427);
        addSBC(map, sbc);
    }

    private SquadBuilderChallange addBrunoGroupSBC(Map<String, SquadBuilderChallange> map, Map<String, SquadBuilderChallange> childSBCMap) {

        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "bruno_group";
        sbc.descriptionResId = R.string.sbc_desc_bruno;
        // The caller's map is stored by reference, as in the other groups.
        sbc.childSBCs = childSBCMap;
        sbc.nameResId = R.string.sbc_name_bruno;
        sbc.shieldResId = R.drawable.sbc_shield_potm_pl;
        sbc.rewardItem = new CardRewardItem(219424);
        // This group uses subtype POTM, unlike the EVENT and PLAYERS groups above.
        sbc.sbcSubType = SBCSubType.POTM;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(map, sbc);
        return sbc;
    }

}
