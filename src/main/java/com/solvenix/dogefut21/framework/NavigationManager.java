/*
 * Drives one fragment container from a stack of presenters. Every move to a presenter builds its
 * fragment afresh through show and hides the menu container. Every way back to the menu removes
 * that fragment and shows the menu again. init must be called with the menu fragment before use,
 * and back presses arrive through onBackPressed.
 */
package com.solvenix.dogefut21.framework;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Back stack of presenters shown over the main menu. The menu fragment lives in its own container
 * and is hidden while a presenter's fragment is shown in the fragment container; popping the last
 * presenter returns to the menu.
 */
public class NavigationManager {

    private final FragmentActivity activity;
    private final int fragmentContainerId;
    private final int menuContainerId;
    /**
     * Presenters below the current one, the most recent last.
     */
    private final List<StackablePresenter> backStack = new ArrayList<>();
    private StackablePresenter currentPresenter;
    private Fragment currentFragment;
    private Fragment menuFragment;
    private Runnable onReturnToMainMenu;

    public NavigationManager(FragmentActivity activity, int fragmentContainerId, int menuContainerId) {
        this.activity = activity;
        this.fragmentContainerId = fragmentContainerId;
        this.menuContainerId = menuContainerId;
    }

    public void init(Fragment menuFragment) {
        this.menuFragment = menuFragment;
        // Starts with an empty stack and no presenter, which is the main-menu state.
        backStack.clear();
        currentPresenter = null;
        currentFragment = null;
        setMenuVisible(true);
    }

    public void setOnReturnToMainMenu(Runnable onReturnToMainMenu) {
        this.onReturnToMainMenu = onReturnToMainMenu;
    }

    /**
     * Opens the presenter on top of the current one, which stays on the back stack unless it
     * cannot be returned to.
     */
    public void gotoPresenter(StackablePresenter presenter) {
        if (currentPresenter != null) {
            // A repeat of the current screen opens nothing and pushes nothing.
            if (currentPresenter.isEqual(presenter)) {
                return;
            }
            if (currentPresenter.canReturnToThisPresenter()) {
                // Example: with stack [A] and B shown, opening C gives stack [A, B], and back from
                // C shows B again. If B cannot be returned to, it is dropped, and back from C
                // shows A.
                backStack.add(currentPresenter);
            }
        }
        show(presenter);
    }

    /**
     * Shows the presenter in place of the current one, leaving the back stack as it is.
     */
    public void replacePresenter(StackablePresenter presenter) {
        // The current presenter is not pushed: with stack [A] and B shown, replacing B with C
        // leaves [A], so back from C shows A.
        show(presenter);
    }

    /**
     * Drops the current presenter and shows the one below it, or the main menu when none is left.
     */
    public void popPresenter() {
        if (backStack.isEmpty()) {
            gotoMainMenu();
        } else {
            // The presenter popped from the stack gets a new fragment, and the current presenter
            // is discarded.
            show(backStack.remove(backStack.size() - 1));
        }
    }

    public void clearBackStack() {
        // The current screen stays; back from it then returns to the menu.
        backStack.clear();
    }

    public void gotoMainMenu() {
        backStack.clear();
        if (currentFragment != null) {
            activity.getSupportFragmentManager().beginTransaction()
                    .remove(currentFragment)
                    .commitAllowingStateLoss();
        }
        currentPresenter = null;
        currentFragment = null;
        setMenuVisible(true);
        if (onReturnToMainMenu != null) {
            // Runs last, once the menu is already visible.
            onReturnToMainMenu.run();
        }
    }

    /**
     * Returns false on the main menu, where back is left to the activity. Otherwise the current
     * presenter may handle back itself; if it does not, it is popped.
     */
    public boolean onBackPressed() {
        if (currentPresenter == null) {
            return false;
        }
        // Presenters answer false by default, so back pops unless the presenter overrides
        // onBackPressed.
        if (!currentPresenter.onBackPressed()) {
            popPresenter();
        }
        return true;
    }

    public StackablePresenter getCurrentPresenter() {
        return currentPresenter;
    }

    /**
     * The fragment of the current presenter, or null on the main menu.
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    private void show(StackablePresenter presenter) {
        Fragment fragment = presenter.createFragment();
        // Fields are set before the transaction, so getCurrentFragment is right even before the
        // commit runs.
        currentPresenter = presenter;
        currentFragment = fragment;
        activity.getSupportFragmentManager().beginTransaction()
                .replace(fragmentContainerId, fragment)
                .commitAllowingStateLoss();
        setMenuVisible(false);
    }

    private void setMenuVisible(boolean visible) {
        View menuContainer = activity.findViewById(menuContainerId);
        // Nothing happens when the activity has no view with this id.
        if (menuContainer != null) {
            menuContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
