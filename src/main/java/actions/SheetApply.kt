package actions

import app.editor.MotionEditorViewModel

/**
 * The sheets' done actions: kind 14 applies the motion filter to every window with the sheet's
 * current intensity, filter and transformations (applyChanges mask 14: all from state); kind 1, the
 * audio fade sheet's, has no body anywhere (the fade model already pushes its state as it changes).
 */
class SheetApply(private val model: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            14 -> MotionEditorViewModel.applyChanges(model as MotionEditorViewModel, true, 0.0F, null, null, 14)
            else -> Unit
        }
    }
}
