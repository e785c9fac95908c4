/*
 * Supplies the badge picker with its clubs and decides what a pick does. getItems takes the clubs
 * that have badges, drops any whose id is in the exclusion set, and sorts the rest. setForResult
 * turns on result mode, so a pick is sent to the receiver before the screen goes back.
 */
package com.solvenix.dogefut21.market;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.ClubComparator;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.mycards.FiveDragonsResultReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AllBadgesPresenter implements StackablePresenter, AllBadgesFragment.ActivityInterface {

    private boolean forResult = false;
    private FiveDragonsResultReceiver<Club> resultCallback;
    private MainActivity mainActivity;
    /**
     * Starts empty, so nothing is excluded. setExcludedClubIds swaps in the caller's set, which
     * must not be null when getItems runs.
     */
    private Set<Integer> excludedClubIds = new HashSet<>();

    public AllBadgesPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return AllBadgesFragment.newInstance(this);
    }

    public void setForResult(FiveDragonsResultReceiver<Club> resultCallback) {
        forResult = true;
        this.resultCallback = resultCallback;
    }

    @Override
    public void returnWithResult(Club club) {
        if (resultCallback != null) {
            resultCallback.onResultReceive(club);
        }
        // Goes back even when there is no receiver, so a pick always closes the picker.
        mainActivity.goBack();
    }

    @Override
    public boolean isForResult() {
        return forResult;
    }

    @Override
    public List<Club> getItems() {
        // A new list is built on each call, so later calls reflect the current exclusions and club
        // data.
        List<Club> list = new ArrayList<>();
        for (Club club : mainActivity.getAppManager().getClubDao().getClubWithBadgesList()) {
            if (!excludedClubIds.contains(club.id)) {
                list.add(club);
            }
        }
        Collections.sort(list, new ClubComparator());
        return list;
    }

    public void setExcludedClubIds(Set<Integer> excludedClubIds) {
        this.excludedClubIds = excludedClubIds;
    }
}
