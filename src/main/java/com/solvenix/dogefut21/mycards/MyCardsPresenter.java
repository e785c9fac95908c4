/*
 * Supplies MyCardsFragment with the inventory and the host actions it needs. getItems filters the
 * card service's inventory through the shared filter settings, the caller-set exclusions and
 * result mode, then sorts by the chosen grid order. setForResult switches the screen to picking
 * one card, which is handed to the receiver before navigating back. The presenter also keeps the
 * grid scroll state across fragment instances.
 */
package com.solvenix.dogefut21.mycards;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.InventoryCardComparator;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyCardsPresenter implements MyCardsFragment.ActivityInterface, StackablePresenter {

    private MainActivity mainActivity;
    private CardDao itemDao;
    private CardService cardService;
    private Parcelable gridViewState;
    /**
     * Set only by setForResult. It makes getItems skip cards on sale and makes a tap in the
     * fragment return the card instead of opening it.
     */
    private boolean forResult = false;
    private FiveDragonsResultReceiver<InventoryCard> resultCallback;
    private CardFiltersInfo cardFiltersInfo;
    /**
     * Both sets start empty, so nothing is excluded unless a setter replaces them.
     */
    private Set<Integer> excludedPlayerIds = new HashSet<>();
    private Set<Integer> excludedInventoryCardIds = new HashSet<>();

    public MyCardsPresenter(MainActivity mainActivity, boolean showPriceMode) {
        this.mainActivity = mainActivity;
        this.itemDao = mainActivity.getAppManager().getCardDao();
        this.cardService = mainActivity.getAppManager().getCardService();
        this.cardFiltersInfo = mainActivity.getCardFiltersInfo(showPriceMode);
    }


    public void setForResult(FiveDragonsResultReceiver<InventoryCard> resultCallback) {
        this.forResult = true;
        this.resultCallback = resultCallback;
    }

    /**
     * The filter changes take effect on the next getItems call.
     */
    public void setPositionFilter(String position) {
        cardFiltersInfo.setPosition(position);
    }

    public void setPositionsFilter(List<String> positionsFilter) {
        cardFiltersInfo.setPositions(positionsFilter);
    }

    public void setExcludedInventoryCardIds(Set<Integer> excludedInventoryCardIds) {
        this.excludedInventoryCardIds = excludedInventoryCardIds;
    }

    public void setExcludedPlayerIds(Set<Integer> excludedPlayerIds) {
        this.excludedPlayerIds = excludedPlayerIds;
    }

    /**
     * The filters apply in order: filter settings, on-sale in result mode, excluded inventory ids,
     * then excluded players. In duplicates mode, the first surviving copy of each card id is
     * withheld and later copies are listed. For example, three copies of card 7 yield two entries.
     * The result is then sorted by the grid sort setting.
     */
    @Override
    public List<InventoryCard> getItems() {
        List<InventoryCard> inventoryCardList = new ArrayList<>();

        Set<Integer> uniqueCardIds = new HashSet<>();

        for (InventoryCard inventoryCard : cardService.getInventoryList()) {
            if (cardFiltersInfo.isFulfilled(inventoryCard)) {
                if (forResult && inventoryCard.onSale) {
                    continue;
                }
                if (excludedInventoryCardIds.contains(inventoryCard.inventoryId)) {
                    continue;
                }
                if (excludedPlayerIds.contains(inventoryCard.card.playerId)) {
                    continue;
                }
                if (cardFiltersInfo.getDuplicates()) {
                    int cardId = inventoryCard.card.id;
                    if (uniqueCardIds.contains(cardId)) {
                        inventoryCardList.add(inventoryCard);
                    } else {
                        uniqueCardIds.add(cardId);
                    }
                } else {
                    inventoryCardList.add(inventoryCard);
                }
            }
        }

        Collections.sort(inventoryCardList, new InventoryCardComparator(cardFiltersInfo.getGridSort()));

        return inventoryCardList;
    }

    @Override
    public int getNumColumns() {
        return new ActivityUtils(mainActivity).getStdNumColumns();
    }

    @Override
    public CardFiltersInfo getItemFilterInfo() {
        return cardFiltersInfo;
    }

    @Override
    public ProgressItemsCreator getProgressItemsManager() {
        // Builds a new creator on each call from the current inventory and the full card list.
        return new ProgressItemsCreator(cardService.getInventoryList(), itemDao.getList());
    }

    @Override
    public void setGridViewState(Parcelable gridViewState) {
        this.gridViewState = gridViewState;
    }

    /**
     * Wires itself in as the fragment's host by setting the field directly.
     */
    @Override
    public Fragment createFragment() {
        MyCardsFragment myCardsFragment = new MyCardsFragment();
        myCardsFragment.activityInterface = this;
        return myCardsFragment;
    }

    @Override
    public List<Card> getAllItems() {
        return cardService.getMyUniqueCardsForFilters();
    }

    @Override
    public Parcelable getGridViewState() {
        return gridViewState;
    }

    @Override
    public boolean isForResult() {
        return forResult;
    }

    /**
     * The receiver is optional; the screen navigates back either way.
     */
    @Override
    public void returnWithResult(InventoryCard item) {
        if (resultCallback != null) {
            resultCallback.onResultReceive(item);
        }
        mainActivity.goBack();
    }

    @Override
    public void takeScreenshot() {
        this.mainActivity.takeScreenShot();
    }

    /**
     * True when the service has no true name for the card's player.
     */
    @Override
    public boolean isNameToGuess(Card card) {
        return !cardService.hasTrueName(card.playerId);
    }

    @Override
    public boolean isFiltered() {
        return cardFiltersInfo.isFiltered();
    }
}
