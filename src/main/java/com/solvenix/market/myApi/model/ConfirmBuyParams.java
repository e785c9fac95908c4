/*
 * JSON request body with two String fields, tranGuid and uid; the setters chain, and a field left
 * null is omitted when written.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class ConfirmBuyParams extends GenericJson {

  /**
   * Uses the same tranGuid and uid keys as BuyItemParams, so the two bodies carry those values
   * under matching names.
   */
  @Key
  private String tranGuid;

  @Key
  private String uid;

  /**
   * @return value or {@code null} for none
   */
  public String getTranGuid() {
    return tranGuid;
  }

  /**
   * @param tranGuid tranGuid or {@code null} for none
   */
  public ConfirmBuyParams setTranGuid(String tranGuid) {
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
  public ConfirmBuyParams setUid(String uid) {
    this.uid = uid;
    return this;
  }

  /**
   * Narrowed override; other names become extra JSON keys.
   */
  @Override
  public ConfirmBuyParams set(String fieldName, Object value) {
    return (ConfirmBuyParams) super.set(fieldName, value);
  }

  @Override
  public ConfirmBuyParams clone() {
    return (ConfirmBuyParams) super.clone();
  }

}
