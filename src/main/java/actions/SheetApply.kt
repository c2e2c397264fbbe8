package actions

import app.editor.MotionEditorViewModel

/**
 * The sheets' done actions: kind 14 applies the motion filter to every window with the sheet's
 * current intensity, filter and transformations (applyChanges mask 14: all from state); kind 1, the
 * audio fade sheet's (no body anywhere), applies the fade model's fades to the selected audio clip:
 * the first commit's step for that is DispatchingThunk kind 1 over the fade model (one undoable
 * UpdateAudio, then the active target cleared).
 */
class SheetApply(private val model: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            14 -> MotionEditorViewModel.applyChanges(model as MotionEditorViewModel, true, 0.0F, null, null, 14)
            1 -> app.background.tasks.DispatchingThunk(model, 1).invoke()
            else -> Unit
        }
    }
}
