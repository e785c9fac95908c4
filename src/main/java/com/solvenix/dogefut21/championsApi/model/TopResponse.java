/*
 * Holds the ranks list of a JSON response for the Google API client: the @Key field maps to the
 * JSON key "ranks", and set and clone return TopResponse so calls can be chained.
 */
package com.solvenix.dogefut21.championsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

@SuppressWarnings("javadoc")
public final class TopResponse extends GenericJson {

  @Key
  private List<OneRank> ranks;

  public List<OneRank> getRanks() {
    return ranks;
  }

  public TopResponse setRanks(List<OneRank> ranks) {
    this.ranks = ranks;
    return this;
  }

  @Override
  public TopResponse set(String fieldName, Object value) {
    return (TopResponse) super.set(fieldName, value);
  }

  @Override
  public TopResponse clone() {
    return (TopResponse) super.clone();
  }

}
