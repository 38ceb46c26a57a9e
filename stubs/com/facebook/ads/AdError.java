// Stand-in for the Facebook Audience Network SDK's AdError: no ad network can be reached here.
package com.facebook.ads;

/** Tells a listener that a load gave no ad. */
public class AdError {
}
