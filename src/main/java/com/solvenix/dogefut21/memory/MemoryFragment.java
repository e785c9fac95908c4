/*
 * Runs the memory game board inside a FiveDragonsFragment. initFragment asks the ActivityInterface
 * for a shuffled deck of pairs, resets the state and builds one tappable TextView per card, in
 * rows of COLUMNS. Each tap goes to turn, which updates the turned indexes, found flags, pairs and
 * lives, then calls refresh to redraw every cell. At the end it reports the score to the interface
 * and shows it next to the best score.
 */
package com.solvenix.dogefut21.memory;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.util.List;

/**
 * A 4x4 board of face-down cards. Two turned cards that match stay up; two that do not cost a life
 * and turn back at the next tap. The game ends when the board is cleared or the lives run out; the
 * score is ten per pair found plus the lives left.
 */
public class MemoryFragment extends FiveDragonsFragment {

    /**
     * Eight pairs make 16 cells, laid out as four rows of four; a smaller deck from dealPairs
     * gives fewer cells.
     */
    private static final int PAIRS = 8;
    private static final int COLUMNS = 4;
    private static final int LIVES = 10;

    private ActivityInterface activityInterface;
    private List<Card> deck;
    private boolean[] found;
    private TextView[] cells;
    private TextView infoTextView;
    /**
     * Board indexes of the face-up cards that are not yet found; -1 means none.
     */
    private int firstTurned;
    private int secondTurned;
    private int pairsFound;
    private int lives;

    public static MemoryFragment newInstance(ActivityInterface activityInterface) {
        MemoryFragment fragment = new MemoryFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_memory, container, false);
    }

    @Override
    protected void initFragment() {
        // With no interface, for example when the fragment was not made by newInstance, the board
        // is left empty.
        if (activityInterface == null) {
            return;
        }
        infoTextView = mainView.findViewById(R.id.info_text);
        LinearLayout boardView = mainView.findViewById(R.id.board);

        deck = activityInterface.dealPairs(PAIRS);
        found = new boolean[deck.size()];
        cells = new TextView[deck.size()];
        firstTurned = -1;
        secondTurned = -1;
        pairsFound = 0;
        lives = LIVES;

        LinearLayout rowView = null;
        for (int i = 0; i < deck.size(); i++) {
            // A new row starts every COLUMNS cells; each row has weight 1, so all rows share the
            // board height equally.
            if (i % COLUMNS == 0) {
                rowView = new LinearLayout(activity);
                boardView.addView(rowView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            }
            TextView cell = new TextView(activity);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            params.setMargins(4, 4, 4, 4);
            rowView.addView(cell, params);
            // A final copy of i gives each listener its own index.
            final int index = i;
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    turn(index);
                }
            });
            cells[i] = cell;
        }
        refresh();
    }

    private void turn(int index) {
        // Taps do nothing once the game is over, on a found card, or on the card already turned
        // first.
        if (lives == 0 || pairsFound == deck.size() / 2 || found[index] || index == firstTurned) {
            return;
        }
        // A shown pair that did not match turns back before the next card is turned.
        if (secondTurned != -1) {
            firstTurned = -1;
            secondTurned = -1;
        }
        if (firstTurned == -1) {
            firstTurned = index;
        } else if (deck.get(firstTurned).id == deck.get(index).id) {
            found[firstTurned] = true;
            found[index] = true;
            firstTurned = -1;
            pairsFound++;
        } else {
            secondTurned = index;
            // On a miss both cards stay face up until the next tap clears them at the step above.
            lives--;
        }
        refresh();

        // Example: all 8 pairs with 3 lives left scores 83; running out of lives after 5 pairs
        // scores 50.
        if (pairsFound == deck.size() / 2 || lives == 0) {
            int score = pairsFound * 10 + lives;
            // Reported before the dialog text is built, so the best score it shows already counts
            // this game.
            activityInterface.onGameFinished(score);
            DialogUtils.showDialogInfo(activity, activity.getString(R.string.memory_game_over),
                    activity.getString(R.string.memory_score, score, activityInterface.getBestScore()));
        }
    }

    private void refresh() {
        for (int i = 0; i < cells.length; i++) {
            boolean up = found[i] || i == firstTurned || i == secondTurned;
            Card card = deck.get(i);
            // A face-up cell shows the name and overall on two lines; a face-down one shows
            // nothing.
            cells[i].setText(up ? card.name + "\n" + card.overall : "");
            // Found pairs, turned cards and face-down cards each get their own colour.
            cells[i].setBackgroundColor(found[i] ? 0xFFA5D6A7 : up ? 0xFFFFF59D : 0xFF5C6BC0);
        }
        infoTextView.setText(activity.getString(R.string.memory_info, pairsFound, lives));
    }

    public interface ActivityInterface {
        List<Card> dealPairs(int count);

        int getBestScore();

        void onGameFinished(int score);
    }
}
