/*
 * Checks BestSquadFinderExecutor.findBestSquad on a FormationDao built in memory with one 4-4-2.
 * Given two sets of eleven cards, the lower-rated set, which shares its links, must win on
 * chemistry. Fewer than eleven cards must give null. A logger that ignores messages and answers
 * false to publishProgress is passed to every executor.
 */
package com.solvenix.dogefut21.conceptsquad;

import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.FormationDao;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.gamemodel.SBCardImpl;
import com.solvenix.dogefut21.gamemodel.SBFormation;
import com.solvenix.dogefut21.gamemodel.SBPosition;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class BestSquadFinderExecutorTest {

    private static final List<String> POSITIONS = Arrays.asList("GK", "LB", "CB", "CB", "RB", "LM", "CM", "CM", "RM", "ST", "ST");

    private static FormationDao formationDao() {
        SBFormation formation = new SBFormation();
        formation.name = "4-4-2";
        formation.positionsNames = POSITIONS;
        formation.positions = new ArrayList<>();
        // Places form a chain: place i links to i-1 and i+1, with the ends doubled back, so place
        // 1 links to 2 twice and place 11 to 10 twice.
        for (int i = 1; i <= 11; i++) {
            formation.positions.add(new SBPosition(i, POSITIONS.get(i - 1), Arrays.asList(i == 1 ? 2 : i - 1, i == 11 ? 10 : i + 1)));
        }
        Map<String, SBFormation> map = new HashMap<>();
        map.put(formation.name, formation);
        return new FormationDao(map);
    }

    /**
     * Discards log messages and returns false from every progress report.
     */
    private static final SquadFinderLogger LOGGER = new SquadFinderLogger() {
        @Override
        public void log(String message) {
        }

        @Override
        public boolean publishProgress(int progress, int total, int squadCount) {
            return false;
        }
    };

    /**
     * Eleven cards for the formation's positions; shared nation, league and club when together,
     * otherwise each its own.
     */
    private static List<SBCard> eleven(int firstId, int overall, boolean together) {
        List<SBCard> cards = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            int id = firstId + i;
            // group goes into three arguments: it is 1 for the whole set when together, otherwise
            // the card's own id. Card i gets the formation's i-th position name.
            int group = together ? 1 : id;
            cards.add(new SBCardImpl(id, 0, id, group, group, overall, POSITIONS.get(i), group, "P" + id, CardType.RARE_GOLD, "C", "L"));
        }
        return cards;
    }

    @Test
    public void chemistryCanBeatHigherOveralls() {
        // Ids 100–110 are rated 82 with no shared group; ids 200–210 are rated 80 and all share
        // group 1.
        List<SBCard> cards = new ArrayList<>(eleven(100, 82, false));
        cards.addAll(eleven(200, 80, true));
        SquadBuilder squad = new BestSquadFinderExecutor(formationDao(), LOGGER).findBestSquad(cards);

        // Each place must hold a card of its own position from club 1, so the whole 80-rated set
        // was chosen over the 82s.
        for (int i = 0; i < 11; i++) {
            assertEquals(POSITIONS.get(i), squad.getCardAt(i).getPosition());
            assertEquals(1, squad.getCardAt(i).getClubId());
        }
        assertEquals(100, squad.getTeamChemistry());
        // Handed back as a plain squad: its score is its rating.
        assertEquals(80, squad.getScore());
    }

    @Test
    public void tooFewCardsGiveNoSquad() {
        // Ten cards cannot fill eleven places, and an empty list has none at all.
        assertNull(new BestSquadFinderExecutor(formationDao(), LOGGER).findBestSquad(eleven(1, 80, true).subList(0, 10)));
        assertNull(new BestSquadFinderExecutor(formationDao(), LOGGER).findBestSquad(Collections.<SBCard>emptyList()));
    }
}
