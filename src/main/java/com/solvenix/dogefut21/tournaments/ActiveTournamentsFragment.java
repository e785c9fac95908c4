/*
 * Screen that lists active tournaments. On init it sets the flag or badge button and the trophies
 * button, then refreshGrid asks the interface for the list while a connecting layout is shown, and
 * the callback swaps in the list. Tapping a tournament either opens the squad builder with a
 * challenge built from that tournament or opens the tournament in progress. The list scroll
 * position is handed to the interface in onStop and restored on the next init.
 */
package com.solvenix.dogefut21.tournaments;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.SocialMediaHelper;
import com.solvenix.dogefut21.packs.ChooseFormationFragment;
import com.solvenix.dogefut21.packs.ItemOffsetDecoration;
import com.solvenix.dogefut21.sbc.SBCRequirement;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderTournamentPresenter;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.util.Arrays;
import java.util.List;

public class ActiveTournamentsFragment extends FiveDragonsFragment {

    private ActiveTournamentsFragmentInterface activityInterface;
    private RecyclerView recyclerView;

    private View progressBar;
    private View tournamentLayoutView;
    private View connectingLayoutView;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * The interface is stored in a field, so the fragment has to be created through this method
     * before initFragment runs.
     */
    public static ActiveTournamentsFragment newInstance(ActiveTournamentsFragmentInterface activityInterface) {
        ActiveTournamentsFragment fragment = new ActiveTournamentsFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup parent) {
        return (ViewGroup) inflater.inflate(
                R.layout.fragment_active_tournaments, parent, false);
    }

    @Override
    protected void initFragment() {
        progressBar = mainView.findViewById(R.id.progress);
        ImageView flagImg = mainView.findViewById(R.id.flag_image);
        Button flagButton = mainView.findViewById(R.id.flag_button);

        int flagId = activityInterface.getFlagOrBadgeId();
        ActivityUtils activityUtils = new ActivityUtils(activity);
        flagImg.setImageDrawable(activityUtils.getPngBadgeOrFlag(flagId));
        flagButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.gotoChooseFlagOrBadge();
            }
        });

        recyclerView = mainView.findViewById(R.id.recyclerView);
        tournamentLayoutView = mainView.findViewById(R.id.tournament_layout);
        connectingLayoutView = mainView.findViewById(R.id.connecting_server_layout);

        View tournamentCups = mainView.findViewById(R.id.tournament_cups);
        tournamentCups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.gotoTournamentTropies();
            }
        });

        // The saved scroll state is applied only if layoutManager already exists, which happens
        // only when the list callback ran synchronously inside refreshGrid; with an asynchronous
        // callback the state is not restored here.
        refreshGrid();

        Parcelable parcelable = this.activityInterface.getRecyclerState();
        if (parcelable != null && this.layoutManager != null) {
            layoutManager.onRestoreInstanceState(parcelable);
        }
    }

    public void refreshTournaments() {
        refreshGrid();
    }

    /**
     * Shows the connecting layout and hides the list until a callback arrives; calling it again
     * repeats the whole request.
     */
    public void refreshGrid() {
        connectingLayoutView.setVisibility(View.VISIBLE);
        tournamentLayoutView.setVisibility(View.GONE);
        activityInterface.getTournamentsList(new ActiveTournamentsPresenter.TournamentsCallback() {
            @Override
            public void onError(String message) {
                progressBar.setVisibility(View.INVISIBLE);
                showAlertDialog(message);
            }

            @Override
            public void onOldVersion() {
                progressBar.setVisibility(View.INVISIBLE);
                DialogUtils.showDecisionDialog(activity, activity.getString(R.string.old_version), activity.getString(R.string.please_update_the_app), activity.getString(R.string.draftmaster_update), false,
                        () -> SocialMediaHelper.gotoApp(activity.getPackageName(), activity),
                        () -> {
                        });
            }

            @Override
            public void onTournamentListReceived(List<ActiveTournament> tournaments) {
                progressBar.setVisibility(View.INVISIBLE);
                showGrid(tournaments);
            }
        });
    }

    private void showAlertDialog(String s) {
        DialogUtils.showDialogInfo(activity, activity.getString(R.string.error), s);
    }

    /**
     * A new layout manager and adapter are created on each call, replacing the previous ones.
     */
    private void showGrid(List<ActiveTournament> listToShow) {
        connectingLayoutView.setVisibility(View.GONE);
        tournamentLayoutView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.Adapter mAdapter = new ActiveTournamentAdapter(listToShow, (MainActivity) activity, this::onClick);
        recyclerView.setAdapter(mAdapter);

        int spacing = ChooseFormationFragment.getStdSpacing(activity);
        ItemOffsetDecoration itemDecoration =
                new ItemOffsetDecoration(spacing);
        // Decoration is added only once, because repeated refreshes call showGrid again and each
        // added decoration would stack more spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    /**
     * READY_TO_ADD and FINISHED open the squad builder for the tournament; any other status
     * selects the tournament by num and room and opens its progress screen.
     */
    void onClick(ActiveTournament staticTournament) {
        MainActivity mainActivity = (MainActivity) activity;

        if (staticTournament.status == TournamentStatus.READY_TO_ADD || staticTournament.status == TournamentStatus.FINISHED) {
            SquadBuilderChallange squadBuilderChallange = activeTournamentToSBC(staticTournament);
            SquadBuilderTournamentPresenter squadBuilderTournamentPresenter = new SquadBuilderTournamentPresenter(mainActivity, squadBuilderChallange);
            mainActivity.gotoPresenter(squadBuilderTournamentPresenter);
        } else {
            mainActivity.firebaseTournamentDao.setCurrentTournament(staticTournament.num, staticTournament.room);
            mainActivity.gotoPresenter(new TournamentPresenter(mainActivity));
        }
    }

    /**
     * Builds a challenge that carries the tournament's data. The code "t" + num (for example "t3")
     * becomes the storage prefix for the squad, and a null requirement still gives a one-element
     * list that holds null.
     */
    private SquadBuilderChallange activeTournamentToSBC(ActiveTournament staticTournament) {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.formation = null;
        squadBuilderChallange.requirements = Arrays.asList(staticTournament.requirement);
        squadBuilderChallange.code = "t" + staticTournament.num;
        squadBuilderChallange.tournamentCardImg = staticTournament.cardImg;
        squadBuilderChallange.allowedCards = staticTournament.allowedCards;
        squadBuilderChallange.allowedCardsCrossed = staticTournament.allowedCardsCrossed;
        squadBuilderChallange.tournamentNum = staticTournament.num;
        squadBuilderChallange.tournamentName = staticTournament.name;
        return squadBuilderChallange;
    }

    /**
     * The scroll state is saved before super.onStop, and only if the list was ever shown.
     */
    @Override
    public void onStop() {
        if (recyclerView != null && layoutManager != null) {
            Parcelable recyclerState = layoutManager.onSaveInstanceState();
            this.activityInterface.setRecyclerState(recyclerState);
        }
        super.onStop();
    }


    public interface ActiveTournamentsFragmentInterface {
        void gotoTournamentTropies();

        Parcelable getRecyclerState();

        void setRecyclerState(Parcelable recyclerState);

        void gotoChooseFlagOrBadge();

        int getFlagOrBadgeId();

        void getTournamentsList(ActiveTournamentsPresenter.TournamentsCallback tournamentsCallback);
    }
}
