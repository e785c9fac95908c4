/*
 * Shows the opponent's squad, passed in as a SquadBuilder, on a squad-builder screen keyed by the
 * "PACK_AND_PLAY_OPPONENT" prefix, and then leads on to the match summary. The constructor hands
 * the superclass a challenge built from that prefix, turns on card-id mode and takes the formation
 * name from the given squad. getChallenge rebuilds an equivalent challenge on each call. The
 * restart, save-restore, leaderboard, screenshot and empty-slot hooks do nothing here. showSummary
 * asks the activity's pack-and-play DAO for the score and replaces this presenter with the summary
 * presenter.
 */
package com.solvenix.dogefut21.packandplay;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;
import com.solvenix.dogefut21.squadbuilder.SavedSquad;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderPresenter;

import java.util.Arrays;

public class PackAndPlayShowScorePresenter extends SquadBuilderPresenter implements PackAndPlayShowScoreFragment.ShowScoreInterface {

    private SquadBuilder squadBuilder;
    private MainActivity mainActivity;

    /**
     * Builds a fresh challenge and sets only its code, to the opponent prefix; it is static so the
     * constructor can call it as an argument to super.
     */
    private static SquadBuilderChallange getChallange() {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = getPrefix();
        return squadBuilderChallange;
    }

    public PackAndPlayShowScorePresenter(MainActivity mainActivity, SquadBuilder squadBuilder) {
        super(mainActivity, getChallange());
        setUseCardId(true);
        // formation is a superclass field; copying the name from the given squad makes the screen
        // use the opponent's formation.
        formation = squadBuilder.getFormation().name;
        this.mainActivity = mainActivity;
        this.squadBuilder = squadBuilder;
    }

    @Override
    public AppManager getAppManager() {
        return mainActivity.getAppManager();
    }

    @Override
    public SquadBuilderChallange getChallenge() {
        return getChallange();
    }

    @Override
    public Fragment createFragment() {
        return PackAndPlayShowScoreFragment.createInstance(this);
    }

    @Override
    public boolean canReturnToThisPresenter() {
        return false;
    }

    @Override
    public void goBack() {

    }

    @Override
    public void clearSquad() {
        StateService stateService = appManager.getStateService();
        String prefix = getPrefix();
        stateService.setMySquad(prefix, Arrays.asList(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
    }

    @Override
    public SquadBuilder getOpponentCards() {
        return squadBuilder;
    }

    @Override
    public void onEmptyCardClicked(SquadBuilder squadBuilder, int idx, String pos) {

    }

    @Override
    public boolean isSBC() {
        return false;
    }

    @Override
    public boolean isFreeMode() {
        return false;
    }

    @Override
    public void restartSquad() {
    }

    @Override
    public void submitAndShowBestSquadLeaderboard(SquadBuilder squadBuilder) {

    }

    @Override
    public void restoreSavedSquad(SavedSquad savedSquad) {
    }

    private static String getPrefix() {
        return "PACK_AND_PLAY_OPPONENT";
    }

    @Override
    public boolean isSlidingMenuVisible() {
        return false;
    }

    @Override
    public void takeScreenshot() {
    }

    @Override
    public void showSummary() {
        FirestorePackAndPlayDao.PackAndPlayScore score = mainActivity.firestorePackAndPlayDao.calcScore();
        mainActivity.replacePresenter(new PackAndPlaySummaryPresenter(mainActivity, score));
    }
}
