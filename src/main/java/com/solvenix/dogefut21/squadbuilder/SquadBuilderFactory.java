/*
 * Builds SquadBuilder instances from lists of ids, where each list position becomes the slot index
 * in the given formation. The inventory builder resolves ids as inventory entries, while the card
 * and concept builders resolve them as card records. The friendly-match builder reads the saved
 * formation and squad from the activity's state service and then delegates to the inventory
 * builder. An id that resolves to nothing leaves its slot empty instead of shifting later cards
 * forward.
 */
package com.solvenix.dogefut21.squadbuilder;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.AppManagerHelper;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.gamemodel.SBFormation;

import java.util.List;

public class SquadBuilderFactory {

    /**
     * The slot index i advances whether or not a card was found, so it always equals the list
     * position. For example, with [5, 9, 7] where 9 has no inventory entry, slots 0 and 2 get
     * cards and slot 1 stays empty.
     */
    public static SquadBuilder createSquadFromInventory(SBFormation sbFormation, List<Integer> mySquad, CardService cardService, boolean sell, boolean freeMode) {
        SquadBuilder squad = new SquadBuilder(sbFormation, sell);
        squad.setFreeMode(freeMode);
        int i = 0;

        for (Integer oneSquad : mySquad) {
            // -1 marks the player's career card
            if (oneSquad != null && oneSquad == -1) {
                Card myNotAssignedCard = cardService.getCareerCard();
                if (myNotAssignedCard != null) {
                    SBCard card = CardUtils.cardToSBCard(cardService, myNotAssignedCard, -1, false, null);
                    squad.putCard(i, card);
                }

            } else {
                InventoryCard inventoryCard = cardService.getInventoryCard(oneSquad);
                if (inventoryCard != null) {
                    // The inventory entry's changed position is passed into the conversion, so a
                    // player moved to another position keeps that position in the squad.
                    SBCard card = CardUtils.cardToSBCard(cardService, inventoryCard.card, inventoryCard.inventoryId, false, inventoryCard.getChangedPosition());
                    squad.putCard(i, card);
                }
            }
            i++;
        }
        return squad;
    }

    /**
     * Here the ids are card ids, not inventory ids. changedPositions is matched to mySquad by list
     * index; a null or shorter list leaves the remaining slots with no changed position. The
     * manager is looked up by myManagerId only after every slot has been filled.
     */
    public static SquadBuilder createSquadFromCards(SBFormation sbFormation, List<Integer> mySquad, List<String> changedPositions, CardService cardService, boolean sell, boolean freeMode, Card managerCard, int myManagerId) {
        SquadBuilder squad = new SquadBuilder(sbFormation, sell);
        squad.setFreeMode(freeMode);
        int i = 0;
        for (int j = 0; j < mySquad.size(); j++) {
            Integer oneSquad = mySquad.get(j);
            String changedPosition = null;
            if (changedPositions != null && j < changedPositions.size()) {
                changedPosition = changedPositions.get(j);
            }
            // An id of -1 puts the supplied managerCard into this slot instead of a looked-up
            // card.
            if (oneSquad == -1) {
                SBCard card = CardUtils.cardToSBCard(cardService, managerCard, 0, true, null);
                squad.putCard(i, card);
            } else {
                Card myCard = cardService.getCardDao().findById(oneSquad);
                if (myCard != null) {
                    SBCard card = CardUtils.cardToSBCard(cardService, myCard, 0, true, changedPosition);
                    squad.putCard(i, card);
                }
            }
            i++;
        }
        squad.setManager(ManagersDao.findById(myManagerId));
        return squad;
    }

    /**
     * Concept cards use a separate conversion that needs only the card and whether its player has
     * a true name. Free mode is never set on this builder.
     */
    public static SquadBuilder createSquadForConcept(SBFormation sbFormation, List<Integer> mySquad, CardService cardService, boolean sell) {
        SquadBuilder squad = new SquadBuilder(sbFormation, sell);
        int i = 0;
        for (int j = 0; j < mySquad.size(); j++) {
            Integer oneSquad = mySquad.get(j);
            Card myCard = cardService.getCardDao().findById(oneSquad);
            if (myCard != null) {
                SBCard card = AppManagerHelper.cardToConceptSBCard(myCard, cardService.hasTrueName(myCard.playerId));
                squad.putCard(i, card);
            }
            i++;
        }

        return squad;
    }

    public static SquadBuilder getFriendlyMatchSquadBuilder(MainActivity activity) {
        StateService stateService = activity.getStateService();
        AppManager appManager = activity.getAppManager();

        // Formation and squad are both read with the same empty-string argument. The squad is then
        // built from inventory ids with selling and free mode turned off.
        String formationName = stateService.getSquadFormation("");
        SBFormation formation = appManager.getFormationDao().get(formationName);

        return SquadBuilderFactory.createSquadFromInventory(formation, stateService.getMySquad(""), appManager.getCardService(), false, false);
    }
}
