// Stand-in for the Google Mobile Ads SDK's NativeAdOptions: no ad network can be reached here.
package unnamed;

public class NativeOptions {
    public static class Builder {
        public Builder setVideoSettings(VideoSettings videoSettings) {
            return this;
        }

        public NativeOptions build() {
            return new NativeOptions();
        }
    }
}
