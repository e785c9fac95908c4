/*
 * Builds and shows styled AlertDialogs from custom layouts: an info dialog with one OK button, a
 * two-button decision dialog, a yes/no/cancel dialog, and a decision dialog that runs an
 * asynchronous task while showing progress. Each method inflates its layout, fills the text views
 * and attaches the view to a newly created dialog. It then wires button listeners that dismiss the
 * dialog before running the caller's Runnable, applies the shared animation, shows the dialog and
 * returns it so the caller can dismiss it later. The async variant uses the two nested interfaces:
 * the caller's task receives a finish callback that decides whether the dialog closes.
 */
package com.solvenix.dogefut21.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.OnOneOffClickListener;

import javax.annotation.Nullable;

public class DialogUtils {

    /**
     * Convenience overload with no completion callback, so pressing OK only dismisses the dialog.
     */
    public static AlertDialog showDialogInfo(final Activity activity, String titleTxt, String infoTxt) {
        return showDialogInfo(activity, titleTxt, infoTxt, null);
    }

    public static AlertDialog showDialogInfo(final Activity activity, String titleTxt, String infoTxt, final Runnable onDone) {
        View decisionDialogLayout = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_info, null);
        // The dialog is created empty and the inflated layout is attached with setView, so every
        // button comes from the layout rather than from the builder.
        final AlertDialog scoreDialog = new AlertDialog.Builder(activity).create();
        scoreDialog.setView(decisionDialogLayout);
        TextView titleTextView = (TextView) decisionDialogLayout.findViewById(R.id.title_text);
        titleTextView.setText(titleTxt);
        TextView decissionTextView = (TextView) decisionDialogLayout.findViewById(R.id.info_text);
        decissionTextView.setText(infoTxt);

        // Dismissal happens before onDone runs, so the callback can safely open another dialog; a
        // null onDone is skipped.
        decisionDialogLayout.findViewById(R.id.ok_button).setOnClickListener(view -> {
            scoreDialog.dismiss();
            if (onDone != null) onDone.run();
        });
        FiveDragonsFragment.setStdDialogAnimation(scoreDialog);

        scoreDialog.show();

        return scoreDialog;
    }

    /**
     * withIcon can only reveal the OK-button icon; when false the icon keeps whatever visibility
     * the layout gives it. onOkRunnable is null-checked too, so both callbacks may be null.
     */
    public static AlertDialog showDecisionDialog(final Activity activity,
                                                 String titleTxt, String decissionTxt, String okDialogTxt, boolean withIcon,
                                                 final Runnable onOkRunnable, @Nullable final Runnable onCancelRunnable) {


        View decisionDialogLayout = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_decision, null);
        TextView titleTextView = (TextView) decisionDialogLayout.findViewById(R.id.title_text);
        titleTextView.setText(titleTxt);
        TextView decissionTextView = (TextView) decisionDialogLayout.findViewById(R.id.decision_text);
        decissionTextView.setText(decissionTxt);
        TextView okTextView = (TextView) decisionDialogLayout.findViewById(R.id.ok_button_text);
        okTextView.setText(okDialogTxt);


        if (withIcon) {
            decisionDialogLayout.findViewById(R.id.ok_button_icon).setVisibility(View.VISIBLE);
        }


        final AlertDialog scoreDialog = new AlertDialog.Builder(activity).create();
        scoreDialog.setView(decisionDialogLayout);

        // Both buttons dismiss first and then run their callback; closing the dialog by back press
        // or an outside tap goes through AlertDialog's own cancel handling, which runs neither
        // Runnable here.
        decisionDialogLayout.findViewById(R.id.ok_button).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                scoreDialog.dismiss();
                if (onOkRunnable != null) {
                    onOkRunnable.run();
                }
            }
        });
        decisionDialogLayout.findViewById(R.id.cancel_button).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                scoreDialog.dismiss();
                if (onCancelRunnable != null) {
                    onCancelRunnable.run();
                }
            }
        });
        FiveDragonsFragment.setStdDialogAnimation(scoreDialog);

        scoreDialog.show();

        return scoreDialog;
    }

    /**
     * Three-way variant: yes and no carry caller-supplied labels, while the separate cancel button
     * keeps its layout text; every callback is optional.
     */
    public static AlertDialog showDecisionDialog2(final Activity activity, String titleTxt, String decisionTxt, String yesButtonTxt, String noButtonTxt,
                                                  @Nullable final Runnable onYesRunnable, @Nullable final Runnable onNoRunnable,
                                                  @Nullable final Runnable onCancelRunnable
    ) {


        View decisionDialogLayout = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_decision2, null);
        TextView titleTextView = (TextView) decisionDialogLayout.findViewById(R.id.title_text);
        titleTextView.setText(titleTxt);
        TextView decissionTextView = (TextView) decisionDialogLayout.findViewById(R.id.decision_text);
        decissionTextView.setText(decisionTxt);
        Button yesButton = (Button) decisionDialogLayout.findViewById(R.id.yes_button);
        yesButton.setText(yesButtonTxt);
        Button noButton = (Button) decisionDialogLayout.findViewById(R.id.no_button);
        noButton.setText(noButtonTxt);


        final AlertDialog scoreDialog = new AlertDialog.Builder(activity).create();
        scoreDialog.setView(decisionDialogLayout);

        // Looking the id up again returns the same yes button fetched above, so the label and the
        // listener end up on one view.
        decisionDialogLayout.findViewById(R.id.yes_button).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                scoreDialog.dismiss();
                if (onYesRunnable != null) {
                    onYesRunnable.run();
                }
            }
        });
        decisionDialogLayout.findViewById(R.id.no_button).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                scoreDialog.dismiss();
                if (onNoRunnable != null) {
                    onNoRunnable.run();
                }
            }
        });
        decisionDialogLayout.findViewById(R.id.cancel_button).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                scoreDialog.dismiss();
                if (onCancelRunnable != null) {
                    onCancelRunnable.run();
                }
            }
        });
        FiveDragonsFragment.setStdDialogAnimation(scoreDialog);

        scoreDialog.show();

        return scoreDialog;
    }

    /**
     * Callback the long task calls when done: a null errorMessage closes the dialog, and a
     * non-null one replaces the question text.
     */
    public interface AsyncLongOpOnFinish {
        void onFinish(boolean success, String errorMessage);
    }
    /**
     * Caller-supplied work started when OK is pressed; because the finish callback updates views,
     * it must be invoked on the main thread.
     */
    public interface AsyncLongOpTask {
        void startAsyncLongTask(AsyncLongOpOnFinish onFinish);
    }

    /**
     * Reuses the dialog_decision layout but leaves the OK label and icon as the layout defines
     * them, and keeps the dialog open while the task runs.
     */
    public static AlertDialog showDecisionDialogLongOp(final Activity activity, String titleTxt, String decisionTxt,
                                                 final AsyncLongOpTask longOpTask) {


        View decisionDialogLayout = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_decision, null);
        TextView titleTextView = (TextView) decisionDialogLayout.findViewById(R.id.title_text);
        titleTextView.setText(titleTxt);
        final TextView decissionTextView = (TextView) decisionDialogLayout.findViewById(R.id.decision_text);
        decissionTextView.setText(decisionTxt);


        final AlertDialog scoreDialog = new AlertDialog.Builder(activity).create();
        scoreDialog.setView(decisionDialogLayout);

        final View okButton = decisionDialogLayout.findViewById(R.id.ok_button);
        final View progressBar = decisionDialogLayout.findViewById(R.id.progress_bar);
        okButton.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                // Hiding OK and showing the progress bar stops the task from being started a
                // second time from the same dialog.
                okButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                longOpTask.startAsyncLongTask(new AsyncLongOpOnFinish() {
                    @Override
                    public void onFinish(boolean success, String errorMessage) {
                        // Only errorMessage decides the outcome: on an error the message is shown,
                        // the spinner is hidden and OK stays gone, leaving cancel as the way out;
                        // with a null message the dialog closes whatever the success flag says.
                        if (errorMessage != null) {
                            decissionTextView.setText(errorMessage);
                            progressBar.setVisibility(View.INVISIBLE);
                        } else {
                            scoreDialog.dismiss();
                        }
                    }
                });
            }
        });

        // Cancel only dismisses; it does not stop a task already started, whose finish callback
        // may still run afterwards.
        decisionDialogLayout.findViewById(R.id.cancel_button).setOnClickListener(view -> {
            scoreDialog.dismiss();
        });
        FiveDragonsFragment.setStdDialogAnimation(scoreDialog);

        scoreDialog.show();

        return scoreDialog;
    }
}
