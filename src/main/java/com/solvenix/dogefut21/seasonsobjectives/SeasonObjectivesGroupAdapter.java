/*
 * RecyclerView adapter for season objective groups. It inflates each cell at a height tied to
 * screen width and leaves all binding and tap handling to a ViewHolderClickListener supplied by
 * the owner. The data list is held as given, so changes made to it show after the owner calls
 * notifyDataSetChanged.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class SeasonObjectivesGroupAdapter extends RecyclerView.Adapter<SeasonObjectivesGroupAdapter.MyViewHolder> {

    private Activity activity;
    private ViewHolderClickListener viewHolderClickListener;

    private List<SeasonObjectiveGroup> mDataset;
    private ActivityUtils activityUtils;

    /**
     * Holds the cell's name, progress text, progress bar, and finished and claim icons, looked up
     * once per inflated cell.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView finishedImage;
        public ImageView claimImage;
        public TextView progressText;
        public ProgressBar progressBar;

        public MyViewHolder(ViewGroup v) {
            super(v);
            name = v.findViewById(R.id.name);
            progressText = v.findViewById(R.id.progress_text);
            finishedImage = v.findViewById(R.id.finished);
            claimImage = v.findViewById(R.id.claim_reward);
            progressBar = v.findViewById(R.id.progress_bar);
        }
    }

    public interface ViewHolderClickListener {
        void onItemClickListener(View view, int position);

        void bindViewHolder(MyViewHolder holder, SeasonObjectiveGroup seasonObjectiveGroup);
    }

    public SeasonObjectivesGroupAdapter(List<SeasonObjectiveGroup> myDataset, Activity activity, ViewHolderClickListener viewHolderClickListener) {
        this.mDataset = myDataset;
        this.activity = activity;
        this.viewHolderClickListener = viewHolderClickListener;
        this.activityUtils = new ActivityUtils(activity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.season_objective_group_cell, parent, false);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        // Each cell is two sevenths of the screen width tall. A 1080 px wide display gives 1080 *
        // 2 / 7 = 308 px with integer division.
        int cellHeight = width * 2 / 7;

        // The layout params exist because the cell was inflated against parent with attachToRoot
        // false.
        v.getLayoutParams().height = cellHeight;
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final SeasonObjectiveGroup item = mDataset.get(position);
        // All view content comes from the listener; the adapter itself only sets the click
        // handler.
        viewHolderClickListener.bindViewHolder(holder, item);
        if (viewHolderClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound.
                    viewHolderClickListener.onItemClickListener(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Lets the owner scan items by index, as the restart check does.
     */
    public SeasonObjectiveGroup getItemAt(int pos) {
        return mDataset.get(pos);
    }
}
