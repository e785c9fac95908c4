/*
 * Shows a squad on a pitch with a bench that slides up and an optional sliding menu for saving,
 * loading and restarting squads. The host supplies the formation, the squad list and a
 * SquadBuilder through ActivityInterface. FormationHelper draws the cards and sends taps to
 * onCardClicked, which uses prevIndex to remember a selected card: a second tap swaps two cards,
 * and the trash button removes the selected one. Each change is saved back through the host. After
 * the first layout, setupMenus pushes the bench and menu below the screen by their own heights;
 * slideBench and slideMenu then toggle them by translating the same distance. Dialogs are
 * registered so that onPause can dismiss the open one.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.animation.Animator;
import android.content.DialogInterface;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.SquadShieldType;
import com.solvenix.dogefut21.career.CareerSquadPlayer;
import com.solvenix.dogefut21.formation.FormationHelper;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;
import com.solvenix.dogefut21.utils.AnimatiorHelper;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses provide the popup for tapping an empty slot. They may also override
 * getPlayersSwapMasks and must set the ActivityInterface before the view is built, or the fragment
 * stays unbound.
 */
public abstract class SquadWithBenchFragment extends FiveDragonsFragment {

    private FormationHelper formationHelper;

    protected String formation;
    /**
     * Index of the card selected by a first tap, or -1 when no card is selected. It is shared by
     * onCardClicked and trashClicked.
     */
    protected int prevIndex = -1;
    protected SquadBuilder squadBuilder;

    protected HorizontalScrollView subScrollView;

    private ActivityInterface activityInterface;
    protected ImageView removeButton;
    protected Button formationViewButton;
    protected View slideButton;
    protected View slideScrollView;
    protected View showSubAndResView;
    protected ImageView slideCollapseExpandImage;
    protected MainActivity mainActivity;
    protected View formationView;

    /**
     * benchSliding blocks a new slide while one is still animating. benchHidden reflects the bench
     * position only after an animation ends; it starts true because setupMenus moves the bench
     * offscreen.
     */
    protected boolean benchSliding = false;
    protected boolean benchHidden = true;
    protected AlertDialog currentDialog;
    /**
     * When true, a selected card can only be swapped: the remove button never shows and
     * trashClicked does nothing.
     */
    protected boolean swapOnlyMode;

    private View slidingMenu;
    protected View showMenuButton;
    private boolean menuSliding = false;
    private boolean menuHidden = true;

    /**
     * Values stored per player by createSquadMask and handed to FormationHelper. Zero means no
     * entry, and FULL_SQUAD_CNT is the number of squad slots createSquadMask reads.
     */
    public static final int INJURY_MASK = 6;
    public static final int RED_CARD_MASK = 4;
    public static final int YELLOW_CARD_MASK = 5;
    public static final int TWO_YELLOW_CARD_MASK = 7;
    public static final int FULL_SQUAD_CNT = 23;

    /**
     * Everything the fragment needs from its host: squad data and its persistence, formation
     * navigation, bench and animation state that outlives the view, and saved-squad storage.
     */
    public interface ActivityInterface {

        void restartSquad();

        String getFormation();

        void gotoChangeFormation();

        List<Integer> getMySquad();

        SquadBuilder getSquadBuilder();

        AppManager getAppManager();

        boolean getShowBench();

        void setShowBench(boolean showBench);

        int getBenchScrollX();

        void setBenchScrollX(int x);

        void setMySquadCard(int index, int inventoryId);

        void saveSquad(SquadBuilder squadBuilder);

        SquadBuilderChallange getChallenge();

        boolean shouldShowAnimation();

        void setShouldShowAnimation(boolean shouldShowAnimation);

        boolean isSlidingMenuVisible();

        void takeScreenshot();

        boolean getUseCardId();

        List<SavedSquad> getSavedSquads();

        void restoreSavedSquad(SavedSquad savedSquad);

        void removeSavedSquad(int id);

        void saveSavedSquad(String squadName, SquadBuilder squadBuilder);
    }

    protected ActivityInterface getActivityInterface() {
        return activityInterface;
    }

    protected void setActivityInterface(ActivityInterface activityInterface) {
        this.activityInterface = activityInterface;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup mainView = (ViewGroup) inflater.inflate(R.layout.squad_with_bench_layout, container, false);
        // With no host interface the inflated layout is returned unbound, and initFragment
        // likewise exits early.
        if (activityInterface == null) {
            return mainView;
        }
        mainActivity = (MainActivity) getActivity();

        return mainView;
    }

    @Override
    protected void initFragment() {
        if (activityInterface == null) {
            return;
        }
        // The formation is read once here, so a change of formation needs the fragment rebuilt.
        // The same value labels the menu button.
        formation = activityInterface.getFormation();

        mainView.findViewById(R.id.screenshot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.takeScreenshot();
            }
        });

        removeButton = mainView.findViewById(R.id.remove_button);
        subScrollView = mainView.findViewById(R.id.sub_scroll);

        removeButton.setOnClickListener(v -> trashClicked());
        slideButton = mainView.findViewById(R.id.show_sub_and_res_button);
        slideScrollView = mainView.findViewById(R.id.sub_and_res_scrollview);
        showSubAndResView = mainView.findViewById(R.id.show_sub_and_res);
        slideCollapseExpandImage = mainView.findViewById(R.id.collapse_expand_image);

        slideButton.setOnClickListener(v -> slideBench(500));

        formationViewButton = mainView.findViewById(R.id.menu_button);
        formationViewButton.setText(formation);
        formationViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.gotoChangeFormation();
            }
        });

        List<Integer> mySquad = activityInterface.getMySquad();
        this.squadBuilder = activityInterface.getSquadBuilder();

        // The default gives an empty map. Subclasses can return per-player values, for example
        // from createSquadMask.
        Map<Integer, Integer> playersSwapMasks = getPlayersSwapMasks(mySquad);


        slidingMenu = mainView.findViewById(R.id.menu_draft);
        showMenuButton = mainView.findViewById(R.id.show_menu);

        // When the menu is disabled, its panel, toggle and load button are all hidden. The toggle
        // still gets a listener below, and setupSlidingMenu assigns that same listener again.
        if (activityInterface.isSlidingMenuVisible()) {
            setupSlidingMenu();
        } else {
            slidingMenu.setVisibility(View.GONE);
            showMenuButton.setVisibility(View.GONE);
            mainView.findViewById(R.id.draft_menu_load).setVisibility(View.GONE);
        }

        showMenuButton.setOnClickListener(v -> slideMenu());

        formationHelper = new FormationHelper(activity, mainView, formation, SquadShieldType.MY_SQUAD,
                false, squadBuilder,
                id -> onCardClicked(id), playersSwapMasks);

        // Without the entry animation the cards are shown at once. With it, they wait for the
        // layout pass below.
        if (!activityInterface.shouldShowAnimation()) {
            formationHelper.showWithoutAnimation();
        }

        // Runs after layout, once views have real sizes. The animation plays only once, because
        // the flag is cleared here; later rebuilds only redraw the links.
        initOnGlobalLayout(() -> {
            if (activityInterface.shouldShowAnimation()) {
                formationHelper.startAnimation();
                activityInterface.setShouldShowAnimation(false);
            } else {
                formationHelper.drawLinks();
            }
            setupMenus();
        });
    }

    /**
     * Each panel is shifted down by its own measured height, which is zero before layout; this is
     * why the method runs from the global layout callback. If the host remembers the bench as
     * shown, a zero-duration slide reopens it at once and its scroll position is restored.
     */
    protected void setupMenus() {
        slidingMenu.setTranslationY(slidingMenu.getTranslationY() + slidingMenu.getHeight());
        slideScrollView.setTranslationY(slideScrollView.getTranslationY() + slideScrollView.getHeight());
        if (activityInterface.getShowBench()) {
            slideBench(0);
            subScrollView.scrollTo(activityInterface.getBenchScrollX(), 0);
        }
    }

    /**
     * Builds the value FormationHelper gets for each inventory id in the first 23 squad slots, so
     * mySquad must hold at least 23 entries. A player matching several sets takes the first by
     * priority: injury, then red card, then two or more yellows, then one yellow. For example,
     * injury 1 and red 1 gives INJURY_MASK. Ids missing from squadPlayerList, and empty slots (id
     * 0), map to 0. Repeated ids share one key, so the last put wins, though equal ids always get
     * equal values.
     */
    public static Map<Integer, Integer> createSquadMask(List<Integer> mySquad, List<CareerSquadPlayer> squadPlayerList) {

        Set<Integer> redCardSet = new HashSet<>();
        Set<Integer> yellowCardSet = new HashSet<>();
        Set<Integer> twoYellowsCardSet = new HashSet<>();
        Set<Integer> injuredSet = new HashSet<>();

        for (CareerSquadPlayer squadPlayer : squadPlayerList) {
            if (squadPlayer.injury > 0) {
                injuredSet.add(squadPlayer.inventoryId);
            }
            if (squadPlayer.red > 0) {
                redCardSet.add(squadPlayer.inventoryId);
            }
            // Exactly one yellow goes to the single-yellow set; two or more go to the separate set
            // below, so a player is never in both.
            if (squadPlayer.yellows == 1) {
                yellowCardSet.add(squadPlayer.inventoryId);
            }
            if (squadPlayer.yellows > 1) {
                twoYellowsCardSet.add(squadPlayer.inventoryId);
            }
        }

        Map<Integer, Integer> swapMasks = new HashMap<>();

        for (int i = 0; i < FULL_SQUAD_CNT; i++) {
            int inventoryId = mySquad.get(i);


            int result = 0;


            if (inventoryId != 0) {

                if (injuredSet.contains(inventoryId)) {
                    result = INJURY_MASK;
                } else if (redCardSet.contains(inventoryId)) {
                    result = RED_CARD_MASK;
                } else if (twoYellowsCardSet.contains(inventoryId)) {
                    result = TWO_YELLOW_CARD_MASK;
                } else if (yellowCardSet.contains(inventoryId)) {
                    result = YELLOW_CARD_MASK;
                }

            }


            swapMasks.put(inventoryId, result);
        }

        return swapMasks;
    }


    protected Map<Integer, Integer> getPlayersSwapMasks(List<Integer> mySquad) {
        Map<Integer, Integer> maskForPlayers = new HashMap<>();
        return maskForPlayers;
    }


    protected void trashClicked() {
        if (isSwapOnlyMode()) {
            return;
        }

        // prevIndex is cleared before the view update, so the next tap starts a fresh selection
        // even when no card view exists at that index.
        if (prevIndex != -1) {
            int index = prevIndex;
            prevIndex = -1;

            ViewGroup playerView = formationHelper.getCardViewAtIndex(index);

            hideRemoveButton();

            if (playerView != null) {
                playerView.clearAnimation();


                // Remove, save, then redraw only the affected slot, so the saved squad and the
                // screen agree.
                squadBuilder.removeCard(index);
                activityInterface.saveSquad(squadBuilder);
                formationHelper.updateCardViews(index);
            }
        }
    }


    @Override
    protected void registerDialog(AlertDialog dialog) {
        this.currentDialog = dialog;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                currentDialog = null;
            }
        });
    }


    protected abstract void showCardClickedPopup(int position);

    /**
     * Restores the normal toolbar: the formation button always returns, and the menu and its
     * toggle return only when the menu is enabled.
     */
    private void hideRemoveButton() {
        if (activityInterface.isSlidingMenuVisible()) {
            showMenuButton.setVisibility(View.VISIBLE);
            slidingMenu.setVisibility(View.VISIBLE);
        }
        formationViewButton.setVisibility(View.VISIBLE);

        removeButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Swaps the formation button and menu controls for the trash button while a card is selected.
     * In swap-only mode, nothing changes.
     */
    private void showRemoveButton() {
        if (!swapOnlyMode) {
            removeButton.setVisibility(View.VISIBLE);
            formationViewButton.setVisibility(View.GONE);
            showMenuButton.setVisibility(View.INVISIBLE);
            slidingMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Handles three cases. Tapping the selected card again deselects it. With nothing selected, a
     * filled slot is selected and blinks, and an empty slot opens the subclass popup. With another
     * card selected, the two are swapped, saved and both redrawn. For example, tapping 3 then 10
     * swaps slots 10 and 3 and resets prevIndex to -1.
     */
    private synchronized void onCardClicked(int playerIndex) {
        ViewGroup cardView = formationHelper.getCardViewAtIndex(playerIndex);
        if (prevIndex == playerIndex) {
            if (cardView != null) {
                cardView.clearAnimation();
            }
            hideRemoveButton();
            prevIndex = -1;
        } else {

            if (prevIndex == -1) {
                if (squadBuilder.hasCardAtIndex(playerIndex)) {
                    prevIndex = playerIndex;
                    cardView.startAnimation(AnimatiorHelper.createBlinkAnimation());
                    // An inventory id of -1 marks a card that can be selected and swapped but not
                    // removed, so no trash button appears for it.
                    if (squadBuilder.getCardAt(playerIndex).getInventoryId() != -1) {
                        showRemoveButton();
                    }

                } else {
                    showCardClickedPopup(playerIndex);
                }
            } else {

                hideRemoveButton();

                ViewGroup prevCardView = formationHelper.getCardViewAtIndex(prevIndex);
                if (prevCardView != null) {
                    prevCardView.clearAnimation();
                }
                this.squadBuilder.swapCards(playerIndex, prevIndex);
                activityInterface.saveSquad(squadBuilder);
                formationHelper.updateCardViews(playerIndex, prevIndex);

                prevIndex = -1;
            }
        }
    }

    private void slideBench(final int duration) {
        if (!this.isAdded()) {
            return;
        }
        if (benchSliding) {
            return;
        }
        benchSliding = true;
        // The target state is stored before the animation because benchHidden only flips when the
        // animation ends. Hidden means it is about to show.
        activityInterface.setShowBench(benchHidden);

        // A negative offset moves the bench up into view, and a positive one moves it back down.
        // With a height of 300, a hidden bench moves by -300 and a shown one by +300. The move is
        // relative, so it depends on setupMenus having shifted the bench first.
        int pixels = (benchHidden ? -1 : 1) * slideScrollView.getHeight();
        Log.i("smok", "slide: " + pixels);
        slideScrollView.animate().translationYBy(pixels).setDuration(duration).start();
        // The listener is on the header view only. Its end callback releases the guard, flips the
        // state and updates the expand or collapse icon. Cancel does nothing, so a cancelled slide
        // leaves benchSliding set.
        showSubAndResView.animate().translationYBy(pixels).setDuration(duration).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                slideScrollView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                benchSliding = false;
                benchHidden = !benchHidden;
                if (slideCollapseExpandImage != null) {
                    slideCollapseExpandImage.setImageResource(benchHidden ? R.drawable.ic_expand : R.drawable.ic_collapse);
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

    public boolean isSwapOnlyMode() {
        return swapOnlyMode;
    }

    @Override
    public void onPause() {
        // Dismisses any open dialog before pausing so it does not outlive the visible fragment.
        if (currentDialog != null) {
            currentDialog.dismiss();
        }

        super.onPause();
    }

    /**
     * Same toggle as slideBench, with a fixed 500 ms duration and without storing state in the
     * host. The icon is looked up on each animation end rather than cached.
     */
    private void slideMenu() {
        if (!this.isAdded()) {
            return;
        }

        if (menuSliding) {
            return;
        }
        menuSliding = true;

        final int time = 500;
        // A hidden menu moves up by its height, and a shown one moves back down by the same
        // amount.
        int pixels = (menuHidden ? -1 : 1) * slidingMenu.getHeight();
        slidingMenu.animate().translationYBy(pixels).setDuration(time).start();
        showMenuButton.animate().translationYBy(pixels).setDuration(time).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                slidingMenu.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                menuSliding = false;
                menuHidden = !menuHidden;
                final ImageView collapseExpandImage = mainView.findViewById(R.id.collapse_expand_image_menu);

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

    /**
     * Wires the menu's load, save and restart actions. Load and restart close the menu first
     * through slideMenu, while save leaves it as it is.
     */
    private void setupSlidingMenu() {
        View savedButton = mainView.findViewById(R.id.draft_menu_load);
        if (savedButton != null) {
            savedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSavedSquadsDialog();
                }
            });
        }
        mainView.findViewById(R.id.draft_menu_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogSquadName();
            }
        });
        mainView.findViewById(R.id.draft_menu_restart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRestartDialog();
            }
        });
        showMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideMenu();
            }
        });
    }

    private void showRestartDialog() {
        // Toggles the menu back before the dialog opens. A call made while the menu is still
        // sliding is ignored by the menuSliding guard.
        slideMenu();

        View dialogLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_decision, null);

        TextView titleText = dialogLayout.findViewById(R.id.title_text);
        titleText.setText(R.string.restart);

        TextView decisionText = dialogLayout.findViewById(R.id.decision_text);
        decisionText.setText(R.string.would_you_like_to_restart_squad);

        final AlertDialog restartDialog = new AlertDialog.Builder(activity).create();

        restartDialog.setView(dialogLayout);
        registerDialog(restartDialog);

        View okButton = dialogLayout.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The squad is reset through the host, and the dialog closes after the restart
                // call returns.
                activityInterface.restartSquad();
                restartDialog.dismiss();
            }
        });

        View cancelButton = dialogLayout.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartDialog.dismiss();
            }
        });

        FiveDragonsFragment.setStdDialogAnimation(restartDialog);
        restartDialog.show();
    }

    private void showSavedSquadsDialog() {
        slideMenu();

        List<SavedSquad> savedSquads = activityInterface.getSavedSquads();
        // An empty list shows an info dialog instead. showDialogInfo calls slideMenu again, but
        // the slide started just above is still running, so the guard turns that call into a
        // no-op.
        if (savedSquads.isEmpty()) {
            showDialogInfo(activity.getString(R.string.no_squad), activity.getString(R.string.no_saved_squad));
        } else {
            View dialogLayout = inflater.inflate(R.layout.dialog_saved_drafts, null);

            final AlertDialog dialog = new AlertDialog.Builder(activity).create();
            dialog.setView(dialogLayout);
            registerDialog(dialog);

            View okButton = dialogLayout.findViewById(R.id.ok_button);
            TextView okText = dialogLayout.findViewById(R.id.ok_button_text);
            okText.setText(R.string.close);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            GridView gridView = dialogLayout.findViewById(R.id.gridview);
            final SavedSquadAdapter adapter = new SavedSquadAdapter(getContext(), savedSquads, inflater);

            // The first listener restores a squad and closes the dialog. The second deletes one
            // and keeps the dialog open, re-reading the list from the host so the grid shows the
            // removal.
            adapter.setClickListeners(new SavedSquadAdapter.ButtonClickListener() {
                @Override
                public void click(SavedSquad savedSquad) {
                    activityInterface.restoreSavedSquad(savedSquad);
                    dialog.dismiss();
                }
            }, new SavedSquadAdapter.ButtonClickListener() {
                @Override
                public void click(SavedSquad savedSquad) {
                    activityInterface.removeSavedSquad(savedSquad.id);

                    adapter.setSavedSquads(activityInterface.getSavedSquads());
                    adapter.notifyDataSetChanged();
                }
            });
            gridView.setAdapter(adapter);

            FiveDragonsFragment.setStdDialogAnimation(dialog);
            dialog.show();
        }
    }

    private void showDialogSquadName() {
        View dialogLayout = inflater.inflate(R.layout.dialog_squad_builder_name, null);

        final AlertDialog squadBuilderDialog = new AlertDialog.Builder(activity).create();
        squadBuilderDialog.setView(dialogLayout);
        final EditText editText = dialogLayout.findViewById(R.id.edit_text_field);

        // The default name is the current date and time, abbreviated and without the year.
        // Whatever text is in the field when OK is pressed, empty included, is passed unchanged to
        // saveSavedSquad.
        Date date = new Date();
        String dateString = DateUtils.formatDateTime(activity, date.getTime(), (DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_SHOW_TIME
                | DateUtils.FORMAT_NO_YEAR
                | DateUtils.FORMAT_ABBREV_ALL));

        editText.setText(dateString);
        View okButton = dialogLayout.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.saveSavedSquad(editText.getText().toString(), squadBuilder);
                squadBuilderDialog.dismiss();
            }
        });

        View cancelButton = dialogLayout.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                squadBuilderDialog.dismiss();
            }
        });
        // This dialog is registered after its listeners are set. It is still tracked, so onPause
        // dismisses it like the others.
        registerDialog(squadBuilderDialog);
        FiveDragonsFragment.setStdDialogAnimation(squadBuilderDialog);
        squadBuilderDialog.show();
    }

    /**
     * Closes the menu and shows a titled message. The dialog is registered so onPause can dismiss
     * it.
     */
    private void showDialogInfo(String message, String decision) {
        slideMenu();
        AlertDialog dialog = DialogUtils.showDialogInfo(activity, message, decision);
        registerDialog(dialog);
    }
}
