// Stand-in for the Google Mobile Ads SDK (not served by any registry here): it serves no ads unless a test asks.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * A full-screen ad. The stand-in loads one only while a test's {@link #fills} lasts; every other
 * load reports onAdFailedToLoad. Either answer comes one network round trip after the load.
 */
public abstract class InterstitialAd {
    /** How many of the next loads get an ad. Zero unless a test sets it. */
    public static int fills;
    private static final long ROUND_TRIP_MS = 300;

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (fills > 0) {
            fills--;
            InterstitialAd ad = new InterstitialAd() {
                private FullScreenContentCallback callback;

                // Unlike the real SDK's ad, show draws nothing and never reports a dismissal.
                @Override
                public void show(Activity activity) {
                    main.post(() -> {
                        if (callback != null) {
                            callback.onAdShowedFullScreenContent();
                        }
                    });
                }

                @Override
                public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                    this.callback = callback;
                }
            };
            main.postDelayed(() -> loadCallback.onAdLoaded(ad), ROUND_TRIP_MS);
            return;
        }
        main.postDelayed(
                // 3: no fill.
                () -> loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill: the ads stand-in serves no ads.")),
                ROUND_TRIP_MS);
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
