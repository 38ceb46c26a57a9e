// Stand-in for the Google Mobile Ads SDK's InterstitialAd: no ad network can be reached here.
// A load gives an ad only when a test has set fill; callbacks are posted to the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FullscreenAd {
    /** Whether the network serves an interstitial to the next load. Only a test sets it. */
    public static boolean fill;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdCallback callback;
    private boolean loaded;

    public FullscreenAd(Context context) {
    }

    /**
     * Ignored here, while the real InterstitialAd throws when loadAd comes before an ad unit ID is
     * set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdCallback(AdCallback callback) {
        this.callback = callback;
    }

    public void loadAd(AdRequestParams request) {
        final boolean served = fill;
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = served;
                if (served) {
                    callback.onAdLoaded();
                } else {
                    callback.onAdFailedToLoad(AdRequestParams.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, which is then closed. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdClosed();
            }
        });
    }
}
