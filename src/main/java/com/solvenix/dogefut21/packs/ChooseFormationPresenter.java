/*
 * Hosts the formation picker. It builds the Formation list from FormationHelper's name-to-image
 * map, passes the chosen name to an optional callback and then goes back. It keeps the grid's
 * scroll state in a static field, so every picker opened in the process resumes where the last one
 * stopped.
 */
package com.solvenix.dogefut21.packs;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.formation.FormationHelper;
import com.solvenix.dogefut21.framework.StackablePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChooseFormationPresenter implements StackablePresenter, ChooseFormationFragment.ChooseFormationFragmentInterface {
    private MainActivity mainActivity;
    private ChooseFormationPresenter.OnResultCallback onResultCallback;
    /**
     * Static, so it is shared by all instances and outlives each presenter; setRecyclerState
     * writes it through an instance reference.
     */
    private static Parcelable recyclerState = null;

    public ChooseFormationPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void setRecyclerState(Parcelable recyclerState) {
        this.recyclerState = recyclerState;
    }

    @Override
    public Fragment createFragment() {
        return ChooseFormationFragment.newInstance(this);
    }

    @Override
    public void onChooseFormation(String formationName) {
        // The callback is optional; goBack runs whether or not one was set, so a tap always closes
        // the picker.
        if(onResultCallback!=null) {
            onResultCallback.onResult(formationName);
        }

        mainActivity.goBack();
    }

    @Override
    public List<ChooseFormationFragment.Formation> getFormations() {
        // The grid order follows this map's iteration order, which depends on the Map
        // implementation FormationHelper returns.
        Map<String, Integer> formationMap = FormationHelper.getFormationMap();

        List<ChooseFormationFragment.Formation> data = new ArrayList<>();
        for(Map.Entry<String, Integer> entry : formationMap.entrySet()) {
            data.add(new ChooseFormationFragment.Formation(entry.getKey(), entry.getValue()));
        }

        return data;
    }

    @Override
    public Parcelable getRecyclerState() {
        return recyclerState;
    }

    /**
     * Must be set before the user taps a formation for the choice to be delivered; otherwise the
     * picker just closes.
     */
    public void setOnResultCallback(ChooseFormationPresenter.OnResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }


    public interface OnResultCallback {
        void onResult(String formationName);
    }
}
