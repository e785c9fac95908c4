/*
 * Wraps a SquadBuilderHelper for one screen. The constructor swaps the formation layout into the
 * container and builds every slot, and the public methods forward to the helper with rootView and
 * the squad. Callers keep the same SquadBuilder, change it, then call updateCardViews with the
 * changed slots. The container stays transparent until showWithoutAnimation or startAnimation is
 * called.
 */
package com.solvenix.dogefut21.formation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.SquadShieldType;
import com.solvenix.dogefut21.gamemodel.FormationInfo;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows one squad on its formation: inflates the formation's layout into the formation_container
 * of rootView, builds the cards (and bench cards found in rootView) with their marks, the position
 * labels and the links, and keeps the views in step as cards are put, removed or swapped.
 */
public class FormationHelper {

    private static final int CARD_ANIMATION_STEP_MS = 60;
    private static final int CARD_ANIMATION_MS = 300;

    private final View rootView;
    private final SquadBuilder squadBuilder;
    private final SquadBuilderHelper squadBuilderHelper;
    private final SquadBuilderHelper.CardOnClickListener cardOnClickListener;
    /**
     * Held by reference, so marks the caller changes show at the next rebuild.
     */
    private final Map<Integer, Integer> masks;

    /**
     * masks maps an inventory id to the mark its card shows (SquadWithBenchFragment's *_MASK
     * values); null shows no marks.
     */
    public FormationHelper(Activity activity, View rootView, String formation, SquadShieldType shieldType, boolean useBench,
                           SquadBuilder squadBuilder, SquadBuilderHelper.CardOnClickListener cardOnClickListener,
                           Map<Integer, Integer> masks) {
        this.rootView = rootView;
        this.squadBuilder = squadBuilder;
        this.cardOnClickListener = cardOnClickListener;
        this.masks = masks;

        ViewGroup container = rootView.findViewById(R.id.formation_container);
        // Removes an earlier formation so layouts do not stack when the helper is built again on
        // the same view.
        container.removeAllViews();
        // formation must be a key of the formation map; the layout it names holds the slot views.
        int layoutId = SquadBuilderHelper.getFormationMap().get(formation).getLayoutId();
        activity.getLayoutInflater().inflate(layoutId, container, true);

        // Built after the layout is inflated. activity must be a MainActivity, since its app
        // manager is read.
        squadBuilderHelper = new SquadBuilderHelper(activity, (ViewGroup) rootView,
                ((MainActivity) activity).getAppManager(), useBench, shieldType);

        // Builds all cards with their marks first; positions and links are laid over them next.
        squadBuilderHelper.changeFormation(rootView, squadBuilder, cardOnClickListener, getStatuses());
        squadBuilderHelper.showLinksAndPos(rootView);
        // Hidden until showWithoutAnimation or startAnimation.
        container.setAlpha(0);
    }

    /**
     * The mark of each slot's card, or null without marks.
     */
    private List<Integer> getStatuses() {
        if (masks == null) {
            return null;
        }
        List<Integer> statuses = new ArrayList<>();
        // One entry per slot, in slot order; an empty slot or an unmarked card gets 0. Example:
        // masks holding 2 for inventory id 42, with that card in slot 3, give 2 at index 3 and 0
        // everywhere else.
        for (int i = 0; i < SquadBuilder.SQUAD_SIZE; i++) {
            SBCard card = squadBuilder.getCardAt(i);
            Integer mask = card != null ? masks.get(card.getInventoryId()) : null;
            statuses.add(mask != null ? mask : 0);
        }
        return statuses;
    }

    private View getFormationContainer() {
        return rootView.findViewById(R.id.formation_container);
    }

    public void showWithoutAnimation() {
        getFormationContainer().setAlpha(1);
    }

    /**
     * Fades the pitch in, then lets each card pop in after the one before.
     */
    public void startAnimation() {
        getFormationContainer().setAlpha(1);
        for (int i = 0; i < SquadBuilder.SQUAD_SIZE; i++) {
            ViewGroup place = getPlaceViewAtIndex(i);
            if (place != null) {
                // Each slot starts invisible at half size and grows to full size over 300 ms.
                place.setAlpha(0);
                place.setScaleX(0.5f);
                place.setScaleY(0.5f);
                // Delays grow by 60 ms per slot: slot 10 starts at 600 ms and settles at 900 ms.
                place.animate().alpha(1).scaleX(1).scaleY(1)
                        .setStartDelay(i * CARD_ANIMATION_STEP_MS).setDuration(CARD_ANIMATION_MS).start();
            }
        }
        // Links are drawn at once, not after the cards finish popping in.
        drawLinks();
    }

    public void drawLinks() {
        squadBuilderHelper.drawLinks(rootView);
    }

    public ViewGroup getCardViewAtIndex(int index) {
        ViewGroup place = getPlaceViewAtIndex(index);
        // The card view is the first child of its slot view; a missing slot gives null.
        return place != null ? (ViewGroup) place.getChildAt(0) : null;
    }

    public ViewGroup getPlaceViewAtIndex(int index) {
        return squadBuilderHelper.getPlaceViewAtIndex(index, rootView);
    }

    /**
     * Rebuilds the cards of the given slots from the squad, then the totals, links and
     * chemistry. With marks every card is rebuilt, so each mark follows its card.
     */
    public void updateCardViews(int... indexes) {
        if (masks != null) {
            // Rebuilding the whole formation lets marks follow cards that moved; the given indexes
            // are ignored in this case.
            squadBuilderHelper.changeFormation(rootView, squadBuilder, cardOnClickListener, getStatuses());
        } else {
            for (int index : indexes) {
                // Slots without a view in this layout are skipped. With no indexes given, only the
                // totals are refreshed.
                if (getPlaceViewAtIndex(index) != null) {
                    squadBuilderHelper.addAndCreateCard(index, rootView, squadBuilder.getCardAt(index));
                }
            }
        }
        updateSquadViews();
    }

    public void updateSquadViews() {
        squadBuilderHelper.updateSquadViews(rootView);
    }

    /**
     * Formation name to its picture, in the order formations are offered.
     */
    public static Map<String, Integer> getFormationMap() {
        // Builds a new map on every call; LinkedHashMap keeps the source map's order.
        Map<String, Integer> map = new LinkedHashMap<>();
        for (Map.Entry<String, FormationInfo> entry : SquadBuilderHelper.getFormationMap().entrySet()) {
            map.put(entry.getKey(), entry.getValue().getFormationPngId());
        }
        return map;
    }

    public static void updateStarImageView(ImageView starView, int starNumber, int rating) {
        SquadBuilderHelper.updateStarImageView(starView, starNumber, rating);
    }
}
