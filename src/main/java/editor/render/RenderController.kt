package editor.render

import editor.state.PlaybackComponent

/**
 * Hands the player's render state (the presenters and the selection) to the editor's video view
 * whenever it changes. The editor (PlaybackComponent) builds one and starts it from its init.
 */
class RenderController(private val component: PlaybackComponent) {

    suspend fun observeRender() {
        component.getTimeline().state.collect { component.repository.onStateChanged(it) }
    }
}
