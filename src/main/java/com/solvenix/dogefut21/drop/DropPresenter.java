/*
 * Fills a case with the droppable cards of birthday players, charges for a draw and gives the reel
 * its winner. setCaseItems must run before draw or getRarity, because both read the parallel lists
 * it builds. draw then keeps the won item for gotoInspect. Coins, random numbers, data access and
 * dialogs all come from the shared MainActivity.
 */
package com.solvenix.dogefut21.drop;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.mycases.RewardDialogCreator;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CardRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * A bought case: it drops one card of a player whose birthday is on the server's date. A draw
 * charges the case's price and stores the card before the reel starts.
 */
public class DropPresenter implements StackablePresenter, DropFragment.ActivityInterface {
    private final MainActivity mainActivity;
    private final Pack aCase;
    /**
     * Parallel to rarities: the item at index i has the rarity at index i, and both lists are
     * refilled together.
     */
    private final List<RewardItem> caseItems = new ArrayList<>();
    private final List<Rarity> rarities = new ArrayList<>();
    /**
     * Null until the first draw; gotoInspect shows it.
     */
    private RewardItem drawnItem;

    public DropPresenter(MainActivity mainActivity, Pack aCase) {
        this.mainActivity = mainActivity;
        this.aCase = aCase;
    }

    @Override
    public Fragment createFragment() {
        return createDropFragment(this);
    }

    /**
     * The drop screen for any host, also outside this package.
     */
    public static DropFragment createDropFragment(DropFragment.ActivityInterface activityInterface) {
        DropFragment dropFragment = new DropFragment();
        dropFragment.activityInterface = activityInterface;
        return dropFragment;
    }

    @Override
    public boolean hasEnoughCoins() {
        // A balance equal to the price is enough: 100 coins buys a case priced at 100.
        return mainActivity.getCoins() >= aCase.getPrice();
    }

    /**
     * The droppable cards of every player born on this day; when nobody is, of every player born
     * in this month, so the case is never empty.
     */
    @Override
    public void setCaseItems(int day, int month) {
        // Both lists are cleared together so their indexes stay aligned across calls.
        caseItems.clear();
        rarities.clear();
        Set<Integer> players = mainActivity.getAppManager().getPlayerStatDao().getAllBirthdayPlayers(day, month);
        if (players.isEmpty()) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MONTH, month);
            // Walks every day from 1 to the month's last day, as the calendar reports it, and
            // gathers the birthday players of the whole month.
            for (int d = 1; d <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                players.addAll(mainActivity.getAppManager().getPlayerStatDao().getAllBirthdayPlayers(d, month));
            }
        }
        for (Card card : mainActivity.getAppManager().getCardDao().getDroppableCardList()) {
            // Only cards whose player is in the set go in, each with the rarity of its overall;
            // for example, an 86 card goes in as EPIC.
            if (players.contains(card.playerId)) {
                caseItems.add(new CardRewardItem(card.id));
                rarities.add(Rarity.forOverall(card.overall));
            }
        }
    }

    @Override
    public DrawGenerator draw() {
        // The price is taken and the card stored before the generator is returned, so the outcome
        // is fixed before any animation runs.
        mainActivity.addCoins(-aCase.getPrice());
        DrawGenerator generator = new DrawGenerator(rarities, getRand());
        // The winner index selects from caseItems, which is aligned with the rarities the
        // generator weighed.
        drawnItem = caseItems.get(generator.getWinnerIndex());
        drawnItem.insertReward(mainActivity);
        return generator;
    }

    @Override
    public List<RewardItem> getCaseItems() {
        return caseItems;
    }

    @Override
    public Rarity getRarity(RewardItem rewardItem) {
        // Looks the item up with indexOf, so it must be one of caseItems and the first equal item
        // wins. An unknown item gives index -1, which get rejects with an exception.
        return rarities.get(caseItems.indexOf(rewardItem));
    }

    @Override
    public Random getRand() {
        return mainActivity.rand;
    }

    @Override
    public boolean getShowPrice() {
        return true;
    }

    @Override
    public Pack getCase() {
        return aCase;
    }

    @Override
    public void gotoInspect(DropFragment dropFragment) {
        new RewardDialogCreator(mainActivity, mainActivity.getAppManager()).showRewardDialog(null, drawnItem, null);
    }
}
