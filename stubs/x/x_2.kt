// Stands in for Compose foundation's DefaultScrollableState (ScrollableState.kt), under its R8
// name: the scroll scope (b), the mutex scrolls run under (c) and the is-scrolling flag (d).
package x

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class x_2(@JvmField val b: Any?) {
    @JvmField val c: MutatorMutex = MutatorMutex()
    @JvmField val d: MutableState<Boolean> = mutableStateOf(false)
}
