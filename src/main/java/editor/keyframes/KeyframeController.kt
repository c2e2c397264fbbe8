package editor.keyframes

import app.base.BaseViewModel
import editor.state.PlaybackComponent

/**
 * The editor's keyframe panel. The editor (PlaybackComponent) builds one (ComponentFactory kind
 * 10); its state (the keyframe panel's selection, editor.keyframes.SelectionState, which no file
 * holds yet) is left empty.
 */
class KeyframeController(
    @JvmField val host: PlaybackComponent,
) : BaseViewModel<Any?>(host, null)
