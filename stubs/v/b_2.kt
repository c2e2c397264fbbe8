// Decompiled name v.b_2 of Compose material's launched block that fades an indication's state
// layer out: animates its alpha (the Animatable `c` of am.e_2) to 0.
package v

import androidx.compose.animation.core.Animatable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class b_2(
    private val layer: am.e_2,
    private val animationSpec: Any?,
    completion: Continuation<Any?>?,
    kind: Int,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { (layer.c as Animatable<Float, *>).animateTo(0f) }).startCoroutineUninterceptedOrReturn(continuation)
}
