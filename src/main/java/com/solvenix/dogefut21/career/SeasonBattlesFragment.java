/*
 * Draws the season battles menu from the data its SeasonBattlesFragmentInterface supplies: the
 * division badge, season, results, goal, XP level and a progress bar of matches played. Its single
 * button either opens the squad or ends the season, chosen once when the view is set up.
 */
package com.solvenix.dogefut21.career;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;

import java.util.List;

/**
 * Shows the division, the season and its results, and offers the squad or the end of the season.
 */
public class SeasonBattlesFragment extends FiveDragonsFragment {

    /**
     * Set only through newInstance; SeasonBattlesPresenter passes itself.
     */
    private SeasonBattlesFragmentInterface activityInterface;

    public static SeasonBattlesFragment newInstance(SeasonBattlesFragmentInterface activityInterface) {
        SeasonBattlesFragment fragment = new SeasonBattlesFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_season_battles, container, false);
    }

    @Override
    protected void initFragment() {
        // A fragment made without newInstance has no interface, so nothing is filled in.
        if (activityInterface == null) {
            return;
        }
        // The division indexes divImages as division - 1, so it must be at least 1.
        int division = activityInterface.getDivision();
        List<SeasonMatch> matches = activityInterface.getSeasonMatches();
        int wins = 0;
        int draws = 0;
        // Wins and draws are counted from each match's points, and losses are whatever remains.
        // For example, 10 matches with 6 wins and 2 draws give 2 losses and 6×3 + 2×1 = 20 points.
        for (SeasonMatch match : matches) {
            if (match.getPoints() == 3) {
                wins++;
            } else if (match.getPoints() == 1) {
                draws++;
            }
        }
        int points = SeasonBattlesPresenter.getSeasonPoints(matches);

        ((ImageView) mainView.findViewById(R.id.division_image)).setImageResource(SeasonBattleSquadPresenter.divImages[division - 1]);
        ((TextView) mainView.findViewById(R.id.division_name)).setText(getString(R.string.season_battles_division, division));
        ((TextView) mainView.findViewById(R.id.season_name)).setText(getString(R.string.season_battles_season, activityInterface.getYear()));
        ((TextView) mainView.findViewById(R.id.season_results)).setText(getString(R.string.season_battles_results,
                matches.size(), DivisionDao.SEASON_MATCHES, wins, draws, matches.size() - wins - draws, points));
        ((TextView) mainView.findViewById(R.id.season_goal)).setText(getString(R.string.season_battles_goal,
                DivisionDao.PROMOTION_POINTS, DivisionDao.RELEGATION_POINTS));
        // Shown as a level worked out from the accumulated XP, not as the raw XP.
        XPLevel xpLevel = activityInterface.getXPLevel();
        ((TextView) mainView.findViewById(R.id.xp_level)).setText(getString(R.string.season_level, xpLevel.level));
        // The bar runs from 0 to the season length and fills by one per match played, e.g. 4 of
        // DivisionDao.SEASON_MATCHES.
        ProgressBar progressBar = mainView.findViewById(R.id.progress_bar);
        progressBar.setMax(DivisionDao.SEASON_MATCHES);
        progressBar.setProgress(matches.size());

        Button playButton = mainView.findViewById(R.id.play_button);
        // Read once and captured by the listener, so the button's label and action stay as they
        // were at setup until the fragment is initialised again.
        final boolean finished = activityInterface.isSeasonFinished();
        playButton.setText(finished ? R.string.season_battles_finish_season : R.string.play);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finished) {
                    activityInterface.finishSeason();
                } else {
                    activityInterface.gotoSquad();
                }
            }
        });
    }

    /**
     * Implemented by SeasonBattlesPresenter, which answers from the season battle state and
     * SeasonsDao.
     */
    public interface SeasonBattlesFragmentInterface {
        int getDivision();

        int getYear();

        XPLevel getXPLevel();

        List<SeasonMatch> getSeasonMatches();

        boolean isSeasonFinished();

        void gotoSquad();

        void finishSeason();
    }
}
