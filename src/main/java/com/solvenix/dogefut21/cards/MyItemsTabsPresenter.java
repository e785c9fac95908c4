/*
 * Backs the tabbed items screen. createFragment builds a MyItemsTabsFragment that hands this
 * presenter to every tab's MyItemsFragment, so all tabs read their data from here. Packs come from
 * joining the player's MyPack rows with pack definitions from PackDao. Badges, kits and
 * position-change cards come sorted from the card service. Opening a pack first checks the card
 * limit and then pushes a PackOpenPresenter. Because isForResult is false and onResult does
 * nothing, choosing a card here only browses and returns nothing.
 */
package com.solvenix.dogefut21.cards;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.InventoryItemClubComparator;
import com.solvenix.dogefut21.app.InventoryItemKitComparator;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.inventory.InventoryPack;
import com.solvenix.dogefut21.mycases.MyPack;
import com.solvenix.dogefut21.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyItemsTabsPresenter implements StackablePresenter, MyItemsFragment.ActivityInterface {
    private MainActivity mainActivity;
    private AppManager appManager;

    public MyItemsTabsPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        appManager = mainActivity.getAppManager();
    }

    @Override
    public Fragment createFragment() {
        return MyItemsTabsFragment.newInstance(this);
    }


    @Override
    public CardService getCardService() {
        return appManager.getCardService();
    }

    @Override
    public List<InventoryItem> getInventoryClubKitList() {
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
        List<InventoryItem> list = getCardService().getInventoryCardPosList();
        // Position-change items are ordered by the id of their positionChangeCard, compared with
        // CollectionUtils.compareInts. The card service's list is sorted in place.
        Collections.sort(list, new Comparator<InventoryItem>() {
            @Override
            public int compare(InventoryItem o1, InventoryItem o2) {
                return CollectionUtils.compareInts(o1.positionChangeCard.id, o2.positionChangeCard.id);
            }
        });

        return list;
    }

    @Override
    public LeagueDao getLeagueDao() {
        return appManager.getLeagueDao();
    }

    @Override
    public void openCase(Pack pack, int index) {
        // The limit is inclusive. With 200000 cards the toast shows, formatted with 200000, and no
        // pack opens. With 199999 cards the pack opens.
        if (getCardService().getPlayersCount() >= 200000) {
            Toast.makeText(mainActivity.getApplicationContext(),
                    mainActivity.getString(R.string.card_limit_exceeded, 200000),
                    Toast.LENGTH_SHORT).show();
            // Returning here keeps the player on this screen, so no pack is consumed once the
            // limit is hit.
            return;
        }

        mainActivity.gotoPresenter(new PackOpenPresenter(mainActivity, pack, index, false));
    }

    @Override
    public List<InventoryPack> getInventoryPackList() {
        // A fresh list is built on each call. It is empty when the player owns no packs.
        List<InventoryPack> list = new ArrayList<>();
        PackDao packDao = appManager.getPackDao();
        for (MyPack myPack : appManager.getMyPacksDao().getMyCasesList()) {
            InventoryPack inventoryPack = new InventoryPack();
            // The pack definition is looked up by the stored caseCode. The row id and count are
            // copied so the tab can show quantities and refer back to the owned row.
            inventoryPack.inventoryCase = packDao.findByKey(myPack.caseCode);
            inventoryPack.myCaseId = myPack.id;
            inventoryPack.count = myPack.count;
            list.add(inventoryPack);
        }
        return list;
    }

    @Override
    public void onResult(CardInfo cardInfo) {
    }

    @Override
    public boolean isForResult() {
        return false;
    }
}
