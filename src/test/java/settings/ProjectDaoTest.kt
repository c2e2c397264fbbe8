package settings

import android.app.Application
import androidx.compose.material3.s_2
import app.audio.picker.ActionLambda
import app.project.insertProject
import app.project.insertProperties
import app.support.RoomTableFlows
import app.support.TransactionRunner
import com.lanvavia.data.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID

/** A project row and its properties go into the app's Room database through ProjectDao, read back whole and are deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProjectDaoTest {
    @Test
    fun projectRowIsInsertedReadBackAndDeleted() = runBlocking {
        val dao = AppDatabase.getInstance().projectDao()
        val id = UUID.randomUUID().toString()
        dao.insertProject(ProjectEntity(id, "First", 1000L, "/projects/$id", "/projects/$id/thumb.jpg", 4000L, 0.5625f, 2))
        dao.insertProperties(ProjectProprietiesEntity(0L, id, 1f, 500_000L, 3_500_000L))

        // The projects list reads the rows as SyncRunner does: both tables, newest edit first.
        val tables = arrayOf("project_proprieties", "projects")
        @Suppress("UNCHECKED_CAST")
        val rows = RoomTableFlows.create(dao.database, tables, ActionLambda(dao, 12)).first() as List<ProjectWithProperties>
        val row = rows.single { it.project.id == id }
        val project = row.project
        assertEquals(listOf(id, "First", 1000L, "/projects/$id", "/projects/$id/thumb.jpg", 4000L, 0.5625f, 2),
            listOf(project.id, project.name, project.editTime, project.folderPath, project.thumbnailPath, project.durationMs, project.originalAspectRatio, project.version))
        val properties = row.projectProprieties
        assertEquals(listOf(id, 1f, 500_000L, 3_500_000L),
            listOf(properties.projectId, properties.aspectRatio, properties.startPositionUs, properties.endPositionUs))

        // Deleted as MigrationRunner.cleanUp deletes it.
        TransactionRunner.run(dao.database, s_2(id, 7), false, true)
        @Suppress("UNCHECKED_CAST")
        val left = RoomTableFlows.create(dao.database, tables, ActionLambda(dao, 12)).first() as List<ProjectWithProperties>
        assertTrue(left.none { it.project.id == id })
    }
}
