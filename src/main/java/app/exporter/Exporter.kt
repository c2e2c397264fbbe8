package app.exporter

import app.timeline2.TimelineState

/**
 * The exporter the "export" feature module provides (loaded by name through ExporterFactory).
 */
interface Exporter {
    /** Progress callback: video and audio progress in percent. */
    fun setListener(listener: (Int, Int) -> Any?)

    /** Whether the video carries the watermark (ExportState.isWatermarkEnabled: a user without Pro). */
    fun setWatermark(enabled: Boolean)

    /** Renders the timeline into an mp4 at path; false when the export failed. */
    suspend fun export(
        timeline: TimelineState,
        path: String,
        width: Int,
        height: Int,
        frameRate: Int,
        bitrate: Int,
        onFirstFrame: (Any?) -> Any?
    ): Boolean
}
