/*
 * Asks a cloud function for new card packs on a worker thread, stores each returned pack locally,
 * and reports the outcome on the UI thread. checkForUpdate records the update time and reads the
 * ads seed and direction. It then runs checkForUpdateInner, which sends the highest stored pack
 * version (at least 535) and the seed through checkVersion, blocks for the reply and maps it to an
 * UpgradeResult. The UI-thread branch then refreshes the menu, shows a toast, or prompts for an
 * app update, depending on the result type. showUpdateDialog wraps the same check in a dialog that
 * closes when the check ends.
 */
package com.solvenix.dogefut21.updatechecker;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AdsStateService;
import com.solvenix.dogefut21.app.CloudFunctionExecutor;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.OnOneOffClickListener;
import com.solvenix.dogefut21.app.SocialMediaHelper;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.utils.DialogUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class UpdateCheckerService {
    private MainActivity mainActivity;
    /**
     * Only decides whether a FAILED result shows a toast; the other result types are handled the
     * same either way.
     */
    private boolean showError;
    /**
     * Picks which cloud function name checkVersion calls.
     */
    private boolean forTest;

    public UpdateCheckerService(MainActivity mainActivity, boolean showError, boolean forTest) {
        this.mainActivity = mainActivity;
        this.showError = showError;
        this.forTest = forTest;
    }

    public UpdateCheckerService(MainActivity mainActivity, boolean showError) {
        this(mainActivity, showError, false);
    }

    public void checkForUpdate() {
        checkForUpdate(null);
    }

    /**
     * The callback may be null; when set, it runs on the UI thread for every result type,
     * including FAILED, before the built-in handling below.
     */
    public void checkForUpdate(CheckForUpdateCallback checkForUpdateCallback) {
        // Stamped before the request is sent, so the time is recorded even when the check later
        // fails.
        mainActivity.getStateService().setLastUpdateTime(System.currentTimeMillis());
        // Seed and direction are read on the calling thread before the worker starts; the
        // direction is later compared with the server's value.
        int seed = AdsStateService.getAdsSeed(mainActivity);
        boolean directionUp = AdsStateService.getAdsDirectionUp(mainActivity);
        Log.i("onthefly", "checkForUpdate start. Seed: "+seed+" , direction: "+directionUp);
        // Tasks.await blocks, so the whole request and import run off the main thread.
        new Thread(() -> {
            UpgradeResult upgradeResult = checkForUpdateInner(seed, directionUp);
            // The callback, the menu refresh, the toast and the dialog all touch views, so they
            // are posted back to the UI thread.
            mainActivity.runOnUiThread(() -> {
                Log.i("smok", "checkForUpdate thread result: "+upgradeResult.upgradeResultType.name());
                if (checkForUpdateCallback != null) {
                    checkForUpdateCallback.onFinish(upgradeResult);
                }
                if (upgradeResult.upgradeResultType == UpgradeResultType.CARD_ADDED) {
                    mainActivity.refreshOfflineMenu();
                    mainActivity.showUpgradeNotification(upgradeResult);
                } else if (upgradeResult.upgradeResultType == UpgradeResultType.FAILED) {
                    if (showError) {
                        Toast.makeText(mainActivity, "Can't update cards. Check your network.", Toast.LENGTH_SHORT).show();
                    }
                } else if (upgradeResult.upgradeResultType == UpgradeResultType.UPGRADE) {
                    // The positive action passes this app's package name to
                    // SocialMediaHelper.gotoApp; the negative action does nothing.
                    DialogUtils.showDecisionDialog(mainActivity, mainActivity.getString(R.string.old_version),
                            mainActivity.getString(R.string.please_update_the_app),
                            mainActivity.getString(R.string.draftmaster_update), false, () -> SocialMediaHelper.gotoApp(mainActivity.getPackageName(), mainActivity), () -> {
                            });
                }
            });
        }).start();
    }

    /**
     * Never throws: every exception becomes FAILED. If an exception hits mid-loop, packs already
     * stored stay stored, but their cards are not reported.
     */
    private UpgradeResult checkForUpdateInner(int seed, boolean directionUp) {
        // Floor of 535: if the highest stored version is 540, 540 is sent; if it is lower, or
        // nothing is stored, 535 is sent.
        int currentVersion = Math.max(535, new AdditionalCardsDao(mainActivity).getMaxVersion());
        Log.i("onthefly", "Current card version is: "+currentVersion);
        try {
            Task<Map<String, Object>> upgradeTask = checkVersion(currentVersion, seed);
            // Blocks until the cloud call completes; a failed call surfaces as ExecutionException.
            UpgradeRequestResult upgradeRequestResult = UpgradeRequestResult.fromMap(Tasks.await(upgradeTask));
            // The upgrade flag wins: no packs are imported and the ads direction is not updated.
            if (upgradeRequestResult.upgrade) {
                return new UpgradeResult(UpgradeResultType.UPGRADE);
            } else {
                // The direction is persisted only when it differs, and this happens before the
                // empty-data check, so it is also saved on UP_TO_DATE.
                if (upgradeRequestResult.directionUp != directionUp) {
                    Log.i("onthefly", "direction change: "+upgradeRequestResult.directionUp);
                    AdsStateService.setAdsDirectionUp(mainActivity, upgradeRequestResult.directionUp);
                }
                AdditionalPackService additionalPackService = new AdditionalPackService(mainActivity);
                List<Card> cards = new ArrayList<>();
                List<Integer> shields = new ArrayList<>();
                if (upgradeRequestResult.data == null || upgradeRequestResult.data.length == 0) {
                    return new UpgradeResult(UpgradeResultType.UP_TO_DATE);
                } else {
                    Log.i("onthefly", "Start import upgrade packs");
                    // Packs are handled in the order received; each is copied into an UpgradePack,
                    // and only cardType is converted.
                    for (UpgradeRequestPack upgradePack1 : upgradeRequestResult.data) {
                        Log.i("onthefly", "importing pack version: " + upgradePack1.version);
                        UpgradePack upgradePack = new UpgradePack();
                        // cardType is optional; without it, cardTypeTransformed stays null and no
                        // card-type row is inserted below.
                        if (upgradePack1.cardType != null) {
                            upgradePack.cardTypeTransformed = additionalPackService.readCardType(upgradePack1.cardType);
                            Log.i("onthefly", "CardType found: " + upgradePack.cardTypeTransformed.toString());
                        }
                        upgradePack.players = upgradePack1.players;
                        upgradePack.sbcs = upgradePack1.sbcs;
                        upgradePack.informs = upgradePack1.informs;
                        upgradePack.version = upgradePack1.version;
                        upgradePack.caption1 = upgradePack1.caption1;
                        upgradePack.caption2 = upgradePack1.caption2;
                        upgradePack.mainCards = upgradePack1.mainCards;
                        upgradePack.squad1 = upgradePack1.squad1;
                        upgradePack.squad2 = upgradePack1.squad2;

                        // Cards and shield ids are accumulated across all packs into the single
                        // CARD_ADDED result.
                        AdditionalPackService.UpgradeInfo upgradeInfo = additionalPackService.importUpgradePack(mainActivity.getAppManager(), upgradePack);
                        cards.addAll(upgradeInfo.cards);
                        shields.addAll(upgradeInfo.shieldSBCs);

                        AdditionalCardTypesDao additionalCardTypesDao = new AdditionalCardTypesDao(mainActivity);
                        AdditionalCardsDao additionalCardsDao = new AdditionalCardsDao(mainActivity);
                        if (upgradePack.cardTypeTransformed != null) {
                            additionalCardTypesDao.insertCardType(upgradePack.version, upgradePack.cardTypeTransformed);
                        }
                        // The JSON includes the converted card type and is keyed by the pack
                        // version in the same AdditionalCardsDao whose getMaxVersion sets the
                        // version sent at the start of each check.
                        String packJson = new Gson().toJson(upgradePack);
                        additionalCardsDao.insertData(upgradePack.version, packJson);
                    }
                    return new UpgradeResult(UpgradeResultType.CARD_ADDED, cards, shields);
                }
            }
        } catch (ExecutionException e) {
            Log.e("onthefly", "Check for update error - error: " + e);
            return new UpgradeResult(UpgradeResultType.FAILED);
        } catch (InterruptedException e) {
            Log.w("onthefly", "Interrupted: " + e);
            return new UpgradeResult(UpgradeResultType.FAILED);
        } catch (Exception e) {
            Log.e("onthefly", "Problem during execution: " + e);
            return new UpgradeResult(UpgradeResultType.FAILED);
        }
    }

    /**
     * Request payload holds the current card version and the ads seed.
     */
    private Task<Map<String, Object>> checkVersion(int version, int seed) {
        Map<String, Object> data = new HashMap<>();
        data.put("version", version);
        data.put("seed", seed);

        return new CloudFunctionExecutor().callFunctionForResult(forTest ? "checkForCardsTest2" : "checkForCards", data);
    }

    /**
     * Builds a decision dialog; pressing OK swaps the button for a progress bar and starts
     * checkForUpdate, and Cancel just closes it.
     */
    public void showUpdateDialog() {
        LayoutInflater inflater = LayoutInflater.from(mainActivity);
        View view = inflater.inflate(R.layout.dialog_decision, null);
        ((TextView) view.findViewById(R.id.title_text)).setText(R.string.unknown_card_title);
        ((TextView) view.findViewById(R.id.decision_text)).setText(R.string.unknown_card_text);
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        final AlertDialog scoreDialog = builder.create();
        scoreDialog.setView(view);
        View okButton = view.findViewById(R.id.ok_button);
        ((TextView) view.findViewById(R.id.ok_button_text)).setText(R.string.check_for_update);
        View progressBar = view.findViewById(R.id.progress_bar);
        okButton.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                // Hiding the button keeps it from being pressed again while the check runs.
                okButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // Dismisses on every result type; checkForUpdate's own handling (toast,
                // notification, update prompt) still runs afterwards.
                checkForUpdate(upgradeResult -> {
                    scoreDialog.dismiss();
                });
            }
        });
        view.findViewById(R.id.cancel_button).setOnClickListener(v -> {
            scoreDialog.dismiss();
        });
        FiveDragonsFragment.setStdDialogAnimation(scoreDialog);
        scoreDialog.show();
    }

    /**
     * FAILED covers any error, UPGRADE means the server asked for an app update, CARD_ADDED means
     * at least one pack was imported, UP_TO_DATE means no packs came back.
     */
    public enum UpgradeResultType {
        FAILED, UPGRADE, CARD_ADDED, UP_TO_DATE;
    }

    public interface CheckForUpdateCallback {
        public void onFinish(UpgradeResult upgradeResult);
    }

    /**
     * Non-static inner class, so each instance keeps a reference to its service. The
     * single-argument constructor leaves both lists empty rather than null.
     */
    public class UpgradeResult {
        public UpgradeResultType upgradeResultType;
        public List<Card> newCards = new ArrayList<>();
        public List<Integer> sbcShields = new ArrayList<>();

        public UpgradeResult(UpgradeResultType upgradeResultType) {
            this.upgradeResultType = upgradeResultType;
        }

        public UpgradeResult(UpgradeResultType upgradeResultType, List<Card> newCards, List<Integer> sbcShields) {
            this.upgradeResultType = upgradeResultType;
            this.newCards = newCards;
            this.sbcShields = sbcShields;
        }
    }
}
