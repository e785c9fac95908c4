/*
 * Shows the inventory cards supplied by ActivityInterface in a filterable grid and lets the user
 * pick one to upgrade. initFragment finds the grid, fills it, and hides the screenshot, sort and
 * not-owned filter controls. It then wires InventoryCardsGridWithFilters so that filter changes
 * call back into refreshGrid. refreshGrid re-reads the list through the interface with the current
 * filters and installs a new adapter and click handler. A click builds upgrade proposals for the
 * card: with none, a toast is shown; with some, the card is handed back only in for-result mode.
 */
package com.solvenix.dogefut21.upgrader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.mycards.CardFiltersInfo;
import com.solvenix.dogefut21.mycards.CardsGridWithFilters;
import com.solvenix.dogefut21.mycards.InventoryCardsGridWithFilters;
import com.solvenix.dogefut21.mycards.ProgressItemsCreator;
import com.solvenix.dogefut21.trading.InventoryCardSelectionAdapter;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CardUpgraderFragment extends FiveDragonsFragment {
    private GridView gridView;
    /**
     * One filter-state object is shared: the filters widget edits it through getItemFiltersInfo,
     * and refreshGrid passes it to getItems.
     */
    private CardFiltersInfo cardFilterInfo = new CardFiltersInfo();
    /**
     * Supplies the items and receives the chosen card; assigned in newInstance.
     */
    private ActivityInterface activityInterface;
    /**
     * The click handler indexes this list by grid position, so it must stay the same list the
     * current adapter was built from; refreshGrid replaces both together.
     */
    private List<InventoryCard> cards;

    public static Fragment newInstance(ActivityInterface activityInterface) {
        CardUpgraderFragment cardUpgraderFragment = new CardUpgraderFragment();
        cardUpgraderFragment.activityInterface = activityInterface;
        return cardUpgraderFragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_upgrader, container, false);
    }

    @Override
    public void initFragment() {
        gridView = (GridView) mainView.findViewById(R.id.gridview);
        // Runs before the filters widget exists, so the first fill uses a default CardFiltersInfo.
        refreshGridAndAutocomplete();

        mainView.findViewById(R.id.screenshot).setVisibility(View.GONE);
        mainView.findViewById(R.id.sort_filter).setVisibility(View.GONE);
        mainView.findViewById(R.id.only_not_owned_filter).setVisibility(View.GONE);
        // The model hands the widget the shared filter state and a progress creator, and routes
        // grid refreshes back to refreshGrid.
        InventoryCardsGridWithFilters filtersWithGrid = new InventoryCardsGridWithFilters(activity, mainView,
                new CardsGridWithFilters.GridWithFiltersModel() {
                    @Override
                    public CardFiltersInfo getItemFiltersInfo() {
                        return cardFilterInfo;
                    }

                    @Override
                    public ProgressItemsCreator getProgressItemsCreator() {
                        return activityInterface.getProgressItemsManager();
                    }

                    @Override
                    public void refreshGridAdapter() {
                        refreshGrid();
                    }

                    // Intentionally empty; filter changes reach the grid through
                    // refreshGridAdapter instead.
                    @Override
                    public void onFilterClicked() {
                    }
                });
        filtersWithGrid.hideFavouritesIcon();

        filtersWithGrid.createFilters();
        filtersWithGrid.setupAutocomplete(activityInterface.getAutocompleteItems());
        filtersWithGrid.initFilters();
        initOnGlobalLayout(() -> {
            filtersWithGrid.initGridAnimator();
        });
    }

    /**
     * Only refreshes the grid; autocomplete items are set once in initFragment.
     */
    public void refreshGridAndAutocomplete() {
        refreshGrid();
    }

    public void refreshGrid() {
        // The list is reloaded on every call; if the grid is not created yet, only the list is
        // updated.
        cards = activityInterface.getItems(cardFilterInfo);
        if (gridView != null) {
            ActivityUtils.setStdNumColumns(activity, gridView);
            gridView.setAdapter(new InventoryCardSelectionAdapter(gridView, new ArrayList<>(), cards,
                    activity,
                    inflater, true));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MainActivity mainActivity = (MainActivity) CardUpgraderFragment.this.activity;
                    AppManager appManager = mainActivity.getAppManager();
                    InventoryCard item = cards.get(position);
                    // Proposals are built only to test whether any exist; the map is discarded,
                    // and building it still draws from mainActivity.rand.
                    Map<Integer, UpgradeProposalCreator.UpgradeProposal> proposals = new UpgradeProposalCreator(mainActivity.rand,
                            appManager.getCardDao()).
                            getProposals(item.card);

                    if (proposals.isEmpty()) {
                        Toast.makeText(mainActivity, R.string.cant_upgrade_this_card, Toast.LENGTH_SHORT).show();
                    } else {
                        // Outside for-result mode, a click on an upgradable card has no visible
                        // effect.
                        if (activityInterface.isForResult()) {
                            activityInterface.returnWithResult(item);
                        }
                    }
                }
            });
        }
    }

    /**
     * Implemented by the presenter, which supplies data and takes the chosen card back.
     */
    public interface ActivityInterface {
        public List<InventoryCard> getItems(CardFiltersInfo cardFilterInfo);

        public List<Card> getAutocompleteItems();

        public boolean isForResult();

        public void returnWithResult(InventoryCard inventoryCard);

        ProgressItemsCreator getProgressItemsManager();
    }
}
