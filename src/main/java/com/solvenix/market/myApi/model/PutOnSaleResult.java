/*
 * Holds the reply to a put-on-sale call as one nullable Integer, result, mapped by its @Key
 * annotation; set and clone narrow GenericJson's return type to this class.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class PutOnSaleResult extends GenericJson {

  /**
   * Stays null when the parsed JSON carries no result key.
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
  public PutOnSaleResult setResult(Integer result) {
    this.result = result;
    return this;
  }

  @Override
  public PutOnSaleResult set(String fieldName, Object value) {
    return (PutOnSaleResult) super.set(fieldName, value);
  }

  @Override
  public PutOnSaleResult clone() {
    return (PutOnSaleResult) super.clone();
  }

}
