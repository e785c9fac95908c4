/*
 * Connects the kits collection screen to the app manager. It creates the fragment and passes it
 * the league DAO, the owned-kit inventory and the full kit list from the club kit DAO.
 */
package com.solvenix.dogefut21.collection;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.InventoryItem;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.ClubKit;
import com.solvenix.dogefut21.gamemodel.LeagueDao;

import java.util.List;

public class CollectionKitsPresenter implements StackablePresenter, CollectionKitsFragment.CollectionKitsFragmentInterface {
    private MainActivity mainActivity;

    public CollectionKitsPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return CollectionKitsFragment.newInstance(this);
    }

    @Override
    public LeagueDao getLeagueDao() {
        return mainActivity.getAppManager().getLeagueDao();
    }

    /**
     * The fragment reads each item's clubKit from this list, so these must be kit inventory items.
     */
    @Override
    public List<InventoryItem> getInventoryClubList() {
        return mainActivity.getAppManager().getCardService().getInventoryClubKitList();
    }

    @Override
    public List<ClubKit> getClubWithKitsList() {
        return mainActivity.getAppManager().getClubKitDao().getList();
    }

}
