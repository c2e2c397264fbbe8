// Stand-in for okio's RealBufferedSource.inputStream() under the decompiled name jm.g_2 (built
// with the source, a BufferedSource or app.support.r9_2's holder, and a kind): an InputStream
// reading the buffered source.
package jm

import java.io.InputStream
import okio.BufferedSource

class g_2(source: Any, kind: Int) : InputStream() {
    private val stream = ((source as? app.support.r9_2.Buffered)?.source ?: source as BufferedSource).inputStream()

    override fun read(): Int = stream.read()
    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)
    override fun available(): Int = stream.available()
    override fun close() = stream.close()
}
