/*
 * Backs the settings screen: it builds the settings fragment with itself as the callback and
 * carries out that fragment's requests. Those requests are resetting all progress, opening social
 * pages, checking for updates, toggling sound and opening the thanks screen. A reset first clears
 * every listed database table, then the persisted state, then the in-memory state and cached
 * cards. Last it refreshes the coins menu item, so the screen shows the balance left after the
 * wipe.
 */
package com.solvenix.dogefut21.app;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.career.CareerDbHelper;
import com.solvenix.dogefut21.dbc.db.LevelDao;
import com.solvenix.dogefut21.dbc.db.LevelLogoDao;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.inventory.InventoryDbHelper;
import com.solvenix.dogefut21.market.WishListDao;
import com.solvenix.dogefut21.mycases.MyPacksDbHelper;
import com.solvenix.dogefut21.seasonsobjectives.model.SeasonDbHelper;
import com.solvenix.dogefut21.seasonsobjectives.model.SeasonObjectivesDbHelper;
import com.solvenix.dogefut21.seasonsobjectives.model.SeasonObjectivesGroupDbHelper;
import com.solvenix.dogefut21.updatechecker.UpdateCheckerService;
import com.solvenix.dogefut21.utils.DialogUtils;

public class SettingsPresenter implements StackablePresenter, SettingsFragment.SettingsFragmentInterface {

    /**
     * Activity that serves as the Android context for the database helpers and as the way in to
     * the app manager and state services.
     */
    private MainActivity mainActivity;

    public SettingsPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return SettingsFragment.newInstance(this);
    }

    @Override
    public void resetGame() {
        // Each helper is created only for this call, with the activity as context, and the tables
        // are cleared one after another in this order.
        new InventoryDbHelper(mainActivity).resetTable();
        new MyPacksDbHelper(mainActivity).resetTable();
        new SeasonDbHelper(mainActivity).resetTable();
        new SeasonObjectivesDbHelper(mainActivity).resetTable();
        new SeasonObjectivesGroupDbHelper(mainActivity).resetTable();
        new WishListDao(mainActivity).resetTable();
        new PlayerStatsDbHelper(mainActivity).resetTable();
        new CareerDbHelper(mainActivity).resetTable();
        new LevelDao(mainActivity).resetTable();
        new LevelLogoDao(mainActivity).resetTable();

        // Once the tables are empty, the stored state is reset, then the state manager's state,
        // and then cards held in memory are purged so none loaded before the wipe remain.
        this.mainActivity.getStateService().reset();

        mainActivity.getAppManager().getStateManager().resetState();
        mainActivity.getAppManager().getCardService().purgeCardsFromMem();

        // This runs last so the coins menu item reads the balance after all resets are done.
        mainActivity.updateCoinsMenuItem();
    }

    @Override
    public void gotoInstagram() {
        SocialMediaHelper.gotoInstagram(mainActivity);
    }

    @Override
    public void gotoYouTube() {
        SocialMediaHelper.gotoYouTube(mainActivity);
    }

    @Override
    public void gotoFb() {
        mainActivity.gotoFb();
    }

    @Override
    public void rateThisApp() {
        SocialMediaHelper.rateThisApp(mainActivity);
    }

    @Override
    public void updateTheApp() {
        // Whether the code "TESTUPDATE" was used is passed as the third argument to the update
        // checker.
        boolean boostsAvailable = mainActivity.getAppManager().getStateService().wasCodeUsed("TESTUPDATE");
        final UpdateCheckerService updateCheckerService = new UpdateCheckerService(mainActivity, true, boostsAvailable);
        updateCheckerService.checkForUpdate(new UpdateCheckerService.CheckForUpdateCallback() {
            @Override
            public void onFinish(UpdateCheckerService.UpgradeResult upgradeResult) {
                // Only an UP_TO_DATE result opens a dialog here, offering to open this app's store
                // page by its package name. Any other result does nothing in this callback, and
                // the dialog's second action is an empty lambda.
                if (upgradeResult.upgradeResultType == UpdateCheckerService.UpgradeResultType.UP_TO_DATE) {
                    DialogUtils.showDecisionDialog(mainActivity, mainActivity.getString(R.string.check_for_update),
                            mainActivity.getString(R.string.check_update_goole_play_question), mainActivity.getString(R.string.check_update_goole_play), false,
                            () -> SocialMediaHelper.gotoApp(mainActivity.getPackageName(), SettingsPresenter.this.mainActivity), () -> {

                            });
                }
            }
        });
    }

    @Override
    public boolean isSoundOn() {
        // The sound flag is read from and written to the activity's state service, so the setting
        // persists wherever that service keeps it.
        return mainActivity.getStateService().isSoundOn();
    }

    @Override
    public void setSoundOn(boolean soundOn) {
        mainActivity.getStateService().setSoundOn(soundOn);
    }

    @Override
    public void gotoSpecialThanks() {
        // Pushes a new thanks presenter onto the activity's presenter stack.
        this.mainActivity.gotoPresenter(new SpecialThanksPresenter(mainActivity));
    }
}
