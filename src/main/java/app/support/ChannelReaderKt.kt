package app.support

import java.io.Serializable
import io.ktor.utils.io.ByteReadChannel as i0_2
import app.util.unwrap

/**
 * Suspends while ChunkReader reads from the channel, then unwraps the result.
 */
suspend fun readBodyChunk(channel: i0_2): Serializable? {
  return ChunkReader.read(channel).unwrap()
}
