/*
 * Backs the Draft Master menu screen: it reads division, points, form and Elo values from the
 * shared FirestoreDraftMasterDao held by MainActivity, and turns menu actions into navigation
 * through MainActivity. Login goes through the DAO only when the state service has a player id.
 * Otherwise a connect dialog is shown and dismissing it leaves the screen. Rewards are looked up
 * from the current division, granted, and then shown on a shield screen. A restart writes fresh
 * draft state and swaps in a new presenter of this type.
 */
package com.solvenix.dogefut21.draftmaster;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.app.StateServiceDraftMaster;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.match.PrizeGenerator;
import com.solvenix.dogefut21.sbc.ShowShieldPresenter;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CoinsRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

import java.util.Arrays;
import java.util.List;

public class DraftMasterMenuPresenter implements StackablePresenter, DraftMasterMenuFragment.DraftMasterFragmentInterface {

    private static final String TAG = "smok - firebase";

    private MainActivity mainActivity;
    private StateService stateService;
    /**
     * Taken from MainActivity rather than created here, so every read and write below works on the
     * same DAO instance the activity holds.
     */
    private FirestoreDraftMasterDao firebaseDraftMasterDao;

    public DraftMasterMenuPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        this.stateService = mainActivity.getAppManager().getStateService();
        this.firebaseDraftMasterDao = this.mainActivity.firebaseDraftMasterDao;
    }

    @Override
    public Fragment createFragment() {
        return DraftMasterMenuFragment.newInstance(this);
    }

    @Override
    public void login(FirestoreDraftMasterDao.LoginCallBack loginCallBack) {
        // Without a player id the DAO is never asked to log in and loginCallBack is not invoked on
        // this branch; the only follow-up is leaving the screen when the dialog is dismissed.
        if (stateService.getPlayerId()==null) {
            mainActivity.showGooglePlayConnectDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mainActivity.goBack();
                }
            });
        }else {
            firebaseDraftMasterDao.login(stateService.getPlayerId(), stateService.getDisplayPlayerName(), new FirestoreDraftMasterDao.LoginCallBack() {
                @Override
                public void onLogin(boolean success) {
                    loginCallBack.onLogin(success);
                }
            });
        }
    }

    @Override
    public int getDivisionNum() {
        return firebaseDraftMasterDao.getDraftDivision();
    }

    @Override
    public int getPoints() {
        return firebaseDraftMasterDao.getDraftPoints();
    }

    @Override
    public PrizeGenerator.DraftMasterRank getRewards() {
        // The rank is derived from the division number at call time, so calling this after
        // promote() can give a different rank than calling it before.
        return PrizeGenerator.getRewardForDraftMaster(getDivisionNum());
    }

    @Override
    public void showReward(int resultCode) {
        // The three items are the coin amount and the two pack prizes of the rank, in that order;
        // the same list is granted here and then shown on the shield screen.
        PrizeGenerator.DraftMasterRank draftMasterRank = getRewards();
        List<RewardItem> rewardItems = Arrays.asList(
                new CoinsRewardItem(draftMasterRank.getCoins()),
                new PackRewardItem(draftMasterRank.getPrize2()),
                new PackRewardItem(draftMasterRank.getPrize3()));

        for (RewardItem rewardItem : rewardItems) {
            rewardItem.insertReward(mainActivity);
        }

        // The division is read after the rewards are granted but before promote(), so the shield
        // title uses the division that was just completed.
        int divisionNum = getDivisionNum();

        // Promotion is requested only for a division number above zero.
        if (divisionNum > 0) {
            firebaseDraftMasterDao.promote();
        }

        mainActivity.gotoPresenter(new ShowShieldPresenter(mainActivity, resultCode,
                mainActivity.getString(R.string.draftmaster_division_num, divisionNum),
                rewardItems,
                mainActivity.getString(R.string.draftmaster_congratulations),
                        mainActivity.getString(R.string.draftmaster_division_completed),
                mainActivity.getString(R.string.reward_bottom_text)));
    }

    @Override
    public void gotoSearchOpponent() {
        mainActivity.gotoPresenter(new DraftSearchOpponentPresenter(mainActivity));
    }

    @Override
    public int getForm() {
        return firebaseDraftMasterDao.getForm();
    }

    @Override
    public int getEloRanking() {
        return firebaseDraftMasterDao.getEloRating();
    }

    @Override
    public int getEloDiff() {
        return firebaseDraftMasterDao.getEloDiff();
    }

    @Override
    public void showLeaderbord() {
        mainActivity.showLeaderboards(R.string.leaderboard_best_elo_rating);
    }

    @Override
    public void goBack() {
        mainActivity.goBack();
    }

    @Override
    public void restartGame() {
        // Resetting to zero points and division 10 and then replacing, not stacking, the presenter
        // rebuilds the menu from the fresh state without leaving the old screen on the back stack.
        StateServiceDraftMaster stateServiceDraftMaster = mainActivity.getAppManager().getStateManager().getStateServiceDraftMaster();
        stateServiceDraftMaster.setPoints(0);
        stateServiceDraftMaster.setDivision(10);
        mainActivity.replacePresenter(new DraftMasterMenuPresenter(mainActivity));
    }
}
