/*
 * Shows detail entries as list rows whose text size is a user setting kept in the given
 * preferences. The size is read once when the adapter is built, then changed and saved by
 * changeFontSize. getView applies it each time a row is bound, so new and recycled rows both get
 * the current value. Rows reuse their views through a holder kept as the tag.
 */
package medical.help.app.masturbation.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import medical.help.app.masturbation.R;
import medical.help.app.masturbation.model.Detail;

import unnamed.DetailViewHolder;

public class DetailAdapter extends ArrayAdapter<Detail> 
{  
    private Context context;  
    private int layoutResId;  
    private List<Detail> details;
    
    private int fontSize;
    private SharedPreferences preferences;
  
    public DetailAdapter(Context context, int layoutResID, List<Detail> details, SharedPreferences preferences) 
    {  
		super( context, layoutResID, details );
	
		this.context 		= context;  
		this.layoutResId 	= layoutResID;
		this.details		= details;
		
		this.preferences	= preferences;
		// Defaults to 20 when no size has been saved.
		fontSize	= preferences.getInt( "list_font_size", 20 ); 
    }  
    
    public int getCount() 
    {
		return details.size();
	}

	public Detail getItem( int i ) 
	{
		return details.get(i);
	}

	public long getItemId( int i ) 
	{
		return 0;
	}
	
	/**
	 * The limit is checked before the step is added, so a step can pass it: at 32, +4 gives 36,
	 * and at 10, −4 gives 6. A zero step does nothing. Rows already on screen keep the old size
	 * until they are bound again, because nothing here asks the list to refresh.
	 */
	public void changeFontSize( int increament )
	{
		if( fontSize < 34 && increament > 0 )
		{
			fontSize	+= increament;
			SharedPreferences.Editor editor	= preferences.edit();
			editor.putInt( "list_font_size", fontSize );
			editor.commit();
		}
		else if( fontSize > 8 && increament < 0 )
		{
			fontSize	+= increament;
			SharedPreferences.Editor editor	= preferences.edit();
			editor.putInt( "list_font_size", fontSize );
			editor.commit();
		}
	}
  
    @Override  
    public View getView(int position, View convertView, ViewGroup parent) 
    {  
        // Get the layout inflater  
        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );  
        
        View rowView;
        DetailViewHolder detailViewHolder;
        if ( convertView == null ) 
        {
        	//if convertView's not recycled, initialize some attributes  
        	rowView	= inflater.inflate( layoutResId, parent, false );
        	detailViewHolder	= new DetailViewHolder();
        	detailViewHolder.textView	= (TextView) rowView.findViewById( R.id.list_item_title );
        	detailViewHolder.divider	= rowView.findViewById( R.id.divider );
        	
        	rowView.setTag( detailViewHolder );
        }
        else 
        {  
            rowView	= convertView;
            detailViewHolder	= (DetailViewHolder) rowView.getTag();
        }  
        
       detailViewHolder.textView.setTextSize( fontSize );
       detailViewHolder.textView.setText( details.get( position ).getName() );
       // The divider is hidden on every bind, whatever the layout sets.
       detailViewHolder.divider.setVisibility( View.GONE );
  
        return rowView;  
    }  
}
