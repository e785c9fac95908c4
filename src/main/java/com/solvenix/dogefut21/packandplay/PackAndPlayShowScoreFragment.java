/*
 * Reveals the opponent's squad on the squad-builder pitch and then asks for the summary. It clears
 * the squad and hides the screenshot, menu and requirements controls. After layout it walks the
 * slots from 10 down to 0, adding each card with animation. It waits 700 ms after each card and
 * moves on at once past empty slots. onStop removes pending posts, and onStart re-posts the
 * runnable if the reveal has not finished.
 */
package com.solvenix.dogefut21.packandplay;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderFragment;

public class PackAndPlayShowScoreFragment extends SquadBuilderFragment {

    private Handler showHandler;
    private Runnable showRunnable;
    /**
     * Current slot in the reveal; it counts down from 10, and -1 means every slot has been
     * visited.
     */
    private int idx;

    public static PackAndPlayShowScoreFragment createInstance(ShowScoreInterface activityInterface) {
        PackAndPlayShowScoreFragment squadBuilderFragment = new PackAndPlayShowScoreFragment();
        squadBuilderFragment.setActivityInterface(activityInterface);
        return squadBuilderFragment;
    }

    @Override
    protected void initFragment() {
        ((ShowScoreInterface) getActivityInterface()).clearSquad();
        super.initFragment();
        mainView.findViewById(R.id.screenshot).setVisibility(View.GONE);
        mainView.findViewById(R.id.menu_button).setVisibility(View.GONE);
        // Cards are added only after layout so that they have measured positions to animate into.
        initOnGlobalLayout(() -> showSquad());
    }

    @Override
    protected void initRequirementsButton(TextView squadGroupTextView) {
        squadGroupTextView.setVisibility(View.GONE);
    }

    /**
     * Clicking a card does nothing on this screen.
     */
    @Override
    protected void onCardClicked(int idx) {

    }

    public void showSquad() {
        idx = 10;
        final SquadBuilder squadBuilder = ((ShowScoreInterface) getActivityInterface()).getOpponentCards();
        showHandler = new Handler();
        showRunnable = new Runnable() {
            @Override
            public void run() {
                if (idx >= 0) {
                    SBCard cardAt = squadBuilder.getCardAt(idx);
                    if (cardAt != null) {
                        addCardAtPositionWithAnimation(cardAt, idx);
                    }
                    // The next step is posted before idx is decremented, but it runs later and so
                    // reads the new idx. If slots 10 and 9 hold cards and 8 is empty, each of 10
                    // and 9 waits 700 ms, and slot 8 is skipped with no delay.
                    showHandler.postDelayed(this, cardAt != null ? 700 : 0);
                    idx--;
                } else {
                    // showRunnable is cleared only when the summary is shown, so onStart does not
                    // post it again. If the fragment is inactive, the runnable is kept, and the
                    // next onStart, with idx at -1, goes straight to the summary.
                    if (isInActiveState()) {
                        showRunnable = null;
                        ((ShowScoreInterface) getActivityInterface()).showSummary();
                    }
                }
            }
        };
        // The reveal starts 1000 ms after layout.
        showHandler.postDelayed(showRunnable, 1000);
    }

    @Override
    public void showRequirementDialog() {
        //nothing for now
    }

    @Override
    public void onStart() {
        super.onStart();
        // Continues the reveal from the current slot if it was stopped before finishing.
        if (showHandler != null && showRunnable != null) {
            showHandler.post(showRunnable);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (showHandler != null) {
            // idx is left as it is, so the runnable re-posted in onStart carries on from the same
            // slot.
            showHandler.removeCallbacksAndMessages(null);
        }
    }

    public interface ShowScoreInterface extends SquadBuilderFragment.ActivityInterface {
        SquadBuilder getOpponentCards();
        void clearSquad();
        void showSummary();
    }
}
