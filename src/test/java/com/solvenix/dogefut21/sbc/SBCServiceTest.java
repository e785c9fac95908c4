/*
 * Builds the whole SBC catalogue with a real SBCService and checks that every challenge and every
 * child can be shown. buildService fills the DAOs with generated clubs, leagues and nations and
 * gives a card lookup that makes a card for any id. The test then walks the top-level map and one
 * level of children with the same checks.
 */
package com.solvenix.dogefut21.sbc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.gamemodel.League;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.gamemodel.Nation;
import com.solvenix.dogefut21.gamemodel.NationDao;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SBCServiceTest {

    private static SBCService buildService() {
        List<Club> clubs = new ArrayList<>();
        // Club ids run from 0 to 119999, each with a generated short name.
        for (int i = 0; i < 120000; i++) {
            Club club = new Club();
            club.id = i;
            club.shortName = "club" + i;
            clubs.add(club);
        }
        List<League> leagues = new ArrayList<>();
        List<Nation> nations = new ArrayList<>();
        for (int i = 0; i < 300; i++) {
            League league = new League();
            league.id = i;
            league.name = "league" + i;
            leagues.add(league);
            Nation nation = new Nation();
            // Nation codes are the decimal strings of 0 to 299.
            nation.code = String.valueOf(i);
            nation.name = "nation" + i;
            nations.add(nation);
        }
        // The lookup returns a new card for every id and never null, named "card" followed by the
        // id.
        return new SBCService(new ResourceIdStrings(), new NationDao(nations), new LeagueDao(leagues), new ClubDao(clubs), id -> {
            Card card = new Card();
            card.id = id;
            card.name = "card" + id;
            return card;
        }, true);
    }

    private static void assertShowable(SquadBuilderChallange sbc) {
        // The message is the challenge's code, so a failure names the challenge; it needs either a
        // name resource or a built name.
        assertTrue(sbc.code, sbc.nameResId != 0 || sbc.name != null);
        assertTrue(sbc.code, sbc.shieldResId != 0);
        assertNotNull(sbc.code, sbc.rewardItem);
        // The requirements dialog shows and checks only the first seven.
        assertTrue(sbc.code, sbc.requirements.size() <= 7);
    }

    /**
     * Building the whole catalogue throws on a repeated code; every challenge it holds must be
     * showable with all its rules checked.
     */
    @Test
    public void wholeCatalogueBuildsWithEveryChallengeShowable() {
        SBCService service = buildService();
        Map<String, SquadBuilderChallange> all = service.getSBCs(null);
        assertTrue(all.size() > 300);
        for (SquadBuilderChallange sbc : all.values()) {
            assertShowable(sbc);
            // Children are checked one level down only.
            if (sbc.childSBCs != null) {
                for (SquadBuilderChallange child : sbc.childSBCs.values()) {
                    assertShowable(child);
                }
            }
        }
    }
}
