/*
 * Saves AudioMixer.mixInto's locals while it waits: a Mutex, the current chunk, its float samples,
 * a gain and three int counters.
 */
package app.decoder.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessChunkContinuation extends ContinuationImpl {

    public Object result;
    public final AudioMixer worker;
    public int stateFlags;
    public kotlinx.coroutines.sync.Mutex channel;
    public BufferChunk chunk;
    public float[] samples;
    public float gain;
    public int frames;
    public int count;
    public int index;

    public ProcessChunkContinuation(AudioMixer worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        // mixInto is static, so the worker is passed explicitly; the other arguments are zeros and
        // nulls, so the values resumption needs come from these fields.
        return AudioMixer.mixInto(worker, null, 0, null, 0, 0, 0.0F, this);
    }
}
