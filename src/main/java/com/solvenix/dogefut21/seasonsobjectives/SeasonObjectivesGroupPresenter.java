/*
 * Presenter for a season's objective-groups screen. It creates the group fragment and answers its
 * interface by loading groups from SeasonsDataManager, recording claims and restarts through
 * SeasonsService, and navigating through MainActivity. Claiming a group records it and then shows
 * its rewards on a ShowRewardPresenter screen.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.seasonsobjectives.model.SeasonsDataManager;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.XPRewardItem;

import java.util.Arrays;
import java.util.List;

public class SeasonObjectivesGroupPresenter implements StackablePresenter, SeasonObjectivesGroupFragment.SeasonObjectivesInterface {

    /**
     * Static so the scroll state outlives presenter instances, with one slot per season indexed by
     * seasonNum - 1. seasonNum must therefore be 1 to 8, or the access throws
     * ArrayIndexOutOfBoundsException.
     */
    private final static Parcelable[] recyclerState = new Parcelable[8];
    private MainActivity mainActivity;
    private int seasonNum;

    public SeasonObjectivesGroupPresenter(MainActivity mainActivity, int seasonNum) {
        this.mainActivity = mainActivity;
        this.seasonNum = seasonNum;
    }

    @Override
    public Fragment createFragment() {
        return SeasonObjectivesGroupFragment.newInstance(this);
    }

    @Override
    public List<SeasonObjectiveGroup> getObjectives() {
        // Loaded again on each call; the fragment keeps the list it got in initAdapter.
        return SeasonsDataManager.getSeasonGroupObjectives(mainActivity, seasonNum);
    }

    @Override
    public void gotoObjective(SeasonObjectiveGroup item) {
        mainActivity.gotoPresenter(new SeasonObjectivesPresenter(mainActivity, item, false));
    }

    @Override
    public void setRecyclerState(Parcelable recyclerState) {
        SeasonObjectivesGroupPresenter.recyclerState[seasonNum - 1] = recyclerState;
    }

    @Override
    public Parcelable getRecyclerState() {
        return SeasonObjectivesGroupPresenter.recyclerState[seasonNum - 1];
    }

    @Override
    public void finishObjectiveGroup(SeasonObjectiveGroup item) {
        // The claim is recorded before the reward screen opens.
        SeasonsService.finishObjectiveGroup(mainActivity, item);

        List<RewardItem> rewards;
        // A positive XP value is shown as its own reward ahead of the group's item. XP 500 gives
        // [XPRewardItem(500), item reward], and XP 0 gives only the item reward.
        if (item.getXp() > 0) {
            rewards = Arrays.asList(new XPRewardItem(item.getXp()), item.getRewardItem());
        } else {
            rewards = Arrays.asList(item.getRewardItem());
        }
        mainActivity.gotoPresenter(new ShowRewardPresenter(mainActivity, rewards, ShowRewardPresenter.RewardSource.SEASON_OBJECTIVE_GROUP));
    }

    @Override
    public String getTitle() {
        return mainActivity.getString(R.string.season_objectives);
    }

    @Override
    public boolean isSeasonObjectiveFinished(SeasonObjectiveGroup item) {
        return SeasonsService.isGroupClaimed(mainActivity, item);
    }

    @Override
    public boolean showRestartAllObjectives() {
        // Always false, so the group fragment keeps its restart icon hidden for this presenter.
        return false;
    }

    @Override
    public void restartAllObjectives() {
        // Passes a freshly loaded group list along with the season number.
        SeasonsService.restartAllObjectives(mainActivity, getObjectives(), seasonNum);
    }

    @Override
    public void refreshFragment() {
        // Clears the back stack and opens a new SeasonsTabPresenter for the same season, so the
        // screens are rebuilt from the stored data.
        mainActivity.clearBackStackGotoPresenter(new SeasonsTabPresenter(mainActivity, seasonNum));
    }
}
