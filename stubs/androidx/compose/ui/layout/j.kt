// Stand-in for Compose's ContentScale scalings under the decompiled name androidx.compose.ui.layout.j
// (a: the first, Crop), handing on to the ContentScale stand-in.
package androidx.compose.ui.layout

object j {
    /** ContentScale.Crop. */
    @JvmField
    val a: ContentScale = ContentScale.Crop
}
