// Stand-in for the Google Mobile Ads SDK's AdRequest: no ad network can be reached here.
package unnamed;

/** A request for an ad. Test devices only matter to the network, which is not reached here. */
public class AdRequestParams {
    /** The error code of a load that the network gave no ad. */
    static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequestParams build() {
            return new AdRequestParams();
        }
    }
}
