package com.solvenix.dogefut21.simulationApi.model;

import com.google.api.client.json.GenericJson;

/**
 * The squad a player sends for a friendly match. The game reads no field of it; the JSON keys are kept as sent.
 */
@SuppressWarnings("javadoc")
public final class FriendlySendSquadInfo extends GenericJson {
}
