package app.tasks3

import app.project.ProjectStorage

/** Makes sure a project's directory exists before its files are written (SuspendTask kind 24). */
internal fun ProjectStorage.prepareProject(projectId: String) {
    projectDir(projectId).mkdirs()
}
