/*
 * Shows the packs of a running round, or a message when there are none. initFragment shows only a
 * progress view and asks the activity interface for a status. initPackList maps that status to one
 * message, or shows the header, the time-left text and the list that the parent's setupPackList
 * builds. The factory stores the interface both here and in the parent's activityInterface, so
 * both classes talk to the same object.
 */
package com.solvenix.dogefut21.lighting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.packs.PacksListFragment;

public class LightingRoundFragment extends PacksListFragment {

    private TextView remainingTextView;
    private TextView noLightingRoundTextView;
    private View progressView;
    private View headerView;
    private View noLightingRoundInfoView;
    private ActivityInterface activityInterfaceLighting;

    /**
     * One object is kept in two fields: one typed for this fragment's extra calls, one read by
     * PacksListFragment.
     */
    public static LightingRoundFragment newInstance(ActivityInterface activityInterface) {

        LightingRoundFragment fragment = new LightingRoundFragment();
        fragment.activityInterfaceLighting = activityInterface;
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    public LightingRoundFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's return value is ignored; mainView is set to this fragment's own layout, and
        // initFragment looks up its views there.
        super.onCreateView(inflater, container, savedInstanceState);
        mainView = (ViewGroup) inflater.inflate(R.layout.fragment_lighting_round, container, false);
        return mainView;
    }

    @Override
    public void initFragment() {
        recyclerView = (RecyclerView) mainView.findViewById(R.id.list);
        headerView = mainView.findViewById(R.id.header);
        progressView = mainView.findViewById(R.id.progress);
        noLightingRoundInfoView = mainView.findViewById(R.id.no_lighting_round);
        noLightingRoundTextView = mainView.findViewById(R.id.no_lighting_round_text);
        remainingTextView = (TextView) mainView.findViewById(R.id.remaining_text);

        // Start state: only the progress view is visible until the status callback arrives.
        headerView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        noLightingRoundInfoView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);

        // The callback can run at once, for a cached round or no network, or later on the UI
        // thread once the server answers.
        activityInterfaceLighting.requestPackList((LightingRoundPresenter.LightingRoundStatus status) -> initPackList(status));
    }

    /**
     * The three status checks come first, so getCounts is reached only for IN_LIGHTING_ROUND, when
     * the presenter holds a stored result.
     */
    private void initPackList(LightingRoundPresenter.LightingRoundStatus status) {
        if(status == LightingRoundPresenter.LightingRoundStatus.NO_NETWORK) {
            noLightingRoundTextView.setText(R.string.network_error);
            showInfo();
        } else if(status == LightingRoundPresenter.LightingRoundStatus.NEW_VERSION) {
            noLightingRoundTextView.setText(R.string.please_update);
            showInfo();
        } else if(status == LightingRoundPresenter.LightingRoundStatus.NO_LIGHTING_ROUND) {
            noLightingRoundTextView.setText(R.string.no_lighting_round);
            showInfo();
        } else if(activityInterfaceLighting.getCounts().size() == 0) {
            noLightingRoundTextView.setText(R.string.no_packs);
            showInfo();
        } else {
            headerView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
            noLightingRoundInfoView.setVisibility(View.GONE);

            remainingTextView.setText(activityInterfaceLighting.getRemainingMessage());

            setupPackList();
        }
    }

    /**
     * Used by all four message cases: it hides the list, header and progress and shows the message
     * panel, whose text the caller has already set.
     */
    private void showInfo() {
        headerView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        noLightingRoundInfoView.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean getWithoutTopMargin() {
        return true;
    }

    /**
     * LightingRoundPresenter implements this; it adds the async status request and the time-left
     * text to the parent list interface.
     */
    public interface ActivityInterface extends PacksListFragment.PackListFragmentInterface {
        public void requestPackList(LightingRoundPresenter.RequestPackListCallBack requestPackListCallBack);

        String getRemainingMessage();
    }
}
