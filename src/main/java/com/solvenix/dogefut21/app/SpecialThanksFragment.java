/*
 * Fragment for the special thanks screen: it inflates a fixed layout and keeps the interface its
 * presenter passes in. The interface supplies the list of thanks cards and the card service. The
 * initialisation hook is left empty.
 */
package com.solvenix.dogefut21.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.gamemodel.Card;

import java.util.List;

public class SpecialThanksFragment extends FiveDragonsFragment {

    private LatestCardsFragmentInterface activityInterface;

    /**
     * The interface is set straight on the new instance rather than through arguments, so only
     * this object holds it.
     */
    public static SpecialThanksFragment newInstance(LatestCardsFragmentInterface activityInterface) {
        SpecialThanksFragment mainFragment = new SpecialThanksFragment();
        mainFragment.activityInterface = activityInterface;
        return mainFragment;
    }

    @Override
    protected void initFragment() {

    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        // Passing false for attachToRoot means the container only supplies layout parameters, and
        // the caller attaches the view.
        return (ViewGroup) inflater.inflate(R.layout.special_thanks_layout, container, false);
    }

    /**
     * Contract the presenter implements to give this screen its cards and the shared card service.
     */
    public interface LatestCardsFragmentInterface {


        List<Card> getSpecialThanksCards();

        CardService getCardService();

    }
}
