/*
 * Shows a waiting layout and, once initialised, asks its host to run the opponent AI. When the
 * host reports that the work is done, it moves on to the opponent squad screen, but only if the
 * fragment is still active at that moment.
 */
package com.solvenix.dogefut21.packandplay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;

public class PackAndPlayWaitForAIFragment extends FiveDragonsFragment {
    /**
     * Set only by newInstance, so the fragment must be built through it for initFragment to have a
     * host to call.
     */
    private PackAndPlayWaitForAIFragment.ActivityInterface activityInterface;

    public static PackAndPlayWaitForAIFragment newInstance(PackAndPlayWaitForAIFragment.ActivityInterface activityInterface) {
        PackAndPlayWaitForAIFragment packAndPlayWaitForAIFragment = new PackAndPlayWaitForAIFragment();
        packAndPlayWaitForAIFragment.activityInterface = activityInterface;
        return packAndPlayWaitForAIFragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup)inflater.inflate(R.layout.fragment_pack_and_play_wait, container, false);
    }

    protected void initFragment() {
        // The lambda is handed to the host and run later, when the opponent generation finishes,
        // which may be after the user has left this screen.
        activityInterface.waitForOpponentAI(() -> {
            // Skips navigation when isInActiveState reports false, so a late result does not
            // replace the presenter from a fragment that is no longer active.
            if(isInActiveState()) {
                activityInterface.gotoShowOpponentSquad();
            }
        });
    }

    public interface ActivityInterface {
        void waitForOpponentAI(Runnable onFinishRunnable);

        void gotoShowOpponentSquad();
    }
}
