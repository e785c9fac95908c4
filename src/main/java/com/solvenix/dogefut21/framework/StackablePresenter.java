/*
 * Contract between a screen and NavigationManager: createFragment builds the screen's view, and
 * the three defaults shape back handling and stacking.
 */
package com.solvenix.dogefut21.framework;

import androidx.fragment.app.Fragment;

/**
 * One screen of the app. NavigationManager keeps the presenters on its back stack and shows a
 * fresh fragment from createFragment each time a presenter comes to the top.
 */
public interface StackablePresenter {

    /**
     * Called every time the presenter comes to the top, so it must return a new fragment each
     * time.
     */
    Fragment createFragment();

    /**
     * Called on back; returning true means the presenter handled it and nothing is popped.
     */
    default boolean onBackPressed() {
        return false;
    }

    /**
     * A presenter answering false is dropped from the back stack when another screen opens on top
     * of it, so back never returns to it.
     */
    default boolean canReturnToThisPresenter() {
        return true;
    }

    /**
     * Opening a presenter equal to the one shown is ignored, e.g. a second tap on the same item.
     */
    default boolean isEqual(StackablePresenter presenter) {
        // False by default, so opening the same kind of screen again always opens a new one.
        return false;
    }
}
