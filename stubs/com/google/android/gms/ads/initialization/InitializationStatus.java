// Stand-in for the Google Mobile Ads SDK (not served by any registry here): it serves no ads.
package com.google.android.gms.ads.initialization;

/** What initialisation found; the stand-in has no adapters to report. */
public interface InitializationStatus {
}
