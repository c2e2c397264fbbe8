package app.editor.callbacks

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.projects.ProjectOrWorkGrid
import app.projects.ProjectsFab
import app.projects.ProjectsPresenter

/**
 * The projects or the works tab's body (ProjectsScreen's ExportSheet calls it under this name):
 * the grid of the presenter's state, with the progress dialog over it while [busy] is set.
 */
@Composable
fun MixedActionHandler(isProjectsTab: Boolean, presenter: ProjectsPresenter, busy: MutableState<Boolean>) {
    val state = presenter.state.collectAsState()
    ProjectOrWorkGrid(Modifier.fillMaxSize(), state.value, isProjectsTab, presenter)
    if (busy.value) {
        ProjectsFab()
    }
}
