/*
 * Fragment that shows the fixed code list in an expandable list. newInstance stores the host's
 * interface. On first creation, initFragment finds the list view in mainView, loads the entries
 * from FutureCodesDataPump and attaches an adapter that uses the host's AdapterInterface. The
 * expand, collapse and child-click listeners do no work.
 */
package com.solvenix.dogefut21.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.solvenix.dogefut21.R;

import java.util.List;

public class FutureCodesListFragment extends FiveDragonsFragment {
    ExpandableListAdapter expandableListAdapter;
    List<String> expandableListTitle;
    List<FutureCode> futureCodesList;
    ExpandableListView expandableListView;
    /**
     * Set only by newInstance. A fragment built with the default constructor has this field null.
     */
    private FutureCodesListFragmentInterface activityInterface;

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(
                R.layout.fragment_future_codes_list, container,
                false);
    }

    /**
     * The interface must be supplied here because initFragment dereferences it.
     */
    public static FutureCodesListFragment newInstance(FutureCodesListFragmentInterface activityInterface) {
        FutureCodesListFragment futureCodesListFragment = new FutureCodesListFragment();
        futureCodesListFragment.activityInterface = activityInterface;
        return futureCodesListFragment;
    }


    @Override
    public void initFragment() {
        // mainView is already set at this point, because onCreateView runs before onViewCreated
        // calls initFragment.
        expandableListView = (ExpandableListView) mainView.findViewById(R.id.list);

        // The entries come from FutureCodesDataPump, not from the interface's getFutureCodesList.
        futureCodesList = FutureCodesDataPump.getData();
        expandableListAdapter = new FutureCodesExpandableListAdapter(activity, futureCodesList, activity.getLayoutInflater(), activityInterface.getAdapterInterface());
        expandableListView.setAdapter(expandableListAdapter);
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // Returning false leaves the click unhandled, so default handling continues. The
                // buttons inside each child row have their own listeners.
                return false;
            }
        });

    }

    public interface FutureCodesListFragmentInterface {
        List<FutureCode> getFutureCodesList();

        FutureCodesExpandableListAdapter.AdapterInterface getAdapterInterface();
    }
}
