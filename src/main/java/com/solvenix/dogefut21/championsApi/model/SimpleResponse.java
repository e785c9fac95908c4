/*
 * JSON reply that carries only an ok flag; a missing key leaves it null, so a check with
 * Boolean.TRUE.equals(getOk()) treats an absent flag as not ok without a NullPointerException.
 */
package com.solvenix.dogefut21.championsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class SimpleResponse extends GenericJson {
    public Boolean getOk() {
        return this.ok;
    }

    public SimpleResponse setOk(Boolean ok) {
        this.ok = ok;
        return this;
    }

    public SimpleResponse set(String fieldName, Object value) {
        return (SimpleResponse) super.set(fieldName, value);
    }

    public SimpleResponse clone() {
        return (SimpleResponse) super.clone();
    }

    @Key
    private Boolean ok;
}
