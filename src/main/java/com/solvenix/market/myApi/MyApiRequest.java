/*
 * Common base for MyApi requests, built on the Google API client's JSON request class. Each @Key
 * field is sent as a query parameter, and a field left null is left out of the request. The
 * setters return this so calls can be chained, and set is overridden only to narrow its return
 * type.
 */
package com.solvenix.market.myApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.util.Key;

/**
 * Base of every MyApi request: holds the standard query parameters that the requests' setters
 * narrow to their own type.
 */
@SuppressWarnings("javadoc")
public abstract class MyApiRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client the MyApi client that sends this request
   * @param method HTTP method, GET or POST
   * @param uriTemplate path resolved against the client's base URL
   * @param content JSON body or {@code null} for none
   * @param responseClass class the JSON reply is parsed into
   */
  public MyApiRequest(MyApi client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }

  @Key
  private String alt;

  @Key
  private String fields;

  @Key
  private String key;

  /**
   * The query parameter is named oauth_token, not after the Java field.
   */
  @Key("oauth_token")
  private String oauthToken;

  /**
   * Boolean rather than boolean, so null can mean the parameter is not sent at all.
   */
  @Key
  private Boolean prettyPrint;

  @Key
  private String quotaUser;

  @Key
  private String userIp;

  public MyApiRequest<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  public MyApiRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  public MyApiRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  public MyApiRequest<T> setOauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  public MyApiRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  public MyApiRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  public MyApiRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public MyApiRequest<T> set(String parameterName, Object value) {
    // The cast holds because the library's set returns this same request.
    return (MyApiRequest<T>) super.set(parameterName, value);
  }
}
