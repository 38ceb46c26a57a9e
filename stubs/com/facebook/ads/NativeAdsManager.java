// Stand-in for the Facebook Audience Network SDK's NativeAdsManager: no ad network can be reached here.
// A load gives ads only when a test has set fill; callbacks are posted to the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAdsManager {
    /** How many native ads the network serves to the next load. Only a test sets it. */
    public static int fill;

    private final int maxAds;
    private Listener listener;
    private int adCount;

    /**
     * The context and placement id are ignored; only maxAds limits what a load serves.
     */
    public NativeAdsManager(Context context, String placementId, int maxAds) {
        this.maxAds = maxAds;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Loads up to the requested number of ads. */
    public void loadAds(NativeAdBase.MediaCacheFlag mediaCache) {
        final int served = Math.min(fill, maxAds);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adCount = served;
                if (served > 0) {
                    listener.onAdsLoaded();
                } else {
                    listener.onAdError(new AdError());
                }
            }
        });
    }

    int getAdCount() {
        return adCount;
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}
