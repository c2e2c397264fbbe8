@file:Suppress("UNCHECKED_CAST")

package projects

import android.content.Context
import app.project.Project
import app.projects.ProjectMigrationAction
import app.projects.ProjectsState
import com.lanvavia.projects.ProjectsComponent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The projects screen's migration prompt as a state reducer (EditorTaskLambda variants 13 and 16):
 * the project that needs migrating and what follows it, by the action's ordinal (0 open,
 * 1 duplicate).
 */
class ProjectPrompt(private val project: Project, private val action: Int) : (ProjectsState) -> ProjectsState {
    override fun invoke(state: ProjectsState): ProjectsState = ProjectsState.copy(
        state, state.projects, state.works,
        ProjectMigrationAction(project, ProjectsComponent.ProjectsState.ProjectMigration.Action.entries[action]),
        state.showPaywall, state.isSynced, 0b11011,
    )
}

/** Project actions that EditorTaskLambda variant 14 runs with the caller's continuation. */
object ProjectActions {
    /** Shares a project as a zip from a context: ProjectsScreen.kt's shareZip (Context, Project). */
    @JvmStatic
    fun openProject(context: Context, project: Project, continuation: Continuation<*>): Any? =
        (suspend { app.projects.shareZip(context, project) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
