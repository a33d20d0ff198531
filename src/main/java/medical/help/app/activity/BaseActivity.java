package medical.help.app.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import medical.help.app.R;
import medical.help.app.db.DBInitializeListener;
import medical.help.app.db.DBInitiator;

import unnamed.MenuExitPositiveListener;
import unnamed.MenuExitNegativeListener;
import unnamed.BackExitPositiveListener;
import unnamed.BackExitNegativeListener;
import unnamed.BannerAdListener;
import unnamed.InterstitialAdListener;

/**
 * Holds the shared menu, exit confirmation, ad loading and database setup for the app's screens.
 * Subclasses must assign adView before calling either loadAd.
 */
public abstract class BaseActivity extends medical.help.app.appplugin.activity.BaseActivity implements	DBInitializeListener {
	protected static final String HELP_KEY = "uri";
	/**
	 * When true, Back finishes right away instead of asking for confirmation.
	 */
	protected boolean directBack = false;
	protected ArrayAdapter lvMainListViewAdapter;
	protected ListView lvMainListView;
	protected ListView getMainListView() {
		return lvMainListView;
	}
	public AdView adView;
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.default_menu, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.other_apps:
			visitDeveloperSite("Sample+Developer");
			break;
		case R.id.share:
			shareAPK("medical.help.app.masturbation");
			break;
		case R.id.more_info:
			openHelpScreen("http://help-blog.example/2015/11/blog-post.html");
			break;
		case R.id.exit:
			final AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(getResources().getString(R.string.job_exit_str))
					.setCancelable(false)
					.setPositiveButton(
							getResources().getString(R.string.job_yes_str),
							new MenuExitPositiveListener(this))
					.setNegativeButton(
							getResources().getString(R.string.job_no_str),
							new MenuExitNegativeListener(this));
			final AlertDialog alert = builder.create();
			alert.show();
			break;

		}
		// Every item, including exit, also reaches the superclass handler, and its return value is
		// used.
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Visit developer.
	 */
	
	protected void visitDeveloperSite(String url) {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://developer?id=" + url
							+ "&hl=en")));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id="
							+ url)));
		}		
	}
	protected void openHelpScreen(String url) {
		Intent intent = new Intent(this, TrendingAppActivity.class);
		intent.putExtra(HELP_KEY, url);
		startActivity(intent);
	}
	protected void shareAPK(String appName) {
		
		PackageManager pm =getPackageManager();
		try {
			  // Throws NameNotFoundException if the package is not installed. In that case nothing
			  // is shared and the trace is only printed. publicSourceDir is the installed package
			  // file.
			  ApplicationInfo ai = pm.getApplicationInfo( appName,  PackageManager.GET_META_DATA);
			  Intent share = new Intent(Intent.ACTION_SEND);
		        share.setType("application/zip");
		        share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+ai.publicSourceDir));
		       
		        startActivity(share);
		  
		} catch (final PackageManager.NameNotFoundException e) {
		  e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
	
	}
	/**
	 * Runs DBInitiator only while the stored value for preferanceConst is at most targetUpdate. A
	 * missing key reads as 0, so for any targetUpdate of 0 or more the first run initializes. The
	 * dialog is shown before the task starts.
	 */
	protected void initializeDB(String dbName, int targetUpdate, String preferanceConst, SharedPreferences preference, ProgressDialog pd, String progressBarMessage) {
		if (preference.getInt(preferanceConst, 0) <= targetUpdate) {
			pd.setMessage(progressBarMessage);
			pd.show();
			new DBInitiator(this, pd, preference.edit(), dbName,preferanceConst, targetUpdate, this).execute();
		}
	}
	/**
	 * Empty hook that subclasses override to act once the database is ready.
	 */
	@Override
	public void dbInitialized() {
	}
	
	
	protected void loadAd(boolean result) {
		 AdRequest adRequest = new AdRequest.Builder().build();
		 adView.setAdListener(new BannerAdListener(this));
		 // The banner is hidden before loading, and nothing in this method shows it again.
		 adView.setVisibility(View.GONE);
		 adView.loadAd(adRequest);
	}
	protected void loadAd() {
		 AdRequest adRequest = new AdRequest.Builder().build();
		 adView.setAdListener(new BannerAdListener(this));
		 adView.setVisibility(View.GONE);
		 adView.loadAd(adRequest);
		 // The counter is stored in ad_preference, so it is shared by all screens and survives
		 // restarts. Counts 4, 9 and 14 trigger the full-screen ad, which are the 5th, 10th and
		 // 15th calls.
		 int count = getAdClickValue(this, getSharedPreferences("ad_preference", MODE_PRIVATE));
			// Every fifth call also loads a full-screen ad.
			if (count % 5 == 4) {
				InterstitialAd interstitial = new InterstitialAd(this);
				interstitial.setAdUnitId(getResources().getString(R.string.adfull_unit_id_test));
				AdRequest adRequest1 = new AdRequest.Builder()
						.build();
				interstitial.loadAd(adRequest1);
				interstitial.setAdListener(new InterstitialAdListener(this, interstitial));
			}
			
			// The counter is incremented and committed on every call, whether or not a full-screen
			// ad was loaded.
			Editor editor = getSharedPreferences("ad_preference", MODE_PRIVATE).edit();
			count++;
			setAdClickValue(this, editor, count);
		}
	
	public static int getAdClickValue(Context activity, SharedPreferences preference) {
		// Returns 0 until a value has been stored.
		return preference.getInt("int_ad_show_time", 0);
	}

	public static void setAdClickValue(Context activity, Editor editor, int adValue) {
		editor.putInt("int_ad_show_time", adValue);
		editor.commit();
	}

	@Override
	public void onBackPressed() {
		// Without directBack, Back shows the same exit confirmation as the menu's exit item.
		if (directBack) {
			super.onBackPressed();
		}else{
			final AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(getResources().getString(R.string.job_exit_str))
					.setCancelable(false)
					.setPositiveButton(
							getResources().getString(R.string.job_yes_str),
							new BackExitPositiveListener(this))
					.setNegativeButton(
							getResources().getString(R.string.job_no_str),
							new BackExitNegativeListener(this));
			final AlertDialog alert = builder.create();
			alert.show();
		}
	}
}
