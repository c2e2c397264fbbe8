// Stand-in for CoroutineScope.coroutineContext under the decompiled getter name f() that the merged
// frame-clock block (MultiTaskLambda kind 14) calls.
package app.dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.f(): CoroutineContext = coroutineContext
