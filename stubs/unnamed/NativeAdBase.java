// Stand-in for the Google Mobile Ads SDK's NativeAd: no ad network can be reached here.
// A plain holder of what the screens read from both kinds of native ad, given when a test makes one.
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class NativeAdBase {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final List<Picture> images;

    NativeAdBase(String headline, String body, String callToAction, List<Picture> images) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.images = images;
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

    public List<Picture> getImages() {
        return images;
    }

    /** One of an ad's images. */
    public static class Picture {
        /**
         * Unlike the SDK's NativeAd.Image, this has no getUri or getScale.
         */
        private final Drawable drawable;

        public Picture(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
