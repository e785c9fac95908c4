/*
 * Presenter behind the World Cup menu. It creates the menu fragment, hands it the activity's
 * WorldCupManager and turns each menu action into a new presenter pushed through
 * MainActivity.gotoPresenter. Its only state is the activity reference.
 */
package com.solvenix.dogefut21.ucl;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;

import java.util.ArrayList;

public class WorldCupMenuPresenter implements StackablePresenter, WorldCupMenuFragment.ActivityInterface {

    private MainActivity mainActivity;

    public WorldCupMenuPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        // Passes itself as the fragment's ActivityInterface.
        return WorldCupMenuFragment.newInstance(this);
    }

    @Override
    public WorldCupManager getWorldCupManager() {
        // Looked up on every call instead of cached, so it reflects whatever manager the activity
        // currently holds.
        return mainActivity.getWorldCupManager();
    }

    @Override
    public void gotoGablota() {
        // Each navigation builds a new presenter instance; none are reused between taps.
        mainActivity.gotoPresenter(new WCTrophyPresenter(mainActivity));
    }

    @Override
    public void gotoSummary() {
        mainActivity.gotoPresenter(new WCSummaryPresenter(mainActivity));
    }

    @Override
    public void gotoBestStriker() {
        mainActivity.gotoPresenter(new WCBestStrikerPresenter(mainActivity));
    }

    @Override
    public void gotoChooseNation() {
        mainActivity.gotoPresenter(new WCChooseTeamPresenter(mainActivity));
    }

    @Override
    public void gotoGroups() {
        mainActivity.gotoPresenter(new WCGroupsPresenter(mainActivity));
    }

    @Override
    public void gotoKnockoutStage() {
        mainActivity.gotoPresenter(new WCKnockOutPresenter(mainActivity));
    }


    private void showConfirmationDialog() {
        // Not cancelable, so the dialog closes only through one of its two buttons.
        new AlertDialog.Builder(mainActivity)
                .setTitle(R.string.confirmation)
                .setMessage(mainActivity.getString(R.string.do_you_really_want_to_exit_match))

                .setCancelable(false)
                .setPositiveButton(R.string.yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Confirming first clears the aborted marker in storage through
                                // the application context. It then records a result with
                                // addScore(0, 1, an empty scorer list, 0, 0).
                                ScoresSerializerImpl scoresSerializerImpl = new ScoresSerializerImpl(mainActivity.getApplicationContext());
                                scoresSerializerImpl.removeAborted();
                                getWorldCupManager().addScore(0, 1, new ArrayList<>(), 0, 0);
                            }
                        })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .show();
    }

}
