/*
 * Binds a list of cards the user has listed for sale to grid cells. Each cell shows the card, the
 * price, a sold tick and a not-found note. Recycled cells are reused, sized through GridHelper,
 * and get price text scaled from the resulting height. The card artwork is filled by CardUtils
 * using the CardService given to the constructor. No item or id is exposed through getItem or
 * getItemId.
 */
package com.solvenix.dogefut21.market;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.GridHelper;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

/**
 * The item list is held by reference, so items added to it later appear once the grid redraws.
 */
public class MyItemsOnSaleAdapter extends BaseAdapter {

    private List<MyItemOnSale> playersInfo;
    private Activity activity;
    private LayoutInflater inflater;
    private CardService cardService;
    private GridView gridView;

    public MyItemsOnSaleAdapter(List<MyItemOnSale> playersInfo,
                                Activity activity,
                                CardService cardService,
                                GridView gridView) {
        this.cardService = cardService;
        this.playersInfo = playersInfo;
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
        this.gridView = gridView;
    }

    @Override
    public int getCount() {
        return playersInfo.size();
    }

    /**
     * Always returns null; callers read playersInfo by position instead.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup wrappedView;
        if (convertView == null) {
            wrappedView = (ViewGroup) inflater.inflate(R.layout.cell_my_sale_card, parent, false);
        } else {
            wrappedView = (ViewGroup) convertView;
        }

        // Sizing must happen first, because the height read next depends on it.
        GridHelper.setSBCardSellRatioForView(wrappedView, gridView);

        int cellHeight = wrappedView.getLayoutParams().height;

        TextView priceInfoTextView = wrappedView.findViewById(R.id.price_info);
        // The text size is the cell height divided by 15 in pixels. For example, a 450 px cell
        // gives 30 px text.
        priceInfoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellHeight / 15);

        MyItemOnSale myItemOnSale = (MyItemOnSale) playersInfo.get(position);

        Card card = myItemOnSale.card;
        CardUtils.initSBCardViews(activity, cardService, card, wrappedView);

        int currentPrice = myItemOnSale.price;
        // Only a non-zero price sets and shows the price text.
        if (currentPrice != 0) {
            priceInfoTextView.setVisibility(View.VISIBLE);
            priceInfoTextView.setText(ActivityUtils.formatPrice(currentPrice));
        }

        ImageView tickView = wrappedView.findViewById(R.id.circle);
        // Some layouts have no tick view, so the sold state is drawn only when it exists.
        if (tickView != null) {
            if (myItemOnSale.sold) {
                tickView.setVisibility(View.VISIBLE);

                tickView.setImageResource(R.drawable.tick_circle);

            } else {
                tickView.setVisibility(View.GONE);
            }
        }

        TextView marketInfoTextView = wrappedView.findViewById(R.id.market_info);

        // A missing inventory card means the listing was not matched, so the not-found label is
        // shown. When it is present, the label is hidden.
        if (myItemOnSale.inventoryCard == null) {
            marketInfoTextView.setText(R.string.not_found);
            marketInfoTextView.setVisibility(View.VISIBLE);
        } else {
            marketInfoTextView.setVisibility(View.GONE);
        }
        return wrappedView;
    }


}
