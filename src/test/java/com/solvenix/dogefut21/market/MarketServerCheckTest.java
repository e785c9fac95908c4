/*
 * Sends MarketEndPointDao's daily reward check to the server that GameServerRule serves for this
 * test, and waits for the listener to be called. A real Activity and StateService are built for
 * the DAO. The answer comes back through the main looper, which the test runs by idling it in a
 * loop.
 */
package com.solvenix.dogefut21.market;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.solvenix.dogefut21.app.GameServerRule;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.market.myApi.model.MyResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The market's check that the app may go on (the splash waits for it): MarketEndPointDao asks the
 * server found at the market_api_root_url setting, here the game server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MarketServerCheckTest {

    @Rule
    public final GameServerRule server = new GameServerRule();

    @Test
    public void checkDailyRewardGetsTheServersAnswer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MarketEndPointDao dao = new MarketEndPointDao(activity, new StateService(activity));
        // One-element arrays let the anonymous listener store values the test reads afterwards,
        // since captured locals must be effectively final.
        final MyResponse[] answer = new MyResponse[1];
        final boolean[] answered = new boolean[1];

        dao.checkDailyReward(new MarketEndPointDao.OnPostExecuteRewardListener() {
            @Override
            public void onPostExecute(MyResponse result) {
                // answered is kept apart from answer so a null result still ends the wait and is
                // then reported by assertNotNull.
                answer[0] = result;
                answered[0] = true;
            }
        });
        // Polls for up to 10 seconds. Each pass runs the main looper's pending work, where the
        // listener is delivered, then sleeps 10 ms so the request can progress.
        long end = System.currentTimeMillis() + 10000;
        while (!answered[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // null would keep the splash on its "check internet connection" dialog
        assertNotNull(answer[0]);
        // The server's reply must carry pic set to true.
        assertTrue(answer[0].getPic());
    }
}
