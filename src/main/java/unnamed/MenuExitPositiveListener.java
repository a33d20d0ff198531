/*
 * Exit-dialog listener that finishes the stored activity whichever button index it gets;
 * BackExitPositiveListener reuses it for the dialog that Back shows.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Yes on the exit dialog: the activity finishes.
 */
public class MenuExitPositiveListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public MenuExitPositiveListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
