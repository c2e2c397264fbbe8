package pipelines

import app.background.tasks.BlockLambda
import com.lanvavia.processing.encoder.EncoderSession
import android.media.MediaCodec
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The encoder's work on one codec (EditorTaskLambda variant 4, run in its own coroutineScope):
 * the session processes the codec.
 */
class EncoderLambda(
    private val session: EncoderSession,
    private val codec: MediaCodec,
    private val config: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : BlockLambda(completion) {
    override fun copy(completion: Continuation<*>): BlockLambda = EncoderLambda(session, codec, config, completion, kind)

    override suspend fun run(receiver: Any?): Any? {
        session.processCodec(codec)
        return Unit
    }
}

/** A flow handed on unchanged (kind 15: the engine's changes as EditorTaskLambda variant 9 reads them). */
class FlowWrapper(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)
}

/** Merged blocks over a ref by kind; kind 12 (variant 12) answers the ref's value on the dispatcher. */
class RefLambda(private val ref: Ref.ObjectRef<*>, completion: Continuation<*>?, private val kind: Int) : BlockLambda(completion) {
    override fun copy(completion: Continuation<*>): BlockLambda = RefLambda(ref, completion, kind)

    override suspend fun run(receiver: Any?): Any? = ref.element
}
