/*
 * Fills a grid with one cell per Trophy, showing its image, its name and its win count. The image
 * is loaded from the tournaments asset folder by file name. The count is shown, and the cell drawn
 * at full opacity, only when cnt is above zero; otherwise the count is hidden and the cell dimmed.
 * Ids are positions.
 */
package com.solvenix.dogefut21.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

/**
 * Grid of trophies. A trophy never won is dimmed and shows no count.
 */
public class TrophyAdapter extends BaseAdapter {

    private final List<Trophy> trophies;
    private final Activity activity;
    private final LayoutInflater inflater;

    public TrophyAdapter(List<Trophy> trophies, Activity activity, LayoutInflater inflater) {
        this.trophies = trophies;
        this.activity = activity;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return trophies.size();
    }

    @Override
    public Object getItem(int position) {
        return trophies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup group;
        if (convertView == null) {
            group = (ViewGroup) inflater.inflate(R.layout.cell_trophy, parent, false);
        } else {
            group = (ViewGroup) convertView;
        }
        Trophy trophy = trophies.get(position);

        ImageView image = group.findViewById(R.id.trophy_image);
        // A new ActivityUtils is made on each bind to load the image named by trophyFile from the
        // tournaments folder.
        image.setImageDrawable(new ActivityUtils(activity).getPngImageFromAsset("tournaments", trophy.trophyFile));
        TextView name = group.findViewById(R.id.trophy_name);
        name.setText(trophy.trophyName);
        TextView count = group.findViewById(R.id.trophy_count);
        // For example, cnt 3 shows "3" at full opacity, while cnt 0 or a negative value hides the
        // count and halves the opacity. Both branches set alpha and visibility, so a reused cell
        // never keeps the previous trophy's look.
        if (trophy.cnt > 0) {
            group.setAlpha(1.0f);
            count.setVisibility(View.VISIBLE);
            count.setText(String.valueOf(trophy.cnt));
        } else {
            group.setAlpha(0.5f);
            count.setVisibility(View.GONE);
        }
        return group;
    }
}
