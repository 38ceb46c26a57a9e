// Stand-in for the Google Mobile Ads SDK's VideoOptions: no ad network can be reached here.
package unnamed;

public class VideoSettings {
    public static class Builder {
        public VideoSettings build() {
            return new VideoSettings();
        }
    }
}
