/*
 * JSON reply carrying one optional Integer, itemId.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class HasPendingTranResult extends GenericJson {

  /**
   * Null when the key is absent from the reply, which a caller must check before unboxing.
   */
  @Key
  private Integer itemId;

  /**
   * @return value or {@code null} for none
   */
  public Integer getItemId() {
    return itemId;
  }

  /**
   * @param itemId itemId or {@code null} for none
   */
  public HasPendingTranResult setItemId(Integer itemId) {
    this.itemId = itemId;
    return this;
  }

  @Override
  public HasPendingTranResult set(String fieldName, Object value) {
    return (HasPendingTranResult) super.set(fieldName, value);
  }

  @Override
  public HasPendingTranResult clone() {
    return (HasPendingTranResult) super.clone();
  }

}
