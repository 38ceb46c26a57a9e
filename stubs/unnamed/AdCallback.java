// Stand-in for the Google Mobile Ads SDK's AdListener: no ad network can be reached here.
package unnamed;

/** Told how a load or a shown ad went. */
public abstract class AdCallback {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
