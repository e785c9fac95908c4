/*
 * Draws the upgrader screen from what activityInterface holds: the staked card in its slot and up
 * to five proposals, each with its winning chance. Every tap on a proposal calls upgrade, shows a
 * won or lost toast, and redraws the whole screen through refresh. Tapping the choose-card view
 * hands control to the presenter's card picker.
 */
package com.solvenix.dogefut21.upgrader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.gamemodel.Card;

import java.util.Map;

/**
 * The upgrader screen: the staked card on top, the proposals below with their chances. A tap on a
 * proposal stakes the card on it.
 */
public class UpgraderDrawFragment extends FiveDragonsFragment {

    /**
     * PROPOSAL_VIEWS and CHANCE_VIEWS are parallel arrays; slot i shows the proposal stored under
     * key i, so keys 0 to 4 are displayed.
     */
    private static final int[] PROPOSAL_VIEWS = new int[]{R.id.proposal1, R.id.proposal2, R.id.proposal3,
            R.id.proposal4, R.id.proposal5};
    private static final int[] CHANCE_VIEWS = new int[]{R.id.chance1, R.id.chance2, R.id.chance3,
            R.id.chance4, R.id.chance5};

    private ActivityInterface activityInterface;

    public static UpgraderDrawFragment newInstance(ActivityInterface activityInterface) {
        UpgraderDrawFragment fragment = new UpgraderDrawFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_upgrader_draw, container, false);
    }

    @Override
    protected void initFragment() {
        mainView.findViewById(R.id.choose_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.chooseCard();
            }
        });
        refresh();
    }

    /**
     * Every view is emptied before it is filled, so calling this again does not pile up card
     * views.
     */
    private void refresh() {
        InventoryCard inventoryCard = activityInterface.getInventoryCard();
        ViewGroup cardSlot = mainView.findViewById(R.id.upgrader_card);
        cardSlot.removeAllViews();
        Map<Integer, UpgradeProposalCreator.UpgradeProposal> proposals = activityInterface.getProposals();
        CardService cardService = activityInterface.getCardService();
        if (inventoryCard != null) {
            CardUtils.createAndAddSBInventoryCardView(activity, cardService, inventoryCard, cardSlot);
        }
        for (int i = 0; i < PROPOSAL_VIEWS.length; i++) {
            ViewGroup proposalView = mainView.findViewById(PROPOSAL_VIEWS[i]);
            TextView chanceView = mainView.findViewById(CHANCE_VIEWS[i]);
            proposalView.removeAllViews();
            // When there is no map, or no entry for the slot, the slot is left empty.
            final UpgradeProposalCreator.UpgradeProposal proposal = proposals == null ? null : proposals.get(i);
            if (proposal == null) {
                chanceView.setText("");
                // This drops any listener left by an earlier refresh, so an empty slot cannot be
                // tapped.
                proposalView.setOnClickListener(null);
                continue;
            }
            CardUtils.createAndAddSBCardView(activity, cardService, proposal.proposalItem, proposalView, false, false);
            // The percentage is computed as 10000 / multiplier in integer division: 200 gives 50
            // and 300 gives 33.
            chanceView.setText(activity.getString(R.string.upgrade_chance, 100 * 100 / proposal.multiplier));
            proposalView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Card won = activityInterface.upgrade(proposal);
                    Toast.makeText(activity, won != null ? R.string.upgrade_won : R.string.upgrade_lost, Toast.LENGTH_SHORT).show();
                    // After the attempt the presenter no longer holds a card, so the redraw shows
                    // an empty slot and no proposals.
                    refresh();
                }
            });
        }
    }

    public interface ActivityInterface {
        InventoryCard getInventoryCard();

        Map<Integer, UpgradeProposalCreator.UpgradeProposal> getProposals();

        CardService getCardService();

        void chooseCard();

        Card upgrade(UpgradeProposalCreator.UpgradeProposal proposal);
    }
}
