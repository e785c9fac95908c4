/*
 * Builds a WorldCupManager around a ScoresManager, either fresh for a chosen nation or rebuilt
 * from scores held by ScoresSerializerImpl. Both shorter entry points funnel into the
 * five-argument createWorldCupManager. That method wires two anonymous callbacks: one picks a
 * random squad for a club from the current regular cards, and the other resolves a club's short
 * name and code through ClubDao. Saved scores are replayed into the ScoresManager; otherwise the
 * serializer is told to start over. If building or replaying throws, the tournament restarts with
 * the first entry of the first group.
 */
package com.solvenix.dogefut21.ucl;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.simulation.SimulatorSquadFromBuilder;
import com.solvenix.dogefut21.simulation.engine.SimulatorSquad;
import com.solvenix.dogefut21.squadbuilder.ClubSquadFinder;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.utils.CollectionUtils;

import java.util.List;

public class WorldCupManagerFactory {

    /**
     * Passes null scores and goal scorers, so the five-argument overload takes the start-over
     * branch for this nation.
     */
    public static WorldCupManager createWorldCupManager(MainActivity activity, int nation, boolean attemptToLoadFromSave) {
        return createWorldCupManager(activity, nation, attemptToLoadFromSave, null, null);
    }


    /**
     * Returns null when the serializer reports no saved scores, so callers must check the result.
     */
    public static WorldCupManager createWorldCupManagerFromSave(MainActivity activity) {
        ScoresSerializerImpl scoresSerializer = new ScoresSerializerImpl(activity);
        if (scoresSerializer.hasScores()) {
            List<Integer> scores = scoresSerializer.deserializeScores();
            List<Integer> goalScorers = scoresSerializer.deserializeGoalScorers();
            boolean singlePlayer = scoresSerializer.isSinglePlayer();
            // The first element of the saved scores list is passed as the nation. The saved
            // single-player flag goes in the attemptToLoadFromSave position, so it is forwarded to
            // the ScoresManager branch and ends up in setSinglePlayer.
            return createWorldCupManager(activity, scores.get(0), singlePlayer, scores, goalScorers);
        }
        return null;
    }

    public static WorldCupManager createWorldCupManager(final MainActivity activity, int nation, final boolean attemptToLoadFromSave,
                                                 List<Integer> scores, List<Integer> goalScorers) {
        final AppManager appManager = activity.getAppManager();
        final ClubDao clubDao = appManager.getClubDao();
        final CardDao cardDao = appManager.getCardDao();
        final ScoresSerializerImpl scoresSerializerImpl = new ScoresSerializerImpl(activity);

        ScoresManager.SimulatorSquadGenerator simulatorSquadGenerator = new ScoresManager.SimulatorSquadGenerator() {
            @Override
            public SimulatorSquad getSimulatorSquad(int clubId, boolean hostTeam) {
                // Each call recomputes the candidate squads from the current cards and formations;
                // a null result aborts with a RuntimeException naming the club.
                List<SquadBuilder> squads = ClubSquadFinder.calcBestSquadForClub(appManager.getCardService(),
                        cardDao.getCurrentRegularCards(), appManager.getFormationDao().getFormationMap(), clubId, false);
                if (squads == null) {
                    throw new RuntimeException("No squad for club:" + clubId);
                }
                // One candidate is picked with the activity's shared Random, so repeated calls for
                // the same club can give different line-ups.
                SimulatorSquadFromBuilder simulatorSquadFromBuilder = new SimulatorSquadFromBuilder(appManager, CollectionUtils.randomListItem(squads, activity.rand));
                simulatorSquadFromBuilder.setHostTeam(hostTeam);
                return simulatorSquadFromBuilder;
            }

            @Override
            public SquadBuilder getSquadBuilder(int clubId) {
                List<SquadBuilder> squads = ClubSquadFinder.calcBestSquadForClub(appManager.getCardService(),
                        cardDao.getCurrentRegularCards(), appManager.getFormationDao().getFormationMap(), clubId, false);
                if (squads == null) {
                    throw new RuntimeException("No squad for club:" + clubId);
                }
                // Same selection as getSimulatorSquad, but the builder is returned without
                // wrapping it or setting a host flag.
                return CollectionUtils.randomListItem(squads, activity.rand);
            }
        };

        ScoresManager.NameLocalizer nameLocalizer = new ScoresManager.NameLocalizer() {
            @Override
            public String getName(int clubId) {
                return clubDao.findById(clubId).shortName;
            }

            @Override
            public String getCode(int clubId) {
                return clubDao.findById(clubId).code;
            }
        };

        ScoresManager scoresManager;

        try {
            scoresManager = new ScoresManager(nation, nameLocalizer, scoresSerializerImpl,
                    new ScorerFinderImpl(cardDao, activity.rand), simulatorSquadGenerator);

            // Scores are replayed only when both lists are present, together with the serializer's
            // aborted flag; with either one null the saved state is restarted instead.
            if (scores != null && goalScorers != null) {
                scoresManager.setScores(scores, goalScorers, scoresSerializerImpl.isAborted());
            } else {
                scoresSerializerImpl.startOver(nation, attemptToLoadFromSave);
            }
        } catch (Exception e) {
            //fallback to A group
            nation = ScoresManager.groups[0][0];
            // Any exception from building or replaying lands here. The nation is reset to
            // groups[0][0], and the serializer is restarted with it before a fresh ScoresManager
            // is built that replays no scores.
            scoresSerializerImpl.startOver(nation, attemptToLoadFromSave);

            scoresManager = new ScoresManager(nation, nameLocalizer, scoresSerializerImpl,
                    new ScorerFinderImpl(cardDao, activity.rand), simulatorSquadGenerator);
        }

        WorldCupManager worldCupManager = new WorldCupManager(activity, scoresManager, cardDao);
        // The attemptToLoadFromSave argument doubles as the single-player setting.
        worldCupManager.setSinglePlayer(attemptToLoadFromSave);
        return worldCupManager;
    }

}
