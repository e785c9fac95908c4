// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: an ad service is
// not rebuilt here. Every ad loads at once and shows nothing; a rewarded ad grants its reward.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
