package com.solvenix.dogefut21.simulationApi.model;

import com.google.api.client.json.GenericJson;

/**
 * The server's plain answer to a call. The game reads no field of it; the JSON keys are kept as sent.
 */
@SuppressWarnings("javadoc")
public final class SimpleResponse extends GenericJson {
}
