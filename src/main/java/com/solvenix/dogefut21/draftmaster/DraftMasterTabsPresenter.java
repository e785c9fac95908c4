/*
 * Shows both finished draft squads as two tabs after a draft-master match. The presenter keeps the
 * formation name, both card-id lists and both manager ids, and gives the tabs fragment a pager
 * adapter. Each page builds its own read-only DraftPresenter from those values when it is
 * requested. The selected tab is not remembered: getLatestTabNum always returns 0 and
 * setLatestTabNum ignores its argument.
 */
package com.solvenix.dogefut21.draftmaster;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.GenericsLinearTabsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.TabsFragmentInterface;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.squadbuilder.DraftPresenter;

import java.util.List;

public class DraftMasterTabsPresenter implements StackablePresenter, TabsFragmentInterface {
    private MainActivity mainActivity;
    private String formation;
    /**
     * Card ids per squad slot, as produced by SquadBuilder.getDraftCards on the score screen; zero
     * marks an empty slot there.
     */
    private List<Integer> mySquad;
    private List<Integer> opponentSquad;
    private int opponentManagerId;
    private int managerId;

    public DraftMasterTabsPresenter(MainActivity mainActivity, String formation, List<Integer> mySquad, List<Integer> opponentSquad, int managerId, int opponentManagerId) {
        this.mainActivity = mainActivity;
        this.opponentSquad = opponentSquad;
        this.mySquad = mySquad;
        this.formation = formation;
        this.managerId = managerId;
        this.opponentManagerId = opponentManagerId;
    }

    @Override
    public Fragment createFragment() {
        return GenericsLinearTabsFragment.newInstance(this);
    }

    @Override
    public PagerAdapter getPagerAdapter(FragmentManager supportFragmentManager) {
        return new SeasonsFragmentPagerAdapter(supportFragmentManager);
    }

    @Override
    public int getLatestTabNum() {
        return 0;
    }

    @Override
    public void setLatestTabNum(int i) {
    }


    /**
     * Exactly two pages: position 0 is the player's squad and position 1 the opponent's, both
     * drawn in the same formation. Any other position throws, which matches getCount returning 2.
     */
    class SeasonsFragmentPagerAdapter extends FragmentPagerAdapter {

        SeasonsFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            DraftPresenter panelPresenter;

            if (position == 0) {
                panelPresenter = new DraftPresenter(mainActivity, DraftPresenter.DraftType.READ_ONLY_DRAFT);
                panelPresenter.setData(formation, mySquad, managerId);
            } else if (position == 1) {
                panelPresenter = new DraftPresenter(mainActivity, DraftPresenter.DraftType.READ_ONLY_DRAFT);
                panelPresenter.setData(formation, opponentSquad, opponentManagerId);
            } else {
                throw new RuntimeException("Position > 1");
            }
            // The bench penalty is switched on for both pages, the same as for the squads scored
            // on the score screen.
            panelPresenter.setWithBenchPenalty(true);
            return panelPresenter.getFragmentReadOnlyDraft();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 gets the opponent title, so this method itself never
            // rejects an out-of-range position.
            if (position == 0) {
                return mainActivity.getString(R.string.draftmaster_my_squad);
            } else {
                return mainActivity.getString(R.string.draftmaster_opponents_squad);
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
