/*
 * Supplies DuelGameFragment with random pairs drawn from the full card list and records finished
 * games. Each finished game is sent to EventManager, and a new record is saved through the state
 * service.
 */
package com.solvenix.dogefut21.duel;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.seasonsobjectives.events.EventManager;

import java.util.List;

/**
 * The card duel quiz: two cards face each other and the player names the one with the higher
 * overall. The best score is kept by the state service.
 */
public class DuelGamePresenter implements StackablePresenter, DuelGameFragment.ActivityInterface {

    private MainActivity mainActivity;

    public DuelGamePresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return DuelGameFragment.newInstance(this);
    }

    /**
     * Two random cards of different overall, so every duel has one right answer.
     */
    @Override
    public Card[] drawDuel() {
        // The list must hold at least one card, or nextInt(0) throws. It must also hold at least
        // two overall values, since the loop below redraws until the overalls differ.
        List<Card> cards = mainActivity.getAppManager().getCardDao().getList();
        Card first = cards.get(mainActivity.rand.nextInt(cards.size()));
        Card second;
        do {
            second = cards.get(mainActivity.rand.nextInt(cards.size()));
        } while (second.overall == first.overall);
        return new Card[]{first, second};
    }

    @Override
    public int getBestScore() {
        return mainActivity.getStateService().getBestScoreDuel();
    }

    @Override
    public void onGameFinished(int score) {
        // Every finished game is reported, including a score of 0.
        EventManager.addFutQuizEvent(mainActivity, score);
        // Only a higher score replaces the record; a tie keeps it.
        if (score > getBestScore()) {
            mainActivity.getStateService().setBestScoreDuel(score);
        }
    }
}
