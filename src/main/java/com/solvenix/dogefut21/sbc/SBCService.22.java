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
 * Builds squad building challenge definitions into a map supplied by the caller. Each add method
 * creates one SquadBuilderChallange, fills in its code, texts, shield, subtype, requirements and
 * reward, then passes it to addSBC.
 */
public class SBCService {

    /**
     * None of the three DAOs is queried here. Each one is passed into the requirement that needs
     * it: clubs to MinClubRequirement, nations to MinCountryRequirement, leagues to
     * MinLeagueRequirement.
     */
    private final ClubDao clubDao;
    private final NationDao nationDao;
    private final LeagueDao leagueDao;

    /**
     * This is the first of four son_detail challenges that get harder step by step. Rating rises
     * 85, 86, 87, 88 while chemistry falls 75, 70, 55, 55. Only the fourth pays PLUS_83; the other
     * three pay PLUS_82.
     */
    private void addSon1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "son_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_spurs;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_tactics;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        // Every challenge gets its own new list, so adding a requirement to one challenge never
        // changes another.
        squadBuilderChallange.requirements = new ArrayList<>();
        // These numbers go to MinClubRequirement unchanged, and that class decides what they mean.
        // Reusing a pair here picks the same club rule that other challenges use.
        squadBuilderChallange.requirements.add(new MinClubRequirement(18, 1, this.clubDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_spurs;

        // addSBC is called last, after every field is set, so whatever it reads from the challenge
        // is already filled in.
        this.addSBC(sbcMap, squadBuilderChallange);
    }
    private void addSon2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "son_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_pl;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_pl;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // This uses the league form of the requirement and passes leagueDao, not clubDao. Each
        // requirement type must get the DAO that matches its own lookup.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 1, this.leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_pl;

        this.addSBC(sbcMap, squadBuilderChallange);
    }
    private void addSon3DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "son_detail3";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // A challenge with a MinTotwRequirement keeps it next to the rating and chemistry limits;
        // it does not replace them.
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(87));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;

        this.addSBC(sbcMap, squadBuilderChallange);
    }

    private void addSon4DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "son_detail4";

        // Only rating and chemistry are checked here, with no club, league or nation filter. That
        // is why the 88 threshold carries the larger PLUS_83 reward.
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_88;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_88;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(88));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_88;

        this.addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * This is a standalone EVENT challenge with no child challenges. It grants a card directly,
     * not a pack, and stacks four requirements: league, TOTW, rating 83 and chemistry 80.
     */
    private void addAtalSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_europe_player_standing;
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_atal;
        squadBuilderChallange.code = "atal";
        squadBuilderChallange.sbcSubType = SBCSubType.EVENT;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 5, this.leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));
        squadBuilderChallange.nameResId = R.string.sbc_name_atal;
        squadBuilderChallange.rewardItem = new CardRewardItem(217800);
        this.addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * This builds the parent of a group. It registers the group and also returns it, so the caller
     * can keep the reference. The group's own rating and chemistry rules live on its child
     * challenges.
     */
    private SquadBuilderChallange addIscoGroupSBC(Map<String, SquadBuilderChallange> sbcMap,  Map<String, SquadBuilderChallange> childs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "isco_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_isco;
        // childSBCs points to the same map the caller passed in, not a copy. Entries the caller
        // adds to or removes from childs later show up through this group.
        squadBuilderChallange.childSBCs = childs;
        squadBuilderChallange.nameResId = R.string.sbc_name_isco;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_rttf_player_dribbling;
        squadBuilderChallange.rewardItem = new CardRewardItem(217798);
        squadBuilderChallange.sbcSubType = SBCSubType.EVENT;
        squadBuilderChallange.requirements = new ArrayList<>();
        // The only requirement on a group is a ComplexSBCRequirement that shows the
        // group_sbc_player text. There are no rating or chemistry limits at this level.
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        this.addSBC(sbcMap, squadBuilderChallange);
        // The group is returned only after addSBC has been called, so a caller holding the
        // reference has an object that is already registered.
        return squadBuilderChallange;
    }

    /**
     * This is an OTHERS-subtype child with a club requirement. It asks for the lowest rating (84)
     * of the club-based children shown, paired with high chemistry (80).
     */
    private void addIsco1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "isco_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_real_madrid;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_tactics;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(243, 1, this.clubDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_real_madrid;

        this.addSBC(sbcMap, squadBuilderChallange);
    }
    private void addIsco2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "isco_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_dribbling;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // This is the only Isco child that combines a league requirement with TOTW. Rating 84 and
        // chemistry 70 are lower than in the single-filter children to make up for it.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 2, this.leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        // Several challenges share the sbc_name_top_form name and the featuring_totw description.
        // Their code is the only field that tells them apart.
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;

        this.addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * This follows the same group pattern as Isco: EVENT subtype, a single ComplexSBCRequirement,
     * and a card reward set by a numeric id.
     */
    private SquadBuilderChallange addMasonGroupSBC(Map<String, SquadBuilderChallange> sbcMap,  Map<String, SquadBuilderChallange> childs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "mason_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_mason;
        squadBuilderChallange.childSBCs = childs;
        squadBuilderChallange.nameResId = R.string.sbc_name_mason;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_rttf_player_standing;
        squadBuilderChallange.rewardItem = new CardRewardItem(217785);
        squadBuilderChallange.sbcSubType = SBCSubType.EVENT;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        this.addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }

    private void addMason1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "mason_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 1, this.leagueDao));
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        // This child pays PLUS_81, not PLUS_82, while asking rating 83 with chemistry 75.
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;

        this.addSBC(sbcMap, squadBuilderChallange);
    }

    private void addMason2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "mason_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_chelsea;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_tactics;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // This pairs a high rating (85) with the lowest chemistry shown (50), so squads can be
        // mixed. The same 85/50 pairing appears in the Oyarzabal challenge.
        squadBuilderChallange.requirements.add(new MinClubRequirement(5, 1, this.clubDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_chelsea;

        this.addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * POTM is used only here among the challenges shown. It is a standalone challenge with a
     * league requirement and a direct card reward.
     */
    private void addOyarzabalSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_potm_la_liga;
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_oyarzabal;
        squadBuilderChallange.code = "oyarzabal";
        squadBuilderChallange.sbcSubType = SBCSubType.POTM;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 2, this.leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));
        squadBuilderChallange.nameResId = R.string.sbc_name_oyarzabal;
        squadBuilderChallange.rewardItem = new CardRewardItem(217797);
        this.addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * This group uses the PLAYERS subtype, while the Isco and Mason groups use EVENT. Its
     * structure is otherwise identical to theirs.
     */
    private SquadBuilderChallange addForsbergGroupSBC(Map<String, SquadBuilderChallange> sbcMap,  Map<String, SquadBuilderChallange> childs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "forsberg_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_forsberg;
        squadBuilderChallange.childSBCs = childs;
        squadBuilderChallange.nameResId = R.string.sbc_name_forsberg;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_player_moments;
        squadBuilderChallange.rewardItem = new CardRewardItem(217555);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        this.addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }

    private void addForsberg1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "forsberg_detail1";

        // Forsberg, Bellarabi and Malong all have a Bundesliga child with the same league
        // requirement and shield. Only their codes, thresholds and sometimes rewards differ.
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bundes;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 4, this.leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_bundes;

        this.addSBC(sbcMap, squadBuilderChallange);
    }
    private void addForsberg2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "forsberg_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // Here TOTW is paired with rating 85 and chemistry 65, stricter than the Bellarabi TOTW
        // child (84/60).
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;

        this.addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * This is the Denayer group. It has the same structure as Forsberg: PLAYERS subtype, one
     * ComplexSBCRequirement, and a card reward.
     */
    private SquadBuilderChallange addDenayerGroupSBC(Map<String, SquadBuilderChallange> sbcMap,  Map<String, SquadBuilderChallange> childs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "denayer_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_denayer;
        squadBuilderChallange.childSBCs = childs;
        squadBuilderChallange.nameResId = R.string.sbc_name_denayer;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_player_standing2;
        squadBuilderChallange.rewardItem = new CardRewardItem(217554);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        this.addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }

    private void addDenayer1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "denayer_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_ligue1;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_ligue1;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 5, this.leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_ligue1;

        this.addSBC(sbcMap, squadBuilderChallange);
    }

    private void addDenayer2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "denayer_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_belgium;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_belgium;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        // This is a nation requirement, so it takes nationDao. The numbers are passed through
        // unchanged, just as in the club and league requirements.
        squadBuilderChallange.requirements.add(new MinCountryRequirement(7, 1, this.nationDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        // The name comes from a plain country string, not an sbc_name_ resource. Changing that
        // string changes every screen that uses it.
        squadBuilderChallange.nameResId = R.string.belgium;

        this.addSBC(sbcMap, squadBuilderChallange);
    }
    /**
     * This has the same description, name and shield as the bellarabi_group challenge. Only the
     * code and the reward card differ, so both can be registered side by side.
     */
    private SquadBuilderChallange addBellarabiDribbleGroupSBC(Map<String, SquadBuilderChallange> sbcMap,  Map<String, SquadBuilderChallange> childs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bellarabi_group_drib";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bellarabi;
        squadBuilderChallange.childSBCs = childs;
        squadBuilderChallange.nameResId = R.string.sbc_name_bellarabi;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_rulebreakers_player_standing;
        squadBuilderChallange.rewardItem = new CardRewardItem(217552);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        this.addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * This is the non-dribble Bellarabi group. Its reward card is different from the _drib group,
     * though the text and shield are the same.
     */
    private SquadBuilderChallange addBellarabiGroupSBC(Map<String, SquadBuilderChallange> sbcMap,  Map<String, SquadBuilderChallange> childs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "bellarabi_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bellarabi;
        squadBuilderChallange.childSBCs = childs;
        squadBuilderChallange.nameResId = R.string.sbc_name_bellarabi;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_rulebreakers_player_standing;
        squadBuilderChallange.rewardItem = new CardRewardItem(217553);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        this.addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * The code is a parameter, not a literal. This lets one definition be registered more than
     * once, for example under each Bellarabi group, with a different code on each call.
     */
    private void addBellarabi1DetailSBC(Map<String, SquadBuilderChallange> sbcMap, String code) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = code;

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(60));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;

        this.addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * This takes a code parameter for the same reason as the first Bellarabi child. The Bundesliga
     * requirement here asks rating 85 with chemistry 55.
     */
    private void addBellarabi2DetailSBC(Map<String, SquadBuilderChallange> sbcMap, String code) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = code;

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bundes;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 4, this.leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_bundes;

        this.addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * This is a standalone PLAYERS challenge with no group. A single nation requirement, rating 85
     * and chemistry 60 lead straight to a card reward.
     */
    private void addTaliscaSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_rulebrakers_player_dribbling;
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_talisca;
        squadBuilderChallange.code = "talisca";
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinCountryRequirement(54, 1, this.nationDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(60));
        squadBuilderChallange.nameResId = R.string.sbc_name_talisca;
        squadBuilderChallange.rewardItem = new CardRewardItem(217511);
        this.addSBC(sbcMap, squadBuilderChallange);
    }

    /**
     * This is the Malong group. It has the same pattern as the other PLAYERS groups, and its
     * childSBCs shares the caller's map.
     */
    private SquadBuilderChallange addMalongGroupSBC(Map<String, SquadBuilderChallange> sbcMap,  Map<String, SquadBuilderChallange> childs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "malong_group";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_malong;
        squadBuilderChallange.childSBCs = childs;
        squadBuilderChallange.nameResId = R.string.sbc_name_malong;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_rulebreakers_player_standing;
        squadBuilderChallange.rewardItem = new CardRewardItem(217512);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        this.addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }

    private void addMalong1DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "malong_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bundes;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 4, this.leagueDao));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));
        // This child pays PLUS_81 for rating 83 and chemistry 80. It has the same league filter as
        // the Forsberg Bundesliga child, which asks rating 84 and pays PLUS_82.
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_81);
        squadBuilderChallange.nameResId = R.string.sbc_name_bundes;

        this.addSBC(sbcMap, squadBuilderChallange);
    }
    /**
     * Like son_detail4, this checks only rating and chemistry. At 85/75 it pays PLUS_82.
     */
    private void addMalong2DetailSBC(Map<String, SquadBuilderChallange> sbcMap) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "malong_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_85;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_85;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_82);
        squadBuilderChallange.nameResId = R.string.sbc_name_85;

        this.addSBC(sbcMap, squadBuilderChallange);
    }
    /**
     * This is the Williams group registered under the _drib code. Its structure matches the
     * Bellarabi _drib group, with its own reward card.
     */
    private SquadBuilderChallange addWilliamsDribbleGroupSBC(Map<String, SquadBuilderChallange> sbcMap,  Map<String, SquadBuilderChallange> childs) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "williams_group_drib";
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_williams;
        squadBuilderChallange.childSBCs = childs;
        squadBuilderChallange.nameResId = R.string.sbc_name_williams;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_rulebreakers_player_standing;
        squadBuilderChallange.rewardItem = new CardRewardItem(217351);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));
        this.addSBC(sbcMap, squadBuilderChallange);
        return squadBuilderChallange;
    }

}
