/*
 * Holds one seasonal objective: progress count against a total, claimed flag, reward item and
 * optional XP. Progress points for an event come from its EventChecker. Count and claimed are only
 * set from outside. The optional relocator supplies a screen to jump to and its text. Claiming
 * inserts the reward and adds XP through SeasonsService.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.app.Activity;
import android.view.ViewGroup;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.seasonsobjectives.events.EventChecker;
import com.solvenix.dogefut21.seasonsobjectives.events.SeasonObjectiveEvent;
import com.solvenix.dogefut21.seasonsobjectives.relocators.ObjectiveRelocator;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

import javax.annotation.Nullable;

public class SeasonObjective {

    private boolean claimed;
    private String name;

    private RewardItem rewardItem;

    private int count;

    private int total;
    private String description;
    private String code;

    private EventChecker squadChecker;
    @Nullable
    private ObjectiveRelocator objectiveRelocator;

    private int xp;

    private int season;

    public SeasonObjective(int seasonNum, String code, int xp, String name, RewardItem rewardItem, int total, String description, EventChecker squadChecker, @Nullable ObjectiveRelocator objectiveRelocator) {
        this.name = name;
        this.rewardItem = rewardItem;
        // Progress starts at zero and changes only through setCount.
        this.count = 0;
        this.total = total;
        this.description = description;
        this.code = code;
        this.squadChecker = squadChecker;
        this.objectiveRelocator = objectiveRelocator;
        this.xp = xp;
        this.season = seasonNum;

        // Keeps total at least 1; e.g. a total of 0 or -3 is stored as 1.
        if (total <= 0) {
            this.total = 1;
        }
    }

    public int getPoints(SeasonObjectiveEvent seasonObjectiveEvent){
        return squadChecker.getPoints(seasonObjectiveEvent);
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }

    public boolean isClaimed() {
        return claimed;
    }

    @Nullable
    public StackablePresenter getRelocatePresenter(MainActivity mainActivity) {
        if (objectiveRelocator != null){
            return objectiveRelocator.getRelocatePresenter(mainActivity);
        } else {
            return null;
        }
    }

    /**
     * Returns a string resource id: the relocator's text, or R.string.ok when there is none.
     */
    public int getGotoDescription() {
        if (objectiveRelocator != null){
            return objectiveRelocator.getRelocateTextResId();
        } else {
            return R.string.ok;
        }
    }

    /**
     * Does not set claimed; the caller must do that. XP is added to this objective's season only
     * when positive.
     */
    public void claim(MainActivity mainActivity) {
        rewardItem.insertReward(mainActivity);
        if (xp > 0){
            SeasonsService.addXP(mainActivity, xp, season);
        }
    }

    /**
     * Casts to MainActivity, so any other Activity throws ClassCastException.
     */
    public void fillReward(Activity activity, ViewGroup rewardItemLayout, boolean smallSize) {
        rewardItem.fillReward((MainActivity) activity, rewardItemLayout, smallSize);
    }

    public int getXp() {
        return xp;
    }

    public RewardItem getRewardItem() {
        return rewardItem;
    }
}
