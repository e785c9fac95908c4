/*
 * Acts as host for the records tabs. It builds the tab container with itself as the host. It
 * answers the records pages by sending pack and score queries to the card service taken from the
 * app manager, and leaderboard actions to the main activity.
 */
package com.solvenix.dogefut21.cards;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.draw.PackInfo;
import com.solvenix.dogefut21.framework.StackablePresenter;

public class RecordsTabsPresenter implements StackablePresenter, RecordsFragment.RecordsFragmentInterface {
    private CardService cardService;
    private MainActivity mainActivity;

    public RecordsTabsPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        // The card service is fetched once here and reused for every query.
        cardService = mainActivity.getAppManager().getCardService();
    }

    @Override
    public Fragment createFragment() {
        return RecordsTabsFragment.newInstance(this);
    }

    @Override
    public CardService getCardService() {
        return cardService;
    }

    @Override
    public PackInfo getTop9Players() {
        // The top-nine tab is filled from the card service's getTop12Players result.
        return cardService.getTop12Players();
    }

    @Override
    public int getBestPackScore() {
        return cardService.getBestPackScore();
    }

    @Override
    public PackInfo getBestPack() {
        return cardService.getBestPack();
    }

    @Override
    public void showBestPackLeaderboard() {
        mainActivity.showBestPackLeaderboard();
    }

    @Override
    public void submitScoreTop9() {
        // Passed straight to the main activity. The records page calls this before
        // showTop9Leaderboard on each tap.
        mainActivity.submitScoreTop9();
    }

    @Override
    public void showTop9Leaderboard() {
        mainActivity.showTop9Leaderboard();
    }
}
