// Stand-in for the Facebook Audience Network SDK's AdError: no ad network can be reached here.
package com.facebook.ads;

/** Why a load gave no ad. */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
