/*
 * JSON reply holding a list of MySaleItem objects under the key items.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class FindPlayersItemsResult extends GenericJson {

  /**
   * The parser reads the element type from this field, so each element becomes a MySaleItem.
   */
  @Key
  private java.util.List<MySaleItem> items;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<MySaleItem> getItems() {
    // Returns the stored list itself, so changes the caller makes to it also change this object;
    // null when the reply had no items key.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public FindPlayersItemsResult setItems(java.util.List<MySaleItem> items) {
    this.items = items;
    return this;
  }

  @Override
  public FindPlayersItemsResult set(String fieldName, Object value) {
    return (FindPlayersItemsResult) super.set(fieldName, value);
  }

  @Override
  public FindPlayersItemsResult clone() {
    return (FindPlayersItemsResult) super.clone();
  }

}
