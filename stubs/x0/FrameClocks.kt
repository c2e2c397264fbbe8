// Decompiled names (package x0) of Compose runtime's frame clock and of a Recomposer runner block
// (recompositionRunner's block: it runs in a scope with the parent frame clock), for the Kotlin
// callers: aliases of the stand-in's types.
package x0

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope

typealias s0_2 = MonotonicFrameClock
typealias o1_2 = suspend CoroutineScope.(MonotonicFrameClock) -> Unit
