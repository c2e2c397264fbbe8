// Stand-in under an invented name for ktor's ByteReadChannel.copyTo(channel, limit) (ktor-io).
package transfer

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo

object ChannelCopy {
    suspend fun copy(source: ByteReadChannel, destination: ByteWriteChannel, limit: Long): Long =
        source.copyTo(destination, limit)
}
