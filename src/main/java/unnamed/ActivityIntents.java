/*
 * Static helpers that build launcher-style activity intents by delegating straight to Android's
 * Intent factory methods.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

class ActivityIntents {

    public static Intent mainIntent(ComponentName componentName) {
        return Intent.makeMainActivity(componentName);
    }

    /**
     * The returned intent also sets FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK,
     * restarting that component's task.
     */
    public static Intent restartTaskIntent(ComponentName componentName) {
        return Intent.makeRestartActivityTask(componentName);
    }

    public static Intent mainSelectorIntent(String action, String category) {
        return Intent.makeMainSelectorActivity(action, category);
    }
}
