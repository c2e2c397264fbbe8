package app.lambdas

import kotlin.coroutines.Continuation

/**
 * A suspend block PropertyEditorBase launches with the property's default value (kind 9). No file
 * holds its body: it returns at once.
 */
class EditorSuspendBlock(
    @JvmField val editor: Any?,
    @JvmField val value: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? = Unit
}
