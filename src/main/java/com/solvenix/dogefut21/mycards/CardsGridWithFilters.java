/*
 * Wires the filter controls around a card grid to a shared CardFiltersInfo supplied by a
 * GridWithFiltersModel host. createFilters registers the click handlers and one filter widget per
 * criterion with a GridFilterAnimator, and each widget writes its choice into the filter info.
 * initFilters then pushes already-stored values back into those widgets, so createFilters must run
 * first. A name search swaps the grids for an autocomplete field and, once a player is chosen,
 * sets a single-card filter. After a change, the host is told through onFilterClicked and
 * refreshGridAdapter.
 */
package com.solvenix.dogefut21.mycards;

import android.app.Activity;
import android.os.Parcelable;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.market.PlayersAutoCompleteAdapter;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class CardsGridWithFilters {


    protected Activity activity;
    protected ViewGroup mainView;
    protected GridView gridView;
    protected View gridsLayout;
    protected GridWithFiltersModel model;
    /**
     * Same instance as model.getItemFiltersInfo(). The filter widgets mutate it, and the host
     * reads it when refreshing.
     */
    protected CardFiltersInfo itemFiltersInfo;
    private ActivityUtils activityUtils;
    private View autocompleteLayout;
    private View closeAutocompleteView;

    private AutoCompleteTextView actv;

    private Group filterContainerView;
    private ImageView hideFiltersFilterView;
    private ImageView cardFilterView;
    protected GridView filterGridView;
    protected ProgressItemsCreator progressItemsCreator;

    private GridFilterCardType cardTypeGridFilter;
    private GridFilterLeague leagueFilter;
    private GridFilterClub clubFilter;
    private GridFilterOverall overallGridFilter;
    private GridFilterPosition positionGridFilter;
    private GridFilterNation nationGridFilter;
    private GridFilterSort sortGridFilter;

    protected GridFilterAnimator gridFilterAnimator;

    public CardsGridWithFilters(Activity activity, ViewGroup mainView, GridWithFiltersModel model) {
        this.activity = activity;
        this.activityUtils = new ActivityUtils(activity);
        this.mainView = mainView;
        this.gridView = (GridView) mainView.findViewById(R.id.gridview);
        this.gridsLayout = mainView.findViewById(R.id.gridsLayout);
        this.filterGridView = (GridView) mainView.findViewById(R.id.grid_view_filter);
        this.itemFiltersInfo = model.getItemFiltersInfo();
        this.progressItemsCreator = model.getProgressItemsCreator();
        this.model = model;
        autocompleteLayout = mainView.findViewById(R.id.autocomplete_layout);
        actv = (AutoCompleteTextView) mainView.findViewById(R.id.player_autocomplete);
        closeAutocompleteView = mainView.findViewById(R.id.autocomplete_close);
        hideFiltersFilterView = (ImageView) mainView.findViewById(R.id.hide_filters);
        filterContainerView = (Group) mainView.findViewById(R.id.filter_group);

        cardFilterView = (ImageView) mainView.findViewById(R.id.name_filter);
        // The animator receives refreshGrid and onBeforeFilterClicked as callbacks it can invoke
        // during filter interactions.
        gridFilterAnimator = new GridFilterAnimator(activity, gridsLayout, this::refreshGrid, this::onBeforeFilterClicked);
    }

    /**
     * Requires createFilters to have run first, because the filter widget fields used here are
     * only assigned there and are otherwise null.
     */
    public void initFilters() {
        if (itemFiltersInfo.getCard() != null) {
            setCardFilter(itemFiltersInfo.getCard());
        }

        if (itemFiltersInfo.getFilterHidden()) {
            setHiddenFilter(true);
        }

        if (itemFiltersInfo.getOverall() != null) {
            overallGridFilter.setFilterValue(itemFiltersInfo.getOverall());
        }
        if (itemFiltersInfo.getPosition() != null) {
            positionGridFilter.setFilterValue(itemFiltersInfo.getPosition());
        }
        // Position and positions are never both set in CardFiltersInfo, so at most one of these
        // two calls runs.
        if (itemFiltersInfo.getPositions() != null) {
            positionGridFilter.setFilterValue(itemFiltersInfo.getPositions());
        }
        if (itemFiltersInfo.getCardType() != null) {
            cardTypeGridFilter.setFilterValue(itemFiltersInfo.getCardType());
        }
        if (itemFiltersInfo.getClub() != null) {
            clubFilter.setFilterValue(itemFiltersInfo.getClub());
        }
        if (itemFiltersInfo.getNation() != null) {
            nationGridFilter.setFilterValue(itemFiltersInfo.getNation());
        }
        if (itemFiltersInfo.getLeague() != null) {
            leagueFilter.setFilterValue(itemFiltersInfo.getLeague());
        }
    }

    public GridFilterAnimator createFilters() {

        cardFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping while a card filter is active clears it and restores the full grid.
                // Otherwise the tap opens the name search.
                if (itemFiltersInfo.getCard() != null) {
                    itemFiltersInfo.setCard(null);
                    cardFilterView.setImageResource(R.drawable.search_off_small);
                    onBeforeFilterClicked();
                    gridFilterAnimator.hideFiltersGrid();
                    refreshGrid();
                } else {
                    gridView.setVisibility(View.GONE);
                    filterGridView.setVisibility(View.GONE);
                    autocompleteLayout.setVisibility(View.VISIBLE);
                    ActivityUtils.showSoftKeyboard(activity, actv);
                    // Remembers whether the filter bar was hidden so that closing the search can
                    // restore it; the bar stays hidden while searching.
                    previousFilterHidden = itemFiltersInfo.getFilterHidden();
                    setHiddenFilter(true);
                    gridFilterAnimator.hideFiltersGrid();
                }
            }
        });


        hideFiltersFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean on = !itemFiltersInfo.getFilterHidden();
                setHiddenFilter(on);
            }
        });

        overallGridFilter = new GridFilterOverall(mainView);
        // Each filter pairs a model callback that stores its choice with a supplier that the
        // animator calls for that filter's option items.
        overallGridFilter.setModel(overall -> itemFiltersInfo.setOverall(overall));
        gridFilterAnimator.addFilter(overallGridFilter, () -> progressItemsCreator.getOverallProgressItems());


        positionGridFilter = new GridFilterPosition(activityUtils, mainView);
        positionGridFilter.setModel(new GridFilter.GridFilterModel<String>() {
            @Override
            public void setValue(String positionText) {
                itemFiltersInfo.setPosition(positionText);
            }

            @Override
            public void setValues(List<String> positions) {
                itemFiltersInfo.setPositions(positions);
            }
        });
        gridFilterAnimator.addFilter(positionGridFilter, () -> progressItemsCreator.getPositionsProgressItems());

        cardTypeGridFilter = new GridFilterCardType(mainView);
        cardTypeGridFilter.setModel(cardType -> itemFiltersInfo.setCardType(cardType));
        gridFilterAnimator.addFilter(cardTypeGridFilter, () -> progressItemsCreator.getCardTypeProgressItems());

        nationGridFilter = new GridFilterNation(mainView, activityUtils);
        nationGridFilter.setModel(nation -> itemFiltersInfo.setNation(nation));
        gridFilterAnimator.addFilter(nationGridFilter, () -> progressItemsCreator.getNationProgressItems());

        leagueFilter = new GridFilterLeague(mainView, activityUtils);
        leagueFilter.setModel(league -> itemFiltersInfo.setLeague(league));
        gridFilterAnimator.addFilter(leagueFilter, () -> progressItemsCreator.getLeagueProgressItems());

        clubFilter = new GridFilterClub(mainView, activityUtils);
        clubFilter.setModel(club -> itemFiltersInfo.setClub(club));
        // The supplier reads the league at call time, so the club options follow whichever league
        // is currently selected.
        gridFilterAnimator.addFilter(clubFilter, () -> progressItemsCreator.getClubProgressItems(itemFiltersInfo.getLeague()));

        sortGridFilter = new GridFilterSort(mainView);
        // The choice goes through setSortType, so picking the same sort again flips its direction.
        sortGridFilter.setModel(sortType -> itemFiltersInfo.setSortType(sortType));
        gridFilterAnimator.addFilter(sortGridFilter, () -> progressItemsCreator.getSortProgressItems());

        closeAutocompleteView.setOnClickListener(view -> {
            closeAutocomplete();
        });

        return gridFilterAnimator;
    }

    private void closeAutocomplete() {
        // Reopens the filter bar only if it was visible before the search began;
        // previousFilterHidden starts as false.
        if (!previousFilterHidden) {
            setHiddenFilter(false);
        }
        onBeforeFilterClicked();
    }

    private boolean previousFilterHidden = false;

    /**
     * Shared reset used after searches and as the animator callback. It hides the keyboard,
     * notifies the host, shows both grids again and hides the search field.
     */
    public void onBeforeFilterClicked() {
        ActivityUtils.hideSoftInput(activity);
        model.onFilterClicked();
        gridView.setVisibility(View.VISIBLE);
        filterGridView.setVisibility(View.VISIBLE);
        autocompleteLayout.setVisibility(View.GONE);
    }

    private void setHiddenFilter(boolean on) {
        itemFiltersInfo.setFilterHidden(on);
        setHideFilterImage(hideFiltersFilterView, on);
        // GONE rather than INVISIBLE, so the group takes no layout space while hidden.
        filterContainerView.setVisibility(on ? View.GONE : View.VISIBLE);
    }

    public void refreshGrid() {
        model.refreshGridAdapter();
    }


    private void setHideFilterImage(ImageView imageView, boolean on) {
        if (on) {
            imageView.setImageResource(R.drawable.filters_show);
        } else {
            imageView.setImageResource(R.drawable.filters_hide);
        }
    }

    public void setCardFilter(Card card) {
        itemFiltersInfo.setCard(card);
        cardFilterView.setImageResource(R.drawable.search_on_small);
    }

    public void setupAutocomplete(List<Card> allPlayers) {

        // The cast requires the activity to be a MainActivity; any other activity throws
        // ClassCastException.
        ArrayAdapter<Card> adapter = new PlayersAutoCompleteAdapter((MainActivity) activity, allPlayers);
        AutoCompleteTextView actv = setupAutocompleteComponent(adapter);

        actv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View arg1, int pos, long id) {
                // When no player matches, nothing changes and the typed text stays. A match sets
                // the card filter, restores the grids, refreshes and clears the text.
                // setHiddenFilter is not called here, so the bar hidden for the search stays
                // hidden.
                Card chosenPlayer = getChoosenPlayer(pos, adapter, actv);
                Log.i("smok", "chosen");
                if (chosenPlayer != null) {
                    Log.i("smok", "chosen" + chosenPlayer.name);
                    setCardFilter(chosenPlayer);

                    onBeforeFilterClicked();
                    refreshGrid();
                    actv.setText("");
                }
            }

        });
    }

    private Card getChoosenPlayer(int pos, ArrayAdapter<Card> adapter, AutoCompleteTextView actv) {
        Card chosenPlayer = null;
        // Position -1 means no list row was given, so the typed text is looked up by name instead.
        // The caller treats a null result as no match.
        if (pos == -1) {
            String selectedPlayerName = actv.getText().toString();
            Card itemByName = getItemByName(adapter, selectedPlayerName);
            chosenPlayer = itemByName;
        } else {
            chosenPlayer = adapter.getItem(pos);
        }
        return chosenPlayer;
    }

    private Card getItemByName(ArrayAdapter<Card> adapter, String selectedPlayerName) {
        // Works only with a PlayersAutoCompleteAdapter; any other adapter type fails the cast.
        return ((PlayersAutoCompleteAdapter) adapter).getItemByName(selectedPlayerName);
    }

    private AutoCompleteTextView setupAutocompleteComponent(ArrayAdapter<Card> adapter) {
        actv.setAdapter(adapter);
        // Suggestions appear after a single typed character.
        actv.setThreshold(1);
        actv.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Returns the same field instance that the createFilters handlers show and focus.
        return actv;
    }

    public void onRestoreGridInstanceState(Parcelable gridStateToRestore){
        gridView.onRestoreInstanceState(gridStateToRestore);
    }

    public void initGridAnimator() {
        gridFilterAnimator.initGridAnimator();
    }

    /**
     * Host contract: supplies the filter state and the option-item source, rebuilds the grid on
     * refreshGridAdapter, and reacts to onFilterClicked whenever the filter UI resets.
     */
    public interface GridWithFiltersModel {
        void refreshGridAdapter();

        CardFiltersInfo getItemFiltersInfo();

        ProgressItemsCreator getProgressItemsCreator();

        void onFilterClicked();
    }

}
