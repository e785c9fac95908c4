/*
 * Links the memory game to the rest of the app as a StackablePresenter that makes the fragment and
 * serves as its ActivityInterface. It deals the deck from the card DAO and reads and raises the
 * best score through the state service. At the end of each game it also records an event with
 * EventManager.
 */
package com.solvenix.dogefut21.memory;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.seasonsobjectives.events.EventManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The memory game: pairs of cards lie face down and the player turns two at a time. The best score
 * is kept by the state service.
 */
public class MemoryPresenter implements StackablePresenter, MemoryFragment.ActivityInterface {

    private MainActivity mainActivity;

    public MemoryPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return MemoryFragment.newInstance(this);
    }

    /**
     * Each of the count cards twice, shuffled with the activity's shared Random.
     */
    @Override
    public List<Card> dealPairs(int count) {
        // Copies the DAO list so shuffling does not reorder the DAO's own list.
        List<Card> all = new ArrayList<>(mainActivity.getAppManager().getCardDao().getList());
        Collections.shuffle(all, mainActivity.rand);
        List<Card> deck = new ArrayList<>();
        // If fewer cards exist than asked for, every card is used: 5 cards give a deck of 10.
        for (Card card : all.subList(0, Math.min(count, all.size()))) {
            deck.add(card);
            deck.add(card);
        }
        // A second shuffle splits up the two copies that were added next to each other.
        Collections.shuffle(deck, mainActivity.rand);
        return deck;
    }

    @Override
    public int getBestScore() {
        return mainActivity.getStateService().getBestScoreMemory();
    }

    @Override
    public void onGameFinished(int score) {
        // The event is recorded on every finished game; the best score changes only when strictly
        // beaten.
        EventManager.addMemoryPlayEvent(mainActivity);
        if (score > getBestScore()) {
            mainActivity.getStateService().setBestScoreMemory(score);
        }
    }
}
