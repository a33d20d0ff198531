/*
 * Stand-in for the ad service's AdRequest. The ad service is not rebuilt: a request carries
 * nothing, and its load finishes later on the main thread.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {

    void load(Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(onLoaded);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
