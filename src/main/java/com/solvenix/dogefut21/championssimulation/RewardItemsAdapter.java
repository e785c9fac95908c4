/*
 * Binds a list of RewardItems to rows of a RecyclerView. Each row is inflated from the reward cell
 * layout and sized from the screen width. It then shows the tier's name and image plus three
 * prizes, and each prize draws itself into its slot and supplies its own caption text. The list is
 * kept as passed rather than copied, so it must stay in step with what getItemCount reports.
 */
package com.solvenix.dogefut21.championssimulation;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.packs.CoinsView;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class RewardItemsAdapter extends RecyclerView.Adapter<RewardItemsAdapter.MyViewHolder> {
    private List<RewardItems> mDataset;
    private MainActivity mainActivity;
    private ActivityUtils activityUtils;

    /**
     * Caches each row's views once when the row is inflated, so binding does not repeat the
     * lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView rankNameView;
        public ImageView cover;
        public CoinsView coinsView;
        public ViewGroup prizeView1;

        public ViewGroup prizeView2;
        public ViewGroup prizeView3;
        public TextView prizeView1Name;
        public TextView prizeView2Name;
        public TextView prizeView3Name;

        public MyViewHolder(ViewGroup v) {
            super(v);
            rankNameView = v.findViewById(R.id.name);
            cover = v.findViewById(R.id.cover);
            coinsView = v.findViewById(R.id.coins);
            prizeView1 = v.findViewById(R.id.prize1);
            prizeView2 = v.findViewById(R.id.prize2);
            prizeView3 = v.findViewById(R.id.prize3);
            prizeView1Name = v.findViewById(R.id.prize1_name);
            prizeView2Name = v.findViewById(R.id.prize2_name);
            prizeView3Name = v.findViewById(R.id.prize3_name);
        }
    }

    public RewardItemsAdapter(List<RewardItems> myDataset, MainActivity context) {
        mDataset = myDataset;
        mainActivity = context;
        activityUtils = new ActivityUtils(context);
    }

    @Override
    public RewardItemsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                              int viewType) {

        ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_reward_items, parent, false);


        // Row height is two fifths of the display width; for example, 1080 px wide gives 2 * 1080
        // / 5 = 432 px. The multiply comes first, so the integer division loses less.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mainActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        v.getLayoutParams().height = 2 * width / 5;

        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The RewardItems constructor does not set name or drawable, so they must be filled before
        // binding, and all three prizes must be non-null.
        RewardItems reward = mDataset.get(position);
        holder.rankNameView.setText(reward.name);
        holder.cover.setImageDrawable(reward.drawable);

        reward.prize1.fillReward(mainActivity, holder.prizeView1, false);
        reward.prize2.fillReward(mainActivity, holder.prizeView2, false);
        reward.prize3.fillReward(mainActivity, holder.prizeView3, false);

        // Captions come from each prize's own getDescription.
        holder.prizeView1Name.setText(reward.prize1.getDescription(mainActivity));
        holder.prizeView2Name.setText(reward.prize2.getDescription(mainActivity));
        holder.prizeView3Name.setText(reward.prize3.getDescription(mainActivity));
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
