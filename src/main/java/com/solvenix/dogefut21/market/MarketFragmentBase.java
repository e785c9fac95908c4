/*
 * Shared base for market screens that show items of type T in a grid and let the user jump to one
 * through an autocomplete box. initFragment takes the host activity, its AppManager and the grid,
 * then builds both views through refreshGridAndAutocomplete. Subclasses supply the items, both
 * adapters, the name lookup and showCard. A tap in the grid and a pick in the autocomplete both
 * pass through showCardInner, which clears the box and hides the keyboard before handing the item
 * to showCard.
 */
package com.solvenix.dogefut21.market;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public abstract class MarketFragmentBase<T> extends FiveDragonsFragment {
    protected AppManager appManager;
    protected MainActivity mainActivity;
    protected GridView gridView;
    /**
     * Filled by refreshGrid from getItems. The grid click handler indexes this list by position,
     * so getAdapter must list the items in the same order.
     */
    protected List<T> cards;
    protected AutoCompleteTextView actv;

    @Override
    public void initFragment() {
        mainActivity = (MainActivity) activity;
        appManager = mainActivity.getAppManager();
        gridView = (GridView) mainView.findViewById(R.id.gridview);
        refreshGridAndAutocomplete();
    }

    protected void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private AutoCompleteTextView setupAutocompleteComponent(ArrayAdapter<T> adapter, int resId) {
        AutoCompleteTextView autoComplete = (AutoCompleteTextView) mainView.findViewById(resId);
        autoComplete.setAdapter(adapter);
        // A threshold of 1 shows suggestions as soon as one character is typed.
        autoComplete.setThreshold(1);
        autoComplete.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        return autoComplete;
    }

    protected abstract void showCard(T item);

    /**
     * Both selection paths come here, so the input is reset and the keyboard hidden the same way
     * before the subclass shows the item.
     */
    private void showCardInner(T item) {
        actv.setText("");
        hideKeyboard(actv);
        showCard(item);
    }

    private T getChoosenPlayer(int position, ArrayAdapter<T> adapter, AutoCompleteTextView autoComplete) {
        T item;
        // A position of -1 means no suggestion row was given, so the item is looked up from the
        // typed text. The caller ignores a null result.
        if (position == -1) {
            item = getItemByName(adapter, autoComplete.getText().toString());
        } else {
            item = adapter.getItem(position);
        }
        return item;
    }

    protected abstract T getItemByName(ArrayAdapter<T> adapter, String name);

    private void refreshInfos() {
        TextView noCardsText = (TextView) mainView.findViewById(R.id.no_cards_text);
        // With no cards, only the message is shown and the grid's visibility is left as it was.
        if (cards.isEmpty()) {
            noCardsText.setText(R.string.no_cards);
            noCardsText.setVisibility(View.VISIBLE);
        } else {
            noCardsText.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);

        }
    }

    public void refreshGridAndAutocomplete() {
        refreshGrid();
        setupAutocomplete();
    }

    public void refreshGrid() {
        // The list is reloaded even when the grid is absent, so refreshInfos always checks the
        // current list.
        cards = getItems();
        if (gridView != null) {
            ActivityUtils.setStdNumColumns(activity, gridView);
            gridView.setAdapter(getAdapter());
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    T item = cards.get(position);
                    showCardInner(item);
                }
            });
        }

        refreshInfos();
    }

    protected abstract List<T> getItems();

    protected abstract ArrayAdapter<T> getAutocompleteAdapter();

    protected abstract ListAdapter getAdapter();

    /**
     * This runs on each refresh, so actv is looked up again and gets a fresh adapter and a
     * replacement click listener.
     */
    private void setupAutocomplete() {
        final ArrayAdapter<T> adapter = getAutocompleteAdapter();

        actv = setupAutocompleteComponent(adapter, R.id.player_autocomplete);

        actv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                final T item = getChoosenPlayer(position, adapter, actv);

                if (item != null) {
                    showCardInner(item);
                }
            }
        });
    }


}
