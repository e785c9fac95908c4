/*
 * Serves as the presenter behind the mini-game menu. It builds the menu fragment with itself as
 * listener. Each button callback creates a new presenter for that game and passes it to
 * MainActivity.gotoPresenter.
 */
package com.solvenix.dogefut21.squadbuilder;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.duel.DuelGamePresenter;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.game2048.Game2048Presenter;
import com.solvenix.dogefut21.memory.MemoryPresenter;
import com.solvenix.dogefut21.packandplay.PackAndPlayMenuPresenter;
import com.solvenix.dogefut21.upgrader.UpgraderDrawPresenter;

public class MiniGamesMenuPresenter implements StackablePresenter, MiniGameMenuFragment.MiniGameFragmentInterface {
    private MainActivity mainActivity;

    public MiniGamesMenuPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        // Passing this makes the button callbacks below arrive here.
        return MiniGameMenuFragment.newInstance(this);
    }

    @Override
    public void gotoUpgrader() {
        // A fresh presenter is created on every click; no instance is reused between visits.
        mainActivity.gotoPresenter(new UpgraderDrawPresenter(mainActivity, null));
    }

    @Override
    public void gotoFutQuizDuel() {
        mainActivity.gotoPresenter(new DuelGamePresenter(mainActivity));
    }

    @Override
    public void goto2048() {
        mainActivity.gotoPresenter(new Game2048Presenter(mainActivity));
    }

    @Override
    public void gotoPackAndPlay() {
        mainActivity.gotoPresenter(new PackAndPlayMenuPresenter(mainActivity));
    }

    @Override
    public void gotoMemory() {
        mainActivity.gotoPresenter(new MemoryPresenter(mainActivity));
    }
}
