// Stand-in for the StartApp SDK's NativeAdPreferences: no ad network can be reached here.
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {
    int adsNumber = 1;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    /** The ads' bitmaps are given with them here, so there is nothing to download. */
    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    /** The ads' bitmaps are given with them here, at the size they have. */
    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }
}
