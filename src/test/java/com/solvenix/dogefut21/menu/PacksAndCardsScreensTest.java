package com.solvenix.dogefut21.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppStarter;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.MyItemsTabsPresenter;
import com.solvenix.dogefut21.framework.NavigationManager;
import com.solvenix.dogefut21.market.MarketTabsPresenter;
import com.solvenix.dogefut21.market.MarketWishListPresenter;
import com.solvenix.dogefut21.market.MySaleTabsPresenter;
import com.solvenix.dogefut21.mycards.MyCardsPresenter;
import com.solvenix.dogefut21.mycards.MyClubPresenter;
import com.solvenix.dogefut21.packs.PacksGridPresenter;
import com.solvenix.dogefut21.squadbuilder.DraftMenuPresenter;
import com.solvenix.dogefut21.trading.ChooseOpponentTradePresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import standin.gameserver.GameServerStandIn;

/**
 * Opens each entry of the "Packs & Cards" tab from the running app and goes back to the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class PacksAndCardsScreensTest {

    private static final Object[][] ENTRIES = {
            {R.id.menu_my_cards, MyCardsPresenter.class},
            {R.id.menu_packs, PacksGridPresenter.class},
            {R.id.menu_my_items, MyItemsTabsPresenter.class},
            {R.id.menu_trade, ChooseOpponentTradePresenter.class},
            {R.id.menu_my_transfers, MySaleTabsPresenter.class},
            {R.id.menu_wishlist, MarketWishListPresenter.class},
            {R.id.menu_market, MarketTabsPresenter.class},
            {R.id.menu_draft, DraftMenuPresenter.class},
            {R.id.menu_squad_builder, MyClubPresenter.class},
    };

    private final GameServerStandIn server = new GameServerStandIn();

    @Before
    public void startServer() throws Exception {
        server.start(GameServerStandIn.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        MainActivity main = AppStarter.startApp();
        NavigationManager navigation = navigationOf(main);
        ViewGroup tabStrip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.sliding_tabs)).getChildAt(0);
        tabStrip.getChildAt(0).performClick();
        idle();

        for (Object[] entry : ENTRIES) {
            View button = main.findViewById((Integer) entry[0]);
            String name = main.getResources().getResourceEntryName((Integer) entry[0]);
            assertTrue(name, button.isShown());
            button.performClick();
            idle();

            assertNotNull(name, navigation.getCurrentPresenter());
            assertEquals(name, entry[1], navigation.getCurrentPresenter().getClass());
            Fragment fragment = navigation.getCurrentFragment();
            assertTrue(name, fragment.getView() != null && fragment.getView().isShown());

            main.onBackPressed();
            idle();
            assertNull(name, navigation.getCurrentPresenter());
        }
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NavigationManager navigationOf(MainActivity main) throws Exception {
        Field field = MainActivity.class.getDeclaredField("navigationManager");
        field.setAccessible(true);
        return (NavigationManager) field.get(main);
    }
}
