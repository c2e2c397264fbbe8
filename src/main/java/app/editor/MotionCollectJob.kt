package app.editor

import editor.state.PlaybackState
import kotlin.coroutines.Continuation

/**
 * The motion editor's two collectors (MotionEditorViewModel starts kinds 0 and 1 in its scope).
 * Kind 0 follows the playback state: each clip position, snapped to its window's first keyframe,
 * updates the transformations (as the constructor does once before they start). Kind 1 follows
 * the pending motion changes: each one remaps the tracking (EditorFlowCollector).
 */
class MotionCollectJob(
    @JvmField val model: MotionEditorViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run(scope as kotlinx.coroutines.CoroutineScope) }
        return (block as Function1<Continuation<Unit>, Any?>).invoke(completion)
    }

    private suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) {
            model.editor.settingsState.flow.collect { state ->
                model.updateTransformations(model.snapToFirstKeyframe((state as PlaybackState).clipPositionUs))
            }
        } else {
            EditorFlowCollector(model).invoke(scope)
        }
    }
}
