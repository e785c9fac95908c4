// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: an ad service is
// not rebuilt here. Every ad loads at once and shows nothing; a rewarded ad grants its reward.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private static final int BANNER_HEIGHT_DP = 50;
    private final int widthDp;
    private final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // The height is fixed at 50 dp whatever the width, while the library picks an adaptive
        // height for the device.
        return new AdSize(widthDp, BANNER_HEIGHT_DP);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
