/*
 * Shows eight theme cards and records the one the user picks, with a check view marking the
 * current choice. Each pick writes two preference values: "pref_key_theme" through PrefHelper, and
 * "theme1" in the "MoviePref" file, which onCreate reads back to mark the saved card. Cards 2, 3,
 * 6 and 7 first try to show a loaded interstitial and apply their theme only when it closes,
 * through the pendingFbTheme and pendingSecondTheme fields. The other cards, and those four when
 * no interstitial is ready, apply the theme at once. Native ads run along a chain: a five-ad
 * scroll view first, then a second native loader on error, then a StartApp native ad on that
 * loader's failure.
 */
package miretix.fingerprint.lockscreen.applock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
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
import unnamed.AdConfig;
import unnamed.PrefHelper;
import unnamed.BaseActivity;

import miretix.fingerprint.lockscreen.R;

/**
 * Implements NativeAdsManager.Listener so that onAdsLoaded and onAdError receive the result of the
 * native ad request made in onCreate.
 */
public class Theme_Activity extends BaseActivity implements NativeAdsManager.Listener

{
    /**
     * Cards 1 to 8 pair by number with checkAnim1 to checkAnim8. Each apply path makes its own
     * card's check view VISIBLE and sets the other seven to GONE, so at most one check shows after
     * a pick.
     */
    private CardView themeCard1, themeCard2, themeCard3, themeCard4, themeCard5, themeCard6,themeCard7,themeCard8;
    /**
     * Each is bound to "check.json" in onCreate. These fields are assigned after the ad listeners
     * are registered, but before any click can call show(), so the close callbacks find them set.
     */
    private LottieAnimationView checkAnim1, checkAnim2, checkAnim3, checkAnim4, checkAnim5, checkAnim6,checkAnim7,checkAnim8;

    /**
     * Only looked up when AdConfig.adsEnabled is set; onAdsLoaded adds the scroll view here.
     */
    private LinearLayout nativeAdContainer;
    /**
     * The scroll view currently in nativeAdContainer, kept so the next onAdsLoaded can remove it
     * before adding a new one.
     */
    private NativeAdScrollView bannerAdView;
    /**
     * Created in every run, but loaded and given a listener only when ads are enabled. onDestroy
     * releases it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Requests five native ads; its listener is this activity.
     */
    private NativeAdsManager adManager;

    /**
     * The second interstitial source, which cards 2, 3, 6 and 7 use. Its close callback applies
     * the theme chosen by pendingSecondTheme and then requests a new ad.
     */
    private FullscreenAd fullscreenAd;
    /**
     * Holds the "theme1" value. The close callbacks use it too, and they run only after onCreate
     * has assigned it.
     */
    private SharedPreferences prefs;


    /**
     * Set by a card click before the first interstitial is shown and read in
     * onInterstitialDismissed: 0 means card 2 and 1 means card 6.
     */
    private int pendingFbTheme;
    /**
     * Set before fullscreenAd is shown and read in onAdClosed: 0 means card 2, 1 card 3, 2 card 6
     * and 3 card 7.
     */
    private int pendingSecondTheme;
    ///////////////////////////////Start App Native////////////////////////////////////////////////
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    /**
     * The first ad of the last non-empty StartApp result. It stays null until one arrives, and
     * freeAppClick sends nothing while it is null.
     */
    private NativeAdDetails nativeAdDetails = null;
    /**
     * adImage and adTitle are looked up in loadStartAppAd and filled in onReceiveAd only when both
     * were found.
     */
    private ImageView adImage = null;
    private TextView adTitle = null;
///////////////////////////////Start App Native////////////////////////////////////////////////

    // Loads a native ad; falls back to the StartApp native ad if it fails
    private void loadNativeAd() {
        // When ads are disabled nothing is requested, so the placeholder stays as the layout
        // defines it.
        if (AdConfig.adsEnabled) {
            NativeAdLoader.Builder builder;
            if (AdConfig.nativeAdUnitId != "") {
                builder = new NativeAdLoader.Builder(this, AdConfig.nativeAdUnitId);
            } else {
                builder = new NativeAdLoader.Builder(this, AdConfig.nativeAdUnitIdFallback);
            }

            // An app-install ad is inflated from ad_app_install, filled, and then swapped into
            // fl_adplaceholder.
            builder.forAppInstallAd(new AppInstallAd.LoadListener() {
                @Override
                public void onAppInstallAdLoaded(AppInstallAd appInstallAd) {
                    FrameLayout frameLayout =
                            (FrameLayout) findViewById(R.id.fl_adplaceholder);
                    NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                            .inflate(R.layout.ad_app_install, null);
                    populateAppInstallAd(appInstallAd, adView);
                    // Clearing the placeholder first keeps only the latest loaded ad in it,
                    // whichever of the two formats arrived.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }


            });
            // Content ads follow the same path as app-install ads, with the ad_content layout and
            // populateContentAd.
            builder.forContentAd(new ContentAd.LoadListener() {
                @Override
                public void onContentAdLoaded(ContentAd contentAd) {
                    FrameLayout frameLayout =
                            (FrameLayout) findViewById(R.id.fl_adplaceholder);
                    NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                            .inflate(R.layout.ad_content, null);
                    populateContentAd(contentAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }

            });

            // Builds video settings with no option changed and passes them into the native options
            // below.
            VideoSettings adOptions = new VideoSettings.Builder()


                    .build();

            builder.withNativeOptions(new NativeOptions.Builder()
                    .setVideoSettings(adOptions)
                    .build());

            // A load failure is the only case handled here. It moves the chain on to the StartApp
            // native ad.
            AdCallback adListener = new AdCallback() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    loadStartAppAd();


                }
            };

            // The builder now carries both format listeners, the options and the failure callback.
            // One request loads whichever format is served.
            NativeAdLoader adLoader = builder.withAdCallback(adListener).build();
            adLoader.loadAd(new AdRequestParams.Builder().build());

        }
    }

    /**
     * Binds the free-app image and title views, then asks StartApp for native ads. The answer
     * arrives in adListener, which fills those views.
     */
    private void loadStartAppAd() {

        adImage = (ImageView) Theme_Activity.this.findViewById(R.id.imgFreeApp);
        adTitle = (TextView) Theme_Activity.this.findViewById(R.id.txtFreeApp);
        if (adTitle != null) {
        }

        adImage = (ImageView) Theme_Activity.this.findViewById(R.id.imgFreeApp);
        adTitle = (TextView) Theme_Activity.this.findViewById(R.id.txtFreeApp);
        if (adTitle != null) {
        }

        // Asks for three ads and lets the library download their bitmaps, so onReceiveAd can set
        // the image straight from getImageBitmap().
        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(3)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(3), adListener);
    }

//Start App Native


    private AdEventListener adListener = new AdEventListener() {

        @Override
        public void onReceiveAd(Ad ad) {
            // Only the first ad of the list is shown, even though three were requested.
            ArrayList<NativeAdDetails> ads =
                    startAppNativeAd.getNativeAds();    // get NativeAds list
            // With an empty list, nativeAdDetails keeps its earlier value, which is null on the
            // first call, and the null check below then skips the rest.
            if (ads.size() > 0) {
                nativeAdDetails = ads.get(0);
            }

            if (nativeAdDetails != null) {

                // The impression is reported before the views are filled. It is sent even when the
                // image or title view was not found.
                nativeAdDetails.sendImpression(Theme_Activity.this);

                // Set the data on the XML layout
                if (adImage != null && adTitle != null) {
                    adImage.setEnabled(true);
                    adTitle.setEnabled(true);
                    adImage.setImageBitmap(nativeAdDetails.getImageBitmap());
                    adTitle.setText(nativeAdDetails.getTitle());

                }
            }
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // On failure the title shows an error text, and the image is left as it was.
            if (adTitle != null)
                adTitle.setText("Error while loading Native Ad");
        }
    };

    /**
     * Forwards a click on the free-app view to the received StartApp ad. It does nothing until
     * onReceiveAd has stored one.
     */
    public void freeAppClick(View view) {

        //freeAppView is clicked - send the click event

        if (nativeAdDetails != null) nativeAdDetails.sendClick(this);
    }

//StartApp Native End

    //Populate Ads
    private void populateContentAd(ContentAd contentAd,
                                   NativeContentAdView adView) {
        // The asset views are registered with the ad view first, so the getters below return them
        // and setNativeAd can track them.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(contentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(contentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(contentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(contentAd.getAdvertiser());

        // Only the first image is used. When the list is empty the image view keeps its layout
        // content.
        List<NativeAdBase.Picture> images = contentAd.getImages();
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        // A missing logo is made INVISIBLE rather than GONE, so it still takes up its space and
        // the layout does not shift.
        NativeAdBase.Picture logoImage = contentAd.getLogo();
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(contentAd);
    }

    private void populateAppInstallAd(AppInstallAd appInstallAd,
                                      NativeAppInstallAdView adView) {

        // The video controller decides below whether the media view or the still image is used.
        VideoControl vc = appInstallAd.getVideoControl();

        // The end-of-video callback only calls the default behaviour.
        vc.setCallbacks(new VideoControl.Callbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        // Registers seven asset views. Headline, body, call to action and icon are always filled;
        // price, store and rating depend on the ad.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(appInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(appInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(appInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(
                appInstallAd.getIcon().getDrawable());

        // Both views are present in ad_app_install, and one of them is hidden depending on video
        // content.
        MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);


        // With video, the media view is registered and the still image is removed from the layout.
        // Without video, the first image is shown, so that branch needs the ad to carry at least
        // one image.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(appInstallAd.getImages().get(0).getDrawable());
        }


        // Price, store and rating each go INVISIBLE when the ad has no value, which keeps their
        // space. Otherwise they are made VISIBLE and filled.
        if (appInstallAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);

            ((TextView) adView.getPriceView()).setText(appInstallAd.getPrice());
        }

        if (appInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(appInstallAd.getStore());
        }

        if (appInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(appInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Binding the ad comes last, after every asset view has been registered and filled.
        adView.setNativeAd(appInstallAd);
    }
//Populate Ads

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From Lollipop on, the window may lay out beyond the screen bounds and the navigation bar
        // becomes translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Must come before any findViewById below, since every view lookup reads this layout.
        setContentView(R.layout.activity_themes);



        // nativeAdContainer is assigned only when ads are enabled. onAdsLoaded adds views to it,
        // so it relies on adManager existing only in that same case.
        if (AdConfig.adsEnabled) {
            // Requests five native ads with all media cached. The result comes back through
            // onAdsLoaded or onAdError.
            adManager = new NativeAdsManager(this, AdConfig.fbNativePlacementId, 5);
            adManager.setListener(this);
            adManager.loadAds(com.facebook.ads.NativeAdBase.MediaCacheFlag.ALL);
            nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

        }

        // Built even when ads are disabled, so the click handlers and onDestroy always find a
        // non-null object.
        interstitialAd = new InterstitialAd(this, AdConfig.fbInterstitialPlacementId);



        if (AdConfig.adsEnabled) {
            // The load is started before the listener is set. The listener only acts on dismissal,
            // which needs a shown ad, so this order changes nothing.
            interstitialAd.loadAd();
            try {

                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

                        // Applies the theme the clicked card stored in pendingFbTheme. Value 0
                        // gives card 2: pref_key_theme 1 and theme1 2.
                        if (pendingFbTheme == 0) {
                            checkAnim1.setVisibility(View.GONE);
                            checkAnim2.setVisibility(View.VISIBLE);
                            checkAnim2.b();
                            checkAnim3.setVisibility(View.GONE);
                            checkAnim4.setVisibility(View.GONE);
                            checkAnim5.setVisibility(View.GONE);
                            checkAnim6.setVisibility(View.GONE);
                            checkAnim7.setVisibility(View.GONE);
                            checkAnim8.setVisibility(View.GONE);
                            // pref_key_theme holds the card number minus one, while theme1 holds
                            // the card number itself, the value onCreate compares with swatchInt.
                            PrefHelper.saveInt("pref_key_theme", 1, Theme_Activity.this);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putInt("theme1", 2);
                            editor.apply();
                            Toast.makeText(Theme_Activity.this, "Theme Applied", Toast.LENGTH_SHORT).show();

                        } else if (pendingFbTheme == 1) {
                            // Value 1 gives card 6: pref_key_theme 5 and theme1 6.
                            checkAnim1.setVisibility(View.GONE);
                            checkAnim2.setVisibility(View.GONE);
                            checkAnim3.setVisibility(View.GONE);
                            checkAnim4.setVisibility(View.GONE);
                            checkAnim5.setVisibility(View.GONE);
                            checkAnim6.setVisibility(View.VISIBLE);
                            checkAnim6.b();
                            checkAnim7.setVisibility(View.GONE);
                            checkAnim8.setVisibility(View.GONE);
                            PrefHelper.saveInt("pref_key_theme", 5, Theme_Activity.this);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putInt("theme1", 6);
                            editor.apply();
                            Toast.makeText(Theme_Activity.this, "Theme Applied", Toast.LENGTH_SHORT).show();


                        } else if (pendingFbTheme == 2) {


                        } else if (pendingFbTheme == 3) {


                        }
                        // Starts a new load after each dismissal, so a later click on card 2 or 6
                        // can show an interstitial again.
                        interstitialAd.loadAd();
                    }

                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError adError) {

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






        // Created in every run; its unit id, callback and first load are set up only when ads are
        // enabled.
        fullscreenAd = new FullscreenAd(this);



        if (AdConfig.adsEnabled) {
            try {
                fullscreenAd.setAdUnitId(AdConfig.interstitialAdUnitId);
                fullscreenAd.setAdCallback(new AdCallback() {

                    @Override
                    public void onAdLoaded() {

                    }

                    @SuppressLint("NewApi")
                    @Override
                    public void onAdClosed() {


                        // Applies the theme of the card stored in pendingSecondTheme, with the
                        // same writes as that card's direct path. For example, 1 gives card 3:
                        // pref_key_theme 2 and theme1 3.
                        if (pendingSecondTheme == 0) {
                            checkAnim1.setVisibility(View.GONE);
                            checkAnim2.setVisibility(View.VISIBLE);
                            checkAnim2.b();
                            checkAnim3.setVisibility(View.GONE);
                            checkAnim4.setVisibility(View.GONE);
                            checkAnim5.setVisibility(View.GONE);
                            checkAnim6.setVisibility(View.GONE);
                            checkAnim7.setVisibility(View.GONE);
                            checkAnim8.setVisibility(View.GONE);
                            PrefHelper.saveInt("pref_key_theme", 1, Theme_Activity.this);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putInt("theme1", 2);
                            editor.apply();
                            Toast.makeText(Theme_Activity.this, "Theme Applied", Toast.LENGTH_SHORT).show();

                        } else if (pendingSecondTheme == 1) {
                            checkAnim1.setVisibility(View.GONE);
                            checkAnim2.setVisibility(View.GONE);
                            checkAnim3.setVisibility(View.VISIBLE);
                            checkAnim3.b();
                            checkAnim4.setVisibility(View.GONE);
                            checkAnim5.setVisibility(View.GONE);
                            checkAnim6.setVisibility(View.GONE);
                            checkAnim7.setVisibility(View.GONE);
                            checkAnim8.setVisibility(View.GONE);
                            PrefHelper.saveInt("pref_key_theme", 2, Theme_Activity.this);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putInt("theme1", 3);
                            editor.apply();
                            Toast.makeText(Theme_Activity.this, "Theme Applied", Toast.LENGTH_SHORT).show();

                        } else if (pendingSecondTheme == 2) {
                            // Value 2 gives card 6: pref_key_theme 5 and theme1 6.
                            checkAnim1.setVisibility(View.GONE);
                            checkAnim2.setVisibility(View.GONE);
                            checkAnim3.setVisibility(View.GONE);
                            checkAnim4.setVisibility(View.GONE);
                            checkAnim5.setVisibility(View.GONE);
                            checkAnim6.setVisibility(View.VISIBLE);
                            checkAnim6.b();
                            checkAnim7.setVisibility(View.GONE);
                            checkAnim8.setVisibility(View.GONE);
                            PrefHelper.saveInt("pref_key_theme", 5, Theme_Activity.this);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putInt("theme1", 6);
                            editor.apply();
                            Toast.makeText(Theme_Activity.this, "Theme Applied", Toast.LENGTH_SHORT).show();


                        } else if (pendingSecondTheme == 3) {
                            // Value 3 gives card 7: pref_key_theme 6 and theme1 7.
                            checkAnim1.setVisibility(View.GONE);
                            checkAnim2.setVisibility(View.GONE);
                            checkAnim3.setVisibility(View.GONE);
                            checkAnim4.setVisibility(View.GONE);
                            checkAnim5.setVisibility(View.GONE);
                            checkAnim6.setVisibility(View.GONE);
                            checkAnim7.setVisibility(View.VISIBLE);
                            checkAnim7.b();
                            checkAnim8.setVisibility(View.GONE);
                            PrefHelper.saveInt("pref_key_theme", 6, Theme_Activity.this);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putInt("theme1", 7);
                            editor.apply();
                            Toast.makeText(Theme_Activity.this, "Theme Applied", Toast.LENGTH_SHORT).show();


                        }
                        // Requests the next ad after each close, so the next click can show one
                        // again.
                        loadFullscreenAd();
                    }
                });
                // The first request, made right after the callback is set so a load cannot finish
                // with no callback in place.
                loadFullscreenAd();
            } catch (Exception e) {

            }

        }


        //Card Views
        themeCard1 = (CardView) findViewById(R.id.tg1);
        themeCard2 = (CardView) findViewById(R.id.tg2);
        themeCard3 = (CardView) findViewById(R.id.tg3);
        themeCard4 = (CardView) findViewById(R.id.tg4);
        themeCard5 = (CardView) findViewById(R.id.tg5);
        themeCard6 = (CardView) findViewById(R.id.tg6);
        themeCard7 = (CardView) findViewById(R.id.tg7);
        themeCard8 = (CardView) findViewById(R.id.tg8);


        // The "MoviePref" file holds theme1, which is read below to mark the saved card.
        prefs = getSharedPreferences("MoviePref", Context.MODE_PRIVATE);
        // Check animations
        checkAnim1 = (LottieAnimationView) findViewById(R.id.themeg1);
        checkAnim1.setAnimation("check.json");
        checkAnim1.b();
        prefs = getSharedPreferences("MoviePref", Context.MODE_PRIVATE);
        // A stored 0, or no value at all as on a first run, marks card 1. The values 2 to 8 mark
        // the card with that number. Card 1 writes 0, so 1 is never stored here.
        int swatchInt = prefs.getInt("theme1", 0);
        if (swatchInt == 0) {
            checkAnim1.setVisibility(View.VISIBLE);
            checkAnim1.b();
        }
        themeCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Card 1 applies at once with no ad: pref_key_theme 0 and theme1 0.
                checkAnim1.setVisibility(View.VISIBLE);
                checkAnim1.b();
                checkAnim2.setVisibility(View.GONE);
                checkAnim3.setVisibility(View.GONE);
                checkAnim4.setVisibility(View.GONE);
                checkAnim5.setVisibility(View.GONE);
                checkAnim6.setVisibility(View.GONE);
                checkAnim7.setVisibility(View.GONE);
                checkAnim8.setVisibility(View.GONE);
                PrefHelper.saveInt("pref_key_theme", 0, Theme_Activity.this);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("theme1", 0);
                editor.apply();
                Toast.makeText(Theme_Activity.this, "Theme Applied", Toast.LENGTH_SHORT).show();

            }
        });

        checkAnim2 = (LottieAnimationView) findViewById(R.id.themeg2);
        checkAnim2.setAnimation("check.json");

        // Each check view is marked only when swatchInt equals its card number; for example, a
        // stored 2 marks card 2.
        if (swatchInt == 2) {
            checkAnim2.setVisibility(View.VISIBLE);
            checkAnim2.b();
        }
        themeCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cards 2 and 6 try the first interstitial, then the second one, and apply the
                // theme at once only when neither is ready. pendingFbTheme must be set before
                // show() is called, because the close callback reads it to decide which theme
                // to apply.
                pendingFbTheme = 0;
                // The first interstitial takes priority. When it is shown, the theme is applied
                // later in onInterstitialDismissed.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else if (fullscreenAd != null && fullscreenAd.isLoaded()) {
                    // Set only on this branch, so onAdClosed applies card 2 when this ad closes.
                    pendingSecondTheme = 0;
                    fullscreenAd.show();
                } else {
                    checkAnim1.setVisibility(View.GONE);
                    checkAnim2.setVisibility(View.VISIBLE);
                    checkAnim2.b();
                    checkAnim3.setVisibility(View.GONE);
                    checkAnim4.setVisibility(View.GONE);
                    checkAnim5.setVisibility(View.GONE);
                    checkAnim6.setVisibility(View.GONE);
                    checkAnim7.setVisibility(View.GONE);
                    checkAnim8.setVisibility(View.GONE);
                    PrefHelper.saveInt("pref_key_theme", 1, Theme_Activity.this);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("theme1", 2);
                    editor.apply();
                    Toast.makeText(Theme_Activity.this, "Theme Applied", Toast.LENGTH_SHORT).show();
                    // When no interstitial was ready, the theme is applied here and a StartApp ad
                    // is shown afterwards.
                    StartAppAd.showAd(Theme_Activity.this);
                }
            }
        });


        checkAnim3 = (LottieAnimationView) findViewById(R.id.themeg3);
        checkAnim3.setAnimation("check.json");

        if (swatchInt == 3) {
            checkAnim3.setVisibility(View.VISIBLE);
            checkAnim3.b();
        }
        themeCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cards 3 and 7 skip the first interstitial. Value 1 makes onAdClosed apply card
                // 3.
                pendingSecondTheme = 1;
                if (fullscreenAd != null && fullscreenAd.isLoaded()) {
                    fullscreenAd.show();
                } else {
                    checkAnim1.setVisibility(View.GONE);
                    checkAnim2.setVisibility(View.GONE);
                    checkAnim3.setVisibility(View.VISIBLE);
                    checkAnim3.b();
                    checkAnim4.setVisibility(View.GONE);
                    checkAnim5.setVisibility(View.GONE);
                    checkAnim6.setVisibility(View.GONE);
                    checkAnim7.setVisibility(View.GONE);
                    checkAnim8.setVisibility(View.GONE);
                    // The direct path writes the same values as onAdClosed's branch 1:
                    // pref_key_theme 2 and theme1 3.
                    PrefHelper.saveInt("pref_key_theme", 2, Theme_Activity.this);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("theme1", 3);
                    editor.apply();
                    Toast.makeText(Theme_Activity.this, "Theme Applied", Toast.LENGTH_SHORT).show();
                    StartAppAd.showAd(Theme_Activity.this);
                }
            }
        });


        checkAnim4 = (LottieAnimationView) findViewById(R.id.themeg4);
        checkAnim4.setAnimation("check.json");

        if (swatchInt == 4) {
            checkAnim4.setVisibility(View.VISIBLE);
            checkAnim4.b();
        }
        themeCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Card 4 applies at once with no ad: pref_key_theme 3 and theme1 4.
                checkAnim1.setVisibility(View.GONE);
                checkAnim2.setVisibility(View.GONE);
                checkAnim3.setVisibility(View.GONE);
                checkAnim4.setVisibility(View.VISIBLE);
                checkAnim4.b();
                checkAnim5.setVisibility(View.GONE);
                checkAnim6.setVisibility(View.GONE);
                checkAnim7.setVisibility(View.GONE);
                checkAnim8.setVisibility(View.GONE);
                PrefHelper.saveInt("pref_key_theme", 3, Theme_Activity.this);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("theme1", 4);
                editor.apply();
                Toast.makeText(Theme_Activity.this, "Theme Applied", Toast.LENGTH_SHORT).show();

            }
        });


        checkAnim5 = (LottieAnimationView) findViewById(R.id.themeg5);
        checkAnim5.setAnimation("check.json");

        if (swatchInt == 5) {
            checkAnim5.setVisibility(View.VISIBLE);
            checkAnim5.b();
        }
        themeCard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Card 5 applies at once with no ad: pref_key_theme 4 and theme1 5.
                checkAnim1.setVisibility(View.GONE);
                checkAnim2.setVisibility(View.GONE);
                checkAnim3.setVisibility(View.GONE);
                checkAnim4.setVisibility(View.GONE);
                checkAnim5.setVisibility(View.VISIBLE);
                checkAnim5.b();
                checkAnim6.setVisibility(View.GONE);
                checkAnim7.setVisibility(View.GONE);
                checkAnim8.setVisibility(View.GONE);
                PrefHelper.saveInt("pref_key_theme", 4, Theme_Activity.this);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("theme1", 5);
                editor.apply();
                Toast.makeText(Theme_Activity.this, "Theme Applied", Toast.LENGTH_SHORT).show();

            }
        });


        checkAnim6 = (LottieAnimationView) findViewById(R.id.themeg6);
        checkAnim6.setAnimation("check.json");

        if (swatchInt == 6) {
            checkAnim6.setVisibility(View.VISIBLE);
            checkAnim6.b();
        }
        themeCard6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Value 1 makes onInterstitialDismissed apply card 6 when the first interstitial
                // is the one shown.
                pendingFbTheme = 1;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else if (fullscreenAd != null && fullscreenAd.isLoaded()) {
                    // Card 6 maps to 2 on this path, the value onAdClosed uses for card 6, not 1
                    // as in pendingFbTheme.
                    pendingSecondTheme = 2;
                    fullscreenAd.show();
                } else {
                    checkAnim1.setVisibility(View.GONE);
                    checkAnim2.setVisibility(View.GONE);
                    checkAnim3.setVisibility(View.GONE);
                    checkAnim4.setVisibility(View.GONE);
                    checkAnim5.setVisibility(View.GONE);
                    checkAnim6.setVisibility(View.VISIBLE);
                    checkAnim6.b();
                    checkAnim7.setVisibility(View.GONE);
                    checkAnim8.setVisibility(View.GONE);
                    PrefHelper.saveInt("pref_key_theme", 5, Theme_Activity.this);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("theme1", 6);
                    editor.apply();
                    Toast.makeText(Theme_Activity.this, "Theme Applied", Toast.LENGTH_SHORT).show();
                    StartAppAd.showAd(Theme_Activity.this);
                }
            }
        });


        checkAnim7 = (LottieAnimationView) findViewById(R.id.themeg7);
        checkAnim7.setAnimation("check.json");

        if (swatchInt == 7) {
            checkAnim7.setVisibility(View.VISIBLE);
            checkAnim7.b();
        }
        themeCard7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Value 3 makes onAdClosed apply card 7.
                pendingSecondTheme = 3;
                if (fullscreenAd != null && fullscreenAd.isLoaded()) {
                    fullscreenAd.show();
                } else {
                    checkAnim1.setVisibility(View.GONE);
                    checkAnim2.setVisibility(View.GONE);
                    checkAnim3.setVisibility(View.GONE);
                    checkAnim4.setVisibility(View.GONE);
                    checkAnim5.setVisibility(View.GONE);
                    checkAnim6.setVisibility(View.GONE);
                    checkAnim7.setVisibility(View.VISIBLE);
                    checkAnim7.b();
                    checkAnim8.setVisibility(View.GONE);
                    // The direct path matches onAdClosed's branch 3: pref_key_theme 6 and theme1
                    // 7.
                    PrefHelper.saveInt("pref_key_theme", 6, Theme_Activity.this);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("theme1", 7);
                    editor.apply();
                    Toast.makeText(Theme_Activity.this, "Theme Applied", Toast.LENGTH_SHORT).show();
                    StartAppAd.showAd(Theme_Activity.this);
                }
            }
        });


        checkAnim8 = (LottieAnimationView) findViewById(R.id.themeg8);
        checkAnim8.setAnimation("check.json");

        if (swatchInt == 8) {
            checkAnim8.setVisibility(View.VISIBLE);
            checkAnim8.b();
        }
        themeCard8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Card 8 applies at once with no ad: pref_key_theme 7 and theme1 8, the highest
                // value swatchInt is checked against.
                checkAnim1.setVisibility(View.GONE);
                checkAnim2.setVisibility(View.GONE);
                checkAnim3.setVisibility(View.GONE);
                checkAnim4.setVisibility(View.GONE);
                checkAnim5.setVisibility(View.GONE);
                checkAnim6.setVisibility(View.GONE);
                checkAnim7.setVisibility(View.GONE);
                checkAnim8.setVisibility(View.VISIBLE);
                checkAnim8.b();
                PrefHelper.saveInt("pref_key_theme", 7, Theme_Activity.this);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("theme1", 8);
                editor.apply();
                Toast.makeText(Theme_Activity.this, "Theme Applied", Toast.LENGTH_SHORT).show();

            }
        });



    }



    /**
     * Builds a fresh request on each call. It runs once in onCreate and again after every close of
     * fullscreenAd.
     */
    private void loadFullscreenAd() {
        AdRequestParams adRequest =
                new AdRequestParams.Builder()

                        .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                        .build();
        fullscreenAd.loadAd(adRequest);
    }

    /**
     * Runs through the NativeAdsManager.Listener interface. Any previous bannerAdView is removed
     * first, so the container holds at most one view from this method.
     */
    @Override
    public void onAdsLoaded() {

        if (this != null) {

            if (bannerAdView != null) {
                nativeAdContainer.removeView(bannerAdView);
            }
            //Create a new banner
            bannerAdView = new NativeAdScrollView(this, adManager,
                    NativeAdView.Type.HEIGHT_300);
            //Add it to the layout
            nativeAdContainer.addView(bannerAdView);
        }

    }

    /**
     * Runs through the NativeAdsManager.Listener interface. It falls back to the other native ad
     * source, which in turn falls back to StartApp.
     */
    @Override
    public void onAdError(AdError adError) {
        // Starts the second source. If that fails too, its failure callback calls loadStartAppAd,
        // so each error here can run the whole chain again.
        loadNativeAd();
    }


    @Override
    protected void onDestroy() {
        // The interstitial is released before the base class's teardown.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }


}
