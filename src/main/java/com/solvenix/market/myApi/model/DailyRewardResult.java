/*
 * JSON reply holding a single optional Integer, day.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class DailyRewardResult extends GenericJson {

  /**
   * Null when the reply has no day key; unboxing it without a check throws a NullPointerException.
   */
  @Key
  private Integer day;

  /**
   * @return value or {@code null} for none
   */
  public Integer getDay() {
    return day;
  }

  /**
   * @param day day or {@code null} for none
   */
  public DailyRewardResult setDay(Integer day) {
    this.day = day;
    return this;
  }

  @Override
  public DailyRewardResult set(String fieldName, Object value) {
    return (DailyRewardResult) super.set(fieldName, value);
  }

  @Override
  public DailyRewardResult clone() {
    return (DailyRewardResult) super.clone();
  }

}
