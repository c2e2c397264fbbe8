/*
 * Helpers for streamed content. produceBytes starts a producer coroutine in the given context,
 * which runs a CacheEntry over the source channel with the length and content callback, and
 * returns the producer's channel. rootCause walks down nested CancellationException causes. The
 * five FlagProvider fields are separate static instances built with the same argument.
 */
package content;

import app.flags.FlagProvider;
import app.support.ChannelBuilders;
import cl.a1_2;
import io.ktor.utils.io.e0_2;
import io.ktor.utils.io.ByteReadChannel;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public abstract class ContentUtils {

    public static final FlagProvider poolA = new FlagProvider(2);
    public static final FlagProvider poolB = new FlagProvider(2);
    public static final FlagProvider poolC = new FlagProvider(2);
    public static final FlagProvider poolD = new FlagProvider(2);
    public static final FlagProvider poolE = new FlagProvider(2);

    public static final e0_2 produceBytes(
            ByteReadChannel channel,
            CoroutineContext context,
            Long length,
            Function3 content) {
        Intrinsics.checkNotNullParameter(channel, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        return ChannelBuilders.produce(
                a1_2.y,
                context,
                true,
                new CacheEntry(length, channel, content, null)).channel;
    }

    public static final Throwable rootCause(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Throwable current;
        Throwable cancellation;

        // Unwraps nested cancellations; a self-caused one yields the original throwable
        for (current = throwable; current instanceof CancellationException; current = cancellation.getCause()) {
            cancellation = (CancellationException) current;
            if (current.equals(cancellation.getCause())) {
                return throwable;
            }
        }

        // A chain that ends in null, e.g. a CancellationException with no cause, returns the
        // original throwable; otherwise the first cause that is not a cancellation is returned.
        return current == null ? throwable : current;
    }
}
