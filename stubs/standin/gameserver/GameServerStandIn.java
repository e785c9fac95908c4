package standin.gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for the game's server, which is not part of this build. A small HTTP server on
 * 127.0.0.1 that answers the REST paths the app's own server clients call, below "/_ah/api/":
 * com.solvenix.market.myApi.MyApi ("myApi/v1/"), championsApi.ChampionsApi ("championsApi/v1/")
 * and simulationApi.SimulationApi ("simulationApi/v1/"). Their root URL settings point at
 * http://127.0.0.1:8080/_ah/api/ (localhost for the last two), so start it on DEFAULT_PORT.
 *
 * It keeps no players, market, rewards or matches: each call gets an answer in the shape its
 * client reads, saying that there is nothing there. The hello check lets the app go on, the date
 * is this machine's clock, lists are empty, rewards are not granted, and a purchase, a listing
 * or a match, which need a real server and other players, is refused with HTTP 503 (the client
 * throws an IOException, as when the server cannot be reached). Any other path gets 404.
 */
public class GameServerStandIn {

    public static final int DEFAULT_PORT = 8080;

    private static final String ROOT = "/_ah/api/";

    private static final String REFUSED = "refused";

    /**
     * The answers, keyed by "METHOD service/call/number of path parameters".
     */
    private static final Map<String, String> ANSWERS = new HashMap<>();

    static {
        // market (MyApi); sayHi4 and longresult are answered in answer()
        ANSWERS.put("POST myApi/checkLightingRound/1", "{\"hasNeverVersion\":false,\"inLightingRound\":false}");
        ANSWERS.put("GET myApi/dailyrewardresult/1", "{\"day\":0}");
        ANSWERS.put("POST myApi/checkRewardDay/2", "{\"res\":false}");
        ANSWERS.put("POST myApi/claimAdventReward/2", "{\"res\":false}");
        ANSWERS.put("GET myApi/dailyrewardresultnew/1", "{\"available\":false,\"day\":0}");
        ANSWERS.put("POST myApi/checkDailyRewardDay/2", "{\"res\":false}");
        ANSWERS.put("POST myApi/claimDailyReward/2", "{\"res\":false}");
        ANSWERS.put("POST myApi/buyItem/0", REFUSED);
        ANSWERS.put("POST myApi/putOnSaleCard/0", REFUSED);
        ANSWERS.put("POST myApi/confirmBuy/0", "{\"resultOk\":false}");
        // 2: the item is not on sale (any more); 1: it is no longer on sale, so nothing was sold
        ANSWERS.put("POST myApi/takeFromSale/0", "{\"result\":2}");
        ANSWERS.put("POST myApi/finalizeSell/0", "{\"result\":1}");
        ANSWERS.put("POST myApi/hasPendingTran/2", "{}");
        ANSWERS.put("POST myApi/findBestPrice/1", "{}");
        ANSWERS.put("POST myApi/findBestPricePendingTran/3", "{}");
        ANSWERS.put("POST myApi/findPlayerItems/1", "{\"items\":[]}");
        ANSWERS.put("POST myApi/checkPrices/0", "{\"keys\":[],\"values\":[]}");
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

    private HttpServer server;

    /**
     * Listens on 127.0.0.1 at the given port until stop().
     */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                respond(exchange);
            }
        });
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void respond(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        while (in.read(buffer) != -1) {
            // the request's body is not read
        }
        String body = answer(exchange.getRequestMethod(), exchange.getRequestURI().getPath());
        int status = 200;
        if (body == null) {
            status = 404;
            body = error(status, "No such call");
        } else if (body == REFUSED) {
            status = 503;
            body = error(status, "This stand-in has no market, no other players and no matches");
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /**
     * The JSON answer to a call, REFUSED, or null for a path no client calls.
     */
    private static String answer(String method, String path) {
        if (!path.startsWith(ROOT)) {
            return null;
        }
        // service, version, call, path parameters
        String[] parts = path.substring(ROOT.length()).split("/");
        if (parts.length < 3 || !"v1".equals(parts[1])) {
            return null;
        }
        String key = method + " " + parts[0] + "/" + parts[2] + "/" + (parts.length - 3);
        if (key.equals("POST myApi/sayHi4/1")) {
            // the app may go on, with pictures
            return "{\"nam\":" + quote(parts[3]) + ",\"pic\":true}";
        }
        if (key.equals("GET myApi/longresult/0")) {
            return "{\"res\":" + System.currentTimeMillis() + "}";
        }
        return ANSWERS.get(key);
    }

    private static String error(int code, String message) {
        return "{\"error\":{\"code\":" + code + ",\"message\":" + quote(message) + "}}";
    }

    private static String quote(String text) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
