@file:Suppress("UNCHECKED_CAST")

package app.background.tasks

import android.net.Uri
import android.view.Surface
import app.project.ProjectStorage
import app.project.importVideoProject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import transcode.VideoProcessor
import kotlin.coroutines.Continuation

/*
 * Names EditorTaskLambda reads that its own package holds.
 */

/** The decoder's output surface of a video processor (variant 3). */
internal var VideoProcessor.surface: Surface?
    get() = decoderSurface
    set(value) {
        decoderSurface = value
    }

/** Where variant 3 takes the decoder's surface from: the processor's surface texture. */
internal class SurfaceProvider(private val processor: VideoProcessor) {
    class Acquired(val surface: Surface?)

    fun acquire(owner: Any?): Acquired = Acquired(processor.surfaceTexture?.let { Surface(it) })
}

internal val VideoProcessor.surfaceProvider: SurfaceProvider get() = SurfaceProvider(this)

/**
 * The timeline model whose engine's changes variant 9 follows: each change of the snapshot maps,
 * latest first, to the flow the collector reads.
 */
class TimelineModel(val engine: Engine) {
    class Engine(private val changes: MutableStateFlow<Any?>) {
        class Snapshot(val changes: Flow<Any?>)

        fun snapshot(): Snapshot = Snapshot(changes)
    }
}

/** Variant 16's block: the picked videos imported as a new project (on IO). */
class ProjectLambda(private val uris: List<*>, completion: Continuation<*>?, private val kind: Int) : BlockLambda(completion) {
    override fun copy(completion: Continuation<*>): BlockLambda = ProjectLambda(uris, completion, kind)

    override suspend fun run(receiver: Any?): Any? {
        val (name, dir) = ProjectStorage.createProject()
        return (receiver as CoroutineScope).importVideoProject(uris as List<Uri>, dir, name)
    }
}

/**
 * The audio import ImportAudioLambda runs on IO, under the name it calls (EditorTaskLambda(the
 * picked file's type and its stream opener, the project id, the file name)): the file is copied
 * into the project's audio folder and becomes an audio clip of the file's whole length at the
 * start of the timeline (layer -1, full volume, no fades, as an extracted audio is made); null
 * when the file can't be copied or the media framework finds no track in it.
 */
fun EditorTaskLambda(source: Pair<String, Function0<*>>, projectId: String, fileName: String): suspend CoroutineScope.() -> app.timeline2.AudioClip? = {
    runCatching {
        val dir = java.io.File(ProjectStorage.projectDir(projectId), "audio")
        dir.mkdirs()
        var file = java.io.File(dir, fileName)
        // A name already in the folder gets a number in front, so no earlier import is overwritten.
        var copy = 1
        while (file.exists()) file = java.io.File(dir, "${copy++}-$fileName")
        (source.second.invoke() as java.io.InputStream).use { input -> file.outputStream().use { input.copyTo(it) } }
        val retriever = android.media.MediaMetadataRetriever()
        val durationUs = try {
            retriever.setDataSource(file.absolutePath)
            (retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L) * 1000L
        } finally {
            retriever.release()
        }
        app.timeline2.AudioClip(
            java.util.UUID.randomUUID().toString(), 0L, app.timeline2.FileMediaSource(file), durationUs, 0L, durationUs,
            1.0f, -1, app.timeline2.ConstantSpeed(1.0f), fileName, 0L, 0L, com.lanvavia.editor.dto.FadeCurve.LINEAR,
        )
    }.getOrNull()
}
