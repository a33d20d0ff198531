/*
 * Shows one chapter's rows. It reads the chapter id that MainActivity put in the starting intent,
 * queries the details table for rows with that chapter_id, and lists each row's name through a
 * DetailAdapter built with the app preferences. The A+ and A- buttons share one listener that asks
 * the adapter for a size change of 2 either way and then redraws the list. ScreensTest expects the
 * size to stop at 8 and 34 and to carry over to the next chapter opened.
 */
package medical.help.app.masturbation.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import medical.help.app.activity.BaseActivity;
import medical.help.app.db.DBTools;
import medical.help.app.db.QueryPair;
import medical.help.app.masturbation.R;
import medical.help.app.masturbation.adapter.DetailAdapter;
import medical.help.app.masturbation.model.Detail;

/**
 * A chapter's screen: lists that chapter's rows, with A+ and A- for the text size.
 */
public class DetailActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With directBack set, Back leaves this screen at once instead of asking to exit, as
		// backAsksOnChaptersAndReturnsAtOnceFromAChapter expects.
		directBack = true;
		setContentView(R.layout.activity_detail);
		lvMainListView = (ListView) findViewById(R.id.lvMainListView);
		adView = (AdView) findViewById(R.id.adView);
		loadAd();

		ArrayList<QueryPair> conditions = new ArrayList<QueryPair>();
		// A missing extra gives 0, so the query then asks for rows whose chapter_id is 0.
		conditions.add(new QueryPair("chapter_id", getIntent().getIntExtra(MainActivity.CHAPTER_ID_KEY, 0)));
		ArrayList<Detail> details = new ArrayList<Detail>();
		Cursor cursor = DBTools.getInstance(this).getTableCursor("details", MainActivity.DB_NAME, MainActivity.DB_VERSION, conditions);
		while (cursor.moveToNext()) {
			details.add(new Detail(cursor.getString(cursor.getColumnIndex("name"))));
		}
		cursor.close();
		final DetailAdapter adapter = new DetailAdapter(this, R.layout.list_item, details, getSharedPreferences(MainActivity.PREFERENCE_NAME, MODE_PRIVATE));
		lvMainListViewAdapter = adapter;
		lvMainListView.setAdapter(adapter);

		View.OnClickListener fontSizeListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// btnFontUp gives +2; any other view gives -2, and only btnFontDown is wired to
				// this listener besides it.
				adapter.changeFontSize(v.getId() == R.id.btnFontUp ? 2 : -2);
				adapter.notifyDataSetChanged();
			}
		};
		findViewById(R.id.btnFontUp).setOnClickListener(fontSizeListener);
		findViewById(R.id.btnFontDown).setOnClickListener(fontSizeListener);
	}
}
