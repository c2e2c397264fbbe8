package app.anim

import app.state.StateValue
import editor.state.PlaybackComponent

// The names SheetLambda reads the editor's parts under (same package, so its calls see them).

/** The tracking controller (the tracker and motion filter sheets). */
fun PlaybackComponent.trackingController() = layerController

/** The export panel's model, whose state is the export settings (the export sheet). */
fun PlaybackComponent.exportSettings() = effectsController

/** The timeline state holder (the export sheet's duration). */
val PlaybackComponent.timeline: StateValue<*>
    get() = timelineState

/** The playback state holder (the speed sheet's playhead). */
val PlaybackComponent.playback: StateValue<*>
    get() = playbackState

/** A state holder's flow, under the name SheetLambda reads it by. */
val StateValue<*>.valueFlow
    get() = flow

/** A packed colour (the stand-in ColorScheme's fields) with another alpha, packed again. */
fun Long.copy(alpha: Float): Long =
    androidx.compose.ui.graphics.Color(toULong()).copy(alpha = alpha).value.toLong()
