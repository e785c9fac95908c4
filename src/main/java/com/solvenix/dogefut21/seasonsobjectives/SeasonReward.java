/*
 * Holds one season level's XP threshold, its reward item and a claimed flag, and passes drawing on
 * to the reward item.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.view.ViewGroup;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

public class SeasonReward {
    /**
     * Total XP needed to reach this level; the rewards list compares it with the player's XP.
     */
    int xp;
    RewardItem rewardItem;

    boolean claimed;

    public SeasonReward(int xp, RewardItem rewardItem) {
        this.xp = xp;
        this.rewardItem = rewardItem;
    }

    public void fillReward(MainActivity activity, ViewGroup reward, boolean big) {
        rewardItem.fillReward(activity, reward, big);
    }
}
