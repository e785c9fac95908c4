/*
 * Holds the values for the shield screen, fixed at construction, and serves them back through
 * ShowShieldFragmentInterface. createFragment hands the presenter itself to the fragment, and the
 * fragment pulls the values when it fills its views. Nothing is computed here, and getRewards
 * returns the very list reference the constructor received.
 */
package com.solvenix.dogefut21.sbc;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

import java.util.List;

/**
 * Shows a won shield with its name, the rewards already granted and three lines of text.
 */
public class ShowShieldPresenter implements StackablePresenter, ShowShieldFragment.ShowShieldFragmentInterface {
    private final MainActivity mainActivity;
    private final int shieldResId;
    private final String shieldName;
    private final List<RewardItem> rewardItems;
    private final String topText;
    private final String middleText;
    private final String bottomText;

    /**
     * Every value is stored as given, with no null checks; ShowShieldFragment calls
     * getRewards().size(), so a null reward list fails there.
     */
    public ShowShieldPresenter(MainActivity mainActivity, int shieldResId, String shieldName, List<RewardItem> rewardItems,
                               String topText, String middleText, String bottomText) {
        this.mainActivity = mainActivity;
        this.shieldResId = shieldResId;
        this.shieldName = shieldName;
        this.rewardItems = rewardItems;
        this.topText = topText;
        this.middleText = middleText;
        this.bottomText = bottomText;
    }

    @Override
    public Fragment createFragment() {
        // Each call makes a new fragment, and all of them share this presenter as their data
        // source.
        return ShowShieldFragment.newInstance(this);
    }

    @Override
    public int getShieldResId() {
        return shieldResId;
    }

    @Override
    public String getShieldName() {
        return shieldName;
    }

    @Override
    public List<RewardItem> getRewards() {
        // Only the first three entries reach the screen, because ShowShieldFragment has three
        // reward slots.
        return rewardItems;
    }

    @Override
    public String getTopText() {
        return topText;
    }

    @Override
    public String getMiddleText() {
        return middleText;
    }

    @Override
    public String getBottomText() {
        return bottomText;
    }
}
