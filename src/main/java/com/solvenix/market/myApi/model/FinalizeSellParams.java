/*
 * JSON request body with two String fields, itemGuid and uid, built by chained setters and written
 * under those names.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class FinalizeSellParams extends GenericJson {

  /**
   * Left null, this key is omitted from the body rather than sent as a JSON null.
   */
  @Key
  private String itemGuid;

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
  public FinalizeSellParams setItemGuid(String itemGuid) {
    this.itemGuid = itemGuid;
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
  public FinalizeSellParams setUid(String uid) {
    this.uid = uid;
    return this;
  }

  /**
   * Narrowed override so set calls chain as FinalizeSellParams.
   */
  @Override
  public FinalizeSellParams set(String fieldName, Object value) {
    return (FinalizeSellParams) super.set(fieldName, value);
  }

  @Override
  public FinalizeSellParams clone() {
    return (FinalizeSellParams) super.clone();
  }

}
