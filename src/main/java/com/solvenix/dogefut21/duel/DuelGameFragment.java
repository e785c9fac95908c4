/*
 * Shows two card names on two buttons and checks the tapped card against the other's overall. The
 * activity interface supplies each duel and the best score, and records finished games. The
 * running score lives only in this fragment and is lost with it.
 */
package com.solvenix.dogefut21.duel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.utils.DialogUtils;

/**
 * One duel after another: the player taps the card with the higher overall. Each right answer
 * scores a point; the first wrong one ends the game and a new one starts from zero.
 */
public class DuelGameFragment extends FiveDragonsFragment {

    private ActivityInterface activityInterface;
    /**
     * The pair on screen; duel[i] is the card named on buttons[i].
     */
    private Card[] duel;
    private int score;
    private Button[] buttons;
    private TextView scoreTextView;

    public static DuelGameFragment newInstance(ActivityInterface activityInterface) {
        DuelGameFragment fragment = new DuelGameFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_duel, container, false);
    }

    @Override
    protected void initFragment() {
        // A fragment not made through newInstance, as when the framework rebuilds it, has no
        // interface, so no view is set up.
        if (activityInterface == null) {
            return;
        }
        scoreTextView = mainView.findViewById(R.id.score_text);
        buttons = new Button[]{(Button) mainView.findViewById(R.id.first_card), (Button) mainView.findViewById(R.id.second_card)};
        for (int i = 0; i < buttons.length; i++) {
            // Copied to a final local so each listener keeps its own button index.
            final int picked = i;
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer(picked);
                }
            });
        }
        nextDuel();
    }

    private void answer(int picked) {
        // The card on the other button: picking 0 compares against 1, and picking 1 compares
        // against 0.
        Card other = duel[1 - picked];
        if (duel[picked].overall > other.overall) {
            score++;
        } else {
            // Reported before the dialog text is built, so the best score shown already counts
            // this game when it set a record.
            activityInterface.onGameFinished(score);
            DialogUtils.showDialogInfo(activity, activity.getString(R.string.duel_game_over),
                    activity.getString(R.string.duel_wrong, other.name, other.overall, score, activityInterface.getBestScore()));
            // Reset after the report; nextDuel then shows the new game at zero.
            score = 0;
        }
        nextDuel();
    }

    private void nextDuel() {
        duel = activityInterface.drawDuel();
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setText(duel[i].name);
        }
        scoreTextView.setText(activity.getString(R.string.duel_score, score, activityInterface.getBestScore()));
    }

    public interface ActivityInterface {
        Card[] drawDuel();

        int getBestScore();

        void onGameFinished(int score);
    }
}
