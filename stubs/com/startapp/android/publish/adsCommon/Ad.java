// Stand-in for the StartApp SDK's Ad: no ad network can be reached here.
package com.startapp.android.publish.adsCommon;

/** An ad that a listener is told about. */
public abstract class Ad {
}
