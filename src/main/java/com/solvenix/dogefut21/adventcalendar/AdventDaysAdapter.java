/*
 * Draws the calendar's 24 square cells from three inputs: the stored per-day flags, the current
 * day and whether today's reward is still claimable. Today's cell draws closed in the accent
 * colour while claimable, and opened with a yellow number once claimed. Every other cell draws
 * closed while its flag is true, and opened with its pack while the flag is false. The fragment
 * calls setRewardAvailableFalse and then notifyDataSetChanged to flip today's cell after a claim.
 */
package com.solvenix.dogefut21.adventcalendar;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;

import java.util.List;

public class AdventDaysAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * A value of 0 means the calendar has not started, so no cell matches as today and every cell
     * is colored as a future day.
     */
    private int day;
    /**
     * Entry i belongs to day i + 1, and true means the cell is still closed.
     */
    private List<Boolean> days;
    private boolean rewardAvailable;
    private PackReward[] packRewards;
    private GridView gridView;

    public AdventDaysAdapter(List<Boolean> days, PackReward[] packRewards, int day, boolean rewardAvailable, Activity activity, LayoutInflater inflater, GridView gridView) {
        this.activity = activity;
        this.inflater = inflater;
        this.day = day;
        this.days = days;
        this.rewardAvailable = rewardAvailable;
        this.packRewards = packRewards;
        this.gridView = gridView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup view;
        if (convertView == null) {
            view = (ViewGroup) inflater.inflate(R.layout.advent_calendar_elem, parent, false);
        } else {
            view = (ViewGroup) convertView;
        }
        // Setting the height to the column width makes each cell square. It is set on every bind
        // because recycled views come back through convertView.
        view.getLayoutParams().height = gridView.getColumnWidth();

        TextView dayTextView = view.findViewById(R.id.day_text_view);
        ViewGroup background = view.findViewById(R.id.background);
        ViewGroup reward = view.findViewById(R.id.reward);
        int currentDay = position + 1;
        dayTextView.setText(String.valueOf(currentDay));

        if (day == currentDay) {

            if (rewardAvailable) {
                dayTextView.setTextColor(activity.getResources().getColor(R.color.ColorAccent));
                showAsClosed(dayTextView, background);
            } else {
                dayTextView.setTextColor(Color.YELLOW);
                showAsOpened(position, dayTextView, background, reward);
            }
        } else {
            // The rotation is reset to 0 for a recycled cell.
            dayTextView.setRotation(0);
            if (days.get(position)) {
                showAsClosed(dayTextView, background);
            } else {
                showAsOpened(position, dayTextView, background, reward);
            }
            // Positions below day are earlier days. With day 5, positions 0 to 3 get white_ea;
            // position 4 is today and is handled above.
            if (position < day) {
                dayTextView.setTextColor(activity.getResources().getColor(R.color.white_ea));
            } else {
                dayTextView.setTextColor(activity.getResources().getColor(R.color.white));
            }
        }

        return view;
    }

    private void showAsClosed(TextView dayTextView, View background) {
        background.setBackgroundResource(R.drawable.advent_closed);
        // The vertical offset is reset to 0 and the number is made visible again, in case a
        // recycled cell was last drawn opened.
        dayTextView.setTranslationY(0);
        dayTextView.setVisibility(View.VISIBLE);
    }

    private void showAsOpened(int position, TextView dayTextView, ViewGroup background, ViewGroup reward) {
        // packRewards is read at position, so it needs at least 24 entries for every opened cell
        // to draw.
        PackRewardItem packRewardItem = new PackRewardItem(packRewards[position]);
        packRewardItem.fillReward((MainActivity) activity, reward, false);

        // Both states set the same background. The opened state differs by hiding the number and
        // filling the reward view with the pack.
        background.setBackgroundResource(R.drawable.advent_closed);
        dayTextView.setVisibility(View.GONE);
    }

    public void setRewardAvailableFalse() {
        this.rewardAvailable = false;
    }

    @Override
    public int getCount() {
        // The count is fixed at 24, matching the stored flags and the reward table.
        return 24;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
