/*
 * Abstracts how a market item type yields its id and enters the inventory.
 */
package com.solvenix.dogefut21.market;

public interface MarketCardManagerBase<T> {

    int getId(T card);

    void addToInventory(T t);
}
