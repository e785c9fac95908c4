/*
 * Shows one objective group's detail: a header name, a description and an optional group XP line,
 * then a list of its objectives with state icons based on count, total and the claimed flag. All
 * data and actions go through SeasonObjectivesDetailInterface, which must be set before
 * initFragment or initAdapter runs. Tapping a row opens a rewards dialog whose button either
 * claims the reward, jumps to where the objective can be progressed, or activates the season. The
 * list's scroll state is handed to the interface in onStop and restored after the adapter is
 * attached.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.LinearRecyclerViewFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.OnOneOffClickListener;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.packs.ItemOffsetDecoration;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class SeasonObjectivesFragment extends LinearRecyclerViewFragment {

    /**
     * Source of every string, list and action the fragment shows. It is set through newInstance or
     * setActivityInterface and is used without null checks.
     */
    private SeasonObjectivesDetailInterface activityInterface;

    public void setActivityInterface(SeasonObjectivesDetailInterface activityInterface) {
        this.activityInterface = activityInterface;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_season_objectives_details, container, false);
    }

    public void initFragment() {
        super.initFragment();
        ((TextView) mainView.findViewById(R.id.upper_name)).setText(activityInterface.getObjectivesName());
        ((TextView) mainView.findViewById(R.id.description_season_detail)).setText(activityInterface.getObjectivesDescription());
        ViewGroup rewardSeasonGroup = (ViewGroup) mainView.findViewById(R.id.rewardSeason);
        ViewGroup xpGroup = (ViewGroup) mainView.findViewById(R.id.reward_xp);

        // A group XP of 0 hides the whole XP row; otherwise the row reads like "(250XP)" for 250.
        if (activityInterface.getGroupXp() == 0) {
            xpGroup.setVisibility(View.GONE);
        } else {
            xpGroup.setVisibility(View.VISIBLE);
            ((TextView) mainView.findViewById(R.id.xp_value)).setText("(" + activityInterface.getGroupXp() + "XP)");
        }
        // The interface fills the reward container itself, so what appears there depends on the
        // implementer.
        activityInterface.fillGroupObjectiveReward(rewardSeasonGroup);
    }

    public static SeasonObjectivesFragment newInstance(SeasonObjectivesDetailInterface activityInterface) {
        SeasonObjectivesFragment fragment = new SeasonObjectivesFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public void initAdapter() {
        // The same list instance backs both the adapter and the click lookup, so a position from
        // the adapter indexes straight into it. Claim flags changed on its items show after
        // notifyDataSetChanged.
        final List<SeasonObjective> myDataset = activityInterface.getObjectives();
        adapter = new SeasonObjectivesAdapter(myDataset, activity, new SeasonObjectivesAdapter.ViewHolderClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                SeasonObjective seasonObjective = myDataset.get(position);
                showObjectiveDialog(seasonObjective);
            }

            @Override
            public void bindViewHolder(SeasonObjectivesAdapter.MyViewHolder holder, SeasonObjective seasonObjective) {
                SeasonObjectivesFragment.this.bindViewHolder(holder, seasonObjective);
            }
        });
        recyclerView.setAdapter(adapter);
        // Restored only after setAdapter so the layout manager has items to position. A null state
        // means nothing was saved yet, and the list starts at the top.
        Parcelable recyclerState = activityInterface.getRecyclerState();
        if (recyclerState != null) {
            layoutManager.onRestoreInstanceState(recyclerState);
        }
    }

    private void bindViewHolder(SeasonObjectivesAdapter.MyViewHolder holder, SeasonObjective seasonObjective) {
        holder.name.setText(seasonObjective.getName());
        // There are three states. If count differs from total (3/5), the in-progress icon shows.
        // If count equals total, the claim icon shows until the objective is claimed, and then the
        // finished icon shows. Exactly one of the three images is visible in each case.
        if (seasonObjective.getCount() != seasonObjective.getTotal()) {
            holder.finishedImage.setVisibility(View.GONE);
            holder.claimImage.setVisibility(View.GONE);
            holder.inProgressImage.setVisibility(View.VISIBLE);
        } else {
            if (seasonObjective.isClaimed()) {
                holder.finishedImage.setVisibility(View.VISIBLE);
                holder.claimImage.setVisibility(View.GONE);
                holder.inProgressImage.setVisibility(View.GONE);
            } else {
                holder.finishedImage.setVisibility(View.GONE);
                holder.claimImage.setVisibility(View.VISIBLE);
                holder.inProgressImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStop() {
        if (recyclerView != null) {
            // The state goes to the interface rather than the fragment itself, so a newly created
            // fragment for the same screen can restore it.
            activityInterface.setRecyclerState(layoutManager.onSaveInstanceState());
        }
        super.onStop();
    }

    @Override
    protected void addItemDecorator() {
        ActivityUtils util = new ActivityUtils(activity);
        // The spacing is 1 dp, converted to pixels for the current screen density.
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(util.dpToPixel(1), 0);
        recyclerView.addItemDecoration(itemDecoration);
    }

    public void showObjectiveDialog(final SeasonObjective seasonObjective) {
        // Inflated with a null parent because the AlertDialog takes the view through setView.
        View view = inflater.inflate(R.layout.dialog_objective_rewards, null);
        final AlertDialog scoreDialog = new AlertDialog.Builder(activity).create();
        scoreDialog.setView(view);

        ViewGroup reward_xp = view.findViewById(R.id.reward_xp);
        if (seasonObjective.getXp() == 0) {
            reward_xp.setVisibility(View.GONE);
        } else {
            reward_xp.setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.xp_value)).setText("(" + seasonObjective.getXp() + "XP)");
        }
        ViewGroup reward_card = view.findViewById(R.id.reward_card);
        // The objective draws its own reward into reward_card.
        seasonObjective.fillReward(activity, reward_card, false);
        ((TextView) view.findViewById(R.id.upper_name)).setText(seasonObjective.getName());
        View okButton = view.findViewById(R.id.ok_button);
        TextView okButtonText = (TextView) view.findViewById(R.id.ok_button_text);
        ((TextView) view.findViewById(R.id.description_text)).setText(seasonObjective.getDescription() + " (" + seasonObjective.getCount() + "/" + seasonObjective.getTotal() + ")");

        // The button has three roles. It claims when the objective is unclaimed and its count has
        // reached total (5/5 or more). Otherwise it goes to the objective if the season is active,
        // and otherwise it activates the season.
        boolean claim = !seasonObjective.isClaimed() && seasonObjective.getTotal() <= seasonObjective.getCount();
        if (claim) {
            okButtonText.setText(R.string.get_your_reward);
            okButton.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onOneClick(View v) {
                    // Re-reads the stored claim state first, so an objective already recorded as
                    // claimed is not finished again. Only after that is the local flag set, the
                    // interface told and the list redrawn.
                    if (!SeasonObjectivesService.isClaimed(activity, seasonObjective)) {
                        scoreDialog.dismiss();
                        seasonObjective.setClaimed(true);
                        activityInterface.finishObjective(seasonObjective);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        } else if (activityInterface.isSeasonActive()) {
            okButtonText.setText(seasonObjective.getGotoDescription());
            okButton.setOnClickListener(v -> {
                // The cast requires the host activity to be MainActivity, or it throws
                // ClassCastException. A null relocate presenter just closes the dialog.
                MainActivity mainActivity = (MainActivity) activity;
                StackablePresenter relocatePresenter = seasonObjective.getRelocatePresenter(mainActivity);
                if(relocatePresenter != null) {
                    mainActivity.clearBackStackGotoPresenter(relocatePresenter);
                }
                scoreDialog.dismiss();
            });
        } else {
            okButtonText.setText(R.string.goto_activate_season);
            okButton.setOnClickListener(v -> {
                activityInterface.activateSeason();
                scoreDialog.dismiss();
            });
        }
        view.findViewById(R.id.cancel_button).setOnClickListener(view1 -> scoreDialog.dismiss());

        FiveDragonsFragment.setStdDialogAnimation(scoreDialog);
        scoreDialog.show();
    }

    /**
     * Host contract: it supplies the objectives, header texts, group XP and season state, keeps
     * the scroll state, and carries out claiming and season activation.
     */
    public interface SeasonObjectivesDetailInterface {
        Parcelable getRecyclerState();

        void setRecyclerState(Parcelable recyclerState);

        CardService getCardService();

        List<SeasonObjective> getObjectives();

        void finishObjective(SeasonObjective item);

        void activateSeason();

        void fillGroupObjectiveReward(ViewGroup parent);

        String getObjectivesName();

        String getObjectivesDescription();

        int getGroupXp();

        boolean isSeasonActive();
    }
}
