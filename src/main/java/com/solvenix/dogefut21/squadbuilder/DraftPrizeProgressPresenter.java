/*
 * Backs the draft progress screen. It supplies draft results and state from StateServiceDraft,
 * starts online or bot matches, and hands out the end-of-draft reward. createFragment passes this
 * presenter to the fragment as its interface, and the fragment calls back for data and on button
 * taps. When the prize carries no points, the reward is granted entirely on the device. Otherwise,
 * a cloud function call must succeed before any coins, packs or state change are applied.
 * getDraftSquad is static so other code can build the player's draft TeamSquad from an activity
 * alone.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.CloudFunctionExecutor;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.app.StateServiceDraft;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.championssimulation.DraftSimulationService;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.ClubKitDao;
import com.solvenix.dogefut21.match.PrizeGenerator;
import com.solvenix.dogefut21.match.TeamSquad;
import com.solvenix.dogefut21.mycases.RewardDialogCreator;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PointsRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;
import com.solvenix.dogefut21.simulationmatch.SimulationDraftSearchOpponentPresenter;
import com.solvenix.dogefut21.utils.StringUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DraftPrizeProgressPresenter implements StackablePresenter, DraftPrizeProgressFragment.DraftPrizeProgressFragmentInterface {
    private StateServiceDraft stateServiceDraft;
    private MainActivity mainActivity;
    private AppManager appManager;

    public DraftPrizeProgressPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        // The draft state service is captured once here; every getter below reads through it, so
        // it must not change over the presenter's lifetime.
        this.stateServiceDraft = mainActivity.getAppManager().getStateManager().getStateServiceDraft();
        this.appManager = mainActivity.getAppManager();
    }

    @Override
    public Fragment createFragment() {
        return DraftPrizeProgressFragment.newInstance(this);
    }

    @Override
    public boolean startMatch() {
        // Returning false tells the fragment that no match began, so its click guard stays open
        // after the sign-in dialog.
        if(!mainActivity.isSignInToGoogleGame()) {
            mainActivity.showGooglePlayConnectDialog();
            return false;
        }

        SimulationDraftSearchOpponentPresenter simulationDraftSearchOpponentPresenter = new SimulationDraftSearchOpponentPresenter(mainActivity, getDraftSquad(mainActivity).squadBuilder);
        mainActivity.gotoPresenter(simulationDraftSearchOpponentPresenter);
        return true;
    }

    /**
     * Builds the player's TeamSquad from the stored draft formation, cards and manager id, adding
     * the career card, badge, display name and a random kit.
     */
    public static TeamSquad getDraftSquad(MainActivity mainActivity) {
        StateService stateService = mainActivity.getStateService();
        AppManager appManager = mainActivity.getAppManager();
        StateServiceDraft stateServiceDraft = mainActivity.getAppManager().getStateManager().getStateServiceDraft();

        SquadBuilder squadBuilder = SquadBuilderFactory.createSquadFromCards(
                appManager.getFormationDao().get(stateServiceDraft.getDraftSquadFormation()),
                stateServiceDraft.getDraftSquad(), null,
                appManager.getCardService(), true, false,
                appManager.getCardService().getCareerCard(),
                stateServiceDraft.getDraftManagerId());

        // Both the player's squad and the bot squad are marked for draft before being handed to a
        // match.
        squadBuilder.setForDraft(true);

        TeamSquad teamSquad = new TeamSquad();
        teamSquad.badgeId = stateService.getBadge();
        teamSquad.proCard = appManager.getCardService().getCareerCard();
        teamSquad.teamName = stateService.getDisplayPlayerName();
        teamSquad.squadBuilder = squadBuilder;
        teamSquad.kitId = ClubKitDao.getMyRandomClubKit(stateService, mainActivity.rand);
        return teamSquad;
    }

    @Override
    public boolean startBotMatch() {
        // Always reports success, so the fragment ignores later bot-button taps.
        TeamSquad myTeamSquad = getDraftSquad(mainActivity);
        TeamSquad botSquad = getRandomSquad();

        DraftSimulationService.simulateBotMatch(mainActivity, myTeamSquad, botSquad);
        return true;
    }

    private TeamSquad getRandomSquad() {
        // A random club team built from the full card list. Its first card decides the club, and
        // that club sets the badge, short name and kit.
        SquadBuilder clubSquadBuilder = ClubSquadFinder.getRandomTeam(appManager.getCardService(),
                appManager.getCardDao().getList(),
                appManager.getFormationDao().getFormationMap(),
                false, mainActivity.rand);
        clubSquadBuilder.setForDraft(true);

        TeamSquad teamSquad = new TeamSquad();
        int badgeId = clubSquadBuilder.getCardAt(0).getClubId();
        teamSquad.badgeId = badgeId;
        teamSquad.proCard = null;
        teamSquad.teamName = appManager.getClubDao().findById(badgeId).shortName;
        teamSquad.squadBuilder = clubSquadBuilder;
        teamSquad.kitId = ClubKitDao.getRandomClubKit(badgeId, mainActivity.rand);

        return teamSquad;
    }

    @Override
    public void claimReward(Button rewardButton) {
        // Disabled before any work, so a second tap cannot claim the prize twice while the request
        // below is pending.
        rewardButton.setEnabled(false);
        final int wins = stateServiceDraft.getWins();
        boolean botDraft = stateServiceDraft.getBotDraft();
        Log.i("smok", "Wins: "+wins);
        // Exactly three packs are read by index, so the list for any wins and bot flag must hold
        // at least three. When pointsPrize is non-zero, the third slot shows points and pack2 is
        // never granted.
        List<PackReward> prizesPacks = PrizeGenerator.getDraftPrizesPacks(wins, botDraft);
        int pointsPrize = PrizeGenerator.getDraftPrizesPoints(wins, botDraft);
        PackReward pack0 = prizesPacks.get(0);
        PackReward pack1 = prizesPacks.get(1);
        PackReward pack2 = prizesPacks.get(2);
        PackRewardItem packRewardItem0 = new PackRewardItem(pack0);
        PackRewardItem packRewardItem1 = new PackRewardItem(pack1);
        RewardItem rewardItem2 = (pointsPrize != 0) ? new PointsRewardItem(pointsPrize) : new PackRewardItem(pack2);
        Log.i("smok", "Prize: "+pack0);
        Log.i("smok", "Prize: "+pack1);
        if(pointsPrize == 0) {
            Log.i("smok", "Prize: " + pack2);
        }
        Log.i("smok", "Prize points: "+pointsPrize);

        // A pack-only prize is granted locally right away: all three packs are stored, the state
        // moves to 4 and the reward dialog opens.
        if(pointsPrize == 0) {
            appManager.getMyPacksDao().insertCase(pack0);
            appManager.getMyPacksDao().insertCase(pack1);
            appManager.getMyPacksDao().insertCase(pack2);
            stateServiceDraft.setDraftState(4);
            new RewardDialogCreator(mainActivity, appManager).showRewardDialog(packRewardItem0, packRewardItem1, rewardItem2);

            rewardButton.setVisibility(View.GONE);
            return;
        }

        // Returns with the button still disabled, so claiming again needs the fragment to be shown
        // again.
        if(!mainActivity.isSignInToGoogleGame()) {
            mainActivity.showGooglePlayConnectDialog();
            return;
        }

        String playerId = mainActivity.getStateService().getPlayerId();
        String ticket = stateServiceDraft.getTicket();
        // The squad's overall is rebuilt from stored draft cards and sent to the server together
        // with the win count and ticket.
        int overall = getDraftSquad(mainActivity).squadBuilder.getScore();

        finishDraftCloudFunction(overall, wins, ticket, playerId, pack0, pack1, rewardItem2, rewardButton);
    }

    private void finishDraftCloudFunction(int overall, int wins, String ticket, String playerId,
                                          PackReward pack0, PackReward pack1, RewardItem pointsReward, Button rewardButton) {
        rewardButton.setText(R.string.waiting);
        Map<String, Object> data = new HashMap<>();
        String uid = playerId;
        data.put("wn", wins);
        data.put("uid", uid);
        data.put("ticket", ticket);
        data.put("overall", overall);
        // The value under "cs" is a hash of the ticket string computed by
        // StringUtils.deterministicHashCode.
        int cs = StringUtils.deterministicHashCode(ticket);
        data.put("cs", cs);

        CloudFunctionExecutor cloudFunctionExecutor = new CloudFunctionExecutor();
        cloudFunctionExecutor.callFunctionForResult("takeDraftReward", data)
                .addOnCompleteListener(mainActivity, new OnCompleteListener<Map<String, Object>>() {
                    @Override
                    public void onComplete(Task<Map<String, Object>> task) {
                        if(task.isSuccessful()) {
                            // The server returns the coin total under "coins" and it is applied
                            // with setPoints; it must be an Integer or the cast fails.
                            int coins = (Integer) task.getResult().get("coins");
                            Log.i("smok", "cloud function: "+coins);
                            mainActivity.setPoints(coins);
                            appManager.getMyPacksDao().insertCase(pack0);
                            appManager.getMyPacksDao().insertCase(pack1);
                            // Packs and state 4 are written only on success, so a failed request
                            // leaves the draft claimable.
                            stateServiceDraft.setDraftState(4);

                            new RewardDialogCreator(mainActivity, appManager).showRewardDialog(new PackRewardItem(pack0), new PackRewardItem(pack1), pointsReward);

                            rewardButton.setVisibility(View.GONE);
                        } else {
                            // On failure only a toast is shown, and the button stays disabled with
                            // its waiting text.
                            Log.i("smok", "cloud function:problem with request");
                            Toast.makeText(mainActivity, "Problem with request", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public int getDraftState() {
        return stateServiceDraft.getDraftState();
    }

    @Override
    public List<Integer> getDraftMyGoals() {
        return stateServiceDraft.getDraftMyGoals();
    }

    @Override
    public List<Integer> getDraftOpponentGoals() {
        return stateServiceDraft.getDraftOpponentGoals();
    }

    @Override
    public boolean isBotDraft() {
        return stateServiceDraft.getBotDraft();
    }
}
