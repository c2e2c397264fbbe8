// Decompiled name a3.k_2 of a Compose foundation launched block: animates an Animatable of
// Offset to the packed target.
package a3

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class k_2(
    private val animatable: Animatable<Any?, *>,
    private val target: Long,
    completion: Continuation<Any?>?,
    kind: Int,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { animatable.animateTo(Offset(target)) }).startCoroutineUninterceptedOrReturn(continuation)
}
