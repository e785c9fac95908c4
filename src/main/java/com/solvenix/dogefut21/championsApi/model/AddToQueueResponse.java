/*
 * JSON reply to a queue request holding three boxed flags; JSON keys without a matching field are
 * kept in the GenericJson map and can still be read through get.
 */
package com.solvenix.dogefut21.championsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class AddToQueueResponse extends GenericJson {
    public Boolean getMaintenance() {
        return this.maintenance;
    }

    public AddToQueueResponse setMaintenance(Boolean maintenance) {
        this.maintenance = maintenance;
        return this;
    }

    public Boolean getOkVersion() {
        return this.okVersion;
    }

    public AddToQueueResponse setOkVersion(Boolean okVersion) {
        this.okVersion = okVersion;
        return this;
    }

    public Boolean getShouldFinishPrev() {
        return this.shouldFinishPrev;
    }

    public AddToQueueResponse setShouldFinishPrev(Boolean shouldFinishPrev) {
        this.shouldFinishPrev = shouldFinishPrev;
        return this;
    }

    public AddToQueueResponse set(String fieldName, Object value) {
        return (AddToQueueResponse) super.set(fieldName, value);
    }

    public AddToQueueResponse clone() {
        return (AddToQueueResponse) super.clone();
    }

    /**
     * Each flag is a Boolean, so a key absent from the reply reads as null, and unboxing it to
     * boolean throws NullPointerException.
     */
    @Key
    private Boolean maintenance;
    @Key
    private Boolean okVersion;
    @Key
    private Boolean shouldFinishPrev;
}
