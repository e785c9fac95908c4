/*
 * Runs the lighting round screen: it creates the fragment, answers its list queries and opens
 * packs bought from it. requestPackList reuses the static lastRequestResult while its time window
 * holds and otherwise asks LightingRoundDao. It turns the answer into a status and caches the
 * round, packs, counts and remaining seconds, with the boot-clock second the answer arrived. List
 * queries subtract locally stored open counts from server counts. openCase charges coins, records
 * the pack, raises the local count and then moves to the pack-opening presenter.
 */
package com.solvenix.dogefut21.lighting;

import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.cards.PackOpenPresenter;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.market.myApi.model.LightingRoundResult;

import java.util.ArrayList;
import java.util.List;

public class LightingRoundPresenter implements StackablePresenter, LightingRoundFragment.ActivityInterface {

    /**
     * Static, so the cached answer outlives this presenter and the next presenter reuses it within
     * the window.
     */
    private static RequestResult lastRequestResult;
    private MainActivity mainActivity;
    private Parcelable parcelable;
    private LightingRoundPreferences lightingRoundPreferences;

    @Override
    public Fragment createFragment() {
        return LightingRoundFragment.newInstance(this);
    }

    public LightingRoundPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        this.lightingRoundPreferences = new LightingRoundPreferences(mainActivity);
    }

    /**
     * Keeps the order of the server's pack list and drops packs with none left or not found
     * locally; for example, server count 3 with 3 opened gives 0, so the pack is left out.
     */
    @Override
    public List<Pack> getFilteredCasesCurrentSubType() {
        List<Pack> result = new ArrayList<>();

        List<String> packs = lastRequestResult.packs;
        List<Integer> counts = lightingRoundPreferences.getOpenedPackCounts(lastRequestResult.round, packs);

        Log.i("smok", "getCases packs:" + packs + " , counts opened:" + counts + " , on server:" + lastRequestResult.counts);

        for(int i = 0; i < packs.size(); i++) {
            int numberOnServer = lastRequestResult.counts.get(i);
            String packKey = packs.get(i);
            if(numberOnServer - counts.get(i) > 0) {
                Pack pack = mainActivity.getAppManager().getPackDao().findByKey(packKey);
                if(pack != null) {
                    result.add(pack);
                }
            }
        }

        return  result;
    }

    /**
     * Filters exactly like getFilteredCasesCurrentSubType, so both lists line up by index for the
     * same packs.
     */
    @Override
    public List<Integer> getCounts() {
        List<Integer> result = new ArrayList<>();

        List<String> packs = lastRequestResult.packs;
        List<Integer> counts = lightingRoundPreferences.getOpenedPackCounts(lastRequestResult.round, packs);

        for(int i = 0; i < packs.size(); i++) {
            String packKey = packs.get(i);
            // For example, 5 on the server and 2 opened locally leave 3.
            int remainingCount = lastRequestResult.counts.get(i) - counts.get(i);
            if(remainingCount > 0 && mainActivity.getAppManager().getPackDao().findByKey(packKey) != null) {
                result.add(remainingCount);
            }
        }

        return  result;
    }

    @Override
    public String getRemainingMessage() {
        // The end is the arrival second plus the server's remaining seconds; arrival 1000,
        // remaining 7200 and now 1500 give 6700, shown as 1 hour through integer division.
        long remainingSeconds = lastRequestResult.requestUpTime + lastRequestResult.remaining - getElapsedSeconds();
        Log.i("smok", "remaining:" + remainingSeconds);
        String result;
        // The tests are strict: exactly 3600 seconds falls to minutes and shows 60, and exactly 60
        // shows as seconds; zero or negative values also show as seconds.
        if(remainingSeconds > 3600) {
            int hours = (int) (remainingSeconds / 3600);
            result = mainActivity.getResources().getQuantityString(R.plurals.hours_remaining, hours, hours);
        } else if(remainingSeconds > 60) {
            int minutes = (int) (remainingSeconds / 60);
            result = mainActivity.getResources().getQuantityString(R.plurals.minutes_remaining, minutes, minutes);
        } else {
            int seconds = (int) remainingSeconds;
            result = mainActivity.getResources().getQuantityString(R.plurals.seconds_remaining, seconds, seconds);
        }

        return result;
    }

    /**
     * Steps run in order: check coins, insert the owned pack to get its id, deduct the price,
     * raise the local open count so the list shrinks next time, then navigate.
     */
    @Override
    public boolean openCase(String packKey) {

        Pack pack = mainActivity.getAppManager().getPackDao().findByKey(packKey);
        if (mainActivity.getCoins() < pack.getPrice()) {
            Toast.makeText(mainActivity.getApplicationContext(), mainActivity.getString(R.string.not_enough_coins), Toast.LENGTH_SHORT)
                    .show();
            return false;
        }

        int myCaseId = mainActivity.getAppManager().getMyPacksDao().insertCase(packKey);
        mainActivity.addCoins(-pack.getPrice());

        // Uses the cached round, so the key matches the ones the list queries read.
        lightingRoundPreferences.incPackOpened(lastRequestResult.round, packKey);

        return openCaseByCode(myCaseId, packKey);
    }

    /**
     * Looks the pack up again and pushes PackOpenPresenter with the new id; it returns true on
     * every path.
     */
    private boolean openCaseByCode(int myCaseId, String packKey) {
        Pack aCase = mainActivity.getAppManager().getPackDao().findByKey(packKey);
        mainActivity.gotoPresenter(new PackOpenPresenter(mainActivity, aCase, myCaseId, true));
        return true;
    }

    @Override
    public void setRecyclerState(Parcelable instance) {
        this.parcelable = instance;
    }

    @Override
    public Parcelable getRecyclerStateCurrentSubType() {
        return parcelable;
    }

    @Override
    public void showAds(Runnable onFinish) {

    }

    /**
     * Ads are off for this screen, and showAds does nothing.
     */
    @Override
    public boolean isAdsAvailable() {
        return false;
    }

    @Override
    public String getTitle() {
        return mainActivity.getString(R.string.lighting_round);
    }

    @Override
    public void requestPackList(RequestPackListCallBack requestPackListCallBack) {

        if(lastRequestResult == null) {
            sendRequest(requestPackListCallBack);
            return;
        }

        long elapsedSeconds = getElapsedSeconds();

        // A new request goes out when the clock is below the stored second or the window has
        // passed; stored at 1000 with 600 remaining, a call at 1700 asks the server and one at
        // 1500 reuses the cache.
        if(elapsedSeconds < lastRequestResult.requestUpTime || lastRequestResult.requestUpTime + lastRequestResult.remaining < elapsedSeconds) {
            //request
            sendRequest(requestPackListCallBack);
        } else {
            // Answers synchronously, with no network call.
            requestPackListCallBack.onPackListReady(LightingRoundStatus.IN_LIGHTING_ROUND);
        }
    }

    /**
     * The answer is checked in a fixed order: null for no network or an I/O error, then the update
     * flag, then the round flag.
     */
    private void sendRequest(RequestPackListCallBack requestPackListCallBack) {
        Log.i("smok", "sending request");
        LightingRoundDao lightingRoundDao = new LightingRoundDao(mainActivity);
        lightingRoundDao.checkLightingRound((LightingRoundResult lightingRoundResult) -> {
            if(lightingRoundResult == null) {
                requestPackListCallBack.onPackListReady(LightingRoundStatus.NO_NETWORK);
            } else if(lightingRoundResult.getHasNeverVersion()){
                requestPackListCallBack.onPackListReady(LightingRoundStatus.NEW_VERSION);
            } else if(lightingRoundResult.getInLightingRound()) {
                Log.i("smok", "in lighting round");
                RequestResult requestResult = new RequestResult();
                requestResult.round = lightingRoundResult.getRoundId();
                requestResult.requestUpTime = getElapsedSeconds();
                requestResult.remaining = lightingRoundResult.getRemaining();
                requestResult.packs = lightingRoundResult.getPacks();
                // Null lists from the server become empty lists, so the list queries loop zero
                // times.
                if(requestResult.packs == null) {
                    requestResult.packs = new ArrayList<>();
                }
                Log.i("smok", "packs count: " + lightingRoundResult.getCounts());
                requestResult.counts = lightingRoundResult.getCounts();
                if(requestResult.counts == null) {
                    requestResult.counts = new ArrayList<>();
                }

                // The cache is set before the callback, so getCounts, called from the fragment,
                // reads this result.
                lastRequestResult = requestResult;
                requestPackListCallBack.onPackListReady(LightingRoundStatus.IN_LIGHTING_ROUND);
            } else {
                // Cleared, so the next request goes to the server again.
                lastRequestResult = null;
                requestPackListCallBack.onPackListReady(LightingRoundStatus.NO_LIGHTING_ROUND);
            }
        });
    }

    /**
     * Uses seconds since boot, which do not change when the wall clock is changed.
     */
    private long getElapsedSeconds() {
        return SystemClock.elapsedRealtime() / 1000L;
    }

    public interface RequestPackListCallBack {
        void onPackListReady(LightingRoundStatus status);
    }

    public enum LightingRoundStatus {
        IN_LIGHTING_ROUND,
        NO_LIGHTING_ROUND,
        NO_NETWORK,
        NEW_VERSION
    }

    /**
     * Cached server answer; packs and counts pair by index, requestUpTime is seconds since boot,
     * and remaining counts seconds after it.
     */
    public static class RequestResult {
        public long requestUpTime;
        public int remaining;
        public List<String> packs;
        public List<Integer> counts;
        public String round;
    }
}
