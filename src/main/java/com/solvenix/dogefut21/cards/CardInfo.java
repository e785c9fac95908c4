/*
 * Wraps one displayable item of a single kind (player card, position change card, club or club
 * kit), together with inventory links and a new flag. It derives a shared integer id and a price
 * by checking the kinds in a fixed order.
 */
package com.solvenix.dogefut21.cards;

import com.solvenix.dogefut21.duel.AntiHackInteger;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.ClubKit;
import com.solvenix.dogefut21.gamemodel.PositionChangeCard;
import com.solvenix.dogefut21.gamemodel.PriceDao;

public class CardInfo {
    /**
     * Offsets keep the negative ids apart by kind. Position change card 5 becomes -1000005 and kit
     * 5 becomes -3000005, while a club with id 5 becomes -5.
     */
    public static final int POSITION_SHIFT = 1000000;
    public static final int CLUB_KIT_SHIFT = POSITION_SHIFT*3;
    public static final AntiHackInteger POS_CHANGE_PRICE = new AntiHackInteger(1500, 1500);

    public Card card;
    public InventoryCard inventoryCard;
    public boolean isNew;
    public PositionChangeCard positionChangeCard;
    public Club club;
    public InventoryItem inventoryItem;
    public Integer inventoryPlayerPackId;
    public ClubKit clubKit;

    public CardInfo() {}

    public CardInfo(InventoryCard inventoryCard) {
        this.inventoryCard = inventoryCard;
        // card is copied from the inventory card once, here, and is not refreshed if that
        // inventory card later changes.
        this.card = inventoryCard.card;
    }

    public boolean isInventoryCard() {
        return this.inventoryCard != null;
    }

    public boolean isInventoryItem() {
        return this.inventoryItem != null;
    }

    /**
     * Non-inventory items are never favorite.
     */
    public boolean isFavoirte() {
        return isInventoryCard() && this.inventoryCard.favorite;
    }

    public boolean isOnSale() {
        return (isInventoryCard() && this.inventoryCard.onSale) ||
                (isInventoryItem() && this.inventoryItem.onSale);
    }

    /**
     * Inventory cards report their possibly changed position. Any other item needs card to be
     * non-null here.
     */
    public String getPosition() {
        if(isInventoryCard()) {
            return this.inventoryCard.getChangedPosition();
        } else {
            return this.card.position;
        }
    }

    /**
     * Precedence is club, then position card, then kit, then card. Club 7 yields -7. Only the
     * final card branch returns the id unchanged, and it needs card set.
     */
    public Integer getCardInfoId() {
        if(isClub()) {
            return -club.id;
        }
        if(this.positionChangeCard != null) {
            return - (POSITION_SHIFT + this.positionChangeCard.id);
        }
        if(this.clubKit != null) {
            return - (CLUB_KIT_SHIFT + this.clubKit.getId());
        }

        return this.card.id;
    }

    /**
     * Uses the same precedence as getCardInfoId. Only player cards consult priceDao, and an item
     * with nothing set costs 0.
     */
    public int getPrice(PriceDao priceDao) {
        if(isClub()) {
            return Club.getClubPrice(this.club);

        } else if(this.positionChangeCard != null) {
            return POS_CHANGE_PRICE.getValue();
        } else if(this.clubKit != null) {
            return this.clubKit.getPrice();
        } else if(this.card != null){
            return priceDao.getCardPrice(card);
        } else {
            return 0;
        }
    }

    public boolean isClub() {
        return this.club != null;
    }

    public boolean isCard() {
        return this.card != null;
    }

    public boolean isPosCard() {
        return this.positionChangeCard != null;
    }

    public boolean isClubKit() {
        return this.clubKit != null;
    }
}
