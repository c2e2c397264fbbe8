/*
 * Reads one chunk from the channel via ChunkReader and unwraps it.
 */
package app.support

import java.io.Serializable
import io.ktor.utils.io.ByteReadChannel
import app.util.unwrap

suspend fun readBodyChunk(channel: ByteReadChannel): Serializable? {
  return ChunkReader.read(channel).unwrap()
}
