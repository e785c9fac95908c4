/*
 * Both routes into the shared state lock the one instance that start() records in running. An HTTP
 * request goes from respond to answer, which builds a key such as "POST myApi/claimDailyReward/2"
 * from the method, the service, the call and the count of path segments after it. Stateful calls
 * are computed from the per-player state and the listings; any other key takes its fixed ANSWERS
 * entry. A null reply becomes 404, and the REFUSED instance, matched by identity, becomes 503.
 * callFunction dispatches by function name and throws before start() or after stop(). Players are
 * made on the first use of a uid.
 */
package standin.gameserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

/**
 * Plain stand-in for the game's server, which is not part of this build: one in-memory state in
 * this process, for the player of this install, reached two ways. A small HTTP server on 127.0.0.1
 * answers the REST paths the app's own clients call below "/_ah/api/":
 * com.solvenix.market.myApi.MyApi ("myApi/v1/"), championsApi.ChampionsApi ("championsApi/v1/")
 * and simulationApi.SimulationApi ("simulationApi/v1/"); their root URL settings point at
 * http://127.0.0.1:8080/_ah/api/ (localhost for the last two), so start it on DEFAULT_PORT. The
 * Cloud Functions stand-in (com.google.firebase.functions) hands its calls to callFunction.
 *
 * Each call answers in the shape its caller reads, from what the player has sent: a points balance
 * per player (a fresh install's value at first), the daily reward, the advent calendar, and the
 * player's market listings. There are no other players: no other offer is ever found, nothing is
 * bought, and a queue for a match or a trade accepts the player and never finds an opponent.
 * Matches, which need other players, are refused with HTTP 503 (the client throws an IOException,
 * as when the server cannot be reached). Any other path gets 404, any other function fails. The
 * state lives while the server runs; the next start begins anew, as a fresh install does.
 */
public class GameServerStandIn {

    public static final int DEFAULT_PORT = 8080;

    /**
     * Setting: the system property holding the day this server takes as today (yyyy-MM-dd), by
     * default this machine's clock.
     */
    public static final String TODAY_PROPERTY = "gameserver.today";

    private static final String ROOT = "/_ah/api/";

    private static final String REFUSED = "refused";

    /** A fresh install's points (StateService.readState). */
    private static final int FRESH_INSTALL_POINTS = 10;

    /** The daily reward's points for days 1 to 5 (DailyRewardPresenter). */
    private static final int[] DAILY_POINTS = {3, 6, 10, 15, 20};

    /** This stand-in's limit of listings per player, past which putOnSaleCard answers 2. */
    private static final int MAX_LISTINGS = 20;

    /** buyItem's result codes as MarketService reads them. */
    private static final int NOT_BOUGHT = 2, OWN_ITEM = 4;

    /**
     * The fixed answers, keyed by "METHOD service/call/number of path parameters".
     */
    private static final Map<String, String> ANSWERS = new HashMap<>();

    static {
        ANSWERS.put("POST myApi/checkLightingRound/1", "{\"hasNeverVersion\":false,\"inLightingRound\":false}");
        // no purchase is ever made here, so there is no transaction to confirm
        ANSWERS.put("POST myApi/confirmBuy/0", "{\"resultOk\":false}");
        // champions (ChampionsApi)
        ANSWERS.put("POST championsApi/addToQueue/0", REFUSED);
        ANSWERS.put("POST championsApi/cancelAddToQueue/0", "{\"ok\":true}");
        ANSWERS.put("POST championsApi/finishChampions2/1", "{\"wins\":0,\"loses\":0}");
        ANSWERS.put("GET championsApi/getPlayerForm/1", "{}");
        ANSWERS.put("GET championsApi/getTopAndRank/2", "{\"ranks\":[]}");
        ANSWERS.put("POST championsApi/matchOpponentForSeasonBattle/0", REFUSED);
        ANSWERS.put("POST championsApi/sendSquad/0", "{\"ok\":false}");
        ANSWERS.put("POST championsApi/startMatch/0", REFUSED);
        ANSWERS.put("POST championsApi/testMatch/1", "{\"ok\":false}");
        // friendly matches (SimulationApi)
        ANSWERS.put("POST simulationApi/friendlyAddToQueue/0", REFUSED);
        ANSWERS.put("POST simulationApi/friendlyCancelAddToQueue/0", "{\"ok\":true}");
        ANSWERS.put("POST simulationApi/friendlySendSquad/0", "{\"ok\":false}");
        ANSWERS.put("POST simulationApi/friendlyStartMatch/0", REFUSED);
    }

    /** The server running in this process, whose state the function calls reach. */
    private static GameServerStandIn running;

    private final Gson gson = new Gson();
    private final Map<String, PlayerState> players = new HashMap<>();
    /** The listings, by the listed item's guid. */
    private final Map<String, Listing> listings = new LinkedHashMap<>();
    private HttpServer server;

    private static class PlayerState {
        int points = FRESH_INSTALL_POINTS;
        int dailyDay;
        LocalDate dailyClaimed;
        Set<LocalDate> adventClaimed = new HashSet<>();
    }

    private static class Listing {
        String uid;
        String itemGuid;
        int itemId;
        int price;
    }

    /**
     * Listens on 127.0.0.1 at the given port until stop().
     */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::respond);
        server.start();
        running = this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        running = null;
    }

    /**
     * A Cloud Function's answer to the data sent, as its caller reads it.
     *
     * @throws IOException when no server runs or no such function is known
     */
    public static Map<String, Object> callFunction(String name, Map<String, Object> data) throws IOException {
        GameServerStandIn server = running;
        Map<String, Object> answer = server == null ? null : server.function(name, data);
        if (answer == null) {
            throw new IOException("Unable to reach the server for " + name);
        }
        return answer;
    }

    private synchronized Map<String, Object> function(String name, Map<String, Object> data) {
        Map<String, Object> answer = new HashMap<>();
        String uid = (String) data.get("uid");
        if (name.startsWith("addToQue") || name.startsWith("cancelAddToQue")) {
            // accepted; nobody else is queued, so no match is ever made
            answer.put("res", 0);
        } else if (name.equals("checkForCards") || name.equals("checkForCardsTest2")) {
            // this version needs no upgrade and there are no new cards; the ads direction stays
            // the app's default
            answer.put("upgrade", false);
            answer.put("directionUp", true);
            answer.put("data", new ArrayList<>());
        } else if (name.equals("getRewardDay")) {
            answer.put("day", dailyDay(player(uid)));
            answer.put("avail", dailyAvailable(player(uid)));
        } else if (name.equals("checkDailyRewardDay")) {
            answer.put("res", canClaimDaily(player(uid), number(data.get("day"))));
        } else if (name.equals("claimDailyRewardDay")) {
            answer.put("res", claimDaily(player(uid), number(data.get("day"))));
            answer.put("coins", player(uid).points);
        } else if (name.equals("takeChampionsReward") || name.equals("takeDraftReward")) {
            player(uid).points += number(data.get("wn"));
            answer.put("coins", player(uid).points);
        } else if (name.equals("findPlayerItems")) {
            answer.put("data", listingsOf(uid));
        } else if (name.equals("checkPrices")) {
            List<Integer> prices = new ArrayList<>();
            for (Object id : (List<?>) data.get("cardIds")) {
                prices.add(bestPrice(number(id)));
            }
            answer.put("data", prices);
        } else if (name.equals("findBestPrice")) {
            answer.put("res", bestPrice(number(data.get("cardId"))));
        } else if (name.equals("findBestPricePendingTran")) {
            // no purchase is ever made here, so no item is pending
            answer.put("price", bestPrice(number(data.get("cardId"))));
        } else if (!name.equals("hasPendingTran")) {
            return null;
        }
        return answer;
    }

    private void respond(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        Map<?, ?> body = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        String answer;
        synchronized (this) {
            answer = answer(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    body == null ? new HashMap<>() : body);
        }
        int status = 200;
        if (answer == null) {
            status = 404;
            answer = error(status, "No such call");
        } else if (answer == REFUSED) {
            status = 503;
            answer = error(status, "This stand-in has no other players and no matches");
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /**
     * The JSON answer to a REST call, REFUSED, or null for a path no client calls.
     */
    private String answer(String method, String path, Map<?, ?> body) {
        if (!path.startsWith(ROOT)) {
            return null;
        }
        // service, version, call, path parameters
        String[] parts = path.substring(ROOT.length()).split("/");
        if (parts.length < 3 || !"v1".equals(parts[1])) {
            return null;
        }
        String key = method + " " + parts[0] + "/" + parts[2] + "/" + (parts.length - 3);
        String uid = parts.length > 3 ? parts[3] : (String) body.get("uid");
        Map<String, Object> answer = new HashMap<>();
        switch (key) {
            case "POST myApi/sayHi4/1":
                // the app may go on, with pictures
                answer.put("nam", parts[3]);
                answer.put("pic", true);
                break;
            case "GET myApi/longresult/0":
                answer.put("res", System.currentTimeMillis());
                break;
            case "GET myApi/dailyrewardresult/1":
                int day = adventDay();
                answer.put("day", day != 0 && player(uid).adventClaimed.contains(today()) ? -day : day);
                break;
            case "POST myApi/checkRewardDay/2":
                answer.put("res", adventAvailable(player(uid), number(parts[4])));
                break;
            case "POST myApi/claimAdventReward/2":
                boolean available = adventAvailable(player(uid), number(parts[4]));
                answer.put("res", available && player(uid).adventClaimed.add(today()));
                break;
            case "GET myApi/dailyrewardresultnew/1":
                answer.put("day", dailyDay(player(uid)));
                answer.put("available", dailyAvailable(player(uid)));
                break;
            case "POST myApi/checkDailyRewardDay/2":
                answer.put("res", canClaimDaily(player(uid), number(parts[4])));
                break;
            case "POST myApi/claimDailyReward/2":
                answer.put("res", claimDaily(player(uid), number(parts[4])));
                break;
            case "POST myApi/putOnSaleCard/0":
                answer.put("result", putOnSale(uid, (String) body.get("itemGuid"),
                        number(body.get("itemId")), number(body.get("price"))));
                break;
            case "POST myApi/takeFromSale/0":
                // 0: taken off the market; 2: it is not on sale
                Listing listing = listings.get((String) body.get("itemGuid"));
                boolean own = listing != null && listing.uid.equals(uid);
                answer.put("result", own && listings.remove(listing.itemGuid) != null ? 0 : 2);
                break;
            case "POST myApi/finalizeSell/0":
                // nothing is sold here: 2 while still on sale, 1 once it is no longer
                answer.put("result", listings.containsKey((String) body.get("itemGuid")) ? 2 : 1);
                break;
            case "POST myApi/buyItem/0":
                int itemId = number(body.get("itemId"));
                boolean ownItem = false;
                for (Listing l : listings.values()) {
                    ownItem |= l.itemId == itemId && l.uid.equals(uid);
                }
                answer.put("result", ownItem ? OWN_ITEM : NOT_BOUGHT);
                answer.put("bestPrice", bestPrice(itemId));
                answer.put("points", player(uid).points);
                break;
            case "POST myApi/findPlayerItems/1":
                answer.put("items", listingsOf(uid));
                break;
            case "POST myApi/findBestPrice/1":
            case "POST myApi/findBestPricePendingTran/3":
                answer.put("price", bestPrice(number(parts[3])));
                break;
            case "POST myApi/checkPrices/0":
                List<Integer> ids = new ArrayList<>();
                List<Integer> prices = new ArrayList<>();
                for (Object id : (List<?>) body.get("ids")) {
                    ids.add(number(id));
                    prices.add(bestPrice(number(id)));
                }
                answer.put("keys", ids);
                answer.put("values", prices);
                break;
            case "POST myApi/hasPendingTran/2":
                break;
            default:
                return ANSWERS.get(key);
        }
        return gson.toJson(answer);
    }

    private PlayerState player(String uid) {
        PlayerState player = players.get(uid);
        if (player == null) {
            player = new PlayerState();
            players.put(uid, player);
        }
        return player;
    }

    private static LocalDate today() {
        String today = System.getProperty(TODAY_PROPERTY);
        return today == null ? LocalDate.now() : LocalDate.parse(today);
    }

    /** The daily reward's day: the one claimed today, else the next of days 1 to 5 in turn. */
    private static int dailyDay(PlayerState player) {
        return dailyAvailable(player) ? player.dailyDay % DAILY_POINTS.length + 1 : player.dailyDay;
    }

    private static boolean dailyAvailable(PlayerState player) {
        return !today().equals(player.dailyClaimed);
    }

    private static boolean canClaimDaily(PlayerState player, int day) {
        return dailyAvailable(player) && day == dailyDay(player);
    }

    private static boolean claimDaily(PlayerState player, int day) {
        if (!canClaimDaily(player, day)) {
            return false;
        }
        player.dailyDay = day;
        player.dailyClaimed = today();
        player.points += DAILY_POINTS[day - 1];
        return true;
    }

    /** Today's day of December, 1 to 24, else 0. */
    private static int adventDay() {
        LocalDate today = today();
        return today.getMonthValue() == 12 && today.getDayOfMonth() <= 24 ? today.getDayOfMonth() : 0;
    }

    private static boolean adventAvailable(PlayerState player, int day) {
        return day != 0 && day == adventDay() && !player.adventClaimed.contains(today());
    }

    /** 0: listed; 1: this item is already listed; 2: the player has too many listings. */
    private int putOnSale(String uid, String itemGuid, int itemId, int price) {
        if (listings.containsKey(itemGuid)) {
            return 1;
        }
        if (listingsOf(uid).size() >= MAX_LISTINGS) {
            return 2;
        }
        Listing listing = new Listing();
        listing.uid = uid;
        listing.itemGuid = itemGuid;
        listing.itemId = itemId;
        listing.price = price;
        listings.put(itemGuid, listing);
        return 0;
    }

    /** The player's listings as MySaleItem reads them; none is sold. */
    private List<Map<String, Object>> listingsOf(String uid) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Listing listing : listings.values()) {
            if (listing.uid.equals(uid)) {
                Map<String, Object> item = new HashMap<>();
                item.put("itemGuid", listing.itemGuid);
                item.put("itemId", listing.itemId);
                item.put("price", listing.price);
                items.add(item);
            }
        }
        return items;
    }

    /** The lowest price this item is listed at, 0 when it is not listed. */
    private int bestPrice(int itemId) {
        int best = 0;
        for (Listing listing : listings.values()) {
            if (listing.itemId == itemId && (best == 0 || listing.price < best)) {
                best = listing.price;
            }
        }
        return best;
    }

    private static int number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt((String) value);
    }

    private String error(int code, String message) {
        Map<String, Object> error = new HashMap<>();
        error.put("code", code);
        error.put("message", message);
        return gson.toJson(Collections.singletonMap("error", error));
    }
}
