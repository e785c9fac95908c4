/*
 * JSON reply carrying a single form value as a boxed Integer, which is null when the reply has no
 * form key; any other keys stay in the GenericJson map.
 */
package com.solvenix.dogefut21.championsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class FormResponse extends GenericJson {
    public Integer getForm() {
        return this.form;
    }

    public FormResponse setForm(Integer form) {
        this.form = form;
        return this;
    }

    public FormResponse set(String fieldName, Object value) {
        return (FormResponse) super.set(fieldName, value);
    }

    public FormResponse clone() {
        return (FormResponse) super.clone();
    }

    @Key
    private Integer form;
}
