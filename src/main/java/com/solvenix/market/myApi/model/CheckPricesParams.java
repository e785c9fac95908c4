/*
 * JSON request body carrying a single list of Integer ids.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class CheckPricesParams extends GenericJson {

  /**
   * The setter stores the caller's list as given, so changes made to it before sending show up in
   * the body; a null list leaves the key out.
   */
  @Key
  private java.util.List<java.lang.Integer> ids;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.Integer> getIds() {
    return ids;
  }

  /**
   * @param ids ids or {@code null} for none
   */
  public CheckPricesParams setIds(java.util.List<java.lang.Integer> ids) {
    this.ids = ids;
    return this;
  }

  @Override
  public CheckPricesParams set(String fieldName, Object value) {
    return (CheckPricesParams) super.set(fieldName, value);
  }

  @Override
  public CheckPricesParams clone() {
    return (CheckPricesParams) super.clone();
  }

}
