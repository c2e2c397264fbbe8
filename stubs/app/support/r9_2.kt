// Stand-in for okio's Source.buffer() under the decompiled name app.support.r9_2.b (R8 placed it in
// this package): the buffered source, closeable, with k() its peek (a second reader that leaves the
// source where it is).
package app.support

import java.io.Closeable
import okio.BufferedSource
import okio.Source
import okio.buffer

object r9_2 {
    @JvmStatic
    fun b(source: Source): Buffered = Buffered(source.buffer())

    class Buffered(@JvmField val source: BufferedSource) : Closeable {
        fun k(): BufferedSource = source.peek()

        override fun close() = source.close()
    }
}
