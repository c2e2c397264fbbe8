package e0

import app.ui2.EditorViewModel

/** An applied effect's swipe-away (ReorderableEffectItem's onDismiss, kind 3): removes the effect at index. */
class w_2(@JvmField val viewModel: EditorViewModel, @JvmField val index: Int, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        viewModel.remove(index)
        return Unit
    }
}
