/*
 * Supplies the level list for the levels screen and opens a level's challenges. The constructor
 * sets up LevelDraftDao with a draft factory over all game cards, which must happen before any
 * level's drafts are built. getLevels combines the level definitions with stored unlocks and
 * completed-challenge counts.
 */
package com.solvenix.dogefut21.dbc;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.dbc.db.LevelDao;
import com.solvenix.dogefut21.dbc.db.LevelLogoDao;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.squadbuilder.DraftDrawersFactoryImpl;

import java.util.List;
import java.util.Set;

/**
 * The draft challenge levels. A level opens once the challenges completed over all levels reach
 * its logosToUnlock, and stays open.
 */
public class LevelsPresenter implements StackablePresenter, LevelsFragment.LevelsFragmentInterface {

    private MainActivity mainActivity;

    public LevelsPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        AppManager appManager = mainActivity.getAppManager();
        // Runs on every construction and replaces LevelDraftDao's static factory and DAO.
        LevelDraftDao.init(new DraftDrawersFactoryImpl(appManager.getCardDao().getList(), appManager.getFormationDao()),
                appManager.getFormationDao());
    }

    @Override
    public Fragment createFragment() {
        return LevelsFragment.newInstance(this);
    }

    @Override
    public List<GameLevel> getLevels() {
        LevelDao levelDao = new LevelDao(mainActivity);
        LevelLogoDao levelLogoDao = new LevelLogoDao(mainActivity);
        int allLogos = levelLogoDao.getAllLogosCount();
        Set<Integer> unlocked = levelDao.getUnlockedLevels();
        List<GameLevel> levels = LevelManager.getGameLevels();
        for (int i = 0; i < levels.size(); i++) {
            GameLevel level = levels.get(i);
            // Numbers come from list order, so the order of LevelManager's list decides each
            // level's number.
            level.levelNumber = i;
            // A level opens if it is stored as unlocked or if the total completed challenges reach
            // its threshold; reaching the threshold also stores the unlock. For example, with 12
            // completed overall and logosToUnlock 10, the level opens and is saved.
            if (!level.levelUnlocked && (unlocked.contains(i) || allLogos >= level.logosToUnlock)) {
                level.levelUnlocked = true;
                levelDao.unlockLevel(i);
            }
            level.logosUnlocked = levelLogoDao.getLevelLogos(i).size();
            // A level is claimed once its own completed count reaches DRAFTS_PER_LEVEL.
            level.claimed = level.logosUnlocked >= LevelDraftDao.DRAFTS_PER_LEVEL;
        }
        return levels;
    }

    @Override
    public void gotoLevel(GameLevel level) {
        // The challenges screen receives both the level number and the level object.
        mainActivity.gotoPresenter(new DraftChallengesPresenter(mainActivity, level.levelNumber, level));
    }
}
