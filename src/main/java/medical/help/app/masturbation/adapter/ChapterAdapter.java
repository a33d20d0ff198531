/*
 * Fills a list view with one row per chapter, showing its name. Rows are recycled: a new row is
 * inflated only when none is passed in. Its title view is kept in a holder set as the row's tag,
 * so a reused row skips the view lookup.
 */
package medical.help.app.masturbation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import medical.help.app.masturbation.R;
import medical.help.app.masturbation.model.Chapters;

import unnamed.ChapterViewHolder;

public class ChapterAdapter extends ArrayAdapter<Chapters>{

	private Context context;
    private int layoutResId;
    private List<Chapters> chapters;
	
	public ChapterAdapter(Context context, int layoutResId, List<Chapters> chapters) {
		super(context, layoutResId, chapters);
		this.context 		= context;
        this.layoutResId 	= layoutResId;
        this.chapters		= chapters;
	}

	public int getCount() 
	{
		return chapters.size();
	}
	public Chapters getItem( int i )
	{
		return chapters.get( i );
	}
	/**
	 * Every item reports id 0, so ids cannot tell rows apart.
	 */
	public long getItemId( int i )
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

		View chapterItemView;
		ChapterViewHolder chapterViewHolder;
		if ( convertView == null) 
		{
			chapterItemView = inflater.inflate( layoutResId, parent, false );
			chapterViewHolder = new ChapterViewHolder();
			chapterViewHolder.textView	= (TextView) chapterItemView.findViewById( R.id.list_item_title );
			chapterItemView.setTag(chapterViewHolder);
		}
		else 
		{
			chapterItemView = convertView;
			chapterViewHolder = (ChapterViewHolder) chapterItemView.getTag();
		}
		// The text is set on every bind, because a recycled row still shows the name it had
		// before.
		chapterViewHolder.textView.setText(chapters.get( position ).getName() ); 		
		return chapterItemView;		
	}
}
