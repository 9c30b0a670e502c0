/*
 * Shows a fixed HTML lesson on the zero article in a TextView and runs a banner and an
 * interstitial ad around it. onCreate adds a code-built AdView to a layout container and loads it,
 * then waits for Mobile Ads initialization before starting the interstitial chain in createads(),
 * where every successful load stores the ad in mInterstitialAd and requests the next one.
 * onBackPressed, reached by the system back action or the on-screen back image, shows the stored
 * ad if there is one and then goes back.
 */
package com.telrodor.learnarticle;

import android.os.Build;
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

public class c extends AppCompatActivity {
    TextView textView;
    AdView adView;
    LinearLayout adsContain;
    /**
     * Holds the most recently loaded interstitial; it is null until the first load succeeds and
     * again after an ad has been shown, and each later successful load overwrites it.
     */
    private InterstitialAd mInterstitialAd;
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c);

        // The banner view is built in code rather than taken from the layout, and it must exist
        // before bannerAds() and onDestroy() use it.
        adView = new AdView(this);
        // This container has to be found before bannerAds() runs, because that method adds the
        // banner into it.
        adsContain = findViewById(R.id.containAds7);

        back = findViewById(R.id.back);
        bannerAds();
        // Only the interstitial waits for SDK initialization; the banner request above is sent
        // without waiting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                createads();
            }
        });
        // The back image reuses onBackPressed(), so tapping it also tries to show the
        // interstitial.
        back.setOnClickListener(v->onBackPressed());

        textView = findViewById(R.id.coming_text_in);
        // From API 24 the two-argument fromHtml with compact mode is used; older versions take the
        // one-argument form. Both strings hold the same lesson, the older one with closing head
        // and opening body tags in front.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml("\n" +
                    "<h1 itemprop=\"name\">Zero Article</h1>\n" +
                    "<p>Articles are not always necessary. There are occasions when a noun in a sentence need not be preceded by a definite article (the) or indefinite article (a, an). In such a case, the term <strong>zero article</strong> is used.</p>\n" +
                    "<p>No article is used when making generalization with plural countable nouns and singular uncountable nouns.</p>\n" +
                    "<ul>\n" +
                    "<li>Flying is far safer than driving. (Uncountable noun)</li>\n" +
                    "<li>Cars are still expensive for lower-income people. (Countable noun)</li>\n" +
                    "</ul>\n" +
                    "<h3>Examples</h3>\n" +
                    "<ul>\n" +
                    "<li>She loves taking photos of caterpillars.</li>\n" +
                    "<li>Not: She loves taking photos of the caterpillars.</li>\n" +
                    "<li>He travels to work by train.</li>\n" +
                    "<li>Not: He travels to work by a/the train</li>\n" +
                    "</ul>\n" +
                    "<br>\n" +
                    "\n", Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml("\n" +
                    "</head>\n" +
                    "<body>\n" +
                    "<h1 itemprop=\"name\">Zero Article</h1>\n" +
                    "<p>Articles are not always necessary. There are occasions when a noun in a sentence need not be preceded by a definite article (the) or indefinite article (a, an). In such a case, the term <strong>zero article</strong> is used.</p>\n" +
                    "<p>No article is used when making generalization with plural countable nouns and singular uncountable nouns.</p>\n" +
                    "<ul>\n" +
                    "<li>Flying is far safer than driving. (Uncountable noun)</li>\n" +
                    "<li>Cars are still expensive for lower-income people. (Countable noun)</li>\n" +
                    "</ul>\n" +
                    "<h3>Examples</h3>\n" +
                    "<ul>\n" +
                    "<li>She loves taking photos of caterpillars.</li>\n" +
                    "<li>Not: She loves taking photos of the caterpillars.</li>\n" +
                    "<li>He travels to work by train.</li>\n" +
                    "<li>Not: He travels to work by a/the train</li>\n" +
                    "</ul>\n" +
                    "<br>\n" +
                    "\n"));
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs whether or not an ad was shown, so the screen goes back in
        // both cases; with no loaded ad only a log line is written.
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

        // Size and ad unit id are set before loadAd(), as the AdView needs both to make a request;
        // the listener attached afterwards only calls its base class, so load results change
        // nothing here.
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
     * Each call starts a new load with a fresh request; it is called again from the load-success
     * callback, until the screen is destroyed.
     */
    public void createads() {
        // Load callbacks arrive asynchronously and may come after the screen is gone, so the chain
        // is stopped here rather than inside the callbacks.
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
                        // createads() only starts another asynchronous load, so mInterstitialAd
                        // still refers to this ad when the full-screen callback is attached next.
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

                                // Clearing the field on show keeps a later back press from showing
                                // the same ad again; the next successful load fills it in.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("ads", loadAdError.getMessage());
                        // A failed load keeps any ad already loaded for onBackPressed; no retry
                        // is made.
                    }
                });
    }
}
