/*
 * Season rewards screen: a list of reward levels, the player's XP against the next threshold, and
 * an activation banner when the season is not active. Data and actions come through
 * SeasonRewardsListFragmentInterface, set by newInstance before initFragment and initAdapter run.
 * initAdapter reads the rewards and XP once, builds an adapter whose anonymous listener binds rows
 * and handles claims, and restores the scroll position. onStop hands the position back through the
 * interface. Each row is drawn by comparing the stored XP with that row's threshold and the
 * previous row's.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.LinearRecyclerViewFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.packs.ItemOffsetDecoration;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.util.List;

public class SeasonRewardsListFragment extends LinearRecyclerViewFragment {
    private SeasonRewardsListFragmentInterface activityInterface;

    private View notActiveContainerView;
    private TextView xpToNextLevelView;

    /**
     * Player XP read in initAdapter; both row binding and the claim check compare against it.
     */
    private int xp = 0;

    public SeasonRewardsListFragment() {
    }

    public void setActivityInterface(SeasonRewardsListFragmentInterface activityInterface) {
        this.activityInterface = activityInterface;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_seson_rewards_list, container, false);
    }

    @Override
    public void initFragment() {
        super.initFragment();

        TextView view = mainView.findViewById(R.id.upper_name);
        // The title is shown upper-cased.
        view.setText(activityInterface.getTitle().toUpperCase());

        notActiveContainerView = mainView.findViewById(R.id.not_active_container);

        // The banner is only made visible here; confirming activation hides it again without
        // rebuilding the list.
        if (!activityInterface.isSeasonActive()) {
            notActiveContainerView.setVisibility(View.VISIBLE);
            mainView.findViewById(R.id.activate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation first. Only the positive action changes the active
                    // season; the negative action does nothing.
                    DialogUtils.showDecisionDialog(activity, getString(R.string.change_active_season_title), getString(R.string.change_season_question),
                            getString(R.string.change_season), false, () -> {
                        activityInterface.activateSeason();
                        notActiveContainerView.setVisibility(View.GONE);
                    }, () -> {

                            });

                }
            });
        }
    }

    public static SeasonRewardsListFragment newInstance(SeasonRewardsListFragmentInterface activityInterface) {
        SeasonRewardsListFragment fragment = new SeasonRewardsListFragment();
        fragment.setActivityInterface(activityInterface);
        return fragment;
    }

    @Override
    public void initAdapter() {
        final List<SeasonReward> rewardsList = activityInterface.getSeasonRewardsList();

        // The interface returns a long, which is narrowed to int here.
        xp = (int) activityInterface.getXp();

        int nextLevelXp = getNextSeasonXp(xp, rewardsList);

        TextView xpToNextLevelView = mainView.findViewById(R.id.xp_to_next_level);
        // Shows, for example, "250/400" for 250 XP when the next threshold is 400.
        xpToNextLevelView.setText(xp + "/" + nextLevelXp);


        adapter = new SeasonRewardsAdapter(rewardsList, this.activity, new SeasonRewardsAdapter.ViewHolderClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {

                SeasonReward seasonReward = rewardsList.get(position);
                // Levels are numbered from 1, so position 0 is level 1.
                int level = position + 1;
                Log.i("smok", "claim clicked seasonReward.xp:"+seasonReward.xp+" xp:"+xp);
                    // A claim needs the level's threshold reached and the level not yet claimed;
                    // taps on any other row do nothing.
                    if (seasonReward.xp <= SeasonRewardsListFragment.this.xp && !activityInterface.isClaimed(level)) {
                         Log.i("smok", "claim!");
                        activityInterface.claim(seasonReward, level);
                    }
            }

            @Override
            public void bindViewHolder(SeasonRewardsAdapter.MyViewHolder holder, SeasonReward seasonReward, int position) {
                // Uses 0 for the first row's previous value, which getXPVerticalBias treats as no
                // neighbour.
                int previousXp = position == 0 ? 0 : rewardsList.get(position-1).xp;
                SeasonRewardsListFragment.this.bindViewHolder(holder, seasonReward, position, rewardsList.size(), previousXp);
            }
        });
        recyclerView.setAdapter(adapter);

        // Restored after setAdapter, so the layout manager has items to scroll to.
        Parcelable recyclerState = activityInterface.getRecyclerState();
        if (recyclerState != null) {
            layoutManager.onRestoreInstanceState(recyclerState);
        }
    }

    /**
     * Returns the first threshold above xp, which is the next level when thresholds ascend. For
     * example, with thresholds 100, 250, 400, an xp of 250 gives 400, and an xp of 500 falls
     * through to the last one, 400. An empty list throws from get(-1).
     */
    private int getNextSeasonXp(int xp, List<SeasonReward> rewardsList) {
        for (SeasonReward seasonReward : rewardsList) {
            if (xp < seasonReward.xp) {
                return seasonReward.xp;
            }
        }
        return rewardsList.get(rewardsList.size()-1).xp;
    }

    @Override
    protected void addItemDecorator() {
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(0);
        recyclerView.addItemDecoration(itemDecoration);
    }


    private void bindViewHolder(SeasonRewardsAdapter.MyViewHolder holder, SeasonReward seasonReward, int position, int totalCount, int prevXp) {
        int seasonRewardXp = seasonReward.xp;

        // Non-null only when xp lies in this row's range, above prevXp and up to seasonRewardXp.
        Float verticalBias = getXPVerticalBias(xp, prevXp, seasonRewardXp);

        // The XP marker and the upper progress bar appear only in the row whose range holds the
        // player's XP.
        if (verticalBias != null) {
            holder.xpIcon.setVisibility(View.VISIBLE);
            holder.upperXpBar.setVisibility(View.VISIBLE);
            holder.upperXpBarPrev.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams params = ((ConstraintLayout.LayoutParams) holder.xpIcon.getLayoutParams());
            params.verticalBias = verticalBias;
            holder.xpIcon.setLayoutParams(params);
        } else {
            holder.xpIcon.setVisibility(View.GONE);
            holder.upperXpBar.setVisibility(View.GONE);
            // Outside that range, xp above prevXp means the player is past this row's threshold,
            // so the completed segment bar is shown.
            if (prevXp >= xp) {
                holder.upperXpBarPrev.setVisibility(View.GONE);
            } else {
                holder.upperXpBarPrev.setVisibility(View.VISIBLE);
            }
        }

        int levelNumber = position + 1;
        holder.levelView.setText(activity.getString(R.string.season_level, levelNumber));

        // Three states: reached and claimed (tick, glass overlay, completed text), reached but
        // unclaimed (pink circle and claim text), and not reached (grey numbered circle and XP
        // still needed).
        if (seasonRewardXp <= xp) {
            if (seasonReward.claimed) {
                holder.levelCompletedText.setVisibility(View.VISIBLE);
                holder.xpImg.setVisibility(View.GONE);
                holder.xpLeftText.setVisibility(View.GONE);
                holder.claimText.setVisibility(View.GONE);
                holder.glass.setVisibility(View.VISIBLE);
                holder.levelCircle.setImageResource(R.drawable.circle_accent_tick);
                holder.levelCircleText.setVisibility(View.GONE);
                holder.rewardTickContainer.setVisibility(View.VISIBLE);
            } else {
                holder.levelCompletedText.setVisibility(View.GONE);
                holder.xpImg.setVisibility(View.GONE);
                holder.xpLeftText.setVisibility(View.GONE);
                holder.claimText.setVisibility(View.VISIBLE);
                holder.glass.setVisibility(View.GONE);
                holder.levelCircle.setImageResource(R.drawable.circle_reward_pink);
                holder.levelCircleText.setVisibility(View.GONE);
                holder.rewardTickContainer.setVisibility(View.GONE);
            }

        } else {
            holder.levelCompletedText.setVisibility(View.GONE);
            holder.xpImg.setVisibility(View.VISIBLE);
            holder.xpLeftText.setVisibility(View.VISIBLE);
            holder.claimText.setVisibility(View.GONE);
            holder.glass.setVisibility(View.GONE);
            holder.levelCircle.setImageResource(R.drawable.circle_grey);
            holder.levelCircleText.setText(String.valueOf(levelNumber));
            holder.levelCircleText.setVisibility(View.VISIBLE);
            holder.rewardTickContainer.setVisibility(View.GONE);
        }

        // Set in every state but visible only for levels not yet reached; for example, a threshold
        // of 400 with 250 XP shows "150 NEEDED".
        holder.xpLeftText.setText(String.valueOf(seasonRewardXp - xp) + " NEEDED");


        // The last level has no lower bar, since no row follows it.
        if (levelNumber == totalCount) {
            holder.lowerXpBarGrey.setVisibility(View.GONE);
        } else {
            holder.lowerXpBarGrey.setVisibility(View.VISIBLE);
        }

        // Cleared first so a recycled holder does not keep the reward views of the row it showed
        // before.
        holder.reward.removeAllViews();
        seasonReward.fillReward((MainActivity) activity, holder.reward, false);
        holder.description.setText(seasonReward.rewardItem.getDescription((MainActivity) activity));
    }

    // Position of the XP marker in a cell: the upper half, between the previous level and this one.
    public static Float getXPVerticalBias(int xp, int prevXp, int seasonRewardXp) {
        // Worked example: with a threshold of 100, a previous value of 0 becomes -155. Then xp 50
        // gives (50+155)/(100+155)/2 ≈ 0.40, and xp 0 gives ≈ 0.30, so the first row still shows a
        // marker at zero XP.
        if (prevXp == 0) {
            prevXp = (int) (-seasonRewardXp * 1.55f);
        }
        // The lower bound is exclusive and the upper bound inclusive. With a previous value of 100
        // and a threshold of 200, xp 150 gives 0.25 and xp 200 gives 0.5, while xp 100 or 201
        // gives null.
        if (xp > prevXp && xp <= seasonRewardXp) {
            float topBias = ((float) xp - prevXp) / (seasonRewardXp - prevXp);
            // The largest result is 0.5, reached when xp equals the threshold.
            return topBias / 2;
        }
        return null;
    }

    @Override
    public void onStop() {
        // The list exists only once the view has been created, so the position is saved only then.
        if (recyclerView != null) {
            activityInterface.setRecyclerState(layoutManager.onSaveInstanceState());
        }
        super.onStop();
    }

    /**
     * Implemented by the screen's owner; claim and isClaimed take the level numbered from 1.
     */
    public interface SeasonRewardsListFragmentInterface {

        long getXp();

        List<SeasonReward> getSeasonRewardsList();

        void setRecyclerState(Parcelable recyclerState);

        Parcelable getRecyclerState();

        void claim(SeasonReward seasonReward, int level);

        boolean isClaimed(int level);

        String getTitle();

        boolean isSeasonActive();

        void activateSeason();
    }
}
