/*
 * Holds the suspend state of ExtractorReleasedException.process, storing the value it is resumed
 * with and a state int; resuming calls process again and passes this object.
 */
package com.lanvavia.presentation.decoder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link DecoderException.ExtractorReleasedException}'s process call.
 */
public final class ExtractorReleasedExceptionContinuation extends ContinuationImpl {

    public Object result;

    public int state;

    public final DecoderException.ExtractorReleasedException exception;

    public ExtractorReleasedExceptionContinuation(DecoderException.ExtractorReleasedException exception, ContinuationImpl completion) {
        super(completion);
        this.exception = exception;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE flips only the sign bit, so a state of 1 becomes
        // -2147483647 and its low bits are kept.
        this.state |= Integer.MIN_VALUE;
        return this.exception.process(null, this);
    }
}
