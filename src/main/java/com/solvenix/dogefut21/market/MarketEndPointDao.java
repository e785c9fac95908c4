/*
 * Wraps the market backend's MyApi client for the UI. Each public request method checks that a
 * player id was captured and that the network is up, builds a request model from its arguments
 * plus that id, and starts an AsyncTask. The task makes the remote call on a background thread and
 * passes the answer to a caller-supplied listener on the main thread. When a check fails, the
 * listener is called at once with null and no task starts. All tasks share one static MyApi
 * handle, and an IOException becomes a null result, so listeners must read null as "no answer".
 */
package com.solvenix.dogefut21.market;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.market.myApi.MyApi;
import com.solvenix.market.myApi.model.BuyItemParams;
import com.solvenix.market.myApi.model.BuyItemResult;
import com.solvenix.market.myApi.model.CheckPricesParams;
import com.solvenix.market.myApi.model.CheckPricesResult;
import com.solvenix.market.myApi.model.ConfirmBuyParams;
import com.solvenix.market.myApi.model.ConfirmTranResult;
import com.solvenix.market.myApi.model.FinalizeSellParams;
import com.solvenix.market.myApi.model.FinalizeSellResult;
import com.solvenix.market.myApi.model.FindBestPriceResult;
import com.solvenix.market.myApi.model.FindPlayersItemsResult;
import com.solvenix.market.myApi.model.HasPendingTranResult;
import com.solvenix.market.myApi.model.MyResponse;
import com.solvenix.market.myApi.model.MySaleItem;
import com.solvenix.market.myApi.model.PutOnSaleParams;
import com.solvenix.market.myApi.model.RemoveFromSaleParams;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketEndPointDao {

    /**
     * Used as the Context for toasts, the network check and string resources. mustBeLogged casts
     * it to MainActivity, so it must be one.
     */
    private Activity activity;

    /**
     * Built lazily by whichever task's doInBackground runs first, then reused by every task of
     * every instance for the life of the process.
     */
    private static MyApi myApiService = null;
    /**
     * Passed as isEmulator to getApiServiceHandle by every task. With false, all calls go to the
     * root URL from the market_api_root_url string resource.
     */
    public static final boolean TEST_ENV = false;
    /**
     * Only the emulator branch of getApiServiceHandle uses this factory and the transport below;
     * the other branch creates fresh instances.
     */
    public static final JsonFactory JSON_FACTORY = new AndroidJsonFactory();
    public static final HttpTransport HTTP_TRANSPORT = AndroidHttp.newCompatibleTransport();

    /**
     * Read once in the constructor. A player who signs in after this instance exists still leaves
     * uid null here, so uid-checked methods keep taking the not-logged path until a new instance
     * is made.
     */
    private String uid, userName;

    public MarketEndPointDao(Activity activity, StateService stateService) {
        this.activity = activity;
        this.uid = stateService.getPlayerId();
        this.userName = stateService.getDisplayPlayerName();
    }

    /**
     * Shows the not-logged toast and opens the sign-in dialog. Callers still have to notify their
     * listener themselves.
     */
    private void mustBeLogged() {
        Toast.makeText(activity, R.string.not_logged, Toast.LENGTH_SHORT).show();
        ((MainActivity) activity).showGooglePlayConnectDialog();
    }

    /**
     * The listener gets the Integer result of the putOnSale response. It gets null when uid is
     * missing, the network is down or the call throws, and these cases look the same to the
     * caller.
     */
    public void putOnSale(int cardId, int price, String itemGuid, OnPostExecuteListener onPostExecuteListener) {
        if (this.uid == null) {
            mustBeLogged();
            onPostExecuteListener.onPostExecute(null);
        } else if (!MarketService.isNetworkAvailable(activity)) {
            onPostExecuteListener.onPostExecute(null);
        } else {
            PutOnSaleParams putOnSaleParams = new PutOnSaleParams();
            putOnSaleParams.setPrice(price);
            putOnSaleParams.setItemId(cardId);
            putOnSaleParams.setItemGuid(itemGuid);
            putOnSaleParams.setUid(this.uid);
            new PutOnSaleAsyncTask(onPostExecuteListener, putOnSaleParams).execute();
        }
    }

    /**
     * dontAddCoins is sent as the forceRemove flag. The listener gets the Integer result of the
     * takeFromSale response, or null under the same conditions as putOnSale.
     */
    public void removeFromSale(String guid, boolean dontAddCoins, OnPostExecuteListener onPostExecuteListener) {
        if (this.uid == null) {
            mustBeLogged();
            onPostExecuteListener.onPostExecute(null);
        } else if (!MarketService.isNetworkAvailable(activity)) {
            onPostExecuteListener.onPostExecute(null);
        } else {
            RemoveFromSaleParams params = new RemoveFromSaleParams();
            params.setItemGuid(guid);
            params.setUid(this.uid);
            params.setForceRemove(dontAddCoins);
            new RemoveFromSaleAsyncTask(onPostExecuteListener, params).execute();
        }
    }

    /**
     * Unlike the other request methods, this one does not require a player id; only network
     * availability is checked before the task starts.
     */
    public void checkDailyReward(OnPostExecuteRewardListener onPostExecuteListener) {
        if (!MarketService.isNetworkAvailable(activity)) {
            onPostExecuteListener.onPostExecute(null);
        } else {
            new CheckRewardAsyncTask(onPostExecuteListener).execute();
        }
    }

    /**
     * myPendingItem is sent as the transaction guid alongside price, card id and uid. The callback
     * gets the full BuyItemResult, or null if the checks fail or the call throws.
     */
    public void buyCard(int price, int cardId, String myPendingItem, OnPostBuyExecuteCallback onPostBuyExecuteCallback) {
        if (this.uid == null) {
            mustBeLogged();
            onPostBuyExecuteCallback.onPostExecute(null);
        } else if (!MarketService.isNetworkAvailable(activity)) {
            onPostBuyExecuteCallback.onPostExecute(null);
        } else {
            BuyItemParams putOnSaleParams = new BuyItemParams();
            putOnSaleParams.setPrice(price);
            putOnSaleParams.setItemId(cardId);
            putOnSaleParams.setUid(this.uid);
            putOnSaleParams.setTranGuid(myPendingItem);
            new BuyItemAsyncTask(onPostBuyExecuteCallback, putOnSaleParams).execute();
        }
    }

    /**
     * The errorOccurred flag is true only on the not-logged path. A missing network, a failed call
     * and a successful call all report false, so a null result with false can mean either offline
     * or request failure.
     */
    public void confirmTran(String tranGuid, OnConfirmTranExecuteListener onPostExecuteListener) {
        if (this.uid == null) {
            mustBeLogged();
            onPostExecuteListener.onPostExecute(null, true);
        } else if (!MarketService.isNetworkAvailable(activity)) {
            onPostExecuteListener.onPostExecute(null, false);
        } else {
            new ConfirmTranAsyncTask(onPostExecuteListener, tranGuid).execute();
        }
    }

    /**
     * Sends uid and the item guid to finalizeSell. The listener gets the FinalizeSellResult, or
     * null on any precondition or IO failure.
     */
    public void finalizeSale(String itemGuid, OnPostFinalizeSellListener onPostExecuteListener) {
        if (this.uid == null) {
            mustBeLogged();
            onPostExecuteListener.onPostExecute(null);
        } else if (!MarketService.isNetworkAvailable(activity)) {
            onPostExecuteListener.onPostExecute(null);
        } else {
            FinalizeSellParams finalizeSellParams = new FinalizeSellParams();
            finalizeSellParams.setUid(this.uid);
            finalizeSellParams.setItemGuid(itemGuid);
            new FinalizeSellAsyncTask(onPostExecuteListener, finalizeSellParams).execute();
        }
    }

    // isEmulator selects the local development server reachable from the Android emulator
    public static MyApi getApiServiceHandle(boolean isEmulator, Activity activity) {
        // Either branch returns a newly built client. Callers store it in myApiService, so
        // normally only the first call per process has any effect.
        MyApi.Builder builder = null;
        if(isEmulator) {
            builder = new MyApi.Builder(HTTP_TRANSPORT, JSON_FACTORY, null)
                    .setRootUrl("http://10.0.2.2:8080/_ah/api/")
                    .setGoogleClientRequestInitializer(
                            new GoogleClientRequestInitializer() {
                                @Override
                                public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest)
                                        throws IOException {
                                    // Gzip is switched off for every request sent through the
                                    // emulator client.
                                    abstractGoogleClientRequest.setDisableGZipContent(true);
                                }
                            });
        } else {
            // The production root URL comes from a string resource, so changing the endpoint means
            // editing resources rather than this code.
            builder = new MyApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                    .setRootUrl(activity.getString(R.string.market_api_root_url));
        }
        return  builder.build();
    }

    /**
     * Checks whether uid has a pending transaction with the given guid. This task and the other
     * inner tasks without a wrapper method above must be constructed on an instance of this class,
     * because they read its uid and activity.
     */
    public class HasPendingTranAsyncTask extends AsyncTask<Void, Void, HasPendingTranResult> {

        private OnHasPendingTranExecuteListener onPostExecuteListener;
        private String tranGuid;

        public HasPendingTranAsyncTask(OnHasPendingTranExecuteListener onPostExecuteListener,
                                       String tranGuid) {
            this.onPostExecuteListener = onPostExecuteListener;
            this.tranGuid = tranGuid;
        }


        @Override
        protected HasPendingTranResult doInBackground(Void... params) {
            // Lazy creation happens here, on the background thread, before the first request.
            if(myApiService == null) {
                myApiService = getApiServiceHandle(TEST_ENV, activity);
            }
            try {
                return myApiService.hasPendingTran(uid, tranGuid).execute();
            } catch (IOException e) {
                Log.e("smok", "Exception: " + e.getMessage());
            }
            return null;
        }


        @Override
        protected void onPostExecute(HasPendingTranResult result) {
            // Only the item id is passed on: null when the call failed or returned nothing, and
            // errorOccurred is always false.
            onPostExecuteListener.onPostExecute(result != null ? result.getItemId() : null, false);
        }
    }

    public class ConfirmTranAsyncTask extends AsyncTask<Void, Void, ConfirmTranResult> {

        private OnConfirmTranExecuteListener onPostExecuteListener;
        private String tranGuid;

        public ConfirmTranAsyncTask(OnConfirmTranExecuteListener onPostExecuteListener,
                                    String tranGuid) {
            this.onPostExecuteListener = onPostExecuteListener;
            this.tranGuid = tranGuid;
        }


        @Override
        protected ConfirmTranResult doInBackground(Void... params) {
            if(myApiService == null) {
                myApiService = getApiServiceHandle(TEST_ENV, activity);
            }
            try {
                ConfirmBuyParams confirmBuyParams = new ConfirmBuyParams();
                confirmBuyParams.setTranGuid(tranGuid);
                confirmBuyParams.setUid(uid);
                // ConfirmBuyParams carries the transaction guid together with the uid captured by
                // the outer instance.
                return myApiService.confirmBuy(confirmBuyParams).execute();
            } catch (IOException e) {
                Log.e("smok", "Exception: " + e.getMessage());
            }
            return null;
        }


        @Override
        protected void onPostExecute(ConfirmTranResult result) {
            // A null result here means the call threw. The flag stays false, matching the offline
            // path of confirmTran.
            onPostExecuteListener.onPostExecute(result, false);
        }
    }

    public class BuyItemAsyncTask extends AsyncTask<Void, Void, BuyItemResult> {

        private OnPostBuyExecuteCallback onPostExecuteListener;
        private BuyItemParams params;


        public BuyItemAsyncTask(OnPostBuyExecuteCallback onPostExecuteListener,
                                BuyItemParams params) {
            this.onPostExecuteListener = onPostExecuteListener;
            this.params = params;
        }


        @Override
        protected BuyItemResult doInBackground(Void... params) {
            if(myApiService == null) {
                myApiService = getApiServiceHandle(TEST_ENV, activity);
            }
            try {
                BuyItemResult result = myApiService.buyItem(this.params).execute();
                return result;
            } catch (IOException e) {
                // The exception is dropped without logging; the callback just receives null.
                return null;
            }
        }


        @Override
        protected void onPostExecute(BuyItemResult result) {
            onPostExecuteListener.onPostExecute(result);
        }
    }

    public class GetBestPriceAsyncTask extends AsyncTask<Void, Void, FindBestPriceResult> {

        private OnPostBestPriceExecuteListener onPostExecuteListener;
        private int cardId;
        private String pendingTranGuid;


        public GetBestPriceAsyncTask(OnPostBestPriceExecuteListener onPostExecuteListener,
                                int cardId, String pendingTranGuid) {
            this.onPostExecuteListener = onPostExecuteListener;
            this.cardId = cardId;
            this.pendingTranGuid = pendingTranGuid;
        }


        @Override
        protected FindBestPriceResult doInBackground(Void... params) {
            if(myApiService == null) {
                myApiService = getApiServiceHandle(TEST_ENV, activity);
            }
            try {
                // A non-null pending guid selects the endpoint that also takes uid, so the lookup
                // is made in the context of that transaction. Null falls back to the plain
                // per-card lookup.
                if(pendingTranGuid != null) {
                    return myApiService.findBestPricePendingTran(cardId, uid, pendingTranGuid).execute();
                } else {
                    return myApiService.findBestPrice(cardId).execute();
                }
            } catch (IOException e) {
                Log.e("smok", "Exception: " + e.getMessage());
            }
            return null;
        }


        @Override
        protected void onPostExecute(FindBestPriceResult result) {
            if(result != null) {
                // Passes on the pending item id and price. When the call failed, both are null and
                // errorOccurred is still false.
                onPostExecuteListener.onPostExecute(result.getPendingItemId(), result.getPrice(), false);
            } else {
                onPostExecuteListener.onPostExecute(null, null, false);
            }
        }
    }

    public class CheckRewardAsyncTask extends AsyncTask<Void, Void, MyResponse> {

        private OnPostExecuteRewardListener onPostExecuteListener;

        public CheckRewardAsyncTask(OnPostExecuteRewardListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
        }


        @Override
        protected MyResponse doInBackground(Void... params) {
            if(myApiService == null) {
                myApiService = getApiServiceHandle(TEST_ENV, activity);
            }
            try {
                // The daily-reward check is the sayHi4 call with a fixed argument. Its MyResponse
                // goes straight to the listener, or null on IOException.
                return myApiService.sayHi4("smok").execute();
            } catch (IOException e) {
                return null;
            }
        }


        @Override
        protected void onPostExecute(MyResponse result) {
            onPostExecuteListener.onPostExecute(result);
        }
    }

    public class RemoveFromSaleAsyncTask extends AsyncTask<Void, Void, Integer> {

        private OnPostExecuteListener onPostExecuteListener;
        private RemoveFromSaleParams removeFromSaleParams;


        public RemoveFromSaleAsyncTask(OnPostExecuteListener onPostExecuteListener,
                              RemoveFromSaleParams removeFromSaleParams) {
            this.onPostExecuteListener = onPostExecuteListener;
            this.removeFromSaleParams = removeFromSaleParams;
        }


        @Override
        protected Integer doInBackground(Void... params) {
            if(myApiService == null) {
                myApiService = getApiServiceHandle(TEST_ENV, activity);
            }
            try {
                // Only the Integer result field of the response is returned, so the listener never
                // sees the rest of the response object.
                return myApiService.takeFromSale(removeFromSaleParams).execute().getResult();
            } catch (IOException e) {
                return null;
            }
        }


        @Override
        protected void onPostExecute(Integer result) {
            onPostExecuteListener.onPostExecute(result);
        }
    }

    public class PutOnSaleAsyncTask extends AsyncTask<Void, Void, Integer> {

        private OnPostExecuteListener onPostExecuteListener;
        private PutOnSaleParams putOnSaleParams;


        public PutOnSaleAsyncTask(OnPostExecuteListener onPostExecuteListener,
                                  PutOnSaleParams putOnSaleParams) {
            this.onPostExecuteListener = onPostExecuteListener;
            this.putOnSaleParams = putOnSaleParams;
        }


        @Override
        protected Integer doInBackground(Void... params) {
            if(myApiService == null) {
                myApiService = getApiServiceHandle(TEST_ENV, activity);
            }
            try {
                return myApiService.putOnSale(putOnSaleParams).execute().getResult();
            } catch (IOException e) {
                return null;
            }
        }


        @Override
        protected void onPostExecute(Integer result) {
            onPostExecuteListener.onPostExecute(result);
        }
    }

    /**
     * Fetches the items uid has on sale and hands the listener the items collection of the
     * response, or null when the call throws.
     */
    public class GetPlayerItemsAsyncTask extends AsyncTask<Void, Void, Collection<MySaleItem>> {

        private OnItemOnSaleResultListener onPostExecuteListener;


        public GetPlayerItemsAsyncTask(OnItemOnSaleResultListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
        }


        @Override
        protected Collection<MySaleItem> doInBackground(Void... params) {
            if(myApiService == null) {
                myApiService = getApiServiceHandle(TEST_ENV, activity);
            }
            try {
                FindPlayersItemsResult result = myApiService.findPlayerItems(uid).execute();
                return result.getItems();
            } catch (IOException e) {
                return null;
            }
        }


        @Override
        protected void onPostExecute(Collection<MySaleItem> result) {
            onPostExecuteListener.onPostExecute(result);
        }
    }

    public class FinalizeSellAsyncTask extends AsyncTask<Void, Void, FinalizeSellResult> {

        private OnPostFinalizeSellListener onPostExecuteListener;
        private FinalizeSellParams finalizeSellParams;

        public FinalizeSellAsyncTask(OnPostFinalizeSellListener onPostExecuteListener, FinalizeSellParams finalizeSellParams) {
            this.onPostExecuteListener = onPostExecuteListener;
            this.finalizeSellParams = finalizeSellParams;
        }

        @Override
        protected FinalizeSellResult doInBackground(Void... params) {

            if (myApiService == null) {
                myApiService = getApiServiceHandle(TEST_ENV, activity);
            }

            try {
                // The whole FinalizeSellResult is returned so the listener can read every field of
                // it.
                FinalizeSellResult result = myApiService.finalizeSell(finalizeSellParams).execute();
               return result;
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(FinalizeSellResult result) {
            onPostExecuteListener.onPostExecute(result);
        }
    }

    /**
     * Looks up prices for a list of card ids in one request and delivers them as a map from id to
     * price.
     */
    public class GetPricesAsyncTask extends AsyncTask<Void, Void, CheckPricesResult> {

        private OnCheckPricesCallback onCheckPricesCallback;
        private List<Integer> ids;

        public GetPricesAsyncTask(OnCheckPricesCallback onCheckPricesCallback, List<Integer> ids) {
            this.onCheckPricesCallback = onCheckPricesCallback;
            this.ids = ids;
        }

        @Override
        protected CheckPricesResult doInBackground(Void... params) {

            if (myApiService == null) {
                myApiService = getApiServiceHandle(TEST_ENV, activity);
            }
            try {
                CheckPricesParams checkPricesParams = new CheckPricesParams();
                checkPricesParams.setIds(ids);
                CheckPricesResult result = myApiService.checkPrices(checkPricesParams).execute();
                return result;
            } catch (IOException e) {
                Log.i("smok","error: "+e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(CheckPricesResult result) {
            // Failure is reported as a null map with success false. A successful but empty answer
            // gives an empty map with success true.
            if(result == null){
                onCheckPricesCallback.onPostExecute(null, false);
            } else {
                Log.i("smok", "Map: " + result);
                Map<Integer, Integer> map = new HashMap<>();
                int i = 0;
                // keys and values are parallel lists paired by index, and the loop length follows
                // keys. For example, keys [10, 20] and values [500, 700] give {10=500, 20=700}. If
                // a key repeats, the later index wins.
                while (i < result.getKeys().size()) {
                    map.put(result.getKeys().get(i), result.getValues().get(i));
                    i++;
                }
                onCheckPricesCallback.onPostExecute(map, true);
            }
        }
    }

    public interface OnPostExecuteRewardListener {
        void onPostExecute(MyResponse result);
    }

    public interface OnPostExecuteListener {
        void onPostExecute(Integer result);
    }

    /**
     * See confirmTran for when errorOccurred is true. Every task path passes false.
     */
    public interface OnConfirmTranExecuteListener {
        void onPostExecute(ConfirmTranResult result, boolean errorOccurred);
    }

    public interface OnHasPendingTranExecuteListener {
        void onPostExecute(Integer itemId, boolean errorOccurred);
    }

    public interface OnPostBestPriceExecuteListener {
        void onPostExecute(Integer itemId, Integer price, boolean errorOccurred);
    }

    public interface OnPostBuyExecuteCallback {
        void onPostExecute(BuyItemResult result);
    }

    public interface OnItemOnSaleResultListener {
        void onPostExecute(Collection<MySaleItem> result);
    }

    public interface OnPostFinalizeSellListener {
        void onPostExecute(FinalizeSellResult result);
    }

    /**
     * success is false exactly when resultsMap is null.
     */
    public interface OnCheckPricesCallback {
        void onPostExecute(Map<Integer, Integer> resultsMap, boolean success);
    }
}
