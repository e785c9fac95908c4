/*
 * Lists the player's own market listings that are clubs by joining the fetched sale records with
 * the local club inventory, then shows them in a grid. The sale records arrive through
 * setItemList, and the views are looked up in refreshGrid. The flags ready and hasItemList let
 * either call come first, and showSaleItems runs once both have happened. Tapping an entry opens a
 * club dialog set up to sell or withdraw it. The dialog's refresh callback removes that entry from
 * the list and redraws the grid.
 */
package com.solvenix.dogefut21.market;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.MyCircleDialogFragment;
import com.solvenix.dogefut21.app.OpenPackApplication;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.cards.InventoryItem;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.mycards.CircleClubCardLayoutPresenter;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.market.myApi.model.MySaleItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySaleClubFragment extends FiveDragonsFragment {



    protected OpenPackApplication application;
    private MainActivity mainActivity;
    private GridView gridView;
    /**
     * Sale records for this player, the same collection the card tab receives. When it is null,
     * only the empty message is shown.
     */
    private Collection<MySaleItem> itemList;
    /**
     * Rebuilt on every showSaleItems call. The adapter and the click handler both index into this
     * one list, so its order after sorting is the grid order.
     */
    private List<MyClubItemOnSale> myPlayers;
    /**
     * Becomes true only after refreshGrid has looked up the grid and message views, so setItemList
     * never renders before those views exist.
     */
    private boolean ready = false;

    private ClubDao clubDao;
    private CardService cardService;
    /**
     * Records that setItemList has run, even with null, so that refreshGrid can render a list that
     * arrived before the views were ready.
     */
    private boolean hasItemList;
    private TextView waitingTextView;

    /**
     * The host activity must be a MainActivity, since the cast and the AppManager lookups for the
     * club DAO and card service depend on it.
     */
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        mainView = (ViewGroup) inflater.inflate(R.layout.market_my_on_sale_cards_layout, container, false);
        mainActivity = (MainActivity) getActivity();
        application = (OpenPackApplication) getContext().getApplicationContext();

        AppManager appManager = mainActivity.getAppManager();
        clubDao = appManager.getClubDao();
        cardService = appManager.getCardService();

        return mainView;
    }

    @Override
    protected void initFragment() {
        refreshGrid();
    }

    /**
     * Called by the tabs fragment when the market fetch completes. If the views are not looked up
     * yet, rendering is left to refreshGrid.
     */
    public void setItemList(Collection<MySaleItem> itemList) {
        this.itemList = itemList;
        hasItemList = true;
        if(ready) {
           showSaleItems();
        }
    }

    public void refreshGrid() {
        gridView = (GridView) mainView.findViewById(R.id.gridview);
        waitingTextView = mainView.findViewById(R.id.waiting_text_view);
        if(hasItemList) {
            showSaleItems();
        }
        ready = true;
    }

    /**
     * Matching uses string keys: a club inventory item matches a sale record when its numeric
     * inventoryItemId, turned into text, equals the record's item guid. For example, inventory id
     * 42 matches guid "42".
     */
    public void showSaleItems() {
        if(itemList == null) {
            waitingTextView.setText(R.string.no_cards);
            return;
        }

        if (gridView != null) {
            myPlayers = new ArrayList<>();
            // Keyed by item guid. If two records share a guid, the later one in itemList replaces
            // the earlier one.
            Map<String, MySaleItem> itemOnSaleMap = new HashMap<>();
            for(MySaleItem saleItem : itemList) {
                itemOnSaleMap.put(saleItem.getItemGuid(), saleItem);

            }
            // Clubs still held in inventory become entries that can be withdrawn, or are marked
            // sold when the record has a buyer uid. Each match is removed from the map so the
            // leftover pass below skips it.
            for(InventoryItem inventoryCard : cardService.getInventoryClubList()) {
                String guid = String.valueOf(inventoryCard.inventoryItemId);
                if(itemOnSaleMap.containsKey(guid)) {
                    MyClubItemOnSale myItemOnSale = new MyClubItemOnSale();
                    myItemOnSale.club = inventoryCard.club;
                    myItemOnSale.inventoryItemId = inventoryCard.inventoryItemId;
                    myItemOnSale.price = itemOnSaleMap.get(guid).getPrice();
                    myItemOnSale.guid = guid;
                    myItemOnSale.sold = itemOnSaleMap.get(guid).getBuyerUid() != null;
                    myPlayers.add(myItemOnSale);
                    itemOnSaleMap.remove(guid);
                }
            }
            // Guids of cards in the card inventory belong to the card tab, so they are dropped
            // here and never looked up as clubs.
            for(InventoryCard inventoryCard : cardService.getInventoryList()) {
                itemOnSaleMap.remove(inventoryCard.guid);
            }

            // Records still in the map match neither inventory. The club is found by the record's
            // item id, and records whose id finds no club are skipped. A null inventoryItemId
            // marks this case for the click handler.
            for(Map.Entry<String, MySaleItem> saleItemEntry : itemOnSaleMap.entrySet()) {
                Integer itemId = saleItemEntry.getValue().getItemId();
                MyClubItemOnSale myItemOnSale = new MyClubItemOnSale();
                myItemOnSale.club = clubDao.findById(itemId);
                myItemOnSale.guid = saleItemEntry.getKey();
                myItemOnSale.price = saleItemEntry.getValue().getPrice();
                myItemOnSale.inventoryItemId = null;
                if(myItemOnSale.club != null) {
                    myPlayers.add(myItemOnSale);
                }
            }

            // When nothing matches, the grid is hidden and the empty message is shown.
            if (myPlayers.isEmpty()) {
                waitingTextView.setText(R.string.no_cards);
                gridView.setVisibility(View.GONE);
                waitingTextView.setVisibility(View.VISIBLE);
                return;
            } else {
                gridView.setVisibility(View.VISIBLE);
                waitingTextView.setVisibility(View.GONE);
            }
            // Sold entries move to the front and all others compare equal. Collections.sort is
            // stable, so within each group the entries keep the order they were added in:
            // inventory matches first, then leftovers.
            Collections.sort(myPlayers, new Comparator<MyClubItemOnSale>() {
                @Override
                public int compare(MyClubItemOnSale object1, MyClubItemOnSale object2) {
                    if (object1.sold && !object2.sold) {
                        return -1;
                    } else if (!object1.sold && object2.sold) {
                        return 1;
                    }
                    return 0;
                }
            });
            ActivityUtils.setStdNumColumns(activity, gridView);
            // The adapter receives myPlayers itself, which is why removals made in refreshAdapter
            // appear after notifyDataSetChanged.
            gridView.setAdapter(new MyClubItemsOnSaleAdapter(myPlayers, mainActivity, mainActivity.getAppManager().getLeagueDao(), gridView));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> parent, View v,
                                        int position, long id) {
                    MyClubItemOnSale myPlayer = myPlayers.get(position);
                    // A temporary InventoryItem carries the club into the dialog. A listing with
                    // no inventory item gets id 0 instead of null.
                    final InventoryItem inventoryCard = new InventoryItem();
                    inventoryCard.club = myPlayer.club;
                    inventoryCard.inventoryItemId = myPlayer.inventoryItemId == null ? 0 : myPlayer.inventoryItemId;
                    inventoryCard.onSale = true;
                    // Sold listings open with the sell-from-market action and their sale price.
                    // Listings with no inventory item open with the remove action and price 0. All
                    // others open with the remove action and their listed price.
                    if (myPlayer.sold) {
                        // Passed to the presenter as its refresh callback. The second Runnable
                        // given to the presenter does nothing.
                        final Runnable refreshCards = new Runnable() {
                            @Override
                            public void run() {
                                refreshAdapter(inventoryCard, myPlayer);
                            }
                        };
                        CircleClubCardLayoutPresenter presenter = new CircleClubCardLayoutPresenter(mainActivity, inventoryCard, refreshCards, new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                        presenter.setSellFromMarketEnable(true);
                        presenter.setMyPrice(myPlayer.price);
                        MyCircleDialogFragment.showDialog(presenter, MySaleClubFragment.this);
                    } else if (myPlayer.inventoryItemId == null) {
                        final Runnable refreshCards = new Runnable() {
                            @Override
                            public void run() {
                                refreshAdapter(inventoryCard, myPlayer);
                            }
                        };
                        CircleClubCardLayoutPresenter presenter = new CircleClubCardLayoutPresenter(mainActivity, inventoryCard, refreshCards, new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                        presenter.setRemoveFromMarketEnable(true);
                        presenter.setMyPrice(0);
                        MyCircleDialogFragment.showDialog(presenter, MySaleClubFragment.this);
                    } else {
                        final Runnable refreshCards = new Runnable() {
                            @Override
                            public void run() {
                                refreshAdapter(inventoryCard, myPlayer);
                            }
                        };
                        CircleClubCardLayoutPresenter presenter = new CircleClubCardLayoutPresenter(mainActivity, inventoryCard, refreshCards, new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                        presenter.setRemoveFromMarketEnable(true);
                        presenter.setMyPrice(myPlayer.price);
                        MyCircleDialogFragment.showDialog(presenter, MySaleClubFragment.this);
                    }
                }
            });

        }
    }


    /**
     * List.remove(Object) drops the first element equal to the tapped entry, and the grid then
     * redraws from the shorter list.
     */
    private void refreshAdapter(InventoryItem inventoryCard, MyClubItemOnSale myItemOnSale) {
        myPlayers.remove(myItemOnSale);
        ((BaseAdapter)gridView.getAdapter()).notifyDataSetChanged();
    }
}
