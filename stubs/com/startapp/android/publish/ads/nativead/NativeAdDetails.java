// Stand-in for the StartApp SDK's NativeAdDetails: no ad network can be reached here.
// A plain holder of what the screens read, given when a test makes one.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

public class NativeAdDetails {
    private final String title;
    private final Bitmap imageBitmap;
    private final String link;

    public NativeAdDetails(String title, Bitmap imageBitmap, String link) {
        this.title = title;
        this.imageBitmap = imageBitmap;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    /** Impressions are counted by the network, which is not reached here. */
    public void sendImpression(Context context) {
    }

    /** Opens the ad's link. */
    public void sendClick(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
