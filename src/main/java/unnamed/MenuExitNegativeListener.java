package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * No on the exit dialog: the dialog is cancelled and the screen stays.
 */
public class MenuExitNegativeListener implements DialogInterface.OnClickListener {

    public MenuExitNegativeListener(Activity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
