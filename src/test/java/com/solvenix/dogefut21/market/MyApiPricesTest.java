/*
 * Builds the generated MyApi client over a google-http-client MockHttpTransport. The transport
 * records each request's method, URL and body and answers with a fixed status and JSON body. With
 * that, the tests check where checkPrices and findBestPrice are sent, what they send, and how
 * their replies are parsed. A 500 reply must surface as HttpResponseException. The recorded lists
 * belong to the test instance, so each test starts with them empty.
 */
package com.solvenix.dogefut21.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.http.LowLevelHttpRequest;
import com.google.api.client.http.LowLevelHttpResponse;
import com.google.api.client.testing.http.MockHttpTransport;
import com.google.api.client.testing.http.MockLowLevelHttpRequest;
import com.google.api.client.testing.http.MockLowLevelHttpResponse;
import com.solvenix.market.myApi.MyApi;
import com.solvenix.market.myApi.model.CheckPricesParams;
import com.solvenix.market.myApi.model.CheckPricesResult;
import com.solvenix.market.myApi.model.FindBestPriceResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

/**
 * The market's price requests through MyApi: where they go, what they send and how the replies are
 * read, against a transport that answers like the game's server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyApiPricesTest {

    /**
     * Root URL the client is pointed at. Every request is expected under ROOT + "myApi/v1/".
     */
    private static final String ROOT = "http://127.0.0.1:8080/_ah/api/";

    /**
     * Filled by the transport with one entry per request, written as "METHOD url".
     */
    private final List<String> urls = new ArrayList<>();
    private final List<String> bodies = new ArrayList<>();

    /**
     * status and reply are the same for every request the returned client makes.
     */
    private MyApi api(final int status, final String reply) {
        MockHttpTransport transport = new MockHttpTransport() {
            @Override
            public LowLevelHttpRequest buildRequest(String method, final String url) {
                urls.add(method + " " + url);
                return new MockLowLevelHttpRequest(url) {
                    @Override
                    public LowLevelHttpResponse execute() throws java.io.IOException {
                        // The body is read in execute, because the client sets the request content
                        // after buildRequest returns.
                        bodies.add(getContentAsString());
                        return new MockLowLevelHttpResponse().setStatusCode(status)
                                .setContentType("application/json").setContent(reply);
                    }
                };
            }
        };
        // No request initializer is given, so the client adds nothing of its own to the requests.
        return new MyApi.Builder(transport, new AndroidJsonFactory(), null).setRootUrl(ROOT).build();
    }

    @Test
    public void checkPricesPostsTheIdsAndReadsTheParallelLists() throws Exception {
        MyApi api = api(200, "{\"keys\":[10,20],\"values\":[500,750]}");

        CheckPricesResult result = api.checkPrices(new CheckPricesParams().setIds(Arrays.asList(10, 20))).execute();

        assertEquals("POST " + ROOT + "myApi/v1/checkPrices", urls.get(0));
        // Spaces are removed so the check does not depend on JSON formatting. The body itself is
        // the failure message.
        assertTrue(bodies.get(0), bodies.get(0).replace(" ", "").contains("\"ids\":[10,20]"));
        assertEquals(Arrays.asList(10, 20), result.getKeys());
        // keys and values are parallel lists: card 10 is priced 500 and card 20 is priced 750.
        assertEquals(Arrays.asList(500, 750), result.getValues());
    }

    @Test
    public void bestPriceGoesByCardIdAndMayComeWithoutAPendingItem() throws Exception {
        MyApi api = api(200, "{\"price\":1200}");

        FindBestPriceResult result = api.findBestPrice(215016).execute();

        // The card id goes in the path of the POST, not in a body field.
        assertEquals("POST " + ROOT + "myApi/v1/findBestPrice/215016", urls.get(0));
        assertEquals(Integer.valueOf(1200), result.getPrice());
        // pendingItemId is missing from the reply, so it reads as null.
        assertNull(result.getPendingItemId());
    }

    @Test
    public void aServerErrorIsAnIOException() throws Exception {
        MyApi api = api(500, "{\"error\":{\"code\":500,\"message\":\"down\"}}");
        try {
            api.checkPrices(new CheckPricesParams().setIds(Arrays.asList(1))).execute();
            // Reached only if execute returns normally for the 500 reply.
            fail();
        } catch (HttpResponseException e) {
            // The status code is carried on the exception. The error message in the reply is not
            // checked.
            assertEquals(500, e.getStatusCode());
        }
    }
}
