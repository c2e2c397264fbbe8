// Stands in for material3's launched sheet steps under the obfuscated name j2_2 (part of the
// Compose stand-in): kind 7 is the sheet's partialExpand. The stand-in's sheet has no anchors to
// move between (it shows its content as it is), so the step has nothing to move.
package androidx.compose.material3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class j2_2(private val sheetState: q4_2, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
