/*
 * Thin helpers over the Kotlin coroutine intrinsics that create, intercept and start without
 * dispatch a two-argument suspend block.
 */
package app.core;

public abstract class CoroutineIntrinsics {
	public static kotlin.coroutines.Continuation createSuspendCoroutine(kotlin.coroutines.Continuation receiver, kotlin.coroutines.Continuation completion, kotlin.jvm.functions.Function2 block) {
		qk.k_2.g(block, "<this>");
		// A block that is a BaseContinuationImpl builds the coroutine through its own create;
		// other blocks go through createCoroutineUnintercepted.
		if((block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl)) {
			return ((kotlin.coroutines.jvm.internal.BaseContinuationImpl)block).create(receiver, completion);
		}

		kotlin.coroutines.CoroutineContext context = completion.getContext();
		return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
	}

	public static kotlin.coroutines.Continuation interceptContinuation(kotlin.coroutines.Continuation continuation) {
		qk.k_2.g(continuation, "<this>");
		// A continuation that is not a ContinuationImpl, or whose intercepted() is null, is
		// returned unchanged.
		kotlin.coroutines.jvm.internal.ContinuationImpl impl = continuation instanceof kotlin.coroutines.jvm.internal.ContinuationImpl ? ((kotlin.coroutines.jvm.internal.ContinuationImpl)continuation) : null;
		if(impl != null) {
			kotlin.coroutines.Continuation intercepted = impl.intercepted();
			if(intercepted != null) {
				return intercepted;
			}
		}

		return continuation;
	}

	public static Object startCoroutineUndispatched(kotlin.jvm.functions.Function2 block, Object receiver, kotlin.coroutines.Continuation completion) {
		qk.k_2.g(block, "<this>");
		kotlin.coroutines.CoroutineContext context = completion.getContext();
		// fk.c_2 wraps the completion for an EmptyCoroutineContext and fk.d_2 wraps it for any
		// other context; the block then runs at once on the calling thread and its result is
		// returned as is.
		kotlin.coroutines.jvm.internal.BaseContinuationImpl wrapper = context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE ? new fk.c_2(completion) : new fk.d_2(completion, context);
		kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
		return block.invoke(receiver, wrapper);
	}
}
