/*
 * Lists all 32 cup clubs in group order, each with badge and name, above an online checkbox. A tap
 * passes the club and the mode to the ActivityInterface, which starts the cup.
 */
package com.solvenix.dogefut21.ucl;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.LinearRecyclerViewFragment;

/**
 * The cup's clubs, group by group; tapping one starts the cup with it.
 */
public class WCChooseTeamFragment extends LinearRecyclerViewFragment {

    private ActivityInterface activityInterface;

    public static WCChooseTeamFragment newInstance(ActivityInterface activityInterface) {
        WCChooseTeamFragment fragment = new WCChooseTeamFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.wc_choose_team, container, false);
    }

    @Override
    protected void initAdapter() {
        // Looked up once here but read only when a row is tapped, so the mode is the checkbox
        // state at tap time.
        final CheckBox online = mainView.findViewById(R.id.wc_online);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.wc_team_row, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Position 9 maps to group 9 / 4 = 2, slot 9 % 4 = 1, so groups[2][1], which is
                // club 10.
                final int clubId = ScoresManager.groups[position / 4][position % 4];
                ((ImageView) holder.itemView.findViewById(R.id.row_flag)).setImageDrawable(activityInterface.getFlag(clubId));
                ((TextView) holder.itemView.findViewById(R.id.row_name)).setText(activityInterface.getTeamName(clubId));
                // A recycled row gets a new listener on each bind, so a tap always uses the club
                // shown on it.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single player means the online box is unchecked.
                        activityInterface.chooseTeam(clubId, !online.isChecked());
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Eight groups of four give 32 rows.
                return ScoresManager.groups.length * 4;
            }
        });
    }

    public interface ActivityInterface {
        String getTeamName(int clubId);

        Drawable getFlag(int clubId);

        void chooseTeam(int clubId, boolean singlePlayer);
    }
}
