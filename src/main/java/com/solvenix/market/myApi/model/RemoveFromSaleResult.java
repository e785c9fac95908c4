/*
 * Reply of a remove-from-sale call: one nullable Integer, result, bound by @Key; the set and clone
 * overrides exist only to return RemoveFromSaleResult.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class RemoveFromSaleResult extends GenericJson {

  /**
   * Left null when the parsed JSON has no result key.
   */
  @Key
  private Integer result;

  /**
   * @return value or {@code null} for none
   */
  public Integer getResult() {
    return result;
  }

  /**
   * @param result result or {@code null} for none
   */
  public RemoveFromSaleResult setResult(Integer result) {
    this.result = result;
    return this;
  }

  @Override
  public RemoveFromSaleResult set(String fieldName, Object value) {
    return (RemoveFromSaleResult) super.set(fieldName, value);
  }

  @Override
  public RemoveFromSaleResult clone() {
    return (RemoveFromSaleResult) super.clone();
  }

}
