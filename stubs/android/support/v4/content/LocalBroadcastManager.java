/*
 * Stand-in for the support library's LocalBroadcastManager, whose a(..) the project's
 * unnamed.BroadcastHandler calls: broadcasts stay inside the process and are delivered on the
 * main thread once the handler gets message 1.
 */
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import unnamed.BroadcastHandler;

public class LocalBroadcastManager {
    private static LocalBroadcastManager instance;

    private final Context appContext;
    private final BroadcastHandler handler;
    private final List<BroadcastReceiver> receivers = new ArrayList<BroadcastReceiver>();
    private final List<IntentFilter> filters = new ArrayList<IntentFilter>();
    private final List<BroadcastReceiver> pendingReceivers = new ArrayList<BroadcastReceiver>();
    private final List<Intent> pendingIntents = new ArrayList<Intent>();

    private LocalBroadcastManager(Context context) {
        appContext = context;
        handler = new BroadcastHandler(this, Looper.getMainLooper());
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(receiver);
        filters.add(filter);
    }

    /** Queues the intent for each receiver whose filter matches; says whether any did. */
    public synchronized boolean sendBroadcast(Intent intent) {
        boolean matched = false;
        for (int i = 0; i < receivers.size(); i++) {
            if (filters.get(i).match(appContext.getContentResolver(), intent, false, "LocalBroadcastManager") >= 0) {
                pendingReceivers.add(receivers.get(i));
                pendingIntents.add(intent);
                matched = true;
            }
        }
        if (matched && !handler.hasMessages(1)) {
            handler.sendEmptyMessage(1);
        }
        return matched;
    }

    /** Delivers the queued broadcasts. */
    public static void a(LocalBroadcastManager manager) {
        List<BroadcastReceiver> receivers;
        List<Intent> intents;
        synchronized (manager) {
            receivers = new ArrayList<BroadcastReceiver>(manager.pendingReceivers);
            intents = new ArrayList<Intent>(manager.pendingIntents);
            manager.pendingReceivers.clear();
            manager.pendingIntents.clear();
        }
        for (int i = 0; i < receivers.size(); i++) {
            receivers.get(i).onReceive(manager.appContext, intents.get(i));
        }
    }
}
