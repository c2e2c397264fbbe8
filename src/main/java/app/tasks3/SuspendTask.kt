/*
 * A suspending function object whose invoke runs one of twenty-four numbered bodies, or a default
 * body, chosen by kind, with first, second and third holding the captured values that each body
 * casts to the types it needs and p1 carrying the call's argument. The bodies cover drag start,
 * collecting combined flows into the decoder screen, HTTP body copying and request timeouts, press
 * interactions, waveform extraction, scroll flags, producing Compose state from flows and IO work,
 * project migration, archive import and saving clips. Nothing is shared between bodies except the
 * three fields, which are set once in the constructor. Most bodies return Unit, kind 16 returns
 * its callee's result and kind 23 returns the imported project.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)
package app.tasks3

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntSize
import androidx.room.util.performSuspending
import androidx.room.withTransaction

import app.assets.AssetFileTask
import app.decoder.DecoderCombineTask
import app.projects.MigrateProjectTask
import project.MigrationFailed
import app.projects.ProjectsPresenter
import settings.AppSettings
import settings.ProjectUpdateStatement
import app.timeline2.VideoClip
import app.timeline.TimelineState
import app.root.PlayheadState
import app.ui.SnackbarMessages
import app.ui.UiEvent
import app.support.AppContext
import app.core.CrashLogger
import logging.AppLog
import app.support.JsonUtils
import app.utils.LogTags
import app.waveform.ExtractWaveformTask
import app.waveform.ScopedExtractionTask
import app.waveform.WaveformSource

import com.lanvavia.data.AppDatabase
import com.lanvavia.presentation.decoder.DecoderViewModel
import com.lanvavia.projects.data.InsertProjectTask
import app.project.Project
import app.project.ProjectStorage

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.LOGGER
import io.ktor.client.request.HttpRequestData
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.complete
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.copyTo

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspending block shared by several call sites; [kind] selects the body that [invoke] runs.
 */
class SuspendTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * first and second stay null, so this form only fits a kind whose body reads neither of them,
     * such as 23.
     */
    constructor(third: Any?, kind: Int) : this(null, null, third, kind)

    /**
     * first stays null, so kinds 0, 3, 4, 5, 10, 14 and 21, which cast first to a non-null type,
     * need the primary constructor instead.
     */
    constructor(second: Any?, third: Any?, kind: Int) : this(null, second, third, kind)

    /** The form the callers build, with the completion the suspend lambda would take. */
    constructor(second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(null, second, third, kind)

    /**
     * Fixes kind 7, with the block stored in second and the sheet state in third; kind 8 reads the
     * same slots but must be built with the primary constructor.
     */
    constructor(
        sheetState: androidx.compose.material3.internal.t_2,
        block: suspend (Any?, Any?) -> Any?
    ) : this(null, block, sheetState, 7)

    /**
     * Fixes kind 15, so the block only starts once job has finished.
     */
    constructor(job: Job, block: suspend (CoroutineScope) -> Any?) : this(null, job, block, 15)

    /**
     * Fixes kind 14, where onPress later receives pressScope and only the position of change.
     */
    constructor(
        onPress: suspend (Any?, Any?) -> Any?,
        pressScope: x.j1_2,
        change: PointerInputChange
    ) : this(onPress, pressScope, change, 14)

    /**
     * Each branch casts p1 to its own expected type, so a caller must pass the argument type that
     * matches kind or the cast throws ClassCastException.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = first as DragHandleScope
                val sizeState = third as State<IntSize>
                // delta is the drag state's offset minus the item position; for a 100 by 40 item
                // and a delta of (5, -3), the center below comes out as (55, 17).
                val delta = (second as State<Offset>).value - scope.itemPosition()
                // Center of the handle relative to the item
                val center = Offset(
                    sizeState.value.width / 2.0f + delta.x,
                    sizeState.value.height / 2.0f + delta.y
                )
                // The drag starts at the handle center in item-relative coordinates, keyed by the
                // scope's key.
                scope.dragState.onDragStart(scope.key, center)
                Unit
            }
            1 -> {
                val scope = p1 as CoroutineScope
                val viewModel = second as DecoderViewModel
                val clip = third as VideoClip
                // combine emits only after each of the three flows has emitted at least once, and
                // collect suspends until the flows complete or the coroutine is cancelled.
                combine(
                    fl.p_2.v(AppSettings.decoderPreference.asFlow(), fl.g0_2(null, clip, 5)),
                    viewModel.decoderState,
                    fl.p_2.l(viewModel.selection),
                    DecoderCombineTask(4, null)
                ).collect(androidx.compose.foundation.text.selection.n0_2(12, viewModel, scope))
                Unit
            }
            2 -> {
                val writer = p1 as WriterScope
                val response = third as HttpResponse
                // Long.MAX_VALUE as the limit means the whole source channel is copied into the
                // writer's channel.
                try {
                    (second as ByteReadChannel).copyTo(writer.channel, Long.MAX_VALUE)
                } catch (cause: CancellationException) {
                    // The response is cancelled with the same cause so it stops along with this
                    // coroutine, and the cause is rethrown to keep cancellation propagating.
                    response.cancel(cause)
                    throw cause
                } catch (cause: Throwable) {
                    // Any other failure cancels the response with the "Receive failed" message
                    // before rethrowing.
                    response.cancel("Receive failed", cause)
                    throw cause
                } finally {
                    // complete runs on success, failure and cancellation alike.
                    response.complete()
                }
                Unit
            }
            3 -> {
                val request = second as HttpRequestData
                // first is the timeout in milliseconds; if this coroutine is cancelled during the
                // delay, delay throws and the job is never cancelled.
                delay(first as Long)
                // The exception carries the URL and the request's configured timeout, which is
                // null when the request has no HttpTimeoutCapability.
                val cause = HttpRequestTimeoutException(
                    request.url.toString(),
                    request.getCapabilityOrNull(HttpTimeoutCapability)?.requestTimeoutMillis
                )
                LOGGER.trace("Request timeout: ${request.url}")
                val message = cause.message!!
                (third as Job).cancel(message, cause)
                Unit
            }
            4 -> {
                val press = second as PressInteraction.Press
                // If this coroutine is cancelled during the delay, the press is neither emitted
                // nor stored in third.
                delay(v.t_2.a)
                (first as MutableInteractionSource).emit(press)
                (third as v.s_2).Z = press
                Unit
            }
            5 -> {
                (first as MutableInteractionSource).emit(second as Interaction)
                (third as kotlinx.coroutines.DisposableHandle?)?.dispose()
                Unit
            }
            6 -> {
                val timeline = third as TimelineState
                val store = timeline.waveformStore
                // samplesRef is filled inside the extraction scope and read after it, so the
                // samples survive the scope closing.
                val samplesRef = Ref.ObjectRef<FloatArray?>()
                try {
                    val source = second as WaveformSource
                    coroutineScope(
                        ScopedExtractionTask(
                            store,
                            source.extractor,
                            ExtractWaveformTask(source, samplesRef, timeline, null),
                            null
                        )
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AppLog.report("WaveformExtractor: null", e)
                }
                // With no samples, because extraction failed or set nothing, the body ends without
                // the IO step.
                val samples = samplesRef.element ?: return Unit
                withContext(Dispatchers.IO, androidx.compose.material3.l6_2(store, samples, null, 26) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            7 -> {
                val state = third as androidx.compose.material3.internal.t_2
                (second as suspend (Any?, Any?) -> Any?)(state.o, p1)
                Unit
            }
            8 -> {
                val pair = p1 as Pair<*, *>
                val state = third as androidx.compose.material3.internal.t_2
                (second as suspend (Any?, Any?, Any?) -> Any?)(state.o, pair.first, pair.second)
                Unit
            }
            9 -> {
                val isScrolling = (second as x.x_2).d
                // The flag stays true exactly while the block runs, and finally resets it even
                // when the block throws or is cancelled.
                isScrolling.value = true
                try {
                    (third as suspend (Any?) -> Any?)(p1)
                } finally {
                    isScrolling.value = false
                }
                Unit
            }
            10 -> {
                val state = first as x.x_2
                val mutex = state.c
                val scrollScope = state.b
                // The mutex runs a kind 9 task built from state and third, so the flag is set only
                // while this mutation holds the mutex; the MutatorMutex contract cancels a running
                // mutation when the new priority is equal or higher.
                mutex.mutateWith(scrollScope, second as MutatePriority, SuspendTask(state, third, 9))
                Unit
            }
            11 -> {
                (second as x.o0_2).invoke(k0.n1_2(27, p1 as x.q0_2, third as x.t0_2))
                Unit
            }
            12 -> {
                (second as x.o0_2).invoke(k0.n1_2(28, p1 as x.e2_2, third as x.g2))
                Unit
            }
            13 -> {
                val dragState = second as x.g2
                // k is assigned before the block runs, so anything reading it during the block
                // sees p1.
                dragState.k = p1 as x.o1_2
                (third as suspend (Any?) -> Any?)(dragState.l)
                Unit
            }
            14 -> {
                (first as suspend (Any?, Any?) -> Any?)(second, (third as PointerInputChange).position)
                Unit
            }
            15 -> {
                val scope = p1 as CoroutineScope
                (second as Job).join()
                (third as suspend (CoroutineScope) -> Any?)(scope)
                Unit
            }
            16 -> (second as x0.o1_2).invoke(p1 as CoroutineScope, third as x0.s0_2)
            17 -> {
                val produceScope = p1 as ProduceStateScope<Any?>
                val context = second as CoroutineContext
                val flow = third as Flow<Any?>
                // With an empty context the flow is collected in the producer's own context;
                // otherwise it is collected under the given context, and each emission replaces
                // the state's value.
                if (context == EmptyCoroutineContext) {
                    flow.collect { produceScope.value = it }
                } else {
                    withContext(context) {
                        flow.collect { produceScope.value = it }
                    }
                }
                Unit
            }
            18 -> {
                val event = p1 as UiEvent
                // Only PlayheadState events show a snackbar, and every other event is ignored.
                if (event is PlayheadState) {
                    SnackbarMessages.show(event, second as Context, third as androidx.compose.material3.x5_2)
                }
                Unit
            }
            19 -> {
                val produceScope = second as ProduceStateScope<File?>
                val name = third as String
                // Any Throwable thrown while loading the asset sets the value to null instead of
                // propagating.
                produceScope.value = runCatching {
                    withContext(Dispatchers.IO, AssetFileTask(name, null, 0)) as File
                }.getOrNull()
                Unit
            }
            20 -> {
                val component = third as ProjectsPresenter
                // Without a pending migration nothing runs, not even the state updates below.
                val pending = component.state.value.migration ?: return Unit
                val project = pending.project
                // State is updated before the migration, on failure and after success, with a
                // different argument each time.
                component.updateState(x.s2_2(14))
                try {
                    // The migration runs on Dispatchers.IO, and any non-cancellation Exception is
                    // reported, shows MigrationFailed and ends the body without acting on the
                    // project.
                    withContext(Dispatchers.IO, MigrateProjectTask(project, null, 2)) as Project
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AppLog.report("ProjectsComponent: Failed to migrate project", e)
                    component.showDialog(MigrationFailed)
                    component.updateState(x.s2_2(15))
                    return Unit
                }
                // Ordinal 0 opens the project, ordinal 1 launches an editor task on the
                // presenter's scope, which is skipped when scope is null, and any other ordinal
                // throws.
                when (pending.action.ordinal) {
                    0 -> component.onOpenProject(project)
                    1 -> component.scope?.launch(block = app.background.tasks.EditorTaskLambda(project, component, null, 13) as suspend CoroutineScope.() -> Unit)
                    else -> throw NoWhenBranchMatchedException()
                }
                component.updateState(x.s2_2(16))
                Unit
            }
            21 -> {
                val component = first as ProjectsPresenter
                // Suspends collecting presenter events for as long as the flow keeps emitting,
                // passing each one to a collector built with the snackbar host and context.
                component.events.collect(
                    androidx.compose.foundation.text.selection.n0_2(
                        15,
                        second as androidx.compose.material3.x5_2,
                        third as Context
                    )
                )
            }
            22 -> {
                val produceScope = second as ProduceStateScope<Any?>
                // A null Uri throws NullPointerException here before any IO work starts.
                val uri = (third as Uri?)!!
                produceScope.value = withContext(Dispatchers.IO, androidx.compose.material3.l6_2(uri, null, 15) as suspend CoroutineScope.() -> Any?)
                Unit
            }
            23 -> {
                val cacheDir = AppContext.get().cacheDir
                // A random UUID gives each import its own extraction directory under the cache
                // directory.
                val tempDir = File(cacheDir, "import-" + UUID.randomUUID())
                tempDir.mkdirs()
                try {
                // use closes the zip stream, and the InputStream it wraps, even when extraction
                // throws.
                ZipInputStream(third as InputStream).use { zip ->
                    val buffer = ByteArray(8192)
                    var entry: ZipEntry? = zip.nextEntry
                    while (entry != null) {
                        val name = entry.name ?: ""
                        if (name.isBlank()) {
                            entry = zip.nextEntry
                            continue
                        }
                        // A name such as "../x" resolves to a sibling of tempDir, lacks the
                        // tempDir prefix and is skipped by the check below.
                        val target = File(tempDir, name)
                        // Entries must not resolve outside the extraction directory
                        if (!target.canonicalPath.startsWith(tempDir.canonicalPath + File.separator)) {
                            entry = zip.nextEntry
                            continue
                        }
                        // Entries flagged as directories, or whose names end in "/", become
                        // directories, and everything else is written as a file.
                        if (!entry.isDirectory && !name.endsWith("/")) {
                            val parent = target.parentFile
                            if (parent != null) {
                                if (parent.exists() && parent.isFile) {
                                    // A plain file sitting where a parent directory is needed is
                                    // deleted so that mkdirs can create the directory.
                                    parent.delete()
                                }
                                parent.mkdirs()
                            }
                            FileOutputStream(target).use { out ->
                                while (true) {
                                    // read returns -1 at the end of the current entry, so this
                                    // loop copies just that entry.
                                    val read = zip.read(buffer)
                                    if (read <= 0) {
                                        break
                                    }
                                    out.write(buffer, 0, read)
                                }
                            }
                        } else {
                            if (target.exists() && target.isFile) {
                                target.delete()
                            }
                            target.mkdirs()
                        }
                        zip.closeEntry()
                        entry = zip.nextEntry
                    }
                }
                // project.json must sit at the archive root, or the import fails before anything
                // is written to the projects directory.
                val jsonFile = File(tempDir, "project.json")
                if (!jsonFile.exists()) {
                    throw IllegalArgumentException("project.json not found in archive")
                }
                val json = jsonFile.readText()
                // A parse failure is logged with the full JSON text and turned into null, which
                // then becomes an IllegalArgumentException.
                val parsed = try {
                    JsonUtils.projectAdapter.fromJson(json)
                } catch (e: Exception) {
                    Log.w("JsonUtils", "fromJson: $json", e)
                    null
                }
                val project = parsed as Project?
                    ?: throw IllegalArgumentException("Failed to parse project.json from archive")
                // An id such as "../x" would place the project outside projectsDir, so it is
                // rejected.
                val projectDir = File(ProjectStorage.projectsDir, project.id)
                // The project directory must resolve inside the projects directory
                if (!projectDir.canonicalPath.startsWith(
                        ProjectStorage.projectsDir.canonicalPath + File.separator
                    )
                ) {
                    throw IllegalArgumentException("Invalid project id in project.json from archive")
                }
                // An existing project is never overwritten.
                if (projectDir.exists()) {
                    throw ProjectStorage.ProjectAlreadyExistsException(
                        "Project with id `${project.id}` already exists"
                    )
                }
                projectDir.mkdirs()
                // walkTopDown visits tempDir itself first, whose empty relative path is skipped,
                // and visits every directory before its contents, so parents exist before their
                // files are copied.
                for (source in tempDir.walkTopDown()) {
                    val relativePath = tempDir.toPath().relativize(source.toPath()).toString()
                    if (relativePath.isBlank()) {
                        continue
                    }
                    val destination = File(projectDir, relativePath)
                    if (source.isDirectory) {
                        destination.mkdirs()
                        continue
                    }
                    source.copyTo(destination)
                }
                // The stored copy gets the current time, the new directory's absolute path and a
                // thumbnail path inside that directory.
                val imported = Project.`copy$default`(
                    project, null, System.currentTimeMillis(), null,
                    projectDir.absolutePath,
                    File(projectDir, "thumbnail.jpg").absolutePath, 0, null, 389
                )
                // project.json is rewritten so the file on disk matches the record inserted below.
                File(projectDir, "project.json").writeText(JsonUtils.toJson(imported))
                val db = AppDatabase.getInstance()
                // The database insert runs inside a Room transaction.
                db.withTransaction(
                    InsertProjectTask(imported, null, 0)
                )
                // The imported project is the result of kind 23.
                imported
                } finally {
                    // The extraction directory is removed whether the import succeeded or failed.
                    tempDir.deleteRecursively()
                }
            }
            else -> {
                val scope = p1 as CoroutineScope
                val projectId = second as String
                val clips = third as List<VideoClip>
                ProjectStorage.prepareProject(projectId)
                val dao = ProjectStorage.projectDao()
                // Clip durations are summed in microseconds and stored as milliseconds; clips of
                // 1,500,000 µs and 2,250,000 µs give 3,750,000 µs, stored as 3750.
                var totalUs = 0L
                for (clip in clips) {
                    totalUs = clip.durationUs + totalUs
                }
                performSuspending(dao.database, false, true, ProjectUpdateStatement(0, totalUs / 1000L, projectId))
                val tag = LogTags.of(scope)
                val crashlytics = CrashLogger.instance()
                // Each clip's seconds are truncated before summing, so the same clips log 1 + 2 =
                // 3 seconds rather than 3.75.
                var seconds = 0L
                for (clip in clips) {
                    seconds += clip.durationUs.toDuration(DurationUnit.MICROSECONDS).toLong(DurationUnit.SECONDS)
                }
                crashlytics.log("$tag: clips serialize duration sec: $seconds")
                val projectsDir = ProjectStorage.projectsDir
                // The projects directory is created when missing before the clip file path under
                // it is built.
                if (!projectsDir.exists()) {
                    projectsDir.mkdirs()
                }
                val projectDir = File(projectsDir, projectId)
                ProjectStorage.writeClips(File(projectDir, "main-clips.pb"), clips)
                Unit
            }
        }
    }
}
