package app.support

import app.project.Project
import app.project.ProjectSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Reads and writes a project's project.json with the project's generated serializer. Keys the
 * serializer does not know are skipped when reading.
 */
object JsonUtils {
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    private val serializer = ProjectSerializer.INSTANCE as KSerializer<Project>

    @JvmField val projectAdapter: ProjectAdapter = ProjectAdapter()

    @JvmStatic
    fun toJson(project: Project): String = projectAdapter.toJson(project)

    class ProjectAdapter {
        fun toJson(project: Project): String = json.encodeToString(serializer, project)

        fun fromJson(text: String): Project? = json.decodeFromString(serializer, text)
    }
}
