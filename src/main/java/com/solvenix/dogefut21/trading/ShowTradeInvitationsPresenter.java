/*
 * Hosts ShowFriendlyInvitationsFragment for trade invitations and gives it the collection name
 * "Trades". Accepting copies the inviter into a PlayedPlayer, stores it through PlayedPlayerDao,
 * then opens a TradePresenter with the invitation and its Firestore document reference. Rejecting
 * passes both to firestoreTradeDao.
 */
package com.solvenix.dogefut21.trading;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.simulationmatch.FriendlyInvitation;
import com.solvenix.dogefut21.simulationmatch.PlayedPlayer;
import com.solvenix.dogefut21.simulationmatch.PlayedPlayerDao;
import com.solvenix.dogefut21.simulationmatch.ShowFriendlyInvitationsFragment;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.google.firebase.firestore.DocumentReference;

public class ShowTradeInvitationsPresenter implements StackablePresenter, ShowFriendlyInvitationsFragment.FragmentInterface {

    private MainActivity mainActivity;


    public ShowTradeInvitationsPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return ShowFriendlyInvitationsFragment.newInstance(this);
    }

    @Override
    public Drawable getBadgeDrawable(int badgeId) {
        ActivityUtils util = new ActivityUtils(mainActivity);
        return util.getPngBadge(badgeId);
    }

    @Override
    public void acceptInvitation(FriendlyInvitation item, DocumentReference r) {
        // Only badgeId, name and uid are copied; the other PlayedPlayer fields, timestamp among
        // them, keep their defaults.
        PlayedPlayer playedPlayer = new PlayedPlayer();
        playedPlayer.badgeId = item.badgeId;
        playedPlayer.name = item.name;
        playedPlayer.uid = item.uid;
        PlayedPlayerDao playedPlayerDao = new PlayedPlayerDao(this.mainActivity);
        playedPlayerDao.insertPlayedPlayer(playedPlayer);
        mainActivity.gotoPresenter(new TradePresenter(mainActivity, item, r));
    }

    @Override
    public void rejectInvitation(FriendlyInvitation item, DocumentReference r) {
        mainActivity.firestoreTradeDao.rejectInvitation(r, item);
    }

    @Override
    public String getInvitationCollectionName() {
        // Collection name the fragment is given for its invitations.
        return "Trades";
    }
}
