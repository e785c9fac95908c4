/*
 * Feeds the special thanks screen: it passes itself to the fragment as the interface, returns a
 * fixed list of cards built in code, and hands over the app manager's card service.
 */
package com.solvenix.dogefut21.app;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardType;

import java.util.ArrayList;
import java.util.List;

public class SpecialThanksPresenter implements StackablePresenter, SpecialThanksFragment.LatestCardsFragmentInterface {

    private MainActivity mainActivity;

    public SpecialThanksPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public List<Card> getSpecialThanksCards() {
        // A new list is built on every call and always holds exactly one card, with overall 50 and
        // type RARE_GOLD, so callers may change it without affecting later calls.
        List<Card> specialThanksCards = new ArrayList<>();
        Card s = new Card();
        s.overall = 50;
        s.name = "Nowak";
        s.cardType = CardType.RARE_GOLD;
        specialThanksCards.add(s);
        return specialThanksCards;
    }

    @Override
    public CardService getCardService() {
        // Returns the card service owned by the app manager, the same one the rest of the app
        // uses.
        return mainActivity.getAppManager().getCardService();
    }

    @Override
    public Fragment createFragment() {
        return SpecialThanksFragment.newInstance(this);
    }

}
