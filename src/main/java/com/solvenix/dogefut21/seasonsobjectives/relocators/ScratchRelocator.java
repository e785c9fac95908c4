/*
 * Sends the user from an objective to the packs list, labelled with the goto_scratch string.
 */
package com.solvenix.dogefut21.seasonsobjectives.relocators;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.packs.PackSubType;
import com.solvenix.dogefut21.packs.PacksListPresenter;

public class ScratchRelocator implements ObjectiveRelocator {
    @Override
    public StackablePresenter getRelocatePresenter(MainActivity mainActivity) {
        // The list is limited to the SCRATCH subtype and is titled with the menu_scratch_cards
        // string.
        return new PacksListPresenter(mainActivity, PackSubType.SCRATCH, R.string.menu_scratch_cards);
    }

    @Override
    public int getRelocateTextResId() {
        return R.string.goto_scratch;
    }
}
