/*
 * Plays a quick game of pack and play through its three stages and checks that it reaches the
 * summary even when the activity is paused and stopped during the reveal. Each stage is waited for
 * by polling the navigation's current presenter in a bounded loop. An assertEquals after each loop
 * turns a timeout into a failure that names the presenter found instead. Leaving and returning to
 * the app is driven through Instrumentation, in the order Android calls those lifecycle methods.
 */
package com.solvenix.dogefut21.packandplay;

import static com.solvenix.dogefut21.app.AppStarter.findText;
import static com.solvenix.dogefut21.app.AppStarter.navigation;
import static com.solvenix.dogefut21.app.AppStarter.pass;
import static org.junit.Assert.assertEquals;

import android.app.Instrumentation;

import androidx.test.platform.app.InstrumentationRegistry;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppStarter;
import com.solvenix.dogefut21.app.GameServerRule;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.NavigationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A quick game of pack and play from the mini games menu: the packs of both players opened, the
 * squad round played out, and the opponent's squad revealed card by card up to the summary.
 */
@RunWith(RobolectricTestRunner.class)
public class PackAndPlayTest {

    @Rule
    public final GameServerRule server = new GameServerRule();

    @Test
    public void scoreRevealGoesOnToTheSummaryAfterTheAppWasLeftAndReturnedTo() throws Exception {
        // The user starts a quick game, leaves the app during the score reveal and comes back: the summary follows.
        MainActivity main = AppStarter.startApp();
        NavigationManager navigation = navigation(main);
        // The tab is found by its title text inside the tab layout.
        findText(main.findViewById(R.id.sliding_tabs), main.getString(R.string.tab_online)).performClick();
        pass(100);
        main.findViewById(R.id.menu_minigames).performClick();
        pass(100);
        navigation.getCurrentFragment().getView().findViewById(R.id.pack_and_play).performClick();
        pass(100);
        navigation.getCurrentFragment().getView().findViewById(R.id.button_quick_game).performClick();
        // Both players' ten packs open by themselves, then the squad round starts.
        for (int i = 0; i < 120 && !(navigation.getCurrentPresenter() instanceof PackAndPlaySquadBuilderPresenter); i++) {
            // Up to 120 passes of 1000 each give both players' packs time to open.
            pass(1000);
        }
        assertEquals(PackAndPlaySquadBuilderPresenter.class, navigation.getCurrentPresenter().getClass());
        // The player lets the round's 90 seconds run out; the opponent's squad is then built.
        pass(PackAndPlaySquadBuilderPresenter.GAME_DURATION * 1000 + 1000);
        // The sleep gives time to work that pass does not drive; together they are bounded to 100
        // tries.
        for (int i = 0; i < 100 && !(navigation.getCurrentPresenter() instanceof PackAndPlayShowScorePresenter); i++) {
            Thread.sleep(50);
            pass(10);
        }
        assertEquals(PackAndPlayShowScorePresenter.class, navigation.getCurrentPresenter().getClass());

        // The reveal is under way (a card a second) when the user leaves the app and comes back.
        pass(2500);
        // Still on the score presenter after 2500, so the reveal is not finished when the app is
        // left.
        assertEquals(PackAndPlayShowScorePresenter.class, navigation.getCurrentPresenter().getClass());
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause then stop on leaving, then restart, start and resume on returning, matching the
        // order Android uses.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnStop(main);
        pass(1000);
        instrumentation.callActivityOnRestart(main);
        instrumentation.callActivityOnStart(main);
        instrumentation.callActivityOnResume(main);
        // The 15000 that follow must be enough for the rest of the reveal to finish and push the
        // summary.
        pass(15000);
        assertEquals(PackAndPlaySummaryPresenter.class, navigation.getCurrentPresenter().getClass());
    }
}
