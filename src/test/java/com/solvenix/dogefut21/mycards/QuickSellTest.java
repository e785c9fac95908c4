/*
 * Plays a quick sell end to end from a fresh app. Opening the bronze pack adds cards, back presses
 * clear the navigation stack, and My cards is opened from the first tab. The first standard bronze
 * card in its grid is then tapped, which opens the card dialog. The expected price is computed
 * separately from prices.json and the card type's multiplier, then checked on the dialog, on the
 * sell confirmation and against the coin balance. The ring's bottom slice is touched by
 * dispatching raw touch events to the dialog window's decor view, after the ring is drawn once so
 * its slices have positions.
 */
package com.solvenix.dogefut21.mycards;

import static com.solvenix.dogefut21.app.AppStarter.navigation;
import static com.solvenix.dogefut21.app.AppStarter.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppStarter;
import com.solvenix.dogefut21.app.GameServerRule;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.MyCircleDialogFragment;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.gamemodel.PriceDao;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new user opens the free Bronze Pack, finds a bronze card in My cards and quick-sells it from
 * the card's view: it brings the price that prices.json gives its overall.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickSellTest {

    @Rule
    public final GameServerRule server = new GameServerRule();

    @Test
    public void aBronzeCardQuickSoldFromMyCardsBringsItsPrice() throws Exception {
        MainActivity main = AppStarter.startApp();
        CardService cards = main.getAppManager().getCardService();
        openBronzePack(main);
        // Up to ten back presses pop whatever the pack opening left on the stack; the assertion
        // after the loop fails if ten were not enough.
        for (int i = 0; i < 10 && navigation(main).getCurrentPresenter() != null; i++) {
            main.onBackPressed();
            pass(500);
        }
        assertNull(navigation(main).getCurrentPresenter());

        ViewGroup tabStrip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.sliding_tabs)).getChildAt(0);
        tabStrip.getChildAt(0).performClick();
        pass(100);
        main.findViewById(R.id.menu_my_cards).performClick();
        pass(500);
        GridView grid = navigation(main).getCurrentFragment().getView().findViewById(R.id.gridview);
        int position = 0;
        // The scan starts at the first position and stops at the first standard bronze card, so it
        // relies on the pack having put at least one into the grid.
        while (!((InventoryCard) grid.getItemAtPosition(position)).card.isStdBronze()) {
            position++;
        }
        InventoryCard bronze = (InventoryCard) grid.getItemAtPosition(position);
        // The multiplier is treated as a percentage, and integer division drops any fraction: a
        // plain price of 400 with a multiplier of 150 gives 400 * 150 / 100 = 600.
        int price = plainPrice(main, bronze.card.overall) * PriceDao.getCardTypeMultiplier(bronze.card.cardType) / 100;
        // A bronze card is worth less than a Silver Pack costs.
        assertTrue(price < main.getAppManager().getPackDao().findByKey("silver").getPrice());
        long coins = main.getCoins();

        // performItemClick needs the row's child view, whose index is the position minus the first
        // visible position, because the grid only holds views for the rows on screen.
        grid.performItemClick(grid.getChildAt(position - grid.getFirstVisiblePosition()), position,
                grid.getItemIdAtPosition(position));
        pass(500);
        // The card view is a dialog fragment found by its tag in the activity's fragment manager.
        DialogFragment cardView = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(MyCircleDialogFragment.TAG);
        assertNotNull(cardView);
        assertEquals(ActivityUtils.formatPrice(price), ((TextView) cardView.getView().findViewById(R.id.price)).getText().toString());

        // The ring's bottom slice is quick sell. Robolectric draws no frames, and the ring places
        // its slices when it is drawn, so it is drawn once here as the screen would.
        View ring = cardView.getView().findViewById(R.id.oval_buttons);
        // The bitmap only gives the draw call a canvas of the ring's size; its pixels are never
        // read.
        ring.draw(new Canvas(Bitmap.createBitmap(ring.getWidth(), ring.getHeight(), Bitmap.Config.ARGB_8888)));
        int[] at = new int[2];
        // Window coordinates are used because the touch is sent to the decor view, which spans the
        // dialog's window.
        ring.getLocationInWindow(at);
        // The tap point is the ring's horizontal centre, one twelfth of its width above its bottom
        // edge: for a 600 by 600 ring at window position 0,0 this is 300,550.
        tap(cardView.getDialog().getWindow().getDecorView(), at[0] + ring.getWidth() / 2,
                at[1] + ring.getHeight() - ring.getWidth() / 12);
        pass(500);
        Dialog decision = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.would_you_sell_card),
                ((TextView) decision.findViewById(R.id.decision_text)).getText().toString());
        // The confirm button must show the same formatted price as the card view.
        assertEquals(ActivityUtils.formatPrice(price), ((TextView) decision.findViewById(R.id.ok_button_text)).getText().toString());
        decision.findViewById(R.id.ok_button).performClick();
        pass(500);

        // The coins rise by exactly the computed price, and the card's inventory entry is gone.
        assertEquals(coins + price, main.getCoins());
        assertFalse(cards.cardExistsInInventroy(bronze.inventoryId));
    }

    /** The plain price that prices.json stores for the overall. */
    private static int plainPrice(MainActivity main, int overall) throws Exception {
        // prices.json is read as an array of objects holding rank and price, and the first entry
        // whose rank equals the overall decides the price.
        JSONArray prices = new JSONArray(JsonUtils.jsonToStringFromAssetFolder("prices.json", main));
        for (int i = 0; i < prices.length(); i++) {
            JSONObject price = prices.getJSONObject(i);
            if (price.getInt("rank") == overall) {
                return price.getInt("price");
            }
        }
        throw new AssertionError("no price for " + overall);
    }

    private static void openBronzePack(MainActivity main) throws Exception {
        // buyPack finds the bronze pack by its name in the classic packs section.
        AppStarter.buyPack(main, R.id.classic_packs, main.getAppManager().getPackDao().findByKey("bronze").name);
        // A tap opens the pack.
        navigation(main).getCurrentFragment().getView().performClick();
        // The long pass gives the pack opening time to run to its end before the back presses.
        pass(20000);
    }

    private static void tap(View view, int x, int y) {
        // Both events share one down time, which makes them a single gesture, and the up's event
        // time is 50 later; each event is recycled after dispatch because obtain takes it from a
        // pool.
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(up);
        up.recycle();
    }
}
