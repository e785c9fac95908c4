/*
 * Shows one list of challenges on its own screen or page: either the top-level challenges of one
 * sub type, or the children of a group challenge. All data, state and navigation come from an
 * SBCListFragmentInterface. That interface must be set through newInstance or setActivityInterface
 * before the view is built, because initFragment and initAdapter use it without a null check.
 * initAdapter gives SBCLinearAdapter a listener that binds rows here and routes taps. A finished
 * item ignores taps, a group whose children are all finished is claimed, other groups open a
 * nested list, and single challenges open. The scroll position is handed to the interface in
 * onStop and restored after the adapter is attached.
 */
package com.solvenix.dogefut21.sbc;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.LinearRecyclerViewFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class SBCListFragment extends LinearRecyclerViewFragment {

    private SBCListFragmentInterface activityInterface;

    /**
     * Used when the fragment is built with the no-arg constructor, as the tab pager does.
     */
    public void setActivityInterface(SBCListFragmentInterface activityInterface) {
        this.activityInterface = activityInterface;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup ll = (ViewGroup) inflater.inflate(R.layout.fragment_sbc_list, container, false);

        // Only a nested list, one that has a parent group, gets the seasons background; top-level
        // lists keep the layout's own background.
        if (this.activityInterface != null && this.activityInterface.getParentSbc() != null) {
            ll.setBackgroundResource(R.drawable.background_seasons);
        }
        return ll;
    }

    @Override
    public void initFragment() {
        super.initFragment();
        TextView upperName = (TextView) mainView.findViewById(R.id.upper_name);
        // The interface supplies the title: the parent group's name for a nested list, otherwise
        // the sub type's label.
        upperName.setText(this.activityInterface.getTitleText());
    }


    public static SBCListFragment newInstance(SBCListFragmentInterface activityInterface) {
        SBCListFragment objFragment = new SBCListFragment();
        objFragment.activityInterface = activityInterface;
        return objFragment;
    }

    @Override
    public void initAdapter() {
        // The click listener uses the same list the adapter shows, so a reported position indexes
        // the right challenge.
        List<SquadBuilderChallange> myDataset = activityInterface.getFilteredSBCCurrentSubType();
        adapter = new SBCLinearAdapter(myDataset, activity, new SBCLinearAdapter.ViewHolderClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                SquadBuilderChallange squadBuilderChallange = myDataset.get(position);
                // Tapping a challenge that is already finished does nothing.
                if(!activityInterface.isSBCFinished(squadBuilderChallange.code)){
                    if (squadBuilderChallange.childSBCs != null) {
                        // A group counts as done only if every child is finished. With an empty
                        // child map the loop never runs and the group counts as done. With 3
                        // children of which 2 are finished, the tap opens the nested list instead.
                        boolean finished = true;
                        for (SquadBuilderChallange sb : squadBuilderChallange.childSBCs.values()) {
                            if (!activityInterface.isSBCFinished(sb.code)) {
                                finished = false;
                            }
                        }

                        if (finished) {
                            activityInterface.finishGroupSBC(squadBuilderChallange, mainView, SBCListFragment.this);
                            // Rebinds every row, so the claimed group's label changes from "claim
                            // reward" to its new state.
                            adapter.notifyDataSetChanged();
                        } else {
                            activityInterface.gotoSBCList(squadBuilderChallange);
                        }
                    } else {
                        activityInterface.gotoSBC(squadBuilderChallange);
                    }
                }

            }

            @Override
            public void bindViewHolder(SBCLinearAdapter.MyViewHolder holder, SquadBuilderChallange squadBuilderChallange) {
                SBCListFragment.this.bindViewHolder(holder, squadBuilderChallange);
            }
        });
        recyclerView.setAdapter(adapter);

        // Restored only after setAdapter so that the layout manager has items to scroll to. The
        // state is looked up by this list's sub type and parent.
        Parcelable recyclerState = activityInterface.getRecyclerStateCurrentSubType();
        if (recyclerState != null) {
            layoutManager.onRestoreInstanceState(recyclerState);
        }
    }

    /**
     * Fills one recycled row completely. Every branch sets each view it touches, so nothing is
     * left over from the challenge that used the row before.
     */
    private void bindViewHolder(SBCLinearAdapter.MyViewHolder holder, SquadBuilderChallange squadBuilderChallange) {
        holder.packNameView.setText(SBCHelper.getChallengeName((MainActivity) activity, squadBuilderChallange));

        // Rewards from an earlier binding of this recycled row are removed before fillReward adds
        // the new ones.
        holder.rewardSbc.removeAllViews();
        // A non-zero string resource takes precedence over the plain description text.
        if (squadBuilderChallange.descriptionResId != 0) {
            holder.description.setText(squadBuilderChallange.descriptionResId);
        } else {
            holder.description.setText(squadBuilderChallange.description);
        }
        holder.shield.setImageResource(squadBuilderChallange.shieldResId);
        // The emblem over the shield is chosen in priority order: club badge, then league logo,
        // then nation flag. If none of these is set, the overall rating is shown as text, or
        // nothing at all.
        if (squadBuilderChallange.clubId != null) {
            ActivityUtils activityUtils = new ActivityUtils(activity);
            holder.shieldClub.setVisibility(View.VISIBLE);
            holder.shieldClub.setImageDrawable(activityUtils.getPngBadge(squadBuilderChallange.clubId));
            holder.shieldText.setVisibility(View.GONE);
        } else if (squadBuilderChallange.leagueId != null) {
            ActivityUtils activityUtils = new ActivityUtils(activity);
            holder.shieldClub.setVisibility(View.VISIBLE);
            holder.shieldClub.setImageDrawable(activityUtils.getPngLeague(squadBuilderChallange.leagueId));
            holder.shieldText.setVisibility(View.GONE);
        } else if (squadBuilderChallange.nationId != null) {
            ActivityUtils activityUtils = new ActivityUtils(activity);
            holder.shieldClub.setVisibility(View.VISIBLE);
            holder.shieldClub.setImageDrawable(activityUtils.getPngFlagNationId(squadBuilderChallange.nationId));
            holder.shieldText.setVisibility(View.GONE);
        } else {
            holder.shieldClub.setVisibility(View.GONE);
            if (squadBuilderChallange.overall != null) {
                holder.shieldText.setVisibility(View.VISIBLE);
                holder.shieldText.setText(String.valueOf(squadBuilderChallange.overall));
            } else {
                holder.shieldText.setVisibility(View.GONE);
            }
        }

        squadBuilderChallange.rewardItem.fillReward((MainActivity) activity, holder.rewardSbc, false);

        int greyColor = ContextCompat.getColor(activity, R.color.std_dark_gray);

        int redColor = ContextCompat.getColor(activity, R.color.red_ea);
        int accentColor = ContextCompat.getColor(activity, R.color.ColorAccent);
        int textColorLight = ContextCompat.getColor(activity, R.color.StdTextColorLight);

        // The status strip depends on the kind of challenge: groups show child progress, reusable
        // challenges always show "repeatable", and other challenges show completed or not
        // completed.
        boolean completed = activityInterface.isSBCFinished(squadBuilderChallange.code);
        if (squadBuilderChallange.childSBCs != null) {
            // Counts the finished children. For example, 2 of 5 gives the "number completed" text
            // filled with 2 and 5 on grey.
            int finishedCounter = 0;
            for (SquadBuilderChallange sb : squadBuilderChallange.childSBCs.values()) {
                if (activityInterface.isSBCFinished(sb.code)) {
                    finishedCounter++;
                }
            }
            if (finishedCounter == squadBuilderChallange.childSBCs.size()) {
                // Every child is done. If the group itself is also finished it shows "completed";
                // otherwise its reward has not been claimed yet, so it shows "claim reward" on
                // red.
                if (completed) {
                    holder.completedTextSbc.setText(R.string.sbc_completed);
                    holder.completedTextSbc.setTextColor(accentColor);
                    holder.completedContainerSbc.setBackgroundResource(R.drawable.top_bar_gradient);
                } else {
                    holder.completedTextSbc.setText(R.string.sbc_claim_reward);
                    holder.completedTextSbc.setTextColor(textColorLight);
                    // Clearing the resource first removes a gradient drawable left by an earlier
                    // binding before the plain colour is applied.
                    holder.completedContainerSbc.setBackgroundResource(0);
                    holder.completedContainerSbc.setBackgroundColor(redColor);
                }
            } else {
                holder.completedTextSbc.setTextColor(textColorLight);
                holder.completedTextSbc.setText(activity.getString(R.string.sbc_number_completed, finishedCounter, squadBuilderChallange.childSBCs.size()));
                holder.completedContainerSbc.setBackgroundResource(0);
                holder.completedContainerSbc.setBackgroundColor(greyColor);
            }

        } else if (squadBuilderChallange.reusable) {
            // A reusable challenge shows the repeatable label whatever its finished state.
            holder.completedTextSbc.setText(R.string.sbc_repetable);
            holder.completedTextSbc.setTextColor(textColorLight);
            holder.completedContainerSbc.setBackgroundResource(0);
            holder.completedContainerSbc.setBackgroundColor(greyColor);
        } else if (completed) {
            holder.completedTextSbc.setText(R.string.sbc_completed);
            holder.completedTextSbc.setTextColor(accentColor);
            holder.completedContainerSbc.setBackgroundResource(R.drawable.top_bar_gradient);
        } else {
            holder.completedTextSbc.setText(R.string.sbc_not_completed);
            holder.completedTextSbc.setTextColor(textColorLight);
            holder.completedContainerSbc.setBackgroundResource(0);
            holder.completedContainerSbc.setBackgroundColor(greyColor);
        }
    }

    @Override
    public void onStop() {
        if(recyclerView != null) {
            // The state is handed to the presenter, which keeps it in a static map, so reopening
            // the same list restores the scroll position. The check skips saving when the view was
            // never built.
            activityInterface.setRecyclerState(layoutManager.onSaveInstanceState());
        }
        super.onStop();
    }

    /**
     * Implemented by SBCListPresenter, which supplies the list, the finished state, scroll state,
     * navigation and the title for one list.
     */
    public interface SBCListFragmentInterface {
        List<SquadBuilderChallange> getFilteredSBCCurrentSubType();

        void setRecyclerState(Parcelable recyclerState);

        Parcelable getRecyclerStateCurrentSubType();

        boolean isSBCFinished(String code);

        void finishGroupSBC(SquadBuilderChallange squadBuilderChallange, ViewGroup mainView, Fragment fragment);

        void gotoSBC(SquadBuilderChallange squadBuilderChallange);

        SquadBuilderChallange getParentSbc();

        String getTitleText();

        void gotoSBCList(SquadBuilderChallange squadBuilderChallange);
    }
}
