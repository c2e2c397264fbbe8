package app.editor.actions

import app.export.ExportState

/**
 * The named-argument copy ReducerFunction's kind 7 makes on the Java ExportState (which only has
 * its static copy with a keep-mask): every field but the aspect ratio is kept.
 */
fun ExportState.copy(aspectRatio: Float): ExportState =
    ExportState.copy(this, null, null, null, null, aspectRatio, null, null, null, false, 0x1ef)
