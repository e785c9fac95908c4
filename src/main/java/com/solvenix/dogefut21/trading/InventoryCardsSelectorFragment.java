/*
 * Lets the user pick inventory cards for a trade from a grid split into three tabs, and hands the
 * picks to the host through ActivityInterface. newInstance stores the host and the starting tab.
 * initFragment wires the views, the help dialog and the tab strip, then calls init, which each tab
 * change calls again after updating position. init reloads the grid through refreshGrid, sets up
 * filters only on tab 0, and installs a click listener that toggles cards in selectedItems. That
 * list is never replaced, so the selection survives tab switches and grid reloads, and the add
 * button sends it to addItems.
 */
package com.solvenix.dogefut21.trading;

import android.util.Log;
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
import com.solvenix.dogefut21.mycards.InventoryCardsGridWithFilters;
import com.solvenix.dogefut21.mycards.ProgressItemsCreator;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.DialogUtils;
import com.solvenix.dogefut21.view.SlidingHeaderLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InventoryCardsSelectorFragment extends FiveDragonsFragment {

    private GridView gridView;
    /**
     * Index of the shown tab: 0 shows the filters, any other value hides them. It is passed to
     * getItems to choose the list.
     */
    private int position;

    private SlidingHeaderLinearLayout mSlidingTabLayout;

    private TextView addSelectedButton;
    private List<InventoryCard> items;
    /**
     * Cap on the number of selected cards, read again from the host on every init call.
     */
    private int maxItems;
    /**
     * Set only by newInstance. A fragment built any other way has no host, and initFragment then
     * does nothing.
     */
    private ActivityInterface activityInterface;


    private View filterGroupView;
    private View firstRowView;

    /**
     * The same list object is handed to every adapter refreshGrid creates, so each new grid is
     * built against the current selection.
     */
    private List<InventoryCard> selectedItems = new ArrayList<>();

    private InventoryCardsGridWithFilters inventoryCardsGridWithFilters;

    public static InventoryCardsSelectorFragment newInstance(ActivityInterface activityInterface, int position) {
        InventoryCardsSelectorFragment fragment = new InventoryCardsSelectorFragment();
        fragment.activityInterface = activityInterface;
        fragment.position = position;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup mainView = (ViewGroup) inflater.inflate(R.layout.fragment_trade_item_selection, container, false);
        return mainView;
    }

    @Override
    public void initFragment() {
        if(activityInterface == null) {
            return;
        }

        Log.i("smok", "initFragment(1)");

        gridView = (GridView) mainView.findViewById(R.id.gridview);

        addSelectedButton = (TextView) mainView.findViewById(R.id.add_skins);

        gridView.setNumColumns(activityInterface.getNumColumns());
        mainView.findViewById(R.id.screenshot).setVisibility(View.GONE);
        mainView.findViewById(R.id.sort_filter).setVisibility(View.INVISIBLE);
        mainView.findViewById(R.id.favourite_star).setVisibility(View.INVISIBLE);

        final String tradeMaxOverallText = activity.getString(R.string.trade_max_overall, TradeService.getMaxOverall());
        ((TextView)mainView.findViewById(R.id.selection_info)).setText(tradeMaxOverallText);
        mainView.findViewById(R.id.trading_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showDialogInfo(activity, tradeMaxOverallText, activity.getString(R.string.trade_info));
            }
        });

        filterGroupView = mainView.findViewById(R.id.filter_group);

        firstRowView = mainView.findViewById(R.id.first_row);

        mSlidingTabLayout = (SlidingHeaderLinearLayout) mainView.findViewById(R.id.sliding_tabs);
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setCustomTabColorizer(new TabColorizer(getResources()));
        // The titles' order fixes the tab positions: 0 my cards, 1 last picked, 2 requested.
        // Selecting a tab stores its index in the field, not in the listener's parameter, and
        // reruns init.
        mSlidingTabLayout.init(Arrays.asList(activity.getString(R.string.my_cards), activity.getString(R.string.last_picked), activity.getString(R.string.requested)), new SlidingHeaderLinearLayout.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                InventoryCardsSelectorFragment.this.position = position;
                init();
            }
        });

        init();
    }

    private void init() {
        maxItems = activityInterface.getMaxItems();

        // Passes the live selectedItems list itself, not a copy.
        addSelectedButton.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                activityInterface.addItems(selectedItems);
            }
        });

        TextView emptyList = (TextView) mainView.findViewById(R.id.no_cards_text);

        // Must run before the items.size() check below, because it is what loads items for the
        // current tab.
        refreshGrid();

        refreshPackInfo();

        if(position == 0) {
            initGridAndFilters();
            firstRowView.setVisibility(View.VISIBLE);
        } else {
            filterGroupView.setVisibility(View.GONE);
            firstRowView.setVisibility(View.GONE);
        }

        // An empty tab shows the no-cards text and returns before a click listener is set.
        if(items.size() == 0) {
            gridView.setVisibility(View.GONE);
            emptyList.setVisibility(View.VISIBLE);
            emptyList.setText(R.string.no_cards);
            return;
        } else {
            gridView.setVisibility(View.VISIBLE);
            emptyList.setVisibility(View.GONE);
        }

        final GridView grid = gridView;

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InventoryCard card = items.get(position);

                boolean removed = false;
                // Cards are matched by inventoryId rather than by object, so a card picked before
                // a reload still matches its new object. The break right after remove ends the
                // for-each loop before it touches the changed list again, which avoids a
                // ConcurrentModificationException.
                for(InventoryCard sel : selectedItems) {
                    if(sel.inventoryId == card.inventoryId) {
                        selectedItems.remove(sel);
                        removed = true;
                        refreshPackInfo();
                        notifyDataSetChanged();
                        break;
                    }
                }

                // A click on an unselected card adds it only under both limits. With maxItems 10
                // and 10 cards picked, a toast is shown. A card whose overall is above
                // getMaxOverall is ignored without any message.
                if(!removed) {
                    if(selectedItems.size() >= maxItems) {
                        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.max_10_items, maxItems), Toast.LENGTH_SHORT).show();
                    } else {
                        if(card.card.overall <= activityInterface.getMaxOverall()) {
                            selectedItems.add(card);
                            refreshPackInfo();
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        });

    }

    /**
     * Casts the grid's adapter to BaseAdapter, so it relies on refreshGrid having set one.
     */
    public void notifyDataSetChanged() {
        ((BaseAdapter)gridView.getAdapter()).notifyDataSetChanged();
    }

    private void refreshPackInfo() {
        // The button label carries the current selection count and is refreshed after every add or
        // remove.
        addSelectedButton.setText(activity.getString(R.string.add_selected_item, selectedItems.size()));
    }


    /**
     * Reloads items for the current tab and replaces the adapter. It is called from init and from
     * the filter model's refreshGridAdapter.
     */
    public void refreshGrid() {
        Log.i("smok", "refreshGrid(1)");
        items = activityInterface.getItems(position);
        Log.i("smok", "refreshGrid(2)");

        ActivityUtils.setStdNumColumns(activity, gridView);
        InventoryCardSelectionAdapter adapter = new InventoryCardSelectionAdapter(gridView, selectedItems, items, activity, inflater, false);
        gridView.setAdapter(adapter);
    }

    /**
     * What the host supplies: card data per tab, the filter and progress helpers, the grid column
     * count, the selection limits, and the receiver of the final selection.
     */
    public interface ActivityInterface {
        CardService getCardService();
        CardFiltersInfo getCardFilterInfo();
        ProgressItemsCreator getProgressItemsManager();

        List<Card> getAllItems();
        List<InventoryCard> getItems(int position);

        int getNumColumns();
        int getMaxItems();
        int getMaxOverall();

        void addItems(List<InventoryCard> items);

    }

    /**
     * Indexes the current tab's items, which refreshGrid reloads.
     */
    public InventoryCard getItemsAtPosition(int position) {
        return items.get(position);
    }

    /**
     * Builds the filter panel for tab 0. Its model routes filter changes back to refreshGrid, and
     * the grid animator is started through initOnGlobalLayout rather than right away.
     */
    private void initGridAndFilters() {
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
                InventoryCardsSelectorFragment.this.refreshGrid();
            }

            @Override
            public void onFilterClicked() {

            }
        };
        inventoryCardsGridWithFilters = new InventoryCardsGridWithFilters(activity, mainView, model);
        inventoryCardsGridWithFilters.createFilters();
        inventoryCardsGridWithFilters.setupAutocomplete(activityInterface.getAllItems());
        inventoryCardsGridWithFilters.initFilters();
        initOnGlobalLayout(() -> inventoryCardsGridWithFilters.initGridAnimator());
    }
}
