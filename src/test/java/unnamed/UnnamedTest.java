package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnnamedTest {

    @Test
    public void registryEntriesGiveTheirLiteralsBytesAndRebuildThem() {
        ByteEncoder[][] registries = {CodecRegistry.codecs, PayloadRegistry.codecs, EntryTable.entries, LazyBytesRegistry.entries, HandlerRegistry.handlers};
        for (ByteEncoder[] registry : registries) {
            ByteEncoder entry = registry[0];
            byte[] bytes = entry.getBytes();
            assertArrayEquals(ByteEncoder.encode(""), bytes);
            assertSame(bytes, entry.getBytes());
            WeakReference<byte[]> held = new WeakReference<byte[]>(bytes);
            bytes = null;
            for (int i = 0; i < 50 && held.get() != null; i++) {
                System.gc();
            }
            assertNull(held.get());
            assertArrayEquals(ByteEncoder.encode(""), entry.getBytes());
        }
    }

    @Test
    public void componentIntents() {
        ComponentName component = new ComponentName("some.app", "some.app.Main");
        IntentFactory factory = new IntentFactory();
        Intent start = factory.createStartIntent(component);
        assertEquals(Intent.ACTION_MAIN, start.getAction());
        assertTrue(start.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(component, start.getComponent());
        Intent restart = factory.createDefaultIntent(component);
        assertEquals(component, restart.getComponent());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());

        Intent selector = factory.createIntent(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
        assertTrue(selector.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(selector.getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
        Intent plain = new ComponentIntentProvider().createIntent(Intent.ACTION_VIEW, Intent.CATEGORY_BROWSABLE);
        assertEquals(Intent.ACTION_VIEW, plain.getAction());
        assertTrue(plain.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertNull(plain.getSelector());
    }

    private static class Recorder extends BroadcastReceiver {
        final List<String> received = new ArrayList<String>();

        @Override
        public void onReceive(Context context, Intent intent) {
            received.add(intent.getAction());
        }
    }

    @Test
    public void localBroadcastReachesMatchingReceiversOnMessage1() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        Recorder matching = new Recorder();
        Recorder other = new Recorder();
        manager.registerReceiver(matching, new IntentFilter("local.PING"));
        manager.registerReceiver(other, new IntentFilter("local.OTHER"));
        manager.sendBroadcast(new Intent("local.PING"));

        BroadcastHandler handler = new BroadcastHandler(manager, Looper.getMainLooper());
        handler.handleMessage(Message.obtain(handler, 2));
        assertTrue(matching.received.isEmpty());
        handler.handleMessage(Message.obtain(handler, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, matching.received.size());
        assertTrue(other.received.isEmpty());
    }
}
