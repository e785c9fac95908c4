/*
 * Builds the pack result screen from what the ShowPackInterface supplies and sends every tap back
 * to it. initFragment reads the pack once, fills the value text, the best-pack badge and the grid,
 * then wires item taps and the three buttons. The handlers share the captured cards list and
 * cardGridFiller, so a grid slot index is also an index into the pack's cards. Selling,
 * collecting, navigation and coin checks are left to the interface; the fragment only empties
 * slots and shows toasts.
 */
package com.solvenix.dogefut21.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.draw.PackInfo;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

/**
 * The items of an opened pack in a nine-slot grid with the pack's value. A tap on an item sells
 * it; the buttons sell everything left, collect everything, or open the pack again.
 */
public class ShowPackFragment extends FiveDragonsFragment {

    /**
     * Set only through newInstance; every read in initFragment depends on it being present.
     */
    private ShowPackInterface activityInterface;
    private CardGridFiller cardGridFiller;

    public static ShowPackFragment newInstance(ShowPackInterface activityInterface) {
        ShowPackFragment fragment = new ShowPackFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.show_pack_layout, container, false);
    }

    @Override
    protected void initFragment() {
        final PackInfo packInfo = activityInterface.getPackInfo();
        final List<CardInfo> cards = packInfo.cards;

        ((TextView) mainView.findViewById(R.id.pack_value)).setText(
                activity.getString(R.string.pack_value, ActivityUtils.formatCurrency(activityInterface.calcPackScore())));
        mainView.findViewById(R.id.best_pack_info).setVisibility(packInfo.isBest ? View.VISIBLE : View.GONE);

        // Rebuilt on every initFragment call and then used by the tap and sell-all handlers below.
        cardGridFiller = new CardGridFiller(activityInterface.getCardService(), mainView.findViewById(R.id.pack_panel), activity);
        cardGridFiller.clear();
        // Slots from cards.size() up to 8 are emptied first, so a pack of 5 items leaves slots 5
        // to 8 blank.
        for (int i = cards.size(); i < 9; i++) {
            cardGridFiller.removeCard(i);
        }
        cardGridFiller.fillCardsGrid(cards, new CardGridFiller.OnClickCardListener() {
            @Override
            public void onClick(int index) {
                // The sale happens only when removeCard returns true, so the grid decides whether
                // this tap still counts.
                if (cardGridFiller.removeCard(index)) {
                    CardInfo cardInfo = cards.get(index);
                    activityInterface.sellItem(cardInfo);
                    // The toast price comes from the same getSellPrice call the presenter uses
                    // when it pays.
                    Toast.makeText(activity, activity.getString(R.string.item_sold,
                            ActivityUtils.formatCurrency(activityInterface.getSellPrice(cardInfo))), Toast.LENGTH_SHORT).show();
                }
            }
        });

        View collectAll = mainView.findViewById(R.id.collect_all);
        collectAll.setVisibility(activityInterface.canCollectAll() ? View.VISIBLE : View.GONE);
        collectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.collectAll();
            }
        });

        mainView.findViewById(R.id.sell_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first nine cards have slots; each slot still filled is sold, with no
                // toast per item, and then the screen is left with goBack.
                for (int i = 0; i < cards.size() && i < 9; i++) {
                    if (cardGridFiller.removeCard(i)) {
                        activityInterface.sellItem(cards.get(i));
                    }
                }
                activityInterface.goBack();
            }
        });

        View nextPack = mainView.findViewById(R.id.next_pack);
        nextPack.setVisibility(activityInterface.showNextPack() ? View.VISIBLE : View.GONE);
        nextPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is visible only when showNextPack is true, which the presenter ties
                // to having a pack. A false answer means the player lacked the coins, and the
                // screen stays as it is.
                if (!activityInterface.openNextPack()) {
                    Toast.makeText(activity, R.string.not_enough_coins, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Callbacks the hosting presenter implements; ShowPackPresenter is the implementation here.
     */
    public interface ShowPackInterface {
        PackInfo getPackInfo();

        CardService getCardService();

        boolean canCollectAll();

        boolean showNextPack();

        int getSellPrice(CardInfo cardInfo);

        void sellItem(CardInfo cardInfo);

        int calcPackScore();

        void collectAll();

        void goBack();

        boolean openNextPack();
    }
}
