// Stand-in for the StartApp SDK's StartAppAd: no ad network can be reached here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    /** Shows an interstitial when one is ready; none ever is here, so nothing shows. */
    public static void showAd(Context context) {
    }
}
