/*
 * Shows the user's wish list of cards and clubs as a grid with their last fetched prices, lets the
 * user add items up to a fixed cap, and refreshes prices under a cooldown. All data and actions go
 * through the MarketWishListFragmentInterface passed to newInstance, so it must be set before
 * initFragment runs. A price refresh shows a blocking glass overlay, and its completion callback
 * hides the overlay, rebuilds the grid and starts a countdown timer. While the timer runs it keeps
 * the check-prices button disabled and re-enables it when finished. Tapping a grid cell opens a
 * dialog for the matching card or club.
 */
package com.solvenix.dogefut21.market;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.MyCircleDialogFragment;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.mycards.CircleCardLayoutPresenter;
import com.solvenix.dogefut21.mycards.CircleClubCardLayoutPresenter;
import com.solvenix.dogefut21.mycards.FiveDragonsResultReceiver;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class MarketWishListFragment extends FiveDragonsFragment {

    /**
     * Supplies the wish list, prices, cooldown and lookups; it is set only through newInstance and
     * used in initFragment without a null check.
     */
    private MarketWishListFragmentInterface activityInterface;

    /**
     * Holds the running cooldown timer so that a new one can cancel it and onDestroy can stop it.
     */
    private CountDownTimer cTimer = null;

    private TextView refreshTextView;

    private View glassView;

    private GridView gridView;

    private Button checkPricesButton;

    /**
     * Use this factory rather than the constructor, because it is the only place the interface
     * field gets set.
     */
    public static MarketWishListFragment newInstance(MarketWishListFragmentInterface activityInterface) {
        MarketWishListFragment fragment = new MarketWishListFragment();

        fragment.activityInterface = activityInterface;

        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_market_wish_list, container, false);
    }

    @Override
    protected void initFragment() {
        // The glass view is an overlay made visible while a request is pending, so that the screen
        // underneath can't be used.
        refreshTextView = mainView.findViewById(R.id.refresh_text);

        glassView = mainView.findViewById(R.id.glass);

        mainView.findViewById(R.id.add_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding is allowed only while fewer than WISH_LIST_SIZE (20) items resolve; with
                // 20 the user gets a toast instead of the picker.
                if (activityInterface.getWishList().size() < MarketWishListPresenter.WISH_LIST_SIZE) {
                    showCardClickedPopup();
                } else {
                    Toast.makeText(activity, R.string.wishlist_max_cards, Toast.LENGTH_SHORT).show();
                }
            }
        });

        checkPricesButton = mainView.findViewById(R.id.check_prices_button);
        checkPricesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty check runs first because the presenter sends no request for an empty
                // list and would never hide the overlay.
                if (activityInterface.getWishList().isEmpty()) {
                    Toast.makeText(activity, R.string.wishlist_add_cards_first, Toast.LENGTH_SHORT).show();
                } else {
                    glassView.setVisibility(View.VISIBLE);
                    Runnable runnable = () -> {
                        // Views are touched only if the fragment is still in an active state when
                        // the refresh completes.
                        if (isInActiveState()) {
                            glassView.setVisibility(View.GONE);
                            refreshGrid();

                            // A new refresh starts the full cooldown; a failed one starts none.
                            startTimer(activityInterface.getNextRequestSeconds());
                        }
                    };
                    activityInterface.refreshPrices(runnable);
                }
            }
        });

        gridView = mainView.findViewById(R.id.gridview);

        refreshGrid();

        ActivityUtils.setStdNumColumns(activity, gridView);


        // The presenter's refresh time is static, so a cooldown started on an earlier visit to
        // this screen carries over; for example, 18 seconds left means an 18-second timer and a
        // disabled button.
        int nextRequestSeconds = activityInterface.getNextRequestSeconds();

        if (nextRequestSeconds > 0) {
            startTimer(nextRequestSeconds);
            checkPricesButton.setEnabled(false);
        }
    }

    /**
     * Builds a new adapter on each call from the current wish list and price map, so any change
     * becomes visible only after this runs again. The click listener is replaced along with it so
     * that it reads from the new adapter.
     */
    private void refreshGrid() {
        Log.i("smok", "Count: " + activityInterface.getWishList().size());
        WishListCardAdapter adapter = new WishListCardAdapter(activityInterface.getWishList(), activity, activityInterface.getCardService(), gridView);
        adapter.setPrices(activityInterface.getPrices());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // A pending market transaction is checked under the overlay, but the tapped item
                // opens at once without waiting for that check.
                if (activityInterface.hasPendingTransaction()) {
                    glassView.setVisibility(View.VISIBLE);
                    activityInterface.checkPendingTransaction(() -> glassView.setVisibility(View.GONE));
                }
                int cardId = adapter.getItem(position);

                showItem(cardId);
            }
        });
    }

    /**
     * Card ids are tried before club ids. An id that matches neither opens nothing.
     */
    private void showItem(int cardId) {
        Card card = activityInterface.getCard(cardId);
        if (card != null) {
            showCard(card);
        } else {
            Club club = activityInterface.getClub(cardId);
            if (club != null) {
                showClub(club);
            }
        }

    }

    /**
     * The current wish-list id set is passed as both set arguments to the picker. Only non-null
     * picks are stored, and the presenter ignores ids already on the list.
     */
    private void showCardClickedPopup() {
        MainActivity activity = (MainActivity) this.activity;
        activity.gotoPresenter(new AllCardsBadgesTabsPresenter(activity,
                activityInterface.getWishListIds(), activityInterface.getWishListIds(),
                new FiveDragonsResultReceiver<Card>() {
                    @Override
                    public void onResultReceive(Card clickedObject) {
                        if (clickedObject != null) {
                            activityInterface.addCard(clickedObject);
                        }
                    }
                },
                new FiveDragonsResultReceiver<Club>() {
                    @Override
                    public void onResultReceive(Club clickedObject) {
                        if (clickedObject != null) {
                            activityInterface.addClub(clickedObject);
                        }
                    }
                }));
    }

    /**
     * The callback given to the card presenter rebuilds the grid, so that a removal from the wish
     * list shows up. Quick buy is offered only when a price for this id is in the fetched price
     * map.
     */
    public void showCard(Card card) {
        CircleCardLayoutPresenter presenter = new CircleCardLayoutPresenter((MainActivity) activity, card, () -> {
            refreshGrid();
        });
        presenter.setRemoveFromWishListEnabled(true);
        Integer price = activityInterface.getPrice(card.id);
        if (price != null) {
            presenter.setQuickBuyEnable(true);
            presenter.setMyPrice(price);
        }
        MyCircleDialogFragment.showDialog(presenter, this);
    }

    /**
     * Works in the same way as showCard, but for a club; the club id is used to look up the price.
     */
    public void showClub(Club club) {
        CircleClubCardLayoutPresenter presenter = new CircleClubCardLayoutPresenter((MainActivity) activity, club, () -> {
            refreshGrid();
        });
        presenter.setRemoveFromWishListEnabled(true);
        Integer price = activityInterface.getPrice(club.id);
        if (price != null) {
            presenter.setQuickBuyEnable(true);
            presenter.setMyPrice(price);
        }
        MyCircleDialogFragment.showDialog(presenter, this);
    }

    /**
     * Any running timer is cancelled first so that two countdowns never update the same views. The
     * duration is seconds times 1000 ms with one tick per second. A zero value finishes at once
     * and re-enables the button.
     */
    void startTimer(int seconds) {
        if (cTimer != null) {
            cTimer.cancel();
        }

        cTimer =
                new CountDownTimer(seconds * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // The whole seconds left are shown with truncation, so 17,999 ms displays
                        // as 17. Each tick disables the button again.
                        refreshTextView.setText(activity.getString(R.string.wishlist_next_possible_request, millisUntilFinished / 1000));
                        checkPricesButton.setEnabled(false);
                    }

                    public void onFinish() {
                        checkPricesButton.setEnabled(true);
                        refreshTextView.setText(R.string.wishlist_refresh_button_text);
                    }
                };

        cTimer.start();
    }

    void cancelTimer() {
        if (cTimer != null)
            cTimer.cancel();
    }


    @Override
    public void onDestroy() {
        // A CountDownTimer keeps running after the fragment is gone, so it is cancelled here
        // before its callbacks can touch views that are no longer there.
        cancelTimer();

        super.onDestroy();
    }


    /**
     * The contract between the fragment and its data source. refreshPrices must always run its
     * callback for a non-empty list, or the overlay stays visible.
     */
    public interface MarketWishListFragmentInterface {
        CardService getCardService();

        void refreshPrices(Runnable afterRefreshRunnable);

        int getNextRequestSeconds();

        List<Integer> getWishList();

        Set<Integer> getWishListIds();

        Map<Integer, Integer> getPrices();

        Integer getPrice(int cardId);

        Club getClub(int cardId);

        Card getCard(int cardId);

        boolean hasPendingTransaction();

        void checkPendingTransaction(Runnable runnable);

        void addCard(Card clickedObject);

        void addClub(Club clickedObject);
    }
}
