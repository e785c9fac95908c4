/*
 * Backs one challenge list, identified by a sub type and an optional parent group. It implements
 * SBCListFragment's interface. Without a parent it lists the root challenges filtered to its sub
 * type; with a parent it lists all of the parent's children unfiltered. Navigation pushes new
 * presenters through MainActivity.gotoPresenter. Finished state is read from and written to the
 * app's state service.
 */
package com.solvenix.dogefut21.sbc;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderSBCPresenter;
import com.solvenix.dogefut21.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SBCListPresenter implements StackablePresenter, SBCListFragment.SBCListFragmentInterface {
    /**
     * Static, so it is shared across presenter instances and survives recreating the screen. Keys
     * are the sub type name, an underscore, then the parent's code, or nothing after the
     * underscore for a top-level list.
     */
    private static Map<String, Parcelable> recyclerStates = new HashMap<>();

    private SBCSubType sbcSubType;
    private SquadBuilderChallange parentSBC;
    private MainActivity mainActivity;

    public SBCListPresenter(MainActivity mainActivity, SBCSubType sbcSubType, SquadBuilderChallange parentSBC) {
        this.mainActivity = mainActivity;
        this.sbcSubType = sbcSubType;
        this.parentSBC = parentSBC;
    }

    @Override
    public Fragment createFragment() {
        return SBCListFragment.newInstance(this);
    }

    @Override
    public List<SquadBuilderChallange> getFilteredSBCCurrentSubType() {
        SBCService sbcService = mainActivity.getAppManager().getSBCService();
        if (parentSBC != null) {
            // Children of a group are not filtered by sub type.
            return new ArrayList<>(sbcService.getSBCs(parentSBC).values());
        }

        return filterByType(new ArrayList<>(sbcService.getSBCs(null).values()), sbcSubType);
    }

    @Override
    public void gotoSBC(SquadBuilderChallange squadBuilderChallange) {
        // The parent group is passed along so the opened challenge knows which group it belongs
        // to.
        mainActivity.gotoPresenter(new SquadBuilderSBCPresenter(mainActivity, squadBuilderChallange, parentSBC));
    }

    @Override
    public void gotoSBCList(SquadBuilderChallange parentSBC) {
        // A nested list keeps the current sub type, so its state key differs from its parent
        // list's only by the parent code.
        mainActivity.gotoPresenter(new SBCListPresenter(mainActivity, this.sbcSubType, parentSBC));
    }

    @Override
    public void setRecyclerState(Parcelable recyclerState) {
        recyclerStates.put(getUniqueName(sbcSubType, parentSBC), recyclerState);
    }

    @Override
    public Parcelable getRecyclerStateCurrentSubType() {
        return recyclerStates.get(getUniqueName(sbcSubType, parentSBC));
    }

    private String getUniqueName(SBCSubType sbcSubType, SquadBuilderChallange parentSBC) {
        // sbcSubType must be non-null here. A top-level LEAGUES list gives the key "LEAGUES_".
        return sbcSubType.name() + "_" + (parentSBC != null ? parentSBC.code : "");
    }

    @Override
    public boolean isSBCFinished(String code) {
        return mainActivity.getAppManager().getStateService().isSBCFinished(code);
    }

    @Override
    public void finishGroupSBC(SquadBuilderChallange squadBuilderChallange, ViewGroup mainView, Fragment fragment) {
        // The reward is always granted. A non-reusable group is then marked finished. A reusable
        // group stays unfinished and its children are reset, so the group can be completed again.
        SBCHelper.addSBCReward(squadBuilderChallange, mainActivity, true);
        if (!squadBuilderChallange.reusable) {
            mainActivity.getStateService().finishSBC(squadBuilderChallange.code);
        } else if (squadBuilderChallange.childSBCs != null && !squadBuilderChallange.childSBCs.isEmpty()) {
            for (SquadBuilderChallange sb : squadBuilderChallange.childSBCs.values()) {
                mainActivity.getStateService().unfinishSBC(sb.code);
            }
        }
    }

    @Override
    public SquadBuilderChallange getParentSbc() {
        return this.parentSBC;
    }

    @Override
    public String getTitleText() {
        if (this.parentSBC != null) {
            return SBCHelper.getChallengeName(mainActivity, this.parentSBC);
        }

        return mainActivity.getString(this.sbcSubType.getResId());
    }

    /**
     * Keeps, in input order, only the challenges whose sub type equals this presenter's sub type.
     */
    private List<SquadBuilderChallange> filterByType(List<SquadBuilderChallange> squadBuilderChallenges,
                                                     SBCSubType sbcSubType) {
        List<SquadBuilderChallange> filteredList = new ArrayList<SquadBuilderChallange>();
        for (SquadBuilderChallange s : squadBuilderChallenges) {
            if (s.sbcSubType == this.sbcSubType) {
                filteredList.add(s);
            }
        }
        return filteredList;
    }

    @Override
    public boolean isEqual(StackablePresenter stackablePresenter) {
        // Two list presenters show the same screen when both their sub type and their parent group
        // match.
        if (stackablePresenter instanceof SBCListPresenter) {
            SBCListPresenter sbcListPresenter = (SBCListPresenter)stackablePresenter;
            return StringUtils.equals(sbcListPresenter.sbcSubType, this.sbcSubType) &&
            StringUtils.equals(sbcListPresenter.parentSBC, this.parentSBC);
        }
        return false;
    }
}
