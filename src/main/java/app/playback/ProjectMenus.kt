@file:Suppress("UNCHECKED_CAST")

package app.playback

import android.content.Context
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.project.Project
import app.project.Work
import app.projects.ProjectActions
import app.projects.ProjectsPresenter
import app.background.tasks.EditorTaskLambda
import app.projects.shareZip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A project card's menu: rename (opens the rename dialog through [renameOpen]), duplicate
 * (EditorTaskLambda variant 13: a copy, or the migration prompt for an old project) and share (the
 * project zipped); each item closes the menu first.
 */
@Composable
fun ActionHandler(
    scope: CoroutineScope,
    presenter: ProjectsPresenter,
    project: Project,
    menuOpen: MutableState<Boolean>,
    renameOpen: MutableState<Boolean>,
) {
    DropdownMenuItem(
        text = { ProjectActions.renameLabel.invoke(currentComposer, 0) },
        onClick = {
            menuOpen.value = false
            renameOpen.value = true
        },
        leadingIcon = { ProjectActions.editIcon.invoke(currentComposer, 0) },
    )
    DropdownMenuItem(
        text = { ProjectActions.duplicateLabel.invoke(currentComposer, 0) },
        onClick = {
            menuOpen.value = false
            scope.launch(block = EditorTaskLambda(project, presenter, null, 13) as suspend CoroutineScope.() -> Unit)
        },
        leadingIcon = { ProjectActions.copyIcon.invoke(currentComposer, 0) },
    )
    val context = LocalContext.current
    DropdownMenuItem(
        text = { ProjectActions.shareLabel.invoke(currentComposer, 0) },
        onClick = {
            menuOpen.value = false
            scope.launch { shareZip(context, project) }
        },
        leadingIcon = { ProjectActions.shareIcon.invoke(currentComposer, 0) },
    )
}

/**
 * A work card's menu: the first commit's GeneralVideoCard menu (ScreenLambda's last kind: share,
 * p2_2 kind 15, and delete, p2_2 kind 16), given the menu's column scope as it expects.
 */
@Composable
fun ActionHandler(work: Work, context: Context, scope: CoroutineScope, menuOpen: MutableState<Boolean>) {
    app.audio.picker.ScreenLambda(work, context, scope, menuOpen, 4).invoke(ColumnScopeInstance, currentComposer, 0)
}
