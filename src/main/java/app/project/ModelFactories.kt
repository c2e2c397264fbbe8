package app.project

/**
 * A Project as StageCollector names its parts when it reads a project row: [createdAt] fills the
 * thumbnail path, [lastEdited] the edit time, [aspectRatios] the properties.
 */
fun Project(
    id: String,
    name: String,
    folderPath: String,
    createdAt: String,
    lastEdited: Long,
    durationMs: Long,
    originalAspectRatio: Float,
    version: Int,
    aspectRatios: ProjectProperties?,
): Project = Project(id, lastEdited, name, folderPath, createdAt, durationMs, originalAspectRatio, version, aspectRatios)
