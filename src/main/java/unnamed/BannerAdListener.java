package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import medical.help.app.activity.BaseActivity;

/**
 * Shows the activity's banner once its ad has loaded.
 */
public class BannerAdListener extends AdListener {
    private final BaseActivity activity;

    public BannerAdListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.adView.setVisibility(View.VISIBLE);
    }
}
