/*
 * Adapts a list of WCTrophy entries to grid cells: each cell shows an image loaded from the
 * tournaments asset folder, the trophy name and a win count. getView recycles convertView when
 * given one and sets every field on each call, so reused cells never keep stale values.
 */
package com.solvenix.dogefut21.ucl;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class WCTrophyAdapter extends BaseAdapter {

    private List<WCTrophy> trophies;
    private Activity activity;
    private LayoutInflater inflater;

    public WCTrophyAdapter(List<WCTrophy> trophies, Activity activity, LayoutInflater inflater) {
        this.trophies = trophies;
        this.activity = activity;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return trophies.size();
    }

    /**
     * Items are not exposed through getItem or getItemId; getView reads the list directly by
     * position.
     */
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
        ViewGroup result;
        // Inflates a new cell only when the grid has no recycled view to reuse.
        if (convertView == null) {
            result = (ViewGroup) inflater.inflate(R.layout.wc_thropy_elem, parent, false);
        } else {
            result = (ViewGroup) convertView;
        }

        ActivityUtils activityUtils = new ActivityUtils(activity);
        WCTrophy trophy = trophies.get(position);
        View tournamentImageView = result.findViewById(R.id.tournament_image);
        TextView cntLabel = (TextView) result.findViewById(R.id.cnt);
        // Loads the PNG named by trophyFile from the tournaments asset folder as the cell
        // background.
        tournamentImageView.setBackground(activityUtils.getPngImageFromAsset("tournaments", trophy.trophyFile));
        TextView tournamentName = (TextView) result.findViewById(R.id.tournament_name);
        tournamentName.setText(trophy.trophyName);

        // A zero count dims the whole cell and hides the number. Alpha is reset in both branches
        // because recycled cells may carry the other state.
        if (trophy.cnt == 0) {
            result.setAlpha(0.4f);
            cntLabel.setVisibility(View.GONE);
        } else {
            result.setAlpha(1f);
            cntLabel.setVisibility(View.VISIBLE);
            cntLabel.setText(String.valueOf(trophy.cnt));
        }

        return result;

    }
}
