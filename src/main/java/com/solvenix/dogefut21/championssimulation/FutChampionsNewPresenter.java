/*
 * Runs the screen for a FUT Champions run: it reads the run's counters from a shared
 * StateServiceFutChampions, opens the squad builder, leaderboards and reward list, and ends the
 * run. Ending takes one of three paths chosen by whether the run was against bots and whether the
 * user is signed in to Google Play Games. A bot run pays out locally. An online run is finished
 * through FirestoreFutChampionsSimulationDao and then a "takeChampionsReward" cloud function.
 * Every path that ends the run goes through resetFutChampionsAndShow, which locks the mode, zeroes
 * the counters and swaps in a fresh presenter so the fragment redraws with the reset state.
 */
package com.solvenix.dogefut21.championssimulation;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.CloudFunctionExecutor;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateServiceFutChampions;
import com.solvenix.dogefut21.career.CareerDao;
import com.solvenix.dogefut21.career.SeasonsDao;
import com.solvenix.dogefut21.champions.RewardListFragmentPresenter;
import com.solvenix.dogefut21.championsApi.model.FutChampResponse;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.match.PrizeGenerator;
import com.solvenix.dogefut21.mycases.RewardDialogCreator;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PointsRewardItem;
import com.solvenix.dogefut21.simulationfirebase.FirestoreFutChampionsSimulationDao;
import com.solvenix.dogefut21.utils.DateUtils;
import com.solvenix.dogefut21.utils.StringUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FutChampionsNewPresenter implements StackablePresenter, FutChampionsNewFragment.FutChampionsFragmentInterface {

    /**
     * A run pays out only if wins plus losses reach this value. For example, 3 wins and 2 losses
     * qualify, while 4 wins and 0 losses do not.
     */
    public static final int MIN_PLAYED = 5;
    /**
     * Passed as the hour to DateUtils.getUtcTimeLeft, so the countdown shown to the user ends at
     * this UTC hour.
     */
    private static final int FINISH_HOUR = 19;

    private MainActivity mainActivity;
    private StateServiceFutChampions stateServiceFutChampions;
    private FirestoreFutChampionsSimulationDao firestoreFutChampionsSimulationDao;

    public FutChampionsNewPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        AppManager appManager = mainActivity.getAppManager();
        this.stateServiceFutChampions = appManager.getStateManager().getStateServiceFutChampions();
        firestoreFutChampionsSimulationDao = mainActivity.firebaseSimulationDao;
    }

    @Override
    public int getFutChampionsWins() {
        return stateServiceFutChampions.getWins();
    }

    @Override
    public int getFutChampionsLoses() {
        return stateServiceFutChampions.getLoses();
    }

    @Override
    public void showFutChampionLeaderboards(boolean local) {
        // Only the online leaderboard needs a Play Games sign-in; the local board opens even when
        // signed out.
        if (!local && !mainActivity.isSignInToGoogleGame()) {
            mainActivity.showGooglePlayConnectDialog();
        } else {
            mainActivity.gotoPresenter(new Top100Presenter(mainActivity, local));
        }
    }

    @Override
    public void gotoFutChampionSquadBuilder() {
        mainActivity.gotoPresenter(new FutChampionsNewSquadPresenter(mainActivity));
    }

    @Override
    public void gotoRewardList() {
        mainActivity.gotoPresenter(new RewardListFragmentPresenter(mainActivity));
    }

    @Override
    public boolean isWithBot() {
        return stateServiceFutChampions.isBotMatch();
    }

    @Override
    public int getGoalsConceded() {
        // The diff is kept as scored minus conceded, so conceded is recovered as scored minus
        // diff. For example, 12 scored with a diff of 4 gives 8 conceded.
        return stateServiceFutChampions.getScored() - stateServiceFutChampions.getDiff();
    }

    @Override
    public int getGoalsScored() {
        return stateServiceFutChampions.getScored();
    }

    @Override
    public int getForm() {
        return stateServiceFutChampions.getForm();
    }

    @Override
    public String getTimeLeft() {
        return DateUtils.getUtcTimeLeft(FINISH_HOUR);
    }

    @Override
    public void finishChampions(String ticket, AlertDialog alertDialogToClose) {
        int wins = getFutChampionsWins();
        int loses = getFutChampionsLoses();
        // Uses the local counters, and only the bot path acts on this flag. The online path
        // re-checks the count against the server's numbers.
        final boolean enoughMatches = wins + loses >= MIN_PLAYED;

        Log.i("smok", "finishChampions: dialog:" + alertDialogToClose + " enoughMatches: " + enoughMatches);
        if (isWithBot()) {
            if (enoughMatches) {
                Log.i("smok", "with bot enough matches");
                addFutChampionRewardsAndShow(wins);
            }
            // A bot run is always reset, even when too few matches were played; in that case no
            // reward is given.
            resetFutChampionsAndShow(alertDialogToClose);
        } else if (!mainActivity.isSignInToGoogleGame()) {
            mainActivity.showGooglePlayConnectDialog();
            // When signed out, only the dialog is closed, so the run and its counters stay as they
            // are.
            closeDialog(alertDialogToClose);
        } else {
            Log.i("smok", "finishFutChampions - start request");
            // The result arrives asynchronously, so the reward and the reset happen later, in
            // onFinishRequestReceived.
            firestoreFutChampionsSimulationDao.finishFutChampions(new FirestoreFutChampionsSimulationDao.FinishCallBack() {
                @Override
                public void onFinish(FutChampResponse futChampResponse) {
                    Log.i("smok", "finishFutChampions - request received");
                    onFinishRequestReceived(futChampResponse, ticket, alertDialogToClose);
                }
            });
        }
    }

    /**
     * Decides the payout from the wins and losses in the server response, not from the local
     * state. A null response means the request failed, so nothing is reset.
     */
    public void onFinishRequestReceived(FutChampResponse futChampResponse, String ticket, AlertDialog alertDialogToClose) {
        if (futChampResponse == null) {
            Log.i("smok", "onFinishRequestReceived - request is null");
            Toast.makeText(mainActivity.getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
            closeDialog(alertDialogToClose);
            return;
        }
        Log.i("smok", "received info: " + futChampResponse.getWins() + " - " + futChampResponse.getLoses());
        boolean enoughMatches = futChampResponse.getWins() + futChampResponse.getLoses() >= MIN_PLAYED;

        if (enoughMatches) {
            // withBot is false here, so the Reward comes from the online table. Only its fromWins
            // value is sent to the server; the packs are granted later by
            // addFutChampionRewardsAndShow.
            PrizeGenerator.Reward reward = PrizeGenerator.getRewardForFutChampionsMatches(mainActivity, futChampResponse.getWins(),false);
            String uid = mainActivity.getStateService().getPlayerId();
            if (uid == null) {
                Log.i("smok", "uid null");
                // With no player id, the method returns before the cloud call, leaving the local
                // run state untouched.
                return;
            }
            Log.i("smok", "from wins: " + reward.fromWins);
            Map<String, Object> inData = new HashMap<>();
            inData.put("wn", reward.fromWins);
            inData.put("uid", uid);
            inData.put("ticket", ticket);
            // "cs" holds StringUtils.deterministicHashCode of the ticket, sent next to the raw
            // ticket.
            inData.put("cs", StringUtils.deterministicHashCode(ticket));

            CloudFunctionExecutor cloudFunctionExecutor = new CloudFunctionExecutor();
            Task<Map<String, Object>> addMessage = cloudFunctionExecutor.callFunctionForResult("takeChampionsReward", inData);
            addMessage.addOnCompleteListener(mainActivity, new OnCompleteListener<Map<String, Object>>() {
                @Override
                public void onComplete(Task<Map<String, Object>> task) {
                    if (task.isSuccessful()) {
                        Map<String, Object> result = task.getResult();
                        // The result map must hold "coins" as an Integer; the cast and the
                        // unboxing throw otherwise.
                        int coinsTransfered = (Integer) result.get("coins");
                        Log.i("smok", "cloud function: " + coinsTransfered);
                        FutChampionsNewPresenter.this.mainActivity.setPoints(coinsTransfered);
                        // The packs use the server's win count. Since isWithBot() is false on this
                        // path, the third reward item is the points item rather than a third pack.
                        FutChampionsNewPresenter.this.addFutChampionRewardsAndShow(futChampResponse.getWins());
                        // The reset runs only after a successful cloud call. On failure the dialog
                        // is closed and the run is kept, so the finish can be tried again.
                        FutChampionsNewPresenter.this.resetFutChampionsAndShow(alertDialogToClose);
                    } else {
                        Log.i("smok", "cloud function:problem with request");
                        Toast.makeText(mainActivity, "Problem with request", Toast.LENGTH_SHORT).show();
                        closeDialog(alertDialogToClose);
                    }
                }
            });
        } else {
            // Too few server-side matches ends the run with no reward and no cloud call.
            resetFutChampionsAndShow(alertDialogToClose);
        }
    }

    private void closeDialog(AlertDialog alertDialogToClose) {
        if (alertDialogToClose != null) alertDialogToClose.dismiss();
    }

    /**
     * Looks up the bot flag again rather than taking it as an argument, so the caller must not
     * reset the state before calling this. A bot run gets three packs; an online run gets two
     * packs plus the reward's points.
     */
    private void addFutChampionRewardsAndShow(int wins) {
        Log.i("smok", "addFutChampionRewardsAndShow");
        boolean withBot = isWithBot();
        PrizeGenerator.Reward reward = PrizeGenerator.getRewardForFutChampionsMatches(mainActivity, wins, withBot);
        AppManager appManager = mainActivity.getAppManager();
        appManager.getMyPacksDao().insertCase(reward.prize1);
        appManager.getMyPacksDao().insertCase(reward.prize2);
        // prize3 is inserted only for bot runs, matching the third item shown in the dialog.
        if (withBot) appManager.getMyPacksDao().insertCase(reward.prize3);


        RewardDialogCreator rewardDialogCreator = new RewardDialogCreator(mainActivity, appManager);
        rewardDialogCreator.showRewardDialog(new PackRewardItem(reward.prize1),
                new PackRewardItem(reward.prize2),
                withBot ? new PackRewardItem(reward.prize3) : new PointsRewardItem(reward.points)
        );
    }

    @Override
    public boolean isChampionsLocked() {
        return stateServiceFutChampions.isChampionsLocked();
    }

    /**
     * Clears everything the run accumulated: the lock flag, season and career stats, and the five
     * counters.
     */
    public void resetFutChampionsAndShow(AlertDialog alertDialogToClose){
        Log.i("smok", "resetFutChampionsAndShow");
        closeDialog(alertDialogToClose);
        StateServiceFutChampions stateServiceFutChampions = mainActivity.getAppManager().getStateManager().getStateServiceFutChampions();
        // Locking happens before the counters are cleared. The new screen reads isChampionsLocked
        // to show the mode as closed.
        stateServiceFutChampions.setChampionsLocked(true);
        SeasonsDao seasonsDao = new SeasonsDao(mainActivity);
        seasonsDao.clearStatsFutChampions();
        CareerDao careerDao = new CareerDao(mainActivity);
        // Career stats are cleared with argument 0.
        careerDao.clearStats(0);
        this.stateServiceFutChampions.setWins(0);
        this.stateServiceFutChampions.setLoses(0);
        this.stateServiceFutChampions.setDiff(0);
        this.stateServiceFutChampions.setScored(0);
        this.stateServiceFutChampions.setForm(0);
        // Replaces this presenter rather than pushing a new one, so the screen for the finished
        // run is not left on the back stack.
        mainActivity.replacePresenter(new FutChampionsNewPresenter(mainActivity));
    }

    @Override
    public Fragment createFragment() {
        return FutChampionsNewFragment.newInstance(this);
    }


}
