// Stand-in for the Google Mobile Ads SDK's NativeContentAd: no ad network can be reached here.
// A plain holder of what the screens read, given when a test makes one.
package unnamed;

import java.util.List;

public class ContentAd extends NativeAdBase {
    private final String advertiser;
    private final Picture logo;

    public ContentAd(String headline, String body, String callToAction, String advertiser,
                     List<Picture> images, Picture logo) {
        super(headline, body, callToAction, images);
        this.advertiser = advertiser;
        this.logo = logo;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public Picture getLogo() {
        return logo;
    }

    public interface LoadListener {
        void onContentAdLoaded(ContentAd contentAd);
    }
}
