// Stand-in for Compose UI's LocalInspectionMode under the decompiled name e2.w1_2.a (false: the
// app never runs in a preview; SheetLambda's export sheet then asks for the notification
// permission).
package e2

import androidx.compose.runtime.staticCompositionLocalOf

object w1_2 {
    @JvmField
    val a = staticCompositionLocalOf { false }
}
