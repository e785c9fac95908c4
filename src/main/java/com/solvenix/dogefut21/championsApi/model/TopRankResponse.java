/*
 * Ranking reply: day and rank are single boxed Integers, and ranks is a list of OneRank entries,
 * each parsed from a nested JSON object.
 */
package com.solvenix.dogefut21.championsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class TopRankResponse extends GenericJson {
    public Integer getDay() {
        return this.day;
    }

    public TopRankResponse setDay(Integer day) {
        this.day = day;
        return this;
    }

    public Integer getRank() {
        return this.rank;
    }

    public TopRankResponse setRank(Integer rank) {
        this.rank = rank;
        return this;
    }

    public List<OneRank> getRanks() {
        return this.ranks;
    }

    public TopRankResponse setRanks(List<OneRank> ranks) {
        this.ranks = ranks;
        return this;
    }

    public TopRankResponse set(String fieldName, Object value) {
        return (TopRankResponse) super.set(fieldName, value);
    }

    public TopRankResponse clone() {
        return (TopRankResponse) super.clone();
    }

    @Key
    private Integer day;
    @Key
    private Integer rank;
    /**
     * A reply without a ranks key leaves this null rather than an empty list, so check for null
     * before iterating; element order follows the JSON array.
     */
    @Key
    private List<OneRank> ranks;
}
