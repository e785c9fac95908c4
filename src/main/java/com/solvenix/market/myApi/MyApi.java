package com.solvenix.market.myApi;

import com.solvenix.market.myApi.model.BoolResult;
import com.solvenix.market.myApi.model.BuyItemParams;
import com.solvenix.market.myApi.model.BuyItemResult;
import com.solvenix.market.myApi.model.CheckPricesParams;
import com.solvenix.market.myApi.model.CheckPricesResult;
import com.solvenix.market.myApi.model.ConfirmBuyParams;
import com.solvenix.market.myApi.model.ConfirmTranResult;
import com.solvenix.market.myApi.model.DailyRewardResult;
import com.solvenix.market.myApi.model.DailyRewardResultNew;
import com.solvenix.market.myApi.model.FinalizeSellParams;
import com.solvenix.market.myApi.model.FinalizeSellResult;
import com.solvenix.market.myApi.model.FindBestPriceResult;
import com.solvenix.market.myApi.model.FindPlayersItemsResult;
import com.solvenix.market.myApi.model.HasPendingTranResult;
import com.solvenix.market.myApi.model.LightingRoundResult;
import com.solvenix.market.myApi.model.LongResult;
import com.solvenix.market.myApi.model.MyResponse;
import com.solvenix.market.myApi.model.PutOnSaleParams;
import com.solvenix.market.myApi.model.PutOnSaleResult;
import com.solvenix.market.myApi.model.RemoveFromSaleParams;
import com.solvenix.market.myApi.model.RemoveFromSaleResult;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

import java.io.IOException;

/**
 * Service definition for MyApi (v1).
 *
 * <p>
 * This service uses {@link MyApiRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class MyApi extends AbstractGoogleJsonClient {

  static {
    // Runs once when the class is loaded, before any client exists. It passes only for
    // google-api-client 1.x with minor version 15 or higher: 1.14 fails, 1.15 and 1.30 pass, and
    // 2.0 fails because the major version must equal 1. A failure throws IllegalStateException,
    // with the running version put in place of %s, so the first use of MyApi fails during class
    // initialization instead of later at request time.
    Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the myApi library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://myApplicationId.appspot.com/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "myApi/v1/";

  /**
   * The default encoded batch path of the service.
   */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport, which should normally be:
   *        <ul>
   *        <li>Google App Engine:
   *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
   *        <li>Android: {@code newCompatibleTransport} from
   *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
   *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
   *        </li>
   *        </ul>
   * @param jsonFactory JSON factory, which may be:
   *        <ul>
   *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
   *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
   *        <li>Android Honeycomb or higher:
   *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
   *        </ul>
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public MyApi(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Builds through Builder so both ways of creating the client end up with the same default root
    // URL, service path and batch path. Any default added only here would be missing from clients
    // made with Builder.build().
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  MyApi(Builder builder) {
    // Hands every builder setting (transport, JSON factory, URLs, request initializers, check
    // suppression) to the base client. Setters called on the builder after this point do not
    // affect this instance.
    super(builder);
  }

  /**
   * Each factory method below calls this right after creating a request. It must run before
   * execute(), because the base implementation applies the client-wide request initializer (for
   * example one set with setMyApiRequestInitializer) to that request.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    // Keep this super call. Returning without it would send requests without the global parameters
    // set through the builder.
    super.initialize(httpClientRequest);
  }

  /**
   * Factory for the buyItem call. The body is serialized to JSON as the POST content. No null
   * check is made on content here, unlike the path parameters of other calls. The request is not
   * sent until execute() is called on the returned object.
   */
  public BuyItem buyItem(BuyItemParams content) throws IOException {
    BuyItem result = new BuyItem(content);
    initialize(result);
    return result;
  }

  /**
   * Request for the buyItem server method, answered with a BuyItemResult. It is an inner class, so
   * each instance is tied to the MyApi that created it through MyApi.this and uses that client's
   * base URL and initializers.
   */
  public class BuyItem extends MyApiRequest<BuyItemResult> {

    /**
     * Resolved against the client's base URL. With the defaults the request goes to root URL +
     * "myApi/v1/" + "buyItem".
     */
    private static final String REST_PATH = "buyItem";

    /**
     * Create a request for the method "buyItem".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link BuyItem#execute()} method to invoke the remote operation. <p> {@link
     * BuyItem#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must
     * be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.solvenix.market.myApi.model.BuyItemParams}
     */
    protected BuyItem(BuyItemParams content) {
      // The fourth argument is the request body, and the last one is the class the JSON response
      // is parsed into. Changing BuyItemResult here changes the type returned by execute().
      super(MyApi.this, "POST", REST_PATH, content, BuyItemResult.class);
    }

    /**
     * Overridden only to narrow the return type to BuyItem, so calls can be chained without casts.
     * The cast is always valid because super returns this.
     */
    @Override
    public BuyItem setAlt(String alt) {
      return (BuyItem) super.setAlt(alt);
    }

    /**
     * Limits which response fields the server returns. Fields left out stay null in the parsed
     * result.
     */
    @Override
    public BuyItem setFields(String fields) {
      return (BuyItem) super.setFields(fields);
    }

    /**
     * Same pattern as setAlt: stores the standard query parameter in the base request and returns
     * this request narrowed to BuyItem.
     */
    @Override
    public BuyItem setKey(String key) {
      return (BuyItem) super.setKey(key);
    }

    /**
     * Sets a token as a query parameter on this single request only. Other requests from the same
     * client are not affected.
     */
    @Override
    public BuyItem setOauthToken(String oauthToken) {
      return (BuyItem) super.setOauthToken(oauthToken);
    }

    /**
     * Narrowed return type only; the value is kept as a standard query parameter by the base
     * request.
     */
    @Override
    public BuyItem setPrettyPrint(Boolean prettyPrint) {
      return (BuyItem) super.setPrettyPrint(prettyPrint);
    }

    /**
     * Narrowed return type only; the value is kept as a standard query parameter by the base
     * request.
     */
    @Override
    public BuyItem setQuotaUser(String quotaUser) {
      return (BuyItem) super.setQuotaUser(quotaUser);
    }

    /**
     * Narrowed return type only; the value is kept as a standard query parameter by the base
     * request.
     */
    @Override
    public BuyItem setUserIp(String userIp) {
      return (BuyItem) super.setUserIp(userIp);
    }

    @Override
    public BuyItem set(String parameterName, Object value) {
      return (BuyItem) super.set(parameterName, value);
    }
  }
  /**
   * Factory for the advent-day check. Both arguments become URI path segments, and a null in
   * either throws NullPointerException before anything is sent.
   */
  public CheckAdventRewardDay checkAdventRewardDay(String uid, Integer day) throws IOException {
    CheckAdventRewardDay result = new CheckAdventRewardDay(uid, day);
    initialize(result);
    return result;
  }

  /**
   * Asks the server about one advent day for one user and gets a BoolResult back. There is no
   * request body; all input travels in the path.
   */
  public class CheckAdventRewardDay extends MyApiRequest<BoolResult> {

    /**
     * The server method named in the path is checkRewardDay, not the Java class name. Renaming
     * this class does not move the endpoint, but editing this string does. With uid "u1" and day 3
     * the path becomes "checkRewardDay/u1/3".
     */
    private static final String REST_PATH = "checkRewardDay/{uid}/{day}";

    /**
     * Create a request for the method "checkRewardDay".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link CheckAdventRewardDay#execute()} method to invoke the remote
     * operation. <p> {@link CheckAdventRewardDay#initialize(com.google.api.client.googleapis.services.Abstra
     * ctGoogleClientRequest)} must be called to initialize this instance immediately after invoking
     * the constructor. </p>
     */
    protected CheckAdventRewardDay(String uid, Integer day) {
      // The body is null because uid and day are filled into the path template from the @Key
      // fields below. The client library sends an empty body for a POST with no content.
      super(MyApi.this, "POST", REST_PATH, null, BoolResult.class);
      // checkNotNull throws NullPointerException with this message if uid is null. The constructor
      // fails, so no half-built request is ever returned.
      this.uid = com.google.api.client.util.Preconditions.checkNotNull(uid, "Required parameter uid must be specified.");
      // Same rule for day. Because uid is checked first, when both are null only the uid message
      // appears.
      this.day = com.google.api.client.util.Preconditions.checkNotNull(day, "Required parameter day must be specified.");
    }

    @Override
    public CheckAdventRewardDay setAlt(String alt) {
      return (CheckAdventRewardDay) super.setAlt(alt);
    }

    @Override
    public CheckAdventRewardDay setFields(String fields) {
      return (CheckAdventRewardDay) super.setFields(fields);
    }

    @Override
    public CheckAdventRewardDay setKey(String key) {
      return (CheckAdventRewardDay) super.setKey(key);
    }

    @Override
    public CheckAdventRewardDay setOauthToken(String oauthToken) {
      return (CheckAdventRewardDay) super.setOauthToken(oauthToken);
    }

    @Override
    public CheckAdventRewardDay setPrettyPrint(Boolean prettyPrint) {
      return (CheckAdventRewardDay) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CheckAdventRewardDay setQuotaUser(String quotaUser) {
      return (CheckAdventRewardDay) super.setQuotaUser(quotaUser);
    }

    @Override
    public CheckAdventRewardDay setUserIp(String userIp) {
      return (CheckAdventRewardDay) super.setUserIp(userIp);
    }

    @Key
    private String uid;

    public String getUid() {
      return uid;
    }

    /**
     * Unlike the constructor, this setter accepts null without checking. The new value replaces
     * the path segment used on the next execute().
     */
    public CheckAdventRewardDay setUid(String uid) {
      this.uid = uid;
      return this;
    }

    /**
     * Expanded into the path as decimal text, so day 12 gives the segment "12". It must keep the
     * name "day" to match {day}.
     */
    @Key
    private Integer day;

    public Integer getDay() {
      return day;
    }

    /**
     * No range check is done on the client. Any Integer value, including zero or a negative
     * number, is sent as given.
     */
    public CheckAdventRewardDay setDay(Integer day) {
      this.day = day;
      return this;
    }

    @Override
    public CheckAdventRewardDay set(String parameterName, Object value) {
      return (CheckAdventRewardDay) super.set(parameterName, value);
    }
  }
  /**
   * Factory for the daily-reward check. It has the same argument rules as checkAdventRewardDay but
   * targets a different server path.
   */
  public CheckDailyRewardDay checkDailyRewardDay(String uid, Integer day) throws IOException {
    CheckDailyRewardDay result = new CheckDailyRewardDay(uid, day);
    initialize(result);
    return result;
  }

  /**
   * Returns a BoolResult for the given user and day. There is no request body.
   */
  public class CheckDailyRewardDay extends MyApiRequest<BoolResult> {

    /**
     * With uid "u1" and day 5 this expands to "checkDailyRewardDay/u1/5", placed after the base
     * URL.
     */
    private static final String REST_PATH = "checkDailyRewardDay/{uid}/{day}";

    /**
     * Create a request for the method "checkDailyRewardDay".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link CheckDailyRewardDay#execute()} method to invoke the remote
     * operation. <p> {@link CheckDailyRewardDay#initialize(com.google.api.client.googleapis.services.AbstractG
     * oogleClientRequest)} must be called to initialize this instance immediately after invoking the
     * constructor. </p>
     */
    protected CheckDailyRewardDay(String uid, Integer day) {
      // Null content: uid and day reach the server only through the path template.
      super(MyApi.this, "POST", REST_PATH, null, BoolResult.class);
      // Rejects a null uid at construction with NullPointerException. The setter below does not
      // repeat this check.
      this.uid = com.google.api.client.util.Preconditions.checkNotNull(uid, "Required parameter uid must be specified.");
      // Rejects a null day the same way. Zero is accepted here.
      this.day = com.google.api.client.util.Preconditions.checkNotNull(day, "Required parameter day must be specified.");
    }

    @Override
    public CheckDailyRewardDay setAlt(String alt) {
      return (CheckDailyRewardDay) super.setAlt(alt);
    }

    @Override
    public CheckDailyRewardDay setFields(String fields) {
      return (CheckDailyRewardDay) super.setFields(fields);
    }

    @Override
    public CheckDailyRewardDay setKey(String key) {
      return (CheckDailyRewardDay) super.setKey(key);
    }

    @Override
    public CheckDailyRewardDay setOauthToken(String oauthToken) {
      return (CheckDailyRewardDay) super.setOauthToken(oauthToken);
    }

    @Override
    public CheckDailyRewardDay setPrettyPrint(Boolean prettyPrint) {
      return (CheckDailyRewardDay) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CheckDailyRewardDay setQuotaUser(String quotaUser) {
      return (CheckDailyRewardDay) super.setQuotaUser(quotaUser);
    }

    @Override
    public CheckDailyRewardDay setUserIp(String userIp) {
      return (CheckDailyRewardDay) super.setUserIp(userIp);
    }

    /**
     * Must stay named uid to fill the {uid} placeholder.
     */
    @Key
    private String uid;

    public String getUid() {
      return uid;
    }

    public CheckDailyRewardDay setUid(String uid) {
      this.uid = uid;
      return this;
    }

    /**
     * Must stay named day to fill the {day} placeholder. Its value is written into the path in
     * decimal form.
     */
    @Key
    private Integer day;

    public Integer getDay() {
      return day;
    }

    public CheckDailyRewardDay setDay(Integer day) {
      this.day = day;
      return this;
    }

    @Override
    public CheckDailyRewardDay set(String parameterName, Object value) {
      return (CheckDailyRewardDay) super.set(parameterName, value);
    }
  }
  /**
   * Factory for checkLightingRound. The version argument is required and becomes the only path
   * segment.
   */
  public CheckLightingRound checkLightingRound(Integer version) throws IOException {
    CheckLightingRound result = new CheckLightingRound(version);
    initialize(result);
    return result;
  }

  /**
   * Gets a LightingRoundResult for the given version number.
   */
  public class CheckLightingRound extends MyApiRequest<LightingRoundResult> {

    /**
     * With version 7 this expands to "checkLightingRound/7".
     */
    private static final String REST_PATH = "checkLightingRound/{version}";

    /**
     * Create a request for the method "checkLightingRound".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link CheckLightingRound#execute()} method to invoke the remote
     * operation. <p> {@link CheckLightingRound#initialize(com.google.api.client.googleapis.services.Abstract
     * GoogleClientRequest)} must be called to initialize this instance immediately after invoking
     * the constructor. </p>
     */
    protected CheckLightingRound(Integer version) {
      // There is no body; the version is sent only in the path.
      super(MyApi.this, "POST", REST_PATH, null, LightingRoundResult.class);
      // A null version throws NullPointerException here, before initialize() runs in the factory.
      this.version = com.google.api.client.util.Preconditions.checkNotNull(version, "Required parameter version must be specified.");
    }

    @Override
    public CheckLightingRound setAlt(String alt) {
      return (CheckLightingRound) super.setAlt(alt);
    }

    @Override
    public CheckLightingRound setFields(String fields) {
      return (CheckLightingRound) super.setFields(fields);
    }

    @Override
    public CheckLightingRound setKey(String key) {
      return (CheckLightingRound) super.setKey(key);
    }

    @Override
    public CheckLightingRound setOauthToken(String oauthToken) {
      return (CheckLightingRound) super.setOauthToken(oauthToken);
    }

    @Override
    public CheckLightingRound setPrettyPrint(Boolean prettyPrint) {
      return (CheckLightingRound) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CheckLightingRound setQuotaUser(String quotaUser) {
      return (CheckLightingRound) super.setQuotaUser(quotaUser);
    }

    @Override
    public CheckLightingRound setUserIp(String userIp) {
      return (CheckLightingRound) super.setUserIp(userIp);
    }

    /**
     * The name must match {version} in REST_PATH for the value to be placed in the URL.
     */
    @Key
    private Integer version;

    public Integer getVersion() {
      return version;
    }

    public CheckLightingRound setVersion(Integer version) {
      this.version = version;
      return this;
    }

    @Override
    public CheckLightingRound set(String parameterName, Object value) {
      return (CheckLightingRound) super.set(parameterName, value);
    }
  }
  /**
   * Factory for checkPrices. The parameters travel as a JSON body, so nothing is checked on the
   * client side.
   */
  public CheckPrices checkPrices(CheckPricesParams content) throws IOException {
    CheckPrices result = new CheckPrices(content);
    initialize(result);
    return result;
  }

  /**
   * Sends CheckPricesParams and parses the reply into CheckPricesResult.
   */
  public class CheckPrices extends MyApiRequest<CheckPricesResult> {

    /**
     * A fixed path with no placeholders, because all input is in the body.
     */
    private static final String REST_PATH = "checkPrices";

    /**
     * Create a request for the method "checkPrices".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link CheckPrices#execute()} method to invoke the remote operation. <p>
     * {@link CheckPrices#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.solvenix.market.myApi.model.CheckPricesParams}
     */
    protected CheckPrices(CheckPricesParams content) {
      // The body is serialized with the client's JSON factory. A null content would send no
      // parameters at all.
      super(MyApi.this, "POST", REST_PATH, content, CheckPricesResult.class);
    }

    @Override
    public CheckPrices setAlt(String alt) {
      return (CheckPrices) super.setAlt(alt);
    }

    @Override
    public CheckPrices setFields(String fields) {
      return (CheckPrices) super.setFields(fields);
    }

    @Override
    public CheckPrices setKey(String key) {
      return (CheckPrices) super.setKey(key);
    }

    @Override
    public CheckPrices setOauthToken(String oauthToken) {
      return (CheckPrices) super.setOauthToken(oauthToken);
    }

    @Override
    public CheckPrices setPrettyPrint(Boolean prettyPrint) {
      return (CheckPrices) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CheckPrices setQuotaUser(String quotaUser) {
      return (CheckPrices) super.setQuotaUser(quotaUser);
    }

    @Override
    public CheckPrices setUserIp(String userIp) {
      return (CheckPrices) super.setUserIp(userIp);
    }

    @Override
    public CheckPrices set(String parameterName, Object value) {
      return (CheckPrices) super.set(parameterName, value);
    }
  }
  /**
   * Factory for claimAdventReward. uid and day must both be non-null.
   */
  public ClaimAdventReward claimAdventReward(String uid, Integer day) throws IOException {
    ClaimAdventReward result = new ClaimAdventReward(uid, day);
    initialize(result);
    return result;
  }

  /**
   * Claim call that answers with a BoolResult. Sending it twice sends two separate POSTs; this
   * client does not stop duplicates.
   */
  public class ClaimAdventReward extends MyApiRequest<BoolResult> {

    /**
     * With uid "u1" and day 3 this expands to "claimAdventReward/u1/3".
     */
    private static final String REST_PATH = "claimAdventReward/{uid}/{day}";

    /**
     * Create a request for the method "claimAdventReward".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link ClaimAdventReward#execute()} method to invoke the remote
     * operation. <p> {@link ClaimAdventReward#initialize(com.google.api.client.googleapis.services.AbstractG
     * oogleClientRequest)} must be called to initialize this instance immediately after invoking the
     * constructor. </p>
     */
    protected ClaimAdventReward(String uid, Integer day) {
      // Null content: the claim is identified only by the uid and day in the path.
      super(MyApi.this, "POST", REST_PATH, null, BoolResult.class);
      // A null uid fails here with NullPointerException and the message below.
      this.uid = com.google.api.client.util.Preconditions.checkNotNull(uid, "Required parameter uid must be specified.");
      // A null day fails the same way, but only after uid has passed its check.
      this.day = com.google.api.client.util.Preconditions.checkNotNull(day, "Required parameter day must be specified.");
    }

    @Override
    public ClaimAdventReward setAlt(String alt) {
      return (ClaimAdventReward) super.setAlt(alt);
    }

    @Override
    public ClaimAdventReward setFields(String fields) {
      return (ClaimAdventReward) super.setFields(fields);
    }

    @Override
    public ClaimAdventReward setKey(String key) {
      return (ClaimAdventReward) super.setKey(key);
    }

    @Override
    public ClaimAdventReward setOauthToken(String oauthToken) {
      return (ClaimAdventReward) super.setOauthToken(oauthToken);
    }

    @Override
    public ClaimAdventReward setPrettyPrint(Boolean prettyPrint) {
      return (ClaimAdventReward) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ClaimAdventReward setQuotaUser(String quotaUser) {
      return (ClaimAdventReward) super.setQuotaUser(quotaUser);
    }

    @Override
    public ClaimAdventReward setUserIp(String userIp) {
      return (ClaimAdventReward) super.setUserIp(userIp);
    }

    @Key
    private String uid;

    public String getUid() {
      return uid;
    }

    public ClaimAdventReward setUid(String uid) {
      this.uid = uid;
      return this;
    }

    @Key
    private Integer day;

    public Integer getDay() {
      return day;
    }

    public ClaimAdventReward setDay(Integer day) {
      this.day = day;
      return this;
    }

    @Override
    public ClaimAdventReward set(String parameterName, Object value) {
      return (ClaimAdventReward) super.set(parameterName, value);
    }
  }
  /**
   * Factory for claimDailyReward, with the same required uid and day as the advent claim.
   */
  public ClaimDailyReward claimDailyReward(String uid, Integer day) throws IOException {
    ClaimDailyReward result = new ClaimDailyReward(uid, day);
    initialize(result);
    return result;
  }

  /**
   * Daily claim answered with a BoolResult. Like the advent claim, each execute() sends a new
   * POST.
   */
  public class ClaimDailyReward extends MyApiRequest<BoolResult> {

    /**
     * With uid "u1" and day 5 this expands to "claimDailyReward/u1/5".
     */
    private static final String REST_PATH = "claimDailyReward/{uid}/{day}";

    /**
     * Create a request for the method "claimDailyReward".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link ClaimDailyReward#execute()} method to invoke the remote operation.
     * <p> {@link ClaimDailyReward#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientR
     * equest)} must be called to initialize this instance immediately after invoking the constructor.
     * </p>
     */
    protected ClaimDailyReward(String uid, Integer day) {
      // There is no body; the path alone carries the user and the day.
      super(MyApi.this, "POST", REST_PATH, null, BoolResult.class);
      // The constructor rejects a null uid; the setter after it does not.
      this.uid = com.google.api.client.util.Preconditions.checkNotNull(uid, "Required parameter uid must be specified.");
      this.day = com.google.api.client.util.Preconditions.checkNotNull(day, "Required parameter day must be specified.");
    }

    @Override
    public ClaimDailyReward setAlt(String alt) {
      return (ClaimDailyReward) super.setAlt(alt);
    }

    @Override
    public ClaimDailyReward setFields(String fields) {
      return (ClaimDailyReward) super.setFields(fields);
    }

    @Override
    public ClaimDailyReward setKey(String key) {
      return (ClaimDailyReward) super.setKey(key);
    }

    @Override
    public ClaimDailyReward setOauthToken(String oauthToken) {
      return (ClaimDailyReward) super.setOauthToken(oauthToken);
    }

    @Override
    public ClaimDailyReward setPrettyPrint(Boolean prettyPrint) {
      return (ClaimDailyReward) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ClaimDailyReward setQuotaUser(String quotaUser) {
      return (ClaimDailyReward) super.setQuotaUser(quotaUser);
    }

    @Override
    public ClaimDailyReward setUserIp(String userIp) {
      return (ClaimDailyReward) super.setUserIp(userIp);
    }

    @Key
    private String uid;

    public String getUid() {
      return uid;
    }

    public ClaimDailyReward setUid(String uid) {
      this.uid = uid;
      return this;
    }

    @Key
    private Integer day;

    public Integer getDay() {
      return day;
    }

    public ClaimDailyReward setDay(Integer day) {
      this.day = day;
      return this;
    }

    @Override
    public ClaimDailyReward set(String parameterName, Object value) {
      return (ClaimDailyReward) super.set(parameterName, value);
    }
  }
  /**
   * Factory for confirmBuy. It takes a ConfirmBuyParams body and returns ConfirmTranResult, not
   * BuyItemResult.
   */
  public ConfirmBuy confirmBuy(ConfirmBuyParams content) throws IOException {
    ConfirmBuy result = new ConfirmBuy(content);
    initialize(result);
    return result;
  }

  /**
   * The result type is ConfirmTranResult, so code reading the reply must not expect the buyItem
   * shape.
   */
  public class ConfirmBuy extends MyApiRequest<ConfirmTranResult> {

    /**
     * A fixed path; every input is carried in the JSON body.
     */
    private static final String REST_PATH = "confirmBuy";

    /**
     * Create a request for the method "confirmBuy".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link ConfirmBuy#execute()} method to invoke the remote operation. <p>
     * {@link ConfirmBuy#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.solvenix.market.myApi.model.ConfirmBuyParams}
     */
    protected ConfirmBuy(ConfirmBuyParams content) {
      // The content is sent as the POST body and the reply is parsed as ConfirmTranResult.
      super(MyApi.this, "POST", REST_PATH, content, ConfirmTranResult.class);
    }

    @Override
    public ConfirmBuy setAlt(String alt) {
      return (ConfirmBuy) super.setAlt(alt);
    }

    @Override
    public ConfirmBuy setFields(String fields) {
      return (ConfirmBuy) super.setFields(fields);
    }

    @Override
    public ConfirmBuy setKey(String key) {
      return (ConfirmBuy) super.setKey(key);
    }

    @Override
    public ConfirmBuy setOauthToken(String oauthToken) {
      return (ConfirmBuy) super.setOauthToken(oauthToken);
    }

    @Override
    public ConfirmBuy setPrettyPrint(Boolean prettyPrint) {
      return (ConfirmBuy) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ConfirmBuy setQuotaUser(String quotaUser) {
      return (ConfirmBuy) super.setQuotaUser(quotaUser);
    }

    @Override
    public ConfirmBuy setUserIp(String userIp) {
      return (ConfirmBuy) super.setUserIp(userIp);
    }

    @Override
    public ConfirmBuy set(String parameterName, Object value) {
      return (ConfirmBuy) super.set(parameterName, value);
    }
  }
  /**
   * Factory for finalizeSell. Its body is FinalizeSellParams.
   */
  public FinalizeSell finalizeSell(FinalizeSellParams content) throws IOException {
    FinalizeSell result = new FinalizeSell(content);
    initialize(result);
    return result;
  }

  /**
   * Parses the reply into FinalizeSellResult.
   */
  public class FinalizeSell extends MyApiRequest<FinalizeSellResult> {

    /**
     * A fixed path with no placeholders.
     */
    private static final String REST_PATH = "finalizeSell";

    /**
     * Create a request for the method "finalizeSell".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link FinalizeSell#execute()} method to invoke the remote operation. <p>
     * {@link FinalizeSell#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.solvenix.market.myApi.model.FinalizeSellParams}
     */
    protected FinalizeSell(FinalizeSellParams content) {
      // The content becomes the JSON body; no field of it is checked here.
      super(MyApi.this, "POST", REST_PATH, content, FinalizeSellResult.class);
    }

    @Override
    public FinalizeSell setAlt(String alt) {
      return (FinalizeSell) super.setAlt(alt);
    }

    @Override
    public FinalizeSell setFields(String fields) {
      return (FinalizeSell) super.setFields(fields);
    }

    @Override
    public FinalizeSell setKey(String key) {
      return (FinalizeSell) super.setKey(key);
    }

    @Override
    public FinalizeSell setOauthToken(String oauthToken) {
      return (FinalizeSell) super.setOauthToken(oauthToken);
    }

    @Override
    public FinalizeSell setPrettyPrint(Boolean prettyPrint) {
      return (FinalizeSell) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public FinalizeSell setQuotaUser(String quotaUser) {
      return (FinalizeSell) super.setQuotaUser(quotaUser);
    }

    @Override
    public FinalizeSell setUserIp(String userIp) {
      return (FinalizeSell) super.setUserIp(userIp);
    }

    @Override
    public FinalizeSell set(String parameterName, Object value) {
      return (FinalizeSell) super.set(parameterName, value);
    }
  }
  /**
   * Factory for findBestPrice. cardId is required.
   */
  public FindBestPrice findBestPrice(Integer cardId) throws IOException {
    FindBestPrice result = new FindBestPrice(cardId);
    initialize(result);
    return result;
  }

  /**
   * Looks up a price for one card id and returns FindBestPriceResult.
   */
  public class FindBestPrice extends MyApiRequest<FindBestPriceResult> {

    /**
     * With cardId 42 this expands to "findBestPrice/42".
     */
    private static final String REST_PATH = "findBestPrice/{cardId}";

    /**
     * Create a request for the method "findBestPrice".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link FindBestPrice#execute()} method to invoke the remote operation. <p>
     * {@link FindBestPrice#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected FindBestPrice(Integer cardId) {
      // Sent as POST with no body, even though it is only a lookup; the id is in the path.
      super(MyApi.this, "POST", REST_PATH, null, FindBestPriceResult.class);
      // A null cardId throws NullPointerException. Zero and negative ids are passed on unchanged.
      this.cardId = com.google.api.client.util.Preconditions.checkNotNull(cardId, "Required parameter cardId must be specified.");
    }

    @Override
    public FindBestPrice setAlt(String alt) {
      return (FindBestPrice) super.setAlt(alt);
    }

    @Override
    public FindBestPrice setFields(String fields) {
      return (FindBestPrice) super.setFields(fields);
    }

    @Override
    public FindBestPrice setKey(String key) {
      return (FindBestPrice) super.setKey(key);
    }

    @Override
    public FindBestPrice setOauthToken(String oauthToken) {
      return (FindBestPrice) super.setOauthToken(oauthToken);
    }

    @Override
    public FindBestPrice setPrettyPrint(Boolean prettyPrint) {
      return (FindBestPrice) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public FindBestPrice setQuotaUser(String quotaUser) {
      return (FindBestPrice) super.setQuotaUser(quotaUser);
    }

    @Override
    public FindBestPrice setUserIp(String userIp) {
      return (FindBestPrice) super.setUserIp(userIp);
    }

    /**
     * Must match {cardId} exactly, including capitalization, to fill the path.
     */
    @Key
    private Integer cardId;

    public Integer getCardId() {
      return cardId;
    }

    /**
     * Replaces the id for the next execute() without any null check.
     */
    public FindBestPrice setCardId(Integer cardId) {
      this.cardId = cardId;
      return this;
    }

    @Override
    public FindBestPrice set(String parameterName, Object value) {
      return (FindBestPrice) super.set(parameterName, value);
    }
  }
  /**
   * Factory for the best-price lookup tied to a pending transaction. All three arguments are
   * required.
   */
  public FindBestPricePendingTran findBestPricePendingTran(Integer cardId, String uid, String tranGuid) throws IOException {
    FindBestPricePendingTran result = new FindBestPricePendingTran(cardId, uid, tranGuid);
    initialize(result);
    return result;
  }

  /**
   * Shares FindBestPriceResult with findBestPrice, so both replies are parsed the same way.
   */
  public class FindBestPricePendingTran extends MyApiRequest<FindBestPriceResult> {

    /**
     * Segment order is cardId, uid, tranGuid. With 42, "u1" and "g1" this expands to
     * "findBestPricePendingTran/42/u1/g1".
     */
    private static final String REST_PATH = "findBestPricePendingTran/{cardId}/{uid}/{tranGuid}";

    /**
     * Create a request for the method "findBestPricePendingTran".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link FindBestPricePendingTran#execute()} method to invoke the remote
     * operation. <p> {@link FindBestPricePendingTran#initialize(com.google.api.client.googleapis.services.Abstr
     * actGoogleClientRequest)} must be called to initialize this instance immediately after invoking
     * the constructor. </p>
     */
    protected FindBestPricePendingTran(Integer cardId, String uid, String tranGuid) {
      // No body; all three values reach the server only through the path.
      super(MyApi.this, "POST", REST_PATH, null, FindBestPriceResult.class);
      // The checks run in path order, so the first null parameter is the one reported.
      this.cardId = com.google.api.client.util.Preconditions.checkNotNull(cardId, "Required parameter cardId must be specified.");
      this.uid = com.google.api.client.util.Preconditions.checkNotNull(uid, "Required parameter uid must be specified.");
      // tranGuid is checked last; a null here fails only after cardId and uid have passed.
      this.tranGuid = com.google.api.client.util.Preconditions.checkNotNull(tranGuid, "Required parameter tranGuid must be specified.");
    }

    @Override
    public FindBestPricePendingTran setAlt(String alt) {
      return (FindBestPricePendingTran) super.setAlt(alt);
    }

    @Override
    public FindBestPricePendingTran setFields(String fields) {
      return (FindBestPricePendingTran) super.setFields(fields);
    }

    @Override
    public FindBestPricePendingTran setKey(String key) {
      return (FindBestPricePendingTran) super.setKey(key);
    }

    @Override
    public FindBestPricePendingTran setOauthToken(String oauthToken) {
      return (FindBestPricePendingTran) super.setOauthToken(oauthToken);
    }

    @Override
    public FindBestPricePendingTran setPrettyPrint(Boolean prettyPrint) {
      return (FindBestPricePendingTran) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public FindBestPricePendingTran setQuotaUser(String quotaUser) {
      return (FindBestPricePendingTran) super.setQuotaUser(quotaUser);
    }

    @Override
    public FindBestPricePendingTran setUserIp(String userIp) {
      return (FindBestPricePendingTran) super.setUserIp(userIp);
    }

    @Key
    private Integer cardId;

    public Integer getCardId() {
      return cardId;
    }

    public FindBestPricePendingTran setCardId(Integer cardId) {
      this.cardId = cardId;
      return this;
    }

    @Key
    private String uid;

    public String getUid() {
      return uid;
    }

    public FindBestPricePendingTran setUid(String uid) {
      this.uid = uid;
      return this;
    }

    /**
     * Must keep the name tranGuid to fill the {tranGuid} placeholder.
     */
    @Key
    private String tranGuid;

    public String getTranGuid() {
      return tranGuid;
    }

    public FindBestPricePendingTran setTranGuid(String tranGuid) {
      this.tranGuid = tranGuid;
      return this;
    }

    @Override
    public FindBestPricePendingTran set(String parameterName, Object value) {
      return (FindBestPricePendingTran) super.set(parameterName, value);
    }
  }
  /**
   * Factory for findPlayerItems. uid is required.
   */
  public FindPlayerItems findPlayerItems(String uid) throws IOException {
    FindPlayerItems result = new FindPlayerItems(uid);
    initialize(result);
    return result;
  }

  /**
   * Lists items for one user and returns FindPlayersItemsResult, a class whose name has an extra
   * "s" compared with this class.
   */
  public class FindPlayerItems extends MyApiRequest<FindPlayersItemsResult> {

    /**
     * With uid "u1" this expands to "findPlayerItems/u1".
     */
    private static final String REST_PATH = "findPlayerItems/{uid}";

    /**
     * Create a request for the method "findPlayerItems".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link FindPlayerItems#execute()} method to invoke the remote operation.
     * <p> {@link FindPlayerItems#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientR
     * equest)} must be called to initialize this instance immediately after invoking the constructor.
     * </p>
     */
    protected FindPlayerItems(String uid) {
      // Sent as POST with no body, with the uid in the path.
      super(MyApi.this, "POST", REST_PATH, null, FindPlayersItemsResult.class);
      // A null uid throws NullPointerException before the request can be initialized.
      this.uid = com.google.api.client.util.Preconditions.checkNotNull(uid, "Required parameter uid must be specified.");
    }

    @Override
    public FindPlayerItems setAlt(String alt) {
      return (FindPlayerItems) super.setAlt(alt);
    }

    @Override
    public FindPlayerItems setFields(String fields) {
      return (FindPlayerItems) super.setFields(fields);
    }

    @Override
    public FindPlayerItems setKey(String key) {
      return (FindPlayerItems) super.setKey(key);
    }

    @Override
    public FindPlayerItems setOauthToken(String oauthToken) {
      return (FindPlayerItems) super.setOauthToken(oauthToken);
    }

    @Override
    public FindPlayerItems setPrettyPrint(Boolean prettyPrint) {
      return (FindPlayerItems) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public FindPlayerItems setQuotaUser(String quotaUser) {
      return (FindPlayerItems) super.setQuotaUser(quotaUser);
    }

    @Override
    public FindPlayerItems setUserIp(String userIp) {
      return (FindPlayerItems) super.setUserIp(userIp);
    }

    @Key
    private String uid;

    public String getUid() {
      return uid;
    }

    public FindPlayerItems setUid(String uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public FindPlayerItems set(String parameterName, Object value) {
      return (FindPlayerItems) super.set(parameterName, value);
    }
  }
  /**
   * Factory for the advent reward-day lookup. uid is required.
   */
  public GetRewardAdventDay getRewardAdventDay(String uid) throws IOException {
    GetRewardAdventDay result = new GetRewardAdventDay(uid);
    initialize(result);
    return result;
  }

  /**
   * Returns DailyRewardResult. The path name does not match this class name.
   */
  public class GetRewardAdventDay extends MyApiRequest<DailyRewardResult> {

    /**
     * Points at "dailyrewardresult/{uid}". Renaming the class does not change this endpoint. With
     * uid "u1" the path is "dailyrewardresult/u1".
     */
    private static final String REST_PATH = "dailyrewardresult/{uid}";

    /**
     * Create a request for the method "getRewardAdventDay".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link GetRewardAdventDay#execute()} method to invoke the remote
     * operation. <p> {@link GetRewardAdventDay#initialize(com.google.api.client.googleapis.services.AbstractG
     * oogleClientRequest)} must be called to initialize this instance immediately after invoking the
     * constructor. </p>
     */
    protected GetRewardAdventDay(String uid) {
      // One of the few GET requests in this client. Because of that, the HEAD overrides below are
      // present, and the uid is still sent in the path.
      super(MyApi.this, "GET", REST_PATH, null, DailyRewardResult.class);
      this.uid = com.google.api.client.util.Preconditions.checkNotNull(uid, "Required parameter uid must be specified.");
    }

    /**
     * Overridden only to make the HEAD variant public; the base class declares it protected. It
     * sends the same URL with HEAD and returns the raw response without parsing a body.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    /**
     * Also made public only to widen visibility. It builds the HEAD request without sending it.
     */
    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetRewardAdventDay setAlt(String alt) {
      return (GetRewardAdventDay) super.setAlt(alt);
    }

    @Override
    public GetRewardAdventDay setFields(String fields) {
      return (GetRewardAdventDay) super.setFields(fields);
    }

    @Override
    public GetRewardAdventDay setKey(String key) {
      return (GetRewardAdventDay) super.setKey(key);
    }

    @Override
    public GetRewardAdventDay setOauthToken(String oauthToken) {
      return (GetRewardAdventDay) super.setOauthToken(oauthToken);
    }

    @Override
    public GetRewardAdventDay setPrettyPrint(Boolean prettyPrint) {
      return (GetRewardAdventDay) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetRewardAdventDay setQuotaUser(String quotaUser) {
      return (GetRewardAdventDay) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetRewardAdventDay setUserIp(String userIp) {
      return (GetRewardAdventDay) super.setUserIp(userIp);
    }

    @Key
    private String uid;

    public String getUid() {
      return uid;
    }

    public GetRewardAdventDay setUid(String uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public GetRewardAdventDay set(String parameterName, Object value) {
      return (GetRewardAdventDay) super.set(parameterName, value);
    }
  }
  /**
   * Factory for getRewardDay. uid is required.
   */
  public GetRewardDay getRewardDay(String uid) throws IOException {
    GetRewardDay result = new GetRewardDay(uid);
    initialize(result);
    return result;
  }

  /**
   * Returns DailyRewardResultNew, a different result type from GetRewardAdventDay.
   */
  public class GetRewardDay extends MyApiRequest<DailyRewardResultNew> {

    /**
     * Points at "dailyrewardresultnew/{uid}"; with uid "u1" the path is "dailyrewardresultnew/u1".
     */
    private static final String REST_PATH = "dailyrewardresultnew/{uid}";

    /**
     * Create a request for the method "getRewardDay".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link GetRewardDay#execute()} method to invoke the remote operation. <p>
     * {@link GetRewardDay#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetRewardDay(String uid) {
      // A GET with no body, so the HEAD helpers below apply to it.
      super(MyApi.this, "GET", REST_PATH, null, DailyRewardResultNew.class);
      this.uid = com.google.api.client.util.Preconditions.checkNotNull(uid, "Required parameter uid must be specified.");
    }

    /**
     * Makes the protected HEAD call public for this GET request. No response body is parsed.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetRewardDay setAlt(String alt) {
      return (GetRewardDay) super.setAlt(alt);
    }

    @Override
    public GetRewardDay setFields(String fields) {
      return (GetRewardDay) super.setFields(fields);
    }

    @Override
    public GetRewardDay setKey(String key) {
      return (GetRewardDay) super.setKey(key);
    }

    @Override
    public GetRewardDay setOauthToken(String oauthToken) {
      return (GetRewardDay) super.setOauthToken(oauthToken);
    }

    @Override
    public GetRewardDay setPrettyPrint(Boolean prettyPrint) {
      return (GetRewardDay) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetRewardDay setQuotaUser(String quotaUser) {
      return (GetRewardDay) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetRewardDay setUserIp(String userIp) {
      return (GetRewardDay) super.setUserIp(userIp);
    }

    @Key
    private String uid;

    public String getUid() {
      return uid;
    }

    public GetRewardDay setUid(String uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public GetRewardDay set(String parameterName, Object value) {
      return (GetRewardDay) super.set(parameterName, value);
    }
  }
  /**
   * Factory for getServerDate. It takes no arguments, so construction cannot fail on input.
   */
  public GetServerDate getServerDate() throws IOException {
    GetServerDate result = new GetServerDate();
    initialize(result);
    return result;
  }

  /**
   * Returns the server's value wrapped in LongResult.
   */
  public class GetServerDate extends MyApiRequest<LongResult> {

    /**
     * The path is "longresult", not a name derived from the method. Renaming the class leaves the
     * endpoint unchanged.
     */
    private static final String REST_PATH = "longresult";

    /**
     * Create a request for the method "getServerDate".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link GetServerDate#execute()} method to invoke the remote operation.
     * <p> {@link GetServerDate#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientR
     * equest)} must be called to initialize this instance immediately after invoking the constructor.
     * </p>
     */
    protected GetServerDate() {
      // A GET with no body and no path parameters.
      super(MyApi.this, "GET", REST_PATH, null, LongResult.class);
    }

    /**
     * Made public to allow a HEAD request to the same URL. The returned response has no parsed
     * body.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetServerDate setAlt(String alt) {
      return (GetServerDate) super.setAlt(alt);
    }

    @Override
    public GetServerDate setFields(String fields) {
      return (GetServerDate) super.setFields(fields);
    }

    @Override
    public GetServerDate setKey(String key) {
      return (GetServerDate) super.setKey(key);
    }

    @Override
    public GetServerDate setOauthToken(String oauthToken) {
      return (GetServerDate) super.setOauthToken(oauthToken);
    }

    @Override
    public GetServerDate setPrettyPrint(Boolean prettyPrint) {
      return (GetServerDate) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetServerDate setQuotaUser(String quotaUser) {
      return (GetServerDate) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetServerDate setUserIp(String userIp) {
      return (GetServerDate) super.setUserIp(userIp);
    }

    @Override
    public GetServerDate set(String parameterName, Object value) {
      return (GetServerDate) super.set(parameterName, value);
    }
  }
  /**
   * Factory for hasPendingTran. uid and tranGuid are both required.
   */
  public HasPendingTran hasPendingTran(String uid, String tranGuid) throws IOException {
    HasPendingTran result = new HasPendingTran(uid, tranGuid);
    initialize(result);
    return result;
  }

  /**
   * Asks whether a pending transaction exists and returns HasPendingTranResult.
   */
  public class HasPendingTran extends MyApiRequest<HasPendingTranResult> {

    /**
     * With "u1" and "g1" this expands to "hasPendingTran/u1/g1".
     */
    private static final String REST_PATH = "hasPendingTran/{uid}/{tranGuid}";

    /**
     * Create a request for the method "hasPendingTran".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link HasPendingTran#execute()} method to invoke the remote operation.
     * <p> {@link HasPendingTran#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientR
     * equest)} must be called to initialize this instance immediately after invoking the constructor.
     * </p>
     */
    protected HasPendingTran(String uid, String tranGuid) {
      // POST with no body; both identifiers are in the path.
      super(MyApi.this, "POST", REST_PATH, null, HasPendingTranResult.class);
      this.uid = com.google.api.client.util.Preconditions.checkNotNull(uid, "Required parameter uid must be specified.");
      // Checked after uid, so when both are null only the uid message is seen.
      this.tranGuid = com.google.api.client.util.Preconditions.checkNotNull(tranGuid, "Required parameter tranGuid must be specified.");
    }

    @Override
    public HasPendingTran setAlt(String alt) {
      return (HasPendingTran) super.setAlt(alt);
    }

    @Override
    public HasPendingTran setFields(String fields) {
      return (HasPendingTran) super.setFields(fields);
    }

    @Override
    public HasPendingTran setKey(String key) {
      return (HasPendingTran) super.setKey(key);
    }

    @Override
    public HasPendingTran setOauthToken(String oauthToken) {
      return (HasPendingTran) super.setOauthToken(oauthToken);
    }

    @Override
    public HasPendingTran setPrettyPrint(Boolean prettyPrint) {
      return (HasPendingTran) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public HasPendingTran setQuotaUser(String quotaUser) {
      return (HasPendingTran) super.setQuotaUser(quotaUser);
    }

    @Override
    public HasPendingTran setUserIp(String userIp) {
      return (HasPendingTran) super.setUserIp(userIp);
    }

    @Key
    private String uid;

    public String getUid() {
      return uid;
    }

    public HasPendingTran setUid(String uid) {
      this.uid = uid;
      return this;
    }

    @Key
    private String tranGuid;

    public String getTranGuid() {
      return tranGuid;
    }

    public HasPendingTran setTranGuid(String tranGuid) {
      this.tranGuid = tranGuid;
      return this;
    }

    @Override
    public HasPendingTran set(String parameterName, Object value) {
      return (HasPendingTran) super.set(parameterName, value);
    }
  }
  /**
   * Factory for putOnSale, which sends a PutOnSaleParams body.
   */
  public PutOnSale putOnSale(PutOnSaleParams content) throws IOException {
    PutOnSale result = new PutOnSale(content);
    initialize(result);
    return result;
  }

  /**
   * Parses the reply into PutOnSaleResult.
   */
  public class PutOnSale extends MyApiRequest<PutOnSaleResult> {

    /**
     * The server path is "putOnSaleCard", which differs from both the method and the class name.
     * Editing it moves the endpoint.
     */
    private static final String REST_PATH = "putOnSaleCard";

    /**
     * Create a request for the method "putOnSale".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link PutOnSale#execute()} method to invoke the remote operation. <p>
     * {@link PutOnSale#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.solvenix.market.myApi.model.PutOnSaleParams}
     */
    protected PutOnSale(PutOnSaleParams content) {
      // The content is sent as the JSON POST body.
      super(MyApi.this, "POST", REST_PATH, content, PutOnSaleResult.class);
    }

    @Override
    public PutOnSale setAlt(String alt) {
      return (PutOnSale) super.setAlt(alt);
    }

    @Override
    public PutOnSale setFields(String fields) {
      return (PutOnSale) super.setFields(fields);
    }

    @Override
    public PutOnSale setKey(String key) {
      return (PutOnSale) super.setKey(key);
    }

    @Override
    public PutOnSale setOauthToken(String oauthToken) {
      return (PutOnSale) super.setOauthToken(oauthToken);
    }

    @Override
    public PutOnSale setPrettyPrint(Boolean prettyPrint) {
      return (PutOnSale) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public PutOnSale setQuotaUser(String quotaUser) {
      return (PutOnSale) super.setQuotaUser(quotaUser);
    }

    @Override
    public PutOnSale setUserIp(String userIp) {
      return (PutOnSale) super.setUserIp(userIp);
    }

    @Override
    public PutOnSale set(String parameterName, Object value) {
      return (PutOnSale) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi. name is required and becomes the single path segment.
   */
  public SayHi sayHi(String name) throws IOException {
    SayHi result = new SayHi(name);
    initialize(result);
    return result;
  }

  /**
   * Returns MyResponse. Every sayHi variant shares this result type and differs only in the path.
   */
  public class SayHi extends MyApiRequest<MyResponse> {

    /**
     * With name "a" this expands to "sayHi/a". The numbered variants below follow the same pattern
     * with their own suffix.
     */
    private static final String REST_PATH = "sayHi/{name}";

    /**
     * Create a request for the method "sayHi".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi#execute()} method to invoke the remote operation. <p> {@link
     * SayHi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi(String name) {
      // POST with no body; name travels only in the path.
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      // A null name throws NullPointerException. The same check appears in every numbered variant.
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi setAlt(String alt) {
      return (SayHi) super.setAlt(alt);
    }

    @Override
    public SayHi setFields(String fields) {
      return (SayHi) super.setFields(fields);
    }

    @Override
    public SayHi setKey(String key) {
      return (SayHi) super.setKey(key);
    }

    @Override
    public SayHi setOauthToken(String oauthToken) {
      return (SayHi) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi setPrettyPrint(Boolean prettyPrint) {
      return (SayHi) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi setQuotaUser(String quotaUser) {
      return (SayHi) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi setUserIp(String userIp) {
      return (SayHi) super.setUserIp(userIp);
    }

    /**
     * Must be called name to fill {name}. This holds for every sayHi variant.
     */
    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi set(String parameterName, Object value) {
      return (SayHi) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi10. It follows the same rules as sayHi: name is required and goes into the
   * path.
   */
  public SayHi10 sayHi10(String name) throws IOException {
    SayHi10 result = new SayHi10(name);
    initialize(result);
    return result;
  }

  public class SayHi10 extends MyApiRequest<MyResponse> {

    /**
     * With name "a" this expands to "sayHi10/a".
     */
    private static final String REST_PATH = "sayHi10/{name}";

    /**
     * Create a request for the method "sayHi10".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi10#execute()} method to invoke the remote operation. <p> {@link
     * SayHi10#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi10(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi10 setAlt(String alt) {
      return (SayHi10) super.setAlt(alt);
    }

    @Override
    public SayHi10 setFields(String fields) {
      return (SayHi10) super.setFields(fields);
    }

    @Override
    public SayHi10 setKey(String key) {
      return (SayHi10) super.setKey(key);
    }

    @Override
    public SayHi10 setOauthToken(String oauthToken) {
      return (SayHi10) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi10 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi10) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi10 setQuotaUser(String quotaUser) {
      return (SayHi10) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi10 setUserIp(String userIp) {
      return (SayHi10) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi10 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi10 set(String parameterName, Object value) {
      return (SayHi10) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi11. A null name fails in the constructor, before initialize() runs.
   */
  public SayHi11 sayHi11(String name) throws IOException {
    SayHi11 result = new SayHi11(name);
    initialize(result);
    return result;
  }

  public class SayHi11 extends MyApiRequest<MyResponse> {

    /**
     * Only the "sayHi11" segment distinguishes this call from the other variants.
     */
    private static final String REST_PATH = "sayHi11/{name}";

    /**
     * Create a request for the method "sayHi11".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi11#execute()} method to invoke the remote operation. <p> {@link
     * SayHi11#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi11(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi11 setAlt(String alt) {
      return (SayHi11) super.setAlt(alt);
    }

    @Override
    public SayHi11 setFields(String fields) {
      return (SayHi11) super.setFields(fields);
    }

    @Override
    public SayHi11 setKey(String key) {
      return (SayHi11) super.setKey(key);
    }

    @Override
    public SayHi11 setOauthToken(String oauthToken) {
      return (SayHi11) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi11 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi11) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi11 setQuotaUser(String quotaUser) {
      return (SayHi11) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi11 setUserIp(String userIp) {
      return (SayHi11) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi11 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi11 set(String parameterName, Object value) {
      return (SayHi11) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi12, which returns MyResponse.
   */
  public SayHi12 sayHi12(String name) throws IOException {
    SayHi12 result = new SayHi12(name);
    initialize(result);
    return result;
  }

  public class SayHi12 extends MyApiRequest<MyResponse> {

    /**
     * With name "a" this expands to "sayHi12/a".
     */
    private static final String REST_PATH = "sayHi12/{name}";

    /**
     * Create a request for the method "sayHi12".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi12#execute()} method to invoke the remote operation. <p> {@link
     * SayHi12#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi12(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi12 setAlt(String alt) {
      return (SayHi12) super.setAlt(alt);
    }

    @Override
    public SayHi12 setFields(String fields) {
      return (SayHi12) super.setFields(fields);
    }

    @Override
    public SayHi12 setKey(String key) {
      return (SayHi12) super.setKey(key);
    }

    @Override
    public SayHi12 setOauthToken(String oauthToken) {
      return (SayHi12) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi12 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi12) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi12 setQuotaUser(String quotaUser) {
      return (SayHi12) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi12 setUserIp(String userIp) {
      return (SayHi12) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi12 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi12 set(String parameterName, Object value) {
      return (SayHi12) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi13, with a required name.
   */
  public SayHi13 sayHi13(String name) throws IOException {
    SayHi13 result = new SayHi13(name);
    initialize(result);
    return result;
  }

  public class SayHi13 extends MyApiRequest<MyResponse> {

    /**
     * The path prefix is the only difference from the other sayHi requests.
     */
    private static final String REST_PATH = "sayHi13/{name}";

    /**
     * Create a request for the method "sayHi13".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi13#execute()} method to invoke the remote operation. <p> {@link
     * SayHi13#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi13(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi13 setAlt(String alt) {
      return (SayHi13) super.setAlt(alt);
    }

    @Override
    public SayHi13 setFields(String fields) {
      return (SayHi13) super.setFields(fields);
    }

    @Override
    public SayHi13 setKey(String key) {
      return (SayHi13) super.setKey(key);
    }

    @Override
    public SayHi13 setOauthToken(String oauthToken) {
      return (SayHi13) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi13 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi13) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi13 setQuotaUser(String quotaUser) {
      return (SayHi13) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi13 setUserIp(String userIp) {
      return (SayHi13) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi13 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi13 set(String parameterName, Object value) {
      return (SayHi13) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi14, with a required name.
   */
  public SayHi14 sayHi14(String name) throws IOException {
    SayHi14 result = new SayHi14(name);
    initialize(result);
    return result;
  }

  public class SayHi14 extends MyApiRequest<MyResponse> {

    /**
     * With name "a" this expands to "sayHi14/a".
     */
    private static final String REST_PATH = "sayHi14/{name}";

    /**
     * Create a request for the method "sayHi14".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi14#execute()} method to invoke the remote operation. <p> {@link
     * SayHi14#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi14(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi14 setAlt(String alt) {
      return (SayHi14) super.setAlt(alt);
    }

    @Override
    public SayHi14 setFields(String fields) {
      return (SayHi14) super.setFields(fields);
    }

    @Override
    public SayHi14 setKey(String key) {
      return (SayHi14) super.setKey(key);
    }

    @Override
    public SayHi14 setOauthToken(String oauthToken) {
      return (SayHi14) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi14 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi14) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi14 setQuotaUser(String quotaUser) {
      return (SayHi14) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi14 setUserIp(String userIp) {
      return (SayHi14) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi14 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi14 set(String parameterName, Object value) {
      return (SayHi14) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi15, with a required name.
   */
  public SayHi15 sayHi15(String name) throws IOException {
    SayHi15 result = new SayHi15(name);
    initialize(result);
    return result;
  }

  public class SayHi15 extends MyApiRequest<MyResponse> {

    /**
     * The "sayHi15" prefix selects the server method.
     */
    private static final String REST_PATH = "sayHi15/{name}";

    /**
     * Create a request for the method "sayHi15".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi15#execute()} method to invoke the remote operation. <p> {@link
     * SayHi15#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi15(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi15 setAlt(String alt) {
      return (SayHi15) super.setAlt(alt);
    }

    @Override
    public SayHi15 setFields(String fields) {
      return (SayHi15) super.setFields(fields);
    }

    @Override
    public SayHi15 setKey(String key) {
      return (SayHi15) super.setKey(key);
    }

    @Override
    public SayHi15 setOauthToken(String oauthToken) {
      return (SayHi15) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi15 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi15) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi15 setQuotaUser(String quotaUser) {
      return (SayHi15) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi15 setUserIp(String userIp) {
      return (SayHi15) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi15 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi15 set(String parameterName, Object value) {
      return (SayHi15) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi16, with a required name.
   */
  public SayHi16 sayHi16(String name) throws IOException {
    SayHi16 result = new SayHi16(name);
    initialize(result);
    return result;
  }

  public class SayHi16 extends MyApiRequest<MyResponse> {

    /**
     * With name "a" this expands to "sayHi16/a".
     */
    private static final String REST_PATH = "sayHi16/{name}";

    /**
     * Create a request for the method "sayHi16".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi16#execute()} method to invoke the remote operation. <p> {@link
     * SayHi16#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi16(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi16 setAlt(String alt) {
      return (SayHi16) super.setAlt(alt);
    }

    @Override
    public SayHi16 setFields(String fields) {
      return (SayHi16) super.setFields(fields);
    }

    @Override
    public SayHi16 setKey(String key) {
      return (SayHi16) super.setKey(key);
    }

    @Override
    public SayHi16 setOauthToken(String oauthToken) {
      return (SayHi16) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi16 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi16) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi16 setQuotaUser(String quotaUser) {
      return (SayHi16) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi16 setUserIp(String userIp) {
      return (SayHi16) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi16 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi16 set(String parameterName, Object value) {
      return (SayHi16) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi17, with a required name.
   */
  public SayHi17 sayHi17(String name) throws IOException {
    SayHi17 result = new SayHi17(name);
    initialize(result);
    return result;
  }

  public class SayHi17 extends MyApiRequest<MyResponse> {

    /**
     * The "sayHi17" prefix selects the server method.
     */
    private static final String REST_PATH = "sayHi17/{name}";

    /**
     * Create a request for the method "sayHi17".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi17#execute()} method to invoke the remote operation. <p> {@link
     * SayHi17#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi17(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi17 setAlt(String alt) {
      return (SayHi17) super.setAlt(alt);
    }

    @Override
    public SayHi17 setFields(String fields) {
      return (SayHi17) super.setFields(fields);
    }

    @Override
    public SayHi17 setKey(String key) {
      return (SayHi17) super.setKey(key);
    }

    @Override
    public SayHi17 setOauthToken(String oauthToken) {
      return (SayHi17) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi17 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi17) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi17 setQuotaUser(String quotaUser) {
      return (SayHi17) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi17 setUserIp(String userIp) {
      return (SayHi17) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi17 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi17 set(String parameterName, Object value) {
      return (SayHi17) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi18, with a required name.
   */
  public SayHi18 sayHi18(String name) throws IOException {
    SayHi18 result = new SayHi18(name);
    initialize(result);
    return result;
  }

  public class SayHi18 extends MyApiRequest<MyResponse> {

    /**
     * With name "a" this expands to "sayHi18/a".
     */
    private static final String REST_PATH = "sayHi18/{name}";

    /**
     * Create a request for the method "sayHi18".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi18#execute()} method to invoke the remote operation. <p> {@link
     * SayHi18#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi18(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi18 setAlt(String alt) {
      return (SayHi18) super.setAlt(alt);
    }

    @Override
    public SayHi18 setFields(String fields) {
      return (SayHi18) super.setFields(fields);
    }

    @Override
    public SayHi18 setKey(String key) {
      return (SayHi18) super.setKey(key);
    }

    @Override
    public SayHi18 setOauthToken(String oauthToken) {
      return (SayHi18) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi18 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi18) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi18 setQuotaUser(String quotaUser) {
      return (SayHi18) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi18 setUserIp(String userIp) {
      return (SayHi18) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi18 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi18 set(String parameterName, Object value) {
      return (SayHi18) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi19, with a required name.
   */
  public SayHi19 sayHi19(String name) throws IOException {
    SayHi19 result = new SayHi19(name);
    initialize(result);
    return result;
  }

  public class SayHi19 extends MyApiRequest<MyResponse> {

    /**
     * The "sayHi19" prefix selects the server method.
     */
    private static final String REST_PATH = "sayHi19/{name}";

    /**
     * Create a request for the method "sayHi19".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi19#execute()} method to invoke the remote operation. <p> {@link
     * SayHi19#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi19(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi19 setAlt(String alt) {
      return (SayHi19) super.setAlt(alt);
    }

    @Override
    public SayHi19 setFields(String fields) {
      return (SayHi19) super.setFields(fields);
    }

    @Override
    public SayHi19 setKey(String key) {
      return (SayHi19) super.setKey(key);
    }

    @Override
    public SayHi19 setOauthToken(String oauthToken) {
      return (SayHi19) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi19 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi19) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi19 setQuotaUser(String quotaUser) {
      return (SayHi19) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi19 setUserIp(String userIp) {
      return (SayHi19) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi19 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi19 set(String parameterName, Object value) {
      return (SayHi19) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi2. In this file it is placed after sayHi19 rather than in numeric order.
   */
  public SayHi2 sayHi2(String name) throws IOException {
    SayHi2 result = new SayHi2(name);
    initialize(result);
    return result;
  }

  public class SayHi2 extends MyApiRequest<MyResponse> {

    /**
     * With name "a" this expands to "sayHi2/a".
     */
    private static final String REST_PATH = "sayHi2/{name}";

    /**
     * Create a request for the method "sayHi2".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi2#execute()} method to invoke the remote operation. <p> {@link
     * SayHi2#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi2(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi2 setAlt(String alt) {
      return (SayHi2) super.setAlt(alt);
    }

    @Override
    public SayHi2 setFields(String fields) {
      return (SayHi2) super.setFields(fields);
    }

    @Override
    public SayHi2 setKey(String key) {
      return (SayHi2) super.setKey(key);
    }

    @Override
    public SayHi2 setOauthToken(String oauthToken) {
      return (SayHi2) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi2 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi2) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi2 setQuotaUser(String quotaUser) {
      return (SayHi2) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi2 setUserIp(String userIp) {
      return (SayHi2) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi2 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi2 set(String parameterName, Object value) {
      return (SayHi2) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi20, with a required name.
   */
  public SayHi20 sayHi20(String name) throws IOException {
    SayHi20 result = new SayHi20(name);
    initialize(result);
    return result;
  }

  public class SayHi20 extends MyApiRequest<MyResponse> {

    /**
     * The "sayHi20" prefix selects the server method.
     */
    private static final String REST_PATH = "sayHi20/{name}";

    /**
     * Create a request for the method "sayHi20".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi20#execute()} method to invoke the remote operation. <p> {@link
     * SayHi20#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi20(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi20 setAlt(String alt) {
      return (SayHi20) super.setAlt(alt);
    }

    @Override
    public SayHi20 setFields(String fields) {
      return (SayHi20) super.setFields(fields);
    }

    @Override
    public SayHi20 setKey(String key) {
      return (SayHi20) super.setKey(key);
    }

    @Override
    public SayHi20 setOauthToken(String oauthToken) {
      return (SayHi20) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi20 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi20) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi20 setQuotaUser(String quotaUser) {
      return (SayHi20) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi20 setUserIp(String userIp) {
      return (SayHi20) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi20 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi20 set(String parameterName, Object value) {
      return (SayHi20) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi21, with a required name.
   */
  public SayHi21 sayHi21(String name) throws IOException {
    SayHi21 result = new SayHi21(name);
    initialize(result);
    return result;
  }

  public class SayHi21 extends MyApiRequest<MyResponse> {

    /**
     * With name "a" this expands to "sayHi21/a".
     */
    private static final String REST_PATH = "sayHi21/{name}";

    /**
     * Create a request for the method "sayHi21".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi21#execute()} method to invoke the remote operation. <p> {@link
     * SayHi21#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi21(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi21 setAlt(String alt) {
      return (SayHi21) super.setAlt(alt);
    }

    @Override
    public SayHi21 setFields(String fields) {
      return (SayHi21) super.setFields(fields);
    }

    @Override
    public SayHi21 setKey(String key) {
      return (SayHi21) super.setKey(key);
    }

    @Override
    public SayHi21 setOauthToken(String oauthToken) {
      return (SayHi21) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi21 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi21) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi21 setQuotaUser(String quotaUser) {
      return (SayHi21) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi21 setUserIp(String userIp) {
      return (SayHi21) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi21 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi21 set(String parameterName, Object value) {
      return (SayHi21) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi22, with a required name.
   */
  public SayHi22 sayHi22(String name) throws IOException {
    SayHi22 result = new SayHi22(name);
    initialize(result);
    return result;
  }

  public class SayHi22 extends MyApiRequest<MyResponse> {

    /**
     * The "sayHi22" prefix selects the server method.
     */
    private static final String REST_PATH = "sayHi22/{name}";

    /**
     * Create a request for the method "sayHi22".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi22#execute()} method to invoke the remote operation. <p> {@link
     * SayHi22#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi22(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi22 setAlt(String alt) {
      return (SayHi22) super.setAlt(alt);
    }

    @Override
    public SayHi22 setFields(String fields) {
      return (SayHi22) super.setFields(fields);
    }

    @Override
    public SayHi22 setKey(String key) {
      return (SayHi22) super.setKey(key);
    }

    @Override
    public SayHi22 setOauthToken(String oauthToken) {
      return (SayHi22) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi22 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi22) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi22 setQuotaUser(String quotaUser) {
      return (SayHi22) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi22 setUserIp(String userIp) {
      return (SayHi22) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi22 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi22 set(String parameterName, Object value) {
      return (SayHi22) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi23, with a required name.
   */
  public SayHi23 sayHi23(String name) throws IOException {
    SayHi23 result = new SayHi23(name);
    initialize(result);
    return result;
  }

  public class SayHi23 extends MyApiRequest<MyResponse> {

    /**
     * With name "a" this expands to "sayHi23/a".
     */
    private static final String REST_PATH = "sayHi23/{name}";

    /**
     * Create a request for the method "sayHi23".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi23#execute()} method to invoke the remote operation. <p> {@link
     * SayHi23#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi23(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi23 setAlt(String alt) {
      return (SayHi23) super.setAlt(alt);
    }

    @Override
    public SayHi23 setFields(String fields) {
      return (SayHi23) super.setFields(fields);
    }

    @Override
    public SayHi23 setKey(String key) {
      return (SayHi23) super.setKey(key);
    }

    @Override
    public SayHi23 setOauthToken(String oauthToken) {
      return (SayHi23) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi23 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi23) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi23 setQuotaUser(String quotaUser) {
      return (SayHi23) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi23 setUserIp(String userIp) {
      return (SayHi23) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi23 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi23 set(String parameterName, Object value) {
      return (SayHi23) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi24, with a required name.
   */
  public SayHi24 sayHi24(String name) throws IOException {
    SayHi24 result = new SayHi24(name);
    initialize(result);
    return result;
  }

  public class SayHi24 extends MyApiRequest<MyResponse> {

    /**
     * The "sayHi24" prefix selects the server method.
     */
    private static final String REST_PATH = "sayHi24/{name}";

    /**
     * Create a request for the method "sayHi24".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi24#execute()} method to invoke the remote operation. <p> {@link
     * SayHi24#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi24(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi24 setAlt(String alt) {
      return (SayHi24) super.setAlt(alt);
    }

    @Override
    public SayHi24 setFields(String fields) {
      return (SayHi24) super.setFields(fields);
    }

    @Override
    public SayHi24 setKey(String key) {
      return (SayHi24) super.setKey(key);
    }

    @Override
    public SayHi24 setOauthToken(String oauthToken) {
      return (SayHi24) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi24 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi24) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi24 setQuotaUser(String quotaUser) {
      return (SayHi24) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi24 setUserIp(String userIp) {
      return (SayHi24) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi24 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi24 set(String parameterName, Object value) {
      return (SayHi24) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi25, with a required name.
   */
  public SayHi25 sayHi25(String name) throws IOException {
    SayHi25 result = new SayHi25(name);
    initialize(result);
    return result;
  }

  public class SayHi25 extends MyApiRequest<MyResponse> {

    /**
     * With name "a" this expands to "sayHi25/a".
     */
    private static final String REST_PATH = "sayHi25/{name}";

    /**
     * Create a request for the method "sayHi25".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi25#execute()} method to invoke the remote operation. <p> {@link
     * SayHi25#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi25(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi25 setAlt(String alt) {
      return (SayHi25) super.setAlt(alt);
    }

    @Override
    public SayHi25 setFields(String fields) {
      return (SayHi25) super.setFields(fields);
    }

    @Override
    public SayHi25 setKey(String key) {
      return (SayHi25) super.setKey(key);
    }

    @Override
    public SayHi25 setOauthToken(String oauthToken) {
      return (SayHi25) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi25 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi25) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi25 setQuotaUser(String quotaUser) {
      return (SayHi25) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi25 setUserIp(String userIp) {
      return (SayHi25) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi25 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi25 set(String parameterName, Object value) {
      return (SayHi25) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi26, with a required name.
   */
  public SayHi26 sayHi26(String name) throws IOException {
    SayHi26 result = new SayHi26(name);
    initialize(result);
    return result;
  }

  public class SayHi26 extends MyApiRequest<MyResponse> {

    /**
     * The "sayHi26" prefix selects the server method.
     */
    private static final String REST_PATH = "sayHi26/{name}";

    /**
     * Create a request for the method "sayHi26".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi26#execute()} method to invoke the remote operation. <p> {@link
     * SayHi26#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi26(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi26 setAlt(String alt) {
      return (SayHi26) super.setAlt(alt);
    }

    @Override
    public SayHi26 setFields(String fields) {
      return (SayHi26) super.setFields(fields);
    }

    @Override
    public SayHi26 setKey(String key) {
      return (SayHi26) super.setKey(key);
    }

    @Override
    public SayHi26 setOauthToken(String oauthToken) {
      return (SayHi26) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi26 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi26) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi26 setQuotaUser(String quotaUser) {
      return (SayHi26) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi26 setUserIp(String userIp) {
      return (SayHi26) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi26 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi26 set(String parameterName, Object value) {
      return (SayHi26) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi27, with a required name.
   */
  public SayHi27 sayHi27(String name) throws IOException {
    SayHi27 result = new SayHi27(name);
    initialize(result);
    return result;
  }

  public class SayHi27 extends MyApiRequest<MyResponse> {

    /**
     * With name "a" this expands to "sayHi27/a".
     */
    private static final String REST_PATH = "sayHi27/{name}";

    /**
     * Create a request for the method "sayHi27".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi27#execute()} method to invoke the remote operation. <p> {@link
     * SayHi27#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi27(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi27 setAlt(String alt) {
      return (SayHi27) super.setAlt(alt);
    }

    @Override
    public SayHi27 setFields(String fields) {
      return (SayHi27) super.setFields(fields);
    }

    @Override
    public SayHi27 setKey(String key) {
      return (SayHi27) super.setKey(key);
    }

    @Override
    public SayHi27 setOauthToken(String oauthToken) {
      return (SayHi27) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi27 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi27) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi27 setQuotaUser(String quotaUser) {
      return (SayHi27) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi27 setUserIp(String userIp) {
      return (SayHi27) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi27 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi27 set(String parameterName, Object value) {
      return (SayHi27) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi3, with a required name.
   */
  public SayHi3 sayHi3(String name) throws IOException {
    SayHi3 result = new SayHi3(name);
    initialize(result);
    return result;
  }

  public class SayHi3 extends MyApiRequest<MyResponse> {

    /**
     * The "sayHi3" prefix selects the server method.
     */
    private static final String REST_PATH = "sayHi3/{name}";

    /**
     * Create a request for the method "sayHi3".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi3#execute()} method to invoke the remote operation. <p> {@link
     * SayHi3#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi3(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi3 setAlt(String alt) {
      return (SayHi3) super.setAlt(alt);
    }

    @Override
    public SayHi3 setFields(String fields) {
      return (SayHi3) super.setFields(fields);
    }

    @Override
    public SayHi3 setKey(String key) {
      return (SayHi3) super.setKey(key);
    }

    @Override
    public SayHi3 setOauthToken(String oauthToken) {
      return (SayHi3) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi3 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi3) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi3 setQuotaUser(String quotaUser) {
      return (SayHi3) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi3 setUserIp(String userIp) {
      return (SayHi3) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi3 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi3 set(String parameterName, Object value) {
      return (SayHi3) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi4, with a required name.
   */
  public SayHi4 sayHi4(String name) throws IOException {
    SayHi4 result = new SayHi4(name);
    initialize(result);
    return result;
  }

  public class SayHi4 extends MyApiRequest<MyResponse> {

    /**
     * With name "a" this expands to "sayHi4/a".
     */
    private static final String REST_PATH = "sayHi4/{name}";

    /**
     * Create a request for the method "sayHi4".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi4#execute()} method to invoke the remote operation. <p> {@link
     * SayHi4#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi4(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi4 setAlt(String alt) {
      return (SayHi4) super.setAlt(alt);
    }

    @Override
    public SayHi4 setFields(String fields) {
      return (SayHi4) super.setFields(fields);
    }

    @Override
    public SayHi4 setKey(String key) {
      return (SayHi4) super.setKey(key);
    }

    @Override
    public SayHi4 setOauthToken(String oauthToken) {
      return (SayHi4) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi4 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi4) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi4 setQuotaUser(String quotaUser) {
      return (SayHi4) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi4 setUserIp(String userIp) {
      return (SayHi4) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi4 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi4 set(String parameterName, Object value) {
      return (SayHi4) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi5, with a required name.
   */
  public SayHi5 sayHi5(String name) throws IOException {
    SayHi5 result = new SayHi5(name);
    initialize(result);
    return result;
  }

  public class SayHi5 extends MyApiRequest<MyResponse> {

    /**
     * The "sayHi5" prefix selects the server method.
     */
    private static final String REST_PATH = "sayHi5/{name}";

    /**
     * Create a request for the method "sayHi5".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi5#execute()} method to invoke the remote operation. <p> {@link
     * SayHi5#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi5(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi5 setAlt(String alt) {
      return (SayHi5) super.setAlt(alt);
    }

    @Override
    public SayHi5 setFields(String fields) {
      return (SayHi5) super.setFields(fields);
    }

    @Override
    public SayHi5 setKey(String key) {
      return (SayHi5) super.setKey(key);
    }

    @Override
    public SayHi5 setOauthToken(String oauthToken) {
      return (SayHi5) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi5 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi5) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi5 setQuotaUser(String quotaUser) {
      return (SayHi5) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi5 setUserIp(String userIp) {
      return (SayHi5) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi5 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi5 set(String parameterName, Object value) {
      return (SayHi5) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi6, with a required name.
   */
  public SayHi6 sayHi6(String name) throws IOException {
    SayHi6 result = new SayHi6(name);
    initialize(result);
    return result;
  }

  public class SayHi6 extends MyApiRequest<MyResponse> {

    /**
     * With name "a" this expands to "sayHi6/a".
     */
    private static final String REST_PATH = "sayHi6/{name}";

    /**
     * Create a request for the method "sayHi6".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi6#execute()} method to invoke the remote operation. <p> {@link
     * SayHi6#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi6(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi6 setAlt(String alt) {
      return (SayHi6) super.setAlt(alt);
    }

    @Override
    public SayHi6 setFields(String fields) {
      return (SayHi6) super.setFields(fields);
    }

    @Override
    public SayHi6 setKey(String key) {
      return (SayHi6) super.setKey(key);
    }

    @Override
    public SayHi6 setOauthToken(String oauthToken) {
      return (SayHi6) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi6 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi6) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi6 setQuotaUser(String quotaUser) {
      return (SayHi6) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi6 setUserIp(String userIp) {
      return (SayHi6) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi6 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi6 set(String parameterName, Object value) {
      return (SayHi6) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi7, with a required name.
   */
  public SayHi7 sayHi7(String name) throws IOException {
    SayHi7 result = new SayHi7(name);
    initialize(result);
    return result;
  }

  public class SayHi7 extends MyApiRequest<MyResponse> {

    /**
     * The "sayHi7" prefix selects the server method.
     */
    private static final String REST_PATH = "sayHi7/{name}";

    /**
     * Create a request for the method "sayHi7".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi7#execute()} method to invoke the remote operation. <p> {@link
     * SayHi7#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi7(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi7 setAlt(String alt) {
      return (SayHi7) super.setAlt(alt);
    }

    @Override
    public SayHi7 setFields(String fields) {
      return (SayHi7) super.setFields(fields);
    }

    @Override
    public SayHi7 setKey(String key) {
      return (SayHi7) super.setKey(key);
    }

    @Override
    public SayHi7 setOauthToken(String oauthToken) {
      return (SayHi7) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi7 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi7) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi7 setQuotaUser(String quotaUser) {
      return (SayHi7) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi7 setUserIp(String userIp) {
      return (SayHi7) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi7 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi7 set(String parameterName, Object value) {
      return (SayHi7) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi8, with a required name.
   */
  public SayHi8 sayHi8(String name) throws IOException {
    SayHi8 result = new SayHi8(name);
    initialize(result);
    return result;
  }

  public class SayHi8 extends MyApiRequest<MyResponse> {

    /**
     * With name "a" this expands to "sayHi8/a".
     */
    private static final String REST_PATH = "sayHi8/{name}";

    /**
     * Create a request for the method "sayHi8".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi8#execute()} method to invoke the remote operation. <p> {@link
     * SayHi8#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi8(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi8 setAlt(String alt) {
      return (SayHi8) super.setAlt(alt);
    }

    @Override
    public SayHi8 setFields(String fields) {
      return (SayHi8) super.setFields(fields);
    }

    @Override
    public SayHi8 setKey(String key) {
      return (SayHi8) super.setKey(key);
    }

    @Override
    public SayHi8 setOauthToken(String oauthToken) {
      return (SayHi8) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi8 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi8) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi8 setQuotaUser(String quotaUser) {
      return (SayHi8) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi8 setUserIp(String userIp) {
      return (SayHi8) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi8 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi8 set(String parameterName, Object value) {
      return (SayHi8) super.set(parameterName, value);
    }
  }
  /**
   * Factory for sayHi9, with a required name.
   */
  public SayHi9 sayHi9(String name) throws IOException {
    SayHi9 result = new SayHi9(name);
    initialize(result);
    return result;
  }

  public class SayHi9 extends MyApiRequest<MyResponse> {

    /**
     * The "sayHi9" prefix selects the server method.
     */
    private static final String REST_PATH = "sayHi9/{name}";

    /**
     * Create a request for the method "sayHi9".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link SayHi9#execute()} method to invoke the remote operation. <p> {@link
     * SayHi9#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
     * called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SayHi9(String name) {
      super(MyApi.this, "POST", REST_PATH, null, MyResponse.class);
      this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    @Override
    public SayHi9 setAlt(String alt) {
      return (SayHi9) super.setAlt(alt);
    }

    @Override
    public SayHi9 setFields(String fields) {
      return (SayHi9) super.setFields(fields);
    }

    @Override
    public SayHi9 setKey(String key) {
      return (SayHi9) super.setKey(key);
    }

    @Override
    public SayHi9 setOauthToken(String oauthToken) {
      return (SayHi9) super.setOauthToken(oauthToken);
    }

    @Override
    public SayHi9 setPrettyPrint(Boolean prettyPrint) {
      return (SayHi9) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SayHi9 setQuotaUser(String quotaUser) {
      return (SayHi9) super.setQuotaUser(quotaUser);
    }

    @Override
    public SayHi9 setUserIp(String userIp) {
      return (SayHi9) super.setUserIp(userIp);
    }

    @Key
    private String name;

    public String getName() {
      return name;
    }

    public SayHi9 setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SayHi9 set(String parameterName, Object value) {
      return (SayHi9) super.set(parameterName, value);
    }
  }
  /**
   * Factory for takeFromSale. The Java method is named "take" while its body and result types are
   * named "RemoveFromSale".
   */
  public TakeFromSale takeFromSale(RemoveFromSaleParams content) throws IOException {
    TakeFromSale result = new TakeFromSale(content);
    initialize(result);
    return result;
  }

  /**
   * Sends RemoveFromSaleParams and parses the reply as RemoveFromSaleResult.
   */
  public class TakeFromSale extends MyApiRequest<RemoveFromSaleResult> {

    /**
     * The server path is "takeFromSale", matching the method name rather than the body type.
     */
    private static final String REST_PATH = "takeFromSale";

    /**
     * Create a request for the method "takeFromSale".
     *
     * This request holds the parameters needed by the myApi server.  After setting any optional
     * parameters, call the {@link TakeFromSale#execute()} method to invoke the remote operation. <p>
     * {@link TakeFromSale#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientReque
     * st)} must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.solvenix.market.myApi.model.RemoveFromSaleParams}
     */
    protected TakeFromSale(RemoveFromSaleParams content) {
      // The content is sent as the JSON POST body; it is not checked for null here.
      super(MyApi.this, "POST", REST_PATH, content, RemoveFromSaleResult.class);
    }

    @Override
    public TakeFromSale setAlt(String alt) {
      return (TakeFromSale) super.setAlt(alt);
    }

    @Override
    public TakeFromSale setFields(String fields) {
      return (TakeFromSale) super.setFields(fields);
    }

    @Override
    public TakeFromSale setKey(String key) {
      return (TakeFromSale) super.setKey(key);
    }

    @Override
    public TakeFromSale setOauthToken(String oauthToken) {
      return (TakeFromSale) super.setOauthToken(oauthToken);
    }

    @Override
    public TakeFromSale setPrettyPrint(Boolean prettyPrint) {
      return (TakeFromSale) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public TakeFromSale setQuotaUser(String quotaUser) {
      return (TakeFromSale) super.setQuotaUser(quotaUser);
    }

    @Override
    public TakeFromSale setUserIp(String userIp) {
      return (TakeFromSale) super.setUserIp(userIp);
    }

    @Override
    public TakeFromSale set(String parameterName, Object value) {
      return (TakeFromSale) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link MyApi}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport, which should normally be:
     *        <ul>
     *        <li>Google App Engine:
     *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
     *        <li>Android: {@code newCompatibleTransport} from
     *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
     *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
     *        </li>
     *        </ul>
     * @param jsonFactory JSON factory, which may be:
     *        <ul>
     *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
     *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
     *        <li>Android Honeycomb or higher:
     *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
     *        </ul>
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // Passes the default root URL and service path; the base URL is their concatenation, so the
      // root keeps its trailing "/" and the service path has no leading one. The final false is
      // the library's legacy data-wrapper flag, so JSON bodies are read and written as-is, without
      // a "data" envelope.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // Batch requests go to the root URL plus "batch", not under the service path.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link MyApi}. */
    @Override
    public MyApi build() {
      // Each call creates a new client from the builder's current settings. Changing the builder
      // afterwards does not affect clients already built.
      return new MyApi(this);
    }

    /**
     * Overrides the default root URL. The service path is still appended, so the new root must end
     * where "myApi/v1/" can follow it.
     */
    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

    /**
     * Replaces "myApi/v1/". Every REST_PATH above is resolved relative to the new value.
     */
    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    /**
     * Called by the constructor with the default; calling it again replaces that value.
     */
    @Override
    public Builder setBatchPath(String batchPath) {
      return (Builder) super.setBatchPath(batchPath);
    }

    /**
     * The initializer set here runs on every HTTP request. null means none.
     */
    @Override
    public Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    /**
     * Sets the application name for requests this client sends.
     */
    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    /**
     * Lets parameter values skip pattern validation. The constructors' null checks above do not
     * depend on this setting.
     */
    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    /**
     * The constructors here call checkNotNull directly, so this flag does not let a null path
     * parameter through them.
     */
    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    /**
     * Sets the pattern and required-parameter suppression flags together.
     */
    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link MyApiRequestInitializer}.
     */
    public Builder setMyApiRequestInitializer(
        MyApiRequestInitializer myApiRequestInitializer) {
      // Writes the same slot as setGoogleClientRequestInitializer. Whichever of the two is called
      // last is the one the client uses.
      return (Builder) super.setGoogleClientRequestInitializer(myApiRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      // Accepts any GoogleClientRequestInitializer, not only MyApiRequestInitializer. It replaces
      // any value set by setMyApiRequestInitializer.
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
