/*
 * Stand-in for the ad service's AdListener, which the stand-in ads call once they have loaded.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
