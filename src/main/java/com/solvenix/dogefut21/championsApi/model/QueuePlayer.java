/*
 * Queue entry exchanged as JSON, with uid, name and badgeId alongside mode, version, wins and
 * responseKey. Unset fields are left out of the written JSON, so a partly filled QueuePlayer sends
 * only the fields that were set.
 */
package com.solvenix.dogefut21.championsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class QueuePlayer extends GenericJson {
    public Integer getBadgeId() {
        return this.badgeId;
    }

    public QueuePlayer setBadgeId(Integer badgeId) {
        this.badgeId = badgeId;
        return this;
    }

    /**
     * mode is free text; this class enforces no fixed set of values.
     */
    public String getMode() {
        return this.mode;
    }

    public QueuePlayer setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public QueuePlayer setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * responseKey is a plain String passed through unchanged; nothing here creates or checks it.
     */
    public String getResponseKey() {
        return this.responseKey;
    }

    public QueuePlayer setResponseKey(String responseKey) {
        this.responseKey = responseKey;
        return this;
    }

    public String getUid() {
        return this.uid;
    }

    public QueuePlayer setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public Integer getVersion() {
        return this.version;
    }

    public QueuePlayer setVersion(Integer version) {
        this.version = version;
        return this;
    }

    public Integer getWins() {
        return this.wins;
    }

    public QueuePlayer setWins(Integer wins) {
        this.wins = wins;
        return this;
    }

    /**
     * A name that matches no field, such as "region", is stored as an unknown key and is still
     * written to the JSON.
     */
    public QueuePlayer set(String fieldName, Object value) {
        return (QueuePlayer) super.set(fieldName, value);
    }

    public QueuePlayer clone() {
        return (QueuePlayer) super.clone();
    }

    @Key
    private Integer badgeId;
    @Key
    private String mode;
    @Key
    private String name;
    @Key
    private String responseKey;
    @Key
    private String uid;
    @Key
    private Integer version;
    @Key
    private Integer wins;
}
