/*
 * JSON reply with six optional fields: counts (Integer list), hasNeverVersion and inLightingRound
 * (Booleans), packs (String list), remaining (Integer) and roundId (String). Parsing fills each
 * field from the key of its name and leaves it null when that key is absent. The setters return
 * this for chaining, and set and clone are overridden only to return this type.
 */
package com.solvenix.market.myApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class LightingRoundResult extends GenericJson {

  /**
   * Lists are kept as the references given or parsed; nothing here links counts to packs by index
   * or checks that their lengths agree.
   */
  @Key
  private java.util.List<java.lang.Integer> counts;

  /**
   * Boxed Booleans have three states, and a missing key gives null, so test with
   * Boolean.TRUE.equals rather than unboxing.
   */
  @Key
  private Boolean hasNeverVersion;

  @Key
  private Boolean inLightingRound;

  @Key
  private java.util.List<java.lang.String> packs;

  /**
   * Integer, so an absent key reads as null, not 0.
   */
  @Key
  private Integer remaining;

  @Key
  private String roundId;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.Integer> getCounts() {
    return counts;
  }

  /**
   * @param counts counts or {@code null} for none
   */
  public LightingRoundResult setCounts(java.util.List<java.lang.Integer> counts) {
    this.counts = counts;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getHasNeverVersion() {
    return hasNeverVersion;
  }

  /**
   * @param hasNeverVersion hasNeverVersion or {@code null} for none
   */
  public LightingRoundResult setHasNeverVersion(Boolean hasNeverVersion) {
    this.hasNeverVersion = hasNeverVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getInLightingRound() {
    return inLightingRound;
  }

  /**
   * @param inLightingRound inLightingRound or {@code null} for none
   */
  public LightingRoundResult setInLightingRound(Boolean inLightingRound) {
    this.inLightingRound = inLightingRound;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.String> getPacks() {
    return packs;
  }

  /**
   * @param packs packs or {@code null} for none
   */
  public LightingRoundResult setPacks(java.util.List<java.lang.String> packs) {
    this.packs = packs;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getRemaining() {
    return remaining;
  }

  /**
   * @param remaining remaining or {@code null} for none
   */
  public LightingRoundResult setRemaining(Integer remaining) {
    this.remaining = remaining;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRoundId() {
    return roundId;
  }

  /**
   * @param roundId roundId or {@code null} for none
   */
  public LightingRoundResult setRoundId(String roundId) {
    this.roundId = roundId;
    return this;
  }

  @Override
  public LightingRoundResult set(String fieldName, Object value) {
    return (LightingRoundResult) super.set(fieldName, value);
  }

  /**
   * Narrowed so the copy comes back as a LightingRoundResult without a cast.
   */
  @Override
  public LightingRoundResult clone() {
    return (LightingRoundResult) super.clone();
  }

}
