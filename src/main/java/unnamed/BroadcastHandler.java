/*
 * Handles messages on the thread of the Looper passed in, calling LocalBroadcastManager.a with the
 * stored manager for code 1 and leaving other codes to Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;

public class BroadcastHandler extends Handler {
    final LocalBroadcastManager broadcastManager;

    public BroadcastHandler(LocalBroadcastManager broadcastManager, Looper looper) {
        // The looper fixes which thread handleMessage runs on, whichever thread sends the message.
        super(looper);
        this.broadcastManager = broadcastManager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Message 1 asks the manager to deliver its pending broadcasts
            case 1:
                LocalBroadcastManager.a(broadcastManager);
                break;
            default:
                // Codes other than 1 go to Handler's own handleMessage.
                super.handleMessage(msg);
                break;
        }
    }
}
