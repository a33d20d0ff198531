/*
 * Stand-in for the ad service's banner view. The ad service is not rebuilt: loadAd finishes later
 * on the main thread and reports onAdLoaded; the view itself shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.load(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
