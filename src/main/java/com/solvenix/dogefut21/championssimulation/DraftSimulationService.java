/*
 * Records the outcome of a draft match and shows it. simulateBotMatch runs an offline match and
 * passes its result to playDraftMatch. playDraftMatch updates the draft state, logs a match event
 * and opens a presenter for the match. Winning the fourth match unlocks champions, and the draft
 * winner rewards are granted once the presenter reports the match finished.
 */
package com.solvenix.dogefut21.championssimulation;

import android.util.Log;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateServiceDraft;
import com.solvenix.dogefut21.match.MatchSimulation;
import com.solvenix.dogefut21.match.TeamSquad;
import com.solvenix.dogefut21.seasonsobjectives.events.EventManager;
import com.solvenix.dogefut21.seasonsobjectives.events.MatchType;
import com.solvenix.dogefut21.simulation.SimulationMatchPresenter;
import com.solvenix.dogefut21.simulation.SimulatorSquadFromBuilder;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.simulation.engine.MatchSimulator;

public class DraftSimulationService {
    /**
     * A win means goals1 is strictly above goals2, so a 1:1 draw counts as not won and ends the
     * draft. The left squad's builder is the one credited in the match event.
     */
    public static void playDraftMatch(final MainActivity mainActivity, final TeamSquad leftTeamSquad, final TeamSquad rightTeamSquad, final MatchSimulationResult matchSimulationResult, boolean withBot) {
        StateServiceDraft stateServiceDraft = mainActivity.getAppManager().getStateManager().getStateServiceDraft();
        stateServiceDraft.setBotDraft(withBot);
        stateServiceDraft.addScore(matchSimulationResult.goals1, matchSimulationResult.goals2);

        // The count is read after addScore records this result, so the checks against 1 and 4 see
        // the draft with this match included.
        int playedMatches = stateServiceDraft.getPlayedMatches();
        final boolean champions = matchSimulationResult.goals1 > matchSimulationResult.goals2;
        // The draft ends at its first match not won, or with its fourth: its reward can be claimed.
        if(!champions || playedMatches == 4) {
            stateServiceDraft.setDraftState(3);
        }
        // Champions is unlocked here at once; the listener below unlocks it again on finish,
        // together with the achievement and the winner event.
        if(champions && playedMatches == 4) {
            mainActivity.getAppManager().getStateManager().getStateServiceFutChampions().setChampionsLocked(false);
        }

        EventManager.addMatchEvent(mainActivity, leftTeamSquad.squadBuilder,
                withBot ? MatchType.DRAFT_OFFLINE : MatchType.DRAFT_ONLINE, matchSimulationResult);
        boolean firstMatch = playedMatches == 1;

        // True only for a win when playedMatches is 1, e.g. 3:0 in that match; any other match or
        // result leaves it false.
        boolean firstMatchWon = firstMatch && champions;

        SimulationMatchPresenter simulationMatchPresenter = new SimulationMatchPresenter(mainActivity,
            new MatchSimulation(leftTeamSquad, rightTeamSquad), matchSimulationResult, firstMatchWon);
        // The achievement and the winner event are granted from the presenter's onFinishMatch
        // callback rather than while the result is recorded.
        if(playedMatches == 4 && champions) {
            simulationMatchPresenter.setOnFinishMatchListener(new SimulationMatchPresenter.OnFinishMatchListener() {
                @Override
                public void onFinishMatch(MatchSimulationResult matchSimulationResult) {
                    Log.i("smok", "Unlock draft winner");
                    mainActivity.getAppManager().getStateManager().getStateServiceFutChampions().setChampionsLocked(false);
                    mainActivity.unlockAchievements(R.string.achievement_draft_winner);
                    EventManager.addDraftWinnerEvent(mainActivity, withBot);
                }
            });
        }
        mainActivity.gotoPresenter(simulationMatchPresenter);
    }

    /**
     * The engine gets a seed from the activity's random generator, and the result goes through
     * playDraftMatch with withBot true, which marks the bot draft again.
     */
    public static void simulateBotMatch(MainActivity mainActivity, TeamSquad leftTeamSquad, TeamSquad rightTeamSquad) {
        AppManager appManager = mainActivity.getAppManager();
        appManager.getStateManager().getStateServiceDraft().setBotDraft(true);
        SimulatorSquadFromBuilder leftSimulatorSquad = new SimulatorSquadFromBuilder(appManager, leftTeamSquad.squadBuilder);
        SimulatorSquadFromBuilder rightSimulatorSquad = new SimulatorSquadFromBuilder(appManager, rightTeamSquad.squadBuilder);
        MatchSimulationResult matchSimulationResult = new MatchSimulator(leftSimulatorSquad, rightSimulatorSquad, mainActivity.rand.nextInt(),
                leftTeamSquad.teamName, rightTeamSquad.teamName).simulate(false);

        playDraftMatch(mainActivity, leftTeamSquad, rightTeamSquad, matchSimulationResult, true);
    }
}
