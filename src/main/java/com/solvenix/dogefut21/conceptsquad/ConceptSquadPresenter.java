/*
 * Presenter for the concept squad screen. It reuses the squad-with-bench behaviour under a
 * challenge whose code is CONCEPT_PREFIX, and keeps card ids in slots instead of inventory ids. It
 * opens the all-cards picker through the main activity's presenter stack.
 */
package com.solvenix.dogefut21.conceptsquad;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;
import com.solvenix.dogefut21.squadbuilder.SquadWithBenchPresenter;

/**
 * A concept squad with bench, built from any cards of the game (not only owned ones) and stored
 * as card ids under its own prefix, apart from the player's squad.
 */
public class ConceptSquadPresenter extends SquadWithBenchPresenter {

    public static final String CONCEPT_PREFIX = "concept";

    public ConceptSquadPresenter(MainActivity mainActivity) {
        super(mainActivity, createChallenge());
    }

    private static SquadBuilderChallange createChallenge() {
        SquadBuilderChallange challenge = new SquadBuilderChallange();
        // Only the code is set; every other field of the challenge keeps its default.
        challenge.code = CONCEPT_PREFIX;
        return challenge;
    }

    @Override
    public Fragment createFragment() {
        return ConceptSquadFragment.newInstance(this);
    }

    @Override
    public boolean getUseCardId() {
        return true;
    }

    @Override
    public boolean isSlidingMenuVisible() {
        return true;
    }

    @Override
    public void setMySquadCard(int index, int cardId) {
        // Stores the card id itself under this squad's prefix, which matches getUseCardId
        // returning true.
        stateService.setMySquadCard(getSBCPrefix(), index, cardId);
    }

    public void gotoAllCards(AllCardsPresenter allCardsPresenter) {
        mainActivity.gotoPresenter(allCardsPresenter);
    }
}
