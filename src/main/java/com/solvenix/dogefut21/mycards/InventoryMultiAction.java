/*
 * Runs one action over a batch of inventory cards behind a confirmation dialog.
 * showMultiSellDialog shows the card count and the summed price. Confirming starts a SellCardTask,
 * which passes each card to the MultiAction off the main thread and writes the percent and an
 * n/total counter into the dialog. The dialog is kept in a field so that onStop and the task's
 * completion can dismiss it. onStop also raises a flag that makes the task skip the cards it has
 * not reached yet. The FinishCallback runs when the task completes or the user presses cancel.
 */
package com.solvenix.dogefut21.mycards;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.OnOneOffClickListener;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.Collection;
import java.util.Iterator;

public class InventoryMultiAction {

    private Activity activity;
    private Collection<InventoryCard> items;
    private MultiAction multiAction;
    private ProgressBar progressView;
    /**
     * Dialog now on screen. registerDialog sets it and unRegisterDialog clears it, and onStop and
     * onPostExecute dismiss it only while it is non-null.
     */
    private AlertDialog dialog;
    private TextView progressCardCounterTextView;
    private View progressFrame;
    private SellCardTask sellCardTask;
    private boolean canClick = true;
    /**
     * Set by onStop. The background loop checks it before each card and skips every remaining card
     * once it is true, because cancel(false) does not interrupt a loop that is already running.
     */
    private boolean cancelTask = false;

    public InventoryMultiAction(MultiAction multiAction, Activity activity, Collection<InventoryCard> items) {
        this.activity = activity;
        this.items = items;
        this.multiAction = multiAction;
    }

    /**
     * Sums each card's price into a long, so a large batch does not overflow an int total; an
     * empty collection gives 0.
     */
    public long getPriceForItems() {
        long totalPrice = 0;
        for (InventoryCard inventoryCard : items) {
            totalPrice += inventoryCard.getPrice();
        }
        return totalPrice;
    }

    /**
     * True from execute until the task reaches FINISHED; false when no task has been started yet.
     */
    public boolean isActive(){
        return sellCardTask != null && sellCardTask.getStatus() != AsyncTask.Status.FINISHED;
    }

    public void showMultiSellDialog(FinishCallback finishCallback) {

        int selectedItemsCount = items.size();

        ViewGroup dialogView = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.dialog_sell, null);
        ImageView okButtonIcon = (ImageView) dialogView.findViewById(R.id.ok_button_icon);
        TextView okButtonText = (TextView) dialogView.findViewById(R.id.ok_button_text);
        TextView nameTextView = (TextView) dialogView.findViewById(R.id.name);
        Resources res = activity.getResources();
        // The count both picks the plural form and fills the format argument.
        String text = res.getQuantityString(R.plurals.do_you_really_want_to_sell, selectedItemsCount, selectedItemsCount);
        nameTextView.setText(text);

        long price = getPriceForItems();
        okButtonText.setText(ActivityUtils.formatPrice(price));
        okButtonIcon.setVisibility(View.VISIBLE);


        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(dialogView);

        View openButton = dialogView.findViewById(R.id.ok_button);
        openButton.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                // The question text is hidden while progress shows, and the button is disabled so
                // a second tap cannot start another task over the same cards.
                nameTextView.setVisibility(View.GONE);
                startAsyncTask(selectedItemsCount, finishCallback);
                openButton.setEnabled(false);
            }
        });

        View cancel = dialogView.findViewById(R.id.cancel_button);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onStop cancels any running task and dismisses the registered dialog; the
                // callback then lets the caller reset its own selection state.
                onStop();
                unRegisterDialog();
                finishCallback.onFinish();
                dialog.dismiss();
            }
        });

        // Progress views go into fields so the task's onProgressUpdate can reach them; they stay
        // null until this method has run.
        progressView = (ProgressBar) dialogView.findViewById(R.id.progress_bar);
        progressCardCounterTextView = (TextView) dialogView.findViewById(R.id.progress_card_counter);
        progressFrame = dialogView.findViewById(R.id.progress_frame);

        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                unRegisterDialog();
            }
        });
        // With setCancelable(false), back presses and outside taps do not close the dialog. It
        // closes only through the cancel button, onStop or the task finishing.
        dialog.setCancelable(false);

        registerDialog(dialog);
        FiveDragonsFragment.setStdDialogAnimation(dialog);
    }

    /**
     * The progress frame is made visible before execute so it is showing by the first update. The
     * count is the task's sole parameter and serves as the total in the percent calculation.
     */
    private void startAsyncTask(int selectedItemsCount, FinishCallback finishCallback) {
        progressFrame.setVisibility(View.VISIBLE);
        sellCardTask = new SellCardTask(finishCallback);
        sellCardTask.execute(selectedItemsCount);
    }

    public void onStop() {
        if (sellCardTask != null) {
            cancelTask = true;
            sellCardTask.cancel(false);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    protected void registerDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    protected void unRegisterDialog() {
        dialog = null;
    }

    private class SellCardTask extends AsyncTask<Integer, Integer, Void> {
        private FinishCallback finishCallback;

        /**
         * Last percent that was reported to MultiAction.onProgressUpdate, so that callback fires
         * only when the whole-number percent changes.
         */
        private int prevProgres = 0;

        public SellCardTask(FinishCallback finishCallback) {
            this.finishCallback = finishCallback;
        }

        protected Void doInBackground(Integer... selectedItemsCount) {
            int count = 0;
            int total = selectedItemsCount[0];
            for (Iterator<InventoryCard> iterator = items.iterator(); iterator.hasNext(); ) {
                InventoryCard selectedItem = iterator.next();
                if (cancelTask) {
                    continue;
                }
                multiAction.doActionForItem(selectedItem);
                count++;
                float fcount = (float) count;
                float ftotal = (float) total;
                // The percent is truncated: with 3 cards, counts 1, 2 and 3 give 33, 66 and 100.
                int p = (int) ((fcount / ftotal) * 100);
                publishProgress(p, count, total);
            }
            return null;
        }

        protected void onProgressUpdate(Integer... progress) {
            int p = progress[0];
            int currentCardIndex = progress[1];
            int allCards = progress[2];
            // With 250 cards, the first two updates give 0, which equals the starting value, so
            // the callback first fires at the third card (1%).
            if (p != prevProgres) {
                multiAction.onProgressUpdate();
                prevProgres = p;
            }
            // Guards against the dialog views not having been built yet.
            if (progressView != null) {
                progressView.setProgress(p);
                progressCardCounterTextView.setText(currentCardIndex + "/" + allCards);
            }
        }

        /**
         * AsyncTask skips this after cancel(). On normal completion it dismisses the dialog if one
         * is still registered, sends a final progress notification and runs the callback.
         */
        protected void onPostExecute(Void result) {
            if (dialog != null) {
                dialog.dismiss();
            }
            multiAction.onProgressUpdate();
            finishCallback.onFinish();
        }
    }

    /**
     * Notified when a batch ends or is cancelled from the dialog.
     */
    public interface FinishCallback {
        void onFinish();
    }
}
