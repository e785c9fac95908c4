/*
 * JSON request body with two Integer fields, itemId and price, and two String fields, tranGuid and
 * uid, each written under its own field name. Every setter returns this, so the body can be built
 * in one chain.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class BuyItemParams extends GenericJson {

  /**
   * Integer rather than int, so an unset value stays null instead of becoming 0, and the library
   * leaves a null field out of the JSON.
   */
  @Key
  private Integer itemId;

  @Key
  private Integer price;

  @Key
  private String tranGuid;

  @Key
  private String uid;

  /**
   * @return value or {@code null} for none
   */
  public Integer getItemId() {
    return itemId;
  }

  /**
   * @param itemId itemId or {@code null} for none
   */
  public BuyItemParams setItemId(Integer itemId) {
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
  public BuyItemParams setPrice(Integer price) {
    this.price = price;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTranGuid() {
    return tranGuid;
  }

  /**
   * @param tranGuid tranGuid or {@code null} for none
   */
  public BuyItemParams setTranGuid(String tranGuid) {
    this.tranGuid = tranGuid;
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
  public BuyItemParams setUid(String uid) {
    this.uid = uid;
    return this;
  }

  /**
   * Narrowed override; a name matching none of the four fields is stored as an extra JSON key.
   */
  @Override
  public BuyItemParams set(String fieldName, Object value) {
    return (BuyItemParams) super.set(fieldName, value);
  }

  @Override
  public BuyItemParams clone() {
    return (BuyItemParams) super.clone();
  }

}
