/*
 * Launcher screen. On create it loads a banner ad, starts preparing the shipped database and asks
 * about partner apps. The chapter list is built only in dbInitialized, so it stays empty until
 * database preparation reports it is done. dbInitialized reads every chapters row into Chapters
 * objects, shows them with a ChapterAdapter, and a tap opens DetailActivity with the tapped
 * chapter's id. The constants are shared with DetailActivity and the tests, so both screens open
 * the same database and preferences.
 */
package medical.help.app.masturbation.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import medical.help.app.activity.BaseActivity;
import medical.help.app.db.DBTools;
import medical.help.app.masturbation.R;
import medical.help.app.masturbation.adapter.ChapterAdapter;
import medical.help.app.masturbation.model.Chapters;

/**
 * The launcher screen: prepares the shipped database and lists its chapters.
 */
public class MainActivity extends BaseActivity {
	public static final String DB_NAME = "medical_help.db";
	public static final int DB_VERSION = 1;
	public static final String PREFERENCE_NAME = "app_preference";
	public static final String CHAPTER_ID_KEY = "chapter_id";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		lvMainListView = (ListView) findViewById(R.id.lvMainListView);
		adView = (AdView) findViewById(R.id.adView);
		loadAd();
		// The database version goes under db_version in the app preferences;
		// launcherListsShippedChapters expects it to read 1 once start-up is done.
		initializeDB(DB_NAME, DB_VERSION, "db_version", getSharedPreferences(PREFERENCE_NAME, MODE_PRIVATE), new ProgressDialog(this), "Preparing chapters");
		loadAppInstallDialog();
	}

	@Override
	public void dbInitialized() {
		// final so the click listener can read it; list positions match indexes here because the
		// adapter is built from this same list.
		final ArrayList<Chapters> chapters = new ArrayList<Chapters>();
		Cursor cursor = DBTools.getInstance(this).getTableCursor("chapters", DB_NAME, DB_VERSION, null);
		while (cursor.moveToNext()) {
			chapters.add(new Chapters(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("name"))));
		}
		cursor.close();
		lvMainListViewAdapter = new ChapterAdapter(this, R.layout.list_item, chapters);
		lvMainListView.setAdapter(lvMainListViewAdapter);
		lvMainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MainActivity.this, DetailActivity.class);
				// Passes the row's stored id, not its position; DetailActivity reads it back with
				// the same key.
				intent.putExtra(CHAPTER_ID_KEY, chapters.get(position).id);
				startActivity(intent);
			}
		});
	}
}
