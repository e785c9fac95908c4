/*
 * Lists the available formations in a three-column grid, taking the list from its host and
 * reporting the tapped formation's name back through onChooseFormation. Spacing between cells is
 * derived from the screen width. The grid's scroll state is handed to the host in onStop and read
 * back in initFragment, so a later fragment instance reopens at the same position.
 */
package com.solvenix.dogefut21.packs;

import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;

import java.util.List;

public class ChooseFormationFragment  extends FiveDragonsFragment {
    private RecyclerView recyclerView;
    protected ChooseFormationFragment.ChooseFormationFragmentInterface activityInterface;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    public static ChooseFormationFragment newInstance(ChooseFormationFragment.ChooseFormationFragmentInterface chooseFormationFragmentInterface) {
        ChooseFormationFragment chooseFormationFragment = new ChooseFormationFragment();
        chooseFormationFragment.activityInterface = chooseFormationFragmentInterface;
        return chooseFormationFragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup)inflater.inflate(R.layout.fragment_sb_formations, container, false);
    }

    public void initFragment() {
        recyclerView = (RecyclerView) mainView.findViewById(R.id.recyclerView);
        // Declares that adapter changes do not alter the RecyclerView's own size, which lets it
        // skip relayout of its parent.
        recyclerView.setHasFixedSize(true);

        // Three columns per row; each cell's height is set separately by FormationAdapter.
        layoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(layoutManager);

        List<ChooseFormationFragment.Formation> data = activityInterface.getFormations();

        // The click lambda indexes the same list the adapter displays, so a tapped position always
        // maps to the Formation drawn in that cell.
        adapter = new FormationAdapter(data, activity, (view, position) -> {
            ChooseFormationFragment.Formation formation = data.get(position);

            activityInterface.onChooseFormation(formation.name);
        });
        recyclerView.setAdapter(adapter);

        // Add spacing between grid items
        int spacing = getStdSpacing(activity);
        // With includeEdge set, the outer edges of the grid get the same spacing as the gaps
        // between cells.
        GridSpacingItemDecoration gridSpacingItemDecoration = GridSpacingItemDecoration.newBuilder()
                .spacing(spacing)
                .includeEdge(true)
                .build();
        recyclerView.addItemDecoration(gridSpacingItemDecoration);

        // Restored after the adapter is attached; the layout manager applies the saved state on
        // its next layout pass. When the host has nothing saved, it returns null and the grid
        // starts at the top.
        Parcelable recyclerState = activityInterface.getRecyclerState();
        if(recyclerState!=null) {
            layoutManager.onRestoreInstanceState(recyclerState);
        }
    }

    /**
     * Returns 1.5% of the display width in pixels, truncated; for example, 1080 px wide gives
     * 1080/100 × 1.5 = 16.2, so 16.
     */
    public static int getStdSpacing(FragmentActivity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int width = metrics.widthPixels;
        return (int) (width/100f * 1.5f);
    }

    public void onStop() {
        // recyclerView is null if initFragment never ran; in that case nothing is saved and the
        // host keeps its previous state.
        if(recyclerView!=null) {
            activityInterface.setRecyclerState(layoutManager.onSaveInstanceState());
        }
        super.onStop();
    }

    public interface ChooseFormationFragmentInterface {
        void onChooseFormation(String formationName);

        List<ChooseFormationFragment.Formation> getFormations();

        Parcelable getRecyclerState();

        void setRecyclerState(Parcelable recyclerState);
    }

    /**
     * One grid entry: name is shown in the cell and returned on tap, and imageResId is the
     * drawable resource drawn as its icon.
     */
    public static class Formation {
        public String name;
        public int imageResId;

        public Formation(String name, int imageResId) {
            this.name = name;
            this.imageResId = imageResId;
        }
    }
}
