/*
 * Shows a book of cards or badges from a CollectionBookFragmentInterface. The caption and entries
 * come from the interface. Each refresh recounts owned against all entries for the percentage,
 * filters the shown entries by the all-cards toggle, and installs a new adapter and click handler.
 * Tapping an entry hands its CardInfo back to the interface.
 */
package com.solvenix.dogefut21.collection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.cards.CardInfo;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Book of cards or badges: every entry of the book, missing ones dimmed, with the share owned on
 * top. The all-cards toggle hides the owned entries.
 */
public class CollectionBookFragment extends FiveDragonsFragment {

    /**
     * Set only through newInstance, by presenters such as CollectionBadgesPresenter.
     */
    private CollectionBookFragmentInterface activityInterface;

    /**
     * true lists every entry; false lists only missing ones.
     */
    private boolean checkboxValue = true;
    /**
     * Kept so refreshGrid can hide the toggle when filtering would change nothing.
     */
    private View allCardsButton;

    public static CollectionBookFragment newInstance(CollectionBookFragmentInterface activityInterface) {
        CollectionBookFragment fragment = new CollectionBookFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    /**
     * Writes have out of all as a whole percent, rounded down. A book with nothing in it counts as
     * complete.
     */
    public static void showPercent(TextView textView, int have, int all) {
        // Integer division rounds down. For example, have 37 of all 120 gives 3700 / 120 = 30%;
        // have 0 of all 0 gives 100%.
        int percent = all == 0 ? 100 : have * 100 / all;
        textView.setText(percent + "%");
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.collection_book_layout, container, false);
    }

    @Override
    public void initFragment() {
        ((TextView) mainView.findViewById(R.id.info)).setText(activityInterface.getCaption());

        allCardsButton = mainView.findViewById(R.id.all_cards);
        // Draws the grid once with every entry before the toggle can change the filter.
        refreshGrid();

        allCardsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the filter, updates the checkbox image, and rebuilds the grid from fresh
                // data.
                checkboxValue = !checkboxValue;
                allCardsButton.setBackgroundResource(checkboxValue ? R.drawable.checkbox_on : R.drawable.checkbox_off);
                refreshGrid();
            }
        });
    }

    /**
     * Asks the interface for the entries on every call. all and have count the whole book,
     * whatever the filter, so the percentage does not change when the toggle does.
     */
    private void refreshGrid() {
        final GridView gridView = mainView.findViewById(R.id.gridview);
        final List<BookItem> shown = new ArrayList<>();
        int all = 0;
        int have = 0;
        for (BookItem bookItem : activityInterface.getBookItems()) {
            all++;
            if (bookItem.count != 0) {
                have++;
            }
            // Entries with no copies are always shown; owned ones are shown only while the toggle
            // is on.
            if (bookItem.count == 0 || checkboxValue) {
                shown.add(bookItem);
            }
        }
        // With nothing owned, both settings show the same entries. With everything owned, the off
        // setting would show none. Nothing in this class makes the button visible again.
        if (have == 0 || all == have) {
            allCardsButton.setVisibility(View.GONE);
        }
        showPercent((TextView) mainView.findViewById(R.id.percent), have, all);

        ActivityUtils.setStdNumColumns(activity, gridView);
        // A new adapter is built over the filtered list on each refresh.
        gridView.setAdapter(new CollectionBookAdapter(shown, activity, activityInterface.getCardService(), gridView));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the entry in the filtered list captured by this refresh, so positions
                // match what the grid shows.
                activityInterface.showItem(shown.get(position).cardInfo, CollectionBookFragment.this);
            }
        });
    }

    /**
     * Narrows the cards book; a null field does not narrow it.
     */
    public static class CollectionBookParams {
        public Integer clubId;
        public Integer nationId;
        public Integer overall;
        public CardType cardType;
        public String position;
    }

    /**
     * One entry of the book and how many copies the player owns.
     */
    public static class BookItem {
        public CardInfo cardInfo;
        public int count;
    }

    /**
     * Supplies the caption and the entries with their counts, the card service used to draw cards,
     * and the action for a tapped entry.
     */
    public interface CollectionBookFragmentInterface {
        String getCaption();

        List<BookItem> getBookItems();

        CardService getCardService();

        void showItem(CardInfo cardInfo, FiveDragonsFragment fragment);
    }
}
