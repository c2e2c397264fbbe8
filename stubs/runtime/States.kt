// Decompiled names (package runtime) of Compose runtime's state types, for the Kotlin task
// lambdas: a mutable state (MutableValue) and produceState's scope (StateProducerScope), as
// aliases of the stand-in's types.
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope

typealias MutableValue = MutableState<Any?>
typealias StateProducerScope = ProduceStateScope<Any?>
