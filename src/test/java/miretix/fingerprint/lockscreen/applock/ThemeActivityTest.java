/*
 * Runs the shared picker-screen tests against Theme_Activity, with its own preference file, keys
 * and toast.
 */
package miretix.fingerprint.lockscreen.applock;

public class ThemeActivityTest extends PickerScreenTestBase {
    public ThemeActivityTest() {
        super(Theme_Activity.class, "MoviePref", "theme1", "pref_key_theme", "Theme Applied",
                "interstitialAd");
    }
}
