/*
 * Builds SELECT queries, runs them through DatabaseHelper's shared instance and works out where
 * database files live. getInstance keeps the latest context in a static field that getTableCursor
 * uses, so getInstance must be called first.
 */
package medical.help.app.db;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

public class DBTools 
{	
	private static final DBTools instance = new DBTools();
	
	private static Context appContext	= null;
	
	public static DBTools getInstance( Context context )
	{
		appContext	= context;
		return instance;
	}
	
	/**
	 * Each condition must be a QueryPair, and the conditions are joined as name=value with AND;
	 * for example (a,1) and (b,2) give "SELECT * from t WHERE a=1 AND b=2". Null or empty
	 * conditions add no WHERE clause.
	 */
	public Cursor getTableCursor( String tableName, String dbName, int dbVersion, ArrayList conditions )
	{
		String query	= "SELECT * from " + tableName;
		if( conditions != null )
		{
			query	= conditions.size() > 0 ? query + " WHERE " : query;
			for ( int i = 0; i < conditions.size(); i++ )
			{
				QueryPair qp	= (QueryPair) conditions.get( i );
				query	+= qp.columnName + "=" + qp.columnValue;
				query	= ( i + 1 < conditions.size() ) ? query + " AND " : query;
			}	    			
		}
		Log.i( "result", query );
		return DatabaseHelper.getInstance( appContext, dbName, dbVersion, getDatabasePath( appContext, dbName ) ).executeQuery( query );
	}
	
	public static String getDatabasePath( Context context, String databaseName )
	{
		// The file goes under the notifications folder of the app's external files directory.
		File file	= context.getExternalFilesDir( Environment.DIRECTORY_NOTIFICATIONS );
		return new File( file, databaseName ).getAbsolutePath();
	}
}
