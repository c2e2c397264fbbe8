// Stand-in for Compose foundation's TapGestureDetector.kt under the decompiled static helper name
// app.scroll.r2_2: c is awaitFirstDown with its defaults, handing on to the Compose stand-in.
package app.scroll

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

object r2_2 {
    @JvmStatic
    suspend fun c(scope: AwaitPointerEventScope): PointerInputChange = scope.awaitFirstDown()
}
