/*
 * Lets the user pick one of eight animoji faces and shows advertising around that choice. onCreate
 * binds the face images and reads the saved choice from the AnimPref preferences to mark the
 * matching card with a check overlay. It then wires a tap handler per card; every applied choice
 * writes an index under pref_key_animoji through PrefHelper and a card number under anim1, then
 * shows a toast. Cards 2, 3, 6 and 7 first try an interstitial and record the tapped card in
 * fbAdSelection or interstitialSelection, so the ad's dismissal callback can apply the choice
 * later. Native ads cascade from source to source: the Facebook manager's error starts
 * loadNativeAds, and that loader's failure starts loadStartAppAd.
 */
package miretix.fingerprint.lockscreen.applock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig;
import unnamed.PrefHelper;
import unnamed.arr;
import unnamed.AdCallback;
import unnamed.NativeAdLoader;
import unnamed.AdRequestParams;
import unnamed.FullscreenAd;
import unnamed.VideoControl;
import unnamed.VideoSettings;
import unnamed.NativeAdBase;
import unnamed.NativeOptions;
import unnamed.AppInstallAd;
import unnamed.ContentAd;
import unnamed.BaseActivity;
import miretix.fingerprint.lockscreen.R;

/**
 * Implements NativeAdsManager.Listener so the Facebook native ad manager created in onCreate
 * reports back through onAdsLoaded and onAdError.
 */
public class Animoji_Activity extends BaseActivity implements NativeAdsManager.Listener {

    /**
     * Tappable cards, one per animoji, looked up by ids tg1 to tg8; the listener on card n applies
     * choice n.
     */
    private CardView themeCard1;
    private CardView themeCard2;
    private CardView themeCard3;
    private CardView themeCard4;
    private CardView themeCard5;
    private CardView themeCard6;
    private CardView themeCard7;
    private CardView themeCard8;

    /**
     * Face part views for each card, filled by the matching bindFaceSet method and animated by
     * that card's tap. Layout ids run one behind the card number: card 2 uses shapeimg1, while
     * card 1 uses shapeimg with no suffix.
     */
    private ImageView shapeImage1;
    private ImageView eyeImage1;
    private ImageView smileImage1;
    private ImageView handImage1;
    private ImageView shapeImage2;
    private ImageView eyeImage2;
    private ImageView smileImage2;
    private ImageView handImage2;
    private ImageView shapeImage3;
    private ImageView eyeImage3;
    private ImageView handImage3;
    private ImageView smileImage3;
    private ImageView shapeImage4;
    private ImageView eyeImage4;
    private ImageView smileImage4;
    private ImageView handImage4;
    private ImageView shapeImage6;
    private ImageView eyeImage6;
    private ImageView handImage6;
    private ImageView shapeImage7;
    private ImageView eyeImage7;
    private ImageView smileImage7;
    private ImageView handImage7;
    private ImageView shapeImage8;
    private ImageView eyeImage8;
    private ImageView smileImage8;
    private ImageView handImage8;
    private ImageView shapeImage5;
    private ImageView smileImage5;
    /**
     * Check overlays, all loaded from check.json. Every branch that applies a choice makes its own
     * overlay VISIBLE and sets the other seven to GONE, so after a tap at most one overlay shows.
     */
    private LottieAnimationView themeAnim1;
    private LottieAnimationView themeAnim2;
    private LottieAnimationView themeAnim3;
    private LottieAnimationView themeAnim4;
    private LottieAnimationView themeAnim5;
    private LottieAnimationView themeAnim6;
    private LottieAnimationView themeAnim7;
    private LottieAnimationView themeAnim8;
    /**
     * The AnimPref preferences. Key anim1 holds the number of the last chosen card, except that
     * card 1 stores 0; onCreate reads it back to restore the check overlay.
     */
    private SharedPreferences animPrefs;
    /**
     * Interstitial from the ad wrapper. Its onAdClosed applies the choice recorded in
     * interstitialSelection and then requests a new ad.
     */
    private FullscreenAd adInterstitial;
    /**
     * Facebook interstitial. It is created on every start but loaded only when AdConfig.adsEnabled
     * is set, and it is destroyed in onDestroy.
     */
    private InterstitialAd fbInterstitialAd;
    /**
     * Requests five native ads. It is created only when ads are enabled, so onAdsLoaded and
     * onAdError can only run in that case.
     */
    private NativeAdsManager fbNativeAdsManager;
    /**
     * The scroll view currently in nativeAdContainer, kept so that a later onAdsLoaded can remove
     * it before adding its replacement.
     */
    private NativeAdScrollView fbNativeAdView;
    private LinearLayout nativeAdContainer;
    /**
     * Records which card started the wrapper interstitial: 0 is card 2, 1 is card 3, 2 is card 6
     * and 3 is card 7. Read in onAdClosed.
     */
    private int interstitialSelection;
    /**
     * Records which card started the Facebook interstitial: 0 is card 2 and 1 is card 6. Read in
     * onInterstitialDismissed.
     */
    private int fbAdSelection;
    /**
     * StartApp native ad source for the last tier of the cascade, bound to this activity as its
     * context when the field is initialised.
     */
    private StartAppNativeAd startAppNativeAd     = new StartAppNativeAd(this);
    /**
     * First StartApp native ad received. It stays null until onReceiveAd gets a non-empty list,
     * and while null, freeAppClick does nothing.
     */
    private NativeAdDetails   nativeAdDetails     = null;
    /**
     * Free-app image and title views. loadStartAppAd looks them up, and nativeAdListener fills
     * them only when both were found.
     */
    private ImageView         freeAppImage        = null;
    private TextView          freeAppTitle        = null;

    /**
     * Builds the screen in a fixed order: window flags, layout, ad objects and their callbacks,
     * face images, saved choice, then overlays and listeners card by card. The ad callbacks and
     * click listeners use themeAnim1 to themeAnim8 and animPrefs, which are assigned further down.
     * This works because interstitials are only shown from taps, and taps are handled on the UI
     * thread after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the window may draw under the system bars, and the navigation bar
        // is translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // The layout must be set before any findViewById below, or the lookups find nothing.
        this.setContentView(R.layout.wwap_activity_animojis);
        if (AdConfig.adsEnabled) {
            // Asks for five ads at the Facebook placement and caches all their media before
            // reporting through onAdsLoaded or onAdError.
            fbNativeAdsManager = new NativeAdsManager(this, AdConfig.fbNativePlacementId, 5);
            fbNativeAdsManager.setListener(this);
            fbNativeAdsManager.loadAds(com.facebook.ads.NativeAdBase.MediaCacheFlag.ALL);
            // Assigned only here, which fits because onAdsLoaded, its only user, is reachable only
            // when the manager above exists.
            nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        }
        // Created outside the adsEnabled check, so the click handlers' null test never fails for
        // it.
        fbInterstitialAd = new InterstitialAd(this, AdConfig.fbInterstitialPlacementId);
        if (AdConfig.adsEnabled) {
            fbInterstitialAd.loadAd();
            try {
                // Only the dismissal callback acts; errors, loads, clicks and impressions are
                // ignored, so while no ad is loaded the taps take their other paths.
                fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError adError) {

                    }

                    @Override
                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                        // Applies the card recorded before show(). Selection 0 repeats card 2's
                        // choice (index 1, anim1 2), and selection 1 repeats card 6's choice
                        // (index 5, anim1 6).
                        if (fbAdSelection == 0) {
                            themeAnim1.setVisibility(View.GONE);
                            themeAnim2.setVisibility(View.VISIBLE);
                            themeAnim2.b();
                            themeAnim3.setVisibility(View.GONE);
                            themeAnim4.setVisibility(View.GONE);
                            themeAnim5.setVisibility(View.GONE);
                            themeAnim6.setVisibility(View.GONE);
                            themeAnim7.setVisibility(View.GONE);
                            themeAnim8.setVisibility(View.GONE);
                            PrefHelper.saveInt("pref_key_animoji", 1, Animoji_Activity.this);
                            SharedPreferences.Editor editor = animPrefs.edit();
                            editor.putInt("anim1", 2);
                            editor.apply();
                            Toast.makeText(Animoji_Activity.this, "Animoji Set", Toast.LENGTH_SHORT).show();
                        } else if (fbAdSelection == 1) {
                            themeAnim1.setVisibility(View.GONE);
                            themeAnim2.setVisibility(View.GONE);
                            themeAnim3.setVisibility(View.GONE);
                            themeAnim4.setVisibility(View.GONE);
                            themeAnim5.setVisibility(View.GONE);
                            themeAnim6.setVisibility(View.VISIBLE);
                            themeAnim6.b();
                            themeAnim7.setVisibility(View.GONE);
                            themeAnim8.setVisibility(View.GONE);
                            PrefHelper.saveInt("pref_key_animoji", 5, Animoji_Activity.this);
                            SharedPreferences.Editor editor = animPrefs.edit();
                            editor.putInt("anim1", 6);
                            editor.apply();
                            Toast.makeText(Animoji_Activity.this, "Animoji Set", Toast.LENGTH_SHORT).show();
                        } else if (fbAdSelection == 2) {

                        } else if (fbAdSelection == 3) {
                        }
                        // Requests the next Facebook ad so that a later tap on card 2 or card 6
                        // can show one again.
                        fbInterstitialAd.loadAd();
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                    }
                });
            } catch (Exception e) {
            }
        }


        // Created on every start, so the click handlers' null checks pass. It only gets an ad unit
        // and loads when ads are enabled.
        adInterstitial = new FullscreenAd(this);
        if (AdConfig.adsEnabled) {
            try {
                adInterstitial.setAdUnitId(AdConfig.interstitialAdUnitId);
                adInterstitial.setAdCallback(new AdCallback() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @SuppressLint("NewApi")
                    @Override
                    public void onAdClosed() {
                        // Same scheme as the Facebook dismissal. interstitialSelection 0, 1, 2 and
                        // 3 apply cards 2, 3, 6 and 7, writing index 1, 2, 5, 6 and anim1 2, 3, 6,
                        // 7, the same values each card writes on its direct path.
                        if (interstitialSelection == 0) {
                            themeAnim1.setVisibility(View.GONE);
                            themeAnim2.setVisibility(View.VISIBLE);
                            themeAnim2.b();
                            themeAnim3.setVisibility(View.GONE);
                            themeAnim4.setVisibility(View.GONE);
                            themeAnim5.setVisibility(View.GONE);
                            themeAnim6.setVisibility(View.GONE);
                            themeAnim7.setVisibility(View.GONE);
                            themeAnim8.setVisibility(View.GONE);
                            PrefHelper.saveInt("pref_key_animoji", 1, Animoji_Activity.this);
                            SharedPreferences.Editor editor = animPrefs.edit();
                            editor.putInt("anim1", 2);
                            editor.apply();
                            Toast.makeText(Animoji_Activity.this, "Animoji Set", Toast.LENGTH_SHORT).show();
                        } else if (interstitialSelection == 1) {
                            themeAnim1.setVisibility(View.GONE);
                            themeAnim2.setVisibility(View.GONE);
                            themeAnim3.setVisibility(View.VISIBLE);
                            themeAnim3.b();
                            themeAnim4.setVisibility(View.GONE);
                            themeAnim5.setVisibility(View.GONE);
                            themeAnim6.setVisibility(View.GONE);
                            themeAnim7.setVisibility(View.GONE);
                            themeAnim8.setVisibility(View.GONE);

                            PrefHelper.saveInt("pref_key_animoji", 2, Animoji_Activity.this);
                            SharedPreferences.Editor editor = animPrefs.edit();
                            editor.putInt("anim1", 3);
                            editor.apply();
                            Toast.makeText(Animoji_Activity.this, "Animoji Set", Toast.LENGTH_SHORT).show();
                        } else if (interstitialSelection == 2) {
                            themeAnim1.setVisibility(View.GONE);
                            themeAnim2.setVisibility(View.GONE);
                            themeAnim3.setVisibility(View.GONE);
                            themeAnim4.setVisibility(View.GONE);
                            themeAnim5.setVisibility(View.GONE);
                            themeAnim6.setVisibility(View.VISIBLE);
                            themeAnim6.b();
                            themeAnim7.setVisibility(View.GONE);
                            themeAnim8.setVisibility(View.GONE);
                            PrefHelper.saveInt("pref_key_animoji", 5, Animoji_Activity.this);
                            SharedPreferences.Editor editor = animPrefs.edit();
                            editor.putInt("anim1", 6);
                            editor.apply();
                            Toast.makeText(Animoji_Activity.this, "Animoji Set", Toast.LENGTH_SHORT).show();
                        } else if (interstitialSelection == 3) {
                            themeAnim1.setVisibility(View.GONE);
                            themeAnim2.setVisibility(View.GONE);
                            themeAnim3.setVisibility(View.GONE);
                            themeAnim4.setVisibility(View.GONE);
                            themeAnim5.setVisibility(View.GONE);
                            themeAnim6.setVisibility(View.GONE);
                            themeAnim7.setVisibility(View.VISIBLE);
                            themeAnim7.b();
                            themeAnim8.setVisibility(View.GONE);

                            PrefHelper.saveInt("pref_key_animoji", 6, Animoji_Activity.this);
                            SharedPreferences.Editor editor = animPrefs.edit();
                            editor.putInt("anim1", 7);
                            editor.apply();
                            Toast.makeText(Animoji_Activity.this, "Animoji Set", Toast.LENGTH_SHORT).show();
                        }
                        // Reloads through loadAdRequest so the next gated tap can show another
                        // interstitial.
                        loadAdRequest();
                    }
                });
                // First load. isLoaded() on the click path only returns true once a load has
                // finished.
                loadAdRequest();
            } catch (Exception e) {
            }
        }
        themeCard1 = (CardView) findViewById(R.id.tg1);
        themeCard2 = (CardView) findViewById(R.id.tg2);
        themeCard3 = (CardView) findViewById(R.id.tg3);
        themeCard4 = (CardView) findViewById(R.id.tg4);
        themeCard5 = (CardView) findViewById(R.id.tg5);
        themeCard6 = (CardView) findViewById(R.id.tg6);
        themeCard7 = (CardView) findViewById(R.id.tg7);
        themeCard8 = (CardView) findViewById(R.id.tg8);
        // Fills the face images before the listeners that animate them are attached.
        bindFaceSet1();
        bindFaceSet2();
        bindFaceSet3();
        bindFaceSet4();
        bindFaceSet5();
        bindFaceSet6();
        bindFaceSet7();
        bindFaceSet8();
        // animPrefs is ready before any listener or ad callback can use it.
        animPrefs = getSharedPreferences("AnimPref", Context.MODE_PRIVATE);
        themeAnim1 = (LottieAnimationView) findViewById(R.id.themeg1);
        // Lottie loads check.json from the app's assets.
        themeAnim1.setAnimation("check.json");
        themeAnim1.b();
        animPrefs = getSharedPreferences("AnimPref", Context.MODE_PRIVATE);
        // Defaults to 0 when nothing was saved, so a first run marks card 1. Example: after card 6
        // was chosen, anim1 holds 6, and only the themeAnim6 block below matches.
        int selectedAnimnum = animPrefs.getInt("anim1", 0);
        if (selectedAnimnum == 0) {
            themeAnim1.setVisibility(View.VISIBLE);
            themeAnim1.b();
        }
        // Card 1 is always applied directly, with no ad: index 0 and anim1 0.
        themeCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arr.a(new View[]{shapeImage1}).g().a(1000).c();
                // The Handler is created on the UI thread, so the hand view's call runs there 100
                // ms after the shape view's.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        arr.a(new View[]{handImage1}).m().a(1500).c();
                    }
                }, 100);        themeAnim1.setVisibility(View.VISIBLE);
                themeAnim1.b();
                themeAnim2.setVisibility(View.GONE);
                themeAnim3.setVisibility(View.GONE);
                themeAnim4.setVisibility(View.GONE);
                themeAnim5.setVisibility(View.GONE);
                themeAnim6.setVisibility(View.GONE);
                themeAnim7.setVisibility(View.GONE);
                themeAnim8.setVisibility(View.GONE);
                PrefHelper.saveInt("pref_key_animoji", 0, Animoji_Activity.this);
                SharedPreferences.Editor editor = animPrefs.edit();
                editor.putInt("anim1", 0);
                editor.apply();
                Toast.makeText(Animoji_Activity.this, "Animoji Set", Toast.LENGTH_SHORT).show();
            }
        });
        themeAnim2 = (LottieAnimationView) findViewById(R.id.themeg2);
        themeAnim2.setAnimation("check.json");
        // Each overlay is bound and compared with the saved number just before its card's listener
        // is set, using the same number that card writes to anim1.
        if (selectedAnimnum == 2) {
            themeAnim2.setVisibility(View.VISIBLE);
            themeAnim2.b();
        }
        // Card 2 prefers the Facebook interstitial, then the wrapper one; in both cases the choice
        // waits for that ad's dismissal callback. With neither loaded, it animates the face,
        // applies index 1 and anim1 2 at once, and calls StartAppAd.showAd.
        themeCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before show() so onInterstitialDismissed knows which choice to apply.
                fbAdSelection = 0;
                if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                    fbInterstitialAd.show();
                } else if (adInterstitial != null && adInterstitial.isLoaded()) {
                    // Set only on this branch; onAdClosed reads it as selection 0 and applies card
                    // 2's choice.
                    interstitialSelection = 0;
                    adInterstitial.show();
                } else {
                    arr.a(new View[]{shapeImage2}).n().a(1500).c();
                    arr.a(new View[]{handImage2}).f().a(1500).c();
                    themeAnim1.setVisibility(View.GONE);
                    themeAnim2.setVisibility(View.VISIBLE);
                    themeAnim2.b();
                    themeAnim3.setVisibility(View.GONE);
                    themeAnim4.setVisibility(View.GONE);
                    themeAnim5.setVisibility(View.GONE);
                    themeAnim6.setVisibility(View.GONE);
                    themeAnim7.setVisibility(View.GONE);
                    themeAnim8.setVisibility(View.GONE);
                    PrefHelper.saveInt("pref_key_animoji", 1, Animoji_Activity.this);
                    SharedPreferences.Editor editor = animPrefs.edit();
                    editor.putInt("anim1", 2);
                    editor.apply();
                    Toast.makeText(Animoji_Activity.this, "Animoji Set", Toast.LENGTH_SHORT).show();
                    StartAppAd.showAd(Animoji_Activity.this);
                }
            }
        });
        themeAnim3 = (LottieAnimationView) findViewById(R.id.themeg3);
        themeAnim3.setAnimation("check.json");

        if (selectedAnimnum == 3) {
            themeAnim3.setVisibility(View.VISIBLE);
            themeAnim3.b();
        }
        // Card 3 uses only the wrapper interstitial. Selection 1 maps to index 2 and anim1 3 in
        // onAdClosed, the same values its direct path writes.
        themeCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interstitialSelection = 1;
                if (adInterstitial != null && adInterstitial.isLoaded()) {
                    adInterstitial.show();
                } else {
                    arr.a(new View[]{shapeImage3}).h().a(1500).c();
                    arr.a(new View[]{handImage3}).f().a(1500).c();
                    themeAnim1.setVisibility(View.GONE);
                    themeAnim2.setVisibility(View.GONE);
                    themeAnim3.setVisibility(View.VISIBLE);
                    themeAnim3.b();
                    themeAnim4.setVisibility(View.GONE);
                    themeAnim5.setVisibility(View.GONE);
                    themeAnim6.setVisibility(View.GONE);
                    themeAnim7.setVisibility(View.GONE);
                    themeAnim8.setVisibility(View.GONE);
                    PrefHelper.saveInt("pref_key_animoji", 2, Animoji_Activity.this);
                    SharedPreferences.Editor editor = animPrefs.edit();
                    editor.putInt("anim1", 3);
                    editor.apply();
                    Toast.makeText(Animoji_Activity.this, "Animoji Set", Toast.LENGTH_SHORT).show();
                    StartAppAd.showAd(Animoji_Activity.this);
                }
            }
        });
        themeAnim4 = (LottieAnimationView) findViewById(R.id.themeg4);
        themeAnim4.setAnimation("check.json");
        if (selectedAnimnum == 4) {
            themeAnim4.setVisibility(View.VISIBLE);
            themeAnim4.b();
        }
        // Card 4 is never gated by an ad: it writes index 3 and anim1 4.
        themeCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arr.a(new View[]{shapeImage4}).l().a(1500).c();
                arr.a(new View[]{handImage4}).q().a(1500).c();
                themeAnim1.setVisibility(View.GONE);
                themeAnim2.setVisibility(View.GONE);
                themeAnim3.setVisibility(View.GONE);
                themeAnim4.setVisibility(View.VISIBLE);
                themeAnim4.b();
                themeAnim5.setVisibility(View.GONE);
                themeAnim6.setVisibility(View.GONE);
                themeAnim7.setVisibility(View.GONE);
                themeAnim8.setVisibility(View.GONE);
                PrefHelper.saveInt("pref_key_animoji", 3, Animoji_Activity.this);
                SharedPreferences.Editor editor = animPrefs.edit();
                editor.putInt("anim1", 4);
                editor.apply();
                Toast.makeText(Animoji_Activity.this, "Animoji Set", Toast.LENGTH_SHORT).show();
            }
        });
        themeAnim5 = (LottieAnimationView) findViewById(R.id.themeg5);
        themeAnim5.setAnimation("check.json");
        if (selectedAnimnum == 5) {
            themeAnim5.setVisibility(View.VISIBLE);
            themeAnim5.b();
        }
        // Card 5 animates its shape and smile views, the two that bindFaceSet5 keeps in fields,
        // then applies index 4 and anim1 5.
        themeCard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arr.a(new View[]{shapeImage5}).i().a(1500).c();
                arr.a(new View[]{smileImage5}).i().a(1500).c();
                themeAnim1.setVisibility(View.GONE);
                themeAnim2.setVisibility(View.GONE);
                themeAnim3.setVisibility(View.GONE);
                themeAnim4.setVisibility(View.GONE);
                themeAnim5.setVisibility(View.VISIBLE);
                themeAnim5.b();
                themeAnim6.setVisibility(View.GONE);
                themeAnim7.setVisibility(View.GONE);
                themeAnim8.setVisibility(View.GONE);
                PrefHelper.saveInt("pref_key_animoji", 4, Animoji_Activity.this);
                SharedPreferences.Editor editor = animPrefs.edit();
                editor.putInt("anim1", 5);
                editor.apply();
                Toast.makeText(Animoji_Activity.this, "Animoji Set", Toast.LENGTH_SHORT).show();
            }
        });
        themeAnim6 = (LottieAnimationView) findViewById(R.id.themeg6);
        themeAnim6.setAnimation("check.json");

        if (selectedAnimnum == 6) {
            themeAnim6.setVisibility(View.VISIBLE);
            themeAnim6.b();
        }
        // Card 6 mirrors card 2 with fbAdSelection 1 and interstitialSelection 2; both map to
        // index 5 and anim1 6.
        themeCard6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fbAdSelection = 1;
                if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                    fbInterstitialAd.show();
                } else if (adInterstitial != null && adInterstitial.isLoaded()) {
                    interstitialSelection = 2;
                    adInterstitial.show();
                } else {
                    arr.a(new View[]{shapeImage6}).n().a(1500).c();
                    arr.a(new View[]{handImage6}).n().a(1500).c();
                    themeAnim1.setVisibility(View.GONE);
                    themeAnim2.setVisibility(View.GONE);
                    themeAnim3.setVisibility(View.GONE);
                    themeAnim4.setVisibility(View.GONE);
                    themeAnim5.setVisibility(View.GONE);
                    themeAnim6.setVisibility(View.VISIBLE);
                    themeAnim6.b();
                    themeAnim7.setVisibility(View.GONE);
                    themeAnim8.setVisibility(View.GONE);
                    PrefHelper.saveInt("pref_key_animoji", 5, Animoji_Activity.this);
                    SharedPreferences.Editor editor = animPrefs.edit();
                    editor.putInt("anim1", 6);
                    editor.apply();
                    Toast.makeText(Animoji_Activity.this, "Animoji Set", Toast.LENGTH_SHORT).show();

                    StartAppAd.showAd(Animoji_Activity.this);
                }
            }
        });
        themeAnim7 = (LottieAnimationView) findViewById(R.id.themeg7);
        themeAnim7.setAnimation("check.json");

        if (selectedAnimnum == 7) {
            themeAnim7.setVisibility(View.VISIBLE);
            themeAnim7.b();

        }
        // Card 7 mirrors card 3 through interstitialSelection 3, which maps to index 6 and anim1
        // 7. Its direct path animates all four face parts.
        themeCard7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interstitialSelection = 3;
                if (adInterstitial != null && adInterstitial.isLoaded()) {
                    adInterstitial.show();
                } else {
                    arr.a(new View[]{shapeImage7}).o().a(1500).c();
                    arr.a(new View[]{eyeImage7}).o().a(1500).c();
                    arr.a(new View[]{smileImage7}).o().a(1500).c();
                    arr.a(new View[]{handImage7}).o().a(1500).c();
                    themeAnim1.setVisibility(View.GONE);
                    themeAnim2.setVisibility(View.GONE);
                    themeAnim3.setVisibility(View.GONE);
                    themeAnim4.setVisibility(View.GONE);
                    themeAnim5.setVisibility(View.GONE);
                    themeAnim6.setVisibility(View.GONE);
                    themeAnim7.setVisibility(View.VISIBLE);
                    themeAnim7.b();
                    themeAnim8.setVisibility(View.GONE);
                    PrefHelper.saveInt("pref_key_animoji", 6, Animoji_Activity.this);
                    SharedPreferences.Editor editor = animPrefs.edit();
                    editor.putInt("anim1", 7);
                    editor.apply();
                    Toast.makeText(Animoji_Activity.this, "Animoji Set", Toast.LENGTH_SHORT).show();
                    StartAppAd.showAd(Animoji_Activity.this);
                }
            }
        });
        themeAnim8 = (LottieAnimationView) findViewById(R.id.themeg8);
        themeAnim8.setAnimation("check.json");

        if (selectedAnimnum == 8) {
            themeAnim8.setVisibility(View.VISIBLE);
            themeAnim8.b();

        }
        // Card 8 is applied directly with the last index, 7, and anim1 8. Across all cards,
        // pref_key_animoji stays within 0 to 7, while anim1 is 0 or 2 to 8.
        themeCard8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arr.a(new View[]{shapeImage8}).f().a(1500).c();
                arr.a(new View[]{eyeImage8}).f().a(1500).c();
                arr.a(new View[]{smileImage8}).f().a(1500).c();
                arr.a(new View[]{handImage8}).o().a(1500).c();
                themeAnim1.setVisibility(View.GONE);
                themeAnim2.setVisibility(View.GONE);
                themeAnim3.setVisibility(View.GONE);
                themeAnim4.setVisibility(View.GONE);
                themeAnim5.setVisibility(View.GONE);
                themeAnim6.setVisibility(View.GONE);
                themeAnim7.setVisibility(View.GONE);
                themeAnim8.setVisibility(View.VISIBLE);
                themeAnim8.b();
                PrefHelper.saveInt("pref_key_animoji", 7, Animoji_Activity.this);
                SharedPreferences.Editor editor = animPrefs.edit();
                editor.putInt("anim1", 8);
                editor.apply();
                Toast.makeText(Animoji_Activity.this, "Animoji Set", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a new request on each call. It is called once for the first load in onCreate and
     * again after every close of the wrapper interstitial.
     */
    private void loadAdRequest() {
        AdRequestParams adRequest = new AdRequestParams.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        adInterstitial.loadAd(adRequest);
    }


    /**
     * Card 1's parts use ids without a numeric suffix. Every other set uses its card number minus
     * one.
     */
    public void bindFaceSet1() {
        this.shapeImage1 = (ImageView) findViewById(R.id.shapeimg);
        this.eyeImage1 = (ImageView) findViewById(R.id.eyeimg);
        this.smileImage1 = (ImageView) findViewById(R.id.smileimg);
        this.handImage1 = (ImageView) findViewById(R.id.handimg);
        shapeImage1.setImageResource(R.drawable.tangershape);
        eyeImage1.setImageResource(R.drawable.teye1);
        smileImage1.setImageResource(R.drawable.tsmile1);
        handImage1.setImageResource(R.drawable.thand1);
    }


    /**
     * Card 2's face. It shares its eye and smile drawables with cards 1 and 4.
     */
    public void bindFaceSet2() {

        this.shapeImage2 = (ImageView) findViewById(R.id.shapeimg1);
        this.eyeImage2 = (ImageView) findViewById(R.id.eyeimg1);
        this.smileImage2 = (ImageView) findViewById(R.id.smileimg1);
        this.handImage2 = (ImageView) findViewById(R.id.handimg1);
        shapeImage2.setImageResource(R.drawable.tshape1);
        eyeImage2.setImageResource(R.drawable.teye1);
        smileImage2.setImageResource(R.drawable.tsmile1);
        handImage2.setImageResource(R.drawable.thand2);
    }

    /**
     * Card 3's face. Its shape and hand views are the ones card 3's direct path animates.
     */
    public void bindFaceSet3() {
        this.shapeImage3 = (ImageView) findViewById(R.id.shapeimg2);
        this.eyeImage3 = (ImageView) findViewById(R.id.eyeimg2);
        this.smileImage3 = (ImageView) findViewById(R.id.smileimg2);
        this.handImage3 = (ImageView) findViewById(R.id.handimg2);
        shapeImage3.setImageResource(R.drawable.tshape1);
        eyeImage3.setImageResource(R.drawable.teye3);
        smileImage3.setImageResource(R.drawable.tsmile3);
        handImage3.setImageResource(R.drawable.thand3);
    }

    /**
     * Card 4's face. Its shape and hand views are the ones card 4's tap animates.
     */
    public void bindFaceSet4() {

        this.shapeImage4 = (ImageView) findViewById(R.id.shapeimg3);
        this.eyeImage4 = (ImageView) findViewById(R.id.eyeimg3);
        this.smileImage4 = (ImageView) findViewById(R.id.smileimg3);
        this.handImage4 = (ImageView) findViewById(R.id.handimg3);
        shapeImage4.setImageResource(R.drawable.tshape3);
        eyeImage4.setImageResource(R.drawable.teye1);
        smileImage4.setImageResource(R.drawable.tsmile1);
        handImage4.setImageResource(R.drawable.thand5);
    }

    /**
     * The eye and hand views are held only in locals. The shape and smile views go into the
     * fields that card 5's tap animates.
     */
    public void bindFaceSet5() {

        this.shapeImage5 = (ImageView) findViewById(R.id.shapeimg4);
        ImageView eyeImage5 = (ImageView) findViewById(R.id.eyeimg4);
        this.smileImage5 = (ImageView) findViewById(R.id.smileimg4);
        ImageView handImage5 = (ImageView) findViewById(R.id.handimg4);
        shapeImage5.setImageResource(R.drawable.tshape4);
        eyeImage5.setImageResource(R.drawable.teye6);
        smileImage5.setImageResource(R.drawable.tsmile3);
        handImage5.setImageResource(R.drawable.thand6);
    }

    /**
     * Card 6's face has shape, eye and hand only. No smile view is looked up or stored, and card
     * 6's tap animates only the shape and hand.
     */
    public void bindFaceSet6() {

        this.shapeImage6 = (ImageView) findViewById(R.id.shapeimg5);
        this.eyeImage6 = (ImageView) findViewById(R.id.eyeimg5);
        this.handImage6 = (ImageView) findViewById(R.id.handimg5);
        shapeImage6.setImageResource(R.drawable.tshape1);
        eyeImage6.setImageResource(R.drawable.teye7);
        handImage6.setImageResource(R.drawable.thand7);
    }

    /**
     * Card 7 binds all four parts, and its direct path animates all four.
     */
    public void bindFaceSet7() {
        this.shapeImage7 = (ImageView) findViewById(R.id.shapeimg6);
        this.eyeImage7 = (ImageView) findViewById(R.id.eyeimg6);
        this.smileImage7 = (ImageView) findViewById(R.id.smileimg6);
        this.handImage7 = (ImageView) findViewById(R.id.handimg6);
        shapeImage7.setImageResource(R.drawable.tshape4);
        eyeImage7.setImageResource(R.drawable.teye11);
        smileImage7.setImageResource(R.drawable.tmouth2);
        handImage7.setImageResource(R.drawable.thand4);
    }

    /**
     * Card 8 binds all four parts, and its tap animates all four.
     */
    public void bindFaceSet8() {
        this.shapeImage8 = (ImageView) findViewById(R.id.shapeimg7);
        this.eyeImage8 = (ImageView) findViewById(R.id.eyeimg7);
        this.smileImage8 = (ImageView) findViewById(R.id.smileimg7);
        this.handImage8 = (ImageView) findViewById(R.id.handimg7);
        shapeImage8.setImageResource(R.drawable.tshape2);
        eyeImage8.setImageResource(R.drawable.teye12);
        smileImage8.setImageResource(R.drawable.tmouth3);
        handImage8.setImageResource(R.drawable.thand10);
    }

    /**
     * Second tier of the native cascade, reached from onAdError. It loads one native ad of either
     * app-install or content type into fl_adplaceholder and passes failure on to loadStartAppAd.
     * Does nothing when ads are disabled.
     */
    private void loadNativeAds()
    {
        if (AdConfig.adsEnabled == true)
        {
            NativeAdLoader.Builder builder = null;
            // Chooses between the primary and fallback unit id by comparing the primary with an
            // empty literal.
            if(AdConfig.nativeAdUnitId != "")
                builder = new NativeAdLoader.Builder(this, AdConfig.nativeAdUnitId);
            else
                builder = new NativeAdLoader.Builder(this, AdConfig.nativeAdUnitIdFallback);


            // Both load listeners remove everything from the placeholder before adding, so only
            // the latest ad is shown.
            builder.forAppInstallAd(new AppInstallAd.LoadListener() {

                @Override
                public void onAppInstallAdLoaded(AppInstallAd appInstallAd) {
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                    // Inflated with no parent; it is attached to the placeholder only after it has
                    // been populated.
                    NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
                    populateAppInstallAd(appInstallAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }

            });

            builder.forContentAd(new ContentAd.LoadListener() {

                @Override
                public void onContentAdLoaded(ContentAd contentAd) {
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                    NativeContentAdView adView = (NativeContentAdView) getLayoutInflater().inflate(R.layout.ad_content, null);
                    populateContentAd(contentAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            });

            // Video settings are built with their defaults and passed to the loader through
            // NativeOptions.
            VideoSettings adOptions =
                    new VideoSettings.Builder().build();

            builder.withNativeOptions(new NativeOptions.Builder().setVideoSettings(adOptions).build());

            NativeAdLoader adLoader = builder.withAdCallback(new AdCallback() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Fall back to the StartApp native ad
                    loadStartAppAd();
                }
            }).build();


            // Starts the request; one of the two load listeners or onAdFailedToLoad follows.
            adLoader.loadAd(new AdRequestParams.Builder().build());
        }
    }

    /**
     * Last tier of the cascade. It finds the free-app views and asks StartApp for three native ads
     * with bitmaps downloaded automatically; the result arrives in nativeAdListener.
     */
    private void loadStartAppAd() {

        freeAppImage = (ImageView)findViewById(R.id.imgFreeApp);
        freeAppTitle = (TextView) findViewById(R.id.txtFreeApp);
        if (freeAppTitle != null)
        {
        }

        freeAppImage = (ImageView)findViewById(R.id.imgFreeApp);
        freeAppTitle = (TextView) findViewById(R.id.txtFreeApp);
        if (freeAppTitle != null)
        {
        }
        startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(3), nativeAdListener);
    }


    /**
     * Registers each asset view with the ad view before filling it, then binds the ad last with
     * setNativeAd.
     */
    private void populateContentAd(ContentAd nativeContentAd,
                                   NativeContentAdView adView) {

        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

        List<NativeAdBase.Picture> images = nativeContentAd.getImages();

        // An ad with no images leaves the image view as it was inflated.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        NativeAdBase.Picture logoImage = nativeContentAd.getLogo();
        // A missing logo hides the view with INVISIBLE, which keeps its space in the layout.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }


        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Same binding pattern for app-install ads, with extra optional fields for price, store and
     * star rating.
     */
    private void populateAppInstallAd(AppInstallAd nativeAppInstallAd,
                                      NativeAppInstallAdView adView) {
        // The video controller decides below whether the media view or the first image is shown.
        VideoControl vc = nativeAppInstallAd.getVideoControl();

        // The end-of-video callback only calls through to the base behaviour.
        vc.setCallbacks(new VideoControl.Callbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(
                nativeAppInstallAd.getIcon().getDrawable());

        // Both views exist in the layout; one is registered with the ad view and the other is set
        // to GONE.
        MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);

        // Video ads use the media view, others show their first image
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            // Needs at least one image on this branch, because index 0 is read without a size
            // check.
            List<NativeAdBase.Picture> images = nativeAppInstallAd.getImages();
            mainImageView.setImageDrawable(images.get(0).getDrawable());
        }

        // Price, store and rating each switch to INVISIBLE when the ad leaves them null, which
        // keeps the layout's spacing.
        if (nativeAppInstallAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }

        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }

        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Bound last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Forwards a click to the StartApp ad if one was received; otherwise the click is ignored.
     */
    public void freeAppClick(View v)
    {
        if (nativeAdDetails != null) {
            nativeAdDetails.sendClick(this);
        }
    }
    /**
     * Receives the StartApp result requested in loadStartAppAd.
     */
    private AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
            // Only the first returned ad is used. With an empty list, nativeAdDetails keeps its
            // previous value.
            ArrayList<NativeAdDetails> nativeAds = startAppNativeAd.getNativeAds();
            if(nativeAds.size() > 0)
                nativeAdDetails = nativeAds.get(0);

            if (nativeAdDetails != null)
            {
                // The impression is reported even when the free-app views are missing and nothing
                // is drawn.
                nativeAdDetails.sendImpression(Animoji_Activity.this);
                if (freeAppImage != null && freeAppTitle != null)
                {
                    // Enabled here, once there is content to show and an ad that freeAppClick can
                    // forward clicks to.
                    freeAppImage.setEnabled(true);
                    freeAppTitle.setEnabled(true);
                    freeAppImage.setImageBitmap(nativeAdDetails.getImageBitmap());
                    freeAppTitle.setText(nativeAdDetails.getTitle());
                }
            }
        }


        // Shows an error text in the title view when it exists; the image view is left unchanged.
        @Override
        public void onFailedToReceiveAd(Ad ad) {
            if (freeAppTitle != null)
            {
                freeAppTitle.setText("Error while loading Native Ad");
            }
        }
    };

    /**
     * Swaps in a new scroll view over the same manager after removing the earlier one, so repeated
     * loads do not stack views in the container.
     */
    @Override
    public void onAdsLoaded() {
        if (this == null) {
            return;
        }
        if (fbNativeAdView != null) {
            nativeAdContainer.removeView(fbNativeAdView);
        }
        fbNativeAdView = new NativeAdScrollView(this, fbNativeAdsManager, NativeAdView.Type.HEIGHT_300);
        nativeAdContainer.addView(fbNativeAdView);
    }

    /**
     * A Facebook native failure moves on to the next source in the cascade.
     */
    @Override
    public void onAdError(AdError adError) {
        loadNativeAds();
    }

    @Override
    protected void onDestroy() {
        // Releases the Facebook interstitial before the activity's own teardown.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        super.onDestroy();
    }
}
