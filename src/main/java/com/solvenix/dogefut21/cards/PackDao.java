/*
 * Builds the fixed catalogue of packs, checks it, and serves it through an AbstractDao. Each pack
 * is one PackBuilder call chain. create() calls getPacks(), which builds every Pack into a list
 * and then walks that list once. The walk rejects a repeated code, a short chance list, a negative
 * price or a changed price total, throwing a RuntimeException at the first failure. Only after
 * every check passes does it give a code-keyed map of the same Pack references to
 * PackDaoGenerated.prepareChances and return the list. The chanceList helpers turn each row's five
 * integers into ChanceOdds and append one entry for the current event card type.
 */
package com.solvenix.dogefut21.cards;

import com.solvenix.dogefut21.gamemodel.AbstractDao;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.packs.PackSubType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO over the pack catalogue. Its items always come from getPacks(), because create() is the only
 * path to the private constructor.
 */
public class PackDao extends AbstractDao<Pack> {
    /**
     * Private, so every instance goes through create() and starts from a list that has passed the
     * checks in getPacks(). The list reference goes straight to the AbstractDao constructor.
     */
    private PackDao(List<Pack> items) {
        super(items);
    }

    /**
     * Rebuilds the whole catalogue on every call, so validation and prepareChances run again each
     * time. Any RuntimeException from getPacks() leaves create() with no DAO at all.
     */
    public static PackDao create() {
        return new PackDao(getPacks());
    }

    /**
     * Public and static, so callers can read the catalogue without a DAO. Every call pays for the
     * full build, the checks and prepareChances. One bad row makes every call throw, so an edit
     * here surfaces as soon as the catalogue is first loaded.
     */
    public static List<Pack> getPacks() {
        // Rows are appended in source order and the returned list keeps that order. The HashMap
        // built later is only used for checks and for prepareChances, and it does not reorder this
        // list.
        List<Pack> packList = new ArrayList<>();
        // Each row passes ten constructor arguments: a PackType, a code, a display name, a
        // lowercase name string, an integer amount, a PackSubType, a boolean, a Shield, an int and
        // a chance list. Chained calls then set contents before build(). Codes must be unique
        // across all rows, while display names and the lowercase string may repeat (Don't have
        // pack, tots_pack). In this pick row the shield count, the int after it and momentsIcon
        // all carry 3.
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "moments_3", "Icon Moments Pick", "pick_icon_moments_pick", 780000, PackSubType.PLAYER_PICK, true, Shield.newCountShield(ShieldType.ICON, 3), 3, chanceList(90,92,94,96,98)).momentsIcon(3).build());
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick_futties_2", "FUTTIES Pick", "pick_futties", 20000, PackSubType.PLAYER_PICK, true, Shield.newCountShield(ShieldType.FUTTIES, 2), 2, chanceList(80,85,90,92,94)).futties(2).build());
        // The event-pack shape reused by many rows below is one event card from the event-specific
        // method, here futties(1), plus gold(8), making nine. A count shield of 1 on the matching
        // ShieldType goes with it.
        packList.add(new PackBuilder(PackType.PACK, "futties", "FUTTIES Pack", "futties_pack", 55000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.FUTTIES, 1), 3, chanceList(80,85,90,92,94)).futties(1).gold(8).build());
		// Every row built with newChanceShield passes the same rate twice: as a whole percent to
		// the shield (5) and as a fraction to additionalChance (0.05f). The FUTTIES filter is the
		// same event as the shield. Keep the two in step when editing: 1 goes with 0.01f, 3 with
		// 0.03f, 10 with 0.10f.
		packList.add(new PackBuilder(PackType.PACK, "futties_5", "FUTTIES 5%", "futties_pack", 20000, PackSubType.EVENT_PACK, true, Shield.newChanceShield(ShieldType.FUTTIES, 5), 3, chanceList(80,85,90,92,94)).additionalChance(0.05f,CardFilter.FUTTIES).gold(3).silver(6).build());
		
		// Pick rows carry only the event count and no gold, silver or bronze calls. Here
		// summerStars(2), the shield count 2 and the int 2 line up.
		packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick_summer_stars_2", "SUMMER STARS Pick", "pick_summer_stars", 1000000, PackSubType.PLAYER_PICK, true, Shield.newCountShield(ShieldType.SUMMER_STARS, 2), 2, chanceList(90,92,94,96,98)).summerStars(2).build());
        packList.add(new PackBuilder(PackType.PACK, "summer_stars", "SUMMER STARS Pack", "pack_summer_stars", 850000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.SUMMER_STARS, 1), 3, chanceList(90,92,94,96,98)).summerStars(1).gold(8).build());
		packList.add(new PackBuilder(PackType.PACK, "summer_stars_5", "SUMMER STARS 5%", "pack_summer_stars", 60000, PackSubType.EVENT_PACK, true, Shield.newChanceShield(ShieldType.SUMMER_STARS, 5), 3, chanceList(90,92,94,96,98)).additionalChance(0.05f,CardFilter.SUMMER_STARS).gold(3).silver(6).build());
		
		// Same pick shape with three PTG cards: ptg(3), shield count 3, int 3.
		packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick_ptg_3", "PTG Pick", "pick_ptg", 1000000, PackSubType.PLAYER_PICK, true, Shield.newCountShield(ShieldType.PTG, 3), 3, chanceList(90,92,94,96,98)).ptg(3).build());
        packList.add(new PackBuilder(PackType.PACK, "ptg", "PTG Pack", "pack_ptg", 630000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.PTG, 1), 3, chanceList(90,92,94,96,98)).ptg(1).gold(8).build());
		// Unlike the FUTTIES and SUMMER STARS percentage rows, this one passes false and the lower
		// chance list 75..87. Nothing derives these per-row values, so each row must be edited on
		// its own.
		packList.add(new PackBuilder(PackType.PACK, "ptg_5", "PTG 5%", "pack_ptg", 50000, PackSubType.EVENT_PACK, false, Shield.newChanceShield(ShieldType.PTG, 5), 3, chanceList(75,80,82,84,87)).additionalChance(0.05f,CardFilter.PTG).gold(3).silver(6).build());
		
		// Special-pack shape: one themed card plus gold(4) and silver(4), which again adds to
		// nine.
		packList.add(new PackBuilder(PackType.PACK, "ger_bra_spa_icon", "GER,BRA,SPA Icons Pack", "icon_pack", 200000, PackSubType.SPECIAL_PACK, true, Shield.newCountShield(ShieldType.ICON, 1), 3, chanceList(85,86,87,88,89)).gerBraSpaIcon(1).gold(4).silver(4).build());
		packList.add(new PackBuilder(PackType.PACK, "tots_ultimate", "TOTS Ultimate Guaranteed", "tots_pack", 1500000, PackSubType.SPECIAL_PACK, true, Shield.newCountShield(ShieldType.TOTS, 1), 3, chanceList(85,86,87,88,89)).totsUltimate(1).gold(4).silver(4).build());
		packList.add(new PackBuilder(PackType.PACK, "icon_attak", "Attacking Icon Pack", "icon_pack", 320000, PackSubType.EVENT_PACK,true, Shield.newCountShield(ShieldType.TOTS, 1), 3, chanceList(87,89,91,93,95)).attackingIcon(1).gold(2).silver(6).build());
		
        // This row and the league TOTS rows below, apart from the two pick rows, share shield TOTS
        // 1, chance list 86..90 and gold(8). They differ only in code, display name, amount and
        // the TOTS method called.
        packList.add(new PackBuilder(PackType.PACK, "tots", "TOTS Pack", "tots_pack", 120000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.TOTS, 1), 3, chanceList(86,87,88,89,90)).tots(1).gold(8).build());
		packList.add(new PackBuilder(PackType.PACK, "tots_5", "TOTS 5%", "tots_pack", 15000, PackSubType.EVENT_PACK, true, Shield.newChanceShield(ShieldType.TOTS, 5), 3, chanceList(75,80,82,84,87)).additionalChance(0.05f,CardFilter.TOTS).gold(3).silver(6).build());
        packList.add(new PackBuilder(PackType.PACK, "efl_tots", "EFL TOTS Pack", "tots_pack", 110000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.TOTS, 1), 3, chanceList(86,87,88,89,90)).totsEfl(1).gold(8).build());
		packList.add(new PackBuilder(PackType.PACK, "community_tots", "Community TOTS Pack", "tots_pack", 200000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.TOTS, 1), 3, chanceList(86,87,88,89,90)).totsCommunity(1).gold(8).build());
		
		// Two TOTS pick rows share the display name TOTS Pick but differ in code ("pick_tots_3",
		// "pick_tots_2"), so the duplicate-code check accepts them.
		packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick_tots_3", "TOTS Pick", "tots_pick", 300000, PackSubType.PLAYER_PICK, true, Shield.newCountShield(ShieldType.TOTS, 3), 3, chanceList(85,86,87,88,89)).tots(3).build());
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick_tots_2", "TOTS Pick", "tots_pick", 200000, PackSubType.PLAYER_PICK, true, Shield.newCountShield(ShieldType.TOTS, 2), 2, chanceList(85,86,87,88,89)).tots(2).build());
        packList.add(new PackBuilder(PackType.PACK, "pl_tots", "PL TOTS Pack", "tots_pack", 410000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.TOTS, 1), 3, chanceList(86,87,88,89,90)).totsPremierLeague(1).gold(8).build());
		packList.add(new PackBuilder(PackType.PACK, "saudi_tots", "Saudi TOTS Pack", "tots_pack", 60000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.TOTS, 1), 3, chanceList(86,87,88,89,90)).totsSaudi(1).gold(8).build());
		packList.add(new PackBuilder(PackType.PACK, "laliga_tots", "La Liga TOTS Pack", "tots_pack", 410000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.TOTS, 1), 3, chanceList(86,87,88,89,90)).totsSpanish(1).gold(8).build());
		packList.add(new PackBuilder(PackType.PACK, "turkish_tots", "Super Lig TOTS Pack", "tots_pack", 90000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.TOTS, 1), 3, chanceList(86,87,88,89,90)).totsTurkish(1).gold(8).build());
		packList.add(new PackBuilder(PackType.PACK, "bundes_tots", "Bundesliga TOTS Pack", "tots_pack", 400000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.TOTS, 1), 3, chanceList(86,87,88,89,90)).totsBundes(1).gold(8).build());
		packList.add(new PackBuilder(PackType.PACK, "nos_tots", "Liga NOS TOTS Pack", "tots_pack", 130000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.TOTS, 1), 3, chanceList(86,87,88,89,90)).totsNOS(1).gold(8).build());
		packList.add(new PackBuilder(PackType.PACK, "seriea_tots", "Serie A TOTS Pack", "tots_pack", 400000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.TOTS, 1), 3, chanceList(86,87,88,89,90)).totsSerieA(1).gold(8).build());
		packList.add(new PackBuilder(PackType.PACK, "eredivisie_tots", "Ere/CSL TOTS Pack", "tots_pack", 120000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.TOTS, 1), 3, chanceList(86,87,88,89,90)).totsEredivisieCSL(1).gold(8).build());
		packList.add(new PackBuilder(PackType.PACK, "ligue1_tots", "Ligue 1 TOTS Pack", "tots_pack", 350000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.TOTS, 1), 3, chanceList(86,87,88,89,90)).totsLigue1(1).gold(8).build());
		packList.add(new PackBuilder(PackType.PACK, "mls_tots", "MLS or ROW TOTS Pack", "tots_pack", 120000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.TOTS, 1), 3, chanceList(86,87,88,89,90)).totsMLSROW(1).gold(8).build());

        // Birthday group in the usual three shapes: a pick of three, an event pack of one plus
        // gold(8), and a 5% pack with gold(3) and silver(6).
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick_birthday_3", "Birthday Pick", "pick_birthday", 160000, PackSubType.PLAYER_PICK, true, Shield.newCountShield(ShieldType.BIRTHDAY, 3), 3, chanceList(85,86,87,88,89)).birthday(3).build());
        packList.add(new PackBuilder(PackType.PACK, "birthday", "Birthday Pack", "birthday", 96000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.BIRTHDAY, 1), 3, chanceList(86,87,88,89,90)).birthday(1).gold(8).build());
		packList.add(new PackBuilder(PackType.PACK, "birthday_5", "Birthday 5%", "birthday", 11000, PackSubType.EVENT_PACK, false, Shield.newChanceShield(ShieldType.BIRTHDAY, 5), 3, chanceList(75,80,82,84,87)).additionalChance(0.05f,CardFilter.BIRTHDAY).gold(3).silver(6).build());
		
        // overallIntervalForPick receives both ends of an overall range, here 81 to 99, alongside
        // gold(3) and a shield count of 3.
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick_81", "Player Pick 81+", "player_pick", 30000, PackSubType.PLAYER_PICK, false, Shield.newCountShield(ShieldType.GOLD, 3), 3, chanceList(81,83,85,87,89)).overallIntervalForPick(81, 99).gold(3).build());
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "base_pick_icon3", "Base Icon Pick", "pick_icon", 90000, PackSubType.PLAYER_PICK, false, Shield.newCountShield(ShieldType.ICON, 3), 3, chanceList(83,84,85,86,87)).baseIcon(3).build());

        packList.add(new PackBuilder(PackType.PACK, "mid_icon", "Middle Icons Pack", "icon_pack", 200000, PackSubType.SPECIAL_PACK, false, Shield.newCountShield(ShieldType.MID, 1), 3, chanceList(85,86,87,88,89)).midIcon(1).gold(4).silver(4).build());
		
		// A 1% chance pack: shield percent 1 paired with additionalChance(0.01f), then gold(3) and
		// silver(6) for nine.
		packList.add(new PackBuilder(PackType.PACK, "moments_icon_2", "Icon Moments 1%", "icon_moments_pack", 11000, PackSubType.SPECIAL_PACK, true, Shield.newChanceShield(ShieldType.MOMENTS, 1), 3, chanceList(89,90,91,92,93)).additionalChance(0.01f,CardFilter.MOMENTS_ICON).gold(3).silver(6).build());
		
		packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick_what_if_3", "What If Pick", "pick_what", 80000, PackSubType.PLAYER_PICK, true, Shield.newCountShield(ShieldType.WHAT, 3), 3, chanceList(85,86,87,88,89)).what(3).build());
		packList.add(new PackBuilder(PackType.PACK, "what", "What If Pack", "pack_what", 65000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.WHAT, 1), 3, chanceList(86,87,88,89,90)).what(1).gold(8).build());
		packList.add(new PackBuilder(PackType.PACK, "what_1", "What If 5%", "pack_what", 10000, PackSubType.EVENT_PACK, false, Shield.newChanceShield(ShieldType.WHAT, 5), 3, chanceList(75,80,82,84,87)).additionalChance(0.05f,CardFilter.WHAT).gold(3).silver(6).build());
		
		packList.add(new PackBuilder(PackType.PACK, "future", "Future Stars Pack", "pack_future_stars", 75000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.FUTURE, 1), 3, chanceList(86,87,88,89,90)).future(1).gold(8).build());
		packList.add(new PackBuilder(PackType.PACK, "future_1", "Future Stars 5%", "pack_future_stars", 10000, PackSubType.EVENT_PACK, false, Shield.newChanceShield(ShieldType.FUTURE, 5), 3, chanceList(75,80,82,84,87)).additionalChance(0.05f,CardFilter.FUTURE).gold(3).silver(6).build());
        packList.add(new PackBuilder(PackType.PACK, "motm", "Man Of The Match Pack", "motm_pack", 17000, PackSubType.SPECIAL_PACK, false, Shield.newCountShield(ShieldType.MOTM, 1), 3, chanceList(86,87,88,89,90)).motm(1).gold(8).build());
        packList.add(new PackBuilder(PackType.PACK, "moments_icon", "Icon Moments Pack", "icon_moments_pack", 600000, PackSubType.SPECIAL_PACK, true, Shield.newCountShield(ShieldType.MOMENTS, 1), 3, chanceList(90,91,92,93,94)).momentsIcon(1).gold(8).build());
        packList.add(new PackBuilder(PackType.PACK, "prime_moments_icon", "Prime or Moments Icon Pack", "icon_pack", 500000, PackSubType.SPECIAL_PACK, true, Shield.newCountShield(ShieldType.PRIME, 1), 3, chanceList(90,91,92,93,94)).primeOrMomentsIcon(1).gold(8).build());
        // The only row mixing all three tiers with a themed card: old(1) + gold(1) + silver(3) +
        // bronze(4) = 9.
        packList.add(new PackBuilder(PackType.PACK, "oldcard", "Old card", "pack_collection", 3000, PackSubType.SPECIAL_PACK, false, Shield.newCountShield(ShieldType.GOLD, 1), 3, chanceList(70,72,74,76,78)).old(1).gold(1).silver(3).bronze(4).build());
		packList.add(new PackBuilder(PackType.PACK, "freeze", "FREEZE Pack", "pack_freeze", 60000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.WINTER, 1), 3, chanceList(94,95,96,97,98)).freeze(1).gold(4).silver(4).build());
		packList.add(new PackBuilder(PackType.PACK, "freeze1", "FREEZE 1%", "pack_freeze", 10000, PackSubType.EVENT_PACK, false, Shield.newChanceShield(ShieldType.WINTER, 1), 3, chanceList(75,78,81,84,87)).gold(5).silver(4).additionalChance(0.01f,CardFilter.FREEZE).build());
		packList.add(new PackBuilder(PackType.PACK, "toty", "TOTY Pack", "toty_pack", 1500000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.TOTY, 1), 3, chanceList(94,95,96,97,98)).toty(1).gold(4).silver(4).build());
		packList.add(new PackBuilder(PackType.PACK, "toty1", "TOTY 1%", "toty_pack", 16000, PackSubType.EVENT_PACK, true, Shield.newChanceShield(ShieldType.TOTY, 1), 3, chanceList(75,78,81,84,87)).gold(5).silver(4).additionalChance(0.01f,CardFilter.TOTY).build());
		packList.add(new PackBuilder(PackType.PACK, "toty5", "TOTY 5%", "toty_pack", 70000, PackSubType.EVENT_PACK, true, Shield.newChanceShield(ShieldType.TOTY, 5), 3, chanceList(75,78,81,84,87)).gold(5).silver(4).additionalChance(0.05f,CardFilter.TOTY).build());
		packList.add(new PackBuilder(PackType.PACK, "head", "Headliners Pack", "headliners_pack", 50000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.HEAD, 1), 3, chanceList(75,80,82,84,87)).headliners(1).gold(3).silver(5).build());
        packList.add(new PackBuilder(PackType.PACK, "head_1", "Headliners 1%", "headliners_pack", 7000, PackSubType.EVENT_PACK, false, Shield.newChanceShield(ShieldType.HEAD, 1), 3, chanceList(75,80,82,84,87)).additionalChance(0.01f,CardFilter.HEAD).gold(3).silver(6).build());
		packList.add(new PackBuilder(PackType.PACK, "rulebreakers", "Rulebreakers Pack", "rulebreakers_pack", 15000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.RULEBREAKERS, 1), 3, chanceList(75,80,82,84,87)).rulebreakers(1).silver(8).build());
        packList.add(new PackBuilder(PackType.PACK, "rulebreakers1p", "Rulebreakers 1%", "rulebreakers_pack", 6000, PackSubType.EVENT_PACK, false, Shield.newChanceShield(ShieldType.RULEBREAKERS, 1), 3, chanceList(75,80,82,84,87)).additionalChance(0.01f,CardFilter.RULEBREAKERS).silver(9).build());
		// Shield count 3 and int 2 differ here, and the contents are posChange(1) + gold(2) +
		// silver(3) + bronze(3) = 9.
		packList.add(new PackBuilder(PackType.PACK, "pos_pack_code", "Position change", "pos", 7000, PackSubType.SPECIAL_PACK, false, Shield.newCountShield(ShieldType.GOLD, 3), 2, chanceList(75,76,77,78,79)).posChange(1).gold(2).silver(3).bronze(3).build());

        // The three badge-tier club packs each add to nine, for example goldBadge(1) + gold(1) +
        // silver(1) + bronze(6). They pass the int 2 rather than 3.
        packList.add(new PackBuilder(PackType.PACK, "gold_club", "Gold Club Pack", "club_pack", 5000, PackSubType.SPECIAL_PACK, true, Shield.newCountShield(ShieldType.GOLD, 1), 2, chanceList(75,76,77,78,79)).goldBadge(1).gold(1).silver(1).bronze(6).build());
        packList.add(new PackBuilder(PackType.PACK, "bronze_club", "Bronze Club Pack", "bronze_club_pack", 2000, PackSubType.SPECIAL_PACK, true, Shield.newCountShield(ShieldType.GOLD, 1), 2, chanceList(75,76,77,78,79)).bronzeBadge(1).gold(1).silver(1).bronze(6).build());
        packList.add(new PackBuilder(PackType.PACK, "silver_club", "Silver Club Pack", "silver_club_pack", 5000, PackSubType.SPECIAL_PACK, true, Shield.newCountShield(ShieldType.GOLD, 2), 2, chanceList(75,76,77,78,79)).silverBadge(1).gold(2).silver(6).build());
        // Passes null for the PackSubType. The null is handed to PackBuilder as is, and no check
        // in this file looks at that argument.
        packList.add(new PackBuilder(PackType.PACK, "club", "Club Pack", "club_pack", 8000, null, true, Shield.newCountShield(ShieldType.GOLD, 3), 3, chanceList(75,76,77,78,79)).badge(1).gold(3).silver(3).bronze(2).build());

        // Classic packs use additionalBadgeChance with a BadgeFilter instead of additionalChance
        // with a CardFilter. Here the fraction is 0.1f on top of bronze(8) + silver(1).
        packList.add(new PackBuilder(PackType.PACK, "bronze", "Bronze Pack", "bronzedoge", 0, PackSubType.CLASSIC_PACK, false, Shield.newCountShield(ShieldType.BRONZE, 8), 3, chanceList(65,68,70,72,74)).bronze(8).silver(1).additionalBadgeChance(0.1f,BadgeFilter.BRONZE).build());
        packList.add(new PackBuilder(PackType.PACK, "silver", "Silver Pack", "silverdoge", 1000, PackSubType.CLASSIC_PACK, false, Shield.newCountShield(ShieldType.SILVER, 9), 3, chanceList(65,71,72,73,74)).silver(9).additionalBadgeChance(0.05f,BadgeFilter.SILVER).build());
        packList.add(new PackBuilder(PackType.PACK, "gold", "Gold Pack", "golddoge", 6000, PackSubType.CLASSIC_PACK, false, Shield.newCountShield(ShieldType.GOLD, 3), 3, chanceList(75,78,80,82,84)).gold(3).silver(2).bronze(4).additionalBadgeChance(0.05f,BadgeFilter.GOLD).build());
        // dontHaveGuaranteed takes no count argument, so it adds no number to this row's gold(1) +
        // silver(4) + bronze(4).
        packList.add(new PackBuilder(PackType.PACK, "donthave", "Don't have pack", "bluedoge", 500000, PackSubType.CLASSIC_PACK, true, Shield.newCountShield(ShieldType.GOLD, 1), 3, chanceList(70,71,72,73,75)).dontHaveGuaranteed().gold(1).silver(4).bronze(4).build());
		
		// Same contents and display name as the row above. It differs in code, PackSubType
		// ADS_PACK, an amount of 0 and false. Only the code has to differ for the duplicate check.
		packList.add(new PackBuilder(PackType.PACK, "donthaveads", "Don't have pack", "bluedoge", 0, PackSubType.ADS_PACK, false, Shield.newCountShield(ShieldType.GOLD, 1), 3, chanceList(70,71,72,73,75)).dontHaveGuaranteed().gold(1).silver(4).bronze(4).build());

        packList.add(new PackBuilder(PackType.PACK, "event", "Past Events Pack", "event_pack", 60000, PackSubType.SPECIAL_PACK, true, Shield.newCountShield(ShieldType.EVENT, 1), 3, chanceList(85,86,87,88,89)).event(1).gold(4).silver(4).build());
        packList.add(new PackBuilder(PackType.PACK, "sudamericana", "Sudamericana Pack", "sudamericana_pack", 1000, PackSubType.SPECIAL_PACK, false, Shield.newCountShield(ShieldType.SUDAMERICANA, 9), 3, chanceList(72,73,74,75,76)).sudamericana(9).build());
        packList.add(new PackBuilder(PackType.PACK, "libertadores", "Libertadores Pack", "libertadores_pack", 2000, PackSubType.SPECIAL_PACK, false, Shield.newCountShield(ShieldType.LIBERTADORES, 9), 3, chanceList(75,76,78,79,80)).libertadores(9).build());
        packList.add(new PackBuilder(PackType.PACK, "base_icon", "Base Icons Pack", "icon_pack", 80000, PackSubType.SPECIAL_PACK, false, Shield.newCountShield(ShieldType.BASE, 1), 3, chanceList(85,86,87,88,89)).baseIcon(1).gold(4).silver(4).build());
		packList.add(new PackBuilder(PackType.PACK, "mid_icon_2", "Middle Icon 3%", "icon_pack", 13000, PackSubType.SPECIAL_PACK, true, Shield.newChanceShield(ShieldType.MID, 3), 3, chanceList(85,86,87,88,89)).additionalChance(0.03f,CardFilter.MID_ICON).gold(3).silver(6).build());
        packList.add(new PackBuilder(PackType.PACK, "prime_icon_1", "Prime Icon 2%", "icon_pack", 22000, PackSubType.SPECIAL_PACK, true, Shield.newChanceShield(ShieldType.PRIME, 2), 3, chanceList(87,88,89,90,91)).additionalChance(0.02f,CardFilter.PRIME_ICON).gold(5).silver(4).build());
		packList.add(new PackBuilder(PackType.PACK, "icon_pack_2", "Icon 3%", "icon_pack", 20000, PackSubType.SPECIAL_PACK, false, Shield.newChanceShield(ShieldType.ICON, 3), 3, chanceList(87,88,89,90,91)).additionalChance(0.03f,CardFilter.ICON).gold(5).silver(4).build());
        packList.add(new PackBuilder(PackType.PACK, "rttf", "RTTF Pack", "rttf", 70000, PackSubType.EVENT_PACK, true, Shield.newCountShield(ShieldType.RTTF, 1), 3, chanceList(84,85,86,87,88)).rttf(1).gold(8).build());
		packList.add(new PackBuilder(PackType.PACK, "rttf_2", "RTTF 5%", "rttf", 12000, PackSubType.EVENT_PACK, false, Shield.newChanceShield(ShieldType.RTTF, 5), 3, chanceList(75,80,82,84,87)).additionalChance(0.05f,CardFilter.RTTF).gold(3).silver(6).build());

        // In every plus-pack row the guaranteedOverall threshold equals the number in the code and
        // the first chanceList value: 91 here, down to 80 for "80+". The gold, silver and bronze
        // counts add to nine, with guaranteedOverall's count of one given separately.
        packList.add(new PackBuilder(PackType.PACK, "91+", "91+ Pack", "91", 600000, PackSubType.PLUS_PACK, true, Shield.newCountShield(ShieldType.GOLD, 9), 3, chanceList(91,92,93,94,95)).guaranteedOverall(91, 1).gold(9).build());
        packList.add(new PackBuilder(PackType.PACK, "90+", "90+ Pack", "90", 400000, PackSubType.PLUS_PACK, true, Shield.newCountShield(ShieldType.GOLD, 9), 3, chanceList(90,91,92,93,94)).guaranteedOverall(90, 1).gold(9).build());
        packList.add(new PackBuilder(PackType.PACK, "89+", "89+ Pack", "89", 270000, PackSubType.PLUS_PACK, true, Shield.newCountShield(ShieldType.GOLD, 9), 3, chanceList(89,90,91,92,93)).guaranteedOverall(89, 1).gold(9).build());
        packList.add(new PackBuilder(PackType.PACK, "88+", "88+ Pack", "88", 230000, PackSubType.PLUS_PACK, true, Shield.newCountShield(ShieldType.GOLD, 1), 3, chanceList(88,89,90,91,92)).guaranteedOverall(88, 1).gold(9).build());
		packList.add(new PackBuilder(PackType.PACK, "87+", "87+ Pack", "87", 150000, PackSubType.PLUS_PACK, true, Shield.newCountShield(ShieldType.GOLD, 9), 3, chanceList(87,88,89,90,91)).guaranteedOverall(87, 1).gold(9).build());
		packList.add(new PackBuilder(PackType.PACK, "ucl", "UCL Pack", "ucl_pack", 10000, PackSubType.SPECIAL_PACK, false, Shield.newCountShield(ShieldType.UCL, 1), 3, chanceList(75,77,80,82,84)).ucl(1).gold(5).silver(3).build());
        packList.add(new PackBuilder(PackType.PACK, "prime_icon", "Prime Icons Pack", "icon_pack", 500000, PackSubType.SPECIAL_PACK, true, Shield.newCountShield(ShieldType.PRIME, 1), 3, chanceList(86,88,90,91,92)).primeIcon(1).silver(8).build());
        packList.add(new PackBuilder(PackType.PACK, "icon_pack", "Icon Pack", "icon_pack", 180000, PackSubType.SPECIAL_PACK, true, Shield.newCountShield(ShieldType.ICON, 1), 3, chanceList(85,88,89,90,91)).icon(1).gold(6).silver(2).build());
      
		// Down to this 86+ row the plus packs stay gold(9). From 85+ downward they trade gold for
		// silver: 3+6, 2+7, then 1+8.
		packList.add(new PackBuilder(PackType.PACK, "86+", "86+ Pack", "86", 110000, PackSubType.PLUS_PACK, true, Shield.newCountShield(ShieldType.GOLD, 9), 3, chanceList(86,87,88,89,90)).guaranteedOverall(86, 1).gold(9).build());
        packList.add(new PackBuilder(PackType.PACK, "85+", "85+ Pack", "85", 80000, PackSubType.PLUS_PACK, false, Shield.newCountShield(ShieldType.GOLD, 3), 3, chanceList(85,86,87,88,89)).guaranteedOverall(85, 1).gold(3).silver(6).build());
        packList.add(new PackBuilder(PackType.PACK, "84+", "84+ Pack", "84", 50000, PackSubType.PLUS_PACK, false, Shield.newCountShield(ShieldType.GOLD, 2), 3, chanceList(84,85,86,87,88)).guaranteedOverall(84, 1).gold(2).silver(7).build());
        packList.add(new PackBuilder(PackType.PACK, "83+", "83+ Pack", "83", 40000, PackSubType.PLUS_PACK, false, Shield.newCountShield(ShieldType.GOLD, 1), 3, chanceList(83,84,85,86,87)).guaranteedOverall(83, 1).gold(1).silver(8).build());
        packList.add(new PackBuilder(PackType.PACK, "82+", "82+ Pack", "82", 25000, PackSubType.PLUS_PACK, false, Shield.newCountShield(ShieldType.GOLD, 1), 3, chanceList(82,83,84,85,86)).guaranteedOverall(82, 1).gold(1).silver(8).build());
        packList.add(new PackBuilder(PackType.PACK, "81+", "81+ Pack", "81", 14000, PackSubType.PLUS_PACK, false, Shield.newCountShield(ShieldType.GOLD, 1), 3, chanceList(81,82,83,84,85)).guaranteedOverall(81, 1).gold(1).silver(8).build());
        // The lowest plus pack moves to gold(1) + silver(4) + bronze(4) and passes the int 2
        // instead of 3.
        packList.add(new PackBuilder(PackType.PACK, "80+", "80+ Pack", "80", 8000, PackSubType.PLUS_PACK, false, Shield.newCountShield(ShieldType.GOLD, 1), 2, chanceList(80,81,82,83,84)).guaranteedOverall(80, 1).gold(1).silver(4).bronze(4).build());

        // Another null PackSubType row. Its contents are nine gold cards with a gold shield count
        // of nine.
        packList.add(new PackBuilder(PackType.PACK, "allgold", "All Gold", "golddoge", 13000, null, true, Shield.newCountShield(ShieldType.GOLD, 9), 3, chanceList(75,77,79,81,83)).gold(9).build());
        // The attribute methods take no count. These rows keep gold(3) + silver(6) and add
        // additionalBadgeChance(0.05f, BadgeFilter.ALL).
        packList.add(new PackBuilder(PackType.PACK, "pac", "Quick Players Pack", "speed", 6000, PackSubType.ATTRIBUTES_PACK, false, Shield.newCountShield(ShieldType.GOLD, 3), 3, chanceList(75,80,82,84,87)).paceAttribute().gold(3).silver(6).additionalBadgeChance(0.05f, BadgeFilter.ALL).build());
        packList.add(new PackBuilder(PackType.PACK, "phy", "Strong Players Pack", "strenght", 6000, PackSubType.ATTRIBUTES_PACK, false, Shield.newCountShield(ShieldType.GOLD, 3), 3, chanceList(75,80,82,84,87)).strongAttribute().gold(3).silver(6).additionalBadgeChance(0.05f, BadgeFilter.ALL).build());
        packList.add(new PackBuilder(PackType.PACK, "dri", "Dribblers Pack", "dribble", 7000, PackSubType.ATTRIBUTES_PACK, false, Shield.newCountShield(ShieldType.GOLD, 3), 3, chanceList(75,80,82,84,87)).dribbleAttribute().gold(3).silver(6).additionalBadgeChance(0.05f, BadgeFilter.ALL).build());
        packList.add(new PackBuilder(PackType.PACK, "sho", "Shooters Pack", "shooting", 8000, PackSubType.ATTRIBUTES_PACK, false, Shield.newCountShield(ShieldType.GOLD, 3), 3, chanceList(75,80,82,84,87)).shootingAttribute().gold(3).silver(6).additionalBadgeChance(0.05f, BadgeFilter.ALL).build());
        // Position packs pair a no-argument position method with one gold card and eight silver or
        // bronze cards, plus the same 5% badge chance on ALL.
        packList.add(new PackBuilder(PackType.PACK, "attacker", "Forwards Pack", "stpack", 3000, PackSubType.ATTRIBUTES_PACK, false, Shield.newCountShield(ShieldType.GOLD, 1), 3, chanceList(75,76,77,78,79)).strikers().gold(1).silver(4).bronze(4).additionalBadgeChance(0.05f, BadgeFilter.ALL).build());
        packList.add(new PackBuilder(PackType.PACK, "midfielder", "Midfielders Pack", "midpack", 3000, PackSubType.ATTRIBUTES_PACK, false, Shield.newCountShield(ShieldType.GOLD, 1), 3, chanceList(75,76,77,78,79)).midfielders().gold(1).silver(8).additionalBadgeChance(0.05f, BadgeFilter.ALL).build());
        packList.add(new PackBuilder(PackType.PACK, "goalkeeper", "Goalkeepers Pack", "gkpack", 3000, PackSubType.ATTRIBUTES_PACK, false, Shield.newCountShield(ShieldType.GOLD, 1), 3, chanceList(75,76,77,78,79)).goalkeepers().gold(1).silver(4).bronze(4).additionalBadgeChance(0.05f, BadgeFilter.ALL).build());
        packList.add(new PackBuilder(PackType.PACK, "defender", "Defenders Pack", "defpack", 3000, PackSubType.ATTRIBUTES_PACK, false, Shield.newCountShield(ShieldType.GOLD, 1), 3, chanceList(75,76,77,78,79)).defenders().gold(1).silver(8).additionalBadgeChance(0.05f, BadgeFilter.ALL).build());

        // league() takes a bare integer id. A wrong id still compiles and is not checked here, so
        // when editing compare it with the other rows that use the same league.
        packList.add(new PackBuilder(PackType.PACK, "england_league", "ENG League Pack", "packs_league_eng", 4000, PackSubType.NATION_PACK, false, Shield.newCountShield(ShieldType.GOLD, 2), 3, chanceList(75,80,82,84,87)).league(1).gold(2).silver(4).bronze(3).build());
        packList.add(new PackBuilder(PackType.PACK, "germany_league", "GER League Pack", "packs_league_ger", 4000, PackSubType.NATION_PACK, false, Shield.newCountShield(ShieldType.GOLD, 2), 3, chanceList(75,80,82,84,85)).league(4).gold(2).silver(4).bronze(3).build());
        packList.add(new PackBuilder(PackType.PACK, "italy_league", "ITA League Pack", "packs_league_ita", 4000, PackSubType.NATION_PACK, false, Shield.newCountShield(ShieldType.GOLD, 2), 3, chanceList(75,80,82,83,84)).league(3).gold(2).silver(4).bronze(3).build());
        packList.add(new PackBuilder(PackType.PACK, "france_league", "FRA League Pack", "packs_league_fra", 4000, PackSubType.NATION_PACK, false, Shield.newCountShield(ShieldType.GOLD, 2), 3, chanceList(75,80,82,84,87)).league(5).gold(2).silver(4).bronze(3).build());
        packList.add(new PackBuilder(PackType.PACK, "spain_league", "SPA League Pack", "packs_league_spa", 5000, PackSubType.NATION_PACK, false, Shield.newCountShield(ShieldType.GOLD, 2), 3, chanceList(75,80,82,84,87)).league(2).gold(2).silver(4).bronze(3).build());
        packList.add(new PackBuilder(PackType.PACK, "poland_league", "POL League Pack", "packs_league_pol", 1000, PackSubType.NATION_PACK, false, Shield.newCountShield(ShieldType.SILVER, 9), 3, chanceList(65,68,70,72,74)).league(16).silver(6).bronze(3).build());

        // nation() takes a bare integer id. Each id also appears on the scratch card for the same
        // country below, for example 14 here and on "scratch_england", so a change to one usually
        // needs the other.
        packList.add(new PackBuilder(PackType.PACK, "england", "England Pack", "englishdoge", 4000, PackSubType.NATION_PACK, false, Shield.newCountShield(ShieldType.GOLD, 2), 3, chanceList(75,78,80,83,85)).nation(14).gold(2).silver(4).bronze(3).build());
        packList.add(new PackBuilder(PackType.PACK, "germany", "Germany Pack", "germanydoge", 4000, PackSubType.NATION_PACK, false, Shield.newCountShield(ShieldType.GOLD, 2), 3, chanceList(75,80,82,84,87)).nation(21).gold(2).silver(4).bronze(3).build());
        packList.add(new PackBuilder(PackType.PACK, "italy", "Italy Pack", "italydoge", 4000, PackSubType.NATION_PACK, false, Shield.newCountShield(ShieldType.GOLD, 2), 3, chanceList(75,80,82,84,87)).nation(27).gold(2).silver(3).bronze(4).build());
        packList.add(new PackBuilder(PackType.PACK, "france", "France Pack", "francedoge", 4000, PackSubType.NATION_PACK, false, Shield.newCountShield(ShieldType.GOLD, 2), 3, chanceList(75,80,82,84,87)).nation(18).gold(2).silver(3).bronze(4).build());
        packList.add(new PackBuilder(PackType.PACK, "spain", "Spain Pack", "spaindoge", 4000, PackSubType.NATION_PACK, false, Shield.newCountShield(ShieldType.GOLD, 2), 3, chanceList(75,80,82,84,87)).nation(45).gold(2).silver(4).bronze(3).build());
        packList.add(new PackBuilder(PackType.PACK, "portugal", "Portugal Pack", "portugaldoge", 4000, PackSubType.NATION_PACK, false, Shield.newCountShield(ShieldType.GOLD, 2), 3, chanceList(75,78,80,83,85)).nation(38).gold(2).silver(4).bronze(3).build());
        packList.add(new PackBuilder(PackType.PACK, "argentina", "Argentina Pack", "argentinadoge", 4000, PackSubType.NATION_PACK, false, Shield.newCountShield(ShieldType.GOLD, 2), 3, chanceList(75,78,80,83,85)).nation(52).gold(2).silver(4).bronze(3).build());
        packList.add(new PackBuilder(PackType.PACK, "brazil", "Brazil Pack", "brazildoge", 4000, PackSubType.NATION_PACK, false, Shield.newCountShield(ShieldType.GOLD, 2), 3, chanceList(75,80,82,84,87)).nation(54).gold(2).silver(4).bronze(3).build());
        packList.add(new PackBuilder(PackType.PACK, "holland", "Netherlands Pack", "hollanddoge", 3000, PackSubType.NATION_PACK, false, Shield.newCountShield(ShieldType.GOLD, 1), 3, chanceList(75,78,80,83,85)).nation(34).gold(1).silver(4).bronze(4).build());
        // Uses a count shield (SILVER 5) while still adding additionalChance(0.05f,
        // CardFilter.GOLD). So additionalChance is not limited to rows built with newChanceShield.
        packList.add(new PackBuilder(PackType.PACK, "russia", "Russia Pack", "russianpack", 2000, PackSubType.NATION_PACK, false, Shield.newCountShield(ShieldType.SILVER, 5), 3, chanceList(65,68,70,72,74)).nation(40).additionalChance(0.05f,CardFilter.GOLD).silver(5).bronze(4).build());
        packList.add(new PackBuilder(PackType.PACK, "poland", "Poland Pack", "polanddoge", 1000, PackSubType.NATION_PACK, false, Shield.newCountShield(ShieldType.SILVER, 5), 3, chanceList(65,68,70,72,74)).nation(37).additionalChance(0.05f,CardFilter.GOLD).silver(5).bronze(4).build());

        // The OTW pack passes a null PackSubType. The 1% row after it passes EVENT_PACK.
        packList.add(new PackBuilder(PackType.PACK, "otw", "OTW Pack", "otwpack", 12000, null, true, Shield.newCountShield(ShieldType.GOLD, 2), 3, chanceList(75,80,82,84,87)).otw(1).silver(8).build());
        packList.add(new PackBuilder(PackType.PACK, "otw1p", "OTW Pack 1%", "otwpack", 6000, PackSubType.EVENT_PACK, false, Shield.newChanceShield(ShieldType.OTW, 1), 3, chanceList(75,80,82,84,87)).additionalChance(0.01f,CardFilter.OTW).silver(9).build());
        // The largest percentage here: shield 10 with additionalChance(0.10f). It is an ADS_PACK
        // with an amount of 0, like "donthaveads" and "club_ads".
        packList.add(new PackBuilder(PackType.PACK, "old_totw10", "Old TOTW Pack 10%", "inform", 0, PackSubType.ADS_PACK, false, Shield.newChanceShield(ShieldType.TOTW, 10), 3, chanceList(75,80,82,84,87)).additionalChance(0.10f,CardFilter.OLD_INFORM).gold(2).silver(4).bronze(3).build());
        packList.add(new PackBuilder(PackType.PACK, "club_ads", "Club Pack", "club_pack", 0, PackSubType.ADS_PACK, false, Shield.newCountShield(ShieldType.GOLD, 3), 3, chanceList(75,80,82,84,87)).goldBadge(1).gold(2).silver(6).build());
        
		// Red packs: red(9), red(3) + gold(6), red(2) + gold(1) + silver(6), and red(1) + gold(1)
		// + silver(7). Each adds to nine and each passes a null PackSubType.
		packList.add(new PackBuilder(PackType.PACK, "allred", "All Red", "champ", 60000, null, true, Shield.newCountShield(ShieldType.GOLD, 9), 3, chanceList(75,80,82,84,87)).red(9).build());
        packList.add(new PackBuilder(PackType.PACK, "threered", "Three Red", "champ", 25000, null, true, Shield.newCountShield(ShieldType.GOLD, 9), 3, chanceList(75,80,82,84,87)).red(3).gold(6).build());
        packList.add(new PackBuilder(PackType.PACK, "twored", "Two Red", "champ", 15000, null, true, Shield.newCountShield(ShieldType.GOLD, 3), 3, chanceList(75,80,82,84,87)).red(2).gold(1).silver(6).build());
        packList.add(new PackBuilder(PackType.PACK, "red", "Red Pack", "champ", 9000, null, true, Shield.newCountShield(ShieldType.GOLD, 2), 3, chanceList(75,80,82,84,87)).red(1).gold(1).silver(7).build());

        // A UCL pick of four with shield count 4 but int 3, so the shield count and the int are
        // not always equal on pick rows.
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "ucl_pick", "UCL Pick", "pick_ucl", 9000, PackSubType.PLAYER_PICK, false, Shield.newCountShield(ShieldType.UCL, 4), 3, chanceList(83,84,85,86,87)).ucl(4).build());
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick_headliners2", "Headliners Pick", "pick_headliners", 80000, PackSubType.PLAYER_PICK, true, Shield.newCountShield(ShieldType.HEAD, 2), 2, chanceList(83,84,85,86,87)).headliners(2).build());
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick_freeze2", "Freeze Pick", "pick_freeze", 80000, PackSubType.PLAYER_PICK, true, Shield.newCountShield(ShieldType.WINTER, 2), 2, chanceList(83,84,85,86,87)).freeze(2).build());
        // The largest pick: oldInform(5) with shield count 5 and int 5.
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick_totw2", "Collector's TOTW Pick", "pick_totw", 20000, PackSubType.PLAYER_PICK, true, Shield.newCountShield(ShieldType.TOTW, 5), 5, chanceList(83,84,85,86,87)).oldInform(5).build());
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick_icon2", "Icon Pick", "pick_icon", 200000, PackSubType.PLAYER_PICK, true, Shield.newCountShield(ShieldType.ICON, 2), 2, chanceList(83,84,85,86,87)).icon(2).build());
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick_prime_medium_icon3", "Mid or Prime Icon Pick", "pick_icon", 200000, PackSubType.PLAYER_PICK, true, Shield.newCountShield(ShieldType.ICON, 3), 3, chanceList(83,84,85,86,87)).primeOrMediumIcon(3).build());
        // Overall-range picks pass both ends to overallIntervalForPick (87 to 89) and pair it with
        // gold(5), shield count 5 and int 5.
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick4", "Pick 87-89", "player_pick", 120000, PackSubType.PLAYER_PICK, false, Shield.newCountShield(ShieldType.GOLD, 5), 5, chanceList(86,87,88,89,90)).overallIntervalForPick(87, 89).gold(5).build());
        // The widest range, 40 to 74, with an amount of 0, a SILVER shield of 1 and silver(3) +
        // bronze(2).
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick_free", "Free Player Pick", "player_pick", 0, PackSubType.PLAYER_PICK, false, Shield.newCountShield(ShieldType.SILVER, 1), 3, chanceList(70,71,72,73,74)).overallIntervalForPick(40, 74).silver(3).bronze(2).build());
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick", "Player Pick 81-83", "player_pick", 7000, PackSubType.PLAYER_PICK, false, Shield.newCountShield(ShieldType.GOLD, 5), 5, chanceList(80,81,82,83,84)).overallIntervalForPick(81, 83).gold(5).build());
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick2", "Player Pick 83-85", "player_pick", 16000, PackSubType.PLAYER_PICK, false, Shield.newCountShield(ShieldType.GOLD, 5), 5, chanceList(82,83,84,85,86)).overallIntervalForPick(83, 85).gold(5).build());
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick3", "Pick 85-87", "player_pick", 60000, PackSubType.PLAYER_PICK, false, Shield.newCountShield(ShieldType.GOLD, 5), 5, chanceList(84,85,86,87,88)).overallIntervalForPick(85, 87).gold(5).build());
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick5", "Pick 89-91", "player_pick", 250000, null, true, Shield.newCountShield(ShieldType.GOLD, 5), 5, chanceList(88,89,90,91,92)).overallIntervalForPick(89, 91).gold(5).build());
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick6", "Pick 91-99", "player_pick", 1000000, null, true, Shield.newCountShield(ShieldType.GOLD, 5), 5, chanceList(91,92,93,94,95)).overallIntervalForPick(91, 99).gold(5).build());
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick_code", "Pick 82-86", "player_pick", 30000, null, true, Shield.newCountShield(ShieldType.GOLD, 5), 5, chanceList(82,83,84,85,86)).overallIntervalForPick(82, 86).gold(5).build());
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "pick6080", "Player Pick 60-80", "player_pick", 2000, PackSubType.PLAYER_PICK, false, Shield.newCountShield(ShieldType.GOLD, 2), 2, chanceList(65,70,75,76,77)).overallIntervalForPick(60, 80).gold(2).silver(3).build());

        // "red_pick" bounds overall on both sides with overallIntervalForPick(83, 86). The next
        // two set only a lower bound through minOverall, with red(5) or red(3).
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "red_pick", "Champ Pick 83-86", "pick_red", 16000, null, true, Shield.newCountShield(ShieldType.GOLD, 5), 3, chanceList(83,84,85,86,87)).overallIntervalForPick(83, 86).red(5).build());
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "red_pick83", "Champ Pick 83+", "pick_red", 150000, null, true, Shield.newCountShield(ShieldType.GOLD, 5), 3, chanceList(84,86,88,91,95)).minOverall(83).red(5).build());
        packList.add(new PackBuilder(PackType.PLAYER_PICK, "red_pick86", "Champ Pick 86+", "pick_red", 60000, null, true, Shield.newCountShield(ShieldType.GOLD, 5), 3, chanceList(84,86,88,91,95)).minOverall(86).red(3).build());

        // Scratch rows use PackType.SCRATCH, the int 2 and only four cards, gold(2) + silver(2),
        // rather than nine.
        packList.add(new PackBuilder(PackType.SCRATCH, "scratch", "Free scratchcard", "cases_scratches", 0, PackSubType.SCRATCH, false, Shield.newCountShield(ShieldType.GOLD, 1), 2, chanceList(75,77,79,81,83)).gold(2).silver(2).build());
        // Country scratches combine a nation id with guaranteedOverall(80, 1) on top of gold(2) +
        // silver(2).
        packList.add(new PackBuilder(PackType.SCRATCH, "scratch_england", "England", "scratch_england", 2000, PackSubType.SCRATCH, false, Shield.newCountShield(ShieldType.GOLD, 1), 2, chanceList(75,78,80,82,85)).nation(14).guaranteedOverall(80, 1).gold(2).silver(2).build());
        packList.add(new PackBuilder(PackType.SCRATCH, "scratch_germany", "Germany", "scratch_germany", 2000, PackSubType.SCRATCH, false, Shield.newCountShield(ShieldType.GOLD, 1), 2, chanceList(75,78,80,82,85)).nation(21).guaranteedOverall(80, 1).gold(2).silver(2).build());
        packList.add(new PackBuilder(PackType.SCRATCH, "scratch_italy", "Italy", "scratch_italy", 2000, PackSubType.SCRATCH, false, Shield.newCountShield(ShieldType.GOLD, 1), 2, chanceList(75,78,80,82,85)).nation(27).guaranteedOverall(80, 1).gold(2).silver(2).build());
        packList.add(new PackBuilder(PackType.SCRATCH, "scratch_france", "France", "scratch_france", 2000, PackSubType.SCRATCH, false, Shield.newCountShield(ShieldType.GOLD, 1), 2, chanceList(75,78,80,82,85)).nation(18).guaranteedOverall(80, 1).gold(2).silver(2).build());
        packList.add(new PackBuilder(PackType.SCRATCH, "scratch_spain", "Spain", "scratch_spain", 2000, PackSubType.SCRATCH, false, Shield.newCountShield(ShieldType.GOLD, 1), 2, chanceList(75,78,80,82,85)).nation(45).guaranteedOverall(80, 1).gold(2).silver(2).build());
        packList.add(new PackBuilder(PackType.SCRATCH, "scratch_portugal", "Portugal", "scratch_portugal", 2000, PackSubType.SCRATCH, false, Shield.newCountShield(ShieldType.GOLD, 1), 2, chanceList(75,78,80,82,85)).nation(38).guaranteedOverall(80, 1).gold(2).silver(2).build());
        packList.add(new PackBuilder(PackType.SCRATCH, "scratch_brazil", "Brazil", "scratch_brazil", 2000, PackSubType.SCRATCH, false, Shield.newCountShield(ShieldType.GOLD, 1), 2, chanceList(75,78,80,82,85)).nation(54).guaranteedOverall(80, 1).gold(2).silver(2).build());
        packList.add(new PackBuilder(PackType.SCRATCH, "scratch_argentina", "Argentina", "scratch_argentina", 2000, PackSubType.SCRATCH, false, Shield.newCountShield(ShieldType.GOLD, 1), 2, chanceList(75,78,80,82,85)).nation(52).guaranteedOverall(80, 1).gold(2).silver(2).build());
        packList.add(new PackBuilder(PackType.SCRATCH, "scratch_holland", "Netherlands", "scratch_holland", 2000, PackSubType.SCRATCH, false, Shield.newCountShield(ShieldType.GOLD, 1), 2, chanceList(75,78,80,82,85)).nation(34).guaranteedOverall(80, 1).gold(2).silver(2).build());
        // The Russia and Poland scratches drop guaranteedOverall, use a SILVER shield, and switch
        // to gold(1) + silver(3).
        packList.add(new PackBuilder(PackType.SCRATCH, "scratch_russian", "Russia", "scratch_russia", 1000, PackSubType.SCRATCH, false, Shield.newCountShield(ShieldType.SILVER, 1), 2, chanceList(75,77,79,80,81)).nation(40).gold(1).silver(3).build());
        packList.add(new PackBuilder(PackType.SCRATCH, "scratch_poland", "Poland", "scratch_poland", 1000, PackSubType.SCRATCH, false, Shield.newCountShield(ShieldType.SILVER, 1), 2, chanceList(75,77,79,80,81)).nation(37).gold(1).silver(3).build());
        // Each of the last three novelty rows has its own PackType (LLAMA, CASE, PACK16) and a
        // small gold-only content.
        packList.add(new PackBuilder(PackType.LLAMA, "llama", "Llama", "llama20", 7000, PackSubType.FUNNY_PACK, false, Shield.newCountShield(ShieldType.GOLD, 1), 2, chanceList(75,77,81,83,86)).gold(3).build());
		// The only row passing the int 1 with a chance list that starts as low as 45.
		packList.add(new PackBuilder(PackType.CASE, "birth_case", "Birthday Case", "birth_case", 6000, PackSubType.FUNNY_PACK, false, Shield.newCountShield(ShieldType.GOLD, 1), 1, chanceList(45,60,70,71,72)).gold(1).build());
        // minOverall(76) matches the first chanceList value 76, with a single gold card.
        packList.add(new PackBuilder(PackType.PACK16, "pack16", "Pack Opener 16 Pack", "pack_opener", 5000, PackSubType.FUNNY_PACK, false, Shield.newCountShield(ShieldType.GOLD, 1), 1, chanceList(76,78,81,83,86)).minOverall(76).gold(1).build());
        
		// Jumbo packs set cardCount(18) explicitly and pass the int 6. Their counts add to 18:
		// gold 18 here and silver 18 in the next row.
		packList.add(new PackBuilder(PackType.PACK, "jumbo_gold", "Jumbo Gold Pack", "jumbo_gold", 34000, PackSubType.CLASSIC_PACK, false, Shield.newCountShield(ShieldType.GOLD, 18), 6, chanceList(86,87,88,89,90)).cardCount(18).gold(18).build());
		packList.add(new PackBuilder(PackType.PACK, "jumbo_silver", "Jumbo Silver Pack", "jumbo_silver", 3000, PackSubType.CLASSIC_PACK, false, Shield.newCountShield(ShieldType.SILVER, 18), 6, chanceList(65,71,72,73,74)).cardCount(18).silver(18).build());
		// The bronze jumbo reaches 18 as silver(1) + bronze(17), while its shield count covers
		// only the 17 bronze.
		packList.add(new PackBuilder(PackType.PACK, "jumbo_bronze", "Jumbo Bronze Pack", "jumbo_bronze", 0, PackSubType.CLASSIC_PACK, false, Shield.newCountShield(ShieldType.BRONZE, 17), 6, chanceList(65,71,72,73,74)).cardCount(18).silver(1).bronze(17).build());

		// Keyed by code. It serves as the duplicate detector and then as the lookup handed to
		// prepareChances. It holds the same Pack references as packList.
		Map<String, Pack> packMap = new HashMap<>();
		// Running total of getPrice() over every pack, kept as a long so the sum cannot wrap if
		// amounts grow.
		long packPriceControl = 0;
		// One pass in list order. The first failing pack stops the loop, so later packs are not
		// checked in that call.
		for (Pack pack : packList) {
			// Checked before put, so the second pack with a given code throws. For example, two
			// rows coded "tots" fail with "Duplicate code:tots". String keys are case-sensitive,
			// so "tots" and "TOTS" would both pass.
			if(packMap.containsKey(pack.code)) {
				throw new RuntimeException("Duplicate code:" + pack.code);
			}
			// Rejects fewer than five entries and accepts more. Each chanceList call above gives
			// five ints plus the appended event-card entry, which makes six ChanceOdds.
			if(pack.getChancesList().size() < 5) {
				throw new RuntimeException("pack.getChancesList().size() != 5");
			}
			// Zero is allowed, so packs whose getPrice() is 0 pass and add nothing to the total.
			if(pack.getPrice() < 0) {
				throw new RuntimeException("price minus");
			}
			// Accumulated before the pack goes into the map. A pack that fails a later check has
			// no effect, because the method throws anyway.
			packPriceControl = packPriceControl + pack.getPrice();
			// Stored only after all three per-pack checks pass, so the map never holds a duplicate
			// code.
			packMap.put(pack.code, pack);
		}
		// Any change to the catalogue's getPrice() values must update this constant in the same
		// edit. Adding a pack priced 5000 makes the total 19712000, which throws with that number
		// in the message. Swapping prices between two packs leaves the sum unchanged, so this
		// check does not catch it.
		if(packPriceControl != 19707000) {
			throw new RuntimeException("packPriceControl == [" + packPriceControl + "]");
		}
		// Runs only after every pack has passed, so prepareChances always receives unique codes
		// and non-negative prices. It runs again on each getPacks() call.
		PackDaoGenerated.prepareChances(packMap);

        // Returns the list, not the map. Callers get source order, and the map is dropped here.
        return packList;
    }

    /**
     * Builds one ChanceOdds per integer, in the order given, then optionally one trailing
     * ChanceOdds for a card type. The result has the integers' count plus one, or just that count
     * when cardType is null.
     */
    private static List<ChanceOdds> chanceList(CardType cardType, int ... chanceArray) {
        List<ChanceOdds> chanceList = new ArrayList<>();
        // Order follows the arguments. The rows in this file always pass five non-decreasing
        // integers, for example 75,80,82,84,87.
        for (int chance : chanceArray) {
            chanceList.add(new ChanceOdds(chance));
        }
        // A null cardType skips the trailing entry. Five integers would then give a list of
        // exactly five, which still passes the size check.
        if(cardType != null) {
            chanceList.add(new ChanceOdds(cardType));
        }
        return chanceList;
    }

    /**
     * Every row calls this overload, because an int argument can never bind to the CardType
     * parameter of the other one. It supplies the current event card automatically.
     */
    private static List<ChanceOdds> chanceList(int ... chanceArray) {
        return chanceList(getCurrentEventCard(), chanceArray);
    }

    /**
     * The single switch for the trailing card-type entry. Changing this return value changes the
     * last ChanceOdds of every pack built through chanceList(int...) at once. Returning null would
     * drop that entry from every list.
     */
    private static CardType getCurrentEventCard() {
        return CardType.TOTW_GOLD;
    }
}
