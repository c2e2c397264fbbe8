// Stand-in for Jetpack Compose's Paint: asFrameworkPaint is the android.graphics.Paint it wraps.
package androidx.compose.ui.graphics

class Paint {
    private val frameworkPaint = android.graphics.Paint()

    fun asFrameworkPaint(): android.graphics.Paint = frameworkPaint
}
