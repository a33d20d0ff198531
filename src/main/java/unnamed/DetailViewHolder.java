package unnamed;

import android.view.View;
import android.widget.TextView;

import medical.help.app.masturbation.adapter.DetailAdapter;

/**
 * Holds the views of one detail row.
 */
public class DetailViewHolder {
    public TextView textView;
    public View divider;

    public DetailViewHolder(DetailAdapter adapter, Object unused) {
    }
}
