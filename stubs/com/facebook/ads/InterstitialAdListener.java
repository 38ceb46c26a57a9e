// Stand-in for the Facebook Audience Network SDK's InterstitialAdListener: no ad network can be reached here.
package com.facebook.ads;

public interface InterstitialAdListener {
    /** The load gave no ad. */
    void onError(Ad ad, AdError adError);

    /** The interstitial was displayed. */
    void onInterstitialDisplayed(Ad ad);

    /** The interstitial was dismissed. */
    void onInterstitialDismissed(Ad ad);

    /** The ad was loaded. */
    void onAdLoaded(Ad ad);

    /** The ad was clicked. */
    void onAdClicked(Ad ad);

    /** The ad's impression was logged. */
    void onLoggingImpression(Ad ad);
}
