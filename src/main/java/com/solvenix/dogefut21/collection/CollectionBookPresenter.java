/*
 * Builds the data for the collection book screen. getCaption picks a title from the first filter
 * that is set in params. getBookItems counts owned copies per card id from the inventory, keeps
 * the game's cards that pass every set filter, sorts them with CardComparator and pairs each card
 * with its owned count. showItem opens a card dialog with price checking turned off. Each call
 * reads the DAOs and the inventory again, so a rebuilt list reflects what is owned at that moment.
 */
package com.solvenix.dogefut21.collection;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardComparator;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.MyCircleDialogFragment;
import com.solvenix.dogefut21.cards.CardInfo;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.mycards.CircleCardLayoutPresenter;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.CounterBag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The cards book: every card matching the params, best first, with the copies owned.
 */
public class CollectionBookPresenter implements StackablePresenter, CollectionBookFragment.CollectionBookFragmentInterface {
    private final MainActivity mainActivity;
    /**
     * A null field in params means no filter on that attribute; getCaption and matches both read
     * these fields.
     */
    private final CollectionBookFragment.CollectionBookParams params;

    public CollectionBookPresenter(MainActivity mainActivity, CollectionBookFragment.CollectionBookParams params) {
        this.mainActivity = mainActivity;
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return CollectionBookFragment.newInstance(this);
    }

    @Override
    public String getCaption() {
        // Filters are tried in a fixed order: club, nation, overall, card type, position. The
        // caption shows only the first one that is set, while matches applies all of them.
        if (params.clubId != null) {
            return mainActivity.getAppManager().getClubDao().findById(params.clubId).shortName;
        }
        if (params.nationId != null) {
            ActivityUtils activityUtils = new ActivityUtils(mainActivity);
            String name = mainActivity.getAppManager().getNationDao().findById(params.nationId).name;
            // The nation name is looked up as a string resource name. A result of 0 means there is
            // no such resource, so the raw name is shown.
            int nameId = activityUtils.getStringResourceId(name);
            return nameId == 0 ? name : mainActivity.getString(nameId);
        }
        if (params.overall != null) {
            return String.valueOf(params.overall);
        }
        if (params.cardType != null) {
            return params.cardType.name();
        }
        if (params.position != null) {
            return new ActivityUtils(mainActivity).getLocatedPosition(params.position);
        }
        return mainActivity.getString(R.string.cards);
    }

    @Override
    public List<CollectionBookFragment.BookItem> getBookItems() {
        // Counts are kept per card id, so two inventory entries of the same card give that book
        // entry a count of 2.
        CounterBag<Integer> owned = new CounterBag<>();
        for (InventoryCard inventoryCard : getCardService().getInventoryList()) {
            owned.add(inventoryCard.card.id);
        }

        List<Card> cards = new ArrayList<>();
        // Every card of the game is listed, owned or not; ownership only affects the count.
        for (Card card : mainActivity.getAppManager().getCardDao().getList()) {
            if (matches(card)) {
                cards.add(card);
            }
        }
        // Sorting happens before the items are built, so the book follows CardComparator order.
        Collections.sort(cards, new CardComparator());

        List<CollectionBookFragment.BookItem> items = new ArrayList<>();
        for (Card card : cards) {
            CollectionBookFragment.BookItem bookItem = new CollectionBookFragment.BookItem();
            bookItem.cardInfo = new CardInfo();
            bookItem.cardInfo.card = card;
            bookItem.count = owned.getCount(card.id);
            items.add(bookItem);
        }
        return items;
    }

    private boolean matches(Card card) {
        // Each clause passes when its filter is unset, so with every param null all cards match.
        // Position is compared with equals; the other fields are compared with ==.
        return (params.clubId == null || card.clubId == params.clubId)
                && (params.nationId == null || card.nationId == params.nationId)
                && (params.overall == null || card.overall == params.overall)
                && (params.cardType == null || card.cardType == params.cardType)
                && (params.position == null || params.position.equals(card.position));
    }

    @Override
    public CardService getCardService() {
        return mainActivity.getAppManager().getCardService();
    }

    /**
     * Shows the card without buying or price checks.
     */
    @Override
    public void showItem(CardInfo cardInfo, FiveDragonsFragment fragment) {
        // The empty callback means nothing happens here when the dialog finishes.
        CircleCardLayoutPresenter presenter = new CircleCardLayoutPresenter(mainActivity, cardInfo.card, () -> {
        });
        presenter.setCheckPriceEnable(false);
        MyCircleDialogFragment.showDialog(presenter, fragment);
    }
}
