// Stand-in for a Material 3 state under the decompiled name androidx.compose.material3.y1_2 that
// IndexedSuspendLambda body 1 animates to 0: e its Animatable (no caller builds body 1).
package androidx.compose.material3

open class y1_2 {
    lateinit var e: t.c_2<*, *>
}
