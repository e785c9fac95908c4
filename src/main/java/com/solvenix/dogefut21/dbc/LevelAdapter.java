/*
 * Lists game levels with the same row layout and quarter-width row height as the challenge list.
 * Each row's contents come from the listener's bindViewHolder, and taps report the bound position
 * to onItemClickListener.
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

import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;

import java.util.List;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.MyViewHolder> {
    private List<GameLevel> mDataset;
    private ViewHolderClickListener viewHolderClickListener;
    private Activity activity;

    public LevelAdapter(List<GameLevel> mDataset, Activity activity, ViewHolderClickListener viewHolderClickListener) {
        this.mDataset = mDataset;
        this.activity = activity;
        this.viewHolderClickListener = viewHolderClickListener;
    }


    /**
     * Holds one level row's views, found once by id; it shares the dbc_cell_level layout but,
     * unlike the challenge holder, does not look up the reward views.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView level;
        public TextView progressText;
        public ProgressBar progressBar;
        public ImageView imageView;
        public TextView descriptionView;

        public MyViewHolder(ViewGroup v) {
            super(v);
            level = v.findViewById(R.id.level);
            progressText = v.findViewById(R.id.progress_text);
            progressBar = v.findViewById(R.id.progress_bar);
            imageView = v.findViewById(R.id.image);
            descriptionView = v.findViewById(R.id.description);
        }
    }

    @Override
    public LevelAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                        int viewType) {
        ViewGroup cellView = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dbc_cell_level, parent, false);

        // Row height is widthPixels / 4, cut to an int; a 720 px wide screen gives 180 px rows.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        float width = displayMetrics.widthPixels;
        float height = width / 4;
        cellView.getLayoutParams().height = (int) height;
        MyViewHolder vh = new MyViewHolder(cellView);

        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        GameLevel level = mDataset.get(position);
        // The listener fills the row from the level at this position.
        viewHolderClickListener.bindViewHolder(holder, level);

        if (viewHolderClickListener != null) {
            // The position is captured when the row is bound, and the click passes that same
            // index.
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
     * Callbacks from the owning screen: binding a level to a row and handling a row tap.
     */
    public interface ViewHolderClickListener {
        void onItemClickListener(View view, int position);

        void bindViewHolder(MyViewHolder holder, GameLevel level);
    }
}
