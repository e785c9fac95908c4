/*
 * Shows one level's draft challenges, driven entirely by its DraftChallengesFragmentInterface.
 * initFragment puts the level number in the header; initAdapter pulls the challenge list, wires
 * the adapter so rows are filled by bindViewHolder and taps on unfinished challenges open that
 * draft, and restores scroll state held by the interface. onStop saves that state back, so the
 * list reopens at the same position.
 */
package com.solvenix.dogefut21.dbc;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.LinearRecyclerViewFragment;
import com.solvenix.dogefut21.app.MainActivity;

import java.util.List;

public class DraftChallengesFragment extends LinearRecyclerViewFragment {
    private DraftChallengesFragmentInterface activityInterface;

    /**
     * The interface is set on the field directly rather than passed through fragment arguments.
     */
    public static DraftChallengesFragment newInstance(DraftChallengesFragmentInterface activityInterface) {
        DraftChallengesFragment fragment = new DraftChallengesFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.dbc_fragment_challenges, container, false);
    }

    @Override
    public void initFragment() {
        super.initFragment();

        TextView upperText = mainView.findViewById(R.id.upper_name);
        // getLevel is zero-based, so level 0 is shown as 1.
        upperText.setText(activity.getString(R.string.season_level, activityInterface.getLevel() + 1));
    }

    @Override
    public void initAdapter() {
        List<DraftChallenge> myDataset = activityInterface.getDrafts();

        adapter = new DraftChallengesAdapter(myDataset, activity, new DraftChallengesAdapter.ViewHolderClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                DraftChallenge level = myDataset.get(position);
                // Taps on finished challenges are ignored; the row position is passed on as the
                // challenge number.
                if (!level.finished) {
                    activityInterface.gotoDraft(position, level);
                }
            }

            @Override
            public void bindViewHolder(DraftChallengesAdapter.MyViewHolder holder, DraftChallenge level) {
                DraftChallengesFragment.this.bindViewHolder(holder, level);
            }
        });
        recyclerView.setAdapter(adapter);

        // Restores the scroll state saved by onStop; it is null on first display, so nothing is
        // restored then.
        Parcelable recyclerState = activityInterface.getRecyclerState();
        if (recyclerState != null) {
            layoutManager.onRestoreInstanceState(recyclerState);
        }
    }

    private void bindViewHolder(DraftChallengesAdapter.MyViewHolder holder, DraftChallenge level) {
        holder.level.setText(level.resNameId);
        // A recycled row may still hold the previous row's reward views, so they are cleared
        // before refilling.
        holder.rewardView.removeAllViews();
        // Finished rows show the tick and a full bar and hide the reward; unfinished rows hide the
        // tick, show an empty bar and draw the reward with its description.
        if (level.finished) {
            holder.imageView.setImageResource(R.drawable.tick);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress( 100);
            holder.rewardView.setVisibility(View.GONE);
            holder.rewardDescription.setText("");
        } else {
            holder.imageView.setVisibility(View.GONE);
            holder.progressBar.setProgress(0);
            holder.rewardView.setVisibility(View.VISIBLE);
            level.rewardItem.fillReward((MainActivity) activity, holder.rewardView, false);
            holder.rewardDescription.setText(level.rewardItem.getDescription((MainActivity) activity));
        }
        holder.progressText.setVisibility(View.GONE);
        holder.description.setText(activity.getString(R.string.draft_challenge_make_draft, level.overall));
    }


    @Override
    public void onStop() {
        // Saves scroll state to the interface so initAdapter can restore it next time; this is
        // skipped if the list view was never created.
        if (recyclerView != null)
            activityInterface.setRecyclerState(layoutManager.onSaveInstanceState());
        super.onStop();
    }

    /**
     * Implemented by DraftChallengesPresenter, which supplies the level, the challenges and
     * storage for scroll state.
     */
    public interface DraftChallengesFragmentInterface {
        int getLevel();

        void gotoDraft(int number, DraftChallenge level);

        List<DraftChallenge> getDrafts();

        void setRecyclerState(Parcelable parcelable);

        Parcelable getRecyclerState();
    }
}
