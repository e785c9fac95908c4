/*
 * Drives NavigationManager inside a Robolectric activity whose layout holds a menu frame and a
 * content container. The tests push simple Screen presenters and check the stack, the current
 * presenter and fragment, the menu's visibility and how often the return-to-main-menu callback
 * fires. setUp builds a fresh activity and manager for every test, calls init before any
 * navigation and registers a callback that counts into returnsToMenu. Back goes first to the top
 * presenter, then pops it, and once the stack is empty it returns false so the activity can act.
 */
package com.solvenix.dogefut21.framework;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
// The manifest's OpenPackApplication builds the whole AppManager; these classes need none of it.
@Config(application = Application.class)
public class NavigationManagerTest {
    /**
     * Fixed ids are set on the two frames so the manager can be given them and the test can look
     * the frames up with findViewById.
     */
    private static final int MENU_ID = 0x7f7f0001;
    private static final int CONTAINER_ID = 0x7f7f0002;

    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The menu and the container sit side by side in one LinearLayout, and the manager
            // receives only their ids.
            LinearLayout root = new LinearLayout(this);
            FrameLayout menu = new FrameLayout(this);
            menu.setId(MENU_ID);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER_ID);
            root.addView(menu);
            root.addView(container);
            setContentView(root);
        }
    }

    /** A screen that counts its fragments and can be told to keep back or to be left for good. */
    static class Screen implements StackablePresenter {
        /**
         * With the default false, back pops the screen; with true, the screen consumes back
         * itself.
         */
        boolean handlesBack;
        /**
         * With the default true, back can return to this screen; false makes the manager pass over
         * it when popping.
         */
        boolean returnable = true;
        int fragmentsCreated;

        @Override
        public Fragment createFragment() {
            fragmentsCreated++;
            return new Fragment();
        }

        @Override
        public boolean onBackPressed() {
            return handlesBack;
        }

        @Override
        public boolean canReturnToThisPresenter() {
            return returnable;
        }
    }

    private HostActivity activity;
    private NavigationManager navigationManager;
    private int returnsToMenu;

    @Before
    public void setUp() {
        // setup() runs the activity through its lifecycle, so onCreate has set the layout before
        // the manager is built.
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        navigationManager = new NavigationManager(activity, CONTAINER_ID, MENU_ID);
        // JUnit creates a new test instance for each method, so returnsToMenu starts at zero in
        // every test.
        navigationManager.init(new Fragment());
        navigationManager.setOnReturnToMainMenu(() -> returnsToMenu++);
    }

    @Test
    public void backWalksTheStackDownToTheMenuAndThenIsLeftToTheActivity() {
        Screen first = new Screen();
        Screen second = new Screen();
        navigationManager.gotoPresenter(first);
        navigationManager.gotoPresenter(second);
        assertSame(second, navigationManager.getCurrentPresenter());
        // Showing a presenter hides the menu frame.
        assertEquals(View.GONE, activity.findViewById(MENU_ID).getVisibility());

        // second does not handle back, so the manager pops it and reports true.
        assertTrue(navigationManager.onBackPressed());
        assertSame(first, navigationManager.getCurrentPresenter());
        // The screen shown again gets a fresh fragment.
        assertEquals(2, first.fragmentsCreated);

        // Popping the last screen empties the stack, shows the menu again and fires the callback
        // exactly once.
        assertTrue(navigationManager.onBackPressed());
        assertNull(navigationManager.getCurrentPresenter());
        assertNull(navigationManager.getCurrentFragment());
        assertEquals(View.VISIBLE, activity.findViewById(MENU_ID).getVisibility());
        assertEquals(1, returnsToMenu);

        // With nothing left on the stack, false hands back handling to the activity.
        assertFalse(navigationManager.onBackPressed());
    }

    @Test
    public void aPresenterThatHandlesBackStaysShown() {
        Screen first = new Screen();
        first.handlesBack = true;
        navigationManager.gotoPresenter(first);

        // handlesBack makes the presenter consume back, so nothing is popped.
        assertTrue(navigationManager.onBackPressed());
        assertSame(first, navigationManager.getCurrentPresenter());
    }

    @Test
    public void aScreenThatCannotBeReturnedToIsSkippedOnBack() {
        Screen menuScreen = new Screen();
        Screen packOpening = new Screen();
        packOpening.returnable = false;
        navigationManager.gotoPresenter(menuScreen);
        navigationManager.gotoPresenter(packOpening);
        navigationManager.gotoPresenter(new Screen());

        // Popping from the third screen passes over packOpening, whose canReturnToThisPresenter is
        // false, and lands on menuScreen.
        navigationManager.popPresenter();
        assertSame(menuScreen, navigationManager.getCurrentPresenter());
    }

    @Test
    public void replaceKeepsTheStackAndClearEmptiesIt() {
        Screen first = new Screen();
        Screen replaced = new Screen();
        navigationManager.gotoPresenter(first);
        navigationManager.gotoPresenter(replaced);
        Screen replacement = new Screen();
        // replacePresenter swaps the top entry, so a later pop goes to first and replaced is no
        // longer on the stack.
        navigationManager.replacePresenter(replacement);
        assertSame(replacement, navigationManager.getCurrentPresenter());

        navigationManager.popPresenter();
        assertSame(first, navigationManager.getCurrentPresenter());

        navigationManager.gotoPresenter(replaced);
        // After clearBackStack, a pop leaves no presenter, so nothing remains below.
        navigationManager.clearBackStack();
        navigationManager.popPresenter();
        assertNull(navigationManager.getCurrentPresenter());
    }

    @Test
    public void anEqualPresenterIsNotOpenedTwice() {
        // once answers isEqual with true for any Screen, so the second gotoPresenter below finds a
        // match and adds nothing.
        Screen once = new Screen() {
            @Override
            public boolean isEqual(StackablePresenter presenter) {
                return presenter instanceof Screen;
            }
        };
        navigationManager.gotoPresenter(once);
        navigationManager.gotoPresenter(new Screen());

        assertSame(once, navigationManager.getCurrentPresenter());
        // A single pop empties the stack, which shows the second screen was never pushed.
        navigationManager.popPresenter();
        assertNull(navigationManager.getCurrentPresenter());
    }

    @Test
    public void gotoMainMenuDropsEveryScreen() {
        navigationManager.gotoPresenter(new Screen());
        navigationManager.gotoPresenter(new Screen());

        // gotoMainMenu removes every screen in one step and fires the callback once, not once per
        // screen.
        navigationManager.gotoMainMenu();
        assertNull(navigationManager.getCurrentPresenter());
        assertEquals(1, returnsToMenu);
        assertFalse(navigationManager.onBackPressed());
    }
}
