/*
 * Runs the app's start-up path and prints what it produced. A connectivity broadcast comes first,
 * then the main looper is drained and each posted notification's title and text are printed. The
 * activity that the package's launch intent names is then started, and after another drain the
 * title, each list row and any dialog still showing are printed through print, which walks a view
 * tree.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The start command, `mvn -q test -Dtest=AppLauncher`: does the host's part under Robolectric
 * (the network comes up, then the launcher screen starts) and prints what the screen shows.
 * It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Background tasks run where they are started, so their work is done once the looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Application app = RuntimeEnvironment.getApplication();
        // PartnerAppTest shows that this broadcast is what makes the app fetch the partner feed
        // and post its notification.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling runs the receivers and the main-thread work they posted; with the inline
        // executor, their background tasks have already finished.
        shadowOf(Looper.getMainLooper()).idle();
        for (Notification notification : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            System.out.println("Notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is taken from the package's launch intent instead of being named, so the run
        // starts whichever activity is declared as the launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume; the idle after it lets
        // posted work such as the database callback run.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen: " + activity.getTitle());
        ListView list = (ListView) activity.findViewById(medical.help.app.masturbation.R.id.lvMainListView);
        // The adapter is checked on each pass because the list has none until the database is
        // ready; getView with a null view builds a fresh row.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            print(list.getAdapter().getView(i, null, list), "  row: ");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog may return a dialog already dismissed, such as a finished progress
        // dialog, so only one still showing is printed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    /**
     * Depth-first walk: a TextView with text prints that text, an ImageView with a drawable prints
     * its intrinsic size, and a ViewGroup recurses into each child with the same prefix. Anything
     * else, or an empty TextView, prints nothing, so a row with a title and a 48x48 icon prints
     * two lines.
     */
    private static void print(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(prefix + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            Drawable icon = ((ImageView) view).getDrawable();
            System.out.println(prefix + "[icon " + icon.getIntrinsicWidth() + "x" + icon.getIntrinsicHeight() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), prefix);
            }
        }
    }
}
