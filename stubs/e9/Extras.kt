// Stand-ins for coil's image request extras keys under their decompiled names: e9.h_2 the bitmap
// keys (b the config, c the color space, d premultiplied, g allow RGB 565; b(options) the color
// space set on the options, none here) and e9.g_2.b the maximum bitmap size. Each key carries its
// default, which o8.m_2.e answers.
package e9

import android.graphics.Bitmap

class Key(@JvmField val default: Any?)

object h_2 {
    @JvmField val b = Key(Bitmap.Config.ARGB_8888)
    @JvmField val c = Key(null)
    @JvmField val d = Key(true)
    @JvmField val g = Key(false)

    @JvmStatic
    fun b(options: Any?): Any? = null
}

object g_2 {
    @JvmField val b = Key(f9.g_2(4096, 4096))
}
