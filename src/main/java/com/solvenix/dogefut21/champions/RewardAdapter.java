/*
 * Renders PrizeGenerator.Reward rows in a RecyclerView. Each row shows the reward name, an
 * optional win threshold, a cover image and three prize slots. Pack codes in the reward are
 * resolved to Pack records through the PackDao. Each pack's file name loads a PNG from the packs
 * asset folder, and its name labels the slot. The third slot shows the third pack, or, for non-bot
 * lists whose reward carries points, a points icon with the count. Row height follows screen
 * width, and rows alternate two background colours.
 */
package com.solvenix.dogefut21.champions;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.cards.PackDao;
import com.solvenix.dogefut21.match.PrizeGenerator;
import com.solvenix.dogefut21.packs.CoinsView;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.MyViewHolder> {
    private Activity activity;
    private List<PrizeGenerator.Reward> mDataset;
    private PackDao caseDao;
    private ActivityUtils activityUtils;
    /**
     * Decides whether the third slot may show points instead of the third pack.
     */
    private boolean withBot;

    /**
     * Caches the view lookups once per inflated row, so binding a recycled row does not repeat
     * findViewById.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView wins;
        public TextView rankNameView;
        public ImageView cover;
        public CoinsView coinsView;
        public ImageView prizeView1;
        public ImageView prizeView2;
        public ImageView prizeView3;

        public TextView prizeView1Name;
        public TextView prizeView2Name;
        public TextView prizeView3Name;

        public MyViewHolder(ViewGroup v) {
            super(v);
            wins = (TextView) v.findViewById(R.id.wins);
            rankNameView = (TextView) v.findViewById(R.id.name);
            cover = (ImageView) v.findViewById(R.id.cover);
            coinsView = (CoinsView) v.findViewById(R.id.coins);

            prizeView1 = (ImageView) v.findViewById(R.id.prize1);
            prizeView2 = (ImageView) v.findViewById(R.id.prize2);
            prizeView3 = (ImageView) v.findViewById(R.id.prize3);

            prizeView1Name = (TextView) v.findViewById(R.id.prize1_name);
            prizeView2Name = (TextView) v.findViewById(R.id.prize2_name);
            prizeView3Name = (TextView) v.findViewById(R.id.prize3_name);
        }
    }

    public RewardAdapter(List<PrizeGenerator.Reward> rewardList, Activity activity, PackDao caseDao, boolean withBot) {
        this.mDataset = rewardList;
        this.activity = activity;
        this.caseDao = caseDao;
        this.activityUtils = new ActivityUtils(activity);
        this.withBot = withBot;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_reward, parent, false);
        // The row height is two fifths of the display width: a 1080 px wide screen gives 432 px
        // rows. Multiplying before dividing keeps integer precision.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.height = width*2/5;

        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Even positions get the even-row colour and odd positions the odd-row colour. The colour
        // is set on every bind because holders are reused across positions.
        if(position%2==0){
            holder.itemView.setBackgroundColor(ActivityUtils.getColor(activity.getResources(), R.color.ucl_even_row));
        }else {
            holder.itemView.setBackgroundColor(ActivityUtils.getColor(activity.getResources(), R.color.ucl_odd_row));
        }

        PrizeGenerator.Reward reward = mDataset.get(position);
        holder.rankNameView.setText(reward.name);
        // The text is cleared when fromWins is 0, because a reused holder would otherwise keep
        // another row's label.
        if (reward.fromWins != 0) {
            holder.wins.setText(activity.getResources().getQuantityString(
                    R.plurals.many_wins, reward.fromWins, reward.fromWins));
        } else {
            holder.wins.setText("");
        }
        holder.cover.setImageDrawable(reward.drawable);

        // Each prize code must resolve to a Pack, since the fields of the results are read without
        // a null check.
        Pack case1 = caseDao.findByKey(reward.prize1);
        Pack case2 = caseDao.findByKey(reward.prize2);
        Pack case3 = caseDao.findByKey(reward.prize3);

        holder.prizeView1.setImageDrawable(activityUtils.getPngImageFromAsset("packs", case1.fileName));
        holder.prizeView1Name.setText(case1.name);
        holder.prizeView2.setImageDrawable(activityUtils.getPngImageFromAsset("packs", case2.fileName));
        holder.prizeView2Name.setText(case2.name);
        // With withBot false and 50 points, the slot shows the points icon and "50 pts". With
        // withBot true, or with zero points, it shows the third pack.
        if(withBot || reward.points==0) {
            holder.prizeView3.setImageDrawable(activityUtils.getPngImageFromAsset("packs", case3.fileName));
            holder.prizeView3Name.setText(case3.name);
        } else {
            holder.prizeView3.setImageResource(R.drawable.po_points);
            holder.prizeView3Name.setText(reward.points+" pts");
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
