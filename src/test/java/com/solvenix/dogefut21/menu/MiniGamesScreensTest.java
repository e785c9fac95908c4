/*
 * Drives the running app to the mini games menu, then walks ENTRIES. For each entry it clicks the
 * button and checks the presenter and fragment. Where a further screen is listed, it goes one
 * screen deeper and back. It then goes back to the menu and checks that the very same menu
 * presenter is current again. A last back leaves no presenter and shows the main menu. click and
 * assertShown carry the checks that every step repeats.
 */
package com.solvenix.dogefut21.menu;

import static com.solvenix.dogefut21.app.AppStarter.navigation;
import static com.solvenix.dogefut21.app.AppStarter.findText;
import static com.solvenix.dogefut21.app.AppStarter.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppStarter;
import com.solvenix.dogefut21.app.GameServerRule;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.duel.DuelGamePresenter;
import com.solvenix.dogefut21.framework.NavigationManager;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.game2048.Game2048Presenter;
import com.solvenix.dogefut21.game2048.Rewards2048Presenter;
import com.solvenix.dogefut21.memory.MemoryPresenter;
import com.solvenix.dogefut21.packandplay.PackAndPlayMenuPresenter;
import com.solvenix.dogefut21.packandplay.PackAndPlayPresenter;
import com.solvenix.dogefut21.squadbuilder.MiniGamesMenuPresenter;
import com.solvenix.dogefut21.upgrader.CardUpgraderPresenter;
import com.solvenix.dogefut21.upgrader.UpgraderDrawPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Opens the mini games menu from the Online tab of the running app and, from it, each mini game
 * its fragment wires (and the screen it leads on to, where it has one), going back to the mini
 * games menu after each.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniGamesScreensTest {

    /**
     * Entry id, presenter it opens, and the button on that screen that leads on to a further
     * screen (or 0) with that screen's presenter.
     */
    private static final Object[][] ENTRIES = {
            {R.id.enter_upgrader, UpgraderDrawPresenter.class, R.id.choose_card, CardUpgraderPresenter.class},
            {R.id.enter_2048, Game2048Presenter.class, R.id.rewards_button, Rewards2048Presenter.class},
            {R.id.enter_duel, DuelGamePresenter.class, 0, null},
            {R.id.pack_and_play, PackAndPlayMenuPresenter.class, R.id.button_quick_game, PackAndPlayPresenter.class},
            {R.id.memory, MemoryPresenter.class, 0, null},
    };

    @Rule
    public final GameServerRule server = new GameServerRule();

    @Test
    public void eachMiniGameOpensFromTheMenu() throws Exception {
        MainActivity main = AppStarter.startApp();
        // Held for the whole test. It tracks the current presenter and fragment as screens open
        // and close.
        NavigationManager navigation = navigation(main);

        // The Online tab is found by its title text among the tab views.
        click(findText(main.findViewById(R.id.sliding_tabs), main.getString(R.string.tab_online)));
        click(main.findViewById(R.id.menu_minigames));
        // Kept so each return can be checked as the same object, not a newly built menu.
        StackablePresenter menu = assertShown(main, navigation, MiniGamesMenuPresenter.class);

        for (Object[] entry : ENTRIES) {
            // The resource name labels the failure message when going back fails.
            String name = main.getResources().getResourceEntryName((Integer) entry[0]);
            // Looked up in the current fragment's view, which is the menu's view at this point.
            click(navigation.getCurrentFragment().getView().findViewById((Integer) entry[0]));
            assertShown(main, navigation, (Class<?>) entry[1]);
            // 0 marks an entry with no further screen. Its class slot is then null and is never
            // read.
            if ((Integer) entry[2] != 0) {
                click(navigation.getCurrentFragment().getView().findViewById((Integer) entry[2]));
                // Lets the screen run its first steps (pack and play deals its first packs).
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                assertShown(main, navigation, (Class<?>) entry[3]);
                // Back from the further screen returns to the mini game's screen, not to the menu.
                main.onBackPressed();
                idle();
                assertShown(main, navigation, (Class<?>) entry[1]);
            }
            main.onBackPressed();
            idle();
            // assertSame shows that back pops to the existing menu presenter rather than making a
            // new one.
            assertSame("back from " + name, menu, navigation.getCurrentPresenter());
            assertShown(main, navigation, MiniGamesMenuPresenter.class);
        }

        main.onBackPressed();
        idle();
        // The last back empties the stack, so no presenter is current and the main menu content is
        // visible.
        assertNull(navigation.getCurrentPresenter());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_menu_content_fragment).getVisibility());
    }

    /** Checks the presenter of the given class is current and its fragment's view is on screen. */
    private static StackablePresenter assertShown(MainActivity main, NavigationManager navigation,
                                                  Class<?> presenterClass) {
        StackablePresenter presenter = navigation.getCurrentPresenter();
        assertNotNull(presenterClass.getSimpleName() + " not opened", presenter);
        assertEquals(presenterClass, presenter.getClass());
        Fragment fragment = navigation.getCurrentFragment();
        // A presenter can be current while its fragment is not yet added, so both are checked.
        assertTrue(presenterClass.getSimpleName() + " fragment not added", fragment.isAdded());
        View view = fragment.getView();
        assertNotNull(presenterClass.getSimpleName() + " fragment has no view", view);
        assertTrue(presenterClass.getSimpleName() + " not on screen", view.isShown());
        // The view must sit directly in fragment_container, the main screen's container.
        assertSame(main.findViewById(R.id.fragment_container), view.getParent());
        return presenter;
    }

    private static void click(View view) {
        assertNotNull(view);
        // performClick is true only when a click listener ran, so an entry button with no listener
        // fails here.
        assertTrue(view.performClick());
        idle();
    }
}
