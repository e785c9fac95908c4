/*
 * Serialised through the Google HTTP client's JSON support, in which each @Key field becomes a
 * JSON key of the same name. The setters return the card so calls can be chained.
 */
package com.solvenix.dogefut21.simulationApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * One card of a friendly-match squad: its id and the position it plays.
 */
@SuppressWarnings("javadoc")
public final class FriendlyMatchCard extends GenericJson {

  @Key
  private Integer cardId;

  @Key
  private String position;

  public FriendlyMatchCard setCardId(Integer cardId) {
    this.cardId = cardId;
    return this;
  }

  public FriendlyMatchCard setPosition(String position) {
    this.position = position;
    return this;
  }
}
