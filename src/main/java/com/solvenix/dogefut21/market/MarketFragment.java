/*
 * Market screen listing cards from the card DAO in a grid, filtered and sorted by one
 * CardFiltersInfo instance. initFragment wires a filter widget whose model exposes that same
 * instance and calls refreshGrid when filters change. getItems then builds the list from those
 * filters. Tapping a card opens a circle dialog with price checking and buying enabled.
 */
package com.solvenix.dogefut21.market;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardComparator;
import com.solvenix.dogefut21.app.MyCircleDialogFragment;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.League;
import com.solvenix.dogefut21.gamemodel.Nation;
import com.solvenix.dogefut21.mycards.CardFiltersInfo;
import com.solvenix.dogefut21.mycards.CardsGridWithFilters;
import com.solvenix.dogefut21.mycards.CircleCardLayoutPresenter;
import com.solvenix.dogefut21.mycards.InventoryCardsGridWithFilters;
import com.solvenix.dogefut21.mycards.ProgressItemsCreator;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MarketFragment extends MarketFragmentBase<Card> {

    /**
     * Shared state between the filter widget, which gets it through getItemFiltersInfo, and
     * getItems, which reads it to query and sort.
     */
    private CardFiltersInfo cardFilterInfo = new CardFiltersInfo();

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.market_layout, container, false);
    }

    @Override
    protected Card getItemByName(ArrayAdapter<Card> autocompleteAdapter, String name) {
        // The cast holds because getAutocompleteAdapter always creates a
        // PlayersAutoCompleteAdapter.
        return ((PlayersAutoCompleteAdapter) autocompleteAdapter).getItemByName(name);
    }

    @Override
    protected ListAdapter getAdapter() {
        return new SimpleCardAdapter(cards, getActivity(), mainActivity.getAppManager().getCardService(), gridView);
    }

    @Override
    protected ArrayAdapter<Card> getAutocompleteAdapter() {
        return new PlayersAutoCompleteAdapter(this.mainActivity, this.cards);
    }

    /**
     * Each call builds a new creator from the current inventory list and the full card list, so
     * progress reflects inventory at call time.
     */
    public ProgressItemsCreator getProgressItemsManager() {
        return new ProgressItemsCreator(mainActivity.getAppManager()
                .getCardService().getInventoryList(), mainActivity.getAppManager().getCardDao().getList());
    }

    @Override
    public void initFragment() {
        // Runs first so that mainView, which the base class sets up, exists before its children
        // are looked up.
        super.initFragment();
        ViewGroup mainView = this.mainView;

        // Hides screenshot and duplicate controls and shows the not-owned toggle, which getItems
        // reads through isOnlyNotOwned.
        mainView.findViewById(R.id.screenshot).setVisibility(View.GONE);
        mainView.findViewById(R.id.duplicate_filter).setVisibility(View.GONE);
        mainView.findViewById(R.id.only_not_owned_filter).setVisibility(View.VISIBLE);

        InventoryCardsGridWithFilters inventoryCardsGridWithFilters = new InventoryCardsGridWithFilters(mainActivity,
                mainView, new CardsGridWithFilters.GridWithFiltersModel() {
            @Override
            public CardFiltersInfo getItemFiltersInfo() {
                return cardFilterInfo;
            }

            @Override
            public ProgressItemsCreator getProgressItemsCreator() {
                return getProgressItemsManager();
            }

            @Override
            public void refreshGridAdapter() {
                refreshGrid();
            }

            @Override
            public void onFilterClicked() {
            }
        });

        inventoryCardsGridWithFilters.hideFavouritesIcon();
        inventoryCardsGridWithFilters.createFilters();
        // createFilters runs before initFilters, as the widget is set up in two steps.
        inventoryCardsGridWithFilters.initFilters();

        // Grid animator set-up is handed to initOnGlobalLayout instead of running immediately.
        initOnGlobalLayout(() -> inventoryCardsGridWithFilters.initGridAnimator());
    }

    @Override
    protected List<Card> getItems() {
        Nation nation = cardFilterInfo.getNation();
        Integer overall = cardFilterInfo.getOverall();
        CardType cardType = cardFilterInfo.getCardType();
        // Stays empty. It is passed when the not-owned filter is off; when it is on, the owned
        // unique card ids are passed instead.
        Set<Integer> uniqueCardIds = new HashSet<>();
        League league = cardFilterInfo.getLeague();
        Club club = cardFilterInfo.getClub();
        // Nation, league and club are passed as their ids, or null when none is selected.
        List<Card> items = mainActivity.getAppManager().getCardDao().getCardsForMarket(nation != null ? nation.getId() : null,
                overall, cardType, league != null ? league.id : null, club != null ? club.id: null, cardFilterInfo.getPosition(),
                cardFilterInfo.isOnlyNotOwned() ? mainActivity.getAppManager().getCardService().getUniqueCardIds() : uniqueCardIds);
        // Sorting happens here in memory, using the grid sort chosen in the filters.
        Collections.sort(items, new CardComparator(cardFilterInfo.getGridSort()));
        return items;
    }

    @Override
    public void showCard(Card card) {
        // The close callback is empty, so closing the dialog triggers nothing here.
        CircleCardLayoutPresenter circleCardLayoutPresenter = new CircleCardLayoutPresenter(mainActivity, card, () -> {

        });
        circleCardLayoutPresenter.setCheckPriceEnable(true);
        circleCardLayoutPresenter.setCanBuyItem(true);
        MyCircleDialogFragment.showDialog(circleCardLayoutPresenter, this);
    }

}
