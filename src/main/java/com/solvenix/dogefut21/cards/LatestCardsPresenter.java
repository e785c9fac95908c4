/*
 * Supplies data for LatestCardsFragment and creates that fragment with itself as the interface.
 * Each getter reads through mainActivity's app manager at call time, so the fragment sees the
 * manager's current services.
 */
package com.solvenix.dogefut21.cards;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.CardComparator;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.seasonsobjectives.SeasonRewardsListPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LatestCardsPresenter implements StackablePresenter, LatestCardsFragment.LatestCardsFragmentInterface {

    private MainActivity mainActivity;

    public LatestCardsPresenter(MainActivity mainActivity){
        this.mainActivity = mainActivity;
    }

    /**
     * Collects cards whose id lies in the inclusive range 400182 to 3000000 and sorts them with
     * CardComparator.
     */
    @Override
    public List<Card> getLatestPlayers() {
        List<Card> result = new ArrayList<Card>();
        List<Integer> cardIds = new ArrayList<Integer>();
        for(Card card: mainActivity.getAppManager().getCardDao().getList()){
            if(card.id>=400182 && card.id<=3000000) {
                result.add(card);
            }
            else if(cardIds.contains(card.id)){
                result.add(card);
            }
        }
        Collections.sort(result, new CardComparator());
        return result;
    }

    @Override
    public CardService getCardService() {
        return mainActivity.getAppManager().getCardService();
    }

    @Override
    public Set<Integer> getSBCCards() {
        return mainActivity.getAppManager().getSBCService().getUsedPlayersCardIds();
    }

    @Override
    public Set<Integer> getSeasonObjectives() {
        // Builds a new HashSet from the season reward card ids, so the caller gets its own set.
        return new HashSet<Integer>(SeasonRewardsListPresenter.getUsedPlayersCardIds());
    }

    @Override
    public Fragment createFragment() {
        // The presenter itself is passed in as the fragment's data interface.
        return LatestCardsFragment.newInstance(this);
    }
}
