/*
 * Shows a five-cell daily reward track and drives claiming from it. On init it sizes each cell's
 * pack label from the screen height and asks the cloud dao for the current day; when the signed
 * answer arrives, showGrid hides the connecting view and marks each cell as used, current or
 * locked. Tapping the current unclaimed cell runs claim, which checks the day with the server,
 * then claims it and, on success, hands the reward to the interface. All reward data and side
 * effects come through the DailyRewardFragmentInterface given to newInstance, and the claimed
 * field is shared between the grid and the click handlers.
 */
package com.solvenix.dogefut21.dailybonus;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.OnOneOffClickListener;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.utils.ActivityUtils;

public class DailyRewardFragment extends FiveDragonsFragment {

    /**
     * Set by showGrid from the sign of the server's answer and by a confirmed claim; the current
     * cell's click handler reads it at click time.
     */
    private boolean claimed = false;

    private DailyRewardCloudFunDao dailyRewardDao;

    /**
     * Assigned only in newInstance, so the fragment must be created through that factory for
     * initFragment and the callbacks to work.
     */
    protected DailyRewardFragmentInterface activityInterface;

    private View connectingServerView;
    private View daysView;

    private static final int DAYS_COUNT = 5;
    /**
     * Label text and icon edge are screen height divided by this; height / RATIO is integer
     * division, so 1930 px gives 64, not 64.33.
     */
    private static final int RATIO = 30;

    public static DailyRewardFragment newInstance(
            DailyRewardFragmentInterface activityInterface) {
        DailyRewardFragment fragment = new DailyRewardFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup result = (ViewGroup) inflater.inflate(R.layout.daily_reward_progress, container, false);
        return result;
    }

    /**
     * Index i holds the cell for day i + 1, so this array must have DAYS_COUNT entries in day
     * order.
     */
    private static final int[] dayViews = new int[]{ R.id.day_1, R.id.day_2, R.id.day_3, R.id.day_4, R.id.day_5};

    @Override
    protected void initFragment() {
        connectingServerView = mainView.findViewById(R.id.connecting_server_layout);
        daysView = mainView.findViewById(R.id.days_view);

        dailyRewardDao = activityInterface.getDailyRewardDao();

        // The server answer arrives later through a callback, so the sizing loop below always
        // finishes before showGrid runs; the synchronous null paths only show a toast.
        check();

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        Log.i("smok", "onglobal: " + height);

        for(int i = 0; i < DAYS_COUNT; i++) {
            ViewGroup dayViewGroup = (ViewGroup) mainView.findViewById(dayViews[i]);
            TextView pack = dayViewGroup.findViewById(R.id.pack);
            TextView dayText = dayViewGroup.findViewById(R.id.day);

            Drawable d = ContextCompat.getDrawable(activity, R.drawable.po_points);

            // Same value is used for the drawable bounds and for the text size in pixels, keeping
            // the icon as tall as the text.
            float dp = height / RATIO;

            final int sizeInPx = Math.round(dp);
            d.setBounds(0, 0, sizeInPx, sizeInPx);

            pack.setCompoundDrawables(null, null, d, null);
            pack.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp);
        }

    }

    /**
     * Maps the signed day: null shows a timeout toast and leaves the connecting view up, -3 draws
     * the grid with day 3 already claimed, and 3 draws it with day 3 still open.
     */
    public void check() {
        Log.i("smok", "check for daily reward");

        DailyRewardCloudFunDao.OnPostExecuteListener onPostExecuteListener = new DailyRewardCloudFunDao.OnPostExecuteListener() {
            public void onPostExecute(Integer r) {
                if (r == null) {
                    Log.i("smok", "check reward: result -1");
                    Toast.makeText(activity.getApplicationContext(),
                            R.string.server_timeout,
                            Toast.LENGTH_SHORT).show();
                } else if(r < 0) {
                    Log.i("smok", "check reward: minus day - already used: " + r);
                    // Skips drawing when the activity is finishing, since the reply can arrive
                    // after the screen was closed.
                    if(!activity.isFinishing()) {
                        showGrid(true, -r);
                    }
                } else{
                    Log.i("smok", "check reward: result " + r);
                    if(!activity.isFinishing()) {
                        showGrid(false, r);
                    }
                }
            }
        };
        dailyRewardDao.getRewardDay(onPostExecuteListener);
    }

    private void showGrid(boolean claimed, int day) {
        // The reply may arrive after the fragment was detached or is being removed, when getString
        // and the views can no longer be used safely.
        if(!isFragmentAddedNotRemoving()) {
            return;
        }
        this.claimed = claimed;
        connectingServerView.setVisibility(View.GONE);
        daysView.setVisibility(View.VISIBLE);

        ActivityUtils activityUtils = new ActivityUtils(activity);

        for(int i = 0; i < DAYS_COUNT; i++) {
            int currentDay = i + 1;

            ViewGroup dayViewGroup = mainView.findViewById(dayViews[i]);
            ImageView cover = dayViewGroup.findViewById(R.id.cover);
            TextView dayText = dayViewGroup.findViewById(R.id.day);
            TextView pack = dayViewGroup.findViewById(R.id.pack);
            View accentBar = dayViewGroup.findViewById(R.id.accent_bar);
            View horizontalBar = dayViewGroup.findViewById(R.id.horizontal_bar);
            ImageView finished = dayViewGroup.findViewById(R.id.finished);

            int points = activityInterface.getPointsRewardAt(currentDay);
            dayText.setText(activity.getString(R.string.reward_day, currentDay));

            Pack currentPack = activityInterface.getPackRewardAt(currentDay);
            cover.setImageDrawable(activityUtils.getPackFromAsset(currentPack.fileName));

            pack.setText(currentPack.name + " & " + points);

            // With day = 3, cells 1 and 2 are ticked as used, cell 3 gets the accent bar and is
            // either ticked or selected with a pink circle, and cells 4 and 5 show a lock.
            if(day == currentDay){
                accentBar.setVisibility(View.VISIBLE);
                if(claimed){
                    setBackgroundUsed(dayViewGroup);
                }else{
                    dayViewGroup.setSelected(true);
                    horizontalBar.setEnabled(false);
                    finished.setImageResource(R.drawable.circle_reward_pink);
                }
                // Only the current day's cell can start a claim; the listener passes itself so
                // claim can reset it when the server refuses the day.
                dayViewGroup.setOnClickListener(new OnOneOffClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        // Reads the field, not the shadowing claimed parameter, so a claim that
                        // succeeded after the grid was drawn blocks a second claim.
                        if(DailyRewardFragment.this.claimed){
                            Toast.makeText(activity.getApplicationContext(),
                                    R.string.reward_already_granted,
                                    Toast.LENGTH_SHORT).show();
                        }else {
                            claim(day, this);
                        }
                    }
                });
            } else{
                accentBar.setVisibility(View.INVISIBLE);
                if(currentDay < day){
                    setBackgroundUsed(dayViewGroup);
                }else{
                    finished.setImageResource(R.drawable.lock);
                    horizontalBar.setEnabled(true);
                }
                // Past and future cells only show a toast; they never reach the server.
                dayViewGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(activity.getApplicationContext(),
                                R.string.next_reward_tomorrow,
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    private boolean isFragmentAddedNotRemoving(){
        return isAdded() && !isRemoving();
    }

    /**
     * Each child view is null-checked, so a cell layout lacking one of them is still disabled
     * without crashing.
     */
    private void setBackgroundUsed(View dayViewGroup){
        dayViewGroup.setEnabled(false);

        TextView dayText = dayViewGroup.findViewById(R.id.day);
        if(dayText != null){
            dayText.setEnabled(false);
        }
        TextView pack = dayViewGroup.findViewById(R.id.pack);
        if(pack != null){
            pack.setEnabled(false);
        }
        ImageView finished = dayViewGroup.findViewById(R.id.finished);
        if(finished != null){
            finished.setImageResource(R.drawable.tick);
        }
        View horizontalBar = dayViewGroup.findViewById(R.id.horizontal_bar);
        if(horizontalBar != null){
            horizontalBar.setEnabled(false);
        }
    }

    /**
     * Runs in two steps. checkRewardDay first; on true, claimDailyRewardDay is sent, and only when
     * it confirms is the cell marked and the pack granted and shown.
     */
    public void claim(int day, OnOneOffClickListener onOneOffClickListener) {
        // A null reply only shows a generic toast and does not reset the one-off listener.
        Log.i("smok", "check for daily reward");

        DailyRewardCloudFunDao.OnPostExecuteBoolListener onPostExecuteBoolListener = new DailyRewardCloudFunDao.OnPostExecuteBoolListener() {
            public void onPostExecute(Boolean r) {
                if (r == null) {
                    Toast.makeText(activity.getApplicationContext(), "Problem with server", Toast.LENGTH_SHORT).show();
                    Log.i("smok", "check reward: result null");
                } else {
                    Log.i("smok", "check reward: result " + r);
                    if(!isFragmentAddedNotRemoving()){
                        return;
                    }
                    // A false reply means the server no longer allows this day; the one-off
                    // listener is reset so the cell can be tapped again.
                    if (r == true) {
                        // The cell is looked up now with the 1-based day mapped to index day - 1,
                        // so the success callback can mark it without another lookup.
                        View d = mainView.findViewById(dayViews[day - 1]);

                        DailyRewardCloudFunDao.OnPostExecuteBoolCoinsListener onPostExecuteBoolCoinsListener = new DailyRewardCloudFunDao.OnPostExecuteBoolCoinsListener() {
                            @Override
                            public void onPostExecute(Boolean r, Integer coins) {
                                Log.i("smok", "claim result" + r);
                                // Only a confirmed grant sets claimed, ticks the cell, stores and
                                // shows the pack and passes the coin value on; a null or false
                                // result is silently ignored.
                                if (r != null && r == true) {
                                    claimed = true;
                                    setBackgroundUsed(d);
                                    addRewardAndShow(day);
                                    activityInterface.updatePoints(coins);
                                }
                            }
                        };

                        // The returned flag is ignored, so with no network or no player id at this
                        // point the listener never fires and the cell stays unchanged.
                        dailyRewardDao.claim(day, onPostExecuteBoolCoinsListener);

                    } else {
                        Toast.makeText(activity.getApplicationContext(),
                                R.string.reward_already_granted,
                                Toast.LENGTH_SHORT).show();
                        onOneOffClickListener.reset();
                    }
                }
            }
        };

        dailyRewardDao.checkRewardDay(day, onPostExecuteBoolListener);
    }

    private void addRewardAndShow(int day) {
        activityInterface.insertRewardAndShow(day);
    }

    /**
     * Every day argument is 1-based, from 1 to DAYS_COUNT, matching the cells in dayViews.
     */
    public interface DailyRewardFragmentInterface {
        public void insertRewardAndShow(int day);
        public Pack getPackRewardAt(int day);
        public int getPointsRewardAt(int day);
        public DailyRewardCloudFunDao getDailyRewardDao();
        public void updatePoints(int coins);
    }
}
