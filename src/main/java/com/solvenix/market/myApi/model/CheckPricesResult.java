/*
 * JSON reply with two Integer lists, keys and values, each parsed from the key of the same name.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class CheckPricesResult extends GenericJson {

  /**
   * Nothing here ties the two lists to each other or checks that their lengths match; either may
   * be null when its key is absent from the reply.
   */
  @Key
  private java.util.List<java.lang.Integer> keys;

  @Key
  private java.util.List<java.lang.Integer> values;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.Integer> getKeys() {
    return keys;
  }

  /**
   * @param keys keys or {@code null} for none
   */
  public CheckPricesResult setKeys(java.util.List<java.lang.Integer> keys) {
    this.keys = keys;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.Integer> getValues() {
    return values;
  }

  /**
   * @param values values or {@code null} for none
   */
  public CheckPricesResult setValues(java.util.List<java.lang.Integer> values) {
    this.values = values;
    return this;
  }

  /**
   * Narrowed override so chained set calls keep the CheckPricesResult type.
   */
  @Override
  public CheckPricesResult set(String fieldName, Object value) {
    return (CheckPricesResult) super.set(fieldName, value);
  }

  @Override
  public CheckPricesResult clone() {
    return (CheckPricesResult) super.clone();
  }

}
