/*
 * Holds the card being staked and the proposals made for it, which UpgraderDrawFragment reads
 * through its ActivityInterface. setInventoryCard rebuilds the proposals whenever the card
 * changes: when the presenter is built, when the picker returns a card, and after an attempt.
 * upgrade first checks that the card is still in the inventory, then removes it, clears the stake
 * and draws the outcome.
 */
package com.solvenix.dogefut21.upgrader;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.mycards.FiveDragonsResultReceiver;

import java.util.Map;
import java.util.Random;

/**
 * The card upgrader: the player stakes one of their cards on a dearer one. A target priced at
 * multiplier percent of the staked card is won with a chance of 100 / multiplier, so the stake is
 * worth the same either way on average. The staked card is gone whatever the outcome.
 */
public class UpgraderDrawPresenter implements StackablePresenter, UpgraderDrawFragment.ActivityInterface {
    private final MainActivity mainActivity;
    private InventoryCard inventoryCard;
    /**
     * The proposals always belong to inventoryCard, and they are null exactly when it is null.
     */
    private Map<Integer, UpgradeProposalCreator.UpgradeProposal> proposals;

    /**
     * inventoryCard may be null; the player then picks the card on the screen.
     */
    public UpgraderDrawPresenter(MainActivity mainActivity, InventoryCard inventoryCard) {
        this.mainActivity = mainActivity;
        setInventoryCard(inventoryCard);
    }

    private void setInventoryCard(InventoryCard inventoryCard) {
        this.inventoryCard = inventoryCard;
        if (inventoryCard != null) {
            // The proposals are drawn with the activity's shared Random from the card DAO.
            proposals = new UpgradeProposalCreator(mainActivity.rand, mainActivity.getAppManager().getCardDao())
                    .getProposals(inventoryCard.card);
        } else {
            proposals = null;
        }
    }

    @Override
    public Fragment createFragment() {
        return UpgraderDrawFragment.newInstance(this);
    }

    @Override
    public InventoryCard getInventoryCard() {
        return inventoryCard;
    }

    @Override
    public Map<Integer, UpgradeProposalCreator.UpgradeProposal> getProposals() {
        return proposals;
    }

    @Override
    public CardService getCardService() {
        return mainActivity.getAppManager().getCardService();
    }

    @Override
    public void chooseCard() {
        CardUpgraderPresenter cardUpgraderPresenter = new CardUpgraderPresenter(mainActivity);
        cardUpgraderPresenter.setForResult(new FiveDragonsResultReceiver<InventoryCard>() {
            @Override
            public void onResultReceive(InventoryCard result) {
                // The picked card replaces the stake, and the fragment sees it on its next
                // refresh.
                setInventoryCard(result);
            }
        });
        mainActivity.gotoPresenter(cardUpgraderPresenter);
    }

    /**
     * Stakes the chosen card on the proposal. Returns the card won, or null when the upgrade
     * failed.
     */
    @Override
    public Card upgrade(UpgradeProposalCreator.UpgradeProposal proposal) {
        CardService cardService = getCardService();
        // A card that is no longer in the inventory is not staked, and the caller sees null, the
        // same as a loss.
        if (!cardService.cardExistsInInventroy(inventoryCard.inventoryId)) {
            return null;
        }
        // The card is removed before the draw, so it is gone whether the attempt is won or lost.
        cardService.removeFromInventory(inventoryCard);
        setInventoryCard(null);
        if (isUpgradeWon(proposal.multiplier, mainActivity.rand)) {
            cardService.addToInventory(proposal.proposalItem);
            return proposal.proposalItem;
        }
        return null;
    }

    /**
     * True with a chance of 100 / multiplier: 200 wins half of the time, 500 a fifth.
     */
    public static boolean isUpgradeWon(int multiplier, Random random) {
        // nextInt gives 0 to multiplier - 1 with equal chance, and 100 of those values are below
        // 100. A multiplier of 100 or less therefore always wins, and Random.nextInt throws
        // IllegalArgumentException for a multiplier of 0 or less.
        return random.nextInt(multiplier) < 100;
    }
}
