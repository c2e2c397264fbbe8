/*
 * Runs a three-argument suspending callback that receives a j1_2 session, an o1.c_2 value and a
 * continuation. invoke copies the captured scope, layout state and i_2 into a fresh instance,
 * stores the session and the packed offset on it, and starts invokeSuspend. The first step passes
 * a p_2 built from that offset to cl.d0_2.A and then awaits session.d. Its Boolean outcome goes to
 * finish, which hands an s5_2 carrying that Boolean to cl.d0_2.A. The label field records whether
 * the run is at its start or waiting on session.d.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.compose.handlers

import androidx.compose.foundation.text.selection.p_2
import androidx.compose.material3.s5_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.scroll.j1_2
import androidx.compose.runtime.MutableState
import z.i_2

class DragSuspendLambda(
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val textLayout: MutableState,
    @JvmField val selectionState: i_2,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set by invoke before invokeSuspend first runs; label 0 dereferences it with !!, so it must
     * not be null at that point.
     */
    @JvmField
    var session: j1_2? = null
    /**
     * The raw Long read from field a of the o1.c_2 argument, passed unchanged into p_2.
     */
    @JvmField
    var offset: Long = 0L
    /**
     * 0 means not yet started and 1 means waiting on session.d; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val obj: Any? = result.value
        val coroutineScope = coroutineScope

        when (label) {
            0 -> {
                ak.a_2.e(obj)
                val session = session
                val offset = offset
                cl.d0_2.A(
                    coroutineScope,
                    null,
                    null,
                    p_2(
                        textLayout,
                        offset,
                        selectionState,
                        null,
                        2
                    ),
                    3
                )
                // Advanced before the call so that, if session.d suspends and later resumes this
                // continuation, invokeSuspend enters branch 1 with the Boolean as its result.
                label = 1
                val result = session!!.d(this)
                // If session.d suspended, the Boolean arrives later through resume; if it returned
                // directly, finish runs at once.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                return finish(coroutineScope, result as Boolean)
            }

            1 -> {
                ak.a_2.e(obj)
                val result = obj as Boolean
                return finish(coroutineScope, result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun finish(coroutineScope: CoroutineScope, result: Boolean): Any? {
        cl.d0_2.A(
            coroutineScope,
            null,
            null,
            s5_2(textLayout, result, selectionState, null),
            3
        )
        return Unit
    }

    /**
     * Every call builds a new instance, so each run gets its own session, offset and label; the
     * receiving instance only supplies the captured values.
     */
    override fun invoke(sessionValue: Any?, offsetValue: Any?, completionValue: Any?): Any? {
        val session = sessionValue as j1_2
        val offset = (offsetValue as o1.c_2).a
        val completion = completionValue as Continuation<Any?>
        val junkyDragSuspendLambda = DragSuspendLambda(
            coroutineScope,
            textLayout,
            selectionState,
            completion
        )
        junkyDragSuspendLambda.session = session
        junkyDragSuspendLambda.offset = offset
        return junkyDragSuspendLambda.invokeSuspend(Result.success(Unit))
    }
}
