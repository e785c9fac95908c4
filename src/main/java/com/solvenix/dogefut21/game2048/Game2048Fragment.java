/*
 * Connects a Board to a grid of TextViews and to the activity interface. initFragment restores the
 * board from BoardSharedPreferences or starts a new one, then builds the grid and the swipe
 * detector. Each swipe goes through move, which saves, redraws and checks for the 2048 tile and
 * the end of the game. finishGame pays out through the interface and leaves a fresh saved board
 * behind.
 */
package com.solvenix.dogefut21.game2048;

import android.graphics.Color;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.game2048.logic.Board;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.util.Collections;
import java.util.List;

/**
 * The 2048 game. A swipe moves the tiles; the board is saved after every move, so leaving the
 * screen keeps the game. When no move is left the score is submitted and the player gets a card for
 * the highest tile reached (level n draws from the pool of tile 2^n), then a new game starts.
 */
public class Game2048Fragment extends FiveDragonsFragment {

    /**
     * Level of the 2048 tile.
     */
    private static final int LEVEL_2048 = 11;

    /**
     * Set only by newInstance; initFragment does nothing without it.
     */
    private Game2048FragmentInterface activityInterface;
    private BoardSharedPreferences boardSharedPreferences;
    private Board board;
    /**
     * Indexed [row][col], the same way as Board.getBoard.
     */
    private TextView[][] cells = new TextView[Board.SIZE][Board.SIZE];
    private TextView pointsTextView;

    public static Game2048Fragment newInstance(Game2048FragmentInterface activityInterface) {
        Game2048Fragment fragment = new Game2048Fragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_2048, container, false);
    }

    @Override
    protected void initFragment() {
        if (activityInterface == null) {
            return;
        }
        boardSharedPreferences = new BoardSharedPreferences(activity);
        // Null when no board is saved; a new game is then started and saved.
        board = boardSharedPreferences.deserializeBoard();
        if (board == null) {
            startNewGame();
        }

        pointsTextView = mainView.findViewById(R.id.points);
        LinearLayout boardView = mainView.findViewById(R.id.board);
        for (int row = 0; row < Board.SIZE; row++) {
            LinearLayout rowView = new LinearLayout(activity);
            // Height 0 with weight 1 gives every row an equal share of the board's height; the
            // cells below do the same for width.
            boardView.addView(rowView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            for (int col = 0; col < Board.SIZE; col++) {
                TextView cell = new TextView(activity);
                cell.setGravity(Gravity.CENTER);
                cell.setTextColor(Color.BLACK);
                cell.setTextSize(22);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
                // Margins are raw pixels and leave the grey gaps between cells.
                params.setMargins(4, 4, 4, 4);
                rowView.addView(cell, params);
                cells[row][col] = cell;
            }
        }

        final GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The down event must be claimed, or the detector never receives the rest of the
                // gesture and cannot report the fling.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The start event can be missing, and then no direction can be worked out.
                if (e1 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // The larger axis wins: dx 120 and dy -40 move RIGHT. Equal sizes count as
                // vertical, and a positive dy is DOWN because screen y grows downwards.
                if (Math.abs(dx) > Math.abs(dy)) {
                    move(dx > 0 ? Board.Direction.RIGHT : Board.Direction.LEFT);
                } else {
                    move(dy > 0 ? Board.Direction.DOWN : Board.Direction.UP);
                }
                return true;
            }
        });
        boardView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });

        mainView.findViewById(R.id.rewards_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.goTo2048RewardsPresenter();
            }
        });
        mainView.findViewById(R.id.leaderboard_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.showBest2048Leaderboard();
            }
        });

        refreshBoard();
    }

    private void startNewGame() {
        board = new Board();
        board.newGame();
        boardSharedPreferences.serializeBoard(board);
    }

    private void move(Board.Direction direction) {
        // Read before the move, so onGetTile11 fires only when a merge makes the first 2048 tile
        // on this board.
        boolean had2048 = board.getMaxLevel() >= LEVEL_2048;
        List<Integer> mergedLevels = board.move(direction);
        // Null means nothing moved, so the board is neither saved nor redrawn.
        if (mergedLevels == null) {
            return;
        }
        // Saved before the game-over check, so a screen closed now resumes at this move.
        boardSharedPreferences.serializeBoard(board);
        refreshBoard();

        if (!had2048 && mergedLevels.contains(LEVEL_2048)) {
            activityInterface.onGetTile11();
        }
        if (board.isGameOver()) {
            finishGame();
        }
    }

    /**
     * The saved board is cleared before the reward is given, so the same game cannot pay twice.
     */
    private void finishGame() {
        // Read before startNewGame replaces the board.
        int points = board.getPoints();
        int maxLevel = board.getMaxLevel();
        boardSharedPreferences.clearBoard();

        activityInterface.onFinishGame(points);
        // May return null, and then only the points are shown.
        Card card = activityInterface.drawCardFor2048(maxLevel);
        String message = activity.getString(R.string.game2048_points, points);
        if (card != null) {
            activityInterface.addToInventory(Collections.singletonList(card.id));
            message = message + "\n" + activity.getString(R.string.game2048_card_reward, card.name);
        }
        DialogUtils.showDialogInfo(activity, activity.getString(R.string.game2048_game_over), message);

        // The new board is saved at once, in place of the cleared one.
        startNewGame();
        refreshBoard();
    }

    private void refreshBoard() {
        int[][] levels = board.getBoard();
        for (int row = 0; row < Board.SIZE; row++) {
            for (int col = 0; col < Board.SIZE; col++) {
                // With the hue formula below, level 1 gets hue 33 and level 11 gets 363 % 360 = 3.
                int level = levels[row][col];
                TextView cell = cells[row][col];
                // Level 0 is an empty cell; any other level shows Board.getValue of that level.
                cell.setText(level == 0 ? "" : String.valueOf(Board.getValue(level)));
                // Each level gets its own hue; empty cells stay grey.
                cell.setBackgroundColor(level == 0 ? Color.LTGRAY
                        : Color.HSVToColor(new float[]{(level * 33) % 360, 0.45f, 1f}));
            }
        }
        // The points match the board just drawn, which after finishGame is the new game at its
        // start.
        pointsTextView.setText(activity.getString(R.string.game2048_points, board.getPoints()));
    }

    public interface Game2048FragmentInterface {
        CardService getCardService();

        void addToInventory(List<Integer> cardsToAdd);

        void onFinishGame(int points);

        void showBest2048Leaderboard();

        Card drawCardFor2048(int level);

        void goTo2048RewardsPresenter();

        void onGetTile11();
    }
}
