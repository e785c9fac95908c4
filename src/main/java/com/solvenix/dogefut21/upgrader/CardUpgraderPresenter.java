/*
 * Feeds CardUpgraderFragment from the app's inventory and returns the chosen card to a registered
 * receiver. getItems filters the inventory by sale status, the given CardFiltersInfo and the
 * allowed card types, then sorts the result. getAutocompleteItems builds a list of eligible cards
 * without repeats. A pick is returned only after setForResult, because the fragment calls
 * returnWithResult only when isForResult is true.
 */
package com.solvenix.dogefut21.upgrader;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.InventoryCardComparator;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.mycards.CardFiltersInfo;
import com.solvenix.dogefut21.mycards.FiveDragonsResultReceiver;
import com.solvenix.dogefut21.mycards.ProgressItemsCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CardUpgraderPresenter implements StackablePresenter, CardUpgraderFragment.ActivityInterface {
    private MainActivity mainActivity;
    /**
     * Set together with resultCallback by setForResult and never reset.
     */
    private boolean forResult = false;
    private FiveDragonsResultReceiver<InventoryCard> resultCallback;

    public CardUpgraderPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return CardUpgraderFragment.newInstance(this);
    }

    public void setForResult(FiveDragonsResultReceiver<InventoryCard> inventoryCardSquadFiveDragonsResultReceiver) {
        this.forResult = true;
        this.resultCallback = inventoryCardSquadFiveDragonsResultReceiver;
    }

    @Override
    public void returnWithResult(InventoryCard inventoryCard) {
        if (resultCallback != null) {
            resultCallback.onResultReceive(inventoryCard);
        }
        mainActivity.goBack();
    }

    @Override
    public List<Card> getAutocompleteItems() {
        List<Card> autocompleteItems = new ArrayList<>();
        for (InventoryCard inventoryCard : mainActivity.getAppManager().getCardService().getInventoryList()) {
            // List.contains keeps each card once even when the inventory holds several copies of
            // it.
            if (!autocompleteItems.contains(inventoryCard.card)) {
                if (isCardTypeOkForUpgrader(inventoryCard.card.cardType)) {
                    autocompleteItems.add(inventoryCard.card);
                }
            }
        }
        return autocompleteItems;
    }

    @Override
    public boolean isForResult() {
        return forResult;
    }

    @Override
    public List<InventoryCard> getItems(CardFiltersInfo cardFilterInfo) {
        // On-sale cards are always excluded. In duplicates mode the first copy of each card id is
        // skipped and later copies are kept; for ids 7, 7, 9, 7 the second and fourth 7 remain and
        // 9 is dropped.
        List<InventoryCard> items = new ArrayList<>();
        Set<Integer> duplicateIds = new HashSet<>();

        for (InventoryCard inventoryCard : mainActivity.getAppManager().getCardService().getInventoryList()) {
            if (!inventoryCard.onSale && cardFilterInfo.isFulfilled(inventoryCard)) {
                if (isCardTypeOkForUpgrader(inventoryCard.card.cardType)) {
                    if (cardFilterInfo.getDuplicates()) {
                        int id = inventoryCard.card.id;
                        if (!duplicateIds.contains(id)) {
                            duplicateIds.add(id);
                        } else {
                            items.add(inventoryCard);
                        }
                    } else {
                        items.add(inventoryCard);
                    }
                }
            }
        }
        // Order follows the grid sort chosen in the filters.
        Collections.sort(items, new InventoryCardComparator(cardFilterInfo.getGridSort()));
        return items;
    }

    @Override
    public ProgressItemsCreator getProgressItemsManager() {
        // A new creator is built on every call from the current inventory and the full card list.
        return new ProgressItemsCreator(mainActivity.getAppManager().getCardService().getInventoryList(), mainActivity.getAppManager().getCardDao().getList());
    }

    /**
     * Whitelist of upgradable types; UpgradeProposalCreator also uses it to split cards into two
     * price groups.
     */
    public static boolean isCardTypeOkForUpgrader(CardType cardType) {
        return cardType == CardType.NONRARE_GOLD
                || cardType == CardType.RARE_GOLD || cardType == CardType.NONRARE_SILVER
                || cardType == CardType.RARE_SILVER || cardType == CardType.NONRARE_BRONZE
                || cardType == CardType.RARE_BRONZE || cardType == CardType.NONRARE_CHAMP
                || cardType == CardType.RARE_CHAMP || cardType == CardType.LIB
                || cardType == CardType.LIB_SUDA || cardType == CardType.LIB_MOTM || cardType == CardType.SUD_MOTM;
    }
}
