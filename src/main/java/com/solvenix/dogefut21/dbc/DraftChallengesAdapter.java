/*
 * Lists draft challenges as rows of fixed height. Creating a row inflates the shared level cell
 * and sizes it to a quarter of the screen width; binding hands all view filling to the listener's
 * bindViewHolder and routes row taps to onItemClickListener with the row position, so the adapter
 * itself holds no display logic.
 */
package com.solvenix.dogefut21.dbc;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;

import java.util.List;

public class DraftChallengesAdapter extends RecyclerView.Adapter<DraftChallengesAdapter.MyViewHolder> {
    private List<DraftChallenge> mDataset;
    private ViewHolderClickListener viewHolderClickListener;
    private Activity activity;

    public DraftChallengesAdapter(List<DraftChallenge> mDataset, Activity activity, ViewHolderClickListener viewHolderClickListener) {
        this.mDataset = mDataset;
        this.activity = activity;
        this.viewHolderClickListener = viewHolderClickListener;
    }


    /**
     * Holds the row's child views, found once by id so binding does not search the view tree
     * again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView level;
        public TextView progressText;
        public ProgressBar progressBar;
        public ConstraintLayout rewardView;
        public ImageView imageView;
        public TextView description;
        public TextView rewardDescription;

        public MyViewHolder(ViewGroup v) {
            super(v);
            level = v.findViewById(R.id.level);
            progressText = v.findViewById(R.id.progress_text);
            progressBar = v.findViewById(R.id.progress_bar);
            imageView = v.findViewById(R.id.image);
            description = v.findViewById(R.id.description);
            rewardView = v.findViewById(R.id.reward);
            rewardDescription = v.findViewById(R.id.reward_description);

        }
    }

    @Override
    public DraftChallengesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                  int viewType) {
        ViewGroup cellView = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dbc_cell_level, parent, false);

        // Height is a quarter of the display width in pixels; for example a 1080 px wide screen
        // gives 270 px rows.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        float width = displayMetrics.widthPixels;
        float height = width / 4;
        cellView.getLayoutParams().height = (int) height;
        DraftChallengesAdapter.MyViewHolder vh = new DraftChallengesAdapter.MyViewHolder(cellView);

        return vh;
    }

    @Override
    public void onBindViewHolder(DraftChallengesAdapter.MyViewHolder holder, final int position) {
        DraftChallenge level = mDataset.get(position);
        // The listener decides what the row shows, given the challenge at this position.
        viewHolderClickListener.bindViewHolder(holder, level);

        if (viewHolderClickListener != null) {
            // The position is captured when the row is bound, and that same index is passed on a
            // click.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolderClickListener.onItemClickListener(v,
                            position);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    /**
     * Implemented by DraftChallengesFragment: one method fills a row from a challenge, the other
     * handles a tap by position.
     */
    public interface ViewHolderClickListener {
        void onItemClickListener(View view, int position);

        void bindViewHolder(DraftChallengesAdapter.MyViewHolder holder, DraftChallenge level);
    }
}
