/*
 * Builds a level's ten draft challenges from fixed arithmetic: seed, formation, target score,
 * coins and pack all come from the level and the challenge number, so every call for the same
 * level returns equal challenges. getDrafts draws each draft with the factory and formation DAO
 * stored by init, then flattens the managers, captains and card rows into one int array. The
 * static fields are shared by all calls and replaced on each init.
 */
package com.solvenix.dogefut21.dbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.draftmaster.OneDraftDrawer;
import com.solvenix.dogefut21.gamemodel.FormationDao;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CoinsRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;
import com.solvenix.dogefut21.squadbuilder.DraftDrawer;
import com.solvenix.dogefut21.squadbuilder.DraftDrawersFactory;
import com.solvenix.dogefut21.squadbuilder.FormationDrawerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The draft challenges of each level: ten per level, each a fixed draft (drawn from its seed on
 * its formation, the same for every player) with a score to reach that rises with level and
 * number, paying coins, and a pack for the tenth. init must have given the drawers before
 * getDrafts is called.
 */
public class LevelDraftDao {

    public static final int DRAFTS_PER_LEVEL = 10;
    public static final int BASE_SCORE = 140;

    /**
     * Indexed by challenge number, so it must hold DRAFTS_PER_LEVEL entries.
     */
    private static final int[] NAMES = {
            R.string.draft_challenge_name_1, R.string.draft_challenge_name_2, R.string.draft_challenge_name_3,
            R.string.draft_challenge_name_4, R.string.draft_challenge_name_5, R.string.draft_challenge_name_6,
            R.string.draft_challenge_name_7, R.string.draft_challenge_name_8, R.string.draft_challenge_name_9,
            R.string.draft_challenge_name_10
    };

    /**
     * Indexed by level; levels past the end reuse the last pack.
     */
    private static final PackReward[] LEVEL_PACKS = {
            PackReward.GOLD, PackReward.PLUS_80, PackReward.PLUS_81, PackReward.PLUS_82,
            PackReward.PLUS_83, PackReward.PLUS_84, PackReward.PLUS_85
    };

    private static DraftDrawersFactory draftDrawersFactory;
    private static FormationDao formationDao;

    public static void init(DraftDrawersFactory draftDrawersFactory, FormationDao formationDao) {
        LevelDraftDao.draftDrawersFactory = draftDrawersFactory;
        LevelDraftDao.formationDao = formationDao;
    }

    /**
     * level is 0-based, up to LevelManager.getLevelCount() - 1.
     */
    public static List<DraftChallenge> getDrafts(int level) {
        List<String> formations = FormationDrawerImpl.getFormations();
        List<DraftChallenge> drafts = new ArrayList<>();
        for (int i = 0; i < DRAFTS_PER_LEVEL; i++) {
            int seed = getSeed(level, i);
            // Stepping by 7 spreads a level's drafts over the formation list, and adding level *
            // 10 shifts the start for each level. For example, level 1, draft 2 with 30 formations
            // gives (10 + 14) % 30 = index 24.
            String formation = formations.get((level * DRAFTS_PER_LEVEL + i * 7) % formations.size());
            // Only the last draft, number 9, pays a pack; the others pay coins.
            RewardItem reward = i == DRAFTS_PER_LEVEL - 1
                    ? new PackRewardItem(LEVEL_PACKS[Math.min(level, LEVEL_PACKS.length - 1)])
                    : new CoinsRewardItem(getCoins(level));
            drafts.add(new DraftChallenge(reward, NAMES[i], formation, seed, getTargetScore(level, i),
                    getPlayers(seed, formation)));
        }
        return drafts;
    }

    public static int getSeed(int level, int number) {
        // For example, level 0, draft 3 gives seed 1003, and level 2, draft 0 gives 3000. Seeds
        // stay distinct while number is below 1000.
        return 1000 * (level + 1) + number;
    }

    /**
     * 140 to 155: the best picks of a draw score about 160 to 190 (rating about 90 and
     * chemistry), so good picks of each draw reach it, while picks of the best ratings that do
     * not link mostly fall short.
     */
    public static int getTargetScore(int level, int number) {
        // For example, level 2, draft 4 needs 140 + 2 + 4 = 146.
        return BASE_SCORE + level + number;
    }

    public static int getCoins(int level) {
        // For example, level 0 pays 1000 and level 4 pays 5000.
        return 1000 * (level + 1);
    }

    /**
     * The draft as DraftChallengeDraftPresenter.getOneDraftFromArray reads it: five managers, five
     * captains, then 23 rows of five cards.
     */
    private static int[] getPlayers(int seed, String formation) {
        DraftDrawer drawer = draftDrawersFactory.createDrawDrawer(seed, formationDao.get(formation));
        // The drawer must draw before OneDraftDrawer reads from it.
        drawer.draw();
        OneDraftDrawer oneDraftDrawer = OneDraftDrawer.fromDraftDrawer(drawer);
        // 10 + 23 * 5 = 125 entries: indexes 0 to 4 hold managers, 5 to 9 captains, then row r
        // starts at 10 + 5r. For example, row 2, column 3 goes to index 23.
        int[] players = new int[10 + 23 * 5];
        for (int i = 0; i < 5; i++) {
            players[i] = oneDraftDrawer.managers[i];
            players[i + 5] = oneDraftDrawer.captains[i];
        }
        for (int row = 0; row < 23; row++) {
            for (int j = 0; j < 5; j++) {
                players[row * 5 + 10 + j] = oneDraftDrawer.cards[row][j];
            }
        }
        return players;
    }
}
