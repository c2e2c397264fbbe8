/*
 * Stores editing projects on disk: each project gets a folder named by a random UUID under the
 * app's data directory, and its main clips, audio layers and overlay layers are kept as protobuf
 * files in it. The load functions decode those files into timeline models. Layers are read from
 * numbered files, "audio-layer-N.pb" and "layer-N.pb", counting up from 0 until the first missing
 * index, so saves must keep the indices contiguous. The three save functions encode the models and
 * write them through writeAtomically, and passing null for a layer deletes that layer's file. The
 * suspend wrappers run the work on Dispatchers.IO, and one lazily built ProjectDao is shared by
 * all database calls.
 */
package app.project

import app.media.EditorTask
import app.scroll.DaoProvider
import app.support.AppContext
import app.tasks3.SuspendTask
import app.timeline2.AudioClip
import app.timeline2.AudioLayer
import app.timeline2.Clip
import app.timeline2.OverlayLayer
import app.timeline2.TextClip
import app.timeline2.VideoClip
import app.core.FileSourceUtils
import core.VisualClipMapper
import app.layers.SaveLayerTask
import com.lanvavia.editor.dto.FadeCurve
import dto.AudioDto
import dto.AudioLayerDto
import dto.BaseDto
import dto.VisualClipsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.protobuf.ProtoBuf
import lk.i_2
import settings.ProjectDao
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.text.DateFormat
import java.util.TreeMap
import java.util.UUID

/**
 * The init block runs once, on the first access to any member, so the directories below exist
 * before any other member is used.
 */
object ProjectStorage {
    @JvmField
    val projectsDir: File

    /**
     * The DAO is built only when projectDao() is first called; Kotlin's default lazy is
     * synchronized, so threads that race on that first call still get the same instance.
     */
    private val lazyService = lazy(DaoProvider(5))

    @JvmField
    val historyDir: File

    val dateFormat: DateFormat

    init {
        val dataDir = AppContext.get().dataDir
        projectsDir = File(dataDir, "projects")
        val cacheDir = AppContext.get().cacheDir
        val file = File(cacheDir, "history")
        // The job is launched on the history directory and runs on its own; init does not wait for
        // it, so the job may still be running when the first caller gets this object.
        GlobalScope.launch(Dispatchers.IO, block = EditorTask(file, null, 14) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        historyDir = file
        dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
        // mkdirs also creates missing parent directories; its boolean result is ignored.
        if (!projectsDir.exists()) {
            projectsDir.mkdirs()
        }
    }


    // --- Projects ---
    fun createProject(): Pair<String, File> {
        // If a folder with this UUID already exists, the function calls itself again with a new
        // id, so it never hands back a directory that is already in use.
        val id = UUID.randomUUID().toString()
        val dir = projectDir(id)
        if (!dir.exists()) {
            dir.mkdirs()
        } else {
            return createProject()
        }
        return id to dir
    }

    /** A new project's id and directory, under the name the import step calls. */
    fun storageLocation(): Pair<String, File> = createProject()

    fun projectDao(): ProjectDao {
        return lazyService.value
    }

    /**
     * This only builds the path; nothing is created on disk here.
     */
    fun projectDir(projectId: String): File = File(projectsDir, projectId)

    /** The DAO under the name the projects list's runners call it by. */
    fun getService(): ProjectDao = projectDao()

    /** The DAO as the Kotlin callers read it (its JVM getter is named apart from getService). */
    @get:JvmName("serviceDao")
    val service: ProjectDao get() = projectDao()

    /** Gives the project [name] in the database. */
    suspend fun rename(project: Project, name: String) {
        androidx.room.util.performSuspending(projectDao().database, false, true, app.compose.handlers.SwitchLambda(5, name, project.id))
    }

    /** The bytes the project's files take. */
    fun size(project: Project): Long = projectDir(project.id).walk().filter { it.isFile }.sumOf { it.length() }

    /** The project's directory zipped into the cache (EditorTask kind 13). */
    @Suppress("UNCHECKED_CAST")
    suspend fun exportZip(project: Project): File = (EditorTask(project, null, 13) as suspend (Any?) -> Any?).invoke(null) as File


    // --- Load ---
    @JvmStatic
    fun loadItems(videosFile: File): List<VideoClip> {
        // A missing file counts as a project with no clips, but a corrupt file still throws from
        // the decoder.
        if (!videosFile.exists()) return emptyList()
        val bytes = videosFile.readBytes()
        val dto = ProtoBuf.decodeFromByteArray(VisualClipsDto.Companion.serializer(), bytes)
        // Each clip's index in the stored list is passed to the mapper as its position in the main
        // track.
        return dto.clips.mapIndexed { i, clip -> VisualClipMapper.toModel(clip, i, true) as VideoClip }
    }

    @JvmStatic
    fun loadAudioLayers(audioLayersDir: File): ArrayList<AudioLayer> {
        val list = ArrayList<AudioLayer>()
        var index = 0
        // Counting stops at the first gap: with audio-layer-0, -1 and -3 on disk, only layers 0
        // and 1 are returned.
        while (true) {
            val f = File(audioLayersDir, "audio-layer-$index.pb")
            if (!f.exists()) break
            val bytes = f.readBytes()
            val dto = ProtoBuf.decodeFromByteArray(AudioLayerDto.Companion.serializer(), bytes)
            val map = TreeMap<Long, AudioClip>()
            for (clip in dto.audios) {
                // Clips saved without a name fall back to a name derived from the file, and a fade
                // curve whose stored name matches no FadeCurve entry becomes LINEAR.
                val audio = AudioClip(
                    clip.id,
                    clip.positionUs,
                    FileSourceUtils.toSource(clip.file),
                    clip.fileDurationUs,
                    clip.startUs,
                    clip.endUs,
                    clip.volume,
                    clip.layer,
                    VisualClipMapper.toModelTrack(clip.speed),
                    clip.name ?: i_2.c(File(clip.file)),
                    clip.fadeInUs,
                    clip.fadeOutUs,
                    FadeCurve.entries.firstOrNull { it.name == clip.fadeCurve } ?: FadeCurve.LINEAR
                )
                // Clips are keyed by start position, so when two clips share a positionUs, the one
                // later in the file replaces the earlier one.
                map[audio.positionUs] = audio
            }
            val l = AudioLayer(map)
            list.add(l)
            index++
        }
        return list
    }


    // --- Layers ---
    @JvmStatic
    fun loadLayers(layersDir: File): ArrayList<OverlayLayer> {
        val list = ArrayList<OverlayLayer>()
        var index = 0
        while (true) {
            val f = File(layersDir, "layer-$index.pb")
            if (!f.exists()) break
            val bytes = f.readBytes()
            val dto = ProtoBuf.decodeFromByteArray(VisualClipsDto.Companion.serializer(), bytes)
            val map = TreeMap<Long, Clip>()
            for (clip in dto.clips) {
                // Overlays get index -1 and false, whereas the main clips get their list index and
                // true; as with audio, a clip with an equal position replaces the one before it.
                val overlay = VisualClipMapper.toModel(clip, -1, false)
                map[overlay.positionUs] = overlay
            }
            val l = OverlayLayer(map)
            list.add(l)
            index++
        }
        return list
    }


    // --- Save ---
    fun saveItems(file: File, items: List<VideoClip>) {
        val dto = VisualClipsDto(items.map { VisualClipMapper.toDto(it) })
        val bytes = ProtoBuf.encodeToByteArray(VisualClipsDto.Companion.serializer(), dto)
        writeAtomically(file, bytes)
    }

    fun saveAudioLayers(audioLayersDir: File, audioLayer: AudioLayer?, i: Int) {
        val file = File(audioLayersDir, "audio-layer-$i.pb")
        // A null layer deletes its file. Because loading stops at the first missing index,
        // deleting index 1 of three layers also keeps layer 2 from loading until it is saved under
        // index 1.
        if (audioLayer == null) {
            if (file.exists()) {
                file.delete()
            }
            return
        }
        val dto = AudioLayerDto(
            (audioLayer.getAudios() as Collection<AudioClip>).map {
                AudioDto(
                    it.id,
                    it.positionUs,
                    FileSourceUtils.toPath(it.source),
                    it.sourceDurationUs,
                    it.startInClipUs,
                    it.endInClipUs,
                    it.volume,
                    it.layer,
                    it.name,
                    it.fadeInUs,
                    it.fadeOutUs,
                    it.fadeCurve.name,
                    VisualClipMapper.toDtoTrack(it.speed)
                )
            }
        )
        val bytes = ProtoBuf.encodeToByteArray(AudioLayerDto.Companion.serializer(), dto)
        writeAtomically(file, bytes)
    }

    fun saveLayers(layersDir: File, overlayLayer: OverlayLayer?, layerIndex: Int) {
        val file = File(layersDir, "layer-$layerIndex.pb")
        if (overlayLayer == null) {
            if (file.exists()) {
                file.delete()
            }
            return
        }
        val clipsDto = ArrayList<BaseDto>()
        // Blank text clips are dropped. A layer holding only blank text is still written, as an
        // empty clip list, and is not deleted.
        for (overlay in overlayLayer.overlays.values as Collection<app.timeline2.Clip2>) {
            val dto = if (overlay is TextClip) {
                if (overlay.text.isBlank()) {
                    null
                } else {
                    VisualClipMapper.toDto(overlay)
                }
            } else {
                VisualClipMapper.toDto(overlay)
            }
            if (dto != null) clipsDto.add(dto)
        }
        val layerDto = VisualClipsDto(clipsDto)
        val bytes = ProtoBuf.encodeToByteArray(VisualClipsDto.Companion.serializer(), layerDto)
        writeAtomically(file, bytes)
    }

    /**
     * The temporary file sits in the same directory as the target, so the move stays on one
     * filesystem, which ATOMIC_MOVE needs.
     */
    fun writeAtomically(file: File, bytes: ByteArray) {
        val tmp = File(file.parentFile, file.name + ".tmp")
        FileOutputStream(tmp).channel.use {
            it.write(ByteBuffer.wrap(bytes))
            // force(true) flushes both the data and the file metadata to storage before the
            // rename, so a crash cannot leave the target renamed but only half written.
            it.force(true)
        }
        // The move replaces an existing target in one step, so the old file is never removed first.
        // On failure this throws IllegalStateException and the ".tmp" file is left in place.
        check(runCatching { Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING) }.isSuccess) { "Failed to rename ${tmp.name} -> ${file.name}" }
    }

    suspend fun recordEvent(event: String) {
        val dao = projectDao()
        // The event is stored with the current wall-clock time in milliseconds since the epoch.
        val timestamp = java.lang.System.currentTimeMillis()
        dao.insertOrReplace(timestamp, event)
    }

    suspend fun saveAudioLayerAsync(s: String, audioLayer: AudioLayer?, i: Int) {
        // The layer is written on the IO dispatcher; the caller suspends until the write finishes,
        // and any exception reaches the caller.
        withContext(Dispatchers.IO, SaveLayerTask(s, audioLayer, i, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    @JvmStatic
    suspend fun saveProjectData(s: String, list: List<Clip>) {
        // The clip list is handed to the task and saved on the IO dispatcher, and the caller
        // suspends until the save ends.
        withContext(Dispatchers.IO, SuspendTask(s, list, null, 24) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    suspend fun saveLayerAsync(s: String, timelineLayer: OverlayLayer?, index: Int) {
        withContext(Dispatchers.IO, SaveLayerTask(s, timelineLayer, index, null, 2) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * Unlike the async savers, this returns any exception thrown during the write as a failed
     * Result instead of throwing it; the three Safely functions differ only in the final task
     * argument.
     */
    @JvmName("saveTracksSafely")
    suspend fun saveTracksSafely(dir: String, clips: List<Clip>): Result<Unit> = runCatching {
        withContext(Dispatchers.IO, ProjectFilesWriteLambda(this, dir, clips, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    @JvmName("saveClipsSafely")
    suspend fun saveClipsSafely(dir: String, clips: List<Clip>): Result<Unit> = runCatching {
        withContext(Dispatchers.IO, ProjectFilesWriteLambda(this, dir, clips, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    @JvmName("saveFadesSafely")
    suspend fun saveFadesSafely(dir: String, clips: List<Clip>): Result<Unit> = runCatching {
        withContext(Dispatchers.IO, ProjectFilesWriteLambda(this, dir, clips, null, 2) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    // The names ProjectFilesWriteLambda saves under; it hands this object in first.
    @JvmStatic
    fun saveAudioLayer(storage: ProjectStorage, dir: File, layer: AudioLayer?, i: Int) = storage.saveAudioLayers(dir, layer, i)

    @JvmStatic
    fun saveOverlayLayer(storage: ProjectStorage, dir: File, layer: OverlayLayer?, i: Int) = storage.saveLayers(dir, layer, i)

    /**
     * The main clips go through saveItems, so this write is atomic in the same way as the other
     * saves.
     */
    @JvmStatic
    fun writeMainClips(storage: ProjectStorage, file: File, clips: List<VideoClip>) = storage.saveItems(file, clips)

    /** Callers that name this object ProjectsRepository write the main clips under this name. */
    fun writeClips(file: File, clips: List<VideoClip>) = saveItems(file, clips)

    class FailedReadVideoException : Exception()

    class ProjectAlreadyExistsException(message: String) : Exception(message)

}
