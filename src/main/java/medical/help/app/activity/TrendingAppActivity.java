package medical.help.app.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

import medical.help.app.R;

import unnamed.TrendingWebViewClient;

public class TrendingAppActivity extends BaseActivity {
	private WebView webView;
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		webView = (WebView) findViewById(R.id.web_view);
		WebSettings ws = webView.getSettings();
		ws.setJavaScriptEnabled(true);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.setWebViewClient(new TrendingWebViewClient(this));
		webView.loadUrl(getIntent().getStringExtra(HELP_KEY));
		// adView must be set before loadAd, which uses it right away.
		adView = (AdView) findViewById(R.id.mainAdView);
		loadAd();		
	}
	@Override
	public void onBackPressed() {
		// Back first steps through the page history. Only on the first page does it fall to
		// BaseActivity, which asks for exit confirmation unless directBack is set.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Clears existing items so only the help menu is shown, not the default menu.
		menu.clear();
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.help_menu, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.close_help_scren:
			finish();
			return true;
		}
		// Items other than close reach BaseActivity's handler.
		return super.onOptionsItemSelected(item);
	}
	
}
