/*
 * Maps a JSON object with the two keys nam and pic, a string and a boolean, either of which may be
 * null; each setter returns this so calls can be chained.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class MyResponse extends GenericJson {

  @Key
  private String nam;

  @Key
  private Boolean pic;

  /**
   * @return value or {@code null} for none
   */
  public String getNam() {
    return nam;
  }

  /**
   * @param nam nam or {@code null} for none
   */
  public MyResponse setNam(String nam) {
    this.nam = nam;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getPic() {
    return pic;
  }

  /**
   * @param pic pic or {@code null} for none
   */
  public MyResponse setPic(Boolean pic) {
    this.pic = pic;
    return this;
  }

  @Override
  public MyResponse set(String fieldName, Object value) {
    return (MyResponse) super.set(fieldName, value);
  }

  @Override
  public MyResponse clone() {
    return (MyResponse) super.clone();
  }

}
