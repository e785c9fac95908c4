/*
 * Shows one inventory card with up to two options for changing its position, both derived from the
 * card's current changed position. Each option is dimmed when the host finds no matching item for
 * that change. Tapping an available option asks for confirmation. The position label then fades
 * out and back in with the new text, while the host applies the change and uses up the item. When
 * the fade ends, the options are rebuilt from the new position without the hint toast. The host
 * must be given through newInstance, and initFragment must bind the views before showModifiers
 * runs.
 */
package com.solvenix.dogefut21.cards;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.OnAnimationEndListener;
import com.solvenix.dogefut21.gamemodel.ChangePositionCardDao;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.util.List;

public class PositionChangeFragment extends FiveDragonsFragment {

    /**
     * Set only by newInstance. Reading the card, looking up items and applying the change all go
     * through this host.
     */
    private PositionChangeInterface activityInterface;
    /**
     * Taken from the host in initFragment. Its changed position decides which options are offered.
     */
    private InventoryCard inventoryCard;
    /**
     * Position label inside the career card view. The fade animation swaps its text while it is
     * invisible.
     */
    private TextView positionView;

    /**
     * Milliseconds for each half of the fade, so a full out-and-in swap takes 1200 ms.
     */
    private static final int FADE_IN_OUT_DURATION = 600;
    /**
     * The two option boxes. The second is visible only when the modifier list has at least two
     * entries.
     */
    private View firstCardBox;
    private View secondCardBox;
    private TextView firstCardTextView;
    private TextView secondCardTextView;
    private ImageView firstCardImageView;
    private ImageView secondCardImageView;

    public static PositionChangeFragment newInstance(PositionChangeInterface activityInterface) {
        PositionChangeFragment f = new PositionChangeFragment();
        f.activityInterface = activityInterface;
        return f;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_position_change, container, false);
    }

    @Override
    protected void initFragment() {
        inventoryCard = activityInterface.getInventoryCard();
        ViewGroup viewGroup = mainView.findViewById(R.id.career_card);
        positionView = viewGroup.findViewById(R.id.position);
        // Fills the card views from the card service. The club text is cleared right after, so
        // this screen shows no club.
        CardUtils.initSBInventoryCardViews(activity,
                ((MainActivity) activity).getAppManager().getCardService(),
                inventoryCard, viewGroup);
        ((TextView)viewGroup.findViewById(R.id.club_text)).setText("");
        firstCardBox = mainView.findViewById(R.id.first_card_box);
        secondCardBox = mainView.findViewById(R.id.second_card_box);
        // Both boxes reuse the same child ids, so each lookup is scoped to its own box.
        firstCardTextView = firstCardBox.findViewById(R.id.name);
        secondCardTextView = secondCardBox.findViewById(R.id.name);
        firstCardImageView = firstCardBox.findViewById(R.id.pos_car_image);
        secondCardImageView = secondCardBox.findViewById(R.id.pos_car_image);
        // The first build shows the hint toast. Rebuilds after a change pass false.
        showModifiers(true);
    }

    /**
     * Rebuilds both option boxes from the modifiers for the current changed position. An empty
     * list hides both boxes, one entry shows only the first box, and two or more show both, with
     * entries past index 1 ignored. For example, a single modifier gives a visible first box
     * labelled "current >> modifier" and a gone second box.
     */
    public void showModifiers(boolean showHint) {
        String changedPosition = inventoryCard.getChangedPosition();
        final List<String> modifiers = ChangePositionCardDao.getModifiers(changedPosition);

        // This also covers the empty list, where the branch below is skipped entirely.
        if (modifiers.size() < 2) {
            secondCardBox.setVisibility(View.GONE);
        } else {
            secondCardBox.setVisibility(View.VISIBLE);
        }

        if (modifiers.isEmpty()) {
            firstCardBox.setVisibility(View.GONE);
        } else {
            firstCardBox.setVisibility(View.VISIBLE);

            // Records whether any shown option has a usable item, which decides which hint toast
            // appears.
            boolean atLeastOneHasCard = false;

            final ActivityUtils utils = new ActivityUtils(activity);
            firstCardTextView.setText(utils.getLocatedPosition(inventoryCard.getChangedPosition()) + " >> " + utils.getLocatedPosition(modifiers.get(0)));

            // Null means there is no inventory item for this change. The box is dimmed to half
            // alpha but stays clickable, and a tap then shows a toast.
            final Integer idForChangePosItem = activityInterface.getIdForChangePosItem(changedPosition, modifiers.get(0));

            if (idForChangePosItem == null) {
                firstCardImageView.setAlpha(0.5f);
            } else {
                atLeastOneHasCard = true;
                firstCardImageView.setAlpha(1.0f);
            }

            // The listener is replaced on every rebuild, so a tap always uses the id found for the
            // current position.
            setModifyPositionOnClick(firstCardBox, positionView, modifiers.get(0), idForChangePosItem);

            if (modifiers.size() < 2) {
                secondCardBox.setVisibility(View.GONE);
            } else {
                secondCardBox.setVisibility(View.VISIBLE);
                final Integer idForChangePosItem2 = activityInterface.getIdForChangePosItem(changedPosition, modifiers.get(1));
                if (idForChangePosItem2 == null) {
                    secondCardImageView.setAlpha(0.5f);
                } else {
                    atLeastOneHasCard = true;
                    secondCardImageView.setAlpha(1.0f);
                }

                setModifyPositionOnClick(secondCardBox, positionView, modifiers.get(1), idForChangePosItem2);

                secondCardTextView.setText(utils.getLocatedPosition(inventoryCard.getChangedPosition()) + " >> " + utils.getLocatedPosition(modifiers.get(1)));
            }

            // Only the first build shows a hint. The no-card message wins when neither option has
            // an item.
            if (showHint ) {
                if (!atLeastOneHasCard) {
                    Toast.makeText(activity, R.string.dont_have_position_card, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, R.string.click_on_position_card, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Each listener holds its own clicked flag, so repeated taps cannot open a second dialog while
     * one is showing.
     */
    private void setModifyPositionOnClick(View view, final TextView positionView, final String toPosition, final Integer idForChangePosItem) {
        view.setOnClickListener(new View.OnClickListener() {
            boolean clicked = false;
            @Override
            public void onClick(View view) {
                if (idForChangePosItem == null) {
                    Toast.makeText(activity, R.string.card_pos_not_have_card, Toast.LENGTH_SHORT).show();
                } else {
                    // Taps are ignored while this box's confirmation dialog is open.
                    if (clicked) return;
                    clicked = true;

                    // Confirming runs changeCardPosition. Cancelling, or dismissing by any route,
                    // clears the flag so the box can be tapped again.
                    DialogUtils.showDecisionDialog(
                            activity, activity.getString(R.string.change_position),
                            activity.getString(R.string.would_you_like_change_pos),
                            activity.getString(R.string.ok),
                            false,
                            () -> changeCardPosition(positionView, toPosition, idForChangePosItem),
                            () -> {
                                clicked = false;
                            }
                    ).setOnDismissListener(dialog -> clicked = false);
                }
            }
        });
    }


    /**
     * Starts the label fade and applies the change at once. The toast and the rebuild of the
     * options wait until the fade has finished.
     */
    public void changeCardPosition(final TextView positionView, final String toPosition, Integer idForChangePosItem) {

        AnimatorSet fadeOutFadeInAnimator = createFadeOutInAnimator(positionView, new ActivityUtils(activity).getLocatedPosition(toPosition));
        fadeOutFadeInAnimator.start();

        // The change is stored while the fade is still running, so by the time the fade ends the
        // card already holds the new position.
        activityInterface.changePosition(toPosition, idForChangePosItem);

        // Added after start, this still fires because the set runs for 1200 ms before it ends.
        fadeOutFadeInAnimator.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Toast.makeText(activity, R.string.card_pos_has_been_changed, Toast.LENGTH_SHORT).show();
                // Rebuilds the options from the new position without a hint toast.
                showModifiers(false);
            }
        });

    }

    /**
     * Builds a two-step fade on the label: alpha goes from 1 to 0, the text is swapped when the
     * first step ends, then alpha goes from 0 back to 1.
     */
    private AnimatorSet createFadeOutInAnimator(final TextView positionView, final String toPosition) {


        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(positionView, "alpha", 1f, 0f);
        objectAnimator.setDuration(FADE_IN_OUT_DURATION);
        objectAnimator.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The text changes while the label is fully transparent, so the swap is never
                // visible.
                positionView.setText(toPosition);
            }
        });

        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(positionView, "alpha", 0f, 1f);
        objectAnimator2.setDuration(FADE_IN_OUT_DURATION);

        AnimatorSet animatorSet = new AnimatorSet();
        // Played in sequence, so the fade-in starts only after the fade-out and its text swap are
        // done.
        animatorSet.playSequentially(objectAnimator, objectAnimator2);
        return animatorSet;
    }

    /**
     * Contract the host implements: supply the card, look up items and apply a position change.
     */
    public interface PositionChangeInterface {

        /**
         * Returns the id of an item that changes position into findPosition, or null when there is
         * none. Null disables the option.
         */
        Integer getIdForChangePosItem(String position, String findPosition);

        /**
         * Stores the new position and uses up the item with the given id.
         */
        void changePosition(String position, Integer idForChangePosItem);

        InventoryCard getInventoryCard();
    }
}
