/*
 * ExternalResource that starts GameServerStandIn on DEFAULT_PORT before each test and stops it
 * after; after() also runs when the test fails.
 */
package com.solvenix.dogefut21.app;

import org.junit.rules.ExternalResource;

import standin.gameserver.GameServerStandIn;

/**
 * Runs the game server's stand-in on this machine, where the app's settings point, for each test
 * of the class that holds it as a rule.
 */
public class GameServerRule extends ExternalResource {

    private final GameServerStandIn server = new GameServerStandIn();

    @Override
    protected void before() throws Throwable {
        server.start(GameServerStandIn.DEFAULT_PORT);
    }

    @Override
    protected void after() {
        server.stop();
    }
}
