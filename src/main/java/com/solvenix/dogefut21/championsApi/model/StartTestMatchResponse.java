/*
 * JSON reply carrying one matchId string; MatchPlayer and SendSquadInfo also hold matchId as a
 * String, so the value can be passed on as is.
 */
package com.solvenix.dogefut21.championsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class StartTestMatchResponse extends GenericJson {
    public String getMatchId() {
        return this.matchId;
    }

    public StartTestMatchResponse setMatchId(String matchId) {
        this.matchId = matchId;
        return this;
    }

    public StartTestMatchResponse set(String fieldName, Object value) {
        return (StartTestMatchResponse) super.set(fieldName, value);
    }

    public StartTestMatchResponse clone() {
        return (StartTestMatchResponse) super.clone();
    }

    @Key
    private String matchId;
}
