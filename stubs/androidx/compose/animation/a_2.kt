// Stand-in for the static that Compose animation's inlined togetherWith reads under the
// decompiled name androidx.compose.animation.a_2.b (the callers keep it in an unused local before
// building a ContentTransform); its value is not used.
package androidx.compose.animation

object a_2 {
    @JvmField
    val b: Int = 0
}
