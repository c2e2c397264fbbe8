package app.ui.dispatch

import app.editor.ui2.KeyframeEditor
import app.export.ExportState
import com.lanvavia.editor.dto.Quality
import com.lanvavia.editor.dto.Resolution
import transcode.VideoProcessor

// The names ActionHandler reads its states under.

/** The export settings with the resolution and quality replaced (ActionHandler kinds 5 and 6). */
fun ExportState.copy(resolution: Resolution = this.resolution, quality: Quality = this.quality): ExportState =
    ExportState.copy(this, null, null, null, null, 0f, resolution, null, quality, false, 511 - 32 - 128)

/** The surface the processor's decoder renders into (kind 12). */
internal val VideoProcessor.outputSurface
    get() = decoderSurface

/** Publishes the pending keyframes (the Java form takes the editor). */
fun KeyframeEditor.publishKeyframes() = KeyframeEditor.publishKeyframes(this)
