/*
 * Shows a bundled HTML page, arttable.html from the app's assets, in a WebView and runs a banner
 * and an interstitial ad around it. The banner is built in code, added to a container and loaded
 * in onCreate; after Mobile Ads initialization, createads() starts a chain in which each
 * successful interstitial load stores the ad and starts the next load. onBackPressed, also reached
 * through the back image, shows the stored ad if any before going back, and the shown ad's
 * callback clears the field.
 */
package com.telrodor.learnarticle;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class d extends AppCompatActivity {
    WebView webView;
    AdView adView;
    LinearLayout adsContain;
    private InterstitialAd mInterstitialAd;
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d);
        // Built in code before bannerAds(), which sizes it and adds it to adsContain, so
        // adsContain must be found before that call.
        adView = new AdView(this);
        adsContain = findViewById(R.id.containAds8);

        back = findViewById(R.id.back);
        bannerAds();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                createads();
            }
        });
        back.setOnClickListener(v->onBackPressed());

        webView = findViewById(R.id.coming_text_in);
        webView.loadUrl("file:///android_asset/arttable.html");
    }

    @Override
    public void onBackPressed() {
        // The screen goes back after this in either case; an interstitial is shown only when one
        // has loaded and has not yet been shown.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        super.onBackPressed();
    }

    /** The banner is released with the screen; createads() then starts no more loads. */
    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    public void bannerAds() {

        // Size and unit id are set before loadAd(), which needs both; the listener added
        // afterwards only forwards to its base class.
        adView.setAdSize(AdSize.BANNER);
        adsContain.addView(adView);
        adView.setAdUnitId(getString(R.string.BannerAds));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }

    /**
     * Starts one interstitial load with a fresh request; on success the load callback calls this
     * again, so loads keep chaining while the screen lives.
     */
    public void createads() {
        if (isDestroyed()) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialads(adRequest);
    }

    public void interstitialads(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.IntersititialAds), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.d("Ads", "onAdLoaded");
                        // The new load is asynchronous, so the callback set next still applies to
                        // the ad just stored.
                        createads();
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                                // Cleared on show so one ad is not shown twice; the next
                                // successful load refills it.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("ads", loadAdError.getMessage());
                        // A failed load keeps the ad already loaded, if any; without one, back
                        // navigation simply closes the screen.
                    }
                });
    }
}
