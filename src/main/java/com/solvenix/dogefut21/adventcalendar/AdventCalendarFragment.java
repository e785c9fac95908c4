/*
 * Shows a 24-cell advent calendar and lets a signed-in player claim one pack per day. Once layout
 * is done, check asks the server for the current day: null means no answer, a negative value means
 * that day is already claimed, and a positive value means it can still be claimed. showGrid merges
 * that day into the flags stored on the device and builds the grid adapter. Tapping today's
 * claimable cell calls claim, which re-checks the day with the server and then claims it. Only
 * after both succeed does addRewardAndShow add the pack and mark the day used, both in preferences
 * and in the adapter.
 */
package com.solvenix.dogefut21.adventcalendar;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.mycases.RewardDialogCreator;

import java.util.List;

public class AdventCalendarFragment extends FiveDragonsFragment {

    /**
     * One reward per calendar day, indexed by day minus one, so day 1 gives RED and day 24 gives
     * PLUS_88. The 24 entries match the adapter's cell count and the 24 stored flags.
     */
    private static final PackReward[] packRewards = {
            PackReward.RED, PackReward.PLUS_82, PackReward.TWO_RED, PackReward.PLUS_83, PackReward.THREE_RED,
            PackReward.PICK_3, PackReward.PLUS_84, PackReward.PLUS_83, PackReward.PLUS_83, PackReward.PICK_3,
            PackReward.RULEBREAKERS, PackReward.RTTF, PackReward.THREE_RED, PackReward.PLUS_84, PackReward.PLUS_84,
            PackReward.ALL_RED, PackReward.PLUS_83, PackReward.PLUS_84, PackReward.PLUS_85, PackReward.PICK_4,
            PackReward.PLUS_86, PackReward.PLUS_86, PackReward.ALL_RED, PackReward.PLUS_88};

    protected AdventCalendarFragmentInterface activityInterface;
    private GridView gridView;
    private MainActivity mainActivity;
    private AdventRewardDao rewardDao;
    private View connectingServerView;
    private AdventDaysAdapter adapter;
    private AdventSharedPreferences adventSharedPreferences;

    /**
     * The interface is assigned straight onto the field rather than passed through fragment
     * arguments.
     */
    public static AdventCalendarFragment newInstance(AdventCalendarFragmentInterface activityInterface) {
        AdventCalendarFragment contentFragment = new AdventCalendarFragment();

        contentFragment.activityInterface = activityInterface;
        return contentFragment;
    }


    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.advent_calendar_layout, container, false);
    }

    @Override
    protected void initFragment() {
        gridView = mainView.findViewById(R.id.gridview);
        connectingServerView = mainView.findViewById(R.id.connecting_server_layout);

        // The host must be a MainActivity, because the cast fails otherwise; it supplies sign-in
        // state, the state service and the pack storage used below.
        this.mainActivity = (MainActivity) getActivity();
        adventSharedPreferences = new AdventSharedPreferences(mainActivity);
        rewardDao = new AdventRewardDao(mainActivity, mainActivity.getStateService());

        // The server check is handed to initOnGlobalLayout instead of running immediately, so it
        // starts only through that callback.
        initOnGlobalLayout(this::check);
    }

    /**
     * If the player is not signed in, this returns early with a toast and the connect dialog. The
     * grid then stays hidden and the connecting view stays shown.
     */
    public void check() {
        if (!mainActivity.isSignInToGoogleGame()) {
            Toast.makeText(mainActivity.getApplicationContext(), R.string.not_logged, Toast.LENGTH_LONG).show();
            mainActivity.showGooglePlayConnectDialog();
            return;
        }

        Log.i("smok", "check for daily reward");
        rewardDao.getRewardDay(new AdventRewardDao.OnPostExecuteListener() {
            @Override
            public void onPostExecute(Integer res) {
                // The DAO passes null when there is no player id, no network or an IOException, so
                // the grid is never shown in that case.
                if (res == null) {
                    Log.i("smok", "check reward: result -1");
                    Toast.makeText(mainActivity.getApplicationContext(), R.string.server_timeout, Toast.LENGTH_SHORT).show();
                } else if (res < 0) {
                    Log.i("smok", "check reward: minus day - already used");
                    // The reply arrives after background work, so the grid is skipped if the
                    // activity is closing by then.
                    if (!mainActivity.isFinishing()) {
                        showGrid(false, -res);
                    }
                } else {
                    Log.i("smok", "check reward: result " + res);
                    if (!mainActivity.isFinishing()) {
                        showGrid(true, res);
                    }
                }
            }
        });
    }

    /**
     * result says whether the reward for day can still be claimed, and day 0 means the calendar
     * has not started. A day above 24 makes set throw, because only 24 flags are stored.
     */
    private void showGrid(boolean result, int day) {
        List<Boolean> days = adventSharedPreferences.getDays();
        if (day != 0) {
            // The server's answer overrides the stored flag for today. With day 5 and result
            // false, index 4 becomes false and that cell draws opened.
            days.set(day - 1, result);
        }

        connectingServerView.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        adapter = new AdventDaysAdapter(days, packRewards, day, result, mainActivity, inflater, gridView);

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // This flag lives in the listener instance, so only the first valid tap starts a
            // claim. Later taps are ignored even if that claim fails, until showGrid builds a new
            // listener.
            boolean clicked = false;

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                if (clicked) {
                    return;
                }
                // There is no return after this toast. That is harmless, because position + 1 is
                // never 0, so nothing below is claimed.
                if (day == 0) {
                    Toast.makeText(mainActivity.getApplicationContext(), R.string.advent_too_early, Toast.LENGTH_SHORT).show();
                }
                // Only today's cell claims, and only while its reward is available. For day 5 that
                // is position 4.
                if (position + 1 == day && result) {
                    clicked = true;
                    claim(day);
                }
            }
        });
    }

    /**
     * Re-checks the day with the server before granting. The pack is granted locally only once the
     * claim request confirms it.
     */
    public void claim(int day) {
        // A new DAO is built here, so the player id is read again at claim time.
        AdventRewardDao rewardDao = new AdventRewardDao(mainActivity, mainActivity.getStateService());

        Log.i("smok", "check for daily reward");
        rewardDao.checkRewardDay(day, new AdventRewardDao.OnPostExecuteBoolListener() {
            @Override
            public void onPostExecute(Boolean res) {
                if (res == null) {
                    Toast.makeText(mainActivity.getApplicationContext(), "Problem with server", Toast.LENGTH_SHORT).show();
                    Log.i("smok", "check reward: result null");
                } else {
                    Log.i("smok", "check reward: result " + res);
                    // A false reply and a closing activity both reach the else branch and its
                    // toast.
                    if (!mainActivity.isFinishing() && res) {
                        rewardDao.claim(day, new AdventRewardDao.OnPostExecuteBoolListener() {
                            @Override
                            public void onPostExecute(Boolean res) {
                                Log.i("smok", "claim result" + res);
                                // A null or false claim reply grants nothing and shows no message.
                                if (res != null && res) {
                                    addRewardAndShow(day);
                                }
                            }
                        });
                    } else {
                        Toast.makeText(mainActivity.getApplicationContext(), "Reward already granted: " + day, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * The pack is picked by day minus one, so day 24 gives PLUS_88. PICK_4 is used only if the
     * table is not exactly 24 long.
     */
    private void addRewardAndShow(int day) {
        PackReward packReward;
        if (packRewards.length == 24) {
            packReward = packRewards[day - 1];
        } else {
            packReward = PackReward.PICK_4;
        }

        // The pack is stored first and then announced. The day flag is written next, so getDays
        // reports the day opened on later visits. Finally the adapter flag is cleared so the
        // redraw shows today's cell opened.
        mainActivity.getAppManager().getMyPacksDao().insertCase(packReward);
        new RewardDialogCreator(mainActivity, mainActivity.getAppManager()).showRewardDialog(null, packReward.getPackCode(), null);
        adventSharedPreferences.setDayRewardAvailable(day);
        adapter.setRewardAvailableFalse();
        adapter.notifyDataSetChanged();
    }


    /**
     * An empty callback type that the presenter implements to hand itself to the fragment.
     */
    public interface AdventCalendarFragmentInterface {
    }
}
