/*
 * Shows a lesson on the indefinite article as styled HTML in a TextView and runs two kinds of ads
 * around it: a banner placed in a layout container and a chain of interstitials. onCreate builds
 * the banner at once, and starts the interstitial chain only when MobileAds.initialize reports
 * completion. Each successful interstitial load stores its ad in mInterstitialAd and starts the
 * next load, so the field holds the most recent ad until it is shown. A back press, including a
 * tap on the back arrow, shows the held ad if there is one and then takes the normal back step.
 * The chain stops at the first failed load or once the activity is destroyed.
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
import androidx.core.text.HtmlCompat;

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
 * Nothing is kept across recreation; every onCreate builds a new banner and starts a new
 * interstitial chain.
 */
public class a extends AppCompatActivity {
    /**
     * Created in code rather than found in the layout, and owned by this screen: bannerAds puts it
     * into adsContain and onDestroy destroys it.
     */
    AdView adView;
    /**
     * Layout container that receives the banner view; it has to be found before bannerAds runs.
     */
    LinearLayout adsContain;
    /**
     * Back arrow from the layout; its click goes through onBackPressed rather than closing the
     * screen directly.
     */
    ImageView back;

    /**
     * Receives the lesson, converted from markup to styled text once in onCreate.
     */
    TextView textView;
    /**
     * Holds the interstitial only between its load callback and the moment it is shown. It is null
     * before the first load and after a show, so it is checked before every use.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise each lookup
        // returns null and bannerAds fails on adsContain.
        setContentView(R.layout.activity_a2);
        textView = findViewById(R.id.coming_text_in);
        // The banner view is made here, before bannerAds, which sets it up and adds it to the
        // container.
        adView = new AdView(this);
        adsContain = findViewById(R.id.containAds9);
        back = findViewById(R.id.back);
        // The banner request starts before MobileAds.initialize is even called, so it does not
        // wait for initialization; only the interstitial chain does.
        bannerAds();
        // Initialization is requested on every onCreate, and its listener starts the first
        // interstitial load, so no interstitial can be shown before initialization completes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Entry point of the interstitial chain; every later load is started from the load
                // callback, not from here.
                createads();
            }
        });

        // A tap on the arrow takes the same path as a back press, so it also shows a held
        // interstitial before leaving.
        back.setOnClickListener(view -> onBackPressed());
        // Both branches render the same lesson: API 24 and up goes through HtmlCompat, older
        // versions through the one-argument Html.fromHtml, so a change to the lesson text has to
        // be made in both strings.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // Legacy mode is used here; this copy of the markup has no image in the centered div,
            // only empty bold tags, unlike the copy for older devices.
            textView.setText(HtmlCompat.fromHtml("\n" +
                            "<h2 style=\"text-align: center;\">The Indefinite\n" +
                            "Article<br>\n" +
                            "(For example: <b style=\"text-decoration: underline;\">a</b>\n" +
                            "box)</h2>\n" +
                            "<div style=\"text-align: center;\"><b></b><br>\n" +
                            "<b></b></div>\n" +
                            "<b><br>\n" +
                            "\"In-\"</b>\n" +
                            "means \"not,\"<b> </b>and<b> \"definite\"</b> means\n" +
                            "\"clear, obvious.\"<br>\n" +
                            "<br>\n" +
                            "<b>\"Indefinite\"</b>\n" +
                            "means \"not clear, not exact.\"<br>\n" +
                            "<br>\n" +
                            "The <b>indefinite article</b>\n" +
                            "tells us that the noun is <b style=\"font-style: italic;\">not</b>\n" +
                            "specific. The speaker&nbsp;talks about <b style=\"font-style: italic;\">any one</b> of that\n" +
                            "type of thing. <br>\n" +
                            "<br>\n" +
                            "The indefinite articles in English are <b>\"a\"</b> and <b>\"an.\"</b><br>\n" +
                            "<br>\n" +
                            "<b>Examples:</b><br>\n" +
                            "<br>\n" +
                            "\"I need <b>a</b>\n" +
                            "pen.\"<br>\n" +
                            "(The speaker doesn't tell us which pen he needs. He simply needs a pen,\n" +
                            "any pen.)<br>\n" +
                            "<br>\n" +
                            "\"Lisa wants to see <b>a</b>\n" +
                            "movie.\"<br>\n" +
                            "(The speaker doesn't tell us which movie Lisa wants to see. She wants\n" +
                            "to see some movie.)<br>\n" +
                            "&nbsp;<br>\n" +
                            "\"Joe has <b>a</b>\n" +
                            "car.\"<br>\n" +
                            "(The speaker doesn't tell us which car Joe has. He has some car.)<br>\n" +
                            "<br>\n" +
                            "\"She is <b>a</b>\n" +
                            "dancer.\"<br>\n" +
                            "(She dances for a living.)<br>\n" +
                            "<br>\n" +
                            "<h3>What is the difference between \"a\" and \"an\"?</h3>\n" +
                            "<b></b>\"A\"\n" +
                            "and \"an\" have the same meaning.<br>\n" +
                            "<br>\n" +
                            "We use \"a\" before a consonant\n" +
                            "sound</a>.<br>\n" +
                            "<br>\n" +
                            "<b>Examples:</b><br>\n" +
                            "a dog<br>\n" +
                            "a building<br>\n" +
                            "a country<br>\n" +
                            "a professor<br>\n" +
                            "a university<br>\n" +
                            "<br>\n" +
                            "We use \"an\" before a vowel\n" +
                            "sound</a>. <br>\n" +
                            "<br>\n" +
                            "<b>Examples:</b><br>\n" +
                            "an apple<br>\n" +
                            "an umbrella<br>\n" +
                            "an eye<br>\n" +
                            "an hour<br>\n" +
                            "<br>\n" +
                            "<h3>Important!</h3>\n" +
                            "We use \"a\" and \"an\" only before a singular noun. We can't use \"a\" and\n" +
                            "\"an\" before a plural noun.<br>\n" +
                            "<br>\n" +
                            "<b>Examples:</b><br>\n" +
                            "<br>\n" +
                            "<b>Correct:</b>\n" +
                            "a <b style=\"text-decoration: underline;\">car</b>.<br>\n" +
                            "<b>Incorrect:</b>\n" +
                            "a <b style=\"text-decoration: underline;\">car<b style=\"color: rgb(204, 0, 0);\">s</b></b>.<br>\n" +
                            "<br>\n" +
                            "<b>Correct:</b>\n" +
                            "an <b style=\"text-decoration: underline;\">orange</b>.<br>\n" +
                            "<b>Incorrect:</b>\n" +
                            "a <b style=\"text-decoration: underline;\">orange<b style=\"color: rgb(204, 0, 0);\">s</b></b>.<br>\n" +
                            "<br>\n" +
                            "<h3>What is the difference between \"a\" and \"the\"?</h3>\n" +
                            "<!-- start: SSI z-ad-grammar-02.shtml --><!--\n" +
                            "--><!--\n" +
                            "--><!-- end: SSI z-ad-grammar-02.shtml -->\"The\" is used to talk about specific or\n" +
                            "known things. These are usually\n" +
                            "things that have been mentioned before or that the listener is familiar\n" +
                            "with.<br>\n" +
                            "<br>\n" +
                            "\"A\" (or \"an\") is used to talk about things which are not specific.\n" +
                            "These are usually things that haven't been mentioned before or that the\n" +
                            "listener is unfamiliar with.<br>\n" +
                            "<br>\n" +
                            "Let's say I tell you: \"I went to see <b>a</b> doctor last week.\"<br>\n" +
                            "Explanation: I went to see some doctor. I didn't mention him before,\n" +
                            "and you are not familiar with him. Another option is that it is not\n" +
                            "important who he is. So I use the word \"a\".<br>\n" +
                            "<br>\n" +
                            "Then I say: \"<b>The</b>\n" +
                            "doctor said I should get more rest.\"<br>\n" +
                            "Now you already know&nbsp;which doctor I am referring to. I am referring to the\n" +
                            "doctor I went to see. So I use the word \"the.\"<br>\n" +
                            "<br>\n" +
                            "Next I say to you: \"Do you remember <b>the</b>\n" +
                            "movie we watched together?\"<br>\n" +
                            "I use the word \"the\" because I mention a specific movie &#8211; you know\n" +
                            "which movie I am talking about.<br>\n" +
                            "<br>\n" +
                            "Then I tell you: \"Well, I've seen <b>a</b>\n" +
                            "better movie since!\"<br>\n" +
                            "You are not familiar with the new movie, so I use the word \"a\".<br>\n" +
                            "<br>\n" +
                            "I also tell you: \"<b>A</b>\n" +
                            "man on the street stepped on my foot.\"<br>\n" +
                            "You don't know who exactly stepped on my foot, I've never mentioned him\n" +
                            "before. So I use the word \"a\".<br>\n" +
                            "<br>\n" +
                            "Finally, I tell you: \"I am <b>a</b>\n" +
                            "singer.\"<br>\n" +
                            "This sentence simply means that I sing for a living. If I said: \"I\n" +
                            "am the singer\", you would understand that I am the singer that was\n" +
                            "mentioned before.<br>\n" +
                            "<br>\n" +
                            "For example:<br>\n" +
                            "- \"Wow! I heard a great singer is coming to town.\"<br>\n" +
                            "- \"Oh, it's me. I am the great singer.\"<br>\n" +
                            "<br>\n" +
                            "<br>\n" +
                            ""
                    , HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            // The one-argument form takes no flags and no image getter; this copy also wraps the
            // text in html and body tags, adds an img tag inside the centered div and ends with a
            // closing p tag.
            textView.setText(Html.fromHtml("\n" +
                            "<html>\n" +
                            "<body>\n" +
                            "<h2 style=\"text-align: center;\">The Indefinite\n" +
                            "Article<br>\n" +
                            "(For example: <b style=\"text-decoration: underline;\">a</b>\n" +
                            "box)</h2>\n" +
                            "<div style=\"text-align: center;\"><b><img style=\"width: 250px; height: 178px;\" alt=\"A box\" src=\"box.jpg\"></b><br>\n" +
                            "<b></b></div>\n" +
                            "<b><br>\n" +
                            "\"In-\"</b>\n" +
                            "means \"not,\"<b> </b>and<b> \"definite\"</b> means\n" +
                            "\"clear, obvious.\"<br>\n" +
                            "<br>\n" +
                            "<b>\"Indefinite\"</b>\n" +
                            "means \"not clear, not exact.\"<br>\n" +
                            "<br>\n" +
                            "The <b>indefinite article</b>\n" +
                            "tells us that the noun is <b style=\"font-style: italic;\">not</b>\n" +
                            "specific. The speaker&nbsp;talks about <b style=\"font-style: italic;\">any one</b> of that\n" +
                            "type of thing. <br>\n" +
                            "<br>\n" +
                            "The indefinite articles in English are <b>\"a\"</b> and <b>\"an.\"</b><br>\n" +
                            "<br>\n" +
                            "<b>Examples:</b><br>\n" +
                            "<br>\n" +
                            "\"I need <b>a</b>\n" +
                            "pen.\"<br>\n" +
                            "(The speaker doesn't tell us which pen he needs. He simply needs a pen,\n" +
                            "any pen.)<br>\n" +
                            "<br>\n" +
                            "\"Lisa wants to see <b>a</b>\n" +
                            "movie.\"<br>\n" +
                            "(The speaker doesn't tell us which movie Lisa wants to see. She wants\n" +
                            "to see some movie.)<br>\n" +
                            "&nbsp;<br>\n" +
                            "\"Joe has <b>a</b>\n" +
                            "car.\"<br>\n" +
                            "(The speaker doesn't tell us which car Joe has. He has some car.)<br>\n" +
                            "<br>\n" +
                            "\"She is <b>a</b>\n" +
                            "dancer.\"<br>\n" +
                            "(She dances for a living.)<br>\n" +
                            "<br>\n" +
                            "<h3>What is the difference between \"a\" and \"an\"?</h3>\n" +
                            "<b></b>\"A\"\n" +
                            "and \"an\" have the same meaning.<br>\n" +
                            "<br>\n" +
                            "We use \"a\" before a consonant\n" +
                            "sound</a>.<br>\n" +
                            "<br>\n" +
                            "<b>Examples:</b><br>\n" +
                            "a dog<br>\n" +
                            "a building<br>\n" +
                            "a country<br>\n" +
                            "a professor<br>\n" +
                            "a university<br>\n" +
                            "<br>\n" +
                            "We use \"an\" before a vowel\n" +
                            "sound</a>. <br>\n" +
                            "<br>\n" +
                            "<b>Examples:</b><br>\n" +
                            "an apple<br>\n" +
                            "an umbrella<br>\n" +
                            "an eye<br>\n" +
                            "an hour<br>\n" +
                            "<br>\n" +
                            "<h3>Important!</h3>\n" +
                            "We use \"a\" and \"an\" only before a singular noun. We can't use \"a\" and\n" +
                            "\"an\" before a plural noun.<br>\n" +
                            "<br>\n" +
                            "<b>Examples:</b><br>\n" +
                            "<br>\n" +
                            "<b>Correct:</b>\n" +
                            "a <b style=\"text-decoration: underline;\">car</b>.<br>\n" +
                            "<b>Incorrect:</b>\n" +
                            "a <b style=\"text-decoration: underline;\">car<b style=\"color: rgb(204, 0, 0);\">s</b></b>.<br>\n" +
                            "<br>\n" +
                            "<b>Correct:</b>\n" +
                            "an <b style=\"text-decoration: underline;\">orange</b>.<br>\n" +
                            "<b>Incorrect:</b>\n" +
                            "a <b style=\"text-decoration: underline;\">orange<b style=\"color: rgb(204, 0, 0);\">s</b></b>.<br>\n" +
                            "<br>\n" +
                            "<h3>What is the difference between \"a\" and \"the\"?</h3>\n" +
                            "<!-- start: SSI z-ad-grammar-02.shtml --><!--\n" +
                            "--><!--\n" +
                            "--><!-- end: SSI z-ad-grammar-02.shtml -->\"The\" is used to talk about specific or\n" +
                            "known things. These are usually\n" +
                            "things that have been mentioned before or that the listener is familiar\n" +
                            "with.<br>\n" +
                            "<br>\n" +
                            "\"A\" (or \"an\") is used to talk about things which are not specific.\n" +
                            "These are usually things that haven't been mentioned before or that the\n" +
                            "listener is unfamiliar with.<br>\n" +
                            "<br>\n" +
                            "Let's say I tell you: \"I went to see <b>a</b> doctor last week.\"<br>\n" +
                            "Explanation: I went to see some doctor. I didn't mention him before,\n" +
                            "and you are not familiar with him. Another option is that it is not\n" +
                            "important who he is. So I use the word \"a\".<br>\n" +
                            "<br>\n" +
                            "Then I say: \"<b>The</b>\n" +
                            "doctor said I should get more rest.\"<br>\n" +
                            "Now you already know&nbsp;which doctor I am referring to. I am referring to the\n" +
                            "doctor I went to see. So I use the word \"the.\"<br>\n" +
                            "<br>\n" +
                            "Next I say to you: \"Do you remember <b>the</b>\n" +
                            "movie we watched together?\"<br>\n" +
                            "I use the word \"the\" because I mention a specific movie &#8211; you know\n" +
                            "which movie I am talking about.<br>\n" +
                            "<br>\n" +
                            "Then I tell you: \"Well, I've seen <b>a</b>\n" +
                            "better movie since!\"<br>\n" +
                            "You are not familiar with the new movie, so I use the word \"a\".<br>\n" +
                            "<br>\n" +
                            "I also tell you: \"<b>A</b>\n" +
                            "man on the street stepped on my foot.\"<br>\n" +
                            "You don't know who exactly stepped on my foot, I've never mentioned him\n" +
                            "before. So I use the word \"a\".<br>\n" +
                            "<br>\n" +
                            "Finally, I tell you: \"I am <b>a</b>\n" +
                            "singer.\"<br>\n" +
                            "This sentence simply means that I sing for a living. If I said: \"I\n" +
                            "am the singer\", you would understand that I am the singer that was\n" +
                            "mentioned before.<br>\n" +
                            "<br>\n" +
                            "For example:<br>\n" +
                            "- \"Wow! I heard a great singer is coming to town.\"<br>\n" +
                            "- \"Oh, it's me. I am the great singer.\"<br>\n" +
                            "<br>\n" +
                            "<br>\n" +
                            "</body>\n" +
                            "</html>\n" +
                            "</p>"));
        }
    }


    /**
     * Reached both from the activity's back handling and from the arrow's click listener, so the
     * interstitial check below applies to both.
     */
    @Override
    public void onBackPressed() {
        // A null field means either no load has succeeded yet or the last held ad was already
        // shown.
        if (mInterstitialAd != null) {

            // The activity passed in hosts the full-screen ad; the field is not cleared here but
            // later, in onAdShowedFullScreenContent.
            mInterstitialAd.show(a.this);


        } else {

            // No ad is held, so only a debug log is written and the back press goes ahead without
            // an ad.
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        // Runs in both branches, so the normal back step happens whether or not an ad was shown
        // and never waits for the ad to be closed.
        super.onBackPressed();
    }

    /** The banner is released with the screen; createads() then starts no more loads. */
    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
    /**
     * Sets up and starts the banner once per onCreate; adView must already be created and
     * adsContain found.
     */
    public void bannerAds() {
        // The ad size and the ad unit ID must both be set before loadAd is called, as AdView
        // requires, which is why these calls come first.
        adView.setAdSize(AdSize.BANNER);
        adsContain.addView(adView);
        adView.setAdUnitId(getString(R.string.BannerAds));

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        // The listener is attached after the load has started, and both of its methods only call
        // the superclass, so banner load results have no effect on the screen.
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
     * Builds a new request for each load. It is called once after SDK initialisation and again
     * after each successful load, until the screen is destroyed.
     */
    public void createads() {
        // Load callbacks can still arrive after the screen is gone; returning here is what ends
        // the chain instead of loading ads for a destroyed activity.
        if (isDestroyed()) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialads(adRequest);
    }


    /**
     * Starts one asynchronous interstitial load; its result comes back only through the callback
     * below, which either stores the ad and chains the next load or logs the failure.
     */
    public void interstitialads(AdRequest adRequest) {


        // The ad unit ID is read from a string resource, and the activity itself is the context
        // the load is made for.
        InterstitialAd.load(this, getString(R.string.IntersititialAds), adRequest, new InterstitialAdLoadCallback() {
            // On success the new ad replaces any ad still held, so an unshown older ad is dropped.
            // Trace: load 1 succeeds, ad 1 is held and load 2 starts; load 2 succeeds, ad 2
            // replaces ad 1 and load 3 starts; load 3 fails, ad 2 stays held and no load 4 begins.
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.d("Ads", "onAdLoaded");
                // Chains the next load at once, so a new ad is requested after every success and
                // not only after a show; the isDestroyed check in createads is what stops this
                // loop.
                createads();
                // Attached through the field, which at this point holds the ad just received, so
                // each held ad clears the field when it shows.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    // Dismissal only logs; the field was already cleared when the ad showed.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.


                        Log.d("TAG", "The ad was dismissed.");
                    }

                    // A failed show only logs and leaves the field pointing at this ad, so the
                    // next back press tries the same ad again.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.


                        Log.d("TAG", "The ad failed to show.");
                    }

                    // Clearing the field here means each ad is shown at most once; the field is
                    // filled again only when a chained load succeeds.
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        mInterstitialAd = null;


                        Log.d("TAG", "The ad was shown.");
                    }
                });


            }

            // No new load is started on failure, so the chain of interstitial loads ends here for
            // this screen.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.d("ads", loadAdError.getMessage());
                // A failed load keeps the ad that is already loaded, if any, for back to show.


            }


        });
    }
}
