/*
 * Keeps DecoderPool.acquire's locals across suspensions: media type, key, source and path, the
 * cache entry and decoder, a Function1 job, two Mutex references and a shared object reference.
 */
package app.decoder.cache;

import com.lanvavia.processing.DecoderProvider;

import app.timeline2.MediaSource;
import kotlin.jvm.functions.Function1;
import com.lanvavia.presentation.decoder.MediaCodecDecoder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public Object result;
    public DecoderProvider.MediaType mediaType;
    public CacheKey key;
    public kotlinx.coroutines.sync.Mutex channel;
    public CacheEntry entry;
    public MediaCodecDecoder decoder;
    public Function1 job;
    public MediaSource source;
    public kotlin.jvm.internal.Ref.ObjectRef codecState;
    public kotlinx.coroutines.sync.Mutex flow;
    public final DecoderPool provider;
    public int stateFlags;
    public String path;
    public int flags;

    public LoadContinuation(DecoderPool provider, ContinuationImpl completion) {
        super(completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on flags, not on stateFlags, before acquire is re-entered with four
        // null arguments and this frame.
        this.flags |= Integer.MIN_VALUE;
        return this.provider.acquire(null, null, null, null, this);
    }
}
