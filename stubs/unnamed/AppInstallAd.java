// Stand-in for the Google Mobile Ads SDK's NativeAppInstallAd: no ad network can be reached here.
// A plain holder of what the screens read, given when a test makes one.
package unnamed;

import java.util.List;

public class AppInstallAd extends NativeAdBase {
    private final Picture icon;
    private final String price;
    private final String store;
    private final Double starRating;
    private final VideoControl videoControl;

    public AppInstallAd(String headline, String body, String callToAction, Picture icon,
                        List<Picture> images, String price, String store, Double starRating,
                        VideoControl videoControl) {
        super(headline, body, callToAction, images);
        this.icon = icon;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
        this.videoControl = videoControl;
    }

    public Picture getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }

    public String getStore() {
        return store;
    }

    public Double getStarRating() {
        return starRating;
    }

    public VideoControl getVideoControl() {
        return videoControl;
    }

    public interface LoadListener {
        void onAppInstallAdLoaded(AppInstallAd appInstallAd);
    }
}
