// Stand-ins for coil's BitmapFactoryDecoder internals under their decompiled names (package r8), as
// the merged decode block (MultiTaskLambda kind 10, which no caller builds) reads them: e_2 the
// decoder (b its options, d its image source), e_2.Options (a context, b target size, c scale, d
// precision), b_2 the exception-catching source (z the exception a read caught), l_2 the EXIF
// input stream, k_2 the EXIF data (b rotation, a flipped; c none), h_2 the decode result.
package r8

import android.content.Context
import coil3.size.Precision
import coil3.size.Scale
import java.io.InputStream
import okio.Buffer
import okio.ForwardingSource
import okio.Source

class e_2(@JvmField val b: Options, @JvmField val d: Any?) {
    class Options(
        @JvmField val a: Context,
        @JvmField val b: Any?,
        @JvmField val c: Scale,
        @JvmField val d: Precision,
    )
}

class b_2(delegate: Source) : ForwardingSource(delegate) {
    @JvmField var z: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long =
        try {
            super.read(sink, byteCount)
        } catch (e: Exception) {
            z = e
            throw e
        }
}

class l_2(private val delegate: InputStream) : InputStream() {
    override fun read(): Int = delegate.read()
    override fun read(b: ByteArray, off: Int, len: Int): Int = delegate.read(b, off, len)
    override fun available(): Int = delegate.available()
    override fun close() = delegate.close()
}

class k_2(@JvmField val b: Int, @JvmField val a: Boolean) {
    companion object {
        @JvmField
        val c = k_2(0, false)
    }
}

class h_2(@JvmField val image: Any, @JvmField val isSampled: Boolean)
