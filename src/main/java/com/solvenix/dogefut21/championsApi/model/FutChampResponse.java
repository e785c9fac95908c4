/*
 * JSON reply with a wins count and a loses count, both boxed Integers that read null when absent.
 */
package com.solvenix.dogefut21.championsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class FutChampResponse extends GenericJson {
    public Integer getLoses() {
        return this.loses;
    }

    public FutChampResponse setLoses(Integer loses) {
        this.loses = loses;
        return this;
    }

    public Integer getWins() {
        return this.wins;
    }

    public FutChampResponse setWins(Integer wins) {
        this.wins = wins;
        return this;
    }

    public FutChampResponse set(String fieldName, Object value) {
        return (FutChampResponse) super.set(fieldName, value);
    }

    public FutChampResponse clone() {
        return (FutChampResponse) super.clone();
    }

    /**
     * The key is spelled loses, as in ChampionsRank and OneRank, and renaming the field changes
     * the JSON key it binds to.
     */
    @Key
    private Integer loses;
    @Key
    private Integer wins;
}
