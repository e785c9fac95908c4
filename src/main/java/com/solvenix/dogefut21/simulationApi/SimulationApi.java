/*
 * A REST client for the friendly-match simulation service, built on the Google API client library.
 * A Builder sets up the transport, JSON factory and paths and creates the client. Each public
 * method wraps its JSON body in a POST request class carrying its own path, runs it through the
 * client's initialize, and hands it back to the caller. No request reaches the server until the
 * caller executes it, and each response is parsed into its model class.
 */
package com.solvenix.dogefut21.simulationApi;

import com.solvenix.dogefut21.simulationApi.model.AddToQueueResponse;
import com.solvenix.dogefut21.simulationApi.model.FriendlySendSquadInfo;
import com.solvenix.dogefut21.simulationApi.model.MatchPlayer;
import com.solvenix.dogefut21.simulationApi.model.QueuePlayer;
import com.solvenix.dogefut21.simulationApi.model.SimpleResponse;
import com.solvenix.dogefut21.simulationApi.model.StartMatchResponse;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

import java.io.IOException;

/**
 * Service definition for the friendly-match simulation API (v1): queueing for an opponent,
 * leaving the queue, sending a squad and starting the match.
 */
@SuppressWarnings("javadoc")
public class SimulationApi extends AbstractGoogleJsonClient {

  /**
   * The root URL of the game's simulation server. The server is not part of this build: the
   * setting "simulation.api.rootUrl" (a system property) names it, and without it requests go to
   * this machine.
   */
  public static final String DEFAULT_ROOT_URL = System.getProperty("simulation.api.rootUrl", "http://localhost:8080/_ah/api/");

  /**
   * Every request path is resolved under the root URL followed by this service path.
   */
  public static final String DEFAULT_SERVICE_PATH = "simulationApi/v1/";

  /**
   * The batch path is applied to every client by the Builder's constructor.
   */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /**
   * The constructor is package-private, so clients are made through Builder.build().
   */
  SimulationApi(Builder builder) {
    super(builder);
  }

  /**
   * Puts the player in the friendly-match queue; answered with the queue entry's state.
   */
  public FriendlyAddToQueue friendlyAddToQueue(QueuePlayer content) throws IOException {
    // initialize applies the client's request initializer, if one is set, before the request is
    // returned. The request is sent only when the caller executes it, and the same holds for the
    // other three methods.
    FriendlyAddToQueue result = new FriendlyAddToQueue(content);
    initialize(result);
    return result;
  }

  public FriendlyCancelAddToQueue friendlyCancelAddToQueue(QueuePlayer content) throws IOException {
    FriendlyCancelAddToQueue result = new FriendlyCancelAddToQueue(content);
    initialize(result);
    return result;
  }

  public FriendlyStartMatch friendlyStartMatch(MatchPlayer content) throws IOException {
    FriendlyStartMatch result = new FriendlyStartMatch(content);
    initialize(result);
    return result;
  }

  public FriendlySendSquad friendlySendSquad(FriendlySendSquadInfo content) throws IOException {
    FriendlySendSquad result = new FriendlySendSquad(content);
    initialize(result);
    return result;
  }

  /**
   * Each request class is an inner class bound to the client that made it. Its REST_PATH is joined
   * to the service path, and the answer is parsed into the class passed to super.
   */
  public class FriendlyAddToQueue extends SimulationApiRequest<AddToQueueResponse> {

    private static final String REST_PATH = "friendlyAddToQueue";

    protected FriendlyAddToQueue(QueuePlayer content) {
      super(SimulationApi.this, "POST", REST_PATH, content, AddToQueueResponse.class);
    }
  }

  public class FriendlyCancelAddToQueue extends SimulationApiRequest<SimpleResponse> {

    private static final String REST_PATH = "friendlyCancelAddToQueue";

    protected FriendlyCancelAddToQueue(QueuePlayer content) {
      super(SimulationApi.this, "POST", REST_PATH, content, SimpleResponse.class);
    }
  }

  public class FriendlyStartMatch extends SimulationApiRequest<StartMatchResponse> {

    private static final String REST_PATH = "friendlyStartMatch";

    protected FriendlyStartMatch(MatchPlayer content) {
      super(SimulationApi.this, "POST", REST_PATH, content, StartMatchResponse.class);
    }
  }

  public class FriendlySendSquad extends SimulationApiRequest<SimpleResponse> {

    private static final String REST_PATH = "friendlySendSquad";

    protected FriendlySendSquad(FriendlySendSquadInfo content) {
      super(SimulationApi.this, "POST", REST_PATH, content, SimpleResponse.class);
    }
  }

  /**
   * Builder for {@link SimulationApi}.
   */
  public static final class Builder extends AbstractGoogleJsonClient.Builder {

    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The last argument turns off the library's legacy data wrapper, so request and response
      // bodies are sent as plain JSON objects.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    @Override
    public SimulationApi build() {
      return new SimulationApi(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // These overrides only narrow the return type to Builder, so set calls can be chained before
      // build().
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setBatchPath(String batchPath) {
      return (Builder) super.setBatchPath(batchPath);
    }
  }
}
