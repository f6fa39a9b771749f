// Stand-in for StartApp interstitials: shows no ad and reaches no network.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    /**
     * The library shows an interstitial here; this does nothing.
     */
    public static void showAd(Context context) {
    }

    public static void onBackPressed(Context context) {
    }
}
