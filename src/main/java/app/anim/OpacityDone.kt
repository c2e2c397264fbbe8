package app.anim

import androidx.compose.runtime.State
import app.layers.BlendModeReducer
import app.layers.LayerState
import app.root.RootComponent

/**
 * The opacity sheet's done action (kind 6; SheetLambda imports it as e2_2). A restricted blend mode
 * without premium stays locked and nothing is applied; otherwise the pending edits are committed
 * (which records history and closes the dialog). No body is anywhere in the tree for the locked
 * case's paywall, so it opens none.
 */
class OpacityDone(
    private val root: RootComponent,
    private val model: BlendModeReducer,
    private val state: State<*>,
    private val hasPremium: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val mode = (state.value as LayerState).blendMode
        if (mode.restricted && hasPremium.value != true) {
            return
        }
        model.commitEdits()
    }
}
