/*
 * Opens the all-cards picker when a squad slot is tapped, set up for that slot and the current
 * squad, and writes the picked card's id back into the tapped slot. The presenter is passed in
 * through newInstance and also serves as the activity interface.
 */
package com.solvenix.dogefut21.conceptsquad;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.mycards.FiveDragonsResultReceiver;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.squadbuilder.SquadWithBenchFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The concept squad screen: an empty slot opens every card of the game, filtered by the slot's
 * position (and its alternates) for the eleven.
 */
public class ConceptSquadFragment extends SquadWithBenchFragment {

    private ConceptSquadPresenter presenter;

    public static ConceptSquadFragment newInstance(ConceptSquadPresenter presenter) {
        ConceptSquadFragment fragment = new ConceptSquadFragment();
        fragment.presenter = presenter;
        fragment.setActivityInterface(presenter);
        return fragment;
    }

    @Override
    protected void showCardClickedPopup(final int idx) {
        // Saves the bench scroll position before leaving, so the bench comes back at the same
        // place.
        getActivityInterface().setBenchScrollX(subScrollView.getScrollX());
        AllCardsPresenter allCardsPresenter = new AllCardsPresenter(mainActivity);
        // Indexes from PITCH_SIZE up are bench slots and get no position filter.
        if (idx < SquadBuilder.PITCH_SIZE) {
            String position = squadBuilder.getFormation().positionsNames.get(idx);
            List<String> positions = new ArrayList<>(SquadBuilder.getAlternatePositions(position));
            // The slot's own position goes first, ahead of its alternates.
            positions.add(0, position);
            allCardsPresenter.setPositionsFilter(positions);
        }
        // Excludes both the cards already in the squad and every card of a player already in it,
        // so a player cannot be picked twice.
        Set<Integer> cardIds = new HashSet<>();
        for (SBCard card : squadBuilder.getNotNullCards()) {
            cardIds.add(card.getCardId());
        }
        allCardsPresenter.setExcludedCardIds(cardIds);
        allCardsPresenter.setExcludedPlayerIds(squadBuilder.getPlayersIds());
        allCardsPresenter.setForResult(new FiveDragonsResultReceiver<Card>() {
            @Override
            public void onResultReceive(Card card) {
                // A null card leaves the slot unchanged.
                if (card != null) {
                    getActivityInterface().setMySquadCard(idx, card.id);
                }
            }
        });
        presenter.gotoAllCards(allCardsPresenter);
    }
}
