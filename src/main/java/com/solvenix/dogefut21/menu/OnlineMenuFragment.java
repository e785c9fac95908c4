/*
 * Builds the online main-menu page: initFragment wires each button to open a screen through
 * mainActivity.gotoPresenter and fills five card slots with cards looked up by fixed ids.
 * mainActivity is captured in createMainView and read by initFragment and every navigation helper,
 * so createMainView has to run first. Daily reward, Draft Master and Season Battles open only
 * after sign-in; otherwise a connect dialog appears. The UCL button picks its screen by whether a
 * world-cup manager exists.
 */
package com.solvenix.dogefut21.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.career.SeasonBattlesPresenter;
import com.solvenix.dogefut21.championssimulation.FutChampionsNewPresenter;
import com.solvenix.dogefut21.dailybonus.DailyRewardPresenter;
import com.solvenix.dogefut21.draftmaster.DraftMasterMenuPresenter;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.seasonsobjectives.SeasonsMenuPresenter;
import com.solvenix.dogefut21.squadbuilder.MiniGamesMenuPresenter;
import com.solvenix.dogefut21.tournaments.ActiveTournamentsPresenter;
import com.solvenix.dogefut21.ucl.WCChooseTeamPresenter;
import com.solvenix.dogefut21.ucl.WorldCupMenuPresenter;

public class OnlineMenuFragment extends FiveDragonsFragment {

    private MainActivity mainActivity;

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        mainActivity = (MainActivity) getActivity();
        return (ViewGroup) inflater.inflate(R.layout.online_menu_layout,
                container, false);
    }

    @Override
    protected void initFragment() {
        mainView.findViewById(R.id.menu_fut_champions).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new FutChampionsNewPresenter(mainActivity));
        });
        mainView.findViewById(R.id.menu_tournaments).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new ActiveTournamentsPresenter(mainActivity));
        });
        mainView.findViewById(R.id.menu_daily_reward).setOnClickListener(v -> {
            gotoDailyReward();
        });
        mainView.findViewById(R.id.menu_seasons_objectives2).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new SeasonsMenuPresenter(mainActivity));
        });

        mainView.findViewById(R.id.menu_minigames).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new MiniGamesMenuPresenter(mainActivity));
        });

        mainView.findViewById(R.id.menu_draftmaster).setOnClickListener(v -> {
            gotoDraftMaster();
        });

        mainView.findViewById(R.id.menu_ucl).setOnClickListener(v -> {
            gotoUcl();
        });

        mainView.findViewById(R.id.menu_season_battles).setOnClickListener(v -> {
            gotoSeasonBattles();
        });

        // The card ids are not in slot order: the first id fetched goes to season_player4, and the
        // others go to slots 1, 2, 3 and 5. Each findById result is passed on without a null
        // check.
        CardService cardService = mainActivity.getAppManager().getCardService();
        CardDao cardDao = mainActivity.getAppManager().getCardDao();

        CardUtils.initSBCardViews(mainActivity, cardService, cardDao.findById(399254),
                mainView.findViewById(R.id.season_player4));
        CardUtils.initSBCardViews(mainActivity, cardService, cardDao.findById(399252),
                mainView.findViewById(R.id.season_player1));
        CardUtils.initSBCardViews(mainActivity, cardService, cardDao.findById(399251),
                mainView.findViewById(R.id.season_player2));
        CardUtils.initSBCardViews(mainActivity, cardService, cardDao.findById(399253),
                mainView.findViewById(R.id.season_player3));
        CardUtils.initSBCardViews(mainActivity, cardService, cardDao.findById(399256),
                mainView.findViewById(R.id.season_player5));

    }

    /**
     * Daily reward and Draft Master use the same sign-in prompt text; Season Battles below shows a
     * different one.
     */
    private void gotoDailyReward() {
        if(!mainActivity.isSignInToGoogleGame()) {
            mainActivity.showGooglePlayConnectDialog(R.string.sign_in_daily_reward);
        } else {
            mainActivity.gotoPresenter(new DailyRewardPresenter(mainActivity));
        }
    }

    private void gotoDraftMaster() {
        if(!mainActivity.isSignInToGoogleGame()) {
            mainActivity.showGooglePlayConnectDialog(R.string.sign_in_daily_reward);
        } else {
            mainActivity.gotoPresenter(new DraftMasterMenuPresenter(mainActivity));
        }
    }

    private void gotoSeasonBattles() {
        if(!mainActivity.isSignInToGoogleGame()) {
            mainActivity.showGooglePlayConnectDialog(R.string.not_logged);
        } else {
            mainActivity.gotoPresenter(new SeasonBattlesPresenter(mainActivity));
        }
    }

    /**
     * With no world-cup manager yet, the user first goes to team selection; once a manager exists,
     * the world-cup menu opens directly.
     */
    private void gotoUcl() {
        if(mainActivity.getWorldCupManager() != null) {
            mainActivity.gotoPresenter(new WorldCupMenuPresenter(mainActivity));
        } else {
            mainActivity.gotoPresenter(new WCChooseTeamPresenter(mainActivity));
        }
    }
}
