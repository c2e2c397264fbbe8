/*
 * Keeps a map of ChunkPipeline objects, keyed by clip id, for the audible clips around the current
 * timeline time. Each refresh call first syncs the shared AudioMixer. It then adds pipelines for
 * spans, overlay clips and audio clips that start within the lookahead window, releases pipelines
 * whose clip has ended, and re-seeks them all while playing. cancelAll empties the map. Both
 * methods change the map and lastSyncTime only while holding the same mutex.
 */
package editor.state

import app.decoder.cache.AudioMixer
import app.decoder.cache.ChunkPipeline
import app.timeline2.Clip3 as MediaOverlayClip
import app.timeline2.TimelineState
import app.video.AppScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PrefetchManager {
    private val registry = AudioMixer()
    /**
     * -1 means the mixer has not been refilled yet, so the first refresh refills it even when
     * paused.
     */
    private var lastSyncTime = -1L
    /**
     * Keyed by clip id, so repeated refreshes reuse an existing pipeline instead of building a
     * second one.
     */
    private val jobs = mutableMapOf<String, ChunkPipeline>()
    private val scheduler = Mutex()
    // The name the playback controller reads the running pipelines under.
    val tracks: Map<String, ChunkPipeline> get() = jobs

    suspend fun cancelAll() {
        scheduler.withLock {
            // Each pipeline is paused before its release is launched on AppScope, so the lock is
            // not held while releasing.
            jobs.values.forEach { pipeline ->
                pipeline.paused = true
                // Released in the background
                AppScope.scope.launch { pipeline.release() }
            }
            
            // After clearing, the next refresh finds no ids and builds fresh pipelines for
            // everything in range.
            jobs.clear()
        }
    }

    suspend fun refresh(
        timeline: TimelineState, 
        timelineTimeUs: Long, 
        isPlaying: Boolean, 
        overrideFade: OverrideFade?
    ) {
        scheduler.withLock {
            // SYNC MIXER
            if (lastSyncTime == -1L) {
                lastSyncTime = registry.refill(timelineTimeUs)
            } else {
                // After the first sync, a paused refresh keeps the previous sync time.
                if (isPlaying) {
                    lastSyncTime = registry.refill(timelineTimeUs)

                }
            }
            
            val lookahead = AudioRenderer.lookaheadUs
            val currentSpans = timeline.spans as List<MediaOverlayClip>
            
            // 1. Admit the spans that start within the lookahead window
            var spanIndex = currentSpans.indexOfFirst { it.endUs >= timelineTimeUs }
            while (spanIndex <= timeline.clips.lastIndex) {
                val span = currentSpans.getOrNull(spanIndex) ?: break
                // Spans are read in list order, so the first span starting beyond the window ends
                // the scan; with time 1_000_000 and lookahead 500_000, a span starting at
                // 1_600_000 stops it.
                if ((span.startUs - timelineTimeUs) > lookahead) break
                
                if (!span.isSilent() && !jobs.containsKey(span.id)) {
                    if (span.endUs >= timelineTimeUs) {
                        val pipeline = ChunkPipeline(span, registry)
                        jobs[span.id] = pipeline
                        // When paused, a new pipeline is seeked at once; while playing, step 4
                        // seeks every pipeline anyway.
                        if (!isPlaying) pipeline.seek(timelineTimeUs, lastSyncTime, overrideFade)
                    }
                }
                spanIndex++
            }
            
            // 2. Add all overlay clips within the lookahead window
            (timeline.overlays as List<app.timeline2.OverlayTrack>).forEach { layer ->
                val startRange = timelineTimeUs
                val endRange = timelineTimeUs + lookahead
                
                // floorPosition catches a clip that started before now but may still be running;
                // ceilingPosition is used when no key lies at or before now.
                var key = layer.floorPosition(startRange) ?: layer.ceilingPosition(startRange)
                while (key != null && key <= endRange) {
                    val clip = layer.overlaysByPosition[key] as app.timeline2.Clip? ?: continue
                    // Only MediaOverlayClip instances get pipelines; other overlay clips are
                    // skipped.
                    if (clip.endUs >= timelineTimeUs && clip is MediaOverlayClip) {
                        if (!clip.isSilent() && !jobs.containsKey(clip.id)) {
                            val pipeline = ChunkPipeline(clip, registry)
                            jobs[clip.id] = pipeline
                            if (!isPlaying) pipeline.seek(timelineTimeUs, lastSyncTime, overrideFade)
                        }
                    }
                    key = layer.overlaysByPosition.higherKey(key) as Long?
                }
            }

            // Add all raw audio clips
            (timeline.audios as List<app.timeline2.OverlayTrack>).forEach { layer ->
                val startRange = timelineTimeUs
                val endRange = timelineTimeUs + lookahead
                
                var key = layer.floorPosition(startRange) ?: layer.ceilingPosition(startRange)
                while (key != null && key <= endRange) {
                    val clip = layer.overlaysByPosition[key] as MediaOverlayClip? ?: continue
                    if (clip.endUs >= timelineTimeUs) {
                        if (!clip.isSilent() && !jobs.containsKey(clip.id)) {
                            val pipeline = ChunkPipeline(clip, registry)
                            jobs[clip.id] = pipeline
                            if (!isPlaying) pipeline.seek(timelineTimeUs, lastSyncTime, overrideFade)
                        }
                    }
                    key = layer.overlaysByPosition.higherKey(key) as Long?
                }
            }
            
            // 3. Cancel
            val toRemove = jobs.entries.filter { it.value.source.endUs < timelineTimeUs }
            toRemove.forEach { entry ->
                entry.value.paused = true
                // Released in the background
                AppScope.scope.launch { entry.value.release() }
                jobs.remove(entry.key)
            }
            
            // 4. Sync
            if (isPlaying) {
                val overrides = overrideFade
                // Every pipeline gets the same time and sync time, which keeps them aligned with
                // the mixer.
                jobs.values.forEach { it.seek(timelineTimeUs, lastSyncTime, overrides) }
            }
        }
    }
}
