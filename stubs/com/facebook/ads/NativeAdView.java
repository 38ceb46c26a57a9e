// Stand-in for the Facebook Audience Network SDK's NativeAdView: no ad network can be reached here.
package com.facebook.ads;

public class NativeAdView {
    /** The height of a native ad view, in dp. */
    public enum Type {
        HEIGHT_300(300);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }
}
