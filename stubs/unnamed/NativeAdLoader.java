// Stand-in for the Google Mobile Ads SDK's AdLoader: no ad network can be reached here.
// A load gives the ad in fill, set only by a test, to the listener for its kind; with none, the
// callback is told of the failure. Callbacks are posted to the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAdLoader {
    /** The native ad (an AppInstallAd or a ContentAd) that the network serves next. */
    public static NativeAdBase fill;

    private final Builder builder;

    private NativeAdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequestParams request) {
        final NativeAdBase served = fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (served instanceof AppInstallAd) {
                    builder.appInstallListener.onAppInstallAdLoaded((AppInstallAd) served);
                } else if (served instanceof ContentAd) {
                    builder.contentListener.onContentAdLoaded((ContentAd) served);
                } else {
                    builder.callback.onAdFailedToLoad(AdRequestParams.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public static class Builder {
        private AppInstallAd.LoadListener appInstallListener;
        private ContentAd.LoadListener contentListener;
        private AdCallback callback;

        /**
         * Context and unit ID are ignored here; the real AdLoader requests ads for that unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forAppInstallAd(AppInstallAd.LoadListener listener) {
            appInstallListener = listener;
            return this;
        }

        public Builder forContentAd(ContentAd.LoadListener listener) {
            contentListener = listener;
            return this;
        }

        public Builder withNativeOptions(NativeOptions options) {
            return this;
        }

        public Builder withAdCallback(AdCallback callback) {
            this.callback = callback;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
