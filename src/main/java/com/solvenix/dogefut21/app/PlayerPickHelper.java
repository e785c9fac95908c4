/*
 * Shows a draft of up to five cards in fixed slots and reports the one the player taps.
 * show5PlayersForDraft fetches the owned card ids and builds each slot through
 * createAndAddCardView. Each slot's card, club, league and nation views fade in on a staggered
 * delay. A slot becomes clickable only when its own fade ends. The first click on any slot hides
 * the chooser, cancels every fade and calls the callback with that slot's 1-based position.
 */
package com.solvenix.dogefut21.app;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.framework.OnAnimationEndListener;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.League;
import com.solvenix.dogefut21.gamemodel.Nation;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.AnimatiorHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Fills up to five draft slots, fades them in one after another, and accepts exactly one pick per
 * helper instance.
 */
public class PlayerPickHelper {
    /**
     * Root view that holds all five draft slots and the choose_player_layout overlay.
     */
    private ViewGroup container;
    /**
     * Shared by every slot's click listener, so it makes the pick one-shot for this helper
     * instance.
     */
    private boolean chosen = false;
    /**
     * Kept so a pick can cancel the fades of slots that are still animating.
     */
    private List<Animator> animationList;
    private MainActivity mainActivity;
    /**
     * Ids already owned, read at show time; a card whose id is absent gets its "new" label.
     */
    private Set<Integer> uniqueCardIds;
    private CardService cardService;

    /**
     * The activity must be a MainActivity, or the cast throws ClassCastException.
     */
    public PlayerPickHelper(Activity activity, ViewGroup container) {
        mainActivity = (MainActivity) activity;
        this.container = container;
        cardService = mainActivity.getAppManager().getCardService();
    }

    /**
     * Shows up to five cards, in list order; the slots beyond the list's size are hidden.
     */
    public void show5PlayersForDraft(List<Card> cards, AfterPickCallback afterPickCallback) {
        // Slots 1, 3 and 5 get the odd background and slots 2 and 4 the even one, giving
        // alternating stripes.
        ActivityUtils.setBackgroundForViews(container, R.drawable.draft_option_odd, R.id.draft_player_option1, R.id.draft_player_option3, R.id.draft_player_option5);
        ActivityUtils.setBackgroundForViews(container, R.drawable.draft_option_even, R.id.draft_player_option2, R.id.draft_player_option4);

        // Must be loaded before the loop, because createAndAddCardView reads it for each card.
        uniqueCardIds = cardService.getUniqueCardIds();

        int[] optionIds = {R.id.draft_player_option1, R.id.draft_player_option2, R.id.draft_player_option3, R.id.draft_player_option4, R.id.draft_player_option5};
        int[] newTextViewIds = {R.id.new_text_view_1, R.id.new_text_view_2, R.id.new_text_view_3, R.id.new_text_view_4, R.id.new_text_view_5};
        List<Animator> animatorList = new ArrayList<>();
        // The loop is bounded by the five slot ids, so any cards past the fifth are ignored.
        for (int i = 0; i < optionIds.length; i++) {
            if (i < cards.size()) {
                // Slot positions are 1-based: index 0 becomes position 1, which sets both the fade
                // delay and the value passed to the callback.
                animatorList.add(createAndAddCardView(afterPickCallback, optionIds[i], newTextViewIds[i], i + 1, cards.get(i)));
            } else {
                // A pick of fewer than five choices hides the slots it has no card for.
                container.findViewById(optionIds[i]).setVisibility(View.GONE);
                container.findViewById(newTextViewIds[i]).setVisibility(View.GONE);
            }
        }

        // Saved only after every animator exists, because click listeners iterate over this list.
        animationList = animatorList;

        View choosePlayerLayout =  container.findViewById(R.id.choose_player_layout);
        // The chooser overlay is shown only after every slot has been filled or hidden.
        choosePlayerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fills one slot with its card and badges, schedules its fade-in, and wires its click only
     * after that fade ends. Returns the animator so a pick can cancel it.
     */
    private Animator createAndAddCardView(AfterPickCallback afterPickCallback, int optionId, int newTextViewId, int position, Card card) {
        View itemView = container.findViewById(optionId);
        ViewGroup containerCard = itemView.findViewById(R.id.cardToChoose);
        View sbView = CardUtils.createSBCardForSquadView(mainActivity, CardUtils.cardToSBCard(cardService, card, 0, true, null), null, containerCard, SquadShieldType.DRAFT);
        View clubLogo = itemView.findViewById(R.id.clubLogo);
        TextView clubTextView = itemView.findViewById(R.id.clubTextView);
        setupClub(card.club, clubLogo, clubTextView);

        TextView leagueTextView = itemView.findViewById(R.id.leagueTextView);
        View leagueLogo = itemView.findViewById(R.id.leagueLogo);
        setupLeague(card.league, leagueTextView, leagueLogo);

        View nationLogo = itemView.findViewById(R.id.nationLogo);
        TextView nationTextView = itemView.findViewById(R.id.nationTextView);
        setupNation(card.nation, nationLogo, nationTextView);
        // The card view is added only after the club, league and nation views are filled.
        containerCard.addView(sbView);

        final View newTextView = container.findViewById(newTextViewId);

        // A card counts as new when its id is not in the owned set fetched at show time.
        boolean isNew = ! uniqueCardIds.contains(card.id);

        final boolean isNew2 = isNew;
        // All seven views start fully transparent, so the fade-in starts from invisible rather
        // than flashing at full opacity.
        clubLogo.setAlpha(0);
        nationLogo.setAlpha(0);
        leagueLogo.setAlpha(0);
        sbView.setAlpha(0);
        clubTextView.setAlpha(0);
        nationTextView.setAlpha(0);
        leagueTextView.setAlpha(0);

        Animator animator = AnimatiorHelper.getFadeInTogetherAnimator(300, sbView, clubTextView, nationTextView, leagueTextView, clubLogo, nationLogo, leagueLogo);
        // The delay in milliseconds grows 300 per slot: position 1 starts at once, position 3
        // after 600 ms and position 5 after 1200 ms.
        animator.setStartDelay((position - 1) * 300);
        animator.start();

        animator.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The "new" label appears only after the slot has finished fading in.
                if (isNew2) {
                    newTextView.setVisibility(View.VISIBLE);
                }

                // Attaching the listener here means a slot cannot be picked while it is still
                // fading in.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // chosen is shared by all the slots, so only the first click reaches the
                        // callback.
                        if (!chosen) {
                            chosen = true;
                            // Hiding the overlay before the callback means the chooser is gone by
                            // the time the fragment adds the picked card.
                            container.findViewById(R.id.choose_player_layout).setVisibility(View.GONE);

                            Log.i("smok", "onClickListener");

                            // Stops the fades of slots that have not finished, so their click
                            // listeners are never attached.
                            for (Animator animation : animationList) {
                                animation.cancel();
                            }
                            // Passes the 1-based slot position, from 1 to 5; the caller maps it
                            // back to a list index.
                            afterPickCallback.onPick(position);

                        }
                    }
                });

            }

        });

        return animator;
    }

    /**
     * The nation label comes from a string resource named by nation.name. A null nation clears
     * both views, so no leftover text or flag is shown.
     */
    private void setupNation(Nation nation, View nationLogo, TextView nationTextView) {
        ActivityUtils activityUtils = new ActivityUtils(mainActivity);

        if (nation != null) {
            Drawable drawable = activityUtils.getPngFlagNationId(nation.getId());
            nationLogo.setBackground(drawable);
            nationTextView.setText(activityUtils.getStringResourceByName(nation.name));
        } else {
            nationTextView.setText("");
            nationLogo.setBackground(null);
        }
    }

    /**
     * The league name is shown as is; the logo is set only when league.png is true and is cleared
     * otherwise.
     */
    private void setupLeague(League league, TextView leagueTextView, View leagueLogo) {
        ActivityUtils activityUtils = new ActivityUtils(mainActivity);

        if (league != null) {
            leagueTextView.setText(league.name);

            if (league.png) {
                Drawable drawable = activityUtils.getPngLeague(league.id);
                leagueLogo.setBackground(drawable);
            } else {
                leagueLogo.setBackground(null);
            }
        } else {
            leagueLogo.setBackground(null);
            leagueTextView.setText("");
        }
    }

    /**
     * Uses the club's shortName. As with leagues, the badge is drawn only when club.png is set,
     * and a null club clears both views.
     */
    private void setupClub(Club club, View clubLogo, TextView clubTextView) {
        ActivityUtils activityUtils = new ActivityUtils(mainActivity);
        if (club != null) {
            clubTextView.setText(club.shortName);
            if (club.png) {
                Drawable drawable = activityUtils.getPngBadge(club.id);
                clubLogo.setBackground(drawable);
            } else {
                clubLogo.setBackground(null);
            }
        } else {
            clubTextView.setText("");
            clubLogo.setBackground(null);
        }
    }

    /**
     * Receives the 1-based position of the tapped slot, at most once per helper.
     */
    public interface AfterPickCallback {
        void onPick(int position);
    }

}
