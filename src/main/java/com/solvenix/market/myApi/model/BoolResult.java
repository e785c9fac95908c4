/*
 * JSON reply holding one optional Boolean under the key res.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * getRes returns null when the reply had no res key, so check before unboxing.
 */
@SuppressWarnings("javadoc")
public final class BoolResult extends GenericJson {

  @Key
  private Boolean res;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getRes() {
    return res;
  }

  /**
   * @param res res or {@code null} for none
   */
  public BoolResult setRes(Boolean res) {
    this.res = res;
    return this;
  }

  /**
   * Narrowed so chained calls keep the BoolResult type; unknown names are kept as extra JSON keys.
   */
  @Override
  public BoolResult set(String fieldName, Object value) {
    return (BoolResult) super.set(fieldName, value);
  }

  @Override
  public BoolResult clone() {
    return (BoolResult) super.clone();
  }

}
