/*
 * Builds squads from a card collection by greedy filling: findBestSquad fills one formation's
 * slots, and the calcBest methods run it over every formation in formationsMap and keep the top
 * score. calcBestSquadForClub and calcBestSquadForNation first narrow the cards to one club or
 * nation, while calcBestSquad uses them all. getRandomTeam picks a club at random, then one of
 * that club's tied best squads. findBestSquad sorts the shared SBCard list in place, so each
 * formation reuses the same list, already sorted.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.util.Log;

import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.gamemodel.SBFormation;
import com.solvenix.dogefut21.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ClubSquadFinder {

    /**
     * Candidate club ids for getRandomTeam; each entry is equally likely, so a repeated entry
     * would double that club's chance.
     */
    private static final int[] clubs = new int[]{1,10, 11, 5, 18, 9, 240, 241, 243, 21, 22, 73, 114153, 48, 44};

    /**
     * Each pass draws a club and asks for its best squads; a club whose list is null or empty is
     * logged and another draw follows. The same Random picks both the club and the squad among
     * ties, so a seeded Random reproduces the result.
     */
    public static SquadBuilder getRandomTeam(CardService cardService, Collection<Card> cardsCollection, Map<String, SBFormation> formationsMap, boolean addRandomCards, Random clubSquadRandom) {
        SquadBuilder sq = null;
        do {
            int clubId = clubs[clubSquadRandom.nextInt(clubs.length)];
            List<SquadBuilder> squadBuilders = calcBestSquadForClub(cardService, cardsCollection, formationsMap, clubId, addRandomCards);

            if (squadBuilders != null && !squadBuilders.isEmpty()) {
                sq = CollectionUtils.randomListItem(squadBuilders, clubSquadRandom);
            } else {
                Log.i("smok", "No squad for: " + clubId);
            }
        } while (sq == null);

        return sq;
    }

    /**
     * Keeps every formation squad that shares the highest score. score starts at 0, so a squad
     * scoring 0 is kept while nothing beats it, and negative scores are dropped; with scores 5, 7,
     * 7 the list ends holding the two 7s. The list is empty when every findBestSquad call returns
     * null.
     */
    public static List<SquadBuilder> calcBestSquadForClub(CardService cardService, Collection<Card> cardsCollection,
                                                   Map<String, SBFormation> formationsMap, int clubId, boolean addRandomCards) {

        List<Card> playersCollection = new ArrayList<>();

        for (Card card : cardsCollection) {
            if (card.clubId == clubId) {
                playersCollection.add(card);
            }
        }

        for (Card card : playersCollection) {
            System.out.println(card.name + "(" + card.overall + ")");
        }

        // Conversion happens once, before the formation loop, so all formations share one SBCard
        // list.
        List<SBCard> players = new ArrayList<>();
        for (Card card : playersCollection) {
            players.add(CardUtils.cardToSBCard(cardService, card));
        }

        List<SquadBuilder> ret = new ArrayList<>();
        int score = 0;

        for (SBFormation sbFormation : formationsMap.values()) {
            System.out.println("Check (" + sbFormation.name + ")");
            SquadBuilder builder = findBestSquad(sbFormation, players, addRandomCards);

            if (builder != null) {
                int calcScore = builder.getScore();
                System.out.println(calcScore);

                // A higher score discards the earlier ties by starting a new list.
                if (calcScore > score) {
                    ret = new ArrayList<>();
                    ret.add(builder);
                    score = calcScore;
                } else if (calcScore == score) {
                    ret.add(builder);
                }
            }
        }

        System.out.println("Max socre:" + score);
        System.out.println("Best squad size:" + ret.size());

        return ret;
    }

    public static List<SquadBuilder> calcBestSquadForNation(CardService cardService, Collection<Card> cardsCollection,
                                                          Map<String, SBFormation> formationsMap, int nationId, boolean addRandomCards) {

        List<Card> playersCollection = new ArrayList<>();

        for (Card card : cardsCollection) {
            // Legend cards pass only when their nationId is 23, so they are considered only when
            // nationId is 23; other cards just need a matching nationId.
            if (!card.cardType.isLegend() || card.nationId == 23) {
                if (card.nationId == nationId) {
                    playersCollection.add(card);
                }
            }
        }

        for (Card card : playersCollection) {
            System.out.println(card.name + "(" + card.overall + ")");
        }

        List<SBCard> players = new ArrayList<>();
        for (Card card : playersCollection) {
            players.add(CardUtils.cardToSBCard(cardService, card));
        }

        List<SquadBuilder> ret = new ArrayList<>();
        // Ties and the zero baseline work as in calcBestSquadForClub.
        int score = 0;

        for (SBFormation sbFormation : formationsMap.values()) {
            System.out.println("Check (" + sbFormation.name + ")");
            SquadBuilder builder = findBestSquad(sbFormation, players, addRandomCards);

            if (builder != null) {
                int calcScore = builder.getScore();
                System.out.println(calcScore);

                if (calcScore > score) {
                    ret = new ArrayList<>();
                    ret.add(builder);
                    score = calcScore;
                } else if (calcScore == score) {
                    ret.add(builder);
                }
            }
        }

        System.out.println("Max socre:" + score + "nation: " + nationId);
        System.out.println("Best squad size:" + ret.size());

        return ret;
    }

    /**
     * Returns null unless the players offer at least 18 distinct player ids, since each slot needs
     * an unused one and the bench loop stops at the first slot it cannot fill. Sorting mutates the
     * caller's list into descending overall order, so every pass below takes the highest-rated
     * eligible player first.
     */
    public static SquadBuilder findBestSquad(SBFormation sbFormation, List<SBCard> players, boolean addRandomCards) {
        Collections.sort(players, new Comparator<SBCard>() {
            @Override
            public int compare(SBCard o1, SBCard o2) {
                // Negating the comparison puts higher overall first; equal overalls keep their
                // relative order because Collections.sort is stable.
                return -Integer.compare(o1.getOverall(), o2.getOverall());
            }
        });

        // Holds player ids, not card ids, so two cards of the same player never both enter the
        // squad; the first, higher-rated one wins.
        List<Integer> usedPlayers = new ArrayList<>();
        SquadBuilder squadBuilder = new SquadBuilder(sbFormation, true);

        squadBuilder.setForDraft(addRandomCards);

        // Slots 0 to 10 are matched to sbFormation.positionsNames in three passes: exact position,
        // then alternate positions from SquadBuilder, then any unused player.
        for (int position = 0; position < 11; position++) {
            String positionName = sbFormation.positionsNames.get(position);
            SBCard choosenCard = null;

            for (SBCard player : players) {
                if (player.getPosition().equals(positionName) && !usedPlayers.contains(player.getPlayerId())) {
                    usedPlayers.add(player.getPlayerId());
                    choosenCard = player;
                    break;
                }
            }

            if (choosenCard == null) {
                List<String> alternatePositions = SquadBuilder.getAlternatePositions(positionName);
                for (SBCard player : players) {
                    if (alternatePositions.contains(player.getPosition())  && !usedPlayers.contains(player.getPlayerId())) {
                        choosenCard = player;
                        usedPlayers.add(player.getPlayerId());
                        break;
                    }
                }
            }

            // If this pass also finds nobody, putCard receives null, and the bench loop below then
            // returns null because no players remain.
            if (choosenCard == null) {
                for (SBCard player : players) {
                    if (!usedPlayers.contains(player.getPlayerId())) {
                        choosenCard = player;
                        usedPlayers.add(player.getPlayerId());
                        break;
                    }
                }
            }

            squadBuilder.putCard(position, choosenCard);
        }

        // Slots 11 to 17 ignore position and take the next highest-rated unused players.
        for (int position = 11; position < 18; position++) {
            SBCard choosenCard = null;

            for (SBCard player : players) {
                if (!usedPlayers.contains(player.getPlayerId())) {
                    usedPlayers.add(player.getPlayerId());
                    choosenCard = player;
                    break;
                }
            }

            if (choosenCard != null) {
                squadBuilder.putCard(position, choosenCard);
            } else {
                return null;
            }
        }

        return squadBuilder;
    }

    /**
     * Keeps the highest-scoring formation whose squad scores above zero. Ties go to the later one
     * in formationsMap iteration order, and the result is null if none qualifies.
     */
    public static SquadBuilder calcBestSquad(CardService cardService, Collection<Card> cardsCollection,
                                             Map<String, SBFormation> formationsMap, boolean addRandomCards) {
        // Every card is converted, with no club or nation filter.
        List<SBCard> players = new ArrayList<>();
        for (Card card : cardsCollection) {
            players.add(CardUtils.cardToSBCard(cardService, card));
        }

        SquadBuilder squadBuilder = null;

        for (SBFormation sbFormation : formationsMap.values()) {
            SquadBuilder builder = findBestSquad(sbFormation, players, addRandomCards);

            if (builder != null && builder.getScore() > 0
                    && (squadBuilder == null || builder.getScore() >= squadBuilder.getScore())) {
                squadBuilder = builder;
            }
        }

        return squadBuilder;
    }
}
