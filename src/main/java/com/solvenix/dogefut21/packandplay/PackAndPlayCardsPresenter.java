package com.solvenix.dogefut21.packandplay;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.InventoryCardComparator;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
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
 * The cards grid over the cards drawn in a Pack and Play round, not the inventory. A tap returns
 * the card to the squad builder.
 */
public class PackAndPlayCardsPresenter implements MyCardsFragment.ActivityInterface, StackablePresenter {

    private final MainActivity mainActivity;
    private final List<Card> cards;
    private final CardFiltersInfo cardFiltersInfo;
    private Parcelable gridViewState;
    private FiveDragonsResultReceiver<Card> resultCallback;
    private Set<Integer> excludedPlayerIds = new HashSet<>();

    public PackAndPlayCardsPresenter(MainActivity mainActivity, List<Card> cards) {
        this.mainActivity = mainActivity;
        this.cards = cards;
        this.cardFiltersInfo = mainActivity.getCardFiltersInfo(false);
    }

    public void setForResult(FiveDragonsResultReceiver<Card> resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void setPositionFilter(String position) {
        cardFiltersInfo.setPosition(position);
    }

    public void setPositionsFilter(List<String> positionsFilter) {
        cardFiltersInfo.setPositions(positionsFilter);
    }

    public void setExcludedPlayerIds(Set<Integer> excludedPlayerIds) {
        this.excludedPlayerIds = excludedPlayerIds;
    }

    /**
     * Each drawn card is wrapped as an inventory card whose id is its place in the round's list.
     */
    @Override
    public List<InventoryCard> getItems() {
        List<InventoryCard> result = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            InventoryCard inventoryCard = new InventoryCard();
            inventoryCard.card = cards.get(i);
            inventoryCard.inventoryId = i;
            if (cardFiltersInfo.isFulfilled(inventoryCard) && !excludedPlayerIds.contains(inventoryCard.card.playerId)) {
                result.add(inventoryCard);
            }
        }
        Collections.sort(result, new InventoryCardComparator(cardFiltersInfo.getGridSort()));
        return result;
    }

    @Override
    public List<Card> getAllItems() {
        return cards;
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
        return new ProgressItemsCreator(mainActivity.getAppManager().getCardService().getInventoryList(),
                mainActivity.getAppManager().getCardDao().getList());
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
        return false;
    }

    @Override
    public int getNumColumns() {
        return new ActivityUtils(mainActivity).getStdNumColumns();
    }

    @Override
    public boolean isForResult() {
        return true;
    }

    @Override
    public void returnWithResult(InventoryCard item) {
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
        MyCardsFragment myCardsFragment = new MyCardsFragment();
        myCardsFragment.activityInterface = this;
        return myCardsFragment;
    }
}
