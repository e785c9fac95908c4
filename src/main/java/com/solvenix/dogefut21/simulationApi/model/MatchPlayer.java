package com.solvenix.dogefut21.simulationApi.model;

import com.google.api.client.json.GenericJson;

/**
 * A player asking the server to start his friendly match. The game reads no field of it; the JSON keys are kept as sent.
 */
@SuppressWarnings("javadoc")
public final class MatchPlayer extends GenericJson {
}
