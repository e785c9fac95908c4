/*
 * Backs the pack-and-play menu. It creates the menu fragment with itself as that fragment's
 * interface and forwards each action to MainActivity or to the Firestore DAO shared from
 * MainActivity.
 */
package com.solvenix.dogefut21.packandplay;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;

public class PackAndPlayMenuPresenter implements StackablePresenter, PackAndPlayMenuFragment.PackAndPlayFragmentInterface {

    private MainActivity mainActivity;
    private static final String TAG = "smok - firebase";
    private FirestorePackAndPlayDao firestorePackAndPlayDao;

    public PackAndPlayMenuPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        this.firestorePackAndPlayDao = mainActivity.firestorePackAndPlayDao;
    }

    @Override
    public Fragment createFragment() {
        return PackAndPlayMenuFragment.newInstance(this);
    }

    @Override
    public void gotoSearchOpponent() {
        // A new PackAndPlayPresenter draws packs in its constructor, so every quick game starts
        // with a fresh draw.
        mainActivity.gotoPresenter(new PackAndPlayPresenter(mainActivity));
    }

    @Override
    public int getForm() {
        return firestorePackAndPlayDao.getForm();
    }

    @Override
    public void showLeaderbord() {
        // Opens the pack-and-play best-score leaderboard through MainActivity.
        mainActivity.showLeaderboards(R.string.leaderboard_packplay_best_score);
    }

    @Override
    public void goBack() {
        mainActivity.goBack();
    }
}
