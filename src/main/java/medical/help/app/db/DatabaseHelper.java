package medical.help.app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps one helper and one open database in static fields shared by the whole process.
 */
public class DatabaseHelper extends SQLiteOpenHelper 
{
	//Full path of the database file.  
    public static String DB_PATH =null;  
  
    public static int DATABASE_VERSION = 1;
    public static String DATABASE_NAME = "";
    
    public static DatabaseHelper DB_HELPER=null;
    
    public static SQLiteDatabase db = null;
    
    public static boolean isDatabaseReady = false;
    public static boolean isDatabaseOpen	= false;    

    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     * @param context
     */
    public DatabaseHelper(Context context, String databaseName, int versionNumber, String databasePath ) {  
    	
    	super( context, databaseName, null, versionNumber );
    	DATABASE_NAME	= databaseName;
    	DB_HELPER	= this;
    	DATABASE_VERSION	= versionNumber;
    	DB_PATH	= databasePath;
    }
    
    @Override
    public void onCreate( SQLiteDatabase db ) {}

    @Override
    public void onUpgrade( SQLiteDatabase sqlite, int oldVersion, int newVersion ) { }  

    
    public Cursor executeQuery( String query )
    {
    	return db.rawQuery( query, null );
    }
    public boolean executeDMLQuery( String query )
    {
    	boolean isSuccess	= true;
    	try
    	{
    		db.execSQL( query );
    	}
    	catch ( Exception e )
    	{
    		isSuccess	= false;
    	}
    	return isSuccess;
    }
    public boolean eraseRecordsFromTable( String tableName )
    {
    	boolean isSuccess	= true;
    	try
    	{
    		db.execSQL( "DELETE FROM " + tableName );
    	}
    	catch ( Exception e )
    	{
    		isSuccess	= false;
    	}
    	return isSuccess;
    }
    
    public static DatabaseHelper getInstance( Context context, String databaseName, int versionNumber, String databasePath )
    {
    	// Only the first call's name, version and path take effect; later arguments are ignored
    	// until closeConnecion clears the helper.
    	if( DB_HELPER == null )
    		DB_HELPER= new DatabaseHelper( context, databaseName, versionNumber, databasePath );
	
    	// Opens only when the file is already marked ready, so before createDataBase succeeds the
    	// returned helper may have db still null.
    	if( !isDatabaseOpen )
    		openDataBase();
    	
    	return DB_HELPER;    	
    }   
    
      
    /**
     * Creates a empty database on the system and rewrites it with your own database.
     * */
    public void createDataBase( Context context )
    {
    	// Presence of the file at DB_PATH alone decides readiness; its contents are not checked.
    	isDatabaseReady = checkDatabaseExists();
    	Log.i( "DBHelper", "isDatabaseReady: " + isDatabaseReady );
    	if( !isDatabaseReady )
    	{
    		// Opens through SQLiteOpenHelper before the copy overwrites the file at DB_PATH.
    		this.getReadableDatabase();
    		try
    		{
    			copyDataBase( context );
    			isDatabaseReady = true;
    		}
    		catch ( IOException e ) 
    		{ 
    			e.printStackTrace();
    			// A failed copy leaves the database unready; its partial file goes, so that the next
    			// start copies again, and DBInitiator reports the failure.
    			new File( DB_PATH ).delete();
    			throw new RuntimeException( "Error copying database" );
    		} 
    		finally 
    		{
    			this.close();
    		}
    	}     	
    }

 
    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDatabaseExists()
    {
        boolean checkDb	= false;
        try
        {
        	File dbFile		= new File( DB_PATH );
        	checkDb	= dbFile.exists();
        }
        catch(SQLiteException e){ e.printStackTrace(); }
        return checkDb;
    }
    

    /**
     * Copies your database from your local assets-folder to the database path from where it can be accessed and handled.
     * This is done by transfering byte stream.
     * */
    private void copyDataBase( Context context ) throws IOException {  
    	// The asset must have the same name as the database. Both streams close on failure too.
    	try ( InputStream mInput = context.getAssets().open( DATABASE_NAME );
    			OutputStream mOutput = new FileOutputStream( DB_PATH ) )
    	{     
    		byte[] mBuffer = new byte[1024];          
    		int mLength;     
    		// Copies in 1 KB chunks until read returns no bytes.
    		while ( ( mLength = mInput.read( mBuffer ) ) > 0 )
    		{         
    			mOutput.write( mBuffer, 0, mLength );     
    		}     
    		mOutput.flush();  
    	} 
    	catch ( Exception e )
    	{
    		e.printStackTrace();
    		throw new IOException( e );
    	}
    }  
    
    /**
     * Open the database, so we can query it
     */
    private static void openDataBase()
    {
    	if( db == null && isDatabaseReady )
    	{
    		db = SQLiteDatabase.openDatabase( DB_PATH, null, SQLiteDatabase.OPEN_READWRITE );
    		isDatabaseOpen	= true;
    	}
    }    
   
    
    public synchronized void closeConnecion()
    {
    	if(DB_HELPER!=null)
    	{
	    	DB_HELPER.close();
	    	// Assumes db is open whenever DB_HELPER exists; all three are cleared so the next
	    	// getInstance builds and opens anew.
	    	db.close();
	    	DB_HELPER=null;
	    	db=null;
	    	isDatabaseOpen	= false;
    	}
    }
}
