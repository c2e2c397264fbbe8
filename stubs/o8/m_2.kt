// Stand-in for coil's extras helpers under the decompiled name o8.m_2: e(options, key) the value
// the options hold for the key (its default: no request sets one here), c(drawable) the drawable
// as the decode result's image (coil's Android image wrapper is not on this class path: the
// drawable itself).
package o8

import android.graphics.drawable.Drawable

object m_2 {
    @JvmStatic
    fun e(options: Any?, key: e9.Key): Any? = key.default

    @JvmStatic
    fun c(drawable: Drawable): Any = drawable
}
