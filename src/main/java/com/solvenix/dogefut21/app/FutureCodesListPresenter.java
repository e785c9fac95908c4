/*
 * Presenter for the future-codes list: it creates the list fragment and gives it an adapter
 * callback object that resolves each FutureCode against either the SBC service or the season
 * objective groups from SeasonsDataManager. Each callback branches on isForSBC for navigation,
 * naming and completion. Generating a code needs a display player name from the state service and
 * stores the result through the future code DAO; later lookups scan that DAO's list by code. All
 * navigation goes through mainActivity.gotoPresenter, and every callback reads the services live
 * instead of caching anything.
 */
package com.solvenix.dogefut21.app;

import android.os.Parcelable;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.sbc.SBCListPresenter;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;
import com.solvenix.dogefut21.seasonsobjectives.SeasonObjectiveGroup;
import com.solvenix.dogefut21.seasonsobjectives.SeasonObjectivesPresenter;
import com.solvenix.dogefut21.seasonsobjectives.model.SeasonsDataManager;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderSBCPresenter;

import java.util.List;

public class FutureCodesListPresenter implements StackablePresenter, FutureCodesListFragment.FutureCodesListFragmentInterface {

    private MainActivity mainActivity;
    private static Parcelable recyclerState;

    public FutureCodesListPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        // The fragment receives this presenter as its interface, so it can call
        // getAdapterInterface and getFutureCodesList on it.
        return FutureCodesListFragment.newInstance(this);
    }

    @Override
    public FutureCodesExpandableListAdapter.AdapterInterface getAdapterInterface() {
        // A new anonymous callback object is built on every call; it keeps no state of its own and
        // reaches all data through mainActivity.
        return new FutureCodesExpandableListAdapter.AdapterInterface() {
            @Override
            public void gotoTask(FutureCode futureCode) {
                // An SBC that has child SBCs opens as a list of its children; one without children
                // goes straight to the squad builder with a null third argument.
                if (futureCode.isForSBC()) {
                    SquadBuilderChallange sbc = mainActivity.getAppManager().getSBCService().getSBC(futureCode.getTaskCode());
                    if(sbc.childSBCs != null) {
                        mainActivity.gotoPresenter(new SBCListPresenter(mainActivity, sbc.sbcSubType, sbc));
                    } else {
                        mainActivity.gotoPresenter(new SquadBuilderSBCPresenter(mainActivity, sbc, null));
                    }
                } else {
                    SeasonObjectiveGroup wantedGroup = null;
                    // Every group whose code equals the task code triggers a gotoPresenter call;
                    // wantedGroup only records that some match happened, so the no-match case can
                    // be detected after the loop.
                    for (SeasonObjectiveGroup seasonObjectiveGroup : SeasonsDataManager.getSeasonGroupObjectives(mainActivity, 9)) {
                        if(seasonObjectiveGroup.getGroupCode().equals(futureCode.getTaskCode())) {
                            mainActivity.gotoPresenter(new SeasonObjectivesPresenter(mainActivity, seasonObjectiveGroup, false));
                            wantedGroup = seasonObjectiveGroup;
                        }
                    }
                    // When no group carries the task code, the method throws a RuntimeException
                    // that includes the code, and no navigation has taken place.
                    if(wantedGroup == null) {
                        throw new RuntimeException("nie znaleziono future coda: " + futureCode.getTaskCode());
                    }
                }

            }

            @Override
            public String getTaskName(FutureCode futureCode) {
                if (futureCode.isForSBC()) {
                    return mainActivity.getString(mainActivity.getAppManager().getSBCService().getSBC(futureCode.getTaskCode()).nameResId);
                } else {
                    SeasonObjectiveGroup wantedGroup = null;
                    List<SeasonObjectiveGroup> seasonGroupObjectives = SeasonsDataManager.getSeasonGroupObjectives(mainActivity, 9);
                    // The loop condition checks wantedGroup == null, so the search stops at the
                    // first group whose code matches.
                    for (int i = 0; wantedGroup == null && i < seasonGroupObjectives.size(); i++) {
                        if(seasonGroupObjectives.get(i).getGroupCode().equals(futureCode.getTaskCode())) {
                            wantedGroup = seasonGroupObjectives.get(i);
                        }
                    }

                    if(wantedGroup == null) {
                        throw new RuntimeException("nie znaleziono future coda: " + futureCode.getTaskCode());
                    }
                    return wantedGroup.getName();
                }
            }

            @Override
            public boolean taskFinished(FutureCode futureCode) {
                if (futureCode.isForSBC()) {
                    return mainActivity.getAppManager().getStateService().isSBCFinished(futureCode.getTaskCode());
                } else {
                    SeasonObjectiveGroup wantedGroup = null;
                    List<SeasonObjectiveGroup> seasonGroupObjectives = SeasonsDataManager.getSeasonGroupObjectives(mainActivity, 9);
                    for (int i = 0; wantedGroup == null && i < seasonGroupObjectives.size(); i++) {
                        if(seasonGroupObjectives.get(i).getGroupCode().equals(futureCode.getTaskCode())) {
                            wantedGroup = seasonGroupObjectives.get(i);
                        }
                    }
                    if(wantedGroup == null) {
                        throw new RuntimeException("nie znaleziono future coda: " + futureCode.getTaskCode());
                    }
                    // A group counts as finished when its finished count equals its total; for
                    // example, total 5 and finished 5 gives true, total 5 and finished 4 gives
                    // false, and total 0 with finished 0 also gives true.
                    return wantedGroup.getTotal() == wantedGroup.getFinished();
                }
            }

            @Override
            public String generateCode(FutureCode futureCode) {
                // A null display name is treated as not logged in: a toast asks the user to log
                // in, nothing is stored, and null is returned.
                String playerName = mainActivity.getAppManager().getStateService().getDisplayPlayerName();
                if (playerName != null) {
                    String futureCodeText = CodesUtils.generateFutureCode(futureCode.getCode(), playerName);
                    // The DAO stores the text exactly as CodesUtils produced it, while the caller
                    // receives an upper-cased copy.
                    mainActivity.getAppManager().getFutureCodeDao().insertFutureCode(futureCode.getCode(), futureCodeText);
                    return futureCodeText.toUpperCase();
                } else {
                    Toast.makeText(mainActivity, "You have to be logged into your Google Games account!", Toast.LENGTH_SHORT).show();
                }
                return null;
            }

            @Override
            public boolean codeGenerated(FutureCode futureCode) {
                // Linear scan over every stored code; it returns true at the first entry whose
                // code key equals this FutureCode's code.
                for (FutureGeneratedCode futureGeneratedCode : mainActivity.getAppManager().getFutureCodeDao().getFutureCodes()) {
                    if(futureGeneratedCode.code.equals(futureCode.getCode())) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public String getGeneratedCode(FutureCode futureCode) {
                for (FutureGeneratedCode futureGeneratedCode : mainActivity.getAppManager().getFutureCodeDao().getFutureCodes()) {
                    if(futureGeneratedCode.code.equals(futureCode.getCode())) {
                        // Returns the stored text in its original case, which is not upper-cased
                        // the way generateCode's return value is.
                        return futureGeneratedCode.generatedCode;
                    }
                }
                return null;
            }

            @Override
            public boolean loggedIntoGoogleGames() {
                // The same null-name test that generateCode uses to decide whether it may generate
                // a code.
                return mainActivity.getAppManager().getStateService().getDisplayPlayerName() != null;
            }

            @Override
            public void makeToast(String message) {
                Toast.makeText(mainActivity, message, Toast.LENGTH_SHORT).show();
            }
        };
    }

    @Override
    public List<FutureCode> getFutureCodesList() {
        return null;
    }
}
