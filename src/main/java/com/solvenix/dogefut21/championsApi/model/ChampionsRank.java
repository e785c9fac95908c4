/*
 * Row of a ranking table as exchanged in JSON: one entry identified by uid and name, its current
 * figures (wins, loses, scored, diff, form, orderNum), and two more sets with the best and
 * prevBest prefixes that mirror wins, loses, scored, diff and orderNum. The parser fills each
 * field on its own, so nothing here keeps the three sets consistent with one another. The three
 * order numbers are Long values carried as JSON strings; every other field is a boxed Integer or
 * String and reads null when its key is missing.
 */
package com.solvenix.dogefut21.championsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class ChampionsRank extends GenericJson {
    public Integer getBadgeId() {
        return this.badgeId;
    }

    public ChampionsRank setBadgeId(Integer badgeId) {
        this.badgeId = badgeId;
        return this;
    }

    public Integer getBestDiff() {
        return this.bestDiff;
    }

    public ChampionsRank setBestDiff(Integer bestDiff) {
        this.bestDiff = bestDiff;
        return this;
    }

    public Integer getBestLoses() {
        return this.bestLoses;
    }

    public ChampionsRank setBestLoses(Integer bestLoses) {
        this.bestLoses = bestLoses;
        return this;
    }

    public Long getBestOrderNum() {
        return this.bestOrderNum;
    }

    public ChampionsRank setBestOrderNum(Long bestOrderNum) {
        this.bestOrderNum = bestOrderNum;
        return this;
    }

    public Integer getBestScored() {
        return this.bestScored;
    }

    public ChampionsRank setBestScored(Integer bestScored) {
        this.bestScored = bestScored;
        return this;
    }

    public Integer getBestWins() {
        return this.bestWins;
    }

    public ChampionsRank setBestWins(Integer bestWins) {
        this.bestWins = bestWins;
        return this;
    }

    public Integer getDay() {
        return this.day;
    }

    public ChampionsRank setDay(Integer day) {
        this.day = day;
        return this;
    }

    public Integer getDiff() {
        return this.diff;
    }

    public ChampionsRank setDiff(Integer diff) {
        this.diff = diff;
        return this;
    }

    public Integer getForm() {
        return this.form;
    }

    public ChampionsRank setForm(Integer form) {
        this.form = form;
        return this;
    }

    public Integer getLoses() {
        return this.loses;
    }

    public ChampionsRank setLoses(Integer loses) {
        this.loses = loses;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public ChampionsRank setName(String name) {
        this.name = name;
        return this;
    }

    public Long getOrderNum() {
        return this.orderNum;
    }

    public ChampionsRank setOrderNum(Long orderNum) {
        this.orderNum = orderNum;
        return this;
    }

    public Integer getPrevBestDiff() {
        return this.prevBestDiff;
    }

    public ChampionsRank setPrevBestDiff(Integer prevBestDiff) {
        this.prevBestDiff = prevBestDiff;
        return this;
    }

    public Integer getPrevBestLoses() {
        return this.prevBestLoses;
    }

    public ChampionsRank setPrevBestLoses(Integer prevBestLoses) {
        this.prevBestLoses = prevBestLoses;
        return this;
    }

    public Long getPrevBestOrderNum() {
        return this.prevBestOrderNum;
    }

    public ChampionsRank setPrevBestOrderNum(Long prevBestOrderNum) {
        this.prevBestOrderNum = prevBestOrderNum;
        return this;
    }

    public Integer getPrevBestScored() {
        return this.prevBestScored;
    }

    public ChampionsRank setPrevBestScored(Integer prevBestScored) {
        this.prevBestScored = prevBestScored;
        return this;
    }

    public Integer getPrevBestWins() {
        return this.prevBestWins;
    }

    public ChampionsRank setPrevBestWins(Integer prevBestWins) {
        this.prevBestWins = prevBestWins;
        return this;
    }

    public Integer getScored() {
        return this.scored;
    }

    public ChampionsRank setScored(Integer scored) {
        this.scored = scored;
        return this;
    }

    public String getUid() {
        return this.uid;
    }

    public ChampionsRank setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public Integer getWins() {
        return this.wins;
    }

    public ChampionsRank setWins(Integer wins) {
        this.wins = wins;
        return this;
    }

    /**
     * A name equal to a field key, such as "bestWins", assigns that field, and other names are
     * kept as unknown keys; the value must suit the field type, so an Integer given for "orderNum"
     * fails because that field is a Long.
     */
    public ChampionsRank set(String fieldName, Object value) {
        return (ChampionsRank) super.set(fieldName, value);
    }

    /**
     * Narrows the inherited clone to ChampionsRank so callers need no cast.
     */
    public ChampionsRank clone() {
        return (ChampionsRank) super.clone();
    }

    /**
     * badgeId, uid and name are not repeated per set, so one entry carries a single identity
     * alongside all three sets of figures.
     */
    @Key
    private Integer badgeId;
    @Key
    private Integer bestDiff;
    @Key
    private Integer bestLoses;
    @Key
    @JsonString
    private Long bestOrderNum;
    @Key
    private Integer bestScored;
    @Key
    private Integer bestWins;
    @Key
    private Integer day;
    @Key
    private Integer diff;
    @Key
    private Integer form;
    @Key
    private Integer loses;
    @Key
    private String name;
    /**
     * Uses the same string encoding as bestOrderNum; orderNum belongs to the current figures,
     * while bestOrderNum and prevBestOrderNum belong to the other two sets.
     */
    @Key
    @JsonString
    private Long orderNum;
    @Key
    private Integer prevBestDiff;
    @Key
    private Integer prevBestLoses;
    @Key
    @JsonString
    private Long prevBestOrderNum;
    @Key
    private Integer prevBestScored;
    @Key
    private Integer prevBestWins;
    @Key
    private Integer scored;
    @Key
    private String uid;
    @Key
    private Integer wins;
}
