@file:Suppress("UNCHECKED_CAST")

package app.editor.tasks

import android.media.MediaCodec
import android.net.Uri
import androidx.compose.foundation.MagnifierNode
import androidx.profileinstaller.b_2
import app.background.tasks.BlockLambda
import app.bitmap2.DrawersViewModel
import app.bitmap2.PreviewsViewModel
import app.bitmap2.ThumbnailsViewModel
import app.bitmap2.WaveformsViewModel
import app.editor.ui2.KeyframeEditor
import app.project.ProjectProperties
import app.project.ProjectStorage
import app.ui2.EditorViewModel
import com.lanvavia.editor.sheets.SocialSource
import editor.state.PlaybackComponent
import kotlin.coroutines.Continuation

/**
 * The editor's launched tasks by kind (the view models, the keyframe editor and the focus node
 * start them): kind n runs the n-th step of EditorTasks.kt on the owner (3 previews, 4 waveforms,
 * 5 thumbnails, 6 drawers, 9 the keyframe editor, 1 a focused node's bring-into-view).
 */
class EditorTasks(private val owner: Any?, completion: Continuation<*>?, private val kind: Int) : BlockLambda(completion) {
    override fun copy(completion: Continuation<*>): BlockLambda = EditorTasks(owner, completion, kind)

    override suspend fun run(receiver: Any?): Any? = when (kind) {
        0 -> stepTimelineCollect(owner as TimelineStore)
        1 -> stepEmitterAdapter(owner as EmitterAdapter)
        2 -> stepMagnifierUpdates(owner as MagnifierNode)
        3 -> stepPreviewsHost(owner as PreviewsViewModel)
        4 -> stepWaveformsHost(owner as WaveformsViewModel)
        5 -> stepThumbnailsHost(owner as ThumbnailsViewModel)
        6 -> stepDrawersHost(owner as DrawersViewModel)
        7 -> stepCodecTimeout(owner as MediaCodec)
        8 -> stepProfileChannel(owner as b_2)
        9 -> stepKeyframeCollect(owner as KeyframeEditor)
        10 -> stepSocialSource(owner as SocialSource)
        11 -> stepEditorViewModel(owner as EditorViewModel)
        12 -> stepProjectImport(owner as List<Uri>)
        else -> stepProjectSave(owner as ProjectProperties)
    }
}

/** Where an imported project goes: a new project's (id, directory). */
internal fun ProjectStorage.storageLocation(): Pair<String, java.io.File> = createProject()

/** The timeline state the preview, waveform, thumbnail and drawer hosts follow. */
internal val PlaybackComponent.requests get() = timelineState

/** The owner of EditorTasks kind 0: the editor component, whose timeline state it follows. */
typealias TimelineStore = PlaybackComponent

/**
 * The owner of EditorTasks kind 1: the focused node that brings itself into view
 * (DispatchFunction's focus.FocusableNode, which no file defines yet: read as Any until then).
 */
typealias EmitterAdapter = Any

/** A view model's state replaced through a reducer (WaveformsViewModel's raw BaseViewModel). */
internal fun app.base.BaseViewModel<*>.setState(reducer: (Any?) -> Any?) {
    (this as app.base.BaseViewModel<Any?>).dispatch(reducer)
}

/** Makes sure a project's directory exists before its index is written (the project-save step). */
internal fun ProjectStorage.prepare(projectId: String) {
    projectDir(projectId).mkdirs()
}

/** A project's id, as the project-save step reads it. */
internal fun ProjectProperties.id(): String = projectId

/** The projects index the project-save step writes a project's properties to. */
internal class ProjectIndex(private val dao: settings.ProjectDao) {
    suspend fun save(properties: settings.ProjectProprietiesEntity) {
        androidx.room.util.performSuspending(dao.database, false, true, app.compose.handlers.SwitchLambda(7, dao, properties))
    }
}

internal fun ProjectStorage.projectIndex(): ProjectIndex = ProjectIndex(projectDao())
