/*
 * Carries a single JSON value, res, as a nullable Long that GenericJson reads and writes through
 * its @Key annotation; the set and clone overrides only narrow the return type so chained calls
 * keep LongResult.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class LongResult extends GenericJson {

  @Key
  private Long res;

  /**
   * @return value or {@code null} for none
   */
  public Long getRes() {
    return res;
  }

  /**
   * @param res res or {@code null} for none
   */
  public LongResult setRes(Long res) {
    this.res = res;
    return this;
  }

  @Override
  public LongResult set(String fieldName, Object value) {
    return (LongResult) super.set(fieldName, value);
  }

  @Override
  public LongResult clone() {
    return (LongResult) super.clone();
  }

}
