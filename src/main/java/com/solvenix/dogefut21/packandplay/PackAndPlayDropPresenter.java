/*
 * Feeds the shared drop screen with a free draw among a given list of card rewards. setCaseItems
 * maps each reward, in list order, to a rarity taken from its card's overall. draw then lets
 * DrawGenerator pick a winner index from those rarities with the activity's shared Random, stores
 * that reward and grants it at once. gotoInspect shows the stored reward, so it depends on draw
 * having run. The displayed case copies only the birth case's picture file and takes its name from
 * a string resource.
 */
package com.solvenix.dogefut21.packandplay;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.drop.DrawGenerator;
import com.solvenix.dogefut21.drop.DropFragment;
import com.solvenix.dogefut21.drop.DropPresenter;
import com.solvenix.dogefut21.drop.Rarity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.mycases.RewardDialogCreator;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CardRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The free reward draw after a Pack and Play round: one of the squad's cards, drawn on the case
 * reel. Nothing is charged.
 */
public class PackAndPlayDropPresenter implements StackablePresenter, DropFragment.ActivityInterface {
    private final MainActivity mainActivity;
    /**
     * setCaseItems casts every item to CardRewardItem, so the list must hold card rewards only.
     * Its order is the order rarities follows.
     */
    private final List<RewardItem> rewardItems;
    /**
     * Parallel to rewardItems: rarities.get(i) belongs to rewardItems.get(i). It stays empty until
     * setCaseItems fills it.
     */
    private final List<Rarity> rarities = new ArrayList<>();
    private final Pack rewardCase;
    /**
     * Set by draw, and null before the first draw.
     */
    private RewardItem drawnItem;

    public PackAndPlayDropPresenter(MainActivity mainActivity, List<RewardItem> rewardItems) {
        this.mainActivity = mainActivity;
        this.rewardItems = rewardItems;
        // The case's picture and name only; its price is never charged.
        Pack birthCase = mainActivity.getAppManager().getPackDao().findByKey(PackReward.BIRTH_CASE.getPackCode());
        // A new Pack is built so that setting the name leaves the birth case object from the DAO
        // untouched.
        rewardCase = new Pack();
        rewardCase.name = mainActivity.getString(R.string.pack_and_play_reward);
        rewardCase.fileName = birthCase.fileName;
    }

    @Override
    public Fragment createFragment() {
        return DropPresenter.createDropFragment(this);
    }

    @Override
    public boolean hasEnoughCoins() {
        // Reports enough coins whatever the balance, because nothing is charged for this draw.
        return true;
    }

    /**
     * The items are the squad's cards, whatever the date.
     */
    @Override
    public void setCaseItems(int day, int month) {
        // Cleared first so a repeat call does not append a second run of rarities, which would
        // break the index pairing with rewardItems.
        rarities.clear();
        for (RewardItem rewardItem : rewardItems) {
            rarities.add(Rarity.forOverall(((CardRewardItem) rewardItem).getCard(mainActivity).overall));
        }
    }

    @Override
    public DrawGenerator draw() {
        // The winner index comes from rarities, so setCaseItems must have run. Otherwise the
        // generator gets an empty list.
        DrawGenerator generator = new DrawGenerator(rarities, getRand());
        drawnItem = rewardItems.get(generator.getWinnerIndex());
        // The reward is granted here, when the winner is chosen, not when it is inspected.
        drawnItem.insertReward(mainActivity);
        return generator;
    }

    @Override
    public List<RewardItem> getCaseItems() {
        return rewardItems;
    }

    @Override
    public Rarity getRarity(RewardItem rewardItem) {
        // indexOf matches by equals and returns the first match. An item not in the list gives -1,
        // and get then throws.
        return rarities.get(rewardItems.indexOf(rewardItem));
    }

    @Override
    public Random getRand() {
        return mainActivity.rand;
    }

    @Override
    public boolean getShowPrice() {
        return false;
    }

    @Override
    public Pack getCase() {
        return rewardCase;
    }

    @Override
    public void gotoInspect(DropFragment dropFragment) {
        // Shows the reward stored by the last draw. The other two arguments are passed as null.
        new RewardDialogCreator(mainActivity, mainActivity.getAppManager()).showRewardDialog(null, drawnItem, null);
    }

    @Override
    public boolean canReturnToThisPresenter() {
        return false;
    }
}
