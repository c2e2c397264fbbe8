/*
 * Runs one of two jobs chosen by variant: 0 feeds a flow derived from the editor timeline state
 * into a StateCollector, and any other value waits 500 ms, then updates the owner's UI.
 */
package app.export

import app.collectors.StateCollector
import app.editor.actions.ToolbarContentLambda
import app.media.FlowMapper
import fl.p_2
import kotlinx.coroutines.delay

internal class StatusPollerCoroutine(
    private val owner: EffectController,
    private val variant: Int
) {

    suspend operator fun invoke() {
        if (variant == 0) {
            p_2.l(FlowMapper(p_2.k(owner.editor.getTimeline().state, 1000L), 13))
                .collect(StateCollector(owner, 10))
        } else {
            delay(500L)
            owner.updateUi(ToolbarContentLambda(8))
        }
    }
}
