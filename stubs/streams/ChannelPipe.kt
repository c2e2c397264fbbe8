// Stand-in for the copy a ktor writer block runs (SuspendTaskLambda kind 11): hands on to ktor's
// ByteReadChannel.copyTo.
package streams

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo

object ChannelPipe {
    @JvmStatic
    suspend fun copy(source: ByteReadChannel, destination: ByteWriteChannel): Long = source.copyTo(destination)
}
