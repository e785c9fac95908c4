/*
 * Works out the result of a finished draft-master match once the opponent's squad arrives, and
 * drives the score screen. getScore waits through the Firestore DAO for the opponent's finish
 * info. It rebuilds the opponent's squad from card ids and compares both squad scores, with
 * finishing time breaking a tie. It then reports the points to the DAO and hands the filled
 * DraftMasterScore to the fragment's callback. The other interface methods forward to the DAO or
 * the activity; gotoSquads reads the stored score, so it needs getScore's callback to have run
 * first.
 */
package com.solvenix.dogefut21.draftmaster;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.draftmaster.model.FinishMatchInfo;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.SBFormation;
import com.solvenix.dogefut21.match.PrizeGenerator;
import com.solvenix.dogefut21.squadbuilder.ManagersDao;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import java.util.List;

public class DraftMasterScorePresenter implements StackablePresenter, DraftMasterScoreFragment.DraftMasterFragmentInterface {
    private MainActivity mainActivity;
    private FirestoreDraftMasterDao firebaseDraftMasterDao;

    private DraftMasterGameInfo draftMasterGameInfo;

    private SquadBuilder squadBuilder;
    /**
     * The player's own finishing time, in the same unit as the opponent's time; on equal squad
     * scores the lower time wins.
     */
    private int myTime;

    /**
     * Null until getScore's callback assigns it; gotoSquads dereferences it without a check.
     */
    private DraftMasterScore draftMasterScore;

    /**
     * Result handed to the score fragment; points is 3 for a win, 1 for a loss and 2 for a full
     * tie.
     */
    public static class DraftMasterScore {
        String myName;
        String opponentName;
        int myTime;
        int opponentTime;
        int myBadgeId;
        int opponentBadgeId;
        SquadBuilder mySquadBuilder;
        SquadBuilder opponentSquadBuilder;
        int myRank;
        int points;
    }

    public DraftMasterScorePresenter(MainActivity mainActivity, DraftMasterGameInfo draftMasterGameInfo, SquadBuilder squadBuilder, int myTime) {
        this.mainActivity = mainActivity;
        this.squadBuilder = squadBuilder;
        this.draftMasterGameInfo = draftMasterGameInfo;
        this.firebaseDraftMasterDao = mainActivity.firebaseDraftMasterDao;
        this.myTime = myTime;
    }

    @Override
    public Fragment createFragment() {
        return DraftMasterScoreFragment.newInstance(this);
    }

    interface PresenterScoreCallback {
        void onScoreReceived(DraftMasterScore draftMasterScore);
    }


    @Override
    public void getScore(PresenterScoreCallback callback) {
        firebaseDraftMasterDao.waitForOpponentSquad(new FirestoreDraftMasterDao.OpponentSquadCallBack() {
            @Override
            public void onSquadReceived(FinishMatchInfo info) {
                draftMasterScore = new DraftMasterScore();
                // The rank shown is the DAO's Elo rating read at this moment, before finalizeMatch
                // is called below.
                draftMasterScore.myRank = firebaseDraftMasterDao.getEloRating();
                draftMasterScore.myTime = myTime;
                draftMasterScore.myName = draftMasterGameInfo.myName;
                draftMasterScore.myBadgeId = draftMasterGameInfo.myBadgeId;
                draftMasterScore.opponentName = draftMasterGameInfo.opponentName;
                draftMasterScore.opponentBadgeId = draftMasterGameInfo.opponentBadgeId;
                draftMasterScore.opponentTime = info.opponentTime;

                draftMasterScore.mySquadBuilder = squadBuilder;

                int myScore = draftMasterScore.mySquadBuilder.getScore();

                // Only card ids and a manager id arrive for the opponent, so the squad is rebuilt
                // locally using the player's own formation name.
                draftMasterScore.opponentSquadBuilder = getSquadBuilder(info.opponentPlayers, squadBuilder.getFormation().name);
                draftMasterScore.opponentSquadBuilder.setManager(ManagersDao.findById(info.opponentManagerId));

                int opponentScore = draftMasterScore.opponentSquadBuilder.getScore();
                // Squad score decides first; for example 85 against 80 gives 3 points. If the
                // scores are equal, time decides: myTime 70 against 90 gives 3, 90 against 70
                // gives 1, and equal times give 2.
                if (myScore > opponentScore) {
                    draftMasterScore.points = 3;
                } else if (myScore < opponentScore) {
                    draftMasterScore.points = 1;
                } else {
                    if (draftMasterScore.myTime < draftMasterScore.opponentTime) {
                        draftMasterScore.points = 3;
                    } else if (draftMasterScore.myTime > draftMasterScore.opponentTime) {
                        draftMasterScore.points = 1;
                    } else {
                        draftMasterScore.points = 2;
                    }
                }

                // Points are reported to the DAO before the UI callback runs.
                firebaseDraftMasterDao.finalizeMatch(draftMasterScore.points);
                callback.onScoreReceived(draftMasterScore);
            }
        });

    }

    @Override
    public void leaveGame() {
        firebaseDraftMasterDao.leaveGame();
    }

    @Override
    public void gotoMenu() {
        mainActivity.goBack();
    }

    @Override
    public void gotoSquads() {
        mainActivity.replacePresenter(
                new DraftMasterTabsPresenter(mainActivity,
                        draftMasterScore.mySquadBuilder.getFormation().name,
                        draftMasterScore.mySquadBuilder.getDraftCards(),
                        draftMasterScore.opponentSquadBuilder.getDraftCards(),
                        draftMasterScore.mySquadBuilder.getManagerId(),
                        draftMasterScore.opponentSquadBuilder.getManagerId()
                )
        );
    }


    @Override
    public int getEloDiff() {
        return firebaseDraftMasterDao.getEloDiff();
    }

    @Override
    public int getEloRanking() {
        return firebaseDraftMasterDao.getEloRating();
    }

    @Override
    public int getMaxPoints() {
        // The ceiling comes from the draft-master reward for the player's current division.
        return PrizeGenerator.getRewardForDraftMaster(firebaseDraftMasterDao.getDraftDivision()).getPoints();
    }

    @Override
    public int getPoints() {
        return firebaseDraftMasterDao.getDraftPoints();
    }

    @Override
    public int getWaitingForScoreTime() {
        // Derived from the player's own time: with myTime 45 this gives 120 - 45 + 10 = 85, in the
        // same unit as myTime.
        return 120 - myTime + 10;
    }

    @Override
    public void goBackAndScore() {
        // Leaving before the result is shown finalizes the match with 1 point, the same value a
        // loss gets in getScore.
        firebaseDraftMasterDao.finalizeMatch(1);
        mainActivity.goBack();
    }


    /**
     * Each list position is a squad slot index. A zero id leaves that slot empty but still
     * advances i, so [5, 0, 7] fills slots 0 and 2. An id missing from the card DAO throws a
     * RuntimeException instead of leaving a gap. The draft and bench-penalty flags are set after
     * the cards are placed.
     */
    private SquadBuilder getSquadBuilder(List<Integer> players, String formationName) {
        AppManager appManager = mainActivity.getAppManager();
        SBFormation formation = appManager.getFormationDao().get(formationName);

        SquadBuilder squadBuilder = new SquadBuilder(formation, true);

        int i = 0;
        for (int cardId : players) {
            if (cardId != 0) {
                Card card = appManager.getCardDao().findById(cardId);
                if (card == null) {
                    throw new RuntimeException("Card not found:" + cardId);
                }
                squadBuilder.putCard(i, CardUtils.cardToSBCard(appManager.getCardService(), card));
            }
            i++;
        }
        squadBuilder.setForDraft(true);
        squadBuilder.setWithBenchPenalty(true);

        return squadBuilder;
    }

    @Override
    public boolean canReturnToThisPresenter() {
        // The score screen is not kept as a return target once the user navigates away.
        return false;
    }
}
