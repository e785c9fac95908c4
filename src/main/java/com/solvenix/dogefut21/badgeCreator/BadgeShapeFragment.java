/*
 * Fragment that shows the available badge shapes in a grid and hands a tapped shape to the host
 * interface. The host is injected through newInstance and supplies both the shape list and the
 * coloring navigation. initFragment builds the grid through refreshGrid, which can be called again
 * to rebuild it with a fresh list and a new adapter. Click positions index the same list the
 * adapter was given, so the two stay aligned.
 */
package com.solvenix.dogefut21.badgeCreator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class BadgeShapeFragment extends FiveDragonsFragment {
    
    private CollectionBadgesFragmentInterface activityInterface;

    /**
     * activityInterface is set only here, so an instance created any other way hits a null
     * interface in refreshGrid.
     */
    public static BadgeShapeFragment newInstance(CollectionBadgesFragmentInterface activityInterface) {
        BadgeShapeFragment badgeShapeFragment = new BadgeShapeFragment();
        badgeShapeFragment.activityInterface = activityInterface;
        return badgeShapeFragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_choose_badge_shape, container, false);
    }

    @Override
    public void initFragment() {
        refreshGrid();
    }

    public void refreshGrid() {
        GridView gridView = mainView.findViewById(R.id.gridView);

        // Fetched before the null check, so the host is queried even when the layout has no grid.
        List<BadgeShape> badges = activityInterface.getBadgeShapes();

        // Without a gridView in the layout, no adapter or click listener is set.
        if (gridView != null) {
            ActivityUtils.setStdNumColumns(activity, gridView);

            BadgeShapeAdapter adapter = new BadgeShapeAdapter(badges, activity, inflater, gridView);
            gridView.setAdapter(adapter);
            
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Reads the captured list because the adapter's getItem returns null.
                    BadgeShape badgeShape = badges.get(i);
                    BadgeShapeFragment.this.activityInterface.goToColoringPresenter(badgeShape);
                }
            });
        }
    }

    public interface CollectionBadgesFragmentInterface {
        public List<BadgeShape> getBadgeShapes();

        public void goToColoringPresenter(BadgeShape badgeShape);
    }
}
