/*
 * Holds a group of seasonal objectives with its own reward, optional XP and claimed flag. Progress
 * arrives from outside through setProgress as finished out of total. Claiming inserts the reward
 * and adds XP to the group's season through SeasonsService.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.view.ViewGroup;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

public class SeasonObjectiveGroup {
    private String groupCode;

    private int finished;

    private int total;
    private String name;
    private RewardItem rewardItem;
    private String description;
    private boolean claimed;

    private int season;
    private int xp;

    public SeasonObjectiveGroup(int seasonNum, String groupCode, String name, int xp, String description, RewardItem rewardItem) {
        this.rewardItem = rewardItem;
        this.name = name;
        this.description = description;
        this.xp = xp;
        this.groupCode = groupCode;
        this.season = seasonNum;
    }

    public String getDescription() {
        return description;
    }


    public String getName() {
        return name;
    }

    public String getGroupCode() {
        return groupCode;
    }

    /**
     * Until called, finished and total stay 0.
     */
    public void setProgress(int finished, int total) {
        this.finished = finished;
        this.total = total;
    }


    public int getFinished() {
        return finished;
    }

    public int getTotal() {
        return total;
    }

    public boolean isClaimed() {
        return claimed;
    }

    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }

    public void fillReward(MainActivity mainActivity, ViewGroup rewardItemLayout, boolean smallSize) {
        rewardItem.fillReward(mainActivity, rewardItemLayout, smallSize);
    }

    /**
     * Leaves claimed unchanged, so callers set it separately; XP is added only when positive.
     */
    public void claim(MainActivity mainActivity) {
        rewardItem.insertReward(mainActivity);
        if (xp > 0){
            SeasonsService.addXP(mainActivity, xp, season);
        }
    }

    public int getXp() {
        return xp;
    }

    public RewardItem getRewardItem() {
        return rewardItem;
    }

    public int getSeason() {
        return season;
    }
}
