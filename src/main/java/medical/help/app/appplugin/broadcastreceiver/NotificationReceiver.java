/*
 * On any broadcast it receives, stores true under NEW_APP_NOTIFICATION_KEY, the key
 * NetworkStateReceiver reads through getNewAppDialogValue before notifying.
 */
package medical.help.app.appplugin.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import medical.help.app.appplugin.constants.NotificationAppConstants;

public class NotificationReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationAppConstants.setNewAppDialogValue(context,
				NotificationAppConstants.NEW_APP_NOTIFICATION_KEY, true);
	}
}
