/*
 * On each connectivity change with a connected active network, fetches the partner app feed in the
 * background and caches its raw text for BaseActivity's dialog. If the notification key's stored
 * value is far enough from the current time, it posts one notification for a priority-weighted
 * random app that is not installed. After posting, it sends a broadcast whose action is the
 * notification_intent string. Any failure in fetching, parsing or picking is caught, and nothing
 * is shown.
 */
package medical.help.app.appplugin.broadcastreceiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

import medical.help.app.appplugin.R;
import medical.help.app.appplugin.constants.NotificationAppConstants;
import medical.help.app.appplugin.model.NotifiableApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkStateReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d(tag, "network state changed");
		if (isNetworkAvailable(context)) {
			new ParseAndNotify(context).execute();
		}
	}

	private class ParseAndNotify extends AsyncTask<Void, Void, Void> {

		Context context;

		public ParseAndNotify(Context context) {
			this.context = context;
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				NotifiableApp app;
				ArrayList<NotifiableApp> apps = new ArrayList<NotifiableApp>();
				// The feed is fetched and cached before the time check, so the cache is refreshed
				// on every connected change even when no notification follows.
				JSONObject jsonObject = parseJSONObjectFromURL(context);
				if (Math.abs(NotificationAppConstants
						.getCurrentTimeValue()
						- NotificationAppConstants
								.getNewAppDialogValue(context,
										NotificationAppConstants.NEW_APP_NOTIFICATION_KEY)) > NotificationAppConstants.NEW_APP_DIALOG_TIME_DIFF) {
					JSONArray jsonarray = jsonObject.getJSONArray("apps");
					int totalPriorities = 0;
					for (int i = 0; i < jsonarray.length(); i++) {
						JSONObject object = jsonarray.getJSONObject(i);
						// Unlike the dialog task, a bad entry here (no '=' in downloadUrl or a
						// missing field) throws out of the whole loop and ends the run with no
						// notification.
						String packagename = object.getString("downloadUrl")
								.split("=")[1];
						if (!NotificationAppConstants.isPackageExisted(
								context, packagename)) {
							app = new NotifiableApp();
							app.appName = object.getString("name");
							app.header = object.getString("header");
							app.description = object.getString("description");
							app.downloadUrl = object.getString("downloadUrl");
							app.iconUrl = object.getString("iconUrl");
							app.priority = object.getInt("priority");

							apps.add(app);
							totalPriorities += app.priority;
							Log.d(tag, "built app: " + app.appName);
						}
					}

					// picks an app at random, weighted by priority
					Random r = new Random();
					// With priorities 2 and 5 the total is 7; a draw of 0 or 1 stops at index 0,
					// and 2 to 6 stops at index 1. With zero eligible apps nextInt throws, so
					// nothing is posted.
					double randomValue = r.nextInt(totalPriorities);

					int portion = 0;
					int selected = 0;
					for (; selected < apps.size(); selected++) {
						if (randomValue < apps.get(selected).priority + portion) {
							break;
						}
						portion += apps.get(selected).priority;
					}
					showNotification(context, apps.get(selected));
					// Sent only after a notification was posted.
					Intent in = new Intent(context.getResources().getString(R.string.notification_intent));
					context.sendBroadcast(in);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * Posts under the fixed NOTIFICATION_ID, so a new post replaces an earlier one from this
	 * receiver. Tapping it opens the download URL, and auto-cancel removes it.
	 */
	final void showNotification(Context context, NotifiableApp app) {
		Log.d(tag, "Showing notification for: " + app.appName);
		// builds notification
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification();
		notification.when = System.currentTimeMillis();
		notification.tickerText = app.description;
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.defaults |= Notification.DEFAULT_SOUND
				| Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
		Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(app.downloadUrl));
		PendingIntent pi = PendingIntent.getActivity(context, 0, in, 0);
		notificationManager.notify(
				NotificationAppConstants.NOTIFICATION_ID,
				new NotificationCompat.Builder(context)
						.setContentIntent(pi)
						.setLargeIcon(
								BitmapFactory.decodeResource(
										context.getResources(),
										R.drawable.notification_icon))
						.setSmallIcon(R.drawable.notification_icon)
						.setAutoCancel(true).setContentTitle(app.header)
						.setContentText(app.description).build());
	}

	/**
	 * getActiveNetworkInfo returns null when there is no default network, hence the null check
	 * before isConnected.
	 */
	private boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	final String tag = "NetworkReceiver";

	/**
	 * Reads the response line by line, appending a newline after each, and disconnects even if
	 * reading fails. The text is cached before parsing, so a response that is not valid JSON is
	 * still stored and then throws JSONException.
	 */
	final JSONObject parseJSONObjectFromURL(Context context)
			throws IOException, JSONException {

		URL jsonUrl = new URL(
				"https://plugin-host.example/feed/apps.json");
		HttpURLConnection httpCon = (HttpURLConnection) jsonUrl
				.openConnection();
		InputStream in = httpCon.getInputStream();

		String contentJSONString = "";
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
			String line = null;
			while ((line = reader.readLine()) != null) {
				contentJSONString = contentJSONString + line + "\n";
				Log.i(tag, line);
			}
		} finally {
			httpCon.disconnect();
		}
		NotificationAppConstants.setNewAppListStrings(context,
				contentJSONString);
		return new JSONObject(contentJSONString);
	}
}
