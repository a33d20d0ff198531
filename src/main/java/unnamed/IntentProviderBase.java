/*
 * Subclasses supply a component's start and default intents; createIntent builds an intent
 * carrying one action plus one category.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

/**
 * The intents that a component is started with.
 */
public abstract class IntentProviderBase {
    public abstract Intent createStartIntent(ComponentName componentName);

    public abstract Intent createDefaultIntent(ComponentName componentName);

    public Intent createIntent(String action, String category) {
        return new Intent(action).addCategory(category);
    }
}
