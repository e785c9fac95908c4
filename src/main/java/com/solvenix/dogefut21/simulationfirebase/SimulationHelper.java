/*
 * Converts squads between the local SquadBuilder model and the card lists exchanged with the
 * server, and rebuilds a played match from the server's event list. The getMatchCards methods and
 * getFriendlyMatchCards read fixed leading slots of a SquadBuilder into API cards. getSquadBuilder
 * goes the other way, filling a new builder from an opponent's card list. getMatchSimulationResult
 * groups MatchMinute events into minutes and resolves each event's player through maps from
 * getCardsMap, and it also counts the goals. formToList decodes a packed integer into five
 * per-match values.
 */
package com.solvenix.dogefut21.simulationfirebase;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.AppManagerHelper;
import com.solvenix.dogefut21.championsApi.model.MatchCard;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.League;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.gamemodel.SBCardImpl;
import com.solvenix.dogefut21.gamemodel.SBFormation;
import com.solvenix.dogefut21.simulation.engine.MatchEvent;
import com.solvenix.dogefut21.simulation.engine.MatchEventType;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.simulation.engine.OneMatchMinute;
import com.solvenix.dogefut21.simulationApi.model.FriendlyMatchCard;
import com.solvenix.dogefut21.simulationfirebase.model.MatchMinute;
import com.solvenix.dogefut21.squadbuilder.ManagersDao;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SimulationHelper {

    public static final String NEW_CARD_NAME = "NEW CARD";

    /**
     * Takes the five lowest decimal digits, with the most significant of them first, and maps any
     * digit above 3 to 0. The list always has five entries and pads short numbers with leading
     * zeros. For example, 31245 gives [3,1,2,0,0], because 5 and 4 become 0. A negative input
     * gives negative remainders, and those are stored as 0.
     */
    public static List<Integer> formToList(int form) {
        List<Integer> ranks = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            int v = (form % 10);
            if (v > 0) {
                if (v > 3) {
                    v = 0;
                }
                ranks.add(0, v);
            } else {
                ranks.add(0, 0);
            }
            form = form / 10;
        }

        return ranks;
    }

    /**
     * Reads 23 slots, so indexes 0 to 22 of the builder must all hold cards.
     */
    public static List<MatchCard> getDraftMatchCards(SquadBuilder squadBuilder, CardDao cardDao) {
        return getMatchCards(squadBuilder, cardDao, 23);
    }

    public static List<MatchCard> getMatchCards(SquadBuilder squadBuilder, CardDao cardDao) {
        return getMatchCards(squadBuilder, cardDao, 11);
    }

    /**
     * Slots 0 to count-1 must be filled, and each card id must exist in cardDao. A null slot or an
     * unknown card throws a NullPointerException. Only the sho value comes from the stored Card;
     * every other field is copied from the squad-builder card.
     */
    private static List<MatchCard> getMatchCards(SquadBuilder squadBuilder, CardDao cardDao, int count) {
        List<MatchCard> matchCards = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            SBCard sbCard = squadBuilder.getCardAt(i);

            Card card = cardDao.findById(sbCard.getCardId());

            MatchCard matchCard = new MatchCard();
            matchCard.setCardId(sbCard.getCardId());
            matchCard.setClubId(sbCard.getClubId());
            matchCard.setInventoryId(sbCard.getInventoryId());
            matchCard.setLeagueId(sbCard.getLeagueId());
            matchCard.setLegendaryChemistry(sbCard.getCardType().isLegendChemistry());
            matchCard.setNationId(sbCard.getNationId());
            matchCard.setOverall(sbCard.getOverall());
            matchCard.setPlayerId(sbCard.getPlayerId());
            matchCard.setPosition(sbCard.getPosition());
            matchCard.setSho(card.getSho());

            matchCards.add(matchCard);
        }

        return matchCards;
    }

    public static List<FriendlyMatchCard> getFriendlyMatchCards(SquadBuilder squadBuilder) {
        return getFriendlyMatchCards(squadBuilder, 11);
    }


    /**
     * Friendly cards carry only the card id and position of each of the first count slots, and
     * every one of those slots must be non-null.
     */
    private static List<FriendlyMatchCard> getFriendlyMatchCards(SquadBuilder squadBuilder, int count) {
        List<FriendlyMatchCard> matchCards = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            FriendlyMatchCard friendlyMatchCard = new FriendlyMatchCard();
            SBCard sbCard = squadBuilder.getCardAt(i);
            friendlyMatchCard.setCardId(sbCard.getCardId());
            friendlyMatchCard.setPosition(sbCard.getPosition());
            matchCards.add(friendlyMatchCard);
        }

        return matchCards;
    }

    /**
     * Cards go into slots in list order, so the list index becomes the slot index. The list should
     * have no more entries than the formation has slots.
     */
    public static SquadBuilder getSquadBuilder(AppManager appManager, SBFormation sbFormation,
                                               List<MatchCard> opponentSquad, int managerId) {
        CardDao cardDao = appManager.getCardDao();
        SquadBuilder squadBuilder = new SquadBuilder(sbFormation, true);

        int i = 0;
        for (MatchCard mc : opponentSquad) {
            Card card = cardDao.findById(mc.getCardId());
            SBCard sbCard;
            // A card found locally is converted with the position from the match data, so the
            // opponent's chosen position overrides the card's own.
            if (card != null) {
                sbCard = AppManagerHelper
                        .cardToSBCard(card, 0, true, mc.getPosition());
            } else {
                // Card unknown locally: build a placeholder card from the match data
                Club club = appManager.getClubDao().findById(mc.getClubId());
                League league = appManager.getLeagueDao().findById(mc.getLeagueId());
                // The legendary-chemistry flag picks LEGEND over CONCEPT, so chemistry rules still
                // apply to the placeholder. A club or league that isn't found locally gives an
                // empty code.
                sbCard = new SBCardImpl(mc.getCardId(), 0, mc.getPlayerId(), mc.getNationId(),
                        mc.getLeagueId(), mc.getOverall(), mc.getPosition(), mc.getClubId(),
                        NEW_CARD_NAME, mc.getLegendaryChemistry() ? CardType.LEGEND : CardType.CONCEPT,
                        club != null?club.code:"", league != null? league.code:"");
            }
            squadBuilder.putCard(i, sbCard);
            i++;
        }

        // The manager is looked up by id; the result of the lookup is passed to setManager as is.
        squadBuilder.setManager(ManagersDao.findById(managerId));
        return squadBuilder;
    }

    /**
     * Events must arrive grouped by minute. A new minute entry starts only when the minute differs
     * from the previous event's, so two runs of the same minute split by another minute become two
     * entries.
     */
    public static MatchSimulationResult getMatchSimulationResult(int scoredTeam, List<MatchMinute> matchMinutes,
                                                                 SquadBuilder squadBuilder1, SquadBuilder squadBuilder2, Random random) {
        Map<Integer, SBCard> squad1map = getCardsMap(squadBuilder1);
        Map<Integer, SBCard> squad2map = getCardsMap(squadBuilder2);

        MatchSimulationResult result = new MatchSimulationResult();
        result.list = new ArrayList<>();

        // The value -1 makes the first event open a new minute entry, provided that event's minute
        // is not -1.
        int lastMinute = -1;

        List<Integer> yellowCards1 = new ArrayList<>();
        List<Integer> yellowCards2 = new ArrayList<>();

        OneMatchMinute oneMatchMinute = null;

        for (MatchMinute matchMinute : matchMinutes) {
            if (lastMinute != matchMinute.minute) {
                oneMatchMinute = new OneMatchMinute();
                oneMatchMinute.minute = matchMinute.minute;
                oneMatchMinute.matchEvents = new ArrayList<>();
                result.list.add(oneMatchMinute);
            }
            MatchEvent matchEvent;
            // Parses as (scoredTeam == 1) == forFirstTeam. If scoredTeam is 1 the flag is kept,
            // otherwise it is flipped. For example, with scoredTeam 2, an event marked for the
            // first team is credited to squadBuilder2.
            boolean forFirstTeam = scoredTeam == 1 == matchMinute.forFirstTeam;

            List<Integer> cardYellowCards = forFirstTeam ? yellowCards1 : yellowCards2;
            Map<Integer, SBCard> squadMap = forFirstTeam ? squad1map : squad2map;

            MatchEventType matchEventType;

            // Maps the event codes 0 to 3 to goal, yellow card, red card and injury. Any other
            // code aborts the whole conversion with an exception.
            switch (matchMinute.type) {
                case 0:
                    matchEventType = MatchEventType.GOAL;
                    break;
                case 1:
                    matchEventType = MatchEventType.YELLOW_CARD;
                    break;
                case 2:
                    matchEventType = MatchEventType.RED_CARD;
                    break;
                case 3:
                    matchEventType = MatchEventType.INJURY;
                    break;
                default:
                    throw new RuntimeException("Unknown event type: " + matchMinute.type);

            }

            matchEvent = new MatchEvent(matchEventType);
            matchEvent.forFirstTeam = forFirstTeam;
            // A value from 1 to 6 is drawn for every event, whatever its type. A seeded Random
            // therefore advances once per event, and the result depends on the exact event count.
            matchEvent.injuryMatches = random.nextInt(6) + 1;
            // Becomes null when the card id isn't among the first 11 slots of that team's squad.
            matchEvent.player = squadMap.get(matchMinute.cardId);
            // The check runs before the current yellow is recorded, so a player's first yellow
            // gives false and a second gives true. Any later event type for that player, even a
            // goal, also gives true.
            matchEvent.secondYellowCard = cardYellowCards.contains(matchMinute.cardId);
            oneMatchMinute.matchEvents.add(matchEvent);

            // Only goals change the score. Red cards and injuries add events but no tallies.
            if (matchEventType == MatchEventType.YELLOW_CARD) {
                cardYellowCards.add(matchMinute.cardId);
            } else if (matchEvent.matchEventType == MatchEventType.GOAL) {
                if (forFirstTeam) {
                    result.goals1++;
                } else {
                    result.goals2++;
                }
            }

            lastMinute = matchMinute.minute;
        }

        return result;
    }

    /**
     * Keys the first 11 slots by card id and skips empty slots. If two slots hold the same card
     * id, the later slot replaces the earlier one.
     */
    public static Map<Integer, SBCard> getCardsMap(SquadBuilder squadBuilder) {
        Map<Integer, SBCard> result = new HashMap<>();
        for (int i = 0; i < 11; i++) {
            SBCard sbCard = squadBuilder.getCardAt(i);
            if (sbCard != null) {
                result.put(sbCard.getCardId(), sbCard);
            }
        }
        return result;
    }

}
