/*
 * Shows a grid of cards supplied through LatestCardsFragmentInterface. newInstance stores the
 * interface on the fragment. initFragment then asks it for the card list, the SBC and
 * season-objective card id sets and the CardService. It passes all of these to a LatestCardAdapter
 * for the grid and sets the column count through ActivityUtils.
 */
package com.solvenix.dogefut21.cards;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.adapter.LatestCardAdapter;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;
import java.util.Set;

public class LatestCardsFragment extends FiveDragonsFragment {

    /**
     * This field is set only by newInstance, and initFragment reads it, so the fragment must be
     * created through newInstance.
     */
    private LatestCardsFragmentInterface activityInterface;

    public static LatestCardsFragment newInstance(LatestCardsFragmentInterface activityInterface){
        LatestCardsFragment latestCardsFragment = new LatestCardsFragment();
        latestCardsFragment.activityInterface = activityInterface;
        return latestCardsFragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup parent) {
        return (ViewGroup) inflater.inflate(R.layout.latest_cards_layout, parent, false);
    }

    @Override
    protected void initFragment() {
        GridView gridView = (GridView) mainView.findViewById(R.id.gridview);
        LatestCardAdapter adapter = new LatestCardAdapter(
                activityInterface.getLatestPlayers()
                , activityInterface.getSBCCards()
                , activityInterface.getSeasonObjectives()
                , activity, activityInterface.getCardService(), gridView);
        gridView.setAdapter(adapter);
        ActivityUtils.setStdNumColumns(activity, gridView);
    }

    /**
     * The data source the host provides; both Set methods return card ids that the adapter
     * receives.
     */
    public interface LatestCardsFragmentInterface {
        public List<Card> getLatestPlayers();
        public CardService getCardService();
        public Set<Integer> getSBCCards();
        public Set<Integer> getSeasonObjectives();
    }
}
