/*
 * Implements ComponentIntentProvider by passing the given name and category to
 * ActivityIntents.mainSelectorIntent and returning its Intent.
 */
package unnamed;

import android.content.Intent;

public class IntentFactory extends ComponentIntentProvider {

    @Override
    public Intent createIntent(String name, String category) {
        return ActivityIntents.mainSelectorIntent(name, category);
    }

}
