/*
 * JSON reply with two boxed Integers, eloRating and form; each is null when its key is missing
 * from the reply.
 */
package com.solvenix.dogefut21.championsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class StartMatchResponse extends GenericJson {
    public Integer getEloRating() {
        return this.eloRating;
    }

    public StartMatchResponse setEloRating(Integer eloRating) {
        this.eloRating = eloRating;
        return this;
    }

    /**
     * form has the same key and type as FormResponse.form and ChampionsRank.form, so its value can
     * be moved between them without conversion.
     */
    public Integer getForm() {
        return this.form;
    }

    public StartMatchResponse setForm(Integer form) {
        this.form = form;
        return this;
    }

    public StartMatchResponse set(String fieldName, Object value) {
        return (StartMatchResponse) super.set(fieldName, value);
    }

    public StartMatchResponse clone() {
        return (StartMatchResponse) super.clone();
    }

    @Key
    private Integer eloRating;
    @Key
    private Integer form;
}
