package unnamed;

import android.widget.TextView;

/**
 * Holds the views of one chapter row.
 */
public class ChapterViewHolder {
    public TextView textView;
}
