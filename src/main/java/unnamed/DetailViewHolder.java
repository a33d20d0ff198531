package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the views of one detail row.
 */
public class DetailViewHolder {
    public TextView textView;
    public View divider;
}
