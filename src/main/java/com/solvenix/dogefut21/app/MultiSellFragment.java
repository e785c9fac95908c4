/*
 * Shows seven sell buttons, each summarising one group of cards from MultiSellService: bronze,
 * silver and gold cards, their duplicates, and special duplicates. The user can sell a whole group
 * at once. initFragment builds a fresh service from the activity interface's CardService, reads
 * the stats by index 0 to 6, wires each button and fills in its text. A click opens an
 * InventoryMultiAction sell dialog. When the dialog finishes, initFragment runs again, which
 * rebuilds the service and refreshes every stat. The canClick flag blocks a second dialog while
 * one is open.
 */
package com.solvenix.dogefut21.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.MultiSellService;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.mycards.InventoryMultiAction;
import com.solvenix.dogefut21.mycards.SellMultiAction;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class MultiSellFragment extends FiveDragonsFragment {
    /**
     * Set only by newInstance, so the fragment must be created through it for initFragment and
     * showStats to work.
     */
    private MultiSellFragmentInterface activityInterface;
    private MultiSellService multiSellService;
    /**
     * False from the moment a sell dialog opens until initFragment runs again after the sale
     * finishes, so only one dialog can be started at a time.
     */
    private boolean canClick;
    /**
     * Kept so that onPause can stop a running sell dialog. It stays null until the first sell
     * click.
     */
    private InventoryMultiAction inventoryMultiSell;

    public static MultiSellFragment newInstance(MultiSellFragmentInterface activityInterface) {
        MultiSellFragment multiSellFragment = new MultiSellFragment();
        multiSellFragment.activityInterface = activityInterface;
        return multiSellFragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_multisell, container, false);
    }

    @Override
    protected void initFragment() {
        multiSellService = new MultiSellService(activityInterface.getCardService());
        // The list must hold at least seven entries. Index n feeds both the click listener and the
        // text of button sell_n.
        List<MultiSellService.MultiSellStats> stats = multiSellService.getStats();

        // Each count is captured when the listener is set. Because onFinishSell re-runs
        // initFragment, the listeners are replaced with fresh counts after every sale.
        addSellClickListener(R.id.sell_0, 0, stats.get(0).howManyCards);
        addSellClickListener(R.id.sell_1, 1, stats.get(1).howManyCards);
        addSellClickListener(R.id.sell_2, 2, stats.get(2).howManyCards);
        addSellClickListener(R.id.sell_3, 3, stats.get(3).howManyCards);
        addSellClickListener(R.id.sell_4, 4, stats.get(4).howManyCards);
        addSellClickListener(R.id.sell_5, 5, stats.get(5).howManyCards);
        addSellClickListener(R.id.sell_6, 6, stats.get(6).howManyCards);

        showStats(false, stats.get(0), R.string.bronze_cards, R.id.sell_0, R.drawable.mini_rare_bronze, activity.getString(R.string.no_bronze_cards));
        showStats(false, stats.get(1), R.string.silver_cards, R.id.sell_1, R.drawable.mini_rare_silver, activity.getString(R.string.no_silver_cards));
        showStats(false, stats.get(2), R.string.gold_cards, R.id.sell_2, R.drawable.mini_rare_gold, activity.getString(R.string.no_gold_cards));

        showStats(true, stats.get(3), R.string.bronze_duplicates, R.id.sell_3, R.drawable.mini_rare_bronze, activity.getString(R.string.no_bronze_dups));
        showStats(true, stats.get(4), R.string.silver_duplicates, R.id.sell_4, R.drawable.mini_rare_silver, activity.getString(R.string.no_silver_dupes));
        showStats(true, stats.get(5), R.string.gold_duplicates, R.id.sell_5, R.drawable.mini_rare_gold, activity.getString(R.string.no_gold_dupes));

        showStats(false, stats.get(6), R.string.special_duplicates, R.id.sell_6, R.drawable.mini_otw, activity.getString(R.string.no_special_dupes));

        canClick = true;
    }

    private void addSellClickListener(int resourceId, int buttonNum, int count) {
        mainView.findViewById(resourceId).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                if (canClick) {
                    // An empty group only shows a toast. canClick stays true, so other buttons
                    // still work.
                    if (count > 0) {
                        canClick = false;

                        MainActivity mainActivity = (MainActivity) activity;
                        // The cards themselves are fetched from the service at click time by the
                        // button index. The count that allowed the click comes from setup.
                        inventoryMultiSell = new InventoryMultiAction(new SellMultiAction(mainActivity),
                                activity, multiSellService.getInventoryCards(buttonNum));

                        // The finish callback re-runs the whole setup and resets canClick.
                        inventoryMultiSell.showMultiSellDialog(() -> onFinishSell());
                    } else {
                        Toast.makeText(activity, "No cards to sell", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    @Override
    public void onPause() {
        if (inventoryMultiSell != null) {
            inventoryMultiSell.onStop();
        }
        super.onPause();
    }

    private void onFinishSell() {
        // Re-running initFragment replaces the service, the stats, every listener and every text,
        // and sets canClick back to true.
        initFragment();
    }

    /**
     * When multi is true, three copies of the rarity image are shown in image_container and the
     * single image is hidden. Otherwise only the single image shows. Index 6, special duplicates,
     * is shown in the single-image form.
     */
    private void showStats(Boolean multi, MultiSellService.MultiSellStats multiSellStats, int title, int viewId, int imageRes, String noCardsText) {
        ViewGroup sellView = mainView.findViewById(viewId);
        TextView textView = sellView.findViewById(R.id.text);
        TextView textView2 = sellView.findViewById(R.id.sell_text);
        ImageView imageView = sellView.findViewById(R.id.image);
        View imageContainer = sellView.findViewById(R.id.image_container);

        if (multi) {
            imageContainer.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.INVISIBLE);
            ImageView image1 = sellView.findViewById(R.id.image1);
            ImageView image2 = sellView.findViewById(R.id.image2);
            ImageView image3 = sellView.findViewById(R.id.image3);
            image1.setImageResource(imageRes);
            image2.setImageResource(imageRes);
            image3.setImageResource(imageRes);
        } else {
            imageContainer.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(imageRes);
        }

        textView.setText(title);

        // bestCard is read only when the group is non-empty. For example, 3 cards give the
        // sell_info text with 3, the formatted total price, the best card's short name and its
        // overall.
        if (multiSellStats.howManyCards == 0) {
            textView2.setText(noCardsText);
        } else {
            Card bestCard = multiSellStats.bestCard.card;
            // The short name depends on whether CardService reports a true name for the card's
            // playerId.
            textView2.setText(activity.getString(R.string.sell_info,
                    multiSellStats.howManyCards, ActivityUtils.formatPrice(multiSellStats.howManySc),
                    bestCard.getShortName(activityInterface.getCardService().hasTrueName(bestCard.playerId)), bestCard.overall));
        }
    }


    public interface MultiSellFragmentInterface {
        CardService getCardService();
    }
}
