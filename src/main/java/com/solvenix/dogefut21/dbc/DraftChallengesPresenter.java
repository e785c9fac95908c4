/*
 * Manages one level's list of draft challenges. It gives DraftChallengesFragment the level index,
 * builds the challenge list with completion flags read from LevelLogoDao, opens a
 * DraftChallengeDraftPresenter on a tap, and keeps the list's scroll state between fragment
 * instances.
 */
package com.solvenix.dogefut21.dbc;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.dbc.db.LevelLogoDao;
import com.solvenix.dogefut21.framework.StackablePresenter;

import java.util.List;
import java.util.Set;

public class DraftChallengesPresenter implements StackablePresenter, DraftChallengesFragment.DraftChallengesFragmentInterface {
    private int level;
    private GameLevel gameLevel;
    private MainActivity mainActivity;
    private Parcelable parcelable;

    @Override
    public int getLevel() {
        return level;
    }

    public DraftChallengesPresenter(MainActivity mainActivity, int level, GameLevel gameLevel) {
        this.mainActivity = mainActivity;
        this.level = level;
        this.gameLevel = gameLevel;
    }

    @Override
    public Fragment createFragment() {
        return DraftChallengesFragment.newInstance(this);
    }

    @Override
    public void gotoDraft(int number, DraftChallenge level) {
        // Opens the draft with this presenter's level; the challenge already carries the index it
        // was given in getDrafts.
        mainActivity.gotoPresenter(new DraftChallengeDraftPresenter(mainActivity, this.level, level));
    }

    @Override
    public List<DraftChallenge> getDrafts() {
        // Completed challenge indices for this level; a challenge is finished when its list index
        // is in the set, so {0, 2} marks the first and third. The list is rebuilt on every call,
        // so a win shows once the list is loaded again.
        Set<Integer> levelLogos = new LevelLogoDao(mainActivity).getLevelLogos(level);
        List<DraftChallenge> drafts = LevelDraftDao.getDrafts(level);
        for (int i = 0; i < drafts.size(); i++) {
            DraftChallenge d = drafts.get(i);
            d.number = i;
            d.finished = levelLogos.contains(i);
        }
        return drafts;
    }

    @Override
    public void setRecyclerState(Parcelable parcelable) {
        this.parcelable = parcelable;
    }

    @Override
    public Parcelable getRecyclerState() {
        return parcelable;
    }
}
