package unnamed;

import android.content.Intent;

public class IntentFactory extends ComponentIntentProvider {

    @Override
    public Intent createIntent(String name, String category) {
        return IntentFactory2.makeMainSelectorIntent(name, category);
    }

}
