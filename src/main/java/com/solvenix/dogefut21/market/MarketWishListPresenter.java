/*
 * Backs the wish-list screen by reading and writing the stored wish-list ids, looking each id up
 * as a card or club, and fetching market prices for them. Prices and the time of the last
 * successful fetch are static, so they outlive this presenter and the fragment it creates.
 * getNextRequestSeconds derives the remaining cooldown from that time. The fragment uses it both
 * when it starts and after each refresh.
 */
package com.solvenix.dogefut21.market;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.Club;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MarketWishListPresenter implements StackablePresenter, MarketWishListFragment.MarketWishListFragmentInterface {
    private MainActivity mainActivity;

    /**
     * Cap on wish-list size, enforced both by the fragment's add button and by refreshPrices.
     */
    static final int WISH_LIST_SIZE = 20;
    static final int NEXT_REFRESH_SECONDS = 30;

    /**
     * Zero means no successful fetch yet, which getNextRequestSeconds treats as no cooldown.
     */
    public static long lastRefreshTime = 0L;
    /**
     * Maps each card or club id to its last fetched price. A successful refresh replaces the whole
     * map, and setPrice edits single entries.
     */
    public static Map<Integer, Integer> prices = new HashMap<>();

    public MarketWishListPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Card getCard(int cardId) {
        return mainActivity.getAppManager().getCardDao().findById(cardId);
    }

    @Override
    public Club getClub(int cardId) {
        return mainActivity.getAppManager().getClubDao().findById(cardId);
    }

    @Override
    public boolean hasPendingTransaction() {
        return mainActivity.getStateService().getPendingTran() != null;
    }

    /**
     * The callback runs whatever the market check reports. With no pending transaction nothing
     * runs, so the caller's overlay is not hidden.
     */
    @Override
    public void checkPendingTransaction(final Runnable afterConfirmTranRunnable) {
        MarketService marketService = new MarketService(mainActivity);
        String tran = mainActivity.getStateService().getPendingTran();
        if (tran != null) {
            marketService.checkPendingTran(tran, new MarketService.CardOnMarketCallback() {
                @Override
                public void onCardOnMarket(boolean isCardOnMarket) {
                    afterConfirmTranRunnable.run();
                }
            });
        }
    }

    /**
     * Returns stored ids in DAO order, keeping only those that resolve to a card or a club.
     * Unresolved ids are dropped here but still count in getWishListIds.
     */
    @Override
    public List<Integer> getWishList() {
        List<Integer> list = new ArrayList<>();
        WishListDao wishListDao = new WishListDao(mainActivity);

        List<Integer> ids = wishListDao.getWishList();
        for (Integer id : ids) {
            Card card = getCard(id);
            if (card != null) {
                list.add(card.id);
            } else {
                Club club = getClub(id);
                if (club != null) {
                    list.add(club.id);
                }
            }
        }
        return list;
    }

    /**
     * Raw stored ids with duplicates merged. Unlike getWishList, ids that match no card or club
     * are kept.
     */
    @Override
    public Set<Integer> getWishListIds() {
        WishListDao wishListDao = new WishListDao(mainActivity);
        Set<Integer> wishList = new HashSet<>(wishListDao.getWishList());
        return wishList;
    }

    @Override
    public CardService getCardService() {
        return mainActivity.getAppManager().getCardService();
    }

    @Override
    public void addCard(Card card) {
        addItem(card.id);
    }

    @Override
    public void addClub(Club club) {
        addItem(club.id);
    }

    /**
     * Reads the stored list first so the same id is never inserted twice.
     */
    private void addItem(int id) {
        WishListDao wishListDao = new WishListDao(mainActivity);
        List<Integer> wishlist = wishListDao.getWishList();
        if (!wishlist.contains(id)) {
            wishListDao.insertCard(id);
        }
    }

    @Override
    public void refreshPrices(final Runnable onCompleteCallback) {
        Set<Integer> cardIds = getWishListIds();
        // An empty list sends no request and never runs the callback. Any other outcome runs it.
        if (cardIds.size() > WISH_LIST_SIZE) {
            Toast.makeText(mainActivity.getApplicationContext(), "Too many cards on wish list", Toast.LENGTH_SHORT).show();
            onCompleteCallback.run();
        } else {
            if (!cardIds.isEmpty()) {
                MarketEndPointCloudFunDao marketEndPointDao = new MarketEndPointCloudFunDao(mainActivity, mainActivity.getStateService());
                marketEndPointDao.getPrices(new ArrayList<>(cardIds), new MarketEndPointDao.OnCheckPricesCallback() {
                    @Override
                    public void onPostExecute(Map<Integer, Integer> result, boolean wasCancelled) {
                        // A null result means failure or cancellation. The error is shown only
                        // when not cancelled, and in both cases the old prices and refresh time
                        // stay.
                        if (result != null) {
                            lastRefreshTime = System.currentTimeMillis();
                            prices = result;
                            onCompleteCallback.run();
                        } else {
                            if (!wasCancelled) {
                                MarketService.showRequestError(mainActivity);
                            }
                            onCompleteCallback.run();
                        }
                    }
                });
            }
        }
    }

    @Override
    public Map<Integer, Integer> getPrices() {
        return prices;
    }

    /**
     * Returns null for ids with no fetched price, which the fragment uses to hide quick buy.
     */
    @Override
    public Integer getPrice(int cardId) {
        return prices.get(cardId);
    }

    @Override
    public Fragment createFragment() {
        return MarketWishListFragment.newInstance(this);
    }


    public static void setPrice(int cardId, Integer price) {
        prices.put(cardId, price);
    }

    /**
     * The int cast applies to the millisecond difference before the division. For example, 12,500
     * ms since the last refresh gives 12 s, so 30 - 12 = 18 s remain. Results below zero are
     * clamped to 0.
     */
    @Override
    public int getNextRequestSeconds() {
        long currentTime = System.currentTimeMillis();

        if (lastRefreshTime == 0) {
            return 0;
        }
        int timeLeft = NEXT_REFRESH_SECONDS - (int) (currentTime - lastRefreshTime) / 1000;

        if (timeLeft < 0) {
            return 0;
        } else {
            return timeLeft;
        }
    }

}
