/*
 * Keeps the suspended state of BodyEncoder.encode across each suspension: the serializer being
 * encoded, the encoder and the charset in use.
 */
package encoding;

import java.nio.charset.Charset;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CharsetContinuation extends ContinuationImpl {
    public kotlinx.serialization.KSerializer input;
    public Object field;
    public int label;
    public BodyEncoder encoder;
    public Charset charset;
    public final BodyEncoder owner;

    public CharsetContinuation(BodyEncoder bodyEncoder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = bodyEncoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the awaited result and sets label's sign bit before passing this object back into
        // encode.
        this.field = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.encode(null, null, null, this);
    }
}
