/*
 * Runs the scratch-card screen, where a 3x3 scratchable overlay sits above nine hidden boxes
 * holding the shuffled cards of a ScratchGame. The activity interface must be set before the main
 * view is created. The first touch on a box reveals it, and a handler then polls how much of that
 * box was scratched. Past the threshold, the box is raised, animated and counted. After three
 * boxes the round is settled: three equal cards win, two equal ones offer a paid fourth box, and
 * anything else falls back to the guaranteed item under its own scratchable dialog.
 */
package com.solvenix.dogefut21.scratches;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.cards.PackOpenInterface;
import com.solvenix.dogefut21.framework.OnAnimationEndListener;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.seasonsobjectives.events.EventManager;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.AnimatiorHelper;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ScratchesFragment extends FiveDragonsFragment{

    final Handler handler = new Handler();
    final Handler handlerDialog = new Handler();
    final Handler handlerShowDialog = new Handler();
    /**
     * Used as the delay in milliseconds between scratched-ratio checks in both polling loops.
     */
    final int CHECK_PERCENTAGE_RATIO = 400;

    /**
     * Column and row of the box touched last; the polling runnables read these fields each time
     * they run instead of keeping their own copies.
     */
    private int lastX, lastY;

    private PackOpenInterface activityInterface;

    /**
     * Boxes already opened, so a second touch on one is not counted; usedIndexes holds the same
     * boxes as grid indexes in opening order, and its size drives the end-of-round decision.
     */
    final Set<View> usedImages = new HashSet<View>();
    List<Integer> usedIndexes = new ArrayList<Integer>();

    /**
     * The nine cards in box order, index row * 3 + col, as returned by ScratchGame.draw.
     */
    List<Card> drawItems = new ArrayList<>();

    private List<View> images = new ArrayList<View>();
    private ScratchingView scratchingView;
    private ScratchGame scratchGame;


    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.scratches_layout, container, false);
        // Without an activity interface the scratch overlays are never set up, so
        // setActivityInterface has to be called before this view is created.
        if(activityInterface!= null) {
            prepareScratchingView(view);
        }

        return view;
    }


    private void prepareScratchingView(View view) {
        scratchingView = ((ScratchingView) view.findViewById(R.id.draw));
        scratchingView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        ScratchingView drawBackView = ((ScratchingView) view.findViewById(R.id.draw_back));
        drawBackView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The back copy of the overlay takes no strokes; it only mirrors which boxes are disabled,
        // since checkIfScratched disables the same box on both.
        drawBackView.setPaintingDisabled(true);

        Bitmap bitmap = new ActivityUtils(activity).getPngBitmapFromAsset("packs", activityInterface.getCase().fileName);

        // Both overlays are cut into 3 columns by 3 rows, which the box index arithmetic in the
        // touch listener and the polls assumes.
        scratchingView.setBitmap(bitmap, 3, 3);
        drawBackView.setBitmap(bitmap, 3, 3);

        nextScratch();
    }

    @Override
    protected void initFragment() {
        // Boxes are built in a global-layout callback, where showDraw reads box width and offsets
        // from the scratching view.
        initOnGlobalLayout(() -> showDraw());
    }

    private void showDraw() {
      int boxWidth = scratchingView.boxWidth;

        activityInterface.removeScratchesPack();
        this.scratchGame = activityInterface.getScratchGame();
        // The round is drawn once here; the nine cards are laid out below in the same row-major
        // order the touch listener uses.
        drawItems = scratchGame.draw();

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 3; ++col) {
                ViewGroup layout = new RelativeLayout(activity);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(boxWidth, boxWidth);
                layoutParams.setMargins(scratchingView.getLeftBox(col), scratchingView.getTopBox(row), 0, 0);

                layout.setLayoutParams(layoutParams);

                Card card = drawItems.get(row * 3 + col);
                // Each box starts hidden and becomes visible only when its overlay box is first
                // touched or when all skins are shown.
                layout.setVisibility(View.GONE);
                layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.std_dark_background));

                CardUtils.createAndAddScratchCardView(activity, activityInterface.getCardService(), card, layout);
                images.add(layout);
                // Inserted at positions 1 to 9, so the boxes follow the first existing child of
                // mainView and keep their grid order.
                mainView.addView(layout, row * 3 + col + 1);
            }
        }
    }

    private void setupOnFirstTouchListener(){
        scratchingView.setOnFirstTouchListener(new ScratchingView.OnFirstTouchListener() {
            @Override
            public boolean onFirstTouch(int x, int y) {
                lastX = x;
                lastY = y;
                // Touch coordinates are box column and row; for column 2, row 1 the index is 2 + 1
                // * 3 = 5, matching drawItems and images as built in showDraw. A box that is
                // already open is not counted again, and the listener returns false.
                int index = x + y * 3;
                View view = images.get(index);
                if (!usedImages.contains(view)) {
                    usedImages.add(view);
                    usedIndexes.add(index);
                    view.setVisibility(View.VISIBLE);
                    // Starts polling for this box; lastX and lastY are read each time the poll
                    // runs.
                    checkIfScratched();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Re-arms the first-touch listener so another box can be opened; it runs at setup, after a
     * non-final box and after a paid additional chance.
     */
    private void nextScratch() {
        Log.i("smok", "Next Scratch");
        setupOnFirstTouchListener();

    }

    private void checkIfScratched() {
        handler.postDelayed(new Runnable() {
            public void run() {
                // Reposts itself every CHECK_PERCENTAGE_RATIO ms until getScratchedRatio for the
                // current box, with step 4, is above 40.
                float scratchedRatio = scratchingView.getScratchedRatio(lastX, lastY, 4);
                Log.i("smok", "check prec main" + scratchedRatio);
                if (scratchedRatio > 40) {
                    View view = images.get(lastX + lastY * 3);
                    // Removing and re-adding the box moves it to the last child position, so it is
                    // drawn above the overlays.
                    mainView.removeView(view);
                    mainView.addView(view);

                    // The box is disabled on both overlays, keeping the front and back layers in
                    // step.
                    scratchingView.disableBitmap(lastX, lastY);
                    ScratchingView drawBackView = ((ScratchingView) mainView.findViewById(R.id.draw_back));
                    drawBackView.disableBitmap(lastX, lastY);

                    Animator animator = AnimatiorHelper.createTadaAnimatorSetAndStart(view);
                    animator.addListener(new OnAnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // Only after the third box, or a fourth bought through an additional
                            // chance, is the round settled; after one or two boxes the player
                            // scratches on.
                            if (usedIndexes.size() == 3 || usedIndexes.size() == 4) {
                                showProperDialog();
                            } else {
                                waitForNextScratch();
                            }

                        }
                    });

                } else {
                    handler.postDelayed(this, CHECK_PERCENTAGE_RATIO);
                }
            }}, CHECK_PERCENTAGE_RATIO);
    }

    private void showProperDialog(){
        // Two different cards after three boxes: one of them was shown twice
        boolean additionalChance = (getShownItems().size() == 2 && usedIndexes.size() == 3);
        // When no second chance is offered, the full grid is revealed before the result dialog,
        // which appears one second later.
        if(!additionalChance) {
            showAllSkins();
        }

        handlerShowDialog.postDelayed(new Runnable() {
            @Override
            public void run() {
                showDialog(additionalChance);
            }
        }, 1000);
    }
    private void showAllSkins(){
        // Removes the front overlay and releases its drawables, then shows all nine boxes,
        // including those never opened.
        mainView.removeView(scratchingView);
        ActivityUtils.unbindDrawables(scratchingView);
        for(View view : images){
            view.setVisibility(View.VISIBLE);
        }
    }

    private void showDialog(boolean additionalChance){
        if(additionalChance) {
            proceedAdditionalChance();
            return;
        }
        // A win is any card seen in three opened boxes; otherwise the guaranteed item from the
        // draw is awarded.
        Card card = getWinningInventoryItem();
        boolean won = card != null;
        if (won) {
            EventManager.addScratchWinEvent(activity);
        } else {
            card = scratchGame.getGuaranteedItem();
        }
        final Card item = card;
        // The item is added in both cases, and the returned id is what a later sell passes back.
        final int addScratchWinningItemId = activityInterface.addScratchWinningItem(item);

        if (!won) {
            View v = createDialogViewScratch(item);

            final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
            alertDialog.setView(v);

            alertDialog.show();

            ScratchingView drawBackView = ((ScratchingView) v.findViewById(R.id.dialog_draw_back));
            ScratchingView drawView = ((ScratchingView) v.findViewById(R.id.dialog_draw));
            ViewGroup parent = v.findViewById(R.id.draw_panel_parent);

            // On a loss the guaranteed item sits under a single-box overlay; the sell and continue
            // buttons are wired once that box is scratched and its animation ends.
            checkIfScratchedGuarentee(parent, drawView, drawBackView, v.findViewById(R.id.details_image), new OnAnimationEndListener() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    showDialogButtons(item, addScratchWinningItemId, v, alertDialog);
                }
            });

            v.findViewById(R.id.buttonContinue).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While the overlay is still attached, Continue skips the scratching and shows
                    // the buttons, and showDialogButtons then replaces this listener with one that
                    // closes the dialog. If the overlay is already gone, Continue closes and goes
                    // back directly.
                    int indexOfChild = parent.indexOfChild(drawView);
                    if(indexOfChild != -1) {
                        parent.removeView(drawView);
                        ActivityUtils.unbindDrawables(drawView);
                        drawBackView.setVisibility(View.GONE);
                        showDialogButtons(item, addScratchWinningItemId, v, alertDialog);
                    } else {
                        alertDialog.dismiss();
                        activityInterface.goBack();
                    }
                }
            });
        } else {
            ViewGroup view = (ViewGroup) inflater.inflate(R.layout.dialog_scratch_item, null);

            ViewGroup details_image_view = view.findViewById(R.id.details_image_win);

            ViewGroup draw_panel_parent = view.findViewById(R.id.draw_panel_parent);
            // A win needs no scratching, so the overlay panel is hidden and the card is shown in
            // the win slot instead.
            draw_panel_parent.setVisibility(View.GONE);

            CardUtils.createAndAddScratchCardView(activity, activityInterface.getCardService(), item, details_image_view);

            TextView text = (TextView) view.findViewById(R.id.item_name);
            text.setText(R.string.you_win);

            final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
            alertDialog.setView(view);

            showDialogButtons(item, addScratchWinningItemId, view, alertDialog);

            setStdDialogAnimation(alertDialog);

            alertDialog.show();
        }
    }

    private Card getWinningInventoryItem(){
        Map<Card, Integer> shownItems = getShownItems();

        for(Map.Entry<Card, Integer> cardIntegerEntry : shownItems.entrySet()){
            // Returns the first card counted three times; with at most four opened boxes, no more
            // than one card can reach three.
            if(cardIntegerEntry.getValue() == 3){
                return cardIntegerEntry.getKey();
            }

        }
        return null;
    }

    private void proceedAdditionalChance(){
        // Find the card that was shown twice
        Set<Card> cards = new HashSet<>();
        Card shownCard = null;
        // Walks the opened boxes in order and stops at the first card seen twice; this runs only
        // with three boxes and two distinct cards, so exactly one card repeats.
        for(int x : usedIndexes){
            Card drawCard = drawItems.get(x);
            if(cards.contains(drawCard)){
                shownCard = drawCard;
                break;
            }else{
                cards.add(drawCard);
            }
        }

        // The extra box costs an eighth of that card's price, rounded down by integer division: a
        // price of 1000 gives 125.
        int price = activityInterface.getCardPrice(shownCard) / 8;

        if(!activityInterface.hasEnoughCoins(price)) {

            DialogUtils.showDecisionDialog(activity, activity.getString(R.string.additional_chance), activity.getString(R.string.not_enough_coins_need,
                    ActivityUtils.formatCurrency(price)),
                    "OK", false, () -> {
                        // Without enough coins only an OK choice is offered, and it goes straight
                        // to the result dialog while the fragment is still attached.
                        if(isAdded())
                            showDialog(false);
                    },
                    () -> {}
            );

        } else {

            DialogUtils.showDecisionDialog2(activity, activity.getString(R.string.additional_chance), activity.getString(R.string.would_you_like_additional_chance,
                    ActivityUtils.formatCurrency(price)),
                    activity.getString(R.string.yes),
                    activity.getString(R.string.no), () -> {
                        if(isAdded()) {
                            // Paying deducts the coins and re-arms touch so a fourth box can be
                            // opened; the next animation end then sees four used boxes and settles
                            // the round.
                            activityInterface.addCoins(-price);
                            nextScratch();
                        }
                    }, () -> {
                        if(isAdded()) {
                            // Declining reveals all boxes and settles the round on the three boxes
                            // opened so far, which cannot win since no card appears three times.
                            showAllSkins();
                            showDialog(false);
                        }
                    }, () -> {}
            );
        }
    }

    /**
     * Counts how many opened boxes show each card, keyed by Card; opened boxes showing A, B, A
     * give {A=2, B=1}.
     */
    private Map<Card, Integer> getShownItems(){
        Map<Card, Integer> shownItems = new HashMap<>();
        for(int x : usedIndexes){
            Card drawCard = drawItems.get(x);
            Integer val = shownItems.get(drawCard);
            if(val == null){
                val = 0;
            }
            shownItems.put(drawCard, val + 1);
        }
        return shownItems;
    }

    private void showDialogButtons(final Card card, final int addScratchWinningItemId,
                                   View view, final AlertDialog alertDialog){

            Button sell = (Button) view.findViewById(R.id.buttonSell);
            sell.setVisibility(View.VISIBLE);
            // The sell button shows the full card price, whereas the additional chance charges an
            // eighth of it.
            int price = activityInterface.getCardPrice(card);
            sell.setText(activity.getString(R.string.sell) + " (" + ActivityUtils.formatCurrency(price)+ ")");
            sell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selling uses the id returned when the item was added, then closes the dialog
                    // and leaves the screen.
                    activityInterface.sellCard(addScratchWinningItemId, card);
                    alertDialog.dismiss();
                    activityInterface.goBack();
                }
            });

            view.findViewById(R.id.buttonContinue).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    activityInterface.goBack();
                }
        });
    }

    private void waitForNextScratch() {
        // If the finger is still down, the reset waits until it lifts, and the listener clears
        // itself so it fires only once.
        if (!scratchingView.isPainting()) {
            scratchingView.resetView();
            nextScratch();
        } else {
            scratchingView.setOnWaitForMouseUpListener(new ScratchingView.OnWaitForMouseUpListener() {
                @Override
                public void onMouseUp() {
                    scratchingView.setOnWaitForMouseUpListener(null);
                    scratchingView.resetView();
                    nextScratch();
                }

            });
        }
    }

    /**
     * Builds the guaranteed-reward dialog view, with the card in the large slot under a front and
     * a back overlay each cut into a single box, so its polls check box 0,0.
     */
    public View createDialogViewScratch(final Card card) {
        View view = inflater.inflate(R.layout.dialog_scratch_item, null);

        ViewGroup details_image_view = view.findViewById(R.id.details_image);
        ViewGroup details_image_view_small = view.findViewById(R.id.details_image_win);

        details_image_view_small.setVisibility(View.GONE);

        CardUtils.createAndAddScratchCardView(activity, activityInterface.getCardService(), card, details_image_view);

        TextView text = (TextView) view.findViewById(R.id.item_name);
        text.setText(R.string.guaranteed_reward);

        ScratchingView drawView = ((ScratchingView) view.findViewById(R.id.dialog_draw));
        drawView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        ScratchingView drawBackView = ((ScratchingView) view.findViewById(R.id.dialog_draw_back));
        drawBackView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        drawBackView.setPaintingDisabled(true);

        Bitmap bitmap = new ActivityUtils(activity).getPngBitmapFromAsset("packs", activityInterface.getCase().fileName);

        drawView.setBitmap(bitmap, 1, 1);
        drawBackView.setBitmap(bitmap, 1, 1);

        return view;
    }

    @Override
    public void onStop() {
        // Clears all three handlers, so no poll or delayed dialog runs after the fragment stops; a
        // cleared poll is not restarted.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (handlerDialog != null) {
            handlerDialog.removeCallbacksAndMessages(null);
        }
        if (handlerShowDialog != null) {
            handlerShowDialog.removeCallbacksAndMessages(null);
        }
        super.onStop();
    }

    private void checkIfScratchedGuarentee(final ViewGroup parent, final ScratchingView view, final ScratchingView backView, final View target,
                                          final Animator.AnimatorListener animatorListener) {
        handlerDialog.postDelayed(new Runnable() {
            public void run() {
                // The dialog poll stops reposting itself once the fragment is no longer active.
                if (isInActiveState()) {
                    // Uses the same threshold and step as the grid poll, but on the single box
                    // 0,0.
                    float scratchedRatio = view.getScratchedRatio(0, 0, 4);
                    if (scratchedRatio > 40) {
                        parent.removeView(view);
                        ActivityUtils.unbindDrawables(view);
                        backView.disableBitmap(0, 0);
                        Animator animator = AnimatiorHelper.createTadaAnimatorSetAndStart(target);
                        animator.addListener(animatorListener);
                    } else {
                        handlerDialog.postDelayed(this, CHECK_PERCENTAGE_RATIO);
                    }
                }
            }
        }, CHECK_PERCENTAGE_RATIO);
    }

    /**
     * Must be set before the main view is created; otherwise createMainView skips the overlay
     * setup.
     */
    public void setActivityInterface(PackOpenInterface activityInterface) {
        this.activityInterface = activityInterface;
    }

}
