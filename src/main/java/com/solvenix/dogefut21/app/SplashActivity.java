/*
 * Splash screen that sets up ads, waits for its first layout, and then decides in a background
 * task whether the app shows pictures before opening MainActivity. With more than five opened
 * packs the network check is skipped and pictures are turned on. Otherwise the market endpoint is
 * asked. A null reply shows a retry dialog that repeats the same check. A reply sets the pictures
 * flag from the server, unless more than fifteen packs have been opened, and then launches the
 * main screen. startMainActivity finishes the splash, so it is never left on the back stack.
 */
package com.solvenix.dogefut21.app;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.market.MarketEndPointDao;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.market.myApi.model.MyResponse;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.List;

public class SplashActivity extends Activity {
    private AppManager appManager;
    /**
     * Kept in a field so the retry button can hand the same listener back to the endpoint, so
     * every retry ends up in the same handler.
     */
    private MarketEndPointDao.OnPostExecuteRewardListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);


        // Test device IDs are set in the request configuration before MobileAds.initialize, so
        // they are in place for any later ad request.
        List<String> testD = Arrays.asList("1E476468910B4856F07CDBD95B7364BA", "C3E056D958BA6C9D0D1045E31B47A4FB", "60C080103A5B2D9C68C2C61A771E3EB5",
                "003668F8DA01C016480DA4BCB3473BCF", "2601ADF2D872D76767453B11CE6ED311", "513A7571AA89F56373A62D5D79805639");
        RequestConfiguration requestConfiguration
                = new RequestConfiguration.Builder
                ()
                .setTestDeviceIds
                        (testD)
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        // The completion callback is empty, so the app carries on without waiting for ads to
        // finish initialising.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        final View mainView = findViewById(R.id.main);

        ViewTreeObserver vto = mainView.getViewTreeObserver();
        // The work starts only after the first layout, so the splash is on screen first. The
        // listener removes itself at once, because global layout fires again and again and the
        // task must start only once.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ActivityUtils.removeGlobalLayoutListener(mainView, this);
                new StartApp().execute();
            }
        });


    }

    private class StartApp extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            OpenPackApplication smokApplication = (OpenPackApplication) getApplicationContext();
            Log.i("smok", "GetAppManager");
            // The app manager is fetched inside doInBackground, off the UI thread.
            appManager = smokApplication.getAppManager();
            Log.i("smok", "GetAppManager after");

            // Strictly greater than 5: six opened packs go straight to the main screen with
            // pictures on, while five still go through the network check.
            if (appManager.getStateService().getOpenedPackCount() > 5) {
                smokApplication.setShowPics(true);

                startMainActivity();
            } else {
                final MarketEndPointDao marketEndPointDao = new MarketEndPointDao(SplashActivity.this, smokApplication.getAppManager().getStateService());
                Log.i("smok", "Checking");

                listener = new MarketEndPointDao.OnPostExecuteRewardListener() {
                    @Override
                    public void onPostExecute(MyResponse result) {
                        // A null reply is treated as no connection. The dialog is posted to the UI
                        // thread and skipped if the activity is finishing. It cannot be cancelled,
                        // so retrying is the only way forward.
                        if (result == null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isFinishing()) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                                        builder.setIcon(R.drawable.ic_error);
                                        builder.setTitle(R.string.error);
                                        builder.setMessage("Check internet connection and try again");
                                        builder.setCancelable(false);
                                        builder.setPositiveButton("Try again", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                marketEndPointDao.checkDailyReward(listener);
                                            }
                                        });
                                        builder.create().show();
                                    }
                                }
                            });


                            Log.i("smok", "brak sieci");
                        } else {
                            // With a reply, more than fifteen opened packs forces pictures on.
                            // Otherwise the server's pic flag decides, so ten packs with pic false
                            // leaves pictures off.
                            if (appManager.getStateService().getOpenedPackCount() > 15) {
                                smokApplication.setShowPics(true);
                            } else {
                                smokApplication.setShowPics(result.getPic());
                            }

                            startMainActivity();

                            Log.i("smok", "Result name:" + result.getNam() + " pic:" + result.getPic());

                        }
                    }
                };
                marketEndPointDao.checkDailyReward(listener);
            }

            // Always returns true, and onPostExecute does nothing. Launching happens only through
            // startMainActivity, either directly or from the reward listener.
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {


        }

    }

    /**
     * finish() removes the splash so Back from the main screen does not return here.
     */
    private void startMainActivity() {
        Intent mainActivity = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(mainActivity);
        finish();
    }
}
