/*
 * Shows the list of seasons as a scrolling menu. When the adapter is built, the season list comes
 * from the host interface. Each row gets an accent bar if it is the active season, plus its name,
 * a completion percentage and a card view, and tapping a row asks the host to open that season.
 * Scroll position is handed to the host in onStop and read back in initAdapter, so it survives the
 * fragment being destroyed and recreated.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.LinearRecyclerViewFragment;
import com.solvenix.dogefut21.app.MainActivity;

import java.util.List;

public class SeasonsMenuFragment extends LinearRecyclerViewFragment {

    /**
     * Host that supplies seasons and progress and stores the scroll state; it is assigned only by
     * newInstance.
     */
    private DraftMenuFragmentInterface activityInterface;

    public static SeasonsMenuFragment newInstance(DraftMenuFragmentInterface activityInterface) {
        SeasonsMenuFragment fragment = new SeasonsMenuFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup mainView = (ViewGroup) inflater.inflate(R.layout.menu_seasons, container, false);
        return mainView;
    }

    @Override
    protected void initAdapter() {
        // The listener below indexes this same list, so a tapped position maps to the season the
        // adapter drew at that row.
        List<Season> items = activityInterface.getSeasons();
        adapter = new SeasonsAdapter(items, activity, new SeasonsAdapter.ViewHolderClickListener() {
            @Override
            public void onItemClickListener(View caller, int position) {
                Season season = items.get(position);
                activityInterface.gotoSeason(season.seasonNum);
            }

            @Override
            public void bindViewHolder(SeasonsAdapter.MyViewHolder holder, Season season) {
                SeasonsMenuFragment.this.bindViewHolder(holder, season);
            }
        });
        recyclerView.setAdapter(adapter);

        // Null until onStop has saved a state at least once, in which case the list opens at its
        // default position.
        Parcelable recyclerStateSubType = activityInterface.getRecyclerStateCurrentSubType();
        if (recyclerStateSubType != null) {
            layoutManager.onRestoreInstanceState(recyclerStateSubType);
        }
    }


    private void bindViewHolder(SeasonsAdapter.MyViewHolder holder, Season season) {
        // The accent bar is shown for exactly the row whose seasonNum equals the host's active
        // season; every other row has it removed from layout.
        int activeSeason = activityInterface.getActiveSeason();
        holder.seasonAccentBar.setVisibility((activeSeason == season.seasonNum) ? View.VISIBLE : View.GONE);
        holder.seasonTextView.setText(season.seasonTextResId);
        // The host returns a whole-number percentage, for example 30 for 3 of 10 rewards claimed.
        int seasonProgress = activityInterface.getSeasonProgress(season.seasonNum);
        holder.progressBar.setProgress(seasonProgress);

        // Assumes the hosting activity is MainActivity; the card shown is looked up by the
        // season's cardId.
        MainActivity mainActivity = (MainActivity) activity;
        CardUtils.initSBCardViews(mainActivity, mainActivity.getAppManager().getCardService(),
                mainActivity.getAppManager().getCardDao().findById(season.cardId),
                holder.card);
    }

    @Override
    public void onStop() {
        // Skips saving when no list view exists, so the host keeps whatever state it already had.
        if (recyclerView != null) {
            Parcelable currentState = layoutManager.onSaveInstanceState();
            activityInterface.setRecyclerState(currentState);
        }
        super.onStop();
    }

    /**
     * Implemented by SeasonsMenuPresenter, which keeps the saved scroll state between fragment
     * instances.
     */
    public interface DraftMenuFragmentInterface {

        Parcelable getRecyclerStateCurrentSubType();

        void setRecyclerState(Parcelable state);

        int getActiveSeason();

        int getSeasonProgress(int seasonNum);

        void gotoSeason(int seasonNum);

        List<Season> getSeasons();
    }

}
