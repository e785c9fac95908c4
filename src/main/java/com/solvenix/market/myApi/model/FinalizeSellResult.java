/*
 * JSON reply with two optional Integers, points and result.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class FinalizeSellResult extends GenericJson {

  /**
   * Uses the same keys as points and result in BuyItemResult, but the classes share no type, so
   * code handling both replies must read each one separately.
   */
  @Key
  private Integer points;

  @Key
  private Integer result;

  /**
   * @return value or {@code null} for none
   */
  public Integer getPoints() {
    return points;
  }

  /**
   * @param points points or {@code null} for none
   */
  public FinalizeSellResult setPoints(Integer points) {
    this.points = points;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getResult() {
    return result;
  }

  /**
   * @param result result or {@code null} for none
   */
  public FinalizeSellResult setResult(Integer result) {
    this.result = result;
    return this;
  }

  @Override
  public FinalizeSellResult set(String fieldName, Object value) {
    return (FinalizeSellResult) super.set(fieldName, value);
  }

  @Override
  public FinalizeSellResult clone() {
    return (FinalizeSellResult) super.clone();
  }

}
