/*
 * Shows the top-scorer list from the activity's WorldCupManager in a recycler view, one row per
 * StrikerGoals with the club badge, the scorer's name and the goal count. The presenter passes
 * itself in through newInstance as the ActivityInterface, and initAdapter reads the list once when
 * it builds the adapter, so the rows show the cup as it stood at that moment.
 */
package com.solvenix.dogefut21.ucl;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.LinearRecyclerViewFragment;

import java.util.List;

/**
 * Scorers of the cup, most goals first, each with his club's badge.
 */
public class WCBestStrikerFragment extends LinearRecyclerViewFragment {

    private ActivityInterface activityInterface;

    public static WCBestStrikerFragment newInstance(ActivityInterface activityInterface) {
        WCBestStrikerFragment fragment = new WCBestStrikerFragment();
        // The interface is set as a field here, not passed through fragment arguments, and
        // initAdapter needs it.
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.wc_best_strikers, container, false);
    }

    @Override
    protected void initAdapter() {
        final WorldCupManager worldCupManager = activityInterface.getWorldCupManager();
        // The list is read once and kept by the adapter; the row count and contents come from this
        // copy of the reference.
        final List<StrikerGoals> strikers = worldCupManager.getBestStrikers();
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.wc_striker_row, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The badge comes from the card's club id, so a scorer shows his club's flag, not
                // his opponent's.
                StrikerGoals striker = strikers.get(position);
                ((ImageView) holder.itemView.findViewById(R.id.row_flag)).setImageDrawable(worldCupManager.getFlagOf(striker.card.clubId));
                ((TextView) holder.itemView.findViewById(R.id.row_name)).setText(striker.card.name);
                ((TextView) holder.itemView.findViewById(R.id.row_goals)).setText(String.valueOf(striker.goals));
            }

            @Override
            public int getItemCount() {
                return strikers.size();
            }
        });
    }

    public interface ActivityInterface {
        WorldCupManager getWorldCupManager();
    }
}
