/*
 * Pairs a target screen with the string resource id that labels the jump to it.
 */
package com.solvenix.dogefut21.seasonsobjectives.relocators;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;

public interface ObjectiveRelocator {

    StackablePresenter getRelocatePresenter(MainActivity mainActivity);

    int getRelocateTextResId();

}
