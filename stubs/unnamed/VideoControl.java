// Stand-in for the Google Mobile Ads SDK's VideoController: no ad network can be reached here.
// A plain holder of whether the ad has video, given when a test makes one.
package unnamed;

public class VideoControl {
    private final boolean hasVideoContent;

    public VideoControl(boolean hasVideoContent) {
        this.hasVideoContent = hasVideoContent;
    }

    public boolean hasVideoContent() {
        return hasVideoContent;
    }

    /** No video plays here, so the callbacks are never due. */
    public void setCallbacks(Callbacks callbacks) {
    }

    /** Told about the ad's video. */
    public abstract static class Callbacks {
        public void onVideoEnd() {
        }
    }
}
