/*
 * Holds the suspend state of ExtractorException.process, keeping the resumed result and a state
 * int; on resume it re-enters process with itself.
 */
package com.lanvavia.presentation.decoder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link DecoderException.ExtractorException}'s process call.
 */
public final class ExtractorExceptionContinuation extends ContinuationImpl {

    public Object result;

    public int state;

    public final DecoderException.ExtractorException exception;

    public ExtractorExceptionContinuation(DecoderException.ExtractorException exception, ContinuationImpl completion) {
        super(completion);
        this.exception = exception;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower 31 bits intact, so 3 becomes -2147483645.
        this.state |= Integer.MIN_VALUE;
        return this.exception.process(null, this);
    }
}
