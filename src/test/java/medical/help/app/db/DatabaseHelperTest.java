/*
 * Tests DatabaseHelper and DBTools on the shipped database. Before each test, createDataBase runs
 * through one helper and a second getInstance gives the helper the tests use; after each, the
 * static helper and the ready flag are cleared so the next test opens its own. count runs a
 * DBTools query with the given conditions and returns its row count. The tests cover AND-joined
 * conditions, DML results, reopening after a close, and an initiator run on a database name with
 * nothing behind it.
 */
package medical.help.app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import medical.help.app.masturbation.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private DatabaseHelper helper;

    /** DatabaseHelper keeps its database in static fields, which outlive one test. */
    public static void resetDatabase() {
        // closeConnecion is called only when a connection is open; the helper and the flag are
        // cleared either way, so the next getInstance builds a new one.
        if (DatabaseHelper.db != null) {
            DatabaseHelper.DB_HELPER.closeConnecion();
        }
        DatabaseHelper.DB_HELPER = null;
        DatabaseHelper.isDatabaseReady = false;
    }

    @Before
    public void copyDatabase() {
        // createDataBase runs on a first helper, and a second getInstance gives the helper these
        // tests use.
        open().createDataBase(context);
        helper = open();
    }

    private DatabaseHelper open() {
        return DatabaseHelper.getInstance(context, MainActivity.DB_NAME, MainActivity.DB_VERSION, DBTools.getDatabasePath(context, MainActivity.DB_NAME));
    }

    @After
    public void close() {
        resetDatabase();
    }

    private int count(String table, QueryPair... conditions) {
        // Varargs become a list, so a call with no conditions passes an empty list, unlike
        // MainActivity's null, and counts every row.
        Cursor cursor = DBTools.getInstance(context).getTableCursor(table, MainActivity.DB_NAME, MainActivity.DB_VERSION, new ArrayList<QueryPair>(Arrays.asList(conditions)));
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void conditionsAreJoinedWithAnd() {
        // Chapter 2 has 3 rows and id 5 is one of them, so adding id 5 leaves 1.
        assertEquals(3, count("details", new QueryPair("chapter_id", 2)));
        assertEquals(1, count("details", new QueryPair("chapter_id", 2), new QueryPair("id", 5)));
        // Chapter 1 with id 5 matches nothing, so a row must meet both conditions.
        assertEquals(0, count("details", new QueryPair("chapter_id", 1), new QueryPair("id", 5)));
    }

    @Test
    public void writesChangeRowsAndBadSqlSaysFalse() {
        // executeDMLQuery returns true on success and false on an SQL error, rather than throwing.
        assertTrue(helper.executeDMLQuery("INSERT INTO chapters (id, name) VALUES (4, 'Chapter 4')"));
        assertEquals(4, count("chapters"));
        assertFalse(helper.executeDMLQuery("INSERT INTO no_such_table VALUES (1)"));
        // eraseRecordsFromTable follows the same rule: true for an existing table, false for one
        // that doesn't exist.
        assertTrue(helper.eraseRecordsFromTable("details"));
        assertEquals(0, count("details"));
        assertFalse(helper.eraseRecordsFromTable("no_such_table"));
    }

    @Test
    public void closedConnectionOpensAnew() {
        assertEquals(3, count("chapters"));
        // After closeConnecion, getInstance still gives a working helper, and its delete shows
        // through DBTools.
        helper.closeConnecion();
        assertTrue(open().executeDMLQuery("DELETE FROM chapters WHERE id = 3"));
        assertEquals(2, count("chapters"));
    }

    @Test
    public void failedCopyIsNeitherReadyNorRecorded() {
        resetDatabase();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SharedPreferences preferences = context.getSharedPreferences(MainActivity.PREFERENCE_NAME, 0);
        // Runs inline on a database name with nothing behind it; the empty callback means nothing
        // else reacts.
        new DBInitiator(context, new ProgressDialog(context), preferences.edit(), "absent.db", "db_version", 1, () -> { }).execute();
        shadowOf(Looper.getMainLooper()).idle();
        // A failed copy leaves no db_version record, no ready flag and no database file.
        assertFalse(preferences.contains("db_version"));
        assertFalse(DatabaseHelper.isDatabaseReady);
        assertFalse(new File(DBTools.getDatabasePath(context, "absent.db")).exists());
    }
}
