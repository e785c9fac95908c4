/*
 * Generates a reproducible draft from one seed: five captain cards, each tied to a random
 * formation slot, and 23 lists of five cards, one per draft slot. The constructor indexes cards
 * above overall 72 by position and overall; draw() then samples that index with a single
 * FixedSecureRandom, so results depend on the seed and on the exact order of random calls. Card
 * ids and player ids already drawn are recorded, so no card or player appears twice. The getters
 * return what the last draw() produced.
 */
package com.solvenix.dogefut21.squadbuilder;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.FormationDao;
import com.solvenix.dogefut21.gamemodel.SBFormation;
import com.solvenix.dogefut21.utils.FixedSecureRandom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DraftDrawerImpl implements DraftDrawer {
    private List<Card> capitans = new ArrayList<>();
    /**
     * Formation position index for each captain, parallel to capitans.
     */
    private List<Integer> capitansIndexex = new ArrayList<>();
    /**
     * Slots 0 to 22, each filled by draw() with a five-card list; null before the first draw().
     */
    private List<Card>[] draft = new ArrayList[23];
    /**
     * These sets are not reset by draw(), so a second draw() also excludes everything the first
     * one drew.
     */
    private Set<Integer> usedPlayers = new HashSet<>();
    private Set<Integer> usedCards = new HashSet<>();
    private SBFormation formation;
    private FormationDao formationDao;
    private FixedSecureRandom random;
    private int seed;

    /**
     * Position name to overall to the cards with that pair; only cards with overall 73 or more are
     * stored.
     */
    private Map<String, Map<Integer, List<Card>>> cards = new HashMap<>();

    public DraftDrawerImpl(int seed, List<Card> allCards, SBFormation formation, FormationDao formationDao) {
        this.formationDao = formationDao;
        this.seed = seed;
        this.formation = formation;
        random = new FixedSecureRandom(seed);

        for (Card card : allCards) {
            if (card.overall > 72) {
                Map<Integer, List<Card>> positionCards = cards.get(card.position);

                if (positionCards == null) {
                    positionCards = new HashMap<>();
                    cards.put(card.position, positionCards);
                }

                List<Card> oneCard = positionCards.get(card.overall);
                if (oneCard == null) {
                    oneCard = new ArrayList<>();
                    positionCards.put(card.overall, oneCard);
                }

                oneCard.add(card);
            }
        }
    }

    public void draw() {
        capitansIndexex = new ArrayList<>();
        capitans = new ArrayList<>();

        // Captains come from overall 82 to 99 with legends excluded; the slot index is one of the
        // first 11 formation positions and may repeat across the five captains.
        for (int i = 0; i < 5; i++) {
            int index = random.nextInt(11);
            capitans.add(drawCard(82, 99, formation.positions.get(index).positionName, false));
            capitansIndexex.add(index);
        }

        for (int draftPart = 0; draftPart < draft.length; draftPart++) {
            // Slots 0 to 10 draw rand from 0 to 19 and later slots from 0 to 22, so only slots 11
            // onward can reach the 80 to 85 band. For example rand 15 gives 89 to 97, and rand 6
            // gives 87 to 91.
            int rand = random.nextInt(draftPart > 10 ? 23 : 20);

            int avgFrom = 89;
            int avgTo = 85;

            if (rand < 4) {
                avgFrom = 84;
                avgTo = 89;
            } else if (rand < 9) {
                avgFrom = 87;
                avgTo = 91;
            } else if (rand < 12) {
                avgFrom = 82;
                avgTo = 86;
            } else if (rand < 14) {
                avgFrom = 81;
                avgTo = 85;
            }  else if (rand < 17) {
                avgFrom = 89;
                avgTo = 97;
            } else if (rand < 20) {
                avgFrom = 92;
                avgTo = 99;
            } else {
                avgFrom = 80;
                avgTo = 85;
            }

            List<Card> newDraw = null;

            // Slots 0 to 10 follow the formation positions in order, 11 is always GK, 12 and 13
            // draw defenders, 14 and 15 midfielders, 16 and 17 forwards, and 18 to 22 any
            // formation position.
            if (draftPart <= 11) {
                String posName = draftPart == 11 ? "GK" : formation.positions.get(draftPart).positionName;
                newDraw = createOneDraw(avgFrom, avgTo, posName);
            } else if (draftPart == 12 || draftPart == 13) {
                newDraw = createOneDraw(avgFrom, avgTo, getDefenders(formation.positionsNames));
            } else if (draftPart == 14 || draftPart == 15) {
                newDraw = createOneDraw(avgFrom, avgTo, getMidfielders(formation.positionsNames));
            } else if (draftPart == 16 || draftPart == 17) {
                newDraw = createOneDraw(avgFrom, avgTo, getForwards(formation.positionsNames));
            } else {
                newDraw = createOneDraw(avgFrom, avgTo, formation.positionsNames);
            }

            draft[draftPart] = newDraw;
        }
    }

    /**
     * Keeps duplicates from positionsNames, so a position listed twice is twice as likely in the
     * multi-position draws.
     */
    private List<String> getDefenders(List<String> positionsNames) {
        List<String> ret = new ArrayList<>();

        for (String pos : positionsNames) {
            if (SquadBuilder.isDefender(pos)) {
                ret.add(pos);
            }
        }

        return ret;
    }

    private List<String> getMidfielders(List<String> positionsNames) {
        List<String> ret = new ArrayList<>();

        for (String pos : positionsNames) {
            if (SquadBuilder.isMidfielder(pos)) {
                ret.add(pos);
            }
        }

        return ret;
    }

    private List<String> getForwards(List<String> positionsNames) {
        List<String> ret = new ArrayList<>();

        for (String pos : positionsNames) {
            if (SquadBuilder.isForward(pos)) {
                ret.add(pos);
            }
        }

        return ret;
    }

    /**
     * Picks a fresh position for each of the five cards, and each card allows legends with a 1 in
     * 20 chance.
     */
    private List<Card> createOneDraw(int avgFrom, int avgTo, List<String> positions) {
        List<Card> newDraw = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            int nextInt = random.nextInt(20);

            newDraw.add(drawCard(avgFrom, avgTo,
                    positions.get(random.nextInt(positions.size())), nextInt == 0));
        }

        return newDraw;
    }

    private List<Card> createOneDraw(int avgFrom, int avgTo, String positionName) {
        List<Card> newDraw = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            int nextInt = random.nextInt(20);

            newDraw.add(drawCard(avgFrom, avgTo, positionName, nextInt == 0));
        }

        return newDraw;
    }

    /**
     * Retries until it finds a card whose card id and player id are both unused, then records
     * both. For the first 201 attempts it picks an overall: 8 times in 9 uniformly from avgFrom to
     * avgTo, otherwise 1 to 5 above avgTo; with 82 and 99 that gives 82 to 99 or 100 to 104.
     */
    private Card drawCard(int avgFrom, int avgTo, String positionName, boolean legend) {
        Card card;
        int iteration = 0;

        do {
            // After 201 tries the overall and legend limits are dropped and any card of the
            // position is taken, with RF and LF mapped to ST from then on.
            if (iteration > 200) {
                if ("RF".equals(positionName) || "LF".equals(positionName)) {
                    positionName = "ST";
                }

                card = getRandomCardWithPosition(positionName);
            } else {
                int nextInt = random.nextInt(9);
                int overall;

                if (nextInt != 0) {
                    overall = random.nextInt(avgTo - avgFrom + 1) + avgFrom;
                } else {
                    overall = avgTo + 1 + random.nextInt(5);
                }

                card = getRandomCardWithOverall(overall, positionName, legend);
            }

            iteration = iteration + 1;
        } while (card == null || usedCards.contains(card.id) || usedPlayers.contains(card.playerId));

        usedCards.add(card.id);
        usedPlayers.add(card.playerId);

        return card;
    }

    /**
     * Legends are not filtered here, and alternate positions are added only when the exact
     * position has fewer than 10 cards.
     */
    private Card getRandomCardWithPosition(String positionName) {
        List<Card> candidates = new ArrayList<>();

        for (List<Card> list : cards.get(positionName).values()) {
            candidates.addAll(list);
        }

        if (candidates.size() < 10) {
            for (String position : SquadBuilder.getAlternatePositions(positionName)) {
                Map<Integer, List<Card>> positionCards = cards.get(position);
                if (positionCards != null) {
                    for (List<Card> cardsOverall : positionCards.values()) {
                        candidates.addAll(cardsOverall);
                    }
                }
            }
        }

        return candidates.get(random.nextInt(candidates.size()));
    }

    /**
     * Returns null when neither the position nor its alternates hold an allowed card at exactly
     * this overall; drawCard then retries with a new overall.
     */
    private Card getRandomCardWithOverall(int overall, String position, boolean legend) {
        List<Card> candidates = new ArrayList<>();

        Map<Integer, List<Card>> positionCards = cards.get(position);

        if (positionCards != null) {
            List<Card> cardsOverall = positionCards.get(overall);
            if (cardsOverall != null) {
                for (Card card : cardsOverall) {
                    if (legend || !card.cardType.isLegend()) {
                        candidates.add(card);
                    }
                }
            }
        }

        // Alternates are also mixed in 1 time in 5 when exact matches exist. The || skips the
        // nextInt(5) call when candidates is empty, so reordering this test would shift every
        // later seeded draw.
        if (candidates.isEmpty() || random.nextInt(5) == 0) {
            for (String alternatePosition : SquadBuilder.getAlternatePositions(position)) {
                positionCards = cards.get(alternatePosition);

                if (positionCards != null) {
                    List<Card> cardsOverall = positionCards.get(overall);
                    if (cardsOverall != null) {
                        for (Card card : cardsOverall) {
                            if (legend || !card.cardType.isLegend()) {
                                candidates.add(card);
                            }
                        }
                    }
                }
            }
        }

        if (candidates.isEmpty()) {
            return null;
        }

        return candidates.get(random.nextInt(candidates.size()));
    }

    public List<Card> getCapitans() {
        return capitans;
    }

    public List<Card> getDrawAtIndex(int i) {
        return draft[i];
    }

    public int getCaptainIndex(int i) {
        return capitansIndexex.get(i);
    }

    /**
     * Uses a new FixedSecureRandom built from seed instead of the shared one, so calling this
     * neither depends on nor shifts the sequence that draw() consumes.
     */
    public ManagersDao.SBManager getManager(int i) {
        FixedSecureRandom random = new FixedSecureRandom(seed);
        List<ManagersDao.SBManager> managers = ManagersDao.drawFiveManagers(random);
        return managers.get(i);
    }
}
