package unnamed;

import medical.help.app.activity.BaseActivity;

/**
 * Shows the activity's banner once its ad has loaded.
 */
public class BoolAdListener extends BannerAdListener {

    public BoolAdListener(BaseActivity activity) {
        super(activity);
    }
}
