/*
 * Lets activities offer one partner app in a dialog. loadAppInstallDialog starts a background task
 * that checks the stored dialog time value, reads the cached app list JSON and keeps the entries
 * whose package is not installed. It then picks one of them at random, weighted by priority. On
 * the UI thread the chosen app fills a non-cancelable dialog whose icon loads in a second task.
 * Either button writes the dialog key for the next check, and yes also opens the download URL.
 */
package medical.help.app.appplugin.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import medical.help.app.appplugin.R;
import medical.help.app.appplugin.constants.NotificationAppConstants;
import medical.help.app.appplugin.model.NotifiableApp;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseActivity extends FragmentActivity {

	/**
	 * Fetches one image URL off the UI thread and hands the bitmap to the given view; on any
	 * failure the view receives null.
	 */
	private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
		ImageView bmImage;

		public DownloadImageTask(ImageView bmImage) {
			this.bmImage = bmImage;
		}

		protected Bitmap doInBackground(String... urls) {
			String urldisplay = urls[0];
			Bitmap icon = null;
			try (InputStream in = new java.net.URL(urldisplay).openStream()) {
				icon = BitmapFactory.decodeStream(in);
			} catch (Exception e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return icon;
		}

		protected void onPostExecute(Bitmap result) {
			bmImage.setImageBitmap(result);
		}
	}

	private class LoadAppInstallDialog extends AsyncTask<Void, Void, NotifiableApp> {

		BaseActivity activity;

		public LoadAppInstallDialog(BaseActivity activity) {
			this.activity = activity;
		}

		@Override
		protected NotifiableApp doInBackground(Void... params) {
			try {
				// Goes on only when the stored value for the dialog key, which the button handlers
				// below rewrite, is more than NEW_APP_DIALOG_TIME_DIFF away from the current time
				// value.
				if (Math.abs(
						NotificationAppConstants.getCurrentTimeValue()
								- NotificationAppConstants
										.getNewAppDialogValue(activity,
												NotificationAppConstants.NEW_APP_DIALOG_KEY)) > NotificationAppConstants.NEW_APP_DIALOG_TIME_DIFF) {
					// This is the raw feed text that NetworkStateReceiver caches with
					// setNewAppListStrings; on null the task returns null and no dialog appears.
					String jsonstring = NotificationAppConstants
							.getNewAppListStrings(activity);
					if (jsonstring != null) {
						ArrayList<NotifiableApp> apps = new ArrayList<NotifiableApp>();

						JSONObject jsonObject = new JSONObject(jsonstring);
						JSONArray jsonarray = jsonObject.getJSONArray("apps");

						int totalPriorities = 0;

						for (int i = 0; i < jsonarray.length(); i++) {
							try {
								NotifiableApp app;
								JSONObject object = jsonarray.getJSONObject(i);
								// The package name is the text after the first '=' in downloadUrl,
								// so "...details?id=com.a.b" gives "com.a.b". A URL without '=' or
								// a missing field throws, and the inner catch skips only that
								// entry.
								String packagename = object.getString(
										"downloadUrl").split("=")[1];
								if (!NotificationAppConstants.isPackageExisted(
										activity, packagename)) {
									app = new NotifiableApp();
									app.appName = object.getString("name");
									app.header = object.getString("header");
									app.description = object
											.getString("description");
									app.downloadUrl = object
											.getString("downloadUrl");
									app.iconUrl = object.getString("iconUrl");
									app.priority = object.getInt("priority");

									apps.add(app);
									totalPriorities += app.priority;
								}
							} catch (Exception e) {
							}
						}

						// picks an app at random, weighted by priority
						Random r = new Random();
						// With priorities 3 and 1 the total is 4 and the draw is 0 to 3. Draws 0
						// to 2 fall below 3 and pick the first app, while 3 falls below 1+3 and
						// picks the second. With no eligible app the total is 0, nextInt throws,
						// and the outer catch returns null.
						double randomValue = r.nextInt(totalPriorities);

						int portion = 0;
						for (int i = 0; i < apps.size(); i++) {
							if (randomValue < apps.get(i).priority + portion) {
								return apps.get(i);
							}
							portion += apps.get(i).priority;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(final NotifiableApp app) {
			super.onPostExecute(app);
			// A null result, from the time check, a missing list or any exception, shows nothing.
			if (app != null) {
				final Dialog dialog = new Dialog(activity);
				dialog.setContentView(R.layout.dialog_new_app);
				dialog.setTitle("Partner Picks");
				((TextView) dialog.findViewById(R.id.message))
						.setText("মেডিক্যাল এপস এর জগতে জনপ্রিয় একটি এপ\nএপটি কি ফ্রি ডাউনলোড করতে চান?");
				ImageView iconImage = (ImageView) dialog
						.findViewById(R.id.icon);
				new DownloadImageTask(iconImage).execute(app.iconUrl);
				((TextView) dialog.findViewById(R.id.description))
						.setText(app.description);
				dialog.findViewById(R.id.btn_yes)
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// for next time
								NotificationAppConstants
										.setNewAppDialogValue(
												activity,
												NotificationAppConstants.NEW_APP_DIALOG_KEY,
												true);
								dialog.dismiss();

								// opens the download page
								Intent intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse(app.downloadUrl));
								activity.startActivity(intent);
							}
						});
				dialog.findViewById(R.id.btn_cancel)
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// for next time
								NotificationAppConstants
										.setNewAppDialogValue(
												activity,
												NotificationAppConstants.NEW_APP_DIALOG_KEY,
												false);
								dialog.dismiss();
							}
						});
				// Not cancelable, so it closes only through the two buttons, each of which records
				// the answer first.
				dialog.setCancelable(false);
				dialog.show();
			}
		}
	}

	protected void loadAppInstallDialog() {
		new LoadAppInstallDialog(this).execute();
	}
}
