/*
 * Stores DecoderPool.release's state between suspensions: a Mutex, the decoder, a list of entries
 * and a shared object reference.
 */
package app.decoder.cache;

import java.util.List;

import com.lanvavia.presentation.decoder.MediaCodecDecoder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {

    public Object result;
    public kotlinx.coroutines.sync.Mutex flow;
    public final DecoderPool provider;
    public int stateFlags;
    public MediaCodecDecoder decoder;
    public List entries;
    public kotlin.jvm.internal.Ref.ObjectRef codecState;

    public ListContinuation(DecoderPool provider, ContinuationImpl completion) {
        super(completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        // Release is re-entered with null for its first argument, so after a suspension it works
        // from the fields kept here.
        return this.provider.release(null, this);
    }
}
