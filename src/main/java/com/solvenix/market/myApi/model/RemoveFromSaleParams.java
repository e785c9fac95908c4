/*
 * Request body that names the item to take off sale by itemGuid and uid, with an optional
 * forceRemove flag. All three are nullable @Key fields that GenericJson serializes by name, and
 * the setters return this for chaining.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class RemoveFromSaleParams extends GenericJson {

  /**
   * A Boolean rather than a boolean, so it has three states: true, false, or null when never set.
   */
  @Key
  private Boolean forceRemove;

  @Key
  private String itemGuid;

  @Key
  private String uid;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getForceRemove() {
    return forceRemove;
  }

  /**
   * @param forceRemove forceRemove or {@code null} for none
   */
  public RemoveFromSaleParams setForceRemove(Boolean forceRemove) {
    this.forceRemove = forceRemove;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getItemGuid() {
    return itemGuid;
  }

  /**
   * @param itemGuid itemGuid or {@code null} for none
   */
  public RemoveFromSaleParams setItemGuid(String itemGuid) {
    this.itemGuid = itemGuid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUid() {
    return uid;
  }

  /**
   * @param uid uid or {@code null} for none
   */
  public RemoveFromSaleParams setUid(String uid) {
    this.uid = uid;
    return this;
  }

  /**
   * Narrows GenericJson.set to return this class so it can sit in a chain of setters.
   */
  @Override
  public RemoveFromSaleParams set(String fieldName, Object value) {
    return (RemoveFromSaleParams) super.set(fieldName, value);
  }

  @Override
  public RemoveFromSaleParams clone() {
    return (RemoveFromSaleParams) super.clone();
  }

}
