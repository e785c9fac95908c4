/*
 * Shared squad-editing screen. Subclasses supply the requirements button and its dialog, and an
 * ActivityInterface supplies the formation, the squad ids, persistence and navigation.
 * initFragment wires the buttons, builds the SquadBuilder from the interface's id list and hands
 * it to a FormationHelper, which draws the card views and reports taps back to onCardClicked. Taps
 * select, deselect, swap or remove cards, and removals and swaps are written back through
 * saveSquad. An optional sliding menu handles saving, loading, restarting and the leaderboard, and
 * a pulsing finish button passes a complete squad to the interface.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.SquadShieldType;
import com.solvenix.dogefut21.formation.FormationHelper;
import com.solvenix.dogefut21.framework.OnAnimationEndListener;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.gamemodel.SBFormation;
import com.solvenix.dogefut21.sbc.SBCRequirement;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;
import com.solvenix.dogefut21.utils.AnimatiorHelper;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public abstract class SquadBuilderFragment extends FiveDragonsFragment {

    /**
     * True while a slide animation runs, so slideMenu ignores further calls until the animation's
     * end callback clears it.
     */
    private boolean menuSliding = false;
    /**
     * Starts true because setupSlidingMenu pushes the menu down by its own height once layout is
     * done.
     */
    private boolean menuHidden = true;
    private String formation;
    protected SquadBuilder squadBuilder;

    /**
     * Slot index of the currently selected, blinking card, or -1 when no card is selected.
     */
    private int prevIndex = -1;
    private ImageView removeButton;
    private TextView playTimerTextView;
    private View slidingMenu;
    private FormationHelper formationHelper;

    protected View showMenuButton;

    private ActivityInterface activityInterface;
    private ObjectAnimator finishButtonAnimator;
    private View finishButton;

    protected ActivityInterface getActivityInterface() {
        return activityInterface;
    }

    protected void setActivityInterface(ActivityInterface activityInterface) {
        this.activityInterface = activityInterface;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup placeholderView) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.layout_squad_builder, placeholderView, false);

        if (activityInterface == null) {

        }

        return view;
    }


    @Override
    protected void initFragment() {
        // Every later step reads from the interface, so without one the fragment keeps its
        // inflated layout with no listeners attached.
        if (activityInterface == null) {
            return;
        }

        formation = activityInterface.getFormation();


        mainView.findViewById(R.id.screenshot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityInterface.takeScreenshot();
            }
        });

        playTimerTextView = mainView.findViewById(R.id.play_timer);

        finishButton = mainView.findViewById(R.id.play_finish);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pulse is stopped before the tap is handled. It stays stopped even when an
                // incomplete squad only produces the error dialog.
                if (finishButtonAnimator != null) {
                    finishButtonAnimator.cancel();

                }
                onFinishButtonClicked();
            }
        });
        // The pulse alternates forward and back with no end. Only showFinishButton starts it, and
        // onPause/onResume pause and resume it.
        finishButtonAnimator = AnimatiorHelper.getPulseAnimator(finishButton, 310);
        finishButtonAnimator.setRepeatCount(ValueAnimator.INFINITE);
        finishButtonAnimator.setRepeatMode(ValueAnimator.REVERSE);

        removeButton = mainView.findViewById(R.id.remove_button);
        slidingMenu = mainView.findViewById(R.id.menu_draft);
        showMenuButton = mainView.findViewById(R.id.show_menu);

        removeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                trashClicked();
            }
        });

        Button changeFormationButton = mainView.findViewById(R.id.menu_button);
        changeFormationButton.setText(formation);
        changeFormationButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                activityInterface.gotoChangeFormation();
            }
        });
        // When the menu is not used, the menu, its toggle and the load entry are all removed from
        // the layout.
        if (activityInterface.isSlidingMenuVisible()) {
            setupSlidingMenu();
        } else {
            slidingMenu.setVisibility(View.GONE);
            showMenuButton.setVisibility(View.GONE);
            mainView.findViewById(R.id.draft_menu_load).setVisibility(View.GONE);
        }

        setupRequimentsButton();

        List<Integer> mySquad = activityInterface.getMySquad();


        SBFormation sbFormation = activityInterface.getAppManager().getFormationDao().get(formation);

        // getUseCardId decides whether the ids are card records or inventory entries. The card
        // path passes no changed positions, no manager card and manager id 0.
        if (activityInterface.getUseCardId()) {
            squadBuilder = SquadBuilderFactory.createSquadFromCards(sbFormation, mySquad, new ArrayList<>(), activityInterface.getAppManager().getCardService(), false, false, null, 0);
        } else {
            squadBuilder = SquadBuilderFactory.createSquadFromInventory(sbFormation, mySquad, activityInterface.getAppManager().getCardService(), false, false);
        }

        formationHelper = new FormationHelper(activity, mainView,
                formation, activityInterface.isSBC() ? SquadShieldType.SBC : SquadShieldType.MY_SQUAD, false, squadBuilder, this::onCardClicked, null);



        // Without the intro animation the cards appear immediately, and the layout callback below
        // only draws the links between them.
        if (!activityInterface.shouldShowAnimation()) {
            formationHelper.showWithoutAnimation();
        }

        // Deferred until layout so that view sizes are known for the animation and the links. The
        // flag is cleared after the animation starts, so the intro plays only once.
        initOnGlobalLayout(() -> {
            activityInterface.onSquadStarted();

            if (activityInterface.shouldShowAnimation()) {
                formationHelper.startAnimation();
                activityInterface.setShouldShowAnimation(false);
            } else {
                formationHelper.drawLinks();
            }
        });

    }

    private void setupRequimentsButton() {

        TextView requirementsButton = mainView.findViewById(R.id.sbc_button);

        requirementsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRequirementDialog();
            }
        });
        // The button is always made visible here; each subclass fills in its content through
        // initRequirementsButton.
        requirementsButton.setVisibility(View.VISIBLE);

        initRequirementsButton(requirementsButton);
    }

    protected abstract void initRequirementsButton(TextView requirementsButton);

    public abstract void showRequirementDialog();

    private void setupSlidingMenu() {
        View leaderboardMenu = mainView.findViewById(R.id.leaderboard);
        // The leaderboard and load entries may be absent from the layout, so their listeners are
        // attached only if the views exist.
        if (leaderboardMenu != null) {
            leaderboardMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the menu first, then submits the current squad to the leaderboard.
                    slideMenu();
                    activityInterface.submitAndShowBestSquadLeaderboard(squadBuilder);
                }
            });
        }

        View loadButton = mainView.findViewById(R.id.draft_menu_load);
        if (loadButton != null) {
            loadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSavedSquadsDialog();
                }
            });
        }

        View saveButton = mainView.findViewById(R.id.draft_menu_save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogSquadName();
            }
        });

        mainView.findViewById(R.id.draft_menu_restart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRestartDialog();
            }
        });

        showMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideMenu();
            }
        });
        // Runs after layout so the height is known. For a 200 px menu the translation ends at
        // +200, which matches the hidden state that menuHidden starts with.
        initOnGlobalLayout(() -> {
            slidingMenu.setTranslationY(slidingMenu.getTranslationY() + slidingMenu.getHeight());
        });
    }

    private void trashClicked() {
        // Acts only when a card is selected. prevIndex is reset first, so the selection is cleared
        // even if no card view exists at that slot.
        if (prevIndex != -1) {
            int removeIndex = prevIndex;
            prevIndex = -1;

            ViewGroup card = formationHelper.getCardViewAtIndex(removeIndex);
            hideRemoveButton();

            if (card != null) {
                card.clearAnimation();
                // Updates the model, then persists the squad, then redraws that one slot, so both
                // the saved squad and the view reflect the removal.
                squadBuilder.removeCard(removeIndex);
                saveMySquad();
                formationHelper.updateCardViews(removeIndex);
                onCardRemoved();
            }
        }
    }

    private void onCardRemoved() {

    }

    /**
     * Handles three cases based on prevIndex. Tapping the selected slot again deselects it. With
     * nothing selected, a filled slot becomes selected and blinks, while an empty slot is passed
     * to the interface with its position name. With a different slot already selected, the two
     * slots swap. Synchronized on the fragment so selection updates cannot interleave.
     */
    protected synchronized void onCardClicked(final int idx) {

        final ViewGroup card = formationHelper.getCardViewAtIndex(idx);

        if (prevIndex == idx) {
            if (card != null) {
                card.clearAnimation();
            }
            hideRemoveButton();
            prevIndex = -1;
        } else if (prevIndex == -1) {
            if (squadBuilder.hasCardAtIndex(idx)) {
                prevIndex = idx;
                card.startAnimation(AnimatiorHelper.createBlinkAnimation());

                // A card whose inventory id is -1 can still be selected and swapped, but it gets
                // no remove button.
                if (squadBuilder.getCardAt(idx).getInventoryId() != -1) {
                    showRemoveButton();
                }
            } else {
                // The position name is taken from the formation's position list at the same index
                // as the tapped slot.
                String emptyPosition = squadBuilder.getFormation().positionsNames.get(idx);

                activityInterface.onEmptyCardClicked(squadBuilder, idx, emptyPosition);
            }
        } else {
            hideRemoveButton();
            Log.i("sb", "swap, idx:" + idx + " , chosenIndex:" + prevIndex);
            ViewGroup chosenCard = formationHelper.getCardViewAtIndex(prevIndex);
            if (chosenCard != null) {
                chosenCard.clearAnimation();
            }

            // Example: with slot 3 selected, tapping slot 7 swaps their cards, saves the squad and
            // redraws both slots. prevIndex is reset last because the redraw still needs it.
            squadBuilder.swapCards(idx, prevIndex);
            saveMySquad();
            formationHelper.updateCardViews(idx, prevIndex);
            prevIndex = -1;
        }
    }

    /**
     * Shows the menu and its toggle again only when the menu is in use, because showRemoveButton
     * removed them to make room for the trash button.
     */
    private void hideRemoveButton() {
        removeButton.setVisibility(View.INVISIBLE);

        if (activityInterface.isSlidingMenuVisible()) {
            showMenuButton.setVisibility(View.VISIBLE);
            slidingMenu.setVisibility(View.VISIBLE);
        }

    }

    private void showRemoveButton() {
        removeButton.setVisibility(View.VISIBLE);
        showMenuButton.setVisibility(View.GONE);
        slidingMenu.setVisibility(View.GONE);
    }

    protected void saveMySquad() {
        activityInterface.saveSquad(squadBuilder);
    }

    private void slideMenu() {
        // isAdded stops the animation from running after the fragment is detached. The menuSliding
        // check drops taps that arrive mid-slide.
        if (!isAdded() || menuSliding) {
            return;
        }
        menuSliding = true;

        // Moves the menu and its toggle together by the menu's height: up when hidden (dir -1) and
        // down when shown. For a 200 px menu resting at +200, one call moves both by -200 to 0,
        // and the next call moves them by +200.
        int dir = menuHidden ? -1 : 1;
        int slideHeight = dir * slidingMenu.getHeight();
        long animationTime = 500;

        slidingMenu.animate().translationYBy(slideHeight).setDuration(animationTime).start();

        showMenuButton.animate().translationYBy(slideHeight).setDuration(animationTime).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Visibility is forced on at the start because showRemoveButton may have set the
                // menu to GONE.
                slidingMenu.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                menuSliding = false;
                // The state flips only when the slide finishes, and the expand/collapse icon is
                // updated to match the new state.
                menuHidden = !menuHidden;

                ImageView collapseExpandImage = mainView.findViewById(R.id.collapse_expand_image_menu);
                if (collapseExpandImage != null) {
                    collapseExpandImage.setImageResource(menuHidden ? R.drawable.ic_expand : R.drawable.ic_collapse);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    private void showRestartDialog() {
        // Opening this dialog from the menu slides the menu closed first.
        slideMenu();
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_decision, null);

        TextView titleText = dialogView.findViewById(R.id.title_text);
        titleText.setText(R.string.restart);
        TextView decisionText = dialogView.findViewById(R.id.decision_text);
        decisionText.setText(R.string.would_you_like_to_restart_squad);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        final AlertDialog scoreDialog = dialogBuilder.create();
        scoreDialog.setView(dialogView);

        registerDialog(scoreDialog);

        View okButton = dialogView.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                activityInterface.restartSquad();
                scoreDialog.dismiss();
            }
        });

        View cancelButton = dialogView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scoreDialog.dismiss();
            }
        });

        setStdDialogAnimation(scoreDialog);
        scoreDialog.show();
    }

    private void showSavedSquadsDialog() {
        // Slides the menu closed. When there are no saved squads, the slideMenu call inside
        // showDialogInfo returns early because this 500 ms slide is still running, so the menu
        // does not reopen.
        slideMenu();
        SavedSquadDao savedSquadDao = new SavedSquadDao(activity, activityInterface.getAppManager().getCardDao());
        List<SavedSquad> savedSquads = savedSquadDao.getSavedSquads();

        if (savedSquads.isEmpty()) {
            showDialogInfo(activity.getString(R.string.no_squad), activity.getString(R.string.no_saved_squad));
            return;
        }

        View dialogView = inflater.inflate(R.layout.dialog_saved_drafts, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        final AlertDialog scoreDialog = dialogBuilder.create();
        scoreDialog.setView(dialogView);
        registerDialog(scoreDialog);

        View okButton = dialogView.findViewById(R.id.ok_button);
        TextView okText = dialogView.findViewById(R.id.ok_button_text);
        okText.setText(R.string.close);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scoreDialog.dismiss();
            }
        });

        GridView gridview = dialogView.findViewById(R.id.gridview);

        SavedSquadAdapter adapter = new SavedSquadAdapter(getContext(), savedSquads, inflater);

        // The first listener restores the chosen squad and closes the dialog. The second deletes
        // the squad, reloads the list from storage and refreshes the grid while the dialog stays
        // open.
        adapter.setClickListeners(new SavedSquadAdapter.ButtonClickListener() {
            @Override
            public void click(SavedSquad squad) {
                activityInterface.restoreSavedSquad(squad);
                scoreDialog.dismiss();
            }
        }, new SavedSquadAdapter.ButtonClickListener() {
            @Override
            public void click(SavedSquad squad) {
                savedSquadDao.removeSavedSquad(squad.id);
                adapter.setSavedSquads(savedSquadDao.getSavedSquads());
                adapter.notifyDataSetChanged();

            }
        });
        gridview.setAdapter(adapter);

        setStdDialogAnimation(scoreDialog);
        scoreDialog.show();


    }

    private void showDialogSquadName() {
        // Unlike the other menu dialogs, this one does not slide the menu. The name field is
        // pre-filled with the current date and time, abbreviated and without the year.
        View dialogView = inflater.inflate(R.layout.dialog_squad_builder_name, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        final AlertDialog scoreDialog = dialogBuilder.create();
        scoreDialog.setView(dialogView);

        final EditText editText = dialogView.findViewById(R.id.edit_text_field);

        editText.setText(DateUtils.formatDateTime(activity, new Date().getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_ALL));

        View okButton = dialogView.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SavedSquadDao savedSquadDao = new SavedSquadDao(activity, activityInterface.getAppManager().getCardDao());
                // The saved entry stores the name, score, inventory ids and formation name.
                // Reading the squad's state at click time means later edits made before pressing
                // OK are included.
                savedSquadDao.saveSquad(editText.getText().toString(), squadBuilder.getScore(),
                        squadBuilder.getInventoryIds(), squadBuilder.getFormation().name);
                scoreDialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scoreDialog.dismiss();
            }
        });

        registerDialog(scoreDialog);
        setStdDialogAnimation(scoreDialog);
        scoreDialog.show();
    }

    private void showDialogInfo(String title, String info) {
        slideMenu();
        registerDialog(DialogUtils.showDialogInfo(activity, title, info));
    }

    /**
     * Fills up to seven fixed requirement rows. Rows beyond the list's size are hidden, and
     * requirements past the seventh are never shown. Requirement text is shown even for a null
     * squad, but any shown requirement then counts as unmet. Example: 3 requirements with 2
     * fulfilled hides rows 4 to 7, shows two checkmarks and returns false. An empty list hides
     * every row and returns true.
     */
    public static boolean fillRequirements(SquadBuilder squadBuilder, MainActivity activity, List<SBCRequirement> setRequirements, View dialogView) {
        int[] reqIds = new int[]{R.id.req1, R.id.req2, R.id.req3, R.id.req4, R.id.req5, R.id.req6, R.id.req7};

        boolean allTrue = true;

        for (int i = 0; i < 7; i++) {
            ViewGroup group = dialogView.findViewById(reqIds[i]);

            if (setRequirements.size() <= i) {
                group.setVisibility(View.GONE);
            } else {
                SBCRequirement req = setRequirements.get(i);

                TextView textView = group.findViewById(R.id.item_txt);
                textView.setText(req.getRequirementText(squadBuilder, activity));
                if (squadBuilder != null) {
                    if (req.isFulfilled(squadBuilder, activity)) {
                        ImageView itemCheckbox = group.findViewById(R.id.item_checkbox);
                        itemCheckbox.setImageResource(R.drawable.done_oval);
                    } else allTrue = false;
                } else allTrue = false;
            }
        }
        return allTrue;
    }

    public void addCardAtPositionWithAnimation(SBCard card, int index) {
        // The card enters the model only when the flip's first listener fires, and then its slot
        // is redrawn. The second listener refreshes the squad-wide views afterwards. This method
        // does not save the squad.
        Animator animator = AnimatiorHelper.getFlipCardAnimator(formationHelper.getPlaceViewAtIndex(index), 250, new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                squadBuilder.putCard(index, card);
                formationHelper.updateCardViews(index);
            }
        });
        animator.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                formationHelper.updateSquadViews();
            }
        });
        animator.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the pulse while the fragment is not in the foreground; onResume continues it from
        // the same point.
        if (finishButtonAnimator != null) {
            finishButtonAnimator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (finishButtonAnimator != null) {
            finishButtonAnimator.resume();
        }
    }

    /**
     * Delegates to the builder, so this requires initFragment to have created it.
     */
    public Set<Integer> getPlayersIds() {
        return squadBuilder.getPlayersIds();
    }

    public boolean isSquadComplete() {
        return squadBuilder.isSquad11Complete();
    }

    /**
     * Host contract for the fragment. Its last three methods are optional hooks whose default
     * bodies do nothing.
     */
    public interface ActivityInterface {
        boolean isSBC();

        boolean isFreeMode();

        void gotoChangeFormation();

        List<Integer> getMySquad();

        String getFormation();

        boolean isSlidingMenuVisible();

        AppManager getAppManager();

        boolean getUseCardId();

        void saveSquad(SquadBuilder squadBuilder);

        SquadBuilderChallange getChallenge();

        void setShouldShowAnimation(boolean b);

        boolean shouldShowAnimation();

        void submitAndShowBestSquadLeaderboard(SquadBuilder squadBuilder);

        void onEmptyCardClicked(SquadBuilder squadBuilder, int pos, String emptyPosition);

        void takeScreenshot();

        void restartSquad();

        void restoreSavedSquad(SavedSquad squad);

        void goBack();

        default void onSquadStarted() {

        }

        default void onStop(SquadBuilder squadBuilder) {

        }

        default void onFinishButtonClicked(SquadBuilder squadBuilder) {

        }
    }

    public SquadBuilder getSquadBuilder() {
        return squadBuilder;
    }

    public void setTimerText(String timerText) {
        // Null-checked because this can be called before initFragment has found the view.
        if (playTimerTextView != null) {
            playTimerTextView.setVisibility(View.VISIBLE);
            playTimerTextView.setText(timerText);
        }
    }

    protected void showFinishButton() {
        // Requires initFragment to have run, because both the button and its animator are assigned
        // there.
        finishButton.setVisibility(View.VISIBLE);
        finishButtonAnimator.start();
    }

    private void onFinishButtonClicked() {
        // Completeness is judged by isSquad11Complete. An incomplete squad only gets the error
        // dialog, and the interface is not called.
        if (!isSquadComplete()) {
            registerDialog(DialogUtils.showDialogInfo(activity, activity.getString(R.string.error), activity.getString(R.string.need_23_players_to_finish_draft)));
        } else {
            activityInterface.onFinishButtonClicked(squadBuilder);
        }
    }

    protected void hideFinishButton() {
        // Cancelling the pulse leaves the animator ready for showFinishButton to start it again.
        if (finishButtonAnimator != null) {
            finishButtonAnimator.cancel();
        }
        finishButton.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Passes the current squad, which is still null if initFragment returned before building
        // it.
        if (activityInterface != null) {
            activityInterface.onStop(squadBuilder);
        }
    }
}
