// Stand-in for Compose animation-core's AnimationScope under the decompiled name t.h_2: e the value
// state, f the velocity. The stand-in's animations jump to their target, so none is built on this
// host; the frame callbacks that cast to it only type-check.
package t

import androidx.compose.runtime.MutableState

class h_2(@JvmField val e: MutableState<Any?>, @JvmField val f: Any?)
