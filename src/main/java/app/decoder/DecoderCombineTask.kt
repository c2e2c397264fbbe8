package app.decoder

import kotlin.coroutines.Continuation

/**
 * The combine step of a clip's frame flow (SuspendTask kind 1, kind 4 here): the source the
 * decoder preference gives, the decoder's command and the selection become the (command, source)
 * pair the frame collector (n0_2 kind 12) runs; the selection only triggers a new pair.
 */
class DecoderCombineTask(private val kind: Int, completion: Continuation<*>?) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(source: Any?, command: Any?, selection: Any?): Any? = Pair(command, source)
}
