/*
 * JSON reply with four optional Integer fields: bestPrice, points, result and transactionPrice.
 * Parsing fills each field from the key of the same name.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class BuyItemResult extends GenericJson {

  /**
   * Any key missing from the reply leaves its getter returning null, so callers must check before
   * unboxing to int.
   */
  @Key
  private Integer bestPrice;

  @Key
  private Integer points;

  /**
   * Only an Integer code; this class gives no meaning to any particular value.
   */
  @Key
  private Integer result;

  @Key
  private Integer transactionPrice;

  /**
   * @return value or {@code null} for none
   */
  public Integer getBestPrice() {
    return bestPrice;
  }

  /**
   * @param bestPrice bestPrice or {@code null} for none
   */
  public BuyItemResult setBestPrice(Integer bestPrice) {
    this.bestPrice = bestPrice;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getPoints() {
    return points;
  }

  /**
   * @param points points or {@code null} for none
   */
  public BuyItemResult setPoints(Integer points) {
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
  public BuyItemResult setResult(Integer result) {
    this.result = result;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getTransactionPrice() {
    return transactionPrice;
  }

  /**
   * @param transactionPrice transactionPrice or {@code null} for none
   */
  public BuyItemResult setTransactionPrice(Integer transactionPrice) {
    this.transactionPrice = transactionPrice;
    return this;
  }

  @Override
  public BuyItemResult set(String fieldName, Object value) {
    return (BuyItemResult) super.set(fieldName, value);
  }

  /**
   * Returns the copy already typed as BuyItemResult, so callers need no cast.
   */
  @Override
  public BuyItemResult clone() {
    return (BuyItemResult) super.clone();
  }

}
