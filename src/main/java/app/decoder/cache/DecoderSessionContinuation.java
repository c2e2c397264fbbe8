/*
 * Holds the locals of ChunkPipeline.decodeLoop across suspension: the coroutine scope, the
 * prepared buffer and decoder, start, end, duration and elapsed times in milliseconds, and an
 * attempt counter.
 */
package app.decoder.cache;

import com.lanvavia.presentation.decoder.MediaCodecDecoder;
import app.decoder.playback.PreparedBuffer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecoderSessionContinuation extends ContinuationImpl {

    public Object result;
    public kotlinx.coroutines.CoroutineScope flow;
    public PreparedBuffer source;
    public MediaCodecDecoder decoder;
    public final ChunkPipeline session;
    public int stateFlags;
    public long startMs;
    public long endMs;
    public long durationMs;
    public long elapsedMs;
    public int attempt;

    public DecoderSessionContinuation(ChunkPipeline session, ContinuationImpl completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        // Re-enters decodeLoop with a null second argument, so whatever the loop needs after a
        // suspension has to be kept in these fields.
        return ChunkPipeline.decodeLoop(this.session, null, this);
    }
}
