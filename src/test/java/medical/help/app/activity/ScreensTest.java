/*
 * Drives the real screens under Robolectric: the launcher, a chapter screen opened by tapping a
 * row, the menu, Back, the help WebView screen and the ads. Background tasks run inline for every
 * test, and the database's static state is cleared after each. Helpers start the launcher, open a
 * chapter by simulating a tap and building the intent that was started, and fetch a row's title
 * view through the adapter.
 */
package medical.help.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import medical.help.app.R;
import medical.help.app.db.DatabaseHelperTest;
import medical.help.app.masturbation.activity.DetailActivity;
import medical.help.app.masturbation.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void runTasksInline() {
        // Background work such as database preparation then runs on the thread that starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void closeDatabase() {
        // DatabaseHelper keeps its connection in static fields, which would otherwise leak into
        // the next test.
        DatabaseHelperTest.resetDatabase();
    }

    private static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * performItemClick fires MainActivity's listener, which under Robolectric only records the
     * intent; the chapter screen is then built from that intent so it gets the chapter id extra.
     */
    private static DetailActivity openChapter(MainActivity main, int position) {
        ListView list = (ListView) main.findViewById(R.id.lvMainListView);
        shadowOf(list).performItemClick(position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    private static TextView row(BaseActivity activity, int position) {
        ListView list = activity.getMainListView();
        // A null convert view makes the adapter build a new row, so the text size read reflects
        // its current setting.
        return (TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.list_item_title);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherListsShippedChapters() {
        MainActivity main = startMain();
        assertEquals(3, main.getMainListView().getAdapter().getCount());
        assertEquals("Chapter 2", row(main, 1).getText().toString());
        // db_version reading 1 shows that start-up recorded the database version in the app
        // preferences.
        assertEquals(1, main.getSharedPreferences(MainActivity.PREFERENCE_NAME, 0).getInt("db_version", 0));
    }

    @Test
    public void chapterListsOnlyItsRows() {
        // Position 1 is the second chapter; all three of its rows start with its own name, so no
        // other chapter's rows get in.
        DetailActivity detail = openChapter(startMain(), 1);
        assertEquals(3, detail.getMainListView().getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(row(detail, i).getText().toString().startsWith("Chapter 2, page "));
        }
    }

    @Test
    public void textSizeStepsStopsAndIsKept() {
        MainActivity main = startMain();
        DetailActivity detail = openChapter(main, 0);
        // Rows start at 20.
        assertEquals(20f, row(detail, 0).getTextSize(), 0f);
        for (int i = 0; i < 10; i++) {
            detail.findViewById(R.id.btnFontUp).performClick();
        }
        // Ten presses of 2 would reach 40, but the size stops at 34, which seven presses already
        // reach (20 + 7 × 2).
        assertEquals(34f, row(detail, 0).getTextSize(), 0f);
        DetailActivity next = openChapter(main, 2);
        // A chapter opened afterwards starts at 34, so the size outlives one screen.
        assertEquals(34f, row(next, 0).getTextSize(), 0f);
        for (int i = 0; i < 20; i++) {
            next.findViewById(R.id.btnFontDown).performClick();
        }
        // Twenty presses down from 34 would reach -6, but the size stops at 8, which 13 presses
        // reach (34 − 13 × 2).
        assertEquals(8f, row(next, 0).getTextSize(), 0f);
    }

    @Test
    public void menuItems() {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.other_apps);
        // With activity checks off, the first choice, the market developer link, is started as is.
        assertEquals(Uri.parse("market://developer?id=Sample+Developer&hl=en"), shadowOf(main).getNextStartedActivity().getData());

        // No store app answers: the web page opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
        // Only the web URL gets a resolver, so the market intent fails the check and the menu
        // falls back to the web page.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(main).clickMenuItem(R.id.other_apps);
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
        // Checks are turned off again so that later starts are recorded without needing a
        // resolver.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        shadowOf(main).clickMenuItem(R.id.share);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share intent sends its content as a file: stream.
        assertEquals("file", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        shadowOf(main).clickMenuItem(R.id.more_info);
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(TrendingAppActivity.class.getName(), help.getComponent().getClassName());
        // more_info opens the help screen with the help URL under HELP_KEY.
        assertEquals("http://help-blog.example/2015/11/blog-post.html", help.getStringExtra(BaseActivity.HELP_KEY));

        // Each exit click shows a new dialog: No leaves the activity running, and Yes finishes it.
        shadowOf(main).clickMenuItem(R.id.exit);
        answerExitDialog(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        shadowOf(main).clickMenuItem(R.id.exit);
        answerExitDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    /**
     * Checks that the latest alert is the exit question, presses the button and idles so the
     * dismissal runs; the dialog must be closed afterwards with either button.
     */
    private static void answerExitDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backAsksOnChaptersAndReturnsAtOnceFromAChapter() {
        MainActivity main = startMain();
        DetailActivity detail = openChapter(main, 0);
        // The chapter screen finishes on Back without any dialog.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());

        // The launcher asks first, and only Yes finishes it.
        main.onBackPressed();
        answerExitDialog(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        answerExitDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void helpScreenKeepsLinksStepsBackAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendingAppActivity.class).putExtra(BaseActivity.HELP_KEY, "http://help.example/a");
        TrendingAppActivity help = Robolectric.buildActivity(TrendingAppActivity.class, intent).setup().get();
        WebView webView = (WebView) help.findViewById(R.id.web_view);
        assertEquals("http://help.example/a", shadowOf(webView).getLastLoadedUrl());

        // An https link is loaded inside the WebView, the call reports it handled, and nothing is
        // started outside the WebView.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://help.example/b"));
        assertEquals("https://help.example/b", shadowOf(webView).getLastLoadedUrl());
        assertNull(shadowOf(help).getNextStartedActivity());
        // A market link is handed to the system as a view intent instead.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "market://details?id=some.app");
        assertEquals(Uri.parse("market://details?id=some.app"), shadowOf(help).getNextStartedActivity().getData());

        // Robolectric's WebView keeps no history of its own: the two pages are put in it.
        shadowOf(webView).pushEntryToHistory("http://help.example/a");
        shadowOf(webView).pushEntryToHistory("https://help.example/b");
        // With two pages in its history, the first Back steps back one page and leaves none to go
        // back to.
        help.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(webView.canGoBack());
        // With no history left, Back shows the exit dialog, as on the other screens.
        help.onBackPressed();
        answerExitDialog(AlertDialog.BUTTON_NEGATIVE);

        // The close item finishes the help screen without a dialog.
        shadowOf(help).clickMenuItem(R.id.close_help_scren);
        assertTrue(help.isFinishing());
    }

    @Test
    public void bannerShowsOnceLoadedAndEveryFifthLoadShowsFullScreenAd() {
        // shownCount is static, so it would carry over from other tests; it is zeroed before
        // counting.
        InterstitialAd.shownCount = 0;
        MainActivity main = startMain();
        // The load started in setup() has already shown the banner.
        assertEquals(View.VISIBLE, main.adView.getVisibility());
        main.loadAd();
        // A new loadAd hides the banner until its load is delivered.
        assertEquals(View.GONE, main.adView.getVisibility());
        idle();
        // After idling, BannerAdListener shows the banner again, and the second load has shown no
        // full-screen ad.
        assertEquals(View.VISIBLE, main.adView.getVisibility());
        assertEquals(0, InterstitialAd.shownCount);

        // The setup load was the first and the one above the second; three more make five.
        for (int i = 0; i < 3; i++) {
            main.loadAd();
        }
        idle();
        // The fifth load shows one full-screen ad, and int_ad_show_time in ad_preference reads 5.
        assertEquals(1, InterstitialAd.shownCount);
        SharedPreferences adPreference = main.getSharedPreferences("ad_preference", 0);
        assertEquals(5, adPreference.getInt("int_ad_show_time", 0));
    }
}
