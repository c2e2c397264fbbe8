package app.core

import app.project.Project
import settings.ProjectEntity

/**
 * The project's database row, as CodecCapabilities.toFormat builds it (that class waits on media
 * names outside the build).
 */
fun Project.toFormat(): ProjectEntity =
    ProjectEntity(id, name, editTime, folderPath, thumbnailPath, durationMs, originalAspectRatio, version)

/** The properties' database row (AspectRatioMapper.toDto). */
fun app.project.ProjectProperties.toDto(): settings.ProjectProprietiesEntity = AspectRatioMapper.toDto(this)
