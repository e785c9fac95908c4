/*
 * Lists the recently met players that the host supplies through FragmentInterface, and hands the
 * tapped entry back to the host as an invitation. The host also owns the list's scroll state:
 * onStop stores it through setRecyclerState and initAdapter restores it, so the position survives
 * the view being rebuilt. Create the fragment with newInstance, since that is the only place the
 * host is set.
 */
package com.solvenix.dogefut21.simulationmatch;

import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.LinearRecyclerViewFragment;

import java.util.Date;
import java.util.List;

/**
 * The players met recently; tapping one invites him. An entry with no uid stands for any
 * opponent and shows no date.
 */
public class InvitePlayerFragment extends LinearRecyclerViewFragment {

    /**
     * Set only by newInstance; every list, badge and invitation goes through it.
     */
    private FragmentInterface activityInterface;

    public static InvitePlayerFragment newInstance(FragmentInterface fragmentInterface) {
        InvitePlayerFragment fragment = new InvitePlayerFragment();
        fragment.activityInterface = fragmentInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_invite_player, container, false);
    }

    /**
     * Left empty, so no decoration is added here.
     */
    @Override
    protected void addItemDecorator() {

    }

    @Override
    protected void initAdapter() {
        final List<PlayedPlayer> dataset = activityInterface.getPlayedPlayers();
        // The empty-list notice shows only when the host has no players to offer.
        mainView.findViewById(R.id.no_played_players).setVisibility(dataset.isEmpty() ? View.VISIBLE : View.GONE);

        adapter = new PlayedPlayersAdapter(dataset, activity, new PlayedPlayersAdapter.ViewHolderClickListener() {
            @Override
            public void onItemClickListener(View view, int pos) {
                // dataset is the same list the adapter shows, so the tapped position maps to the
                // same entry.
                activityInterface.invitePlayerToGame(dataset.get(pos));
            }

            @Override
            public void bindViewHolder(PlayedPlayersAdapter.MyViewHolder holder, PlayedPlayer item) {
                holder.opponentName.setText(item.name);
                holder.badge.setImageDrawable(activityInterface.getBadgeDrawable(item.badgeId));
                // The date cell is cleared rather than skipped, because a recycled holder would
                // otherwise keep another row's date.
                if (item.uid != null) {
                    holder.setDate(activity, new Date(item.timestamp));
                } else {
                    holder.playedDate.setText("");
                }
                // Stripes rows by adapter position: rows 0, 2, 4 and so on use ucl_even_row.
                holder.itemView.setBackgroundColor(activity.getResources().getColor(
                        holder.getAdapterPosition() % 2 == 0 ? R.color.ucl_even_row : R.color.ucl_odd_row));
            }
        });
        recyclerView.setAdapter(adapter);

        Parcelable recyclerState = activityInterface.getRecyclerState();
        if (recyclerState != null) {
            layoutManager.onRestoreInstanceState(recyclerState);
        }
    }

    @Override
    public void onStop() {
        // recyclerView is null when the view was never built, and then there is no state to save.
        if (recyclerView != null) {
            activityInterface.setRecyclerState(layoutManager.onSaveInstanceState());
        }
        super.onStop();
    }

    public interface FragmentInterface {
        List<PlayedPlayer> getPlayedPlayers();

        Drawable getBadgeDrawable(int badgeId);

        void invitePlayerToGame(PlayedPlayer item);

        Parcelable getRecyclerState();

        void setRecyclerState(Parcelable parcelable);
    }
}
