/*
 * Shows the draft challenge levels in a recycler list. The levels are read once from the interface
 * when the adapter is built. Each row shows the level number, progress out of DRAFTS_PER_LEVEL and
 * either an open or a locked state. Tapping an open level asks the interface to open it.
 */
package com.solvenix.dogefut21.dbc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.LinearRecyclerViewFragment;

import java.util.List;

/**
 * The list of draft challenge levels with each level's completed challenges; a locked level shows
 * how many completed challenges open it.
 */
public class LevelsFragment extends LinearRecyclerViewFragment {

    private LevelsFragmentInterface activityInterface;

    public static LevelsFragment newInstance(LevelsFragmentInterface activityInterface) {
        LevelsFragment fragment = new LevelsFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.dbc_fragment_challenges, container, false);
    }

    @Override
    public void initFragment() {
        super.initFragment();
        ((TextView) mainView.findViewById(R.id.upper_name)).setText(R.string.menu_draft_challenges);
    }

    @Override
    protected void initAdapter() {
        // Read once here and captured by the listener, so click positions index the same list the
        // adapter shows.
        final List<GameLevel> levels = activityInterface.getLevels();
        adapter = new LevelAdapter(levels, activity, new LevelAdapter.ViewHolderClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                GameLevel level = levels.get(position);
                // Taps on a locked level do nothing.
                if (level.levelUnlocked) {
                    activityInterface.gotoLevel(level);
                }
            }

            @Override
            public void bindViewHolder(LevelAdapter.MyViewHolder holder, GameLevel level) {
                // levelNumber is 0-based, so level 0 is shown as 1.
                holder.level.setText(activity.getString(R.string.season_level, level.levelNumber + 1));
                holder.progressBar.setMax(LevelDraftDao.DRAFTS_PER_LEVEL);
                // For example, 4 completed challenges show the bar at 4 of 10 and the text 4/10.
                holder.progressBar.setProgress(level.logosUnlocked);
                holder.progressText.setText(level.logosUnlocked + "/" + LevelDraftDao.DRAFTS_PER_LEVEL);
                if (level.levelUnlocked) {
                    // An open level shows a tick once claimed, which the presenter sets when every
                    // challenge of the level is completed.
                    holder.imageView.setImageResource(level.claimed ? R.drawable.tick : R.drawable.draft_circle_on);
                    holder.descriptionView.setText(R.string.draft_challenge_level_open);
                } else {
                    holder.imageView.setImageResource(R.drawable.draft_circle_off);
                    // The locked text shows logosToUnlock, the total number of completed
                    // challenges the level needs.
                    holder.descriptionView.setText(activity.getString(R.string.draft_challenge_level_locked, level.logosToUnlock));
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public interface LevelsFragmentInterface {
        List<GameLevel> getLevels();

        void gotoLevel(GameLevel level);
    }
}
