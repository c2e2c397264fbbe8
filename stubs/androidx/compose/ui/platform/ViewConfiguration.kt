// Stand-in for Compose ui's ViewConfiguration and its Android implementation: the platform's touch
// slop and long-press / double-tap timeouts, which the gesture detectors read from their pointer
// scope. Without a host view's configuration, the platform's defaults (8 dp of slop).
package androidx.compose.ui.platform

interface ViewConfiguration {
    val longPressTimeoutMillis: Long
    val doubleTapTimeoutMillis: Long
    val touchSlop: Float
}

class AndroidViewConfiguration(private val platform: android.view.ViewConfiguration?, private val density: Float) : ViewConfiguration {
    override val longPressTimeoutMillis: Long get() = android.view.ViewConfiguration.getLongPressTimeout().toLong()
    override val doubleTapTimeoutMillis: Long get() = android.view.ViewConfiguration.getDoubleTapTimeout().toLong()
    override val touchSlop: Float get() = platform?.scaledTouchSlop?.toFloat() ?: (8f * density)
}
