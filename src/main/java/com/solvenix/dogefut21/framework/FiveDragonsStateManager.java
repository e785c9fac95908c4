/*
 * Holds the registered preference services by key and passes readState and resetState on to all of
 * them, in registration order. Subclasses register their services first, then readState loads
 * them.
 */
package com.solvenix.dogefut21.framework;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the state services of the game modes. Each is registered under a short key that names its
 * preferences file, so two services must never share a key.
 */
public class FiveDragonsStateManager {

    /**
     * Keyed by file key; registering the same key again replaces the earlier service.
     */
    private final Map<String, SharedPrefBase> services = new LinkedHashMap<>();

    /**
     * The context is not kept; each service holds its own.
     */
    public FiveDragonsStateManager(Context context) {
    }

    protected void registerSharedPreferences(String key, SharedPrefBase sharedPrefBase) {
        sharedPrefBase.setPrefName(key);
        services.put(key, sharedPrefBase);
    }

    public void readState() {
        for (SharedPrefBase sharedPrefBase : services.values()) {
            sharedPrefBase.readState();
        }
    }

    /**
     * Clears the saved state of every registered service.
     */
    public void resetState() {
        for (SharedPrefBase sharedPrefBase : services.values()) {
            sharedPrefBase.reset();
        }
    }
}
