package app.tracking

import app.editor.actions.EditorFlowCollector

import kotlinx.coroutines.delay

internal class PositionPoller(
    private val owner: EditorActions,
    private val kind: Int,
) {
    /**
     * Kinds 0 and 1 poll the same way; any kind other than 0–2 waits one second and then notifies
     * the owner.
     */
    suspend operator fun invoke() {
        when (kind) {
            0 -> { EditorActions.poll(owner) }
            1 -> { EditorActions.poll(owner) }
            2 -> { owner.player.positionInMainClipUs.collect(EditorFlowCollector(owner, 2)) }
            else -> { delay(1000); owner.onDelayElapsed() }
        }
    }
}
