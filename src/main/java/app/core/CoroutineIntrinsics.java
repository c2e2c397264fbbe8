package app.core;

public abstract class CoroutineIntrinsics {
	/**
	 * A gk.a_2 block creates its own continuation. Otherwise the wrapper depends on whether the
	 * context is ek.i_2.y.
	 */
	public static ek.c_2 createSuspendCoroutine(ek.c_2 receiver, ek.c_2 completion, pk.e_2 block) {
		qk.k_2.g(block, "<this>");
		if((block instanceof gk.a_2)) {
			return ((gk.a_2)block).create(receiver, completion);
		}

		ek.h_2 context = completion.getContext();
		return context == ek.i_2.y ? new fk.a_2(completion, receiver, block) : new fk.b_2(completion, context, block, receiver);
	}

	public static ek.c_2 interceptContinuation(ek.c_2 continuation) {
		qk.k_2.g(continuation, "<this>");
		// Returns the continuation itself when it is not a gk.c_2 or intercepted() gives null.
		gk.c_2 impl = continuation instanceof gk.c_2 ? ((gk.c_2)continuation) : null;
		if(impl != null) {
			ek.c_2 intercepted = impl.intercepted();
			if(intercepted != null) {
				return intercepted;
			}
		}

		return continuation;
	}

	public static Object startCoroutineUndispatched(pk.e_2 block, Object receiver, ek.c_2 completion) {
		qk.k_2.g(block, "<this>");
		ek.h_2 context = completion.getContext();
		gk.a_2 wrapper = context == ek.i_2.y ? new fk.c_2(completion) : new fk.d_2(completion, context);
		qk.z_2.c(2, block);
		// Runs the block immediately on the calling thread and returns its result unchanged.
		return block.invoke(receiver, wrapper);
	}
}
