/*
 * Supplies the card grid screen with every card of the game instead of the player's inventory.
 * getItems wraps each card, keeps those that pass the grid filters and are not excluded by card id
 * or player id, and sorts them by the grid sort chosen in the filters. Callers configure the
 * presenter before the fragment is created: position filters, exclusion sets, and setForResult,
 * which makes a tap hand the card to the callback and close the screen. The grid scroll state is
 * held here so it survives the fragment being rebuilt.
 */
package com.solvenix.dogefut21.conceptsquad;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.InventoryCardComparator;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.mycards.CardFiltersInfo;
import com.solvenix.dogefut21.mycards.FiveDragonsResultReceiver;
import com.solvenix.dogefut21.mycards.MyCardsFragment;
import com.solvenix.dogefut21.mycards.ProgressItemsCreator;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every card of the game in the card grid with its filters, owned or not, each shown as an
 * inventory card with inventory id 0. In result mode a tap returns the card.
 */
public class AllCardsPresenter implements MyCardsFragment.ActivityInterface, StackablePresenter {

    private MainActivity mainActivity;
    private CardDao cardDao;
    private CardService cardService;
    /**
     * Shared with the fragment through getItemFilterInfo, so filter changes made in the grid take
     * effect on the next getItems call.
     */
    private CardFiltersInfo cardFiltersInfo = new CardFiltersInfo();
    private Parcelable gridViewState;
    /**
     * Stays false unless setForResult is called, and nothing on this instance sets it back.
     */
    private boolean forResult = false;
    private FiveDragonsResultReceiver<Card> resultCallback;
    /**
     * Empty by default, so nothing is excluded. The setters store the caller's set itself, so
     * later changes by the caller are seen here.
     */
    private Set<Integer> excludedCardIds = new HashSet<>();
    private Set<Integer> excludedPlayerIds = new HashSet<>();

    public AllCardsPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        this.cardDao = mainActivity.getAppManager().getCardDao();
        this.cardService = mainActivity.getAppManager().getCardService();
    }

    public void setForResult(FiveDragonsResultReceiver<Card> resultCallback) {
        this.forResult = true;
        this.resultCallback = resultCallback;
    }

    public void setExcludedCardIds(Set<Integer> excludedCardIds) {
        this.excludedCardIds = excludedCardIds;
    }

    public void setExcludedPlayerIds(Set<Integer> excludedPlayerIds) {
        this.excludedPlayerIds = excludedPlayerIds;
    }

    public void setPositionFilter(String position) {
        cardFiltersInfo.setPosition(position);
    }

    public void setPositionsFilter(List<String> positions) {
        cardFiltersInfo.setPositions(positions);
    }

    private List<InventoryCard> toInventoryCards(List<Card> cards) {
        List<InventoryCard> list = new ArrayList<>();
        for (Card card : cards) {
            InventoryCard inventoryCard = new InventoryCard();
            // Only card is set on each wrapper.
            inventoryCard.card = card;
            list.add(inventoryCard);
        }
        return list;
    }

    @Override
    public List<InventoryCard> getItems() {
        List<InventoryCard> list = new ArrayList<>();
        for (InventoryCard inventoryCard : toInventoryCards(cardDao.getList())) {
            // A card is dropped if it fails the filters, if its own card id is excluded, or if its
            // player id is excluded, so every version of an excluded player is hidden.
            if (cardFiltersInfo.isFulfilled(inventoryCard.card)
                    && !excludedCardIds.contains(inventoryCard.card.id)
                    && !excludedPlayerIds.contains(inventoryCard.card.playerId)) {
                list.add(inventoryCard);
            }
        }
        // The order comes from the filters' grid sort, so changing the sort reorders the next
        // result.
        Collections.sort(list, new InventoryCardComparator(cardFiltersInfo.getGridSort()));
        return list;
    }

    @Override
    public List<Card> getAllItems() {
        return cardDao.getList();
    }

    @Override
    public CardFiltersInfo getItemFilterInfo() {
        return cardFiltersInfo;
    }

    @Override
    public void setGridViewState(Parcelable gridViewState) {
        this.gridViewState = gridViewState;
    }

    @Override
    public ProgressItemsCreator getProgressItemsManager() {
        // Both arguments cover the whole game, so progress is measured over every card rather than
        // the filtered view.
        return new ProgressItemsCreator(toInventoryCards(cardDao.getList()), cardDao.getList());
    }

    @Override
    public Parcelable getGridViewState() {
        return gridViewState;
    }

    @Override
    public void takeScreenshot() {
        mainActivity.takeScreenShot();
    }

    @Override
    public boolean isNameToGuess(Card card) {
        // A card's name is to be guessed while the card service has no true name for its player.
        return !cardService.hasTrueName(card.playerId);
    }

    @Override
    public int getNumColumns() {
        return new ActivityUtils(mainActivity).getStdNumColumns();
    }

    @Override
    public boolean isForResult() {
        return forResult;
    }

    @Override
    public void returnWithResult(InventoryCard item) {
        // With no callback the screen still closes and returns nothing.
        if (resultCallback != null) {
            resultCallback.onResultReceive(item.card);
        }
        mainActivity.goBack();
    }

    @Override
    public boolean isFiltered() {
        return cardFiltersInfo.isFiltered();
    }

    @Override
    public Fragment createFragment() {
        return MyCardsFragment.newInstance(this);
    }
}
