/*
 * Backs the season menu fragment by implementing its host interface. It supplies the season
 * catalogue, the active season, each season's completion percentage and navigation to a season's
 * tab screen. It also holds the list's scroll state in memory so a recreated fragment can restore
 * it.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.framework.StackablePresenter;

import java.util.List;
import java.util.Set;

public class SeasonsMenuPresenter implements StackablePresenter, SeasonsMenuFragment.DraftMenuFragmentInterface {
    private MainActivity mainActivity;
    private StateService stateService;
    /**
     * Set by the fragment's onStop and read when a new fragment builds its adapter; null until the
     * first save.
     */
    private Parcelable recyclerState;

    public SeasonsMenuPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        stateService = mainActivity.getStateService();
    }

    @Override
    public Fragment createFragment() {
        return SeasonsMenuFragment.newInstance(this);
    }

    @Override
    public Parcelable getRecyclerStateCurrentSubType() {
        return recyclerState;
    }

    @Override
    public void setRecyclerState(Parcelable state) {
        this.recyclerState = state;
    }

    @Override
    public int getActiveSeason() {
        return mainActivity.getAppManager().getStateManager().getStateServiceSeasons().getActiveSeason();
    }

    @Override
    public int getSeasonProgress(int seasonNum) {
        // Season numbers above SEASONS_COUNT report 0 without querying rewards or claims.
        if (seasonNum > SeasonsService.SEASONS_COUNT) {
            return 0;
        }

        List<SeasonReward> seasonRewards = SeasonRewardsListPresenter.getSeasonRewards(seasonNum);
        Set<Integer> claimedLevels = SeasonsService.getClaimedLevels(mainActivity, seasonNum);

        // Integer percentage that truncates toward zero: 3 claimed levels out of 7 rewards gives
        // 300 / 7 = 42.
        return claimedLevels.size() * 100 / seasonRewards.size();
    }

    @Override
    public List<Season> getSeasons() {
        return SeasonsService.getSeasons();
    }

    @Override
    public void gotoSeason(int seasonNum) {
        mainActivity.gotoPresenter(new SeasonsTabPresenter(mainActivity, seasonNum));
    }


}
