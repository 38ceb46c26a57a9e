// Stand-in for the Google Mobile Ads SDK's NativeAd: no ad network can be reached here.
// A plain holder of what the screens read, given when a test makes one.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class NativeAdBase {
    /** One of an ad's images. */
    public static class Picture {
        private final Drawable drawable;

        public Picture(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
