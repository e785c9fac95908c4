/*
 * Lists, delists, settles sales of and buys player cards and club badges through the market
 * backend, then applies each server result code to the local inventory, the points display and
 * toasts. Each operation passes a request and an anonymous listener to the shared
 * MarketEndPointDao or to a new MarketEndPointCloudFunDao, and the caller hears the outcome only
 * through the callback interfaces declared here. Purchases share a pending transaction id kept in
 * StateService. buyCard creates it before the request, clears it once a non-null result arrives
 * and then confirms it. checkPendingTran, checkPrice and confirmPendingTran read the stored id
 * back, so an unfinished buy can be found and confirmed later.
 */
package com.solvenix.dogefut21.market;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.cards.CardInfo;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.cards.InventoryItem;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.seasonsobjectives.events.EventManager;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.market.myApi.model.BuyItemResult;
import com.solvenix.market.myApi.model.ConfirmTranResult;
import com.solvenix.market.myApi.model.FinalizeSellResult;

public class MarketService {

    /**
     * Taken from the app manager once, at construction, and used for the on-sale flag updates; the
     * finalize paths fetch the card service again through the app manager instead.
     */
    private CardService cardService;
    /**
     * One DAO instance serves every call on this service and is bound to the activity's
     * StateService when it is built.
     */
    private MarketEndPointDao marketEndPointDao;
    /**
     * Used as the toast and string context, for the points display, and as the route to the app
     * manager, the DAOs and StateService.
     */
    private MainActivity mainActivity;


    /**
     * The activity's app manager and state service must already be available, since both are read
     * here.
     */
    public MarketService(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        this.cardService = mainActivity.getAppManager().getCardService();
        this.marketEndPointDao = new MarketEndPointDao(mainActivity, mainActivity.getStateService());
    }

    /**
     * The meaning of the flag depends on the caller. In the put and remove methods, true means the
     * server answered with any code and false means the request failed. In checkPendingTran, true
     * means the pending transaction dialog was shown. In confirmPendingTran, true means the result
     * reported ok.
     */
    public interface CardOnMarketCallback {
        public void onCardOnMarket(boolean onMarket);
    }

    /**
     * buyCard passes true only for result code 0; every other answered code passes false.
     */
    public interface OnBuyCardCallback {
        public void onBuy(boolean success);
    }

    /**
     * True is also passed for code 1 (already removed from sale), so true means the listing no
     * longer needs settling rather than that points were earned.
     */
    public interface OnFinalizeBuyCallback {
        public void onFinalizeBuy(boolean success);
    }

    /**
     * bestPrice is null when the request was cancelled or failed; priceText is always built from
     * that same value by getPriceText.
     */
    public interface CheckPriceCallback {
        public void onFinish(Integer count, Integer bestPrice, String priceText);
    }

    /**
     * Sends the stored pending id to the server and reports true only when a result arrives and
     * getResultOk is true; the stored id is left in StateService.
     */
    public void confirmPendingTran(CardOnMarketCallback cardOnMarketCallback) {
        StateService stateService = mainActivity.getAppManager().getStateService();
        String existingGuid = stateService.getPendingTran();

        marketEndPointDao.confirmTran(existingGuid, new MarketEndPointDao.OnConfirmTranExecuteListener() {

            @Override
            public void onPostExecute(ConfirmTranResult result, boolean cancelled) {

                // A cancelled request shows no error toast, while an uncancelled null result does;
                // in both cases the callback still receives false.
                if (result == null && !cancelled) {
                    showRequestError(mainActivity);
                }

                cardOnMarketCallback.onCardOnMarket(result !=null && result.getResultOk());
            }
        });
    }

    /**
     * Asks the cloud function about the given guid. The pending transaction dialog is shown with
     * the returned count only if the server answered and a pending id is still stored at the
     * moment the answer arrives.
     */
    public void checkPendingTran(String guid, CardOnMarketCallback cardOnMarketCallback) {

        MarketEndPointCloudFunDao marketEndPointCloudFunDao = new MarketEndPointCloudFunDao(mainActivity, mainActivity.getStateService());
        marketEndPointCloudFunDao.hasPendingTran(guid, new MarketEndPointDao.OnHasPendingTranExecuteListener() {
            @Override
            public void onPostExecute(Integer result, boolean cancelled) {

                if (result == null && !cancelled) {
                    showRequestError(mainActivity);
                }

                // The stored id is read again inside the listener rather than compared with the
                // guid argument, so a transaction cleared while the request was in flight yields
                // false.
                if (result != null && getPendingTranGuid() != null) {
                    Log.i("smok", "Result: " + result);
                    MarketDialog.showPendingTranDialog(mainActivity, result);
                    cardOnMarketCallback.onCardOnMarket(true);
                } else {
                    cardOnMarketCallback.onCardOnMarket(false);
                }
            }
        });
    }

    /**
     * Returns false when there is no active network, and also when one exists but does not report
     * itself as connected.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Lists a club badge, sending the club id as the item and the inventory item id, converted to
     * a string, as the listing key. The price dialog is dismissed as soon as any response arrives,
     * including a failed one.
     */
    public void putOnSaleClub(CardInfo cardInfo, int price, Dialog priceDialog, CardOnMarketCallback onCardOnMarket) {
        Log.i("smok", "Put on sale");

        marketEndPointDao.putOnSale( cardInfo.club.id, price, String.valueOf(cardInfo.inventoryItem.inventoryItemId), new MarketEndPointDao.OnPostExecuteListener() {
            @Override
            public void onPostExecute(Integer marketItemId) {
                priceDialog.dismiss();
                // On a failed request this variant shows the error and calls the callback with false.
                if (marketItemId == null) {
                    Log.i("smok", "Result null");
                    showRequestError(mainActivity);
                    onCardOnMarket.onCardOnMarket(false);
                } else {
                    Log.i("smok", "Result " + marketItemId);
                    // Codes 0 and 1 both mark the item as on sale locally, so local state matches
                    // the server even when the listing already existed. For example, a 2 shows
                    // only the too-many toast and leaves the item unmarked, but the callback still
                    // gets true.
                    switch (marketItemId) {
                        case 0:
                            // Card has been added to Market
                            cardService.updateItemOnSale(cardInfo.inventoryItem, true);
                            Toast.makeText(mainActivity, R.string.card_has_been_added_to_market, Toast.LENGTH_SHORT).show();
                            break;
                        case 1:
                            // Card Is already on market.
                            cardService.updateItemOnSale(cardInfo.inventoryItem, true);
                            Toast.makeText(mainActivity, R.string.error_card_is_already_on_market, Toast.LENGTH_SHORT).show();
                            break;
                        case 2:
                            Toast.makeText(mainActivity, R.string.too_many_cards_on_market, Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(mainActivity, R.string.error_card_was_used_on_market, Toast.LENGTH_SHORT).show();
                            break;
                    }
                    onCardOnMarket.onCardOnMarket(true);
                }
            }
        });
    }


    /**
     * Does the same as putOnSaleClub for a player card: the card id and the inventory card's guid
     * are sent, and the flag is set through updateOnSale on the InventoryCard.
     */
    public void putOnSale(CardInfo cardInfo, int price, Dialog priceDialog, CardOnMarketCallback onCardOnMarket) {
        Log.i("smok", "Put on sale");

        marketEndPointDao.putOnSale(cardInfo.card.id, price, cardInfo.inventoryCard.guid, new MarketEndPointDao.OnPostExecuteListener() {
            @Override
            public void onPostExecute(Integer marketItemId) {
                priceDialog.dismiss();
                if (marketItemId == null) {
                    Log.i("smok", "Result null");
                    showRequestError(mainActivity);
                    onCardOnMarket.onCardOnMarket(false);
                } else {
                    Log.i("smok", "Result " + marketItemId);
                    // Codes 0 and 1 set the local flag; 2 and any other value only show a toast.
                    // Every non-null code ends with a true callback.
                    switch (marketItemId) {
                        case 0:
                            // Card has been added to Market
                            cardService.updateOnSale(cardInfo.inventoryCard, true);
                            Toast.makeText(mainActivity, R.string.card_has_been_added_to_market, Toast.LENGTH_SHORT).show();
                            break;
                        case 1:
                            // Card Is already on market.
                            cardService.updateOnSale(cardInfo.inventoryCard, true);
                            Toast.makeText(mainActivity, R.string.error_card_is_already_on_market, Toast.LENGTH_SHORT).show();
                            break;
                        case 2:
                            Toast.makeText(mainActivity, R.string.too_many_cards_on_market, Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(mainActivity, R.string.error_card_was_used_on_market, Toast.LENGTH_SHORT).show();
                            break;
                    }
                    onCardOnMarket.onCardOnMarket(true);
                }
            }
        });
    }

    /**
     * Withdraws a card listing. Code 0 (removed) and any code other than 0 or 1 (already removed)
     * clear the local on-sale flag. Code 1 (sold) leaves the flag untouched.
     */
    public void removeFromSale(InventoryCard inventoryCard, CardOnMarketCallback onCardOnMarket) {

        // An inventory id of 0 is taken to mean the card has no local inventory row, so the DAO is
        // told the listing is remote; any other id sends false.
        boolean isRemote = inventoryCard.inventoryId == 0;
        marketEndPointDao.removeFromSale(inventoryCard.guid, isRemote, new MarketEndPointDao.OnPostExecuteListener() {
            @Override
            public void onPostExecute(Integer marketItemId) {
                if (marketItemId == null) {
                    showRequestError(mainActivity);
                    onCardOnMarket.onCardOnMarket(false);
                } else {
                    switch (marketItemId) {
                        case 0:
                            // Card has been removed from sale
                            cardService.updateOnSale(inventoryCard, false);
                            Toast.makeText(mainActivity, R.string.item_removed_from_sale, Toast.LENGTH_SHORT).show();
                            break;
                        // The flag stays set here because the card has been sold, not withdrawn.
                        case 1:
                            // Card was sold
                            Toast.makeText(mainActivity, R.string.item_was_sold, Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            cardService.updateOnSale(inventoryCard, false);
                            Toast.makeText(mainActivity, R.string.item_already_removed, Toast.LENGTH_SHORT).show();
                            break;
                    }
                    onCardOnMarket.onCardOnMarket(true);
                }
            }
        });
    }

    /**
     * Does the same as removeFromSale for a badge, but the listing key is the inventory item id as
     * a string. An item with id 0 is therefore sent as "0" with isRemote true.
     */
    public void removeClubFromSale(InventoryItem inventoryItem, CardOnMarketCallback onCardOnMarket) {

        boolean isRemote = inventoryItem.inventoryItemId == 0;
        marketEndPointDao.removeFromSale(String.valueOf(inventoryItem.inventoryItemId), isRemote, new MarketEndPointDao.OnPostExecuteListener() {
            @Override
            public void onPostExecute(Integer itemId) {
                if (itemId == null) {
                    showRequestError(mainActivity);
                    onCardOnMarket.onCardOnMarket(false);
                } else {
                    switch (itemId) {
                        case 0:
                            // Item has been removed from sale
                            cardService.updateItemOnSale(inventoryItem, false);
                            Toast.makeText(mainActivity, R.string.item_removed_from_sale, Toast.LENGTH_SHORT).show();
                            break;
                        case 1:
                            // Item was sold
                            Toast.makeText(mainActivity, R.string.item_was_sold, Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            // Item is already removed
                            cardService.updateItemOnSale(inventoryItem, false);
                            Toast.makeText(mainActivity, R.string.item_already_removed, Toast.LENGTH_SHORT).show();
                            break;
                    }
                    onCardOnMarket.onCardOnMarket(true);
                }
            }
        });
    }

    /**
     * Settles a card listing. Code 0 removes the card from inventory by its inventory id, toasts
     * the price the caller passed in (not a server figure), reports true and then sets points from
     * the server. Code 1 reports true without touching inventory. Any other code means the card is
     * not sold yet and reports false.
     */
    public void finalizeSale(final InventoryCard inventoryCard, final int price, final OnFinalizeBuyCallback onFinalizeBuyCallback) {
        marketEndPointDao.finalizeSale(inventoryCard.guid, new MarketEndPointDao.OnPostFinalizeSellListener() {

            @Override
            public void onPostExecute(FinalizeSellResult finalizeSellResult) {
                if (finalizeSellResult == null) {
                    showRequestError(mainActivity);
                    onFinalizeBuyCallback.onFinalizeBuy(false);
                } else {
                    switch (finalizeSellResult.getResult()) {
                        case 0:
                            // Card was successfully sold
                            mainActivity.getAppManager().getCardService().removeFromInventory(inventoryCard.inventoryId);
                            Toast.makeText(mainActivity, mainActivity.getString(R.string.you_have_received, ActivityUtils.formatPoints(price)), Toast.LENGTH_SHORT).show();
                            // The callback runs before the points display is refreshed from the
                            // server's total.
                            onFinalizeBuyCallback.onFinalizeBuy(true);
                            updatePoints(finalizeSellResult.getPoints());
                            break;
                        case 1:
                            // Card has been already removed from sale
                            Toast.makeText(mainActivity, R.string.error_card_was_removed_from_sale, Toast.LENGTH_SHORT).show();
                            onFinalizeBuyCallback.onFinalizeBuy(true);
                            break;
                        default:
                            // Card is not sold yet
                            Toast.makeText(mainActivity, R.string.error_item_not_sold_yet, Toast.LENGTH_SHORT).show();
                            onFinalizeBuyCallback.onFinalizeBuy(false);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Does the same as finalizeSale for a badge: the key is the string form of inventoryItemId,
     * and removeInventoryItem deletes the local item on code 0.
     */
    public void finalizeClubSale(final InventoryItem inventoryItem, final int price, final OnFinalizeBuyCallback onFinalizeBuyCallback) {
        String itemId = String.valueOf(inventoryItem.inventoryItemId);
        marketEndPointDao.finalizeSale(itemId, new MarketEndPointDao.OnPostFinalizeSellListener() {

            @Override
            public void onPostExecute(FinalizeSellResult finalizeSellResult) {
                if (finalizeSellResult == null) {
                    showRequestError(mainActivity);
                    onFinalizeBuyCallback.onFinalizeBuy(false);
                } else {
                    switch (finalizeSellResult.getResult()) {
                        case 0:
                            // Card was successfully sold
                            mainActivity.getAppManager().getCardService().removeInventoryItem(inventoryItem.inventoryItemId);
                            Toast.makeText(mainActivity, mainActivity.getString(R.string.you_have_received, ActivityUtils.formatPoints(price)), Toast.LENGTH_SHORT).show();
                            onFinalizeBuyCallback.onFinalizeBuy(true);
                            updatePoints(finalizeSellResult.getPoints());
                            break;
                        case 1:
                            // Card has been already removed from sale
                            Toast.makeText(mainActivity, R.string.error_card_was_removed_from_sale, Toast.LENGTH_SHORT).show();
                            onFinalizeBuyCallback.onFinalizeBuy(true);
                            break;
                        default:
                            // Card is not sold yet
                            Toast.makeText(mainActivity, R.string.error_item_not_sold_yet, Toast.LENGTH_SHORT).show();
                            onFinalizeBuyCallback.onFinalizeBuy(false);
                            break;
                    }
                }
            }
        });
    }

    /**
     * The id is looked up as a card first and only then as a club, so an id found in both tables
     * is bought as a card. If neither lookup finds it, no request is sent and the callback is
     * never called.
     */
    public void buyItem(final int itemId, int price, OnBuyCardCallback callback) {
        Card cardToBuy = getCard(itemId);
        if(cardToBuy != null) {
            MarketCardManager marketCardManager = new MarketCardManager(mainActivity);
            buyCard(cardToBuy.id, cardToBuy, price, marketCardManager, callback);
        } else {
            Club badgeToBuy = getClub(itemId);
            if(badgeToBuy != null) {
                MarketBadgesManager marketBadgeManager = new MarketBadgesManager(mainActivity);
                buyCard(badgeToBuy.id, badgeToBuy, price, marketBadgeManager, callback);
            }
        }
    }

    /**
     * Fetches the offer count and best price from the cloud function, passing the stored pending
     * id, which may be null. For example, a cancelled call reports bestPrice null with no toast,
     * so priceText becomes the request_error string.
     */
    public void checkPrice(final int itemId, final CheckPriceCallback onFinish) {
        StateService stateService = mainActivity.getAppManager().getStateService();
        String pendingTranGuid = stateService.getPendingTran();
        Log.i("smok", "Checkprice pendingTranGuid: " + pendingTranGuid);
        MarketEndPointCloudFunDao marketEndPointCloudFunDao = new MarketEndPointCloudFunDao(mainActivity, mainActivity.getStateService());
        marketEndPointCloudFunDao.getBestPrice(itemId, pendingTranGuid, new MarketEndPointDao.OnPostBestPriceExecuteListener() {

            @Override
            public void onPostExecute(Integer count, Integer bestPrice, boolean cancelled) {

                if (cancelled) {
                    bestPrice = null;
                } else if(bestPrice == null) {
                    showRequestError(mainActivity);
                }

                onFinish.onFinish(count, bestPrice, getPriceText(bestPrice));
            }
        });
    }

    /**
     * Buys any item type. The manager supplies the server id through getId and the way to add the
     * bought item to inventory; the itemId parameter is used only to update the wish-list price
     * cache. A new pending transaction id is created before the request, so it stays stored when
     * no result comes back.
     */
    public <T> void buyCard(int itemId, final T cardToBuy, int price, final MarketCardManagerBase<T> marketCardManager,
                            final OnBuyCardCallback onBuyCallback) {

        final StateService stateService = mainActivity.getAppManager().getStateService();

        // tranGuid is captured locally because the stored copy is cleared before the confirm call
        // below needs it.
        String tranGuid = stateService.createPendingTranId();
        Log.i("smok", "tranGuid: " + tranGuid);
        MarketEndPointDao.OnPostBuyExecuteCallback onPostBuyExecuteCallback = new MarketEndPointDao.OnPostBuyExecuteCallback() {

            @Override
            public void onPostExecute(BuyItemResult buyItemResult) {
                // On a null result the pending id stays stored and onBuyCallback is not called.
                if (buyItemResult == null) {
                    Log.i("smok", "Result null");
                    showRequestError(mainActivity);
                } else {
                    // Every answered code clears the pending id and caches the server's current
                    // best price for the wish list before the code is examined.
                    stateService.removePendingTran();
                    MarketWishListPresenter.setPrice(itemId, buyItemResult.getBestPrice());
                    Log.i("smok", "Result " + buyItemResult.getResult());
                    switch (buyItemResult.getResult()) {
                        // The toast shows the server's transaction price, which may differ from
                        // the price offered. The item is added to inventory, a buy event is
                        // recorded, the callback gets true, points are set, and only then is the
                        // transaction confirmed.
                        case 0:
                            // Card has been bought
                            int transactionPrice = buyItemResult.getTransactionPrice();
                            marketCardManager.addToInventory(cardToBuy);
                            Toast.makeText(mainActivity, mainActivity.getString(R.string.you_have_bought_card, ActivityUtils.formatPoints(transactionPrice)), Toast.LENGTH_LONG).show();
                            EventManager.addBuyEvent(mainActivity, cardToBuy);
                            if (onBuyCallback != null) {
                                onBuyCallback.onBuy(true);
                            }
                            updatePoints(buyItemResult.getPoints());

                            // The confirmation result is only logged; nothing changes on screen or
                            // in state whether it succeeds or fails.
                            marketEndPointDao.confirmTran(tranGuid, new MarketEndPointDao.OnConfirmTranExecuteListener() {
                                @Override
                                public void onPostExecute(ConfirmTranResult result, boolean cancelled) {
                                    Log.i("smok", "result: " + result);
                                }
                            });
                            break;
                        // The toast carries the new best price returned with this result.
                        case 1:
                            // Card sold to someone else
                            Toast.makeText(mainActivity, mainActivity.getString(R.string.card_sold_to_someone_else_best_price, buyItemResult.getBestPrice()),
                                    Toast.LENGTH_LONG).show();

                            if (onBuyCallback != null) {
                                onBuyCallback.onBuy(false);
                            }
                            break;
                        case 2:
                            Toast.makeText(mainActivity, R.string.card_was_sold_to_someone_else, Toast.LENGTH_LONG)
                                    .show();

                            if (onBuyCallback != null) {
                                onBuyCallback.onBuy(false);
                            }
                            break;
                        // Points are refreshed so the display matches the balance the server
                        // rejected.
                        case 3:
                            //Not enough points
                            Toast.makeText(mainActivity, R.string.not_enough_points, Toast.LENGTH_LONG)
                                    .show();

                            updatePoints(buyItemResult.getPoints());
                            if (onBuyCallback != null) {
                                onBuyCallback.onBuy(false);
                            }
                            break;
                        // Any code above 3 is treated as trying to buy one's own listing.
                        default:
                            Toast.makeText(mainActivity, R.string.cant_buy_from_yourself, Toast.LENGTH_LONG)
                                    .show();

                            if (onBuyCallback != null) {
                                onBuyCallback.onBuy(false);
                            }
                            break;
                    }
                }
            }
        };

        // The request goes out last, after the listener is built, carrying the caller's offered
        // price and the id chosen by the manager.
        marketEndPointDao.buyCard(price, marketCardManager.getId(cardToBuy), tranGuid , onPostBuyExecuteCallback);
    }


    /**
     * Sets the display to the server's absolute total; it does not add a difference to the old
     * value.
     */
    private void updatePoints(int points) {
        mainActivity.setPoints(points);
    }


    /**
     * Clears the stored id locally only; the server is not contacted.
     */
    public void removePendingTran() {
        mainActivity.getAppManager().getStateService().removePendingTran();
    }


    public static void showRequestError(Activity activity) {
        Toast.makeText(activity, R.string.problem_with_market_request, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns null when the id is not a card, which buyItem uses to try clubs next.
     */
    public Card getCard(int cardId) {
        return mainActivity.getAppManager().getCardDao().findById(cardId);
    }

    public Club getClub(int clubId) {
        return mainActivity.getAppManager().getClubDao().findById(clubId);
    }


    /**
     * A null price gives the request_error text, a price of 0 or below gives no_offers, and, for
     * example, 1500 gives price_value filled with formatPoints(1500).
     */
    private String getPriceText(Integer bestPrice) {
        if(bestPrice != null) {
            boolean hasOffers = bestPrice > 0;

            if(hasOffers) {
                return mainActivity.getString(R.string.price_value, ActivityUtils.formatPoints(bestPrice));
            } else {
                return mainActivity.getString(R.string.no_offers);
            }
        } else {
            return mainActivity.getString(R.string.request_error);
        }
    }

    /**
     * Reads through mainActivity.getStateService(), while confirmPendingTran and checkPrice reach
     * StateService through the app manager.
     */
    public String getPendingTranGuid() {
        return mainActivity.getStateService().getPendingTran();
    }


}
