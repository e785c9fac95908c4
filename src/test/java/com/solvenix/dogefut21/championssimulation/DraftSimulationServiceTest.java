/*
 * Feeds scripted scores through DraftSimulationService.playDraftMatch and checks the draft state
 * held by StateServiceDraft after each match. A Robolectric-started app with GameServerRule
 * supplies the state manager. startApp builds one random club team that plays on both sides. Each
 * scripted draft is first cleared and set to state 2. The state must stay 2 until the draft's last
 * match, which must move it to 3.
 */
package com.solvenix.dogefut21.championssimulation;

import static org.junit.Assert.assertEquals;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.AppStarter;
import com.solvenix.dogefut21.app.GameServerRule;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateServiceDraft;
import com.solvenix.dogefut21.match.TeamSquad;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.squadbuilder.ClubSquadFinder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * When a draft ends: at its first match not won (lost or drawn), or with its fourth win.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftSimulationServiceTest {

    @Rule
    public final GameServerRule server = new GameServerRule();

    private MainActivity main;
    private TeamSquad team;

    @Before
    public void startApp() throws Exception {
        // startApp returns the running activity. Its AppManager supplies the cards and formations,
        // and main.rand seeds the random squad.
        main = AppStarter.startApp();
        AppManager appManager = main.getAppManager();
        team = new TeamSquad();
        team.squadBuilder = ClubSquadFinder.getRandomTeam(appManager.getCardService(),
                appManager.getCardDao().getList(), appManager.getFormationDao().getFormationMap(), false, main.rand);
        team.teamName = "Bots";
    }

    @Test
    public void aDraftEndsAtItsFirstMatchNotWonOrWithItsFourthWin() {
        StateServiceDraft draft = main.getAppManager().getStateManager().getStateServiceDraft();
        // Each inner array is one draft of {goals1, goals2} scores: four wins, then a loss at
        // once, then a win followed by a draw.
        int[][][] drafts = {
                {{2, 1}, {1, 0}, {3, 2}, {1, 0}},
                {{0, 1}},
                {{2, 0}, {1, 1}},
        };
        for (int[][] matches : drafts) {
            // Every draft starts from a cleared draft in state 2, whatever state the previous
            // draft ended in.
            draft.clearDraft();
            draft.setDraftState(2);
            for (int i = 0; i < matches.length; i++) {
                MatchSimulationResult result = new MatchSimulationResult();
                result.goals1 = matches[i][0];
                result.goals2 = matches[i][1];
                // Only the two goal counts are set; the event list is empty.
                result.list = new ArrayList<>();
                // The last draft is played online, the others against bots.
                DraftSimulationService.playDraftMatch(main, team, team, result, matches != drafts[2]);
                // State 3 is expected only after the last listed match (for example the 1-1 of the
                // third draft) and 2 after every earlier one.
                assertEquals(i == matches.length - 1 ? 3 : 2, draft.getDraftState());
            }
        }
    }
}
