/*
 * Base activity that places an adaptive banner and preloads an interstitial and a rewarded ad, for
 * subclasses that call setupAdv after setting their layout. The saved direction from
 * AdsStateService picks which of two containers holds the banner, and the other container is
 * hidden. Interstitial and rewarded ads are reloaded after each close, so the show methods find a
 * fresh one. The banner follows the activity's resume, pause and destroy.
 */
package com.solvenix.dogefut21.app;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public abstract class AdvertisementActivity extends AppCompatActivity {
    private com.google.android.gms.ads.AdView mAdView;
    protected ActivityUtils activityUtils;
    protected OpenPackApplication application;
    private InterstitialAd mInterstitialAd;
    private RewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityUtils = new ActivityUtils(this);
        // The cast expects the application class to be OpenPackApplication; any other class throws
        // ClassCastException here.
        application = (OpenPackApplication) getApplicationContext();
    }

    /**
     * Must run after a layout holding both ad containers is set, because findViewById returns null
     * otherwise and the first container call throws. mInterstitialAd and rewardedAd stay null
     * until this runs.
     */
    protected void setupAdv() {
        AdRequest adRequest = new AdRequest.Builder().build();
        FrameLayout container = null;
        FrameLayout dropContainer = null;

        if (AdsStateService.getAdsDirectionUp(this)) {
            container = findViewById(R.id.ad_view_container_up);
            dropContainer = findViewById(R.id.ad_view_container_down);
        } else {
            container = findViewById(R.id.ad_view_container_down);
            dropContainer = findViewById(R.id.ad_view_container_up);
        }
        dropContainer.setVisibility(View.GONE);

        AdSize adSize = getAdSize();
        // The container height is fixed to the banner's pixel height up front, so the space is
        // reserved before the ad arrives. The params type matches a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,adSize.getHeightInPixels(this));
        container.setLayoutParams(layoutParams);

        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.main_ad_unit_id));
        container.addView(mAdView);
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);

        this.rewardedAd = createAndLoadRewardedAd();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ads_id));
        mInterstitialAd.loadAd(adRequest);
        // After an interstitial is closed, a new one is loaded so showInterstitialAd can succeed
        // the next time.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units for the adaptive size. For example, 1080 px
        // at density 2.625 gives 411.4, which is truncated to 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }

    /**
     * Returns false at once when no ad is loaded yet. It throws if called before setupAdv, because
     * the interstitial is created there.
     */
    public boolean showInterstitialAd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            return true;
        } else {
            return false;
        }
    }

    /**
     * The returned ad loads asynchronously, so callers keep it and check isLoaded before showing
     * it. Both load callbacks are empty, so a failed load only shows up as isLoaded staying false.
     */
    public RewardedAd createAndLoadRewardedAd() {
        RewardedAd rewardedAd = new RewardedAd(this,
                getString(R.string.reward_video_ad_unit_id));

        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Ad failed to load.
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

        return rewardedAd;
    }

    public boolean isRewardedVideoAvailable() {
        // Null until setupAdv creates the first rewarded ad.
        return rewardedAd != null && rewardedAd.isLoaded();
    }

    /**
     * The runnable runs only when the ad reports an earned reward, not merely when it closes, and
     * a null runnable is allowed. An unloaded ad or a failure to show displays the ads_not_ready
     * toast.
     */
    public void showRewardedVideo(Runnable rewardRunnable) {
        if (rewardedAd == null) {
            return;
        }

        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    // Ad opened.
                }

                @Override
                public void onRewardedAdClosed() {
                    // Replaces the shown ad with a freshly loading one, since a rewarded ad object
                    // is shown only once.
                    rewardedAd = AdvertisementActivity.this.createAndLoadRewardedAd();
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {
                    if(rewardRunnable != null)
                        rewardRunnable.run();
                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    Toast.makeText(AdvertisementActivity.this.getApplicationContext(), R.string.ads_not_ready, Toast.LENGTH_LONG).show();
                    // Ad failed to display.
                }
            };
            rewardedAd.show(this, adCallback);
        } else {
            Toast.makeText(AdvertisementActivity.this.getApplicationContext(), R.string.ads_not_ready, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and destroyed before super.onDestroy, and it
        // is resumed after super.onResume.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called before the activity is destroyed. */
    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


    protected AdView getAdView() {
        return mAdView;
    }
}
