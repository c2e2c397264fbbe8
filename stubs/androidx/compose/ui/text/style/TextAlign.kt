// Stand-in for Jetpack Compose's TextAlign and TextOverflow.
package androidx.compose.ui.text.style

/** The class is w2.j, the name the decompiled callers build it under. */
typealias TextAlign = w2.j

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}
