package unnamed;

import android.app.Activity;

/**
 * No on the dialog that Back shows: the dialog is cancelled and the screen stays.
 */
public class BackExitNegativeListener extends MenuExitNegativeListener {

    public BackExitNegativeListener(Activity activity) {
        super(activity);
    }
}
