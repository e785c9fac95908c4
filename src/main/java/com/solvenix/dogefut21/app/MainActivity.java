/*
 * Hosts the main screen: it sets up the layout, the coin and points counters, the sliding menu,
 * and a NavigationManager that stacks presenters and fragments over that menu. It then offers
 * navigation, currency, leaderboard and dialog helpers to the rest of the app. onCreate must run
 * first, because it pulls StateService from the application's AppManager, seeds starter packs on
 * first launch, builds the Firestore DAOs and starts an update check. onResume repeats that check
 * when the network is up and more than two hours have passed. Coin and point changes are stored
 * through StateService and then mirrored into the header TextViews, and update results arrive
 * through showUpgradeNotification, which slides a card banner down and can chain an SBC banner
 * after it.
 */
package com.solvenix.dogefut21.app;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.career.SeasonBattlesPresenter;
import com.solvenix.dogefut21.draftmaster.DraftMasterDraftPresenter;
import com.solvenix.dogefut21.draftmaster.DraftSearchOpponentFragment;
import com.solvenix.dogefut21.draftmaster.FirestoreDraftMasterDao;
import com.solvenix.dogefut21.framework.NavigationManager;
import com.solvenix.dogefut21.framework.OnAnimationEndListener;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.googlegames.MultiplayerGameActivity;
import com.solvenix.dogefut21.menu.OfflineMenuFragment;
import com.solvenix.dogefut21.menu.SlidingTabsColorsFragment;
import com.solvenix.dogefut21.mycards.CardFiltersInfo;
import com.solvenix.dogefut21.mycards.MyCardsFragment;
import com.solvenix.dogefut21.mycases.MyPacksDao;
import com.solvenix.dogefut21.packandplay.FirestorePackAndPlayDao;
import com.solvenix.dogefut21.scratches.ScratchesFragment;
import com.solvenix.dogefut21.simulation.SimulationMatchFragment;
import com.solvenix.dogefut21.simulationfirebase.FirestoreFutChampionsSimulationDao;
import com.solvenix.dogefut21.simulationmatch.FirestoreDraftMatchConfig;
import com.solvenix.dogefut21.simulationmatch.FirestoreFriendlyMatchConfig;
import com.solvenix.dogefut21.simulationmatch.FirestoreMatchSimulationDao;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderTournamentFragment;
import com.solvenix.dogefut21.tournaments.ActiveTournamentsFragment;
import com.solvenix.dogefut21.tournaments.FirebaseTournamentDao;
import com.solvenix.dogefut21.tournaments.TournamentFragment;
import com.solvenix.dogefut21.tournaments.TournamentTrophyFragment;
import com.solvenix.dogefut21.trading.FirestoreTradeDao;
import com.solvenix.dogefut21.trading.TradeFragment;
import com.solvenix.dogefut21.ucl.FirestorePenaltyDao;
import com.solvenix.dogefut21.ucl.WorldCupManager;
import com.solvenix.dogefut21.ucl.WorldCupManagerFactory;
import com.solvenix.dogefut21.ucl.simulation.WCSimulationMatchFragment;
import com.solvenix.dogefut21.updatechecker.UpdateCheckerService;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.CollectionUtils;
import com.solvenix.dogefut21.utils.DialogUtils;
import com.solvenix.dogefut21.utils.screenshot.ScreenshotHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MainActivity extends MultiplayerGameActivity {

    /**
     * Computed in int as 1000 * 3600 * 2 = 7,200,000 ms, which fits in an int before widening to
     * long; onResume compares elapsed wall-clock time against it.
     */
    public static final long UPDATE_TIME_INTERVAL = 1000 * 3600 * 2; // 2 hours
    public static final int ADS_REWARD_COINS = 20000;
    public static final int SOCIAL_REWARD_COINS = 20000;
    private static final String TEST_TAG = "MainTest";

    public Random rand = new SecureRandom();

    public SlidingTabsColorsFragment menuFragment;

    private TextView coinsTextView;
    private TextView pointsTextView;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Created during field initialisation, before onCreate runs, with this activity as argument;
     * onStop disconnects it on every stop.
     */
    public FirebaseTournamentDao firebaseTournamentDao = new FirebaseTournamentDao(this);
    public FirestoreDraftMasterDao firebaseDraftMasterDao;
    public FirestoreFutChampionsSimulationDao firebaseSimulationDao;
    public FirestoreMatchSimulationDao firebaseDraftSimulationDao;
    public FirestoreMatchSimulationDao firebaseFriendlySimulationDao;
    public FirestoreTradeDao firestoreTradeDao;
    /**
     * Second trade DAO, built with the flag true, next to firestoreTradeDao built with false; both
     * are created in onCreate.
     */
    public FirestoreTradeDao firestoreTradeDaoIos;
    public FirestorePenaltyDao firestorePenaltyDao;
    public FirestorePackAndPlayDao firestorePackAndPlayDao;
    private NavigationManager navigationManager;
    private AppManager appManager;
    private WorldCupManager worldCupManager;
    private StateService stateService;
    private ViewGroup mainView;
    private ViewGroup notificationContainerView;
    /**
     * Two independent filter states: getCardFiltersInfo returns cardFiltersInfoForResult when
     * isForResult is true and cardFiltersInfo otherwise, so changing one never alters the other.
     */
    private CardFiltersInfo cardFiltersInfo = new CardFiltersInfo();
    private CardFiltersInfo cardFiltersInfoForResult = new CardFiltersInfo();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i(TEST_TAG, "onCreate, savedInstanceState="
                + (savedInstanceState == null ? "null" : "not null"));

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        setContentView(R.layout.activity_main);
        mainView = findViewById(R.id.activity_main_view);

        coinsTextView = findViewById(R.id.suchCoinsCount);
        pointsTextView = findViewById(R.id.suchPointsCount);
        notificationContainerView = findViewById(R.id.update_notification);

        setupAdv();

        // The application context is cast to OpenPackApplication; its AppManager supplies
        // StateService and the DAOs used below.
        appManager = ((OpenPackApplication) getApplicationContext()).getAppManager();

        stateService = appManager.getStateService();

        // The first-start flag is cleared before the inserts, and the seven starter packs are only
        // inserted inside this branch.
        if (stateService.isFirstStart()) {
            stateService.setFirstStartFalse();
            MyPacksDao dao = appManager.getMyPacksDao();
            dao.insertCase(PackReward.PLUS_80);
            dao.insertCase(PackReward.PLUS_81);

            dao.insertCase(PackReward.PLUS_82);
            dao.insertCase(PackReward.PLUS_83);
            dao.insertCase(PackReward.PLUS_84);

            dao.insertCase(PackReward.PLUS_85);
            dao.insertCase(PackReward.PLUS_86);
        }

        // Runs after stateService is assigned; both update methods do nothing while stateService
        // is null, so calling them earlier would leave the counters unchanged.
        updateCoinsMenuItem();
        updatePointsMenuItem();

        firebaseDraftMasterDao = new FirestoreDraftMasterDao(this);
        firebaseSimulationDao = new FirestoreFutChampionsSimulationDao(this);
        // Draft and friendly simulation use the same DAO class and differ only in the config
        // object passed in.
        firebaseDraftSimulationDao = new FirestoreMatchSimulationDao(this, new FirestoreDraftMatchConfig());
        firebaseFriendlySimulationDao = new FirestoreMatchSimulationDao(this, new FirestoreFriendlyMatchConfig());
        firestoreTradeDao = new FirestoreTradeDao(this, false);
        firestoreTradeDaoIos = new FirestoreTradeDao(this, true);
        firestorePenaltyDao = new FirestorePenaltyDao(this);
        firestorePackAndPlayDao = new FirestorePackAndPlayDao(this);

        // The menu fragment goes into the main menu container; the same instance is handed to
        // NavigationManager.init below, and onReturnToMainMenu later reads its offline tab from
        // it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        menuFragment = new SlidingTabsColorsFragment();
        transaction.replace(R.id.main_menu_content_fragment, menuFragment);
        transaction.commit();

        navigationManager = new NavigationManager(this, R.id.fragment_container,
                R.id.main_menu_content_fragment);
        navigationManager.init(menuFragment);
        // The registered callback refreshes the offline menu's collection progress whenever
        // navigation returns to the main menu.
        navigationManager.setOnReturnToMainMenu(this::onReturnToMainMenu);

        // The update checker is told whether the given code was already used; onResume repeats the
        // same construction.
        boolean completedCode = stateService.wasCodeUsed("TESTUPDATE");
        UpdateCheckerService updater = new UpdateCheckerService(this, false, completedCode);
        updater.checkForUpdate();
    }

    /**
     * getOfflineMenuFragment may return null, in which case nothing is refreshed.
     */
    private void onReturnToMainMenu() {
        OfflineMenuFragment offlineMenuFragment = menuFragment.getOfflineMenuFragment();
        if (offlineMenuFragment != null) {
            offlineMenuFragment.refreshCollectionProgressIfNeeded();
        }
    }

    public void replacePresenter(StackablePresenter presenter) {
        navigationManager.replacePresenter(presenter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // The coin label belongs to the activity layout, not to the inflated menu, so this only
        // re-syncs it with StateService when the menu is created.
        updateCoinsMenuItem();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Three menu ids are handled here; any other id falls through to the superclass and its
        // result is returned.
        if (id == R.id.action_reward) {
            showWatchVideoDialog();
            return true;
        } else if (id == R.id.action_rate_this_app) {
            SocialMediaHelper.rateThisApp(this);
            return true;
        } else if (id == R.id.action_help) {
            gotoHelp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void gotoFb() {
        // The reward is tied to the first click only: the flag is stored before the coins are
        // added, and later calls just open the page.
        if (!stateService.wasFacebookClicked()) {
            stateService.setFacebookClicked();
            addSocialReward();
        }
        // If no app can handle the intent, ActivityNotFoundException is swallowed, so nothing
        // opens while a first-click reward has already been paid.
        try {
            startActivity(newFacebookIntent(getPackageManager(),
                    "https://www.facebook.com/example-game-page/"));
        } catch (ActivityNotFoundException e) {
        }
    }

    private void showAchivements() {
        if (isSignInToGoogleGame()) {
            showAchievements();
        } else {
            showGooglePlayConnectDialog();
        }
    }

    public void addSocialReward() {
        Toast.makeText(getApplicationContext(),
                getString(R.string.you_have_received, ActivityUtils.formatCurrency(SOCIAL_REWARD_COINS)),
                Toast.LENGTH_LONG).show();
        // The toast is shown before the coins are added; addCoins also refreshes the header label.
        addCoins(SOCIAL_REWARD_COINS);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.i(TEST_TAG, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        Log.i(TEST_TAG, "onPause");
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Log.i(TEST_TAG, "onDestroy");
        super.onDestroy();

    }

    @Override
    public void onRestart() {
        Log.i(TEST_TAG, "onRestart");
        super.onRestart();
        // On returning from the stopped state, a current fragment of one of the listed types, or a
        // DraftMasterDraftPresenter on top, is left by one back step through onBackPressed, which
        // asks NavigationManager first.
        Fragment currentFragment = navigationManager.getCurrentFragment();
        if (currentFragment != null) {
            if (currentFragment instanceof MyCardsFragment ||
                    currentFragment instanceof DraftSearchOpponentFragment ||
                    currentFragment instanceof WCSimulationMatchFragment ||
                    currentFragment instanceof SimulationMatchFragment ||
                    currentFragment instanceof TournamentFragment ||
                    currentFragment instanceof TournamentTrophyFragment ||
                    currentFragment instanceof ActiveTournamentsFragment ||
                    currentFragment instanceof SquadBuilderTournamentFragment ||
                    currentFragment instanceof TradeFragment ||
                    currentFragment instanceof ScratchesFragment) {
                onBackPressed();
            } else {
                StackablePresenter currentPresenter = navigationManager.getCurrentPresenter();
                // Only reached when the current fragment is non-null but not one of the listed
                // types; the presenter check is a second, separate condition.
                if (currentPresenter != null && currentPresenter instanceof DraftMasterDraftPresenter) {
                    onBackPressed();
                }
            }
        }
    }

    @Override
    public void onStop() {
        Log.i(TEST_TAG, "onStop");
        // Each stop logs an analytics event and disconnects the tournament DAO before the
        // superclass stop runs.
        firebaseAnalytics.logEvent("onStop", new Bundle());
        firebaseTournamentDao.disconnect();
        super.onStop();
    }

    @Override
    public void onStart() {
        Log.i(TEST_TAG, "onStart");
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.i(TEST_TAG, "onResume Main");
        super.onResume();


        // stateService is assigned in onCreate; this guard keeps the update check from running
        // without it.
        if (stateService != null) {

            if (activityUtils.isNetworkAvailable()) {
                long lastUpdate = stateService.getLastUpdateTime();
                Log.i("smok", "Test for update. Last update: " + lastUpdate);
                long now = System.currentTimeMillis();
                // The check fires when the clock reads earlier than the stored time or when more
                // than 7,200,000 ms have passed. For example, lastUpdate 10,000,000 and now
                // 17,300,000 give a difference of 7,300,000 and trigger it, while now 16,000,000
                // does not.
                if (now < lastUpdate || (now - lastUpdate) > UPDATE_TIME_INTERVAL) {
                    Log.i("smok", "Test for update. Update, diff: " + (now - lastUpdate));
                    boolean completedCode = stateService.wasCodeUsed("TESTUPDATE");
                    UpdateCheckerService updater = new UpdateCheckerService(this, false, completedCode);
                    updater.checkForUpdate();
                }
            }
        }

    }

    /**
     * Stores the coins and then refreshes the label; to batch several changes, use
     * addCoinsWithoutShowing and call updateCoinsMenuItem afterwards.
     */
    public void addCoins(int quantity) {
        addCoinsWithoutShowing(quantity);
        updateCoinsMenuItem();
    }

    /**
     * Sets the stored points to the given value rather than adding to them, then refreshes the
     * label.
     */
    public void setPoints(int quantity) {
        stateService.setPoints(quantity);
        updatePointsMenuItem();
    }

    /**
     * Updates storage only; the header keeps the old amount until updateCoinsMenuItem runs.
     */
    public void addCoinsWithoutShowing(int quantity) {
        stateService.addCoins(quantity);
    }

    /**
     * Reads the total from StateService on every call and formats it with
     * ActivityUtils.formatPrice, so the label always mirrors storage rather than a local counter.
     */
    public void updateCoinsMenuItem() {
        if (stateService != null) {
            long coins = stateService.getCoins();
            coinsTextView.setText(ActivityUtils.formatPrice(coins));
        }

    }

    public void updatePointsMenuItem() {
        if (stateService != null) {
            long points = stateService.getPoints();
            pointsTextView.setText(ActivityUtils.formatPrice(points));
        }

    }

    /**
     * Unlike onBackPressed, this ignores whether navigation consumed the step, never falls back to
     * the platform default and does not refresh the coin label.
     */
    public void goBack() {
        navigationManager.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Log.i(TEST_TAG, "onBackPressed");
        // When NavigationManager does not handle the back step, the platform default runs; when it
        // does, the coin label is re-synced with StateService.
        boolean consumed = navigationManager.onBackPressed();
        if (!consumed) {
            super.onBackPressed();
        } else {
            updateCoinsMenuItem();
        }
    }

    public void clearPopStack() {
        navigationManager.clearBackStack();
    }

    public void gotoMainScreen() {
        navigationManager.gotoMainMenu();
    }

    public StateService getStateService() {
        return stateService;
    }

    /**
     * Builds an intent that opens the given URL in the Facebook application
     * when it is installed and enabled, and in the browser otherwise.
     *
     * @return Intent
     */
    public static Intent newFacebookIntent(PackageManager pm, String url) {
        // The web URI is the default. It is swapped for an fb-scheme URI wrapping the original
        // only when the Facebook app package is installed and enabled, and NameNotFoundException
        // simply keeps the web URI.
        Uri uri = Uri.parse(url);
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    public AppManager getAppManager() {
        return appManager;
    }

    /**
     * Every leaderboard method here follows one rule: open the leaderboard named by the string
     * resource when signed in to Google Play Games, otherwise show the connect dialog.
     */
    public void showBestPackLeaderboard() {
        if (isSignInToGoogleGame()) {
            showLeaderboards(R.string.leaderboard_best_pack);
        } else {
            showGooglePlayConnectDialog();
        }
    }

    public void showTop9Leaderboard() {
        if (isSignInToGoogleGame()) {
            showLeaderboards(R.string.leaderboard_best_top_9_players);
        } else {
            showGooglePlayConnectDialog();
        }
    }

    public void showBestDraftLeaderboard() {
        if (isSignInToGoogleGame()) {
            showLeaderboards(R.string.leaderboard_best_draft);
        } else {
            showGooglePlayConnectDialog();
        }
    }

    public void gotoPresenter(StackablePresenter presenter) {
        navigationManager.gotoPresenter(presenter);
    }

    /**
     * The back stack is cleared before the push, so the new presenter goes onto an empty stack.
     */
    public void clearBackStackGotoPresenter(StackablePresenter presenter) {
        navigationManager.clearBackStack();
        navigationManager.gotoPresenter(presenter);
    }

    public void showWCBestPointsLeaderboard() {
        if (isSignInToGoogleGame()) {
            showLeaderboards(R.string.leaderboard_ucl_multiplayer);
        } else {
            showGooglePlayConnectDialog();
        }
    }

    public void showWCBestPointsSingleLeaderboard() {
        if (isSignInToGoogleGame()) {
            showLeaderboards(R.string.leaderboard_ucl_single_player);
        } else {
            showGooglePlayConnectDialog();
        }
    }

    public void showBest2048Leaderboard() {
        if (isSignInToGoogleGame()) {
            showLeaderboards(R.string.leaderboard_best_2048_score);
        } else {
            showGooglePlayConnectDialog();
        }
    }

    public void gotoHelp() {
        final LayoutInflater inflater = LayoutInflater.from(this);
        View splashscreenView = inflater.inflate(R.layout.dialog_help, null);

        // The dialog is created from the builder and then given the inflated view; the OK button's
        // listener below dismisses it.
        final AlertDialog scoreDialog = new AlertDialog.Builder(this).create();
        scoreDialog.setView(splashscreenView);

        TextView titleText = splashscreenView.findViewById(R.id.title_text);
        titleText.setText(R.string.faq);

        TextView infoText = splashscreenView.findViewById(R.id.info_text);

        // Html.fromHtml with a flags argument exists from API 24 (N); older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            infoText.setText(Html.fromHtml(getString(R.string.about_app), Html.FROM_HTML_MODE_COMPACT));
        } else {
            infoText.setText(Html.fromHtml(getString(R.string.about_app)));
        }

        View okButton = splashscreenView.findViewById(R.id.ok_button);

        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scoreDialog.dismiss();
            }
        });
        // The shared dialog animation is applied before show is called.
        FiveDragonsFragment.setStdDialogAnimation(scoreDialog);
        scoreDialog.show();
    }

    public boolean getShowPics() {
        return application.getShowPics();
    }

    public void submitScore2048(final int score) {
        submitScore(getString(R.string.leaderboard_best_2048_score), score);
    }

    public void submitScoreTop9() {
        CardService cardService = application.getAppManager().getCardService();
        // Submits the price field of the player set returned by getTop12Players as the score.
        submitScore(getString(R.string.leaderboard_best_top_9_players), cardService.getTop12Players().price);
    }


    public void showBestSquadLeaderboard() {
        if (isSignInToGoogleGame()) {
            showLeaderboards(R.string.leaderboard_best_squad);
        } else {
            showGooglePlayConnectDialog();
        }
    }

    public long getCoins() {
        return stateService.getCoins();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only logs. An empty grantResults array, which Android delivers for a cancelled request,
        // is skipped, and only the first permission is looked at.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("smok", "Permission: " + permissions[0] + "was " + grantResults[0]);
        }
    }

    public void takeScreenShot() {
        // Captures mainView and passes the ad view to the helper as a separate argument.
        ScreenshotHelper.takeScreenShot(this, mainView, getAdView());
    }

    public CardFiltersInfo getCardFiltersInfo(boolean isForResult) {
        if (isForResult) {
            return cardFiltersInfoForResult;
        } else {
            return cardFiltersInfo;
        }
    }

    /**
     * Replaces any existing manager with a new one for the given division and mode.
     */
    public void setWorldCupManager(int divisionId, boolean isSinglePlayer) {
        worldCupManager = WorldCupManagerFactory.createWorldCupManager(this, divisionId, isSinglePlayer);
    }

    public WorldCupManager getWorldCupManager() {
        // Lazily restores a manager from saved state when none has been set; later calls return
        // that same object until setWorldCupManager replaces it.
        if (worldCupManager == null) {
            worldCupManager = WorldCupManagerFactory.createWorldCupManagerFromSave(this);
        }
        return worldCupManager;
    }

    public void popPresenter() {
        navigationManager.popPresenter();
    }

    private void rewardCoins() {
        addCoins(ADS_REWARD_COINS);
        Toast.makeText(MainActivity.this, getString(R.string.you_have_received,
                ActivityUtils.formatCurrency(ADS_REWARD_COINS)), Toast.LENGTH_SHORT).show();
    }

    /**
     * Confirming runs a rewarded video whose completion callback is rewardCoins, and declining
     * does nothing; ADS_REWARD_COINS appears in both the message and the button label.
     */
    public void showWatchVideoDialog() {
        DialogUtils.showDecisionDialog(this,
                getString(R.string.would_you_like_to_watch_video),
                getString(R.string.watching_video_text, ActivityUtils.formatCurrency(ADS_REWARD_COINS)),
                ActivityUtils.formatPrice(ADS_REWARD_COINS), true,
                () -> showRewardedVideo(this::rewardCoins),
                () -> {
                });
    }

    public void refreshOfflineMenu() {
        // Re-initialises the offline fragment's view pager, and is skipped when that fragment is
        // null.
        OfflineMenuFragment offlineMenuFragment = menuFragment.getOfflineMenuFragment();
        if (offlineMenuFragment != null) {
            offlineMenuFragment.initViewPager();
        }
    }

    public void showAddCardNotification(Card card1, Card card2, Card card3,
                                        OnAnimationEndListener onAnimationEndListener) {
        // Inflated with the container supplying layout params but not attached; it is attached
        // only after the old banner has been cleared.
        final ViewGroup newView = (ViewGroup) getLayoutInflater()
                .inflate(R.layout.notification_new_cards, notificationContainerView, false);

        ViewGroup cardNode1 = newView.findViewById(R.id.new_player1);
        ViewGroup cardNode2 = newView.findViewById(R.id.new_player2);
        ViewGroup cardNode3 = newView.findViewById(R.id.new_player3);

        CardUtils.initSBCardViews(this, appManager.getCardService(), card1, cardNode1);
        CardUtils.initSBCardViews(this, appManager.getCardService(), card2, cardNode2);
        CardUtils.initSBCardViews(this, appManager.getCardService(), card3, cardNode3);

        // Any banner still showing is removed first, so the container holds a single notification
        // at a time.
        notificationContainerView.removeAllViews();
        notificationContainerView.addView(newView);

        // Height is only known after layout, so the animation is built in a one-shot global layout
        // listener that unregisters itself before reading getHeight.
        newView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ActivityUtils.removeGlobalLayoutListener(newView, this);

                        int height = newView.getHeight();

                        // Starting at -height puts the container one banner height above its
                        // resting place; for example, a 240 px banner slides from -240 to 0.
                        AnimatorSet set = getAnimatorSetShowAndHide(-height, newView);
                        // The caller's listener is added alongside the cleanup listener from
                        // getAnimatorSetShowAndHide, so it runs when the whole show-and-hide
                        // sequence ends.
                        if (onAnimationEndListener != null) {
                            set.addListener(onAnimationEndListener);
                        }
                        set.start();
                    }
                });
    }

    /**
     * The shield values are image resource ids set directly on the three views;
     * showUpgradeNotification passes 0 for empty slots.
     */
    public void showAddSBCNotification(int sbcShield1, int sbcShield2, int sbcShield3) {
        final ViewGroup newView = (ViewGroup) getLayoutInflater()
                .inflate(R.layout.notification_new_sbcs, notificationContainerView, false);

        ImageView sbc1View = newView.findViewById(R.id.new_sbc1);
        ImageView sbc2View = newView.findViewById(R.id.new_sbc2);
        ImageView sbc3View = newView.findViewById(R.id.new_sbc3);

        sbc1View.setImageResource(sbcShield1);
        sbc2View.setImageResource(sbcShield2);
        sbc3View.setImageResource(sbcShield3);

        notificationContainerView.removeAllViews();
        notificationContainerView.addView(newView);

        newView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ActivityUtils.removeGlobalLayoutListener(newView, this);

                        int height = newView.getHeight();

                        AnimatorSet set = getAnimatorSetShowAndHide(-height, newView);
                        set.start();
                    }
                });
    }

    /**
     * Animates notificationContainerView, not newView, along translationY. After a 500 ms start
     * delay it slides in over 500 ms, holds for 2000 ms, then slides out over 500 ms, about 3.5 s
     * in all; with from = -240 it moves -240 to 0 and back to -240.
     */
    private AnimatorSet getAnimatorSetShowAndHide(final int from, final ViewGroup newView) {
        ObjectAnimator slideInAnimator;
        slideInAnimator = ObjectAnimator.ofFloat(notificationContainerView, "translationY",
                from, 0);

        slideInAnimator.setDuration(500);
        slideInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator slideOutAnimator;
        final int to = from;
        slideOutAnimator = ObjectAnimator.ofFloat(notificationContainerView, "translationY",
                0, to);
        slideOutAnimator.setDuration(500);
        slideOutAnimator.setStartDelay(2000);
        slideOutAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(500);
        animatorSet.playSequentially(slideInAnimator, slideOutAnimator);
        // When the sequence ends, only the banner view is removed; the container keeps its
        // translationY at from, which is where the next banner's slide-in starts.
        animatorSet.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                notificationContainerView.removeView(newView);
            }
        });
        return animatorSet;
    }

    private void gotoSeasonBattles() {
        // Uses the overload that takes the not_logged message instead of the plain connect dialog.
        if (!isSignInToGoogleGame()) {
            showGooglePlayConnectDialog(R.string.not_logged);
        } else {
            StackablePresenter presenter = new SeasonBattlesPresenter(this);
            gotoPresenter(presenter);
        }
    }

    public void showUpgradeNotification(UpdateCheckerService.UpgradeResult upgradeResult) {
        // Copies the list, so sorting leaves the result's own newCards order untouched.
        List<Card> newCards = new ArrayList<>(upgradeResult.newCards);
        // Negating the comparison sorts by overall in descending order; overalls 85, 91, 88 become
        // 91, 88, 85, and the first three go into the banner.
        Collections.sort(newCards, (c1, c2) -> -CollectionUtils.compareInts(c1.overall, c2.overall));

        OnAnimationEndListener onAnimationEndListener = null;
        if (upgradeResult.sbcShields != null && upgradeResult.sbcShields.size() > 0) {
            // Chaining to the end of the card animation matters because showAddSBCNotification
            // clears the shared container, which would remove a card banner still on screen.
            onAnimationEndListener = new OnAnimationEndListener() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Missing second or third shields are passed as 0; the check above guarantees
                    // at least one shield.
                    int size = upgradeResult.sbcShields.size();
                    showAddSBCNotification(upgradeResult.sbcShields.get(0),
                            size > 1 ? upgradeResult.sbcShields.get(1) : 0,
                            size > 2 ? upgradeResult.sbcShields.get(2) : 0);
                }
            };
        }

        // Both banners need at least three new cards: with two or fewer nothing is shown, and the
        // SBC listener is never attached.
        if (upgradeResult.newCards != null && upgradeResult.newCards.size() > 2) {
            showAddCardNotification(newCards.get(0), newCards.get(1), newCards.get(2),
                    onAnimationEndListener);
        }
    }
}
