/*
 * Shows the player's inventory as a filterable grid and handles taps, long presses and batch
 * selling. Card data and host actions arrive through ActivityInterface. refreshGrid reloads the
 * list, builds a fresh selection adapter and rebinds the grid and menu listeners. A tap inspects a
 * card, or returns it when the host asked for a result. A long press enters selection mode and
 * shows the bottom menu, whose sell button hands the checked cards to an InventoryMultiAction and
 * rebuilds the grid once that finishes. Grid scroll state is saved to the host on stop and
 * restored in initFragment.
 */
package com.solvenix.dogefut21.mycards;

import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.MyCircleDialogFragment;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.trading.InventoryCardSelectionAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCardsFragment extends FiveDragonsFragment {

    /**
     * Must be set before initFragment runs, either by newInstance or directly by a caller in this
     * package, because initFragment and refreshGrid call it without a null check.
     */
    ActivityInterface activityInterface;

    public static MyCardsFragment newInstance(ActivityInterface activityInterface) {
        MyCardsFragment fragment = new MyCardsFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    private List<InventoryCard> items;
    private View bottomMenu;
    private View hideBottomMenuView;
    private GridView gridView;
    private InventoryCardSelectionAdapter adapter;
    private InventoryMultiAction inventoryMultiSell;
    private View selectAllView;
    /**
     * True means the next select-all click checks every item; false means it clears the selection.
     * refreshGrid resets it to true.
     */
    private boolean checkAllMode = true;
    private View noCardsTextView;
    private ImageView screenshotView;
    private TextView inventoryTopText;
    private View sellSelectedView;
    private LayoutInflater inflater;

    private InventoryCardsGridWithFilters inventoryCardsGridWithFilters;

    private static final boolean REFRESH_CARDS_INFO = false;

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        // Kept so that refreshGrid can pass it to each new adapter.
        this.inflater = inflater;
        return (ViewGroup) inflater.inflate(R.layout.fragment_my_cards, container, false);
    }

    @Override
    public void initFragment() {
        Log.i("smok", "initFragment(1)");

        inventoryTopText = mainView.findViewById(R.id.inventory_top_text);
        bottomMenu = mainView.findViewById(R.id.bottom_menu);
        noCardsTextView = mainView.findViewById(R.id.no_cards_text);
        selectAllView = bottomMenu.findViewById(R.id.select_all);
        hideBottomMenuView = bottomMenu.findViewById(R.id.hide_bottom_menu);

        screenshotView = mainView.findViewById(R.id.screenshot);
        screenshotView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.takeScreenshot();
            }
        });

        sellSelectedView = bottomMenu.findViewById(R.id.sell_selected);


        gridView = (GridView) mainView.findViewById(R.id.gridview);
        gridView.setNumColumns(activityInterface.getNumColumns());

        // The bottom menu stays hidden until a long press starts selection mode.
        bottomMenu.setVisibility(View.GONE);

        // The filter component calls back into this fragment: refreshGridAdapter rebuilds the
        // grid, and clicking a filter hides the selection menu.
        inventoryCardsGridWithFilters = new InventoryCardsGridWithFilters(activity,
                mainView, new CardsGridWithFilters.GridWithFiltersModel() {
            @Override
            public CardFiltersInfo getItemFiltersInfo() {
                return activityInterface.getItemFilterInfo();
            }

            @Override
            public ProgressItemsCreator getProgressItemsCreator() {
                return activityInterface.getProgressItemsManager();
            }

            @Override
            public void refreshGridAdapter() {
                refreshGrid();
            }

            @Override
            public void onFilterClicked() {
                bottomMenu.setVisibility(View.GONE);
            }
        });

        // A saved scroll state exists only if an earlier instance went through onStop with a grid.
        Parcelable gridViewState = activityInterface.getGridViewState();
        if (gridViewState != null) {
            inventoryCardsGridWithFilters.onRestoreGridInstanceState(gridViewState);
        }
        inventoryCardsGridWithFilters.createFilters();
        inventoryCardsGridWithFilters.setupAutocomplete(activityInterface.getAllItems());
        inventoryCardsGridWithFilters.initFilters();

        refreshGrid();

        initOnGlobalLayout(() -> inventoryCardsGridWithFilters.initGridAnimator());
    }


    /**
     * Rebuilds the grid from the host's current items. Each call starts with an empty selection, a
     * hidden bottom menu and checkAllMode reset. The listeners read the adapter field through
     * MyCardsFragment.this, so they always act on the adapter built by the latest call.
     */
    public void refreshGrid() {
        items = activityInterface.getItems();

        refreshCardsInfo();

        clearFiltersGridState();

        bottomMenu.setVisibility(View.GONE);
        checkAllMode = true;

        adapter = new InventoryCardSelectionAdapter(gridView,
                new ArrayList<>(),
                items,
                activity,
                inflater, inventoryCardsGridWithFilters.getShowPriceMode());

        gridView.setAdapter(adapter);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                Log.i("smok", "on click");
                InventoryCard item = (InventoryCard) a.getItemAtPosition(position);

                // Outside selection mode, a tap either returns the card to the host or opens it.
                // Inside selection mode, it toggles the card's check.
                if (!MyCardsFragment.this.adapter.isInSelectionMode()) {
                    if (activityInterface.isForResult()) {
                        activityInterface.returnWithResult(item);
                    } else {
                        inspectCard(item);
                    }
                } else {
                    MyCardsFragment.this.adapter.setChecked(v, item);
                }
            }
        });


        sellSelectedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selling needs selection mode and at least one checked card; otherwise only a
                // toast is shown.
                if (!MyCardsFragment.this.adapter.isInSelectionMode()
                        || MyCardsFragment.this.adapter.getCheckedSet().isEmpty()) {
                    Toast.makeText(activity.getApplicationContext(),
                            activity.getString(R.string.choose_cards_to_sell), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The adapter's checked set is passed in as the batch, so it must stay unchanged
                // while the task runs.
                inventoryMultiSell = new InventoryMultiAction(new SellMultiAction((MainActivity) activity),
                        MyCardsFragment.this.activity,
                        MyCardsFragment.this.adapter.getCheckedSet());

                // When the batch ends or is cancelled, selection mode is left and the grid is
                // rebuilt from the host's current items.
                inventoryMultiSell.showMultiSellDialog(() -> {
                    hideMultiActions();
                });
            }
        });


        selectAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing outside selection mode. Inside it, the first click checks
                // every item, the second clears the selection, and so on alternately.
                if (adapter.isInSelectionMode()) {
                    if (checkAllMode) {
                        checkAllMode = false;
                        adapter.addToSelection(items);
                    } else {
                        checkAllMode = true;
                        adapter.clearSelection();
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

        hideBottomMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCardsFragment.this.bottomMenu.setVisibility(View.GONE);
                adapter.disableSelectionMode();
                adapter.notifyDataSetChanged();
            }

        });


        // Returning true consumes the long press, so the same gesture does not also fire
        // onItemClick. In result mode it returns false and no selection starts.
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> a, View v, int position, long binder) {

                if (!activityInterface.isForResult()) {
                    InventoryCard item = (InventoryCard) a.getItemAtPosition(position);

                    adapter.startSelectionMode(item);

                    bottomMenu.setVisibility(View.VISIBLE);

                    return true;
                }
                return false;
            }
        });

        // An empty list hides the grid; whether the "no cards" text shows is decided separately by
        // refreshCardsInfo.
        if (items.isEmpty()) {
            gridView.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.VISIBLE);
        }


    }


    /**
     * The presenter calls notifyGrid after a card changes and removeFromGrid after the card leaves
     * the inventory.
     */
    private void inspectCard(InventoryCard item) {
        CircleCardLayoutPresenter presenter = new CircleCardLayoutPresenter((MainActivity) activity, item,
                () -> notifyGrid(), () -> removeFromGrid(item));

        presenter.setCheckPriceEnable(true);
        presenter.setRemoveFromMarketEnable(true);
        presenter.setFavoriteEnabled(true);
        presenter.setChangePositionEnabled(true);
        presenter.setPutOnSaleEnable(true);
        presenter.setQuickSellEnable(true);
        presenter.setNameToGuess(activityInterface.isNameToGuess(item.card));
        MyCircleDialogFragment.showDialog(presenter, MyCardsFragment.this);
    }


    /**
     * The "no cards" text appears only when the list is empty and no filter is active. An empty
     * result under a filter leaves the text hidden.
     */
    private void refreshCardsInfo() {
        if (items.size() == 0 && !activityInterface.isFiltered()) {
            noCardsTextView.setVisibility(View.VISIBLE);
        } else {
            noCardsTextView.setVisibility(View.GONE);
        }
    }


    /**
     * Leaves selection mode and rebuilds the grid, which re-reads the items from the host.
     */
    private void hideMultiActions() {
        bottomMenu.setVisibility(View.GONE);
        adapter.disableSelectionMode();
        refreshGrid();
    }


    /**
     * Saves the grid scroll state to the host so the next initFragment can restore it, then stops
     * any multi-sell.
     */
    @Override
    public void onStop() {
        if (gridView != null) {
            activityInterface.setGridViewState(gridView.onSaveInstanceState());
        }
        if (inventoryMultiSell != null) {
            inventoryMultiSell.onStop();
        }
        super.onStop();
    }

    /**
     * If a batch is still running, the selection UI is reset before stopping it. onStop cancels
     * the task and dismisses its dialog.
     */
    @Override
    public void onPause() {
        if (inventoryMultiSell != null) {
            if (inventoryMultiSell.isActive()) {
                Log.i("smok", "Active multisell");
                hideMultiActions();
            }

            inventoryMultiSell.onStop();
        }
        super.onPause();
    }

    /**
     * Redraws the adapter currently attached to the grid without reloading items.
     */
    public void notifyGrid() {
        clearFiltersGridState();
        ((BaseAdapter) (gridView.getAdapter())).notifyDataSetChanged();
    }

    private void clearFiltersGridState() {
        inventoryCardsGridWithFilters.gridFilterAnimator.clearFilterGridState();
    }

    /**
     * refreshCardsInfo runs before the removal, so the "no cards" check sees the list size from
     * before this card is taken out.
     */
    public void removeFromGrid(InventoryCard item) {
        refreshCardsInfo();
        items.remove(item);
        notifyGrid();
    }

    /**
     * Data and actions the fragment needs from its host.
     */
    public interface ActivityInterface {

        List<InventoryCard> getItems();

        List<Card> getAllItems();

        CardFiltersInfo getItemFilterInfo();

        void setGridViewState(Parcelable gridViewState);

        ProgressItemsCreator getProgressItemsManager();

        Parcelable getGridViewState();


        void takeScreenshot();


        boolean isNameToGuess(Card card);

        int getNumColumns();


        boolean isForResult();

        void returnWithResult(InventoryCard item);

        boolean isFiltered();
    }
}
