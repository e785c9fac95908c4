/*
 * Backs the flag or badge picker. It reads club items and countries from the app manager's card
 * service and the league DAO from the app manager. A choice is written to the state service, then
 * the screen navigates back. createFragment builds the tabs fragment bound to this presenter.
 */
package com.solvenix.dogefut21.cards;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.LeagueDao;

import java.util.List;

public class ChooseFlagOrBadgeTabsPresenter implements ChooseFlagOrBadgeFragment.ChooseFlagFragmentInterface
, StackablePresenter{
    private MainActivity mainActivity;

    public ChooseFlagOrBadgeTabsPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public List<InventoryItem> getInventoryClubList() {
        CardService cardService = mainActivity.getAppManager().getCardService();
        return cardService.getInventoryClubList();
    }

    @Override
    public LeagueDao getLeagueDao() {
        return mainActivity.getAppManager().getLeagueDao();
    }

    @Override
    public List<CountryInfo> getCountries() {
        CardService cardService = mainActivity.getAppManager().getCardService();
        return cardService.getCountriesInfo();
    }

    @Override
    public void onChooseBadge(int flag) {
        // Example: choosing club 12 stores -12, while choosing country 12 stores 12.
        mainActivity.getStateService().setFlag(-flag); //minus means club
        mainActivity.goBack();
    }

    @Override
    public void onChooseFlag(int flag) {
        mainActivity.getStateService().setFlag(flag);
        // The value is stored before goBack, so the previous screen can read it.
        mainActivity.goBack();
    }

    @Override
    public Fragment createFragment() {
        return ChooseFlagOrBadgeTabsFragment.newInstance(this);
    }
}
