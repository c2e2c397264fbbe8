// Stand-in for an R8-merged two-value holder under the decompiled name g7.b_2: z and A its values.
// Compose text builds it as TypefaceDirtyTracker (z the resolved state, A the previous tracker; B
// the current typeface); coil's image loader builder holds its context in z.
package g7

import androidx.compose.runtime.State

class b_2 @JvmOverloads constructor(@JvmField val z: Any?, @JvmField val A: Any? = null) {
    val B: Any?
        get() = (z as? State<*>)?.value ?: z
}
