package app.editor.ui2

import kotlin.coroutines.Continuation

/**
 * The suspend block PropertyEditorBase.setValue launches with the new value of the current item
 * (kind 0). No file holds its body: it returns at once.
 */
class PropertyValueLambda(
    @JvmField val editor: Any?,
    @JvmField val value: Any?,
    @JvmField val item: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? = Unit
}
