package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A project row goes into the projects table through the insert adapter and reads back whole. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EntityInsertAdapterTest {
    @Test
    public void projectRowIsInsertedAndReadBack() {
        SQLiteConnection connection = new AndroidSQLiteDriver().open(":memory:");
        // The projects table as AppDatabaseOpenCallback creates it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `projects` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `edit_time` INTEGER NOT NULL, `folder_path` TEXT NOT NULL, `thumbnail_path` TEXT NOT NULL, `duration_ms` INTEGER NOT NULL, `originalAspectRatio` REAL NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");

        EntityInsertAdapter adapter = new EntityInsertAdapter(0);
        adapter.insert(connection, new ProjectEntity("p1", "First", 1000L, "/projects/p1", "/projects/p1/thumb.jpg", 4000L, 0.5625f, 8));
        adapter.insert(connection, new ProjectEntity("p1", "Renamed", 2000L, "/projects/p1", "/projects/p1/thumb.jpg", 4000L, 0.5625f, 8));

        SQLiteStatement statement = connection.prepare("SELECT * FROM projects WHERE id = ?");
        statement.bindText(1, "p1");
        assertTrue(statement.step());
        assertEquals("Renamed", statement.getText(1));
        assertEquals(2000L, statement.getLong(2));
        assertEquals("/projects/p1/thumb.jpg", statement.getText(4));
        assertEquals(4000L, statement.getLong(5));
        assertEquals(0.5625, statement.getDouble(6), 0.0);
        assertEquals(8L, statement.getLong(7));
        assertFalse(statement.step());
        statement.close();
        connection.close();
    }
}
