/*
 * Client for the champions service. Each factory method builds a typed request (HTTP verb, REST
 * path, optional JSON body, response class), runs it through initialize and returns it unsent, so
 * the caller sends it with execute(). Path parameters are @Key fields whose names fill the {…}
 * placeholders in REST_PATH. The Builder supplies the root URL, service path and batch path to the
 * base Google client.
 */
package com.solvenix.dogefut21.championsApi;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;
import com.solvenix.dogefut21.championsApi.model.AddToQueueResponse;
import com.solvenix.dogefut21.championsApi.model.FormResponse;
import com.solvenix.dogefut21.championsApi.model.FutChampResponse;
import com.solvenix.dogefut21.championsApi.model.MatchPlayer;
import com.solvenix.dogefut21.championsApi.model.QueuePlayer;
import com.solvenix.dogefut21.championsApi.model.SendSquadInfo;
import com.solvenix.dogefut21.championsApi.model.SimpleResponse;
import com.solvenix.dogefut21.championsApi.model.StartMatchResponse;
import com.solvenix.dogefut21.championsApi.model.TopRankResponse;
import com.solvenix.dogefut21.draftMasterApi.model.SeasonBattleSquadInfo;

import java.io.IOException;

/**
 * Client of the game's champions service (v1): matchmaking queue, matches, squads, form, rankings
 * and season battle opponents. Each method returns a request that is sent by execute().
 */
public class ChampionsApi extends AbstractGoogleJsonClient {

    /**
     * The system property naming the service's root URL. Without it the client talks to a server
     * on this machine.
     */
    public static final String ROOT_URL_PROPERTY = "championsApi.rootUrl";

    /**
     * Read once when the class loads, together with DEFAULT_BASE_URL, so setting the property
     * afterwards changes neither. It can still be overridden per client through
     * Builder.setRootUrl.
     */
    public static final String DEFAULT_ROOT_URL = System.getProperty(ROOT_URL_PROPERTY, "http://localhost:8080/_ah/api/");

    public static final String DEFAULT_SERVICE_PATH = "championsApi/v1/";

    public static final String DEFAULT_BATCH_PATH = "batch";

    public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

    /**
     * Uses the default root URL and paths. To reach another server, build through Builder and
     * setRootUrl instead.
     */
    public ChampionsApi(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer httpRequestInitializer) {
        this(new Builder(transport, jsonFactory, httpRequestInitializer));
    }

    ChampionsApi(Builder builder) {
        super(builder);
    }

    /**
     * Every factory method calls this before returning a request, so the base client's request
     * setup is applied to each one.
     */
    @Override
    protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
        super.initialize(httpClientRequest);
    }

    /**
     * POSTs the QueuePlayer as the JSON body and answers with an AddToQueueResponse.
     */
    public AddToQueue addToQueue(QueuePlayer content) throws IOException {
        AddToQueue result = new AddToQueue(content);
        initialize(result);
        return result;
    }

    /**
     * The request classes are inner classes because each must pass its owning client,
     * ChampionsApi.this, to the base request.
     */
    public class AddToQueue extends ChampionsApiRequest<AddToQueueResponse> {

        private static final String REST_PATH = "addToQueue";

        protected AddToQueue(QueuePlayer content) {
            super(ChampionsApi.this, "POST", REST_PATH, content, AddToQueueResponse.class);
        }
    }

    /**
     * POSTs the same QueuePlayer body to the cancel path and answers with a SimpleResponse.
     */
    public CancelAddToQueue cancelAddToQueue(QueuePlayer content) throws IOException {
        CancelAddToQueue result = new CancelAddToQueue(content);
        initialize(result);
        return result;
    }

    public class CancelAddToQueue extends ChampionsApiRequest<SimpleResponse> {

        private static final String REST_PATH = "cancelAddToQueue";

        protected CancelAddToQueue(QueuePlayer content) {
            super(ChampionsApi.this, "POST", REST_PATH, content, SimpleResponse.class);
        }
    }

    /**
     * POSTs with no body. The player id goes into the URL path.
     */
    public FinishChampions2 finishChampions2(String playerId) throws IOException {
        FinishChampions2 result = new FinishChampions2(playerId);
        initialize(result);
        return result;
    }

    public class FinishChampions2 extends ChampionsApiRequest<FutChampResponse> {

        private static final String REST_PATH = "finishChampions2/{playerId}";

        protected FinishChampions2(String playerId) {
            super(ChampionsApi.this, "POST", REST_PATH, null, FutChampResponse.class);
            // A null id fails here with a NullPointerException, before any request exists.
            this.playerId = Preconditions.checkNotNull(playerId, "Required parameter playerId must be specified.");
        }

        /**
         * The field name must match the {playerId} placeholder; with "p1" the path becomes
         * "finishChampions2/p1".
         */
        @Key
        private String playerId;
    }

    /**
     * GET request; the player id fills the path.
     */
    public GetPlayerForm getPlayerForm(String playerId) throws IOException {
        GetPlayerForm result = new GetPlayerForm(playerId);
        initialize(result);
        return result;
    }

    public class GetPlayerForm extends ChampionsApiRequest<FormResponse> {

        private static final String REST_PATH = "getPlayerForm/{playerId}";

        protected GetPlayerForm(String playerId) {
            super(ChampionsApi.this, "GET", REST_PATH, null, FormResponse.class);
            this.playerId = Preconditions.checkNotNull(playerId, "Required parameter playerId must be specified.");
        }

        @Key
        private String playerId;
    }

    /**
     * Both arguments are required path segments. For example, today=true and "p1" give
     * "getTopAndRank/true/p1".
     */
    public GetTopAndRank getTopAndRank(Boolean today, String playerId) throws IOException {
        GetTopAndRank result = new GetTopAndRank(today, playerId);
        initialize(result);
        return result;
    }

    public class GetTopAndRank extends ChampionsApiRequest<TopRankResponse> {

        private static final String REST_PATH = "getTopAndRank/{today}/{playerId}";

        protected GetTopAndRank(Boolean today, String playerId) {
            super(ChampionsApi.this, "GET", REST_PATH, null, TopRankResponse.class);
            // The boxed Boolean is checked as well, so null is rejected rather than sent as a
            // missing segment.
            this.today = Preconditions.checkNotNull(today, "Required parameter today must be specified.");
            this.playerId = Preconditions.checkNotNull(playerId, "Required parameter playerId must be specified.");
        }

        @Key
        private Boolean today;

        @Key
        private String playerId;
    }

    /**
     * POSTs the player's SeasonBattleSquadInfo and answers with the same type, the matched
     * opponent's squad information.
     */
    public MatchOpponentForSeasonBattle matchOpponentForSeasonBattle(SeasonBattleSquadInfo content) throws IOException {
        MatchOpponentForSeasonBattle result = new MatchOpponentForSeasonBattle(content);
        initialize(result);
        return result;
    }

    public class MatchOpponentForSeasonBattle extends ChampionsApiRequest<SeasonBattleSquadInfo> {

        private static final String REST_PATH = "matchOpponentForSeasonBattle";

        protected MatchOpponentForSeasonBattle(SeasonBattleSquadInfo content) {
            super(ChampionsApi.this, "POST", REST_PATH, content, SeasonBattleSquadInfo.class);
        }
    }

    /**
     * POSTs the SendSquadInfo body and answers with a SimpleResponse.
     */
    public SendSquad sendSquad(SendSquadInfo content) throws IOException {
        SendSquad result = new SendSquad(content);
        initialize(result);
        return result;
    }

    public class SendSquad extends ChampionsApiRequest<SimpleResponse> {

        private static final String REST_PATH = "sendSquad";

        protected SendSquad(SendSquadInfo content) {
            super(ChampionsApi.this, "POST", REST_PATH, content, SimpleResponse.class);
        }
    }

    /**
     * POSTs the MatchPlayer body and answers with a StartMatchResponse.
     */
    public StartMatch startMatch(MatchPlayer content) throws IOException {
        StartMatch result = new StartMatch(content);
        initialize(result);
        return result;
    }

    public class StartMatch extends ChampionsApiRequest<StartMatchResponse> {

        private static final String REST_PATH = "startMatch";

        protected StartMatch(MatchPlayer content) {
            super(ChampionsApi.this, "POST", REST_PATH, content, StartMatchResponse.class);
        }
    }

    /**
     * POSTs with no body. The name is a required path segment.
     */
    public TestMatch testMatch(String name) throws IOException {
        TestMatch result = new TestMatch(name);
        initialize(result);
        return result;
    }

    public class TestMatch extends ChampionsApiRequest<SimpleResponse> {

        private static final String REST_PATH = "testMatch/{name}";

        protected TestMatch(String name) {
            super(ChampionsApi.this, "POST", REST_PATH, null, SimpleResponse.class);
            this.name = Preconditions.checkNotNull(name, "Required parameter name must be specified.");
        }

        @Key
        private String name;
    }

    /**
     * Fixes the default root URL and service path at construction and sets the batch path to
     * "batch".
     */
    public static final class Builder extends AbstractGoogleJsonClient.Builder {

        public Builder(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer httpRequestInitializer) {
            super(transport, jsonFactory, DEFAULT_ROOT_URL, DEFAULT_SERVICE_PATH, httpRequestInitializer, false);
            setBatchPath(DEFAULT_BATCH_PATH);
        }

        @Override
        public ChampionsApi build() {
            return new ChampionsApi(this);
        }

        /**
         * Narrows the return type so chained calls keep returning this Builder and can end in
         * build().
         */
        @Override
        public Builder setRootUrl(String rootUrl) {
            return (Builder) super.setRootUrl(rootUrl);
        }

        @Override
        public Builder setBatchPath(String batchPath) {
            return (Builder) super.setBatchPath(batchPath);
        }
    }
}
