/*
 * Callback that DBInitiator calls once the database has been set up successfully.
 */
package medical.help.app.db;

public interface DBInitializeListener 
{
public void dbInitialized();
}
