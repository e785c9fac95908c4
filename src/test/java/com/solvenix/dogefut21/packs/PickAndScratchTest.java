/*
 * Opens two kinds of special pack bought through AppStarter.buyPack in a new user's app. For the
 * player pick, the test checks that only three of five slots show and that choosing one adds a
 * card. For the scratch card, it reads the board from the fragment's private drawItems list to
 * know which boxes to scratch, reveals one card twice and another once, accepts the paid extra
 * chance, then reveals the third copy and checks the win. A third test calls
 * PackOpenPresenter.hasEnoughCoins directly at the coin balance and at one above it. scratch and
 * touch drive ScratchingView with raw motion events.
 */
package com.solvenix.dogefut21.packs;

import static com.solvenix.dogefut21.app.AppStarter.navigation;
import static com.solvenix.dogefut21.app.AppStarter.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppStarter;
import com.solvenix.dogefut21.app.GameServerRule;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.cards.PackOpenPresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.scratches.ScratchesFragment;
import com.solvenix.dogefut21.scratches.ScratchingView;
import com.solvenix.dogefut21.utils.ActivityUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Opens a player pick and a scratch card from the Packs & Cards tab's pack grid, as a new user.
 */
@RunWith(RobolectricTestRunner.class)
public class PickAndScratchTest {

    /**
     * Option slot ids in order; the pick test expects the first three shown and the last two
     * hidden.
     */
    private static final int[] OPTIONS = {R.id.draft_player_option1, R.id.draft_player_option2,
            R.id.draft_player_option3, R.id.draft_player_option4, R.id.draft_player_option5};

    @Rule
    public final GameServerRule server = new GameServerRule();

    @Test
    public void aThreeChoicePickIsOpenedAndACardPicked() throws Exception {
        MainActivity main = AppStarter.startApp();
        Pack pack = main.getAppManager().getPackDao().findByKey("pick_81");
        CardService cards = main.getAppManager().getCardService();
        long coins = main.getCoins();
        int owned = cards.getInventoryList().size();

        View screen = AppStarter.buyPack(main, R.id.player_picks, pack.name);
        // Buying takes exactly the pack price from the balance.
        assertEquals(coins - pack.getPrice(), main.getCoins());
        assertTrue(screen.findViewById(R.id.choose_player_layout).isShown());
        for (int i = 0; i < OPTIONS.length; i++) {
            assertEquals("slot " + (i + 1), i < 3, screen.findViewById(OPTIONS[i]).isShown());
        }

        // A slot takes clicks once it has faded in.
        pass(2000);
        screen.findViewById(R.id.draft_player_option3).performClick();
        pass(100);
        // Choosing a slot closes the option layout and adds one inventory entry.
        assertFalse(screen.findViewById(R.id.choose_player_layout).isShown());
        assertEquals(owned + 1, cards.getInventoryList().size());
    }

    @Test
    public void aScratchCardsExtraChanceIsTakenWithEnoughCoins() throws Exception {
        MainActivity main = AppStarter.startApp();
        Pack pack = main.getAppManager().getPackDao().findByKey("scratch");
        CardService cards = main.getAppManager().getCardService();
        long coins = main.getCoins();
        int owned = cards.getInventoryList().size();

        ViewGroup screen = (ViewGroup) AppStarter.buyPack(main, R.id.scratch_packs, pack.name);
        // Neither button exists in the screen before the game is decided.
        assertNull(screen.findViewById(R.id.buttonContinue));
        assertNull(screen.findViewById(R.id.buttonSell));
        ScratchesFragment fragment = (ScratchesFragment) navigation(main).getCurrentFragment();
        // The board is read from the private field by reflection, so renaming drawItems breaks
        // this test.
        Field field = ScratchesFragment.class.getDeclaredField("drawItems");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<Card> board = (List<Card>) field.get(fragment);
        ScratchingView layer = screen.findViewById(R.id.draw);

        // Two boxes of one card and one of another offer the extra chance for the twice-shown card.
        Card twice = board.get(0);
        // other ends as the first box whose card differs from box 0's.
        int other = 1;
        while (board.get(other).equals(twice)) {
            other++;
        }
        // Boxes 1 to 8 are searched for box 0's card, and adding one maps the sublist index back
        // to a box number: a repeat in box 4 sits at sublist index 3, giving 4.
        int second = board.subList(1, 9).indexOf(twice) + 1;
        // third is the last box holding that card, which the test takes as the third copy on the
        // board.
        int third = board.lastIndexOf(twice);
        // Copies are counted before scratching, so the win can be checked as exactly one more
        // copy.
        long copies = copiesOwned(cards, twice);
        scratch(layer, 0);
        // The last child added to the screen is the view that the first scratch revealed.
        View first = screen.getChildAt(screen.getChildCount() - 1);
        // The scratch layer lies over the boxes, so each box sits under its cell of the layer.
        assertEquals(layer.getLeft() + layer.getLeftBox(0), first.getLeft());
        assertEquals(layer.getTop() + layer.getTopBox(0), first.getTop());
        // Scratching a different card and then the second copy of box 0's card brings up the
        // extra-chance offer.
        scratch(layer, other);
        scratch(layer, second);

        // The offer's price is an eighth of the card's price, rounded down: a card priced 1000
        // gives 125.
        int price = cards.getCardPrice(twice) / 8;
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals(main.getString(R.string.would_you_like_additional_chance, ActivityUtils.formatCurrency(price)),
                ((TextView) offer.findViewById(R.id.decision_text)).getText().toString());
        offer.findViewById(R.id.yes_button).performClick();
        pass(100);
        // Accepting takes exactly the offered price from the balance.
        assertEquals(coins - price, main.getCoins());

        // The fourth box shows the twice-shown card a third time: the card is won.
        scratch(layer, third);
        Dialog won = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.you_win), ((TextView) won.findViewById(R.id.item_name)).getText().toString());
        assertEquals(owned + 1, cards.getInventoryList().size());
        assertEquals(copies + 1, copiesOwned(cards, twice));
        won.findViewById(R.id.buttonContinue).performClick();
        pass(100);
        // Continue leads back to the pack list.
        assertEquals(PacksListPresenter.class, navigation(main).getCurrentPresenter().getClass());
    }

    @Test
    public void theExtraChanceIsPaidOnlyWithEnoughCoins() throws Exception {
        MainActivity main = AppStarter.startApp();
        Pack pack = main.getAppManager().getPackDao().findByKey("scratch");
        // The presenter is built directly, with null and false for its last two arguments, only to
        // call hasEnoughCoins.
        PackOpenPresenter presenter = new PackOpenPresenter(main, pack, null, false);
        int coins = (int) main.getCoins();

        // The call passes at the exact balance and fails one coin above it, so a balance equal to
        // the price counts as enough.
        assertTrue(presenter.hasEnoughCoins(coins));
        assertFalse(presenter.hasEnoughCoins(coins + 1));
    }

    private static long copiesOwned(CardService cards, Card card) {
        // Copies are matched by card id, so separate inventory entries of one card all count.
        return cards.getInventoryList().stream().filter(owned -> owned.card.id == card.id).count();
    }

    /** Scratches a box of the layer off with the finger and waits for the box to be revealed. */
    private static void scratch(ScratchingView layer, int box) throws Exception {
        // Boxes are numbered row by row in a grid three wide: box 7 is column 1, row 2. side is
        // taken from the column's width, so each box is treated as square.
        int left = layer.getLeftBox(box % 3);
        int top = layer.getTopBox(box / 3);
        int side = layer.getRightBox(box % 3) - left;
        long time = SystemClock.uptimeMillis();
        // The stroke runs corner to corner inside the box, one pixel in from each edge, and all
        // three events share one down time.
        touch(layer, time, MotionEvent.ACTION_DOWN, left + 1, top + 1);
        touch(layer, time, MotionEvent.ACTION_MOVE, left + side - 1, top + side - 1);
        touch(layer, time, MotionEvent.ACTION_UP, left + side - 1, top + side - 1);
        // Robolectric's legacy canvas, the one that runs on Arm and x86 alike, draws no paths: the
        // stroke's erasing is put into the layer's bitmap as the finger leaves it.
        Field field = ScratchingView.class.getDeclaredField("mBitmap");
        // The square written into the bitmap holds side by side zero pixels, which in ARGB are
        // fully transparent, placed at the box's left and top.
        field.setAccessible(true);
        ((Bitmap) field.get(layer)).setPixels(new int[side * side], 0, side, left, top, side, side);
        // The pass gives the reveal time to complete before the caller's next check.
        pass(3000);
    }

    private static void touch(View view, long downTime, int action, int x, int y) {
        // Each event carries the gesture's down time and the current time as its event time.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
