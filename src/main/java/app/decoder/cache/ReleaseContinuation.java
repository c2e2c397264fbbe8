/*
 * Holds a ChunkPipeline call's state across suspension, an OverrideFade and start and end times in
 * milliseconds; resuming re-enters the session's seek with zero times and a null third argument.
 */
package app.decoder.cache;

import editor.state.OverrideFade;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseContinuation extends ContinuationImpl {

    public Object result;
    public OverrideFade codec;
    public final ChunkPipeline session;
    public int stateFlags;
    public long startMs;
    public long endMs;

    public ReleaseContinuation(ChunkPipeline session, ContinuationImpl completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        return this.session.seek(0L, 0L, null, this);
    }
}
