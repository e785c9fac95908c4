/*
 * A mutable holder for a club listed for sale, with its price, optional inventory item id, guid
 * and sold flag.
 */
package com.solvenix.dogefut21.market;

import com.solvenix.dogefut21.gamemodel.Club;

public class MyClubItemOnSale {
    public Club club;
    public int price;
    public Integer inventoryItemId;
    public String guid;
    public boolean sold;
}
