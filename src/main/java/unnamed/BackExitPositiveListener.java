package unnamed;

import android.app.Activity;

/**
 * Yes on the dialog that Back shows: the activity finishes.
 */
public class BackExitPositiveListener extends MenuExitPositiveListener {

    public BackExitPositiveListener(Activity activity) {
        super(activity);
    }
}
