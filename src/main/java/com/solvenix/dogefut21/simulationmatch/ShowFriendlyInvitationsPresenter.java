/*
 * Acts as the host behind the friendly invitations list, supplying the "Friendly" collection name,
 * badge images and the accept and reject actions. Accepting saves the inviter locally as a played
 * player and then navigates to the friendly opponent search with the invitation and its document
 * reference. Rejecting hands both objects to the activity's friendly simulation DAO.
 */
package com.solvenix.dogefut21.simulationmatch;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderFactory;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.google.firebase.firestore.DocumentReference;

public class ShowFriendlyInvitationsPresenter implements StackablePresenter, ShowFriendlyInvitationsFragment.FragmentInterface {

    private MainActivity mainActivity;

    public ShowFriendlyInvitationsPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return ShowFriendlyInvitationsFragment.newInstance(this);
    }

    @Override
    public String getInvitationCollectionName() {
        // Selects the path Invitations/<playerId>/Friendly that the fragment queries.
        return "Friendly";
    }

    @Override
    public Drawable getBadgeDrawable(int badgeId) {
        // Called once for each bound row, and it creates a new ActivityUtils every time.
        ActivityUtils activityUtils = new ActivityUtils(mainActivity);

        return activityUtils.getPngBadge(badgeId);
    }

    @Override
    public void acceptInvitation(FriendlyInvitation invitation, DocumentReference documentReference) {
        // Copies badge, name and uid from the invitation and saves them through PlayedPlayerDao
        // before the screen changes.
        PlayedPlayer playedPlayer = new PlayedPlayer();
        playedPlayer.badgeId = invitation.badgeId;
        playedPlayer.name = invitation.name;
        playedPlayer.uid = invitation.uid;

        PlayedPlayerDao playedPlayerDao = new PlayedPlayerDao(mainActivity);

        playedPlayerDao.insertPlayedPlayer(playedPlayer);

        SquadBuilder squadBuilder = SquadBuilderFactory.getFriendlyMatchSquadBuilder(mainActivity);

        // The document reference is passed on so the next presenter works with the same invitation
        // document.
        mainActivity.gotoPresenter(new SimulationFriendlySearchOpponentPresenter(mainActivity, squadBuilder,invitation, documentReference));
    }

    @Override
    public void rejectInvitation(FriendlyInvitation invitation, DocumentReference documentReference) {
        // The fragment deletes the document itself right after this call returns.
        mainActivity.firebaseFriendlySimulationDao.rejectInvitation(documentReference, invitation);
    }
}
