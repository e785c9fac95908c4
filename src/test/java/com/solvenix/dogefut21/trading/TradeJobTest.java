/*
 * Plays a trade invitation from both ends with GameServerRule. A second FirestoreTradeDao logs in
 * as "opponent-uid" and invites the signed-in player by name and id. The test then drives the UI
 * through the pack-and-cards tab, the trade menu and the invitations list, accepts the invitation,
 * and checks the trade screen. Finally it removes the network in the Robolectric shadow, submits a
 * coin offer, and checks the toast and the presenter it lands on.
 */
package com.solvenix.dogefut21.trading;

import static com.solvenix.dogefut21.app.AppStarter.findText;
import static com.solvenix.dogefut21.app.AppStarter.navigation;
import static com.solvenix.dogefut21.app.AppStarter.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;


import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppStarter;
import com.solvenix.dogefut21.app.GameServerRule;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.NavigationManager;
import com.solvenix.dogefut21.trading.model.HelloMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A trade with another player from the main menu: the other player (a second trade client on the
 * same store) invites this one, who accepts the invitation and trades.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeJobTest {

    @Rule
    public final GameServerRule server = new GameServerRule();

    // The user accepts a trade invitation, loses the network and offers coins: they see the
    // network error and are back at choosing a trader, and the app does not crash.
    @Test
    public void offeringCoinsWithoutNetworkLeavesTheTrade() throws Exception {
        MainActivity main = AppStarter.startSignedIn();
        NavigationManager navigation = navigation(main);
        // The other player invites this one from their own trade client.
        FirestoreTradeDao opponent = new FirestoreTradeDao(main, false);
        // The login callback's availability result is ignored; only the invitation below matters.
        opponent.login("opponent-uid", "Opponent", available -> { });
        // The invitation is addressed with this player's display name and id. The callbacks stay
        // empty because the test only watches the invited side.
        opponent.addInvitation(main.getStateService().getDisplayPlayerName(),
                main.getStateService().getPlayerId(), new FirestoreTradeDao.StartGameCallBack() {
                    public void onProgress(String message) { }
                    public void onFailedToStartMatch(String title, String message) { }
                    public void onOpponentMatched(String name) { }
                    public void onMatchStarted(HelloMessage hello) { }
                    public void onShouldUpgradeApp() { }
                });

        // The trade menu sits under the pack-and-cards tab, so that tab is selected first.
        findText(main.findViewById(R.id.sliding_tabs), main.getString(R.string.tab_pack_and_cards)).performClick();
        pass(100);
        main.findViewById(R.id.menu_trade).performClick();
        pass(100);
        findText(navigation.getCurrentFragment().getView(), main.getString(R.string.trade_invitations)).performClick();
        // pass(500) gives the invitation list time to load before the accept button is looked up.
        pass(500);
        navigation.getCurrentFragment().getView().findViewById(R.id.accept_button).performClick();
        pass(500);
        View trade = navigation.getCurrentFragment().getView();
        assertEquals(TradePresenter.class, navigation.getCurrentPresenter().getClass());
        assertTrue("the trade did not start", trade.findViewById(R.id.screen_trade).isShown());
        // The right-hand name is "Opponent", the name the second client logged in with, which
        // shows the trade joined that client.
        assertEquals("Opponent", ((TextView) trade.findViewById(R.id.nameRight)).getText().toString());

        // A null active network makes the connectivity shadow report no connection for the coin
        // offer that follows.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        EditText coins = trade.findViewById(R.id.coinsButtonLeft).findViewById(R.id.editText);
        coins.setText("100");
        // IME_ACTION_DONE submits the entered amount as the keyboard's done key would.
        coins.onEditorAction(EditorInfo.IME_ACTION_DONE);
        pass(500);

        assertEquals(main.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        // After the network error the navigation is back at choosing a trader, not on the trade
        // screen.
        assertEquals(ChooseOpponentTradePresenter.class, navigation.getCurrentPresenter().getClass());
    }
}
