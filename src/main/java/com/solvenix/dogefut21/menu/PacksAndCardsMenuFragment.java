/*
 * Builds the packs-and-cards menu page. initFragment attaches a click handler to each item, and
 * each handler builds a new presenter and hands it to mainActivity.gotoPresenter. mainActivity is
 * captured in createMainView, so that call must come before initFragment. No presenter instance is
 * reused between taps, since each tap constructs its own.
 */
package com.solvenix.dogefut21.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.MyItemsTabsPresenter;
import com.solvenix.dogefut21.market.MarketTabsPresenter;
import com.solvenix.dogefut21.market.MarketWishListPresenter;
import com.solvenix.dogefut21.market.MySaleTabsPresenter;
import com.solvenix.dogefut21.mycards.MyCardsPresenter;
import com.solvenix.dogefut21.mycards.MyClubPresenter;
import com.solvenix.dogefut21.packs.PacksGridPresenter;
import com.solvenix.dogefut21.squadbuilder.DraftMenuPresenter;
import com.solvenix.dogefut21.trading.ChooseOpponentTradePresenter;

import javax.annotation.Nullable;

public class PacksAndCardsMenuFragment extends FiveDragonsFragment {

    private MainActivity mainActivity;

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, @Nullable ViewGroup container) {
        mainActivity = (MainActivity) getActivity();
        return (ViewGroup) inflater.inflate(R.layout.packs_and_cards_menu_layout,
                container, false);
    }

    @Override
    protected void initFragment() {

        mainView.findViewById(R.id.menu_my_cards).setOnClickListener(v -> {
            // MyCardsPresenter takes an extra false argument that the other presenters here do
            // not.
            mainActivity.gotoPresenter(new MyCardsPresenter(mainActivity, false));
        });

        mainView.findViewById(R.id.menu_packs).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new PacksGridPresenter(mainActivity));
        });

        mainView.findViewById(R.id.menu_my_items).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new MyItemsTabsPresenter(mainActivity));
        });

        mainView.findViewById(R.id.menu_trade).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new ChooseOpponentTradePresenter(mainActivity));
        });

        mainView.findViewById(R.id.menu_my_transfers).setOnClickListener(v -> {
            // MySaleTabsPresenter here and MarketTabsPresenter below are built without the
            // activity argument that the other presenters take.
            mainActivity.gotoPresenter(new MySaleTabsPresenter());
        });

        mainView.findViewById(R.id.menu_wishlist).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new MarketWishListPresenter(mainActivity));
        });

        mainView.findViewById(R.id.menu_market).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new MarketTabsPresenter());
        });

        mainView.findViewById(R.id.menu_draft).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new DraftMenuPresenter(mainActivity));
        });

        mainView.findViewById(R.id.menu_squad_builder).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new MyClubPresenter(mainActivity));
        });
    }
}
