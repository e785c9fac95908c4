// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: an ad service is
// not rebuilt here. Every ad loads at once and shows nothing; a rewarded ad grants its reward.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty banner: it takes its place in the layout and never shows an ad. */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
