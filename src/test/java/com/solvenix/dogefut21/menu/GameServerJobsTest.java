/*
 * Drives the app under Robolectric through the jobs that answer from the game server, from the
 * start as a signed-in player, and checks the points total, the pack list, toasts and dialogs
 * after each one. Each test starts MainActivity through AppStarter and reaches a screen with
 * openEntry, which taps a tab and then a menu entry. It then taps views and polls with waitFor
 * until the answer shows in the app's state. The looper is idled between steps so that work posted
 * by a click actually runs. The server's date is read from the system property named by
 * GameServerStandIn.TODAY_PROPERTY, and clearToday removes it after every test.
 */
package com.solvenix.dogefut21.menu;

import static com.solvenix.dogefut21.app.AppStarter.navigation;
import static com.solvenix.dogefut21.app.AppStarter.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;


import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.adventcalendar.AdventCalendarPresenter;
import com.solvenix.dogefut21.app.AppStarter;
import com.solvenix.dogefut21.app.GameServerRule;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.MyCircleView;
import com.solvenix.dogefut21.app.SettingsPresenter;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.dailybonus.DailyRewardPresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.market.MySaleTabsPresenter;
import com.solvenix.dogefut21.mycards.MyCardsPresenter;
import com.solvenix.dogefut21.utils.ActivityUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import standin.gameserver.GameServerStandIn;

/**
 * The jobs that go through the game's server, from the start as a signed-in player: the daily
 * reward and the advent calendar's door of today (neither when the network drops before the
 * claim), a card put on the market and taken back, and the card update check; the points total
 * after each.
 */
@RunWith(RobolectricTestRunner.class)
public class GameServerJobsTest {

    /**
     * The points balance expected right after startSignedIn; a reward raises it, while an advent
     * pack, listing or taking back a card, and the update check must leave it unchanged.
     */
    private static final int FRESH_POINTS = 10;

    /** The card circle's slices (CircleCardLayoutManager). */
    private static final int CLOSE = 2, MARKET = 3;

    /**
     * JUnit builds a new rule for each test, and the field must be public for the Rule annotation
     * to take effect.
     */
    @Rule
    public final GameServerRule server = new GameServerRule();

    @After
    public void clearToday() {
        // Runs after every test, even a failing one, so a date set by an advent test does not
        // reach the next test in the same JVM.
        System.clearProperty(GameServerStandIn.TODAY_PROPERTY);
    }

    @Test
    public void dailyRewardIsClaimedOnceADay() throws Exception {
        MainActivity main = AppStarter.startSignedIn();
        openEntry(main, R.string.tab_online, R.id.menu_daily_reward, DailyRewardPresenter.class);
        // The day view is looked up once before the claim, so the assertion after the claim checks
        // that same view object.
        View day1 = main.findViewById(R.id.day_1);
        waitFor("the days", () -> main.findViewById(R.id.days_view).isShown());

        day1.performClick();
        // day 1 gives 3 points, which the server adds to its balance and answers
        waitFor("the claim", () -> main.getStateService().getPoints() == FRESH_POINTS + 3);
        // A granted claim is shown in a dialog, which is dismissed before the screen is opened
        // again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(day1.isEnabled());

        ShadowDialog.getLatestDialog().dismiss();
        // Going back and reopening the entry builds the days screen anew, so the refusal below
        // cannot come from a button that was merely disabled.
        main.onBackPressed();
        openEntry(main, R.string.tab_online, R.id.menu_daily_reward, DailyRewardPresenter.class);
        waitFor("the days", () -> main.findViewById(R.id.days_view).isShown());
        main.findViewById(R.id.day_1).performClick();
        idle();
        // The second claim on the same day must end in the already-granted toast, with the balance
        // still 10 + 3 = 13.
        assertEquals(main.getString(R.string.reward_already_granted), ShadowToast.getTextOfLatestToast());
        assertEquals(FRESH_POINTS + 3, main.getStateService().getPoints());
    }

    @Test
    public void dailyRewardIsNotGrantedWhenTheClaimIsNotSent() throws Exception {
        MainActivity main = AppStarter.startSignedIn();
        int packs = packCount(main);
        openEntry(main, R.string.tab_online, R.id.menu_daily_reward, DailyRewardPresenter.class);
        waitFor("the days", () -> main.findViewById(R.id.days_view).isShown());

        main.findViewById(R.id.day_1).performClick();
        dropNetworkWhileTheServerChecks(main);
        // The packs are counted by summing their counts, so a reward that only raises an existing
        // pack's count would be caught too.
        assertEquals(packs, packCount(main));
        assertEquals(FRESH_POINTS, main.getStateService().getPoints());
        // The day button stays enabled, so the player can claim again once the network is back.
        assertTrue(main.findViewById(R.id.day_1).isEnabled());
    }

    @Test
    public void adventCalendarOpensTodaysDoor() throws Exception {
        // the server's today is a setting, so the test runs alike on any date
        System.setProperty(GameServerStandIn.TODAY_PROPERTY, LocalDate.now().withMonth(12).withDayOfMonth(5).toString());
        MainActivity main = AppStarter.startSignedIn();
        int packs = main.getAppManager().getMyPacksDao().getMyCasesList().size();
        GridView doors = openCalendar(main);

        clickDoor(doors, 5);
        // Compares the number of pack entries, not the sum of their counts, so the door is
        // expected to add a new entry.
        waitFor("the pack", () -> main.getAppManager().getMyPacksDao().getMyCasesList().size() == packs + 1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // The door's reward is a pack, so the points stay at the fresh value.
        assertEquals(FRESH_POINTS, main.getStateService().getPoints());

        // outside December 1-24 no door is today's
        System.setProperty(GameServerStandIn.TODAY_PROPERTY, LocalDate.now().withMonth(11).withDayOfMonth(30).toString());
        main.onBackPressed();
        // The calendar is opened again after the date change; the first door must then be refused
        // with the too-early toast and leave the pack list at packs + 1.
        clickDoor(openCalendar(main), 1);
        assertEquals(main.getString(R.string.advent_too_early), ShadowToast.getTextOfLatestToast());
        assertEquals(packs + 1, main.getAppManager().getMyPacksDao().getMyCasesList().size());
    }

    @Test
    public void adventDoorGivesNothingWhenTheClaimIsNotSent() throws Exception {
        System.setProperty(GameServerStandIn.TODAY_PROPERTY, LocalDate.now().withMonth(12).withDayOfMonth(5).toString());
        MainActivity main = AppStarter.startSignedIn();
        int packs = packCount(main);
        GridView doors = openCalendar(main);

        // Position 4 is the fifth door, the one that matches the day set above; positions are the
        // day minus one, as in clickDoor.
        doors.performItemClick(doors.getAdapter().getView(4, null, doors), 4, 0);
        dropNetworkWhileTheServerChecks(main);
        assertEquals(packs, packCount(main));
    }

    @Test
    public void cardPutOnTheMarketIsListedAndTakenBack() throws Exception {
        MainActivity main = AppStarter.startSignedIn();
        Card card = null;
        // Keeps the first tradable card with overall below 65, because card is assigned only while
        // it is still null.
        for (Card c : main.getAppManager().getCardDao().getList()) {
            if (card == null && c.isTradable() && c.overall < 65) {
                card = c;
            }
        }
        // the player owns the card, as after opening a pack
        main.getAppManager().getCardService().addToInventory(card);
        openEntry(main, R.string.tab_pack_and_cards, R.id.menu_my_cards, MyCardsPresenter.class);
        GridView cards = navigation(main).getCurrentFragment().getView().findViewById(R.id.gridview);
        // Taps the first card in the grid and keeps the circle dialog it opens, so its slices can
        // be tapped again after the price dialog.
        cards.performItemClick(cards.getAdapter().getView(0, null, cards), 0, 0);
        idle();
        Dialog circle = ShadowDialog.getLatestDialog();
        tapSlice(circle, MARKET);
        Dialog priceDialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) priceDialog.findViewById(R.id.numberPicker1)).setValue(7);
        // Confirms the price of 7 that was set on the picker.
        priceDialog.findViewById(R.id.ok_button).performClick();
        // The owned card is taken before the listing completes; its guid is compared at the end to
        // show that the card taken back is the same one.
        InventoryCard owned = main.getAppManager().getCardService().getInventoryList().get(0);
        // The price dialog closes only once the listing has been answered, so its closing marks
        // the end of the server round trip.
        waitFor("the listing", () -> !priceDialog.isShowing());
        assertEquals(main.getString(R.string.card_has_been_added_to_market), ShadowToast.getTextOfLatestToast());
        assertTrue(main.getAppManager().getCardService().getInventoryList().get(0).onSale);
        tapSlice(circle, CLOSE);

        main.onBackPressed();
        idle();
        openEntry(main, R.string.tab_pack_and_cards, R.id.menu_my_transfers, MySaleTabsPresenter.class);
        View transfers = navigation(main).getCurrentFragment().getView();
        waitFor("my transfers", () -> transfers.findViewById(R.id.gridview).isShown());
        GridView listed = transfers.findViewById(R.id.gridview);
        // Exactly one listing is expected: the card put on sale above.
        assertEquals(1, listed.getAdapter().getCount());
        TextView price = listed.getAdapter().getView(0, null, listed).findViewById(R.id.price_info);
        // The expected text comes from ActivityUtils.formatPrice, so the test does not depend on
        // how prices are formatted.
        assertEquals(ActivityUtils.formatPrice(7), price.getText().toString());
        listed.performItemClick(listed.getAdapter().getView(0, null, listed), 0, 0);
        idle();
        // On a listed card the market slice opens a confirmation, and its OK button takes the card
        // off sale.
        tapSlice(ShadowDialog.getLatestDialog(), MARKET);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        waitFor("taking it back", () -> !main.getAppManager().getCardService().getInventoryList().get(0).onSale);
        assertEquals(main.getString(R.string.item_removed_from_sale), ShadowToast.getTextOfLatestToast());
        // After being taken back, the first inventory card keeps the same guid as before, so it is
        // still the card that was owned, not a new one.
        assertEquals(owned.guid, main.getAppManager().getCardService().getInventoryList().get(0).guid);
        assertEquals(FRESH_POINTS, main.getStateService().getPoints());
    }

    @Test
    public void checkForUpdateSaysTheGameIsUpToDate() throws Exception {
        // Started without signing in, because only the update answer is under test here.
        MainActivity main = AppStarter.startApp();
        openEntry(main, R.string.tab_others, R.id.menu_about, SettingsPresenter.class);
        // The dialog showing before the tap is kept, so the wait below can tell a new dialog from
        // it.
        Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.check_for_update).performClick();
        String upToDate = main.getString(R.string.check_update_goole_play_question);
        // Waits until a different dialog is the latest one and its window holds the up-to-date
        // question anywhere in its view tree.
        waitFor("the answer", () -> ShadowDialog.getLatestDialog() != before
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), upToDate));
        assertEquals(FRESH_POINTS, main.getStateService().getPoints());
    }

    /** Taps the tab titled tabName, then the entry, and checks its screen opened. */
    private static void openEntry(MainActivity main, int tabName, int entry, Class<?> presenter) throws Exception {
        // Idles first, so that work still pending from earlier steps has run before the tab is
        // looked up.
        idle();
        // Finds the tab by its visible title under the sliding tabs, not by its position.
        AppStarter.findText(main.findViewById(R.id.sliding_tabs), main.getString(tabName)).performClick();
        idle();
        View button = main.findViewById(entry);
        // Asserting that the entry is shown makes a hidden entry fail here, instead of surfacing
        // later as a wrong presenter.
        assertTrue(button.isShown());
        button.performClick();
        idle();
        // The entry must have made its presenter the navigation's current one.
        assertEquals(presenter, navigation(main).getCurrentPresenter().getClass());
    }

    private static GridView openCalendar(MainActivity main) throws Exception {
        openEntry(main, R.string.tab_offline, R.id.menu_calendar, AdventCalendarPresenter.class);
        GridView doors = navigation(main).getCurrentFragment().getView().findViewById(R.id.gridview);
        // The doors are used only after the grid is shown, with up to waitFor's 10 seconds for it
        // to appear.
        waitFor("the doors", doors::isShown);
        return doors;
    }

    private static void clickDoor(GridView doors, int day) throws InterruptedException {
        // The day is 1-based and the adapter positions are 0-based, so day 5 taps position 4.
        doors.performItemClick(doors.getAdapter().getView(day - 1, null, doors), day - 1, 0);
        idle();
    }

    /** The network drops while the server checks the day, so the claim that follows can't be sent. */
    private static void dropNetworkWhileTheServerChecks(MainActivity main) throws InterruptedException {
        // With no active network info, any connectivity check that follows finds no network.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // 100 rounds of a 20 ms sleep plus an idle give about 2 seconds of real time for
        // background work to post its result before the asserts run.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    private static int packCount(MainActivity main) {
        // Sums the count of every pack entry, so several copies of one pack are all counted.
        return main.getAppManager().getMyPacksDao().getMyCasesList().stream().mapToInt(p -> p.count).sum();
    }

    /** Taps a slice of the card's circle, as a tap on it runs the slice's action. */
    private static void tapSlice(Dialog circle, int slice) throws InterruptedException {
        ((MyCircleView) circle.findViewById(R.id.oval_buttons)).runClickListener(slice);
        // Idles so that the slice's action, and any dialog it opens, has run before the caller
        // goes on.
        idle();
    }

    /**
     * Searches the view tree depth first and returns on the first TextView that contains the text,
     * so text inside a longer message also matches.
     */
    private static boolean findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // The deadline is 10000 ms from the call.
        long end = System.currentTimeMillis() + 10000;
        // Idles once before the first check, so work already posted can meet the condition without
        // any sleep.
        idle();
        while (!done.getAsBoolean()) {
            // Fails with a message naming the awaited thing once the deadline has passed while the
            // condition is still false.
            assertTrue(what + " did not come", System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
    }
}
