/*
 * Request body with four optional @Key fields (itemGuid, itemId, price and uid), each read and
 * written by GenericJson under its field name. The chained setters let a caller fill it in one
 * expression, and set and clone are overridden only to return PutOnSaleParams.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class PutOnSaleParams extends GenericJson {

  @Key
  private String itemGuid;

  /**
   * itemGuid and itemId are set independently and either may be null; nothing here requires one of
   * them or ties the two together.
   */
  @Key
  private Integer itemId;

  /**
   * An Integer, so only whole numbers fit, and null leaves the price without a value.
   */
  @Key
  private Integer price;

  @Key
  private String uid;

  /**
   * @return value or {@code null} for none
   */
  public String getItemGuid() {
    return itemGuid;
  }

  /**
   * @param itemGuid itemGuid or {@code null} for none
   */
  public PutOnSaleParams setItemGuid(String itemGuid) {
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
  public PutOnSaleParams setItemId(Integer itemId) {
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
  public PutOnSaleParams setPrice(Integer price) {
    this.price = price;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUid() {
    return uid;
  }

  /**
   * @param uid uid or {@code null} for none
   */
  public PutOnSaleParams setUid(String uid) {
    this.uid = uid;
    return this;
  }

  @Override
  public PutOnSaleParams set(String fieldName, Object value) {
    return (PutOnSaleParams) super.set(fieldName, value);
  }

  @Override
  public PutOnSaleParams clone() {
    return (PutOnSaleParams) super.clone();
  }

}
