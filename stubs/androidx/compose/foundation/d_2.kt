// Stand-in for Compose foundation's overscroll helpers under the decompiled name
// androidx.compose.foundation.d_2 that Java and Kotlin callers call (the first commit's own
// d_2.java is the library's decompiled code and stays out of the build): `a` the
// LocalOverscrollConfiguration composition local, a(modifier, overscroll) Modifier.overscroll,
// b(composer) rememberOverscrollEffect. The host draws no overscroll: b answers null (as the
// library does where no configuration is provided) and a hands the modifier back.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

object d_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }

    @JvmStatic
    fun a(modifier: Modifier, overscroll: OverscrollEffect?): Modifier = modifier

    @JvmStatic
    fun b(composer: Composer): OverscrollEffect? = null
}
