/*
 * Builds a ByteReadChannel tied to the Job in the given coroutine context. A completion handler
 * holding the channel is attached to that Job, and the z field of the c1_2.a result is returned.
 */
package app.support;

public abstract class ByteChannelFactory {
    public static final io.ktor.utils.io.ByteReadChannel createChannel(io.ktor.utils.io.f0_2 channel, kotlin.coroutines.CoroutineContext coroutineContext) {
        qk.k_2.g(coroutineContext, "coroutineContext");
        kotlin.coroutines.CoroutineContext.Element job = coroutineContext.get(kotlinx.coroutines.Job.Key);
        // The context is expected to carry a Job; its element is cast and used directly below.
        qk.k_2.d(job);
        ((kotlinx.coroutines.Job) job).invokeOnCompletion(new a3.e_2(channel, 22));
        ii.e_2 block = new ii.e_2(channel, null, 1);
        io.ktor.utils.io.d0_2 output = new io.ktor.utils.io.d0_2(true);
        return c1_2.a(cl.a1_2.y, coroutineContext, output, true, block).z;
    }
}
