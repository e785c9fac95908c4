/*
 * Checks each SBC requirement class by calling isFulfilled on small hand-built squads. The helpers
 * make cards from rating, type, nation, league and club, place them in consecutive slots of a
 * SquadBuilder, and pass null as isFulfilled's second argument. Each test changes single slots of
 * an array and rebuilds the squad, so one set of cards shows both sides of a limit, such as a
 * count that passes at 10 and fails at 9 and 11.
 */
package com.solvenix.dogefut21.sbc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.gamemodel.SBCardImpl;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import org.junit.Test;

public class SBCRequirementTest {

    private static SBCard card(int overall, CardType cardType, int nationId, int leagueId, int clubId) {
        // The id is overall * 1000 + clubId, so an 80-rated card of club 22 gets 80022; cards with
        // equal rating and club share an id.
        return new SBCardImpl(overall * 1000 + clubId, 0, 0, nationId, leagueId, overall, "CM", clubId, "P", cardType, "C", "L");
    }

    private static SBCard gold(int nationId, int leagueId, int clubId) {
        // Rated 80 and RARE_GOLD, so eleven of these give the team rating of 80 checked in
        // teamRatingAndGroupRules.
        return card(80, CardType.RARE_GOLD, nationId, leagueId, clubId);
    }

    /**
     * The first cards take the first slots; the pitch is slots 0 to 10, the bench 11 on.
     */
    private static SquadBuilder squad(SBCard... cards) {
        SquadBuilder squadBuilder = new SquadBuilder(null, true);
        for (int i = 0; i < cards.length; i++) {
            // Slot i gets cards[i]; a null entry leaves its slot empty, which the tests use to
            // take a player away.
            squadBuilder.putCard(i, cards[i]);
        }
        return squadBuilder;
    }

    private static SBCard[] elevenGold() {
        SBCard[] cards = new SBCard[11];
        for (int i = 0; i < 11; i++) {
            // All nation 14 and league 1, with clubs 1 to 11, so every card has a different club
            // and the ids run from 80001 to 80011.
            cards[i] = gold(14, 1, i + 1);
        }
        return cards;
    }

    private static boolean ok(SBCRequirement requirement, SquadBuilder squadBuilder) {
        return requirement.isFulfilled(squadBuilder, null);
    }

    @Test
    public void minimumCountsOnlyMatchingCardsOnThePitch() {
        SBCard[] cards = new SBCard[12];
        for (int i = 0; i < 11; i++) {
            cards[i] = gold(14, 1, 1);
        }
        // Index 11 is the first bench slot, so the squad has a full eleven on the pitch plus this
        // TOTW card.
        cards[11] = card(85, CardType.TOTW_GOLD, 14, 1, 1);
        assertFalse("a bench card does not count", ok(new MinTotwRequirement(1), squad(cards)));

        // Slot 0 becomes a RED_SILVER card: still no TOTW card on the pitch, but one red card, so
        // a red minimum of 1 passes and 2 fails.
        cards[0] = card(70, CardType.RED_SILVER, 14, 1, 1);
        assertFalse(ok(new MinTotwRequirement(1), squad(cards)));
        assertTrue("FUT Champions cards count with TOTW", ok(new MinTotwAndFutChampionsRequirement(1), squad(cards)));
        assertTrue(ok(new MinRedRequirement(1), squad(cards)));
        assertFalse(ok(new MinRedRequirement(2), squad(cards)));
    }

    @Test
    public void exactCountFailsAboveAndBelow() {
        SBCard[] cards = elevenGold();
        // Ten RARE_GOLD cards and one NONRARE_GOLD: exactly 10 rare passes, while 11 and 9 both
        // fail.
        cards[0] = card(80, CardType.NONRARE_GOLD, 14, 1, 1);
        assertTrue(ok(new ExactlyRareRequirement(10), squad(cards)));
        assertFalse(ok(new ExactlyRareRequirement(11), squad(cards)));
        assertFalse(ok(new ExactlyRareRequirement(9), squad(cards)));

        assertTrue(ok(new ExactlyPlayersRequirement(11), squad(cards)));
        // Emptying slot 10 leaves ten on the pitch, so only an exact count of 10 passes.
        cards[10] = null;
        assertFalse(ok(new ExactlyPlayersRequirement(11), squad(cards)));
        assertTrue(ok(new ExactlyPlayersRequirement(10), squad(cards)));
    }

    @Test
    public void allPlayersRulesNeedAFullElevenOfTheKind() {
        SBCard[] cards = elevenGold();
        assertTrue(ok(new ExactlyGoldRequirement(), squad(cards)));
        assertTrue(ok(new AnyPlayersRequirement(), squad(cards)));

        cards[10] = null;
        assertFalse("ten gold players are not enough", ok(new ExactlyGoldRequirement(), squad(cards)));
        assertFalse(ok(new AnyPlayersRequirement(), squad(cards)));

        // Here ExactlyGoldRequirement goes by rating: 74 fails even on a rare card, and 86 on a
        // TOTW_GOLD card passes, while the tournament rule also checks the card type.
        cards[10] = card(74, CardType.RARE_SILVER, 14, 1, 1);
        assertFalse("74 is silver", ok(new ExactlyGoldRequirement(), squad(cards)));

        cards[10] = card(86, CardType.TOTW_GOLD, 14, 1, 1);
        assertTrue("rated gold", ok(new ExactlyGoldRequirement(), squad(cards)));
        assertFalse("but not a plain gold card", ok(new ExactlyGoldTournamentRequirement(), squad(cards)));
    }

    @Test
    public void silverAndBronzeAreRatingBands() {
        SBCard[] cards = new SBCard[11];
        for (int i = 0; i < 11; i++) {
            cards[i] = card(65, CardType.NONRARE_SILVER, 14, 1, 1);
        }
        // All eleven are rated 65. Changing slot 0 to a 64 fails silver and, with ten 65s left,
        // bronze too, so each band needs all eleven inside it.
        assertTrue(ok(new ExactlySilverRequirement(), squad(cards)));
        cards[0] = card(64, CardType.RARE_BRONZE, 14, 1, 1);
        assertFalse(ok(new ExactlySilverRequirement(), squad(cards)));
        assertFalse(ok(new ExactlyBronzeRequirement(), squad(cards)));
    }

    @Test
    public void clubNationAndLeagueMinimumsTakeTheirArgumentsInTheirOwnOrder() {
        SBCard[] cards = elevenGold();
        // Slots 0 and 1 become nation 21, league 4 and club 22, so each of these has two cards;
        // club and nation take the id first, the league rule takes the count first.
        cards[0] = gold(21, 4, 22);
        cards[1] = gold(21, 4, 22);
        assertTrue(ok(new MinClubRequirement(22, 2, null), squad(cards)));
        assertFalse(ok(new MinClubRequirement(22, 3, null), squad(cards)));
        assertTrue(ok(new MinCountryRequirement(21, 2, null), squad(cards)));
        assertFalse(ok(new MinCountryRequirement(2, 21, null), squad(cards)));
        assertTrue("count first, then the league", ok(new MinLeagueRequirement(2, 4, null), squad(cards)));
        assertFalse(ok(new MinLeagueRequirement(4, 2, null), squad(cards)));
    }

    @Test
    public void twoNationsEachNeedTheCount() {
        SBCard[] cards = elevenGold();
        // One card of nation 18 and none of 38 fails a minimum of 1 for each; adding a nation 38
        // card passes, and its club 9 and league 7 then pair with club 73 and league 5.
        cards[0] = gold(18, 5, 73);
        assertFalse(ok(new MinTwoCountriesRequirement(1, 18, 38, null), squad(cards)));
        cards[1] = gold(38, 7, 9);
        assertTrue(ok(new MinTwoCountriesRequirement(1, 18, 38, null), squad(cards)));
        assertFalse(ok(new MinTwoCountriesRequirement(2, 18, 38, null), squad(cards)));
        assertTrue(ok(new MinTwoClubsRequirement(1, 73, 9, null), squad(cards)));
        assertTrue(ok(new MinTwoLeagueRequirement(1, 5, 7, null), squad(cards)));
    }

    @Test
    public void spreadRulesCountDistinctClubsNationsAndLeagues() {
        SBCard[] cards = new SBCard[11];
        for (int i = 0; i < 11; i++) {
            // Slots 0 to 5 are nation 14 and 6 to 10 nation 18; slots 0 to 3 are league 1 and 4 to
            // 10 league 5; club is i % 3, giving clubs 0, 1 and 2 with 4, 4 and 3 cards.
            cards[i] = gold(i < 6 ? 14 : 18, i < 4 ? 1 : 5, i % 3);
        }
        SquadBuilder squadBuilder = squad(cards);
        assertTrue(ok(new ExactlyCountryNumberRequirement(2), squadBuilder));
        assertFalse(ok(new ExactlyCountryNumberRequirement(3), squadBuilder));
        assertTrue(ok(new ExactlyLeagueNumberRequirement(2), squadBuilder));
        assertTrue(ok(new MinDifferentClubsRequirement(3), squadBuilder));
        assertFalse(ok(new MinDifferentClubsRequirement(4), squadBuilder));
        assertTrue(ok(new MaxDifferentLeaguesRequirement(2), squadBuilder));
        assertFalse(ok(new MaxDifferentLeaguesRequirement(1), squadBuilder));
        assertTrue("six from England", ok(new SameNationMaxRequirement(6), squadBuilder));
        assertFalse(ok(new SameNationMaxRequirement(5), squadBuilder));
        assertTrue("four clubs of 0, 1 and 2", ok(new SameClubMaxRequirement(4), squadBuilder));
        assertFalse(ok(new SameClubMaxRequirement(3), squadBuilder));
        assertTrue(ok(new SameLeagueMaxRequirement(7), squadBuilder));
        assertFalse(ok(new OneCountryRequirement(), squadBuilder));
        assertTrue(ok(new OneClubRequirement(), squad(elevenOneClub())));
        assertTrue(ok(new ExactlyDifferentNationsRequirement(2), squadBuilder));
        // Only two cards, of nations 14 and 18, so the count of nations matches but the squad has
        // no full eleven.
        assertFalse("a full eleven is needed", ok(new ExactlyDifferentNationsRequirement(2), squad(cards[0], cards[10])));
    }

    private static SBCard[] elevenOneClub() {
        SBCard[] cards = new SBCard[11];
        for (int i = 0; i < 11; i++) {
            // Nations 0 to 10, all of club 5 and league 1.
            cards[i] = gold(i, 1, 5);
        }
        return cards;
    }

    @Test
    public void iconSwapSetsAreTheSwapCardTypes() {
        // Three cards, two SWAP2 and one SWAP3, all rated 85 and of nation, league and club 1, in
        // slots 0 to 2.
        SquadBuilder squadBuilder = squad(card(85, CardType.SWAP2, 1, 1, 1), card(85, CardType.SWAP2, 1, 1, 1), card(85, CardType.SWAP3, 1, 1, 1));
        assertTrue(ok(new ExactlyCountIconSwapRequirement(2, 1), squadBuilder));
        assertTrue(ok(new ExactlyCountIconSwap2Requirement(1), squadBuilder));
        assertTrue(ok(new ExactlyCountIconSwapRequirement(0, 3), squadBuilder));
    }

    @Test
    public void teamRatingAndGroupRules() {
        SquadBuilder squadBuilder = squad(elevenGold());
        // Eleven cards rated 80 give a team rating of 80, so a minimum of 80 passes and 81 fails.
        assertTrue(ok(new MinTeamRatingRequirement(80), squadBuilder));
        assertFalse(ok(new MinTeamRatingRequirement(81), squadBuilder));
        assertFalse("a group is finished through its children", ok(new ComplexSBCRequirement(0), squadBuilder));
    }
}
