package com.solvenix.market.myApi;

import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

/**
 * Request initializer for MyApi, set through {@link MyApi.Builder#setMyApiRequestInitializer}. It
 * adds the common key and userIp parameters to every request.
 */
public class MyApiRequestInitializer extends CommonGoogleJsonClientRequestInitializer {
}
