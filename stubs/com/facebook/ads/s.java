// Stand-in for the Facebook Audience Network SDK's media cache settings: no ad network can be reached here.
package com.facebook.ads;

public class s {
    /** Which of a native ad's media are cached when it loads. */
    public enum b {
        ALL
    }
}
