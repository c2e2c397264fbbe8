// Stand-in for Jetpack Compose's FontWeight: the class is q2.j, the name the decompiled callers use.
package androidx.compose.ui.text.font

typealias FontWeight = q2.j
