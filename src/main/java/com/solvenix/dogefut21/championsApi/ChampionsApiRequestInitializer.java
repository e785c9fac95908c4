/*
 * Hooks into request setup for a ChampionsApi client: the inherited logic applies any key and
 * userIp given to the constructor, then initializeChampionsApiRequest lets a subclass adjust the
 * request further.
 */
package com.solvenix.dogefut21.championsApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

public class ChampionsApiRequestInitializer extends CommonGoogleJsonClientRequestInitializer {
    public ChampionsApiRequestInitializer() {
    }

    public ChampionsApiRequestInitializer(String key) {
        super(key);
    }

    public ChampionsApiRequestInitializer(String key, String userIp) {
        super(key, userIp);
    }

    protected void initializeChampionsApiRequest(ChampionsApiRequest<?> request) throws IOException {
    }

    /**
     * Super runs first, so a subclass hook sees key and userIp already set and can overwrite them;
     * a request that is not a ChampionsApiRequest makes the cast throw ClassCastException.
     */
    public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
        super.initializeJsonRequest(request);
        initializeChampionsApiRequest((ChampionsApiRequest<?>) request);
    }
}
