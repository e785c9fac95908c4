/*
 * Shows one kind of inventory item in a grid, chosen by itemsState: packs, club badges, position
 * change cards or kits. refreshGrid picks one loader per kind. Each loader installs a click
 * handler and fetches its list from the activity interface. It then either shows an empty-state
 * message or hands the list to an adapter for that kind, with the standard column count. Clicking
 * a pack opens it; clicking a club or kit returns it through onResult in result mode and otherwise
 * opens a circular action dialog; a position card always opens its dialog. Dialog callbacks either
 * redraw the grid or remove the item from it.
 */
package com.solvenix.dogefut21.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.adapter.ClubKitsAdapter;
import com.solvenix.dogefut21.adapter.MyClubsAdapter;
import com.solvenix.dogefut21.adapter.PosCardsAdapter;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.MyCircleDialogFragment;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.inventory.InventoryPack;
import com.solvenix.dogefut21.inventory.MyPacksAdapter;
import com.solvenix.dogefut21.mycards.CircleClubCardLayoutPresenter;
import com.solvenix.dogefut21.mycards.CircleClubKitLayoutPresenter;
import com.solvenix.dogefut21.mycards.CirclePosCardLayoutPresenter;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

import javax.annotation.Nullable;

public class MyItemsFragment extends FiveDragonsFragment {

    private TextView noPacksInfoView;
    private GridView gridView;
    /**
     * Backs the packs grid only. The other three kinds share inventoryItems, which holds whichever
     * list was loaded last.
     */
    private List<InventoryPack> inventoryObjects;
    private List<InventoryItem> inventoryItems;
    private ActivityInterface activityInterface;
    /**
     * Defaults to packs; newInstance overrides it.
     */
    private ItemsState itemsState = ItemsState.PACKS;
    private ViewGroup circleLayout;

    /**
     * Sets the interface and state directly on the new instance rather than through a Bundle.
     */
    public static MyItemsFragment newInstance(ActivityInterface activityInterface, ItemsState itemsState) {
        MyItemsFragment view = new MyItemsFragment();
        view.activityInterface = activityInterface;
        view.itemsState = itemsState;
        return view;
    }

    public void setCircleLayout(ViewGroup circleLayout) {
        this.circleLayout = circleLayout;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, @Nullable ViewGroup container) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.items_layout, container, false);
        // Result mode gets its own background. The null check lets the view inflate when no
        // interface has been set.
        if (activityInterface != null && activityInterface.isForResult()) {
            view.setBackgroundResource(R.drawable.background_seasons);
        }
        return view;
    }

    @Override
    public void initFragment() {
        noPacksInfoView = (TextView) mainView.findViewById(R.id.no_packs_info);
        gridView = (GridView) mainView.findViewById(R.id.gridview);
        // Both views must be found first, since every loader writes to them.
        refreshGrid();
    }

    public void refreshGrid() {
        if (itemsState == ItemsState.CLUBS) {
            refreshGridClubs();
        } else if (itemsState == ItemsState.POS_CARDS) {
            refreshGridPosCard();
        } else if (itemsState == ItemsState.PACKS) {
            refreshGridPacks();
        } else if (itemsState == ItemsState.KITS) {
            refreshGridKits();
        }
    }

    public void refreshGridClubs() {
        // The handler reads inventoryItems at click time, so it indexes whichever list the loader
        // below stores.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                InventoryItem inventoryItem = inventoryItems.get(position);
                CardInfo info = new CardInfo();
                info.club = inventoryItem.club;
                info.inventoryItem = inventoryItem;
                // In result mode the chosen club is handed back and no dialog opens.
                if (activityInterface.isForResult()) {
                    activityInterface.onResult(info);
                } else {
                    // The first callback redraws the grid after the item changes; the second
                    // removes the item from the grid.
                    CircleClubCardLayoutPresenter presenter = new CircleClubCardLayoutPresenter((MainActivity) activity, info.inventoryItem, () -> {


                        notifyGrid();

                    }, () -> {
                        removeFromGrid(info);
                    });
                    // All four actions are enabled for clubs, and kits do the same below.
                    presenter.setCheckPriceEnable(true);
                    presenter.setRemoveFromMarketEnable(true);
                    presenter.setPutOnSaleEnable(true);
                    presenter.setQuickSellEnable(true);
                    MyCircleDialogFragment.showDialog(presenter, MyItemsFragment.this);
                }
            }
        });

        inventoryItems = activityInterface.getInventoryClubList();
        // An empty list shows the no-badges text and hides the grid, and no adapter is set in that
        // case.
        if (inventoryItems.size() == 0) {
            noPacksInfoView.setVisibility(View.VISIBLE);
            noPacksInfoView.setText(R.string.you_have_no_badges);
            gridView.setVisibility(View.GONE);
        } else {
            noPacksInfoView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            gridView.setAdapter(new MyClubsAdapter(inventoryItems, activity, inflater, activityInterface.getLeagueDao(), gridView));
            ActivityUtils.setStdNumColumns(activity, gridView);
        }
    }

    public void refreshGridKits() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                InventoryItem inventoryItem = inventoryItems.get(position);
                CardInfo info = new CardInfo();
                info.clubKit = inventoryItem.clubKit;
                info.inventoryItem = inventoryItem;
                if (activityInterface.isForResult()) {
                    activityInterface.onResult(info);
                } else {
                    CircleClubKitLayoutPresenter presenter = new CircleClubKitLayoutPresenter((MainActivity) activity, info.inventoryItem, () -> {

                        notifyGrid();

                    }, () -> {
                        removeFromGrid(info);
                    });
                    presenter.setCheckPriceEnable(true);
                    presenter.setRemoveFromMarketEnable(true);
                    presenter.setPutOnSaleEnable(true);
                    presenter.setQuickSellEnable(true);
                    MyCircleDialogFragment.showDialog(presenter, MyItemsFragment.this);
                }
            }
        });

        inventoryItems = activityInterface.getInventoryClubKitList();
        if (inventoryItems.size() == 0) {
            noPacksInfoView.setVisibility(View.VISIBLE);
            noPacksInfoView.setText(R.string.you_have_no_kits);
            gridView.setVisibility(View.GONE);
        } else {
            noPacksInfoView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            gridView.setAdapter(new ClubKitsAdapter(inventoryItems, activity, gridView, activityInterface.getLeagueDao()));
            ActivityUtils.setStdNumColumns(activity, gridView);
        }
    }

    public void refreshGridPosCard() {
        // Unlike clubs and kits, position cards ignore result mode and always open the dialog,
        // with no action flags set.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                InventoryItem inventoryItem = inventoryItems.get(position);
                CardInfo info = new CardInfo();
                info.positionChangeCard = inventoryItem.positionChangeCard;
                info.inventoryItem = inventoryItem;


                MyCircleDialogFragment.showDialog(new CirclePosCardLayoutPresenter((MainActivity) activity, info.inventoryItem, () -> {

                    notifyGrid();

                }, () -> {
                    removeFromGrid(info);
                }), MyItemsFragment.this);
            }
        });

        inventoryItems = activityInterface.getInventoryPosChangeList();
        if (inventoryItems.size() == 0) {
            noPacksInfoView.setVisibility(View.VISIBLE);
            noPacksInfoView.setText(R.string.you_have_no_pos_card);
            gridView.setVisibility(View.GONE);
        } else {
            noPacksInfoView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            gridView.setAdapter(new PosCardsAdapter(inventoryItems, activity, gridView));
            ActivityUtils.setStdNumColumns(activity, gridView);
        }
    }

    public void refreshGridPacks() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                InventoryPack o = inventoryObjects.get(position);

                Pack inventoryCase = o.inventoryCase;

                // Passes the pack together with its stored myCaseId; what opening does is up to
                // the interface.
                activityInterface.openCase(inventoryCase, o.myCaseId);
            }
        });

        inventoryObjects = activityInterface.getInventoryPackList();

        if (inventoryObjects.size() == 0) {
            noPacksInfoView.setVisibility(View.VISIBLE);
            noPacksInfoView.setText(R.string.no_packs);
            gridView.setVisibility(View.GONE);
        } else {
            noPacksInfoView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            gridView.setAdapter(new MyPacksAdapter(getContext(), inventoryObjects, activity, inflater, false));
            ActivityUtils.setStdNumColumns(activity, gridView);
        }
    }

    /**
     * Casts the grid's adapter to BaseAdapter, so an adapter of that type must already have been
     * set by one of the loaders.
     */
    public void notifyGrid() {
        ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Removes the item from inventoryItems, the list object passed to the adapter, so later clicks
     * index the shortened list; then it redraws.
     */
    public void removeFromGrid(CardInfo info) {
        inventoryItems.remove(info.inventoryItem);
        notifyGrid();
    }

    /**
     * Supplies the lists and actions the fragment needs. isForResult switches clubs and kits
     * between returning a pick and opening a dialog.
     */
    public interface ActivityInterface {
        void openCase(Pack inventoryCase, int myCaseId);

        List<InventoryPack> getInventoryPackList();

        List<InventoryItem> getInventoryClubList();


        CardService getCardService();

        List<InventoryItem> getInventoryClubKitList();

        List<InventoryItem> getInventoryPosChangeList();

        boolean isForResult();

        void onResult(CardInfo cardInfo);

        LeagueDao getLeagueDao();
    }

    /**
     * Chooses which of the four loaders refreshGrid calls.
     */
    public enum ItemsState {
        PACKS, CLUBS, POS_CARDS, KITS
    }
}
