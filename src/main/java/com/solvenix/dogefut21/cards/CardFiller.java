/*
 * Builds a card view into a given container and keeps references to its parts so callers can hide
 * or update them. fillCardContainer must run before any getter or setAlphaForCardViews, because it
 * sets the card and every view field. Each call appends a new card view and points the fields at
 * it. The card's data decides which club and photo views are used: a PNG club badge or a text
 * label, and the large face view for card types that have one.
 */
package com.solvenix.dogefut21.cards;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.gamemodel.Card;

public class CardFiller {
    
    private ViewGroup container;
    private Activity activity;

    private ImageView flagView;
    private ImageView photoView;
    private TextView positionView;
    private TextView overallView;

    private View clubView;
    private TextView playerNameView;
    private ViewGroup attContainer;

    private ImageView photo2View;
    private Card card;

    public CardFiller(ViewGroup container, Activity activity) {
        this.container = container;
        this.activity = activity;
    }

    public void fillCardContainer(Card card, boolean showOvr, String name) {
        this.card = card;
        ViewGroup cardView = CardUtils.createCardView(activity, container, card, showOvr, name);
        // The container is not cleared, so repeated fills stack card views and only the newest can
        // be reached through the getters.
        container.addView(cardView);

        flagView = cardView.findViewById(R.id.nation);
        positionView = cardView.findViewById(R.id.position);

        // A null club falls back to the text view, as does a club without a PNG.
        if(card.club != null && card.club.png) {
            clubView = cardView.findViewById(R.id.club);
        } else {
            clubView = cardView.findViewById(R.id.club_text);
        }

        photoView = cardView.findViewById(R.id.face);
        photo2View = cardView.findViewById(R.id.face2);
        overallView = cardView.findViewById(R.id.rating);
        playerNameView = cardView.findViewById(R.id.name);
        attContainer = cardView.findViewById(R.id.att_container);
    }

    /**
     * The photo goes through getPhotoView, so only the face view in use is hidden and the other
     * keeps its alpha.
     */
    public void setAlphaForCardViews() {
        positionView.setAlpha(0f);
        getPhotoView().setAlpha(0f);
        flagView.setAlpha(0f);
        clubView.setAlpha(0f);
        playerNameView.setAlpha(0f);
        attContainer.setAlpha(0f);
        overallView.setAlpha(0f);
    }

    public ImageView getPhotoView() {
        // Chooses face2 when the card type has a big face and the standard face otherwise; card
        // must already be set by fillCardContainer.
        return card.cardType.hasBigFace() ? photo2View : photoView;
    }

    public TextView getPositionView() {
        return positionView;
    }

    public TextView getOverallView() {
        return overallView;
    }

    public ImageView getFlagView() {
        return flagView;
    }

    public View getClubView() {
        return clubView;
    }

    public TextView getPlayerNameView() {
        return playerNameView;
    }

    public ViewGroup getAttContainer() {
        return attContainer;
    }
}
