/*
 * Adapts the 2048 fragment's callbacks to the main activity. Scores and leaderboards go to the
 * activity, and card draws go to a Game2048DrawService built once from the card DAO. Inventory
 * additions go to the card service.
 */
package com.solvenix.dogefut21.game2048;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;

import java.util.List;

public class Game2048Presenter implements StackablePresenter, Game2048Fragment.Game2048FragmentInterface {

    private MainActivity mainActivity;
    private AppManager appManager;
    private Game2048DrawService drawService;

    @Override
    public CardService getCardService() {
        // Looks the card service up through the activity on each call, while addToInventory uses
        // the app manager cached at construction.
        return mainActivity.getAppManager().getCardService();
    }

    @Override
    public void addToInventory(List<Integer> cardsToAdd) {
        appManager.getCardService().addToInventory(cardsToAdd);
    }

    @Override
    public void onFinishGame(int points) {
        mainActivity.submitScore2048(points);
    }

    @Override
    public void showBest2048Leaderboard() {
        mainActivity.showBest2048Leaderboard();
    }

    @Override
    public Card drawCardFor2048(int level) {
        // Uses the activity's shared Random, so draws advance the same sequence as any other
        // caller of it.
        return drawService.drawCardFor2048(mainActivity.rand, level);
    }

    @Override
    public void goTo2048RewardsPresenter() {
        mainActivity.gotoPresenter(new Rewards2048Presenter());
    }

    public Game2048Presenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        this.appManager = mainActivity.getAppManager();
        this.drawService = new Game2048DrawService(appManager.getCardDao());
    }

    @Override
    public Fragment createFragment() {
        // Passes itself as the fragment's callback interface.
        return Game2048Fragment.newInstance(this);
    }

    @Override
    public void onGetTile11() {

    }
}
