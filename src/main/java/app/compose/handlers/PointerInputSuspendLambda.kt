/*
 * Runs one of three pointer-input suspending bodies, chosen by caseId, over a PointerInputScope
 * and a TextDragObserver. invoke calls create to get a fresh instance with the same caseId and a
 * new completion, then starts it through invokeSuspend. Each body is a two-state machine on label.
 * State 0 makes one suspending call and moves to state 1: cl.d0_2.k with an EditorTaskJob, t2_2.d
 * with a PointerGestureCoroutine, or j0_2.c with four callbacks built on the observer. If that
 * call suspends, the body returns COROUTINE_SUSPENDED. When resumed, state 1 only rethrows any
 * failure carried in the result and then finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.compose.handlers

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.a0_2
import androidx.compose.material3.u1_2
import androidx.compose.ui.input.pointer.PointerInputScope
import app.editor.screen.PointerGestureCoroutine
import app.tracking.EditorTaskJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.scroll.j0_2
import app.scroll.t2_2

/**
 * caseId selects the body: 0 and 1 have their own branch, and any other value runs the j0_2.c
 * branch.
 */
class PointerInputSuspendLambda(
    @JvmField val pointerScope: PointerInputScope,
    @JvmField val gestureState: TextDragObserver,
    completion: Continuation<Any?>?,
    @JvmField val caseId: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the suspending call and 1 after it has been made; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        when (caseId) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Reached on resume after suspension. getOrThrow rethrows an exception the
                    // suspending call finished with; otherwise the body completes with Unit.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Set before the call, so a resume after suspension lands in the label-1 path
                    // instead of making the call again.
                    label = 1
                    if (cl.d0_2.k(
                            EditorTaskJob(pointerScope, gestureState, null, 2),
                            this
                        ) === CoroutineSingletons.COROUTINE_SUSPENDED
                    ) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                return unit
            }

            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    if (t2_2.d(
                            pointerScope,
                            PointerGestureCoroutine(gestureState, null, 1),
                            this
                        ) === CoroutineSingletons.COROUTINE_SUSPENDED
                    ) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                return unit
            }

            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    // All four callbacks wrap the same observer, and j0_2.c receives them in this
                    // order along with this continuation.
                    if (j0_2.c(
                            pointerScope,
                            a0_2(gestureState, 1),
                            ErrorHandlerCallback(gestureState, 0),
                            ErrorHandlerCallback(gestureState, 1),
                            u1_2(gestureState, 15),
                            this
                        ) === CoroutineSingletons.COROUTINE_SUSPENDED
                    ) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
        }
    }

    /**
     * The value argument is not used; only the completion differs from the receiver. Each branch
     * passes caseId explicitly, so an unknown caseId such as 7 becomes 2, which still selects the
     * else body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            0 -> PointerInputSuspendLambda(
                pointerScope,
                gestureState,
                completion as Continuation<Any?>,
                0
            )

            1 -> PointerInputSuspendLambda(
                pointerScope,
                gestureState,
                completion as Continuation<Any?>,
                1
            )

            else -> PointerInputSuspendLambda(
                pointerScope,
                gestureState,
                completion as Continuation<Any?>,
                2
            )
        }
    }

    /**
     * The scope is cast and forwarded to create, which ignores it. All three branches create an
     * instance and start it with a successful Unit result.
     */
    override fun invoke(scopeValue: Any?, completionValue: Any?): Any? {
        val scope = scopeValue as CoroutineScope
        val completion = completionValue as Continuation<*>
        return when (caseId) {
            0 -> (create(scope, completion) as PointerInputSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(scope, completion) as PointerInputSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as PointerInputSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }
}
