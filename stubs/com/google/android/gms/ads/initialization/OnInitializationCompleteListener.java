// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: an ad service is
// not rebuilt here. No ad ever loads and no reward is ever granted.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
