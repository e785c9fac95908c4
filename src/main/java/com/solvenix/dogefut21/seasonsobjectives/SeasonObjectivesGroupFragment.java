/*
 * Lists a season's objective groups with a progress bar and state icons. It also shows an optional
 * restart icon once every group is claimed. Data and actions come from SeasonObjectivesInterface,
 * set via newInstance or setActivityInterface. Tapping a completed, unclaimed group claims it and
 * refreshes the list and restart icon; tapping any other group opens its objectives. Scroll state
 * is handed to the interface in onStop and restored after the adapter is set.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.LinearRecyclerViewFragment;
import com.solvenix.dogefut21.packs.ChooseFormationFragment;
import com.solvenix.dogefut21.packs.ItemOffsetDecoration;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.util.List;

public class SeasonObjectivesGroupFragment extends LinearRecyclerViewFragment {

    private SeasonObjectivesInterface activityInterface;
    /**
     * Shown only when the interface allows restarting and every group is claimed.
     */
    private View restartIcon;

    public void setActivityInterface(SeasonObjectivesInterface activityInterface) {
        this.activityInterface = activityInterface;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_season_objectives, container, false);
    }

    public void initFragment() {
        // restartIcon must be set before checkShowRestart runs, because that method uses it
        // without a null check.
        restartIcon = mainView.findViewById(R.id.restart_icon);
        ((TextView) mainView.findViewById(R.id.upper_name)).setText(activityInterface.getTitle().toUpperCase());
        super.initFragment();
    }

    public static SeasonObjectivesGroupFragment newInstance(SeasonObjectivesInterface activityInterface) {
        SeasonObjectivesGroupFragment fragment = new SeasonObjectivesGroupFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public void initAdapter() {
        final List<SeasonObjectiveGroup> myDataset = activityInterface.getObjectives();
        adapter = new SeasonObjectivesGroupAdapter(myDataset, activity, new SeasonObjectivesGroupAdapter.ViewHolderClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                SeasonObjectiveGroup objectiveGroup = myDataset.get(position);
                // Claims only when finished equals total and the interface does not already report
                // the group as claimed. A completed group that is already claimed falls through to
                // gotoObjective, like an unfinished one.
                if (objectiveGroup.getTotal() == objectiveGroup.getFinished() && !activityInterface.isSeasonObjectiveFinished(objectiveGroup)) {
                    // The local flag is set so that the rebind right after shows the finished icon
                    // and the restart check counts this group.
                    objectiveGroup.setClaimed(true);
                    activityInterface.finishObjectiveGroup(objectiveGroup);
                    adapter.notifyDataSetChanged();
                    checkShowRestart((SeasonObjectivesGroupAdapter) adapter);
                } else {
                    activityInterface.gotoObjective(objectiveGroup);
                }
            }

            @Override
            public void bindViewHolder(SeasonObjectivesGroupAdapter.MyViewHolder holder, SeasonObjectiveGroup seasonObjectiveGroup) {
                SeasonObjectivesGroupFragment.this.bindViewHolder(holder, seasonObjectiveGroup);
            }
        });
        // Runs once at setup so the icon matches the loaded data before any tap.
        checkShowRestart((SeasonObjectivesGroupAdapter) adapter);

        recyclerView.setAdapter(adapter);
        Parcelable recyclerState = activityInterface.getRecyclerState();
        if (recyclerState != null) {
            layoutManager.onRestoreInstanceState(recyclerState);
        }
    }

    private void checkShowRestart(SeasonObjectivesGroupAdapter adapter) {
        // Starts as true, so an empty list counts as all claimed.
        boolean allClaimed = true;
        for(int i = 0; i < adapter.getItemCount(); i++) {
            SeasonObjectiveGroup seasonObjectiveGroup = adapter.getItemAt(i);
            if(!seasonObjectiveGroup.isClaimed()) {
                allClaimed = false;
                break;
            }
        }
        // When the interface disallows restarting, the icon stays hidden whatever the claim state.
        if(activityInterface.showRestartAllObjectives()) {
            restartIcon.setVisibility(allClaimed ? View.VISIBLE : View.GONE);
            if(allClaimed) {
                restartIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirming restarts all objectives, shows a toast and asks the interface
                        // to rebuild the screen; cancelling does nothing.
                        DialogUtils.showDecisionDialog(activity, "Restart objectives", "Would you like to do all objectives again?", activity.getString(R.string.restart), false, () -> {
                            activityInterface.restartAllObjectives();
                            Toast.makeText(activity, "Seasons objectives restarted", Toast.LENGTH_SHORT).show();
                            activityInterface.refreshFragment();
                        }, () -> {});

                    }
                });
            } else {
                // Clears any listener left over from an earlier all-claimed state.
                restartIcon.setOnClickListener(null);
            }
        } else {
            restartIcon.setVisibility(View.GONE);

        }
    }

    private void bindViewHolder(SeasonObjectivesGroupAdapter.MyViewHolder holder, SeasonObjectiveGroup seasonObjectiveGroup) {
        holder.name.setText(seasonObjectiveGroup.getName());
        holder.progressText.setText(seasonObjectiveGroup.getFinished() + "/" + seasonObjectiveGroup.getTotal());
        // The percentage uses integer division: 3 of 7 finished gives 300 / 7 = 42. A total of 0
        // shows a full bar instead of dividing by zero.
        holder.progressBar.setProgress(seasonObjectiveGroup.getTotal() != 0 ? seasonObjectiveGroup.getFinished() * 100 / seasonObjectiveGroup.getTotal() : 100);

        // The progress text shows while the group is unfinished. Once finished equals total, it
        // gives way to the claim icon, and then to the finished icon after claiming.
        if (seasonObjectiveGroup.getFinished() != seasonObjectiveGroup.getTotal()) {
            holder.finishedImage.setVisibility(View.GONE);
            holder.claimImage.setVisibility(View.GONE);
            holder.progressText.setVisibility(View.VISIBLE);
        } else {
            if (seasonObjectiveGroup.isClaimed()) {
                holder.finishedImage.setVisibility(View.VISIBLE);
                holder.claimImage.setVisibility(View.GONE);
                holder.progressText.setVisibility(View.GONE);
            } else {
                holder.finishedImage.setVisibility(View.GONE);
                holder.claimImage.setVisibility(View.VISIBLE);
                holder.progressText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void addItemDecorator() {
        new ActivityUtils(activity);
        // The spacing comes from ChooseFormationFragment's standard value.
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(ChooseFormationFragment.getStdSpacing(activity), 0);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void onStop() {
        if (recyclerView != null) {
            // The state is handed to the interface so a recreated fragment can restore the scroll
            // position.
            activityInterface.setRecyclerState(layoutManager.onSaveInstanceState());
        }
        super.onStop();
    }

    /**
     * Host contract: it supplies the groups and title, keeps the scroll state, and decides
     * claiming, navigation and restart.
     */
    public interface SeasonObjectivesInterface {
        Parcelable getRecyclerState();

        void setRecyclerState(Parcelable recyclerState);

        List<SeasonObjectiveGroup> getObjectives();

        void finishObjectiveGroup(SeasonObjectiveGroup item);

        void gotoObjective(SeasonObjectiveGroup item);

        String getTitle();

        boolean isSeasonObjectiveFinished(SeasonObjectiveGroup item);

        boolean showRestartAllObjectives();

        void restartAllObjectives();

        void refreshFragment();
    }
}
