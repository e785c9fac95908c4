package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Map;

import standin.gameserver.GameServerStandIn;

/**
 * Stub of Cloud Functions for Firebase (plain stand-in): a function on the game's server, whose
 * stand-in (standin.gameserver.GameServerStandIn) answers it in this process. When that server
 * does not run, or does not know the function, the call fails as a call to an unreachable server
 * fails.
 */
public class HttpsCallableReference {
    private final String region;
    private final String name;

    HttpsCallableReference(String region, String name) {
        this.region = region;
        this.name = name;
    }

    /**
     * The task is already finished, and data other than a map throws ClassCastException from
     * call() itself; Firebase's call accepts any encodable value.
     */
    @SuppressWarnings("unchecked")
    public Task<HttpsCallableResult> call(Object data) {
        try {
            return Tasks.forResult(new HttpsCallableResult(
                    GameServerStandIn.callFunction(name, (Map<String, Object>) data)));
        } catch (IOException cause) {
            return Tasks.forException(new FirebaseFunctionsException("UNAVAILABLE " + region + "/" + name,
                    FirebaseFunctionsException.Code.UNAVAILABLE, null, cause));
        }
    }
}
