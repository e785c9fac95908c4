/*
 * Shows a scrolling list of rewards. Its data, pack lookup and saved scroll state come from a
 * RewardListFragmentInterface passed in through newInstance. initFragment builds the list with a
 * RewardAdapter and passes on the same withBot flag, so the list contents and the third prize slot
 * follow one mode. It then reapplies any stored scroll position, and onStop writes the current
 * position back to the interface.
 */
package com.solvenix.dogefut21.champions;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.cards.PackDao;
import com.solvenix.dogefut21.match.PrizeGenerator;

import java.util.List;

public class RewardListFragment extends FiveDragonsFragment {
    protected RewardListFragmentInterface activityInterface;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private boolean withBot;

    /**
     * The interface and flag are stored as plain fields here, so the fragment must be created
     * through this method for initFragment to work.
     */
    public static RewardListFragment newInstance(RewardListFragmentInterface activityInterface, boolean withBot) {
        RewardListFragment fragment = new RewardListFragment();
        fragment.activityInterface = activityInterface;
        fragment.withBot = withBot;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_pack_list, container, false);
    }

    @Override
    public void initFragment() {

        recyclerView = (RecyclerView) mainView.findViewById(R.id.list);
        // The list layout's title area is hidden on this screen.
        View title_container = mainView.findViewById(R.id.title_container);title_container.setVisibility(View.GONE);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        List<PrizeGenerator.Reward> myDataset = activityInterface.getRewardList(withBot);

        adapter = new RewardAdapter(myDataset, activity, activityInterface.getCaseDao(), withBot);
        recyclerView.setAdapter(adapter);

        // The saved state is restored after the adapter is attached, and the layout manager
        // applies it on the next layout pass.
        Parcelable state = activityInterface.getRecyclerStateCurrentSubType();
        if (state != null) {
            layoutManager.onRestoreInstanceState(state);
        }

    }

    @Override
    public void onStop() {
        // recyclerView is still null if initFragment has not run. In that case there is no layout
        // state to save, and the interface keeps its previous value.
        if(recyclerView!=null) {
            activityInterface.setRecyclerState(layoutManager.onSaveInstanceState());
        }
        super.onStop();
    }

    /**
     * Supplies the rows, the pack lookup used to resolve prize codes, and storage for the list's
     * scroll state between fragment instances.
     */
    public interface RewardListFragmentInterface {
        PackDao getCaseDao();

        List<PrizeGenerator.Reward> getRewardList(boolean withBot);

        Parcelable getRecyclerStateCurrentSubType();

        void setRecyclerState(Parcelable carListRecyclerState);
    }
}
