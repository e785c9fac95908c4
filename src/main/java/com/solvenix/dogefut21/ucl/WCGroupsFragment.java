/*
 * Shows one group as a table row for each team, followed by one line for each played match. It
 * reads the group index from the fragment arguments and the data from the activity's
 * WorldCupManager. Rows are added in the order getTeams and getMatches return them.
 */
package com.solvenix.dogefut21.ucl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;

/**
 * One group: its table in order and the results of the matches played. The group is given as an
 * argument; without one the player's own group is shown.
 */
public class WCGroupsFragment extends FiveDragonsFragment {

    /**
     * This key stores the group index in the arguments Bundle.
     */
    private static final String GROUP = "group";

    /**
     * The index goes into the arguments, so the page keeps its group when the fragment is
     * recreated.
     */
    public static WCGroupsFragment newInstance(int groupNum) {
        WCGroupsFragment fragment = new WCGroupsFragment();
        Bundle args = new Bundle();
        args.putInt(GROUP, groupNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.wc_group_layout, container, false);
    }

    @Override
    protected void initFragment() {
        WorldCupManager worldCupManager = ((MainActivity) activity).getWorldCupManager();
        if (worldCupManager == null) {
            // Without a manager the layout stays empty.
            return;
        }
        // If arguments exist but have no GROUP key, Bundle.getInt returns 0, so group 0 is shown
        // instead of the player's group.
        int groupNum = getArguments() != null ? getArguments().getInt(GROUP) : worldCupManager.getMyGroupNum();
        Group group = worldCupManager.getGroup(groupNum);

        ((TextView) mainView.findViewById(R.id.group_name)).setText(getString(R.string.wc_group_name, group.getName()));

        ViewGroup table = mainView.findViewById(R.id.group_table);
        for (Team team : group.getTeams()) {
            View row = inflater.inflate(R.layout.wc_group_row, table, false);
            ((ImageView) row.findViewById(R.id.row_flag)).setImageDrawable(worldCupManager.getFlagOf(team.nationId));
            ((TextView) row.findViewById(R.id.row_name)).setText(team.name);
            ((TextView) row.findViewById(R.id.row_played)).setText(String.valueOf(team.played));
            ((TextView) row.findViewById(R.id.row_goals)).setText(team.goalsFor + ":" + team.goalsAgainst);
            ((TextView) row.findViewById(R.id.row_points)).setText(String.valueOf(team.points));
            // The player's nation is drawn fully opaque and every other team at 70% opacity.
            row.setAlpha(worldCupManager.isMyNation(team.nationId) ? 1f : 0.7f);
            table.addView(row);
        }

        ViewGroup matches = mainView.findViewById(R.id.group_matches);
        for (Match match : group.getMatches()) {
            // Matches not yet played are skipped, so before the first round the result list is
            // empty.
            if (match.wasPlayed()) {
                TextView row = (TextView) inflater.inflate(R.layout.wc_match_row, matches, false);
                // goals1 belongs to team1, which gives a line such as "Team A  2:1  Team B".
                row.setText(match.team1.name + "  " + match.goals1 + ":" + match.goals2 + "  " + match.team2.name);
                matches.addView(row);
            }
        }
    }
}
