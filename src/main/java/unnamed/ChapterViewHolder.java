package unnamed;

import android.widget.TextView;

import medical.help.app.masturbation.adapter.ChapterAdapter;

/**
 * Holds the views of one chapter row.
 */
public class ChapterViewHolder {
    public TextView textView;

    public ChapterViewHolder(ChapterAdapter adapter, Object unused) {
    }
}
