/*
 * JSON reply with an optional Boolean available and an optional Integer day, each read from the
 * key of its name. It has the day field of DailyRewardResult plus the available flag, but the two
 * classes are unrelated types, so neither converts to the other.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class DailyRewardResultNew extends GenericJson {

  /**
   * Null when the key is absent, which is neither true nor false.
   */
  @Key
  private Boolean available;

  @Key
  private Integer day;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getAvailable() {
    return available;
  }

  /**
   * @param available available or {@code null} for none
   */
  public DailyRewardResultNew setAvailable(Boolean available) {
    this.available = available;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getDay() {
    return day;
  }

  /**
   * @param day day or {@code null} for none
   */
  public DailyRewardResultNew setDay(Integer day) {
    this.day = day;
    return this;
  }

  @Override
  public DailyRewardResultNew set(String fieldName, Object value) {
    return (DailyRewardResultNew) super.set(fieldName, value);
  }

  @Override
  public DailyRewardResultNew clone() {
    return (DailyRewardResultNew) super.clone();
  }

}
