/*
 * Holds the settings and preference keys for a notifiable-app feature, plus helpers that read and
 * write one private preference file. The list helpers store one string and return null until
 * something is stored. The dialog helpers store an hour-based time stamp under any key the caller
 * gives and return -1 when that key is unset. Writes use commit, so they finish before the method
 * returns.
 */
package medical.help.app.appplugin.constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.Calendar;

public class NotificationAppConstants 
{
	public static final String FILE_URL	= "http://app-catalog.example/catalog/apps.json";
	public static final String PREFERENCE_NAME	= "notifiable_app_pref";
	
	public static final String NEW_APP_STRING_DATA_KEY	= "new_app_list_data_key";
	public static final String NEW_APP_DIALOG_KEY	= "new_app_dialog_record_key";
	public static final String NEW_APP_NOTIFICATION_KEY	= "new_app_dialog_notification_key";
	
	public static final int NEW_APP_DIALOG_TIME_DIFF	= 8;
	public static final int NOTIFICATION_ID	= 73;
	
	public static void setNewAppListStrings( Context context, String data )
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences( NotificationAppConstants.PREFERENCE_NAME, Context.MODE_PRIVATE );
		SharedPreferences.Editor editor	= sharedPreferences.edit();
		editor.putString( NotificationAppConstants.NEW_APP_STRING_DATA_KEY, data );
		editor.commit();
	}
	public static String getNewAppListStrings( Context context )
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences( NotificationAppConstants.PREFERENCE_NAME, Context.MODE_PRIVATE );
		return sharedPreferences.getString( NotificationAppConstants.NEW_APP_STRING_DATA_KEY, null );
	}
	
	/**
	 * Returns false only when the package manager reports the name as unknown; any other exception
	 * passes to the caller.
	 */
	public static boolean isPackageExisted(Context context, String targetPackage)
	{
		PackageManager pm=context.getPackageManager();
		try 
		{
		    pm.getPackageInfo(targetPackage,PackageManager.GET_META_DATA);
		} 
		catch (PackageManager.NameNotFoundException e)
		{
		    return false;
		}
		return true;
	}
	
	/**
	 * Counts hours as if every month had 31 days and every year 12 months, so subtracting two
	 * values gives roughly the hours between them. Example: hour 10, day 5 and month 2 (Calendar
	 * months start at 0) add 10 + 120 + 1488 to year × 8928.
	 */
	public static int getCurrentTimeValue()
	{
		Calendar calendar	= Calendar.getInstance();
		int hour	= calendar.get( Calendar.HOUR_OF_DAY );
		int day		= calendar.get( Calendar.DAY_OF_MONTH );
		int month	= calendar.get( Calendar.MONTH );
		int year	= calendar.get( Calendar.YEAR );
		
		return hour + day * 24 + month * 24 * 31 + year * 24 * 31 * 12;
	}
	
	/**
	 * Computes the same hour value as getCurrentTimeValue; when exactTimeValue is false it stores
	 * that value minus 8 / 2 = 4 instead.
	 */
	public static void setNewAppDialogValue( Context context, String key, boolean exactTimeValue )
	{
		Calendar calendar	= Calendar.getInstance();
		int hour	= calendar.get( Calendar.HOUR_OF_DAY );
		int day		= calendar.get( Calendar.DAY_OF_MONTH );
		int month	= calendar.get( Calendar.MONTH );
		int year	= calendar.get( Calendar.YEAR );
		
		int timeValue	= hour + day * 24 + month * 24 * 31 + year * 24 * 31 * 12;
		SharedPreferences sharedPreferences = context.getSharedPreferences( NotificationAppConstants.PREFERENCE_NAME, Context.MODE_PRIVATE );
		SharedPreferences.Editor editor	= sharedPreferences.edit();
		if ( exactTimeValue )
			editor.putInt( key, timeValue );
		else
			editor.putInt( key, ( timeValue - NotificationAppConstants.NEW_APP_DIALOG_TIME_DIFF / 2 ) );
		editor.commit();
	}
	/**
	 * -1 marks a key that was never set.
	 */
	public static int getNewAppDialogValue( Context context, String key )
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences( NotificationAppConstants.PREFERENCE_NAME, Context.MODE_PRIVATE );
		return sharedPreferences.getInt( key, -1 );
	}
}
