/*
 * Connects MultiSellFragment to MainActivity. It creates the fragment with itself as the interface
 * and fetches the CardService from the activity's app manager on every call.
 */
package com.solvenix.dogefut21.app;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.framework.StackablePresenter;

public class MultiSellPresenter implements StackablePresenter, MultiSellFragment.MultiSellFragmentInterface {

    private MainActivity mainActivity;

    public MultiSellPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        MultiSellFragment fragment = MultiSellFragment.newInstance(this);
        return fragment;
    }

    @Override
    public CardService getCardService() {
        return mainActivity.getAppManager().getCardService();
    }
}
