// Stands in for material3's launched tooltip steps under the obfuscated name internal.x_2 (part of
// the Compose stand-in): kind 0 shows the tooltip (TooltipState.show with the user-input
// priority), as a long click on the anchor asks.
package androidx.compose.material3.internal

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.p7_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class x_2(private val state: p7_2, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.c(MutatePriority.UserInput)
    }
}
