/*
 * Suspend step functions that each drive one editor component: most collect a flow into a handler,
 * one loops magnifier updates against the frame clock, and others bound a codec call by time, run
 * a channel task, import projects on the IO dispatcher or save project properties. The functions
 * share no state; each works only on the object it is passed.
 */
package app.editor.tasks

import android.media.MediaCodec
import android.net.Uri
import android.widget.Magnifier
import androidx.compose.foundation.MagnifierNode
import androidx.compose.material3.l6_2
import androidx.profileinstaller.b_2
import com.lanvavia.editor.sheets.SocialSource
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import settings.AppSettings
import app.project.ProjectProperties
import app.project.ProjectStorage
import app.project.VideoProjectImporter
import app.core.AspectRatioMapper
import app.media.FlowMapper
import app.editor.actions.EmitHandler
import app.bitmap2.PreviewsViewModel
import app.bitmap2.WaveformsViewModel
import app.bitmap2.ThumbnailsViewModel
import app.bitmap2.DrawersViewModel
import app.ui2.EditorViewModel
import app.editor.ui2.KeyframeEditor
import app.editor.ui2.KeyframeInterpolationCoroutine
import app.support.AncestorVisitor
import app.core.PlayEvent
import editor.state.PlaybackComponent
import collectors.ResultCollector
import frameclock.FrameClocks
import callbacks.FrameCallback
import drawers.DrawerRequestTask

suspend fun stepTimelineCollect(store: TimelineStore) {
    // Each call builds a new ResultCollector with three new IntRef counters, so counts never carry
    // over between collections.
    store.timelineState.flow.collect(ResultCollector(kotlin.jvm.internal.Ref.IntRef(), kotlin.jvm.internal.Ref.IntRef(), kotlin.jvm.internal.Ref.IntRef(), store, 4))
}

suspend fun stepEmitterAdapter(adapter: EmitterAdapter) {
    visitAncestorNodes(adapter, null)
}

/**
 * The loop has no exit, so the function ends only by cancellation or an exception, which is why it
 * returns Nothing.
 */
suspend fun stepMagnifierUpdates(controller: MagnifierNode): Nothing {
    while (true) {
        controller.drawSignals?.d()
        // Refresh the magnifier content once per frame after each draw signal
        if (controller.magnifier != null) {
            FrameClocks.frameClock(coroutineContext).awaitFrame(FrameCallback(2, PlayEvent(13)))
            (controller.magnifier?.platformMagnifier as Magnifier?)?.update()
        }
    }
}

suspend fun stepPreviewsHost(vm: PreviewsViewModel) {
    // collectLatest cancels the handler for the previous request as soon as a newer one arrives,
    // so only the latest request runs to the end.
    vm.host.requests.flow.collectLatest(l6_2(vm, null, 20) as suspend (Any?) -> Unit)
}

suspend fun stepWaveformsHost(vm: WaveformsViewModel) {
    try {
        vm.host.requests.flow.collectLatest(l6_2(vm, null, 21) as suspend (Any?) -> Unit)
    } catch (e: CancellationException) {
        vm.jobs.values.forEach { it.cancel(null) }
        vm.jobs.clear()
        vm.setState(PlayEvent(20))
        throw e
    }
}

suspend fun stepThumbnailsHost(vm: ThumbnailsViewModel) {
    vm.host.requests.flow.collectLatest(l6_2(vm, null, 22) as suspend (Any?) -> Unit)
}

suspend fun stepDrawersHost(vm: DrawersViewModel) {
    vm.host.requests.flow.collectLatest(DrawerRequestTask(vm, null) as suspend (Any?) -> Unit)
}

suspend fun stepCodecTimeout(codec: MediaCodec): Any? {
    // withTimeout cancels the block and throws TimeoutCancellationException after three seconds,
    // so a block needing 3.5 seconds fails.
    val timeout = 3.toDuration(DurationUnit.SECONDS)
    return kotlinx.coroutines.withTimeout(timeout, l6_2(codec, null, 27) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}

suspend fun stepProfileChannel(holder: b_2): Any? {
    val channel = holder.f as kotlinx.coroutines.channels.Channel<Any?>
    // coroutineScope returns only after every child coroutine started by the task has finished.
    return kotlinx.coroutines.coroutineScope(ChannelTask(channel, null, 5) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}

suspend fun stepKeyframeCollect(keyframeEditor: KeyframeEditor) {
    val editor = keyframeEditor.editor
    val combined = fl.p_2.l(
        fl.p_2.j(
            FlowMapper(editor.timeline().keyframes, 17),
            editor.playbackState.flow,
            FlowMapper(editor.selection, 18),
            KeyframeInterpolationCoroutine(4, null)
        )
    )
    // Each combined value from keyframes, playback state and selection is passed to an EmitHandler
    // bound to this keyframe editor.
    combined.collect(EmitHandler(keyframeEditor, 11))
}

suspend fun stepSocialSource(source: SocialSource) {
    AppSettings.socialSource.update(source)
}

suspend fun stepEditorViewModel(vm: EditorViewModel) {
    // The state is set before the ready flag, and refresh runs last.
    delay(200L)
    vm.setState(PlaybackComponent(0))
    vm.setReady(true)
    vm.refresh()
}

suspend fun stepProjectImport(uris: List<Uri>): Any? {
    val (name, path) = ProjectStorage.storageLocation()
    // The import runs on the IO dispatcher, and its result is returned unchanged.
    return withContext(Dispatchers.IO, VideoProjectImporter(uris, path, name, null))
}

suspend fun stepProjectSave(properties: ProjectProperties) {
    // The project is prepared by id before its index is fetched, and the properties are saved as a
    // DTO.
    ProjectStorage.prepare(properties.id())
    val index = ProjectStorage.projectIndex()
    index.save(AspectRatioMapper.toDto(properties))
}
