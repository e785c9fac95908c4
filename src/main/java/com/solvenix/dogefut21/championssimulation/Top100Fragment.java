/*
 * Lists the champions ranking. It sets the heading for today or yesterday, asks its
 * Top100FragmentInterface for the ranking asynchronously, and keeps the progress bar shown until
 * the answer arrives. Then it fills in the player's own rank and attaches an adapter that makes
 * one row per OneRank, numbered by list position.
 */
package com.solvenix.dogefut21.championssimulation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.LinearRecyclerViewFragment;
import com.solvenix.dogefut21.championsApi.model.OneRank;
import com.solvenix.dogefut21.championsApi.model.TopRankResponse;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

/**
 * One row per ranked player: place, badge, name, wins and losses, goal difference.
 */
public class Top100Fragment extends LinearRecyclerViewFragment {

    /**
     * Set only through newInstance; Top100Presenter passes itself.
     */
    private Top100FragmentInterface activityInterface;

    public static Top100Fragment newInstance(Top100FragmentInterface activityInterface) {
        Top100Fragment fragment = new Top100Fragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_top100, container, false);
    }

    @Override
    protected void initAdapter() {
        final TextView upperName = mainView.findViewById(R.id.upper_name);
        upperName.setText(activityInterface.isToday() ? R.string.top_100_today : R.string.top_100_yesterday);
        final View progressBar = mainView.findViewById(R.id.progress_bar);
        // The answer comes later, through a callback. If it never arrives the progress bar stays
        // and no adapter is set.
        activityInterface.getTop(new OnTopReceived() {
            @Override
            public void onTopReceived(TopRankResponse top) {
                // The callback may arrive after the fragment has left its active state; its views
                // are then left alone.
                if (!isInActiveState()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                // A null or non-positive rank counts as unranked. For example, 0 shows the
                // unranked text and 7 shows the own-rank text with 7.
                Integer rank = top.getRank();
                ((TextView) mainView.findViewById(R.id.my_rank)).setText(rank != null && rank > 0
                        ? getString(R.string.top_100_my_rank, rank) : getString(R.string.unranked));
                // The adapter is built only once data exists, from the server's list in its given
                // order.
                adapter = new Top100Adapter(top.getRanks());
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * Holds the server's list as given; it is neither copied nor sorted.
     */
    private class Top100Adapter extends RecyclerView.Adapter<Top100Adapter.RankViewHolder> {
        private List<OneRank> ranks;

        Top100Adapter(List<OneRank> ranks) {
            this.ranks = ranks;
        }

        class RankViewHolder extends RecyclerView.ViewHolder {
            TextView place;
            ImageView badge;
            TextView name;
            TextView winsLosses;
            TextView diff;

            RankViewHolder(View v) {
                super(v);
                place = v.findViewById(R.id.place);
                badge = v.findViewById(R.id.badge);
                name = v.findViewById(R.id.name);
                winsLosses = v.findViewById(R.id.wins_losses);
                diff = v.findViewById(R.id.diff);
            }
        }

        @Override
        public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_top100, parent, false));
        }

        @Override
        public void onBindViewHolder(RankViewHolder holder, int position) {
            OneRank rank = ranks.get(position);
            // The place comes from the row position, not from OneRank, so the list order is the
            // ranking: position 0 shows "1".
            holder.place.setText(String.valueOf(position + 1));
            // The badge drawable is loaded only when the entry has a badge id.
            if (rank.getBadgeId() != null) {
                holder.badge.setImageDrawable(new ActivityUtils(activity).getPngBadge(rank.getBadgeId()));
            }
            holder.name.setText(rank.getName());
            // Shown as wins then losses, e.g. "12 - 3".
            holder.winsLosses.setText(rank.getWins() + " - " + rank.getLoses());
            holder.diff.setText(String.valueOf(rank.getDiff()));
        }

        @Override
        public int getItemCount() {
            return ranks.size();
        }
    }

    public interface OnTopReceived {
        void onTopReceived(TopRankResponse top);
    }

    /**
     * Implemented by Top100Presenter, which queries the server.
     */
    public interface Top100FragmentInterface {
        boolean isToday();

        void getTop(OnTopReceived onTopReceived);
    }
}
