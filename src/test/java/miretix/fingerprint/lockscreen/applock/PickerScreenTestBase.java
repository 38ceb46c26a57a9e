/*
 * Defines the tests that both picker screens share. Each subclass supplies the screen class, its
 * preference file and keys, the toast it shows and the name of its Facebook interstitial field.
 * Tests open a fresh instance with setupActivity and tap cards by their 1-based number. They then
 * check the check marks, the toast and two stored values. Ad tests set the static fill fields on
 * the ad classes before opening, and callbacks from those classes are posted to the main looper,
 * so idle() is what delivers them. emptyTheAdNetworks clears every fill after each test.
 */
package miretix.fingerprint.lockscreen.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;

import miretix.fingerprint.lockscreen.R;
import unnamed.AppInstallAd;
import unnamed.ContentAd;
import unnamed.FullscreenAd;
import unnamed.NativeAdBase;
import unnamed.NativeAdLoader;
import unnamed.VideoControl;

/** The jobs that both picker screens do, run for each screen by its subclass. */
@RunWith(RobolectricTestRunner.class)
public abstract class PickerScreenTestBase {
    /**
     * Card views in order, so card n is CARDS[n - 1].
     */
    static final int[] CARDS = {R.id.tg1, R.id.tg2, R.id.tg3, R.id.tg4, R.id.tg5, R.id.tg6,
            R.id.tg7, R.id.tg8};
    /**
     * Check-mark views, parallel to CARDS: CHECKS[n - 1] belongs to card n.
     */
    static final int[] CHECKS = {R.id.themeg1, R.id.themeg2, R.id.themeg3, R.id.themeg4,
            R.id.themeg5, R.id.themeg6, R.id.themeg7, R.id.themeg8};

    private final Class<? extends Activity> screen;
    /**
     * Name of the screen's own SharedPreferences file, which stores the chosen card under cardKey.
     */
    private final String prefFile;
    private final String cardKey;
    /**
     * Key in the default SharedPreferences that holds the chosen card's zero-based index.
     */
    private final String indexKey;
    private final String toast;
    /**
     * Name of the screen's field holding its Facebook InterstitialAd, read by reflection in the
     * destroy test.
     */
    private final String fbInterstitialField;

    PickerScreenTestBase(Class<? extends Activity> screen, String prefFile, String cardKey,
                         String indexKey, String toast, String fbInterstitialField) {
        this.screen = screen;
        this.prefFile = prefFile;
        this.cardKey = cardKey;
        this.indexKey = indexKey;
        this.toast = toast;
        this.fbInterstitialField = fbInterstitialField;
    }

    /**
     * The fill fields are static, so they outlive a test within the same JVM. Resetting them to
     * false, 0 and null means one test's ads never reach the next test, and tests that set nothing
     * see every network fail.
     */
    @After
    public void emptyTheAdNetworks() {
        InterstitialAd.fill = false;
        NativeAdsManager.fill = 0;
        FullscreenAd.fill = false;
        NativeAdLoader.fill = null;
        StartAppNativeAd.fill = null;
    }

    /**
     * Each call builds a new instance through create, start, resume and visible, so it reads
     * whatever the preferences hold at that moment.
     */
    Activity open() {
        return Robolectric.setupActivity(screen);
    }

    /**
     * Runs the tasks already queued on the main looper, where ad load, show and dismiss callbacks
     * wait.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Joins both preference maps into one string, so a before-and-after comparison shows whether a
     * tap saved anything yet.
     */
    private String saved() {
        return app().getSharedPreferences(prefFile, 0).getAll() + " "
                + PreferenceManager.getDefaultSharedPreferences(app()).getAll();
    }

    private void save(int card) {
        // commit writes synchronously, so the next open() reads the new value.
        app().getSharedPreferences(prefFile, 0).edit().putInt(cardKey, card).commit();
    }

    static void tap(Activity activity, int card) {
        // Card numbers are 1-based: 0 or 9 throws ArrayIndexOutOfBoundsException.
        activity.findViewById(CARDS[card - 1]).performClick();
    }

    /** Only card's check mark shows; 0 for none. */
    static void assertChecked(Activity activity, int card) {
        // Every other check must be GONE. With card 0, all eight must be GONE.
        for (int i = 1; i <= 8; i++) {
            assertEquals("check " + i, i == card ? View.VISIBLE : View.GONE,
                    activity.findViewById(CHECKS[i - 1]).getVisibility());
        }
    }

    private void assertApplied(Activity activity, int card) {
        assertChecked(activity, card);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // Clears the recorded toast, so the next tap's check cannot pass on this toast.
        ShadowToast.reset();
        // The default preferences hold the zero-based index: card 5 stores 4, and card 1 stores 0.
        assertEquals(card - 1, PreferenceManager.getDefaultSharedPreferences(app()).getInt(indexKey, -1));
        // The screen's own file stores 0 for card 1 and the card number for all others: card 1
        // stores 0, and card 5 stores 5.
        assertEquals(card == 1 ? 0 : card, app().getSharedPreferences(prefFile, 0).getInt(cardKey, -1));
    }

    @Test
    public void opensWithEightCardsAndTheSavedOneChecked() {
        Activity activity = open();
        for (int card : CARDS) {
            assertTrue(activity.findViewById(card) instanceof CardView);
        }
        // With nothing saved, card 1 shows as checked.
        assertChecked(activity, 1);
        save(5);
        assertChecked(open(), 5);
        save(1);
        // A stored 1 reopens with no card checked, because card 1 is written as 0.
        assertChecked(open(), 0);
    }

    @Test
    public void tappingACardAppliesItAndReopensWithItChecked() {
        Activity activity = open();
        for (int card = 1; card <= 8; card++) {
            tap(activity, card);
            assertApplied(activity, card);
        }
        // A fresh instance reads back the last tap, so card 8 is checked.
        assertChecked(open(), 8);
    }

    private void assertAdComesFirst(Activity activity, int card) {
        // The tap must save nothing while the ad's callbacks are still queued. Only after idle()
        // lets them run is the card applied.
        String before = saved();
        tap(activity, card);
        assertEquals(before, saved());
        idle();
        assertApplied(activity, card);
    }

    @Test
    public void facebookInterstitialComesBeforeCards2And6Only() {
        InterstitialAd.fill = true;
        Activity activity = open();
        assertAdComesFirst(activity, 2);
        assertAdComesFirst(activity, 6);
        // Card 3 is applied at once, with no idle, even though an interstitial is loaded.
        tap(activity, 3);
        assertApplied(activity, 3);
    }

    @Test
    public void googleInterstitialComesBeforeCards2367() {
        FullscreenAd.fill = true;
        Activity activity = open();
        // With a Google fullscreen ad available, each of these four cards waits for it.
        for (int card : new int[]{2, 3, 6, 7}) {
            assertAdComesFirst(activity, card);
        }
    }

    private static <T extends View> T placeholderAd(Activity activity, Class<T> type) {
        ViewGroup placeholder = activity.findViewById(R.id.fl_adplaceholder);
        // Requires exactly one child. type.cast then throws when the placeholder holds the other
        // kind of ad view.
        assertEquals(1, placeholder.getChildCount());
        return type.cast(placeholder.getChildAt(0));
    }

    private static String freeAppText(Activity activity) {
        return ((TextView) activity.findViewById(R.id.txtFreeApp)).getText().toString();
    }

    private static NativeAdBase.Picture picture() {
        // Each call wraps a new ColorDrawable, so assertSame can tell two pictures apart.
        return new NativeAdBase.Picture(new ColorDrawable());
    }

    @Test
    public void nativeAdChainEndsInAnErrorWhenEveryNetworkFails() {
        // No fill is set, so every network reports an error. Both ad containers stay empty and the
        // free-app text shows the error message.
        Activity activity = open();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertEquals("Error while loading Native Ad", freeAppText(activity));
    }

    @Test
    public void facebookNativeAdsFillTheContainerAndStopTheChain() {
        NativeAdsManager.fill = 2;
        Activity activity = open();
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        // Two Facebook ads give a single scroll view. The Google placeholder and the free-app text
        // stay empty, which shows that no later network filled them.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof NativeAdScrollView);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertEquals("", freeAppText(activity));
    }

    @Test
    public void appInstallAdFillsThePlaceholderWithOrWithoutVideo() {
        NativeAdBase.Picture icon = picture();
        // This ad has no images, price, store or rating, and its video control is given true. The
        // media view is expected visible and the image view gone, while the three missing fields
        // are INVISIBLE rather than GONE.
        NativeAdLoader.fill = new AppInstallAd("Headline", "Body", "Install now", icon,
                Collections.<NativeAdBase.Picture>emptyList(), null, null, null, new VideoControl(true));
        NativeAppInstallAdView ad = placeholderAd(open(), NativeAppInstallAdView.class);
        assertEquals("Headline", ((TextView) ad.findViewById(R.id.appinstall_headline)).getText().toString());
        assertEquals("Body", ((TextView) ad.findViewById(R.id.appinstall_body)).getText().toString());
        assertEquals("Install now", ((Button) ad.findViewById(R.id.appinstall_call_to_action)).getText().toString());
        assertSame(icon.getDrawable(), ((ImageView) ad.findViewById(R.id.appinstall_app_icon)).getDrawable());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.appinstall_media).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.appinstall_image).getVisibility());
        for (int missing : new int[]{R.id.appinstall_price, R.id.appinstall_store, R.id.appinstall_stars}) {
            assertEquals(View.INVISIBLE, ad.findViewById(missing).getVisibility());
        }

        NativeAdBase.Picture image = picture();
        // The second ad has one image, a price, a store, a 4.5 rating and video control given
        // false. The media view is then gone and the image view shows the first image.
        NativeAdLoader.fill = new AppInstallAd("Headline", "Body", "Install now", icon,
                Arrays.asList(image), "$1.99", "Play", 4.5, new VideoControl(false));
        Activity activity = open();
        ad = placeholderAd(activity, NativeAppInstallAdView.class);
        assertEquals(View.GONE, ad.findViewById(R.id.appinstall_media).getVisibility());
        assertSame(image.getDrawable(), ((ImageView) ad.findViewById(R.id.appinstall_image)).getDrawable());
        assertEquals("$1.99", ((TextView) ad.findViewById(R.id.appinstall_price)).getText().toString());
        assertEquals("Play", ((TextView) ad.findViewById(R.id.appinstall_store)).getText().toString());
        RatingBar stars = ad.findViewById(R.id.appinstall_stars);
        // A delta of 0 makes the rating comparison exact.
        assertEquals(4.5f, stars.getRating(), 0f);
        assertEquals(View.VISIBLE, stars.getVisibility());
        assertEquals("", freeAppText(activity));
    }

    @Test
    public void contentAdFillsThePlaceholderWithOrWithoutLogo() {
        NativeAdBase.Picture image = picture();
        NativeAdBase.Picture logo = picture();
        // This content ad has one image and a logo. The second ad, further down, has neither, and
        // a null logo must leave the logo view INVISIBLE.
        NativeAdLoader.fill = new ContentAd("Headline", "Body", "Open", "Advertiser",
                Arrays.asList(image), logo);
        NativeContentAdView ad = placeholderAd(open(), NativeContentAdView.class);
        assertEquals("Headline", ((TextView) ad.findViewById(R.id.contentad_headline)).getText().toString());
        assertEquals("Body", ((TextView) ad.findViewById(R.id.contentad_body)).getText().toString());
        assertEquals("Open", ((TextView) ad.findViewById(R.id.contentad_call_to_action)).getText().toString());
        assertEquals("Advertiser", ((TextView) ad.findViewById(R.id.contentad_advertiser)).getText().toString());
        assertSame(image.getDrawable(), ((ImageView) ad.findViewById(R.id.contentad_image)).getDrawable());
        ImageView logoView = ad.findViewById(R.id.contentad_logo);
        assertSame(logo.getDrawable(), logoView.getDrawable());
        assertEquals(View.VISIBLE, logoView.getVisibility());

        NativeAdLoader.fill = new ContentAd("Headline", "Body", "Open", "Advertiser",
                Collections.<NativeAdBase.Picture>emptyList(), null);
        ad = placeholderAd(open(), NativeContentAdView.class);
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.contentad_logo).getVisibility());
    }

    @Test
    public void freeAppTapOpensTheReceivedStartAppAdOnly() {
        Activity activity = open();
        activity.findViewById(R.id.imgFreeApp).performClick();
        // Before any StartApp ad is received, tapping the image starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // One StartApp ad with a 4x4 bitmap. Its title and bitmap must appear, and tapping the
        // text must open its link with ACTION_VIEW.
        StartAppNativeAd.fill = Arrays.asList(new NativeAdDetails("Free game", bitmap, "https://example.com/game"));
        activity = open();
        assertEquals("Free game", freeAppText(activity));
        Drawable image = ((ImageView) activity.findViewById(R.id.imgFreeApp)).getDrawable();
        assertSame(bitmap, ((BitmapDrawable) image).getBitmap());
        activity.findViewById(R.id.txtFreeApp).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/game", opened.getDataString());
    }

    @Test
    public void leavingTheScreenDestroysItsFacebookInterstitial() {
        InterstitialAd.fill = true;
        // The controller is kept so that destroy can be driven later. setup runs the same
        // lifecycle steps as setupActivity.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        // Reads the screen's own interstitial by field name, so a renamed field fails here.
        InterstitialAd interstitial = ReflectionHelpers.getField(controller.get(), fbInterstitialField);
        assertTrue(interstitial.isAdLoaded());
        controller.destroy();
        // Destroying the screen must destroy its interstitial, which clears its loaded state.
        assertFalse(interstitial.isAdLoaded());
    }
}
