/*
 * Backs the pack-and-play summary screen: it holds the score that was already computed and handles
 * the fragment's navigation choices. gotoShowReward grants a reward item and shows the reward
 * dialog. gotoRewardDraw loads draw candidates from the activity's DAO and replaces this screen
 * with the drop presenter. canReturnToThisPresenter returns false, so this screen is not returned
 * to.
 */
package com.solvenix.dogefut21.packandplay;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.mycases.RewardDialogCreator;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

import java.util.List;

public class PackAndPlaySummaryPresenter implements StackablePresenter, PackAndPlaySummaryFragment.DraftMasterFragmentInterface {
    private MainActivity mainActivity;
    private FirestorePackAndPlayDao.PackAndPlayScore packAndPlayScore;


    public PackAndPlaySummaryPresenter(MainActivity mainActivity, FirestorePackAndPlayDao.PackAndPlayScore packAndPlayScore) {
        this.mainActivity = mainActivity;
        this.packAndPlayScore = packAndPlayScore;
    }

    @Override
    public Fragment createFragment() {
        // Passes itself as the fragment's interface, so the fragment reads the score and sends
        // navigation back here.
        return PackAndPlaySummaryFragment.newInstance(this);
    }

    @Override
    public FirestorePackAndPlayDao.PackAndPlayScore getScore() {
        return packAndPlayScore;
    }

    @Override
    public void gotoShowReward(RewardItem rewardItem) {
        // The reward is inserted before the dialog is shown, so it is granted even if the dialog
        // is not acted on.
        rewardItem.insertReward(mainActivity);

        RewardDialogCreator rewardDialogCreator =
                new RewardDialogCreator(mainActivity, mainActivity.getAppManager());
        rewardDialogCreator.showRewardDialog(null, rewardItem,null);
    }

    @Override
    public void gotoRewardDraw() {
        // The candidates come from the DAO when the draw is chosen; the drop presenter then
        // replaces this summary.
        List<RewardItem> cardsToDrawReward = mainActivity.firestorePackAndPlayDao.getCardsToDrawReward();
        mainActivity.replacePresenter(new PackAndPlayDropPresenter(mainActivity, cardsToDrawReward));
    }

    @Override
    public void goBack() {
        mainActivity.goBack();
    }

    @Override
    public boolean canReturnToThisPresenter() {
        return false;
    }
}
