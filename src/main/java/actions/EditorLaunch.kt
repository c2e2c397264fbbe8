package actions

import app.editor.actions.SpeedCurveStore
import editor.state.PlaybackComponent
import editor.state.PlaybackState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The speed sheet's launched block (kind 9, started on the IO dispatcher in the model's scope
 * when the model is made, right after the model's time is seeded from the playhead), called with
 * the scope and the continuation: the model keeps following the playhead, its progress in the
 * clip's window updated with each playback time.
 */
class EditorLaunch(
    private val owner: PlaybackComponent,
    private val model: SpeedCurveStore,
    private val continuation: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { owner.playbackState.flow.collect { model.setTime((it as PlaybackState).time) } })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
