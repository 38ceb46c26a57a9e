package unnamed;

/**
 * Ad settings read by the screens. The ids are placeholders, to be replaced with the app's own.
 */
public class AdConfig {
    /**
     * These are compile-time constants, so classes that read them must be rebuilt after a change.
     */
    public static final boolean adsEnabled = true;
    public static final String fbNativePlacementId = "FB_NATIVE_PLACEMENT_ID";
    public static final String fbInterstitialPlacementId = "FB_INTERSTITIAL_PLACEMENT_ID";
    public static final String interstitialAdUnitId = "INTERSTITIAL_AD_UNIT_ID";
    public static final String nativeAdUnitId = "NATIVE_AD_UNIT_ID";
    public static final String nativeAdUnitIdFallback = "NATIVE_AD_UNIT_ID_FALLBACK";
}
