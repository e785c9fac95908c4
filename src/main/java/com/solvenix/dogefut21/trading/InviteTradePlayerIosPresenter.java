/*
 * Hosts InvitePlayerTradeFragment for the trade-code screen. It supplies played players from the
 * DAO built by createForIos, badge drawables, and a slot that keeps the list's scroll state
 * between fragment instances. Every invite, typed code or list pick, opens a TradePresenter with
 * the given string.
 */
package com.solvenix.dogefut21.trading;

import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.simulationmatch.PlayedPlayer;
import com.solvenix.dogefut21.simulationmatch.PlayedPlayerDao;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class InviteTradePlayerIosPresenter implements StackablePresenter, InvitePlayerTradeFragment.ActivityInterface {

    private MainActivity mainActivity;

    /**
     * Kept on the presenter, not the fragment, so a new fragment from createFragment can restore
     * the scroll position.
     */
    private Parcelable onSaveInstanceState;

    public InviteTradePlayerIosPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return InvitePlayerTradeFragment.newInstance(this);
    }

    @Override
    public void setRecyclerState(Parcelable parcelable) {
        this.onSaveInstanceState = parcelable;
    }

    @Override
    public Parcelable getRecyclerState() {
        return onSaveInstanceState;
    }

    @Override
    public List<PlayedPlayer> getPlayedPlayers() {
        return PlayedPlayerDao.createForIos(mainActivity).getLastPlayedList();
    }

    @Override
    public Drawable getBadgeDrawable(int badgeId) {
        ActivityUtils util = new ActivityUtils(mainActivity);
        return util.getPngBadge(badgeId);
    }

    @Override
    public void invitePlayerToGame(String uid) {
        // The argument is either the typed trade code or a played player's uid. It is passed
        // unchanged to TradePresenter.
        Log.i("smok", "Ios code: "+uid);
        mainActivity.gotoPresenter(new TradePresenter(mainActivity, uid));
    }
}
