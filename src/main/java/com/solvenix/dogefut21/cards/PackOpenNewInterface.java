/*
 * Smaller host contract: pack access, card to show, name check, finishing, and back navigation.
 */
package com.solvenix.dogefut21.cards;

import com.solvenix.dogefut21.gamemodel.Card;

public interface PackOpenNewInterface {
    boolean hasTrueName(int rg);

    Pack getCase();

    void onFinish();

    void onClickGoBack();

    Card getCardToShow();
}
