/*
 * Renders up to nine items into a fixed grid of nine slot containers, which are looked up by id in
 * the container once at construction. fillCardsGrid hands each CardInfo to initCardAtIndex, which
 * clears the slot, makes it visible, builds a view through the CardUtils builder for the item's
 * kind and optionally wires a click listener that reports the slot index. removeCard and
 * isCardVisibleAtIndex then track slots by their visibility, and clear strips content and clicks
 * from every slot.
 */
package com.solvenix.dogefut21.cards;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.ClubKit;
import com.solvenix.dogefut21.gamemodel.PositionChangeCard;

import java.util.List;

public class CardGridFiller {
    private final CardService cardService;
    private final ViewGroup container;

    /**
     * Order matters: position k in this array is slot index k everywhere else in the class.
     */
    private static final int[] views = new int[]{R.id.card1, R.id.card2, R.id.card3,
            R.id.card4, R.id.card5, R.id.card6,
            R.id.card7, R.id.card8, R.id.card9,};

    /**
     * Parallel to views and filled once in the constructor, so every later call reuses the same
     * nine containers.
     */
    private ViewGroup[] cardViewList = new ViewGroup[views.length];
    private final MainActivity mainActivity;

    public CardGridFiller(CardService cardService, ViewGroup container, Activity activity) {
        this.cardService = cardService;
        this.container = container;
        // The cast requires the activity to be a MainActivity, otherwise construction throws
        // ClassCastException.
        mainActivity = (MainActivity) activity;

        for(int i =0; i< 9 ; i++) {
            ViewGroup cardView = container.findViewById(views[i]);
            cardViewList[i] = cardView;
        }
    }

    /**
     * Visibility is left unchanged, so a slot hidden by removeCard stays hidden until
     * initCardAtIndex shows it again.
     */
    public void clear() {
        for(int i =0; i< 9 ; i++) {
            cardViewList[i].removeAllViews();
            cardViewList[i].setOnClickListener(null);
            cardViewList[i].setClickable(false);
        }
    }

    /**
     * Items past the ninth are ignored, and slots past the list's end are not touched: a list of 4
     * fills slots 0 to 3 and leaves slots 4 to 8 as they were.
     */
    public void fillCardsGrid(List<CardInfo> cardsInfo, OnClickCardListener listener) {
        for(int i =0; i< 9 ; i++) {
            if(cardsInfo.size() > i) {
                CardInfo cardInfo = cardsInfo.get(i);

                initCardAtIndex(cardInfo, i, listener);
            }
        }
    }

    /**
     * The index must be 0 to 8. The kind checks run card, position card, club, then kit, so an
     * item with several fields set is drawn as the first that matches, and an item with none set
     * leaves a visible empty slot.
     */
    public void initCardAtIndex(CardInfo cardInfo, int i, OnClickCardListener listener) {
        ViewGroup cardView = cardViewList[i];
        cardView.setVisibility(View.VISIBLE);
        cardView.removeAllViews();

        if(cardInfo.isCard()) {
            Card card = cardInfo.card;
            CardUtils.createAndAddSBCardView(mainActivity, cardService, card, cardView,
                    cardInfo.isFavoirte(), cardInfo.isNew);

        } else if(cardInfo.isPosCard()) {
            PositionChangeCard positionChangeCard = cardInfo.positionChangeCard;

            CardUtils.createAndAddSBPosView(mainActivity, cardView, positionChangeCard, cardInfo.isNew);
        } else if(cardInfo.isClub()) {
            Club card = cardInfo.club;

            CardUtils.createAndAddSBClubView(mainActivity, cardView, card, cardInfo.isNew);
        } else if(cardInfo.isClubKit()) {
            ClubKit clubKit = cardInfo.clubKit;
            CardUtils.createAndAddSBClubKitView(mainActivity, clubKit, cardView, mainActivity.getAppManager().getLeagueDao(), cardInfo.isNew);
        }

        // With a null listener the slot keeps whatever click listener it had before; only clear()
        // removes it.
        if(listener != null) {
            cardView.setOnClickListener( view -> {
                // The lambda captures the slot index, not the item, so the callback receives the
                // grid position.
                listener.onClick(i);
            });
        }
    }

    /**
     * INVISIBLE keeps the slot's space in the layout. A slot that is not VISIBLE returns false, so
     * repeated calls return true only the first time.
     */
    public boolean removeCard(int cardIndex) {
        if(cardViewList[cardIndex].getVisibility() == View.VISIBLE) {
            cardViewList[cardIndex].setVisibility(View.INVISIBLE);

            return true;
        }
        return false;
    }

    public boolean isCardVisibleAtIndex(int index) {
        ViewGroup cardView = cardViewList[index];

        return cardView.getVisibility() == View.VISIBLE;
    }

    public interface OnClickCardListener {
        void onClick(int cardClickIndex);
    }
}
