/*
 * Drives the milestones screen of one season inside SeasonObjectivesGroupFragment. It loads the
 * milestone groups and marks their finished state through SeasonsService. Opening a group pushes a
 * SeasonObjectivesPresenter. Claiming a group finishes it through SeasonsService, then shows its
 * single reward. Restarting is never offered, and refresh clears the back stack and shows this
 * presenter again.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.seasonsobjectives.model.SeasonsDataManager;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

import java.util.Arrays;
import java.util.List;

public class SeasonMilestonesPresenter implements StackablePresenter, SeasonObjectivesGroupFragment.SeasonObjectivesInterface {

    /**
     * Static, so scroll position outlives presenter instances; seasonNum 1 uses slot 0, and a
     * seasonNum outside 1 to 8 throws ArrayIndexOutOfBoundsException.
     */
    private static Parcelable[] recyclerState = new Parcelable[8];

    private MainActivity mainActivity;
    private int seasonNum;

    public SeasonMilestonesPresenter(MainActivity mainActivity, int seasonNum) {
        this.mainActivity = mainActivity;
        this.seasonNum = seasonNum;
    }

    @Override
    public Fragment createFragment() {
        return SeasonObjectivesGroupFragment.newInstance(this);
    }

    @Override
    public List<SeasonObjectiveGroup> getObjectives() {
        List<SeasonObjectiveGroup> milestoneGroups = SeasonsDataManager.getMilestoneObjectivesGroups(mainActivity);
        // The groups are reloaded and their finished info refilled on every call, so the list
        // reflects current progress.
        SeasonsService.setFinishedInfo(mainActivity, milestoneGroups);
        return milestoneGroups;
    }

    @Override
    public void gotoObjective(SeasonObjectiveGroup seasonObjectiveGroup) {
        mainActivity.gotoPresenter(new SeasonObjectivesPresenter(mainActivity, seasonObjectiveGroup, true));
    }

    @Override
    public void setRecyclerState(Parcelable recyclerState) {
        SeasonMilestonesPresenter.recyclerState[seasonNum-1] = recyclerState;
    }

    @Override
    public Parcelable getRecyclerState() {
        return SeasonMilestonesPresenter.recyclerState[seasonNum-1];
    }

    @Override
    public void finishObjectiveGroup(SeasonObjectiveGroup seasonObjectiveGroup) {
        // The group is finished through SeasonsService before its reward screen opens.
        SeasonsService.finishObjectiveGroup(mainActivity, seasonObjectiveGroup);
        // Wraps the group's one reward as a fixed-size single-element list for the reward screen.
        List<RewardItem> rewardItems = Arrays.asList(seasonObjectiveGroup.getRewardItem());
        mainActivity.gotoPresenter(new ShowRewardPresenter(mainActivity, rewardItems, ShowRewardPresenter.RewardSource.SEASON_OBJECTIVE_GROUP));

    }

    @Override
    public boolean isSeasonObjectiveFinished(SeasonObjectiveGroup seasonObjectiveGroup) {
        return SeasonsService.isGroupClaimed(mainActivity, seasonObjectiveGroup);
    }

    @Override
    public boolean showRestartAllObjectives() {
        return false;
    }

    @Override
    public void restartAllObjectives() {
        //nothing
    }

    @Override
    public void refreshFragment() {
        mainActivity.clearBackStackGotoPresenter(this);
    }

    @Override
    public String getTitle() {
        return mainActivity.getString(R.string.milestones);
    }
}
