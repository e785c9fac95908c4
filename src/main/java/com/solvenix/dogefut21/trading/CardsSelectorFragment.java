/*
 * Lets the player pick cards for a trade from a two-tab grid, taking every list, limit and result
 * through the ActivityInterface given to newInstance. initFragment builds the fixed parts of the
 * screen and the tab header once. init then runs at start and on every tab change: it reloads the
 * grid for the tab, shows or hides the filters and reinstalls the click handlers. Clicking a card
 * toggles it in selectedItems, which outlives tab changes and adapters, and the add button hands
 * the picked cards back through addItems.
 */
package com.solvenix.dogefut21.trading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.OnOneOffClickListener;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.mycards.CardFiltersInfo;
import com.solvenix.dogefut21.mycards.CardsGridWithFilters;
import com.solvenix.dogefut21.mycards.ProgressItemsCreator;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.DialogUtils;
import com.solvenix.dogefut21.view.SlidingHeaderLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Grid picker for the cards asked for in a trade, any card of the game up to the trade's overall
 * limit. The first tab lists all cards with the filters, the second the cards picked before. The
 * selection survives tab switches.
 */
public class CardsSelectorFragment extends FiveDragonsFragment {

    private GridView gridView;
    /**
     * Current tab: 0 lists all cards with filters, 1 the cards picked before.
     */
    private int position;
    private boolean showPrice;

    private TextView addSelectedButton;
    /**
     * The list shown on the current tab; grid click positions index into it, so it is reloaded
     * together with the adapter.
     */
    private List<Card> items;
    private ActivityInterface activityInterface;

    private View filterGroupView;
    private View firstRowView;

    /**
     * Shown by the grid as inventory cards whose inventory id is the card id, so a card picked on
     * one tab is still selected on the other.
     */
    private List<InventoryCard> selectedItems = new ArrayList<>();

    private CardsGridWithFilters cardsGridWithFilters;

    /**
     * The callbacks are kept in fields, not arguments; a fragment created any other way has a null
     * activityInterface, and initFragment then leaves the view unbuilt.
     */
    public static CardsSelectorFragment newInstance(ActivityInterface activityInterface, boolean showPrice) {
        CardsSelectorFragment fragment = new CardsSelectorFragment();
        fragment.activityInterface = activityInterface;
        fragment.showPrice = showPrice;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_trade_item_selection, container, false);
    }

    @Override
    public void initFragment() {
        // Without the host callbacks there are no lists or limits, so nothing is set up.
        if (activityInterface == null) {
            return;
        }

        gridView = (GridView) mainView.findViewById(R.id.gridview);
        addSelectedButton = (TextView) mainView.findViewById(R.id.add_skins);

        gridView.setNumColumns(activityInterface.getNumColumns());
        mainView.findViewById(R.id.screenshot).setVisibility(View.GONE);
        mainView.findViewById(R.id.sort_filter).setVisibility(View.INVISIBLE);
        mainView.findViewById(R.id.favourite_star).setVisibility(View.INVISIBLE);

        // Built once and reused as the title of the help dialog.
        final String tradeMaxOverallText = activity.getString(R.string.trade_max_overall, activityInterface.getMaxOverall());
        ((TextView) mainView.findViewById(R.id.selection_info)).setText(tradeMaxOverallText);
        mainView.findViewById(R.id.trading_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showDialogInfo(activity, tradeMaxOverallText, activity.getString(R.string.trade_info));
            }
        });

        filterGroupView = mainView.findViewById(R.id.filter_group);
        firstRowView = mainView.findViewById(R.id.first_row);

        SlidingHeaderLinearLayout slidingTabLayout = (SlidingHeaderLinearLayout) mainView.findViewById(R.id.sliding_tabs);
        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setCustomTabColorizer(new TabColorizer(getResources()));
        // Choosing a tab stores its index and reruns init, which rebuilds the grid; selectedItems
        // is not cleared, so picks carry over.
        slidingTabLayout.init(Arrays.asList(activity.getString(R.string.all_cards), activity.getString(R.string.last_picked)), new SlidingHeaderLinearLayout.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                CardsSelectorFragment.this.position = position;
                init();
            }
        });

        init();
    }

    private void init() {
        // Reinstalled on every init; it turns the selections back into cards, in the order they
        // were picked.
        addSelectedButton.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                List<Card> cards = new ArrayList<>();
                for (InventoryCard selected : selectedItems) {
                    cards.add(selected.card);
                }
                activityInterface.addItems(cards);
            }
        });

        TextView emptyList = (TextView) mainView.findViewById(R.id.no_cards_text);

        // refreshGrid sets items, so it must run before items is checked for emptiness below.
        refreshGrid();
        refreshPackInfo();

        // A new filter setup is built each time tab 0 is shown; tab 1 hides the filter group and
        // the first row.
        if (position == 0) {
            initGridAndFilters();
            firstRowView.setVisibility(View.VISIBLE);
        } else {
            filterGroupView.setVisibility(View.GONE);
            firstRowView.setVisibility(View.GONE);
        }

        // An empty list returns before the click listener is installed, leaving only the no-cards
        // text.
        if (items.size() == 0) {
            gridView.setVisibility(View.GONE);
            emptyList.setVisibility(View.VISIBLE);
            emptyList.setText(R.string.no_cards);
            return;
        } else {
            gridView.setVisibility(View.VISIBLE);
            emptyList.setVisibility(View.GONE);
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Card card = items.get(position);

                // A second click on a selected card unselects it, matching by card id. Removing
                // and then returning at once ends the loop, so the list is never iterated after it
                // changes.
                for (InventoryCard sel : selectedItems) {
                    if (sel.card.id == card.id) {
                        selectedItems.remove(sel);
                        refreshPackInfo();
                        notifyDataSetChanged();
                        return;
                    }
                }

                int maxItems = activityInterface.getMaxItems();
                // The count limit is checked first: with a limit of 10 and 10 picked, a toast
                // appears. A card over the overall limit, say 90 against 85, is ignored without
                // any message.
                if (selectedItems.size() >= maxItems) {
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.max_10_items, maxItems), Toast.LENGTH_SHORT).show();
                } else if (card.overall <= activityInterface.getMaxOverall()) {
                    selectedItems.add(asInventoryCard(card));
                    refreshPackInfo();
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Each call makes a new wrapper, so grid wrappers and selected wrappers are different objects
     * that share only the card id.
     */
    private static InventoryCard asInventoryCard(Card card) {
        InventoryCard inventoryCard = new InventoryCard();
        inventoryCard.card = card;
        inventoryCard.inventoryId = card.id;
        return inventoryCard;
    }

    /**
     * Relies on the adapter installed by refreshGrid.
     */
    private void notifyDataSetChanged() {
        ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
    }

    private void refreshPackInfo() {
        // Shows how many cards are picked at the moment.
        addSelectedButton.setText(activity.getString(R.string.add_selected_item, selectedItems.size()));
    }

    /**
     * Also called by the filter model. Each call creates a fresh adapter for the current tab.
     */
    public void refreshGrid() {
        // Picks the list for the current tab, all cards or the earlier picks.
        items = position == 0 ? activityInterface.getItems() : activityInterface.getPreviousItems();

        List<InventoryCard> gridItems = new ArrayList<>();
        for (Card card : items) {
            gridItems.add(asInventoryCard(card));
        }
        ActivityUtils.setStdNumColumns(activity, gridView);
        // A new adapter is built on each call but receives the same selectedItems list, so
        // selection marks survive filtering and tab switches.
        gridView.setAdapter(new InventoryCardSelectionAdapter(gridView, selectedItems, gridItems, activity, inflater, showPrice));
    }

    private void initGridAndFilters() {
        // Connects the filter widgets to this fragment: refreshGridAdapter rebuilds the grid, and
        // filter clicks need no extra handling.
        CardsGridWithFilters.GridWithFiltersModel model = new CardsGridWithFilters.GridWithFiltersModel() {
            @Override
            public CardFiltersInfo getItemFiltersInfo() {
                return activityInterface.getCardFilterInfo();
            }

            @Override
            public ProgressItemsCreator getProgressItemsCreator() {
                return activityInterface.getProgressItemsManager();
            }

            @Override
            public void refreshGridAdapter() {
                CardsSelectorFragment.this.refreshGrid();
            }

            @Override
            public void onFilterClicked() {

            }
        };
        cardsGridWithFilters = new CardsGridWithFilters(activity, mainView, model);
        cardsGridWithFilters.createFilters();
        // Autocomplete suggests from every card of the game, not only the filtered list.
        cardsGridWithFilters.setupAutocomplete(activityInterface.getAllCards());
        cardsGridWithFilters.initFilters();
        initOnGlobalLayout(() -> cardsGridWithFilters.initGridAnimator());
    }

    /**
     * Host callbacks: getItems feeds tab 0 and getPreviousItems tab 1, getMaxItems and
     * getMaxOverall bound the selection, and addItems receives the picked cards.
     */
    public interface ActivityInterface {
        CardService getCardService();

        CardFiltersInfo getCardFilterInfo();

        ProgressItemsCreator getProgressItemsManager();

        List<Card> getAllCards();

        List<Card> getItems();

        List<Card> getPreviousItems();

        int getNumColumns();

        int getMaxItems();

        int getMaxOverall();

        void addItems(List<Card> cards);
    }
}
