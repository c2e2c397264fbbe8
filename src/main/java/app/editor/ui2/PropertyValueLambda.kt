package app.editor.ui2

import app.timeline2.Clip3
import kotlin.coroutines.Continuation

/**
 * The suspend block PropertyEditorBase.setValue launches with the new value of the current item
 * (kind 0). No file holds its body; written from its captures and the files beside it: the sheet's
 * state takes the new value as the editor's merge makes it (ForwardingHandler kind 0: merge(state,
 * value, item)), so the sheet shows what was set.
 */
class PropertyValueLambda(
    @JvmField val editor: Any?,
    @JvmField val value: Any?,
    @JvmField val item: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? {
        val model = editor as PropertyEditorBase
        model.update(ForwardingHandler(model, value, item as Clip3, 0) as (Any?) -> Any?)
        return Unit
    }
}
