/*
 * Feeds the badges book shown by CollectionBookFragment. It counts the player's copies of each
 * club from the inventory club list, makes one book entry per club that has badges with that
 * count, and opens a club dialog when an entry is tapped.
 */
package com.solvenix.dogefut21.collection;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.MyCircleDialogFragment;
import com.solvenix.dogefut21.cards.CardInfo;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryItem;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.mycards.CircleClubCardLayoutPresenter;
import com.solvenix.dogefut21.utils.CounterBag;

import java.util.ArrayList;
import java.util.List;

/**
 * The badges book: every club with a badge, with the copies owned.
 */
public class CollectionBadgesPresenter implements StackablePresenter, CollectionBookFragment.CollectionBookFragmentInterface {
    private final MainActivity mainActivity;

    public CollectionBadgesPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return CollectionBookFragment.newInstance(this);
    }

    @Override
    public String getCaption() {
        return mainActivity.getString(R.string.badges);
    }

    @Override
    public List<CollectionBookFragment.BookItem> getBookItems() {
        // Counts copies per club id, so two inventory items of the same club give 2.
        CounterBag<Integer> owned = new CounterBag<>();
        for (InventoryItem inventoryItem : getCardService().getInventoryClubList()) {
            owned.add(inventoryItem.club.id);
        }
        List<CollectionBookFragment.BookItem> items = new ArrayList<>();
        // The book is the list of clubs with badges. Owned clubs outside that list are counted but
        // never shown.
        for (Club club : mainActivity.getAppManager().getClubDao().getClubWithBadgesList()) {
            CollectionBookFragment.BookItem bookItem = new CollectionBookFragment.BookItem();
            // Only club is set on the CardInfo, so the adapter takes its non-card branch and draws
            // a club view.
            bookItem.cardInfo = new CardInfo();
            bookItem.cardInfo.club = club;
            bookItem.count = owned.getCount(club.id);
            items.add(bookItem);
        }
        return items;
    }

    @Override
    public CardService getCardService() {
        return mainActivity.getAppManager().getCardService();
    }

    @Override
    public void showItem(CardInfo cardInfo, FiveDragonsFragment fragment) {
        // The dialog shows the tapped club; the callback passed to it does nothing.
        CircleClubCardLayoutPresenter presenter = new CircleClubCardLayoutPresenter(mainActivity, cardInfo.club, () -> {
        });
        MyCircleDialogFragment.showDialog(presenter, fragment);
    }
}
