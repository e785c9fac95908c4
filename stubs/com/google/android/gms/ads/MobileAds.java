// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: an ad service is
// not rebuilt here. Every ad loads at once and shows nothing; a rewarded ad grants its reward.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes synchronously, before initialize returns, while the library reports completion
        // later and asynchronously.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
