/*
 * Draft menu screen whose four buttons all go through a host interface: enter or continue a draft,
 * show the leaderboard, open saved drafts and show ranks. One dialogShow flag keeps this fragment
 * from opening a second dialog while one is up; it is set before a dialog is shown and cleared by
 * onDismissDialog when that dialog is dismissed. The saved-drafts dialog lists entries from a
 * SavedDraftDao and lets the user open one read-only or delete it.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.util.List;

public class DraftMenuFragment extends FiveDragonsFragment {

    /**
     * Set only by newInstance; every button action and the saved-draft data are reached through
     * it.
     */
    private DraftMenuFragmentInterface activityInterface;


    /**
     * True from the moment a dialog is requested until its dismiss listener runs, so repeated taps
     * cannot stack dialogs.
     */
    private boolean dialogShow = false;

    /**
     * Stores the host on the fragment itself; initFragment relies on it being set before it runs.
     */
    public static DraftMenuFragment newInstance(DraftMenuFragmentInterface activityInterface) {
        DraftMenuFragment fragment = new DraftMenuFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.menu_draft, container, false);
    }

    @Override
    public void initFragment() {
        // Captured once at init, so the click handler below decides from this value even if the
        // draft state changes while the menu is shown.
        final boolean hasUnfinished = activityInterface.hasUnfinishedDraft();

        ((TextView) mainView.findViewById(R.id.enter_text)).setText(activityInterface.hasUnfinishedDraft() ? R.string.last_draft : R.string.enter_draft);
        mainView.findViewById(R.id.enter_draft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an unfinished draft the user picks between continueDraft and startDraftGame
                // in a dialog; without one a new draft starts straight away.
                if (hasUnfinished) {
                    if(!dialogShow) {
                        dialogShow = true;
                        AlertDialog showSquadDialog = DialogUtils.showDecisionDialog2(activity, activity.getString(R.string.menu_online_draft), getString(R.string.continue_last_draft), activity.getString(R.string.last_draft),activity.getString(R.string.enter_draft),  () -> activityInterface.continueDraft(), () -> activityInterface.startDraftGame(), null);
                        // Without this listener dialogShow would stay true after the dialog closes
                        // and the enter button would do nothing on later taps.
                        showSquadDialog.setOnDismissListener(DraftMenuFragment.this::onDismissDialog);
                    }
                } else {
                    activityInterface.startDraftGame();
                }
            }
        });
        mainView.findViewById(R.id.leaderboard_draft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityInterface.showBestDraftLeaderboard();
            }
        });


        mainView.findViewById(R.id.load_saved_draft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSavedDraftsDialog();
            }
        });


        mainView.findViewById(R.id.draft_menu_ranks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityInterface.gotoDraftRanks();
            }
        });

    }

    private void showSavedDraftsDialog() {
        // Ignores the tap while any dialog from this fragment is still open.
        if(dialogShow)
            return;
        dialogShow = true;
        SavedDraftDao savedDraftDao = activityInterface.getSavedDraftDao();
        List<SavedDraftDao.SavedDraft> savedDrafts = savedDraftDao.getSavedDrafts();
        // With no saved drafts an info dialog is shown instead; its dismiss listener also clears
        // the flag.
        if (savedDrafts.isEmpty()) {
            DialogUtils.showDialogInfo(activity, activity.getString(R.string.no_squad), activity.getString(R.string.no_saved_drafts))
                    .setOnDismissListener(DraftMenuFragment.this::onDismissDialog);
            return;
        }

        View view = inflater.inflate(R.layout.dialog_saved_drafts, null);
        final AlertDialog scoreDialog = new AlertDialog.Builder(activity).create();
        scoreDialog.setView(view);
        View okButton = view.findViewById(R.id.ok_button);
        ((TextView) view.findViewById(R.id.ok_button_text)).setText(R.string.close);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scoreDialog.dismiss();
            }
        });

        GridView gridView = (GridView) view.findViewById(R.id.gridview);
        SavedDraftAdapter adapter = new SavedDraftAdapter(getContext(), savedDrafts, inflater);
        // The first listener opens the chosen draft read-only, the second deletes it.
        adapter.setClickListeners(new SavedDraftAdapter.ButtonClickListener() {
            @Override
            public void click(SavedDraftDao.SavedDraft savedDraft) {
                scoreDialog.dismiss();
                activityInterface.gotoReadOnlyDraft(savedDraft);
            }
        }, new SavedDraftAdapter.ButtonClickListener() {
            @Override
            public void click(SavedDraftDao.SavedDraft savedDraft) {
                // Removes the entry by id, refreshes the grid and then closes the dialog, so the
                // user reopens it to see the remaining drafts.
                savedDraftDao.removeSavedDraft(savedDraft.id);
                adapter.notifyDataSetChanged();
                scoreDialog.dismiss();
            }
        });
        gridView.setAdapter(adapter);


        FiveDragonsFragment.setStdDialogAnimation(scoreDialog);
        scoreDialog.show();
        // Every way this dialog closes (close button, opening or deleting a draft) passes through
        // this listener and clears dialogShow.
        scoreDialog.setOnDismissListener(DraftMenuFragment.this::onDismissDialog);

    }

    /**
     * Shared dismiss handler for all three dialogs; it only re-enables opening a new one.
     */
    private void onDismissDialog(DialogInterface dialogInterface) {
        dialogShow = false;
    }


    /**
     * Host contract for the menu; DraftMenuPresenter implements it.
     */
    public interface DraftMenuFragmentInterface {
        void startDraftGame();

        boolean hasUnfinishedDraft();

        void continueDraft();

        void showBestDraftLeaderboard();

        void gotoReadOnlyDraft(SavedDraftDao.SavedDraft savedDraft);

        SavedDraftDao getSavedDraftDao();

        void gotoDraftRanks();
    }
}
