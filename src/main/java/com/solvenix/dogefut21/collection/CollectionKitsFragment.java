/*
 * Shows every club kit with an owned count and a completion percentage, and lets the user open a
 * kit in a dialog. refreshGrid rebuilds the list through refreshMyPlayers, sorts it and attaches a
 * new adapter. The all_cards toggle decides whether owned kits stay in the list. Data comes
 * through CollectionKitsFragmentInterface, which the presenter implements.
 */
package com.solvenix.dogefut21.collection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.MyCircleDialogFragment;
import com.solvenix.dogefut21.cards.InventoryItem;
import com.solvenix.dogefut21.gamemodel.ClubKit;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.market.MarketService;
import com.solvenix.dogefut21.mycards.CircleClubKitLayoutPresenter;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.CounterBag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectionKitsFragment extends FiveDragonsFragment {

    private CollectionKitsFragmentInterface activityInterface;

    public static CollectionKitsFragment newInstance(CollectionKitsFragmentInterface activityInterface) {
        CollectionKitsFragment fragment = new CollectionKitsFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.collection_book_layout, container, false);
    }

    /**
     * While true, the grid lists every kit. While false, it lists only kits with a count of 0.
     */
    private boolean checkboxValue = true;
    private View allCardsButton;

    @Override
    public void initFragment() {
        ((TextView) mainView.findViewById(R.id.info)).setText(R.string.kits);

        // This must be assigned before refreshGrid, because refreshMyPlayers may hide this view.
        allCardsButton = mainView.findViewById(R.id.all_cards);
        refreshGrid();

        allCardsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkboxValue = !checkboxValue;
                allCardsButton.setBackgroundResource(checkboxValue ? R.drawable.checkbox_on : R.drawable.checkbox_off);
                refreshGrid();
            }
        });

    }


    public void refreshGrid() {
        GridView gridView = (GridView) mainView.findViewById(R.id.gridview);
        List<CollectionKit> myPlayers = refreshMyPlayers();
        // The sort is applied before the list goes to the adapter, so grid positions match the
        // indices of myPlayers used in the click handler.
        Collections.sort(myPlayers, new CollectionCardKitComparator());

        if (gridView != null) {
            ActivityUtils.setStdNumColumns(activity, gridView);
            gridView.setAdapter(new CollectionKitsBookAdapter(myPlayers, activity, inflater, activityInterface.getLeagueDao(), gridView));

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    final CollectionKit cardInfo = myPlayers.get(position);

                    showCard(cardInfo.clubKit, new MarketService.OnBuyCardCallback() {
                        @Override
                        public void onBuy(boolean success) {
                            if (success) {
                                view.setAlpha(1.0f);
                                // The count is changed in place on the adapter's list, so the
                                // notify redraws the tile with its new badge.
                                cardInfo.count++;
                                ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
                                // The returned list is discarded. The call recomputes the percent
                                // text and button visibility from the inventory.
                                refreshMyPlayers();
                            }
                        }
                    });
                }
            });
        }
    }

    public void showCard(ClubKit clubKit, MarketService.OnBuyCardCallback buyCardCallback) {
        // The dialog callback only ever reports success (true), and only when the presenter
        // invokes its completion action.
        CircleClubKitLayoutPresenter circleClubKitLayoutPresenter = new CircleClubKitLayoutPresenter((MainActivity) activity, clubKit, () -> buyCardCallback.onBuy(true));
        circleClubKitLayoutPresenter.setCheckPriceEnable(false);
        circleClubKitLayoutPresenter.setCanBuyItem(false);
        MyCircleDialogFragment.showDialog(circleClubKitLayoutPresenter, this);
    }

    private List<CollectionKit> refreshMyPlayers() {
        List<CollectionKit> myCardInfoList = new ArrayList<>();

        // CounterBag tallies how often each kit id appears, so duplicates in the inventory become
        // counts above 1.
        CounterBag myCards = new CounterBag<Integer>();

        for (InventoryItem inventoryItem : activityInterface.getInventoryClubList()) {
            myCards.add(inventoryItem.clubKit.getId());
        }

        int all = 0;
        int have = 0;
        for (ClubKit clubKit : activityInterface.getClubWithKitsList()) {
            // A kit that is not in the inventory gets a count of 0, which marks it as missing.
            int count = myCards.getCount(clubKit.getId());
            all++;
            if (count != 0) {
                have++;
            }

            // Missing kits are always listed. Owned ones are listed only while the toggle is on.
            if (count == 0 || checkboxValue) {
                CollectionKit collectionKit = new CollectionKit();
                collectionKit.clubKit = clubKit;
                collectionKit.count = count;
                myCardInfoList.add(collectionKit);
            }

        }

        // With nothing owned, or everything owned, toggling would leave the grid unchanged or
        // empty it, so the button is hidden. It is never made visible again here.
        if (have == 0 || all == have) {
            allCardsButton.setVisibility(View.GONE);
        }

        // Coverage is have of all, where a kit counts once however many copies are held.
        CollectionBookFragment.showPercent((TextView) mainView.findViewById(R.id.percent), have, all);

        return myCardInfoList;
    }

    public interface CollectionKitsFragmentInterface {
        LeagueDao getLeagueDao();

        List<InventoryItem> getInventoryClubList();

        List<ClubKit> getClubWithKitsList();
    }
}
