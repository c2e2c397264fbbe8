/*
 * A resumption object for AudioExtractor.extract. Besides the resume result and label it has slots
 * for a decoder, a file and an error, and on resumption it re-enters extract with two null
 * arguments and itself.
 */
package app.files;

import com.lanvavia.presentation.decoder.MediaCodecDecoder;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MediaCodecDecoder decoder;
    public File file;
    public Throwable error;
    public final AudioExtractor extractor;

    public DecodeContinuation(AudioExtractor extractor, ContinuationImpl continuation) {
        super(continuation);
        this.extractor = extractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before extract is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.extractor.extract(null, null, this);
    }
}
