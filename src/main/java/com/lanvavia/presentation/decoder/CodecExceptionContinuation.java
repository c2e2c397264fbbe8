/*
 * Holds the suspend state of CodecException.process, keeping the resumed result and a state int;
 * on resume it re-enters process with itself as the continuation.
 */
package com.lanvavia.presentation.decoder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link DecoderException.CodecException}'s process call.
 */
public final class CodecExceptionContinuation extends ContinuationImpl {

    public Object result;

    public int state;

    public final DecoderException.CodecException exception;

    public CodecExceptionContinuation(DecoderException.CodecException exception, ContinuationImpl completion) {
        super(completion);
        this.exception = exception;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit keeps the lower 31 bits, so a state of 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.exception.process(null, this);
    }
}
