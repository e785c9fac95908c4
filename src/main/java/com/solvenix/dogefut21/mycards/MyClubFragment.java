/*
 * Shows the player's club screen: the selected badge, home kit, away kit, and the current squad's
 * rating and chemistry. All data comes from the ActivityInterface passed to newInstance, and
 * MyClubPresenter is the implementation in this document. initFragment first reads the club, the
 * kits and a squad builder from that interface and draws them. It then wires four tap targets. The
 * badge and kit targets open an item picker whose chosen card is handed back to one of the
 * interface's change methods. The squad target opens the friendly squad builder.
 */
package com.solvenix.dogefut21.mycards;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.CardInfo;
import com.solvenix.dogefut21.cards.MyItemsFragment;
import com.solvenix.dogefut21.cards.MyItemsPresenter;
import com.solvenix.dogefut21.formation.FormationHelper;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.ClubKit;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderFriendlyPresenter;
import com.solvenix.dogefut21.utils.ActivityUtils;

public class MyClubFragment extends FiveDragonsFragment {

    private ImageView badgeView;
    private ImageView kitHomeView;
    private ImageView kitAwayView;

    private MainActivity mainActivity;

    /**
     * The presenter is stored straight into the field that initFragment reads, so a fragment made
     * with the plain constructor has no data source.
     */
    public static MyClubFragment newInstance(ActivityInterface presenter) {
        MyClubFragment fragment = new MyClubFragment();
        fragment.activityInterface = presenter;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        // The host must be a MainActivity; it is cached here because the click handlers need it to
        // call gotoPresenter.
        mainActivity = (MainActivity) getActivity();
        ViewGroup mainView = (ViewGroup) inflater.inflate(R.layout.fragment_my_club, container, false);
        return mainView;
    }

    private ActivityUtils activityUtils;

    @Override
    protected void initFragment() {
        // Must run before initClubView and the kit views, which all draw their images through
        // activityUtils.
        activityUtils = new ActivityUtils(activity);


        // These three views must be found before initClubView, initHomeKitView and
        // initAwayKitView, which write into them.
        kitHomeView = mainView.findViewById(R.id.home_kit_image);
        kitAwayView = mainView.findViewById(R.id.away_kit_image);
        badgeView = mainView.findViewById(R.id.badge_img);

        Club club = activityInterface.getClub();
        initClubView(club);
        ClubKit kitHome = activityInterface.getKitHome();
        ClubKit kitAway = activityInterface.getKitAway();

        initHomeKitView(kitHome);
        initAwayKitView(kitAway);

        // Each call on MyClubPresenter builds a fresh builder from the saved formation and squad.
        // Only its rating and chemistry are used, drawn inside the squad tile.
        SquadBuilder squadBuilder = activityInterface.getSquadBuilder();
        showDraftStats(squadBuilder.getTeamRating(), squadBuilder.getTeamChemistry(), mainView.findViewById(R.id.squad));

        // The picker gets a method reference as its callback. The card the user picks goes to
        // changeCardHomeKit, which stores only the kit's id.
        mainView.findViewById(R.id.home_kit).setOnClickListener(view -> {
            mainActivity.gotoPresenter(new MyItemsPresenter(mainActivity, MyItemsFragment.ItemsState.KITS, activityInterface::changeCardHomeKit));
        });
        mainView.findViewById(R.id.away_kit).setOnClickListener(view -> {
            mainActivity.gotoPresenter(new MyItemsPresenter(mainActivity, MyItemsFragment.ItemsState.KITS, activityInterface::changeCardAwayKit));
        });
        // Same picker in CLUBS mode; the chosen card's club id becomes the stored badge.
        mainView.findViewById(R.id.badge).setOnClickListener(view -> {
            mainActivity.gotoPresenter(new MyItemsPresenter(mainActivity, MyItemsFragment.ItemsState.CLUBS, activityInterface::changeCardClub));
        });
        mainView.findViewById(R.id.squad).setOnClickListener(view -> {
            mainActivity.gotoPresenter(new SquadBuilderFriendlyPresenter(mainActivity));
        });
    }

    private void initHomeKitView(ClubKit kitHome) {
        Drawable kitDrawable = activityUtils.getPngClubKit(kitHome);
        kitHomeView.setImageDrawable(kitDrawable);
    }

    private void initAwayKitView(ClubKit kitAway) {
        Drawable kitDrawable = activityUtils.getPngClubKit(kitAway);
        kitAwayView.setImageDrawable(kitDrawable);
    }

    private void initClubView(Club club) {
        Log.i("smok", "Your club: " + club.id);
        badgeView.setImageDrawable(activityUtils.getPngBadge(club.id));
    }

    /**
     * The text views and the progress bar are looked up inside root and skipped if root lacks
     * them. The star images are passed to FormationHelper without a null check.
     */
    private void showDraftStats(int teamRating, int teamChemistry, ViewGroup root) {

        int color = ContextCompat.getColor(activity, R.color.PrimaryTextColor);

        TextView chemistryView = root.findViewById(R.id.chemistry);
        if (chemistryView != null) {
            chemistryView.setText(String.valueOf(teamChemistry));
            chemistryView.setTextColor(color);
        }

        TextView ratingView = root.findViewById(R.id.rating);
        if (ratingView != null) {
            ratingView.setText(String.valueOf(teamRating));
            ratingView.setTextColor(color);
        }

        ProgressBar progressBar = root.findViewById(R.id.chemistryProgressBar);
        if (progressBar != null) {
            // Chemistry is passed as the raw progress value, so the bar's maximum in the layout
            // sets the scale.
            progressBar.setProgress(teamChemistry);
        }

        // Each star gets its index from 1 to 5 together with the team rating; FormationHelper
        // decides from these how each star is drawn.
        FormationHelper.updateStarImageView((ImageView) root.findViewById(R.id.ratingStars1), 1, teamRating);
        FormationHelper.updateStarImageView((ImageView) root.findViewById(R.id.ratingStars2), 2, teamRating);
        FormationHelper.updateStarImageView((ImageView) root.findViewById(R.id.ratingStars3), 3, teamRating);
        FormationHelper.updateStarImageView((ImageView) root.findViewById(R.id.ratingStars4), 4, teamRating);
        FormationHelper.updateStarImageView((ImageView) root.findViewById(R.id.ratingStars5), 5, teamRating);
    }

    /**
     * Set only by newInstance; every data read and change request in this fragment goes through
     * it.
     */
    private ActivityInterface activityInterface;

    /**
     * Data source and write-back for this screen. The getters supply what initFragment draws, and
     * the change methods receive the card chosen in the item picker. The fragment itself never
     * calls getLeagueDao.
     */
    public interface ActivityInterface {

        LeagueDao getLeagueDao();

        void changeCardHomeKit(CardInfo cardInfo);

        void changeCardAwayKit(CardInfo cardInfo);

        void changeCardClub(CardInfo cardInfo);

        SquadBuilder getSquadBuilder();

        Club getClub();

        ClubKit getKitHome();

        ClubKit getKitAway();
    }
}
