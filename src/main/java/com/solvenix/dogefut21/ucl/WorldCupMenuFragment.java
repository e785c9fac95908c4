/*
 * Shows the World Cup hub screen: six tappable panels that each forward to the ActivityInterface,
 * plus the four flags of the player's group. initFragment reads the WorldCupManager once, attaches
 * the listeners, then fills the flag images from that manager. All navigation is delegated, so the
 * fragment itself decides no routes.
 */
package com.solvenix.dogefut21.ucl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.util.List;

public class WorldCupMenuFragment extends FiveDragonsFragment {
    /**
     * Assigned only by newInstance; initFragment dereferences it, so it must be set before the
     * view is initialized.
     */
    private ActivityInterface activityInterface;

    /**
     * Accepts the concrete presenter and keeps it only through the ActivityInterface contract.
     */
    public static Fragment newInstance(final WorldCupMenuPresenter activityInterfce) {
        WorldCupMenuFragment fragment = new WorldCupMenuFragment();
        fragment.activityInterface = activityInterfce;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        // Passing false keeps the layout detached from the container, so the inflated root itself
        // is returned.
        return (ViewGroup) inflater.inflate(R.layout.world_cup_menu, container, false);
    }

    @Override
    protected void initFragment() {
        final WorldCupManager worldCupManager = activityInterface.getWorldCupManager();
        mainView.findViewById(R.id.knockout_stage_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityInterface.gotoKnockoutStage();
            }
        });
        mainView.findViewById(R.id.group_stage_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityInterface.gotoGroups();
            }
        });
        mainView.findViewById(R.id.start_over_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting over asks for confirmation first. Only the positive action navigates to
                // nation choice, and the negative callback is empty. No scores are reset here.
                DialogUtils.showDecisionDialog(activity, activity.getString(R.string.start_over), activity.getString(R.string.start_over_desc), activity.getString(R.string.yes), false,
                        () -> {
                            activityInterface.gotoChooseNation();
                        }, () -> {
                        });
            }
        });

        mainView.findViewById(R.id.best_striker_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityInterface.gotoBestStriker();
            }
        });

        mainView.findViewById(R.id.summary_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityInterface.gotoSummary();
            }
        });

        mainView.findViewById(R.id.gablota_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityInterface.gotoGablota();
            }
        });

        // Uses the group that getMyGroupNum reports as the player's own.
        Group group = worldCupManager.getGroup(worldCupManager.getMyGroupNum());
        List<Team> teams = group.getTeams();

        // The flags are filled from indexes 0 to 3. The group must therefore hold at least four
        // teams, or List.get throws IndexOutOfBoundsException.
        ImageView flag1 = (ImageView) mainView.findViewById(R.id.menu_flag1);
        flag1.setImageDrawable(worldCupManager.getFlagOf(teams.get(0).nationId));
        ImageView flag2 = (ImageView) mainView.findViewById(R.id.menu_flag2);
        flag2.setImageDrawable(worldCupManager.getFlagOf(teams.get(1).nationId));
        ImageView flag3 = (ImageView) mainView.findViewById(R.id.menu_flag3);
        flag3.setImageDrawable(worldCupManager.getFlagOf(teams.get(2).nationId));
        ImageView flag4 = (ImageView) mainView.findViewById(R.id.menu_flag4);
        flag4.setImageDrawable(worldCupManager.getFlagOf(teams.get(3).nationId));
    }

    /**
     * Navigation callbacks the fragment needs; WorldCupMenuPresenter implements them by pushing
     * new presenters.
     */
    public interface ActivityInterface {
        WorldCupManager getWorldCupManager();

        void gotoGablota();

        void gotoSummary();

        void gotoBestStriker();

        void gotoChooseNation();

        void gotoGroups();

        void gotoKnockoutStage();
    }
}
