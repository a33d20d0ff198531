package unnamed;

import android.content.Intent;

final class IntentFactory2 {

    static Intent makeMainSelectorIntent(String action, String category) {
        return Intent.makeMainSelectorActivity(action, category);
    }
}
