/*
 * Kinds of inventory item, each mapped to a fixed numeric type id from 0 to 2.
 */
package com.solvenix.dogefut21.cards;

public enum InventoryItemKind {
    CLUB, CHANGE_POS, CLUB_KIT;

    public int itemKindToTypeId(){
        switch (this){
            case CLUB : return 0;
            case CHANGE_POS: return 1;
            case CLUB_KIT: return 2;
            default: throw new RuntimeException("Error in kind");
        }
    }
}
