package app.core

import app.project.Project
import settings.ProjectEntity

/** The project's database row (CodecCapabilities.toFormat). */
fun Project.toFormat(): ProjectEntity = CodecCapabilities.toFormat(this)
