/*
 * Holds the suspend state of CodecReleasedException.process, storing the value it is resumed with
 * and a state int; on resume it calls process again, passing itself.
 */
package com.lanvavia.presentation.decoder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link DecoderException.CodecReleasedException}'s process call.
 */
public final class CodecReleasedExceptionContinuation extends ContinuationImpl {

    public Object result;

    public int state;

    public final DecoderException.CodecReleasedException exception;

    public CodecReleasedExceptionContinuation(DecoderException.CodecReleasedException exception, ContinuationImpl completion) {
        super(completion);
        this.exception = exception;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE makes state negative and leaves its other bits alone; for
        // example, 2 becomes -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.exception.process(null, this);
    }
}
