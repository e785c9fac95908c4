/*
 * Feeds InvitePlayerFragment the recent opponents with a made-up "random opponent" row put first,
 * and turns a tapped row into a SimulationFriendlySearchOpponentPresenter, either for the queue or
 * for an invitation. The presenter also keeps the list's saved scroll state, so the fragment can
 * restore it when it is created again.
 */
package com.solvenix.dogefut21.simulationmatch;

import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderFactory;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

/**
 * Picks the opponent of a friendly match: any player from the queue (the first entry, which has
 * no uid) or a player met before, who is invited.
 */
public class ChooseOpponentFriendlyPresenter implements StackablePresenter, InvitePlayerFragment.FragmentInterface {

    private MainActivity mainActivity;
    /**
     * Null until the fragment saves its scroll state; kept here so the position outlives the
     * fragment.
     */
    private Parcelable recyclerState;

    public ChooseOpponentFriendlyPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return InvitePlayerFragment.newInstance(this);
    }

    @Override
    public List<PlayedPlayer> getPlayedPlayers() {
        // The list is changed in place below, so the DAO must return a list that can be added to.
        List<PlayedPlayer> players = new PlayedPlayerDao(mainActivity).getLastPlayedList();
        PlayedPlayer anyOpponent = new PlayedPlayer();
        anyOpponent.name = mainActivity.getString(R.string.random_opponent);
        anyOpponent.badgeId = mainActivity.getStateService().getBadge();
        // Put at index 0 with no uid, which invitePlayerToGame reads as a request for the queue.
        players.add(0, anyOpponent);
        return players;
    }

    @Override
    public Drawable getBadgeDrawable(int badgeId) {
        return new ActivityUtils(mainActivity).getPngBadge(badgeId);
    }

    @Override
    public void invitePlayerToGame(PlayedPlayer item) {
        if (item.uid == null) {
            mainActivity.gotoPresenter(new SimulationFriendlySearchOpponentPresenter(mainActivity,
                    SquadBuilderFactory.getFriendlyMatchSquadBuilder(mainActivity)));
        } else if (item.uid.equals(mainActivity.getStateService().getPlayerId())) {
            Toast.makeText(mainActivity, R.string.cant_invite_yourself, Toast.LENGTH_SHORT).show();
        } else {
            mainActivity.gotoPresenter(new SimulationFriendlySearchOpponentPresenter(mainActivity,
                    SquadBuilderFactory.getFriendlyMatchSquadBuilder(mainActivity), item));
        }
    }

    @Override
    public Parcelable getRecyclerState() {
        return recyclerState;
    }

    @Override
    public void setRecyclerState(Parcelable parcelable) {
        this.recyclerState = parcelable;
    }
}
