/*
 * Acts as one flow collector whose stage number, fixed at construction, selects how each incoming
 * value is cast, filtered, reduced or mapped before it goes to the downstream collector. Most
 * stages either read a field from playback, timeline, selection or editor state, or drop values
 * that fail a check. Stages 8 to 10 turn an entitlement record into a single Boolean by checking
 * the record's age, a parsed stamp, a seed and a recomputed digest. Stage 0 reads WAV headers from
 * disk to build audio tracks, while stage 26 and the fallback branch convert stored entities into
 * model objects. The casts are unchecked, so the upstream flow must emit the type its stage
 * expects or emit throws.
 */
package app.media

import android.net.Uri
import android.os.SystemClock
import app.core.AspectRatioMapper
import app.project.Project
import app.project.Work
import app.support.SeedProvider
import app.support.StampCodec
import app.timeline2.TimelineState
import com.lanvavia.paywall.InitState
import editor.state.EditorState
import editor.state.PlaybackState
import editor.state.SelectionState
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import paywall.billing.EntitlementRecord
import settings.ProjectWithProperties
import settings.WorkEntity

/**
 * The stage must match the type the upstream flow emits; any stage outside 0 to 26 falls through
 * to the work-entity mapping.
 */
class StageCollector(
    val downstream: FlowCollector<Any?>,
    val stage: Int,
) : FlowCollector<Any?> {

    /**
     * Filtering stages such as 3, 12 or 21 emit nothing when their check fails, so downstream can
     * see fewer items than upstream; stages 8 to 10 emit once for every value.
     */
    override suspend fun emit(value: Any?) {
        when (stage) {

            0 -> convertAudioFiles(value = value)
            1 -> {
                // Stages 7 and 22 make the same projection to the active clip.
                val state = value as PlaybackState
                downstream.emit(value = state.activeClip)
            }

            // Drops nulls and forwards every other value unchanged.
            2 -> value?.let {
                downstream.emit(value = it)
            }
            3 -> {
                val state = value as PlaybackState
                // Only playing states pass; stage 5 applies the same filter.
                if (state.isPlaying) {
                    downstream.emit(value = value)
                }
            }

            4 -> {
                val ps = value as PlaybackState
                // Stage 6 emits the same position.
                downstream.emit(value = ps.positionUs)
            }
            5 -> {
                val ps = value as PlaybackState
                if (ps.isPlaying) downstream.emit(value = ps)
            }
            6 -> {
                val ps = value as PlaybackState
                downstream.emit(value = ps.positionUs)
            }
            7 -> {
                val ps = value as PlaybackState
                downstream.emit(value = ps.activeClip)
            }
            8 -> {
                // A null record yields false rather than throwing, because the cast is to a
                // nullable type.
                val rec = value as EntitlementRecord?
                var ok = false
                if (rec != null) {
                    val now = SystemClock.elapsedRealtime()
                    // the record must have been refreshed within the last two minutes
                    if (now - rec.validUntil <= 120_000L) {
                        val stamp = StampCodec.parseStamp(rec.payload)
                        val seed = stamp.seed
                        // The window is in seconds and is scaled to milliseconds, so windowSec 60
                        // allows 60,000 ms since issuedAt; issuedAt must come from the same
                        // elapsed-realtime clock as now for the difference to hold.
                        if (stamp.tag == 3 && now - stamp.issuedAt <= stamp.windowSec * 1_000L) {
                            // An exception from the seed provider counts as a mismatch instead of
                            // escaping emit.
                            val seedMatches = runCatching { SeedProvider.currentSeed() == seed }.getOrDefault(false)
                            if (seedMatches) {
                                val recomputed = StampCodec.computeStampDigest(stamp)
                                // The parity term requires parity and seed to share their lowest
                                // bit: parity 5 with seed 3 xors to 6, low bit 0, so it passes;
                                // parity 4 with seed 3 gives 7 and fails.
                                if (recomputed != null && recomputed.contentEquals(stamp.digest) &&
                                    ((stamp.parity xor seed) and 1) == 0L
                                ) {
                                    ok = true
                                }
                            }
                        }
                    }
                }
                // False stays in place for each failed step, so downstream gets exactly one
                // Boolean per record.
                downstream.emit(ok)
            }
            9 -> {
                val rec = value as EntitlementRecord?
                val now = SystemClock.elapsedRealtime()
                var ok = false
                // Same checks as stage 8, with the null test and the age test merged into one
                // condition.
                if (rec != null && now - rec.validUntil <= 120_000L) {
                    val stamp = StampCodec.parseStamp(rec.payload)
                    val seed = stamp.seed
                    if (stamp.tag == 3 && now - stamp.issuedAt <= stamp.windowSec * 1_000L) {
                        val seedMatches = runCatching { SeedProvider.currentSeed() == seed }.getOrDefault(false)
                        if (seedMatches) {
                            val recomputed = StampCodec.computeStampDigest(stamp)
                            if (recomputed != null && recomputed.contentEquals(stamp.digest) &&
                                ((stamp.parity xor seed) and 1) == 0L
                            ) {
                                ok = true
                            }
                        }
                    }
                }
                downstream.emit(ok)
            }
            10 -> {
                val rec = value as EntitlementRecord?
                val now = SystemClock.elapsedRealtime()
                var ok = false
                if (rec != null) {
                    // Unlike stages 8 and 9, the age and seed tests do not gate the digest work;
                    // they are computed and combined at the end, and only the tag and the digest
                    // length stop early.
                    val stamp = StampCodec.parseStamp(rec.payload)
                    val expected = stamp.digest
                    val parsingSaysPro = stamp.tag == 3
                    if (parsingSaysPro) {
                        val fresh = now - rec.validUntil <= 120_000L &&
                                now - stamp.issuedAt <= stamp.windowSec * 1_000L
                        val recomputed = StampCodec.computeStampDigest(stamp)
                        // A null digest, or one of a different length, leaves ok false; the equal
                        // length also keeps the indexed fold below within both arrays.
                        if (recomputed != null && recomputed.size == expected.size) {
                            // compares every byte so the time taken does not depend on where they differ
                            val digestMatches =
                                recomputed.indices.fold(0) { acc, i -> acc or (recomputed[i].toInt() xor expected[i].toInt()) } == 0
                            val seedMatches: Boolean =
                                runCatching { SeedProvider.currentSeed() - stamp.seed == 0L }.getOrDefault(false)
                            // ok ends up true only when digest, age window and seed all hold.
                            ok = digestMatches && fresh && seedMatches && (seedMatches || digestMatches) && (fresh || seedMatches)
                        }
                    }
                }
                downstream.emit(ok)
            }
            11 -> {
                val t = value as TimelineState
                // Only states without a base pass; stages 14 and 16 repeat this filter.
                if (t.base == null) downstream.emit(value)
            }
            12 -> {
                val timeline = value as TimelineState
                if (timeline.clips.isNotEmpty()) {
                    downstream.emit(value = timeline)
                }
            }
            // Forwards nulls too, because the cast is to a nullable type.
            13 -> downstream.emit(value = value as TimelineState?)

            14 -> {
                val t = value as TimelineState
                if (t.base == null) downstream.emit(value)
            }

            15 -> {
                val v = value as TimelineState
                downstream.emit(value = v.overlays)
            }
            16 -> {
                val t = value as TimelineState
                if (t.base == null) downstream.emit(value)
            }
            17 -> {
                val v = value as TimelineState
                downstream.emit(value = v.audios)
            }
            18 -> {
                val v = value as EditorState
                downstream.emit(value = v.isTrackingVisible)
            }
            19 -> {
                val v = value as TimelineState
                // Takes the lowest clip frame rate, raises it to at least 24, and uses 30 when
                // there are no clips: rates 30 and 20 give 24, rates 30 and 25 give 25.
                val minFps = v.clips
                    .minByOrNull { clip -> clip.fps }?.fps
                val fps = minFps?.coerceAtLeast(24) ?: 30
                downstream.emit(value = fps)
            }
            20 -> {
                val res = value as List<File>
                // Directories and missing paths are skipped, and an empty list totals 0.
                val total = res
                    .filter { it.isFile }
                    .sumOf { it.length() }
                downstream.emit(value = total)
            }
            21 -> {
                val s = value as SelectionState
                if (s.isActive) {
                    downstream.emit(value = s)
                }
            }
            22 -> {
                val ps = value as PlaybackState
                downstream.emit(value = ps.activeClip)
            }
            23 -> {
                val s = value as SelectionState
                if (s.isActive) downstream.emit(value = s)
            }
            24 -> {
                val v = value as EditorState
                // Scales the speed down by one million as a Double, so 2,000,000 becomes 2.0.
                val ms = v.timelineSpeedPxPerSec / 1_000_000.0
                downstream.emit(value = ms)
            }
            25 -> {
                val v = value as InitState?
                if (v != InitState.LOADING) {
                    downstream.emit(value = v)
                }
            }

            26 -> {
                val list = value as List<ProjectWithProperties>
                convertEntries(entries = list)
            }
            else -> {
                // Catches every stage not listed above, negative ones included, and copies each
                // entity field by field into a Work, keeping the list order.
                val res = value as List<WorkEntity>
                val mapped = res
                    .map { e ->
                        Work(
                            id = e.id,
                            fileName = e.fileName,
                            createdAt = e.createAt,
                            videoUri = e.videoUri,
                            durationMs = e.durationMs,
                            width = e.width,
                            height = e.height
                        )
                    }
                downstream.emit(value = mapped)
            }
        }
    }

    /**
     * Maps each stored project and its properties into a Project in the same order, then emits the
     * whole list once; missing properties give a null properties field.
     */
    private suspend inline fun convertEntries(entries: List<ProjectWithProperties>) {
        val list = entries.map { e ->
            val p = e.project
            Project(
                id = p.id,
                name = p.name,
                folderPath = p.folderPath,
                thumbnailPath = p.thumbnailPath,
                editTime = p.editTime,
                durationMs = p.durationMs,
                originalAspectRatio = p.originalAspectRatio,
                version = p.version,
                properties = e.projectProprieties?.let(AspectRatioMapper::toModel)
            )
        }
        downstream.emit(value = list)
    }

    private suspend inline fun convertAudioFiles(value: Any?) {
        val result = value as List<File>
        // Keeps only non-empty files whose name ends in a lowercase wav extension; a name with no
        // dot yields an empty extension and is dropped.
        val audioTracks = result
            .filter { it.name.substringAfterLast('.', "") == "wav" && it.length() != 0L }
            .sortedWith(FileComparator(0))
            .map { file ->
                // duration from the 44-byte WAV header: data size, channels, bits per sample and sample rate
                val dur: Long = if (file.length() >= 44L) {
                    FileInputStream(file).use { stream ->
                        val header = ByteArray(44)
                        // A short read leaves the header incomplete, so the duration falls back to
                        // 0.
                        if (stream.read(header) != 44) {
                            0L
                        } else {
                            val buffer = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN)
                            buffer.position(22)
                            val channels = buffer.getShort()
                            val sampleRate = buffer.getInt()
                            buffer.position(34)
                            val bitsPerSample = buffer.getShort()
                            buffer.position(40)
                            // Data bytes times 8, divided by bits per sample frame, then times
                            // 1000 over the sample rate. For 176,400 bytes of 16-bit stereo at
                            // 44,100 Hz: 1,411,200 / 32 = 44,100, then 44,100,000 / 44,100 = 1,000
                            // ms. Integer division truncates at each step.
                            buffer.getInt() * 8L / (channels * bitsPerSample) * 1000L / sampleRate
                        }
                    }
                } else {
                    0L
                }
                // The id comes from the File's hash code, which follows its path. The name uses
                // the file's last-modified time, formatted with ExtractedAudio.dateFormat.
                AudioTrack2(
                    id = file.hashCode().toLong(),
                    name = "Extracted-" + ExtractedAudio.dateFormat.format(Date(file.lastModified())),
                    durationMs = dur,
                    uri = Uri.fromFile(file)
                )
            }
        // Emits the whole sorted track list once per incoming file list; an empty or fully
        // filtered input emits an empty list.
        downstream.emit(value = audioTracks)
    }
}
