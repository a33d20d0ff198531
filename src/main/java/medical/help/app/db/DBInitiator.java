/*
 * Sets up the database off the main thread and reports back on it. The background step gets
 * DatabaseHelper's shared instance and runs createDataBase, and any exception becomes a false
 * result. On success the version number is stored under the given key and the listener is told. On
 * failure a toast appears instead, and the wait dialog is dismissed either way.
 */
package medical.help.app.db;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

public class DBInitiator extends AsyncTask<Void, Integer, Boolean>
{
	//params
	protected SharedPreferences.Editor preferenceEditor;
	protected Context appContext;
	protected ProgressDialog waitDialog;
	protected String dbName;
	protected String dbVersionKey;
	protected int dbVersion;
	
	//local variables
	protected String dbPath;
	
	//listener
	private DBInitializeListener listener;
	
	public DBInitiator( Context context, ProgressDialog progressDialog, SharedPreferences.Editor editor, String databaseName, String versionKey, int versionNumber, DBInitializeListener dbInitializeListener )
	{
		appContext	= context;
		waitDialog	= progressDialog;
		preferenceEditor	= editor;
		dbName	= databaseName;
		dbVersionKey	= versionKey;
		dbVersion	= versionNumber;
		// The path is resolved once here through DBTools, so the helper and DBTools point at the
		// same file.
		dbPath	= DBTools.getDatabasePath( appContext, dbName );
		listener	= dbInitializeListener;
	}
	
	@Override
	protected Boolean doInBackground(Void... arg0) {
		boolean result	= true;
		try
		{
			DatabaseHelper.getInstance( appContext, dbName, dbVersion, dbPath ).createDataBase( appContext );
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			result	= false;
		}
		return result;
	}
	
	@Override
	protected void onProgressUpdate(Integer... values) 
	{
		super.onProgressUpdate(values);
		// Stages 0 to 3 each pick their own message, any other number shows the final one, and
		// every update shows the dialog.
		switch ( values[0] )
		{
		case 0:
			waitDialog.setMessage( "Creating Surah List" );
			break;
		case 1:
			waitDialog.setMessage( "Writing Arabic Quran into Database" );
			break;
		case 2:
			waitDialog.setMessage( "Writing English Quran into Database" );
			break;
		case 3:
			waitDialog.setMessage( "Writing Bangla Quran into Database" );
			break;
		default:
			waitDialog.setMessage( "Finalizing setup" );
			break;
		}
		waitDialog.show();
	}

	@Override
	protected void onPostExecute(Boolean success) 
	{
		super.onPostExecute(success);
		if ( success )
		{
			// The version is saved only after a successful copy, so after a failed run the stored
			// value stays as it was.
			preferenceEditor.putInt( dbVersionKey, dbVersion );
			preferenceEditor.commit();
			listener.dbInitialized();
		}
		else
		{
			Toast.makeText( appContext, "Failed to initialize database", Toast.LENGTH_LONG ).show();
		}
		waitDialog.dismiss();
	}
}
