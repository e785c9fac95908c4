/*
 * Links the team-choice screen to the activity: names and badges come from the app's club data,
 * and a pick sets up the activity's cup manager before the cup menu replaces this screen.
 */
package com.solvenix.dogefut21.ucl;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.utils.ActivityUtils;

/**
 * Starts a new cup with the club the player picks, alone against the bot or online.
 */
public class WCChooseTeamPresenter implements StackablePresenter, WCChooseTeamFragment.ActivityInterface {

    private MainActivity mainActivity;

    public WCChooseTeamPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return WCChooseTeamFragment.newInstance(this);
    }

    @Override
    public String getTeamName(int clubId) {
        // Shows the club's short name from the club DAO rather than the cup's NameLocalizer.
        return mainActivity.getAppManager().getClubDao().findById(clubId).shortName;
    }

    @Override
    public Drawable getFlag(int clubId) {
        // Creates a helper on every call and reads the club's PNG badge through it.
        return new ActivityUtils(mainActivity).getPngBadge(clubId);
    }

    @Override
    public void chooseTeam(int clubId, boolean singlePlayer) {
        // The activity must hold the new cup manager before the menu presenter is created, so the
        // replacement comes second.
        mainActivity.setWorldCupManager(clubId, singlePlayer);
        mainActivity.replacePresenter(new WorldCupMenuPresenter(mainActivity));
    }
}
