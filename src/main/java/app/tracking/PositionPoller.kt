/*
 * Acts as a suspend lambda whose work is chosen by kind. Kinds 0 and 1 both call
 * LayerController.poll. Kind 2 collects the player's positionInMainClipUs into an
 * EditorFlowCollector. Any other value waits one second and then calls onDelayElapsed. The scope
 * argument is ignored.
 */
package app.tracking

import app.editor.actions.EditorFlowCollector

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal class PositionPoller(
    private val owner: LayerController,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    /** The decompiled callers' form: the continuation slot they pass is always null. */
    constructor(owner: LayerController, completion: Continuation<*>?, kind: Int) : this(owner, kind)

    override suspend operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> { LayerController.poll(owner) }
            1 -> { LayerController.poll(owner) }
            2 -> { owner.player.positionInMainClipUs.collect(EditorFlowCollector(owner, 2)) }
            else -> { delay(1000); owner.onDelayElapsed() }
        }
    }
}
