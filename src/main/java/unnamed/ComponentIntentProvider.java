/*
 * Overrides IntentProviderBase's two factory methods, building the start intent with
 * ActivityIntents.mainIntent and the default intent with ActivityIntents.restartTaskIntent, each
 * for the given ComponentName.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

/**
 * Provides {@link Intent intents} for a component.
 */
public class ComponentIntentProvider extends IntentProviderBase {
    @Override
    public Intent createStartIntent(ComponentName componentName) {
        return ActivityIntents.mainIntent(componentName);
    }

    @Override
    public Intent createDefaultIntent(ComponentName componentName) {
        return ActivityIntents.restartTaskIntent(componentName);
    }
}
