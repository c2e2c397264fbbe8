// Stand-in for kotlinx.coroutines' onEach flow (the inlined unsafeTransform class the decompiled
// Java builds as `new EachFlow(source, action, 2)`, selection.l1_2 kind 26): each value of the
// source goes to action before it passes on.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class EachFlow(source: Flow<Any?>, action: suspend (Any?) -> Unit, kind: Int) : Flow<Any?> by source.onEach(action)
