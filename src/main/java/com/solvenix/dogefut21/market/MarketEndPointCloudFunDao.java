/*
 * Calls market cloud functions through CloudFunctionExecutor and converts their map or integer
 * results into the MarketEndPointDao callback shapes. Each public method checks, in order, that a
 * player id was available at construction and that the network is up, and only then makes the
 * call. A failed check reports null at once, with the boolean flag true only for the not-logged-in
 * case. Results arrive in completion listeners bound to the activity, and a failed task reports
 * null with the flag false. The player id and name are read once in the constructor, so an
 * existing instance does not see a later sign-in.
 */
package com.solvenix.dogefut21.market;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CloudFunctionExecutor;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.market.myApi.model.MySaleItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketEndPointCloudFunDao {

    private Activity activity;
    private String uid;
    private String userName;
    private CloudFunctionExecutor cloudFunctionExecutor;

    /**
     * A null player id captured here sends every public call down the not-logged-in branch for the
     * life of this instance.
     */
    public MarketEndPointCloudFunDao(Activity activity, StateService stateService) {
        this.activity = activity;
        this.uid = stateService.getPlayerId();
        this.userName = stateService.getDisplayPlayerName();
        cloudFunctionExecutor = new CloudFunctionExecutor();
    }

    /**
     * Casts the stored Activity to MainActivity, so this class works only when constructed with a
     * MainActivity. It shows a long toast and then the Google Play connect dialog.
     */
    private void mustBeLogged() {
        Toast.makeText(((MainActivity) activity).getApplicationContext(), R.string.not_logged,
                Toast.LENGTH_LONG).show();
        ((MainActivity) activity).showGooglePlayConnectDialog();
    }

    public void getPrices(List<Integer> allCardsId,
                          MarketEndPointDao.OnCheckPricesCallback onCheckPricesCallback) {
        // The flag is true only when the player is not logged in; a network outage reports false,
        // so callers can tell the two cases apart.
        if (uid == null) {
            mustBeLogged();
            onCheckPricesCallback.onPostExecute(null, true);
        } else if (!MarketService.isNetworkAvailable(activity)) {
            onCheckPricesCallback.onPostExecute(null, false);
        } else {
            getPricesResult(allCardsId, onCheckPricesCallback);
        }
    }

    public void getPlayersItems(MarketEndPointDao.OnItemOnSaleResultListener onItemOnSaleResultListener) {
        if (uid == null) {
            mustBeLogged();
            onItemOnSaleResultListener.onPostExecute(null);
        } else if (!MarketService.isNetworkAvailable(activity)) {
            onItemOnSaleResultListener.onPostExecute(null);
        } else {
            getPlayerItemsResult(onItemOnSaleResultListener);
        }
    }

    /**
     * With a pending transaction guid the request goes to findBestPricePendingTran, whose reply
     * also carries a pending item id. Without a guid, findBestPrice returns only the price, and
     * the id slot stays null.
     */
    public void getBestPrice(int number, String pendingTranGuid,
                             MarketEndPointDao.OnPostBestPriceExecuteListener onPostBestPriceExecuteListener) {
        if (uid == null) {
            mustBeLogged();
            onPostBestPriceExecuteListener.onPostExecute(null, null, true);
        } else if (!MarketService.isNetworkAvailable(activity)) {
            onPostBestPriceExecuteListener.onPostExecute(null, null, false);
        } else if (pendingTranGuid != null) {
            getBestPricePendingTranResult(number, pendingTranGuid, onPostBestPriceExecuteListener);
        } else {
            getBestPriceResult(number, onPostBestPriceExecuteListener);
        }
    }

    public void hasPendingTran(String pendingTranGuid,
                               MarketEndPointDao.OnHasPendingTranExecuteListener onHasPendingTranExecuteListener) {
        if (uid == null) {
            mustBeLogged();
            onHasPendingTranExecuteListener.onPostExecute(null, true);
        } else if (!MarketService.isNetworkAvailable(activity)) {
            onHasPendingTranExecuteListener.onPostExecute(null, false);
        } else {
            hasPendingTranResult(pendingTranGuid, onHasPendingTranExecuteListener);
        }
    }

    /**
     * Sends the ids as cardIds and expects the data reply to be a list of prices in the same
     * order. Position j pairs allCardsId[j] with result[j]; for example, ids [7, 9] with prices
     * [0, 1200] give {7: null, 9: 1200}. The reply needs at least as many entries as ids, or
     * get(j) throws.
     */
    private void getPricesResult(final List<Integer> allCardsId,
                                 final MarketEndPointDao.OnCheckPricesCallback onCheckPricesCallback) {
        Map<String, Object> data = new HashMap<>();
        data.put("cardIds", allCardsId);

        cloudFunctionExecutor.callFunctionForResult("checkPrices", data)
                .addOnCompleteListener(activity, task -> {
                    if (task.isSuccessful()) {
                        Map<String, Object> resultMap = task.getResult();
                        List<Integer> result = (List<Integer>) resultMap.get("data");

                        Map<Integer, Integer> resultFinal = new HashMap<>();
                        for (int j = 0; j < allCardsId.size(); j++) {
                            Integer v = result.get(j);
                            Integer idx = allCardsId.get(j);
                            // a zero price means the card has no offer
                            if (v == null || v == 0) {
                                v = null;
                            }

                            // A duplicate id keeps the price from its later position, because
                            // HashMap.put overwrites the earlier entry.
                            resultFinal.put(idx, v);
                        }

                        onCheckPricesCallback.onPostExecute(resultFinal, false);
                    } else {
                        onCheckPricesCallback.onPostExecute(null, false);
                    }
                });
    }

    /**
     * The integer result is passed straight through as the price, with no pending item id.
     */
    private void getBestPriceResult(int number,
                                    final MarketEndPointDao.OnPostBestPriceExecuteListener onPostBestPriceExecuteListener) {
        Map<String, Object> data = new HashMap<>();
        data.put("cardId", number);

        cloudFunctionExecutor.callFunctionIntResult("findBestPrice", data)
                .addOnCompleteListener(activity, task -> {
                    if (task.isSuccessful()) {
                        Integer result = task.getResult();
                        onPostBestPriceExecuteListener.onPostExecute(null, result, false);
                    } else {
                        onPostBestPriceExecuteListener.onPostExecute(null, null, false);
                    }
                });
    }

    /**
     * Adds the transaction guid and the player uid to the card id in the request.
     */
    private void getBestPricePendingTranResult(int number, String pendingTranGuid,
                                               final MarketEndPointDao.OnPostBestPriceExecuteListener onPostBestPriceExecuteListener) {
        Map<String, Object> data = new HashMap<>();
        data.put("cardId", number);
        data.put("tranGuid", pendingTranGuid);
        data.put("uid", uid);

        cloudFunctionExecutor.callFunctionForResult("findBestPricePendingTran", data)
                .addOnCompleteListener(activity, task -> {
                    if (task.isSuccessful()) {
                        Map<String, Object> resultMap = task.getResult();
                        // The price is unboxed to int, so a reply without a price would throw
                        // NullPointerException. pendingItemId stays boxed and may arrive as null.
                        int price = (Integer) resultMap.get("price");
                        Integer pendingItemId = (Integer) resultMap.get("pendingItemId");

                        onPostBestPriceExecuteListener.onPostExecute(pendingItemId, price, false);
                    } else {
                        onPostBestPriceExecuteListener.onPostExecute(null, null, false);
                    }
                });
    }

    /**
     * The integer reply is taken as the pending item id, and null is reported when the task fails.
     */
    private void hasPendingTranResult(String pendingTranGuid,
                                      final MarketEndPointDao.OnHasPendingTranExecuteListener onHasPendingTranExecuteListener) {
        Map<String, Object> data = new HashMap<>();
        data.put("tranGuid", pendingTranGuid);
        data.put("uid", uid);

        cloudFunctionExecutor.callFunctionIntResult("hasPendingTran", data)
                .addOnCompleteListener(activity, task -> {
                    if (task.isSuccessful()) {
                        Integer result = task.getResult();
                        Log.i("smok", "pendingItemId: " + result);
                        onHasPendingTranExecuteListener.onPostExecute(result, false);
                    } else {
                        onHasPendingTranExecuteListener.onPostExecute(null, false);
                    }
                });
    }

    /**
     * Builds a MySaleItem from each map in the data list. itemId and price are unboxed, so every
     * entry must carry both as Integer. An empty list yields an empty collection, so null means
     * only a failed task, a missing login or no network.
     */
    private void getPlayerItemsResult(final MarketEndPointDao.OnItemOnSaleResultListener onItemOnSaleResultListener) {
        Map<String, Object> data = new HashMap<>();
        data.put("uid", uid);

        cloudFunctionExecutor.callFunctionForResult("findPlayerItems", data)
                .addOnCompleteListener(activity, task -> {
                    if (task.isSuccessful()) {
                        Map<String, Object> resultMap = task.getResult();
                        List<Map> mySaleItemsRes = (List<Map>) resultMap.get("data");

                        List<MySaleItem> mySaleItems = new ArrayList<>();
                        for (Map mapItem : mySaleItemsRes) {
                            MySaleItem saleItem = new MySaleItem();
                            saleItem.setBuyerUid((String) mapItem.get("buyerUid"));
                            saleItem.setItemGuid((String) mapItem.get("itemGuid"));
                            saleItem.setItemId(((Integer) mapItem.get("itemId")).intValue());
                            saleItem.setPrice(((Integer) mapItem.get("price")).intValue());

                            mySaleItems.add(saleItem);
                        }

                        onItemOnSaleResultListener.onPostExecute(mySaleItems);
                    } else {
                        onItemOnSaleResultListener.onPostExecute(null);
                    }
                });
    }

    /**
     * Receives the player's sale items, or null when they could not be fetched.
     */
    public interface OnItemOnSaleResultListener {
        void onPostExecute(Collection<MySaleItem> mySaleItems);
    }
}
