// Stand-ins for coil's image decode parts under their decompiled names (package imagedecode): p_2
// an image source (d0() its okio source), n_2.a the paint bitmaps are drawn with when transformed.
package imagedecode

import android.graphics.Paint
import okio.Source

open class p_2(private val source: Source) {
    fun d0(): Source = source
}

object n_2 {
    @JvmField
    val a = Paint(Paint.FILTER_BITMAP_FLAG)
}
