/*
 * Groups one draw's results by kind into four public lists that callers assign. The constructor
 * sets none of them, so toString prints "null" for any list left unset.
 */
package com.solvenix.dogefut21.cards;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.ClubKit;
import com.solvenix.dogefut21.gamemodel.PositionChangeCard;

import java.util.List;

public class DrawPack {
    public List<Card> cards;
    public List<Club> clubs;
    public List<PositionChangeCard> positionChangeCards;
    public List<ClubKit> clubKits;

    public DrawPack() {

    }

    @Override
    public String toString() {
        return "Cards: " + this.cards+ " Clubs: " + this.clubs + " Pos changes: " + this.positionChangeCards + " Kits: " + this.clubKits;
    }
}
