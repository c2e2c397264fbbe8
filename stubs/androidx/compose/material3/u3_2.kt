// Stand-in for Material 3's indeterminate CircularProgressIndicator(modifier, color, strokeWidth,
// trackColor, strokeCap, gapSize) in its compiled form under the decompiled name u3_2.a (colors
// packed, the changed bits and defaults mask last): hands on to the stand-in's indicator.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

object u3_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) { CircularProgressIndicator(modifier ?: Modifier) }
    }
}
