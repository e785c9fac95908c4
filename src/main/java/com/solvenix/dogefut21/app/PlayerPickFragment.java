/*
 * Shows a player pick once the view has been laid out. It draws the candidate cards for the
 * current pack, removes the pick pack, and hands the cards to PlayerPickHelper. The chosen card is
 * then added to the inventory and drawn in the card container. setActivityInterface must be called
 * before the first layout pass, because show reads the interface straight away.
 */
package com.solvenix.dogefut21.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.cards.PackOpenInterface;
import com.solvenix.dogefut21.gamemodel.Card;

import java.util.List;

public class PlayerPickFragment extends FiveDragonsFragment {

    private PackOpenInterface activityInterface;

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return  (ViewGroup) inflater.inflate(R.layout.player_pick_layout, container, false);
    }

    @Override
    protected void initFragment() {
        // show runs from a global-layout callback rather than directly, so the slot views already
        // exist in the laid-out tree when they are filled.
        initOnGlobalLayout(this::show);
    }

    private void show() {
        Pack pack = activityInterface.getCase();
        final ViewGroup container = mainView.findViewById(R.id.card_container);
        final List<Card> cardList = activityInterface.generatePickDraw(pack);
        // The pick pack is removed as soon as the choices are drawn, before the player has picked.
        activityInterface.removePlayerPickPack();

        PlayerPickHelper playerPickHelper = new PlayerPickHelper(activity, mainView);
        playerPickHelper.show5PlayersForDraft(cardList, i -> {
            // The helper reports a 1-based slot position, so slot 1 maps to cardList index 0.
            Card card = (Card) cardList.get(i - 1);
            activityInterface.addPlayerPickCardToInventory(card);
            CardUtils.createAndAddCardView(activity, container, card, activityInterface.hasTrueName(card.playerId), null);
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.you_have_new_card_pick), Toast.LENGTH_SHORT).show();
        });

    }

    /**
     * Must be set before show runs, or show fails on a null interface when it reads the pack.
     */
    public void setActivityInterface(PackOpenInterface activityInterface) {
        this.activityInterface = activityInterface;
    }

}
