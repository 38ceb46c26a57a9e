// Stand-in for the Google Mobile Ads SDK's NativeContentAd: no ad network can be reached here.
// A plain holder of what the screens read, given when a test makes one.
package unnamed;

import java.util.List;

public class ContentAd extends NativeAdBase {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final List<Picture> images;
    private final Picture logo;

    public ContentAd(String headline, String body, String callToAction, String advertiser,
                     List<Picture> images, Picture logo) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.images = images;
        this.logo = logo;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public List<Picture> getImages() {
        return images;
    }

    public Picture getLogo() {
        return logo;
    }

    public interface LoadListener {
        void onContentAdLoaded(ContentAd contentAd);
    }
}
