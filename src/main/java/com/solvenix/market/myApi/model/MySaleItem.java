package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class MySaleItem extends GenericJson {

  @Key
  private String buyerUid;

  @Key
  private String itemGuid;

  /**
   * Boxed Integer so an absent JSON value stays null instead of 0.
   */
  @Key
  private Integer itemId;

  @Key
  private Integer price;

  /**
   * @return value or {@code null} for none
   */
  public String getBuyerUid() {
    return buyerUid;
  }

  /**
   * @param buyerUid buyerUid or {@code null} for none
   */
  public MySaleItem setBuyerUid(String buyerUid) {
    this.buyerUid = buyerUid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getItemGuid() {
    return itemGuid;
  }

  /**
   * @param itemGuid itemGuid or {@code null} for none
   */
  public MySaleItem setItemGuid(String itemGuid) {
    this.itemGuid = itemGuid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getItemId() {
    return itemId;
  }

  /**
   * @param itemId itemId or {@code null} for none
   */
  public MySaleItem setItemId(Integer itemId) {
    this.itemId = itemId;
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
  public MySaleItem setPrice(Integer price) {
    this.price = price;
    return this;
  }

  /**
   * Overridden only to narrow the return type so chained calls keep MySaleItem; the cast holds
   * because the inherited set returns this same object.
   */
  @Override
  public MySaleItem set(String fieldName, Object value) {
    return (MySaleItem) super.set(fieldName, value);
  }

  @Override
  public MySaleItem clone() {
    // The inherited clone keeps the runtime class, so this cast cannot fail.
    return (MySaleItem) super.clone();
  }

}
