// Stand-in for the Facebook Audience Network SDK's Ad type: no ad network can be reached here.
package com.facebook.ads;

/** An ad that a listener is told about. */
public interface Ad {
}
