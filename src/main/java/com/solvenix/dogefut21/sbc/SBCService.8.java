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
 * Builds the squad-builder challenges and registers each through addSBC. A group challenge carries
 * its detail challenges as childSBCs. Each detail challenge is registered in the same sbcs map as
 * its group, and the child map is filled by the caller.
 */
public class SBCService {
    /**
     * These lookups are handed only to the country, league and club requirements. No other
     * requirement built here receives one.
     */
    private final NationDao nationDao;
    private final LeagueDao leagueDao;
    private final ClubDao clubDao;

    /**
     * Group for the prime-or-medium icon pick, the only group here whose reward is a pack rather
     * than a single card. The group is returned as well as registered, so the caller keeps a
     * handle on the same object that went into sbcs.
     */
    private SquadBuilderChallange addPrimeMidIconGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSBCs) {


        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "prime_mid_group_rep";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_prime_or_medium;
        // The caller's map is stored by reference, not copied. Anything the caller later adds to
        // or removes from childSBCs is seen through this group.
        squadBuilderChallange.childSBCs = childSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_prime_or_medium;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_icon_players_standing;
        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PRIME_OR_MEDIUM_ICON_PICK);
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        // This is the only challenge in this class that sets reusable. Every other one keeps
        // whatever default SquadBuilderChallange gives the field.
        squadBuilderChallange.reusable = true;

        // Groups have no rating or chemistry rule of their own. Their single requirement is built
        // from the group_sbc_player string alone.
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Detail challenges follow a pattern: the reward pack's number matches the minimum team
     * rating, so an 85 rating pays PLUS_85. Change both together.
     */
    private void addPrimeMidIcon1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "prime_mid_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_85;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_85;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_85;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * This shares its description, shield, name and PLUS_85 reward with prime_mid_detail1, so only
     * the code and the requirements tell them apart. It asks for one more TOTW player (2 instead
     * of 1) in exchange for 5 less chemistry (50 instead of 55).
     */
    private void addPrimeMidIcon2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "prime_mid_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_85;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_85;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(2));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_85;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * Across the four prime-mid details, the chemistry floor drops as the rating rises: 85/55,
     * 85/50, 86/45, then 87/40 with no TOTW requirement.
     */
    private void addPrimeMidIcon3DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "prime_mid_detail3";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_86;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_86;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(45));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        squadBuilderChallange.nameResId = R.string.sbc_name_86;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * This is the only prime-mid detail with no TOTW requirement.
     */
    private void addPrimeMidIcon4DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "prime_mid_detail4";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_87;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_87;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(87));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(40));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        squadBuilderChallange.nameResId = R.string.sbc_name_87;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * The group reward is one card, chosen by its numeric id. Every group in this class follows
     * the same shape: a fresh requirements list with one ComplexSBCRequirement, registered, then
     * returned.
     */
    private SquadBuilderChallange addRapinhaGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSBCs) {


        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "rapinha_group";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rapinha;
        squadBuilderChallange.childSBCs = childSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_rapinha;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_what_player_standing;
        squadBuilderChallange.rewardItem = new CardRewardItem(312035);
        squadBuilderChallange.sbcSubType = SBCSubType.EVENT;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * Only detail registered for this group in this class. It pairs a low rating (83) with a high
     * chemistry floor (80), and PLUS_83 follows the rating.
     */
    private void addRapinha1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "rapinha_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_featuring_totw;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_shooting;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTotwRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_top_form;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * Standalone challenge: it has no childSBCs and rewards a single card directly, unlike the
     * detail challenges, which reward packs.
     */
    private void addFerSBC(Map<String, SquadBuilderChallange> sbcs) {


        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();

        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_what_player_dribbling;
        squadBuilderChallange.descriptionResId = R.string.sbc_desc_fer;
        squadBuilderChallange.code = "fer";
        squadBuilderChallange.sbcSubType = SBCSubType.EVENT;

        squadBuilderChallange.requirements = new ArrayList<>();

        // It uses the same country id and count as kluivert_detail4. Changing the id here does not
        // change it there.
        squadBuilderChallange.requirements.add(new MinCountryRequirement(34, 1, nationDao));

        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));

        squadBuilderChallange.nameResId = R.string.sbc_name_fer;
        squadBuilderChallange.rewardItem = new CardRewardItem(314071);

        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * EVENT subtype, as for rapinha_group. The muller and kluivert groups use PLAYERS instead,
     * while every detail stays OTHERS.
     */
    private SquadBuilderChallange addWendellGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSBCs) {


        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "wendell_group";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_wendell;
        squadBuilderChallange.childSBCs = childSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_wendell;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_what_player_standing_on_ball;
        squadBuilderChallange.rewardItem = new CardRewardItem(314072);
        squadBuilderChallange.sbcSubType = SBCSubType.EVENT;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * A club requirement takes the id first, then the minimum count (1), then clubDao.
     */
    private void addMuller1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "muller_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bayern;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_tactics;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(21, 1, clubDao));

        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_bayern;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * It shares description, shield, name and league requirement with wendell_detail2, but with a
     * higher rating (86 vs 85) and a lower chemistry floor (55 vs 70). Its reward is PLUS_86 to
     * match.
     */
    private void addMuller2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "muller_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bundes;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        // Unlike the club and country requirements, where the first argument is the id and the
        // second is 1, the league requirements here keep the first argument at 1 and change the
        // second (4, 3, 1). Check the constructor's parameter order before copying values between
        // these two styles.
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));

        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        squadBuilderChallange.nameResId = R.string.sbc_name_bundes;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * The card reward id differs from the wendell group's by one. These ids are separate cards, so
     * keep each with its own group.
     */
    private SquadBuilderChallange addMullerGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSBCs) {


        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "muller_group";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_muller;
        squadBuilderChallange.childSBCs = childSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_muller;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_player_moments;
        squadBuilderChallange.rewardItem = new CardRewardItem(314067);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, squadBuilderChallange);
        return squadBuilderChallange;
    }


    /**
     * Same shape as rapinha_detail1: rating 83, chemistry 80 and a PLUS_83 reward, but with a
     * country requirement instead of a TOTW count.
     */
    private void addWendell1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "wendell_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_brazil;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_brazil;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();

        squadBuilderChallange.requirements.add(new MinCountryRequirement(54, 1, nationDao));

        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_brazil;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * Only the code, rating, chemistry and reward separate this from muller_detail2. All of its
     * visible text and its shield are the same.
     */
    private void addWendell2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "wendell_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_bundes;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_bundesliga;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 4, leagueDao));

        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_bundes;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * This one has four requirements: club, at least one TOTW-or-FUT-Champions player, rating 84
     * and chemistry 65.
     */
    private void addNedved4DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "nedved_detail4";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_nedved2;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_trophies;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(46, 1, clubDao));

        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(84));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(65));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_84);
        squadBuilderChallange.nameResId = R.string.sbc_name_little_blancocelsesti;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * The club id here is far larger than the others in this class, so a lookup by a two- or
     * three-digit id will not find it. Copy it exactly.
     */
    private void addNedved5DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "nedved_detail5";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_nedved3;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_piemonte;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(114153, 1, clubDao));

        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_little_lu_furia;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * It shares the league_finesse name with kluivert_detail7. The description and shield keep the
     * two apart on screen.
     */
    private void addNedved6DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "nedved_detail6";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_nedved4;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_serie_a;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 3, leagueDao));

        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        squadBuilderChallange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * This challenge is identical to prime_mid_detail4 in every field except its code: rating 87,
     * chemistry 40, the 87 shield and text, and a PLUS_87 pack. Keep the two codes distinct, or
     * the two challenges cannot be told apart.
     */
    private void addNedved7DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "nedved_detail7";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_87;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_87;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(87));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(40));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_87);
        squadBuilderChallange.nameResId = R.string.sbc_name_87;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * Group with seven detail challenges. Only this group's details use the Exactly* requirements.
     */
    private SquadBuilderChallange addKluivertGroupSBC(Map<String, SquadBuilderChallange> sbcs, Map<String, SquadBuilderChallange> childSBCs) {


        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kluivert_group";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_kluivert;
        squadBuilderChallange.childSBCs = childSBCs;
        squadBuilderChallange.nameResId = R.string.sbc_name_kluivert;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_kluivert;
        squadBuilderChallange.rewardItem = new CardRewardItem(300051);
        squadBuilderChallange.sbcSubType = SBCSubType.PLAYERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ComplexSBCRequirement(R.string.group_sbc_player));

        addSBC(sbcs, squadBuilderChallange);
        return squadBuilderChallange;
    }

    /**
     * There is no rating requirement: the squad is limited by tier alone, with chemistry 50, and
     * it pays a GOLD pack rather than a rating-matched one.
     */
    private void addKluivert1DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kluivert_detail1";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_bronze_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_bronze_standing;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        // Unlike kluivert_detail2, there is no rare-count requirement next to the tier
        // requirement.
        squadBuilderChallange.requirements.add(new ExactlyBronzeRequirement());

        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_born_legend;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * Tier and rare count are two separate requirements, so each can fail on its own. The GOLD
     * reward does not follow any rating.
     */
    private void addKluivert2DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kluivert_detail2";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_rare_silver_squad;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_player_silver_dribble;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new ExactlySilverRequirement());
        squadBuilderChallange.requirements.add(new ExactlyRareRequirement(11));

        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.GOLD);
        squadBuilderChallange.nameResId = R.string.sbc_name_rising_star;
        addSBC(sbcs, squadBuilderChallange);
    }


    /**
     * It sits at the lowest rating of any detail here (80), with a matching PLUS_80 reward, but
     * asks for 80 chemistry and a TOTW-or-FUT-Champions player.
     */
    private void addKluivert3DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kluivert_detail3";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_kluivert1;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_ajax;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(245, 1, clubDao));

        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(80));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(80));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_80);
        squadBuilderChallange.nameResId = R.string.sbc_name_golden_generation;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * Same country requirement as the fer challenge, but the extra TOTW-or-FUT-Champions rule and
     * the lower rating (83 vs 84) make it a different squad target.
     */
    private void addKluivert4DetailSBC(Map<String, SquadBuilderChallange> sbcs) {

        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kluivert_detail4";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_kluivert2;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_netherlands;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;

        squadBuilderChallange.requirements = new ArrayList<>();

        squadBuilderChallange.requirements.add(new MinCountryRequirement(34, 1, nationDao));

        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(83));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(75));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_83);
        squadBuilderChallange.nameResId = R.string.sbc_name_oranje;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * A single club requirement followed by rating 85 and chemistry 70, with PLUS_85 following the
     * rating.
     */
    private void addKluivert5DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kluivert_detail5";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_kluivert3;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_milan;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(47, 1, clubDao));

        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(85));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(70));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_85);
        squadBuilderChallange.nameResId = R.string.sbc_name_rossoneri;
        addSBC(sbcs, squadBuilderChallange);
    }


    /**
     * Like nedved_detail6, it pairs rating 86 with a low chemistry floor (55), and PLUS_86 follows
     * the rating.
     */
    private void addKluivert6DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kluivert_detail6";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_kluivert4;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_barca;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinClubRequirement(241, 1, clubDao));

        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(55));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        squadBuilderChallange.nameResId = R.string.sbc_name_blaugrana;
        addSBC(sbcs, squadBuilderChallange);
    }

    /**
     * This is the only league requirement here whose second argument is 1. The other two calls
     * pass 4 and 3.
     */
    private void addKluivert7DetailSBC(Map<String, SquadBuilderChallange> sbcs) {
        
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = "kluivert_detail7";

        squadBuilderChallange.descriptionResId = R.string.sbc_desc_kluivert5;
        squadBuilderChallange.shieldResId = R.drawable.sbc_shield_small_pl;
        squadBuilderChallange.sbcSubType = SBCSubType.OTHERS;
        
        squadBuilderChallange.requirements = new ArrayList<>();
        squadBuilderChallange.requirements.add(new MinLeagueRequirement(1, 1, leagueDao));

        squadBuilderChallange.requirements.add(new MinTotwAndFutChampionsRequirement(1));
        squadBuilderChallange.requirements.add(new MinTeamRatingRequirement(86));
        squadBuilderChallange.requirements.add(new MinTeamChemistryRequirement(50));

        squadBuilderChallange.rewardItem = new PackRewardItem(PackReward.PLUS_86);
        squadBuilderChallange.nameResId = R.string.sbc_name_league_finesse;
        addSBC(sbcs, squadBuilderChallange);
    }
}
