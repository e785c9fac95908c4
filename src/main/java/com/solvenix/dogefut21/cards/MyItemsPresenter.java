/*
 * A presenter for picking a card as a result: it shows a single MyItemsFragment for the ItemsState
 * it was built with, and gives that fragment sorted badge and kit lists from the card service.
 * When the fragment reports a chosen CardInfo, the presenter passes it to the receiver it was
 * given and navigates back. isForResult returns true, unlike the tabbed presenter, and the
 * fragment can use that to treat a tap as a selection.
 */
package com.solvenix.dogefut21.cards;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.InventoryItemClubComparator;
import com.solvenix.dogefut21.app.InventoryItemKitComparator;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.inventory.InventoryPack;
import com.solvenix.dogefut21.mycards.FiveDragonsResultReceiver;

import java.util.Collections;
import java.util.List;

public class MyItemsPresenter implements StackablePresenter, MyItemsFragment.ActivityInterface {
    private MainActivity mainActivity;
    private MyItemsFragment.ItemsState itemsState;
    /**
     * Receives the card chosen in onResult. It is supplied by whoever pushed this presenter.
     */
    private FiveDragonsResultReceiver<CardInfo> fiveDragonsResultReceiver;
    private AppManager appManager;

    public MyItemsPresenter(MainActivity mainActivity, MyItemsFragment.ItemsState itemsState, FiveDragonsResultReceiver<CardInfo> fiveDragonsResultReceiver) {
        this.mainActivity = mainActivity;
        this.itemsState = itemsState;
        this.fiveDragonsResultReceiver = fiveDragonsResultReceiver;
        appManager = mainActivity.getAppManager();
    }

    @Override
    public Fragment createFragment() {
        return MyItemsFragment.newInstance(this, itemsState);
    }


    @Override
    public CardService getCardService() {
        return appManager.getCardService();
    }

    @Override
    public List<InventoryItem> getInventoryClubKitList() {
        // Collections.sort reorders the list the card service returns in place, and that same list
        // object is returned.
        List<InventoryItem> list = getCardService().getInventoryClubKitList();
        Collections.sort(list, new InventoryItemKitComparator());
        return list;
    }

    @Override
    public List<InventoryItem> getInventoryClubList() {
        List<InventoryItem> list = getCardService().getInventoryClubList();
        Collections.sort(list, new InventoryItemClubComparator());
        return list;
    }

    @Override
    public List<InventoryItem> getInventoryPosChangeList() {
        return null;
    }

    @Override
    public LeagueDao getLeagueDao() {
        return appManager.getLeagueDao();
    }

    @Override
    public void openCase(Pack pack, int index) {

    }

    @Override
    public void onResult(CardInfo cardInfo) {
        // The receiver is called before goBack, so it has the card before this screen is left.
        fiveDragonsResultReceiver.onResultReceive(cardInfo);
        mainActivity.goBack();
    }

    @Override
    public List<InventoryPack> getInventoryPackList() {
        return null;
    }

    @Override
    public boolean isForResult() {
        return true;
    }
}
