package app.projects

import app.base.BaseViewModel
import app.project.Project
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import app.tasks3.SuspendTask
import com.lanvavia.app.R
import project.DuplicateFailed
import project.MediaPickerFailed
import project.MigrationFailed
import settings.SwitchThunk
import app.background.tasks.EditorTaskLambda

/**
 * The projects and the works tab: both lists fed from their tables, the entitlement that shows the
 * pro button, the migration prompt and the messages for the snackbar. onPro opens the paywall,
 * openHandler opens a project (or shares a work) through the root.
 */
class ProjectsPresenter(
    componentContext: ComponentContext,
    @JvmField val onPro: () -> Any?,
    @JvmField val openHandler: (Any?) -> Unit,
) : BaseViewModel<ProjectsState>(componentContext, ProjectsState(emptyList(), emptyList(), null, false, false), 0) {
    @JvmField val onOpen: (Any?) -> Unit = openHandler

    /**
     * String resources for the snackbar, one a message: the screen's messages and its failures
     * (MigrationFailed, DuplicateFailed, MediaPickerFailed, worded as SuspendTask kind 21's
     * collector words them).
     */
    val messages: Flow<Int> = events.mapNotNull { event ->
        when (event) {
            is ProjectsMessage -> event.messageRes
            MigrationFailed -> R.string.project_migration_failed
            DuplicateFailed -> R.string.project_duplicate_failed
            MediaPickerFailed -> R.string.project_media_picker_failed
            else -> null
        }
    }

    init {
        val runner = SyncRunner(this)
        scope?.launch { runner.observeProjects() }
        scope?.launch { runner.observeWorks() }
        scope?.launch { runner.observeEntitlements() }
    }

    fun sendEffect(reducer: (ProjectsState) -> ProjectsState) {
        reduce(reducer)
    }

    fun onProjectClick(project: Project) {
        SwitchThunk(21, this, project).invoke()
    }

    /**
     * Opens the system picker through the launcher; a picker that cannot start shows
     * PICKER_ERROR.
     */
    fun onAddProjectClick(launcher: Any) {
        SwitchThunk(20, launcher, this).invoke()
    }

    /**
     * The picked media become a new project, opened at once or after the migration prompt. An
     * empty pick does nothing. It runs in the picker callback's coroutine, whose error dialogs
     * show a failed import.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun onMediaPicked(result: List<*>) {
        if (result.isEmpty()) return
        val create = EditorTaskLambda(this, null, 16) as suspend (Any?) -> Any?
        create(result)
    }

    fun onProClick() {
        onPro()
    }

    fun onMigrationDismiss() {
        reduce { copy(migration = null) }
    }

    /**
     * SuspendTask kind 20: the pending project is brought to the current version under the
     * progress dialog, then opened or duplicated as its action says; a failed migration shows
     * MigrationFailed.
     */
    fun onMigrationConfirm() {
        scope?.launch { SuspendTask(this@ProjectsPresenter, 20).invoke(null) }
    }

    /** SuspendTask's names for reduce, publish and the open handler. */
    fun updateState(reducer: (Any?) -> Any?) {
        reduce { reducer(this) as ProjectsState }
    }

    fun showDialog(event: Any) {
        publish(event)
    }

    fun onOpenProject(project: Project) {
        openHandler(project)
    }
}
