/*
 * RecyclerView adapter for the season reward levels. It inflates each cell, sets its height from
 * the screen width and caches the cell's views in a holder. All per-row filling and tap handling
 * go to a ViewHolderClickListener supplied by the owner. That listener receives the holder, the
 * reward and its position.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class SeasonRewardsAdapter extends RecyclerView.Adapter<SeasonRewardsAdapter.MyViewHolder> {
    private List<SeasonReward> mDataset;
    private Activity activity;
    private ViewHolderClickListener viewHolderClickListener;
    private ActivityUtils activityUtils;

    /**
     * Caches every view a reward cell needs, so binding does not search the layout again. The
     * fields are public because the owner's listener fills them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView levelView;
        public View upperXpBar;
        public View upperXpBarPrev;
        public View lowerXpBarGrey;

        public ViewGroup reward;
        public TextView levelCircleText;
        public View xpIcon;
        public View xpImg;
        public TextView xpLeftText;
        public TextView claimText;
        public TextView levelCompletedText;
        public View glass;
        public ImageView levelCircle;
        public View rewardTickContainer;
        public TextView description;

        public MyViewHolder(ViewGroup v) {
            super(v);

            levelView = (TextView) v.findViewById(R.id.name);
            upperXpBar = v.findViewById(R.id.xp_bar_upper_progress);
            upperXpBarPrev = v.findViewById(R.id.xp_bar_upper_prev);
            lowerXpBarGrey = v.findViewById(R.id.xp_bar_lower);
            reward = v.findViewById(R.id.reward);
            levelCircleText = v.findViewById(R.id.level_circle_text);
            xpIcon = v.findViewById(R.id.xp_icon);
            xpImg = v.findViewById(R.id.xp_img);
            xpLeftText = v.findViewById(R.id.xpleft);
            claimText = v.findViewById(R.id.claim_reward);
            levelCompletedText = v.findViewById(R.id.level_completed);
            glass = v.findViewById(R.id.glass);
            levelCircle = v.findViewById(R.id.level_circle);
            rewardTickContainer = v.findViewById(R.id.reward_claimed_tick_container);
            description = v.findViewById(R.id.description);
        }
    }

    public SeasonRewardsAdapter(List<SeasonReward> dataSet, Activity activity, ViewHolderClickListener viewHolderClickListener) {
        mDataset = dataSet;
        this.activity = activity;
        this.viewHolderClickListener = viewHolderClickListener;
        activityUtils = new ActivityUtils(activity);
    }

    @Override
    public SeasonRewardsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself. The parent is still
        // passed so that layout params exist, which the height change below relies on.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_season_rewards_list, parent, false);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        // The height is a third of the screen width; for example, a 1080 px wide screen gives
        // (int) 356.4 = 356 px. This keeps the cell's proportions the same across screen sizes.
        layout.getLayoutParams().height = (int) (width * 0.33f);

        SeasonRewardsAdapter.MyViewHolder vh = new SeasonRewardsAdapter.MyViewHolder(layout);
        return vh;
    }

    @Override
    public void onBindViewHolder(final SeasonRewardsAdapter.MyViewHolder holder, final int position) {
        final SeasonReward seasonReward = mDataset.get(position);

        // The listener draws all of the row, so the adapter holds no knowledge of reached or
        // claimed states.
        viewHolderClickListener.bindViewHolder(holder, seasonReward, position);

        if (viewHolderClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured at bind time; the listener uses it to index
                    // its own rewards list.
                    viewHolderClickListener.onItemClickListener(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Implemented by the list's owner to fill each row and to react to taps.
     */
    public interface ViewHolderClickListener {
        public void onItemClickListener(View view, int position);
        public void bindViewHolder(MyViewHolder holder, SeasonReward seasonReward, int position);
    }
}
