package projects

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.projects.ProjectOrWorkGrid
import app.projects.ProjectsFab
import app.projects.ProjectsPresenter
import app.projects.ProjectsState

/*
 * The names ProjectsSheetContent gives the projects screen's parts in ProjectsScreen.kt: the grid
 * of projects or works (ProjectOrWorkGrid) and the blocking progress dialog that shows while the
 * state's fourth flag is set (ProjectsFab).
 */

@Composable
fun ProjectsGrid(modifier: Modifier, state: ProjectsState, isProjectsTab: Boolean, presenter: ProjectsPresenter) =
    ProjectOrWorkGrid(modifier, state, isProjectsTab, presenter)

@Composable
fun PaywallPrompt() = ProjectsFab()
