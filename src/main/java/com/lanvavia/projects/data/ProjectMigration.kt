package com.lanvavia.projects.data

import app.project.Project
import app.project.ProjectStorage
import app.root.ClipLoader
import app.timeline2.VideoClip
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One step that brings a stored project from [fromVersion] to a later version (MigrationRunner).
 * The one older layout a file reads is the clips.pb timeline (ClipLoader kind 7, the deprecated
 * ClipsTimelineDto, its clips placed one after another); version 2 loads its video clips from
 * main-clips.pb. No file names that layout's version number: it is taken as 1, the one below 2.
 */
enum class ProjectMigration(val fromVersion: Int) {
    /** The clips.pb timeline's clips written as the main clips; the project is then version 2. */
    CLIPS_TIMELINE(1) {
        @Suppress("UNCHECKED_CAST")
        override suspend fun migrate(project: Project): Project {
            val clips = withContext(Dispatchers.IO, ClipLoader(project.id, null, 7) as suspend CoroutineScope.() -> Any?) as List<VideoClip>
            ProjectStorage.writeClips(File(ProjectStorage.projectDir(project.id), "main-clips.pb"), clips)
            // Mask 287 keeps every field but the version.
            return Project.`copy$default`(project, null, 0L, null, null, null, 2, null, 287)
        }
    };

    abstract suspend fun migrate(project: Project): Project
}
