/*
 * Connects one objective group's detail screen to stored state. It creates the fragment with
 * itself as the data source and reads objective progress through SeasonObjectivesService. Names,
 * descriptions, XP and the group reward come from the group passed in. Claiming an objective
 * stores the claim and then moves to a reward screen. Milestone groups count as active whatever
 * the current season.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.XPRewardItem;

import java.util.Arrays;
import java.util.List;

public class SeasonObjectivesPresenter implements StackablePresenter, SeasonObjectivesFragment.SeasonObjectivesDetailInterface {

    private MainActivity mainActivity;
    private SeasonObjectiveGroup seasonObjectiveGroup;
    private boolean milestone;

    /**
     * Static, so every presenter instance shares one saved scroll position; the fragment saves it
     * here on stop and reads it back when it rebuilds the list.
     */
    private static Parcelable recyclerState;

    public SeasonObjectivesPresenter(MainActivity activity, SeasonObjectiveGroup seasonObjectiveGroup, boolean milestone) {
        this.mainActivity = activity;
        this.seasonObjectiveGroup = seasonObjectiveGroup;
        this.milestone = milestone;
    }

    @Override
    public Fragment createFragment() {
        return SeasonObjectivesFragment.newInstance(this);
    }

    @Override
    public List<SeasonObjective> getObjectives() {

        // Objectives are selected by group code only; null is passed for the season argument.
        return SeasonObjectivesService.getSeasonObjectiveDetails(this.mainActivity, this.seasonObjectiveGroup.getGroupCode(), null);
    }

    @Override
    public void setRecyclerState(Parcelable state) {
        recyclerState = state;
    }

    @Override
    public Parcelable getRecyclerState() {
        return recyclerState;
    }

    @Override
    public String getObjectivesName() {
        return this.seasonObjectiveGroup.getName();
    }

    @Override
    public String getObjectivesDescription() {
        return this.seasonObjectiveGroup.getDescription();
    }

    @Override
    public CardService getCardService() {
        return mainActivity.getAppManager().getCardService();
    }

    @Override
    public void finishObjective(SeasonObjective objective) {
        // The claim is stored before the reward list is built and the screen changes.
        SeasonObjectivesService.finishObjective(mainActivity, objective);
        // The XP item comes first when XP is positive: an objective worth 500 XP yields [XP 500,
        // its reward item], and one worth 0 XP yields only its reward item.
        List<RewardItem> rewardItems = objective.getXp() > 0 ? Arrays.asList(new XPRewardItem(objective.getXp()), objective.getRewardItem()) : Arrays.asList(objective.getRewardItem());
        mainActivity.gotoPresenter(new ShowRewardPresenter(mainActivity, rewardItems, ShowRewardPresenter.RewardSource.SEASON_OBJECTIVE));
    }

    @Override
    public void fillGroupObjectiveReward(ViewGroup view) {
        seasonObjectiveGroup.fillReward(mainActivity, view, false);
    }

    @Override
    public int getGroupXp() {
        return seasonObjectiveGroup.getXp();
    }

    @Override
    public boolean isSeasonActive() {
        int groupSeason = seasonObjectiveGroup.getSeason();
        int activeSeason = getActiveSeason();
        // A milestone group reports active whatever the season; any other group's season must
        // equal the active one.
        return milestone || activeSeason == groupSeason;
    }

    private int getActiveSeason() {
        return mainActivity.getAppManager().getStateManager().getStateServiceSeasons().getActiveSeason();
    }

    @Override
    public void activateSeason() {
        // Replaces the active season with this group's season, then confirms with a short toast.
        mainActivity.getAppManager().getStateManager().getStateServiceSeasons().setActiveSeason(seasonObjectiveGroup.getSeason());

        Toast.makeText(mainActivity.getApplicationContext(), R.string.season_activated, Toast.LENGTH_SHORT).show();
    }
}
