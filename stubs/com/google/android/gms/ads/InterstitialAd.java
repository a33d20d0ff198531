/*
 * Stand-in for the ad service's full-screen ad. The ad service is not rebuilt: loadAd finishes
 * later on the main thread and reports onAdLoaded to the listener set by then; show() only marks
 * the ad shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    /** How many full-screen ads have been shown in this process. */
    public static int shownCount;

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.load(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        shownCount++;
    }
}
