/*
 * JSON reply with two optional Integers, pendingItemId and price, filled from the keys of the same
 * names.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class FindBestPriceResult extends GenericJson {

  /**
   * Null when the key is absent; check before unboxing.
   */
  @Key
  private Integer pendingItemId;

  @Key
  private Integer price;

  /**
   * @return value or {@code null} for none
   */
  public Integer getPendingItemId() {
    return pendingItemId;
  }

  /**
   * @param pendingItemId pendingItemId or {@code null} for none
   */
  public FindBestPriceResult setPendingItemId(Integer pendingItemId) {
    this.pendingItemId = pendingItemId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getPrice() {
    return price;
  }

  /**
   * @param price price or {@code null} for none
   */
  public FindBestPriceResult setPrice(Integer price) {
    this.price = price;
    return this;
  }

  /**
   * Narrowed override so set calls chain as FindBestPriceResult; a name other than pendingItemId
   * or price is stored as an extra key.
   */
  @Override
  public FindBestPriceResult set(String fieldName, Object value) {
    return (FindBestPriceResult) super.set(fieldName, value);
  }

  @Override
  public FindBestPriceResult clone() {
    return (FindBestPriceResult) super.clone();
  }

}
