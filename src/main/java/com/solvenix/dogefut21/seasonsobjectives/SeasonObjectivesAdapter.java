/*
 * Lists season objectives in a RecyclerView with rows whose height follows the screen width. Each
 * row's views are filled by the supplied listener, which also receives row clicks with their
 * position. The adapter keeps no state beyond the list it was given.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class SeasonObjectivesAdapter
        extends RecyclerView.Adapter<SeasonObjectivesAdapter.MyViewHolder> {
    private ViewHolderClickListener viewHolderClickListener;

    private List<SeasonObjective> mDataset;
    private Activity activity;
    private ActivityUtils activityUtils;

    public interface ViewHolderClickListener {
        public void bindViewHolder(MyViewHolder viewHolder, SeasonObjective seasonObjective);

        void onItemClickListener(View itemView, int pos);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView finishedImage;
        public ImageView inProgressImage;
        public ImageView claimImage;

        /**
         * findViewById returns null for any id missing from the row layout.
         */
        public MyViewHolder(ViewGroup itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            finishedImage = itemView.findViewById(R.id.finished);
            claimImage = itemView.findViewById(R.id.claim_reward);
            inProgressImage = itemView.findViewById(R.id.in_progress);
        }

    }

    public SeasonObjectivesAdapter(List<SeasonObjective> myDataset, Activity activity, ViewHolderClickListener viewHolderClickListener) {
        mDataset = myDataset;
        this.activity = activity;
        this.viewHolderClickListener = viewHolderClickListener;

        this.activityUtils = new ActivityUtils(activity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.season_objective_detail_cell, parent, false);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        // Row height is a seventh of the screen width; e.g. 1080 px gives 2160/14 = 154 after
        // integer division.
        itemView.getLayoutParams().height = (width * 2 / 14);

        MyViewHolder vh = new MyViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,
                                 final int position) {
        SeasonObjective obj = mDataset.get(position);

        // The listener, not the adapter, fills the row's text and images.
        viewHolderClickListener.bindViewHolder(holder, obj);

        if (viewHolderClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when this row was bound.
                    viewHolderClickListener.onItemClickListener(view, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
