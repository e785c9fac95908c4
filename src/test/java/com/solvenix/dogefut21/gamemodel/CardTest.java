/*
 * Checks Card's overall tiers, plain-type checks, short names, particle drawables and CardType
 * ranking, using cards that set only a type and an overall. It then reads one CSV line through
 * AppManagerHelper.readCards with one-entry club, nation, league and price daos, and checks the
 * fields that reading fills.
 */
package com.solvenix.dogefut21.gamemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManagerHelper;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CardTest {

    private static Card card(CardType cardType, int overall) {
        Card card = new Card();
        card.cardType = cardType;
        card.overall = overall;
        return card;
    }

    @Test
    public void overallTiersSplitAt65And75WhateverTheType() {
        // The tier depends only on overall: 64 is bronze, 65 to 74 silver, and 75 and up gold,
        // even for a TOTW type.
        assertTrue(card(CardType.TOTW_GOLD, 64).isBronzeOvr());
        assertTrue(card(CardType.TOTW_GOLD, 65).isSilverOvr());
        assertTrue(card(CardType.TOTW_GOLD, 74).isSilverOvr());
        assertTrue(card(CardType.TOTW_GOLD, 75).isGoldOvr());
        assertFalse(card(CardType.TOTW_GOLD, 75).isSilverOvr());
    }

    @Test
    public void standardTiersAreOnlyThePlainTypes() {
        // Only the plain NONRARE and RARE types count as standard; TOTW and RED types of the same
        // tier do not.
        assertTrue(card(CardType.NONRARE_GOLD, 80).isStdGold());
        assertTrue(card(CardType.RARE_SILVER, 70).isStdSilver());
        assertTrue(card(CardType.NONRARE_BRONZE, 60).isStdBronze());
        assertFalse(card(CardType.TOTW_GOLD, 80).isStdGold());
        assertFalse(card(CardType.RED_SILVER, 70).isStdSilver());
    }

    @Test
    public void shortNameIsTheLastWordAndHidesItsFirstTwoLettersWithoutTheTrueName() {
        Card card = card(CardType.RARE_GOLD, 80);
        card.name = "Robert Nowak";

        // true gives the last word of the name unchanged. false gives a word of the same length
        // that keeps the letters from the third on but changes its start.
        assertEquals("Nowak", card.getShortName(true));
        assertEquals("Dowak", card.getShortName(false));
    }

    @Test
    public void typeWithoutParticlesTakesThoseOfTheRareTypeOfItsTier() {
        Card nonRareGold = card(CardType.NONRARE_GOLD, 80);
        // NONRARE_GOLD has no particles of its own and uses the spark and grain of RARE_GOLD.
        assertEquals(CardType.RARE_GOLD.getSparkId(), nonRareGold.getSparkId());
        assertEquals(CardType.RARE_GOLD.getGrainId(), nonRareGold.getGrainId());

        // LIB at overall 70 uses RARE_SILVER's spark, while OTW answers with the drawable kulka.
        assertEquals(CardType.RARE_SILVER.getSparkId(), card(CardType.LIB, 70).getSparkId());
        assertEquals(R.drawable.kulka, card(CardType.OTW, 70).getSparkId());
    }

    @Test
    public void cardTypesRankByTheStandardListWithUnlistedTypesFirst() {
        // compare returns -1, 0 or 1. TOTY ranks before RARE_GOLD, NONRARE_BRONZE after
        // RARE_BRONZE and CONCEPT before FUTTIE, while CONCEPT and SBC tie.
        assertEquals(-1, CardType.TOTY.compare(CardType.RARE_GOLD));
        assertEquals(1, CardType.NONRARE_BRONZE.compare(CardType.RARE_BRONZE));
        assertEquals(-1, CardType.CONCEPT.compare(CardType.FUTTIE));
        assertEquals(0, CardType.CONCEPT.compare(CardType.SBC));
    }

    @Test
    public void readCardsMapsTheFileColumnsToTheAttributeGetters() throws Exception {
        Club club = new Club();
        club.id = 5;
        club.leagueId = 7;
        League league = new League();
        league.id = 7;
        Nation nation = new Nation();
        nation.code = "45";
        // Columns: id, reversed name, position, overall, PAC SHO PAS DRI DEF PHY, type, player,
        // nation, club.
        String line = "100,kawoN,ST,80,91,92,93,94,35,76,,1,45,5\n";

        // The empty type column reads as RARE_GOLD, and nation 45 and club 5 resolve through the
        // daos. The name column is stored reversed, so kawoN is shown as Nowak.
        List<Card> cards = AppManagerHelper.readCards(new ByteArrayInputStream(line.getBytes("UTF-8")),
                new ClubDao(Collections.singletonList(club)), new NationDao(Collections.singletonList(nation)),
                new LeagueDao(Collections.singletonList(league)), new PriceDao(Collections.singletonMap(80, 1000)), false);

        Card card = cards.get(0);
        assertEquals(91, card.getPac());
        assertEquals(92, card.getSho());
        assertEquals(93, card.getPas());
        assertEquals(94, card.getDri());
        assertEquals(35, card.getDef());
        assertEquals(76, card.getPhy());
        assertEquals(CardType.RARE_GOLD, card.cardType);
        assertEquals(nation, card.nation);
        // The flag file name is the nation code.
        assertEquals("45", card.getFlagFileName());
        assertEquals("Nowak", card.getShortName(true));
    }
}
