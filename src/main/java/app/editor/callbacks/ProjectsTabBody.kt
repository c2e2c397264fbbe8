package app.editor.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import app.projects.ProjectsFab
import app.projects.ProjectsPresenter

/**
 * The projects or the works tab's body (ProjectsScreen's ExportSheet calls it under this name):
 * ProjectsSheetContent's projects screen over the presenter's state (the grid, its header, the
 * empty state, the prompts and the add button), with the progress dialog over it while [busy] is
 * set.
 */
@Composable
fun MixedActionHandler(isProjectsTab: Boolean, presenter: ProjectsPresenter, busy: MutableState<Boolean>) {
    val state = presenter.state.collectAsState()
    ProjectsSheetContent(isProjectsTab, presenter, state, 1)(Unit)
    if (busy.value) {
        ProjectsFab()
    }
}
