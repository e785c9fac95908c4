/*
 * Searches one challenge's draw for a high draft score. The win test uses it to know which options
 * to tap, and the level test uses it to show every target can be reached. find runs fifty hill
 * climbs, ten for each manager. Each climb fills a draft SquadBuilder's pitch rows from the draw
 * and swaps single rows while getScore rises. The best climb's manager, picks and score are copied
 * into the returned object.
 */
package com.solvenix.dogefut21.dbc;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.draftmaster.OneDraftDrawer;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.ManagersDao;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import java.util.Random;

/**
 * Good picks of a challenge's draw, as a player who knows the draw makes them: for each manager,
 * start from the best-rated card of each pitch row (then from a few random picks) and change one
 * row's pick at a time while the draft score rises; keep the best.
 */
final class GoodDraftPicks {
    /**
     * Climbs per manager: there are 5 * STARTS runs in all, and start % 5 cycles through the five
     * managers.
     */
    private static final int STARTS = 10;
    /**
     * Index 0–4 into the draw's managers, taken from the best run.
     */
    int manager;
    final int[] picks = new int[SquadBuilder.PITCH_SIZE];
    /**
     * Starts below any score of 0 or more, so the first such run becomes the best.
     */
    int score = -1;

    static GoodDraftPicks find(AppManager appManager, DraftChallenge challenge) {
        OneDraftDrawer draft = DraftChallengeDraftPresenter.getOneDraftFromArray(challenge.players);
        GoodDraftPicks best = new GoodDraftPicks();
        Random random = new Random(1);
        // Runs 0–4 start each row at its highest-overall option. Later runs start at random option
        // indices from a Random seeded with 1, so the result repeats.
        for (int start = 0; start < 5 * STARTS; start++) {
            int manager = start % 5;
            SquadBuilder squad = new SquadBuilder(appManager.getFormationDao().get(challenge.formation), true);
            squad.setForDraft(true);
            squad.setManager(ManagersDao.findById(draft.managers[manager]));
            int[] picks = new int[SquadBuilder.PITCH_SIZE];
            for (int row = 0; row < picks.length; row++) {
                picks[row] = start < 5 ? 0 : random.nextInt(5);
                for (int j = 1; j < 5 && start < 5; j++) {
                    // Strict >, so ties keep the earlier option; for example, overalls 84, 86, 86
                    // give index 1.
                    if (card(appManager, draft, row, j).getOverall() > card(appManager, draft, row, picks[row]).getOverall()) {
                        picks[row] = j;
                    }
                }
                squad.putCard(row, card(appManager, draft, row, picks[row]));
            }
            boolean rising = true;
            // Sweeps repeat until one full sweep keeps no change. Every kept change raises the
            // score, so the loop ends.
            while (rising) {
                rising = false;
                for (int row = 0; row < picks.length; row++) {
                    for (int j = 0; j < 5; j++) {
                        int before = squad.getScore();
                        // Each option of each row is tried. A higher score keeps it; otherwise the
                        // old pick is put back, so the squad always matches picks.
                        squad.putCard(row, card(appManager, draft, row, j));
                        if (squad.getScore() > before) {
                            picks[row] = j;
                            rising = true;
                        } else {
                            squad.putCard(row, card(appManager, draft, row, picks[row]));
                        }
                    }
                }
            }
            // Strict >, so among equal scores the earliest run stays best.
            if (squad.getScore() > best.score) {
                best.manager = manager;
                best.score = squad.getScore();
                System.arraycopy(picks, 0, best.picks, 0, picks.length);
            }
        }
        return best;
    }

    private static SBCard card(AppManager appManager, OneDraftDrawer draft, int row, int pick) {
        // Turns the draw's card id at this row and option into an SBCard through CardUtils, with
        // the same fixed extra arguments every time.
        return CardUtils.cardToSBCard(appManager.getCardService(), appManager.getCardDao().findById(draft.cards[row][pick]),
                0, true, null);
    }
}
