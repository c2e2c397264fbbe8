package app.projects

import androidx.compose.material3.internal.n_2
import androidx.compose.material3.s_2
import androidx.room.withTransaction
import app.project.Project
import app.project.saveToDatabase
import app.project.ProjectStorage
import app.support.TransactionRunner
import com.lanvavia.data.AppDatabase
import com.lanvavia.projects.data.ProjectMigration
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes or migrates a stored project.
 *
 * @property store The project to work on.
 */
class MigrationRunner(private val store: Project) {
    /** Removes the project folder, then the database row in a transaction. Runs on IO. */
    suspend fun cleanUp() {
        withContext(Dispatchers.IO) {
            // The folder goes first; a false result from deleteRecursively on partial failure is
            // ignored, so the row is removed regardless.
            File(store.folderPath).deleteRecursively()
            TransactionRunner.run(
                ProjectStorage.getService().database,
                s_2(store.id, 7),
                false,
                true
            )
        }
    }

    /**
     * Applies the migration for the project's version, repeating until version 2 is reached,
     * then saves the result in a database transaction.
     */
    suspend fun migrate(): Project {
        // Only an exact fromVersion match counts; without one IllegalArgumentException is thrown.
        val migration = ProjectMigration.entries.find { it.fromVersion == store.version }
            ?: throw IllegalArgumentException("No migration found from version ${store.version} to 2")

        val migrated = migration.migrate(store)

        // Each migration must change the version, or the same step repeats without end.
        return if (migrated.version != 2) {
            withContext(Dispatchers.IO) {
                MigrationRunner(migrated).migrate()
            }
        } else {
            val database = AppDatabase.getInstance()
            // Only the final version-2 project is saved; intermediate versions are never written.
            database.withTransaction { migrated.saveToDatabase() }
            migrated
        }
    }
}
