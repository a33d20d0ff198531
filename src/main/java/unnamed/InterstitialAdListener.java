/*
 * Ad listener for a full-screen ad: when a load finishes it shows the ad, but only if the ad
 * reports itself loaded. ScreensTest counts these shows through InterstitialAd.shownCount.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import medical.help.app.activity.BaseActivity;

/**
 * Shows the full-screen ad once it has loaded.
 */
public class InterstitialAdListener extends AdListener {
    private final InterstitialAd interstitial;

    public InterstitialAdListener(BaseActivity activity, InterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onAdLoaded() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
