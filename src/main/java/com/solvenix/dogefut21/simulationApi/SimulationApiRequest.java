/*
 * T is the class the JSON answer is parsed into. The method, path template and content are passed
 * unchanged to the library's JSON request.
 */
package com.solvenix.dogefut21.simulationApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;

/**
 * Base of the simulation API's requests: a JSON request to the client's base URL.
 */
@SuppressWarnings("javadoc")
public abstract class SimulationApiRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  public SimulationApiRequest(SimulationApi client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }
}
