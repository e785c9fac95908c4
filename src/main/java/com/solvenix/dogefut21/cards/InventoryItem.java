/*
 * Holds one owned non-player item, where one of club, positionChangeCard or clubKit is expected to
 * be set. getKind picks the kind by checking them in that order, and both getItemId and getTypeId
 * depend on that choice.
 */
package com.solvenix.dogefut21.cards;

import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.ClubKit;
import com.solvenix.dogefut21.gamemodel.PositionChangeCard;

public class InventoryItem {

    public int inventoryItemId;
    public boolean onSale;
    public Club club;
    public PositionChangeCard positionChangeCard;
    public ClubKit clubKit;

    public int getItemId() {
        switch (getKind()){
            case CLUB:
                return club.id;
            case CHANGE_POS:
                return positionChangeCard.id;
            case CLUB_KIT:
                return clubKit.getId();
            default: throw new RuntimeException("Error in kind");
        }
    }

    public int getTypeId() {
        return getKind().itemKindToTypeId();
    }

    /**
     * When club and positionChangeCard are both null, the item counts as a kit, even if clubKit is
     * also null.
     */
    public InventoryItemKind getKind() {
        if(club!=null){
            return InventoryItemKind.CLUB;
        } else if(positionChangeCard!=null){
            return InventoryItemKind.CHANGE_POS;
        } else {
            return InventoryItemKind.CLUB_KIT;
        }
    }
}
