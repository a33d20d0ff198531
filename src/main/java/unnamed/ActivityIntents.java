package unnamed;

import android.content.ComponentName;
import android.content.Intent;

class ActivityIntents {

    public static Intent mainIntent(ComponentName componentName) {
        return Intent.makeMainActivity(componentName);
    }

    public static Intent restartTaskIntent(ComponentName componentName) {
        return Intent.makeRestartActivityTask(componentName);
    }
}
