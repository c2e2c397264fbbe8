package app.bitmap2

import app.base.BaseViewModel
import editor.state.PlaybackComponent
import kotlinx.coroutines.sync.Mutex

/**
 * The editor's preview frames: for each media source, its decoded frames by timestamp
 * (PreviewsData). Writers take [mutex] around a read-modify-write of the map.
 */
class PreviewGenerator(owner: PlaybackComponent) :
    BaseViewModel<PreviewsData>(owner, PreviewsData(emptyMap<Any?, Any?>()), 0) {
    @JvmField val mutex = Mutex()
}
