// Stand-in for the StartApp SDK's StartAppNativeAd: no ad network can be reached here.
// A load gives the ads in fill, set only by a test; with none, the listener is told of the
// failure. Callbacks are posted to the main looper.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

public class StartAppNativeAd extends Ad {
    /** The native ads that the network serves next; null when it serves none. */
    public static List<NativeAdDetails> fill;

    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    /** Built before the activity's onCreate, so it leaves the context alone. */
    public StartAppNativeAd(Context context) {
    }

    public void loadAd(NativeAdPreferences preferences, final AdEventListener listener) {
        final List<NativeAdDetails> served = fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                nativeAds.clear();
                if (served == null) {
                    listener.onFailedToReceiveAd(StartAppNativeAd.this);
                    return;
                }
                nativeAds.addAll(served.subList(0, Math.min(served.size(), preferences.adsNumber)));
                listener.onReceiveAd(StartAppNativeAd.this);
            }
        });
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
