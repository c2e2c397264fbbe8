/*
 * Resume state for EncoderSession.releaseCodec: the top bit of label marks a resume, and
 * releaseCodec is called again with this object so it continues from the stored label and result.
 */
package transcode;

import com.lanvavia.processing.encoder.EncoderSession;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EncoderContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final EncoderSession session;

    public EncoderContinuation2(EncoderSession session, ContinuationImpl continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return session.releaseCodec(this);
    }
}
