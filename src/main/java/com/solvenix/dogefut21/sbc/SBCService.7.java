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

// Builds and registers squad builder challenges, both single ones and groups
// whose child challenges must all be completed.
public class SBCService {
    /**
     * These DAOs are passed into the country, league, club and two-country requirements built
     * below. Challenges that use only rating, chemistry or card-type rules never touch them.
     */
    private final NationDao nationDao;
    private final LeagueDao leagueDao;
    private final ClubDao clubDao;

    /**
     * Builds the group challenge, which pays out a player card once its child challenges are done.
     * The group is returned so the caller keeps a reference to it after addSBC has registered it.
     */
    private SquadBuilderChallange addMalcuitGroupSBC(final Map<String, SquadBuilderChallange> seriesSbcMap, final Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "malcuit_group";
        sbc.descriptionResId = R.string.sbc_desc_malcuit;
        // The map is stored by reference, not copied, so children added to childSBCs after this
        // call still belong to the group.
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_malcuit;
        sbc.shieldResId = R.drawable.sbc_shield_what_player_standing_on_ball;
        // The reward is a card given by numeric id rather than by a named constant. Change the id
        // only together with the card it refers to.
        sbc.rewardItem = new CardRewardItem(316204);
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        // A group has only this one requirement and sets no rating or chemistry. Its real squad
        // rules live in the child challenges held in childSBCs.
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        // Every field is set before addSBC is called, so anything addSBC reads at that point is
        // already filled in. Keep new fields above this call.
        addSBC(seriesSbcMap, sbc);
        // Returning the same object that was just registered lets the caller link it to other
        // challenges without looking it up again.
        return sbc;
    }

    /**
     * Child challenges share one pattern: subtype OTHERS, a set of squad requirements and a pack
     * reward rather than a card.
     */
    private void addMalcuit1DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "malcuit_detail1";
        sbc.descriptionResId = R.string.sbc_desc_france;
        sbc.shieldResId = R.drawable.sbc_shield_small_france;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(18, 1, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.france;
        addSBC(seriesSbcMap, sbc);
    }

    private void addMalcuit2DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "malcuit_detail2";
        sbc.descriptionResId = R.string.sbc_desc_serie_a;
        sbc.shieldResId = R.drawable.sbc_shield_small_serie_a;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(55));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc.nameResId = R.string.sbc_name_serie_a;
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * This is a standalone challenge. It has no childSBCs and is not returned, and it awards a
     * player card directly once its own three requirements are met.
     */
    private void addHartSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_flashback;
        sbc.descriptionResId = R.string.sbc_desc_hart;
        sbc.code = "hart";
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        // The club rule pairs with a rating of 85 and chemistry of 60. With no nation or league
        // rule, the other slots are free.
        sbc.requirements.add(new MinClubRequirement(10, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));
        sbc.nameResId = R.string.sbc_name_hart;
        sbc.rewardItem = new CardRewardItem(316205);
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * The Tello group is built like the Malcuit group. Only the code, texts, shield and card id
     * differ, and the subtype is EVENT.
     */
    private SquadBuilderChallange addTelloGroupSBC(final Map<String, SquadBuilderChallange> seriesSbcMap, final Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "tello_group";
        sbc.descriptionResId = R.string.sbc_desc_tello;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_tello;
        sbc.shieldResId = R.drawable.sbc_shield_what_player_standing;
        sbc.rewardItem = new CardRewardItem(316089);
        sbc.sbcSubType = SBCSubType.EVENT;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(seriesSbcMap, sbc);
        return sbc;
    }

    private void addTello1DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        // All three Tello children require one team-of-the-week card. Only the nation, club or
        // league rule and the rating/chemistry floors change.
        sbc.code = "tello_detail1";
        sbc.descriptionResId = R.string.sbc_desc_betis;
        sbc.shieldResId = R.drawable.sbc_shield_small_betis;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(449, 1, clubDao)); //betis
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(80));
        sbc.requirements.add(new MinTeamChemistryRequirement(80));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        sbc.nameResId = R.string.sbc_name_betis;
        addSBC(seriesSbcMap, sbc);
    }

    private void addTello2DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "tello_detail2";
        sbc.descriptionResId = R.string.sbc_desc_spain;
        sbc.shieldResId = R.drawable.sbc_shield_small_spain;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(45, 1, nationDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(83));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        sbc.nameResId = R.string.sbc_name_spain;
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * This shares its name, description, shield and league requirement with messi_detail3. Only
     * the code, the rating/chemistry floors (84/70 against 85/55) and the pack tell the two apart.
     */
    private void addTello3DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "tello_detail3";
        sbc.descriptionResId = R.string.sbc_desc_la_liga;
        sbc.shieldResId = R.drawable.sbc_shield_small_la_liga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_la_liga;
        addSBC(seriesSbcMap, sbc);
    }

    private SquadBuilderChallange addMessiGroupSBC(final Map<String, SquadBuilderChallange> seriesSbcMap, final Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "messi_group";
        sbc.descriptionResId = R.string.sbc_desc_messi;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_messi;
        sbc.shieldResId = R.drawable.sbc_shield_potm_la_liga;
        sbc.rewardItem = new CardRewardItem(316087);
        // This is the only group here with subtype POTM. The Malcuit and Tello groups use EVENT,
        // and Puyol and Nedved use PLAYERS.
        sbc.sbcSubType = SBCSubType.POTM;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(seriesSbcMap, sbc);
        return sbc;
    }

    /**
     * Across the Messi children the rating floor rises while the chemistry floor falls: 84/70,
     * 85/60, 85/55, 86/45, 88/40, 89/30. The later steps ask for a stronger squad but allow weaker
     * links.
     */
    private void addMessi1DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "messi_detail1";
        sbc.descriptionResId = R.string.sbc_desc_argentina;
        sbc.shieldResId = R.drawable.sbc_shield_small_argentina;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(52, 1, nationDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.argentina;
        addSBC(seriesSbcMap, sbc);
    }

    private void addMessi2DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "messi_detail2";
        sbc.descriptionResId = R.string.sbc_desc_tactic;
        sbc.shieldResId = R.drawable.sbc_shield_small_barca;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // This is the same club id that puyol_detail4 requires, and both challenges use the same
        // shield.
        sbc.requirements.add(new MinClubRequirement(241, 1, clubDao));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(60));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc.nameResId = R.string.sbc_name_tactic;
        addSBC(seriesSbcMap, sbc);
    }

    private void addMessi3DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "messi_detail3";
        sbc.descriptionResId = R.string.sbc_desc_la_liga;
        sbc.shieldResId = R.drawable.sbc_shield_small_la_liga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(55));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        sbc.nameResId = R.string.sbc_name_la_liga;
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * The team-of-the-week card is the only player restriction in this step. Nation, league and
     * club are open.
     */
    private void addMessi4DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "messi_detail4";
        sbc.descriptionResId = R.string.sbc_desc_featuring_totw;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTotwRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(45));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        sbc.nameResId = R.string.sbc_name_top_form;
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * Only rating and chemistry are checked here. There is no nation, league, club or
     * team-of-the-week rule, so any squad of rating 88 with chemistry 40 qualifies.
     */
    private void addMessi5DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "messi_detail5";
        sbc.descriptionResId = R.string.sbc_desc_88;
        sbc.shieldResId = R.drawable.sbc_shield_small_88;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTeamRatingRequirement(88));
        sbc.requirements.add(new MinTeamChemistryRequirement(40));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        sbc.nameResId = R.string.sbc_name_88;
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * Like messi_detail5, this step checks only rating and chemistry, here with a rating floor of
     * 89 and a chemistry floor of 30.
     */
    private void addMessi6DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "messi_detail6";
        sbc.descriptionResId = R.string.sbc_desc_89;
        sbc.shieldResId = R.drawable.sbc_shield_small_89;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTeamRatingRequirement(89));
        sbc.requirements.add(new MinTeamChemistryRequirement(30));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_88);
        sbc.nameResId = R.string.sbc_name_89;
        addSBC(seriesSbcMap, sbc);
    }

    private SquadBuilderChallange addPuyolGroupSBC(final Map<String, SquadBuilderChallange> seriesSbcMap, final Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "puyol_group";
        sbc.descriptionResId = R.string.sbc_desc_puyol;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_puyol;
        sbc.shieldResId = R.drawable.sbc_shield_puyol;
        sbc.rewardItem = new CardRewardItem(300079);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(seriesSbcMap, sbc);
        return sbc;
    }

    /**
     * This has the same requirements, shield, name and reward as nedved_detail1. Only the code
     * keeps the two challenges apart.
     */
    private void addPuyol1DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "puyol_detail1";
        sbc.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // There is no rating floor here, only the card-colour rule and chemistry 50.
        sbc.requirements.add(new ExactlyBronzeRequirement());
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_born_legend;
        addSBC(seriesSbcMap, sbc);
    }

    private void addPuyol2DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "puyol_detail2";
        sbc.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlySilverRequirement());
        // The silver step adds a rarity count next to the card-colour rule. The bronze step has no
        // rarity entry.
        sbc.requirements.add(new ExactlyRareRequirement(11));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_rising_star;
        addSBC(seriesSbcMap, sbc);
    }

    private void addPuyol3DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "puyol_detail3";
        sbc.descriptionResId = R.string.sbc_desc_puyol1;
        sbc.shieldResId = R.drawable.sbc_shield_small_trophies;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        // MinTwoCountriesRequirement takes three numbers before the DAO, where
        // MinCountryRequirement takes two. Keep the argument order when editing.
        sbc.requirements.add(new MinTwoCountriesRequirement(1, 45, 21, nationDao));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_national_idol;
        addSBC(seriesSbcMap, sbc);
    }

    private void addPuyol4DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "puyol_detail4";
        sbc.descriptionResId = R.string.sbc_desc_puyol2;
        sbc.shieldResId = R.drawable.sbc_shield_small_barca;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinClubRequirement(241, 1, clubDao));
        // Unlike the Messi and Tello children, which use MinTotwRequirement, the Puyol and Nedved
        // children use MinTotwAndFutChampionsRequirement.
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(84));
        sbc.requirements.add(new MinTeamChemistryRequirement(70));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_tiburon;
        addSBC(seriesSbcMap, sbc);
    }

    private void addPuyol5DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "puyol_detail5";
        sbc.descriptionResId = R.string.sbc_desc_puyol3;
        sbc.shieldResId = R.drawable.sbc_shield_small_la_liga;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinLeagueRequirement(1, 2, leagueDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(86));
        sbc.requirements.add(new MinTeamChemistryRequirement(65));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        sbc.nameResId = R.string.sbc_name_league_legend;
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * The Nedved group has three children where Puyol has five, and the first two of each are
     * identical apart from their codes.
     */
    private SquadBuilderChallange addNedvedGroupSBC(final Map<String, SquadBuilderChallange> seriesSbcMap, final Map<String, SquadBuilderChallange> childSBCs) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "nedved_group";
        sbc.descriptionResId = R.string.sbc_desc_nedved;
        sbc.childSBCs = childSBCs;
        sbc.nameResId = R.string.sbc_name_nedved;
        sbc.shieldResId = R.drawable.sbc_shield_nedved;
        sbc.rewardItem = new CardRewardItem(300061);
        sbc.sbcSubType = SBCSubType.PLAYERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        addSBC(seriesSbcMap, sbc);
        return sbc;
    }

    /**
     * This matches puyol_detail1 in every field except the code.
     */
    private void addNedved1DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "nedved_detail1";
        sbc.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlyBronzeRequirement());
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_born_legend;
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * This matches puyol_detail2 in every field except the code.
     */
    private void addNedved2DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "nedved_detail2";
        sbc.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        sbc.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new ExactlySilverRequirement());
        sbc.requirements.add(new ExactlyRareRequirement(11));
        sbc.requirements.add(new MinTeamChemistryRequirement(50));
        sbc.rewardItem = new PackRewardItem(PackReward.GOLD);
        sbc.nameResId = R.string.sbc_name_rising_star;
        addSBC(seriesSbcMap, sbc);
    }

    private void addNedved3DetailSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.code = "nedved_detail3";
        sbc.descriptionResId = R.string.sbc_desc_nedved1;
        sbc.shieldResId = R.drawable.sbc_shield_small_czech;
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinCountryRequirement(12, 1, nationDao));
        sbc.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        sbc.requirements.add(new MinTeamRatingRequirement(80));
        sbc.requirements.add(new MinTeamChemistryRequirement(75));
        sbc.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        sbc.nameResId = R.string.sbc_name_little_bear;
        addSBC(seriesSbcMap, sbc);
    }

    /**
     * This is a standalone challenge with no children. A squad of rating 85 and chemistry 30 earns
     * a WHAT_IF pack.
     */
    private void addWhatIfGuaranteedSBC(final Map<String, SquadBuilderChallange> seriesSbcMap) {
        SquadBuilderChallange sbc = new SquadBuilderChallange();
        sbc.shieldResId = R.drawable.sbc_shield_what_layer_shooting;
        sbc.descriptionResId = R.string.sbc_desc_what_if_guaranteed;
        sbc.code = "guaranteed_what_if";
        sbc.sbcSubType = SBCSubType.OTHERS;
        sbc.requirements = new ArrayList<>();
        sbc.requirements.add(new MinTeamRatingRequirement(85));
        sbc.requirements.add(new MinTeamChemistryRequirement(30));
        sbc.nameResId = R.string.sbc_name_what_if_guaranteed;
        // This is the one reward in this class that uses the WHAT_IF pack. Every other pack here
        // is a rated PLUS_ tier or GOLD.
        sbc.rewardItem = new PackRewardItem(PackReward.WHAT_IF);
        addSBC(seriesSbcMap, sbc);
    }
}
