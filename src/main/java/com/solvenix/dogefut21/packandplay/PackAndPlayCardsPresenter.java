/*
 * Shows a fixed list of cards in the My Cards grid instead of the inventory, and passes a tapped
 * card back to a caller. The anonymous grid subclass rebuilds its list from the shared cards list
 * each time getItems runs. It keeps the cards that pass the grid's own filters and are not in the
 * excluded player ids, then sorts them by the grid's current sort. The setters only store or
 * forward values, so a change takes effect on the next getItems call. createFragment hands out the
 * wrapped grid's fragment.
 */
package com.solvenix.dogefut21.packandplay;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.InventoryCardComparator;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.mycards.CardFiltersInfo;
import com.solvenix.dogefut21.mycards.FiveDragonsResultReceiver;
import com.solvenix.dogefut21.mycards.MyCardsPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The cards grid over the cards drawn in a Pack and Play round, not the inventory. A tap returns
 * the card to the squad builder. The grid is the My Cards screen, fed with the round's cards.
 */
public class PackAndPlayCardsPresenter implements StackablePresenter {

    private final MainActivity mainActivity;
    /**
     * Held by reference, not copied. getAllItems returns this same list, and positions in it
     * become the inventory ids.
     */
    private final List<Card> cards;
    private final MyCardsPresenter gridPresenter;
    private FiveDragonsResultReceiver<Card> resultCallback;
    /**
     * Starts empty so a grid shown without exclusions hides nothing. It must not be set to null,
     * since getItems calls contains on it.
     */
    private Set<Integer> excludedPlayerIds = new HashSet<>();

    public PackAndPlayCardsPresenter(MainActivity mainActivity, List<Card> cards) {
        this.mainActivity = mainActivity;
        this.cards = cards;
        // The grid is an anonymous MyCardsPresenter so its overrides can reach this presenter's
        // cards, exclusions and callback through PackAndPlayCardsPresenter.this.
        this.gridPresenter = new MyCardsPresenter(mainActivity, false) {
            /**
             * Each drawn card is wrapped as an inventory card whose id is its place in the
             * round's list.
             */
            @Override
            public List<InventoryCard> getItems() {
                CardFiltersInfo cardFiltersInfo = getItemFilterInfo();
                List<InventoryCard> result = new ArrayList<>();
                for (int i = 0; i < PackAndPlayCardsPresenter.this.cards.size(); i++) {
                    InventoryCard inventoryCard = new InventoryCard();
                    inventoryCard.card = PackAndPlayCardsPresenter.this.cards.get(i);
                    // The list index is used as the id, so ids are unique within one call but
                    // follow list position only. The same card listed twice gets two ids.
                    inventoryCard.inventoryId = i;
                    // Both tests must pass. For example, with excluded ids {7}, every card of
                    // player 7 is dropped even when it matches the position filter.
                    if (cardFiltersInfo.isFulfilled(inventoryCard) && !excludedPlayerIds.contains(inventoryCard.card.playerId)) {
                        result.add(inventoryCard);
                    }
                }
                // Sorting runs after filtering and does not change ids, so an id still points back
                // to the card's place in the round's list.
                Collections.sort(result, new InventoryCardComparator(cardFiltersInfo.getGridSort()));
                return result;
            }

            @Override
            public List<Card> getAllItems() {
                // The full list, unfiltered, with excluded players still in it.
                return PackAndPlayCardsPresenter.this.cards;
            }

            @Override
            public boolean isNameToGuess(Card card) {
                return false;
            }

            @Override
            public boolean isForResult() {
                return true;
            }

            // Runs when a card is picked. The card goes to the callback first, then the screen
            // closes.
            @Override
            public void returnWithResult(InventoryCard item) {
                // With no callback set, a tap still closes the screen but the card is not passed
                // on.
                if (resultCallback != null) {
                    resultCallback.onResultReceive(item.card);
                }
                // Called after the callback, so the receiver gets the card before this screen
                // leaves the stack.
                PackAndPlayCardsPresenter.this.mainActivity.goBack();
            }
        };
    }

    public void setForResult(FiveDragonsResultReceiver<Card> resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void setPositionFilter(String position) {
        gridPresenter.setPositionFilter(position);
    }

    public void setPositionsFilter(List<String> positionsFilter) {
        gridPresenter.setPositionsFilter(positionsFilter);
    }

    public void setExcludedPlayerIds(Set<Integer> excludedPlayerIds) {
        // Stored by reference, so later changes the caller makes to the same set show up in the
        // next getItems.
        this.excludedPlayerIds = excludedPlayerIds;
    }

    @Override
    public Fragment createFragment() {
        return gridPresenter.createFragment();
    }
}
