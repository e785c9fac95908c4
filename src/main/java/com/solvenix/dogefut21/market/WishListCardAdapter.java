/*
 * Shows the wish list as a grid where each id is drawn as a card or, if no card has that id, as a
 * club. getView looks the id up through the MainActivity's AppManager, picks the matching cell
 * layout and reuses a recycled view only when its tag names that layout. It then draws the item
 * and shows the price from the map set by setPrices. The price text is sized from the cell height
 * that the grid helper sets.
 */
package com.solvenix.dogefut21.market;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.GridHelper;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Grid adapter of the wish list. Each id is a card or, failing that, a club; a cell shows the item
 * and its last fetched price, when there is one.
 */
public class WishListCardAdapter extends BaseAdapter {

    private final List<Integer> ids;
    private final Activity activity;
    private final LayoutInflater inflater;
    private final CardService cardService;
    private final GridView gridView;
    /**
     * Starts empty so cells can be drawn before any prices arrive; setPrices swaps the map without
     * redrawing, so new prices show on the next getView.
     */
    private Map<Integer, Integer> prices = new HashMap<>();

    public WishListCardAdapter(List<Integer> ids, Activity activity, CardService cardService, GridView gridView) {
        this.ids = ids;
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
        this.cardService = cardService;
        this.gridView = gridView;
    }

    public void setPrices(Map<Integer, Integer> prices) {
        this.prices = prices;
    }

    @Override
    public int getCount() {
        return ids.size();
    }

    /**
     * The card or club id at the position.
     */
    @Override
    public Integer getItem(int position) {
        return ids.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the card or club id itself.
        return ids.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int id = ids.get(position);
        AppManager appManager = ((MainActivity) activity).getAppManager();
        // Needs the activity to be a MainActivity; a null card means the id is treated as a club
        // id.
        Card card = appManager.getCardDao().findById(id);

        // Cards and clubs use different cells, so a recycled view is reused only for the same kind.
        int layoutId = card != null ? R.layout.cell_my_sale_card : R.layout.cell_my_sale_badge;
        ViewGroup view;
        // The tag holds the layout id set at inflation, so an untagged view or a view of the other
        // kind is replaced by a new one.
        if (convertView != null && convertView.getTag() != null && (Integer) convertView.getTag() == layoutId) {
            view = (ViewGroup) convertView;
        } else {
            view = (ViewGroup) inflater.inflate(layoutId, parent, false);
            view.setTag(layoutId);
        }

        GridHelper.setSBCardSellRatioForView(view, gridView);

        if (card != null) {
            CardUtils.initSBCardViews(activity, cardService, card, view);
        } else {
            Club club = appManager.getClubDao().findById(id);
            CardUtils.initSBCardClubView(activity, view, club);
        }

        TextView priceInfoTextView = view.findViewById(R.id.price_info);
        // Text size is one fifteenth of the cell height in pixels, with integer division: a 300 px
        // cell gives 20 px.
        priceInfoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getLayoutParams().height / 15);
        Integer price = prices.get(id);
        if (price != null) {
            priceInfoTextView.setVisibility(View.VISIBLE);
            priceInfoTextView.setText(ActivityUtils.formatPrice(price));
        } else {
            priceInfoTextView.setVisibility(View.GONE);
        }

        View tickView = view.findViewById(R.id.circle);
        // The tick view may be missing from one of the two layouts, hence the null check before
        // hiding it.
        if (tickView != null) {
            tickView.setVisibility(View.GONE);
        }
        // Market info is hidden in every cell of this grid.
        view.findViewById(R.id.market_info).setVisibility(View.GONE);

        return view;
    }
}
