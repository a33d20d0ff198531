/*
 * Checks the partner-app feature end to end. A connectivity broadcast makes the app fetch the
 * feed, cache its app list and post one notification for a partner app that isn't installed;
 * starting the launcher offers that app in a dialog. Both the notification and the dialog keep an
 * 8-hour gap, with times read from NotificationAppConstants.getCurrentTimeValue. Setup routes
 * HTTPS to a local FeedServer and installs one partner package; teardown clears the proxy
 * settings, closes the server and clears the database singleton.
 */
package medical.help.app.appplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import feed.FeedServer;
import medical.help.app.appplugin.constants.NotificationAppConstants;
import medical.help.app.db.DatabaseHelperTest;
import medical.help.app.masturbation.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The partner feed comes from the feed stand-in, which the fixed URL reaches through Java's proxy
 * settings, with its certificate trusted. Partner One is installed, so Partner Two is the one that is offered.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerAppTest {
    private static final String DIALOG_KEY = NotificationAppConstants.NEW_APP_DIALOG_KEY;
    private final Application app = RuntimeEnvironment.getApplication();
    private ServerSocket server;

    @Before
    public void startFeed() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Port 0 lets the system pick a free port; the files served come from stubs/feed.
        server = FeedServer.start(0, Paths.get("stubs/feed"));
        // Replacing the default SSL socket factory makes HTTPS connections accept the server's
        // certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(FeedServer.context().getSocketFactory());
        System.setProperty("https.proxyHost", "localhost");
        System.setProperty("https.proxyPort", String.valueOf(server.getLocalPort()));
        PackageInfo installed = new PackageInfo();
        installed.packageName = "example.partner.one";
        shadowOf(app.getPackageManager()).installPackage(installed);
    }

    @After
    public void stopFeed() throws Exception {
        // The proxy properties are JVM-wide, so they are cleared here, or later tests would send
        // their HTTPS traffic to a closed port.
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        server.close();
        DatabaseHelperTest.resetDatabase();
    }

    /**
     * Returns the notifications active after this broadcast, so a call after cancelAll shows only
     * what that later broadcast posted.
     */
    private List<Notification> networkComesUp() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void networkChangeCachesFeedAndNotifiesOnceIn8Hours() {
        List<Notification> notifications = networkComesUp();
        assertEquals(1, notifications.size());
        assertEquals("Try Partner Two", notifications.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The cached list holds the feed's package, and the notification key holds the current
        // time value, from which the 8-hour gap is measured.
        assertTrue(NotificationAppConstants.getNewAppListStrings(app).contains("example.partner.two"));
        assertEquals(NotificationAppConstants.getCurrentTimeValue(), NotificationAppConstants.getNewAppDialogValue(app, NotificationAppConstants.NEW_APP_NOTIFICATION_KEY));

        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // A second broadcast right away posts nothing, because the last notification was under 8
        // hours ago.
        assertEquals(0, networkComesUp().size());
    }

    @Test
    public void withoutNetworkNothingIsFetched() {
        // With no active network, the broadcast leaves neither a notification nor a cached list.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(0, networkComesUp().size());
        assertNull(NotificationAppConstants.getNewAppListStrings(app));
    }

    private Dialog startAndGetPartnerDialog() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The database's ProgressDialog may be the latest dialog; it maps to null, so only a
        // partner dialog counts.
        return dialog instanceof ProgressDialog ? null : dialog;
    }

    @Test
    public void startShowsDialogForAnAppNotInstalledAndYesOpensIt() throws Exception {
        // The cached list is filled from the same apps.json that the server serves, so start-up
        // finds the feed without any broadcast.
        NotificationAppConstants.setNewAppListStrings(app, new String(Files.readAllBytes(Paths.get("stubs/feed/apps.json")), "UTF-8"));
        Dialog dialog = startAndGetPartnerDialog();
        assertEquals("Partner Two: a placeholder app from the feed stand-in.", ((TextView) dialog.findViewById(R.id.description)).getText().toString());
        // Width 48 shows that the icon bitmap was decoded and set on the dialog.
        assertEquals(48, ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.icon)).getDrawable()).getBitmap().getWidth());

        dialog.findViewById(R.id.btn_yes).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=example.partner.two"), opened.getData());
        // Yes records the current time under the dialog key.
        assertEquals(NotificationAppConstants.getCurrentTimeValue(), NotificationAppConstants.getNewAppDialogValue(app, DIALOG_KEY));
        // A start right after Yes shows no partner dialog.
        assertNull(startAndGetPartnerDialog());
    }

    @Test
    public void noRecordsABackdatedTimeWithinThe8Hours() throws Exception {
        NotificationAppConstants.setNewAppListStrings(app, new String(Files.readAllBytes(Paths.get("stubs/feed/apps.json")), "UTF-8"));
        startAndGetPartnerDialog().findViewById(R.id.btn_cancel).performClick();
        int now = NotificationAppConstants.getCurrentTimeValue();
        // No stores a time half the gap back, which still counts as a showing within the gap, so
        // the next start shows nothing.
        assertEquals(now - NotificationAppConstants.NEW_APP_DIALOG_TIME_DIFF / 2, NotificationAppConstants.getNewAppDialogValue(app, DIALOG_KEY));
        assertNull(startAndGetPartnerDialog());

        // Past 8 hours the dialog comes again.
        app.getSharedPreferences(NotificationAppConstants.PREFERENCE_NAME, 0).edit().putInt(DIALOG_KEY, now - 9).commit();
        // With the last showing 9 back, past the 8-hour gap, a start offers the app again.
        assertNotNull(startAndGetPartnerDialog());
    }
}
