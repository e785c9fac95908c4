/*
 * Base for each call made through a ChampionsApi client: it passes the HTTP method, URI template,
 * body and response class up to the Google JSON request classes and adds the standard query
 * parameters as typed fields. Callers chain the setters and then run the request through the
 * inherited methods, which parse the reply into responseClass. The overrides only narrow return
 * types, so chained calls keep the ChampionsApiRequest type.
 */
package com.solvenix.dogefut21.championsApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

public abstract class ChampionsApiRequest<T> extends AbstractGoogleJsonClientRequest<T> {
    /**
     * content may be null for calls without a body; responseClass picks the model the JSON reply
     * is parsed into, such as SimpleResponse.
     */
    public ChampionsApiRequest(ChampionsApi client, String method, String uriTemplate, Object content, Class<T> responseClass) {
        super(client, method, uriTemplate, content, responseClass);
    }

    public String getAlt() {
        return this.alt;
    }

    public ChampionsApiRequest<T> setAlt(String alt) {
        this.alt = alt;
        return this;
    }

    public String getFields() {
        return this.fields;
    }

    public ChampionsApiRequest<T> setFields(String fields) {
        this.fields = fields;
        return this;
    }

    public String getKey() {
        return this.key;
    }

    public ChampionsApiRequest<T> setKey(String key) {
        this.key = key;
        return this;
    }

    public String getOauthToken() {
        return this.oauthToken;
    }

    public ChampionsApiRequest<T> setOauthToken(String oauthToken) {
        this.oauthToken = oauthToken;
        return this;
    }

    public Boolean getPrettyPrint() {
        return this.prettyPrint;
    }

    public ChampionsApiRequest<T> setPrettyPrint(Boolean prettyPrint) {
        this.prettyPrint = prettyPrint;
        return this;
    }

    public String getQuotaUser() {
        return this.quotaUser;
    }

    public ChampionsApiRequest<T> setQuotaUser(String quotaUser) {
        this.quotaUser = quotaUser;
        return this;
    }

    public String getUserIp() {
        return this.userIp;
    }

    public ChampionsApiRequest<T> setUserIp(String userIp) {
        this.userIp = userIp;
        return this;
    }

    /**
     * The cast holds because the constructor only accepts a ChampionsApi client.
     */
    public final ChampionsApi getAbstractGoogleClient() {
        return (ChampionsApi)super.getAbstractGoogleClient();
    }

    public ChampionsApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
        return (ChampionsApiRequest)super.setDisableGZipContent(disableGZipContent);
    }

    public ChampionsApiRequest<T> setRequestHeaders(HttpHeaders headers) {
        return (ChampionsApiRequest)super.setRequestHeaders(headers);
    }

    /**
     * A name that matches a field key, such as "oauth_token", fills that field; any other name
     * becomes an extra query parameter.
     */
    public ChampionsApiRequest<T> set(String parameterName, Object value) {
        return (ChampionsApiRequest)super.set(parameterName, value);
    }

    @Key
    private String alt;
    @Key
    private String fields;
    @Key
    private String key;
    /**
     * The explicit key makes the query parameter oauth_token rather than the Java field name.
     */
    @Key("oauth_token")
    private String oauthToken;
    @Key
    private Boolean prettyPrint;
    @Key
    private String quotaUser;
    @Key
    private String userIp;
}
