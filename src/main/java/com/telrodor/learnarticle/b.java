/*
 * Shows a lesson on the definite article as styled HTML and carries the same ad setup as the
 * indefinite-article screen: a banner built at once and an interstitial chain that begins after
 * MobileAds initialization. Each successful interstitial load stores the ad in mInterstitialAd and
 * immediately requests another. A back press, or a tap on the back arrow, shows the held ad before
 * the normal back step. Loading stops after the first failed load or once the screen is destroyed.
 */
package com.telrodor.learnarticle;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Nothing survives recreation; each onCreate builds a new banner and starts a new interstitial
 * chain.
 */
public class b extends AppCompatActivity {
    /**
     * Written only in onCreate, where it receives the converted lesson.
     */
    private TextView textView;

    /**
     * Built in onCreate and destroyed in onDestroy; bannerAds needs it to exist first.
     */
    AdView adView;
    LinearLayout adsContain;
    ImageView back;
    /**
     * This is null until an interstitial loads, and it is reset to null after a show.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b);
        textView = findViewById(R.id.coming_text_in);
        adView = new AdView(this);
        // This screen's banner goes into its own container id, which must exist in the activity_b
        // layout, or addView in bannerAds fails on a null container.
        adsContain = findViewById(R.id.containAds6);

        back = findViewById(R.id.back);
        // The banner request is not tied to initialization; it starts before MobileAds.initialize
        // is even called.
        bannerAds();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Only this first interstitial load waits for initialization; later loads are
                // chained from the load callback.
                createads();
            }
        });
        back.setOnClickListener(view -> onBackPressed());

        // Html.fromHtml with a flags argument exists only from API 24, which is why it sits behind
        // this check; the older branch passes the same text to the one-argument form, so lesson
        // edits must go into both strings.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {


            // Compact mode puts one line break between block elements such as the heading and the
            // div, whereas the one-argument form below behaves like legacy mode with two, so
            // spacing differs between the branches.
            textView.setText(Html.fromHtml(
                    "\n" +
                            "<body>\n" +
                            "<h2 style=\"text-align: center;\">The Definite\n" +
                            "Article<br>\n" +
                            "(For example: <b>the</b>\n" +
                            "box)</h2>\n" +
                            "<div style=\"text-align: center;\"><b></b><br>\n" +
                            "<b></b></div>\n" +
                            "<b><br>\n" +
                            "\"Definite\"</b>\n" +
                            "means \"clear, obvious.\"<br>\n" +
                            "<br>\n" +
                            "The <b>definite article</b>\n" +
                            "tells us that the noun is specific. The speaker&nbsp;talks about a\n" +
                            "particular (or known)&nbsp;thing. <br>\n" +
                            "<br>\n" +
                            "The definite article in English is \"<b>the</b>.\"<br>\n" +
                            "<br>\n" +
                            "<b>Examples:</b><br>\n" +
                            "<br>\n" +
                            "\"<b>The</b> car\n" +
                            "I bought broke down.\" <br>\n" +
                            "\"He has a son and a daughter. <b>The</b>\n" +
                            "daughter is a doctor.\"<br>\n" +
                            "\"<b>The</b> actors\n" +
                            "were really good.\"<br>\n" +
                            "\"I remember <b>the</b>\n" +
                            "day we first met.\"<br>\n" +
                            "<br>\n" +
                            "\"The\" can be used before both singular and plural nouns.<br>\n" +
                            "<br>\n" +
                            "<b>Examples:</b><br>\n" +
                            "<br>\n" +
                            "\"The <b>flower</b>\n" +
                            "he gave her was very beautiful.\"<br>\n" +
                            "\"The <b>flowers</b>\n" +
                            "on the table are nice.\"<br>\n" +
                            "\n" +
                            "<br>\n" +
                            "<br>\n" +
                            "</body>\n", Html.FROM_HTML_MODE_COMPACT

            ));
        } else {


            textView.setText(Html.fromHtml(
                    "\n" +
                            "<body>\n" +
                            "<h2 style=\"text-align: center;\">The Definite\n" +
                            "Article<br>\n" +
                            "(For example: <b>the</b>\n" +
                            "box)</h2>\n" +
                            "<div style=\"text-align: center;\"><b></b><br>\n" +
                            "<b></b></div>\n" +
                            "<b><br>\n" +
                            "\"Definite\"</b>\n" +
                            "means \"clear, obvious.\"<br>\n" +
                            "<br>\n" +
                            "The <b>definite article</b>\n" +
                            "tells us that the noun is specific. The speaker&nbsp;talks about a\n" +
                            "particular (or known)&nbsp;thing. <br>\n" +
                            "<br>\n" +
                            "The definite article in English is \"<b>the</b>.\"<br>\n" +
                            "<br>\n" +
                            "<b>Examples:</b><br>\n" +
                            "<br>\n" +
                            "\"<b>The</b> car\n" +
                            "I bought broke down.\" <br>\n" +
                            "\"He has a son and a daughter. <b>The</b>\n" +
                            "daughter is a doctor.\"<br>\n" +
                            "\"<b>The</b> actors\n" +
                            "were really good.\"<br>\n" +
                            "\"I remember <b>the</b>\n" +
                            "day we first met.\"<br>\n" +
                            "<br>\n" +
                            "\"The\" can be used before both singular and plural nouns.<br>\n" +
                            "<br>\n" +
                            "<b>Examples:</b><br>\n" +
                            "<br>\n" +
                            "\"The <b>flower</b>\n" +
                            "he gave her was very beautiful.\"<br>\n" +
                            "\"The <b>flowers</b>\n" +
                            "on the table are nice.\"<br>\n" +
                            "\n" +
                            "<br>\n" +
                            "<br>\n" +
                            "</body>\n"

            ));

        }
    }

    @Override
    public void onBackPressed() {
        // Either shows the held ad or only logs; in both cases the back step below follows in the
        // same call.
        if (mInterstitialAd != null) {

            mInterstitialAd.show(b.this);


        } else {

            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        // Always reached, so the screen does not wait for the interstitial to be closed.
        super.onBackPressed();
    }

    /** The banner is released with the screen; createads() then starts no more loads. */
    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    public void bannerAds() {
        adView.setAdSize(AdSize.BANNER);
        adsContain.addView(adView);
        adView.setAdUnitId(getString(R.string.BannerAds));

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);


            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();


            }


        });
    }

    /**
     * Called after initialization and after every successful load; returning early once the screen
     * is destroyed is one of the two ways the chain stops, a failed load being the other.
     */
    public void createads() {
        if (isDestroyed()) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialads(adRequest);
    }


    public void interstitialads(AdRequest adRequest) {


        InterstitialAd.load(this, getString(R.string.IntersititialAds), adRequest, new InterstitialAdLoadCallback() {
            // The received ad replaces any unshown one, and another load starts right away, so the
            // field tracks the latest success.
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.d("Ads", "onAdLoaded");
                createads();
                // Attached through the field, which at this moment holds the ad just received.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.


                        Log.d("TAG", "The ad was dismissed.");
                    }

                    // The field is not cleared on a failed show, so the same ad is offered again
                    // on the next back press.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.


                        Log.d("TAG", "The ad failed to show.");
                    }

                    // Clearing the field here keeps an ad from being shown twice.
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        mInterstitialAd = null;


                        Log.d("TAG", "The ad was shown.");
                    }
                });


            }

            // This branch does not call createads, so after one failed load no further
            // interstitials are requested until the screen is created again.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.d("ads", loadAdError.getMessage());
                // A failure keeps the ad that is already held, if any.


            }


        });
    }
}
