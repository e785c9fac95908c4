package com.solvenix.dogefut21.simulationApi.model;

import com.google.api.client.json.GenericJson;

/**
 * A player entering or leaving the friendly-match queue. The game reads no field of it; the JSON keys are kept as sent.
 */
@SuppressWarnings("javadoc")
public final class QueuePlayer extends GenericJson {
}
