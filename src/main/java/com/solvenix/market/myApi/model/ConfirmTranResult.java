/*
 * JSON reply with a single Boolean, resultOk.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class ConfirmTranResult extends GenericJson {

  /**
   * Boxed, so it has three states: true, false, or null when the key is absent; compare with
   * Boolean.TRUE instead of unboxing.
   */
  @Key
  private Boolean resultOk;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getResultOk() {
    return resultOk;
  }

  /**
   * @param resultOk resultOk or {@code null} for none
   */
  public ConfirmTranResult setResultOk(Boolean resultOk) {
    this.resultOk = resultOk;
    return this;
  }

  @Override
  public ConfirmTranResult set(String fieldName, Object value) {
    return (ConfirmTranResult) super.set(fieldName, value);
  }

  @Override
  public ConfirmTranResult clone() {
    return (ConfirmTranResult) super.clone();
  }

}
