// Stand-in for Compose graphics' AndroidPath under its decompiled name p1.g_2 (the Path that
// p1.j.a() makes): ClipPainter keeps one for a clip's rounded outline and resets it with e().
package p1

import androidx.compose.ui.graphics.Path

class g_2(override val internalPath: android.graphics.Path = android.graphics.Path()) : Path {
    /** reset under the decompiled name. */
    fun e() = reset()
}
