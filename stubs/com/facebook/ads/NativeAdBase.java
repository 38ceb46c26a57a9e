// Stand-in for the Facebook Audience Network SDK's NativeAdBase: no ad network can be reached here.
package com.facebook.ads;

public class NativeAdBase {
    /** Which of a native ad's media are cached when it loads. */
    public enum MediaCacheFlag {
        ALL
    }
}
