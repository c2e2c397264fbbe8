package app.project

/** A Project as StageCollector builds it from a project row, its parts named one by one. */
fun Project(
    id: String,
    name: String,
    folderPath: String,
    thumbnailPath: String,
    editTime: Long,
    durationMs: Long,
    originalAspectRatio: Float,
    version: Int,
    properties: ProjectProperties?,
): Project = Project(id, editTime, name, folderPath, thumbnailPath, durationMs, originalAspectRatio, version, properties)
