package actions

import app.editor.actions.SpeedCurveStore
import editor.state.PlaybackComponent

/**
 * The speed sheet's launched block (kind 9, started in the model's scope when the model is made):
 * no body anywhere, so it returns at once.
 */
class EditorLaunch(
    private val owner: PlaybackComponent,
    private val model: SpeedCurveStore,
    private val continuation: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
