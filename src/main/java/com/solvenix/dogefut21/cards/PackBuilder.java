/*
 * Assembles a Pack through a fluent builder. The constructor fills the fixed fields and picks a
 * default card count from the pack type. The chained methods record how many cards of each
 * CardFilter and how many badges of each BadgeFilter to draw, and add narrowing card predicates.
 * build() then checks that the recorded counts add up before returning the pack. Every chained
 * method mutates the single Pack held by the builder and returns the builder, so calls may come in
 * any order as long as build() is last.
 */
package com.solvenix.dogefut21.cards;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.packs.PackSubType;
import com.solvenix.dogefut21.utils.CounterBag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PackBuilder {

    /**
     * Card count given to the PACK type; the other pack types use the literal counts in the
     * constructor switch.
     */
    public static final int PACK_SIZE = 9;

    /**
     * The one Pack being configured. build() hands out this same instance, so builder calls made
     * after build() still change it.
     */
    private Pack pack = new Pack();

    /**
     * Rejects a negative price with a RuntimeException naming the pack code; a price of 0 is
     * accepted. The content maps and the filter list start empty so the chained methods can add to
     * them.
     */
    public PackBuilder(PackType packType, String code, String name, String fileName, int price, PackSubType packSubType, boolean hidden, Shield shield, int rares, List<ChanceOdds> chancesList) {
        if(price < 0) {
            throw new RuntimeException("Price lower than zero for pack: " + code);
        }
        pack.packType = packType;
        pack.code = code;
        pack.name = name;
        pack.setPrice(price);
        pack.rares = rares;
        pack.cardFilters = new ArrayList<>();
        pack.packContent = new HashMap<>();
        pack.packBadgeContent = new HashMap<>();
        pack.fileName = fileName;
        pack.packSubType = packSubType;
        pack.hidden = hidden;
        pack.shield = shield;

        pack.setChancesList(chancesList);

        // Sets the default slot count by type: PACK 9, SCRATCH 4, PLAYER_PICK 5, LLAMA 3, and 1
        // for any other type. cardCount() can override it later, and for PLAYER_PICK build()
        // replaces it with the computed pick count.
        switch (packType) {
            case PACK:
                pack.cardCount = PACK_SIZE;
                break;
            case SCRATCH:
                pack.cardCount = 4;
                break;
            case PLAYER_PICK:
                pack.cardCount = 5;
                break;
            case LLAMA:
                pack.cardCount = 3;
                break;
            default:
                pack.cardCount = 1;
        }
    }

    /**
     * Shorthand for a plain, not hidden PACK with no file name, sub type or shield, and an empty
     * chance-odds list.
     */
    public PackBuilder(String code, String name, int price, int rares) {
        this(PackType.PACK, code, name, null, price, null, false, null, rares, new ArrayList<>());
    }

    /**
     * Reserves cnt gold-card slots. Like the other count methods, it stores cnt under one
     * CardFilter key, replacing any earlier count for that key rather than adding to it.
     */
    public PackBuilder gold(int cnt) {
        pack.packContent.put(CardFilter.GOLD, cnt);
        return this;
    }

    public PackBuilder totsSaudi(int cnt) {
        pack.packContent.put(CardFilter.TOTS_SAUDI_LEAGUE, cnt);
        return this;
    }

    public PackBuilder totsEfl(int cnt) {
        pack.packContent.put(CardFilter.TOTS_EFL_LEAGUE, cnt);
        return this;
    }

    public PackBuilder totsPremierLeague(int cnt) {
        pack.packContent.put(CardFilter.TOTS_PREMIER_LEAGUE, cnt);
        return this;
    }

    public PackBuilder totsSpanish(int cnt) {
        pack.packContent.put(CardFilter.TOTS_SPAIN_LEAGUE, cnt);
        return this;
    }

    public PackBuilder totsTurkish(int cnt) {
        pack.packContent.put(CardFilter.TOTS_TURKISH_LEAGUE, cnt);
        return this;
    }

    public PackBuilder totsBundes(int cnt) {
        pack.packContent.put(CardFilter.TOTS_BUNDES, cnt);
        return this;
    }

    public PackBuilder totsNOS(int cnt) {
        pack.packContent.put(CardFilter.TOTS_LIGA_NOS, cnt);
        return this;
    }

    public PackBuilder totsSerieA(int cnt) {
        pack.packContent.put(CardFilter.TOTS_SERIEA, cnt);
        return this;
    }

    public PackBuilder totsEredivisieCSL(int cnt) {
        pack.packContent.put(CardFilter.TOTS_EREDIVISIE_AND_CSL, cnt);
        return this;
    }

    public PackBuilder totsLigue1(int cnt) {
        pack.packContent.put(CardFilter.TOTS_LIGUE1, cnt);
        return this;
    }

    public PackBuilder totsMLSROW(int cnt) {
        pack.packContent.put(CardFilter.TOTS_MLS_AND_ROW, cnt);
        return this;
    }

    public PackBuilder totsDeluxe(int cnt) {
        pack.packContent.put(CardFilter.TOTS_DELUXE, cnt);
        return this;
    }

    public PackBuilder totsUltimate(int cnt) {
        pack.packContent.put(CardFilter.TOTS_ULTIMATE, cnt);
        return this;
    }

    public PackBuilder totsRow(int cnt) {
        pack.packContent.put(CardFilter.TOTS_ROW, cnt);
        return this;
    }

    public PackBuilder ptg(int cnt) {
        pack.packContent.put(CardFilter.PTG, cnt);
        return this;
    }

    public PackBuilder summerStars(int cnt) {
        pack.packContent.put(CardFilter.SUMMER_STARS, cnt);
        return this;
    }

    public PackBuilder futties(int cnt) {
        pack.packContent.put(CardFilter.FUTTIES, cnt);
        return this;
    }

    public PackBuilder tots(int cnt) {
        pack.packContent.put(CardFilter.TOTS, cnt);
        return this;
    }

    public PackBuilder moments(int cnt) {
        pack.packContent.put(CardFilter.MOMENTS, cnt);
        return this;
    }
    
    public PackBuilder silver(int cnt) {
        pack.packContent.put(CardFilter.SILVER, cnt);
        return this;
    }

    public PackBuilder bronze(int cnt) {
        pack.packContent.put(CardFilter.BRONZE, cnt);
        return this;
    }

    /**
     * Validates the totals and returns the configured pack. For a PLAYER_PICK, the pick count is
     * the card-filter total plus one when an undroppable filter is set, and badges are not
     * counted. It must lie in 2..5 and becomes the card count: for example, tots(3) with an
     * undroppable filter gives 4 in place of the default 5. Any other type must have cards +
     * badges + kits + position changes + the optional undroppable slot equal exactly cardCount, or
     * a RuntimeException listing each part is thrown. For a PACK, gold(7) with silver(2) reaches 9
     * and passes, while gold(7) alone fails with 7 != 9.
     */
    public Pack build() {
        CounterBag packContent = new CounterBag<>(pack.packContent);
        CounterBag<BadgeFilter> badgeContent = new CounterBag<>(pack.packBadgeContent);

        if(pack.packType == PackType.PLAYER_PICK) {
            int pickCount = packContent.getAllCnt() + (pack.withUndroppableCardFilter == null ? 0 : 1);
            if(pickCount < 2 || pickCount > 5) {
                throw new RuntimeException(pack.name + " wrong Pick cal count" + pickCount);
            }
            pack.cardCount = pickCount;
        } else if (packContent.getAllCnt() + badgeContent.getAllCnt() + pack.kits + pack.posChanges
                + (pack.withUndroppableCardFilter == null ? 0 : 1) != pack.cardCount) {
            throw new RuntimeException(pack.name + ": sum of cards ("+ packContent.getAllCnt() +") badges ("+ badgeContent.getAllCnt()+") kits ("+ pack.kits+") posChange ("+pack.posChanges+") != " + pack.cardCount);
        }

        // After the checks, the additional-chance card filter is added to the content map with a
        // count of 0 if it is not already a key. This keeps the key present even when no slot was
        // reserved for it. An existing count is left untouched, and the zero never enters the
        // totals checked above.
        if (pack.additionalChanceCardFilter != null && !pack.packContent.containsKey(pack.additionalChanceCardFilter)) {
            pack.packContent.put(pack.additionalChanceCardFilter, 0);
        }

        // Does the same for the badge filter set by additionalBadgeChance or
        // additionalBadgeOrKitChance.
        if (pack.additionalChanceBadgeFilter != null && !pack.packBadgeContent.containsKey(pack.additionalChanceBadgeFilter)) {
            pack.packBadgeContent.put(pack.additionalChanceBadgeFilter, 0);
        }
        return pack;
    }

    /**
     * Overrides the type-derived card count. Call it before build(), which compares the totals
     * against this value and replaces it for PLAYER_PICK.
     */
    public PackBuilder cardCount(int cnt) {
        pack.cardCount = cnt;
        return this;
    }

    /**
     * Stores an overall rating and how many cards should meet it. These values are not part of the
     * slot total that build() checks.
     */
    public PackBuilder guaranteedOverall(int overall, int cnt) {
        pack.guaranteedOverall = overall;
        pack.guaranteedOverallCnt = cnt;
        return this;
    }

    /**
     * Appends a predicate matching cards whose nationId equals the argument. Predicates accumulate
     * in cardFilters, so two nation() calls add two separate predicates rather than replacing one.
     */
    public PackBuilder nation(int nationId) {
        pack.cardFilters.add((cardDao, card) -> card.nationId == nationId);
        return this;
    }

    /**
     * Stores one extra-chance rate and the card filter it applies to; a second call replaces both.
     * build() makes sure that filter is a key of the content map.
     */
    public PackBuilder additionalChance(float additionalChance, CardFilter cardFilter) {
        pack.additionalChance = additionalChance;
        pack.additionalChanceCardFilter = cardFilter;
        return this;
    }

    public PackBuilder league(int leagueId) {
        pack.cardFilters.add((cardDao, card) -> card.leagueId == leagueId);
        return this;
    }

    public PackBuilder goalkeepers() {
        pack.cardFilters.add(CardFilter.GOALKEEPER);
        return this;
    }

    public PackBuilder midfielders() {
        pack.cardFilters.add(CardFilter.MIDFIELDER);
        return this;
    }

    public PackBuilder strikers() {
        pack.cardFilters.add(CardFilter.FORWARD);
        return this;
    }

    public PackBuilder defenders() {
        pack.cardFilters.add(CardFilter.DEFENDER);
        return this;
    }

    /**
     * Matches outfield cards whose value for the attribute at index 5 of Card.attributes is at
     * least 70. The three methods below use indexes 1, 2 and 0 with the same threshold and the
     * same goalkeeper exclusion.
     */
    public PackBuilder strongAttribute() {
        pack.cardFilters.add((cardDao, card) -> card.vals.get(Card.attributes.get(5)) >= 70 && !card.isGoalkeeper());
        return this;
    }

    public PackBuilder dribbleAttribute() {
        pack.cardFilters.add((cardDao, card) -> card.vals.get(Card.attributes.get(1)) >= 70 && !card.isGoalkeeper());
        return this;
    }

    public PackBuilder shootingAttribute() {
        pack.cardFilters.add((cardDao, card) -> card.vals.get(Card.attributes.get(2)) >= 70 && !card.isGoalkeeper());
        return this;
    }

    public PackBuilder paceAttribute() {
        pack.cardFilters.add((cardDao, card) -> card.vals.get(Card.attributes.get(0)) >= 70 && !card.isGoalkeeper());
        return this;
    }

    public PackBuilder midIcon(int cnt) {
        pack.packContent.put(CardFilter.MID_ICON, cnt);
        return this;
    }

    public PackBuilder baseIcon(int cnt) {
        pack.packContent.put(CardFilter.BASE_ICON, cnt);
        return this;
    }

    public PackBuilder primeIcon(int cnt) {
        pack.packContent.put(CardFilter.PRIME_ICON, cnt);
        return this;
    }

    public PackBuilder momentsIcon(int cnt) {
        pack.packContent.put(CardFilter.MOMENTS_ICON, cnt);
        return this;
    }

    public PackBuilder primeOrMomentsIcon(int cnt) {
        pack.packContent.put(CardFilter.PRIME_OR_MOMENTS_ICON, cnt);
        return this;
    }

    public PackBuilder event(int cnt) {
        pack.packContent.put(CardFilter.EVENT, cnt);
        return this;
    }

    public PackBuilder birthday(int cnt) {
        pack.packContent.put(CardFilter.BIRTHDAY, cnt);
        return this;
    }

    public PackBuilder icon(int cnt) {
        pack.packContent.put(CardFilter.ICON, cnt);
        return this;
    }

    public PackBuilder primeOrMediumIcon(int cnt) {
        pack.packContent.put(CardFilter.PRIME_OR_MID_ICON, cnt);
        return this;
    }

    public PackBuilder sudamericana(int cnt) {
        pack.packContent.put(CardFilter.SUDAMERICANA, cnt);
        return this;
    }

    public PackBuilder libertadores(int cnt) {
        pack.packContent.put(CardFilter.LIBERTADORES, cnt);
        return this;
    }

    public PackBuilder libertadoresKnockout(int cnt) {
        pack.packContent.put(CardFilter.LIBERTADORESKNOCKOUT, cnt);
        return this;
    }

    public PackBuilder scream(int cnt) {
        pack.packContent.put(CardFilter.SCREAM, cnt);
        return this;
    }

    public PackBuilder tott(int cnt) {
        pack.packContent.put(CardFilter.TOTT, cnt);
        return this;
    }

    public PackBuilder otw(int cnt) {
        pack.packContent.put(CardFilter.OTW, cnt);
        return this;
    }

    public PackBuilder red(int cnt) {
        pack.packContent.put(CardFilter.RED, cnt);
        return this;
    }

    public PackBuilder ucl(int cnt) {
        pack.packContent.put(CardFilter.UCL, cnt);
        return this;
    }

    public PackBuilder oldInform(int cnt) {
        pack.packContent.put(CardFilter.OLD_INFORM, cnt);
        return this;
    }

    public PackBuilder rttf(int cnt) {
        pack.packContent.put(CardFilter.RTTF, cnt);
        return this;
    }

    public PackBuilder headliners(int cnt) {
        pack.packContent.put(CardFilter.HEAD, cnt);
        return this;
    }

    public PackBuilder future(int cnt) {
        pack.packContent.put(CardFilter.FUTURE, cnt);
        return this;
    }

    public PackBuilder what(int cnt) {
        pack.packContent.put(CardFilter.WHAT, cnt);
        return this;
    }

    public PackBuilder winter(int cnt) {
        pack.packContent.put(CardFilter.WINTER, cnt);
        return this;
    }

    public PackBuilder shapeshifters(int cnt) {
        pack.packContent.put(CardFilter.SHAPESHIFTERS, cnt);
        return this;
    }

    public PackBuilder motm(int cnt) {
        pack.packContent.put(CardFilter.MOTM, cnt);
        return this;
    }

    public PackBuilder nominees(int cnt) {
        pack.packContent.put(CardFilter.NOMINEES, cnt);
        return this;
    }

    /**
     * Position changes and kits are plain counts that build() adds to the slot total for non-pick
     * packs; calling either method again replaces the count.
     */
    public PackBuilder posChange(int cnt) {
        pack.posChanges = cnt;
        return this;
    }

    public PackBuilder kit(int cnt) {
        pack.kits = cnt;
        return this;
    }

    /**
     * Badge counts go into a separate map keyed by BadgeFilter, with one count each for ALL,
     * SILVER, BRONZE and GOLD. All of them add to the total that build() checks for non-pick
     * packs.
     */
    public PackBuilder badge(int cnt) {
        pack.packBadgeContent.put(BadgeFilter.ALL, cnt);
        return this;
    }

    public PackBuilder silverBadge(int cnt) {
        pack.packBadgeContent.put(BadgeFilter.SILVER, cnt);
        return this;
    }

    public PackBuilder bronzeBadge(int cnt) {
        pack.packBadgeContent.put(BadgeFilter.BRONZE, cnt);
        return this;
    }

    public PackBuilder goldBadge(int cnt) {
        pack.packBadgeContent.put(BadgeFilter.GOLD, cnt);
        return this;
    }

    /**
     * additionalBadgeChance and additionalBadgeOrKitChance write different rate fields but share
     * additionalChanceBadgeFilter. The later of the two calls therefore decides which badge filter
     * build() registers.
     */
    public PackBuilder additionalBadgeChance(float additionalBadgeChance, BadgeFilter badgeFilter) {
        pack.additionalBadgeChance = additionalBadgeChance;
        pack.additionalChanceBadgeFilter = badgeFilter;
        return this;
    }

    public PackBuilder additionalBadgeOrKitChance(float additionalBadgeChance, BadgeFilter badgeFilter) {
        pack.additionalBadgeOrKitChance = additionalBadgeChance;
        pack.additionalChanceBadgeFilter = badgeFilter;
        return this;
    }

    /**
     * Uses CardFilter's pick-specific interval filter. minOverall uses the general interval filter
     * with Integer.MAX_VALUE as the upper end, which leaves no practical ceiling.
     */
    public PackBuilder overallIntervalForPick(int overallFrom, int overallTo) {
        pack.cardFilters.add(CardFilter.getOverallIntervalFilterForPick(overallFrom, overallTo));
        return this;
    }

    public PackBuilder minOverall(int overall) {
        pack.cardFilters.add(CardFilter.getOverallIntervalFilter(overall, Integer.MAX_VALUE));
        return this;
    }

    public PackBuilder rulebreakers(int cnt) {
        pack.packContent.put(CardFilter.RULEBREAKERS, cnt);
        return this;
    }

    public PackBuilder toty(int cnt) {
        pack.packContent.put(CardFilter.TOTY, cnt);
        return this;
    }

    public PackBuilder additionalKitChance(float additionalKitChance) {
        pack.additionalKitChance = additionalKitChance;
        return this;
    }

    /**
     * Once set, the undroppable filter adds exactly one slot to build()'s arithmetic for every
     * pack type.
     */
    public PackBuilder withUndroppableCardFilter(CardFilter undroppableCardFilter) {
        pack.withUndroppableCardFilter = undroppableCardFilter;
        return this;
    }

    /**
     * Only sets a flag on the pack; build() does not read it.
     */
    public PackBuilder dontHaveGuaranteed() {
        pack.dontHaveGuaranteed = true;
        return this;
    }

    public PackBuilder old(int cnt) {
        pack.packContent.put(CardFilter.OLD, cnt);
        return this;
    }

    public PackBuilder freeze(int cnt) {
        pack.packContent.put(CardFilter.FREEZE, cnt);
        return this;
    }

    /**
     * attackingIcon, totsCommunity and gerBraSpaIcon follow the same single-key count pattern as
     * gold(), so each adds its cnt to the card total checked by build().
     */
    public PackBuilder attackingIcon(int cnt) {
        pack.packContent.put(CardFilter.ATTACKING_ICON, cnt);
        return this;
    }


    public PackBuilder totsCommunity(int cnt) {
        pack.packContent.put(CardFilter.TOTS_COMMUNITY, cnt);
        return this;
    }

    public PackBuilder gerBraSpaIcon(int cnt) {
        pack.packContent.put(CardFilter.GER_BRA_SPA_ICON, cnt);
        return this;
    }
}
