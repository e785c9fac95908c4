package com.solvenix.dogefut21.simulationApi.model;

import com.google.api.client.json.GenericJson;

/**
 * The server's answer to starting a friendly match. The game reads no field of it; the JSON keys are kept as sent.
 */
@SuppressWarnings("javadoc")
public final class StartMatchResponse extends GenericJson {
}
