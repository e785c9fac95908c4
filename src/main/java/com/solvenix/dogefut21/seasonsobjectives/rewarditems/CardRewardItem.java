/*
 * Grants one card, keyed by card id. getCard resolves the id and throws when the card DAO has no
 * match, so fillReward and getBitmap never work on a null card. fillReward converts the card into
 * the view model CardUtils expects and attaches the built view. insertReward passes only the id to
 * the card service. forceTrueName is forwarded into that conversion, so it must be set before
 * fillReward is called to take effect.
 */
package com.solvenix.dogefut21.seasonsobjectives.rewarditems;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.utils.ActivityUtils;

public class CardRewardItem implements RewardItem {

    private int cardId;
    /**
     * Defaults to false and is read only in fillReward, where it goes in as the fourth argument of
     * cardToSBCard.
     */
    private boolean forceTrueName = false;

    public CardRewardItem(int cardId) {
        this.cardId = cardId;
    }

    public void setForceTrueName(boolean val)
    {
        forceTrueName = val;
    }

    @Override
    public void fillReward(MainActivity activity, ViewGroup viewGroup, boolean isOakStory) {
        Card card = getCard(activity);
        // The converted card and the container go to the view builder; the view is attached to the
        // container on the next line.
        View view = CardUtils.createSBCardView(activity,
                CardUtils.cardToSBCard(activity.getAppManager().getCardService(), card, 0, forceTrueName, null),
                viewGroup);
        viewGroup.addView(view);
    }


    public Card getCard(MainActivity activity) {
        Card card = activity.getAppManager().getCardDao().findById(cardId);

        if(card == null)
            throw new RuntimeException("Card not found, cardId: "+cardId);

        return card;
    }

    @Override
    public Object insertReward(MainActivity activity) {
        return activity.getAppManager().getCardService().addToInventory(cardId);
    }

    @Override
    public void showInfo(MainActivity activity) {
        Toast.makeText(activity, activity.getString(R.string.card_has_been_added), Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getDescription(MainActivity activity) {
        return "";
    }

    @Override
    public Bitmap getBitmap(MainActivity activity) {
        Card card = getCard(activity);
        // The image is found by card id, player id and card type together, so all three come from
        // the resolved card.
        return new ActivityUtils(activity).getPlayerBitmapFromAsset(card.id, card.playerId, card.cardType);
    }

    public int getCardId() {
        return cardId;
    }
}
