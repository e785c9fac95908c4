/*
 * Hosts InvitePlayerFragment for starting a trade with a recent player. It supplies the
 * played-players list, badge drawables, and storage for the list's scroll state.
 * invitePlayerToGame does nothing for a player without a uid and refuses the player's own id with
 * a toast. Otherwise it records the player through PlayedPlayerDao and then opens a TradePresenter
 * for that player.
 */
package com.solvenix.dogefut21.trading;

import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.simulationmatch.InvitePlayerFragment;
import com.solvenix.dogefut21.simulationmatch.PlayedPlayer;
import com.solvenix.dogefut21.simulationmatch.PlayedPlayerDao;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class InviteTradePlayerPresenter implements StackablePresenter, InvitePlayerFragment.FragmentInterface {

    private MainActivity mainActivity;

    /**
     * Written by the fragment through setRecyclerState and read back through getRecyclerState, so
     * it outlives a single fragment instance.
     */
    private Parcelable onSaveInstanceState;

    public InviteTradePlayerPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return InvitePlayerFragment.newInstance(this);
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
        return new PlayedPlayerDao(mainActivity).getLastPlayedList();
    }

    @Override
    public Drawable getBadgeDrawable(int badgeId) {
        ActivityUtils util = new ActivityUtils(mainActivity);
        return util.getPngBadge(badgeId);
    }

    @Override
    public void invitePlayerToGame(PlayedPlayer item) {
        // A null uid is dropped without any message.
        if (item.uid != null) {
            if(item.uid.equals(mainActivity.getStateService().getPlayerId())) {
                Toast.makeText(mainActivity, R.string.cant_invite_yourself, Toast.LENGTH_SHORT).show();
            } else {
                PlayedPlayerDao playedPlayerDao = new PlayedPlayerDao(this.mainActivity);
                // The player is stored before navigation, so the record is written even though the
                // screen changes right after.
                playedPlayerDao.insertPlayedPlayer(item);
                Log.i("smok", "insertPlayedPlayer");
                mainActivity.gotoPresenter(new TradePresenter(mainActivity, item));
            }
        }
    }
}
