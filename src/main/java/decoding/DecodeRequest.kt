package decoding

import kotlinx.coroutines.CompletableDeferred

/** A request to the frame decoder; whoever handles it completes [result]. */
class DecodeRequest(val result: CompletableDeferred<Any?>)
