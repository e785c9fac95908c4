/*
 * Opens each entry of the Packs & Cards tab from the running app and goes back to the menu, buys
 * and opens a case, and checks that the wish list stays usable after a failed price check. The
 * ENTRIES table drives the loop, pairing each menu button with the presenter it must make current.
 * Every test starts MainActivity through AppStarter and calls the local idle, which pumps the main
 * looper with short real sleeps so that background work can post its results.
 */
package com.solvenix.dogefut21.menu;

import static com.solvenix.dogefut21.app.AppStarter.navigation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppStarter;
import com.solvenix.dogefut21.app.GameServerRule;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.MyItemsTabsPresenter;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.drop.DropPresenter;
import com.solvenix.dogefut21.framework.NavigationManager;
import com.solvenix.dogefut21.market.MarketTabsPresenter;
import com.solvenix.dogefut21.market.MarketWishListPresenter;
import com.solvenix.dogefut21.market.MySaleTabsPresenter;
import com.solvenix.dogefut21.market.WishListDao;
import com.solvenix.dogefut21.mycards.MyCardsPresenter;
import com.solvenix.dogefut21.mycards.MyClubPresenter;
import com.solvenix.dogefut21.packs.PacksGridPresenter;
import com.solvenix.dogefut21.squadbuilder.DraftMenuPresenter;
import com.solvenix.dogefut21.trading.ChooseOpponentTradePresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Opens each entry of the "Packs & Cards" tab from the running app and goes back to the menu,
 * buys and opens a case from its packs screen, and checks the wish list's prices.
 */
@RunWith(RobolectricTestRunner.class)
public class PacksAndCardsScreensTest {

    /**
     * Each row holds a menu button id and the presenter class that must be current after tapping
     * it; the loop visits the rows in this order, so a new entry needs only a new row.
     */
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

    /**
     * JUnit builds a new rule for each test, and the field must be public for the Rule annotation
     * to take effect.
     */
    @Rule
    public final GameServerRule server = new GameServerRule();

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        MainActivity main = AppStarter.startApp();
        NavigationManager navigation = navigation(main);
        // The tab strip is the first child of sliding_tabs, and its first child is the tab whose
        // entries are tested here.
        ViewGroup tabStrip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.sliding_tabs)).getChildAt(0);
        tabStrip.getChildAt(0).performClick();
        idle();

        for (Object[] entry : ENTRIES) {
            View button = main.findViewById((Integer) entry[0]);
            // The button's resource entry name is used as every assertion message, so a failure
            // names the entry.
            String name = main.getResources().getResourceEntryName((Integer) entry[0]);
            assertTrue(name, button.isShown());
            button.performClick();
            idle();

            assertNotNull(name, navigation.getCurrentPresenter());
            assertEquals(name, entry[1], navigation.getCurrentPresenter().getClass());
            Fragment fragment = navigation.getCurrentFragment();
            // The screen counts as open only when its fragment has a view that is shown.
            assertTrue(name, fragment.getView() != null && fragment.getView().isShown());

            main.onBackPressed();
            idle();
            // After going back there is no current presenter, so the menu is showing again and the
            // next row's button can be found on it.
            assertNull(name, navigation.getCurrentPresenter());
        }
    }

    /**
     * Buys the birthday case from the packs screen as a user does and opens it: each card it may
     * drop shows a face, and the drawn card, whose face the reel draws, is granted.
     */
    @Test
    public void aBoughtCaseShowsFacesAndDropsACard() throws Exception {
        MainActivity main = AppStarter.startApp();
        NavigationManager navigation = navigation(main);
        // The birthday case is found by its pack code, and coins and card count are read before
        // buying so that the results can be compared after opening.
        Pack aCase = main.getAppManager().getPackDao().findByKey(PackReward.BIRTH_CASE.getPackCode());
        long coins = main.getCoins();
        int cards = main.getAppManager().getCardService().getPlayersCount();
        // buyPack returns the view of the screen that opens the case, and that screen's presenter
        // must be DropPresenter.
        View drop = AppStarter.buyPack(main, R.id.funny_packs, aCase.name);
        assertEquals(DropPresenter.class, navigation.getCurrentPresenter().getClass());

        GridView grid = drop.findViewById(R.id.gridview);
        // Idles up to 100 times until the open button shows; if it never shows, the asserts that
        // follow fail.
        for (int i = 0; i < 100 && !drop.findViewById(R.id.open).isShown(); i++) {
            idle();
        }
        assertTrue("no items in the case", grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View item = grid.getAdapter().getView(i, null, grid);
            // Every item the case may drop must have a drawable on its face image.
            assertNotNull("a card of the case has no face", ((ImageView) item.findViewById(R.id.face)).getDrawable());
        }

        drop.findViewById(R.id.open).performClick();
        // Advances the main looper's clock by 30 seconds, so timed work after the open tap
        // completes without 30 seconds of real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        idle();
        // The price is taken once and exactly one card is added to the player's cards.
        assertEquals(coins - aCase.getPrice(), main.getCoins());
        assertEquals(cards + 1, main.getAppManager().getCardService().getPlayersCount());
        assertTrue("no reward shown", ShadowDialog.getLatestDialog().isShowing());
        // The prize1 view tells the reward dialog apart from any other dialog.
        assertNotNull("not the reward dialog", ShadowDialog.getLatestDialog().findViewById(R.id.prize1));
    }

    /**
     * A player not signed in asks for the wish list's prices: the request fails at once, and the
     * screen takes taps again, with the price check still on offer.
     */
    @Test
    public void aFailedPriceCheckLeavesTheWishListUsable() throws Exception {
        MainActivity main = AppStarter.startApp();
        // One card is put on the wish list so the price check has something to ask for.
        new WishListDao(main).insertCard(main.getAppManager().getCardDao().getList().get(0).id);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.sliding_tabs)).getChildAt(0)).getChildAt(0).performClick();
        idle();
        main.findViewById(R.id.menu_wishlist).performClick();
        idle();
        View screen = navigation(main).getCurrentFragment().getView();

        screen.findViewById(R.id.check_prices_button).performClick();
        idle();
        // The glass overlay must be gone after the failed request, or the screen would still block
        // taps.
        assertEquals(View.GONE, screen.findViewById(R.id.glass).getVisibility());
        assertTrue(screen.findViewById(R.id.check_prices_button).isEnabled());
    }

    private static void idle() throws InterruptedException {
        // Ten rounds of idle plus a 20 ms sleep give about 200 ms of real time for background
        // threads to post to the looper.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle runs whatever was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
