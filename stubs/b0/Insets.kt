// Stand-ins for Compose foundation layout internals under their decompiled names b0.* (the
// library's own lambdas R8 merged into the selection package's lambda classes use them):
// g1_2 WindowInsets, b0_2 the insets left when one set is taken from another (ExcludeInsets),
// f0_2 the insets listener a view carries (attach-state listener), i1_2 the per-view insets holder
// (t its user count, u its listener), h1_2 the DisposableEffect results those lambdas return (a
// kind and the two values to release: nothing to release on the host), n0_2 / o0_2 / p0_2 the
// offset modifier nodes (M, N the offset or its block, O / N / Q whether it is relative to the
// layout direction). Nothing lays out or reads insets here.
package b0

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.layout.w0_2

interface g1_2

class b0_2(@JvmField val a: g1_2, @JvmField val b: g1_2) : g1_2

open class f0_2 : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP), View.OnAttachStateChangeListener,
    OnApplyWindowInsetsListener {
    override fun onViewAttachedToWindow(v: View) {}
    override fun onViewDetachedFromWindow(v: View) {}
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets
    override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat = insets
}

class i1_2 {
    @JvmField var t: Int = 0
    @JvmField val u: f0_2 = f0_2()
}

class h1_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : DisposableEffectResult {
    override fun dispose() {}
}

class n0_2(@JvmField var M: Float, @JvmField var N: Float, @JvmField var O: Boolean)

class o0_2(@JvmField var M: Function1<w0_2, Any?>, @JvmField var N: Boolean)

class p0_2(@JvmField var M: Float, @JvmField var N: Float, @JvmField var Q: Boolean)
