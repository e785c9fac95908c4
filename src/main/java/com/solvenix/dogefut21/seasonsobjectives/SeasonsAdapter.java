/*
 * RecyclerView adapter for the list of seasons. Each cell is inflated from season_cell and given a
 * height of a quarter of the screen width. Its accent bar, text, progress bar and card views are
 * cached in a holder. Filling rows and handling taps go to a ViewHolderClickListener, which
 * receives the holder with its Season and, on a tap, the row position.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class SeasonsAdapter extends RecyclerView.Adapter<SeasonsAdapter.MyViewHolder> {
    private List<Season> mDataset;
    private Activity activity;
    private ViewHolderClickListener viewHolderClickListener;
    private ActivityUtils activityUtils;

    /**
     * The fields are package-private so a listener in this package can fill them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView seasonTextView;
        ProgressBar progressBar;
        View seasonAccentBar;
        ViewGroup card;

        public MyViewHolder(ViewGroup v) {
            super(v);
            seasonAccentBar = v.findViewById(R.id.accent_bar);
            seasonTextView = (TextView) v.findViewById(R.id.season_text);
            progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
            card = (ViewGroup) v.findViewById(R.id.season_player);
        }
    }

    public SeasonsAdapter(List<Season> dataSet, Activity activity, ViewHolderClickListener viewHolderClickListener) {
        mDataset = dataSet;
        this.activity = activity;
        this.viewHolderClickListener = viewHolderClickListener;
        activityUtils = new ActivityUtils(activity);
    }

    @Override
    public SeasonsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                int viewType) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.season_cell, parent, false);

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // Integer division: a 1080 px wide screen gives 270 px cells.
        layout.getLayoutParams().height = width / 4;

        SeasonsAdapter.MyViewHolder vh = new SeasonsAdapter.MyViewHolder(layout);
        return vh;
    }

    @Override
    public void onBindViewHolder(final SeasonsAdapter.MyViewHolder holder, final int position) {
        final Season season = mDataset.get(position);

        // All row content comes from the listener; the adapter only supplies the season at this
        // position.
        viewHolderClickListener.bindViewHolder(holder, season);

        if (viewHolderClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position captured when the row was bound.
                    viewHolderClickListener.onItemClickListener(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public interface ViewHolderClickListener {
        public void onItemClickListener(View view, int position);
        public void bindViewHolder(MyViewHolder holder, Season season);
    }
}
