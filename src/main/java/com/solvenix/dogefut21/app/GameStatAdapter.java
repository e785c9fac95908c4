/*
 * ListView adapter that renders GameStat rows. For each position, getView inflates a fresh row
 * without reusing convertView, picks the layout from the big flag, alternates background colours,
 * and sizes the row height and text from the ListView's current width. Big rows also fill in a
 * percent label and a progress bar.
 */
package com.solvenix.dogefut21.app;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class GameStatAdapter extends BaseAdapter {

    private List<GameStat> items;
    private MainActivity mainActivity;
    private LayoutInflater inflater;
    private ListView listView;
    private ActivityUtils activityUtils;

    public GameStatAdapter(List<GameStat> items, MainActivity mainActivity, LayoutInflater inflater, ListView listView) {
        this.items = items;
        this.mainActivity = mainActivity;
        this.inflater = inflater;
        this.listView = listView;
        this.activityUtils = new ActivityUtils(mainActivity);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GameStat gameStat = items.get(position);
        ViewGroup listItemView;
        // Big rows use one_stat_game, which holds the progress views; other rows use the smaller
        // one_stat_tips layout.
        if(gameStat.big) {
            listItemView = (ViewGroup) inflater.inflate(R.layout.one_stat_game, parent, false);
        } else {
            listItemView = (ViewGroup) inflater.inflate(R.layout.one_stat_tips, parent, false);
        }

        // Position 0 gets the even colour, so the colours alternate starting with ucl_even_row.
        if (position % 2 == 0) {
            listItemView.setBackgroundColor(ActivityUtils.getColor(mainActivity.getResources(), R.color.ucl_even_row));
        } else {
            listItemView.setBackgroundColor(ActivityUtils.getColor(mainActivity.getResources(), R.color.ucl_odd_row));
        }
        // Row height is 18% of the list width; for example, a 1000 px wide list gives 180 px rows,
        // 54 px name text, 72 px number text and 45 px percent text.
        int itemHeight = (int) (0.18f * listView.getWidth());

        // Inflating with the parent and attachToRoot false gives the row layout params from the
        // parent, and the height is set on that object in place.
        ViewGroup.LayoutParams layoutParams = listItemView.getLayoutParams();
        layoutParams.height = itemHeight;

        TextView name = (TextView) listItemView.findViewById(R.id.stat_name);
        name.setText(mainActivity.getResources().getString(gameStat.mainTextId));
        name.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemHeight * 0.3f);

        TextView stats_number = (TextView) listItemView.findViewById(R.id.stats_number);

        stats_number.setText(gameStat.howManyText);

        stats_number.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemHeight * 0.4f);

        ImageView stat_icon = (ImageView) listItemView.findViewById(R.id.stat_icon);
        stat_icon.setImageResource(gameStat.resId);

        // Only big rows look up the progress bar and percent views, because only their layout is
        // handled as containing them.
        if(gameStat.big) {
            ProgressBar progressBar = (ProgressBar) listItemView.findViewById(R.id.progress_bar);

            TextView percentText = (TextView) listItemView.findViewById(R.id.percent_text);
            percentText.setText(gameStat.percent + "%");
            percentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemHeight * 0.25f);

            progressBar.setProgress(gameStat.percent);
        }
        return listItemView;
    }
}
