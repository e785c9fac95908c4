/*
 * Shows the group stage as a swipeable pager with one WCGroupsFragment page per group, under the
 * panel for the player's next match, and opens it at the player's own group. The pager's adapter
 * builds each page on demand from its position. It takes the page count from ScoresManager.groups
 * and the titles from WorldCupManager.getGroup, so both must hold the same number of groups.
 * setupNextMatch is static and takes the root view, so any cup screen with the same panel ids can
 * fill its panel with it.
 */
package com.solvenix.dogefut21.ucl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.ucl.simulation.WCSimulationMatchPresenter;

/**
 * The groups, one page each, opened at the player's own group, under the panel of his next
 * match.
 */
public class WCGroupTabsFragment extends FiveDragonsFragment {

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.wc_groups_layout, container, false);
    }

    @Override
    protected void initFragment() {
        final MainActivity mainActivity = (MainActivity) activity;
        setupNextMatch(mainView, mainActivity);

        ViewPager viewPager = mainView.findViewById(R.id.viewpager);
        // The child fragment manager ties the pages to this fragment's lifecycle, and this
        // behaviour resumes only the page on screen.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The position is the group index, so page 0 shows group 0.
                return WCGroupsFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return ScoresManager.groups.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mainActivity.getString(R.string.wc_group_name, mainActivity.getWorldCupManager().getGroup(position).getName());
            }
        });
        // This must come after setAdapter, because before that the pager has no pages to select.
        viewPager.setCurrentItem(mainActivity.getWorldCupManager().getMyGroupNum());
    }

    /**
     * Fills the next-match panel of a cup screen: both flags and the button that starts the
     * match. A group match may end level, a knock-out one may not; the single-player cup is
     * played against the bot. With no match left the panel is hidden.
     */
    public static void setupNextMatch(ViewGroup mainView, final MainActivity activity) {
        final WorldCupManager worldCupManager = activity.getWorldCupManager();
        View panel = mainView.findViewById(R.id.next_match_panel);
        // -1 means the player has no match left.
        final int opponentId = worldCupManager.getNextOpponentNationId();
        if (opponentId == -1) {
            panel.setVisibility(View.GONE);
            return;
        }
        panel.setVisibility(View.VISIBLE);
        ((ImageView) mainView.findViewById(R.id.next_match_my_flag)).setImageDrawable(worldCupManager.getMyFlag());
        ((ImageView) mainView.findViewById(R.id.next_match_opponent_flag)).setImageDrawable(worldCupManager.getNextOpponentFlag());
        // The opponent id is captured when the panel is filled, while both squads are read only
        // when the button is tapped.
        mainView.findViewById(R.id.next_match_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.gotoPresenter(new WCSimulationMatchPresenter(activity,
                        worldCupManager.getTeamSquad(worldCupManager.getMyNationId()),
                        worldCupManager.getTeamSquad(opponentId),
                        !worldCupManager.isGroupStageFinished(),
                        worldCupManager.isSinglePlayer()));
            }
        });
    }
}
